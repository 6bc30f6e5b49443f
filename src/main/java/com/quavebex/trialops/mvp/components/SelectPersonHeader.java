/*
 * Header row that shows a person as an add placeholder, a photo avatar or a text avatar, with the
 * name always set below it. The constructor inflates the layout into this LinearLayout and lets
 * Butter Knife fill the annotated fields. setUserInfo then picks one of the three states and
 * toggles visibility, reporting the add and text-avatar changes to VdsAgent.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.utils.HeaderUtils;

public class SelectPersonHeader extends LinearLayout{

    /**
     * Fields are package-visible so the binder in this package can assign them; they stay null
     * until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.iv_avatar)
    SimpleDraweeView mImageAvatar;
    @BindView(R.id.tv_avatar)
    TextView mTextAvatar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.ll_add)
    LinearLayout mAdd;

    
    public SelectPersonHeader(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.select_person_header, this);
        ButterKnife.bind(this);
    }

    public SelectPersonHeader(Context context, AttributeSet attrs) {
        this(context);
    }

    /**
     * The id is checked before the photo, so setUserInfo(null, name, url) still shows the add
     * placeholder and ignores url, while a non-empty id with an empty photo falls to the text
     * avatar that HeaderUtils fills from the name.
     */
    public void setUserInfo(String id, String name, String photo){
        if (TextUtils.isEmpty(id)){ //新增的
            mAdd.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mAdd, VISIBLE);
            mImageAvatar.setVisibility(GONE);
            mTextAvatar.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mTextAvatar, GONE);
            mName.setText(name);
        }else{ //已经有的
            if (!TextUtils.isEmpty(photo)){ //有图片
                mAdd.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) mAdd, GONE);
                mTextAvatar.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) mTextAvatar, GONE);
                mImageAvatar.setVisibility(VISIBLE);
                mImageAvatar.setImageURI(photo);
                mName.setText(name);
            }else{ //没图片
                mAdd.setVisibility(GONE);
                VdsAgent.onSetViewVisibility((View) mAdd, GONE);
                mImageAvatar.setVisibility(GONE);
                mTextAvatar.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility((View) mTextAvatar, VISIBLE);
                HeaderUtils.setHeaderText(mTextAvatar, name);
                mName.setText(name);
            }
        }
    }
}
