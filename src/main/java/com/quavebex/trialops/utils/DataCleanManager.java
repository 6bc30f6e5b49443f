/*
 * Measures and empties the app's internal and external cache directories, and formats the total
 * size for display. The external cache counts only while external storage is mounted.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {
	/** 
	 * 获取缓存大小
	 * @param context
	 * @return
	 * @throws Exception
	 */  
	public static String getTotalCacheSize(Context context) throws Exception {  
		long cacheSize = getFolderSize(context.getCacheDir());
     
		if (Environment.getExternalStorageState().equals(  
		Environment.MEDIA_MOUNTED)) {  
		cacheSize += getFolderSize(context.getExternalCacheDir());  
		}  
		return getFormatSize(cacheSize);
	}
	 
	/** 
	 * 清除所有缓存 
	 * @param context 
	 */  
	public static void clearAllCache(Context context) {  
	// deleteDir removes each cache directory itself as well as its contents.
	deleteDir(context.getCacheDir());  
	if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  
	deleteDir(context.getExternalCacheDir());
	}  
	}  
	
	/**
	 * Deletes depth first, children before their directory, and stops at the first child that
	 * cannot be deleted, leaving the rest in place; null gives false.
	 */
	private static boolean deleteDir(File dir) {  
		if (dir != null && dir.isDirectory()) {  
			String[] children = dir.list();  
			for (int i = 0; i < children.length; i++) {  
				boolean success = deleteDir(new File(dir, children[i]));  
				if (!success) {  
					return false;  
				}  
			}  
		}  
		return dir != null && dir.delete();  
	}
	/** 
	 * 获取文件夹大小 
	 * @param file 
	 * @return 
	 * @throws Exception 
	 */  
	public static  long getFolderSize(File file) throws Exception {
		long size = 0;  
		try {  
		// Any exception, such as listFiles returning null for a plain file or for a null or
		// unreadable directory, is printed, and the size summed so far is returned.
		File[] fileList = file.listFiles();  
			for (int i = 0; i < fileList.length; i++) {  
				if (fileList[i].isDirectory()) {  
					size = size + getFolderSize(fileList[i]);   
				} else {  
					size = size + fileList[i].length();   
				}  
			}  
		} catch (Exception e) {  
			e.printStackTrace();  
		}  
		return size;	
	}
	/** 
	 * 格式化单位 
	 * @param size 
	 * @return 
	 */  
	public static String getFormatSize(double size) {  
		// Sizes under 1024 bytes show as "0K". Otherwise the largest unit whose value is at least
		// 1 is used, rounded half up to two places: 1536 bytes gives "1.50K", and 5242880 gives
		// "5.00M".
		double kiloByte = size/1024;  
		if(kiloByte < 1) {   
			return "0K";
		}  
		double megaByte = kiloByte/1024;  
		if(megaByte < 1) {   
			// Going through Double.toString rounds the printed decimal form instead of the exact
			// binary value.
			BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));  
			return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";   
		}  
		double gigaByte = megaByte/1024;  
		if(gigaByte < 1) {  
			BigDecimal result2 = new BigDecimal(Double.toString(megaByte));  
			return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";   
		}  
		double teraByte = gigaByte/1024;  
		if(teraByte < 1) {  
			BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));  
			return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";   
		}  
		BigDecimal result4 = new BigDecimal(teraByte);  
		return  result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";   
	}
}
