/*
 * Drives the approval flows end to end in Robolectric. Each step opens a screen from an intent the
 * previous step started, fills it in and confirms it, and the outcome is then read back from the
 * stub server's store (workflow_instances, workflow_tasks and the form's own row), not only from
 * the UI. The static helpers hold the repeated steps: home logs in, openPd and decide walk a PD to
 * its decision, and sign fills the e-signature dialog. settled waits out a screen's dialogs, and
 * open and pending query the store. All screens share Robolectric's queue of started activities,
 * so helpers take intents from it in order, and home empties it before logging in.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.components.InspectHeader;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.approve.ApproveTaskListActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.PdListActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.AcceptRejectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveCcSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveHistoryActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.ApproveUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.NextNodeUserSelectActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Approvals: task list, history, submit, approve/reject, withdraw and e-signature. */
@Config(qualifiers = "w411dp-h2400dp")
public class ApprovalTest extends AppTestBase {

    /** Logged in with the home loaded (it stores the tenant's e-signature settings). */
    static MainActivity home(String account) {
        // Each getNextStartedActivity call removes one intent from the application's
        // started-activity queue. The empty body loops until it returns null, so the opened and
        // next calls after this login cannot pick up an intent left by earlier steps, as in
        // ccUserIsToldOfTheSubmission, which logs in again after its submission.
        while (shadowOf(Application.getInstances()).getNextStartedActivity() != null) {
            // screens an earlier step opened: not this login's
        }
        MainActivity main = start(login(account, PASSWORD));
        HomeTest.waitText(main, main.getString(R.string.inspect));
        return main;
    }

    /** Types the password or PIN into the e-signature dialog (null: the one in front) and confirms it. */
    static Dialog sign(Dialog shown, String secret) {
        // When a dialog is passed in, the condition holds at once. Otherwise it waits until the
        // newest dialog is showing and holds an EditText, so a loading dialog without an input
        // field is not taken for the signature one.
        waitFor(() -> shown != null || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null));
        Dialog d = shown != null ? shown : ShadowDialog.getLatestDialog();
        EditText input = find(d.getWindow().getDecorView(), EditText.class);
        // Checks that the field masks its text, so the dialog found is the password or PIN entry
        // and not another input dialog.
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        input.setText(secret);
        // The confirm button is found by its label from the app's strings, so the lookup follows
        // any change to that string.
        click(d.getWindow().getDecorView(), Application.getInstances().getString(R.string.confirm));
        // The dialog is returned so a caller can check an error in it and type again into the same
        // dialog, as the wrong-password step does.
        return d;
    }

    /** The stand-in's submission of a form that is still in approval, or null. */
    static JsonObject open(String formId) {
        // Scans the workflow instances whose sourceFormId is the form's id and returns the first
        // whose status is "approving". Once an approval is passed, rejected or withdrawn, the
        // tests wait for this to give null.
        for (JsonObject i : StubServer.store().where("workflow_instances", "sourceFormId", formId)) {
            if ("approving".equals(Store.str(i, "status"))) {
                return i;
            }
        }
        return null;
    }

    /**
     * Collects the userId of each task of the instance whose taskOperation is PENDING, separated
     * by spaces in the store's order, and trim drops the trailing space. One pending task for
     * u-1001 gives "u-1001"; no pending task gives the empty string.
     */
    static String pending(JsonObject instance) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : StubServer.store().where("workflow_tasks", "instanceId", Store.str(instance, "instanceId"))) {
            if ("PENDING".equals(Store.str(t, "taskOperation"))) {
                sb.append(Store.str(t, "userId")).append(' ');
            }
        }
        return sb.toString().trim();
    }

    /** The screen a step returns to (origin 39, as a single-task screen gets it), which then closes. */
    static void back(ActivityController<EditPdActivity> screen, Activity from) {
        // Each opened call takes the next intent for EditPdActivity started from that screen, so
        // the intents passed over here are used up.
        Intent back = opened(from, EditPdActivity.class);
        // the form's own fields also send the screen intents (origin 61): pass over those
        while (back.getIntExtra("origin", -1) != 39) {
            back = opened(from, EditPdActivity.class);
        }
        // Handing the intent to the screen's existing controller as a new intent is what makes the
        // screen close, and the assertion checks that it did.
        screen.newIntent(back);
        assertTrue(screen.get().isFinishing());
    }

    /** A PD opened from a list, once its form is in. */
    static ActivityController<EditPdActivity> openPd(Activity list, String number, String text) {
        tap(HomeTest.button(list, number));
        // A controller is kept, not just the activity, so back can later hand this same screen a
        // new intent.
        ActivityController<EditPdActivity> pd = QuestionBaseTest.build(opened(list, EditPdActivity.class));
        HomeTest.waitText(pd.get(), text);
        // Waiting for the PD's text and then for its dialogs to close keeps the next tap from
        // landing while a loading dialog still covers the screen.
        settled(pd.get());
        return pd;
    }

    /** Approves (after the PD screen saves it) or rejects, signed with the password. */
    static AcceptRejectActivity decide(ActivityController<EditPdActivity> pd, boolean accept, String message) {
        // The same screen offers both decisions. The chosen button starts AcceptRejectActivity,
        // whose message and confirm lead to the signature dialog, signed here with the correct
        // password so the decision goes through.
        tap(pd.get().findViewById(accept ? R.id.tv_accept : R.id.tv_reject));
        AcceptRejectActivity decide = start(opened(pd.get(), AcceptRejectActivity.class));
        ((EditText) decide.findViewById(R.id.et_message)).setText(message);
        tap(decide.findViewById(R.id.tv_confirm));
        sign(null, PASSWORD);
        return decide;
    }

    /** Waits until no dialog of that screen (its loading one included) shows. */
    static void settled(Activity screen) {
        // Only showing dialogs whose context resolves to this screen count, so a dialog still open
        // on another activity does not hold up the wait.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && owner(d) == screen));
    }

    /**
     * Unwraps the dialog's context through ContextWrapper base contexts until it reaches an
     * Activity. A chain ending in any other context gives null, which never equals a screen in
     * settled.
     */
    static Activity owner(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Typed as the new PD's description, and then used to find its row in pd_pds by the descript
     * field.
     */
    static final String PD_TEXT = "受试者S02-118随机前未完成眼底检查";

    // A new PD is submitted to the PM with a CC (an approver must be chosen; the
    // password is typed wrong once); the PM finds it in his list, passes it on to the next node's
    // approver, and its history tells what happened
    @Test
    public void submitApproveAndReadTheHistory() {
        MainActivity main = home("wangfang");
        HomeTest.module(main, R.string.pd);
        PdListActivity pds = PlanBaseTest.next(main);
        tap(pds.findViewById(R.id.iv_add));
        ActivityController<EditPdActivity> pd = QuestionBaseTest.build(opened(pds, EditPdActivity.class));
        View form = pd.get().getWindow().getDecorView();
        QuestionBaseTest.pick(form, pd.get().getString(R.string.siteName));
        // The site picker comes from the PD screen's next intent. The chosen row is handed back
        // with deliver, and settled then waits until the PD screen shows no dialog.
        Activity sites = start(nextIntent(pd.get()));
        tap(QuestionBaseTest.row(sites.getWindow().getDecorView(), "(02)西湖中心"));
        QuestionBaseTest.deliver(pd, sites);
        settled(pd.get());
        QuestionBaseTest.type(form, "偏离描述", PD_TEXT);
        QuestionBaseTest.type(form, "纠正及预防措施", "补做检查并培训研究护士");
        QuestionBaseTest.deliver(pd, pd.get());
        tap(pd.get().findViewById(R.id.tv_submit));
        // Confirms the submit prompt, which leads to the approver picker.
        tap(QuestionBaseTest.dialogButton(pd.get().getString(R.string.submit_now)));

        ActivityController<ApproveUserSelectActivity> choose =
                QuestionBaseTest.build(opened(pd.get(), ApproveUserSelectActivity.class));
        ApproveUserSelectActivity users = choose.get();
        HomeTest.waitText(users, "张伟");
        // Confirming before any approver is picked must only show a toast, which is compared with
        // the app's own string.
        tap(users.findViewById(R.id.tv_inner_right));
        assertEquals(users.getString(R.string.please_choose_at_least_one_approve), ShadowToast.getTextOfLatestToast());
        tap(HomeTest.button(users, "张伟"));
        // The unselect container opens the CC picker from the approver screen.
        tap(users.findViewById(R.id.ll_unselect_container));
        Activity cc = start(opened(users, ApproveCcSelectActivity.class));
        HomeTest.waitText(cc, "李娜");
        // the chosen approver is not offered for CC
        assertNull(findText(cc.getWindow().getDecorView(), "张伟"));
        tap(HomeTest.button(cc, "李娜"));
        tap(cc.findViewById(R.id.tv_inner_right));
        // The CC picker's result goes back to the approver picker's controller, and the wait for
        // the CC name on that screen shows it arrived before confirming.
        QuestionBaseTest.deliver(choose, cc);
        HomeTest.waitText(users, "李娜");
        tap(users.findViewById(R.id.tv_inner_right));
        // A wrong password keeps the dialog open with the error text, and the store must still
        // hold no approving instance for this PD.
        Dialog signing = sign(null, "wrong-password");
        waitFor(() -> findText(signing.getWindow().getDecorView(), users.getString(R.string.pwd_err)) != null);
        // The PD row exists once submitted, so its id is read from pd_pds by the description.
        String id = Store.str(StubServer.store().find("pd_pds", "descript", PD_TEXT), "id");
        assertNull(open(id));
        // Signing again in the same dialog, with the right password, starts the approval.
        sign(signing, PASSWORD);
        waitFor(() -> open(id) != null);
        // Exactly one pending task, for u-1001, and the CC list is stored as a JSON array holding
        // u-1002.
        assertEquals("u-1001", pending(open(id)));
        assertEquals("[\"u-1002\"]", open(id).get("ccUserIds").toString());
        // The default 0 differs from the expected -2, so a row without instanceStatus fails.
        assertEquals(-2, Store.integer(StubServer.store().find("pd_pds", "id", id), "instanceStatus", 0));
        back(pd, users);

        // The number stored for the PD is the text its row shows in the task list.
        String number = Store.str(StubServer.store().find("pd_pds", "id", id), "number");
        MainActivity pm = HomeTest.homeOf(HomeTest.P101);
        HomeTest.module(pm, R.string.audit);
        ApproveTaskListActivity tasks = PlanBaseTest.next(pm);
        ActivityController<EditPdActivity> review = openPd(tasks, number, PD_TEXT);
        // The approver's copy of the screen must not offer the withdraw button.
        assertFalse(review.get().findViewById(R.id.ll_revoke_approving).isShown());
        AcceptRejectActivity accept = decide(review, true, "同意，请质量复核");
        // Passing opens the next node's user picker. Choosing there moves the pending task, and
        // the wait ends when the only pending user is u-1003.
        NextNodeUserSelectActivity next = start(opened(accept, NextNodeUserSelectActivity.class));
        tap(HomeTest.button(next, "王芳"));
        tap(next.findViewById(R.id.tv_inner_right));
        waitFor(() -> "u-1003".equals(pending(open(id))));
        back(review, next);

        // The right button of the task list's bar opens the list of all tasks, where the passed PD
        // is opened again.
        tap(tasks.findViewById(R.id.tv_inner_right));
        ApproveTaskListActivity all = PlanBaseTest.next(tasks);
        ActivityController<EditPdActivity> done = openPd(all, number, PD_TEXT);
        tap(done.get().findViewById(R.id.ll_approve_recorder));
        ApproveHistoryActivity history = start(opened(done.get(), ApproveHistoryActivity.class));
        // The history row joins the message label and the text typed in decide with ": ", so the
        // exact message is checked.
        HomeTest.waitText(history, history.getString(R.string.approve_message) + ": 同意，请质量复核");
        assertNotNull(findText(history.getWindow().getDecorView(), "张伟"));
        assertNotNull(findText(history.getWindow().getDecorView(), "王芳"));
    }

    // The type filter keeps the report tasks; in the "all" list the PM rejects the PD,
    // which ends its approval, and the "rejected" filter then lists it alone; the plan he passed
    // there (IV-1011-1, its report passed since) shows his pass and message in its page's header
    @Test
    public void filterTasksThenReject() {
        MainActivity main = HomeTest.homeOf(HomeTest.P101);
        HomeTest.module(main, R.string.audit);
        ApproveTaskListActivity list = PlanBaseTest.next(main);
        // A report task and a PD task are both listed before filtering, so the filter's effect can
        // be seen.
        HomeTest.waitText(list, "IV-1011-2");
        HomeTest.waitText(list, "PD-2026-009");
        tap(list.findViewById(R.id.ll_type));
        View types = popup();
        tap(QuestionBaseTest.row(types, list.getString(R.string.approve_report)));
        tap(types.findViewById(R.id.tv_confirm));
        // Once the report type is applied, the PD row disappears while the report task stays.
        waitFor(() -> findText(list.getWindow().getDecorView(), "PD-2026-009") == null);
        assertNotNull(findText(list.getWindow().getDecorView(), "IV-1011-2"));

        tap(list.findViewById(R.id.tv_inner_right));
        ApproveTaskListActivity all = PlanBaseTest.next(list);
        View root = all.getWindow().getDecorView();
        HomeTest.waitText(all, "IV-1011-2");
        tap(HomeTest.button(all, "IV-1011-1"));
        PlanReportDetailActivity passed = start(opened(all, PlanReportDetailActivity.class));
        ViewPager pager = passed.findViewById(R.id.viewPager);
        // The pager is ready when its adapter holds four pages; the header is read only after the
        // screen's dialogs close.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        settled(passed);
        // tv_plan switches to the plan's page, whose InspectHeader shows the approval result and
        // message.
        tap(passed.findViewById(R.id.tv_plan));
        waitFor(() -> find(passed.getWindow().getDecorView(), InspectHeader.class) != null);
        View header = find(passed.getWindow().getDecorView(), InspectHeader.class);
        assertEquals(passed.getString(R.string.approve_pass), ((TextView) header.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("计划合理，同意", ((TextView) header.findViewById(R.id.tv_content2)).getText().toString());
        ActivityController<EditPdActivity> pd = openPd(all, "PD-2026-009", "受试者S02-105入组时HbA1c不符合入选标准");
        // Rejecting leaves no approving instance for pd-9 at all.
        decide(pd, false, "入选依据不足");
        waitFor(() -> open("pd-9") == null);
        // The default -9 is not the expected 0, so only a stored 0 passes.
        assertEquals(0, Store.integer(StubServer.store().find("pd_pds", "id", "pd-9"), "instanceStatus", -9));
        back(pd, all);
        tap(all.findViewById(R.id.ll_status));
        View statuses = popup();
        // the pop-up shows one row of its grid: scroll to the last
        ((RecyclerView) statuses.findViewById(R.id.recycler_view)).scrollToPosition(3);
        waitFor(() -> true);
        tap(QuestionBaseTest.row(statuses, all.getString(R.string.approve_rejected)));
        // With the rejected filter, the report task drops out and the rejected PD remains.
        waitFor(() -> findText(root, "IV-1011-2") == null);
        assertNotNull(findText(root, "PD-2026-009"));
    }

    // The to-do calendar groups the caller's tasks by day; the type filter keeps the questions;
    // a task opens its record
    @Test
    public void todoCalendarFiltersAndOpensTasks() {
        MainActivity main = home("wangfang");
        // ll_todo opens the to-do calendar.
        tap(main.findViewById(R.id.ll_todo));
        Activity todo = PlanBaseTest.next(main);
        // The title counts the tasks: three for this user before filtering and two once only
        // questions are kept.
        HomeTest.waitText(todo, todo.getString(R.string.my_todo_task) + "(3)");
        tap(todo.findViewById(R.id.ll_type));
        View types = popup();
        tap(QuestionBaseTest.row(types, todo.getString(R.string.question)));
        tap(types.findViewById(R.id.tv_confirm));
        HomeTest.waitText(todo, todo.getString(R.string.my_todo_task) + "(2)");
        tap(HomeTest.button(todo, todo.getString(R.string.question_to_be_closed)));
        // The row starts EditQuestionActivity with the question's id, checked from the intent
        // without starting that screen.
        Intent open = nextIntent(todo);
        assertEquals(EditQuestionActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("q-1012-1", open.getStringExtra("id"));
    }

    // The submitter withdraws her PD in approval from its screen
    @Test
    public void withdrawEndsTheSubmission() {
        MainActivity main = home("wangfang");
        HomeTest.module(main, R.string.pd);
        PdListActivity pds = PlanBaseTest.next(main);
        ActivityController<EditPdActivity> pd = openPd(pds, "PD-2026-009", "受试者S02-105入组时HbA1c不符合入选标准");
        // Withdrawing is signed straight away, with no user picker or message screen in between.
        tap(pd.get().findViewById(R.id.ll_revoke_approving));
        sign(null, PASSWORD);
        waitFor(() -> open("pd-9") == null);
        // The default -9 differs from the expected -1, so a missing field cannot pass.
        assertEquals(-1, Store.integer(StubServer.store().find("pd_pds", "id", "pd-9"), "instanceStatus", -9));
        // Unlike back, the screen closes by itself after the withdraw, so the test only waits for
        // it.
        waitFor(() -> pd.get().isFinishing());
    }

    // From a plan's page, the submitter of a PIN tenant signs with the PIN
    @Test
    public void submitPlanWithPinSignature() {
        // This tenant signs with a PIN, so sign is given the numeric PIN in place of the password.
        PlanHomeActivity plans = PlanBaseTest.openPlans("liuyang");
        PlanBaseTest.tapRow(PlanBaseTest.waitText(plans.getWindow().getDecorView(), "IV-2011-1"), "IV-2011-1");
        ActivityController<PlanReportDetailActivity> plan = PlanBaseTest.build(opened(plans, PlanReportDetailActivity.class));
        // The approve button is looked up on each check and must be both present and shown before
        // it is tapped.
        waitFor(() -> plan.get().findViewById(R.id.tv_approve) != null && plan.get().findViewById(R.id.tv_approve).isShown());
        settled(plan.get());
        tap(plan.get().findViewById(R.id.tv_approve));
        ApproveUserSelectActivity choose = start(opened(plan.get(), ApproveUserSelectActivity.class));
        tap(HomeTest.button(choose, "李娜"));
        tap(choose.findViewById(R.id.tv_inner_right));
        sign(null, "135790");
        waitFor(() -> open("plan-2011-1") != null);
        // One pending task, for u-1002, and planInstanceStatus -2; the default 0 makes a missing
        // field fail.
        assertEquals("u-1002", pending(open("plan-2011-1")));
        assertEquals(-2, Store.integer(StubServer.store().find("plan_plans", "id", "plan-2011-1"), "planInstanceStatus", 0));
        // the plan's own fields also send the page intents (origin 30): take the one that closes it
        Intent back = opened(choose, i -> i.getIntExtra("origin", -1) == 36
                && PlanReportDetailActivity.class.getName().equals(i.getComponent().getClassName()));
        plan.newIntent(back);
        assertTrue(plan.get().isFinishing());

        // Opened again, the plan's approval record lists the submission and the approver now waiting
        PlanBaseTest.tapRow(PlanBaseTest.waitText(plans.getWindow().getDecorView(), "IV-2011-1"), "IV-2011-1");
        // The predicate takes the started intent that carries a data extra.
        PlanReportDetailActivity again = start(opened(plans, i -> i.hasExtra("data")));
        // recorder gives null until one of the record buttons shows, so the wait retries it.
        waitFor(() -> recorder(again) != null);
        tap(recorder(again));
        ApproveHistoryActivity history = start(opened(again, ApproveHistoryActivity.class));
        // The history must list both the submitter and the approver now waiting.
        HomeTest.waitText(history, "刘洋");
        assertNotNull(findText(history.getWindow().getDecorView(), "李娜"));
    }

    // An SAE is submitted with a cc user; she finds it in her message centre, and it opens
    // the SAE screen for her to read only (no save, approve or withdraw)
    @Test
    public void ccUserIsToldOfTheSubmission() {
        SaeListActivity list = start(new Intent(SubjectBaseTest.home(), SaeListActivity.class));
        waitFor(() -> findText(list.getWindow().getDecorView(), "SAE-02001-01") != null);
        SubjectBaseTest.tapRow(list, "SAE-02001-01");
        ActivityController<SaeEditActivity> sae = SubjectBaseTest.build(nextIntent(list));
        // Waits until the submit button shows, then until the screen's dialogs close.
        waitFor(() -> sae.get().findViewById(R.id.tv_approve).isShown());
        settled(sae.get());
        assertFalse(sae.get().findViewById(R.id.iv_right_add).isShown()); // comments are the report approver's
        SubjectBaseTest.deliver(sae); // the values its fields handed back, as the system delivers them
        tap(sae.get().findViewById(R.id.tv_approve));
        ActivityController<ApproveUserSelectActivity> choose =
                QuestionBaseTest.build(opened(sae.get(), ApproveUserSelectActivity.class));
        ApproveUserSelectActivity users = choose.get();
        tap(HomeTest.button(users, "张伟"));
        tap(users.findViewById(R.id.ll_unselect_container));
        Activity cc = start(opened(users, ApproveCcSelectActivity.class));
        tap(HomeTest.button(cc, "王芳"));
        tap(cc.findViewById(R.id.tv_inner_right));
        QuestionBaseTest.deliver(choose, cc);
        HomeTest.waitText(users, "王芳");
        tap(users.findViewById(R.id.tv_inner_right));
        sign(null, PASSWORD);
        // The submission exists once an approving instance for fv-sae-3 appears.
        waitFor(() -> open("fv-sae-3") != null);
        // The intent with origin 39 is handed to the SAE screen before another user logs in.
        sae.newIntent(opened(users, i -> i.getIntExtra("origin", -1) == 39));

        // home empties the started-activity queue left by the submission before this login.
        MainActivity main = home("wangfang");
        tap(main.findViewById(R.id.ll_contact));
        MessageBaseTest.tapRow(main.getWindow().getDecorView(), "系统通知");
        SystemNotificationActivity notes = start(opened(main, SystemNotificationActivity.class));
        // Tapping the notification for this SAE starts SaeEditActivity for it.
        MessageBaseTest.tapRow(notes.getWindow().getDecorView(), "杭州西湖中心医院 SAE-02001-01 已提交审批，抄送给您");
        Intent read = opened(notes, SaeEditActivity.class);
        assertEquals("fv-sae-3", read.getStringExtra("id"));
        // The flag tells the SAE screen it is opened by a CC user.
        assertTrue(read.getBooleanExtra("isFromCcUser", false));
        SaeEditActivity copy = start(read);
        HomeTest.waitText(copy, "SAE" + copy.getString(R.string.status_approve));
        // Each id is checked in turn, and the assert message is the view's resource name, so a
        // failure names the button that shows.
        for (int id : new int[]{R.id.tv_save, R.id.tv_accept, R.id.ll_revoke_approving}) {
            assertFalse(copy.getResources().getResourceEntryName(id), copy.findViewById(id).isShown());
        }
    }

    // The PM opens an SAE follow-up report from his task list on the SAE screen and
    // passes it: its approval ends, and its submitter is told
    @Test
    public void saeIsPassedFromTheTaskList() {
        MainActivity main = HomeTest.homeOf(HomeTest.P101);
        HomeTest.module(main, R.string.audit);
        ApproveTaskListActivity tasks = PlanBaseTest.next(main);
        tap(HomeTest.button(tasks, "SAE-01001-01"));
        // The task row opens the SAE screen, kept as a controller so it can be handed a new intent
        // later.
        ActivityController<SaeEditActivity> sae = QuestionBaseTest.build(opened(tasks, SaeEditActivity.class));
        waitFor(() -> sae.get().findViewById(R.id.tv_accept).isShown());
        settled(sae.get());
        tap(sae.get().findViewById(R.id.tv_accept));
        AcceptRejectActivity decide = start(opened(sae.get(), AcceptRejectActivity.class));
        ((EditText) decide.findViewById(R.id.et_message)).setText("随访资料齐全，同意");
        tap(decide.findViewById(R.id.tv_confirm));
        sign(null, PASSWORD);
        // The pass ends the approval, so no approving instance remains.
        waitFor(() -> open("fv-sae-2") == null);
        // The default -9 differs from the expected 1, so only a stored 1 passes.
        assertEquals(1, Store.integer(StubServer.store().find("subject_form_values", "id", "fv-sae-2"), "instanceStatus", -9));
        // The intent with origin 39, delivered to the SAE screen, closes it.
        Intent back = opened(decide, i -> i.getIntExtra("origin", -1) == 39);
        sae.newIntent(back);
        assertTrue(sae.get().isFinishing());
        // The message saved in message_advs with nodeAlias SAE_PASS must go to u-1002 and point at
        // fv-sae-2.
        JsonObject told = StubServer.store().find("message_advs", "nodeAlias", "SAE_PASS");
        assertEquals("u-1002", Store.str(told, "userId"));
        assertEquals("fv-sae-2", Store.str(told, "entityId"));
    }

    /** The plan page's approval-record button its status shows. */
    static View recorder(Activity plan) {
        // Checks the three record buttons in this order and returns the first that exists and is
        // shown; gives null while none shows.
        for (int id : new int[]{R.id.ll_approve_recorder, R.id.ll_approve_recorder_recall, R.id.ll_approve_recorder_submit}) {
            View v = plan.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }
}
