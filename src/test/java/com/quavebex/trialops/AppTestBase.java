package com.quavebex.trialops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.AntiShake;
import com.quavebex.trialops.utils.RxBus;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;

import stubserver.StubServer;

/**
 * Shared set-up: the backends' stand-in runs in-process on a free port, the app's settings point
 * at it, and every test starts from the stand-in's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackends() throws Exception {
        if (Boolean.getBoolean("trialops.log")) {
            ShadowLog.stream = System.out;
        }
        int port = StubServer.start(0);
        StubServer.reset();
        System.setProperty(ApiConstants.PORT_PROPERTY, String.valueOf(port));
        RetrofitManager.clearManagerCache();
        // static, so it would outlive the test: clicks of an earlier test would count
        Application.antiShake = new AntiShake();
        // static too: the never-destroyed screens of earlier tests would still answer its events
        // and load on after their test ended
        Field bus = RxBus.class.getDeclaredField("sInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (answers come back on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until no request of the app is running and then 0.1 s more (the answers reach the
     * screens), as a user waits for a screen to settle before acting on it: screens that load
     * twice (a tab's resume and its first showing) otherwise may answer after a later action.
     */
    protected static void quiet() {
        OkHttpClient client;
        try {
            Field f = RetrofitManager.class.getDeclaredField("sOkHttpClient");
            f.setAccessible(true);
            client = (OkHttpClient) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long[] idleSince = {0};
        waitFor(() -> {
            if (client != null && client.dispatcher().runningCallsCount() > 0) {
                idleSince[0] = 0;
                return false;
            }
            if (idleSince[0] == 0) {
                idleSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - idleSince[0] > 100;
        });
    }

    /** The seed accounts' password (stubs/server/data/users.json). */
    protected static final String PASSWORD = "Trial@2024";

    /**
     * Logs in through the app's own login screen, as a user does (account, password, privacy
     * tick, the login button), and returns the intent of the screen it then opens (Main, or the
     * tenant choice when the account has several tenants).
     */
    protected static Intent login(String account, String password) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        tap(activity.findViewById(R.id.ll_privacy_container));
        tap(activity.findViewById(R.id.tv_login));
        return nextIntent(activity);
    }

    /** The intent of the screen that activity opens next, once it does. */
    protected static Intent nextIntent(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The intent that opened a screen of that class, once one is started (screens started by
     * others meanwhile, such as the project choice after login, are passed over).
     */
    protected static Intent opened(Activity from, Class<? extends Activity> cls) {
        return opened(from, i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    /** The first intent started from now on that matches. */
    protected static Intent opened(Activity from, Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null) {
                if (match.test(i)) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Builds and shows the screen an intent names, as the system does. */
    protected static <T extends Activity> T start(Intent intent) {
        return AppTestBase.<T>build(intent).get();
    }

    /** Builds the screen an intent names and keeps its controller (for onNewIntent results). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> build(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog in front, once it shows. */
    protected static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The window of a showing dialog that shows the text, or null. */
    protected static View showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The window of the showing dialog that shows the text, once one does. */
    protected static View dialogShowing(String text) {
        waitFor(() -> showing(text) != null);
        return showing(text);
    }

    /** The root of the pop-up window shown last (a filter's drop-down), once it shows. */
    protected static View popup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The visible view under root whose text is exactly the given one. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view under root shows the text. */
    protected static TextView waitText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        return findText(root, text);
    }

    /** The first view of that type under root (root itself included), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with that text, as a user taps it. */
    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        tap(view);
    }

    /**
     * Taps a view as a user does: a second later than the last tap (the app ignores taps that
     * come too fast), then lets the screen react.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // AntiShake times taps by the wall clock, which idleFor does not move
        Application.antiShake = new AntiShake();
        // ButterKnife's debounce is one static flag that a click turns off until a message posted
        // through the clicked view runs; a view gone from the screen (say, a form rebuilt while
        // idling above) never runs it, and every later click in this JVM would be ignored
        enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns ButterKnife's click debounce on again, as the frame after a user's tap does. */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
