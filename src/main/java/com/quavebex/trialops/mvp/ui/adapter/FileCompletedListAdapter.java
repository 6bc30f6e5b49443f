/*
 * Lists completed files in a RecyclerView, grouped under folder headings, with a per-row delete
 * button and a selection mode. onBindViewHolder fills each row from the item at its position and
 * stores that position as the row view's tag. The whole-row click listener set in
 * onCreateViewHolder reads that tag back. The isEdit flag, switched through setEdit, decides
 * whether a row shows an edit icon and can be swiped, or shows a select mark instead. It also
 * decides where taps on the row's inner area are sent.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.SwipeMenuLayout;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.List;

public class FileCompletedListAdapter extends BaseRecyclerAdapter<FileCompletedListAdapter.ViewHolder> {

    /**
     * Rows in display order. The list reference is stored as passed, and setData swaps it for
     * another.
     */
    private List<FileCompletedEntity.DataEntity.FileTempItem> dataSource;

    private Context mContext;
    /**
     * Row callbacks, each of which may be null and each of which receives an adapter position.
     * mListener gets whole-row taps and inner taps in edit mode, mDeleteListener gets the delete
     * button, and mEditListener gets inner taps outside edit mode.
     */
    private OnItemClickListener mListener, mDeleteListener, mEditListener;

    /**
     * Edit (selection) mode flag, false until setEdit is called. It is read both at bind time and
     * inside the inner click handler, so that handler follows the current mode.
     */
    private boolean isEdit = false;

    public FileCompletedListAdapter(List<FileCompletedEntity.DataEntity.FileTempItem> dataSource, Context mContext) {
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnItemDeleteListener(OnItemClickListener listener) {
        mDeleteListener = listener;
    }

    public void setOnItemEditListener(OnItemClickListener listener) {
        mEditListener = listener;
    }

    /**
     * Rebinds every row through notifyDataSetChanged, so icons, select marks and swipe state all
     * switch to the new mode at once.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Builds a holder with isItem false, so none of its view fields are looked up and all of them
     * stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasScrolledToLast) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_file_completed, parent, false);
        ViewHolder holder = new ViewHolder(inflate, true);
        // Attached once per inflated view. It reads the position from the view's tag, which
        // onBindViewHolder refreshes on every bind, so a recycled view reports its current row.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick((Integer) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean hasScrolledToLast) {
        // The row click listener from onCreateViewHolder casts this tag to Integer, so it must be
        // set on every bind.
        holder.itemView.setTag(position);

        final FileCompletedEntity.DataEntity.FileTempItem fileTempItem = dataSource.get(position);

        // The first item of a folder gets a heading made of a localized label and its folder path,
        // plus a full-width separator. Later items hide the heading and indent the separator by
        // 20dp.
        if (fileTempItem.isFirst()) {
            holder.mFolderName.setText(mContext.getString(R.string.filePosition) + ": " + fileTempItem.getFilePath());
            holder.mFolderName.setVisibility(View.VISIBLE);
            holder.mSeparate.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) holder.mSeparate.getLayoutParams();

            linParams.leftMargin = (int) DimenUtil.dp2px(0);
            holder.mSeparate.setLayoutParams(linParams);
        } else {
            holder.mFolderName.setVisibility(View.GONE);

            LinearLayout.LayoutParams linParams = (LinearLayout.LayoutParams) holder.mSeparate.getLayoutParams();
            linParams.leftMargin = (int) DimenUtil.dp2px(20);
            holder.mSeparate.setLayoutParams(linParams);
        }

        // Takes the text after the last dot as the suffix, compared in lower case. For example,
        // "Plan.v2.DOCX" splits into three parts, and "DOCX" becomes "docx", which picks the Word
        // icon. A name with no dot, such as "README", is its own suffix and falls to the generic
        // icon.
        String[] temp = fileTempItem.getName().split("\\.");

        String suffix = "";
        // split drops trailing empty strings, so a name made only of dots, such as ".", yields an
        // empty array. The suffix then stays "" and the generic icon is used.
        if (temp.length > 0) {
            suffix = temp[temp.length - 1];
        }

        switch (suffix.toLowerCase()) {
            case "doc":
            case "docx":
                holder.mType.setImageResource(R.drawable.ico_word);
                break;
            case "xls":
            case "xlsx":
                holder.mType.setImageResource(R.drawable.ico_excel);
                break;
            case "ppt":
            case "pptx":
                holder.mType.setImageResource(R.drawable.ico_ppt);
                break;
            case "pdf":
                holder.mType.setImageResource(R.drawable.ico_pdf);
                break;
            case "bmp":
            case "jpg":
            case "png":
            case "gif":
            case "webp":
                holder.mType.setImageResource(R.drawable.ico_picture);
                break;
            default:
                holder.mType.setImageResource(R.drawable.ico_else);
                break;
        }

        holder.mName.setText(fileTempItem.getName());

        // Shows only the text before the first "T" of the creation time, which is the date part of
        // an ISO-style timestamp. An empty or null time hides the date view.
        if (!TextUtils.isEmpty(fileTempItem.getCreateTime())) {
            String[] date = fileTempItem.getCreateTime().split("T");

            // A time made only of "T" characters splits into an empty array, so the date view is
            // hidden in that case too.
            if (date.length > 0) {
                holder.mDate.setVisibility(View.VISIBLE);
                holder.mDate.setText(date[0]);
            } else {
                holder.mDate.setVisibility(View.GONE);
            }
        } else {
            holder.mDate.setVisibility(View.GONE);
        }

        // Adds 10dp above the first row of each folder group to set the groups apart. Other rows
        // get a zero top margin, which also resets a recycled view.
        if (fileTempItem.isFirst()) {
            RecyclerView.LayoutParams recParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();

            recParams.topMargin = (int) DimenUtil.dp2px(10);
            holder.mContainer.setLayoutParams(recParams);
        } else {
            RecyclerView.LayoutParams recParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();

            recParams.topMargin = (int) DimenUtil.dp2px(0);
            holder.mContainer.setLayoutParams(recParams);
        }

        // Reports the position captured when this row was bound.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteListener != null) {
                    mDeleteListener.onItemClick(position);
                }
            }
        });

        // Edit mode swaps the edit icon for a select mark that reflects the item's isSelect flag,
        // and turns off swiping of the row.
        if (isEdit) {
            holder.mEdit.setVisibility(View.GONE);
            holder.mSelect.setVisibility(View.VISIBLE);

            if (fileTempItem.isSelect()) {
                holder.mSelect.setImageResource(R.drawable.ico_select_focus);
            } else {
                holder.mSelect.setImageResource(R.drawable.ico_select_un);
            }

            holder.mSwipe.setSwipeEnable(false);
        } else {
            holder.mEdit.setVisibility(View.VISIBLE);
            holder.mSelect.setVisibility(View.GONE);

            holder.mSwipe.setSwipeEnable(true);
        }

        // isEdit is checked at tap time. Outside edit mode an inner tap goes to mEditListener; in
        // edit mode it goes to mListener, the same listener that receives a whole-row tap.
        holder.mInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEdit) {
                    if (mEditListener != null) {
                        mEditListener.onItemClick(position);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            }
        });
    }

    /**
     * Replaces the list reference and rebinds all rows.
     */
    public void setData(List<FileCompletedEntity.DataEntity.FileTempItem> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mFolderName, mName, mDate;
        View mSeparate;
        ImageView mType, mEdit, mSelect;
        LinearLayout mContainer, mEditContainer;
        RelativeLayout mDelete;
        SwipeMenuLayout mSwipe;
        LinearLayout mInner;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);

            // Views are looked up only for holders created by onCreateViewHolder.
            if (isItem) {
                mFolderName = (TextView) itemView.findViewById(R.id.tv_folder);
                mSeparate = itemView.findViewById(R.id.v_separate);
                mType = (ImageView) itemView.findViewById(R.id.iv_type);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mDate = (TextView) itemView.findViewById(R.id.tv_date);
                mDelete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
                mEditContainer = (LinearLayout) itemView.findViewById(R.id.ll_edit);
                mSelect = (ImageView) itemView.findViewById(R.id.iv_select);
                mSwipe = (SwipeMenuLayout) itemView.findViewById(R.id.swiper);
                mInner = (LinearLayout) itemView.findViewById(R.id.ll_inner);
            }
        }
    }
}
