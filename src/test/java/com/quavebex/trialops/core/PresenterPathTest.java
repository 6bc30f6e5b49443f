/*
 * Runs a real LoginPresenterImpl request and records, in order, every callback its view receives.
 * presenterLogin attaches the view, calls beforeRequest, then posts the account and the MD5 of the
 * password as a JSON body. It waits until three calls are recorded: show, hide, and then either
 * done or error. The two tests compare that exact sequence and check whether the login token ended
 * up in preferences.
 */
package com.quavebex.trialops.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.interactor.impl.LoginInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.LoginPresenterImpl;
import com.quavebex.trialops.mvp.view.LoginView;
import com.quavebex.trialops.utils.Md5Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A presenter's request runs through BasePresenterImpl to its view, on success and on error. */
public class PresenterPathTest extends AppTestBase {

    /**
     * calls keeps each callback as a string such as "show 1", so a test can assert the whole order
     * at once; entity and error hold what the final callback delivered.
     */
    static class RecordingView implements LoginView {
        final List<String> calls = new ArrayList<>();
        LoginEntity entity;
        String error;

        @Override public void showProgress(int type) { calls.add("show " + type); }
        @Override public void hideProgress(int type) { calls.add("hide " + type); }
        @Override public void showErrorMsg(int type, String message) { calls.add("error " + type); error = message; }
        @Override public void loginCompleted(LoginEntity e) { calls.add("done"); entity = e; }
    }

    private RecordingView presenterLogin(String account, String password) {
        RecordingView view = new RecordingView();
        LoginPresenterImpl presenter = new LoginPresenterImpl(new LoginInteractorImpl());
        presenter.attachView(view);
        presenter.beforeRequest();
        Map<String, String> map = new HashMap<>();
        map.put("accountName", account);
        // The request carries the hash from Md5Utils.md5Decode, not the plain password.
        map.put("accountPswd", Md5Utils.md5Decode(password));
        presenter.login(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map)));
        // Three entries make a full cycle of shown, hidden and result; stopping earlier would
        // compare a partial list.
        waitFor(() -> view.calls.size() >= 3);
        return view;
    }

    @Test
    public void goodPasswordReachesSuccessAndStoresTheToken() {
        RecordingView view = presenterLogin("zhangwei", "Trial@2024");
        assertEquals(List.of("show 1", "hide 1", "done"), view.calls);
        String token = view.entity.getData().getToken();
        assertNotNull(token);
        // On success the presenter path is expected to have saved the returned token under the
        // "token" preference key.
        assertEquals(token, PreferenceUtils.getPrefString(Application.getInstances(), "token", ""));
    }

    @Test
    public void wrongPasswordReachesTheErrorPath() {
        RecordingView view = presenterLogin("zhangwei", "wrong");
        assertEquals(List.of("show 1", "hide 1", "error 1"), view.calls);
        assertNotNull(view.error);
        assertNull(view.entity);
        // Only the empty default comes back, so the refused login stored no token.
        assertEquals("", PreferenceUtils.getPrefString(Application.getInstances(), "token", ""));
    }
}
