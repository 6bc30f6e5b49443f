// Stand-in for the intsig document-scanner SDK (a licensed native SDK, not served, that cannot
// run here).
// The SDK's scanning screen. Its licence check refuses the key, so it reports the refusal and
// finishes with RESULT_CANCELED, writing no result file. Register it in the manifest.
package com.intsig.imageprocessdemo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.intsig.scanner.ScannerSDK;

public class ImageScannerActivity extends Activity {

    public static final String EXTRA_KEY_APP_KEY = "extra_key_app_key";
    public static final String EXTRA_IMPORT_IMG_TYPE = "extra_import_img_type";
    public static final String EXTRA_KEY_JUDGE_GRAYORCOLOR = "extra_key_judge_grayorcolor";
    public static final String EXTRA_TRIM_IMAGE_MAXSIDE = "extra_trim_image_maxside";
    public static final String EXTRA_KEY_INPUTFILE_DATA_PATH = "extra_key_inputfile_data_path";
    public static final String EXTRA_KEY_RESULT_DATA_PATH = "extra_key_result_data_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int code = new ScannerSDK().initSDK(this, getIntent().getStringExtra(EXTRA_KEY_APP_KEY));
        if (code != 0) {
            Toast.makeText(this, "扫描授权失败 (" + code + ")", Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
