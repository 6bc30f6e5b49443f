package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;
import com.quavebex.trialops.mvp.ui.fragment.subject.IcfFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Subjects: the list, enrolment, a subject's file and its consent records. */
public class SubjectTest extends SubjectBaseTest {

    // Browse subjects; the list shows the project's subjects the user sees.
    @Test
    public void subjectListShowsTheProjectsSubjects() {
        Activity main = home();
        SubjectListActivity list = start(new Intent(main, SubjectListActivity.class));
        waitFor(() -> findText(list.getWindow().getDecorView(), "01001(ZWL)") != null);
        View root = list.getWindow().getDecorView();
        assertNotNull(findText(root, "02001(CJQ)"));
        assertNull(findText(root, "11001(HMT)")); // another project's
        // the SAE filter (SubjectSaeFilterPopWindow): only the subjects without an SAE report;
        // unfiltered, its header and first choice read apart from 有SAE
        assertEquals("是否有SAE", ((TextView) list.findViewById(R.id.tv_type)).getText().toString());
        tap(list.findViewById(R.id.ll_type));
        assertNotNull(findText(popup(), "是否有SAE"));
        tapText(popup(), "无SAE");
        waitFor(() -> findText(root, "01001(ZWL)") == null);
        assertNull(findText(root, "02001(CJQ)"));
        // a search by number
        search(list, "002");
        waitFor(() -> findText(root, "01001(ZWL)") == null);
        assertNotNull(findText(root, "01002(LXM)"));
    }

    // Enrol a new subject from the list's add button; the list then shows it.
    @Test
    public void enrolledSubjectShowsInTheList() {
        SubjectListActivity list = start(new Intent(home(), SubjectListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "01001(ZWL)") != null);
        tap(list.findViewById(R.id.iv_add));
        ActivityController<SubjectCreateActivity> create = build(nextIntent(list));
        waitFor(() -> findText(create.get().getWindow().getDecorView(), "受试者编号") != null);
        // a required field left empty is refused before anything is sent
        tap(create.get().findViewById(R.id.tv_submit));
        assertNotNull(findText(dialog().getWindow().getDecorView(), "必填项不能为空"));
        dialog().dismiss();
        pickSite(create, "(01)东方一院");
        type(create, "受试者编号", "01009");
        type(create, "姓名缩写", "QYT");
        tap(create.get().findViewById(R.id.tv_submit));
        waitFor(() -> create.get().isFinishing());
        search(list, "009");
        waitFor(() -> findText(root, "01009(QYT)") != null);
    }

    // A subject number already used in the project is refused; the screen stays open.
    @Test
    public void takenSubjectNumberIsRefused() {
        SubjectListActivity list = start(new Intent(home(), SubjectListActivity.class));
        waitFor(() -> findText(list.getWindow().getDecorView(), "01001(ZWL)") != null);
        ActivityController<SubjectCreateActivity> create = build(opens(list, list.findViewById(R.id.iv_add)));
        waitFor(() -> findText(create.get().getWindow().getDecorView(), "受试者编号") != null);
        pickSite(create, "(02)西湖中心");
        type(create, "受试者编号", "01002");
        tap(create.get().findViewById(R.id.tv_submit));
        waitFor(() -> ShadowToast.showedToast("受试者编号已存在"));
        assertEquals(false, create.get().isFinishing());
    }

    // A subject's file: its basic information is shown, edited and saved, then deleted.
    @Test
    public void subjectFileEditAndDelete() {
        SubjectListActivity list = start(new Intent(home(), SubjectListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "01001(ZWL)") != null);
        tapRow(list, "01001(ZWL)");
        ActivityController<SubjectHomeActivity> file = build(nextIntent(list));
        View form = file.get().getWindow().getDecorView();
        waitFor(() -> findText(form, "姓名缩写") != null);
        EditText shortName = row(form, "姓名缩写").findViewById(R.id.et_content);
        assertEquals("ZWL", shortName.getText().toString());
        type(file, "姓名缩写", "ZWX");
        tap(screenView(form, R.id.tv_save));
        waitFor(() -> ShadowToast.showedToast("保存成功"));
        // read from the stand-in, not from the list: the list may still take an answer to a
        // request it sent before the save, which would show the old name again
        assertEquals("ZWX", Store.str(StubServer.store().find("subjects", "id", "sub-1"), "shortName"));

        tap(screenView(form, R.id.ll_delete));
        click(dialog().getWindow().getDecorView(), "删除");
        waitFor(() -> file.get().isFinishing());
        assertNull(StubServer.store().find("subjects", "id", "sub-1"));
    }

    // A subject's consent records: the icf tab lists them; a new one is added.
    @Test
    public void consentRecordIsAdded() {
        ActivityController<SubjectHomeActivity> file = openSubject("01002(LXM)", "知情同意");
        View icf = tab(file, IcfFragment.class);
        waitFor(() -> findText(icf, "版本号: V1.0") != null);
        ActivityController<EditConsentActivity> add = build(opens(file.get(), screenView(icf, R.id.iv_add)));
        waitFor(() -> findText(add.get().getWindow().getDecorView(), "知情同意书版本") != null);
        type(add, "知情同意书版本", "V2.0");
        tap(add.get().findViewById(R.id.tv_submit));
        waitFor(() -> add.get().isFinishing());
        waitFor(() -> findText(icf, "版本号: V2.0") != null);
    }
}
