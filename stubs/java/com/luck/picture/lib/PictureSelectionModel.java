// Stand-in for the PictureSelector library (the app used a patched copy whose calls no served
// version has).
// The gallery's settings and the picking itself: a dialog lists the images of the shared
// Pictures folder, newest first (GIFs only when isGif). In single mode a tap picks the image; in
// multiple mode the user ticks up to maxSelectNum images and confirms. Fewer than minSelectNum
// (or none), the back key or cancel call onCancel.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int minSelectNum;
    private int maxSelectNum = 9;
    private boolean isGif;
    private boolean isCamera = true;
    private boolean weChatStyle;
    private boolean checkNumMode;
    private boolean enableCrop;
    private boolean rotateEnabled;
    private boolean previewImage = true;
    private ImageEngine imageEngine;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean checkNumMode) {
        this.checkNumMode = checkNumMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.isGif = isGif;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final List<File> files = listImages();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("选择图片");
        builder.setOnCancelListener(d -> listener.onCancel());
        if (files.isEmpty()) {
            builder.setMessage("没有图片")
                    .setNegativeButton("取消", (d, w) -> listener.onCancel())
                    .show();
            return;
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        if (selectionMode == PictureConfig.SINGLE || maxSelectNum == 1) {
            builder.setItems(names, (d, which) -> listener.onResult(pick(files, new boolean[]{}, which)))
                    .setNegativeButton("取消", (d, w) -> listener.onCancel())
                    .show();
            return;
        }
        final boolean[] checked = new boolean[files.size()];
        final AlertDialog[] shown = new AlertDialog[1];
        builder.setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
            if (isChecked && count(checked) > maxSelectNum) {
                checked[which] = false;
                ListView list = shown[0].getListView();
                list.setItemChecked(which, false);
                Toast.makeText(activity, "最多选择" + maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
            }
        }).setPositiveButton("确定", (d, w) -> {
            int n = count(checked);
            if (n == 0 || n < minSelectNum) {
                listener.onCancel();
            } else {
                listener.onResult(pick(files, checked, -1));
            }
        }).setNegativeButton("取消", (d, w) -> listener.onCancel());
        shown[0] = builder.show();
    }

    private static int count(boolean[] checked) {
        int n = 0;
        for (boolean b : checked) {
            if (b) {
                n++;
            }
        }
        return n;
    }

    private static List<LocalMedia> pick(List<File> files, boolean[] checked, int single) {
        List<LocalMedia> out = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (i == single || (i < checked.length && checked[i])) {
                File f = files.get(i);
                LocalMedia m = new LocalMedia();
                m.setId(i + 1);
                m.setPath(f.getAbsolutePath());
                m.setFileName(f.getName());
                out.add(m);
            }
        }
        return out;
    }

    private List<File> listImages() {
        List<File> out = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), out);
        Collections.sort(out, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return out;
    }

    private void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, out);
                continue;
            }
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (isGif && name.endsWith(".gif"))) {
                out.add(f);
            }
        }
    }
}
