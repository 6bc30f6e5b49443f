/*
 * Holds one page's file paths and edit state, including crop corners, scale, rotation, filter,
 * OCR, upload and check flags, and carries them between components as a Parcelable. Three path
 * getters each return the most-processed file available and fall back to cropPath and then
 * originPath. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order. The two clear methods build a fresh default instance that keeps uniqueId (plus
 * fileName and mark in clearInfo) and pass it with this object to BeanUtil.copyProperties.
 */
package com.quavebex.trialops.camera.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavebex.trialops.camera.util.BeanUtil;
import com.quavebex.trialops.utils.StringUtils;

/**
 * 文件信息
 */
@SuppressWarnings("all")
public class FileInfo implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the same field order as
     * writeToParcel.
     */
    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
    private String originPath;
    private String cropPath;
    private String thumbPath;
    private String fileName;
    private String mark;
    /**
     * BannerAdapter shows "empty" items as the add-photo cell and every other value as an image.
     */
    private String type; // 类型 file / empty
    private String uniqueId; // 唯一标识
    /**
     * Written by CroupAdapter on each bind and passed with originBounds to the edit view.
     */
    private float scale; // 缩放比例
    private int rotation; // 旋转度数
    /**
     * Holds eight floats as four x, y pairs; it stays null until CroupAdapter fills it with the
     * full-image corners.
     */
    private float[] originBounds = null; // 裁剪框顶点坐标 Left-top, right-top, right-bottom, left-bottom
    private int filterType; // 滤镜类型
    private String lastEditPath; // 最后编辑后的图片路径
    private int checkState;
    private String doodleCompletedPath;
    private int ocrState; // OCR识别状态
    private int uploadedState; // 是否已经被上传

    private int isIgnoreWaterMark;

    /**
     * Leaves uniqueId null, unlike the two-argument constructor.
     */
    public FileInfo() {
        //默认属于文件
        this.type = "file";
        this.filterType = 1;
    }

    /**
     * Sets only the type, so filterType stays 0 here while the other constructors set it to 1.
     */
    public FileInfo(final String type) {

        this.type = type;
    }

    public FileInfo(String originPath, String fileName) {
        this.originPath = originPath;
        this.fileName = fileName;

        this.type = "file";
        this.filterType = 1;
        // Only this constructor generates an id; instances from the other constructors need
        // setUniqueId.
        this.uniqueId = RandomStringUtil.randomShortCode();
    }

    protected FileInfo(Parcel in) {
        originPath = in.readString();
        cropPath = in.readString();
        thumbPath = in.readString();
        fileName = in.readString();
        mark = in.readString();
        type = in.readString();
        uniqueId = in.readString();
        // Placed between uniqueId and scale to match writeToParcel; createFloatArray gives back
        // null when a null array was written.
        originBounds = in.createFloatArray();
        scale = in.readFloat();
        rotation = in.readInt();
        filterType = in.readInt();
        lastEditPath = in.readString();
        checkState = in.readInt();
        doodleCompletedPath = in.readString();
        ocrState = in.readInt();
        uploadedState = in.readInt();
        isIgnoreWaterMark = in.readInt();
    }

    public void setUploadedState(int uploadState) {
        this.uploadedState = uploadState;
    }

    public int getUploadedState() {
        return uploadedState;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public float[] getOriginBounds() {
        return originBounds;
    }

    public void setOriginBounds(float[] originBounds) {
        this.originBounds = originBounds;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getDoodleCompletedPath() {
        return doodleCompletedPath;
    }

    public void setDoodleCompletedPath(String doodleCompletedPath) {
        this.doodleCompletedPath = doodleCompletedPath;
    }

    public static Creator<FileInfo> getCREATOR() {
        return CREATOR;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setLastEditPath(String lastEditPath) {
        this.lastEditPath = lastEditPath;
    }

    public String getLastEditPath() {
        return lastEditPath;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setOcrState(int ocrState) {
        this.ocrState = ocrState;
    }

    public int getOcrState() {
        return ocrState;
    }

    /**
     * 清除所有
     */
    public void clearAllInfo() {
        // The fresh instance has type "file" and filterType 1 and keeps only this object's
        // uniqueId.
        FileInfo exist = new FileInfo();
        exist.setUniqueId(this.uniqueId);
        BeanUtil.copyProperties(
                exist,
                this);
    }

    /**
     * 存储不需要清除的部分参数
     */
    public void clearInfo() {

        // Like clearAllInfo, but also carries over fileName and mark.
        FileInfo exist = new FileInfo();
        exist.setUniqueId(this.uniqueId);
        exist.setFileName(this.fileName);
        exist.setMark(this.mark);
        BeanUtil.copyProperties(
                exist,
                this);
    }

    /**
     * Priority is lastEditPath, then cropPath, then originPath. For example, an empty lastEditPath
     * and cropPath "a.jpg" return "a.jpg".
     */
    public String getValidFilePath() {
        if (StringUtils.isNotEmpty(lastEditPath)) {
            return lastEditPath;
        } else if (StringUtils.isNotEmpty(cropPath)) {
            return cropPath;
        } else {
            return originPath;
        }
    }

    /**
     * Prefers doodleCompletedPath over cropPath and ignores lastEditPath, unlike getValidFilePath.
     */
    public String getFilterOriginPath() {
        if (StringUtils.isNotEmpty(doodleCompletedPath)) {
            return doodleCompletedPath;
        } else if (StringUtils.isNotEmpty(cropPath)) {
            return cropPath;
        } else {
            return originPath;
        }
    }

    public String getCropOriginPath() {
        return StringUtils.isNotEmpty(cropPath) ? cropPath : originPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsIgnoreWaterMark() {
        return isIgnoreWaterMark;
    }

    public void setIsIgnoreWaterMark(int isIgnoreWaterMark) {
        this.isIgnoreWaterMark = isIgnoreWaterMark;
    }

    /**
     * Any field added here must be read at the same point in the Parcel constructor, or every
     * later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originPath);
        dest.writeString(cropPath);
        dest.writeString(thumbPath);
        dest.writeString(fileName);
        dest.writeString(mark);
        dest.writeString(type);
        dest.writeString(uniqueId);
        dest.writeFloatArray(originBounds);
        dest.writeFloat(scale);
        dest.writeInt(rotation);
        dest.writeInt(filterType);
        dest.writeString(lastEditPath);
        dest.writeInt(checkState);
        dest.writeString(doodleCompletedPath);
        dest.writeInt(ocrState);
        dest.writeInt(uploadedState);
        dest.writeInt(isIgnoreWaterMark);
    }

    /**
     * 全量拷贝
     */
    public FileInfo cloneInstance() {

        // Every field is overwritten after the default constructor, but originBounds is the same
        // array reference, so editing the copy's corners in place also changes this object.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setOriginPath(this.originPath);
        fileInfo.setCropPath(this.cropPath);
        fileInfo.setThumbPath(this.thumbPath);
        fileInfo.setFileName(this.fileName);
        fileInfo.setMark(this.mark);
        fileInfo.setType(this.type);
        fileInfo.setUniqueId(this.uniqueId);
        fileInfo.setOriginBounds(this.originBounds);
        fileInfo.setScale(this.scale);
        fileInfo.setRotation(this.rotation);
        fileInfo.setFilterType(this.filterType);
        fileInfo.setLastEditPath(this.lastEditPath);
        fileInfo.setCheckState(this.checkState);
        fileInfo.setDoodleCompletedPath(this.doodleCompletedPath);
        fileInfo.setOcrState(this.ocrState);
        fileInfo.setUploadedState(this.uploadedState);
        fileInfo.setIsIgnoreWaterMark(this.isIgnoreWaterMark);

        return fileInfo;
    }
}
