package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The way into the plan screens: log in, then the home grid's "inspect" module. A tall screen, so
 * that lists and forms show all their rows.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class PlanBaseTest extends AppTestBase {

    /** Logs in and taps the home grid's inspect module; returns the plan list it opens. */
    protected static PlanHomeActivity openPlans(String account) {
        return openPlans(start(login(account, PASSWORD)));
    }

    /** Taps the inspect module of the home shown (e.g. once a project is picked); returns the plan list. */
    protected static PlanHomeActivity openPlans(Activity main) {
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
        return start(nextIntent(from));
    }

    /** Opens the plan from the list and turns to its report page. */
    protected static PlanReportDetailActivity openReport(Activity home, String number) {
        tapRow(waitText(home.getWindow().getDecorView(), number), number);
        ActivityController<PlanReportDetailActivity> c = build(shadowOf(home).getNextStartedActivity());
        androidx.viewpager.widget.ViewPager pager = c.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 3);
        quiet();
        tap(c.get().findViewById(R.id.tv_report));
        return c.get();
    }

    /** Taps the report section and returns the section screen, once it shows. */
    protected static SecondLevelActivity section(Activity detail, String name) {
        SecondLevelActivity s = openSection(detail, name);
        waitFor(() -> s.findViewById(R.id.ll_save).isShown());
        return s;
    }

    /** Taps the report section and starts the screen it opens. */
    protected static SecondLevelActivity openSection(Activity detail, String name) {
        // the header row comes with the last-task answer, after the sections: the rows it pushes
        // down are rebound, and a row found before it would open the section above
        waitText(detail.getWindow().getDecorView(), detail.getString(R.string.real_inspect_time));
        tapRow(waitText(detail.getWindow().getDecorView(), name), name);
        return start(opened(detail, SecondLevelActivity.class));
    }

    /**
     * Hands the results a screen's form fields sent to it (their intents naming the screen itself)
     * to its onNewIntent, as the system does for a singleTop screen on top.
     */
    protected static void deliver(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent().getClassName().equals(a.getClass().getName())) {
                c.newIntent(i);
                waitFor(() -> true);
            }
        }
    }

    /**
     * Taps the form row named label, turns the picker's first wheel to index (or keeps its
     * default when index is negative), confirms, and hands the result to the screen.
     */
    protected static void pick(ActivityController<? extends Activity> c, String label, int index) {
        tapRow(c.get().getWindow().getDecorView(), label);
        android.app.Dialog d = dialog();
        if (index >= 0) {
            find(d.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(index);
        }
        click(d.getWindow().getDecorView(), "确定");
        deliver(c);
    }

    /** Taps the row showing the text (its nearest clickable parent). */
    protected static void tapRow(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!v.isClickable() && v.findViewById(R.id.ll_container) == null) {
            v = (View) v.getParent();
        }
        tap(v.isClickable() ? v : v.findViewById(R.id.ll_container));
    }

    /** Picks a site through the form's site row and its site list, as a user does. */
    protected static void chooseSite(ActivityController<? extends Activity> c, String site) {
        tapRow(c.get().getWindow().getDecorView(), c.get().getString(R.string.siteName));
        Activity select = next(c.get());
        tapRow(select.getWindow().getDecorView(), site);
        Intent back = shadowOf(select).getNextStartedActivity();
        assertEquals(c.get().getClass().getName(), back.getComponent().getClassName());
        c.newIntent(back);
        waitFor(() -> true);
    }
}
