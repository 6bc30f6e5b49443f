/*
 * Shows the list of completed file transfers in a RecyclerView inside a pull-to-refresh
 * XRefreshView. Data flows from FileCompletedPresenterImpl.fileCompleted() into
 * getFileCompletedListCompleted. That method groups the items by file path into dataSource,
 * recounts the selection and hands the list to FileCompletedListAdapter. The list is reloaded on
 * the lazy first load, on pull-down, on a RefreshEvent of type 121 and after each non-null delete
 * response. The host activity turns editing on or off with setEdit and can call selectAll. In edit
 * mode, row taps toggle selection, and the bottom bar deletes the selected items in one request.
 * initViews must run first, because it attaches both presenters and creates mAdapter, which the
 * other methods use.
 */
package com.quavebex.trialops.mvp.ui.fragment.file;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.PicTakerPopWindow;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.presenter.impl.FileCompletedPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.file.TransferListActivity;
import com.quavebex.trialops.mvp.ui.adapter.FileCompletedListAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.FileCompletedView;
import com.quavebex.trialops.mvp.view.FileDeleteView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 传输已完成fragment
 */
public class UploadedFragment extends BaseFragment implements FileCompletedView, FileDeleteView {
    /**
     * 当前长按位置
     */
    private int mCurrentPosition = -1;
    /**
     * 长按弹出框
     */
    private PicTakerPopWindow menuWindow;

    private LinearLayoutManager layoutManager;
    /**
     * When this is true, row taps toggle selection. Only setEdit changes it.
     */
    private boolean isEdit = false;
    /**
     * 数据源
     */
    private ArrayList<FileCompletedEntity.DataEntity.FileTempItem> dataSource = new ArrayList<>();
    /**
     * Both presenters are set through the component's inject call in initInjector and are attached
     * to this view in initViews.
     */
    @Inject
    FileCompletedPresenterImpl mFileCompletedPresenterImpl;
    @Inject
    FileDeletePresenterImpl mFileDeletePresenterImpl;
    /**
     * These four view fields are filled by UploadedFragment$$ViewBinder, which assigns them
     * directly, so they cannot be private.
     */
    XRefreshView xRefreshView;
    RecyclerView recyclerView;
    LinearLayout mBottom;
    TextView mDelNumber;
    private FileCompletedListAdapter mAdapter;

    /**
     * The host is told false when a loaded list turns out empty.
     */
    private TransferListActivity.EditStatusChanged editStatusChangedListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_uploaded;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * This is reached through the ll_bottom binding. The confirm dialog opens only when number, as
     * last computed by updateDelNumber, is above zero. Its cancel listener is empty, so cancelling
     * leaves the selection unchanged.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_bottom:
                if (number > 0)
                    DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_delete_chosen_file), getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            deleteBatch();
                        }
                    }, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews(View view) {
        // Presenters are attached before any request is made, so their callbacks always have a
        // view to report to.
        mFileCompletedPresenterImpl.attachView(this);
        mFileDeletePresenterImpl.attachView(this);
        // The adapter has to exist before the lazy load below, because the response handler calls
        // mAdapter.
        initRecycleView();
        /*懒加载*/
        if (isLoaded && isVisible && isFirstLoaded) {
            isFirstLoaded = false;
            mFileCompletedPresenterImpl.beforeRequest();
            mFileCompletedPresenterImpl.fileCompleted();
        }
        // The subscription is kept in mRefreshSubscription. Events with any type other than 121
        // are ignored.
        mRefreshSubscription = RxBus.getInstance().toObservable(RefreshEvent.class).subscribe(new Action1<RefreshEvent>() {
            @Override
            public void call(RefreshEvent refreshEvent) {
                // 121: 已完成列表刷新事件
                if (refreshEvent.getType() == 121) {
                    mFileCompletedPresenterImpl.fileCompleted();
                }
            }
        });
    }

    @Override
    public void getFileCompletedListCompleted(FileCompletedEntity fileCompletedEntity) {
        if (fileCompletedEntity != null && fileCompletedEntity.getData() != null) {
            if (fileCompletedEntity.getData().getFileTempItems() != null) {
                // LinkedHashMap keeps its keys in insertion order, which decides the order of the
                // groups.
                LinkedHashMap<String, ArrayList<FileCompletedEntity.DataEntity.FileTempItem>> listHashMap = new LinkedHashMap<>();
                // A fresh list replaces dataSource, and the adapter only sees it through the
                // setData call below.
                dataSource = new ArrayList<>();
                ArrayList<FileCompletedEntity.DataEntity.FileTempItem> data = fileCompletedEntity.getData().getFileTempItems();
                for (int i = 0; i < data.size(); i++) {
                    FileCompletedEntity.DataEntity.FileTempItem tempItem = data.get(i);
                    ArrayList<FileCompletedEntity.DataEntity.FileTempItem> list = listHashMap.get(tempItem.getFilePath());
                    if (list == null) {
                        list = new ArrayList<>();
                        tempItem.setFirst(true);
                        list.add(tempItem);
                        listHashMap.put(tempItem.getFilePath(), list);
                    } else {
                        tempItem.setFirst(false);
                        list.add(tempItem);
                        listHashMap.put(tempItem.getFilePath(), list);
                    }
                }
                for (ArrayList<FileCompletedEntity.DataEntity.FileTempItem> list : listHashMap.values()) {
                    dataSource.addAll(list);
                }
                // The delete label is recounted before the adapter refresh, so the bar matches the
                // new items.
                updateDelNumber();
                mAdapter.setData(dataSource);
            }
        }
        // Both refresh indicators are stopped even when the response or its data is null.
        xRefreshView.stopRefresh(true);
        xRefreshView.stopLoadMore();
        // An empty list swaps in a placeholder header and tells the host that editing is off. A
        // non-empty list removes the header.
        if (dataSource.size() == 0) {
            PlaceHolderView placeHolderView = new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT);
            mAdapter.setHeaderView(placeHolderView, recyclerView);
            if (editStatusChangedListener != null) {
                editStatusChangedListener.onEditStatusChanged(false);
            }
        } else {
            mAdapter.setHeaderView(null, recyclerView);
        }
    }

    @Override
    public void showProgress(int tag) {
        // Each request tag gets its own loading message. Unknown tags show nothing.
        switch (tag) {
            case HostType.FILE_COMPLETED_LIST:
                showLoadingDialog(R.string.msg_loading);
                break;
            case HostType.FILE_DELETE:
                showLoadingDialog(R.string.msg_sending_delete);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress(int tag) {
        switch (tag) {
            case HostType.FILE_COMPLETED_LIST:
                dismissLoadingDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void showErrorMsg(int tag, String msg) {
        // The loading dialog is dismissed whatever the tag, after the message is shown.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This is the same lazy-load check as in initViews. Whichever path first sees all three
        // flags true clears isFirstLoaded, so the first load happens only once.
        super.setUserVisibleHint(isVisibleToUser);
        /*懒加载*/
        if (isLoaded && isVisible && isFirstLoaded) {
            isFirstLoaded = false;
            mFileCompletedPresenterImpl.beforeRequest();
            mFileCompletedPresenterImpl.fileCompleted();
        }
    }

    /**
     * 初始化recycleview并添加监听事件
     */
    private void initRecycleView() {

        // The adapter starts with the current dataSource list. Later updates pass replacement
        // lists through setData.
        mAdapter = new FileCompletedListAdapter(dataSource, getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Outside edit mode, taps do nothing. Inside it, a tap flips the flag: tapping an
                // unselected row with two already selected makes the label count 3.
                if (isEdit) {
                    dataSource.get(position).setSelect(!dataSource.get(position).isSelect());
                    updateDelNumber();
                    mAdapter.setData(dataSource);
                }
            }
        });
        mAdapter.setOnItemDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_delete_current_file), getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int p) {
                        delete(position);
                    }
                }, true);
            }
        });
        mAdapter.setOnItemEditListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row index is stored for itemsOnClick, which acts after the popup closes.
                mCurrentPosition = position;
                showSelect();
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);/*已经加载百全部数据仍然支持上拉*/
        XRefreshViewHeader header = new XRefreshViewHeader(getActivity());
        xRefreshView.setCustomHeaderView(header); // 设置header, 不使用默认的, 可自定义, 也可不设置使用默认的
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // Pull-down re-requests the list without beforeRequest, unlike the lazy first load.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {//下拉刷新，isPullDown 表示下拉还是上拉
                mFileCompletedPresenterImpl.fileCompleted();
            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }
        });
    }

    @Override
    public void fileDeleteCompleted(FileDeleteEntity fileDeleteEntity) {
        // Only a non-null response triggers the list reload.
        if (fileDeleteEntity != null) {
            mFileCompletedPresenterImpl.fileCompleted();
        }
    }

    /**
     * 设置编辑状态，显示或隐藏选择框
     */
    public void setEdit(boolean edit) {
        // Every selection is cleared on entering and on leaving edit mode, so each session starts
        // at a count of zero. The bottom bar shows only while editing.
        isEdit = edit;
        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setSelect(false);
        }
        mAdapter.setEdit(edit);
        mBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(mBottom, edit ? View.VISIBLE : View.GONE);
        updateDelNumber();
    }

    /**
     * 选中待删除的数量
     */
    private int number = 0;

    /**
     * Recounts the selected items into number. Zero shows the plain delete text on a grey
     * background. Example: three selected gives delete_number formatted with 3 on a red
     * background.
     */
    private void updateDelNumber() {
        number = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                number++;
            }
        }
        if (number == 0) {
            mDelNumber.setText(getString(R.string.delete));
            mDelNumber.setBackgroundResource(R.drawable.shape_delete_grey);
        } else {
            String del = String.format(getString(R.string.delete_number), number);
            mDelNumber.setText(del);
            mDelNumber.setBackgroundResource(R.drawable.shape_delete_red);
        }
    }

    /**
     * Every item is marked, whether or not edit mode is on. The count and the adapter are then
     * refreshed.
     */
    public void selectAll() {
        for (int i = 0; i < dataSource.size(); i++) {
            dataSource.get(i).setSelect(true);
        }
        updateDelNumber();
        mAdapter.setData(dataSource);
    }

    /**
     * Handles the two popup buttons opened by showSelect, using the index stored in
     * mCurrentPosition. The popup is dismissed and dropped before either action.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            VdsAgent.onClick(this,v);

            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            final int id = v.getId();
            switch (id) {
                case R.id.btn_take_photo:
                    DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_delete_current_file), getString(R.string.no_delete), getString(R.string.delete), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int p) {
                            delete(mCurrentPosition);
                        }
                    }, true);
                    break;
                case R.id.btn_pick_photo:
                    // The edit screen opens only when the stored index lies inside the current
                    // dataSource. The list may have been reloaded since the popup opened.
                    if (mCurrentPosition >= 0 && mCurrentPosition <= dataSource.size() - 1) {
                        Intent intent = new Intent(getActivity(), FileEditActivity.class);
                        intent.putExtra("folderId", dataSource.get(mCurrentPosition).getFolderId());
                        intent.putExtra("fileName", dataSource.get(mCurrentPosition).getName());
                        intent.putExtra("fileId", dataSource.get(mCurrentPosition).getId());
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }

    };

    private void showSelect() {
        // A new popup is built on every call, replacing any earlier reference. It is anchored at
        // the bottom centre of xRefreshView.
        menuWindow = new PicTakerPopWindow(getActivity(), itemsOnClick, false, "");
        menuWindow.setText(getString(R.string.file_edit), getString(R.string.delete));
        // 显示窗口
        menuWindow.showAtLocation(xRefreshView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private void delete(int position) {
        // The request body is a map with one key, FileTempIds, holding a list with this single
        // item's id.
        FileCompletedEntity.DataEntity.FileTempItem item = dataSource.get(position);
        HashMap<String, Object> map = new HashMap<>();
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(item.getId());
        map.put("FileTempIds", arrayList);
        mFileDeletePresenterImpl.beforeRequest();
        mFileDeletePresenterImpl.fileDelete(createRequestBody(map), true);
    }

    private void deleteBatch() {
        // Collects the ids of all selected items. No request is sent when none are selected.
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                arrayList.add(dataSource.get(i).getId());
            }
        }
        if (arrayList.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("FileTempIds", arrayList);
            mFileDeletePresenterImpl.beforeRequest();
            mFileDeletePresenterImpl.fileDelete(createRequestBody(map), true);
        }
    }

    /**
     * 设置编辑状态改变回调
     *
     * @param editStatusChangedListener 编辑状态改变回调
     */
    public void setOnEditStatusChangedListener(TransferListActivity.EditStatusChanged editStatusChangedListener) {
        this.editStatusChangedListener = editStatusChangedListener;
    }

}
