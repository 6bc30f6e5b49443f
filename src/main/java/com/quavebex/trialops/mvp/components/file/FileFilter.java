/*
 * A filter bar with two controls: a sort selector whose choice is stored under the preference key
 * filter_file_sort_4, and a type selector backed by a FileTypeFilterPopWindow dropdown. The
 * two-argument constructor inflates the layout and binds the views. init() must run before the
 * type area is tapped, because it restores the sort label and creates the dropdown. Choosing a
 * sort or a type updates the matching label and, through refresh(), asks the OnDataRefreshListener
 * to reload. While the dropdown is open, the OnDisallowIntercept listener receives true and the
 * arrow points up; on dismiss it receives false and the arrow points down again.
 */
package com.quavebex.trialops.mvp.components.file;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnTypeChangeListener;
import com.quavebex.trialops.mvp.components.TrainStatusPopWindow;
import com.quavebex.trialops.utils.DimenUtil;

public class FileFilter extends LinearLayout {
    /**
     * The view binder fills these three fields during ButterKnife.bind; they are null before
     * binding and after unbinding.
     */
    TextView mType;
    ImageView mTypeArrow;
    TextView mUrgent;

    private OnDataRefreshListener mRefreshListener;
    private FileTypeFilterPopWindow mFileTypeFilterWindow;
    private Context mContext;

    /**
     * Unlike the two-argument form, this constructor neither inflates the layout nor binds views,
     * so mType, mUrgent, mTypeArrow and mContext stay null.
     */
    public FileFilter(Context context) {
        super(context);
    }

    public FileFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.filiter_bar_file, this);
        ButterKnife.bind(this);
    }

    public void init() {
        // Indexes 0 to 3 map to time descending, time ascending, name descending and name
        // ascending. With nothing stored, the default 3 shows name ascending, and any other stored
        // value leaves the label unchanged.
        int selectedIndex = PreferenceUtils.getPrefInt(getContext(), "filter_file_sort_4", 3);
        switch (selectedIndex){
            case 0:
                mUrgent.setText(R.string.time_desc);
                break;
            case 1:
                mUrgent.setText(R.string.time_asc);
                break;
            case 2:
                mUrgent.setText(R.string.name_desc);
                break;
            case 3:
                mUrgent.setText(R.string.name_asc);
                break;
        }

        // The null check makes repeated init() calls reuse one dropdown and register its listeners
        // only once.
        if (mFileTypeFilterWindow == null) {
            mFileTypeFilterWindow = new FileTypeFilterPopWindow(mContext);
            mFileTypeFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (mListener != null) {
                        mListener.onDisallow(false);
                    }
                    mTypeArrow.setImageResource(R.drawable.ico_down);
                }
            });

            // Registering this listener makes the window call it at once with the stored type and
            // refresh false, so the label is synced without a reload.
            mFileTypeFilterWindow.setOnTypeChangedListener(new OnTypeChangeListener() {
                @Override
                public void setType(int type, boolean refresh) {
                    switch (type) {
                        case 0:
                            mType.setText(mContext.getString(R.string.all_type));
                            break;
                        case 1:
                            mType.setText(mContext.getString(R.string.folder));
                            break;
                        case 2:
                            mType.setText(mContext.getString(R.string.file2));
                            break;
                    }
                    mFileTypeFilterWindow.dismiss();
                    Log.i("filterType", "filterType first add view222");
                    if (refresh) {
                        refresh();
                    }
                }
            });
        }
    }

    /**
     * This method is reached through the view binder's click listeners, and it passes the same
     * arguments to VdsAgent.onClick first.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_urgent:
                clearPopWindow();
                showFilterWindow();
                break;
            case R.id.ll_type:
                // Tapping the type area toggles the dropdown: an open one is closed, and a closed
                // one opens below the tapped view.
                if (mFileTypeFilterWindow.isShowing()) {
                    clearPopWindow();
                } else {
                    clearPopWindow();
                    int[] position = new int[2];
                    v.getLocationInWindow(position);
                    // The content height is derived from the tapped view's window Y plus 40dp. For
                    // example, a Y of 200 px plus 120 px gives 320, so the dropdown fills the
                    // screen below that line.
                    mFileTypeFilterWindow.setPosition(position[1] + (int) DimenUtil.dp2px(40));
                    mFileTypeFilterWindow.showAsDropDown(v, 0, 0);
                    VdsAgent.showAsDropDown((PopupWindow) mFileTypeFilterWindow, v, 0, 0);
                    mTypeArrow.setImageResource(R.drawable.ico_up);
                    if (mListener != null) {
                        mListener.onDisallow(true);
                    }
                }
                break;

        }
    }

    public void clearPopWindow() {
        if (mFileTypeFilterWindow != null) {
            mFileTypeFilterWindow.dismiss();
        }
    }

    public void setOnDataRefreshListener(OnDataRefreshListener listener) {
        mRefreshListener = listener;
    }


    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    /**
     * This stays null unless setDisallowListener is called, and each use is null-checked.
     */
    private OnDisallowIntercept mListener;

    /**
     * 是否禁用父控制器的事件监听
     */
    public interface OnDisallowIntercept {
        void onDisallow(boolean disallow);
    }

    public void setDisallowListener(OnDisallowIntercept listener) {
        mListener = listener;
    }

    private void showFilterWindow() {
        // The context must be an Activity for this cast to succeed. A new sort window is built on
        // each tap; a pick stores the index under the same key that init() reads, then triggers a
        // refresh.
        TrainStatusPopWindow window = new TrainStatusPopWindow((Activity) getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        mUrgent.setText(R.string.time_desc);
                        break;
                    case 1:
                        mUrgent.setText(R.string.time_asc);
                        break;
                    case 2:
                        mUrgent.setText(R.string.name_desc);
                        break;
                    case 3:
                        mUrgent.setText(R.string.name_asc);
                        break;
                }
                PreferenceUtils.setPrefInt(mContext, "filter_file_sort_4", position);
                refresh();
            }
        });

        int[] location = DimenUtil.calculatePopWindowPos(mUrgent, window.getContentView());
        // The computed x is shifted left by 40dp before the window is placed at top-start.
        int x = location[0] - (int) DimenUtil.dp2px(40);
        int y = location[1];
        window.showAtLocation(mUrgent, Gravity.TOP | Gravity.START, x, y);
        VdsAgent.showAtLocation((PopupWindow) window, mUrgent, Gravity.TOP | Gravity.START, x, y);
    }
}
