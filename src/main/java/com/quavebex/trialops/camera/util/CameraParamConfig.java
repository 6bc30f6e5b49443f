package com.quavebex.trialops.camera.util;

import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one capture session: where the pictures go, the camera mode, the filter settings and
 * the pictures taken so far (cacheFileList, shared by the camera, list and crop screens).
 */
public class CameraParamConfig {

    /** File plan (placeholder) the pictures are for; empty when they go to a folder. */
    public static String KEY_CURRENT_PLACE_HOLDER_ID = "";
    public static String KEY_CURRENT_PLACE_HOLDER_NAME = "";
    /** Folder the pictures go to when there is no file plan. */
    public static String KEY_CURRENT_FOLDER_ID = "";
    /** 0: single shot, 1: continuous. */
    public static int currentCameraMode = 0;
    /** Whether the chosen filter applies to every picture. */
    public static boolean isFilterUseToAllFile = false;
    /** The filter applied to every picture (1 original, 2 enhance, 3 enhance 2, 4 black and white). */
    public static int currentAllFileFilterMode = 1;

    private static CameraParamConfig mInstance;

    public final List<FileInfo> cacheFileList = new ArrayList<>();

    public static synchronized CameraParamConfig instance() {
        if (mInstance == null) {
            mInstance = new CameraParamConfig();
        }
        return mInstance;
    }

    /**
     * Resets the target and the filter settings for a new session.
     */
    public static void initToTakePhoto() {
        KEY_CURRENT_PLACE_HOLDER_ID = "";
        KEY_CURRENT_PLACE_HOLDER_NAME = "";
        KEY_CURRENT_FOLDER_ID = "";
        isFilterUseToAllFile = false;
        currentAllFileFilterMode = 1;
    }

    /** Forgets the pictures of the last session. */
    public void removeProjectCache() {
        cacheFileList.clear();
    }

    public int count() {
        return cacheFileList.size();
    }

    /** The last picture taken, or null. */
    public FileInfo findLastOne() {
        return cacheFileList.isEmpty() ? null : cacheFileList.get(cacheFileList.size() - 1);
    }

    public void putFileInfo(FileInfo fileInfo) {
        if (fileInfo != null && indexOf(fileInfo) < 0) {
            cacheFileList.add(fileInfo);
        }
    }

    public void putFileInfo(List<FileInfo> fileInfos) {
        if (fileInfos != null) {
            for (FileInfo fileInfo : fileInfos) {
                putFileInfo(fileInfo);
            }
        }
    }

    /** Replaces the stored picture with the same uniqueId. */
    public void updateFileInfo(FileInfo fileInfo) {
        int index = fileInfo == null ? -1 : indexOf(fileInfo);
        if (index >= 0) {
            cacheFileList.set(index, fileInfo);
        }
    }

    public void removeFileInfo(FileInfo fileInfo) {
        int index = fileInfo == null ? -1 : indexOf(fileInfo);
        if (index >= 0) {
            cacheFileList.remove(index);
        }
    }

    private int indexOf(FileInfo fileInfo) {
        for (int i = 0; i < cacheFileList.size(); i++) {
            FileInfo cached = cacheFileList.get(i);
            if (cached == fileInfo || (fileInfo.getUniqueId() != null
                    && StringUtils.isEqual(cached.getUniqueId(), fileInfo.getUniqueId()))) {
                return i;
            }
        }
        return -1;
    }
}
