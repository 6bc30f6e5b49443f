/*
 * Inflates the separate_2 layout into itself; the XML constructor delegates to the one-argument
 * one, so its attribute set never reaches the superclass.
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

public class SeparateLarge extends LinearLayout {
    public SeparateLarge(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.separate_2, this);
        ButterKnife.bind(this);
    }

    public SeparateLarge(Context context, AttributeSet attrs) {
        this(context);
    }
}
