/*
 * Builds one search-results screen from three sources, called in a fixed chain. setSearchContent
 * reads the stored tenant info, clears mContainer and asks the injected presenter for that
 * tenant's contacts. getContactUserCompleted adds a ContactHeader and then calls getGroup, which
 * fetches joined groups from the Hyphenate server. On success it adds a GroupHeader on the UI
 * thread and calls getChatHistory, which scans local conversations for text messages containing
 * mSearchContent. Each stage posts its results, together with mSearchContent, on RxBus, and
 * checkEmptyView shows either the scroll view or a search placeholder after the history stage or a
 * contact error.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.UpdateChatHistoryEvent;
import com.quavebex.trialops.event.UpdateContactEvent;
import com.quavebex.trialops.event.UpdateGroupEvent;
import com.quavebex.trialops.mvp.components.contact.ChatHistoryHeader;
import com.quavebex.trialops.mvp.components.contact.ContactHeader;
import com.quavebex.trialops.mvp.components.contact.GroupHeader;
import com.quavebex.trialops.mvp.components.placeholder.PlaceHolderView;
import com.quavebex.trialops.mvp.entity.ChatHistoryEntity;
import com.quavebex.trialops.mvp.entity.ContactEntity;
import com.quavebex.trialops.mvp.entity.GroupEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.mvp.view.ContactUserView;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索列表Fragment
 */

public class SearchAllFragment extends BaseFragment implements ContactUserView {

  /**
   * Set by SearchAllFragment_MembersInjector and attached to this view in initViews before any
   * search request.
   */
  @Inject
  ContactUserPresenterImpl mContactUserPresenterImpl;

  /**
   * The three views below are package-private so the view binder can assign and clear them
   * directly.
   */
  LinearLayout mContainer;
  ScrollView mScroll;
  LinearLayout mPlaceHolderContainer;


  /**
   * The query shared by every stage and passed to each header and posted event; it changes only
   * when tenant info is found.
   */
  private String mSearchContent;

  @Override public void initInjector() {
    mFragmentComponent.inject(this);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_search_all;
  }

  @Override public void initViews(View view) {
    mContactUserPresenterImpl.attachView(this);

  }

  /**
   * A null response ends the chain here, so no group or history search follows.
   */
  @Override public void getContactUserCompleted(ContactEntity responseEntity) {
    if (responseEntity != null) {
      ContactHeader contactHeader = new ContactHeader(getActivity());
      contactHeader.setData(responseEntity.getData(), mSearchContent);
      mContainer.addView(contactHeader);
      // getGroup is asynchronous, so the group and history headers are appended after the contact
      // header.
      getGroup();
      RxBus.getInstance().post(new UpdateContactEvent(responseEntity.getData(),mSearchContent));
    }
  }

  @Override public void showProgress(int requestCode) {
    // The loading dialog is shown only for the contact request; getChatHistory and the error
    // callbacks dismiss it.
    if (requestCode == HostType.CONTACT_USER) {
      showLoadingDialog(R.string.msg_loading);
    }
  }

  @Override public void hideProgress(int requestCode) {
  }

  @Override public void showErrorMsg(int code, String message) {
    ToastUtils.showShortSafe(message);
    dismissLoadingDialog();
    // The placeholder appears only if no header counted by checkEmptyView is already in the
    // container.
    checkEmptyView();
  }


  /**
   * 设置搜索内容
   *
   * @param searchContent 搜索内容
   */
  public void setSearchContent(String searchContent) {
    // Tenant info is read from preferences on every call; without it nothing is cleared or
    // requested, and the previous results stay on screen.
    SelectTenantEntity.DataEntity entity = PreferenceUtils.getPrefObject(getActivity(), "tenantInfo",
        SelectTenantEntity.DataEntity.class);
    if (entity != null) {
      mSearchContent = searchContent;
      // Clearing before the request keeps headers from an earlier query from mixing with the new
      // ones.
      mContainer.removeAllViews();
      mContactUserPresenterImpl.beforeRequest();
      mContactUserPresenterImpl.getContactUser(entity.getTenantId());
    }

  }

  private void getGroup() {
    EMClient.getInstance()
        .groupManager()
        .asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {

          @Override public void onSuccess(List<EMGroup> value) {
            // The callback may arrive after the fragment has detached; a null activity means the
            // result is dropped.
            final Activity activity = getActivity();
            if (activity == null) {
              return;
            }
            final ArrayList<GroupEntity> groupList = new ArrayList<>();
            if (value != null) {
              for (int i = 0; i < value.size(); i++) {
                EMGroup emGroup = value.get(i);
                GroupEntity entity = new GroupEntity();
                entity.setId(emGroup.getGroupId());
                // The entity name is filled from the group description.
                entity.setName(emGroup.getDescription());
                groupList.add(entity);
              }
              // Views are touched only through runOnUiThread, because the callback thread is not
              // assumed to be the UI thread.
              activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                  // Checked again because the fragment can detach between posting this runnable
                  // and running it.
                  if (getActivity() == null) {
                    return;
                  }
                  addGroupHeader(groupList);
                  RxBus.getInstance().post(new UpdateGroupEvent(groupList,mSearchContent));
                  // The history search runs only after a non-null group list; a null list goes
                  // straight to checkEmptyView, and onError only dismisses the dialog.
                  getChatHistory();
                }
              });
            } else {
              activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                  if (getActivity() == null) {
                    return;
                  }
                  checkEmptyView();
                }
              });
            }

          }

          @Override public void onError(int error, String errorMsg) {
            Activity activity = getActivity();
            if (activity == null) {
              return;
            }
            activity.runOnUiThread(new Runnable() {
              @Override public void run() {
                dismissLoadingDialog();
              }
            });

          }
        });
  }

  private void addGroupHeader(ArrayList<GroupEntity> groupList) {
    // An empty list adds no header, so checkEmptyView then judges only by the contact and history
    // headers.
    if (groupList == null || groupList.size() == 0) {
      return;
    }
    GroupHeader groupHeader = new GroupHeader(getActivity());
    groupHeader.setData(groupList, false, mSearchContent);
    mContainer.addView(groupHeader);
  }

  /**
   * For each local conversation, text bodies containing mSearchContent are collected in message
   * order, and other message types are skipped. For example, five text messages with two
   * containing "abc" give historyNum 2 and, as lastHistory, the later of those two.
   */
  private void getChatHistory() {
    final List<EMConversation> conversationList = HuanxingUtils.loadConversationList();
    ArrayList<ChatHistoryEntity> chatHistoryEntities = new ArrayList<>();
    for (EMConversation emConversation : conversationList) {
      List<EMMessage> emMessageList = emConversation.getAllMessages();
      List<String> messages = new ArrayList<>();
      ChatHistoryEntity chatHistoryEntity = new ChatHistoryEntity();
      for (EMMessage message : emMessageList) {
        if (message.getType() == EMMessage.Type.TXT) {
          EMTextMessageBody emTextMessageBody = (EMTextMessageBody) message.getBody();
          String text = emTextMessageBody.getMessage();
          if (text.contains(mSearchContent)) {
            messages.add(text);
          }
        }
      }

      // A conversation with no matching message produces no entity.
      if (messages.size() > 0) {
        String title = "";
        String userId = "";
        String mobile = "";
        String fileUrl = "";
        // In a single chat, contact details come from attributes of the latest message from the
        // other side. If there is none, they come from preferences keyed by the conversation id
        // plus a suffix, for example "u1ContactsName". For a group, only the title is set, from
        // the group description, and userId, mobile and fileUrl stay "".
        if (emConversation.getType() == EMConversation.EMConversationType.Chat) {
          EMMessage conversationMessage = emConversation.getLatestMessageFromOthers();
          if (conversationMessage == null) {
            title = PreferenceUtils.getPrefString(getActivity(),
                emConversation.conversationId() + "ContactsName", "");
            mobile = PreferenceUtils.getPrefString(getActivity(),
                emConversation.conversationId() + "telephone", "");
            fileUrl = PreferenceUtils.getPrefString(getActivity(),
                emConversation.conversationId() + "fileUrl", "");
            userId = emConversation.conversationId();
          } else {
            userId = emConversation.conversationId();
            try {
              title = conversationMessage.getStringAttribute("ContactsName");
              mobile = conversationMessage.getStringAttribute("telephone");
              fileUrl = conversationMessage.getStringAttribute("fileUrl");
            } catch (HyphenateException e) {
              e.printStackTrace();
            }
          }
        } else {
          title = HuanxingUtils.getGroupDescriptionById(emConversation.conversationId());
        }

        // A missing or empty title falls back to the conversation id.
        if (title == null || title.equals("")) {
          title = emConversation.conversationId();
        }
        chatHistoryEntity.setTitle(title);
        chatHistoryEntity.setUserId(userId);
        chatHistoryEntity.setMobile(mobile);
        chatHistoryEntity.setFileUrl(fileUrl);
        // The type is stored as the enum ordinal, so it depends on the declaration order of
        // EMConversationType.
        chatHistoryEntity.setType(emConversation.getType().ordinal());
        chatHistoryEntity.setId(emConversation.conversationId());
        chatHistoryEntity.setHistoryNum(messages.size());
        chatHistoryEntity.setLastHistory(messages.get(messages.size() - 1));
        chatHistoryEntities.add(chatHistoryEntity);
      }
    }
    // This is the normal point where the dialog opened for the contact request is closed.
    dismissLoadingDialog();
    if (chatHistoryEntities.size() > 0) {
      addChatHistoryHeader(chatHistoryEntities);
    }
    // Posted even when nothing matched, so listeners receive an empty list for the new query.
    RxBus.getInstance().post(new UpdateChatHistoryEvent(chatHistoryEntities,mSearchContent));

    checkEmptyView();
  }

  private void addChatHistoryHeader(ArrayList<ChatHistoryEntity> chatHistoryEntities) {

    ChatHistoryHeader chatHistoryHeader = new ChatHistoryHeader(getActivity());
    chatHistoryHeader.setData(chatHistoryEntities,  mSearchContent);
    mContainer.addView(chatHistoryHeader);

  }

  /**
   * A visible GroupHeader or ContactHeader counts as data, and so does any ChatHistoryHeader
   * whatever its visibility; other children are ignored. If nothing counts, the placeholder
   * replaces the scroll view, otherwise the scroll view is shown.
   */
  private void checkEmptyView() {
    int count = mContainer.getChildCount();
    Log.i("checkEmptyView", "count:" + count);
    boolean noData = true;
    for (int i = 0; i < mContainer.getChildCount(); i++) {
      View view = mContainer.getChildAt(i);
      if (view instanceof GroupHeader) {
        if (((GroupHeader) view).getVisibility() == View.VISIBLE) {
          noData = false;
          break;
        }
      } else if (view instanceof ContactHeader) {
        if (((ContactHeader) view).getVisibility() == View.VISIBLE) {
          noData = false;
          break;
        }
      } else if (view instanceof ChatHistoryHeader) {
        noData = false;
        break;
      }
    }

    if (noData) {
      mPlaceHolderContainer.setVisibility(View.VISIBLE);
      // VdsAgent is told about each visibility change right after it is made.
      VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.VISIBLE);
      // Removing old children first stops placeholders from stacking up when this runs more than
      // once.
      mPlaceHolderContainer.removeAllViews();
      PlaceHolderView placeHolderView = new PlaceHolderView(getActivity(), PlaceHolderView.PLACE_HOLDER_SEARCH);
      mPlaceHolderContainer.addView(placeHolderView);

      mScroll.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mScroll, View.GONE);
    } else {
      mPlaceHolderContainer.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(mPlaceHolderContainer, View.GONE);
      mScroll.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(mScroll, View.VISIBLE);

    }
  }
}
