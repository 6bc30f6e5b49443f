package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FieldInputTest.openPlanForm;
import static com.quavebex.trialops.jobs.FieldInputTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.mvp.components.AttachmentSelector;
import com.quavebex.trialops.mvp.components.secondLevel.AttachmentView;
import com.quavebex.trialops.mvp.components.secondLevel.SingleReportContainerView;
import com.quavebex.trialops.mvp.ui.activity.bbs.BbsEditActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.SecondLevelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import cn.hzw.doodle.DoodleActivity;

/** Files and pictures attached to a form field and their preview, in the plan form and a report section. */
public class FieldAttachmentTest extends PlanBaseTest {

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

        assertTrue(preview(c, "Visit agenda.pdf").contains("%PDF visit agenda"));
    }

    // In a report section, a document attached through the section's attachment item
    // is uploaded and listed; once the section is saved, opening it again lists it from the saved
    // value, and the stand-in returns the stored bytes for it
    @Test
    public void attachAFileInAReportSection() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlanHomeActivity home = openPlans("wangfang");
        Activity detail = openReport(home, "IV-1012-3");
        SecondLevelActivity s = section(detail, "研究者文件夹");
        tap(sectionAttachments(s).findViewById(R.id.ll_upload));
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), "选择文件");
        Activity bridge = next(s);
        Intent picker = shadowOf(bridge).getNextStartedActivityForResult().intent;
        shadowOf(bridge).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("result_file_path",
                FileUploadTest.file("Site signature log.pdf", "%PDF signature log").getAbsolutePath()));
        waitText(sectionAttachments(s), "Site signature log.pdf");
        tap(s.findViewById(R.id.ll_save));
        waitFor(() -> ShadowToast.showedToast("保存成功") && s.isFinishing());

        AttachmentView again = sectionAttachments(section(detail, "研究者文件夹"));
        waitText(again, "Site signature log.pdf");
        String fileId = new org.json.JSONArray(again.getValue()).getJSONObject(0).getString("fileId");
        assertEquals("%PDF signature log", new String(FileUploadTest.download(fileId), StandardCharsets.UTF_8));
    }

    /** The attachment list of the section's "附件" item. */
    private static AttachmentView sectionAttachments(SecondLevelActivity s) {
        View v = waitText(s.getWindow().getDecorView(), "附件");
        while (!(v instanceof SingleReportContainerView)) {
            v = (View) v.getParent();
        }
        return find(v, AttachmentView.class);
    }

    /** The preview page of the field's attachment with that name, as the preview screen loads it. */
    static String preview(ActivityController<CreatePlanActivity> c, String name) throws Exception {
        View item = findText(row(c.get(), "附件", AttachmentSelector.class), name);
        while (item.findViewById(R.id.tv_preview) == null) {
            item = (View) item.getParent();
        }
        tap(item.findViewById(R.id.tv_preview));
        CommonPreviewActivity preview = next(c.get());
        WebView web = preview.findViewById(R.id.fl_container);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Attaches a picture the way named in the add menu: the bridge screen asks the system
     * (answered by the test), the picture opens in the doodle editor, which saves it; returns
     * the saved picture once the field shows it.
     */
    static File attachPicture(ActivityController<CreatePlanActivity> c, String way,
            java.util.function.Consumer<Activity> system) {
        tap(row(c.get(), "附件", AttachmentSelector.class).findViewById(R.id.ll_upload));
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), way);
        system.accept(next(c.get()));
        Activity doodle = next(c.get());
        click(doodle.getWindow().getDecorView(), "保存");
        File saved = new File(shadowOf(doodle).getResultIntent().getStringExtra(DoodleActivity.KEY_IMAGE_PATH));
        waitFor(() -> {
            // the form gets the new list as a new intent (the system's camera and picker intents,
            // answered above, are passed over)
            Intent i;
            while ((i = shadowOf(c.get()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(CreatePlanActivity.class.getName())) {
                    c.newIntent(i);
                }
            }
            return findText(row(c.get(), "附件", AttachmentSelector.class), saved.getName()) != null;
        });
        return saved;
    }

    // A photo from the camera and a picture from the album, each through the doodle editor;
    // A picture's preview shows the picture stored by the upload
    @Test
    public void attachAPhotoAndAnAlbumPicture() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CreatePlanActivity> c = openPlanForm("wangfang");
        attachPicture(c, "拍照", bridge -> {
            Intent camera = shadowOf(bridge).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            write(new File(out.getPath()), FileScanTest.paper(40, 30));
            shadowOf(bridge).receiveResult(camera, Activity.RESULT_OK, null);
        });

        File album = new File(Application.getInstances().getExternalFilesDir(null), "whiteboard.jpg");
        write(album, FileScanTest.paper(64, 48));
        File picked = attachPicture(c, "从相册选择", bridge -> {
            Intent gallery = shadowOf(bridge).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, gallery.getAction());
            shadowOf(bridge).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        });
        String page = preview(c, picked.getName());
        assertTrue(page.contains("src=\"data:image/jpeg;base64,"
                + Base64.getEncoder().encodeToString(Files.readAllBytes(picked.toPath())) + "\""));
    }

    // A picture named with an upper-case extension goes through the doodle editor as well
    @Test
    public void attachAnAlbumPictureWithUpperCaseExtension() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<CreatePlanActivity> c = openPlanForm("wangfang");
        File album = new File(Application.getInstances().getExternalFilesDir(null), "IMG_0042.JPG");
        write(album, FileScanTest.paper(64, 48));
        attachPicture(c, "从相册选择", bridge -> {
            Intent gallery = shadowOf(bridge).getNextStartedActivityForResult().intent;
            shadowOf(bridge).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        });
    }

    // The forum editor's gallery button opens the picture picker for the result it reads (103)
    @Test
    public void forumEditorGalleryOpensThePicker() {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BbsEditActivity bbs = Robolectric.buildActivity(BbsEditActivity.class).setup().get();
        tap(bbs.findViewById(R.id.iv_gallery));
        ShadowActivity.IntentForResult picker = shadowOf(bbs).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(Const.RESULT_PICK_FROM_PHOTO_NORMAL, picker.requestCode);
    }

    private static void write(File f, byte[] bytes) {
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
