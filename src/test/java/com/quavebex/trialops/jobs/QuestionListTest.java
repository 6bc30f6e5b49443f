package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;

import org.junit.Test;

public class QuestionListTest extends QuestionBaseTest {

    // The open list of the default project leaves out closed questions; the state filter keeps one state, the site filter one site
    @Test
    public void openListAndStateFilter() {
        QuestionListActivity list = start(openModule(P101, R.string.question, QuestionListActivity.class));
        View root = list.getWindow().getDecorView();
        waitText(root, "QP-2026-001");
        assertNotNull(findText(root, "QP-2026-002"));
        assertNull(findText(root, "QP-2026-003"));
        assertNull(findText(root, "QP-2026-004"));
        // the badge of an open question: 超期 past its expected resolve date (11/16), none with more than 3 days left
        // (a year ahead); sorted by urgency, the overdue one comes first
        View late = row(root, "QP-2026-001");
        View ahead = row(root, "QP-2025-021");
        TextView badge = late.findViewById(R.id.tv_chao_shen);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(badge.getText().toString(), badge.getText().toString().startsWith(list.getString(R.string.chaoqi)));
        assertEquals(View.GONE, ahead.findViewById(R.id.tv_chao_shen).getVisibility());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(rows.getChildLayoutPosition(late) < rows.getChildLayoutPosition(ahead));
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
