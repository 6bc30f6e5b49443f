/*
 * Lists rows held as string-keyed maps, with a column list that callers can store through setCol.
 * Binding writes each row's position into its view tag and hides the separator only under the last
 * row. The click listener attached in onCreateViewHolder reads that tag and passes the position to
 * the OnItemClickListener. setData replaces the rows and refreshes the whole list.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiRecordAdapter extends BaseRecyclerAdapter<MultiRecordAdapter.ViewHolder> {
    private List<HashMap<String, Object>> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Holds the reference given to setCol as is; it is not copied.
     */
    private ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> col;

    public MultiRecordAdapter(List<HashMap<String, Object>> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setCol(ArrayList<SecondLevelEntity.DataEntity.MenuDto.TableValueDto.TableCol> col) {
        this.col = col;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // With itemInit false the holder looks up no views, so its fields stay null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_multi_record, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        // Reads the position from the tag at click time, since recycled views are rebound to other
        // rows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mListener != null) {
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        HashMap row = dataSource.get(position);
        // The click listener reads this value back as an Integer.
        holder.itemView.setTag(position);


        // The separator is hidden only under the last row: with two rows, position 1 hides it.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSeparate, View.VISIBLE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }


    /**
     * Replaces the row list and redraws every row.
     */
    public void setData(List<HashMap<String, Object>> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mCode;

        View mSeparate;

        /**
         * View lookups happen only when itemInit is true.
         */
        public ViewHolder(View itemView, Boolean itemInit) {
            super(itemView);

            if (itemInit) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = itemView.findViewById(R.id.tv_name);
                mCode = itemView.findViewById(R.id.tv_code);
            }
        }
    }
}
