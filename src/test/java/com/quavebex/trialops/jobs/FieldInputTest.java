/*
 * Tests form fields on the plan creation screen. openPlanForm goes from the plan home to a new,
 * laid-out form. row climbs from a label to the field component that holds it. FieldAttachmentTest
 * reuses both. Dictation is driven by a system property named by SpeechRecognizer, so the property
 * has to be cleared after each test. Person picking goes through a selection screen, and its
 * result reaches the open form as a new intent.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.components.PersonSelector;
import com.quavebex.trialops.mvp.components.VoiceInputView;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Form fields shared by the forms, driven in the plan form (CreatePlanActivity), the
 * simplest screen that carries them.
 */
public class FieldInputTest extends PlanBaseTest {

    /**
     * Runs after every test, whether it passed or failed, so leftover dictation text cannot reach
     * a later test.
     */
    @After
    public void silence() {
        System.clearProperty(SpeechRecognizer.TEXT_PROPERTY);
    }

    static ActivityController<CreatePlanActivity> openPlanForm(String account) {
        PlanHomeActivity home = openPlans(account);
        // The tap is made only once the add button shows.
        waitFor(() -> home.findViewById(R.id.iv_add).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.iv_add));
        // Returns a controller rather than the bare activity, so callers can later pass new
        // intents to the same form with newIntent.
        ActivityController<CreatePlanActivity> c = build(shadowOf(home).getNextStartedActivity());
        // The form is returned only after the visit-type label is shown.
        waitText(c.get().getWindow().getDecorView(), "访视类型");
        return c;
    }

    /** The form row (a field component) that shows the label. */
    static <T extends View> T row(Activity form, String label, Class<T> type) {
        View v = findText(form.getWindow().getDecorView(), label);
        // Returns the nearest ancestor of the requested type. The label must sit inside such a
        // view, because the loop climbs until it finds one.
        while (!type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return type.cast(v);
    }

    @Test
    public void dictationIsAppendedToTheText() {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<CreatePlanActivity> c = openPlanForm("wangfang");
        VoiceInputView purpose = row(c.get(), "访视目的", VoiceInputView.class);
        EditText text = purpose.findViewById(R.id.et_content);
        // Text already in the field comes before the dictation. The expected value is the two
        // strings joined with nothing between them, which shows that the result is appended and
        // does not replace the text.
        text.setText("关闭访视。");
        // Sets the text that the recognizer returns when the voice button is next tapped.
        System.setProperty(SpeechRecognizer.TEXT_PROPERTY, "核对研究者文件夹");
        tap(purpose.findViewById(R.id.ll_voice));
        deliver(c);
        waitFor(() -> "关闭访视。核对研究者文件夹".equals(row(c.get(), "访视目的", VoiceInputView.class)
                .<EditText>findViewById(R.id.et_content).getText().toString()));

        // nothing heard: the recognizer's error shows and the text stays
        System.clearProperty(SpeechRecognizer.TEXT_PROPERTY);
        // The row is looked up again so that the tap reaches the field now on screen.
        purpose = row(c.get(), "访视目的", VoiceInputView.class);
        tap(purpose.findViewById(R.id.ll_voice));
        waitFor(() -> ShadowToast.showedToast("您好像没有说话哦。"));
        // The text is still exactly what the first dictation produced.
        assertEquals("关闭访视。核对研究者文件夹", row(c.get(), "访视目的", VoiceInputView.class)
                .<EditText>findViewById(R.id.et_content).getText().toString());
    }

    @Test
    public void pickPeopleForAField() {
        ActivityController<CreatePlanActivity> c = openPlanForm("wangfang");
        PersonSelector inspectors = row(c.get(), "监查员", PersonSelector.class);
        View add = findText(inspectors, c.get().getString(R.string.add));
        // The add text itself may have no click listener, so the loop climbs to the first ancestor
        // that handles clicks.
        while (!add.hasOnClickListeners()) {
            add = (View) add.getParent();
        }
        tap(add);
        Activity select = next(c.get());
        waitText(select.getWindow().getDecorView(), "张伟");
        tapRow(select.getWindow().getDecorView(), "张伟");
        click(select.getWindow().getDecorView(), "确定");
        // Confirming starts the form again. Passing that intent to newIntent is how the chosen
        // person reaches the existing form instance.
        c.newIntent(shadowOf(select).getNextStartedActivity());
        waitFor(() -> findText(row(c.get(), "监查员", PersonSelector.class), "张伟") != null);
    }
}
