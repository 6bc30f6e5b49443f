package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quavebex.trialops.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The way into the question and PD screens: log in, then a module of the home grid. */
public abstract class QuestionBaseTest extends AppTestBase {

    static final String P101 = "QX-101片治疗2型糖尿病III期研究";
    static final String P102 = "QX-205胶囊治疗原发性高血压II期研究";

    /**
     * Logs zhangwei in, picks the project the app asks for (he has two), and taps the home grid's
     * module with that label; returns the intent it starts.
     */
    protected static Intent openModule(String projectName, int labelRes, Class<?> expected) {
        Activity main = start(login("zhangwei", PASSWORD));
        Intent sel = nextIntent(main); System.out.println("J09DBG " + sel);
        Activity select = start(sel);
        tap(row(select.getWindow().getDecorView(), projectName));
        try { tap(row(main.getWindow().getDecorView(), main.getString(labelRes))); } catch (RuntimeException e) { dump(main.getWindow().getDecorView(), ""); throw e; }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void dump(View v, String ind) {
        if (v instanceof android.widget.TextView) System.out.println("J09DBG" + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " cl=" + v.isClickable() + " " + ((android.widget.TextView) v).getText());
        else System.out.println("J09DBG" + ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " cl=" + v.isClickable());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    /** Builds the screen an intent names and keeps its controller (for onNewIntent results). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> build(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            waitFor(() -> true);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that activity opened last. */
    protected static Intent nextIntent(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Hands the results a single-top screen sent to itself (its form fields start it again with
     * their values) to its onNewIntent, as the system does.
     */
    protected static void deliver(ActivityController<? extends Activity> c, Activity sender) {
        Intent i;
        while ((i = shadowOf(sender).getNextStartedActivity()) != null) {
            if (i.getComponent() != null
                    && i.getComponent().getClassName().equals(c.get().getClass().getName())) {
                c.newIntent(i);
            }
        }
        waitFor(() -> true);
    }

    /** The root of the pop-up window shown last. */
    protected static View popup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until a view under root shows the text. */
    protected static View waitText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The clickable view around a text (a list row, a grid cell). */
    protected static View row(View root, String text) {
        View v = waitText(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The rows of a table in the stand-in's store, as the stand-in holds them now. */
    protected static List<JsonObject> stored(String table) {
        return StubServer.store().rows(table);
    }
}
