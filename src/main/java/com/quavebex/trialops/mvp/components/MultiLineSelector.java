/*
 * Shows a labelled row whose selected values appear under the label, one text line each, and opens
 * a selection screen when the row is tapped. Callers set the option list with setOptions before
 * setValues, because setValues makes a row for a value only by finding the option with that value
 * and showing the option's name. A tap on the top row drops options marked unavailable, then
 * passes the options, current values, origin, name and id to PersonSelectActivity. A tap on the
 * tips row shows the tips text in an alert. Editability is fixed at construction and controls both
 * the right arrow and whether a top tap does anything.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.common.MultiLineTextView;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

/**
 * Fun: 可以多选的多行显示组件
 */

public class MultiLineSelector extends LinearLayout {

	@BindView(R.id.ll_sub_container)
	LinearLayout mContainer;
	@BindView(R.id.tv_name)
	TextView     mName;
	@BindView(R.id.ll_tips)
	LinearLayout mTips;
	@BindView(R.id.iv_right_more)
	View         mRight;
	@BindView(R.id.tv_must)
	TextView     mMust;
	private      Context context;
	private      String  tips;
	private ArrayList<String>                  values     = new ArrayList<>();
	private String                             id         = "";
	private int                                origin;
	// 是否可编辑，默认true
	private boolean                            isEditable = true;
	private ArrayList<InspectEntity.DataEntity.Options> mOptions  = new ArrayList<>();

	public MultiLineSelector(Context context) {
		this(context, true);
	}

	/**
	 * @param isEditable 是否可以选择
	 */
	public MultiLineSelector(Context context, boolean isEditable) {
		super(context);
		this.context = context;
		this.isEditable = isEditable;
		LayoutInflater.from(context).inflate(R.layout.comp_multi_row, this);
		// Binding must follow inflation so the ids exist, and it must come before init, which
		// reads mRight.
		ButterKnife.bind(this);
		init();
	}

	/**
	 * 根据是否可编辑显示右侧箭头
	 */
	private void init() {
		if (isEditable) {
			mRight.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(mRight, View.VISIBLE);
		} else {
			mRight.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(mRight, View.GONE);
		}
	}

	public MultiLineSelector(Context context, AttributeSet androidAttrs) {
		// The attribute set is neither passed to super nor read, so an instance built from XML is
		// always editable and ignores its attributes.
		this(context);
	}

	public void setName(String name) {
		mName.setText(name);
	}

	/**
	 * 保存选择项的list
	 */
	public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
		if (options != null) {
			ArrayList<InspectEntity.DataEntity.Options> options1 = new ArrayList<>();
			for (int i = 0; i < options.size(); i++) {
				options1.add(options.get(i));
			}
			// 复制为新的list
			mOptions = options1;
		} else {
			mOptions = new ArrayList<>();
		}
	}

	/**
	 * 被选数据
	 */
	public void setValues(ArrayList<String> values) {
		if (values == null) {
			return;
		}
		// The list is stored by reference and sent unchanged in the intent; unlike the options
		// list, it is not copied.
		this.values = values;
		mContainer.removeAllViews();
		// 根据values设置显示
		for (int i = 0; i < values.size(); i++) {
			MultiLineTextView row = new MultiLineTextView(context);
			//从mOptions中取出相应的选项
			for (int j = 0; j < mOptions.size(); j++) {
				InspectEntity.DataEntity.Options option = mOptions.get(j);
				if (option.getValue()
						  .equals(values.get(i))) {
					row.setText(option.getName());
					mContainer.addView(row);
					break;
				}
			}
		}
		// 设置底部的间隙
		if (values.size() > 0) {
			mContainer.setPadding(0, 0, 0, (int) DimenUtil.dp2px(10));
		} else {
			mContainer.setPadding(0, 0, 0, 0);
		}
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTips(String tips) {
		if (!TextUtils.isEmpty(tips)) {
			this.tips = tips;
			mTips.setVisibility(VISIBLE);
			VdsAgent.onSetViewVisibility(mTips, VISIBLE);
		} else {
			mTips.setVisibility(GONE);
			VdsAgent.onSetViewVisibility(mTips, GONE);
		}
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

	public void setIsMust(int show) {
		// Only 1 shows the marker. Any other value makes it INVISIBLE, which keeps its space in
		// the layout instead of collapsing it.
		int visibility = show == 1 ? VISIBLE : INVISIBLE;
		mMust.setVisibility(visibility);
		VdsAgent.onSetViewVisibility(mMust, visibility);
	}

	@OnClick({R.id.ll_tips, R.id.ll_top})
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		// When the shared antiShake check returns true for this view id, the tap is ignored.
		if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.ll_top:
				if (!isEditable) {
					return;
				}
				// options is the same list as mOptions, so unavailable items are removed from the
				// stored copy for good, and later setValues calls can no longer match them.
				// Iterating from the end keeps the remaining indexes valid while items are
				// removed.
				ArrayList<InspectEntity.DataEntity.Options> options = mOptions;
				for (int i = options.size() - 1; i >= 0; i--) {
					InspectEntity.DataEntity.Options option = options.get(i);
					// 过滤不可用项
					if ((option.getAvailable() != null && option.getAvailable() == 0)
							|| (option.getIsAvailable() != null && option.getIsAvailable() == 0)) {
						options.remove(option);
					}
				}
				Intent intent = new Intent(context, PersonSelectActivity.class);
				intent.putExtra("options", options);
				intent.putExtra("values", values);
				intent.putExtra("origin", origin);
				intent.putExtra("name", mName.getText()
													 .toString());
				intent.putExtra("id", id);
				// 目前都是非选人
				intent.putExtra("isPerson", false);
				context.startActivity(intent);
				break;
			// 点击提示
			case R.id.ll_tips:
				DialogUtils.create(context)
						   .showCommonAlertOpsWithTitle(context.getString(R.string.dialog_hint), tips, "", context.getString(R.string.confirm), new OnItemClickListener() {
							   @Override
							   public void onItemClick(int pos) {

							   }
						   }, new OnItemClickListener() {
							   @Override
							   public void onItemClick(int pos) {

							   }
						   }, true);
				break;
			default:
		}
	}
}
