package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.junit.Test;

public class PlanListTest extends PlanBaseTest {

    // J20: the undone list shows the open plans of the caller's site; the "all" list adds the done one
    @Test
    public void undoneListThenAllList() {
        PlanHomeActivity home = openPlans("wangfang");
        View root = home.getWindow().getDecorView();
        waitText(root, "IV-1012-1");
        assertNotNull(findText(root, "IV-1012-2"));
        assertNull(findText(root, "IV-1012-0"));
        assertNull(findText(root, "IV-1011-2"));
        tap(home.findViewById(R.id.tv_inner_right));
        PlanHomeActivity all = next(home);
        waitText(all.getWindow().getDecorView(), "IV-1012-0");
    }
}
