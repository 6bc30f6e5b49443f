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
        quiet();
        deliver(c);
        return c;
    }

    /** The page's own delete button (the form rows have clear buttons with the same id). */
    private static View bottomBarDelete(View root) {
        if (root.getId() == R.id.ll_delete) {
            boolean inRow = false;
            for (android.view.ViewParent p = root.getParent(); p instanceof View; p = p.getParent()) {
                inRow |= p instanceof com.quavebex.trialops.mvp.components.CommonSelector;
            }
            if (!inRow) {
                return root;
            }
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = bottomBarDelete(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    // An unsubmitted plan opens on its plan page, with the saved values in the form
    @Test
    public void openUnsubmittedPlan() {
        PlanHomeActivity home = openPlans("wangfang");
        ActivityController<PlanReportDetailActivity> c = openPlan(home, "IV-1012-2");
        View root = c.get().getWindow().getDecorView();
        waitText(root, "第二次常规监查");
        waitText(root, "吴静");
        assertEquals("计划待提交", ((android.widget.TextView) c.get().findViewById(R.id.midText)).getText().toString());
        // the only 审批记录 shown is the record button's own label
        assertEquals(R.id.ll_approve_recorder, ((View) waitText(root, "审批记录").getParent()).getId());
    }

    // Edit a plan's purpose and save: the stand-in holds it and the page shows it again;
    // then delete the plan: it leaves the list
    @Test
    public void editThenDeletePlan() {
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
        tap(bottomBarDelete(again.get().getWindow().getDecorView()));
        click(dialogShowing("确定删除该计划吗？"), "删除");
        waitFor(() -> again.get().isFinishing());
        waitFor(() -> findText(home.getWindow().getDecorView(), "IV-1012-2") == null);
    }
}
