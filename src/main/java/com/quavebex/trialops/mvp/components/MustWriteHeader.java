/*
 * Inflates the must_write_header layout into itself, binds its name view, and lets callers set the
 * title text through setTitle.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavebex.trialops.R;

/**
 * Fun: 表单的 must write 必填标题
 */

public class MustWriteHeader extends LinearLayout {

	@BindView(R.id.tv_name)
	TextView mName;
	private Context context;

	public MustWriteHeader(Context context) {
		this(context, null);
	}

	public MustWriteHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.must_write_header, this);
		// Binding must come after inflation, because mName is looked up among the views just
		// added, and setTitle needs that field to be set.
		ButterKnife.bind(this);
	}

	public void setTitle(String title) {
		mName.setText(title);
	}
}
