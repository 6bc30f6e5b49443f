package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FieldInputTest.openPlanForm;
import static com.quavebex.trialops.jobs.FieldInputTest.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A file attached to a form field (J66) and its preview (J67), in the plan form. */
public class FieldAttachmentTest extends PlanBaseTest {

    // J66, J67
    @Test
    public void attachAFileThenPreviewIt() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CreatePlanActivity> c = openPlanForm("wangfang");
        tap(row(c.get(), "附件", AttachmentSelector.class).findViewById(R.id.ll_upload));
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), "选择文件");
        Activity bridge = next(c.get());
        Intent picker = shadowOf(bridge).getNextStartedActivityForResult().intent;
        shadowOf(bridge).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path",
                FileUploadTest.file("Visit agenda.pdf", "%PDF visit agenda").getAbsolutePath()));
        waitFor(() -> {
            deliver(c);
            return findText(row(c.get(), "附件", AttachmentSelector.class), "Visit agenda.pdf") != null;
        });

        // J67
        AttachmentSelector field = row(c.get(), "附件", AttachmentSelector.class);
        tap(field.findViewById(R.id.tv_preview));
        CommonPreviewActivity preview = next(c.get());
        WebView web = preview.findViewById(R.id.fl_container);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Visit agenda.pdf") && page.contains("%PDF visit agenda"));
        }
    }
}
