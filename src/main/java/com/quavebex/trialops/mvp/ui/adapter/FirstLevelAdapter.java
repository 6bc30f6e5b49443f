/*
 * Shows a RecyclerView list of first-level entries, each with a display name, a remark-count badge
 * and a colored status dot. onBindViewHolder stores the row position as the item view's tag. The
 * click listener installed in onCreateViewHolder reads that tag back and reports the tapped
 * position to the OnItemClickListener. setData swaps the list and rebinds all rows.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;

import java.util.List;

public class FirstLevelAdapter extends BaseRecyclerAdapter<FirstLevelAdapter.ViewHolder> {

    private List<FirstLevelEntity.DataEntity> dataSource;

    private Context mContext;
    /**
     * Row tap callback. When it is null, taps are ignored.
     */
    private OnItemClickListener mListener;

    public FirstLevelAdapter(List<FirstLevelEntity.DataEntity> dataSource, Context mContext) {
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The holder is built with isItem false, so its view fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean hasScrolledToLast) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_first_level, parent, false);
        ViewHolder holder = new ViewHolder(inflate, true);
        // Reads the position from the view's tag. The tag is reset on each bind, so a recycled
        // view reports the row it currently shows.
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
        FirstLevelEntity.DataEntity dataEntity = dataSource.get(position);

        holder.itemView.setTag(position);

        holder.mName.setText(dataEntity.getDisplayName());

        // A zero count uses INVISIBLE rather than GONE, so the badge keeps its space and the row
        // layout does not shift. Any other count is shown as text; for example, 3 shows "3".
        if (dataEntity.getCountForMenuDto().getRemarkCount() == 0) {
            holder.mNumber.setVisibility(View.INVISIBLE);
        } else {
            holder.mNumber.setVisibility(View.VISIBLE);
            holder.mNumber.setText(dataEntity.getCountForMenuDto().getRemarkCount() + "");
        }

        // tickType 0, 1 and 2 select the small blue, green and grey ball drawables. Any other
        // value sets no background here.
        switch (dataEntity.getCountForMenuDto().getTickType()) {
            case 0:
                holder.mPoint.setBackgroundResource(R.drawable.shape_ball_blue_small);

                break;

            case 1:
                holder.mPoint.setBackgroundResource(R.drawable.shape_ball_green_small);

                break;

            case 2:
                holder.mPoint.setBackgroundResource(R.drawable.shape_ball_grey_small);

                break;

            default:
                break;
        }

        // Hides the separator under the last row only. With 4 items, positions 0 to 2 show it and
        // position 3 does not.
        if (position == dataSource.size() - 1) {
            holder.mSeparate.setVisibility(View.GONE);
        } else {
            holder.mSeparate.setVisibility(View.VISIBLE);
        }
    }

    public void setData(List<FirstLevelEntity.DataEntity> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mNumber;
        View mSeparate, mPoint;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);

            if (isItem) {
                mSeparate = itemView.findViewById(R.id.v_separate);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mNumber = (TextView) itemView.findViewById(R.id.tv_number);
                mPoint = itemView.findViewById(R.id.v_point);
            }
        }
    }
}
