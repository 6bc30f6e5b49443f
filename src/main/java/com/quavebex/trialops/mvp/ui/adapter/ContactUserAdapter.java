/*
 * Shows the members of a contact group in cell_contact_user rows that are split into letter
 * sections. A row flagged isTop starts a section and shows an uppercase index letter taken from
 * its spell letter. Separators are hidden after the last row and before each isTop row, so
 * dividers appear only inside a section. A row tap reports the position stored in the view's tag,
 * while phone and person taps report the position captured when the row is bound.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.List;

/** 联系人中人员组详情
 */

public class ContactUserAdapter extends
        BaseRecyclerAdapter<ContactUserAdapter.ViewHolder> {

    private Context mContext;
    private List<ContactEntity.DataEntity> dataSource;
    private OnItemClickListener mListener;
    private OnItemClickListener mPhoneListener;
    private OnItemClickListener mPersonListener;

    public ContactUserAdapter(List<ContactEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setPhoneClickListener(OnItemClickListener listener) {
        this.mPhoneListener = listener;
    }

    public void setPersonClickListener(OnItemClickListener listener) {
        this.mPersonListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contact_user,
                parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mListener != null)
                    mListener.onItemClick((int) view.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        holder.itemView.setTag(position);
        ContactEntity.DataEntity entity = dataSource.get(position);
        // An empty file URL shows initials from HeaderUtils instead of the image. Both views are
        // set in each branch because holders are reused.
        if (TextUtils.isEmpty(entity.getFileUrl())) {
            holder.mTvHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.VISIBLE);
            holder.mImgHeader.setVisibility(View.GONE);
            HeaderUtils.setHeaderText(holder.mTvHeader, entity.getUserName());
        } else {
            holder.mTvHeader.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvHeader, View.GONE);
            holder.mImgHeader.setVisibility(View.VISIBLE);
            holder.mImgHeader.setImageURI(entity.getFileUrl());
        }

        holder.mName.setText(entity.getUserName());
        // The listeners are attached to the ll_phone and ll_person containers, so a tap anywhere
        // in a container counts. Position is captured at bind time and the listener is replaced on
        // every bind.
        holder.mContainerPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mPhoneListener != null)
                    mPhoneListener.onItemClick(position);
            }
        });
        holder.mContainerPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mPersonListener != null)
                    mPersonListener.onItemClick(position);
            }
        });

        // The index is the first character of getSpellLetter in upper case; for example, "bei"
        // gives "B". An empty spell letter makes substring(0, 1) throw
        // StringIndexOutOfBoundsException, so every isTop row needs a non-empty spell letter.
        if (entity.isTop()) {
            holder.mIndex.setText(entity.getSpellLetter().substring(0, 1).toUpperCase());
            holder.mIndex.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mIndex, View.VISIBLE);
        } else {
            holder.mIndex.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mIndex, View.GONE);
        }

        // The last-row check comes first so that position + 1 is always in range in the next
        // branch. Example: for rows [A (top), A, B (top)], position 1 hides its separator because
        // position 2 is isTop, and position 0 shows it.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else if (dataSource.get(position + 1).isTop()) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mImgHeader;
        TextView mTvHeader;
        TextView mName;
        TextView mIndex;
        ImageView mPhone;
        ImageView mPerson;
        LinearLayout mContainerPhone;
        LinearLayout mContainerPerson;
        View mSeparate;

        /**
         * Only item holders look up child views. A holder built with isItem false keeps every
         * field null and must not be bound.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mImgHeader = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mTvHeader = (TextView) itemView.findViewById(R.id.tv_header);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mIndex = (TextView) itemView.findViewById(R.id.tv_index);
                mPhone = (ImageView) itemView.findViewById(R.id.iv_phone);
                mPerson = (ImageView) itemView.findViewById(R.id.iv_person);
                mContainerPhone = (LinearLayout) itemView.findViewById(R.id.ll_phone);
                mContainerPerson = (LinearLayout) itemView.findViewById(R.id.ll_person);
            }
        }
    }

    /**
     * 更新数据源
     *
     * @param data 数据对象List
     */
    public void setData(List<ContactEntity.DataEntity> data) {
        // Swaps the list reference and rebinds every row. Section headers and separators are
        // derived from neighbouring rows, so all of them must be recomputed.
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }
}
