/*
 * Runs under Robolectric without AppTestBase to check two local rules. compareVersion is expected
 * to compare numeric segments, to ignore a leading V or v, and to treat "1.x" and null as equal to
 * "1.0". The menu test stores permissions for two projects and checks that hasMenuCode,
 * hasPermission and updateAuthUrl answer only from the project asked for.
 */
package com.quavebex.trialops.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.VersionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The version comparison and the menu / auth look-ups that gate screens and actions. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void compareVersionBySegments() {
        // Segments compare as numbers: 10 is greater than 9, although "1.10" sorts before "1.9" as
        // text.
        assertTrue(VersionUtils.compareVersion("1.10.0", "1.9.9") > 0);
        // With the prefix ignored, "1.2" against "1.2.1" is expected to be lower: the shorter
        // version loses when all its segments match.
        assertTrue(VersionUtils.compareVersion("V1.2", "1.2.1") < 0);
        assertEquals(0, VersionUtils.compareVersion("v2.0.1", "2.0.1"));
        assertEquals(0, VersionUtils.compareVersion("1.x", "1.0"));
        assertEquals(0, VersionUtils.compareVersion(null, "1.0"));
    }

    @Test
    public void menuCodesAndAuthsArePerProject() {
        Context context = RuntimeEnvironment.getApplication();
        // p1 grants menu codes APP_PD and APP_SAE and auth APP_PD_add; its single menu has one
        // child, APP_PD, whose url is /ops/pd/list.
        MenuAndAuthEntity.DataEntity p1 = new Gson().fromJson("{\"menuCodes\":\"APP_PD,APP_SAE\","
                + "\"auths\":\"APP_PD_add\",\"menus\":[{\"code\":\"x\",\"url\":\"\",\"children\":"
                + "[{\"code\":\"APP_PD\",\"url\":\"/ops/pd/list\"}]}]}", MenuAndAuthEntity.DataEntity.class);
        MenuAuthUtils.setPermissions("p-1", p1, context);
        // An empty DataEntity for p-2, so every look-up for p-2 is expected to be false.
        MenuAuthUtils.setPermissions("p-2", new MenuAndAuthEntity.DataEntity(), context);

        assertTrue(MenuAuthUtils.hasMenuCode("p-1", "42", context));
        assertFalse(MenuAuthUtils.hasMenuCode("p-1", "44", context));
        assertFalse(MenuAuthUtils.hasMenuCode("p-2", "42", context));
        assertTrue(MenuAuthUtils.hasPermission("p-1", "21", context));
        assertFalse(MenuAuthUtils.hasPermission("p-1", "22", context));
        // A project that was never stored, p-9, also answers false rather than failing.
        assertFalse(MenuAuthUtils.hasPermission("p-9", "21", context));

        MenuAuthUtils.updateAuthUrl("p-1", "42", context);
        // For "42" on p-1 the stored value is expected to be "list", the last segment of
        // /ops/pd/list, the only url in p1.
        assertEquals("list", PreferenceUtils.getPrefString(context, "key_action_path", ""));
        MenuAuthUtils.updateAuthUrl("p-1", "43", context);
        // For "43" the same key is expected to be overwritten with an empty string.
        assertEquals("", PreferenceUtils.getPrefString(context, "key_action_path", ""));
    }
}
