/*
 * A form row that shows a label, an optional required marker, a help tip and a horizontal strip of
 * selected-person headers ending in a reusable "add" header. setValue builds the strip locally by
 * matching selected ids against the option list from setOptions. setProjectAndSite instead asks a
 * site-user or project-user presenter, chosen by type, for the current users, and the strip is
 * rebuilt in the matching callback. Tapping "add" opens PersonSelectActivity with the current
 * state, and the presenters are created lazily and destroyed on detach.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.InspectUserEntity;
import com.quavebex.trialops.mvp.presenter.impl.ListProjectUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ListSiteUserPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.common.PersonSelectActivity;
import com.quavebex.trialops.mvp.view.ListProjectUserView;
import com.quavebex.trialops.mvp.view.ListSiteUserView;
import com.quavebex.trialops.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonSelector extends LinearLayout implements ListSiteUserView,
    ListProjectUserView {
  public static final String TAG = "PersonSelector";
  @BindView(R.id.tv_name) TextView mName;
  @BindView(R.id.ll_person_container) LinearLayout mContainer;
  @BindView(R.id.ll_tips) LinearLayout mTips;
  @BindView(R.id.hor_sv) HorizontalScrollView mSv;
  @BindView(R.id.separate) Separate mSeparate;
  @BindView(R.id.tv_must) TextView mMust;

  /**
   * A single instance is re-appended as the last child after every rebuild while the row is
   * editable.
   */
  private SelectPersonHeader mAdd;

  private String tips;
  private boolean isSignal;
  private int origin = 0;

  private Context context;

  private ArrayList<InspectEntity.DataEntity.Options> mOptions;//里面有选中和未选中的
  private ArrayList<String> values;//里面是选中的
  private String type = "";
  private String id = "";
  private boolean isEditable = true;

  private String projectId;
  private String siteId;
  ListSiteUserPresenterImpl mSiteUserPresenterImpl;
  ListProjectUserPresenterImpl mProjectUserPresenterImpl;

  /**
   * Nulling the presenters after onDestroy lets setProjectAndSite create fresh ones if the view is
   * attached again.
   */
  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mSiteUserPresenterImpl != null) {
      mSiteUserPresenterImpl.onDestroy();
      mSiteUserPresenterImpl = null;
    }
    if (mProjectUserPresenterImpl != null) {
      mProjectUserPresenterImpl.onDestroy();
      mProjectUserPresenterImpl = null;
    }
  }

  public PersonSelector(Context context) {
    this(context, true);
  }

  public void setName(String name) {
    mName.setText(name);
  }

  public void setSignal(boolean signal) {
    isSignal = signal;
  }

  /**
   * The order matters: inflate before ButterKnife.bind so the ids exist, and bind before init
   * because init uses mContainer, mSv and mSeparate.
   */
  public PersonSelector(Context context, boolean isEditable) {
    super(context);
    mOptions = new ArrayList<>();
    values = new ArrayList<>();
    this.context = context;
    this.isEditable = isEditable;
    LayoutInflater.from(context).inflate(R.layout.comp_person_row, this);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    mAdd = new SelectPersonHeader(context);
    mAdd.setUserInfo("", context.getString(R.string.add), "");
    mAdd.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Extras are read at click time, so they carry the latest values, options and ids set on
        // this row.
        Intent intent = new Intent(context, PersonSelectActivity.class);
        intent.putExtra("options", mOptions);
        intent.putExtra("values", values);
        intent.putExtra("name", mName.getText().toString());
        intent.putExtra("id", id);
        intent.putExtra("isPerson", true);
        intent.putExtra("origin", origin);
        intent.putExtra("isSignal", isSignal);
        intent.putExtra("projectId", projectId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("type", type);
        context.startActivity(intent);
      }
    });
    // A read-only row never shows "add", and it hides the strip and separator until setValue or
    // setSelectedUser makes them visible.
    if (isEditable) {
      mContainer.addView(mAdd);
    } else {
      mSv.setVisibility(GONE);
      mSeparate.setVisibility(GONE);
    }
  }

  @OnClick(R.id.ll_tips) public void onClick(final View view) {
    // Any click the app-wide antiShake check reports for this id is ignored, on top of the
    // binder's debouncing.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) return;
    switch (view.getId()) {
      case R.id.ll_tips:
        // Both callbacks do nothing, so the dialog only shows the tips text and closes.
        DialogUtils.create(context)
            .showCommonAlertOpsWithTitle(context.getString(R.string.dialog_hint), tips, "",
                context.getString(R.string.confirm), new OnItemClickListener() {
                  @Override public void onItemClick(int p) {

                  }
                }, new OnItemClickListener() {
                  @Override public void onItemClick(int p) {

                  }
                }, true);
        break;
    }
  }

  /**
   * Null or empty input hides the tip row but keeps the earlier tips text.
   */
  public void setTips(String tips) {
    if (!TextUtils.isEmpty(tips)) {
      this.tips = tips;
      mTips.setVisibility(VISIBLE);
    } else {
      mTips.setVisibility(GONE);
    }
  }

  public void setOptions(ArrayList<InspectEntity.DataEntity.Options> options) {
    // Null becomes an empty list so setValue can iterate it. Call this before setValue, which
    // matches only against these options.
    this.mOptions = options == null ? new ArrayList<InspectEntity.DataEntity.Options>() : options;
  }

  /**
   * 设置选中的人
   */
  public void setValue(ArrayList<String> values) {
    // Null or empty input returns early, leaving both the strip and the stored values unchanged.
    if (values == null || values.size() <= 0) {
      return;
    }
    this.values = values;
    mContainer.removeAllViews();
    // Options drive the order, and break adds each option at most once. For example, options
    // [A,B,C] with values [C,A] give headers A, C, then "add". A value with no matching option is
    // skipped.
    for (int i = 0; i < mOptions.size(); i++) {
      InspectEntity.DataEntity.Options options = mOptions.get(i);
      for (int j = 0; j < values.size(); j++) {
        if (!values.get(j).equals(options.getValue())) continue;
        SelectPersonHeader person = new SelectPersonHeader(context);
        person.setUserInfo(options.getValue(), options.getName(), options.getFileUrl());
        // The strip and separator are made visible only when at least one option matches.
        mSv.setVisibility(VISIBLE);
        mSeparate.setVisibility(VISIBLE);
        mContainer.addView(person);
        break;
      }
    }
    if (isEditable) {
      mContainer.addView(mAdd);
    }
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrigin(int origin) {
    this.origin = origin;
  }

  /**
   * 用来设置元素是否必选
   */
  public void setIsMust(int ismust) {
    // Any value other than 1 makes the marker INVISIBLE, so it keeps its space in the layout.
    mMust.setVisibility(ismust == 1 ? VISIBLE : INVISIBLE);
  }

  public void setProjectAndSite(String projectId, String siteId) {
    this.projectId = projectId;
    this.siteId = siteId;
    // No request is sent unless values are non-empty and type is one of the four listed strings,
    // so setType and setValue must come first.
    if (values != null && values.size() > 0) {
      if ("inspect_user".equals(type) || "real_inspect_user".equals(type)) {
        if (mSiteUserPresenterImpl == null) {
          mSiteUserPresenterImpl = new ListSiteUserPresenterImpl();
          mSiteUserPresenterImpl.attachView(this);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("siteId", siteId);
        map.put("onlyActive", true);
        map.put("needProject", true);
        // The selected ids go out as currentUserIds, and the current user list in the reply
        // replaces the strip in setSelectedUser.
        map.put("currentUserIds", values);
        mSiteUserPresenterImpl.ListSiteUserInfo(createRequestBody(map));
      }
      if ("project_users".equals(type) || "real_project_users".equals(type)) {
        if (mProjectUserPresenterImpl == null) {
          mProjectUserPresenterImpl = new ListProjectUserPresenterImpl();
          mProjectUserPresenterImpl.attachView(this);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("onlyActive", true);
        map.put("excludeTaimeiTag", true);
        map.put("currentUserIds", values);
        mProjectUserPresenterImpl.ListProjectUserInfo(createRequestBody(map));
      }
    }
  }

  /**
   * Errors and progress are ignored, so on failure the strip keeps whatever setValue drew.
   */
  @Override public void showErrorMsg(int requestCode, String message) {

  }

  @Override public void showProgress(int requestCode) {

  }

  @Override public void hideProgress(int requestCode) {

  }

  @Override public void onGetProjectUserComplete(InspectUserEntity data) {
    // This reads data.getData() without a null check before rebuilding the strip from the returned
    // current users.
    setSelectedUser(data.getData().getCurrentUserList());

  }

  @Override public void onGetSiteUserComplete(InspectUserEntity data) {
    setSelectedUser(data.getData().getCurrentUserList());

  }

  private void setSelectedUser(List<InspectEntity.DataEntity.Options> list) {
    // removeAllViews also removes mAdd, which is re-added at the end. A null or empty list leaves
    // only "add", and visibility set earlier stays as it was.
    mContainer.removeAllViews();
    if (list != null && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        InspectEntity.DataEntity.Options options = list.get(i);
        SelectPersonHeader person = new SelectPersonHeader(context);
        person.setUserInfo(options.getValue(), options.getName(), options.getFileUrl());
        mSv.setVisibility(VISIBLE);
        mSeparate.setVisibility(VISIBLE);
        mContainer.addView(person);
      }
    }
    if (isEditable) {
      mContainer.addView(mAdd);
    }
  }

  /**
   * Gson turns the map into a JSON object, for example {"projectId":"p1","onlyActive":true,...},
   * and the key order follows HashMap iteration, not insertion.
   */
  protected RequestBody createRequestBody(HashMap<String,Object> map) {
    Gson gson=new Gson();
    String jsonData=gson.toJson(map);
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
  }
}
