package com.quavebex.trialops.mvp.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.di.component.ActivityComponent;
import com.quavebex.trialops.di.component.ApplicationComponent;
import com.quavebex.trialops.di.component.DaggerActivityComponent;
import com.quavebex.trialops.di.module.ActivityModule;
import com.quavebex.trialops.event.ReLoginEvent;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.view.base.BaseView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.io.File;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Base of the app's screens: builds the Dagger component, sets the layout and binds its views,
 * and offers the loading dialog, JSON request bodies, paging, keyboard helpers and temp files.
 * A ReLoginEvent sends the user back to the login screen (handled by the screen in front only).
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected ActivityComponent mActivityComponent;

    /**
     * Injected for every screen (the generated injectors set it); no screen of this version
     * starts a token renewal with it.
     */
    @Inject
    protected SelectTenantPresenterImpl mSelectTenantPresenterImplForRefresh;

    /** Subscription of the screen's own RxBus listener; ended in onDestroy. */
    protected Subscription mRefreshSubscription;
    private Subscription mReLoginSubscription;

    /** Set by edit screens when the user changed something, to confirm leaving. */
    protected boolean hasEditContent = false;
    protected FingerprintIdentify mFingerprintIdentify;
    /** false keeps the theme's status bar; set before super.onCreate. */
    protected boolean mIsStatusTranslucent = true;

    /** Paging of list screens: the page to load (from 1) and whether more pages exist. */
    protected int page = 1;
    protected boolean hasMore = true;

    /** Path of the last temp file from createTempFile, the temp folder, and the preview file. */
    protected String mFileTemp;
    protected String temp;
    protected String mPreviewFileTemp;

    protected DialogUtils mLoadDialog;
    private Unbinder mUnbinder;
    private boolean mResumed;

    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsStatusTranslucent) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        temp = getTempDir().getAbsolutePath();
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
        initInjector();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        mReLoginSubscription = RxBus.getInstance().toObservable(ReLoginEvent.class)
                .subscribe(new Action1<ReLoginEvent>() {
                    @Override
                    public void call(ReLoginEvent event) {
                        if (mResumed) {
                            runOnUiThread(() -> reLogin());
                        }
                    }
                }, throwable -> { });
        initViews();
    }

    /**
     * The application-wide part of the component graph: only the application Context.
     */
    protected ApplicationComponent getApplicationComponent() {
        final Context app = getApplicationContext();
        return () -> app;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
    }

    @Override
    protected void onPause() {
        mResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        unsubscribe(mRefreshSubscription);
        unsubscribe(mReLoginSubscription);
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
        }
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnbinder = null;
        }
        super.onDestroy();
    }

    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /******** session ********/

    /**
     * The session ended (token rejected, or the account logged in elsewhere): clear the stored
     * login and open the login screen as a new task.
     */
    protected void reLogin() {
        PreferenceUtils.setPrefString(this, "token", null);
        PreferenceUtils.setPrefString(this, "environment_token_ccp", null);
        PreferenceUtils.setPrefString(this, "environment_token_etmf", null);
        PreferenceUtils.setPrefString(this, "environment_token_etime", null);
        CacheUtils.clearLoginInfo(this);
        ToastUtils.showShortSafe("登录已失效，请重新登录");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /******** BaseView ********/

    @Override
    public void showProgress(int reqType) {
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int reqType, String message) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortSafe(message);
        }
    }

    /******** loading dialog ********/

    public void showLoadingDialog(int messageId) {
        if (isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(this);
        }
        mLoadDialog.showLoadingDialog(messageId);
    }

    public void dismissLoadingDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * The "speak now" prompt of voice input; dismissLoadingDialog closes it.
     */
    public void showAudioDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(this);
        }
        mLoadDialog.showAudioRecognizerDialog();
    }

    /******** requests ********/

    /**
     * The object (a map or a list) as a JSON request body.
     */
    public RequestBody createRequestBody(Object params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    /******** paging ********/

    public void initPage() {
        page = 1;
        hasMore = true;
    }

    public void nextPage() {
        page++;
    }

    /**
     * Whether the default project has a site in the cached site list.
     */
    public boolean hasSite() {
        return CacheUtils.hasSite(this);
    }

    /******** keyboard ********/

    /**
     * True when the touch is outside the focused EditText, so the keyboard should close.
     */
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the soft keyboard of the window; true when it was shown.
     */
    public boolean hideKeyboard(IBinder token) {
        if (token == null) {
            return false;
        }
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return im != null && im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void openKeyBoard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /******** files ********/

    private File getTempDir() {
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        File tempDir = new File(dir, "temp");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return tempDir;
    }

    /**
     * A new empty image file in the temp folder; its path is kept in mFileTemp.
     */
    public File createTempFile() {
        File file = new File(getTempDir(), System.currentTimeMillis() + ".jpg");
        mFileTemp = file.getAbsolutePath();
        return file;
    }

    /**
     * The path a downloaded preview of fileName goes to, kept in mPreviewFileTemp; an older
     * download of the same name is removed.
     */
    public void createPreviewFile(String url, String fileName) {
        String name = TextUtils.isEmpty(fileName) ? String.valueOf(Math.abs(String.valueOf(url).hashCode())) : fileName;
        File dir = new File(getTempDir(), "preview");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        if (file.exists()) {
            file.delete();
        }
        mPreviewFileTemp = file.getAbsolutePath();
    }
}
