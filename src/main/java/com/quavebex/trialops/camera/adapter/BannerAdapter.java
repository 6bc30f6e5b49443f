/*
 * Feeds a banner carousel with FileInfo pages, where each item becomes either an add-photo cell or
 * an image cell. Items whose type is "empty" get view type 0 and the camera-cell layout, and every
 * other item gets type 1 and a CroupResultView. One OnItemClickListener receives add taps from the
 * camera cell and delete requests, with the bound position, from image cells. currentPosition is
 * set from outside and is compared with each bound position, while canDelete is passed unchanged
 * to every image load.
 */
package com.quavebex.trialops.camera.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.state.FileInfo;
import com.quavebex.trialops.camera.view.CroupResultView;
import com.quavebex.trialops.utils.FastClickUtils;

import java.util.List;

@SuppressWarnings("all")
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<FileInfo, BannerAdapter.BannerViewHolder> {

    private Activity mContext;
    private LayoutInflater inflater;
    private OnItemClickListener deleteListener;
    /**
     * Compared with the position in onBindView, so changing it only affects holders bound
     * afterwards.
     */
    private int currentPosition;

    private boolean canDelete;

    /**
     * Triggers no rebind itself, so callers must refresh the adapter for visible pages to see the
     * new value.
     */
    public void setPosition(int position) {
        this.currentPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public BannerAdapter(Activity context, List<FileInfo> mDatas, boolean canDelete) {
        super(mDatas);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.canDelete = canDelete;
    }

    @Override
    public int getItemViewType(int position) {

        // A null type also falls to view type 1, because "empty".equals(null) is false.
        FileInfo fileInfo = getData(position);

        if ("empty".equals(fileInfo.getType())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(final ViewGroup parent, final int viewType) {

        // The layout follows the view type, and BannerViewHolder looks up the matching child view
        // for the same type.
        View view = inflater.inflate(viewType == 0 ? R.layout.cell_image_camera : R.layout.cell_image, parent,
                false);
        return new BannerViewHolder(view, viewType);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final FileInfo data, int position, int size) {

        // This uses the same type test as onCreateHolder, so the holder field used below is the
        // one its constructor filled.
        if (getItemViewType(position) == 0) {
            holder.cameraLayoutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (deleteListener != null) {
                        deleteListener.onAdd();
                    }
                }
            });
        } else {
            holder.imageView.setTag(position);
            // The second argument is true only for the page at currentPosition. For example, with
            // currentPosition 2, only position 2 passes true.
            holder.imageView.loadBitmapImage(data.getValidFilePath(), position == currentPosition, canDelete);
            // The delete callback reports the position captured at bind time, not a value looked
            // up when the delete happens.
            holder.imageView.setOnDeleteListener(new CroupResultView.OnDeleteListener() {
                @Override
                public void onDelete() {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            });
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    if (FastClickUtils.isFast()) {
                        return;
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onDelete(int position);

        void onAdd();
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public CroupResultView imageView;
        public RelativeLayout cameraLayoutBtn;

        /**
         * Only the field for this view type is looked up, so the other field stays null.
         */
        public BannerViewHolder(View view, int viewType) {
            super(view);
            view.setTag(this);
            if (viewType == 0) {
                cameraLayoutBtn = (RelativeLayout) view.findViewById(R.id.camera_again_btn);
            } else {
                imageView = (CroupResultView) view.findViewById(R.id.croup_result_view);
            }
        }
    }
}
