package com.quavebex.trialops.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.XRefreshViewHeader;
import com.quavebex.trialops.event.CcpRoleDelEvent;
import com.quavebex.trialops.event.RedPointUpdateEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.entity.ConversationEntity;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.UpdateAdvEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.impl.UpdateEtimeMessageInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateETimeMessagePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.adapter.ConversationListAdapter;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.AdvListView;
import com.quavebex.trialops.mvp.view.UpdateAdvListView;
import com.quavebex.trialops.mvp.view.UpdateETimeMessageView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public class ContactFragment extends BaseFragment implements AdvListView, UpdateAdvListView, EMMessageListener {

    TextView midText; //中间文字
    TextView leftText;///左文字

    Toolbar shift1;

    Toolbar shift2;

    XRefreshView xRefreshView;

    RecyclerView recyclerView;

    @Inject
    AdvListPresenterImpl mAdvListPresenterImpl;
    @Inject
    UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl;

    private LinearLayoutManager layoutManager;
    private ConversationListAdapter mAdapter;
    ImageButton mButtonRight;
    ImageButton mButtonRight1;
    ImageButton mButtonRight2;    //右边按钮

    private boolean hasCcpPermission = true; // 本地MD权限
    private boolean hasEtimePermission = true; // 本地ETIME权限
    private boolean isTop = true;
    private boolean isHidden = false;

    private View header; // 列表头
    private TextView mTVUnReadMsg; // 未读消息数
    private TextView mTvAllRead; // 全部已读

    private ArrayList<ConversationEntity> dataSource = new ArrayList<>(); // 列表源数据
    private int mHuanXinUnreadMessageCount = 0; // 未读环信消息数
    private int mSystemUnreadMessageCount = 0; // 未读系统消息数

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void adaptToolBarHeight() {

        Toolbar mSearchToolbar1 = (Toolbar) mFragmentView.findViewById(R.id.shift_search1);
        if (mSearchToolbar1 != null) {
            int statusBarHeight = DimenUtil.getStatusBarHeight();
            mSearchToolbar1.setPadding(0, statusBarHeight, 0, 0);

            ViewGroup.LayoutParams lp = mSearchToolbar1.getLayoutParams();
            lp.height = (int) DimenUtil.dp2px(44.0f) + statusBarHeight;
            mSearchToolbar1.setLayoutParams(lp);
        }

        if (Build.VERSION.SDK_INT < 19 && mSearchToolbar1 != null) {
            mSearchToolbar1.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams lp = mSearchToolbar1.getLayoutParams();
            lp.height = (int) DimenUtil.dp2px(44.0f);
            mSearchToolbar1.setLayoutParams(lp);
        }

        Toolbar mSearchToolbar2 = (Toolbar) mFragmentView.findViewById(R.id.shift_search2);
        if (mSearchToolbar2 != null) {
            int statusBarHeight = DimenUtil.getStatusBarHeight();
            mSearchToolbar2.setPadding(0, statusBarHeight, 0, 0);

            ViewGroup.LayoutParams lp = mSearchToolbar2.getLayoutParams();
            lp.height = (int) DimenUtil.dp2px(44.0f) + statusBarHeight;
            mSearchToolbar2.setLayoutParams(lp);
        }

        if (Build.VERSION.SDK_INT < 19 && mSearchToolbar2 != null) {
            mSearchToolbar2.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams lp = mSearchToolbar2.getLayoutParams();
            lp.height = (int) DimenUtil.dp2px(44.0f);
            mSearchToolbar2.setLayoutParams(lp);
        }

    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId()))) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), ContactSearchActivity.class));
                break;
            case R.id.ib_inner_right:
            case R.id.ib_inner_right1:
                startActivity(new Intent(getActivity(), ContactAcitvity.class));
                break;
            case R.id.ib_inner_right2:
                startActivity(new Intent(getActivity(), ContactSearchActivity.class));
                break;
        }

    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        // 判断是否有MD权限
        if (TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", null))) {
            hasCcpPermission = false;
        }
        // 判断是否有ETIME权限
        if (TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etime", null))) {
            hasEtimePermission = false;
        }
        mAdvListPresenterImpl.attachView(this);
        mUpdateAdvListPresenterImpl.attachView(this);

        mButtonRight.setImageResource(R.drawable.nav_contacts);
        mButtonRight1.setImageResource(R.drawable.nav_contacts);
        mButtonRight2.setImageResource(R.drawable.nav_search);
        midText.setText(R.string.contact);
        leftText.setText(R.string.contact);
        initRecycleView();
        shift2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(shift2, View.VISIBLE);
        mButtonRight2.setVisibility(View.GONE);
        mButtonRight1.setVisibility(View.GONE);
        if (!hasCcpPermission) {
            shift1.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(shift1, View.INVISIBLE);
            shift2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(shift2, View.VISIBLE);
            mButtonRight1.setVisibility(View.GONE);
            mButtonRight2.setVisibility(View.GONE);

            if (!hasEtimePermission) {
                mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
            }
        }

        mRefreshSubscription = RxBus.getInstance().toObservable(CcpRoleDelEvent.class)
                .subscribe(new Action1<CcpRoleDelEvent>() {
                    @Override
                    public void call(CcpRoleDelEvent topicDeleteEvent) {
                        hasCcpPermission = false;
                        shift1.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(shift1, View.INVISIBLE);
                        shift2.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(shift2, View.VISIBLE);
                        mButtonRight1.setVisibility(View.GONE);
                        mButtonRight2.setVisibility(View.GONE);
                        mHuanXinUnreadMessageCount = 0;
                        initRecycleView();
                        if (!hasEtimePermission) {
                            dataSource = new ArrayList<>();
                            mAdapter.setHeaderView(new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_CONTENT), recyclerView);
                            mSystemUnreadMessageCount = 0;
                        }
                        RxBus.getInstance().post(new RedPointUpdateEvent(mHuanXinUnreadMessageCount + mSystemUnreadMessageCount));
                    }
                });
    }

    /**
     * @methodname initRecycleView 初始化列表
     */
    private void initRecycleView() {
        mAdapter = new ConversationListAdapter(dataSource, getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ConversationEntity mConversationEntity = dataSource.get(position);
                if (Application.antiShake != null && Application.antiShake.check(mConversationEntity)) {
                    return;
                }

                if (mConversationEntity.getHeadUrl().equals("system")) {
                    Intent intent = new Intent(getActivity(), SystemNotificationActivity.class);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // 2 为群聊，1 为单聊
                    intent.putExtra("chatType", mConversationEntity.isGroup() ? 2 : 1);
                    intent.putExtra("userId", mConversationEntity.getId());
                    intent.putExtra("ContactsName", mConversationEntity.getTitle());
                    intent.putExtra("fileUrl", mConversationEntity.getHeadUrl());
                    intent.putExtra("telephone", mConversationEntity.getMobile());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemDeleteListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final ConversationEntity mConversationEntity = dataSource.get(position);
                DialogUtils.create(getActivity()).showCommonAlertOps(getString(R.string.is_delete_current_conversation), getString(R.string.cancel), getString(R.string.delete), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getContactData();
                    }
                }, true);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        xRefreshView.setPinnedTime(0);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(false);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
        xRefreshView.setOnRecyclerViewScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(-1) != isTop) {
                    isTop = !recyclerView.canScrollVertically(-1);
                    if (hasCcpPermission && hasEtimePermission) {
                        setTopStatus();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (!hasCcpPermission && !hasEtimePermission) {
                    xRefreshView.stopRefresh(true);
                    return;
                }
                getContactData();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {

            }
        });
    }

    /**
     * @methodname setTopStatus 设置穿透状态
     */
    private void setTopStatus() {
        shift1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(shift1, View.INVISIBLE);
    }

    /**
     * @methodname show 显示
     */
    private void show() {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        shift2.startAnimation(anim);
        shift2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(shift2, View.VISIBLE);
    }

    /**
     * @methodname hide 隐藏
     */
    private void hide() {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setRepeatCount(0);
        shift2.startAnimation(anim);
        shift2.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(shift2, View.GONE);
    }

    @Override
    public void getAdvListCompleted(AdvListEntity entity) {
        if (entity != null && entity.getData() != null) {
            ArrayList<AdvListEntity.DataEntity.Row> list = entity.getData().getRows();
            ArrayList<AdvListEntity.DataEntity.Row> dataSource = new ArrayList<>();
            boolean hasCcpPermission = !TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", ""));
            boolean hasEtimePermission = !TextUtils.isEmpty(PreferenceUtils.getPrefString(getActivity(), "environment_token_etime", ""));
            for (int i = 0; i < list.size(); i++) {
                String nodeAlias = list.get(i).getNodeAlias();
                switch (nodeAlias) {
                    case "ETIME_APPROVED":
                        if (hasEtimePermission) {
                            dataSource.add(list.get(i));
                        }
                        break;
                    default:
                        if (hasCcpPermission) {
                            dataSource.add(list.get(i));
                        }
                }
            }
            addHeader(dataSource);
            createFirstCell(dataSource);
        }
        xRefreshView.stopRefresh(true);
    }

    @Override
    public void showProgress(int flag) {
        switch (flag) {
            case HostType.ADV_LIST:
                showLoadingDialog(R.string.msg_loading);
                break;

            case HostType.UPDATE_ADV_LIST:
                showLoadingDialog(R.string.msg_setting);
                break;

            default:
                break;
        }
    }

    @Override
    public void hideProgress(int flag) {
        if (flag == HostType.ADV_LIST) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int flag, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog();
        xRefreshView.stopRefresh(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isFirstLoaded) {
            isFirstLoaded = false;

            getContactData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getContactData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * @methodname getContactData 获取系统通知信息
     */
    private void getContactData() {

        if (!hasCcpPermission && !hasEtimePermission) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        mAdvListPresenterImpl.getAdvList(createRequestBody(map));
    }

    /**
     * @methodname addHeader 添加列表头
     * @params	[rows]
     */
    private void addHeader(final ArrayList<AdvListEntity.DataEntity.Row> rows) {
        if (header == null) {
            header = LayoutInflater.from(getActivity()).inflate(R.layout.contact_header, null, false);
            mTVUnReadMsg = (TextView) header.findViewById(R.id.tv_unread_message);
            mTvAllRead = (TextView) header.findViewById(R.id.tv_all_read);
            mTvAllRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mSystemUnreadMessageCount + mHuanXinUnreadMessageCount == 0) {
                        ToastUtils.showShortSafe(R.string.no_unread_message);
                        return;
                    }
                    showLoadingDialog(R.string.msg_setting);

                    if (rows != null && rows.size() > 0) {
                        String userId = "";
                        CspUserEntity.DataEntity mUserInfoEntity = PreferenceUtils.getPrefObject(getActivity(), "csp_userInfo", CspUserEntity.DataEntity.class);
                        if (mUserInfoEntity != null) {
                            userId = mUserInfoEntity.getUserId();
                        }
                        if (!TextUtils.isEmpty(userId)) {
                            UpdateETimeMessagePresenterImpl mPresenter = new UpdateETimeMessagePresenterImpl(new UpdateEtimeMessageInteractorImpl());
                            mPresenter.attachView(new UpdateETimeMessageView() {
                                @Override
                                public void showProgress(int flag) {

                                }

                                @Override
                                public void hideProgress(int flag) {

                                }

                                @Override
                                public void showErrorMsg(int flag, String errorMsg) {

                                }

                                @Override
                                public void updateETimeMessage(BaseErrorEntity mEntity) {
                                    if (mEntity != null) {
                                        ArrayList<UpdateAdvEntity> datas = new ArrayList<>();
                                        for (int i = 0; i < rows.size(); i++) {
                                            UpdateAdvEntity mData = new UpdateAdvEntity();
                                            mData.setId(rows.get(i).getId());
                                            mData.setReadFlag(true); //是否阅读 false为未阅读
                                            datas.add(mData);
                                        }
                                        mUpdateAdvListPresenterImpl.updateAdvList(createRequestBody(datas));
                                    }
                                }
                            });
                            mPresenter.updateETimeMessage(userId);
                        }
                    } else {
                        EMClient.getInstance().chatManager().markAllConversationsAsRead();
                        getContactData();
                    }
                }
            });
        }
        mAdapter.setHeaderView(header, recyclerView);
    }

    /**
     * @methodname createFirstCell 创建第一条数据
     * @params	[rows]
     */
    private void createFirstCell(ArrayList<AdvListEntity.DataEntity.Row> rows) {
        dataSource = new ArrayList<>();
        if (rows != null && rows.size() > 0) {
            mSystemUnreadMessageCount = 0;
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).isReadFlag()) {
                    mSystemUnreadMessageCount++;
                }
            }
            ConversationEntity entity = new ConversationEntity();
            AdvListEntity.DataEntity.Row row = rows.get(0);
            entity.setDate(row.getCreateTime());
            entity.setHeadUrl("system");
            entity.setContent(row.getMessageContent());
            entity.setUnreadCount(mSystemUnreadMessageCount);
            entity.setTitle(getString(R.string.system_notification));
            dataSource.add(entity);
            mAdapter.setData(dataSource);
            upDateUnReadCount();
        }
    }

    /**
     * 获取会话列表
     */
    private List<EMConversation> loadConversationList() {
        // 获取所有会话，包括陌生人
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取在线消息列表
     */
    private void getConversationList() {
        // 获取local的conversation list
        List<EMConversation> conversationsListAll = loadConversationList();
        // 排序conversation list
        Collections.sort(conversationsListAll, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation o1, EMConversation o2) {
                long time1 = o1.getLastMessage().getMsgTime();
                long time2 = o2.getLastMessage().getMsgTime();
                if (time1 > time2) {
                    return -1;
                } else if (time1 == time2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        Log.i("Conversation", "list:" + conversationsListAll.size());

        ArrayList<ConversationEntity> mHuanXinDataSource = new ArrayList<>();
        mHuanXinUnreadMessageCount = 0;

        for (int i = 0; i < conversationsListAll.size(); i++) {
            EMConversation mEMConversation = conversationsListAll.get(i);
            String convId = mEMConversation.conversationId();
            int unreadMsgCount = mEMConversation.getUnreadMsgCount();
            String friendUrl = "";
            String friendName = "";
            String friendMobile = "";      //点击item的时候要把这个数据传过去
            EMMessage lastMessageFromOthers = mEMConversation.getLatestMessageFromOthers();
            EMMessage lastMessage = mEMConversation.getLastMessage();
            boolean isGroup;
            int isReadStatus = 0;//0为消息发送中，1为已送达，2为未送达,默认为0

            if (EMConversation.EMConversationType.Chat == mEMConversation.getType()) {
                if (lastMessage != null) {
                    if (lastMessage.direct() == EMMessage.Direct.SEND) {
                        if (lastMessage.isAcked()) {
                            isReadStatus = 1;
                        } else {
                            isReadStatus = 2;
                        }
                    }
                }
                isGroup = false;
                if (lastMessageFromOthers != null) {
                    try {
                        friendName = lastMessageFromOthers.getStringAttribute("ContactsName");
                        friendMobile = lastMessageFromOthers.getStringAttribute("telephone");
                        friendUrl = lastMessageFromOthers.getStringAttribute("fileUrl");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                } else {
                    friendName = PreferenceUtils.getPrefString(getActivity(), convId + "ContactsName", "");
                    friendMobile = PreferenceUtils.getPrefString(getActivity(), convId + "telephone", "");
                    friendUrl = PreferenceUtils.getPrefString(getActivity(), convId + "fileUrl", "");
                }
            } else {
                EMGroup mEMGroup = EMClient.getInstance().groupManager().getGroup(convId);
                friendName = mEMGroup != null ? mEMGroup.getDescription() : "";
                friendMobile = "";
                isGroup = true;
            }

            String friendMsg = "";
            if (lastMessage != null) {
                switch (lastMessage.getType()) {
                    case TXT:
                        friendMsg = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
                        break;
                    case IMAGE:
                        friendMsg = "[图片]";
                        break;
                    case VOICE:
                        friendMsg = "[语音]";
                        break;
                    default:
                        friendMsg = "[其他]";
                }
            }

            if (unreadMsgCount > 0) {
                mHuanXinUnreadMessageCount += unreadMsgCount;
            }

            ConversationEntity mEntity = new ConversationEntity();
            mEntity.setHeadUrl(friendUrl);
            mEntity.setContent(friendMsg);
            mEntity.setIsReadStatus(isReadStatus);
            mEntity.setUnreadCount(unreadMsgCount);
            mEntity.setTitle(friendName);
            mEntity.setDate(lastMessage.getMsgTime());
            mEntity.setId(convId);
            mEntity.setMobile(friendMobile);
            mEntity.setGroup(isGroup);
            mHuanXinDataSource.add(mEntity);
        }
        dataSource.addAll(mHuanXinDataSource);
        mAdapter.setData(dataSource);
        upDateUnReadCount();
    }

    /**
     * 更新所有未读消息数
     */
    private void upDateUnReadCount() {
        RxBus.getInstance().post(new RedPointUpdateEvent(mHuanXinUnreadMessageCount + mSystemUnreadMessageCount));
        if (mHuanXinUnreadMessageCount + mSystemUnreadMessageCount == 0) {
            mTVUnReadMsg.setText(R.string.no_unread_message);
        } else {
            mTVUnReadMsg.setText(String.format(getString(R.string.has_unread_message), mHuanXinUnreadMessageCount + mSystemUnreadMessageCount));
        }
    }

    @Override
    public void updateAdvListCompleted(BaseErrorEntity entity) {
        if (entity != null) {
            getContactData();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getContactData();
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }
}
