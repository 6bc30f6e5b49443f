/*
 * Popup that lets the user pick which to-do types to filter by, shown as a three-column grid. The
 * first entry has value "-100" and stands for all types; the rest come from the options list. Taps
 * change the selection flags in dataSource and rebuild an unsaved status in tempStatusEntity.
 * Confirm saves that status to preferences under key and tells the listener to request data, while
 * dismissing reloads the grid from the saved value and so drops unconfirmed changes. setOptions
 * must run before updateSelections or sendMsg, because both read options to build the default
 * status that selects everything.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.customerview.RecyclerItemDecoration;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnStatusChangeListener;
import com.quavebex.trialops.mvp.entity.FilterEntity;
import com.quavebex.trialops.mvp.entity.FilterStatusEntity;
import com.quavebex.trialops.mvp.entity.SaeParamEntity;
import com.quavebex.trialops.mvp.ui.adapter.TypeFilterAdapter;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

public class ToDoTypeFilterPopWindow extends PopupWindow {

	private Context mContext;
	private TypeFilterAdapter mAdapter;
	private GridLayoutManager layoutManager;
	ArrayList<SaeParamEntity.DataEntity> options;

	TextView mCancel;
	TextView mConfirm;
	XRefreshView xRefreshView;
	RecyclerView recyclerView;
	LinearLayout mContainer;

	private ArrayList<FilterEntity> dataSource = new ArrayList<>();
	private OnStatusChangeListener mListener;
	private FilterStatusEntity tempStatusEntity;
	private String key;

	public ToDoTypeFilterPopWindow(Context context, String key) {
		super(context);
		this.mContext = context;
		this.key = key;
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(false);
		setFocusable(false);
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		View contentView = LayoutInflater.from(context)
				.inflate(R.layout.layout_to_do_filter, null, false);
		setAnimationStyle(R.style.AnimPop);
		setContentView(contentView);
		// Binding comes before initRecycleView because that method uses the recyclerView and
		// xRefreshView fields that binding fills.
		ButterKnife.bind(this, contentView);
		initRecycleView();
		// Each dismissal rebuilds the grid from the stored selection and notifies the listener
		// without a network request.
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				updateSelections();
			}
		});
	}

	/**
	 * Cancel resets the grid to the all-types entry and stages a status that holds every option
	 * id, without saving it. Confirm saves whatever is staged and notifies the listener with
	 * needReqNet true; it does nothing while no status has been staged or loaded.
	 */
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
			case R.id.tv_cancel:
				ArrayList<String> mList = new ArrayList<>();
				tempStatusEntity = new FilterStatusEntity();
				for (int i = 0; i < dataSource.size(); i++) {
					if (dataSource.get(i).getValueString().equals("-100")) {
						dataSource.get(i).setSelected(true);
					} else {
						dataSource.get(i).setSelected(false);
					}
				}

				// Once updateSelections has filled dataSource, only the all-types entry is
				// selected at this point, so this loop puts every option id into mList.
				for (int i = 0; i < dataSource.size(); i++) {
					if (dataSource.get(i).isSelected()) {
						if (dataSource.get(i).getValueString().equals("-100")) {
							for (int j = 0; j < options.size(); j++) {
								mList.add(options.get(j).getId());
							}
							break;
						} else {
							mList.add(dataSource.get(i).getValueString());
						}
					}
				}
				tempStatusEntity.setStatus(mList);
				mAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_confirm:
				if (tempStatusEntity != null) {
					// The status is saved before sendMsg because sendMsg reads it back from
					// preferences instead of using tempStatusEntity directly.
					PreferenceUtils.setPrefObject(mContext, key, tempStatusEntity);
					sendMsg(true);
				}
				break;
			default:
				break;
		}
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Gives the container the full screen width and the screen height minus margin; for a screen
	 * 1920 pixels high and a margin of 300, the container is 1620 pixels high.
	 */
	public void setPosition(int margin) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
		params.width = DimenUtil.getScreenWidth();
		params.height = DimenUtil.getScreenHeight() - margin;
		mContainer.setLayoutParams(params);
	}

	private void initRecycleView() {
		mAdapter = new TypeFilterAdapter(dataSource, mContext);
		// Tapping the all-types entry selects it alone. Tapping any other entry toggles it and
		// then counts the selected entries other than all-types. If that count equals the number
		// of options, the selection collapses back to the all-types entry; otherwise entry 0,
		// where updateSelections puts all-types, is cleared. For example, with three options and
		// all-types selected, tapping the second option gives count 1, so the status becomes just
		// that option's id; selecting the other two as well gives count 3 and switches back to
		// all-types.
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				ArrayList<String> mList = new ArrayList<>();
				tempStatusEntity = new FilterStatusEntity();
				if (dataSource.get(position).getValueString().equals("-100")) {
					for (int i = 0; i < dataSource.size(); i++) {
						if (dataSource.get(i).getValueString().equals("-100")) {
							dataSource.get(i).setSelected(true);
						} else {
							dataSource.get(i).setSelected(false);
						}
					}
				} else {
					dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
					int count = 0;
					for (int i = 0; i < dataSource.size(); i++) {
						if(!dataSource.get(i).getValueString().equals("-100")){
							if (dataSource.get(i).isSelected()){
								count++;
							}
						}
					}

					if (count == options.size()){
						for (int i = 0; i < dataSource.size(); i++) {
							if (dataSource.get(i).getValueString().equals("-100")) {
								dataSource.get(i).setSelected(true);
							} else {
								dataSource.get(i).setSelected(false);
							}
						}
					}else {
						// keep at least one selection: undo deselecting the last selected item
						if (count==0){
							dataSource.get(position).setSelected(!dataSource.get(position).isSelected());
						}else {
							dataSource.get(0).setSelected(false);
						}
					}
				}

				// The staged status holds either every option id, when the all-types entry is
				// selected, or the value strings of the selected entries in grid order.
				for (int i = 0; i < dataSource.size(); i++) {
					if (dataSource.get(i).isSelected()) {
						if (dataSource.get(i).getValueString().equals("-100")) {
							for (int j = 0; j < options.size(); j++) {
								mList.add(options.get(j).getId());
							}
							break;
						} else {
							mList.add(dataSource.get(i).getValueString());
						}
					}
				}
				tempStatusEntity.setStatus(mList);
				mAdapter.notifyDataSetChanged();
			}
		});
		layoutManager = new GridLayoutManager(mContext, 3);
		recyclerView.addItemDecoration(new RecyclerItemDecoration((int) DimenUtil.dp2px(10), 3, true));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(mAdapter);
		// Pull refresh is turned off, and load-more is neither automatic nor triggered on release.
		xRefreshView.setPinnedTime(0);
		xRefreshView.setMoveForHorizontal(true);
		xRefreshView.setPullLoadEnable(true);
		xRefreshView.setAutoLoadMore(false);
		xRefreshView.enableReleaseToLoadMore(false);
		xRefreshView.enableRecyclerViewPullUp(false);
		xRefreshView.enablePullUpWhenLoadCompleted(true);
		xRefreshView.setPullRefreshEnable(false);
		//recycleView 滚动监听
		xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}

	/**
	 * Registering a listener at once reports the stored status, or the all-options default,
	 * without a network request.
	 */
	public void setOnStatusChangedListener(OnStatusChangeListener mListener) {
		this.mListener = mListener;
		sendMsg(false);
	}

	/**
	 * Reads the saved status for key on each call and falls back to a list of every option id when
	 * nothing is stored; if options is null, that fallback is an empty list. The result replaces
	 * tempStatusEntity, so anything staged but not confirmed is dropped. Nothing happens while no
	 * listener is set.
	 */
	private void sendMsg(boolean needReqNet) {
		if (mListener != null) {
			tempStatusEntity = PreferenceUtils.getPrefObject(mContext , key, FilterStatusEntity.class);
			//如果第一次获取不到，直接赋值选择所有
			if (tempStatusEntity == null) {
				tempStatusEntity = new FilterStatusEntity();
				ArrayList<String> list = new ArrayList<>();
				if (options != null) {
					for (int i = 0; i < options.size(); i++) {
						list.add(options.get(i).getId());
					}
				}
				tempStatusEntity.setStatus(list);
			}
			mListener.setStatus(tempStatusEntity.getStatus(), needReqNet);
		}
	}

	/**
	 * 更新选择状态
	 */
	public void updateSelections() {
		// A new list is built on each call with the all-types entry at index 0, which onItemClick
		// relies on when it clears entry 0.
		dataSource = new ArrayList<>();
		FilterEntity entity = new FilterEntity();
		entity.setValueString("-100");
		entity.setContent(mContext.getString(R.string.all_type));
		entity.setSelected(false);
		dataSource.add(entity);
		if (options != null && options.size() > 0) {
			for (int i = 0; i < options.size(); i++) {
				entity = new FilterEntity();
				entity.setSelected(false);
				entity.setContent(options.get(i).getName());
				entity.setValueString(options.get(i).getId());
				dataSource.add(entity);
			}
		}

		//typefilter 根据传过来得key 获取选中得数据
		tempStatusEntity = PreferenceUtils.getPrefObject(mContext , key, FilterStatusEntity.class);
		if (tempStatusEntity == null){
			tempStatusEntity = new FilterStatusEntity();
			ArrayList<String> list = new ArrayList<>();
			if (options != null){
				for (int i = 0; i < options.size(); i++) {
					list.add(options.get(i).getId());
				}
			}
			tempStatusEntity.setStatus(list);
		}
		ArrayList<String> status = tempStatusEntity.getStatus();
		Log.i("statusstatus" , "status:" + status.size());
		if (status != null){
			if (options != null){
				// A stored status with as many ids as there are options is shown as the all-types
				// entry alone; only the counts are compared here.
				if (options.size() == status.size()){
					for (int i = 0; i < dataSource.size(); i++) {
						if (dataSource.get(i).getValueString().equals("-100")) {
							dataSource.get(i).setSelected(true);
						} else {
							dataSource.get(i).setSelected(false);
						}
					}
				}else {
					// Otherwise each entry is selected when its value string appears in the stored
					// status; for a status [B] over options A, B and C, only the B entry ends up
					// selected.
					for (int i = 0; i < dataSource.size(); i++) {
						dataSource.get(i).setSelected(false);
						for (int j = 0; j < status.size(); j++) {
							if (status.get(j).equals(dataSource.get(i).getValueString())) {
								dataSource.get(i).setSelected(true);
								break;
							}
						}
					}
				}
			}
		}
		// The adapter is given the rebuilt list because dataSource now refers to a new object.
		mAdapter.setData(dataSource);
		sendMsg(false);
	}

	public void setOptions(ArrayList<SaeParamEntity.DataEntity> options) {
		// A null argument is stored as an empty list, so later loops over options run zero times
		// instead of failing.
		this.options = options==null ? new ArrayList<SaeParamEntity.DataEntity>() : options;
	}

}
