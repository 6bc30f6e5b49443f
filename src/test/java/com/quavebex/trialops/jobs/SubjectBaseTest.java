package com.quavebex.trialops.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.components.CommonSelector;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectListActivity;

import java.util.LinkedList;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Steps the subject, visit and SAE jobs share; a tall screen, so that lists show many rows. */
@Config(qualifiers = "h1600dp")
public abstract class SubjectBaseTest extends AppTestBase {

    /** Logs in as zhangwei and opens the home screen, which caches the projects and sites. */
    static Activity home() {
        Activity main = start(login("zhangwei", PASSWORD));
        waitFor(() -> PreferenceUtils.getPrefString(main, "project_list", "").length() > 0
                && PreferenceUtils.getPrefString(main, "site_list", "").length() > 0);
        return main;
    }

    /** Taps a list row (the row around the text), as a user does; earlier started screens are dropped. */
    static void tapRow(Activity a, String text) {
        View v = findText(a.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("no row shows \"" + text + "\"");
        }
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drop
        }
        tap(v);
    }

    /** Searches a list screen for a keyword (the search box, then the keyboard's enter key). */
    static void search(Activity a, String keyword) {
        EditText search = a.findViewById(R.id.et_search);
        search.setText(keyword);
        long typed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - typed > 700);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps a view that opens another screen and returns that screen's intent. */
    static Intent opens(Activity from, View v) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // drop what the screen sent before
        }
        tap(v);
        return nextIntent(from);
    }

    /** The intent of the next screen the activity started, once it has. */
    static Intent next(Activity from) {
        return nextIntent(from);
    }

    /**
     * Hands the results a single-top screen sent to itself (its form fields start it again with
     * their values) to its onNewIntent, as the system does.
     */
    static void deliver(ActivityController<? extends Activity> c) {
        // the shadow hands out the latest first: deliver them in the order they were sent
        LinkedList<Intent> sent = new LinkedList<>();
        for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) {
            sent.addFirst(i);
        }
        for (Intent i : sent) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(c.get().getClass().getName())) {
                c.newIntent(i);
            }
        }
        waitFor(() -> true);
    }

    /** The form row (CommonSelector) whose label is the given one. */
    static View row(View root, String label) {
        View v = findText(root, label);
        while (v != null && !(v instanceof CommonSelector) && v.findViewById(R.id.et_content) == null) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("no form row \"" + label + "\"");
        }
        return v;
    }

    /** Picks a site in a form's site row through the site picker, as a user does. */
    static void pickSite(ActivityController<? extends Activity> c, String site) {
        while (shadowOf(c.get()).getNextStartedActivity() != null) {
            // drop
        }
        tap(row(c.get().getWindow().getDecorView(), "中心名称").findViewById(R.id.ll_container));
        Activity picker = start(nextIntent(c.get()));
        tapRow(picker, site);
        c.newIntent(nextIntent(picker));
        waitFor(() -> true);
    }

    /** The visible view with that id that belongs to the screen itself, not to one of its form rows. */
    static View screenView(View root, int id) {
        if (root.getVisibility() != View.VISIBLE || root instanceof CommonSelector) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = screenView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the form row named label, turns the picker's first wheel to index, confirms, and hands
     * the result to the screen.
     */
    static void pick(ActivityController<? extends Activity> c, String label, int index) {
        tap(row(c.get().getWindow().getDecorView(), label).findViewById(R.id.ll_container));
        android.app.Dialog d = dialog();
        find(d.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        click(d.getWindow().getDecorView(), "确定");
        deliver(c);
    }

    /** Opens a subject's file from the subject list on one tab (base, icf, interview, sae). */
    static ActivityController<SubjectHomeActivity> openSubject(String row, String tab) {
        SubjectListActivity list = start(new Intent(home(), SubjectListActivity.class));
        waitFor(() -> findText(list.getWindow().getDecorView(), row) != null);
        tapRow(list, row);
        ActivityController<SubjectHomeActivity> file = build(nextIntent(list));
        View tabView = findText(file.get().getWindow().getDecorView(), tab);
        tap(tabView);
        return file;
    }

    /** The view of one tab (fragment) of a screen. */
    static View tab(ActivityController<? extends AppCompatActivity> c, Class<? extends Fragment> cls) {
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** Taps the clickable view (a list row, a grid cell) around a text under root. */
    static void tapText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap around \"" + text + "\"");
        }
        tap(v);
    }

    /** Types into a text row of a form screen and hands the value to the screen. */
    static void type(ActivityController<? extends Activity> c, String label, String text) {
        EditText et = row(c.get().getWindow().getDecorView(), label).findViewById(R.id.et_content);
        et.setText(text);
        deliver(c);
    }
}
