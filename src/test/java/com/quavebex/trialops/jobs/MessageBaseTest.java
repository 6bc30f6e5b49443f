package com.quavebex.trialops.jobs;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.repository.network.RetrofitManager;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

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

    /**
     * Waits until no request of the app is running and then 0.1 s more (the answers reach the
     * screens), as a user waits for a screen to settle before acting on it: screens that load
     * twice (a tab's resume and its first showing) otherwise may answer after a later action.
     */
    protected static void quiet() {
        OkHttpClient client;
        try {
            Field f = RetrofitManager.class.getDeclaredField("sOkHttpClient");
            f.setAccessible(true);
            client = (OkHttpClient) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long[] idleSince = {0};
        waitFor(() -> {
            if (client != null && client.dispatcher().runningCallsCount() > 0) {
                idleSince[0] = 0;
                return false;
            }
            if (idleSince[0] == 0) {
                idleSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - idleSince[0] > 100;
        });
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
