package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.junit.Test;

public class PlanListTest extends PlanBaseTest {

    // J20: the undone list shows the caller's open plans of the default project; done ones stay out
    @Test
    public void undoneListShowsOpenPlans() {
        PlanHomeActivity home = openPlans("zhangwei");
        View root = home.getWindow().getDecorView();
        waitText(root, "IV-1013-1");
        assertNotNull(findText(root, "IV-1011-2"));
        assertNull(findText(root, "IV-1011-1"));
    }
}
