package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PlanDetailTest extends PlanBaseTest {

    private static ActivityController<PlanReportDetailActivity> openPlan(PlanHomeActivity home, String number) {
        tapRow(waitText(home.getWindow().getDecorView(), number), number);
        ActivityController<PlanReportDetailActivity> c = build(shadowOf(home).getNextStartedActivity());
        // the page is drawn once the last approval task is in
        waitFor(() -> c.get().findViewById(R.id.tv_save) != null && c.get().findViewById(R.id.tv_save).isShown());
        // answers still coming in redraw the form; then its fields report their first values
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        deliver(c);
        return c;
    }

    // J22: an unsubmitted plan opens on its plan page, with the saved values in the form
    @Test
    public void openUnsubmittedPlan() {
        PlanHomeActivity home = openPlans("wangfang");
        ActivityController<PlanReportDetailActivity> c = openPlan(home, "IV-1012-2");
        View root = c.get().getWindow().getDecorView();
        waitText(root, "第二次常规监查");
        waitText(root, "吴静");
        assertEquals("计划待提交", ((android.widget.TextView) c.get().findViewById(R.id.midText)).getText().toString());
    }

    // J23: edit a plan's purpose and save: the stand-in holds it and the page shows it again
    @Test
    public void editAndSavePlan() {
        PlanHomeActivity home = openPlans("wangfang");
        ActivityController<PlanReportDetailActivity> c = openPlan(home, "IV-1012-2");
        View root = c.get().getWindow().getDecorView();
        EditText purpose = (EditText) waitText(root, "第二次常规监查");
        purpose.setText("第二次常规监查：核对原始资料");
        deliver(c);
        tap(c.get().findViewById(R.id.tv_save));
        waitFor(() -> ShadowToast.showedToast("保存成功"));

        ActivityController<PlanReportDetailActivity> again = openPlan(home, "IV-1012-2");
        waitText(again.get().getWindow().getDecorView(), "第二次常规监查：核对原始资料");
    }
}
