// Stand-in for the Doodle library (served only by JitPack, not here; the app uses a patched
// 4-argument start).
// What the doodle screen edits and with which brush.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {

    public String mImagePath;
    public boolean mIsFullScreen;
    public int mPaintColor = 0xFFFF0000;
    /** Brush width in dp. */
    public float mPaintUnitSize = 6f;
    public boolean mSupportScaleItem = true;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mImagePath = in.readString();
        mIsFullScreen = in.readByte() != 0;
        mPaintColor = in.readInt();
        mPaintUnitSize = in.readFloat();
        mSupportScaleItem = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeByte((byte) (mIsFullScreen ? 1 : 0));
        dest.writeInt(mPaintColor);
        dest.writeFloat(mPaintUnitSize);
        dest.writeByte((byte) (mSupportScaleItem ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
