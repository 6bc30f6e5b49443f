package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactAcitvity;
import com.quavebex.trialops.mvp.ui.activity.contact.ContactSearchActivity;
import com.quavebex.trialops.mvp.ui.fragment.ContactFragment;
import com.quavebex.trialops.mvp.ui.fragment.contact.SearchAllFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J71: the contacts directory and its search. */
public class ContactDirectoryTest extends MessageBaseTest {

    // J71: the directory lists the tenant's enabled people, sorted by the spelling of their names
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
    }

    // J71: the search finds people by a part of their name and keeps the term in the history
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

        ContactSearchActivity again = start(new Intent(main, ContactSearchActivity.class));
        waitText(again.findViewById(R.id.flex_container), "王");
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
