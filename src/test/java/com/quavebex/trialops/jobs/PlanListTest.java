package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.junit.Test;

public class PlanListTest extends PlanBaseTest {

    // The undone list shows the open plans of the caller's site; the "all" list adds the done one
    @Test
    public void undoneListThenAllList() {
        PlanHomeActivity home = openPlans("wangfang");
        View root = home.getWindow().getDecorView();
        waitText(root, "IV-1012-1");
        assertNotNull(findText(root, "IV-1012-2"));
        assertNull(findText(root, "IV-1012-0"));
        assertNull(findText(root, "IV-1011-2"));
        // IV-1012-3's date (12/15) is past: its row counts the days overdue
        assertTrue(badge(root, "IV-1012-3").startsWith(home.getString(R.string.chaoqi)));
        tap(home.findViewById(R.id.tv_inner_right));
        PlanHomeActivity all = next(home);
        waitText(all.getWindow().getDecorView(), "IV-1012-0");
        assertNull(badge(all.getWindow().getDecorView(), "IV-1012-0"));
    }

    /** The overdue / days-left badge of the plan's row, or null when it is hidden. */
    private static String badge(View root, String number) {
        View row = findText(root, number);
        while (row.getId() != R.id.ll_container) {
            row = (View) row.getParent();
        }
        TextView badge = row.findViewById(R.id.tv_chao_shen);
        return badge.isShown() ? badge.getText().toString() : null;
    }
}
