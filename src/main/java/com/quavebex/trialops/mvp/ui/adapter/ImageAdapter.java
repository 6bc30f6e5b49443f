package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ImageModelUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.drag.DragHolderCallBack;
import com.quavebex.trialops.customerview.drag.RecycleCallBack;

import java.util.List;

/**
 * 可拖动的图片列表适配器
 */
public class ImageAdapter extends BaseRecyclerAdapter<ImageAdapter.DragHolder> {

    private List<LocalMedia> list;
    private RecycleCallBack mRecycleClick;
    private Context context;
    /**
     * After onSelect this holds one entry, keyed and valued by the adapter position being dragged;
     * onClick empties it.
     */
    public SparseArray<Integer> show = new SparseArray<Integer>();
    private boolean isEdit;

    public ImageAdapter(RecycleCallBack callBack, List<LocalMedia> list, Context context) {
        this.list = list;
        mRecycleClick = callBack;
        this.context = context;
    }

    /**
     * Only swaps the list reference and does not notify, so visible rows keep the old data until
     * the next notify call.
     */
    public void setData(List<LocalMedia> localMedia) {
        list = localMedia;
    }

    /**
     * Takes effect only when rows are next bound; no notify happens here.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * With isItem false the holder skips view lookups and gets no click listener, so all its view
     * fields stay null.
     */
    @Override
    public DragHolder getViewHolder(View view) {

        return new DragHolder(view, mRecycleClick, false);
    }

    @Override
    public DragHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_drag_item, parent, false);
        return new DragHolder(view, mRecycleClick, true);
    }

    @Override
    public void onBindViewHolder(DragHolder holder, int position, boolean isItem) {
        // Reset on every bind because onSelect may have left the highlight drawable on a recycled
        // view.
        holder.mContainer.setBackgroundResource(R.drawable.shape_drag_image_border);
        String path =ImageModelUtils.getPath(context,list.get(position));
        Log.i("filePath", "path:" + path);
        if (TextUtils.isEmpty(path) || !path.startsWith("file://")) {
            path = "file://" + path;
        }
        holder.mImage.setImageURI(path);
        // Index is one-based and zero-padded below 10: position 0 shows "01", position 8 shows
        // "09", position 9 shows "10".
        int numberTxt = position + 1;
        String idxStr;
        if (numberTxt < 10) {
            idxStr = "0" + numberTxt;
        } else {
            idxStr = String.valueOf(numberTxt);
        }
        holder.mNumber.setText(idxStr);

        //显示选择框
        if (isEdit) {
            holder.mEditContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mEditContainer, View.VISIBLE);
            // The check mark is only updated in edit mode; outside it the whole edit container is
            // hidden.
            if (list.get(position).isSelect()) {
                holder.mChecked.setVisibility(View.VISIBLE);
            } else {
                holder.mChecked.setVisibility(View.GONE);
            }
        } else {
            holder.mEditContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mEditContainer, View.GONE);
        }
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Every row uses the same view type.
        return 0;
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public class DragHolder extends RecyclerView.ViewHolder implements View.OnClickListener, DragHolderCallBack {
        private TextView mNumber;
        private SimpleDraweeView mImage;
        private RelativeLayout mContainer;
        private RecycleCallBack mClick;
        private RelativeLayout mEditContainer;
        private ImageView mChecked;

        public DragHolder(View itemView, RecycleCallBack recycleClick, boolean isItem) {
            super(itemView);
            if (isItem) {
                mClick = recycleClick;
                mImage = itemView.findViewById(R.id.iv_image);
                mNumber = itemView.findViewById(R.id.tv_number);
                mContainer = itemView.findViewById(R.id.ll_container);
                mEditContainer = itemView.findViewById(R.id.rl_edit);
                mChecked = itemView.findViewById(R.id.iv_checked);

                // Only the container listens for clicks, and they reach onClick on this holder.
                mContainer.setOnClickListener(this);
            }
        }

        @Override
        public void onSelect() {
            if (mContainer != null) {
                mContainer.setBackgroundResource(R.drawable.shape_module_card_select_bac_no_border);
                show.clear();
                show.put(getAdapterPosition(), getAdapterPosition());
            }
        }

        @Override
        public void onClear() {
            // Rebinding all rows resets every background, which removes the highlight set by
            // onSelect.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mClick != null) {
                // The drag record is cleared first so a click never leaves an old dragged position
                // behind.
                show.clear();
                mClick.itemOnClick(getAdapterPosition(), v);
            }
        }
    }

}
