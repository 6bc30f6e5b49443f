package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** AE, CM and ICF records listed in a report's sections: wangfang writes IV-1012-3's report. */
public class SubjectRecordTest extends SubjectBaseTest {

    /** wangfang opens IV-1012-3's report page and taps the section. */
    private static SecondLevelActivity section(String name) {
        return PlanBaseTest.openSection(PlanBaseTest.openReport(PlanBaseTest.openPlans("wangfang"), "IV-1012-3"), name);
    }

    /** Taps the section's record row showing the text and builds the screen it opens. */
    private static <T extends Activity> ActivityController<T> open(SecondLevelActivity s, String text) {
        View v = PlanBaseTest.waitText(s.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
        // all screens' started intents share one queue: take the one that carries the record
        return build(opened(s, i -> i.hasExtra("attachValue")));
    }

    private static String text(ActivityController<? extends Activity> c, String label) {
        waitFor(() -> findText(c.get().getWindow().getDecorView(), label) != null);
        EditText et = row(c.get().getWindow().getDecorView(), label).findViewById(R.id.et_content);
        return et.getText().toString();
    }

    // An AE record of the report's site is edited from the report section, which then shows
    // the change.
    @Test
    public void aeRecordIsEdited() {
        SecondLevelActivity s = section("不良事件");
        ActivityController<AeEditActivity> ae = open(s, "皮疹");
        waitFor(() -> "皮疹".equals(text(ae, "不良事件名称")));
        type(ae, "不良事件名称", "药疹");
        tap(ae.get().findViewById(R.id.tv_submit));
        waitFor(() -> ae.get().isFinishing());
        PlanBaseTest.waitText(s.getWindow().getDecorView(), "药疹");
    }

    // An ICF record is saved with a new version from the report section; a later read shows it.
    @Test
    public void icfRecordIsEdited() {
        SecondLevelActivity s = section("知情同意");
        ActivityController<IcfEditActivity> icf = open(s, "V1.0");
        waitFor(() -> "V1.0".equals(text(icf, "知情同意书版本")));
        type(icf, "知情同意书版本", "V1.1");
        tap(icf.get().findViewById(R.id.tv_submit));
        waitFor(() -> icf.get().isFinishing());
        ActivityController<IcfEditActivity> again = open(s, "V1.1");
        waitFor(() -> "V1.1".equals(text(again, "知情同意书版本")));
    }

    // A CM record opened from the report section shows its stored values and is deleted.
    @Test
    public void cmRecordIsDeleted() {
        ActivityController<CmEditActivity> cm = open(section("合并用药"), "氯雷他定");
        waitFor(() -> "氯雷他定".equals(text(cm, "药物名称")));
        tap(cm.get().findViewById(R.id.ll_submit_bottom));
        click(dialog().getWindow().getDecorView(), "删除");
        waitFor(() -> cm.get().isFinishing());
        assertNull(StubServer.store().find("subject_form_values", "id", "fv-subject_cm-4"));
    }
}
