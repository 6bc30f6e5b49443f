/*
 * Shows a swipeable list of conversations, one row per entry in a list handed in by the
 * constructor or by setData. onBindViewHolder fills each row from its entry: the title, the
 * message text with smileys rendered, an avatar image or lettered header, an unread badge, the
 * date, a group label and a separator. It also hooks up two row actions, the delete button and the
 * row body, which report the bound position to whichever listener has been set. delSpace is a
 * standalone helper that trims spaces.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.SwipeMenuLayout;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.ConversationEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.HuanxingUtils;

import java.util.Date;
import java.util.List;

/**
 * Todo: 会话列表适配器
 */
public class ConversationListAdapter extends BaseRecyclerAdapter<ConversationListAdapter.ViewHolder> {

  //会话条目数据源
  private List<ConversationEntity> dataSource;
  //上下文
  private Context mContext;
  //条目点击监听
  private OnItemClickListener mListener;
  /**
   * Receives the bound position when a row's delete button is pressed; if none is set, the press
   * does nothing.
   */
  private OnItemClickListener mDeleteListener;

  /**
   * 初始化
   *
   * @param dataSource 数据源
   * @param context    上下文
   */
  public ConversationListAdapter(List<ConversationEntity> dataSource, Context context) {
    // The list is held by reference, so later changes to it show up only after a notify call.
    this.dataSource = dataSource;
    mContext = context;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.mListener = listener;
  }

  public void setOnItemDeleteListener(OnItemClickListener listener) {
    this.mDeleteListener = listener;
  }

  /**
   * Holders made here skip the view lookups and keep every field null, so only holders built by
   * onCreateViewHolder can be bound.
   */
  @Override
  public ViewHolder getViewHolder(View view) {
    return new ViewHolder(view, false);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_contact, parent, false);
    return new ViewHolder(view, true);
  }

  /**
   * The position is captured when the row is bound and is the value the click listeners report.
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
    ConversationEntity data = dataSource.get(position);
    holder.itemView.setTag(position);
    // A group remark wins only for group conversations with a non-empty remark; otherwise the
    // entity title is used, so a non-group row ignores any remark.
    String title = HuanxingUtils.getGroupRemarkNameById(mContext, data.getId());
    if (TextUtils.isEmpty(title) || !data.isGroup()) {
      title = data.getTitle();
    }
    holder.mTitle.setText(title);
    Spannable span = EaseSmileUtils.getSmiledText(mContext, data.getContent());
    holder.mContent.setText(span, TextView.BufferType.SPANNABLE);
    // The three avatar cases are: no URL draws a text header from the entity title (not the
    // remark); the literal "system" shows a fixed image from this app's own resources; any other
    // value is loaded as an image URI.
    if (TextUtils.isEmpty(data.getHeadUrl())) {
      holder.mHeaderImage.setVisibility(View.GONE);
      holder.mHeaderText.setVisibility(View.VISIBLE);
      HeaderUtils.setHeaderText(holder.mHeaderText, data.getTitle());
    } else if (data.getHeadUrl().equals("system")) {
      holder.mHeaderImage.setVisibility(View.VISIBLE);
      holder.mHeaderText.setVisibility(View.GONE);
      holder.mHeaderImage.setImageURI(
          Uri.parse("res://" + mContext.getPackageName() + "/2131231224"));
    } else {
      holder.mHeaderImage.setVisibility(View.VISIBLE);
      holder.mHeaderImage.setImageURI(data.getHeadUrl());
      holder.mHeaderText.setVisibility(View.GONE);
    }
    // A count of 0 hides the badge, 1 to 99 shows the number and 100 or more shows "99+", so 150
    // displays as "99+"; a negative count is not hidden and is printed as is.
    if (data.getUnreadCount() != 0) {
      holder.mCount.setVisibility(View.VISIBLE);
      if (data.getUnreadCount() > 99) {
        holder.mCount.setText("99+");
      } else {
        holder.mCount.setText(data.getUnreadCount() + "");
      }
    } else {
      holder.mCount.setVisibility(View.GONE);
    }
    // The date value goes through new Date and is formatted as year-month-day, so rows from the
    // same day show the same date with no time.
    holder.mDate.setText(
        DateUtils.getTimeByFormat(new Date(data.getDate()), "yyyy-MM-dd"));
    //分隔线控制
    if (position == dataSource.size() - 1) {
      holder.mSeparate.setVisibility(View.GONE);
    } else {
      holder.mSeparate.setVisibility(View.VISIBLE);
    }
    if (data.isGroup()) {
      holder.mProject.setVisibility(View.VISIBLE);
    } else {
      holder.mProject.setVisibility(View.GONE);
    }
    // Rows whose head URL is "system" cannot be swiped, so their delete button cannot be reached
    // by swiping.
    if ("system".equals(data.getHeadUrl())) {
      holder.mSwipe.setSwipeEnable(false);
    } else {
      holder.mSwipe.setSwipeEnable(true);
    }
    holder.mDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mDeleteListener != null) {
          mDeleteListener.onItemClick(position);
        }
      }
    });
    holder.mContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          mListener.onItemClick(position);
        }
      }
    });
  }

  /**
   * 初始化会话列表数据
   *
   * @param result 会话列表数据
   */
  public void setData(List<ConversationEntity> result) {
    // Replaces the list reference and redraws every row rather than diffing the two lists.
    this.dataSource = result;
    notifyDataSetChanged();
  }


  @Override
  public int getAdapterItemCount() {
    return dataSource.size();
  }

  //自定义的ViewHolder，持有每个Item的的所有界面组件
  public class ViewHolder extends RecyclerView.ViewHolder{
    SimpleDraweeView mHeaderImage;
    TextView mTitle;
    TextView mContent;
    TextView mCount;
    TextView mDate;
    TextView mProject;
    TextView mHeaderText;
    View mSeparate;
    SwipeMenuLayout mSwipe;
    RelativeLayout mDelete;
    LinearLayout mContainer;

    /**
     * isItem decides whether the child views are looked up; the lookups need the cell_contact
     * layout inflated in onCreateViewHolder.
     */
    public ViewHolder(View view, Boolean isItem) {
      super(view);
      if (isItem) {
        mHeaderImage = view.findViewById(R.id.iv_avatar);
        mTitle = view.findViewById(R.id.tv_title);
        mContent = view.findViewById(R.id.tv_content);
        mCount = view.findViewById(R.id.tv_count);
        mHeaderText = view.findViewById(R.id.iv_text_header);
        mDate = view.findViewById(R.id.tv_date);
        mSeparate = view.findViewById(R.id.v_separate);
        mProject = view.findViewById(R.id.tv_project);
        mSwipe = view.findViewById(R.id.swiper);
        mDelete = view.findViewById(R.id.rl_delete);
        mContainer = view.findViewById(R.id.ll_container);
      }
    }
  }

  // 去掉首尾的半角和全角空格
  public static String delSpace(String str) {
    if (str == null) {
      return null;
    }
    try {
      str = str.replaceAll("^[　 ]*", "").replaceAll("[　 ]*$", "");
    } catch (Exception e) {
    }
    return str;
  }
}
