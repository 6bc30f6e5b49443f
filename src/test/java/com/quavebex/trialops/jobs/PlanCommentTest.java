package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.CommentHeaderView;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommentSingleListActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditCommentActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Review comments on a report under approval: zhangwei holds the approval task of
 * IV-1011-2's report, so its report opens as his audit page.
 */
public class PlanCommentTest extends PlanBaseTest {

    /** The report page the last section was opened from. */
    private static Activity report;

    /** The approver opens IV-1011-2's report page and taps the section. */
    private static SecondLevelActivity section(String name) {
        SecondLevelActivity s = section(openPlans(HomeTest.homeOf(HomeTest.P101)), "IV-1011-2", name);
        waitFor(() -> s.findViewById(R.id.tv_inner_right).isShown());
        return s;
    }

    /** Opens the plan's report page from the plan list and taps the section. */
    private static SecondLevelActivity section(PlanHomeActivity home, String number, String name) {
        report = openReport(home, number);
        return openSection(report, name);
    }

    /** The section's comment header, once it shows that many open comments. */
    private static CommentHeaderView header(Activity s, String count) {
        CommentHeaderView[] h = new CommentHeaderView[1];
        waitFor(() -> (h[0] = ApprovalTest.find(s.getWindow().getDecorView(), CommentHeaderView.class)) != null
                && h[0].isShown() && count.contentEquals(((android.widget.TextView) h[0].findViewById(R.id.tv_number)).getText()));
        return h[0];
    }

    /** The report item whose title is the text. */
    private static View item(Activity a, String title) {
        View v = waitText(a.getWindow().getDecorView(), title);
        while (!(v instanceof SingleReportContainerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The part of a list row showing the text that takes the row's taps. */
    private static View row(Activity a, String text) {
        View v = waitText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    // The approver writes a comment on a section from its annotation button: an empty one is
    // refused; a written one is kept open against the section and shows in its comment header and
    // in the section's count on the report page (with the item comment already there)
    @Test
    public void approverCommentsOnSection() {
        SecondLevelActivity s = section("访视概况");
        tap(s.findViewById(R.id.tv_inner_right));
        EditCommentActivity edit = next(s);
        tap(edit.findViewById(R.id.tv_confirm));
        assertEquals(edit.getString(R.string.input_content_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_message)).setText("访视日期与计划不符，请说明");
        tap(edit.findViewById(R.id.tv_confirm));
        waitFor(edit::isFinishing);
        header(s, "1");
        // the row looked up afresh each time: the page reloads, and a row view may be rebound to
        // another section
        waitFor(() -> findText(row(report, "访视概况"), "2") != null);
        JsonObject comment = StubServer.store().find("plan_report_comments", "remark", "访视日期与计划不符，请说明");
        assertEquals("rm-01", Store.str(comment, "menuId"));
        assertEquals("IV-1011-2->访视概况", Store.str(comment, "markTo"));
    }

    // The approver adds a comment to one item from the item's comment list, then edits it
    // from its detail; the list and the detail show what was saved
    @Test
    public void approverAddsThenEditsItemComment() {
        SecondLevelActivity s = section("访视概况");
        assertFalse(item(s, "访视小结").findViewById(R.id.ll_voice).isShown()); // no dictation into a read-only item
        tap(item(s, "访视小结").findViewById(R.id.tv_pizhu));
        CommentSingleListActivity list = next(s);
        tap(list.findViewById(R.id.tv_inner_right));
        EditCommentActivity add = next(list);
        ((EditText) add.findViewById(R.id.et_message)).setText("小结缺少下次访视安排");
        tap(add.findViewById(R.id.tv_confirm));
        waitFor(add::isFinishing);
        tap(row(list, "小结缺少下次访视安排"));
        CommentDetailActivity detail = next(list);
        waitFor(() -> detail.findViewById(R.id.ll_edit).isShown());
        tap(detail.findViewById(R.id.ll_edit));
        EditCommentActivity edit = next(detail);
        EditText text = edit.findViewById(R.id.et_message);
        assertEquals("小结缺少下次访视安排", text.getText().toString());
        text.setText("小结缺少下次访视的时间安排");
        tap(edit.findViewById(R.id.tv_confirm));
        waitFor(edit::isFinishing);
        waitText(detail.getWindow().getDecorView(), "小结缺少下次访视的时间安排");
        assertEquals("ri-014", Store.str(StubServer.store().find("plan_report_comments", "remark", "小结缺少下次访视的时间安排"), "reportItemId"));
    }

    // On a row of a multi-record table the approver's comment is kept against the row and
    // listed with the row's comments
    @Test
    public void approverCommentsOnTableRow() {
        SecondLevelActivity s = section("药品清点");
        tap(row(s, "D-1001"));
        EditMultiRecordActivity rec = next(s);
        tap(rec.findViewById(R.id.tv_right_add));
        EditCommentActivity add = next(rec);
        ((EditText) add.findViewById(R.id.et_message)).setText("清点数量与发药记录不一致");
        tap(add.findViewById(R.id.tv_confirm));
        waitFor(add::isFinishing);
        tap(header(rec, "1").findViewById(R.id.ll_container));
        CommentListActivity list = next(rec);
        waitText(list.getWindow().getDecorView(), "清点数量与发药记录不一致");
        assertEquals("rg-2", Store.str(StubServer.store().find("plan_report_comments", "remark", "清点数量与发药记录不一致"), "variable"));
    }

    // On an AE record listed in a report section the approver's comment goes through
    // saveMultiItemMark and is kept against the record
    @Test
    public void approverCommentsOnLinkedRecord() {
        SecondLevelActivity s = section("不良事件");
        tap(row(s, "头痛"));
        AeEditActivity ae = next(s);
        // the record's form (with its comment header) is drawn once its comments are loaded: a
        // comment's refresh arriving before that would stand for the first load
        waitFor(() -> ae.findViewById(R.id.tv_right_add).isShown()
                && ApprovalTest.find(ae.getWindow().getDecorView(), CommentHeaderView.class) != null);
        tap(ae.findViewById(R.id.tv_right_add));
        EditCommentActivity add = next(ae);
        ((EditText) add.findViewById(R.id.et_message)).setText("不良事件的转归未填写");
        tap(add.findViewById(R.id.tv_confirm));
        waitFor(add::isFinishing);
        JsonObject c = StubServer.store().find("plan_report_comments", "remark", "不良事件的转归未填写");
        assertEquals("fv-subject_ae-1", Store.str(c, "variable"));
        header(ae, "1");
    }

    // The section's comment list shows the comment with the writer's reply; the approver
    // answers that reply, which then shows in the comment's detail, and closes the comment, which
    // the list then shows as closed
    @Test
    public void approverAnswersThenClosesComment() {
        SecondLevelActivity s = section("研究者文件夹");
        tap(header(s, "1").findViewById(R.id.ll_container));
        CommentListActivity list = next(s);
        tap(row(list, "请补充主要研究者的最新简历"));
        CommentDetailActivity detail = next(list);
        tap(row(detail, "已上传到研究者文件夹"));
        EditText input = detail.findViewById(R.id.et_edit);
        waitFor(input::isShown);
        input.setText("简历已收到");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitText(detail.findViewById(R.id.rv_list), "简历已收到");
        // the list behind reloads on the reply as on the closing: a late answer of the first
        // reload would show the comment open again
        quiet();

        tap(detail.findViewById(R.id.ll_open_close));
        waitFor(() -> detail.getString(R.string.open).contentEquals(((android.widget.TextView) detail.findViewById(R.id.tv_open_close)).getText()));
        detail.finish();
        waitFor(() -> findText(row(list, "请补充主要研究者的最新简历").findViewById(R.id.ll_open_close), list.getString(R.string.open)) != null);
        assertEquals(false, Store.bool(StubServer.store().find("plan_report_comments", "id", "cm-1"), "openFlag", true));
    }

    // The approver deletes his comment on one item from the item's comment list; the list
    // then shows none
    @Test
    public void approverDeletesItemComment() {
        SecondLevelActivity s = section("访视概况");
        tap(item(s, "参加人员").findViewById(R.id.tv_pizhu));
        CommentSingleListActivity list = next(s);
        View r = (View) row(list, "参加人员请写全名和职务").getParent();
        tap(r.findViewById(R.id.rl_delete));
        click(dialogShowing(list.getString(R.string.confirm_delete)), list.getString(R.string.confirm));
        waitFor(() -> findText(list.getWindow().getDecorView(), "参加人员请写全名和职务") == null);
        assertNull(StubServer.store().find("plan_report_comments", "id", "cm-2"));
    }

    // The report's writer answers the approver's comment on an item from its detail; the
    // reply shows there under the comment, and once deleted it goes again
    @Test
    public void writerRepliesToItemComment() {
        SecondLevelActivity s = section(openPlans("wangfang"), "IV-1012-3", "访视概况");
        tap(item(s, "访视小结").findViewById(R.id.tv_pizhu));
        CommentSingleListActivity list = next(s);
        tap(row(list, "访视小结请写明发现的问题"));
        CommentDetailActivity detail = next(list);
        waitText(detail.findViewById(R.id.ll_top), "访视小结请写明发现的问题");
        EditText input = detail.findViewById(R.id.et_edit);
        assertEquals(true, input.isShown());
        input.setText("已补充：知情同意书版本不一致");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitText(detail.findViewById(R.id.rv_list), "已补充：知情同意书版本不一致");
        JsonObject reply = StubServer.store().find("plan_report_replies", "commentId", "cm-3");
        assertEquals("u-1003", Store.str(reply, "creatorId"));
        assertEquals("0", Store.str(reply, "replyType"));

        View mine = (View) row(detail, "已补充：知情同意书版本不一致").getParent();
        tap(mine.findViewById(R.id.rl_delete));
        click(dialogShowing(detail.getString(R.string.confirm_delete)), detail.getString(R.string.confirm));
        waitFor(() -> findText(detail.findViewById(R.id.rv_list), "已补充：知情同意书版本不一致") == null);
        assertNull(StubServer.store().find("plan_report_replies", "commentId", "cm-3"));
    }
}
