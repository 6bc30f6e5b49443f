package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.question.QuestionListActivity;
import com.quavebex.trialops.utils.DateUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import stubserver.Store;
import stubserver.StubServer;

public class QuestionEditTest extends QuestionBaseTest {

    private static QuestionListActivity list() {
        QuestionListActivity list = start(openModule(P101, R.string.question, QuestionListActivity.class));
        waitText(list.getWindow().getDecorView(), "QP-2026-001");
        return list;
    }

    /** The question form opened from the list's "+"; its site picked through the site picker. */
    private static ActivityController<EditQuestionActivity> newQuestion(QuestionListActivity list) {
        tap(list.findViewById(R.id.iv_add));
        ActivityController<EditQuestionActivity> c = build(nextIntent(list));
        EditQuestionActivity form = c.get();
        View root = form.getWindow().getDecorView();
        waitText(root, "问题描述");
        pick(root, form.getString(R.string.siteName));
        Activity sites = start(nextIntent(form));
        tap(row(sites.getWindow().getDecorView(), "(01)东方一院"));
        deliver(c, sites);
        waitText(root, "(01)东方一院");
        return c;
    }

    // A new question gets the next number, its source defaults to the site visit, and it shows in the list
    // found on the date picked; the finding date is required: left empty, the form says so and nothing is stored
    @Test
    public void createQuestion() {
        QuestionListActivity list = list();
        ActivityController<EditQuestionActivity> c = newQuestion(list);
        View root = c.get().getWindow().getDecorView();
        type(root, "问题描述", "筛选期实验室报告未签字");
        type(root, "纠正措施", "请研究者补签");
        deliver(c, c.get());
        int before = stored("question_questions").size();
        tap(c.get().findViewById(R.id.tv_submit));
        click(dialogShowing(c.get().getString(R.string.must_cannot_empty)), c.get().getString(R.string.confirm));
        settled();
        assertFalse(c.get().isFinishing());
        assertEquals(before, stored("question_questions").size());
        pickToday(c, "发现日期");
        tap(c.get().findViewById(R.id.tv_submit));
        waitFor(() -> c.get().isFinishing());
        JsonObject q = StubServer.store().find("question_questions", "description", "筛选期实验室报告未签字");
        assertEquals("s-1011", Store.str(q, "siteId"));
        assertEquals("qs-1", Store.str(q, "questionSourceId"));
        assertEquals("请研究者补签", Store.str(q.getAsJsonObject("extMap"), "correctiveAction"));
        waitText(list.getWindow().getDecorView(), Store.str(q, "number"));
        assertTrue(Store.str(q, "number").endsWith("-006"));
        TextView found = row(list.getWindow().getDecorView(), Store.str(q, "number")).findViewById(R.id.tv_find_time);
        assertEquals(list.getString(R.string.find_time) + ": " + DateUtils.getTimeByFormatWithWeek(new Date(), "MM/dd", list),
                found.getText().toString());
    }

    // The planned resolve date follows the finding date (the project's 14 days, shown as a date);
    // the description is required: left empty, the form says so and nothing is stored
    @Test
    public void emptyDescriptionIsRefused() {
        ActivityController<EditQuestionActivity> c = newQuestion(list());
        pickToday(c, "发现日期");
        waitText(c.get().getWindow().getDecorView(),
                DateUtils.getTimeByFormat(new Date(System.currentTimeMillis() + 14L * 24 * 3600 * 1000), "yyyy-MM-dd"));
        int before = stored("question_questions").size();
        tap(c.get().findViewById(R.id.tv_submit));
        dialogButton(c.get().getString(R.string.must_cannot_empty));
        assertFalse(c.get().isFinishing());
        assertEquals(before, stored("question_questions").size());
    }

    // A saved question (its type's items loaded by the cascade) is deleted after the confirmation and leaves the list
    @Test
    public void deleteQuestion() {
        QuestionListActivity list = list();
        tap(row(list.getWindow().getDecorView(), "QP-2026-001"));
        EditQuestionActivity q = start(nextIntent(list));
        View root = q.getWindow().getDecorView();
        waitText(root, "受试者S01-001签署的知情同意书为旧版本");
        assertNotNull(findText(root, "知情同意书版本错误"));
        tap(deleteBar(q));
        tap(dialogButton(q.getString(R.string.delete)));
        waitFor(q::isFinishing);
        assertNull(StubServer.store().find("question_questions", "id", "q-1"));
        waitFor(() -> findText(list.getWindow().getDecorView(), "QP-2026-001") == null);
    }

    /** The screen's delete bar (the form rows have delete buttons of their own). */
    private static View deleteBar(Activity q) {
        ViewGroup all = q.findViewById(R.id.ll_all_container);
        for (int i = 0; i < all.getChildCount(); i++) {
            if (all.getChildAt(i).getId() == R.id.ll_delete) {
                return all.getChildAt(i);
            }
        }
        return null;
    }

    /** A saved question opened from the list's row, once its form is loaded. */
    private static ActivityController<EditQuestionActivity> open(QuestionListActivity list, String number, String shown) {
        tap(row(list.getWindow().getDecorView(), number));
        ActivityController<EditQuestionActivity> c = build(nextIntent(list));
        waitText(c.get().getWindow().getDecorView(), shown);
        return c;
    }

    /** Picks the date field named label; the picker starts at today (within the field's range). */
    private static void pickToday(ActivityController<EditQuestionActivity> c, String label) {
        pick(c.get().getWindow().getDecorView(), label);
        tap(dialogButton("确定"));
        deliver(c, c.get());
    }

    // An open inspection question is edited and resolved today; the list shows the new description as resolved
    @Test
    public void editAndResolveQuestion() {
        QuestionListActivity list = list();
        ActivityController<EditQuestionActivity> c = open(list, "QP-2026-001", "受试者S01-001签署的知情同意书为旧版本");
        type(c.get().getWindow().getDecorView(), "问题描述", "受试者S01-001已重新签署新版知情同意书");
        deliver(c, c.get());
        pickToday(c, "实际解决日期");
        tap(c.get().findViewById(R.id.tv_submit));
        waitFor(() -> c.get().isFinishing());
        JsonObject q = StubServer.store().find("question_questions", "id", "q-1");
        assertEquals("受试者S01-001已重新签署新版知情同意书", Store.str(q, "description"));
        assertTrue(System.currentTimeMillis() - q.get("resolveDate").getAsLong() < 24L * 3600 * 1000);
        View item = row(list.getWindow().getDecorView(), "受试者S01-001已重新签署新版知情同意书");
        assertNotNull(findText(item, list.getString(R.string.question_resolve)));
    }

    // A risk (the RISK form, no delete) is resolved and closed today and leaves the open list
    @Test
    public void resolveAndCloseRisk() {
        QuestionListActivity list = list();
        // without an expected resolve date it comes last in the urgent order, below the screen's end
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        ActivityController<EditQuestionActivity> c = open(list, "RK-2026-001", "入组速度低于计划");
        View root = c.get().getWindow().getDecorView();
        assertNotNull(findText(root, "风险等级"));
        assertEquals(View.GONE, deleteBar(c.get()).getVisibility());
        pickToday(c, "实际解决日期");
        pickToday(c, "关闭日期");
        tap(c.get().findViewById(R.id.tv_submit));
        waitFor(() -> c.get().isFinishing());
        JsonObject q = StubServer.store().find("question_questions", "id", "q-6");
        assertTrue(q.get("endDate").getAsLong() >= q.get("resolveDate").getAsLong());
        assertEquals("MEDIUM", Store.str(q.getAsJsonObject("extMap"), "riskLevel"));
        waitFor(() -> findText(list.getWindow().getDecorView(), "RK-2026-001") == null);
    }
}
