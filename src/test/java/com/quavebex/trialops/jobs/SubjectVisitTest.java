package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.mvp.ui.fragment.subject.VisitFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** A subject's visits: the plan of visits, out-of-plan visits, recording and closing. */
public class SubjectVisitTest extends SubjectBaseTest {

    // The visit tab lists the planned visits; an out-of-plan visit is added to it.
    @Test
    public void visitListFollowsThePlanAndTakesOutOfPlanVisits() {
        ActivityController<SubjectHomeActivity> file = openSubject("01001(ZWL)", "访视");
        View root = tab(file, VisitFragment.class);
        waitFor(() -> findText(root, "基线访视V2") != null);
        assertNotNull(findText(root, "第4周访视V3"));
        ActivityController<VisitDetailActivity> add = build(opens(file.get(), screenView(root, R.id.iv_add)));
        waitFor(() -> findText(add.get().getWindow().getDecorView(), "访视名称") != null);
        pick(add, "访视名称", 1);
        tap(add.get().findViewById(R.id.tv_submit));
        waitFor(() -> add.get().isFinishing());
        waitFor(() -> findText(root, "提前退出访视") != null);
    }

    /** Opens a visit from the visit tab of a subject's file. */
    private static ActivityController<VisitDetailActivity> openVisit(ActivityController<SubjectHomeActivity> file, String visit) {
        waitFor(() -> findText(tab(file, VisitFragment.class), visit) != null);
        tapRow(file.get(), visit);
        // the row's intent (it carries the visit): form fields report loaded values by starting
        // their own screen, the file's base fields and a visit's remark too, maybe after the tap
        ActivityController<VisitDetailActivity> detail = build(opened(file.get(), i -> i.hasExtra("visitId")));
        waitFor(() -> findText(detail.get().getWindow().getDecorView(), "访视备注") != null);
        // a saved visit is drawn with its values, then drawn again from them once its CRFs come:
        // what is typed before that is lost
        quiet();
        return detail;
    }

    // A visit is recorded and saved (a later read shows it), and a closed visit is reopened.
    @Test
    public void visitIsRecordedAndReopened() {
        ActivityController<SubjectHomeActivity> file = openSubject("01001(ZWL)", "访视");
        ActivityController<VisitDetailActivity> v3 = openVisit(file, "第4周访视V3");
        type(v3, "访视备注", "空腹采血");
        tap(v3.get().findViewById(R.id.tv_save));
        waitFor(() -> v3.get().isFinishing());
        ActivityController<VisitDetailActivity> again = openVisit(file, "第4周访视V3");
        // the label shows before the screen fills in the loaded remark
        waitFor(() -> "空腹采血".contentEquals(((EditText) row(again.get().getWindow().getDecorView(), "访视备注")
                .findViewById(R.id.et_content)).getText()));

        ActivityController<VisitDetailActivity> v1 = openVisit(file, "筛选期访视V1");
        TextView end = v1.get().findViewById(R.id.tv_end);
        assertEquals("取消结束访视", end.getText().toString());
        tap(end);
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "结束访视".contentEquals(end.getText()));
    }

    // Source data verification of a visit's CRFs; what is saved is what the next SDV shows.
    @Test
    public void sdvOfAVisitIsSaved() {
        ActivityController<SubjectHomeActivity> file = openSubject("01001(ZWL)", "访视");
        ActivityController<VisitDetailActivity> v1 = openVisit(file, "筛选期访视V1");
        ActivityController<SdvActivity> sdv = build(opens(v1.get(), screenView(v1.get().getWindow().getDecorView(), R.id.ll_data)));
        waitFor(() -> findText(sdv.get().getWindow().getDecorView(), "SDV说明") != null);
        type(sdv, "SDV说明", "已核对原始病历");
        tap(sdv.get().findViewById(R.id.tv_submit));
        waitFor(() -> sdv.get().isFinishing());
        ActivityController<SdvActivity> again = build(opens(v1.get(), screenView(v1.get().getWindow().getDecorView(), R.id.ll_data)));
        waitFor(() -> findText(again.get().getWindow().getDecorView(), "SDV说明") != null);
        EditText note = row(again.get().getWindow().getDecorView(), "SDV说明").findViewById(R.id.et_content);
        assertEquals("已核对原始病历", note.getText().toString());
    }

    // A CRF whose SDV form starts with a person field still shows the CRF's name above it.
    @Test
    public void sdvFormStartingWithAPersonFieldKeepsItsTitle() {
        StubServer.store().doc("subject_forms").getAsJsonObject("subject_sdv").getAsJsonArray("itemList")
                .get(0).getAsJsonObject().addProperty("displayType", "chose_people_signal");
        ActivityController<SubjectHomeActivity> file = openSubject("01001(ZWL)", "访视");
        ActivityController<VisitDetailActivity> v1 = openVisit(file, "筛选期访视V1");
        ActivityController<SdvActivity> sdv = build(opens(v1.get(), screenView(v1.get().getWindow().getDecorView(), R.id.ll_data)));
        waitFor(() -> findText(sdv.get().getWindow().getDecorView(), "SDV说明") != null);
        assertNotNull(findText(sdv.get().getWindow().getDecorView(), "生命体征"));
    }
}
