package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Store;
import stubserver.StubServer;

/** Approvals: task list (J39), history (J40), submit (J42), approve/reject (J43), withdraw and e-signature (J44). */
public class ApprovalTest extends AppTestBase {

    /** Logged in with the home loaded (it stores the tenant's e-signature settings). */
    static MainActivity home(String account) {
        while (shadowOf(Application.getInstances()).getNextStartedActivity() != null) {
            // screens an earlier step opened: not this login's
        }
        MainActivity main = start(login(account, PASSWORD));
        HomeTest.waitText(main, main.getString(R.string.inspect));
        return main;
    }

    /** Types the password or PIN into the e-signature dialog (null: the one in front) and confirms it. */
    static Dialog sign(Dialog shown, String secret) {
        waitFor(() -> shown != null || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null));
        Dialog d = shown != null ? shown : ShadowDialog.getLatestDialog();
        EditText input = find(d.getWindow().getDecorView(), EditText.class);
        input.setText(secret);
        click(d.getWindow().getDecorView(), Application.getInstances().getString(R.string.confirm));
        return d;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's submission of a form that is still in approval, or null. */
    static JsonObject open(String formId) {
        for (JsonObject i : StubServer.store().where("workflow_instances", "sourceFormId", formId)) {
            if ("approving".equals(Store.str(i, "status"))) {
                return i;
            }
        }
        return null;
    }

    static String pending(JsonObject instance) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : StubServer.store().where("workflow_tasks", "instanceId", Store.str(instance, "instanceId"))) {
            if ("PENDING".equals(Store.str(t, "taskOperation"))) {
                sb.append(Store.str(t, "userId")).append(' ');
            }
        }
        return sb.toString().trim();
    }

    static int rows(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    // J39: the audit module lists the caller's pending approvals (newest first); "all" adds the finished ones
    @Test
    public void taskListShowsPendingThenAll() {
        MainActivity main = HomeTest.homeOf(HomeTest.P101);
        HomeTest.module(main, R.string.audit);
        ApproveTaskListActivity list = HomeTest.next(main);
        HomeTest.waitText(list, "PD-2026-009");
        int pending = rows(list);
        tap(list.findViewById(R.id.tv_inner_right));
        ApproveTaskListActivity all = HomeTest.next(list);
        HomeTest.waitText(all, "PD-2026-009");
        assertEquals(pending + 1, rows(all));
        tap(HomeTest.button(list, "PD-2026-009"));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(EditPdActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("pd-9", open.getStringExtra("id"));
    }

    // J40: the history lists submit and pass with the approver's message
    @Test
    public void historyListsWhatHappened() {
        home("wangfang");
        Intent intent = new Intent(Application.getInstances(), ApproveHistoryActivity.class);
        intent.putExtra("id", "plan-1011-1");
        intent.putExtra("isInspect", true);
        ApproveHistoryActivity history = start(intent);
        HomeTest.waitText(history, history.getString(R.string.approve_message) + ": 计划合理，同意");
        assertNotNull(findText(history.getWindow().getDecorView(), "李娜"));
    }

    // J41: the to-do calendar groups the caller's tasks by day (overdue first); a task opens its record
    @Test
    @Config(qualifiers = "h1200dp")
    public void todoCalendarListsAndOpensTasks() {
        MainActivity main = home("wangfang");
        tap(main.findViewById(R.id.ll_todo));
        Activity todo = HomeTest.next(main);
        HomeTest.waitText(todo, todo.getString(R.string.my_todo_task) + "(2)");
        tap(HomeTest.button(todo, todo.getString(R.string.question_to_be_closed)));
        Intent open = HomeTest.nextIntent(todo);
        assertEquals(EditQuestionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("q-1012-1", open.getStringExtra("id"));
    }

    /** The approver choice as the plan screen opens it. */
    static ApproveUserSelectActivity chooseApprovers(String planId, String projectId, String siteId) {
        Intent intent = new Intent(Application.getInstances(), ApproveUserSelectActivity.class);
        intent.putExtra("sourceFormId", planId);
        intent.putExtra("sourceFormTypeId", "MI01");
        intent.putExtra("projectId", projectId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("origin", "detail");
        return start(intent);
    }

    // J42 + J44: submit a plan for approval (an approver must be chosen), signed with the password (a wrong one is refused first)
    @Test
    public void submitWithPasswordSignature() {
        home("wangfang");
        ApproveUserSelectActivity choose = chooseApprovers("plan-1012-1", "p-101", "s-1012");
        HomeTest.waitText(choose, "张伟");
        tap(choose.findViewById(R.id.tv_inner_right));
        assertEquals(choose.getString(R.string.please_choose_at_least_one_approve), ShadowToast.getTextOfLatestToast());
        tap(HomeTest.button(choose, "张伟"));
        tap(choose.findViewById(R.id.tv_inner_right));
        Dialog signing = sign(null, "wrong-password");
        waitFor(() -> findText(signing.getWindow().getDecorView(), choose.getString(R.string.pwd_err)) != null);
        assertNull(open("plan-1012-1"));
        sign(signing, PASSWORD);
        waitFor(() -> open("plan-1012-1") != null);
        assertEquals("u-1001", pending(open("plan-1012-1")));
        assertEquals(1, Store.integer(StubServer.store().find("plan_plans", "id", "plan-1012-1"), "planInstanceStatus", 0));
    }

    // J42 + J44: a PIN tenant signs with the PIN
    @Test
    public void submitWithPinSignature() {
        home("liuyang");
        ApproveUserSelectActivity choose = chooseApprovers("plan-2011-1", "p-201", "s-2011");
        tap(HomeTest.button(choose, "李娜"));
        tap(choose.findViewById(R.id.tv_inner_right));
        sign(null, "135790");
        waitFor(() -> open("plan-2011-1") != null);
        assertEquals("u-1002", pending(open("plan-2011-1")));
    }

    /** Approve or reject as the PD screen opens it. */
    static AcceptRejectActivity decide(String pdId, boolean accept) {
        HashMap<String, Object> pd = new HashMap<>();
        pd.put("id", pdId);
        pd.put("formTypeId", "ft-pd");
        Intent intent = new Intent(Application.getInstances(), AcceptRejectActivity.class);
        intent.putExtra("isAccept", accept);
        intent.putExtra("pdDetail", pd);
        intent.putExtra("isPd", true);
        return start(intent);
    }

    // J43: a pass hands the PD to the next node's chosen approver; a reject there ends it
    @Test
    public void passToTheNextNodeThenReject() {
        HomeTest.homeOf(HomeTest.P101);
        AcceptRejectActivity accept = decide("pd-9", true);
        ((EditText) accept.findViewById(R.id.et_message)).setText("同意，请质量复核");
        tap(accept.findViewById(R.id.tv_confirm));
        sign(null, PASSWORD);
        NextNodeUserSelectActivity next = HomeTest.next(accept);
        tap(HomeTest.button(next, "王芳"));
        tap(next.findViewById(R.id.tv_inner_right));
        waitFor(() -> "u-1003".equals(pending(open("pd-9"))));
        waitFor(() -> shadowOf(next).peekNextStartedActivity() != null);

        home("wangfang");
        AcceptRejectActivity reject = decide("pd-9", false);
        tap(reject.findViewById(R.id.tv_confirm));
        sign(null, PASSWORD);
        waitFor(() -> open("pd-9") == null);
        assertEquals(0, Store.integer(StubServer.store().find("pd_pds", "id", "pd-9"), "instanceStatus", -9));
    }

    // J44: the submitter withdraws a PD in approval from its screen
    @Test
    public void withdrawEndsTheSubmission() {
        home("wangfang");
        Intent intent = new Intent(Application.getInstances(), EditPdActivity.class);
        intent.putExtra("id", "pd-9");
        intent.putExtra("projectId", "p-101");
        intent.putExtra("siteId", "s-1012");
        EditPdActivity pd = start(intent);
        View revoke = pd.findViewById(R.id.ll_revoke_approving);
        HomeTest.waitText(pd, "PD-2026-009");
        waitFor(() -> revoke.getVisibility() == View.VISIBLE);
        tap(revoke);
        sign(null, PASSWORD);
        waitFor(() -> open("pd-9") == null);
        assertEquals(-1, Store.integer(StubServer.store().find("pd_pds", "id", "pd-9"), "instanceStatus", -9));
    }
}
