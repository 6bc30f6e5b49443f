/*
 * Binds forum post entries into RecyclerView cells and colors each occurrence of the current
 * search text in the title. onBindViewHolder fills title, poster, counts, date and avatar, then
 * uses HtmlUtils to derive a preview from the post's HTML body: text, first image, both or
 * neither. When a search string is set, getIndex finds its non-overlapping occurrences in the
 * title and setColorText colors each one. Clicks pass the position stored in the item view's tag
 * to the listener.
 */
package com.quavebex.trialops.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BbsListAdapter extends BaseRecyclerAdapter<BbsListAdapter.ViewHolder> {

	private List<BbsEntity.DataEntity.ListEntity> dataSource;
	private OnItemClickListener mListener;
	private Context mContext;
	/**
	 * Text to color in titles; null or empty turns coloring off. setSearchContent stores it
	 * without redrawing, so it shows from the next bind.
	 */
	private String mSearchContent;


	public BbsListAdapter(List<BbsEntity.DataEntity.ListEntity> dataSource,
						  Context context) {
		this.dataSource = dataSource;
		mContext = context;
	}

	public void setOnItemClickListener(OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	@Override
	public BbsListAdapter.ViewHolder getViewHolder(View view) {
		// Leaves every view field null, because no child views are looked up when isItem is false.
		return new ViewHolder(view, false);
	}

	@Override
	public BbsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, boolean header) {
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.cell_bbs, parent, false);
		        final BbsListAdapter.ViewHolder vh = new BbsListAdapter.ViewHolder(v, true);
		 v.setOnClickListener(new View.OnClickListener() {
			 @Override
			 public void onClick(View view) {
				 VdsAgent.onClick(this, view);
				 if (mListener != null) {
					 mListener.onItemClick((Integer) view.getTag());
				 }
			 }
		 });
		        return vh;
	}

	@Override
	public void onBindViewHolder(BbsListAdapter.ViewHolder holder, int position, boolean isItem) {

		BbsEntity.DataEntity.ListEntity bean = dataSource.get(position);

		// The click listener casts this tag to Integer, so it is refreshed on every bind.
		holder.itemView.setTag(position);

		// Coloring runs only for a non-empty search string, which also keeps getIndex's loop from
		// running forever.
		if(TextUtils.isEmpty(mSearchContent)) {
			holder.mTitle.setText(bean.getTitle());
		}else {
			ArrayList<SearchIndex> indexs = getIndex(bean.getTitle());
			setColorText(holder.mTitle ,bean.getTitle(), indexs);
		}

		holder.mName.setText(bean.getPosterName());
		// A seen count of 12 and a reply count of 3 give "12 " + seen string + " · 3" + comment
		// string, with no space before the comment string.
		holder.mNumber.setText(bean.getSeenNumber() + " " + mContext.getString(R.string.seen) + " · " + bean.getReplyNumber() + mContext.getString(R.string.comment));
		holder.mDate.setText(DateUtils.getTime(new Date(bean.getCreateTime())));

		holder.mAvatar.setImageURI(bean.getUserAvatarUrl());

		// A post with an empty body shows no preview.
		String html = bean.getDetail();

		if(!TextUtils.isEmpty(html)) {
			String imgUrl = HtmlUtils.getFirstImage(html);
			String text = HtmlUtils.getFirstText(html);
			// For image-only posts the text is INVISIBLE rather than GONE, so it still takes up
			// its layout space while the image shows.
			if(TextUtils.isEmpty(text)&&!TextUtils.isEmpty(imgUrl)){
				holder.mContent.setVisibility(View.INVISIBLE);
				VdsAgent.onSetViewVisibility(holder.mContent, View.INVISIBLE);
				holder.mPlaceHolder.setVisibility(View.INVISIBLE);
				VdsAgent.onSetViewVisibility(holder.mPlaceHolder, View.INVISIBLE);
				holder.mImage.setVisibility(View.VISIBLE);
				holder.mImage.setImageURI(imgUrl);
			} else if (!TextUtils.isEmpty(text)&&TextUtils.isEmpty(imgUrl)){
				holder.mContent.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(holder.mContent, View.VISIBLE);
				holder.mContent.setText(text);
				holder.mPlaceHolder.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mPlaceHolder, View.GONE);
				holder.mImage.setVisibility(View.GONE);
			} else if (!TextUtils.isEmpty(text)&&!TextUtils.isEmpty(imgUrl)){
				holder.mContent.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(holder.mContent, View.VISIBLE);
				holder.mPlaceHolder.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mPlaceHolder, View.GONE);
				holder.mContent.setText(text);
				holder.mImage.setVisibility(View.VISIBLE);
				holder.mImage.setImageURI(imgUrl);
			}
			else {
				holder.mContent.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mContent, View.GONE);
				holder.mPlaceHolder.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(holder.mPlaceHolder, View.GONE);
				holder.mImage.setVisibility(View.GONE);
			}

		} else {
			holder.mContent.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mContent, View.GONE);
			holder.mPlaceHolder.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.mPlaceHolder, View.GONE);
			holder.mImage.setVisibility(View.GONE);
		}

	}

	/**
	 * Keeps the passed list without copying it and redraws every row, picking up any new search
	 * text too.
	 */
	public void setData(List<BbsEntity.DataEntity.ListEntity> items) {
		dataSource = items;
		notifyDataSetChanged();
	}

	public void setSearchContent(String content) {
		mSearchContent = content;
	}

	@Override
	public int getAdapterItemCount() {
		return dataSource.size();//数据源的数量
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		 TextView mTitle;
		 View mSeparate;
		 TextView mName;
		 SimpleDraweeView mAvatar;
		 TextView mContent;
		 TextView mNumber;
		 TextView mDate;
		 SimpleDraweeView mImage;
		 TextView mPlaceHolder;

		public ViewHolder(View v, Boolean isItem) {
			super(v);
			if (isItem) {
				mTitle = (TextView) v.findViewById(R.id.tv_title);
				mSeparate = v.findViewById(R.id.v_separate);
				mName = (TextView) v.findViewById(R.id.tv_name);
				mAvatar = (SimpleDraweeView) v.findViewById(R.id.iv_avatar);
				mContent = (TextView) v.findViewById(R.id.tv_content);
				mNumber = (TextView) v.findViewById(R.id.tv_number);
				mDate = (TextView) v.findViewById(R.id.tv_date);
				mImage = (SimpleDraweeView) v.findViewById(R.id.iv_image);
				mPlaceHolder = (TextView) v.findViewById(R.id.tv_content_placeholder);
			}
		}
	}

	/**
	 * Half-open range [startIndex, endIndex) of one match in the title, the form setSpan expects.
	 */
	public class SearchIndex {

		int startIndex;
		int endIndex;

		public SearchIndex(int startIndex,int endIndex)
		{
			this.startIndex = startIndex;
			this.endIndex = endIndex;

		}

		public int getStartIndex() {
			return startIndex;
		}

		public void setStartIndex(int startIndex) {
			this.startIndex = startIndex;
		}

		public int getEndIndex() {
			return endIndex;
		}

		public void setEndIndex(int endIndex) {
			this.endIndex = endIndex;
		}

	}

	/**
	 * Scans with String.indexOf, so matching is case-sensitive. After each hit the next search
	 * starts past it, so matches never overlap: "aaaa" searched for "aa" yields [0,2) and [2,4),
	 * not also [1,3).
	 */
	private ArrayList<BbsListAdapter.SearchIndex> getIndex(String content) {

		ArrayList<BbsListAdapter.SearchIndex> indexes = new ArrayList<BbsListAdapter.SearchIndex>();

		int index = 0;

		// mSearchContent must be non-empty: an empty string matches without moving index forward,
		// so the loop would not end.
		while(content.indexOf(mSearchContent, index) >= 0) {

			int tempIndex = content.indexOf(mSearchContent,index);

			index = tempIndex + mSearchContent.length();

			indexes.add(new BbsListAdapter.SearchIndex(tempIndex,index));

		}

		return indexes;
	}

	/**
	 * Falls back to plain text when there are no matches or the content is empty; otherwise each
	 * range gets its own color span.
	 */
	private void setColorText( TextView textView,String content, ArrayList<BbsListAdapter.SearchIndex> indexes) {

		if(indexes == null || indexes.size() == 0 || TextUtils.isEmpty(content)) {
			if(textView != null)
				textView.setText(content);
			return;
		}

		SpannableString spannableString = new SpannableString(content);

		for(int i = 0;i < indexes.size(); i++) {
			BbsListAdapter.SearchIndex searchIndex = indexes.get(i);

			int start = searchIndex.getStartIndex();
			int end = searchIndex.getEndIndex();

			int color = mContext.getResources().getColor(R.color.cancel);

			// If setSpan throws, for example on a range outside the text, the whole title is shown
			// as plain text and spans already added are dropped.
			try {
				ForegroundColorSpan span = new ForegroundColorSpan(color);
				spannableString.setSpan(span,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}catch (Exception e) {
				textView.setText(content);
				return;
			}

		}

		if(textView != null)
			textView.setText(spannableString);
	}
}
