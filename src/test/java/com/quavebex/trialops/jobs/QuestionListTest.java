package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;

import org.junit.Test;

public class QuestionListTest extends QuestionBaseTest {

    // J45: the open list of the default project leaves out closed questions; the state filter keeps one state, the site filter one site
    @Test
    public void openListAndStateFilter() {
        QuestionListActivity list = start(openModule(P101, R.string.question, QuestionListActivity.class));
        View root = list.getWindow().getDecorView();
        waitText(root, "QP-2026-001");
        assertNotNull(findText(root, "QP-2026-002"));
        assertNull(findText(root, "QP-2026-003"));
        assertNull(findText(root, "QP-2026-004"));
        tap(list.findViewById(R.id.ll_type));
        tap(row(popup(), list.getString(R.string.resolve)));
        waitFor(() -> findText(root, "QP-2026-001") == null);
        assertNotNull(findText(root, "QP-2026-002"));
        assertNotNull(findText(root, "QP-2026-005"));
        // the project/site pop-up: one site of the project
        tap(list.findViewById(R.id.ll_project_site));
        tap(row(popup(), "(01)东方一院"));
        waitFor(() -> findText(root, "QP-2026-002") == null);
        assertNotNull(findText(root, "QP-2026-005"));
    }
}
