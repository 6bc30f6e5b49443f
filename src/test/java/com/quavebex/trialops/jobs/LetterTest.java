package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterSendSuccessActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.LetterUsersActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.fragment.plan.ConfirmLetterFragment;
import com.quavebex.trialops.mvp.ui.fragment.plan.FollowLetterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The confirmation and follow-up letters of a visit. */
public class LetterTest extends PlanBaseTest {

    /** Opens the plan with that number from the plan list; it shows the page its status starts on. */
    private static PlanReportDetailActivity openPlan(String account, String number, boolean done) {
        PlanHomeActivity home = openPlans(account);
        if (done) {
            tap(home.findViewById(R.id.tv_inner_right));
            home = next(home);
        }
        tapRow(waitText(home.getWindow().getDecorView(), number), number);
        return PlanBaseTest.<PlanReportDetailActivity>build(shadowOf(home).getNextStartedActivity()).get();
    }

    /** The view of the plan page's tab that the fragment class shows. */
    private static View tab(PlanReportDetailActivity detail, Class<?> fragment) {
        View[] found = new View[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Picks the people from the list a letter's add button opens and hands them back. */
    private static void pickPeople(LetterSendActivity letter, View addButton, String... names) {
        tap(addButton);
        Intent asked = shadowOf(letter).getNextStartedActivity();
        LetterUsersActivity users = start(asked);
        for (String name : names) {
            tapRow(waitText(users.getWindow().getDecorView(), name), name);
        }
        tap(users.findViewById(R.id.tv_inner_right));
        shadowOf(letter).receiveResult(asked, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
    }

    // An approved plan opens on its confirmation letter, not yet sent; the letter goes
    // to the site's investigator with a team member copied, after the password signature; the
    // stand-in then holds it and the tab says it was sent
    @Test
    public void sendConfirmationLetter() {
        PlanReportDetailActivity detail = openPlan("wangfang", "IV-1012-1", false);
        View root = detail.getWindow().getDecorView();
        waitText(root, detail.getString(R.string.confirm_letter_not_send));
        View send = root.findViewById(R.id.tv_send);
        waitFor(send::isEnabled);
        tap(send);
        LetterSendActivity letter = next(detail);
        assertEquals("监查访视确认函.pdf", ((TextView) letter.findViewById(R.id.tv_file_name)).getText().toString());
        tap(letter.findViewById(R.id.tv_submit));
        assertEquals(letter.getString(R.string.hint_please_select_user), ShadowToast.getTextOfLatestToast());

        pickPeople(letter, letter.findViewById(R.id.iv_user_add), "吴静");
        letter.findViewById(R.id.et_ccs).requestFocus();
        pickPeople(letter, letter.findViewById(R.id.iv_cc_add), "张伟");
        ((EditText) letter.findViewById(R.id.et_title)).setText("IV-1012-1 监查访视确认");
        ((EditText) letter.findViewById(R.id.rt_content)).setText("吴老师您好，附件为本次访视确认函。");
        tap(letter.findViewById(R.id.tv_submit));
        ApprovalTest.sign(null, PASSWORD);
        Activity done = next(letter);
        assertEquals(LetterSendSuccessActivity.class, done.getClass());

        List<JsonObject> sent = StubServer.store().where("plan_letter_records", "planId", "plan-1012-1");
        assertEquals(1, sent.size());
        assertEquals("[wujing@site1012.example.com]", Store.strings(sent.get(0), "messageTargetList").toString());
        assertEquals("[zhangwei@example.com]", Store.strings(sent.get(0), "emailCopyList").toString());
        assertEquals("IV-1012-1 监查访视确认", Store.str(sent.get(0), "messageTitle"));
    }

    // A finished visit opens on its follow-up letter, not yet sent; the date received is
    // turned back a year in the picker: the stand-in holds the new date and the tab shows it
    @Test
    public void setFollowLetterDate() {
        PlanReportDetailActivity detail = openPlan("wangfang", "IV-1012-0", true);
        View follow = tab(detail, FollowLetterFragment.class);
        waitText(follow, detail.getString(R.string.follow_letter_not_send));
        TextView date = follow.findViewById(R.id.tv_date);
        waitFor(() -> date.getText().toString().startsWith("2026-"));
        tap(follow.findViewById(R.id.ll_date));
        android.app.Dialog picker = dialog();
        ApprovalTest.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2025 - 1970);
        click(picker.getWindow().getDecorView(), "确定");
        JsonObject plan = StubServer.store().find("plan_plans", "id", "plan-1012-0");
        waitFor(() -> Store.str(plan.getAsJsonObject("extMap"), "follow_date").length() > 0
                && date.getText().toString().startsWith("2025-"));
        long saved = Long.parseLong(Store.str(plan.getAsJsonObject("extMap"), "follow_date"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(saved)), date.getText().toString());
    }

    // A follow date the stand-in refuses (the plan went into approval meanwhile) leaves the
    // loaded letter as it was: only the save failed
    @Test
    public void refusedFollowLetterDateKeepsTheLetter() {
        PlanReportDetailActivity detail = openPlan("wangfang", "IV-1012-0", true);
        View follow = tab(detail, FollowLetterFragment.class);
        waitText(follow, detail.getString(R.string.follow_letter_not_send));
        TextView date = follow.findViewById(R.id.tv_date);
        waitFor(() -> date.getText().toString().startsWith("2026-"));
        StubServer.store().find("plan_plans", "id", "plan-1012-0").addProperty("reportTaskStatus", "10");
        tap(follow.findViewById(R.id.ll_date));
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ShadowToast.showedToast("计划审批中，不能修改"));
        TextView status = follow.findViewById(R.id.tv_send_status);
        assertEquals(detail.getString(R.string.follow_letter_not_send), status.getText().toString());
        assertEquals(View.VISIBLE, follow.findViewById(R.id.tv_preview_content).getVisibility());
    }

    // The confirmation letter's history lists what was sent; one letter shows its recipients,
    // and its preview opens the letter's file on the fs-preview page
    @Test
    public void letterHistoryAndPreview() {
        PlanReportDetailActivity detail = openPlan("wangfang", "IV-1012-0", true);
        tab(detail, FollowLetterFragment.class);
        tap(detail.findViewById(R.id.tv_confirm_letter));
        View confirm = tab(detail, ConfirmLetterFragment.class);
        waitText(confirm, detail.getString(R.string.confirm_letter_send));
        tap(confirm.findViewById(R.id.ll_history));
        Activity history = next(detail);
        tapRow(waitText(history.getWindow().getDecorView(), "第四次监查访视确认"), "第四次监查访视确认");
        Activity letter = next(history);
        assertEquals(LetterDetailActivity.class, letter.getClass());
        String to = ((TextView) letter.findViewById(R.id.tv_to)).getText().toString();
        assertTrue(to, to.contains("wujing@site1012.example.com") && to.contains("zhangwei@example.com"));
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(letter.findViewById(R.id.tv_preview));
        Activity preview = next(letter);
        WebView web = ApprovalTest.find(preview.getWindow().getDecorView(), WebView.class);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("fs-preview?fileId=blob-letter-c101&"));
    }
}
