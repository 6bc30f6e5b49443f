/*
 * Runs the Mine tab of MainActivity and the screens it opens against StubServer. The helper mine
 * logs in, picks a tenant when one is named, opens Main and switches to the Mine tab. open taps a
 * view and starts the screen it launches, root confines view look-ups in Main to MineFragment, and
 * fingerOn turns fingerprint confirmation on with a wrong and then a right password or PIN. The
 * tests check both the text on screen and the rows, sessions, grants and config held by
 * StubServer's store, which the app reads back through its requests.
 */
package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.common.TbsTestActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.AboutActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.BiometricActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.ChangeTenantActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.FaqActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.MineForgetPassword;
import com.quavebex.trialops.mvp.ui.activity.mine.ModifiPasswordActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.SettingActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.UserInfoActivity;
import com.quavebex.trialops.mvp.ui.fragment.MineFragment;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The Mine tab and the screens it opens. */
public class AccountMineTest extends AppTestBase {

    /** Logs in, opens Main as the login does and shows the Mine tab once its profile is loaded. */
    private static MainActivity mine(String account, String tenantName) {
        Intent next = login(account, PASSWORD);
        // A tenant name means login opened the tenant list; tapping that row leads on to Main in
        // the chosen tenant.
        if (tenantName != null) {
            Activity select = start(next);
            AccountLoginTest.tapRow(select.findViewById(R.id.recycler_view), tenantName);
            next = opened(select, MainActivity.class);
        }
        MainActivity main;
        // The lock is held only for this check; once it is released the profile and tenant
        // requests are answered.
        synchronized (StubServer.store()) { // the stand-in answers nothing: no tenant list yet
            main = start(next);
            tap(main.findViewById(R.id.ll_mine));
            assertEquals(View.GONE, root(main).findViewById(R.id.iv_shift).getVisibility());
        }
        // Waiting on tv_tenant means the returned Main already shows the loaded profile.
        waitFor(() -> text(main, R.id.tv_tenant).length() > 0);
        return main;
    }

    /** Taps a view and shows the screen it opens. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        // The id is looked up through root, so in Main it is found in the Mine tab and not in
        // another tab reusing it.
        tap(root(from).findViewById(viewId));
        return start(opened(from, screen));
    }

    /** The screen's views; in Main those of the Mine tab (other tabs reuse some ids). */
    private static View root(Activity activity) {
        // Outside Main, or when no MineFragment is attached, the look-up falls back to the
        // window's decor view.
        if (activity instanceof MainActivity) {
            for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment) {
                    return f.getView();
                }
            }
        }
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) root(activity).findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) {
        // Only the latest toast counts, so an older toast with the same text does not end the
        // wait, unlike ShadowToast.showedToast.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // The Mine tab shows the profile from the stand-in; the profile screen shows the rest.
    @Test
    public void profile() {
        MainActivity main = mine("zhangwei", null);
        assertEquals("张伟", text(main, R.id.tv_name));
        assertEquals("项目经理", text(main, R.id.tv_position));
        assertEquals("华东临床研究有限公司", text(main, R.id.tv_tenant));
        // Phone and email are expected masked: only the first and last digits and the first three
        // letters of the mail show.
        assertEquals("138******01", text(main, R.id.tv_phone));
        assertEquals("zha*****@example.com", text(main, R.id.tv_email));
        // With a single tenant, iv_shift stays hidden even after the tenant list has loaded.
        waitFor(() -> root(main).findViewById(R.id.iv_shift).getVisibility() == View.GONE); // one tenant
        UserInfoActivity info = open(main, R.id.ll_userinfo, UserInfoActivity.class);
        assertEquals("zhangwei", text(info, R.id.tv_accountName));
        assertEquals("Wei Zhang", text(info, R.id.tv_englishName));
        assertEquals("上海市浦东新区张江路101号", text(info, R.id.tv_detailAddress));
    }

    // With several tenants the Mine tab switches to another; Main restarts in it.
    @Test
    public void switchTenant() {
        MainActivity main = mine("lina", "华东临床研究有限公司");
        // lina has two tenants, so iv_shift turns visible once the list arrives.
        waitFor(() -> root(main).findViewById(R.id.iv_shift).getVisibility() == View.VISIBLE);
        ChangeTenantActivity change = open(main, R.id.ll_tenant, ChangeTenantActivity.class);
        RecyclerView list = change.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        AccountLoginTest.tapRow(list, "北方医药研究院");
        opened(change, MainActivity.class);
        Context app = Application.getInstances();
        // The switch is expected to store the new tenant and to obtain a ccp grant for t-02 from
        // StubServer, as in the login flow.
        assertEquals("t-02", PreferenceUtils.getPrefObject(app, "tenantInfo", SelectTenantEntity.DataEntity.class).getTenantId());
        String ccp = PreferenceUtils.getPrefString(app, "environment_token_ccp", "");
        assertEquals("t-02", StubServer.store().grants.get(ccp).tenantId);
        assertEquals("", PreferenceUtils.getPrefString(app, "environment_token_etmf", "")); // t-02 has no eTMF
    }

    // The server's password rules are checked on the phone, then the old password by the stand-in.
    @Test
    public void changePassword() {
        MainActivity main = mine("zhangwei", null);
        SettingActivity setting = open(main, R.id.ll_setting, SettingActivity.class);
        ModifiPasswordActivity modify = open(setting, R.id.ll_modifyPassword, ModifiPasswordActivity.class);
        // Waits until the password-rules loading message is gone, so the rules are known before
        // the first send.
        waitFor(() -> showing(modify.getString(R.string.msg_getting_pwd_strategy)) == null);
        EditText old = modify.findViewById(R.id.et_old_password);
        EditText fresh = modify.findViewById(R.id.et_new_password);
        EditText again = modify.findViewById(R.id.et_new_password_again);
        old.setText(PASSWORD);
        // "trial2025" has no upper-case letter, so the send is refused on the phone with a toast
        // and nothing is posted.
        fresh.setText("trial2025");
        again.setText("trial2025");
        tap(modify.findViewById(R.id.tv_send));
        assertEquals(modify.getString(R.string.password_must_contain_big_small), ShadowToast.getTextOfLatestToast());
        // This new password meets the rules but the old one is wrong, so the refusal comes from
        // the server.
        old.setText("Wrong@2024");
        fresh.setText("Trial@2025");
        again.setText("Trial@2025");
        tap(modify.findViewById(R.id.tv_send));
        waitForToast("原密码错误");
        old.setText(PASSWORD);
        tap(modify.findViewById(R.id.tv_send));
        waitFor(modify::isFinishing);
        assertEquals(modify.getString(R.string.modify_ok), ShadowToast.getTextOfLatestToast());
        // StubServer stores the lower-case MD5 hex of the new password.
        assertEquals(Md5Utils.md5Decode("Trial@2025").toLowerCase(),
                Store.str(StubServer.store().find("users", "accountName", "zhangwei"), "password"));
    }

    // The reset mail is sent and Login opens on a fresh task.
    @Test
    public void forgottenPasswordFromMine() {
        SettingActivity setting = open(mine("zhangwei", null), R.id.ll_setting, SettingActivity.class);
        Activity forget = open(open(setting, R.id.ll_modifyPassword, ModifiPasswordActivity.class),
                R.id.tv_forget_password, MineForgetPassword.class);
        ((EditText) forget.findViewById(R.id.et_mail)).setText("zhangwei@example.com");
        tap(forget.findViewById(R.id.tv_send_email));
        Intent next = opened(forget, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so Back cannot return to the Mine
        // screens from Login.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The reset row belongs to acc-1001, zhangwei's account.
        assertEquals("acc-1001", Store.str(StubServer.store().rows("password_resets").get(0), "accountId"));
    }

    // Log out; the stand-in closes the session and Login opens on a fresh task.
    @Test
    public void logout() {
        MainActivity main = mine("zhangwei", null);
        String token = PreferenceUtils.getPrefString(main, "token", "");
        // The session must exist before logout, so the check after logout shows that the logout
        // removed it.
        assertTrue(StubServer.store().sessions.containsKey(token));
        SettingActivity setting = open(main, R.id.ll_setting, SettingActivity.class);
        tap(setting.findViewById(R.id.ll_logout));
        click(dialogShowing(setting.getString(R.string.is_exit)), setting.getString(R.string.exit));
        Intent next = opened(setting, LoginActivity.class);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Confirming the dialog removes the session on StubServer and clears the local ccp token.
        assertFalse(StubServer.store().sessions.containsKey(token));
        assertEquals("", PreferenceUtils.getPrefString(main, "environment_token_ccp", ""));
    }

    /**
     * With a fingerprint reader, opens the fingerprint screen from Setting and turns it on: first
     * with a wrong password or PIN (the dialog says so), then with the right one.
     */
    private static SettingActivity fingerOn(String account, String wrong, String right, int errorText) {
        // Robolectric's FingerprintManager shadow is set to report a reader and one enrolled
        // fingerprint before Setting opens.
        ShadowFingerprintManager reader = Shadow.extract(Application.getInstances().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        SettingActivity setting = open(mine(account, null), R.id.ll_setting, SettingActivity.class);
        // The fingerprint row must start as not opened, so the switch below is the one under test.
        assertEquals(setting.getString(R.string.not_opened), text(setting, R.id.tv_biometric));
        BiometricActivity bio = open(setting, R.id.ll_finger, BiometricActivity.class);
        tap(bio.findViewById(R.id.tv_do_finger));
        ViewGroup root = (ViewGroup) dialogShowing(bio.getString(R.string.open_finger_check));
        EditText input = find(root, EditText.class);
        input.setText(wrong);
        click(root, bio.getString(R.string.confirm));
        // The error text appears in the same dialog, which stays open, so the same input field
        // takes the second try.
        waitFor(() -> findText(root, bio.getString(errorText)) != null);
        input.setText(right);
        click(root, bio.getString(R.string.confirm));
        waitFor(bio::isFinishing);
        // FingerUtils reads the stored status after the screen finishes.
        assertTrue(FingerUtils.isFingerStatusOpen(bio));
        return setting;
    }

    // Fingerprint confirmation is turned on after the password check, and off without one.
    @Test
    public void fingerprintOnAndOff() {
        SettingActivity setting = fingerOn("zhangwei", "Wrong@2024", PASSWORD, R.string.pwd_err);
        BiometricActivity again = open(setting, R.id.ll_finger, BiometricActivity.class);
        tap(again.findViewById(R.id.tv_do_finger));
        // The second tap turns the setting off at once, with no dialog and no wait.
        assertFalse(FingerUtils.isFingerStatusOpen(again));
    }

    // A tenant that signs with a PIN checks the PIN instead.
    @Test
    public void fingerprintWithPin() {
        // liuyang's tenant signs with a PIN, so a wrong PIN is expected to show pin_err rather
        // than pwd_err.
        fingerOn("liuyang", "000000", "135790", R.string.pin_err);
    }

    // About shows the version and opens the web-core check on a long press; Setting clears
    // the cache and opens the store page for rating.
    @Test
    public void aboutClearCacheAndRate() {
        MainActivity main = mine("zhangwei", null);
        Activity about = open(main, R.id.ll_about, AboutActivity.class);
        assertEquals("V 1.0.0", text(about, R.id.tv_version));
        // A long press on the image opens TbsTestActivity.
        about.findViewById(R.id.iv_image).performLongClick();
        opened(about, TbsTestActivity.class);
        SettingActivity setting = open(main, R.id.ll_setting, SettingActivity.class);
        tap(setting.findViewById(R.id.ll_clearCache));
        click(dialogShowing(setting.getString(R.string.is_clean_cache)), setting.getString(R.string.confirm));
        // After the confirm button, the cache size is expected to show "0K" together with the
        // success toast.
        assertEquals("0K", text(setting, R.id.tv_cache));
        assertEquals(setting.getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());
        tap(setting.findViewById(R.id.ll_score));
        // The rating intent is found by having data; it is expected to be the market URI for the
        // app's package.
        assertEquals("market://details?id=com.quavebex.trialops", opened(setting, i -> i.getData() != null).getDataString());
    }

    // Feedback needs a text; what is sent is stored by the stand-in for the user.
    @Test
    public void feedback() {
        MainActivity main = mine("zhangwei", null);
        FaqActivity faq = open(main, R.id.ll_feed_back, FaqActivity.class);
        // An empty submit is refused with the hint toast and nothing is stored.
        tap(faq.findViewById(R.id.tv_submit));
        assertEquals(faq.getString(R.string.hint_feed_back), ShadowToast.getTextOfLatestToast());
        ((EditText) faq.findViewById(R.id.et_content)).setText("访视报告希望能离线填写");
        ((EditText) faq.findViewById(R.id.et_contact)).setText("13800001001");
        tap(faq.findViewById(R.id.tv_submit));
        waitFor(faq::isFinishing);
        Store store = StubServer.store();
        // Exactly one feedback row, holding the text and u-1001, the user id for zhangwei.
        assertEquals(1, store.rows("feedback").size());
        assertEquals("访视报告希望能离线填写", Store.str(store.rows("feedback").get(0), "content"));
        assertEquals("u-1001", Store.str(store.rows("feedback").get(0), "userId"));
    }

    // The service agreement is the policy page with type FWXY.
    @Test
    public void serviceAgreementFromMine() {
        MainActivity main = mine("zhangwei", null);
        PrivatePolicyActivity page = open(main, R.id.ll_private_user, PrivatePolicyActivity.class);
        assertEquals(page.getString(R.string.private_user_explain), text(page, R.id.midText));
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("app-tools-h5/privacyPolicy?appId=ops&type=FWXY"));
    }

    // Once a newer version is published, coming back to Home offers the update.
    @Test
    public void updatePrompt() {
        // The published version is raised in StubServer's config before login, above the app's
        // 1.0.0, so the check on returning to Home finds a newer one.
        StubServer.store().doc("config").getAsJsonObject("appVersion").addProperty("androidCcpAppVersion", "1.1.0");
        MainActivity main = mine("zhangwei", null);
        tap(main.findViewById(R.id.ll_home));
        click(dialogShowing(main.getString(R.string.app_update_no_must_hint)), main.getString(R.string.update));
        // Choosing update opens a URI whose query contains pkgname=.
        assertTrue(opened(main, i -> i.getData() != null).getDataString().contains("pkgname="));
    }
}
