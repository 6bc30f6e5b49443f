/*
 * Builds and cleans the app's file locations, and loads, saves and rotates bitmaps. Originals go
 * to a TrialOps folder on external storage and working files to a cache subfolder of the app's
 * cache directory. Both folder getters create their folder on demand and end with a separator, so
 * names from getFileName or getPrefixFileName are simply appended with an extension. Saving under
 * the originals folder sends a media-scanner broadcast so the gallery picks the file up. Image
 * loading derives a sample factor from the display size and retries at a coarser factor when
 * memory runs out.
 */
package com.quavebex.trialops.camera.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import cn.forward.androids.utils.ImageUtils;

import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.camera.state.RandomStringUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

public class FileUtils {

    /**
     * 默认保存原图的地方
     */
    public static String getOriginDir() {
        // Called for every path built, so the folder is recreated whenever it has been deleted.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "TrialOps" + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {

            dir.mkdirs();
        }
        return path;

    }

    private static String getCacheDir() {

        String path = Application.getInstances().getCacheDir().getAbsolutePath()
                + File.separator + "cache" + File.separator;
        File dir = new File(path);
        if (!dir.exists()) {

            dir.mkdirs();
        }

        return path;

    }


    /**
     * Both folders are removed entirely; the later getOriginDir call recreates the originals
     * folder before asking the media scanner to rescan it.
     */
    public static void removeAllLocalCache() {
        deleteDir(new File(getOriginDir()));
        deleteDir(new File(getCacheDir()));
        notifyAlbum(getOriginDir());
    }

    public static void removeCacheFiles() {
        deleteDir(new File(getCacheDir()));
    }

    /**
     * Depth-first: files are deleted, subfolders recursed, then the folder itself; delete results
     * are not checked.
     */
    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;

        // listFiles returns null when the folder cannot be read, and then nothing is deleted.
        if (dir.isDirectory() && dir.listFiles() == null)
            return;

        for (File file : Objects.requireNonNull(dir.listFiles())) {
            if (file.isFile()) {
                file.delete(); // 删除所有文件
            } else if (file.isDirectory()) {

                deleteDir(file); // 递规的方式删除文件夹
            }
        }
        dir.delete();// 删除目录本身
    }


    public static String getFileName() {
        String nameSuffix = RandomStringUtil.randomShortCode();
        return "OPS_" + nameSuffix;
    }


    /**
     * Returns prefix, underscore, random code, with no extension; getCachePath adds ".jpg", as in
     * "croup_" plus the code.
     */
    public static String getPrefixFileName(String prefix) {
        String nameSuffix = RandomStringUtil.randomShortCode();
        return prefix + "_" + nameSuffix;
    }


    public static String getOriginPath(String filename) {

        // Keeps only the text before the first dot, so "scan.page.png" becomes
        // ".../TrialOps/scan.jpg"; a null name concatenates as "null.jpg".
        if (filename != null && filename.contains("."))
            filename = filename.split("\\.")[0];

        return FileUtils.getOriginDir() + filename + ".jpg";
    }

    public static String getCachePath(String filename) {

        return FileUtils.getCacheDir() + filename + ".jpg";
    }

    public static String getRandomPdfFilePath() {
        String nameSuffix = RandomStringUtil.randomShortCode();
        // No separator sits between the "TrialOps" prefix and the random code.
        return FileUtils.getCacheDir() + "TrialOps" + nameSuffix + ".pdf";
    }


    public static void saveBitmap(Bitmap b, String file) {
        try (FileOutputStream fos = new FileOutputStream(file)) {


            BufferedOutputStream bos = new BufferedOutputStream(fos);

            b.compress(Bitmap.CompressFormat.JPEG, 100, bos);


            bos.flush();
            bos.close();
            // Only files under the originals folder trigger a media scan; cache files stay out of
            // the gallery.
            if (isIRMSFile(file))
                notifyAlbum(file);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param fromFile 源文件
     * @param toFile   目标文件
     *                 description: 复制文件，使用NIO
     */
    public static void copyFile(String fromFile, String toFile) {
        // Opening the output stream truncates the target, so copying a path onto itself would
        // empty the source; equal paths, ignoring case, return early.
        if (fromFile.equalsIgnoreCase(toFile))
            return;

        FileChannel in = null;
        FileChannel out = null;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;

        try {
            inStream = new FileInputStream(new File(fromFile));
            in = inStream.getChannel();
            outStream = new FileOutputStream(new File(toFile));
            out = outStream.getChannel();
            // Copies from position 0 for the source's full size straight between channels.
            in.transferTo(0, in.size(), out);
            in.close();
            inStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    inStream.close();
                    in.close();
                }

                if (out != null) {
                    outStream.close();
                    out.close();

                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    public static String splitFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        // Keeps at most the first 20 characters; an empty or null name gives "".
        if (name.length() > 20)
            return name.substring(0, 20);
        else
            return name;
    }

    public static boolean isIRMSFile(String filePath) {
        // A plain prefix test against the originals folder path, which is created if missing.
        if (filePath.startsWith(FileUtils.getOriginDir()))
            return true;

        return false;
    }


    public static void notifyAlbum(String file) {

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(file)));
        Application.getInstances().sendBroadcast(scanIntent);
    }


    public static int getOrientationRotate(String filepath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Mirrored and transposed orientations, missing tags and read errors all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * 通过角度旋转图片
     *
     * @param bm     位图
     * @param orient 角度 0 90 180 270
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int orient) {
        Matrix m = new Matrix();
        m.postRotate(orient);
        Bitmap bitmap = bm;
        try {
            // Filtering is on for smoother rotation; on OutOfMemoryError the original bitmap is
            // returned unrotated.
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // Once a new bitmap exists, the source is recycled, so callers must use only the returned
        // one.
        if (bm != bitmap)
            bm.recycle();

        return bitmap;
    }


	private static String createSplitString(final String str) {
        int totalline = 6;
        final String split = " ";
        // Splits on single spaces; one to six parts are joined without spaces, anything else
        // returns unchanged.
        String[] temp = str.split(split);
        if (temp.length > 0 && temp.length <= totalline) {
            String str_ret = "";
            for (int i = 0; i < temp.length; i++) {
                str_ret += temp[i];
                // The line break goes after part index length-5: six words break after the second,
                // five after the first, and four or fewer never match.
                if (i == temp.length - totalline + 1) {
                    str_ret += "\n";
                }
            }
            return str_ret;
        }

        return str;
    }

    /**
     * 根据一行的长度换行
     */
    private static String createSplitString(final String str,
                                            final int lineMaxLength,
                                            final int textSize) {
        ArrayList<Integer> wraplinearray = new ArrayList<Integer>();

        final int maxline = lineMaxLength;

        TextView testTextView = new TextView(Application.getInstances());
        testTextView.setTextSize(textSize);

        String out = "";
        Rect boundsRect = new Rect();

        for (int j = 0; j < str.length(); j++) {

            out += str.charAt(j);
            testTextView.getPaint().getTextBounds(out, 0, out.length(), boundsRect);
            // Each break threshold is one more line width; with lineMaxLength 100, the first index
            // whose prefix reaches 100 pixels is recorded, then the target becomes 200.
            if (boundsRect.width() >= (wraplinearray.size() + 1) * maxline) {
                wraplinearray.add(j);
            }
        }
        StringBuilder sbs = new StringBuilder(str);
        for (int i = 0; i < wraplinearray.size(); i++) {
            // The newline goes before the recorded character, so the character that crossed the
            // width starts the next line.
            sbs.insert(wraplinearray.get(i), "\n");
        }

        return sbs.toString();
    }


    /**
     * 从本地图片地址安全的返回一个Bitmap对象，这个函数在大多数情况下不会产生内存溢出
     */
    public final static Bitmap createBitmapFromPath(String path, Context context) {
        // Read size of the display
        Display currentDisplay = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        float dw = currentDisplay.getWidth();
        float dh = currentDisplay.getHeight();

        // The whole display size is the target for sampling.
        return createBitmapFromPath(path, (int) dw, (int) dh);
    }


    public final static Bitmap createBitmapFromPath(String path, int dw, int dh) {
        // Files ending in .3gp yield a mini video thumbnail instead of a decoded picture.
        if (path.endsWith(".3gp")) {
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
        }

        BitmapFactory.Options options = null;
        try {

            options = new BitmapFactory.Options();
            // Scale Image Bounds
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The first pass reads only the size; the sample factor comes from the image's pixel
            // count against twice the display's pixel count.
            options.inSampleSize = ImageUtils.computeBitmapSimple(options.outWidth * options.outHeight, dw * dh * 2);

            options.inPurgeable = true;
            // RGB_565 uses 2 bytes per pixel instead of 4.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = false; // Disable Dithering mode
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError error) {
            // The retry doubles the sample factor, and only this path also rotates by the file's
            // EXIF orientation.
            options.inSampleSize *= 2;
            return ImageUtils.rotateBitmapByExif(BitmapFactory.decodeFile(path, options),
                    path, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static int getBitMapSimpleSize(String path, Context context) {
        Display currentDisplay = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        int dw = currentDisplay.getWidth();
        int dh = currentDisplay.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Gives the same sample factor as createBitmapFromPath without decoding any pixels.
        return ImageUtils.computeBitmapSimple(options.outWidth * options.outHeight, dw * dh * 2);
    }
}
