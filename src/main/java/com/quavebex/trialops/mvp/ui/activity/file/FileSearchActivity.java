/*
 * Searches files and folders by text, shows the results grouped by path name, and keeps a per-user
 * list of recent queries. Typing updates mSearchContent. The keyboard's search action or a tap on
 * a history row calls search(), which sends the query through FileSearchPresenterImpl.
 * fileSearchCompleted flattens the reply into allData, and addView builds one FileCell per entry,
 * with actions gated by permission codes and file status. A cell's delete goes through
 * FileDeletePresenterImpl; a delete with no errors posts RefreshEvent 116 on RxBus, and the
 * subscription made in initViews answers it by running the same search again. History is stored
 * through PreferenceUtils under a key built from the stored tenant's user id.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.mvp.components.file.FileCell;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.BbsHistoryEntity;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.entity.FileResolvedEntity;
import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileSearchPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.mvp.view.FileDeleteView;
import com.quavebex.trialops.mvp.view.FileSearchView;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the view for both presenters. They are attached in initViews, so initViews must run
 * before any search or delete request.
 */
public class FileSearchActivity extends BaseActivity implements FileSearchView, FileDeleteView {

    @Inject
    FileSearchPresenterImpl mFileSearchPresenterImpl;
    @Inject
    FileDeletePresenterImpl mFileDeletePresenterImpl;
    @BindView(R.id.ll_container)
    LinearLayout mListContainer;
    @BindView(R.id.iv_delete)
    ImageView mDelete;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;
    @BindView(R.id.rl_5)
    RelativeLayout mRl5;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.tv_5)
    TextView mTv5;
    @BindView(R.id.ll_history)
    LinearLayout mHistory;
    @BindView(R.id.ll_place_holder_container)
    LinearLayout mPlaceHolderContainer;
    /**
     * hisText and hisContainer are index-aligned: slot i holds tv_(i+1) and rl_(i+1). They are
     * filled in initViews and read by onClick and showHistory.
     */
    private ArrayList<TextView> hisText = new ArrayList<>();
    private ArrayList<RelativeLayout> hisContainer = new ArrayList<>();
    private ArrayList<Integer> mCodes = new ArrayList<>();

    /**
     * The current query, already trimmed. It is set by the text watcher and by history-row taps,
     * and search() sends it.
     */
    private String mSearchContent;
    /**
     * Flattened, grouped rows from the latest search. fileSearchCompleted replaces it and addView
     * walks it.
     */
    ArrayList<FileResolvedEntity> allData = new ArrayList<>();
    private String mDeletedId = "";
    /**
     * Kept so that onDestroy can cancel the RefreshEvent subscription.
     */
    private Subscription mUpdateSubscription;


    /**
     * Each click is first reported to VdsAgent. The action runs only when Application.antiShake is
     * absent or its check for this view id returns false. A history-row tap copies that row's text
     * into mSearchContent and searches, but it does not call saveHistory, so the stored order does
     * not change.
     */
    @OnClick({R.id.iv_delete, R.id.tv_cancel, R.id.iv_delete_history, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake == null || !Application.antiShake.check(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // Clearing the text fires the watcher, which hides this clear icon and shows
                    // the history panel again.
                    mEtSearch.setText("");
                    break;
                case R.id.tv_cancel:
                    finish();
                    break;
                case R.id.iv_delete_history:
                    // The stored history is cleared and the panel is hidden right away, without
                    // waiting for the next showHistory.
                    deleteHistory();
                    mHistory.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mHistory, View.GONE);
                    break;
                case R.id.rl_1:
                    mSearchContent = hisText.get(0).getText().toString().trim();
                    search();
                    break;
                case R.id.rl_2:
                    mSearchContent = hisText.get(1).getText().toString().trim();
                    search();
                    break;
                case R.id.rl_3:
                    mSearchContent = hisText.get(2).getText().toString().trim();
                    search();
                    break;
                case R.id.rl_4:
                    mSearchContent = hisText.get(3).getText().toString().trim();
                    search();
                    break;
                case R.id.rl_5:
                    mSearchContent = hisText.get(4).getText().toString().trim();
                    search();
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_search;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The field starts empty, so the clear icon starts hidden; the watcher shows it once there
        // is text.
        mDelete.setVisibility(View.GONE);

        // The order of insertion sets each slot index, so rl_1 is slot 0 for both onClick and
        // showHistory.
        hisContainer.add(mRl1);
        hisContainer.add(mRl2);
        hisContainer.add(mRl3);
        hisContainer.add(mRl4);
        hisContainer.add(mRl5);

        hisText.add(mTv1);
        hisText.add(mTv2);
        hisText.add(mTv3);
        hisText.add(mTv4);
        hisText.add(mTv5);

        // The presenters receive this view before any listener below can start a request.
        mFileSearchPresenterImpl.attachView(this);
        mFileDeletePresenterImpl.attachView(this);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text becomes empty, the history panel comes back. mSearchContent is set
                // after this branch from the trimmed text, so " pdf " becomes "pdf".
                if (TextUtils.isEmpty(s.toString())) {
                    mDelete.setVisibility(View.GONE);
                    showHistory();
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
                mSearchContent = s.toString().trim();
            }
        });
        // Handles only IME_ACTION_SEARCH and returns true to consume it; other actions return
        // false and get default handling. A query that is blank after trimming shows a toast and
        // sends nothing.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtils.showShortSafe(R.string.hint_search_content_no_empty);
                } else {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // search() runs before saveHistory(). Both read mSearchContent, which the
                    // watcher has already set from the current text.
                    search();
                    saveHistory();

                }
                return true;
            }
            return false;
        });

        // The keyboard opens and any saved history shows as soon as the screen is set up.
        openKeyBoard(mEtSearch);
        showHistory();

        // Any RefreshEvent of type 116 runs search() again with the current mSearchContent.
        // fileDeleteCompleted posts that type after a delete with no errors.
        mUpdateSubscription = RxBus.getInstance().toObservable(RefreshEvent.class).subscribe(new Action1<RefreshEvent>() {
            @Override
            public void call(RefreshEvent refreshEvent) {
                if (refreshEvent.getType() == 116) {
                    search();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void fileSearchCompleted(FileSearchEntity fileSearchEntity) {
        LinkedHashMap<String, ArrayList<FileResolvedEntity>> map = new LinkedHashMap<>();
        ArrayList<FileResolvedEntity> temp = new ArrayList<>();
        allData = new ArrayList<>();
        if (fileSearchEntity != null) {
            if (fileSearchEntity.getData().getFolderItems() != null && fileSearchEntity.getData().getFolderItems().size() > 0) {
                for (int i = 0; i < fileSearchEntity.getData().getFolderItems().size(); i++) {
                    FolderListEntity.DataEntity.FolderTreeItem item = fileSearchEntity.getData().getFolderItems().get(i);
                    // A folder's shown time is its modify time, or its create time when the modify
                    // time is empty.
                    String modifyTime = "";
                    if (!TextUtils.isEmpty(item.getModifyTimeMobile())) {
                        modifyTime = item.getModifyTimeMobile();
                    } else {
                        modifyTime = item.getCreateTimeMobile();
                    }
                    FileResolvedEntity entity = new FileResolvedEntity(item.getId(), item.getFolderName(), modifyTime,
                            true, item.getDicPathId(), item.getDicPathName(), "", null);
                    entity.setCodes(item.getCodes());
                    entity.setFileCount(item.getFileCount());
                    temp.add(entity);
                }
            }
            if (fileSearchEntity.getData().getFileRightItems() != null && fileSearchEntity.getData().getFileRightItems().size() > 0) {
                for (int i = 0; i < fileSearchEntity.getData().getFileRightItems().size(); i++) {
                    FolderListEntity.DataEntity.ListFileEntity item = fileSearchEntity.getData().getFileRightItems().get(i);
                    // A file's shown time falls back from modify time to upload time to create
                    // time.
                    String modifyTime = "";
                    if (!TextUtils.isEmpty(item.getModifyTimeMobile())) {
                        modifyTime = item.getModifyTimeMobile();
                    } else if (!TextUtils.isEmpty(item.getUploadTimeMobile())) {
                        modifyTime = item.getUploadTimeMobile();
                    } else {
                        modifyTime = item.getCreateTimeMobile();
                    }
                    // The raw item is kept as the file entity so that addView can read its status
                    // and the click handler can open the preview.
                    FileResolvedEntity entity = new FileResolvedEntity(item.getId(), item.getName(), modifyTime,
                            false, item.getDicPathId(), item.getDicPathName(), "", item);
                    entity.setCodes(item.getCodes());
                    temp.add(entity);
                }
            }
            //按路径名称分组
            for (int i = 0; i < temp.size(); i++) {
                // The LinkedHashMap keeps groups in the order each path name first appears. The
                // first row of a group is marked first with no separator, and later rows show a
                // separator. Example: A (folder, path X), B (file, path Y) and C (file, path X)
                // give X=[A, C] and Y=[B]. So allData is A, C, B, with A and B marked first and C
                // showing a separator.
                FileResolvedEntity item = temp.get(i);
                ArrayList<FileResolvedEntity> dashboardTemp = map.get(item.getPathNames());
                if (dashboardTemp == null) {
                    dashboardTemp = new ArrayList<>();
                    item.setFirst(true);
                    item.setSeparateShow(false);
                    dashboardTemp.add(item);
                    map.put(item.getPathNames(), dashboardTemp);
                } else {
                    item.setFirst(false);
                    item.setSeparateShow(true);
                    dashboardTemp.add(item);
                    map.put(item.getPathNames(), dashboardTemp);
                }
            }
            // The values come in insertion order, so the groups keep the order in which their
            // paths first appeared.
            for (ArrayList<FileResolvedEntity> entities : map.values()) {
                allData.addAll(entities);
            }
            addView();
            // When there are no rows, the search placeholder replaces the list; otherwise the
            // placeholder is hidden and the list is shown.
            if (mListContainer.getChildCount() == 0) {
                mPlaceHolderContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.VISIBLE);
                mPlaceHolderContainer.removeAllViews();
                mPlaceHolderContainer.addView(new PlaceHolderView(FileSearchActivity.this, PlaceHolderView.PLACE_HOLDER_SEARCH));
            } else {
                mPlaceHolderContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mScrollView, View.VISIBLE);
            }
        }
    }

    @Override
    public void showProgress(int type) {
        switch (type) {
            case HostType.FOLDER_SEARCH:
                showLoadingDialog(R.string.msg_searching);
                break;
            case HostType.FILE_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int type) {
        switch (type) {
            case HostType.FOLDER_SEARCH:
                dismissLoadingDialog();
                break;
            case HostType.FILE_DELETE:
                dismissLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(int type, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    //添加视图
    private void addView() {
        mListContainer.removeAllViews();
        for (int i = 0; i < allData.size(); i++) {
            FileCell cell = new FileCell(FileSearchActivity.this);
            cell.setSearchContent(mSearchContent);
            cell.setIsFromSearch(true);
            cell.setSeparateVisible(allData.get(i).isSeparateShow());
            if (allData.get(i).isFolder()) {
                if (!checkPermission(Const.ETMF_PERMISSION_FOLDER_DELETE, allData.get(i).getCodes())) {
                    cell.setCanDelete(false);
                } else {
                    cell.setCanDelete(true);
                }

                cell.setCanEditInfo(false);
                cell.setCanSubmit(false);
                cell.setCanRevoke(false);
                cell.setCanPassRevoke(false);
            } else {
                if (!checkPermission(Const.ETMF_PERMISSION_FILE_DELETE, allData.get(i).getCodes())) {
                    cell.setCanDelete(false);
                } else {
                    cell.setCanDelete(true);
                }
                if (!checkPermission(Const.ETMF_PERMISSION_FILE_EDIT_FILE, allData.get(i).getCodes())) {
                    cell.setCanEditInfo(false);
                } else {
                    cell.setCanEditInfo(true);
                }
                // Submit needs the submit code, a status of 0, 3, 7 or 8, and an approval process
                // id that is neither empty nor "-999". If any one of these is missing, submit is
                // disabled.
                if (checkPermission(Const.ETMF_PERMISSION_FILE_SUBMIT, allData.get(i).getCodes()) && (allData.get(i).getFileEntity().getStatus() == 0 ||
                        allData.get(i).getFileEntity().getStatus() == 7 || allData.get(i).getFileEntity().getStatus() == 3 || allData.get(i).getFileEntity().getStatus() == 8)
                        && !TextUtils.isEmpty(allData.get(i).getFileEntity().getApprovalProcessId()) && !allData.get(i).getFileEntity().getApprovalProcessId().equals("-999")) {
                    cell.setCanSubmit(true);
                } else {
                    cell.setCanSubmit(false);
                }
                // Revoke is offered only at status 1 and pass-revoke only at status 2, each also
                // needing its own code, so a file never shows both.
                if (checkPermission(Const.ETMF_PERMISSION_FILE_REVOKE, allData.get(i).getCodes())
                        && allData.get(i).getFileEntity().getStatus() == 1) {
                    cell.setCanRevoke(true);
                } else {
                    cell.setCanRevoke(false);
                }
                if (checkPermission(Const.ETMF_PERMISSION_FILE_PASS_REVOKE, allData.get(i).getCodes())
                        && allData.get(i).getFileEntity().getStatus() == 2) {
                    cell.setCanPassRevoke(true);
                } else {
                    cell.setCanPassRevoke(false);
                }
                //sop文件，不允许删除，编辑信息，提交，撤销提交
                if (allData.get(i).getFileEntity().getStatus_SOP() == 1) {
                    cell.setCanDelete(false);
                    cell.setCanSubmit(false);
                    cell.setCanRevoke(false);
                    cell.setCanEditInfo(false);
                    cell.setCanPassRevoke(false);
                }
            }

            cell.setData(allData.get(i));
            // Sends a delete for this single id with an empty comment. The result arrives in
            // fileDeleteCompleted, whose success path refreshes the list through RefreshEvent 116.
            cell.setOnDeleteListener(new FileCell.OnCellDeleteListener() {
                @Override
                public void onClick(String id, boolean isFolder) {
                    mFileDeletePresenterImpl.beforeRequest();
                    HashMap<String, Object> param = new HashMap<>();
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(id);
                    param.put("Ids", ids);
                    param.put("Comment", "");
                    mDeletedId = id;
                    mFileDeletePresenterImpl.fileDelete(createRequestBody(param), false);
                }
            });
            cell.setOnClickListener(new FileCell.OnCellClickListener() {
                @Override
                public void onClick(String folderId, String folderName, String paths, String pathNames, boolean isFolder, FolderListEntity.DataEntity.ListFileEntity fileEntity) {
                    // A folder opens FileHomeActivity with the folder id and its path ids and
                    // names.
                    if (isFolder) {
                        Intent intent = new Intent(FileSearchActivity.this, FileHomeActivity.class);
                        intent.putExtra("id", folderId);
                        intent.putExtra("ids", paths);
                        intent.putExtra("names", pathNames);
                        intent.putExtra("isFolder", isFolder);
                        startActivity(intent);
                    } else {
                        // A file opens a preview only when it has a KSSFileId above zero or a
                        // non-empty FSId; otherwise the tap does nothing. reNameAble and
                        // isEditInfoDisable are sent as 1 or 0, and editing info is disabled for
                        // SOP files or when the edit code is missing.
                        if(fileEntity != null && (fileEntity.getKSSFileId() > 0 || !TextUtils.isEmpty(fileEntity.getFSId()))){
                            Intent intent = new Intent(FileSearchActivity.this, CommonPreviewActivity.class);
                            intent.putExtra("fileUrl", ApiConstants.getEtmfDomain() + "/LazyDownload/MobileDownload?fileId=" + folderId);
                            intent.putExtra("fileName", folderName);
                            intent.putExtra("fileId", folderId);
                            intent.putExtra("isEtmf", true);
                            intent.putExtra("folderId", fileEntity.getFolderId());
                            intent.putExtra("reNameAble", checkPermission(Const.ETMF_PERMISSION_FILE_RENAME_FILE, fileEntity.getCodes()) ? 1 : 0);
                            intent.putExtra("isEditInfoDisable", (fileEntity.getStatus_SOP() == 1 || !checkPermission(Const.ETMF_PERMISSION_FILE_EDIT_FILE, fileEntity.getCodes())) ? 1 : 0);
                            startActivity(intent);
                        }


                    }
                }
            });
            mListContainer.addView(cell);
        }
    }

    /**
     * Shows the result area, removes old cells and writes mSearchContent back into the field. That
     * setText fires the watcher, which sets mSearchContent again from the same text and toggles
     * the clear icon. The cursor then moves to the end of the trimmed text. The request searches
     * both files and folders from parent "0", and the history panel is hidden once it is sent.
     */
    private void search() {
        mScrollView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mScrollView, View.VISIBLE);
        mListContainer.removeAllViews();
        mEtSearch.setText(mSearchContent);
        mEtSearch.setSelection(mEtSearch.getText().toString().trim().length());
        mFileSearchPresenterImpl.beforeRequest();
        HashMap<String, Object> param = new HashMap<>();
        param.put("parentId", "0");
        param.put("content", mSearchContent);
        param.put("searchFile", true);
        param.put("searchFolder", true);
        param.put("CurrentFolder", true);
        param.put("fileId", "");
        mFileSearchPresenterImpl.fileSearch(param);
        mHistory.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mHistory, View.GONE);
    }

    //删除历史
    private void deleteHistory() {
        // Builds the same tenant-user key as getHistory and saveHistory and stores null under it,
        // so the entry they read is the one cleared. With no tenant info, the user id falls back
        // to empty.
        SelectTenantEntity.DataEntity userEntity = PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        String id = "";
        if (userEntity != null) {
            id = userEntity.getUserId();
        }
        PreferenceUtils.setPrefObject(this, "file_history_" + id, null);
    }

    private void showHistory() {
        // Hides all five rows first, then shows one row per entry in order, so rows left from a
        // longer earlier list do not stay visible. With entries, the results and the placeholder
        // are hidden so that only history shows; with none, only the history panel is hidden.
        ArrayList<String> datas = getHistory();
        if (datas != null && datas.size() != 0) {
            mHistory.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mHistory, View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                RelativeLayout temp = hisContainer.get(i);
                temp.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(temp, View.GONE);
            }
            for (int i = 0; i < datas.size(); i++) {
                RelativeLayout temp = hisContainer.get(i);
                temp.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(temp, View.VISIBLE);
                hisText.get(i).setText(datas.get(i));
            }
            mScrollView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mScrollView, View.GONE);
            mPlaceHolderContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.GONE);
        } else {
            mHistory.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mHistory, View.GONE);
        }
    }

    //获取搜索历史
    private ArrayList<String> getHistory() {
        ArrayList<String> temp = new ArrayList<>();
        SelectTenantEntity.DataEntity userEntity = PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        String id = "";
        if (userEntity != null) {
            id = userEntity.getUserId();
        }
        // The stored list is oldest first because saveHistory appends, so reversing it puts the
        // newest first. Example: stored [a, b, c] shows c, b, a. With no stored entity, an empty
        // list is returned.
        BbsHistoryEntity searchEntity = PreferenceUtils.getPrefObject(this, "file_history_" + id, BbsHistoryEntity.class);
        if (searchEntity == null) {
            return temp;
        }
        temp = searchEntity.getContent();
        Collections.reverse(temp);
        return temp;
    }

    //缓存搜索记录
    private void saveHistory() {
        // The first save creates a one-entry list; later saves follow the rule in the else branch.
        SelectTenantEntity.DataEntity userEntity = PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        String userId = "";
        if (userEntity != null) {
            userId = userEntity.getUserId();
        }
        BbsHistoryEntity entity = PreferenceUtils.getPrefObject(this, "file_history_" + userId, BbsHistoryEntity.class);
        if (entity == null) {
            entity = new BbsHistoryEntity();
            ArrayList<String> temp = new ArrayList<>();
            temp.add(mSearchContent);
            entity.setContent(temp);
            PreferenceUtils.setPrefObject(this,
                    "file_history_" + userId, entity);
        } else {
            ArrayList<String> temp = entity.getContent();
            // The cap is five, matching the five history slots. A new query drops the oldest entry
            // before it is appended. A repeated query is moved to the newest position instead
            // of being added again. An existing but empty list is written back unchanged.
            if (temp != null && temp.size() > 0) {
                //判断有无重复元素
                int index = temp.indexOf(mSearchContent);
                // Example: [a, b, c, d, e] plus f gives [b, c, d, e, f], and [a, b, c] plus a
                // gives [b, c, a].
                if (index == -1) {
                    if (temp.size() == 5) {
                        temp.remove(0);
                    }

                    temp.add(mSearchContent);
                } else {
                    temp.remove(index);
                    temp.add(mSearchContent);
                }
                entity.setContent(temp);
            }
            PreferenceUtils.setPrefObject(FileSearchActivity.this,
                    "file_history_" + userId, entity);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down, if the helpers decide the keyboard should close and closing it
        // succeeds, the event is consumed, so that tap does not reach the views underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                if (hideKeyboard(v.getWindowToken())) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void fileDeleteCompleted(FileDeleteEntity fileDeleteEntity) {
        // When there is any error item, the first item's reason is shown and the dialog is
        // dismissed. Otherwise RefreshEvent 116 is posted, which runs this screen's search again.
        // A null reply does nothing.
        if (fileDeleteEntity != null) {
            if (fileDeleteEntity.getData() != null && fileDeleteEntity.getData().getErrorItems() != null && fileDeleteEntity.getData().getErrorItems().size() > 0) {
                dismissLoadingDialog();
                ToastUtils.showShortSafe(fileDeleteEntity.getData().getErrorItems().get(0).getReason());
            } else {
                RxBus.getInstance().post(new RefreshEvent(116));
            }
        }
    }

    //判断权限列表中是否包含该权限码
    private boolean checkPermission(int code, ArrayList<FolderListEntity.DataEntity.FolderTreeItem.Codes> list) {
        // Scans the list in order and returns true at the first entry whose code matches, or false
        // for a null or empty list. Example: codes 5 and 9 with code 9 give true.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCode() == code) {
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the subscription stops events posted after this screen closes from running
        // search() on it.
        RxBus.cancelSubscription(mUpdateSubscription);
    }
}
