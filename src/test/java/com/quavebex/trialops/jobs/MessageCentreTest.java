package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.activity.message.MessageTransferActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The message centre, its system notifications and where they lead. */
public class MessageCentreTest extends MessageBaseTest {

    // The tab counts the unread system messages on the badge; "all read" clears them
    @Test
    public void unreadBadgeThenAllRead() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        waitText(root(main), "您有4条未读消息");
        waitText(root(main), "系统通知");
        quiet(); // both first loads of the tab (on resume, on first showing) have answered
        TextView badge = main.findViewById(R.id.tv_red_point);
        assertEquals("4", badge.getText().toString());
        click(root(main), "全部已读");
        waitText(root(main), "没有未读消息");
        assertEquals(View.GONE, badge.getVisibility());
    }

    // A notification is marked read and opens the screen of what it is about
    @Test
    public void notificationOpensItsRecord() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        tapRow(root(main), "系统通知");
        SystemNotificationActivity list = start(opened(main, SystemNotificationActivity.class));
        tapRow(root(list), "方案偏离待审批");
        Intent pd = opened(list, EditPdActivity.class);
        assertEquals("pd-1011-1", pd.getStringExtra("id"));
        assertEquals("p-101", pd.getStringExtra("projectId"));
        assertEquals("s-1011", pd.getStringExtra("siteId"));
        // a kind the app has no screen for
        tapRow(root(list), "预算待确认");
        waitFor(() -> ShadowToast.showedToast("请到电脑端操作"));
        // both were marked read in the stand-in: the centre now counts the other two
        MainActivity again = start(new Intent(list, MainActivity.class));
        tap(again.findViewById(R.id.ll_contact));
        waitText(root(again), "您有2条未读消息");
    }

    // A message opened from outside the app (a push) takes the same way to its record
    @Test
    public void pushedMessageOpensItsRecord() {
        Activity main = start(login("zhangwei", PASSWORD));
        MessageTransferActivity push = start(new Intent(main, MessageTransferActivity.class)
                .putExtra("id", "adv-4").putExtra("nodeAlias", "INSPECTION_QUESTION_NOTICE"));
        Intent question = opened(push, EditQuestionActivity.class);
        assertEquals("q-1012-1", question.getStringExtra("id"));
        assertEquals("s-1012", question.getStringExtra("siteId"));
        assertTrue(push.isFinishing());
    }

    // a pushed message that is not the user's: the stand-in refuses it and the screen closes
    @Test
    public void pushedUnknownMessageIsRefused() {
        Activity main = start(login("wangfang", PASSWORD));
        MessageTransferActivity push = start(new Intent(main, MessageTransferActivity.class)
                .putExtra("id", "adv-4").putExtra("nodeAlias", "INSPECTION_QUESTION_NOTICE"));
        waitFor(push::isFinishing);
        assertEquals("消息不存在", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
