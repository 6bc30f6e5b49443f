package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.google.gson.JsonObject;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;
import com.quavebex.trialops.utils.DateUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import stubserver.Store;
import stubserver.StubServer;

/** SAE reports: the list, its filter, a report and a new one. */
public class SaeTest extends SubjectBaseTest {

    // Browse SAEs; the list shows the reports of the project's sites.
    @Test
    public void saeListShowsTheProjectsReports() {
        SaeListActivity list = start(new Intent(home(), SaeListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "SAE-02001-01") != null);
        assertNotNull(findText(root, "SAE-01001-01"));
        assertNotNull(findText(root, "受试者02001:急性胰腺炎"));
        assertNull(findText(root, "SAE-11001-01")); // another project's
        // the status filter (SaeFilter's drop-down): only the reports waiting for submission
        tap(list.findViewById(R.id.filter).findViewById(R.id.ll_type));
        View filter = popup();
        tapText(filter, "待提交");
        tap(filter.findViewById(R.id.tv_confirm));
        waitFor(() -> findText(root, "SAE-01001-01") == null);
        assertNotNull(findText(root, "SAE-02001-01"));
    }

    // A new SAE is reported from the list's add button and submitted at once (not before its
    // required 获知时间 is given): the stand-in holds it with a new SAE number, waiting for
    // submission, and once the approver is chosen it is being approved.
    @Test
    public void newSaeIsSubmitted() {
        SaeListActivity list = start(new Intent(home(), SaeListActivity.class));
        waitFor(() -> findText(list.getWindow().getDecorView(), "SAE-02001-01") != null);
        ActivityController<SaeEditActivity> add = build(opens(list, list.findViewById(R.id.iv_add)));
        waitFor(() -> findText(add.get().getWindow().getDecorView(), "SAE名称") != null);
        pickSite(add, "(01)东方一院");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the site's subjects are loaded
        pick(add, "受试者", 1); // 01002 (the site's subjects come by number, the highest first)
        pick(add, "SAE编号", 0); // a new SAE number
        type(add, "SAE名称", "药物性肝损伤");
        pick(add, "报告类型", 0); // 首次报告
        // 获知时间 is required: left empty, the form says so and nothing is stored
        int before = StubServer.store().rows("subject_form_values").size();
        tap(add.get().findViewById(R.id.tv_submit));
        click(dialog().getWindow().getDecorView(), "立即提交");
        click(dialogShowing(add.get().getString(R.string.must_cannot_empty)), add.get().getString(R.string.confirm));
        assertEquals(before, StubServer.store().rows("subject_form_values").size());
        tap(row(add.get().getWindow().getDecorView(), "获知时间").findViewById(R.id.ll_container));
        click(dialog().getWindow().getDecorView(), "确定"); // today
        deliver(add);
        waitText(add.get().getWindow().getDecorView(), DateUtils.getTimeByFormat(new Date(), "yyyy-MM-dd"));
        tap(add.get().findViewById(R.id.tv_submit));
        click(dialog().getWindow().getDecorView(), "立即提交");
        Intent approvers = opened(add.get(), ApproveUserSelectActivity.class);
        JsonObject sae = StubServer.store().find("subject_form_values", "id", approvers.getStringExtra("sourceFormId"));
        assertEquals("SAE-01002-01", sae.getAsJsonObject("itemValueMap").getAsJsonObject("saeNo").get("rawValue").getAsString());
        assertEquals(-4, sae.get("instanceStatus").getAsInt());
        // the approver is chosen and the submission signed: the report is then being approved
        ApproveUserSelectActivity choose = start(approvers);
        tap(HomeTest.button(choose, "张伟"));
        tap(choose.findViewById(R.id.tv_inner_right));
        ApprovalTest.sign(null, PASSWORD);
        waitFor(() -> sae.get("instanceStatus").getAsInt() == -2);
    }

    // An SAE report is opened, edited and saved; the saved name is what a later read shows.
    @Test
    public void saeReportIsEdited() {
        SaeListActivity list = start(new Intent(home(), SaeListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "SAE-02001-01") != null);
        tapRow(list, "SAE-02001-01");
        ActivityController<SaeEditActivity> report = build(nextIntent(list));
        View form = report.get().getWindow().getDecorView();
        waitFor(() -> findText(form, "SAE名称") != null);
        EditText name = row(form, "SAE名称").findViewById(R.id.et_content);
        // the submit bar's record button holds the icon and label the screen sets with it
        assertEquals(R.id.ll_approve_recorder, ((View) waitText(form, "审批记录").getParent()).getId());
        assertEquals("急性胰腺炎", name.getText().toString());
        type(report, "SAE名称", "急性重症胰腺炎");
        tap(screenView(form, R.id.tv_save));
        waitFor(() -> findText(root, "受试者02001:急性重症胰腺炎") != null); // the list reloads
        // the read-only SAE number leaves the report's dates as they were
        JsonObject saved = StubServer.store().find("subject_form_values", "id", "fv-sae-3").getAsJsonObject("itemValueMap");
        assertEquals("2026-05-03", Store.str(saved.getAsJsonObject("beginDate"), "rawValue"));
        assertEquals("1777824000000", Store.str(saved.getAsJsonObject("getTime"), "rawValue"));
    }
}
