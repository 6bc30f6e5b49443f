package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class PlanCreateTest extends PlanBaseTest {

    private ActivityController<CreatePlanActivity> openCreate(PlanHomeActivity home) {
        waitFor(() -> home.findViewById(R.id.iv_add).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.iv_add));
        ActivityController<CreatePlanActivity> c = build(shadowOf(home).getNextStartedActivity());
        waitText(c.get().getWindow().getDecorView(), "访视类型");
        return c;
    }

    // A new plan from the server's form: type, dates, purpose; the visit number and the
    // principal investigator come from the stand-in, and the new plan shows in the list
    @Test
    public void createPlanFromTheForm() {
        PlanHomeActivity home = openPlans("wangfang");
        waitText(home.getWindow().getDecorView(), "IV-1012-2");
        ActivityController<CreatePlanActivity> c = openCreate(home);
        View form = c.get().getWindow().getDecorView();
        chooseSite(c, "(02)西湖中心");
        waitText(form, "(02)西湖中心");
        pick(c, "访视类型", 2);
        pick(c, "计划开始日期", -1);
        pick(c, "计划结束日期", -1);
        waitText(form, "吴静");
        waitText(form, "1");
        EditText purpose = (EditText) findText(form, "访视目的").getRootView().findViewById(R.id.et_content);
        purpose.setText("西湖中心关闭访视");
        deliver(c);
        tap(c.get().findViewById(R.id.tv_submit));
        // the type needs approval: save now, submit later
        click(dialog().getWindow().getDecorView(), "暂不提交");
        waitFor(() -> c.get().isFinishing());
        waitText(home.getWindow().getDecorView(), "IV-1001");
        assertNotNull(findText(home.getWindow().getDecorView(), "关闭访视"));
    }

    // A required field left empty: the form says so and nothing is saved
    @Test
    public void emptyRequiredFieldIsRefused() {
        PlanHomeActivity home = openPlans("wangfang");
        ActivityController<CreatePlanActivity> c = openCreate(home);
        tap(c.get().findViewById(R.id.tv_submit));
        assertNotNull(findText(dialog().getWindow().getDecorView(), "必填项不能为空"));
        assertTrue(!c.get().isFinishing());
    }
}
