/*
 * Filter bar showing the selected department, with a row that opens and closes a department popup
 * below it. setDataSource stores the list and, through init, creates the popup once and registers
 * two callbacks. Dismissal resets the arrow icon. A department change updates the label from the
 * list, asks the refresh listener for new data when needed and closes the popup. Clicks on the row
 * toggle the popup and scroll it to the stored choice. The popup reports the saved id as soon as
 * its listener is set, so the label is filled during init.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.mvp.entity.ETimeDepartmentListEntity;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.ArrayList;

/**
 * Filter bar with a department drop-down.
 */

public class ETimeWriteFilter extends LinearLayout {

    TextView mDepartment;
    ImageView mDepartArrow;

    private Context mContext;

    /**
     * Starts empty and is replaced by setDataSource; init hands this same list to the popup.
     */
    private ArrayList<ETimeDepartmentListEntity.DataEntity> dataSource = new ArrayList<>();

    public ETimeWriteFilter(Context context) {
        super(context);
    }

    public ETimeWriteFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.filiter_bar_etime_write, this);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Needs init to have run, which setDataSource does; the popup field is null before that.
        if (view.getId() == R.id.ll_department) {
            // A click while the popup is open closes it; otherwise the popup is closed and then
            // reopened below the row.
            if (mDepartmentFilterWindow.isShowing()) {
                clearPopWindow();
                return;
            }
            clearPopWindow();
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // Example: a row top at y 300, with dp2px(40) giving 120, yields 420, so the popup's
            // list area is the screen height minus 420.
            int defaultPosition = location[1] + (int) DimenUtil.dp2px(40.0F);
            mDepartmentFilterWindow.setPosition(defaultPosition);
            mDepartmentFilterWindow.showAsDropDown(view, 0, 0);
            // Reports the display to VdsAgent after the platform call.
            VdsAgent.showAsDropDown((PopupWindow) mDepartmentFilterWindow, view, 0, 0);
            mDepartArrow.setImageResource(R.drawable.ico_up);
            // Called after showing, since scroll acts on the list after a delay.
            mDepartmentFilterWindow.scroll();
        }
    }

    private ETimeDepartmentFilterPopWindow mDepartmentFilterWindow;

    /**
     * The popup is created once. Later calls do not replace its list.
     */
    public void init() {
        if (mDepartmentFilterWindow == null) {
            mDepartmentFilterWindow = new ETimeDepartmentFilterPopWindow(mContext);
            mDepartmentFilterWindow.setDepartmentDataSource(dataSource);
            mDepartmentFilterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mDepartArrow.setImageResource(R.drawable.ico_down);
                }
            });
            mDepartmentFilterWindow.setOnValueChangeListener(new ETimeDepartmentFilterPopWindow.OnDepartmentChangedListener() {
                @Override
                public void onChanged(String s, boolean needQuery) {
                    // s is the stored id and may be empty. If no row matches, the label keeps its
                    // previous text, but a query still runs when needQuery is true.
                    if (dataSource != null) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            ETimeDepartmentListEntity.DataEntity dep = dataSource.get(i);
                            if (dep.getDeptId().equals(s)) {
                                mDepartment.setText(dataSource.get(i).getName());
                                break;
                            }
                        }
                        if (needQuery) {
                            refresh();
                        }

                    }
                    // This also runs for the report made when the listener is set, before the
                    // popup has been shown.
                    mDepartmentFilterWindow.dismiss();
                }
            });
        }
    }

    public void clearPopWindow() {
        if (mDepartmentFilterWindow != null) {
            mDepartmentFilterWindow.dismiss();
            mDepartArrow.setImageResource(R.drawable.ico_down);
        }
    }

    private OnDataRefreshListener mRefreshListener;

    public void setOnDataRefreshListener(OnDataRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    private void refresh() {
        if (mRefreshListener != null) {
            mRefreshListener.refreshData();
        }
    }

    /**
     * Passes the new list to an existing popup, because init does not replace the list once the
     * popup exists, then creates the popup on the first call.
     */
    public void setDataSource(ArrayList<ETimeDepartmentListEntity.DataEntity> members) {
        this.dataSource = members;
        if (mDepartmentFilterWindow != null) {
            mDepartmentFilterWindow.setDepartmentDataSource(members);
        }
        init();
    }
}
