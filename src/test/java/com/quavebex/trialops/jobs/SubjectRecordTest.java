package com.quavebex.trialops.jobs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** AE records a report's record group opens (H). */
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
}
