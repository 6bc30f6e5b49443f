/*
 * Backs a banner of crop pages, where each page pairs an ImageEditView with a MagnifierView for
 * one FileInfo. Binding posts work to the edit view: it decodes the original file, loads it, sets
 * up the magnifier, applies the stored crop corners and rotation, and only then shows the crop
 * region. Each bound page gets its own MyCornorChangeListener holding that page's views and data.
 * The listener relays move start and end to the adapter's single OnEditViewMoveListener, shows the
 * magnifier on a point tap and hides it when a move ends.
 */
package com.quavebex.trialops.camera.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.intsig.view.ImageEditView;
import com.intsig.view.MagnifierView;
import com.intsig.view.RotateBitmap;
import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.state.FileInfo;

import java.util.List;

@SuppressWarnings("all")
public class CroupAdapter extends com.youth.banner.adapter.BannerAdapter<FileInfo, CroupAdapter.BannerViewHolder> {

    /**
     * The colour of the crop frame lines, set on every bind.
     */
    private static final int mNormalColor = 0xff5c92f6;
    private static final int mErrorColor = 0xffff9500;
    private final Context mContext;
    private final LayoutInflater inflater;
    /**
     * This one listener is shared by all pages, and each page's corner listener calls it when a
     * move starts or ends.
     */
    private OnEditViewMoveListener moveListener;

    public void setMoveListener(OnEditViewMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public CroupAdapter(Context context, List<FileInfo> mDatas) {
        super(mDatas);
        mContext = context;
        inflater = LayoutInflater.from(mContext);

    }

    public interface OnEditViewMoveListener {

        /**
         * 开始移动
         */
        void onMoveStart();

        /**
         * 移动结束
         */
        void onMoveEnd();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageEditView editView;
        public MagnifierView magnifierView;

        public BannerViewHolder(View view) {
            super(view);
            view.setTag(this);
            editView = (ImageEditView) view.findViewById(R.id.iv_trim);
            magnifierView = (MagnifierView) view.findViewById(R.id.magnifier_view);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(final ViewGroup parent, final int viewType) {

        View view = inflater.inflate(R.layout.cell_image_crop, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(final BannerViewHolder holder, final FileInfo data, final int position, int size) {

        holder.editView.setDrapPoint(R.mipmap.custom_droppoint);
        // The region stays hidden until the posted task has loaded the bitmap and set the corners.
        holder.editView.setRegionVisibility(false);
        holder.editView.setOnCornorChangeListener(
                new MyCornorChangeListener(holder.editView, holder.magnifierView, data));
        holder.editView.setOffset(mContext.getResources().getDimension(R.dimen.highlight_point_diameter));
        holder.editView.setLinePaintColor(mNormalColor);
        holder.editView.setTag(position);
        // Posting defers the work until after layout, so the view size read below is usually
        // already measured; decoding still runs on the UI thread.
        holder.editView.post(new Runnable() {
            @Override
            public void run() {

                Log.i("GGGG", "editView");
                // Decodes the full-size original, and returns early with nothing shown if the file
                // can't be decoded.
                Bitmap bitmap = BitmapFactory.decodeFile(data.getOriginPath());
                if (bitmap == null) {
                    return;
                }
                int originalWidth = bitmap.getWidth();
                int originalHeight = bitmap.getHeight();

                if (originalWidth <= 0 || originalHeight <= 0) {
                    return;
                }

                //更新显示边界
                int rawWidth = holder.editView.getWidth();
                int rawHeight = holder.editView.getHeight();

                // An unmeasured view falls back to 1920 by 1080, so the check below does not
                // reject it.
                if (rawHeight == 0 || rawWidth == 0) {
                    rawHeight = 1920;
                    rawWidth = 1080;
                }

                if (rawWidth <= 0 || rawHeight <= 0) {
                    return;
                }

                // Both values come from the same bitmap, so this is 1.0; for example, 3000 / 3000
                // gives 1.0.
                float scale = (float) bitmap.getWidth() / (float) originalWidth;
                data.setScale(scale);
                int[] bounds = {originalWidth, originalHeight};
                holder.editView.setRawImageBounds(bounds);
                holder.editView.loadDrawBitmap(bitmap);
                //更新放大镜
                RectF rectBounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                holder.editView.getImageMatrix().mapRect(rectBounds);
                setMagnifierView(holder.magnifierView, bitmap, rectBounds);

                // 设置裁选框
                if (data.getOriginBounds() == null) {
                    //初次加载图片设置裁选区大小为原始的数据
                    float[] fbound = new float[8];
                    fbound[0] = 0;
                    fbound[1] = 0;
                    fbound[2] = bitmap.getWidth();
                    fbound[3] = 0;
                    fbound[4] = bitmap.getWidth();
                    fbound[5] = bitmap.getHeight();
                    fbound[6] = 0;
                    fbound[7] = bitmap.getHeight();
                    data.setOriginBounds(fbound);
                }

                holder.editView.setRegion(data.getOriginBounds(), scale);

                // Applies the rotation stored on data, so a rebound page keeps its earlier
                // rotation.
                RotateBitmap rotateBitmapLocal = new RotateBitmap(bitmap, data.getRotation());
                holder.editView.rotate(rotateBitmapLocal, true);
                holder.editView.setRegionVisibility(true);
            }
        });
    }

    /**
     * 隐藏放大镜控件
     */
    public void dismissMagnifierView(MagnifierView mMagnifierView) {
        // Hiding also recycles the magnifier's background bitmap, so it must be set up again with
        // setMagnifierView before reuse.
        if (mMagnifierView != null) {
            mMagnifierView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mMagnifierView, View.GONE);
            mMagnifierView.dismiss();
            mMagnifierView.recycleBGBitmap();
        }
    }

    /**
     * 更新放大镜
     */
    public void updateMagnifierView(MagnifierView magnifierView,
            ImageEditView ivEditView, FileInfo fileInfo, float x, float y) {

        Log.i("GGGG", "updateMagnifierView");
        magnifierView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) magnifierView, View.VISIBLE);
        // Passes the current image matrix so the touch point x, y is read in the same coordinates
        // as the displayed image.
        magnifierView.update(x, y, fileInfo.getRotation(), ivEditView.getImageMatrix());
    }

    public void setMagnifierView(MagnifierView magnifierView, Bitmap bitmap, RectF rectBounds) {

        // Decodes a fresh icon bitmap on every call, that is, once per bind.
        Bitmap bitmapRotate = BitmapFactory.decodeResource(
                mContext.getResources(), R.drawable.ic_done);
        magnifierView.setImage(bitmap, rectBounds, mContext.getResources().getDimension(R.dimen.magnifier_radius),
                mContext.getResources().getDimension(R.dimen.dock_bar_height), bitmapRotate);
    }

    /**
     * Holds one page's views and data, so callbacks from one page never touch another page.
     */
    private class MyCornorChangeListener implements ImageEditView.OnCornorChangeListener {

        private ImageEditView mIvEditView;
        private MagnifierView mMagnifierView;
        private FileInfo fileInfo;

        public MyCornorChangeListener(ImageEditView mIvEditView, MagnifierView mMagnifierView, FileInfo fileInfo) {
            this.mIvEditView = mIvEditView;
            this.mMagnifierView = mMagnifierView;
            this.fileInfo = fileInfo;
        }

        @Override
        public void onPreMove() {

            Log.i("GGGG", "onPreMove");
            // The move-start signal is sent only when this page's edit view exists.
            if (null != mIvEditView) {
                if (moveListener != null) {
                    moveListener.onMoveStart();
                }
            }
        }

        @Override
        public void onPostMove() {

            // Ends the move for the outer listener first, then hides and recycles this page's
            // magnifier.
            Log.i("GGGG", "onPostMove");
            if (moveListener != null) {
                moveListener.onMoveEnd();
            }
            dismissMagnifierView(mMagnifierView);
        }

        @Override
        public void onCornorChanged() {

            Log.i("GGGG", "onCornorChanged");
            if (null != mIvEditView) {
                Log.i("GGGG", "onCornorChanged invalidate");
                mIvEditView.invalidate();
            }
        }

        @Override
        public void onClickPoint(float x, float y) {

            // A point tap shows the magnifier at the tap and also reports a move start; onPostMove
            // is the shown call that reports the end and hides it.
            updateMagnifierView(mMagnifierView, mIvEditView, fileInfo, x, y);
            if (moveListener != null) {
                moveListener.onMoveStart();
            }
        }
    }
}
