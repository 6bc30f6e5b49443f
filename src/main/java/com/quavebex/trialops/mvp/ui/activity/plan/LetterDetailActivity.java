/*
 * Shows one sent letter record, read from the intent extra "data". The title bar text depends on
 * the letter type. The page shows the title, the content, the creation date, the sender's avatar
 * image or name initials, the attachment name, and a recipient line built from the target list and
 * the carbon-copy list. After layout, a recipient line that wraps is collapsed to one line. Taps
 * on rl_shift call shift, which toggles the line, with isSeparate tracking the state and the arrow
 * icon. onClick also closes the screen or opens PreviewActivity for the attachment.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.LetterSendRecordEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.DateUtils;
import com.quavebex.trialops.utils.HeaderUtils;

import java.util.Date;

public class LetterDetailActivity extends BaseActivity {
    /**
     * These fields are filled by LetterDetailActivity$$ViewBinder and nulled again when it
     * unbinds, so they must stay non-private.
     */
    @BindView(R.id.midText)
    TextView            midText;
    @BindView(R.id.tv_title)
    TextView            mTitle;
    @BindView(R.id.tv_time)
    TextView            mTime;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView    mImgHeader;
    @BindView(R.id.tv_header)
    TextView            mTvHeader;
    @BindView(R.id.tv_name)
    TextView            mName;
    @BindView(R.id.tv_to)
    TextView            mTo;
    @BindView(R.id.iv_shift)
    ImageView           mShift;
    @BindView(R.id.tv_content)
    TextView            mContent;
    @BindView(R.id.tv_file_name)
    TextView            mFileName;

    /**
     * Stays null when the intent lacks a "data" extra. Every view update in initViews and the
     * preview action are then skipped.
     */
    private LetterSendRecordEntity.DataEntity.Row mData;
    /**
     * True while the recipient line is expanded. It starts as false, meaning collapsed.
     */
    private boolean isSeparate = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_detail;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // getSerializableExtra returns null when the key is absent. The cast throws
        // ClassCastException if a different Serializable type was stored under "data".
        mData = (LetterSendRecordEntity.DataEntity.Row) getIntent().getSerializableExtra("data");
        if(mData!=null){
            // Only letter type 1 gets the confirmation title. Any other value, 0 included, gets
            // the follow-up title.
            if(mData.getLetterType()==1){
                midText.setText(R.string.confirm_letter_detail);
            }else{
                midText.setText(R.string.follow_letter_detail);
            }
            mTitle.setText(mData.getMessageTitle());
            mContent.setText(mData.getMessageContent());
            // getCreateTime is passed to the Date constructor as epoch milliseconds. It is
            // formatted as yyyy/MM/dd and followed by two spaces and the "sent" string.
            mTime.setText(DateUtils.getTimeByFormat(new Date(mData.getCreateTime()),"yyyy/MM/dd")+"  "+getString(R.string.sent));

            // A null or empty file URL shows the initials view filled from the creator's name and
            // hides the image. Otherwise the image view loads that URL. Visibility changes to
            // mTvHeader are reported both to the view and to VdsAgent.
            if(TextUtils.isEmpty(mData.getFileUrl())){
                mTvHeader.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvHeader, View.VISIBLE);
                mImgHeader.setVisibility(View.GONE);
                HeaderUtils.setHeaderText(mTvHeader,mData.getCreateName());
            }else{
                mTvHeader.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvHeader, View.GONE);
                mImgHeader.setVisibility(View.VISIBLE);
                mImgHeader.setImageURI(mData.getFileUrl());
            }

            mName.setText(mData.getCreateName());
            mFileName.setText(mData.getFileName());

            // Builds the send_to label, two spaces, then the targets joined by ";" with no
            // trailing separator. For example, targets [a, b] give the label followed by "  a;b".
            // A null or empty list leaves the string empty.
            String to = "";
            if(mData.getMessageTargetList()!=null && mData.getMessageTargetList().size()>0){
                to +=getString(R.string.send_to)+"  ";
                for (int i = 0; i < mData.getMessageTargetList().size(); i++) {
                    to += mData.getMessageTargetList().get(i);
                    if (i != mData.getMessageTargetList().size() - 1) {
                        to += ";";
                    }
                }
            }

            // The cc part goes on a new line after the targets. When the target list was empty,
            // the text begins with that newline.
            if(mData.getEmailCopyList()!=null && mData.getEmailCopyList().size()>0){
                String cc=getString(R.string.cc_to)+"  ";
                for (int i = 0; i < mData.getEmailCopyList().size(); i++) {
                    cc += mData.getEmailCopyList().get(i);
                    if (i != mData.getEmailCopyList().size() - 1) {

                        cc += ";";
                    }
                }
                if(!TextUtils.isEmpty(cc)){
                    to+="\n"+cc;
                }
            }

            mTo.setText(to);
            // Collapse the recipient line and show the expand arrow once the text has been laid out
            mTo.post(new Runnable() {
                @Override
                public void run() {
                    // When the text wraps to more than one line, it is forced to a single line and
                    // the arrow image follows isSeparate. When it fits on one line, the arrow
                    // stays hidden, so shift has nothing visible to toggle.
                    if(mTo.getLineCount()>1){
                        mTo.setSingleLine(true);
                        mShift.setVisibility(View.VISIBLE);
                        if(isSeparate){
                            mShift.setImageResource(R.drawable.arrow_on);
                        }else{
                            mShift.setImageResource(R.drawable.arrow_down);
                        }
                    }else{
                        mShift.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click that the global antiShake check rejects for this view id is dropped before the
        // switch. When antiShake is null, every click passes.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_shift:
                shift();
                break;
            case R.id.tv_preview:
                // With no record there is nothing to preview, so the tap is ignored.
                if (mData == null) {
                    break;
                }
                // PreviewActivity gets the file name, file id, plan id and letter type under these
                // exact keys. Renaming a key here breaks whatever reads it on the other side.
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.putExtra("fileName", mData.getFileName());
                intent.putExtra("fileId", mData.getFileId());
                intent.putExtra("planId", mData.getPlanId());
                intent.putExtra("letterType", mData.getLetterType());
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    /**
     * When the line is expanded, this collapses it to one line with the down arrow. Otherwise it
     * lets the line wrap and shows the up arrow. The flag flips after the views change, so the
     * next tap does the opposite. The arrow's visibility is left untouched.
     */
    private void shift(){
        if(isSeparate){
            mTo.setSingleLine(true);
            mShift.setImageResource(R.drawable.arrow_down);
        }else{
            mTo.setSingleLine(false);
            mShift.setImageResource(R.drawable.arrow_on);
        }

        isSeparate = !isSeparate;
    }
}
