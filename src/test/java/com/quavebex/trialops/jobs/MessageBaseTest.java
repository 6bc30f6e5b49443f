package com.quavebex.trialops.jobs;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;

/** The way into the message, contact, eTime and report screens: log in, then a tab of Main. */
public abstract class MessageBaseTest extends AppTestBase {

    /** Logs in and taps one of Main's tabs (R.id.ll_contact, R.id.ll_bbs ...). */
    protected static MainActivity mainTab(String account, int tabId) {
        MainActivity main = start(login(account, PASSWORD));
        tap(main.findViewById(tabId));
        return main;
    }

    /** The view of the tab's fragment of that class in Main. */
    protected static View tabView(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the clickable view (a list row) that holds the text. */
    protected static void tapRow(View root, String text) {
        View v = waitText(root, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The list row (the recycler's child) showing the text. */
    protected static View row(View root, String text) {
        View v = waitText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
