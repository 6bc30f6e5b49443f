/*
 * Runs one login and checks both the screen it leads to and what it leaves in the shared
 * preferences.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;

import org.junit.Test;

/** Log in; the tenant's environment tokens are fetched and Main opens. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginOpensMainWithTheEnvironmentTokens() {
        Intent next = login("zhangwei", PASSWORD);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // getPrefString falls back to the empty default, so this fails alike for a token never
        // stored and one stored empty.
        assertFalse(PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "").isEmpty());
        assertFalse(PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "").isEmpty());
    }
}
