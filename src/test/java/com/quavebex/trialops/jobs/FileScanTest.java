/*
 * Drives the page-scanning flow end to end under Robolectric, from the file plan's add menu to a
 * stored PDF. openCamera walks the documents screen to CameraActivity2, and pages come either from
 * ShadowPictureCamera.picture or from JPEGs written to the public Pictures directory. submit then
 * carries the PictureListActivity through ImageEditHomeActivity, PdfPreviewActivity and the upload
 * web page, reading the stored bytes back through FileUploadTest.download. Screens are chained
 * with nextOf, so each step must run only after the screen before it has launched the next. The
 * back camera registered in openCamera is cleared after every test.
 */
package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FileHomeTest.open;
import static com.quavebex.trialops.jobs.FileHomeTest.openDocuments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.view.TextureView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.camera.CameraActivity2;
import com.quavebex.trialops.camera.PictureCropActivity;
import com.quavebex.trialops.camera.PictureListActivity;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageEditHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.PdfPreviewActivity;
import com.quavebex.trialops.shadows.ShadowPictureCamera;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Paper pages photographed with the app's camera or picked from its album, made into a PDF and uploaded into a file plan. */
@Config(shadows = ShadowPictureCamera.class)
public class FileScanTest extends AppTestBase {

    /**
     * ShadowCamera keeps its camera info in static state, so the back camera added in openCamera
     * is removed here; otherwise it would carry into the next test.
     */
    @After
    public void putTheCameraAway() {
        ShadowCamera.clearCameraInfo();
    }

    /** A white paper page photographed, as JPEG bytes. */
    static byte[] paper(int width, int height) {
        // A white ARGB_8888 bitmap is compressed to JPEG at quality 90. The size given here is
        // what the tests later look for in the stored PDF: paper(300, 400) is expected back as
        // /Width 300/ and /Height 400/.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The screen of that class started last (earlier starts of other screens are passed over). */
    static <T extends Activity> T nextOf(Activity from, Class<T> type) {
        // opened finds the intent that from launched for that class, and start brings it up as a
        // live activity that is ready for taps and lookups.
        return start(opened(from, type));
    }

    // The shutter takes the page, a filter and a turn in the crop are chosen; the scanner
    // refuses its licence, so the page goes into the PDF as photographed
    @Test
    public void scanPagesIntoAPdf() throws Exception {
        // The picture bytes are set before the camera opens. The final /Width 300/ and /Height
        // 400/ checks depend on this 300 by 400 page.
        ShadowPictureCamera.picture = paper(300, 400);
        CameraActivity2 camera = openCamera("拍照");
        // the preview surface comes up (the system reports it once drawn, which Robolectric doesn't)
        TextureView lens = camera.findViewById(R.id.texture_view);
        // Robolectric never reports a drawn TextureView surface, so the test gives the view a
        // SurfaceTexture and calls the activity's own listener with a 480 by 640 size.
        SurfaceTexture surface = new SurfaceTexture(0);
        lens.setSurfaceTexture(surface);
        lens.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 640);
        tap(camera.findViewById(R.id.camera_capture));

        PictureListActivity list = nextOf(camera, PictureListActivity.class);
        // waitFor polls until the page counter reads 1/1, meaning one page is in the list and it
        // is the one shown.
        waitFor(() -> "1/1".contentEquals(list.<TextView>findViewById(R.id.list_page).getText()));
        tap(list.findViewById(R.id.list_lv_jing));
        assertFalse(list.findViewById(R.id.list_croup).isShown()); // the filter panel replaces the bottom bar
        // The filter under rl_bw_img is chosen. Its label turning #87B0FB is how the choice shows,
        // and the cropped FileInfo later reports it as filter type 4.
        tap(list.findViewById(R.id.rl_bw_img));
        assertEquals(Color.parseColor("#87B0FB"), list.<TextView>findViewById(R.id.tv_bw).getCurrentTextColor());
        tap(list.findViewById(R.id.save_button));
        tap(list.findViewById(R.id.list_croup));
        // The crop screen is started for a result, so it comes from the for-result queue. The same
        // intent is kept, because receiveResult needs it to match the request.
        Intent cropping = shadowOf(list).getNextStartedActivityForResult().intent;
        PictureCropActivity crop = start(cropping);
        tap(crop.findViewById(R.id.rotate_right_button));
        tap(crop.findViewById(R.id.save_button));
        // Saving finishes the crop screen, and its result intent is read only once isFinishing is
        // true.
        waitFor(crop::isFinishing);
        ArrayList<FileInfo> cropped = shadowOf(crop).getResultIntent().getParcelableArrayListExtra("list");
        // One tap of rotate_right gives rotation 90. The filter chosen earlier survives as type 4,
        // and both travel in the list extra of FileInfo entries.
        assertEquals(90, cropped.get(0).getRotation());
        assertEquals(4, cropped.get(0).getFilterType());
        // Robolectric does not hand results back on its own, so the crop result is delivered to
        // the list by hand before submitting.
        shadowOf(list).receiveResult(cropping, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        // The stored PDF is checked as text. /Count 1 is the page count, and the image still reads
        // 300 by 400 even after the 90 degree turn.
        String stored = submit(list);
        assertTrue(stored.contains("/Count 1"));
        assertTrue(stored.contains("/Width 300/") && stored.contains("/Height 400/"));
    }

    // "从相册选择" opens the same camera; on the continuous tab its album button picks two
    // pictures, which go into the PDF as two pages
    @Test
    public void pickPagesFromTheAlbumIntoAPdf() throws Exception {
        // Both JPEGs are written to the public Pictures directory before the camera opens, so they
        // are there when the album is listed.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "page-1.jpg").toPath(), paper(300, 400));
        Files.write(new File(pictures, "page-2.jpg").toPath(), paper(200, 100));
        CameraActivity2 camera = openCamera("从相册选择");
        // camera_multiple switches to the continuous tab, and camera_init then opens the album
        // dialog.
        tap(camera.findViewById(R.id.camera_multiple));
        tap(camera.findViewById(R.id.camera_init));
        ListView album = ((AlertDialog) dialog()).getListView();
        // Clicking positions 0 and 1 checks both rows, and 确定 confirms them, so the list then
        // counts 1/2.
        album.performItemClick(album.getChildAt(0), 0, 0);
        album.performItemClick(album.getChildAt(1), 1, 1);
        click(dialog().getWindow().getDecorView(), "确定");
        PictureListActivity list = nextOf(camera, PictureListActivity.class);
        waitFor(() -> "1/2".contentEquals(list.<TextView>findViewById(R.id.list_page).getText()));

        String stored = submit(list);
        assertTrue(stored.contains("/Count 2"));
        // The two pages have different widths (300 and 200), so both checks together prove that
        // each picture became its own page.
        assertTrue(stored.contains("/Width 300/") && stored.contains("/Width 200/"));
    }

    // One page from the album, then twenty more added from the list's add page: 21 pages are
    // past the limit of 20, so the add page refuses to open the camera again
    @Test
    public void noMorePagesPastTwenty() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Twenty-one small 30 by 40 pictures are written: one goes in first and twenty more are
        // added later, making 21 in all.
        for (int i = 1; i <= 21; i++) {
            Files.write(new File(pictures, "page-" + i + ".jpg").toPath(), paper(30, 40));
        }
        CameraActivity2 camera = openCamera("从相册选择");
        tap(camera.findViewById(R.id.camera_multiple));
        tap(camera.findViewById(R.id.camera_init));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 0, 0);
        click(dialog().getWindow().getDecorView(), "确定");
        PictureListActivity list = nextOf(camera, PictureListActivity.class);
        waitFor(() -> "1/1".contentEquals(list.<TextView>findViewById(R.id.list_page).getText()));
        // One tap of list_next moves past the only page onto the add page that holds
        // camera_again_btn.
        tap(list.findViewById(R.id.list_next));
        tap(list.findViewById(R.id.camera_again_btn));
        CameraActivity2 more = nextOf(list, CameraActivity2.class);
        tap(more.findViewById(R.id.camera_init));
        ListView album = ((AlertDialog) dialog()).getListView();
        // Positions 1 to 20 are the pictures not yet used, because position 0 went in first. The
        // counter therefore ends in /21.
        for (int i = 1; i <= 20; i++) {
            album.performItemClick(null, i, i);
        }
        click(dialog().getWindow().getDecorView(), "确定");
        PictureListActivity full = nextOf(more, PictureListActivity.class);
        waitFor(() -> String.valueOf(full.<TextView>findViewById(R.id.list_page).getText()).endsWith("/21"));
        // Twenty-one taps move from the first page past all 21 pages and onto the add page again.
        for (int i = 0; i < 21; i++) {
            tap(full.findViewById(R.id.list_next));
        }
        // With 21 pages the add button shows the limit toast instead of opening the camera.
        tap(full.findViewById(R.id.camera_again_btn));
        assertTrue(ShadowToast.showedToast("已达到20张图片上限"));
    }

    /** The file plan's add menu, the way named, up to the camera screen. */
    private static CameraActivity2 openCamera(String way) {
        // Camera and storage permissions are granted up front, so the camera screen does not stop
        // at a permission request.
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A back-facing camera with id 0 is registered with ShadowCamera; putTheCameraAway clears
        // it after each test.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Opens Trial Master File, then 试验方案, and taps the upload area of the Investigator
        // Brochure row; this shows the add menu as a popup window.
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "试验方案");
        open(home, "试验方案", "Investigator Brochure");
        FileHomeTest.tapCell(FileHomeTest.cell(home.getWindow().getDecorView(), "Investigator Brochure")
                .findViewById(R.id.rl_upload));
        // way is the popup entry's text, 拍照 or 从相册选择, and both lead to CameraActivity2.
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), way);
        return nextOf(home, CameraActivity2.class);
    }

    /** Finishes the picture list, previews the PDF and submits it; returns what the stand-in stored. */
    private static String submit(PictureListActivity list) throws Exception {
        tap(list.findViewById(R.id.finish_button));
        ImageEditHomeActivity edit = nextOf(list, ImageEditHomeActivity.class);
        tap(edit.findViewById(R.id.ll_preview));
        PdfPreviewActivity pdf = nextOf(edit, PdfPreviewActivity.class);
        tap(pdf.findViewById(R.id.tv_submit));
        EtmfWebViewActivity web = nextOf(pdf, EtmfWebViewActivity.class);
        Uri page = Uri.parse("x://h/?" + web.getIntent().getStringExtra("params").substring(1));
        assertEquals("plan-1", page.getQueryParameter("filePlanId"));
        assertEquals(".pdf", page.getQueryParameter("fileSuffix"));
        // ISO-8859-1 maps each byte to exactly one char, so the binary image data survives and the
        // contains checks can look for PDF keywords.
        String stored = new String(FileUploadTest.download(page.getQueryParameter("FSId")), StandardCharsets.ISO_8859_1);
        assertTrue(stored.startsWith("%PDF"));
        return stored;
    }
}
