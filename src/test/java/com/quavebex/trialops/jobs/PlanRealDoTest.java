package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class PlanRealDoTest extends PlanBaseTest {

    // The actual visit times, entered on the screen the report header opens (started by the
    // intent the report page builds); the stand-in computes the duration from them
    @Test
    public void recordActualVisitTime() {
        openPlans("wangfang");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RealDoActivity.class);
        intent.putExtra("planId", "plan-1012-1");
        intent.putExtra("reportTaskStatus", "4");
        intent.putExtra("isAuditPage", false);
        intent.putExtra("isEmptyReport", false);
        ActivityController<RealDoActivity> c = build(intent);
        View root = c.get().getWindow().getDecorView();
        waitText(root, "实际开始时间");
        pick(c, "实际开始时间", -1);
        pick(c, "实际结束时间", -1);
        tap(c.get().findViewById(R.id.tv_inner_right));
        waitFor(() -> c.get().isFinishing());

        ActivityController<RealDoActivity> again = build(intent);
        waitText(again.get().getWindow().getDecorView(), "0.0");
    }

    // A plan deleted meanwhile fails to load (its error shows); save then sends nothing
    @Test
    public void saveAfterThePlanFailedToLoad() {
        openPlans("wangfang");
        StubServer.store().delete("plan_plans", "id", "plan-1012-1");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RealDoActivity.class);
        intent.putExtra("planId", "plan-1012-1");
        intent.putExtra("reportTaskStatus", "4");
        intent.putExtra("isAuditPage", false);
        intent.putExtra("isEmptyReport", false);
        ActivityController<RealDoActivity> c = build(intent);
        waitFor(() -> ShadowToast.showedToast("访视计划不存在"));
        tap(c.get().findViewById(R.id.tv_inner_right));
        assertFalse(c.get().isFinishing());
    }
}
