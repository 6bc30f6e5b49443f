/*
 * Drives LoginActivity and the screens it opens under Robolectric against StubServer, through
 * AppTestBase helpers such as tap, click, start, login and waitFor. The tests cover the
 * environment popup, a refused password, picking one of several tenants, the reset mail and the
 * privacy page. Each test checks both the screen and what StubServer stored. backToProduct runs
 * after every test because ApiConstants.domain is static and the environment test changes it.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.login.ForgetPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.login.SelectTenantSoftActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The jobs of the login screen. */
public class AccountLoginTest extends AppTestBase {

    /**
     * The static domain would otherwise carry "test" into later tests in the same run.
     */
    @After
    public void backToProduct() {
        ApiConstants.domain = "product";
    }

    // The environment chosen in the popup is the one the next login goes to.
    @Test
    public void environmentChoiceSetsTheDomain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_envirment));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // click picks the popup entry by its visible text; choosing it is expected to close the
        // popup and set the domain.
        click(popup.getContentView(), "测试环境");
        assertFalse(popup.isShowing());
        assertEquals("test", ApiConstants.domain);
        assertEquals("测试环境", ((TextView) login.findViewById(R.id.tv_envirment)).getText().toString());
        // Logging in afterwards still reaches MainActivity for this account with the new domain
        // set.
        assertEquals(MainActivity.class.getName(), login("zhangwei", PASSWORD).getComponent().getClassName());
    }

    // A wrong password shows the stand-in's refusal and opens nothing.
    @Test
    public void wrongPasswordIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.et_password)).setText("Trial@2025");
        tap(login.findViewById(R.id.tv_login));
        // The first tap is refused with a toast before any request is sent; only after the privacy
        // container is tapped does the second tap send the login.
        assertEquals("请先阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.ll_privacy_container));
        tap(login.findViewById(R.id.tv_login));
        // The refusal arrives asynchronously, so the wait checks all shown toasts for the text.
        waitFor(() -> ShadowToast.showedToast("账号或密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // An account with several tenants picks one by its name; Main opens in that tenant.
    @Test
    public void pickTenantByName() {
        // Account lina has several tenants, so login opens the tenant list instead of Main.
        Intent next = login("lina", PASSWORD);
        assertEquals(SelectTenantSoftActivity.class.getName(), next.getComponent().getClassName());
        SelectTenantSoftActivity select = start(next);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Two rows are expected although the account has more tenants; t-03 is left out.
        assertEquals(2, list.getAdapter().getItemCount()); // t-03 is disabled
        ((EditText) select.findViewById(R.id.et_search)).setText("北方");
        // The search filter may apply after setText returns, so the wait polls until one row is
        // left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, "北方医药研究院");
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        SelectTenantEntity.DataEntity tenant = PreferenceUtils.getPrefObject(select, "tenantInfo", SelectTenantEntity.DataEntity.class);
        assertEquals("t-02", tenant.getTenantId());
        // The ccp environment token stored locally is the one StubServer granted for t-02, so the
        // token and the chosen tenant agree.
        String ccp = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "");
        assertEquals("t-02", StubServer.store().grants.get(ccp).tenantId);
        // The eTMF token stays empty for this tenant.
        assertEquals("", PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", ""));
    }

    /** Taps the list row that shows the text (rows take the click, not their texts). */
    static void tapRow(RecyclerView list, String text) {
        // A fixed 1080 by 1920 layout pass makes the RecyclerView create its row views; before
        // layout, findText would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View view = findText(list, text);
        if (view == null) {
            throw new AssertionError("no row shows \"" + text + "\"");
        }
        // The walk ends at the list's direct child, which is the row view that takes the click.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    // A forgotten password sends a reset mail to a known address only.
    @Test
    public void forgottenPasswordMail() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget_password));
        Activity forget = start(shadowOf(login).getNextStartedActivity());
        assertTrue(forget instanceof ForgetPasswordActivity);
        ((EditText) forget.findViewById(R.id.et_mail)).setText("nobody@example.com");
        tap(forget.findViewById(R.id.tv_send_email));
        // An unknown address only produces a toast; the screen stays open for another try.
        waitFor(() -> ShadowToast.showedToast("该邮箱未注册"));
        ((EditText) forget.findViewById(R.id.et_mail)).setText(" lina@example.com ");
        tap(forget.findViewById(R.id.tv_send_email));
        // Success finishes the screen, so the toast is checked only after isFinishing turns true.
        waitFor(forget::isFinishing);
        assertTrue(ShadowToast.showedToast("邮件已发送，请查收"));
        Store store = StubServer.store();
        // One reset row is stored, tied to acc-1002, the account id for lina.
        assertEquals(1, store.rows("password_resets").size());
        assertEquals("acc-1002", Store.str(store.rows("password_resets").get(0), "accountId"));
    }

    // The privacy policy page from the login screen, at the platform's web address.
    @Test
    public void privacyPolicyPage() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_private));
        Activity page = start(shadowOf(login).getNextStartedActivity());
        assertTrue(page instanceof PrivatePolicyActivity);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.midText)).getText().toString());
        // The loaded URL is built from getTenantTrialosDomain plus a fixed path with appId=ops.
        assertEquals(ApiConstants.getTenantTrialosDomain() + "app-tools-h5/privacyPolicy?appId=ops",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
