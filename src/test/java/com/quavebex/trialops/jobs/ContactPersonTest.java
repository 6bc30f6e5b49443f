/*
 * Walks the contact flow in order: from the main screen's contact tab, to the contact list, to one
 * person's card, and then to each row of that card. Each screen is started from the intent that
 * the previous screen recorded, through the base helpers opened and start, so the steps only work
 * in this order.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.chat.ChatActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactInfoActivity;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;

import org.junit.Test;

/** Contact a person. */
public class ContactPersonTest extends MessageBaseTest {

    // A person's card shows their details; the phone row hands the number to the dialer;
    // the chat entry opens the chat screen, which closes at once in this version
    @Test
    public void personCardCallsThroughTheDialer() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        // The button belongs to the contact tab's fragment view, not to the activity layout, so it
        // is found through tabView.
        tap(tabView(main, ContactFragment.class).findViewById(R.id.ib_inner_right));
        ContactAcitvity contacts = start(opened(main, ContactAcitvity.class));
        tap(row(root(contacts), "王芳").findViewById(R.id.ll_person));
        ContactInfoActivity card = start(opened(contacts, ContactInfoActivity.class));
        waitText(root(card), "13800001003");
        waitText(root(card), "wangfang@example.com");
        waitText(root(card), "华东临床研究有限公司");

        tap(card.findViewById(R.id.ll_phone));
        // A dial intent names no component, so it is matched by its action through a predicate
        // instead of by class.
        Intent dial = opened(card, i -> Intent.ACTION_DIAL.equals(i.getAction()));
        // ACTION_DIAL only fills in the dialer with the card's number as a tel: URI; it does not
        // place the call.
        assertEquals("tel:13800001003", dial.getDataString());

        tap(card.findViewById(R.id.ll_chat));
        Intent chat = opened(card, ChatActivity.class);
        // The chat screen is addressed by the userId extra alone.
        assertEquals("ops_u-1003", chat.getStringExtra("userId"));
        assertTrue(start(chat).isFinishing());
    }
}
