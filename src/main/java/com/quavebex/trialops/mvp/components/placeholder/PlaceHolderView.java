/*
 * Empty-state view that shows either a no-data or a no-search-result image and message, and
 * stretches its inner container to fill its parent. The type constructor inflates
 * comp_place_holder, binds the fields and picks the variant. It then waits for the first layout
 * pass to copy the parent's size onto the container. setType switches the variant later without
 * resizing.
 */
package com.quavebex.trialops.mvp.components.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavebex.trialops.R;

public class PlaceHolderView extends LinearLayout {

    public static int PLACE_HOLDER_CONTENT = 0;
    public static int PLACE_HOLDER_SEARCH = 1;

    ImageView mImage;

    TextView mContent;

    LinearLayout mContainer;

    /**
     * Instances built from XML always start as the content variant, and attrs are not passed to
     * super.
     */
    public PlaceHolderView(Context context, AttributeSet attrs) {
        this(context, PLACE_HOLDER_CONTENT);
    }

    public PlaceHolderView(Context context, int type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.comp_place_holder, this);
        ButterKnife.bind(this);
        // Only 0 selects the no-data variant, and any other value, such as 1 or 5, shows the
        // search variant.
        if (type == PLACE_HOLDER_CONTENT) {
            mImage.setImageResource(R.drawable.bac_no_data);
            mContent.setText(R.string.content_is_empty);
        } else {
            mImage.setImageResource(R.drawable.bac_no_search_result);
            mContent.setText(R.string.search_result_is_empty);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the resize runs on the first layout only
                // and later parent size changes are not followed.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    int mParentWidth = parent.getWidth();
                    int mParentHeight = parent.getHeight();
                    Log.i("PlaceHolderView", "mParentWidth:" + mParentWidth);
                    Log.i("PlaceHolderView", "mParentHeight:" + mParentHeight);
                    // The cast requires the container's layout params to be
                    // LinearLayout.LayoutParams. For example, a 1080x600 parent gives a 1080x600
                    // container.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
                    params.width = mParentWidth;
                    params.height = mParentHeight;
                    mContainer.setLayoutParams(params);
                }
            }
        });
    }

    public void setType(int type) {
        if (type == PLACE_HOLDER_CONTENT) {
            mImage.setImageResource(R.drawable.bac_no_data);
            mContent.setText(R.string.content_is_empty);
        } else {
            mImage.setImageResource(R.drawable.bac_no_search_result);
            mContent.setText(R.string.search_result_is_empty);
        }
    }
}
