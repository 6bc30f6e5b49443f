/*
 * Shows a name in a TextView inflated from sdv_header; the view is bound during construction, so
 * setName works once construction is done.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavebex.trialops.R;

public class SdvHeader extends LinearLayout {


    Context context;
    TextView mName;

    /**
     * Both constructors inflate the layout and bind mName.
     */
    public SdvHeader(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.sdv_header, this);
        ButterKnife.bind(this);
    }

    /**
     * This is the constructor the layout inflater uses when the view is declared in XML.
     */
    public SdvHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.sdv_header, this);
        ButterKnife.bind(this);
    }

    /**
     * The name is passed straight to the TextView, with no empty-string handling.
     */
    public void setName(String name) {
        mName.setText(name);
    }
}
