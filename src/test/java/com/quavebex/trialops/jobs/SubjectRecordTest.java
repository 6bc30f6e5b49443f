package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** AE, CM and ICF records a report's record group opens (H). */
public class SubjectRecordTest extends SubjectBaseTest {

    /** The intent a report's record group (MultiRecordViewContainer) builds for a record. */
    private static Intent record(Activity from, Class<? extends Activity> screen, String formOid, String id) {
        Intent intent = new Intent(from, screen);
        intent.putExtra("attachValue", "{\"id\":\"" + id + "\",\"subjectFormOid\":\"" + formOid + "\",\"subjectId\":\"sub-1\",\"sourceApp\":\"ccp\"}");
        intent.putExtra("projectId", "p-101");
        intent.putExtra("siteId", "s-1011");
        intent.putExtra("isAuditPage", false);
        intent.putExtra("isReportAudit", false);
        return intent;
    }

    private static String text(ActivityController<? extends Activity> c, String label) {
        waitFor(() -> findText(c.get().getWindow().getDecorView(), label) != null);
        EditText et = row(c.get().getWindow().getDecorView(), label).findViewById(R.id.et_content);
        return et.getText().toString();
    }

    // J59: an AE record attached to a report is edited; a later read shows the change.
    @Test
    public void aeRecordIsEdited() {
        Activity main = home();
        ActivityController<AeEditActivity> ae = build(record(main, AeEditActivity.class, "subject_ae", "fv-subject_ae-1"));
        waitFor(() -> "头痛".equals(text(ae, "不良事件名称")));
        type(ae, "不良事件名称", "偏头痛");
        tap(ae.get().findViewById(R.id.tv_submit));
        waitFor(() -> ae.get().isFinishing());
        ActivityController<AeEditActivity> aeAgain = build(record(main, AeEditActivity.class, "subject_ae", "fv-subject_ae-1"));
        waitFor(() -> "偏头痛".equals(text(aeAgain, "不良事件名称")));
    }

    // J59: an ICF record attached to a report is saved with a new version; a later read shows it.
    @Test
    public void icfRecordIsEdited() {
        // the ICF screen needs the project's subject menu, which a subject screen loads first
        SubjectListActivity main = start(new Intent(home(), SubjectListActivity.class));
        waitFor(() -> findText(main.getWindow().getDecorView(), "01001(ZWL)") != null);
        Intent open = record(main, IcfEditActivity.class, "subject_informed_consent", "fv-sub-1-icf1");
        ActivityController<IcfEditActivity> icf = build(open);
        waitFor(() -> "V1.0".equals(text(icf, "知情同意书版本")));
        type(icf, "知情同意书版本", "V1.1");
        tap(icf.get().findViewById(R.id.tv_submit));
        waitFor(() -> icf.get().isFinishing());
        ActivityController<IcfEditActivity> again = build(open);
        waitFor(() -> "V1.1".equals(text(again, "知情同意书版本")));
    }

    // J59: a CM record attached to a report shows its stored values and is deleted.
    @Test
    public void cmRecordIsDeleted() {
        ActivityController<CmEditActivity> cm = build(record(home(), CmEditActivity.class, "subject_cm", "fv-subject_cm-2"));
        waitFor(() -> "对乙酰氨基酚".equals(text(cm, "药物名称")));
        tap(cm.get().findViewById(R.id.ll_submit_bottom));
        click(dialog().getWindow().getDecorView(), "删除");
        waitFor(() -> cm.get().isFinishing());
        assertNull(StubServer.store().find("subject_form_values", "id", "fv-subject_cm-2"));
    }
}
