/*
 * Inflates the separate_1 layout into itself from either constructor; the one-argument form
 * delegates with null attributes, so both paths share the same superclass call and binding.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quavebex.trialops.R;

/**
 * 图布局的分割线
 */

public class Separate extends LinearLayout {

    public Separate(Context context) {
        this(context, null);
    }

    public Separate(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.separate_1, this);
        ButterKnife.bind(this);
    }
}
