/*
 * Row view that shows a name and posts a SliderClickEvent carrying the row's id on the RxBus
 * singleton when its container is tapped. The one-argument constructor inflates slider_item and
 * binds the views. setData must be called after that to fill the text and the id.
 */
package com.quavebex.trialops.mvp.components.file;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.event.SliderClickEvent;
import com.quavebex.trialops.utils.RxBus;

public class SliderItem extends LinearLayout {

    private Context context;
    private String id;
    private String name;

    LinearLayout mContainer;

    TextView mName;

    ImageView mRight;


    /**
     * Only the container id is handled, and id is whatever setData last stored, or null if it was
     * never called.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_container:
                RxBus.getInstance().post(new SliderClickEvent(id));
                break;
        }
    }

    public SliderItem(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.slider_item, this);
        ButterKnife.bind(this);
    }

    public SliderItem(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public void setData(String name, String id) {
        this.name = name;
        this.id = id;
        mName.setText(name);
    }

}
