package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The way into the plan screens: log in, then the home grid's "inspect" module. */
public abstract class PlanBaseTest extends AppTestBase {

    /** Logs in and taps the home grid's inspect module; returns the plan list it opens. */
    protected static PlanHomeActivity openPlans(String account) {
        Activity main = start(login(account, PASSWORD));
        String label = main.getString(R.string.inspect);
        waitFor(() -> findText(main.getWindow().getDecorView(), label) != null);
        View v = findText(main.getWindow().getDecorView(), label);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanHomeActivity.class.getName(), next.getComponent().getClassName());
        PlanHomeActivity home = start(next);
        waitFor(() -> findText(home.getWindow().getDecorView(), home.getString(R.string.undone_inspect)) != null);
        return home;
    }

    /** The screen that activity opened last, started as the system starts it. */
    protected static <T extends Activity> T next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Builds the screen an intent names and keeps its controller (for onNewIntent results). */
    protected static <T extends Activity> ActivityController<T> build(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
            waitFor(() -> true);
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a view under root shows the text. */
    protected static TextView waitText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        return findText(root, text);
    }
}
