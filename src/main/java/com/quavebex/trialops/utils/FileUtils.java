/*
 * Decides from a file name or extension whether a file can be previewed online or is an image.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;

/**
 * 下载文件或者视频相关的公共方法
 */
public class FileUtils {

    // 可以在线预览的类型列表
    private static String[] previewTypes = {"doc", "docx", "xls", "xlsx", "pdf", "ppt",
            "pptx", "png", "jpg", "gif", "bmp", "webp", "jpeg"};
    // 图片格式列表
    private static String[] imgTypes = {"png", "jpg", "gif", "bmp", "webp", "jpeg"};

    /**
     * 判断该类型的文件是否可以预览
     *
     * @param fileType
     * @return
     */
    public static boolean canPreview(String fileType) {
        // An empty type is treated as previewable.
        if (TextUtils.isEmpty(fileType)) {
            return true;
        }
        // Only the text after the last dot is matched, ignoring case, so "report.PDF" passes and a
        // bare "pdf" does too. String.split drops trailing empty parts, so "a." yields "a" and
        // "..." yields no parts; both give false.
        String[] types = fileType.split("\\.");
        if (types.length > 0){
            String type = types[types.length - 1];
            if (!TextUtils.isEmpty(type)) {
                for (int i = 0; i < previewTypes.length; i++) {
                    if (type.toLowerCase().equals(previewTypes[i])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 该文件名是否是图片格式
     * @param fileName
     * @return
     */
    public static boolean isImage(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        for (int i = 0; i < imgTypes.length; i++) {
            // Matching ignores case and needs no dot, so "photo.JPG" passes, as does any name
            // ending in "png".
            if (fileName.toLowerCase().endsWith(imgTypes[i])) {
                return true;
            }
        }
        return false;
    }
}
