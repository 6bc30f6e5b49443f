/*
 * A LinearLayout that inflates common_multi_line_text into itself and passes setText on to the
 * bound tv_line TextView.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavebex.trialops.R;

public class MultiLineTextView extends LinearLayout {

    @BindView(R.id.tv_line)
    TextView mLine;

    public MultiLineTextView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_multi_line_text, this);
        ButterKnife.bind(this);
    }

    public MultiLineTextView(Context context, AttributeSet attrs) {
        // The attribute set is dropped and only super(context) runs, so XML attributes are not
        // applied to this layout.
        this(context);
    }

    public void setText(String text) {
        mLine.setText(text);
    }
}
