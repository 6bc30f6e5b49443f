/*
 * Builds a PDF at the given path with one A0 page per image. Each image is first measured without
 * decoding, then decoded with a subsampling factor chosen from its size against the page, turned
 * upright from its EXIF orientation via getExifOrientation and rotateToDegrees, re-encoded as JPEG
 * and scaled to fit the page, centred. The path is returned on success; on any caught failure the
 * result is an empty string and the partly written file is deleted.
 */
package com.quavebex.trialops.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PdfUtils {


    public static String createPDFWithImage(ArrayList<String> imageList, String PDF_name) {
        Image image;
        String PDFPath ="";
        // The A0 page size drives both the subsampling choice and the final fit.
        Document document = new Document(PageSize.A0);
        File file = new File(PDF_name);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            PdfWriter.getInstance(document, fOut);
            document.open();
            document.setPageCount(imageList.size());
            for (int i = 0; i < imageList.size(); i++) {
                document.newPage();
                String path = imageList.get(i);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // 设置这个属性为true,那么BitmapFactory.decode...就不会返回bitmap对象,也不会给它分配内存
                // 但是它可以获取原始图片的尺寸大小
                options.inJustDecodeBounds = true;
                if (path.startsWith("file://")) {
                    path = path.substring(7, path.length());
                }
                BitmapFactory.decodeFile(path, options);
                int scale = 1;

                int wIntrinsic = options.outWidth;
                int hIntrinsic = options.outHeight;
                float docHeight = document.getPageSize().getHeight();
                float docWidth = document.getPageSize().getWidth();
                float ratio;
                //压缩比例
                if (wIntrinsic > hIntrinsic && wIntrinsic > docWidth) {
                    //原图宽大于高的照片进行宽度比较
                    ratio = options.outWidth / docWidth;
                    // The int cast truncates: an image 2.5 times the page width gives scale 2.
                    // Square images, and images within the page, keep scale 1.
                    scale = (int) ratio;
                } else if (wIntrinsic < hIntrinsic && hIntrinsic > docHeight) {
                    //原图宽小于高的照片进行高度比较
                    ratio = options.outHeight / docHeight;
                    scale = (int) ratio;
                }
                if (scale <= 0) {
                    scale = 1;
                }

                Log.i("压缩比例", "docHeight:" + docHeight);
                Log.i("压缩比例", "docWidth:" + docWidth);
                Log.i("压缩比例", "outHeight:" + hIntrinsic);
                Log.i("压缩比例", "outWidth:" + wIntrinsic);
                Log.i("压缩比例", "scale:" + scale);
                // BitmapFactory treats inSampleSize as a power of two, rounding down, so scale 3
                // decodes at half size.
                options.inSampleSize = scale;
                options.inJustDecodeBounds = false;


                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                Bitmap bm = BitmapFactory.decodeFile(path, options);
                if (bm == null) {
                    // Caught below like the other IO failures, so one undecodable image aborts the
                    // whole document and the method returns an empty string.
                    throw new IOException("Cannot decode image: " + path);
                }

                // 按照EXIF方向信息旋转图片
                int orientation = getExifOrientation(path);
                if (orientation != 0)
                    bm = rotateToDegrees(bm, orientation);

                // Re-encoded because the iText Image is built here from encoded image bytes, not
                // from a Bitmap.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes); //此处bitmap是通过缩放之后的
                image = Image.getInstance(bytes.toByteArray());


                image.scaleToFit(PageSize.A0.getWidth(), PageSize.A0.getHeight());
                // Centres the scaled image: if it scales to the full page width, the x offset is 0
                // and the spare height is split equally above and below.
                image.setAbsolutePosition((PageSize.A0.getWidth() - image.getScaledWidth()) / 2, (PageSize.A0.getHeight() - image.getScaledHeight()) / 2); //页面居中

                document.add(image);


            }
            // The document is closed before the stream so iText can finish writing the file;
            // PDFPath is set only after both succeed.
            document.close();
            fOut.flush();
            fOut.close();
            PDFPath = PDF_name;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An empty PDFPath means an exception was caught, so the partly written file is
                // deleted; this only happens when the stream was opened.
                if (PDFPath.isEmpty()) {
                    file.delete();
                }
            }
        }

        return PDFPath;

    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; an unreadable file, a missing tag,
     * or any other tag value such as a mirrored one gives 0.
     */
    public static int getExifOrientation(String pathName) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(pathName);
        } catch (IOException ex) {

        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                // We only recognize a subset of orientation tag values.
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

            }
        }
        return degree;
    }

    /**
     * Returns a new rotated bitmap; createBitmap recomputes the bounds, so a 90 degree turn swaps
     * width and height, and true enables filtering.
     */
    public static Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


}
