package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** SAE reports: the list and a report (H). */
public class SaeTest extends SubjectBaseTest {

    // J57: browse SAEs; the list shows the reports of the project's sites.
    @Test
    public void saeListShowsTheProjectsReports() {
        SaeListActivity list = start(new Intent(home(), SaeListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "SAE-02001-01") != null);
        assertNotNull(findText(root, "SAE-01001-01"));
        assertNotNull(findText(root, "受试者02001:急性胰腺炎"));
        assertNull(findText(root, "SAE-11001-01")); // another project's
    }

    // J58: an SAE report is opened, edited and saved; the saved name is what a later read shows.
    @Test
    public void saeReportIsEdited() {
        SaeListActivity list = start(new Intent(home(), SaeListActivity.class));
        View root = list.getWindow().getDecorView();
        waitFor(() -> findText(root, "SAE-02001-01") != null);
        tapRow(list, "SAE-02001-01");
        ActivityController<SaeEditActivity> report = build(next(list));
        View form = report.get().getWindow().getDecorView();
        waitFor(() -> findText(form, "SAE名称") != null);
        EditText name = row(form, "SAE名称").findViewById(R.id.et_content);
        assertEquals("急性胰腺炎", name.getText().toString());
        type(report, "SAE名称", "急性重症胰腺炎");
        tap(screenView(form, R.id.tv_save));
        waitFor(() -> findText(root, "受试者02001:急性重症胰腺炎") != null); // the list reloads
    }
}
