package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * The way into the question and PD screens: log in, then a module of the home grid; on a tall
 * screen, so that whole lists are laid out.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class QuestionBaseTest extends AppTestBase {

    static final String P101 = "QX-101片治疗2型糖尿病III期研究";

    /**
     * Logs zhangwei in, picks the project the app asks for (he has two), and taps the home grid's
     * module with that label; returns the intent it starts.
     */
    protected static Intent openModule(String projectName, int labelRes, Class<?> expected) {
        Activity main = start(login("zhangwei", PASSWORD));
        Activity select = start(nextIntent(main));
        tap(row(select.getWindow().getDecorView(), projectName));
        HomeTest.module(main, labelRes);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Hands the results a single-top screen sent to itself (its form fields start it again with
     * their values) to its onNewIntent in the order they were sent, as the system does (the
     * shadow hands out the latest first).
     */
    protected static void deliver(ActivityController<? extends Activity> c, Activity sender) {
        java.util.LinkedList<Intent> sent = new java.util.LinkedList<>();
        Intent i;
        while ((i = shadowOf(sender).getNextStartedActivity()) != null) {
            sent.addFirst(i);
        }
        for (Intent each : sent) {
            if (each.getComponent() != null
                    && each.getComponent().getClassName().equals(c.get().getClass().getName())) {
                c.newIntent(each);
            }
        }
        waitFor(() -> true);
    }

    /** The clickable view (a list row, a grid cell) around a visible text under root. */
    protected static View row(View root, String text) {
        waitFor(() -> clickableWith(root, text) != null);
        return clickableWith(root, text);
    }

    private static View clickableWith(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.isClickable() && findText(v, text) != null) {
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View inner = clickableWith(((ViewGroup) v).getChildAt(i), text);
                    if (inner != null) {
                        return inner;
                    }
                }
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Types into the text box of the form field named label (a VoiceInputView or a text
     * CommonSelector); the field then sends its value to its screen.
     */
    protected static void type(View root, String label, String text) {
        View v = waitText(root, label);
        while (v.findViewById(R.id.et_content) == null) {
            v = (View) v.getParent();
        }
        ((EditText) v.findViewById(R.id.et_content)).setText(text);
        waitFor(() -> true);
    }

    /** Taps the form field named label (a CommonSelector row), which opens its picker. */
    protected static void pick(View root, String label) {
        View v = waitText(root, label);
        while (v.findViewById(R.id.ll_container) == null) {
            v = (View) v.getParent();
        }
        tap(v.findViewById(R.id.ll_container));
    }

    /** The button with that text in a dialog that shows (a loading dialog may show as well). */
    protected static View dialogButton(String text) {
        return findText(dialogShowing(text), text);
    }

    /** Waits until no dialog (the loading one included) shows. */
    protected static void settled() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The rows of a table in the stand-in's store, as the stand-in holds them now. */
    protected static List<JsonObject> stored(String table) {
        return StubServer.store().rows(table);
    }
}
