/*
 * Copies the saved login token into the WebView cookie store for two tenant domains, clears that
 * store, and reads one query parameter from a URL.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.common.ApiConstants;

public class Utils {

    /**
     * Hands the login token to the web views as a cookie of the tenant's web domain.
     */
    public static void setCookies(Context context) {
        String token = PreferenceUtils.getPrefString(context, "token", "");
        // Without a token nothing is written, and cookies set earlier stay as they were.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String domain = ApiConstants.getTenantDomain();
        cookieManager.setCookie(domain, "token=" + token);
        cookieManager.setCookie(ApiConstants.getTenantTrialosDomain(), "token=" + token);
        // flush writes the cookies to persistent storage at once instead of on the store's own
        // schedule.
        cookieManager.flush();
    }

    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // This removes every cookie, not only the token ones; the null callback means the result
        // of the removal is not reported.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * The value of the query parameter key in url, or "" when absent.
     */
    public static String getFileIdByUrl(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            // ("x?fileId=7&a=1", "fileId") gives "7". getQueryParameter throws for a
            // non-hierarchical Uri, and that exception is caught here and gives "".
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
