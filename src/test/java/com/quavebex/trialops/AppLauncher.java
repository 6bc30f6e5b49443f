/*
 * Runs the app's launcher screen in a Robolectric test against StubServer and reports what is on
 * screen. The port returned by StubServer.start is set as a system property before anything is
 * built. The LAUNCHER activity is then looked up through the package manager, created and resumed,
 * and the main looper runs until a dialog appears or about two seconds pass. The visible texts of
 * the front view tree are printed, indented by depth. The tree is then drawn with native graphics
 * into a bitmap that is saved as PNG.
 */
package com.quavebex.trialops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavebex.trialops.common.ApiConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The start: runs the backends' stand-in in-process, starts the LAUNCHER activity under
 * Robolectric, prints the visible screen's texts (the dialog in front, if one shows) and saves
 * it as PNG. Not matched by surefire's default includes, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=AppLauncher [-Dscreenshot=shot.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Must come before the activity is built, so the requests it makes on start use this port.
        System.setProperty(ApiConstants.PORT_PROPERTY, String.valueOf(StubServer.start(0)));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving by the LAUNCHER category means the test does not depend on the activity class
        // the manifest names.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        intent.setClassName(context, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);

        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // the first screen asks the backends; give their answers time to arrive
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            // The loop runs up to 100 rounds with 20 ms of sleep each, about two seconds plus
            // idling, and ends early once any dialog has been created.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was created but has already been dismissed is ignored, and the activity's
        // window is used instead.
        View root = dialog != null && dialog.isShowing()
                ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();

        System.out.println("Launched " + cls.getName() + (root == activity.getWindow().getDecorView() ? "" : " (dialog in front)"));
        dump(root, 0);

        String path = System.getProperty("screenshot", "target/screenshot.png");
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Made absolute so the printed location is unambiguous; the default lands under target/
        // relative to the working directory.
        File out = new File(path).getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out);
        StubServer.stop();
    }

    private static void dump(View v, int depth) {
        // An invisible or gone view is skipped together with its whole subtree. Only TextViews
        // with non-empty text are printed, and EditText and Button count as TextViews. Each depth
        // level adds two spaces of indent.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
