package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FileHomeTest.open;
import static com.quavebex.trialops.jobs.FileHomeTest.openDocuments;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.camera.CameraActivity2;
import com.quavebex.trialops.camera.PictureListActivity;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.ImageEditHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.PdfPreviewActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** J62: paper pages (here taken from the album) made into a PDF and uploaded into a file plan. */
public class FileScanTest extends AppTestBase {

    static void page(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The screen of that class started last (earlier starts of other screens are passed over). */
    static <T extends Activity> T nextOf(Activity from, Class<T> type) {
        waitFor(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        return start(shadowOf(from).getNextStartedActivity());
    }

    // J62
    @Test
    public void scanPagesIntoAPdf() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        page("page-1.png");
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "试验方案");
        open(home, "试验方案", "Investigator Brochure");
        FileHomeTest.tapCell(FileHomeTest.cell(home.getWindow().getDecorView(), "Investigator Brochure")
                .findViewById(R.id.rl_upload));
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), "拍照");
        CameraActivity2 camera = nextOf(home, CameraActivity2.class);
        tap(camera.findViewById(R.id.camera_init));
        android.widget.ListView pages = ((android.app.AlertDialog) dialog()).getListView();
        shadowOf(pages).performItemClick(0);
        waitFor(() -> true);
        PictureListActivity list = nextOf(camera, PictureListActivity.class);
        tap(list.findViewById(R.id.finish_button));
        ImageEditHomeActivity edit = nextOf(list, ImageEditHomeActivity.class);
        tap(edit.findViewById(R.id.ll_preview));
        PdfPreviewActivity pdf = nextOf(edit, PdfPreviewActivity.class);
        tap(pdf.findViewById(R.id.tv_submit));
        EtmfWebViewActivity web = nextOf(pdf, EtmfWebViewActivity.class);
        Uri page = Uri.parse("x://h/?" + web.getIntent().getStringExtra("params").substring(1));
        assertEquals("plan-1", page.getQueryParameter("filePlanId"));
        assertEquals(".pdf", page.getQueryParameter("fileSuffix"));
        // the scanner refuses its licence, so the page goes into the PDF as photographed
        String stored = new String(FileUploadTest.download(page.getQueryParameter("FSId")), StandardCharsets.ISO_8859_1);
        assertTrue(stored.startsWith("%PDF"));
        assertTrue(stored.contains("/Count 1"));
    }
}
