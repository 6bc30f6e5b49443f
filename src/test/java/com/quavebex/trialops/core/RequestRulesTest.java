/*
 * Replaces the backend with a local HttpServer on a free loopback port and records the request
 * headers per path. startRecorder points ApiConstants at that port through a system property and
 * clears RetrofitManager's cached managers so they are built anew. It also stores a login token
 * plus one environment token per backend. The test fires three calls through RetrofitManager
 * instances 14, 142 and 147, then checks the app id, environment token, login token, cookie and
 * device header each request carried.
 */
package com.quavebex.trialops.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** RetrofitManager's rules: which token and headers go to which backend. */
public class RequestRulesTest extends AppTestBase {

    private HttpServer recorder;
    /**
     * A concurrent map, because the server's handler writes from its own thread while the test
     * thread polls it in headersOf.
     */
    private final Map<String, Headers> seen = new ConcurrentHashMap<>();

    @Before
    public void startRecorder() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below with
        // getAddress().getPort().
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            // Headers are keyed by path alone, so a second request to the same path would replace
            // the first one's headers.
            seen.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders());
            // Every path gets the same 200 answer with a minimal JSON body so the calls complete;
            // only the headers are checked.
            byte[] body = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        recorder.start();
        System.setProperty(ApiConstants.PORT_PROPERTY, String.valueOf(recorder.getAddress().getPort()));
        // Cleared after the port property is set, so the managers obtained in the test are created
        // with the recorder's port.
        RetrofitManager.clearManagerCache();
        Application app = Application.getInstances();
        PreferenceUtils.setPrefString(app, "token", "login-token");
        PreferenceUtils.setPrefString(app, "environment_token_ccp", "ccp-token");
        PreferenceUtils.setPrefString(app, "environment_token_etmf", "etmf-token");
        PreferenceUtils.setPrefString(app, "environment_token_etime", "etime-token");
    }

    @After
    public void stopRecorder() {
        recorder.stop(0);
    }

    private Headers headersOf(String path) {
        // The calls run asynchronously, so wait until the path has been recorded before reading
        // it.
        waitFor(() -> seen.containsKey(path));
        return seen.get(path);
    }

    @Test
    public void eachBackendGetsItsOwnEnvironmentTokenAndAppId() {
        // Both handlers are empty, so neither the answer nor an error ends the test here; the
        // checks are on the recorded headers.
        RetrofitManager.getInstance(14).getBannerList().subscribe(e -> { }, e -> { });
        RetrofitManager.getInstance(142).getEtmfMenuAndAuth().subscribe(e -> { }, e -> { });
        RetrofitManager.getInstance(147).getETimeMenuAndAuth("t-01").subscribe(e -> { }, e -> { });

        Headers ops = headersOf("/v2/banner/getEnableBannerList");
        Headers etmf = headersOf("/etmf/api/Menu/GetTrialOPsMenus");
        Headers etime = headersOf("/api/workreport-web/common/getMenuAnother");

        assertEquals("ccp", ops.getFirst("TM-Header-AppId"));
        assertEquals("ccp-token", ops.getFirst("TM-Header-Environment-Token"));
        assertEquals("007", etmf.getFirst("TM-Header-AppId"));
        assertEquals("etmf-token", etmf.getFirst("TM-Header-Environment-Token"));
        assertEquals("etime", etime.getFirst("TM-Header-AppId"));
        assertEquals("etime-token", etime.getFirst("TM-Header-Environment-Token"));
        // The login token, the cookie carrying it and the device header are expected to be
        // identical on all three backends.
        for (Headers h : new Headers[]{ops, etmf, etime}) {
            assertEquals("login-token", h.getFirst("TM-Header-Token"));
            assertTrue(h.getFirst("Cookie").contains("token=login-token"));
            assertEquals("mobile", h.getFirst("TM-Header-device"));
        }
    }
}
