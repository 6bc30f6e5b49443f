/*
 * Checks the first start: the splash shows a privacy alert, and agreeing to it leads to the login
 * screen and stores the accepted privacy version.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Start, accept the privacy policy, then the login screen. */
public class StartTest extends AppTestBase {

    @Test
    public void privacyAlertThenLogin() {
        // setup() takes the splash through create, start and resume, so the alert is up before the
        // next step looks for it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog alert = dialog();
        click(alert.getWindow().getDecorView(), "同意");
        // peek leaves the started intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2.0.1", PreferenceUtils.getPrefString(splash, "key_privacy_version", ""));
    }
}
