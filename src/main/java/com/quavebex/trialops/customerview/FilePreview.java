/*
 * Shows one remote file inside this view: setFile cancels earlier work and shows a loading line,
 * OkHttp downloads the file on a background thread to a local file, and a posted step on the main
 * thread then calls show(), which either decodes a picture scaled down by decode() or hands the
 * file to the document reader. mCall marks the one download whose result may still be shown;
 * cancel() and detaching clear it, so late results from replaced or detached loads are dropped.
 * The message TextView stays underneath every other child as the fallback text.
 */
package com.quavebex.trialops.customerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.utils.FileUtils;
import com.quavebex.trialops.utils.TbsUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows one remote file in place: downloads it (with the user's token) to a local file, then shows
 * a picture directly and any other previewable type in the document reader. A line of text tells
 * what is going on (loading, failed, or a type that can't be previewed).
 */
public class FilePreview extends FrameLayout {

    /**
     * One client serves every preview, so all of them share its connection pool; a download fails
     * once connecting or a single read takes longer than 60 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final TextView mMessage;
    private Call mCall;
    private TbsReaderView mReaderView;

    public FilePreview(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.parseColor("#99A0AD"));
        mMessage.setGravity(Gravity.CENTER);
        addView(mMessage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * @param url      where to download the file from
     * @param fileName the file's name; its extension decides how it is shown
     * @param activity the screen showing the preview
     * @param tempPath where to keep the download; a file in the cache when empty
     */
    public void setFile(String url, String fileName, final Activity activity, String tempPath) {
        // Drops the previous download and reader first, so a result still arriving for an earlier
        // file cannot replace this one.
        cancel();
        removeAllViews();
        // Re-adding the message view keeps the MATCH_PARENT layout params it got in the
        // constructor.
        addView(mMessage);
        // An empty url, or a name FileUtils.canPreview rejects, ends here with the "not supported"
        // text and no request.
        if (TextUtils.isEmpty(url) || !FileUtils.canPreview(fileName)) {
            mMessage.setText("暂不支持预览该文件");
            return;
        }
        mMessage.setText("加载中…");
        final String name = fileName == null ? "" : fileName;
        // Without tempPath the name is "preview_" plus the current millis plus the extension, e.g.
        // "plan.pdf" gives preview_<millis>.pdf, so each preview writes a fresh cache file.
        final File target = TextUtils.isEmpty(tempPath)
                ? new File(activity.getCacheDir(), "preview_" + System.currentTimeMillis() + extension(name))
                : new File(tempPath);

        Request request = new Request.Builder().url(url)
                .headers(headers(activity, url))
                .build();
        mCall = CLIENT.newCall(request);
        // Both callbacks run on OkHttp's thread, so every UI change below goes through post().
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call failed because setFile or detaching replaced it, so it shows
                // nothing.
                if (!call.isCanceled()) {
                    post(() -> mMessage.setText("文件加载失败"));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // saved turns true only after the whole body was copied; a non-2xx status, a
                // missing body or an IOException while writing all leave it false and lead to the
                // failure text.
                boolean saved = false;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        File parent = target.getParentFile();
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs();
                        }
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                        }
                        saved = true;
                    }
                } catch (IOException ignored) {
                }
                final boolean ok = saved;
                post(() -> {
                    // Compares with the current call on the main thread: after another setFile or
                    // cancel(), mCall points elsewhere or is null, so this stale result is
                    // ignored.
                    if (call != mCall) {
                        return;
                    }
                    if (ok) {
                        show(target, name, activity);
                    } else {
                        mMessage.setText("文件加载失败");
                    }
                });
            }
        });
    }

    private void show(File file, String fileName, Activity activity) {
        // Pictures are decoded here and added on top of the message, fitted to the view, and the
        // message text is cleared.
        if (FileUtils.isImage(fileName.toLowerCase())) {
            Bitmap bitmap = decode(file);
            if (bitmap == null) {
                mMessage.setText("文件加载失败");
                return;
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(bitmap);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mMessage.setText("");
            return;
        }
        // Documents open in the reader; when it can't open the type, the message below stays.
        mMessage.setText("暂不支持预览该文件");
        // Any Throwable from creating the reader or starting the preview removes the half-added
        // reader, leaving the "not supported" text visible.
        try {
            mReaderView = new TbsReaderView(activity, (actionType, args, result) -> {
            });
            addView(mReaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TbsUtils.startPreview(file.getAbsolutePath(), activity, mReaderView);
        } catch (Throwable e) {
            if (mReaderView != null) {
                removeView(mReaderView);
                mReaderView = null;
            }
        }
    }

    private Bitmap decode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sampleSize = 1;
        // Doubles the sample size while the picture at the next size would still be at least the
        // screen's longer side; e.g. an 8000-pixel-wide picture on a 2340-pixel screen stops at 2
        // and decodes 4000 pixels wide. A file the bounds pass can't read makes the second decode
        // return null, which show() reports as a failure.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // Keeps the dot and only the last extension: "a.tar.gz" gives ".gz", and a name without a
        // dot gives "".
        return dot >= 0 ? fileName.substring(dot) : "";
    }

    private void cancel() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        if (mReaderView != null) {
            // Stops the reader before the reference is dropped; the view itself goes with the next
            // removeAllViews.
            mReaderView.onStop();
            mReaderView = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the download and clears mCall, so any result that still arrives is
        // dropped by the check in onResponse.
        cancel();
    }

    /**
     * The headers the file servers want: the eTMF download address takes the eTMF environment
     * token and app id "007", every other address the OPS ("ccp") ones.
     */
    private static Headers headers(Context context, String url) {
        String token = PreferenceUtils.getPrefString(context, "token", "");
        // Any address containing "LazyDownload/MobileDownload" counts as an eTMF download; both
        // tokens come from preferences and are "" when never stored.
        boolean etmf = url.contains("LazyDownload/MobileDownload");
        String environmentToken = PreferenceUtils.getPrefString(context,
                etmf ? "environment_token_etmf" : "environment_token_ccp", "");
        return new Headers.Builder()
                .add("Cookie", "token=" + token)
                .add("TM-Header-AppId", etmf ? "007" : "ccp")
                .add("TM-Header-Token", token)
                .add("TM-Header-Environment-Token", environmentToken)
                .build();
    }
}
