/*
 * Shows one level of a remote folder tree and lets the user move through it. Each folder list
 * response is flattened into allData, filtered and sorted by saved preferences, and drawn as
 * FileCell rows whose actions depend on permission codes. Entering a folder (row tap or
 * onNewIntent) or going back (breadcrumb SliderClickEvent or the back key) changes parentId and
 * the breadcrumb list sliders, then requests the list again. Pull-to-refresh and RefreshEvent type
 * 116 reload the current parentId. The add button and per-row upload open a picker popup; a picked
 * file comes back in onActivityResult and goes to create-file-lack or to upload depending on
 * filePlanId, and both completion callbacks open an edit web page.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.camera.CameraActivity2;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PicTakerPopWindow;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.event.SliderClickEvent;
import com.quavebex.trialops.listener.OnDataRefreshListener;
import com.quavebex.trialops.mvp.components.file.FileCell;
import com.quavebex.trialops.mvp.components.file.FileFilter;
import com.quavebex.trialops.mvp.components.file.FolderSliderBar;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.entity.FileResolvedEntity;
import com.quavebex.trialops.mvp.entity.FileSliderEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.presenter.impl.CreateFileLackPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FolderListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.view.CreateFileLackView;
import com.quavebex.trialops.mvp.view.FileDeleteView;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.mvp.view.FolderListView;
import com.quavebex.trialops.utils.CharacterParserUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ScreenUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

public class FileHomeActivity extends BaseActivity implements FolderListView, FileDeleteView,
    CreateFileLackView, FileUploadView {

  /**
   * The ViewBinder fills these view fields during binding; they are not private so it can assign
   * them, and they are null again after unbind.
   */
  TextView midText;
  TextView rightText;
  LinearLayout mFloatBack;
  LinearLayout mSearch;
  FolderSliderBar mSlider;
  FolderSliderBar mSliderStatic;
  LinearLayout mStaticContainer;
  LinearLayout mScrollContainer;
  LinearLayout mListContainer;
  FileFilter mFilter;
  XRefreshView xRefreshView;
  XScrollView mScroll;
  ImageView mAdd;

  LinearLayout mPlaceHolderContainer;
  /**
   * Created in initViews; it is used only when the file picker needs the storage permission.
   */
  private RxPermissions rxPermissions = null;
  /**
   * 103dp is converted to pixels once, when the class loads. It is the scroll offset at which the
   * breadcrumb switches to its pinned copy, and it is also subtracted when sizing the placeholder.
   */
  private static final int HEADER_HEIGHT = (int) DimenUtil.dp2px(103);

  @Inject
  FolderListPresenterImpl mFolderListPresenterImpl;

  @Inject
  FileDeletePresenterImpl mFileDeletePresenterImpl;

  @Inject
  CreateFileLackPresenterImpl mCreateFileLackPresenterImpl;

  @Inject
  FileUploadPresenterImpl mFileUploadPresenterImpl;

  /**
   * "0" stands for the top level: the add button stays hidden there, backSlider empties the
   * breadcrumb for it, and onBackPressed posts it to return to the top.
   */
  private String parentId = "0";
  /**
   * Set when a file is picked, so that fileUploadCompleted can strip the suffix the server
   * reports.
   */
  private String fileName;
  /**
   * Empty means a picked file creates a new file-lack record; non-empty means it is uploaded under
   * that plan. The add button resets it to empty, and a row's upload action sets it.
   */
  private String filePlanId = "";
  private Subscription mUpdateSubscription;
  private PicTakerPopWindow menuWindow;

  /**
   * Permission codes from the latest folder list response; every checkPermission call reads them,
   * so all checks are false before the first response arrives.
   */
  private ArrayList<Integer> mCodes = new ArrayList<>();

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_file_home;
  }

  /**
   * All five bound views share this handler. The antiShake check runs first, and when it reports
   * the view id the click is dropped.
   */
  public void onClick(View view) {
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_inner_right:
        // 跳转任务中心
        startActivity(new Intent(FileHomeActivity.this, FileTaskCenterActivity.class));
        break;
      case R.id.ll_search:
        startActivity(new Intent(FileHomeActivity.this, FileSearchActivity.class));
        break;
      case R.id.iv_add:
        // The plan id is cleared so a file picked from the add button is not uploaded under a plan
        // chosen earlier through a row's upload action.
        filePlanId = "";
        showSelect();
        break;
      case R.id.ll_back:
        if (mFilter != null) {
          mFilter.clearPopWindow();
        }
        break;
    }
  }

  @Override
  public void initViews() {
    rxPermissions = new RxPermissions(this);
    midText.setText(R.string.file_manage);
    rightText.setVisibility(View.VISIBLE);
    rightText.setText(R.string.task_center);
    // All four presenters are attached before the first request because their results come back
    // through this activity's view callbacks.
    mFolderListPresenterImpl.attachView(this);
    mFileDeletePresenterImpl.attachView(this);
    mCreateFileLackPresenterImpl.attachView(this);
    mFileUploadPresenterImpl.attachView(this);

    // beforeRequest followed by getFolderList is the load pattern used for every navigation.
    // Pull-to-refresh and delete completion call getFolderList alone.
    mFolderListPresenterImpl.beforeRequest();
    mFolderListPresenterImpl.getFolderList(parentId);
    // Filter changes redraw from allData without a new network request.
    mFilter.setOnDataRefreshListener(new OnDataRefreshListener() {
      @Override
      public void refreshData() {
        addView();
      }
    });
    // mFloatBack is shown while the filter's popup is open; tapping it (ll_back) clears the popup.
    mFilter.setDisallowListener(new FileFilter.OnDisallowIntercept() {
      @Override
      public void onDisallow(boolean allow) {
        mFloatBack.setVisibility(allow ? View.VISIBLE : View.GONE);
      }
    });
    mFilter.init();
    // Both breadcrumb bars start empty, matching the top-level parentId "0".
    mSlider.setDataSource(null);
    mSliderStatic.setDataSource(null);
    // The add button stays hidden until a response arrives for a non-root folder and mCodes grants
    // upload permission.
    mAdd.setVisibility(View.GONE);
    // 订阅面包屑元素点击事件
    mRefreshSubscription = RxBus
        .getInstance()
        .toObservable(SliderClickEvent.class)
        .subscribe(new Action1<SliderClickEvent>() {
          @Override
          public void call(SliderClickEvent sliderClickEvent) {
            // Empty ids and taps on the current folder are ignored, so reselecting the current
            // crumb does not reload. Otherwise the list is cleared and the breadcrumb is cut back
            // to the chosen id before the new load.
            if (!TextUtils.isEmpty(sliderClickEvent.getId()) && !sliderClickEvent.getId()
                .equals(parentId)) {
              mListContainer.removeAllViews();
              parentId = sliderClickEvent.getId();

              backSlider(parentId);

              mFolderListPresenterImpl.beforeRequest();
              mFolderListPresenterImpl.getFolderList(parentId);
            }
          }
        });
    mUpdateSubscription = RxBus
        .getInstance()
        .toObservable(RefreshEvent.class)
        .subscribe(new Action1<RefreshEvent>() {
          @Override
          public void call(RefreshEvent refreshEvent) {
            // Only refresh events of type 116 reload the current folder; all other types are
            // ignored here.
            if (refreshEvent.getType() == 116) {
              mFolderListPresenterImpl.beforeRequest();
              mFolderListPresenterImpl.getFolderList(parentId);
            }
          }
        });
    initRefresh();
    setPlaceHolderView();
  }

  /**
   * 设置占位符高度
   */
  private void setPlaceHolderView() {
    // The placeholder fills the space left below the header, two fixed bars of 44dp and 38dp, and
    // the status bar. Example at density 3 with a 2000px screen and a 75px status bar: 2000 - 309
    // - 132 - 75 - 114 = 1370px.
    int statusBarHeight = DimenUtil.getStatusBarHeight();
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPlaceHolderContainer
        .getLayoutParams();
    int displaySize = ScreenUtils.getScreenHeight(this) - HEADER_HEIGHT
        - (int) DimenUtil.dp2px(44) - statusBarHeight
        - (int) DimenUtil.dp2px(38);
    params.height = displaySize;
    mPlaceHolderContainer.setLayoutParams(params);
  }


  private void initRefresh() {
    // Only pull-down refresh is enabled; every load-more and pull-up path is switched off.
    xRefreshView.setPinnedTime(0);
    xRefreshView.setMoveForHorizontal(false);
    xRefreshView.setPullLoadEnable(false);
    xRefreshView.setAutoLoadMore(false);
    xRefreshView.enableReleaseToLoadMore(false);
    xRefreshView.enableRecyclerViewPullUp(false);
    xRefreshView.disallowInterceptTouchEvent(false);
    xRefreshView.enablePullUpWhenLoadCompleted(false);
    xRefreshView.setPullRefreshEnable(true);

    XRefreshViewHeader header = new XRefreshViewHeader(this);
    xRefreshView.setCustomHeaderView(header);
    xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override
      public void onRefresh(boolean isPullDown) {
        // The spinner here is the refresh header, so beforeRequest is skipped.
        // getFolderListCompleted stops the refresh with success, and showErrorMsg stops it with
        // failure.
        mFolderListPresenterImpl.getFolderList(parentId);
      }

      @Override
      public void onLoadMore(boolean isSilence) {
      }
    });

    mScroll.setOnScrollListener(new XScrollView.OnScrollListener() {
      @Override
      public void onScroll(int x, int y, int oldX, int oldY) {
        // When the scroll passes HEADER_HEIGHT, the scrolling breadcrumb is swapped for the pinned
        // copy, and it is swapped back below that offset. The visibility checks make each swap
        // happen once per crossing. The horizontal offset is copied across so both bars show the
        // same position. The scrolling bar becomes INVISIBLE rather than GONE so the layout does
        // not jump.
        if (y > HEADER_HEIGHT) {
          if (mScrollContainer.getVisibility() == View.VISIBLE) {
            mScrollContainer.setVisibility(View.INVISIBLE);
            Log.i("scrollscroll", "固定显示偏移:" + mSlider.getScroll());
            mSliderStatic.scroll(mSlider.getScroll());
            mStaticContainer.setVisibility(View.VISIBLE);
          }
        } else {
          if (mScrollContainer.getVisibility() == View.INVISIBLE) {
            mStaticContainer.setVisibility(View.GONE);
            mScrollContainer.setVisibility(View.VISIBLE);
            mSlider.scroll(mSliderStatic.getScroll());
            Log.i("scrollscroll", "滑动显示偏移:" + mSliderStatic.getScroll());
          }
        }
      }

      @Override
      public void onScrollStateChanged(ScrollView v, int scrollState, boolean isRunOnUIThread) {
      }
    });


  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void getFolderListCompleted(final FolderListEntity folderListEntity) {
    // allData is replaced on every response. When the response is null the list is not redrawn.
    allData = new ArrayList<>();
    if (folderListEntity != null) {
      mCodes = folderListEntity.getData().getCodes();
      // The add button appears only inside a folder, and only when the upload permission code is
      // present.
      if (!"0".equals(parentId)) {
        if (checkPermission(Const.ETMF_PERMISSION_FILE_UPLOAD)) {
          mAdd.setVisibility(View.VISIBLE);
        } else {
          mAdd.setVisibility(View.GONE);
        }
      } else {
        mAdd.setVisibility(View.GONE);
      }
      if (folderListEntity.getData().getFolderTreeItems() != null && folderListEntity.getData()
          .getFolderTreeItems().size() > 0) {
        for (int i = 0; i < folderListEntity.getData().getFolderTreeItems().size(); i++) {
          FolderListEntity.DataEntity.FolderTreeItem folderTreeItem = folderListEntity.getData()
              .getFolderTreeItems().get(i);
          String updateTime;
          // The shown time prefers the mobile-formatted modify time and falls back to the create
          // time. The sort time uses the unformatted fields in the same order.
          if (!TextUtils.isEmpty(folderTreeItem.getModifyTimeMobile())) {
            updateTime = folderTreeItem.getModifyTimeMobile();
          } else {
            updateTime = folderTreeItem.getCreateTimeMobile();
          }
          String sortTime;
          if (!TextUtils.isEmpty(folderTreeItem.getModifyTime())) {
            sortTime = folderTreeItem.getModifyTime();
          } else {
            sortTime = folderTreeItem.getCreateTime();
          }
          // Folders are built with the folder flag true and no file entity; their own codes later
          // decide whether they can be deleted.
          FileResolvedEntity folder = new FileResolvedEntity(
              folderTreeItem.getId(),
              folderTreeItem.getFolderName(),
              updateTime,
              true,
              folderTreeItem.getDicPathId(),
              folderTreeItem.getDicPathName(),
              sortTime,
              null);
          folder.setCodes(folderTreeItem.getCodes());
          folder.setFileCount(folderTreeItem.getFileCount());
          allData.add(folder);
        }
      }
      if (folderListEntity.getData().getListFile() != null && folderListEntity.getData()
          .getListFile().size() > 0) {
        for (int i = 0; i < folderListEntity.getData().getListFile().size(); i++) {
          FolderListEntity.DataEntity.ListFileEntity listFile = folderListEntity.getData().getListFile().get(i);
          String updateTime;
          // For files, the upload time sits between the modify time and the create time in the
          // fallback order, for both the shown time and the sort time.
          if (!TextUtils.isEmpty(listFile.getModifyTimeMobile())) {
            updateTime = listFile.getModifyTimeMobile();
          } else if (!TextUtils.isEmpty(listFile.getUploadTimeMobile())) {
            updateTime = listFile.getUploadTimeMobile();
          } else {
            updateTime = listFile.getCreateTimeMobile();
          }
          String sortTime;
          if (!TextUtils.isEmpty(listFile.getModifyTime())) {
            sortTime = listFile.getModifyTime();
          } else if (!TextUtils.isEmpty(listFile.getUploadTime())) {
            sortTime = listFile.getUploadTime();
          } else {
            sortTime = listFile.getCreateTime();
          }
          FileResolvedEntity file = new FileResolvedEntity(
              listFile.getId(),
              listFile.getName(),
              updateTime,
              false,
              listFile.getDicPathId(),
              listFile.getDicPathName(),
              sortTime, listFile);
          file.setCodes(listFile.getCodes());
          allData.add(file);
        }
      }
      // The rows are redrawn before the refresh animation is stopped with success.
      addView();
      xRefreshView.stopRefresh(true);
    }
  }

  @Override
  public void showProgress(int requestCode) {
    // Only these four request codes show the shared loading dialog; other requests run without it.
    if (requestCode == HostType.UPDATE_FILE || requestCode == HostType.FOLDER_LIST || requestCode == HostType.FILE_DELETE || requestCode == HostType.ETMF_CREATE_FILE_LAKE) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override
  public void hideProgress(int requestCode) {
    // Only the folder-list and create-file-lack codes dismiss here. Delete errors are dismissed in
    // fileDeleteCompleted, and showErrorMsg dismisses for any code.
    if (requestCode == HostType.FOLDER_LIST || requestCode == HostType.ETMF_CREATE_FILE_LAKE) {
      dismissLoadingDialog();
    }
  }

  @Override
  public void showErrorMsg(int requestCode, String errorMessage) {
    // Every failure shows the message, closes the dialog and ends the refresh in its failed state.
    ToastUtils.showShortSafe(errorMessage);
    dismissLoadingDialog();
    xRefreshView.stopRefresh(false);
  }

  /**
   * allData holds the unfiltered rows of the current folder. sliders is the breadcrumb from the
   * root, and its last entry is the current folder.
   */
  ArrayList<FileResolvedEntity> allData = new ArrayList<>();
  ArrayList<FileSliderEntity> sliders = new ArrayList<>();

  /**
   * Rebuilds every row from allData, applying the saved type filter and sort order; it runs after
   * each response and each filter change.
   */
  private void addView() {
    mListContainer.removeAllViews();
    // Filter 0 shows everything, 1 shows only folders and 2 shows only files. Any other value
    // leaves filterData empty, so the placeholder is shown.
    int filterType = PreferenceUtils.getPrefInt(this, "filter_file_type", 0);
    ArrayList<FileResolvedEntity> filterData = new ArrayList<>();
    switch (filterType) {
      case 0:
        // This filter case uses allData itself rather than a copy, so the sort below also reorders
        // allData.
        filterData = allData;
        break;
      case 1:
        for (int i = 0; i < allData.size(); i++) {
          if (allData.get(i).isFolder()) {
            filterData.add(allData.get(i));
          }
        }
        break;
      case 2:
        for (int i = 0; i < allData.size(); i++) {
          if (!allData.get(i).isFolder()) {
            filterData.add(allData.get(i));
          }
        }
        break;
      default:
        break;
    }
    Log.i("filterType", "filterType:" + filterData.size());
    // A new placeholder view replaces the old one on each empty render.
    if (filterData.size() == 0) {
      mListContainer.setVisibility(View.GONE);
      mPlaceHolderContainer.setVisibility(View.VISIBLE);
      mPlaceHolderContainer.removeAllViews();
      PlaceHolderView view = new PlaceHolderView(this, PlaceHolderView.PLACE_HOLDER_CONTENT);
      mPlaceHolderContainer.addView(view);
    } else {
      mListContainer.setVisibility(View.VISIBLE);
      mPlaceHolderContainer.setVisibility(View.GONE);
    }
    // The sort preference defaults to 3. Folders always come before files, whatever the sort. Mode
    // 0 puts the newest sort time first and mode 1 the oldest; both compare the time strings as
    // text. Mode 2 sorts by getSelling of the name in descending order, and any other value sorts
    // ascending. Example: folders B and A with file C under mode 3 give A, B, C.
    final int sort = PreferenceUtils.getPrefInt(this, "filter_file_sort_4", 3);
    Collections.sort(filterData, new Comparator<FileResolvedEntity>() {
      @Override
      public int compare(FileResolvedEntity o1, FileResolvedEntity o2) {
        if (o1.isFolder() && !o2.isFolder()) {
          return -1;
        }
        if (!o1.isFolder() && o2.isFolder()) {
          return 1;
        }
        if (sort == 0) {
          return o2.getSortTime().compareTo(o1.getSortTime());
        } else if (sort == 1) {
          return o1.getSortTime().compareTo(o2.getSortTime());
        } else if (sort == 2) {
          return CharacterParserUtils.getInstance().getSelling(o2.getDisplayName()).toLowerCase()
              .compareTo(CharacterParserUtils.getInstance()
                  .getSelling(o1.getDisplayName().toLowerCase()));
        } else {
          return CharacterParserUtils.getInstance().getSelling(o1.getDisplayName()).toLowerCase()
              .compareTo(CharacterParserUtils.getInstance()
                  .getSelling(o2.getDisplayName().toLowerCase()));
        }
      }
    });
    for (int i = 0; i < filterData.size(); i++) {
      FileCell fileCell = new FileCell(this);
      fileCell.setSearchContent("");

      // Every row except the first gets a separator above it.
      fileCell.setSeparateVisible(i != 0);
      // A row's upload action stores that file's plan id before opening the picker, so the picked
      // file goes to the upload path instead of create-file-lack.
      fileCell.setOnUploadListener(new FileCell.OnCellUploadListener() {
        @Override
        public void onClick(FolderListEntity.DataEntity.ListFileEntity file) {
          filePlanId = file.getFilePlanId();
          showSelect();
        }
      });
      if (filterData.get(i).isFolder()) {
        // For folders, only delete can be enabled, and it depends on code 10 in the folder's own
        // codes rather than on the activity-wide mCodes.
        if (!checkFolderPermission(10, filterData.get(i).getCodes())) {
          fileCell.setCanDelete(false);
        } else {
          fileCell.setCanDelete(true);
        }
        fileCell.setCanEditInfo(false);
        fileCell.setCanSubmit(false);
        fileCell.setCanRevoke(false);
        fileCell.setCanPassRevoke(false);
        fileCell.setCanUpload(false);
      } else {
        fileCell.setCanUpload(false);
        // A file with no KSSFileId above zero and no FSId has no stored content. Every action
        // starts off; the plan creator may delete and edit info, and upload depends on
        // isFilePlanUpload.
        if (filterData.get(i).getFileEntity().getKSSFileId() <= 0 && TextUtils.isEmpty(filterData
            .get(i).getFileEntity().getFSId())) {
          fileCell.setCanSubmit(false);
          fileCell.setCanRevoke(false);
          fileCell.setCanPassRevoke(false);
          fileCell.setCanDelete(false);
          fileCell.setCanEditInfo(false);
          fileCell.setCanUpload(false);
          if (filterData.get(i).getFileEntity().isFilePlanCreator()) {
            // 如果为文件类型创建人，显示删除和修改信息
            fileCell.setCanDelete(true);
            fileCell.setCanEditInfo(true);
          }
          if (filterData.get(i).getFileEntity().isFilePlanUpload()) {
            fileCell.setCanUpload(true);
          }
        } else {
          // Files with stored content take their delete and edit rights from the activity-wide
          // permission codes.
          if (!checkPermission(Const.ETMF_PERMISSION_FILE_DELETE)) {
            fileCell.setCanDelete(false);
          } else {
            fileCell.setCanDelete(true);
          }
          if (!checkPermission(Const.ETMF_PERMISSION_FILE_EDIT_FILE)) {
            fileCell.setCanEditInfo(false);
          } else {
            fileCell.setCanEditInfo(true);
          }
          // Submit needs the submit permission, a status of 0, 7, 3 or 8, and an approval process
          // id that is non-empty and not "-999".
          if (checkPermission(Const.ETMF_PERMISSION_FILE_SUBMIT) && (filterData.get(i).getFileEntity().getStatus() == 0
              || filterData.get(i).getFileEntity().getStatus() == 7 ||
              filterData.get(i).getFileEntity().getStatus() == 3 || filterData.get(i).getFileEntity
              ().getStatus() == 8) && !TextUtils.isEmpty(filterData.get(i).getFileEntity()
              .getApprovalProcessId()) && !filterData.get(i).getFileEntity()
              .getApprovalProcessId()
              .equals("-999")) {
            fileCell.setCanSubmit(true);
          } else {
            fileCell.setCanSubmit(false);
          }
          // Revoke is offered only at status 1, and pass-revoke only at status 2, each behind its
          // own permission.
          if (checkPermission(Const.ETMF_PERMISSION_FILE_REVOKE) && filterData.get(i).getFileEntity().getStatus() == 1) {
            fileCell.setCanRevoke(true);
          } else {
            fileCell.setCanRevoke(false);
          }
          if (checkPermission(Const.ETMF_PERMISSION_FILE_PASS_REVOKE) && filterData.get(i).getFileEntity().getStatus() == 2) {
            fileCell.setCanPassRevoke(true);
          } else {
            fileCell.setCanPassRevoke(false);
          }
          // Status_SOP 1 overrides the grants above and turns off every action; upload is already
          // off for these files.
          if (filterData.get(i).getFileEntity().getStatus_SOP() == 1) {
            fileCell.setCanDelete(false);
            fileCell.setCanSubmit(false);
            fileCell.setCanRevoke(false);
            fileCell.setCanPassRevoke(false);
            fileCell.setCanEditInfo(false);
          }
        }
      }
      fileCell.setData(filterData.get(i));
      fileCell.setOnDeleteListener(new FileCell.OnCellDeleteListener() {
        @Override
        public void onClick(String id, boolean isFolder) {
          // The delete request body carries a one-element Ids list and an empty Comment. A
          // successful result reloads the current folder in fileDeleteCompleted.
          mFileDeletePresenterImpl.beforeRequest();
          Map<String, Object> map = new HashMap<>();
          ArrayList<String> ids = new ArrayList<>();
          ids.add(id);
          map.put("Ids", ids);
          map.put("Comment", "");
          mFileDeletePresenterImpl.fileDelete(createRequestBody(map), false);
        }
      });
      fileCell.setOnClickListener(new FileCell.OnCellClickListener() {
        @Override
        public void onClick(String id, String name, String ids, String names, boolean isFolder,
            FolderListEntity.DataEntity.ListFileEntity file) {
          // Opening a folder clears the rows at once, rebuilds the breadcrumb from the row's path
          // strings, and then loads the new level.
          if (isFolder) {
            // 点击跳转到下一级
            mListContainer.removeAllViews();
            parentId = id;
            updateSlider(ids, names);
            mFolderListPresenterImpl.beforeRequest();
            mFolderListPresenterImpl.getFolderList(parentId);
          } else {
            // A file with stored content opens the preview, using the download URL built from the
            // domain and the file id. Rename and edit-info are passed as 1/0 flags, and edit-info
            // is enabled (0) only when Status_SOP is not 1 and the edit permission is held. A file
            // without content but with a plan id opens the plan page instead; any other file does
            // nothing.
            if (file != null && (file.getKSSFileId() > 0 || !TextUtils
                .isEmpty(file.getFSId()))) {
              Intent intent = new Intent(FileHomeActivity.this, CommonPreviewActivity.class);
              intent.putExtra("fileUrl",
                  ApiConstants.getEtmfDomain() + "/LazyDownload/MobileDownload?fileId=" + id);
              intent.putExtra("fileName", name);
              intent.putExtra("fileId", id);
              intent.putExtra("isEtmf", true);
              intent.putExtra("folderId", file.getFolderId());
              intent.putExtra("reNameAble", checkPermission(Const.ETMF_PERMISSION_FILE_RENAME_FILE) ? 1 : 0);
              intent.putExtra("isEditInfoDisable",
                  file.getStatus_SOP() != 1 && checkPermission(Const.ETMF_PERMISSION_FILE_EDIT_FILE) ? 0 : 1);
              startActivity(intent);
            } else if (!TextUtils.isEmpty(file.getFilePlanId())) {
              // 跳转到文件计划页面
              Intent intent = new Intent(FileHomeActivity.this, FilePlanEmptyActivity.class);
              intent.putExtra("filePlanId", file.getFilePlanId());
              intent.putExtra("fileName", name);
              intent.putExtra("isEditable", file.isFilePlanCreator());
              startActivity(intent);
            }
          }
        }
      });
      mListContainer.addView(fileCell);
    }
  }

  /**
   * 拦截触摸屏点击事件
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On a touch-down, when both keyboard helpers succeed, the event is consumed so the tap only
    // closes the keyboard.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev) && hideKeyboard(v.getWindowToken())) {
        return true;
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * ids and names are '/'-separated paths that must have the same number of parts. Example: "a/b"
   * with "Root/Sub" gives two crumbs. Empty id parts, such as the one before a leading '/', are
   * skipped. If the part counts differ, sliders keeps its old contents but both bars are still
   * reset to it.
   */
  private void updateSlider(String ids, String names) {
    if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)) {
      String[] idArray = ids.split("\\/");
      String[] nameArray = names.split("\\/");
      if (idArray.length == nameArray.length && idArray.length > 0) {
        sliders = new ArrayList<>();
        for (int i = 0; i < idArray.length; i++) {
          FileSliderEntity entity = new FileSliderEntity();
          String id = idArray[i];
          String name = nameArray[i];

          if (!TextUtils.isEmpty(id)) {
            entity.setId(id);
            entity.setName(name);
            Log.i("insertName", "name:" + name);
            sliders.add(entity);
          }
        }
      }
      mSlider.setDataSource(sliders);
      mSliderStatic.setDataSource(sliders);
    }
  }

  /**
   * Keeps the crumbs up to and including currentId. Example: [a,b,c] with b gives [a,b]. An id of
   * "0" gives an empty list, and an id that is not present keeps the whole list.
   */
  private void backSlider(String currentId) {
    ArrayList<FileSliderEntity> newSliders = new ArrayList<>();
    if (sliders != null && sliders.size() > 0 && !"0".equals(currentId)) {
      for (int i = 0; i < sliders.size(); i++) {
        if (sliders.get(i).getId().equals(currentId)) {
          newSliders.add(sliders.get(i));
          break;
        } else {
          newSliders.add(sliders.get(i));
        }
      }
    }
    sliders = newSliders;
    mSlider.setDataSource(newSliders);
    mSliderStatic.setDataSource(sliders);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only intents with isFolder true navigate, using the same steps as a folder row tap; any
    // other intent is ignored.
    String id = intent.getStringExtra("id");
    String ids = intent.getStringExtra("ids");
    String names = intent.getStringExtra("names");
    boolean isFolder = intent.getBooleanExtra("isFolder", false);
    if (isFolder) {
      // 点击跳转到下一级
      mListContainer.removeAllViews();
      parentId = id;
      updateSlider(ids, names);
      mFolderListPresenterImpl.beforeRequest();
      mFolderListPresenterImpl.getFolderList(parentId);
    }
  }

  /**
   * 选择对话框
   */
  private View.OnClickListener itemsOnClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (menuWindow != null) {
        menuWindow.dismiss();
        menuWindow = null;
      }
      switch (v.getId()) {
        case R.id.btn_take_photo:
        case R.id.btn_pick_photo: {
          CameraActivity2.startActivity(FileHomeActivity.this, filePlanId, "", parentId);
          break;
        }
        case R.id.btn_pick_file: {
          PermissionUtils.checkRequestPermission(FileHomeActivity.this,
              Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions,
              new PermissionUtils.OnPermissionResultListener() {
                @Override
                public void allow() {
                  new MaterialFilePicker()
                      .withActivity(FileHomeActivity.this)
                      .withCloseMenu(true)
                      .withRootPath(Environment.getExternalStorageDirectory().getAbsolutePath())
                      .withHiddenFiles(false)
                      .withFilter(Pattern.compile(".*\\.(pdf|doc|docx|xls|xlsx|ppt|pptx)$"))
                      .withFilterDirectories(false)
                      .withTitle("选择文件")
                      .withRequestCode(Const.REQUEST_FILE)
                      .start();
                }

                @Override
                public void cancel() {
                }
              });
          break;
        }
      }
    }

  };

  private void showSelect() {
    // The popup is shown at the bottom of the screen, anchored on mAdd, and routes its button taps
    // to itemsOnClick.
    menuWindow = new PicTakerPopWindow(FileHomeActivity.this, itemsOnClick, true, "-999");
    menuWindow.showAtLocation(mAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case Const.REQUEST_FILE:
        if (resultCode == RESULT_OK && data != null) {
          // The picker returns the chosen file's absolute path in result_file_path.
          String fileFullName = data.getStringExtra("result_file_path");
          if (!TextUtils.isEmpty(fileFullName)) {
            Map<String, RequestBody> params = new HashMap<>();
            File file = new File(fileFullName);
            RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
            // The quote characters in the key make the multipart part carry the file's name as
            // well as the field name file.
            params.put("file\";filename=\"" + file.getName(), requestFile);
            fileName = file.getName();
            // With no plan id the file starts a new file-lack record; with a plan id it is
            // uploaded together with the appId part "007".
            if (TextUtils.isEmpty(filePlanId)) {
              mCreateFileLackPresenterImpl.beforeRequest();
              mCreateFileLackPresenterImpl.createFileLack(params);
            } else {
              RequestBody appId = RequestBody
                  .create(MediaType.parse("multipart/form-data"), "007");
              params.put("appId", appId);
              mFileUploadPresenterImpl.beforeRequest();
              mFileUploadPresenterImpl.fileUpload(params);
            }
          }
        }
        break;
      case 909:
        // mFileTemp is opened in the doodle editor. The resolved image is wrapped as a single
        // LocalMedia and sent to the image editor with isCamera true, the current folder and the
        // plan id.
        if (resultCode == RESULT_OK) {
          DoodleParams doodleParams = new DoodleParams();
          doodleParams.mIsFullScreen = true;
          // 图片路径,必须传
          doodleParams.mImagePath = mFileTemp;
          // 画笔大小
          doodleParams.mPaintUnitSize = 6;
          doodleParams.mPaintColor = Color.BLACK;
          doodleParams.mSupportScaleItem = true;
          DoodleActivity.startActivityForResult(this, doodleParams, 999,
              new DoodleActivity.ImageResolvedListener() {
                @Override
                public void onImageResolved(String imagePath) {
                  ArrayList<LocalMedia> result = new ArrayList<>();
                  LocalMedia media = new LocalMedia();
                  media.setPath(imagePath);
                  result.add(media);
                  if (result.size() > 0) {
                    Intent imageIntent = new Intent(FileHomeActivity.this,
                        ImageEditHomeActivity.class);
                    imageIntent.putExtra("images", result);
                    imageIntent.putExtra("folderId", parentId);
                    imageIntent.putExtra("isCamera", true);
                    imageIntent.putExtra("filePlanId", filePlanId);
                    startActivity(imageIntent);
                  }
                }
              });
        }
        break;
      case 188:
        // Media results arrive under extra_result_media and go to the image editor with isCamera
        // false.
        if (resultCode == RESULT_OK && data != null) {
          ArrayList<LocalMedia> result = data.getParcelableArrayListExtra("extra_result_media");
          if (result != null && result.size() > 0) {
            Intent intent = new Intent(FileHomeActivity.this, ImageEditHomeActivity.class);
            intent.putExtra("images", result);
            intent.putExtra("folderId", parentId);
            intent.putExtra("isCamera", false);
            intent.putExtra("filePlanId", filePlanId);
            startActivity(intent);
          }
        }
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void fileDeleteCompleted(FileDeleteEntity fileDeleteEntity) {
    if (fileDeleteEntity != null) {
      // Any error item stops the reload: the dialog is closed and only the first item's reason is
      // shown. Otherwise the current folder is reloaded without beforeRequest.
      if (fileDeleteEntity.getData() != null && fileDeleteEntity.getData().getErrorItems() != null
          && fileDeleteEntity.getData().getErrorItems().size() > 0) {
        dismissLoadingDialog();
        ToastUtils
            .showShortSafe(fileDeleteEntity.getData().getErrorItems().get(0).getReason());
      } else {
        mFolderListPresenterImpl.getFolderList(parentId);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // An empty breadcrumb means the top level, so back closes the screen. Otherwise a
    // SliderClickEvent for the parent is posted: "0" when one crumb remains, else the
    // second-to-last id. Example: [a,b,c] posts b, and the subscription in initViews trims the
    // breadcrumb and reloads.
    if (sliders.size() == 0) {
      this.finish();
    } else {
      if (mFilter != null) {
        mFilter.clearPopWindow();
      }
      // 返回上级
      if (sliders.size() == 1) {
        // 返回顶层
        RxBus.getInstance().post(new SliderClickEvent("0"));
      } else {
        FileSliderEntity currentEntity = sliders.get(sliders.size() - 2);
        RxBus.getInstance().post(new SliderClickEvent(currentEntity.getId()));
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The refresh-event subscription is cancelled so events posted after destruction do not reach
    // this activity.
    RxBus.cancelSubscription(mUpdateSubscription);
  }

  /**
   * Scans mCodes in order. The stored Integer is unboxed against the int, so values are compared
   * rather than object identity. A null or empty list gives false.
   */
  private boolean checkPermission(int code) {
    if (mCodes != null && mCodes.size() > 0) {
      for (int i = 0; i < mCodes.size(); i++) {
        if (mCodes.get(i) == code) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The parameter hides the mCodes field, so only the folder's own codes are checked here.
   */
  private boolean checkFolderPermission(int code,
      ArrayList<FolderListEntity.DataEntity.FolderTreeItem.Codes> mCodes) {
    if (mCodes != null && mCodes.size() > 0) {
      for (int i = 0; i < mCodes.size(); i++) {
        if (mCodes.get(i).getCode() == code) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public void createFileLackCompleted(CreateFileLackEntity createFileLackEntity) {
    // Opens the editFileInfo web page with the new fileLackId, the current folder and disable=0.
    if (createFileLackEntity != null) {
      Intent intent = new Intent(FileHomeActivity.this, EtmfWebViewActivity.class);
      intent.putExtra("path", "editFileInfo");
      intent.putExtra("params", "&fileLackId=" + createFileLackEntity.getData().getFileLackId()
          + "&folderId=" + parentId + "&disable=0");
      startActivity(intent);
    }
  }

  @Override
  public void fileUploadCompleted(FileUploadEntity fileUploadEntity) {
    if (fileUploadEntity != null) {
      Intent intent = new Intent(FileHomeActivity.this, EtmfWebViewActivity.class);
      intent.putExtra("path", "editFileInfo");
      try {
        // The reported suffix is stripped from the saved name. Example: "report.pdf" with ".pdf"
        // gives "report"; replace removes every occurrence of the suffix. If anything here throws,
        // the page still opens, without params.
        fileName = fileName.replace(fileUploadEntity.getData().getFileSuffix(), "");
        intent.putExtra("params", "&folderId=" + parentId + "&filePlanId=" + filePlanId + "&FSId="
            + fileUploadEntity.getData().getFileId()
            + "&fileSize=" + fileUploadEntity.getData().getFileSize()
            + "&fileName=" + URLEncoder.encode(fileName, "UTF-8")
            + "&fileSuffix=" + URLEncoder.encode(fileUploadEntity.getData().getFileSuffix()
            , "UTF-8"));
      } catch (Exception e) {
      }
      startActivity(intent);
    }
  }
}
