/*
 * A LinearLayout row that inflates a title and content layout, binds its fields with ButterKnife
 * and shows one label and its value.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavebex.trialops.R;
import com.quavebex.trialops.utils.DimenUtil;

public class DisplayReportView extends LinearLayout {

    TextView mTitle;
    TextView mContent;
    LinearLayout mContainer;
    private boolean isEmptyReport;
    private Context context;

    public DisplayReportView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cell_display_report_view, this);
        ButterKnife.bind(this);
        this.context = context;
    }

    public void setEmptyReport(boolean isEmptyReport) {
        this.isEmptyReport = isEmptyReport;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setContent(String content) {
        // Empty or null content shows the system_data string if setEmptyReport(true) came first,
        // and "--" otherwise; the flag is read only at this moment.
        if (TextUtils.isEmpty(content)) {
            mContent.setText(isEmptyReport ? context.getString(R.string.system_data) : "--");
        } else {
            mContent.setText(content);
        }
    }

    public void setMargin() {
        // The cast assumes mContainer's params are LinearLayout.LayoutParams; setLayoutParams
        // applies the 10dp top margin after pixel conversion.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        params.topMargin = (int) DimenUtil.dp2px(10f);
        mContainer.setLayoutParams(params);
    }
}
