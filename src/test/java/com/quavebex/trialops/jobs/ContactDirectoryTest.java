package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.event.UpdateContactEvent;
import com.quavebex.trialops.mvp.components.contact.ChatHistoryHeader;
import com.quavebex.trialops.mvp.components.contact.GroupHeader;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.AllGroupActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactSearchActivity;
import com.quavebex.trialops.mvp.ui.adapter.ContactAdapter;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ChatHistoryFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.ContactListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.GroupListFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment;
import com.quavebex.trialops.utils.RxBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The contacts directory and its search. */
public class ContactDirectoryTest extends MessageBaseTest {

    // The directory lists the tenant's enabled people, sorted by the spelling of their names
    @Test
    public void directoryListsTheTenantsPeople() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        tap(tabView(main, ContactFragment.class).findViewById(R.id.ib_inner_right));
        ContactAcitvity contacts = start(opened(main, ContactAcitvity.class));
        waitText(root(contacts), "李娜");
        RecyclerView list = contacts.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(List.of("李娜", "王芳", "张伟", "赵磊"), names);
        // no chat groups: the login never signs in to the chat service (see chatGroupsAreEmpty)
        assertEquals(0, count(root(contacts), GroupHeader.class));
    }

    // The search finds people by a part of their name and keeps the term in the history
    @Test
    public void searchFindsPeopleAndKeepsTheTerm() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        tap(tabView(main, ContactFragment.class).findViewById(R.id.ll_search));
        ContactSearchActivity search = start(opened(main, ContactSearchActivity.class));
        EditText term = search.findViewById(R.id.et_search);
        term.setText("");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", String.valueOf(ShadowToast.getTextOfLatestToast()));
        term.setText("王");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = searchAll(search).getView();
        waitText(results, "王芳");
        assertNull(findText(results, "李娜"));
        // no chat groups or chat history to search: their headers and tabs stay empty
        assertEquals(0, count(results, GroupHeader.class) + count(results, ChatHistoryHeader.class));
        assertEquals(0, tabItems(search, GroupListFragment.class) + tabItems(search, ChatHistoryFragment.class));
        // an answer without a list of people empties the people tab too (else its taps look up
        // rows that are gone)
        ContactAdapter people = (ContactAdapter) tabAdapter(search, ContactListFragment.class);
        assertEquals(1, people.getAdapterItemCount());
        RxBus.getInstance().post(new UpdateContactEvent(null, "王"));
        assertEquals(0, people.getAdapterItemCount());

        ContactSearchActivity again = start(new Intent(main, ContactSearchActivity.class));
        waitText(again.findViewById(R.id.flex_container), "王");
    }

    // A term searched again becomes the newest in the history; the others keep their order
    @Test
    public void repeatedTermMovesToTheFrontOfTheHistory() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        tap(tabView(main, ContactFragment.class).findViewById(R.id.ll_search));
        ContactSearchActivity search = start(opened(main, ContactSearchActivity.class));
        EditText term = search.findViewById(R.id.et_search);
        for (String each : new String[]{"王", "李", "张", "王"}) {
            term.setText(each);
            term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        term.setText("");
        ViewGroup chips = search.findViewById(R.id.flex_container);
        assertTrue(findText(chips.getChildAt(0), "王") != null);
        assertTrue(findText(chips.getChildAt(1), "张") != null);
        assertTrue(findText(chips.getChildAt(2), "李") != null);
    }

    // The chat groups. This version's login only logs (HuanxingUtils.login), and no screen
    // calls register or joinAllGroup, so no chat user is signed in and no group or conversation
    // exists: the full group list (which the group header opens) shows none, and nothing fails
    @Test
    public void chatGroupsAreEmpty() {
        MainActivity main = start(login("zhangwei", PASSWORD));
        AllGroupActivity groups = start(new Intent(main, AllGroupActivity.class));
        waitText(root(groups), groups.getString(R.string.group));
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Views of that class under root. */
    private static int count(View root, Class<?> cls) {
        int n = cls.isInstance(root) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), cls);
            }
        }
        return n;
    }

    /** Items in the list of a search tab. */
    private static int tabItems(ContactSearchActivity search, Class<? extends Fragment> tab) {
        return tabAdapter(search, tab).getItemCount();
    }

    /** The adapter of the list of a search tab. */
    private static RecyclerView.Adapter<?> tabAdapter(ContactSearchActivity search, Class<? extends Fragment> tab) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static SearchAllFragment searchAll(ContactSearchActivity search) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchAllFragment) {
                return (SearchAllFragment) f;
            }
        }
        throw new AssertionError("no search page");
    }
}
