package com.quavebex.trialops.mvp.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quavebex.trialops.R;
import com.quavebex.trialops.di.component.ApplicationComponent;
import com.quavebex.trialops.di.component.DaggerFragmentComponent;
import com.quavebex.trialops.di.component.FragmentComponent;
import com.quavebex.trialops.di.module.FragmentModule;
import com.quavebex.trialops.mvp.view.base.BaseView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * Base of the app's fragments: builds the Dagger component, inflates and binds the layout once,
 * and offers the loading dialog, JSON request bodies and temp files.
 * <p>
 * Lazy loading: isLoaded turns true when the views exist (before initViews), isVisible follows
 * setUserVisibleHint, and isFirstLoaded stays true until the fragment clears it after its first
 * request.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected FragmentComponent mFragmentComponent;
    protected View mFragmentView;

    protected boolean isFirstLoaded = true;
    protected boolean isLoaded = false;
    protected boolean isVisible = false;
    /** Whether the first load shows the loading dialog. */
    protected boolean isShowFirstLoading = true;
    protected boolean hasEditContent = false;

    protected Subscription mRefreshSubscription;
    protected FingerprintIdentify mFingerprintIdentify;
    /** Path of the last temp file from createTempFile or cropImageUri. */
    protected String mFileTemp;

    private DialogUtils mLoadDialog;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract void initViews(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context app = requireContext().getApplicationContext();
        ApplicationComponent applicationComponent = () -> app;
        mFragmentComponent = DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .applicationComponent(applicationComponent)
                .build();
        initInjector();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mFragmentView != null) {
            // kept across view re-creation (e.g. in a pager); detach it from its old parent
            ViewGroup parent = (ViewGroup) mFragmentView.getParent();
            if (parent != null) {
                parent.removeView(mFragmentView);
            }
            return mFragmentView;
        }
        mFragmentView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mFragmentView);
        adaptToolBarHeight();
        isLoaded = true;
        initViews(mFragmentView);
        return mFragmentView;
    }

    /**
     * Room for the status bar above a fragment's own tool bar; nothing by default.
     */
    protected void adaptToolBarHeight() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        if (mRefreshSubscription != null && !mRefreshSubscription.isUnsubscribed()) {
            mRefreshSubscription.unsubscribe();
        }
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
        mFragmentView = null;
        super.onDestroy();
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
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(getActivity());
        }
        mLoadDialog.showLoadingDialog(messageId);
    }

    public void dismissLoadingDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /******** requests ********/

    /**
     * The object (a map or a list) as a JSON request body.
     */
    public RequestBody createRequestBody(Object params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    /******** files ********/

    private File getTempDir() {
        Context context = requireContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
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
     * Opens the system crop screen (square, 300x300) for the image at path; the result is written
     * to a new temp file (mFileTemp) and comes back with request code 105.
     */
    public void cropImageUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri source = Uri.fromFile(new File(path));
        Uri output = Uri.fromFile(createTempFile());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, 105);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showShortSafe("没有可用的裁剪工具");
        }
    }
}
