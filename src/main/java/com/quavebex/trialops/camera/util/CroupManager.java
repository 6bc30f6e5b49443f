/*
 * Runs document border detection, cropping and enhancement filters on image files off the main
 * thread, through one static ScannerSDK object shared by two AsyncTasks. startTrimImageFile finds
 * and clamps the page's four corners in the FileInfo's origin image, saves a trimmed JPEG to the
 * cache, and stores the bounds and crop path on the FileInfo. trimAndFilter later reads those
 * bounds, the rotation and the filter type back to crop, rotate and enhance. Each background pass
 * opens a scanner thread context, decodes the file to an image handle, saves a JPEG, then releases
 * the handle and destroys the context. Results arrive through OnTrimFilterListener.onTrimSuccess
 * on the main thread.
 */
package com.quavebex.trialops.camera.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.intsig.scanner.ScannerSDK;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.camera.listener.OnTrimFilterListener;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.utils.StringUtils;
import com.socks.library.KLog;

import java.io.File;

public class CroupManager {


	/**
	 * 滤镜
	 */
	public static int ONLY_FILTER = 1;
	/**
	 * 裁剪
	 */
	public static int ONLY_CROUP = 0;
	/**
	 * 裁剪和滤镜
	 */
	public static int CROUP_BOTH = 2;


	public static String APP_KEY = "YOUR_APP_KEY";

	private static CroupManager _manager;

	/**
	 * Lazily creates the single manager under the class lock, and with it the shared scanner
	 * object unless a task already made one; all SDK state is static, so the instance itself holds
	 * nothing.
	 */
	public synchronized static CroupManager getInstance() {
		if (_manager == null) {
			_manager = new CroupManager();
			if(mScannerSDK == null){
				mScannerSDK = new ScannerSDK();
			}
		}
		return _manager;
	}


	// 裁剪图片大边长度
	public static int TRIM_IMAGE_MAXSIDE = 1600;
	/**
	 * These limits are public and mutable: changeDisplayAndSide overwrites this value and
	 * MIN_SIDE_LENGTH from the screen size and heap limit.
	 */
	public static int MAX_DISPLAY_WIDTH = 1280;		// 界面显示图片的最大边长
	public static int MIN_SIDE_LENGTH = 800;
	
	public static ScannerSDK mScannerSDK = null;
	/**
	 * Last result of initSDK, shared by both tasks; -1 means not yet tried, and any value other
	 * than 0 makes the next background pass call initSDK again.
	 */
	public static int sdkInitCode = -1;

	public CroupManager() {

	}


	/**
	 * 检测边框
	 *
	 * @param fileInfo
	 * @param onTrimListener
	 */
	public void startTrimImageFile(FileInfo fileInfo, final OnTrimFilterListener onTrimListener) {

		// An empty path or a missing file returns before any task is scheduled, so the listener
		// gets no callback in those cases.
		String imageFilePath = fileInfo.getOriginPath();

		if (TextUtils.isEmpty(imageFilePath)) {
			KLog.d("imageFilePath is empty");
			return;
		}
		File imageFile = new File(imageFilePath);
		if (!imageFile.exists()) {
			KLog.d("imageFilePath is not exist");
			return;
		}

		// A new task is built per call because an AsyncTask instance can run only once.
		DetectBorderTask task = new DetectBorderTask(fileInfo, onTrimListener);
		task.execute();
	}

	private static class DetectBorderTask extends AsyncTask<Void, Void, String> {

		private final FileInfo fileInfo;
		private final OnTrimFilterListener onTrimListener;
		/**
		 * Integer copy of the clamped corners in x0,y0 … x3,y3 order, the form trimImage takes.
		 */
		private final int[] mViewTrimBound = new int[8];					// 裁剪用边界点
		/**
		 * Stays null only when the image size could not be read, and that suppresses the callback.
		 */
		private float[] mOriginBounds = null;

		public DetectBorderTask(FileInfo fileInfo, OnTrimFilterListener onTrimListener) {
			this.fileInfo = fileInfo;
			this.onTrimListener = onTrimListener;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Runs on the main thread before doInBackground, so the background step has a scanner
			// object even if getInstance was never called.
			if (mScannerSDK == null) {
				mScannerSDK = new ScannerSDK();
			}
		}

		@Override
		protected String doInBackground(Void... params) {
			if (sdkInitCode != 0) {
				sdkInitCode = mScannerSDK.initSDK(Application.getInstances(), APP_KEY);
			}
			String imageSavePath = null;
			Log.e("AAAA", "mScannerSDK:" + sdkInitCode);
			// 要处理的图片句柄
			int imageId = 0;
			int threadId;
			threadId = mScannerSDK.initThreadContext();
			imageId = mScannerSDK.decodeImageS(fileInfo.getOriginPath());
			// Read separately through BitmapFactory so the detected corners can be clamped to the
			// image's real width and height.
			int[] imageBound = getImageSizeBound(fileInfo.getOriginPath());
			if (imageId != 0) {
				int[] borders = mScannerSDK.detectBorder(threadId, imageId);
				mOriginBounds = getScanBoundF(imageBound, borders);
				float[] borderBounds = getScanBoundF(imageBound, borders);
				if (borderBounds != null) {
					for (int i = 0; i < borderBounds.length; i++) {
						mViewTrimBound[i] = (int) borderBounds[i];
					}
				}
				// TRIM_IMAGE_MAXSIDE is passed as the side limit for the trimmed result.
				mScannerSDK.trimImage(threadId, imageId, mViewTrimBound, TRIM_IMAGE_MAXSIDE);

				String cachePath = FileUtils.getCachePath(FileUtils.getPrefixFileName("croup"));
				// Saved at JPEG quality 80 under a random "croup_" name in the cache directory;
				// this path becomes the FileInfo's crop path.
				mScannerSDK.saveImage(imageId, cachePath, 80);
				imageSavePath = cachePath;
				mScannerSDK.releaseImage(imageId);
				mScannerSDK.destroyContext(threadId);
			} else {
				// A zero handle means the file could not be decoded; the bounds then fall back to
				// the whole image and the path is empty, yet the listener still fires.
				mOriginBounds = getScanBoundF(imageBound, null);
				mScannerSDK.destroyContext(threadId);
				imageSavePath = "";
			}
			return imageSavePath;
		}


		@Override
		protected void onPostExecute(String path) {
			super.onPostExecute(path);
			// The callback depends only on a readable image size, not on whether detection
			// succeeded.
			if (mOriginBounds != null) {
				fileInfo.setOriginBounds(mOriginBounds);
				fileInfo.setCropPath(path);
				onTrimListener.onTrimSuccess(fileInfo);
			}

		}

	}

	/**
	 * 裁剪&滤镜
	 *
	 * @param fileInfo
	 * @param onTrimListener
	 */
	public void trimAndFilter(FileInfo fileInfo, int filterType, final OnTrimFilterListener onTrimListener) {
		// filterType is ONLY_CROUP (0), ONLY_FILTER (1) or CROUP_BOTH (2); cropping needs origin
		// bounds already stored on the FileInfo, as startTrimImageFile's callback leaves them.
		CroupFilterTask task = new CroupFilterTask(fileInfo, filterType, onTrimListener);
		task.execute();
	}

	private static class CroupFilterTask extends AsyncTask<Void, Void, String> {


		private FileInfo fileInfo;
		private int filterType;
		private OnTrimFilterListener onTrimListener;

		public CroupFilterTask(FileInfo fileInfo, int filterType, OnTrimFilterListener onTrimListener) {
			this.fileInfo = fileInfo;
			this.filterType = filterType;
			this.onTrimListener = onTrimListener;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (mScannerSDK == null) {
				mScannerSDK = new ScannerSDK();
			}
		}

		@Override
		protected String doInBackground(Void... params) {
			if (sdkInitCode != 0) {
				sdkInitCode = mScannerSDK.initSDK(Application.getInstances(), APP_KEY);
			}
			String imageSavePath = "";

			// A null FileInfo skips all work and returns an empty path, but onPostExecute still
			// calls the listener, passing null.
			if (fileInfo != null) {
				int threadId = mScannerSDK.initThreadContext();
				if (filterType == ONLY_CROUP || filterType == CROUP_BOTH) {
					int imageId = mScannerSDK.decodeImageS(fileInfo.getOriginPath());
					if (imageId != 0) {
						float[] bounds = fileInfo.getOriginBounds();
						// Without stored bounds the whole task returns an empty path here, even in
						// CROUP_BOTH mode, so filtering is skipped.
						if (bounds == null) {
							mScannerSDK.releaseImage(imageId);
							mScannerSDK.destroyContext(threadId);
							return "";
						}
						int[] intBound = new int[bounds.length];
						for (int i = 0; i < bounds.length; i++)
							intBound[i] = (int) bounds[i];
						mScannerSDK.trimImage(threadId, imageId, intBound, TRIM_IMAGE_MAXSIDE);
						// Rotation follows trimming, so the stored corners are in the coordinates
						// of the unrotated original.
						mScannerSDK.rotateAndScaleImageS(threadId, imageId, fileInfo.getRotation());
						String cachePath = FileUtils.getCachePath(FileUtils.getPrefixFileName("croup"));
						mScannerSDK.saveImage(imageId, cachePath, 100);
						mScannerSDK.releaseImage(imageId);
						fileInfo.setCropPath(cachePath);
						// In CROUP_BOTH mode the context stays open and the filter step below
						// reuses it.
						if (filterType == ONLY_CROUP) {
							mScannerSDK.destroyContext(threadId);
							return cachePath;
						}
					} else if (filterType == ONLY_CROUP) {
						// For ONLY_CROUP a decode failure ends with an empty path; for CROUP_BOTH
						// it falls through to filtering with the context still open.
						mScannerSDK.destroyContext(threadId);
					}
				}
				// The filter step decodes getFilterOriginPath, not the crop just saved, and
				// records its output as the last edit path.
				if (filterType == ONLY_FILTER || filterType == CROUP_BOTH) {
					String filterPath = fileInfo.getFilterOriginPath();
					// Filter type 1 on the untouched origin needs no SDK work, so the origin path
					// is returned and also becomes the last edit.
					if (StringUtils.isEqual(filterPath, fileInfo.getOriginPath()) && fileInfo.getFilterType() == 1) {
						mScannerSDK.destroyContext(threadId);
						fileInfo.setLastEditPath(fileInfo.getOriginPath());
						return filterPath;
					}
					int filterMode = -1;
					int imageId = mScannerSDK.decodeImageS(fileInfo.getFilterOriginPath());
					if (imageId != 0) {
						// Filter types 2 to 4 select SDK enhance modes; type 1 and any unknown
						// type keep -1.
						switch (fileInfo.getFilterType()) {
							case 1: // 原图
								filterMode = -1;
								break;
							case 2:
								filterMode = 15;
								break;
							case 3:
								filterMode = 17;
								break;
							case 4:
								filterMode = 16;
								break;
						}
						mScannerSDK.enhanceImage(threadId, imageId, filterMode);
						String cachePath = FileUtils.getCachePath(FileUtils.getPrefixFileName("filter"));
						mScannerSDK.saveImage(imageId, cachePath, 100);
						imageSavePath = cachePath;
						mScannerSDK.releaseImage(imageId);
						mScannerSDK.destroyContext(threadId);
						fileInfo.setLastEditPath(imageSavePath);
					} else {
						mScannerSDK.destroyContext(threadId);
					}
				}
			}
			return imageSavePath;
		}


		@Override
		protected void onPostExecute(String path) {
			super.onPostExecute(path);
			// Fires whether or not processing succeeded; the path argument is dropped, so callers
			// read results from the FileInfo.
			if (onTrimListener != null) {
				onTrimListener.onTrimSuccess(fileInfo);
			}

		}
	}

	/**
	 * Picks 4-byte ARGB_8888 pixels only when both available system memory and this process's heap
	 * limit reach 48 MiB; otherwise 2-byte RGB_565 halves bitmap memory.
	 */
	public static Bitmap.Config getDefaultConfig() {

		ActivityManager am = (ActivityManager) Application.getInstances().getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		long maxVmSize = Runtime.getRuntime().maxMemory();
		boolean highDevice = ((mi.availMem >= 48 * 1024 * 1024) && (maxVmSize >= 48 * 1024 * 1024));
		if (highDevice) {
			return Bitmap.Config.ARGB_8888;
		} else {
			return Bitmap.Config.RGB_565;
		}
	}


	/**
	 * MIN_SIDE_LENGTH becomes the short screen side, at least 960; MAX_DISPLAY_WIDTH becomes the
	 * long side, at least 1280, cut in density-scaled steps as memory gets tighter.
	 */
	public static void changeDisplayAndSide() {
		StringBuffer debugSb = new StringBuffer(1024);
		int screenWidth = 0;
		int screenHeight = 0;

		int min_side = 0;
		int max_show = 0;
		int max_side = 0;
		float ratio = 0.0f;

		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) Application.getInstances()
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);

		screenWidth = Math.min(dm.heightPixels, dm.widthPixels);
		screenHeight = Math.max(dm.heightPixels, dm.widthPixels);

		min_side = Math.max(screenWidth, 640 + 320);
		max_side = Math.max(screenHeight, 640 * 2);

		// Percentage of the heap limit taken by max_side squared times 12 bytes; for example, 1920
		// with a 256 MiB heap gives 44236800 * 100 / 268435456 ≈ 16.5%.
		ratio = max_side * max_side * 4 * 3 * 100f / Runtime.getRuntime().maxMemory();

		debugSb.append("\nRatio(New):")
				.append(String.format("%.3f%%", ratio));

		// Each higher band subtracts another 50 pixels per density unit; a 28% share at density
		// 3.0 shows 1920 - 150 = 1770.
		if (ratio <= 25f) {
			max_show = max_side;
		} else if (ratio <= 30f) {
			max_show = (int) (max_side - dm.density * 50f);
		} else if (ratio <= 35f) {
			max_show = (int) (max_side - (dm.density + 1f) * 50f);
		} else {
			max_show = (int) (max_side - (dm.density + 2f) * 50f);
		}

		MIN_SIDE_LENGTH = min_side;
		MAX_DISPLAY_WIDTH = max_show;
	}


	/**
	 * Decodes only the header, so no pixel memory is allocated; returns {width, height}, or null
	 * when the decoder could not read the size.
	 */
	private static int[] getImageSizeBound(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		BitmapFactory.decodeFile(imagePath, options);

		if (options.mCancel || options.outWidth == -1
				|| options.outHeight == -1) {
			KLog.d("getImageBound error " + imagePath);
			return null;
		}

		return new int[]{options.outWidth, options.outHeight};
	}

	/**
	 * Builds four x,y corner pairs as eight floats; a null scan gives the full image rectangle
	 * clockwise from top-left, and a null size gives null.
	 */
	private static float[] getScanBoundF(int[] imageBound, int[] scanBound) {
		if (imageBound == null)
			return null;

		float[] boundsF;
		if (scanBound == null) {
			KLog.d("did not found bound");
			boundsF = new float[]{
					0, 0,
					imageBound[0], 0,
					imageBound[0], imageBound[1],
					0, imageBound[1]};
		} else {
			boundsF = new float[8];
			for (int i = 0; i < boundsF.length; i++) {
				boundsF[i] = (float) scanBound[i];
			}
			// fix bounds
			for (int i = 0; i < 4; i++) {
				// Clamps each corner into the image; in a 1000x800 image, (-5, 820) becomes (0,
				// 800).
				if (boundsF[2 * i] < 0)
					boundsF[2 * i] = 0;
				if (boundsF[2 * i + 1] < 0)
					boundsF[2 * i + 1] = 0;
				if (boundsF[2 * i] > imageBound[0])
					boundsF[2 * i] = imageBound[0];
				if (boundsF[2 * i + 1] > imageBound[1])
					boundsF[2 * i + 1] = imageBound[1];
			}
		}
		return boundsF;
	}
}
