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
        waitFor(() -> moduleCard(main.getWindow().getDecorView(), label) != null);
        tap(moduleCard(main.getWindow().getDecorView(), label));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanHomeActivity.class.getName(), next.getComponent().getClassName());
        PlanHomeActivity home = start(next);
        waitFor(() -> findText(home.getWindow().getDecorView(), home.getString(R.string.undone_inspect)) != null);
        return home;
    }

    /** The home grid's card (its ll_container) whose name shows the label. */
    private static View moduleCard(View root, String label) {
        if (root.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && root.findViewById(R.id.ll_container) != null && findText(root, label) != null) {
            return root.findViewById(R.id.ll_container);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = moduleCard(((android.view.ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
