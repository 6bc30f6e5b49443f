/*
 * List row for an attached file: it shows the file name, opens CommonPreviewActivity when the
 * preview is tapped, and asks whether to delete the file on a long press. Callers set the name,
 * file id and delete listener after construction. The view never deletes anything itself and only
 * reports the confirmed file id through OnDeleteCompletedListener.
 */
package com.quavebex.trialops.mvp.components.secondLevel;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.utils.DialogUtils;

public class AttachmentItemView extends LinearLayout {

    private Context mContext;
    private String fileName;
    private String fileId;
    private OnDeleteCompletedListener listener;

    TextView mPreview;

    TextView mName;


    public AttachmentItemView(Context context) {
        this(context, null);
    }

    public AttachmentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.cell_attachment_report_item, this);
        ButterKnife.bind(this);
    }

    /**
     * The preview receives fileId and fileName under those extra keys, and either one is null if
     * its setter was not called first.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_preview:
                Intent intent = new Intent(mContext, CommonPreviewActivity.class);
                intent.putExtra("fileId", fileId);
                intent.putExtra("fileName", fileName);
                mContext.startActivity(intent);
                break;
        }
    }

    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                // With no listener set, the long press shows nothing but is still consumed.
                if (listener != null) {
                    DialogUtils.create(mContext)
                            .showCommonAlertOps(mContext.getString(R.string.is_delete_this_file),
                                    mContext.getString(R.string.no_delete),
                                    mContext.getString(R.string.delete),
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int index) {

                                        }
                                    },
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int index) {
                                            // The listener field is read when the delete choice is
                                            // made, not when the dialog was opened.
                                            listener.onDeleteCompleted(fileId);
                                        }
                                    }, true);
                }
                break;
        }
        // Returning true for every id keeps a long press from also firing a click.
        return true;
    }


    /**
     * fileName is also sent to the preview screen.
     */
    public void setName(String name) {
        fileName = name;
        mName.setText(name);
    }

    public void setFileId(String id) {
        fileId = id;
    }

    public void setOnDeleteCompletedListener(OnDeleteCompletedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the file id once the user confirms deletion in the long-press dialog.
     */
    public interface OnDeleteCompletedListener {
        void onDeleteCompleted(String fileId);
    }
}
