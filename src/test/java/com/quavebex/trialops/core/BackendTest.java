/*
 * Drives two presenters against the backend through AppTestBase, using a Views object that records
 * whichever callback arrives. The first test calls the banner presenter without logging in and
 * expects only the error callback. The second test logs in, fetches menus and auths for project
 * p-101, stores them with MenuAuthUtils.setPermissions and then queries the stored codes. The
 * presenters answer asynchronously, so each test polls the view's fields with waitFor before
 * asserting.
 */
package com.quavebex.trialops.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.BannerEntity;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.interactor.impl.BannerInteractorImpl;
import com.quavebex.trialops.mvp.interactor.impl.MenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.BannerPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.view.BannerView;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;
import com.quavebex.trialops.utils.MenuAuthUtils;

import org.junit.Test;

/** The backends' answers through the app's own presenters: token checks and permissions. */
public class BackendTest extends AppTestBase {

    /**
     * One object implements both view interfaces so either presenter can attach it; each
     * completion callback only stores its argument, and the progress callbacks do nothing.
     */
    static class Views implements BannerView, MenuAndAuthView {
        String error;
        BannerEntity banners;
        MenuAndAuthEntity menus;

        @Override public void showProgress(int type) { }
        @Override public void hideProgress(int type) { }
        @Override public void showErrorMsg(int type, String message) { error = message; }
        @Override public void getBannerListCompleted(BannerEntity e) { banners = e; }
        @Override public void getMenuAndAuthCompleted(MenuAndAuthEntity e) { menus = e; }
    }

    @Test
    public void requestWithoutValidTokenReachesTheErrorPath() {
        Views view = new Views();
        BannerPresenterImpl presenter = new BannerPresenterImpl(new BannerInteractorImpl());
        presenter.attachView(view);
        presenter.getBannerList();
        // Either field ends the wait, so a success would not time out but fail on the asserts
        // below, which tell the two outcomes apart.
        waitFor(() -> view.error != null || view.banners != null);
        assertNull(view.banners);
        assertNotNull(view.error);
    }

    @Test
    public void menuAndAuthAnswerDrivesThePermissions() {
        // Logging in first stores a token; the first test shows a request without one taking the
        // error path.
        login("wangfang", PASSWORD);
        Views view = new Views();
        MenuAndAuthPresenterImpl presenter = new MenuAndAuthPresenterImpl(new MenuAndAuthInteractorImpl());
        presenter.attachView(view);
        presenter.getMenuAndAuth("p-101");
        waitFor(() -> view.menus != null || view.error != null);
        assertNull(view.error);
        Application app = Application.getInstances();
        // The look-ups below read what setPermissions stored for the project, so it has to run
        // first and with the same project id.
        MenuAuthUtils.setPermissions("p-101", view.menus.getData(), app);
        // a monitor (CRA) on p-101: plans and PDs, but no approval task entry or approving
        assertTrue(MenuAuthUtils.hasMenuCode("p-101", "40", app));
        assertTrue(MenuAuthUtils.hasPermission("p-101", "7", app));
        assertFalse(MenuAuthUtils.hasMenuCode("p-101", "45", app));
        assertFalse(MenuAuthUtils.hasPermission("p-101", "39", app));
    }
}
