/*
 * Robolectric tests drive the report screens of wangfang's plans and the edit screen of a PD,
 * checking the questions raised on a report item and the Word document previews. The report helper
 * opens a plan's report page and waits for its first section title. The previewPage helper reads a
 * screen's started intents until it meets the preview screen's intent, starts that screen, checks
 * its title and reads, as UTF-8 text, the page its web view last loaded. The tests then check that
 * text, or the stub server's store, for the saved values.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ReportQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Store;
import stubserver.StubServer;

public class PlanPreviewTest extends PlanBaseTest {

    /** Opens the plan from wangfang's list and turns to its report page. */
    private static PlanReportDetailActivity report(String number) {
        PlanReportDetailActivity detail = openReport(openPlans("wangfang"), number);
        // Waiting for this section title means the report's sections are drawn before a caller
        // taps one.
        waitText(detail.getWindow().getDecorView(), "访视概况");
        return detail;
    }

    /** The page the preview screen loads (the fs-preview page of the exported document). */
    private static String previewPage(Activity from, String title) throws Exception {
        // A one-element array lets the lambda passed to waitFor hand the found intent back, since
        // a captured local must stay effectively final.
        android.content.Intent[] opened = new android.content.Intent[1];
        waitFor(() -> {
            // the form screens also start themselves (their fields' results): those are passed over
            for (android.content.Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Each poll takes every queued intent off the queue, so a match must be kept here;
                // if several preview intents are queued, the last one is kept.
                if (i.getComponent().getClassName().equals(CommonPreviewActivity.class.getName())) {
                    opened[0] = i;
                }
            }
            return opened[0] != null;
        });
        CommonPreviewActivity preview = start(opened[0]);
        assertEquals(title, ((android.widget.TextView) preview.findViewById(R.id.midText)).getText().toString());
        WebView web = preview.findViewById(R.id.fl_container);
        // The web view is given its URL only after the screen starts, so the test waits until a
        // loaded URL is recorded.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The page is fetched over its own URL, and try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // An item's question button lists the questions raised on that item; one added there
    // (an empty description refused first) joins the list
    @Test
    public void questionsOfReportItem() {
        PlanReportDetailActivity detail = report("IV-1012-3");
        tapRow(detail.getWindow().getDecorView(), "访视概况");
        SecondLevelActivity s = next(detail);
        View item = waitText(s.getWindow().getDecorView(), "参加人员");
        // Walking up from the title text to its item container means the question button tapped is
        // that item's own.
        while (!(item instanceof SingleReportContainerView)) {
            item = (View) item.getParent();
        }
        tap(item.findViewById(R.id.tv_question));
        ReportQuestionActivity list = next(s);
        View root = list.getWindow().getDecorView();
        waitText(root, "参加人员未包含主要研究者");

        tap(list.findViewById(R.id.ib_inner_right));
        // build keeps the controller, which deliver takes after each field is filled.
        ActivityController<EditQuestionActivity> c = build(shadowOf(list).getNextStartedActivity());
        View form = c.get().getWindow().getDecorView();
        waitText(form, "问题描述");
        tap(c.get().findViewById(R.id.tv_submit));
        // Submitting with an empty description brings up the must-fill dialog; confirming it
        // leaves the form open, as asserted next.
        click(dialogShowing(c.get().getString(R.string.must_cannot_empty)), c.get().getString(R.string.confirm));
        assertFalse(c.get().isFinishing());
        QuestionBaseTest.type(form, "问题描述", "签到表缺少CRA签名");
        deliver(c);
        QuestionBaseTest.pick(form, "发现日期");
        click(dialogShowing("确定"), "确定");
        deliver(c);
        tap(c.get().findViewById(R.id.tv_submit));
        waitFor(() -> c.get().isFinishing());
        // The stored question is looked up by its description; its reportItemId ties it to the
        // 参加人员 item, and the number the store gave it must show in the list.
        JsonObject q = StubServer.store().find("question_questions", "description", "签到表缺少CRA签名");
        assertEquals("ri-011", Store.str(q, "reportItemId"));
        waitText(root, Store.str(q, "number"));
        // The question that was already listed still shows next to the new one.
        assertTrue(findText(root, "参加人员未包含主要研究者") != null);
    }

    // The report's preview shows the Word document made from its saved values
    @Test
    public void previewReport() throws Exception {
        PlanReportDetailActivity detail = report("IV-1012-3");
        // Only the ReportFragment whose view exists is searched; if there is none, AssertionError
        // fails the test.
        View button = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportFragment && f.getView() != null)
                .<View>map(f -> f.getView().findViewById(R.id.ll_preview)).findFirst().orElseThrow(AssertionError::new);
        waitFor(button::isShown);
        tap(button);
        String page = previewPage(detail, "IV-1012-3监查访视报告.docx");
        // The fetched page is passed as the assertion message, so a failure shows its text.
        assertTrue(page, page.contains("参加人员：王芳") && page.contains("文件夹状态：缺失")
                && page.contains("1. 药品编号：D-0001；清点数量：12；"));
    }

    // A PD's preview shows the Word document made from the PD, its choices by name
    @Test
    public void previewPd() throws Exception {
        PdListActivity pds = PdEditTest.list();
        tap(QuestionBaseTest.row(pds.getWindow().getDecorView(), "PD-2026-011"));
        EditPdActivity pd = next(pds);
        waitText(pd.getWindow().getDecorView(), "受试者S01-003第4次访视超窗3天");
        tap(pd.findViewById(R.id.ll_preview));
        // The expected title is the PD number followed by the document name.
        String page = previewPage(pd, "PD-2026-011方案偏离报告.docx");
        assertTrue(page, page.contains("偏离描述：受试者S01-003第4次访视超窗3天")
                && page.contains("PD类型：访视超窗") && page.contains("纠正及预防措施：提醒研究者按时间窗安排访视"));
    }
}
