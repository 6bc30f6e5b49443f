/*
 * A horizontal breadcrumb of folder items. setDataSource rebuilds the row as an "all" item with id
 * "0" followed by one item per entity, then scrolls to the right end once layout has run. Scroll
 * positions from the inner scroll view are relayed to an optional listener. scroll() applies an X
 * offset after the next layout pass, unless the initial scroll to the end is still pending.
 */
package com.quavebex.trialops.mvp.components.file;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.common.ScrollMonitorHorizontalScrollView;
import com.quavebex.trialops.mvp.entity.FileSliderEntity;

import java.util.ArrayList;

/**
 * 文件夹目录导航条
 */
public class FolderSliderBar extends LinearLayout {

    LinearLayout mContainer;
    ScrollMonitorHorizontalScrollView mScrollView;

    /**
     * 用于获取准确位置的标记
     */
    private View inspectView;
    /**
     * This may be null; the relay in the constructor checks it before forwarding.
     */
    private ScrollMonitorHorizontalScrollView.OnScrollListener listener;
    /**
     * 是否正在计算view的偏移位置
     */
    private boolean isScrollingComputing = false;

    private ArrayList<FileSliderEntity> dataSource = new ArrayList<>();
    private Context context;

    public FolderSliderBar(Context context) {
        this(context, null);
    }

    public FolderSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.comp_folder_slider_bar, this);
        ButterKnife.bind(this);
        mScrollView.setOnScrollListener(new ScrollMonitorHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int scrollX) {
                if (listener != null) {
                    listener.onScrollChanged(scrollX);
                }
            }
        });
    }

    public void setOnScrollListener(ScrollMonitorHorizontalScrollView.OnScrollListener listener) {
        this.listener = listener;
    }

    /**
     * inspectView ends as the last item added, which is the "all" item when entities is null or
     * empty, so the layout listener always watches the row's final item.
     */
    public void setDataSource(final ArrayList<FileSliderEntity> entities) {
        inspectView = null;
        dataSource = entities;
        mContainer.removeAllViews();
        SliderItem item = new SliderItem(context);
        item.setData(context.getString(R.string.all), "0");
        inspectView = item;
        mContainer.addView(item);

        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                SliderItem sliderItem = new SliderItem(context);
                if (i == entities.size() - 1) {//最后一个用作定位
                    inspectView = sliderItem;
                }
                sliderItem.setData(entities.get(i).getName(), entities.get(i).getId());
                mContainer.addView(sliderItem);
            }
        }

        // The flag is set before the listener is registered and cleared in its callback, so
        // scroll() calls made in between are dropped.
        isScrollingComputing = true;
        inspectView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i("onGlobalLayout", "onGlobalLayout");
                // Scrolling to the container's right edge brings the last item into view, and
                // HorizontalScrollView clamps the value to its maximum scroll.
                mScrollView.scrollTo(mContainer.getRight(), 0);
                Log.i("setScroll", "点击偏移:" + mContainer.getRight());
                // 至此，移除监听
                inspectView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                isScrollingComputing = false;
            }
        });
    }


    public int getScroll() {
        return mScrollView.getScrollX();
    }

    /**
     * 滚动到指定坐标
     */
    public void scroll(final int dx) {
        // This returns without scrolling while setDataSource's initial scroll is pending, so the
        // scroll to the end takes precedence.
        if (isScrollingComputing) {
            return;
        }
        // The scroll waits for the next layout pass reported through inspectView's tree, and the
        // listener then removes itself so it runs only once.
        inspectView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i("setScroll", "setScroll:" + dx);
                mScrollView.scrollTo(dx, 0);
                // 至此，移除监听
                inspectView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
