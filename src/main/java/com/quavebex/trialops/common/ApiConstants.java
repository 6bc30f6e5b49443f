package com.quavebex.trialops.common;

import com.quavebex.trialops.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import okhttp3.HttpUrl;

/**
 * 接口地址
 * <p>
 * The base URLs come from assets/api.properties, one set per {@link #domain}. "{port}" in a URL
 * is replaced by the system property {@value #PORT_PROPERTY} when it is set, otherwise by the
 * file's "port" entry.
 */
public class ApiConstants {

    public static final String SETTINGS_FILE = "api.properties";
    public static final String PORT_PROPERTY = "trialops.server.port";

    /**
     * 当前环境: develop, test, uat, demo, tenant or product.
     */
    public static String domain = "product";

    private static final String OPS = "ops";
    private static final String SSO = "sso";
    private static final String GATEWAY = "gateway";
    private static final String ETMF = "etmf";
    private static final String ETIME = "etime";

    private static Properties sSettings;

    /**
     * 根据HostType获取对应后台的地址(以"/"结尾)
     */
    public static String getHost(int hostType) {
        return withSlash(getUrl(backendOf(hostType)));
    }

    /**
     * eTMF网页地址, without a trailing "/" (callers append "/LazyDownload/...").
     */
    public static String getEtmfDomain() {
        String url = getUrl("etmf_web");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * 租户网页地址(以"/"结尾)
     */
    public static String getTenantDomain() {
        return withSlash(getUrl("tenant_web"));
    }

    /**
     * 平台网页地址(以"/"结尾)
     */
    public static String getTenantTrialosDomain() {
        return withSlash(getUrl("trialos_web"));
    }

    /**
     * Whether url lies on one of the backends or web hosts above (same scheme, host and port), the
     * only places the login token may go.
     */
    public static boolean isOwnUrl(String url) {
        HttpUrl target = HttpUrl.parse(url);
        for (String key : new String[]{OPS, SSO, GATEWAY, ETMF, ETIME, "tenant_web", "trialos_web", "etmf_web"}) {
            HttpUrl own = HttpUrl.parse(getUrl(key));
            if (target != null && own != null && target.scheme().equals(own.scheme())
                    && target.host().equals(own.host()) && target.port() == own.port()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Which backend serves a HostType code: SSO and the platform services take paths from the
     * host root ("api/..."), eTMF and eTime have their own API roots, the rest is the OPS API.
     */
    private static String backendOf(int hostType) {
        switch (hostType) {
            case HostType.LOGIN:
            case HostType.SELECT_TENANT:
            case HostType.LOGOUT:
            case HostType.FORGET_PASSWORD:
            case HostType.MODIFY_PASSWORD:
                return SSO;
            case HostType.GET_USER_INFO:
            case HostType.UPDATE_USER_INFO:
            case HostType.PWD_STRATE:
            case HostType.CSP_USER_INFO:
            case HostType.QUERY_PERSON:
            case HostType.APP_VERSION:
            case HostType.DOC_CONFIG:
                return GATEWAY;
            case HostType.FOLDER_LIST:
            case HostType.FOLDER_SEARCH:
            case HostType.FILE_COMPLETED_LIST:
            case HostType.FILE_DELETE:
            case HostType.FILE_TEMP_DELETE:
            case HostType.FILE_TEMPLATE:
            case HostType.FOLDER_PROJECT_SITE:
            case HostType.SAVE_FILE_INFO:
            case HostType.ETMF_UPLOAD:
            case HostType.MENU_AND_AUTH_ETMF:
            case HostType.ETMF_FORM_ITEM:
            case HostType.ETMF_INIT_INFO:
            case HostType.ETMF_APPROVAL:
            case HostType.ETMF_CREATE_FILE_LAKE:
            case HostType.ETMF_FILE_PROPERTY:
                return ETMF;
            case HostType.AUTH:
            case HostType.MENU:
            case HostType.MENU_AND_AUTH_ETIME:
            case HostType.ETIME_APARTMENT_LIST:
            case HostType.ETIME_BATCH_READ:
                return ETIME;
            default:
                return OPS;
        }
    }

    private static String getUrl(String key) {
        Properties settings = getSettings();
        String url = settings.getProperty(domain + "." + key);
        if (url == null) {
            throw new IllegalStateException("No " + domain + "." + key + " in " + SETTINGS_FILE);
        }
        String port = System.getProperty(PORT_PROPERTY);
        if (port == null || port.trim().isEmpty()) {
            port = settings.getProperty("port", "");
        }
        return url.trim().replace("{port}", port.trim());
    }

    private static synchronized Properties getSettings() {
        if (sSettings == null) {
            Properties settings = new Properties();
            try (InputStream in = Application.getInstances().getAssets().open(SETTINGS_FILE)) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read assets/" + SETTINGS_FILE, e);
            }
            sSettings = settings;
        }
        return sSettings;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
