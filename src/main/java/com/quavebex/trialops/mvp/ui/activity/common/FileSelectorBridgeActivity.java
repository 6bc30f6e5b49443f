/*
 * Opens the camera, a document picker or the image gallery, chosen by the "type" extra of the
 * launching intent. When that screen returns, it posts an AttachmentUpdateEvent on RxBus that
 * pairs the caller's "id" extra with a file path, then finishes. initViews stores the id and the
 * type before any picker starts, and onActivityResult reads them back. Subscribers can tell
 * results apart only by that id, so the caller must pass the id it later filters on.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.quavebex.trialops.R;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.event.AttachmentUpdateEvent;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.UriUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Bridge activity for taking a photo, picking an image or picking a file;
 * the result is posted as an AttachmentUpdateEvent on the RxBus.
 * Request codes: 104 camera, 103 gallery image, 1001 file picker.
 */
public class FileSelectorBridgeActivity extends BaseActivity {

    /**
     * Any value other than the camera or file code falls through to the gallery branch.
     */
    private int mSelectType;

    /**
     * Echoed back unchanged in every posted event; it stays null when the intent has no "id"
     * extra.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_selector_bridge;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        id = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to the camera.
        mSelectType = getIntent().getIntExtra("type", Const.RESULT_PICK_FROM_CAMERA_NORMAL);
        if (mSelectType == Const.RESULT_PICK_FROM_CAMERA_NORMAL) {
            // The camera app is given an output Uri through EXTRA_OUTPUT, so the returned intent
            // is not read. The camera case instead posts mFileTemp.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file = createTempFile();
            Uri outputUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            startActivityForResult(intent, Const.RESULT_PICK_FROM_CAMERA_NORMAL);
        } else if (mSelectType == Const.REQUEST_FILE) {
            // Starts at the external storage root and lists only files whose names end in pdf,
            // doc, docx, xls, xlsx, ppt or pptx. Hidden files are not shown, and directories stay
            // browsable because withFilterDirectories is false. The result comes back under
            // Const.REQUEST_FILE.
            new MaterialFilePicker()
                    .withActivity(this)
                    .withCloseMenu(true)
                    .withRootPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .withHiddenFiles(false)
                    .withFilter(Pattern.compile(".*\\.(pdf|doc|docx|xls|xlsx|ppt|pptx)$")) // Filtering files by file name using regexp
                    .withFilterDirectories(false)
                    .withTitle("选择文件")
                    .withRequestCode(Const.REQUEST_FILE)
                    .start();
        } else {
            Intent intent;
            if (Build.VERSION.SDK_INT < 19) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            intent.setType("image/*");
            startActivityForResult(intent, Const.RESULT_PICK_FROM_PHOTO_NORMAL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent item) {
        switch (requestCode) {
            case Const.RESULT_PICK_FROM_CAMERA_NORMAL:
                // A cancelled capture posts nothing but still finishes, so the caller gets no
                // event.
                if (resultCode == Activity.RESULT_OK) {
                    RxBus.getInstance().post(new AttachmentUpdateEvent(id, mFileTemp));
                }
                finish();
                break;
            case Const.RESULT_PICK_FROM_PHOTO_NORMAL:
                Log.i("info", "RESULT_PICK_FROM_PHOTO_NORMAL");
                if (resultCode == Activity.RESULT_OK && item != null) {
                    Uri uri = item.getData();
                    // Asks the content provider for the DATA column of the picked row. If query
                    // returns null, the path is worked out by UriUtils.getPath instead.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualImageCursor = getContentResolver().query(uri, proj, null, null, null);
                    String photoPath;
                    if (actualImageCursor != null) {
                        actualImageCursor.moveToFirst();
                        photoPath = actualImageCursor.getString(0);
                        actualImageCursor.close();
                    } else {
                        photoPath = UriUtils.getPath(this, uri);
                    }
                    RxBus.getInstance().post(new AttachmentUpdateEvent(id, photoPath));
                }
                finish();
                break;
            case Const.REQUEST_FILE:
                if (resultCode == Activity.RESULT_OK && item != null) {
                    // Reads the path from the "result_file_path" extra; an empty or missing path
                    // posts no event, and the activity still finishes.
                    String filePath = item.getStringExtra("result_file_path");
                    if (!TextUtils.isEmpty(filePath)) {
                        RxBus.getInstance().post(new AttachmentUpdateEvent(id, filePath));
                    }
                }
                finish();
            // Request codes other than the three above do nothing and leave this activity open.
            default:
                break;
        }
    }
}
