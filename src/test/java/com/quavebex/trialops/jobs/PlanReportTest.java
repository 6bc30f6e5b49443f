package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.EditMultiRecordActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RemarkEditActivity;
import com.quavebex.trialops.mvp.ui.fragment.plan.ReportFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

public class PlanReportTest extends PlanBaseTest {

    /** The report item whose title is the text. */
    private static SingleReportContainerView item(View root, String title) {
        View v = waitText(root, title);
        while (!(v instanceof SingleReportContainerView)) {
            v = (View) v.getParent();
        }
        return (SingleReportContainerView) v;
    }

    // An approved plan without a report shows the blank report; starting it creates the
    // report and shows its sections with the submit bar
    // One section filled (text, choice) and saved; reopening it reads the saved values
    @Test
    public void startReportThenFillSection() {
        PlanHomeActivity home = openPlans("wangfang");
        PlanReportDetailActivity detail = openReport(home, "IV-1012-1");
        View root = detail.getWindow().getDecorView();
        waitText(root, "研究者文件夹");
        waitFor(() -> detail.findViewById(R.id.tv_start_report).isShown());
        tap(detail.findViewById(R.id.tv_start_report));
        waitFor(() -> !detail.findViewById(R.id.tv_start_report).isShown());

        SecondLevelActivity s = section(detail, "访视概况");
        View sr = s.getWindow().getDecorView();
        find(item(sr, "参加人员"), EditText.class).setText("王芳 李娜");
        tapRow(item(sr, "研究者是否在场"), "是");
        tap(s.findViewById(R.id.ll_save));
        waitFor(() -> ShadowToast.showedToast("保存成功") && s.isFinishing());

        SecondLevelActivity again = section(detail, "访视概况");
        View ar = again.getWindow().getDecorView();
        assertEquals("王芳 李娜", find(item(ar, "参加人员"), EditText.class).getText().toString());
        assertEquals("是", item(ar, "研究者是否在场").getValue());
    }

    // Turning the date wheels and then cancelling keeps the saved visit date
    @Test
    public void cancelledDatePickKeepsTheDate() {
        PlanHomeActivity home = openPlans("wangfang");
        PlanReportDetailActivity detail = openReport(home, "IV-1012-3");
        SecondLevelActivity s = section(detail, "访视概况");
        SingleReportContainerView date = item(s.getWindow().getDecorView(), "访视日期");
        assertEquals("1797296400000", date.getValue());
        tap(date.findViewById(R.id.ll_container));
        android.widget.NumberPicker year = find(dialog().getWindow().getDecorView(), android.widget.NumberPicker.class);
        year.setValue(year.getValue() - 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue() + 1, year.getValue());
        click(dialog().getWindow().getDecorView(), "取消");
        assertEquals("1797296400000", date.getValue());
    }

    // Submitting a report whose saved answer ("缺失") makes another item required opens the
    // required-field screen with just that item
    // Submitting it empty is refused with an alert; filling it in and submitting saves it, passes the submit check and hands over to the
    // approver selection of the workflow submit
    @Test
    public void submitFillsRequiredThenHandsOver() {
        PlanHomeActivity home = openPlans("wangfang");
        PlanReportDetailActivity detail = openReport(home, "IV-1012-3");
        waitText(detail.getWindow().getDecorView(), "研究者文件夹");
        waitFor(() -> reportView(detail, R.id.tv_approve).isShown());
        tap(reportView(detail, R.id.tv_approve));
        MustWriteActivity must = next(detail);
        View root = must.getWindow().getDecorView();
        waitText(root, "缺失文件");
        assertEquals(null, findText(root, "访视日期"));
        tap(must.findViewById(R.id.ll_submit));
        click(dialogShowing(must.getString(R.string.must_cannot_empty)), must.getString(R.string.confirm));
        assertEquals(null, shadowOf(must).peekNextStartedActivity());
        find(root, EditText.class).setText("授权分工表");
        tap(must.findViewById(R.id.ll_submit));
        waitFor(() -> shadowOf(must).peekNextStartedActivity() != null);
        assertEquals(ApproveUserSelectActivity.class.getName(),
                shadowOf(must).getNextStartedActivity().getComponent().getClassName());
    }

    // The approver's report page of IV-1011-2 (in approval) shows the accept/reject
    // bar; he passes the report, which ends its approval and leaves the plan done
    @Test
    public void approverPassesReport() {
        PlanHomeActivity home = openPlans(HomeTest.homeOf(HomeTest.P101));
        PlanReportDetailActivity detail = openReport(home, "IV-1011-2");
        waitFor(() -> reportView(detail, R.id.tv_accept).isShown() && reportView(detail, R.id.tv_reject).isShown());
        assertFalse(reportView(detail, R.id.tv_approve).isShown());
        ApprovalTest.settled(detail);
        tap(reportView(detail, R.id.tv_accept));
        AcceptRejectActivity decide = start(opened(detail, AcceptRejectActivity.class));
        ((EditText) decide.findViewById(R.id.et_message)).setText("报告完整，同意");
        tap(decide.findViewById(R.id.tv_confirm));
        ApprovalTest.sign(null, PASSWORD);
        waitFor(() -> ApprovalTest.open("report-1011-2") == null);
        JsonObject plan = StubServer.store().find("plan_plans", "id", "plan-1011-2");
        assertEquals("9", Store.str(plan, "reportTaskStatus"));
        waitFor(() -> findText(home.getWindow().getDecorView(), "IV-1011-2") == null);
    }

    /** The view with that id on the report page (the plan page has views with the same ids). */
    private static View reportView(PlanReportDetailActivity detail, int id) {
        return detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportFragment && f.getView() != null)
                .<View>map(f -> f.getView().findViewById(id)).findFirst().orElseThrow(AssertionError::new);
    }

    private static java.util.List<EditText> edits(View root, java.util.List<EditText> out) {
        if (root instanceof EditText) {
            out.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                edits(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    // A row added to the multi-record table shows in the section; opened again and
    // deleted, it leaves it
    @Test
    public void addThenDeleteMultiRecordRow() {
        PlanHomeActivity home = openPlans("wangfang");
        PlanReportDetailActivity detail = openReport(home, "IV-1012-3");
        tapRow(waitText(detail.getWindow().getDecorView(), "药品清点"), "药品清点");
        SecondLevelActivity s = next(detail);
        View sr = s.getWindow().getDecorView();
        waitText(sr, "D-0001");
        tap(s.findViewById(R.id.ib_inner_right));
        EditMultiRecordActivity add = next(s);
        java.util.List<EditText> fields = edits(add.getWindow().getDecorView(), new java.util.ArrayList<>());
        fields.get(0).setText("D-0002");
        fields.get(1).setText("30");
        tap(add.findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        View row = waitText(sr, "D-0002");
        while (row.getId() != R.id.ll_outer) {
            row = (View) row.getParent();
        }
        tap(row);
        EditMultiRecordActivity edit = next(s);
        tap(edit.findViewById(R.id.ll_submit_bottom));
        click(dialogShowing("删除"), "删除");
        waitFor(edit::isFinishing);
        waitFor(() -> findText(sr, "D-0002") == null);
        assertEquals("D-0001", waitText(sr, "D-0001").getText().toString());
    }

    // A note written on one report item is kept and shows when the section opens again
    @Test
    public void noteOnReportItem() {
        PlanHomeActivity home = openPlans("wangfang");
        PlanReportDetailActivity detail = openReport(home, "IV-1012-3");
        SecondLevelActivity s = section(detail, "访视概况");
        tap(item(s.getWindow().getDecorView(), "参加人员").findViewById(R.id.tv_remark_text));
        RemarkEditActivity note = next(s);
        find(note.getWindow().getDecorView(), EditText.class).setText("研究者电话确认");
        tap(note.findViewById(R.id.tv_confirm));
        waitFor(() -> ShadowToast.showedToast("保存成功") && note.isFinishing());
        s.finish();

        SecondLevelActivity again = section(detail, "访视概况");
        waitText(item(again.getWindow().getDecorView(), "参加人员"), again.getString(R.string.remark) + ": 研究者电话确认");
    }
}
