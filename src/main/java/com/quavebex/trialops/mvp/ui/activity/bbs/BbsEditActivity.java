/*
 * Lets the user write a new forum post or re-edit an existing one: a title field, a rich HTML body
 * editor, gallery and camera images, and a submit button. initViews attaches the two injected
 * presenters to this activity and restores a saved body draft. It also wires listeners so that
 * title and body changes go through setSubmitStatus, which sets canSubmit and restyles the button.
 * An image is uploaded first, and fileUploadCompleted inserts the returned URL into the editor.
 * Submitting sends a map to the create presenter, and createBbsCompleted posts a refresh event and
 * closes the screen. An "id" extra switches the request from a new post to a re-edit.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.customerview.RichEditor;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.CreateBbsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.CreateBbsView;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.UriUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 论坛编辑页
 */

public class BbsEditActivity extends BaseActivity
        implements CreateBbsView, FileUploadView {

    /**
     * The title limit in characters; the title watcher cuts any longer title down to this length.
     */
    private static int MAX_TITLE_LENGTH = 80;
    // 论坛编辑状态，重新编辑还是新建
    private String id;
    /**
     * These view fields are package-visible because the view binder in this package assigns them
     * directly.
     */
    ImageView mBack;
    EditText mEtTitle;
    RichEditor mEditor;
    TextView mSubmit;
    /**
     * Package-visible so the members injector in this package can assign it.
     */
    @Inject
    FileUploadPresenterImpl mFileUploadPresenterImpl;
    @Inject
    CreateBbsPresenterImpl mCreateBbsPresenterImpl;
    /**
     * Current body HTML. It starts from the saved draft and is replaced on every editor change;
     * setSubmitStatus reads this rather than asking the editor.
     */
    private String html = "";
    /**
     * True only while both the title and html are non-empty; only setSubmitStatus writes it.
     */
    private boolean canSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbs_edit;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        mIsStatusTranslucent = false;
        super.onCreate( savedInstanceState );

    }

    @Override
    public void initInjector() {
        mActivityComponent.inject( this );
    }

    @Override
    public void initViews() {
        mFileUploadPresenterImpl.attachView( this );
        // A saved body draft is read from the "bbs_content" preference, defaulting to empty, and
        // shown in the editor further down if non-empty.
        html = PreferenceUtils.getPrefString( this, "bbs_content", "" );
        Log.i( "html", "html:" + html );
        // A non-empty "id" extra marks a re-edit of an existing post; without it the screen
        // creates a new post.
        id = getIntent().getStringExtra( "id" );
        if ( !TextUtils.isEmpty( getIntent().getStringExtra( "title" ) ) ) {
            mEtTitle.setText( getIntent().getStringExtra( "title" ) );
            // Places the cursor after the prefilled title.
            mEtTitle.setSelection( mEtTitle.getText().length() );
        }
        mCreateBbsPresenterImpl.attachView( this );
        mEditor.setOnScrollChangedListener( new RichEditor.OnScrollChangedListener() {
            @Override
            public void onChanged( int t, int oldt ) {
                Log.i( "onChanged", "t:" + t );
            }
        } );
        mEtTitle.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // An empty title keeps the hint in normal weight; typed text is bold.
                if ( s.length() == 0 ) {
                    mEtTitle.setTypeface( Typeface.defaultFromStyle( Typeface.NORMAL ) );
                } else {
                    mEtTitle.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
                }

                setSubmitStatus();
                // Example: pasting 85 characters gives length 85 > 80, so a toast shows and the
                // text is reset to its first 80 characters. setText re-enters this method with
                // length 80, which does not truncate again, so it stops after one pass.
                if ( s.length() > MAX_TITLE_LENGTH ) {
                    ToastUtils.showShortSafe( String.format( getString( R.string.max_input_length ),MAX_TITLE_LENGTH ) );
                    String spliceContent = s.toString().substring( 0, MAX_TITLE_LENGTH );
                    mEtTitle.setText( spliceContent );
                    mEtTitle.setSelection( mEtTitle.getText().length() );
                }

            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        } );
        mEditor.setEditorFontSize( 18 );
        mEditor.setEditorFontColor( Color.BLACK );
        mEditor.setTextColor( Color.RED );
        mEditor.setEditorBackgroundColor( Color.WHITE );
        mEditor.setPadding( 20, 15, 20, 20 );
        mEditor.setPlaceholder( getString( R.string.hint_input_content ) );
        // Each change replaces html, so the button state follows the editor's content.
        mEditor.setOnTextChangeListener( new RichEditor.OnTextChangeListener() {

            @Override
            public void onTextChange( String text ) {
                Log.d( "mEditor", "html编辑文本：" + text );
                html = text;
                setSubmitStatus();
            }

        } );
        // The draft is restored only when non-empty; the setSubmitStatus call that follows styles
        // the button for the starting title and draft.
        if ( !TextUtils.isEmpty( html ) ) {
            Log.d( "mEditor", "html：" + html );
            mEditor.setHtml( html );
        }
        setSubmitStatus();
    }

    /**
     * Shared handler for the five views bound by the view binder. VdsAgent.onClick runs first. If
     * Application.antiShake exists and its check on the view id returns true, the click is
     * dropped.
     */
    public void onClick( View v ) {
        VdsAgent.onClick( this, v );
        if ( Application.antiShake != null && Application.antiShake.check( v.getId() ) ) {
            return;
        }
        switch ( v.getId() ) {
            case R.id.Rl_back:
                finish();
                break;
            case R.id.tv_submit:
                // Tapping the greyed-out button does nothing, matching its styling.
                if ( !canSubmit ) {
                    return;
                }
                mCreateBbsPresenterImpl.beforeRequest();
                Map<String, Object> submitMap = new HashMap<>();
                // The attachment list is sent empty; images travel inside the body HTML instead.
                List<String> annexesList = new ArrayList<>();
                submitMap.put( "annexesList", annexesList );
                String detailHtml = mEditor.getHtml();
                // Example: "abc" is sent as "<p>abc</p>", while "<p>abc</p>" or an empty body is
                // sent unchanged.
                if ( !TextUtils.isEmpty( detailHtml ) && !detailHtml
                        .startsWith( "<p>" ) ) {
                    detailHtml = "<p>" + detailHtml + "</p>";
                }
                submitMap.put( "detail", detailHtml );
                submitMap.put( "title", mEtTitle.getText().toString() );
                // Poster name and id come from the stored "tenantInfo" object; when it is absent,
                // both keys are left out of the request.
                SelectTenantEntity.DataEntity tenantInfo =
                        PreferenceUtils.getPrefObject( BbsEditActivity.this, "tenantInfo",
                                SelectTenantEntity.DataEntity.class );
                if ( tenantInfo != null ) {
                    submitMap.put( "posterName",
                            tenantInfo.getUserName() );
                    submitMap.put( "posterId",
                            tenantInfo.getUserId() );
                }
                // A re-edit sends the existing id; a new post sends createTime in epoch
                // milliseconds instead.
                if ( !TextUtils.isEmpty( id ) ) {
                    submitMap.put( "id", this.id );
                } else {
                    submitMap.put( "createTime", ( new Date() ).getTime() );
                }
                // 12: 新建, 13: 重新编辑
                mCreateBbsPresenterImpl.createBbs( createRequestBody( submitMap ),
                        TextUtils.isEmpty( id ) ?
                                12 :
                                13 );
                break;
            case R.id.rl_unford:
                // Hides the soft keyboard of whichever view has focus; with no focused view,
                // nothing happens.
                View view = getCurrentFocus();
                if ( view != null ) {
                    InputMethodManager inputMethodManager =
                            ( InputMethodManager ) getSystemService(
                                    Context.INPUT_METHOD_SERVICE );
                    inputMethodManager
                            .hideSoftInputFromWindow( view.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS );
                }
                break;
            case R.id.iv_gallery:
                // The gallery picker opens only after the storage permission is granted;
                // cancelling does nothing.
                PermissionUtils.checkRequestPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new RxPermissions( this ), new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                // The picked image's Uri comes back as the data of the 103 result.
                                Intent intent = new Intent( Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
                                intent.setType( "image/*" );
                                startActivityForResult( intent, Const.RESULT_PICK_FROM_PHOTO_NORMAL );
                            }

                            @Override
                            public void cancel() {

                            }
                        } );
                break;
            // The camera opens only after the camera permission is granted; cancelling does
            // nothing.
            case R.id.iv_camera:
                PermissionUtils.checkRequestPermission( this, Manifest.permission.CAMERA,
                        new RxPermissions( this ), new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                // The photo is written to mFileTemp, which the 104 result uploads.
                                Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
                                intent.putExtra( MediaStore.EXTRA_OUTPUT, Uri.fromFile( createTempFile() ) );
                                startActivityForResult( intent, Const.RESULT_PICK_FROM_CAMERA_NORMAL );
                            }

                            @Override
                            public void cancel() {

                            }
                        } );
                break;
        }
    }

    @Override
    public void createBbsCompleted( CreateBbsEntity createBbsEntity ) {
        // A null result leaves the screen open with no toast. Otherwise a refresh event with code
        // 10 goes out on the bus before the screen finishes.
        if ( createBbsEntity != null ) {
            RxBus.getInstance().post( new DisplayRefreshEvent( 10 ) );
            ToastUtils.showShortSafe( R.string.msg_sending_submit_sccessed );
            finish();
        }
    }

    @Override
    public void showProgress( int apiConstantsTag ) {
        // Tags 12 and 13 show the submit text; every other tag shows the image-upload text.
        if ( apiConstantsTag == 12 || apiConstantsTag == 13 ) {
            showLoadingDialog( R.string.msg_sending_submit );
        } else {
            showLoadingDialog( R.string.msg_sending_submit_img );
        }
    }

    @Override
    public void hideProgress( int apiConstantsTag ) {
        dismissLoadingDialog();
    }

    /**
     * Also closes the loading dialog, so a failed request does not leave it showing.
     */
    @Override
    public void showErrorMsg( int apiConstantsTag, String message ) {
        ToastUtils.showShortSafe( message );
        dismissLoadingDialog();
    }

    /**
     * Called from the title watcher, the editor listener and the end of initViews, so canSubmit
     * and the button style always change together.
     */
    private void setSubmitStatus() {
        if ( !TextUtils.isEmpty( mEtTitle.getText().toString() ) && !TextUtils
                .isEmpty( html ) ) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }
        if ( !canSubmit ) {
            mSubmit.setBackgroundResource( R.drawable.shape_bbs_send_bac );
            mSubmit.setTextColor( getResources().getColor( R.color.separate_line ) );
        } else {
            mSubmit.setBackgroundResource( R.drawable.shape_bbs_send_enable_bac );
            mSubmit.setTextColor( getResources().getColor( R.color.login_enable ) );
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode,
                                  Intent data ) {
        // Other request codes are ignored, and both cases act only on RESULT_OK.
        switch ( requestCode ) {
            // 如果是直接从相册获取
            case Const.RESULT_PICK_FROM_PHOTO_NORMAL:
                Log.i( "info", "RESULT_PICK_FROM_PHOTO_NORMAL" );
                if ( resultCode == RESULT_OK ) {
                    if ( data != null ) {
                        Uri selectedImage = data.getData();
                        // Asks the content resolver for the picked image's file-path column. If
                        // the query returns no cursor, UriUtils.getPath resolves the Uri instead.
                        String[] filePathColumn = { MediaStore.Images.Media.DATA };
                        String picturePath;
                        Cursor cursor = getContentResolver().query( selectedImage, filePathColumn, null, null, null );
                        if ( cursor != null ) {
                            cursor.moveToFirst();
                            picturePath = cursor.getString( 0 );
                            cursor.close();
                        } else {
                            picturePath = UriUtils.getPath( this, selectedImage );
                        }
                        doUpload( picturePath );
                    }
                }
                break;
            // 拍照返回
            case Const.RESULT_PICK_FROM_CAMERA_NORMAL:
                if ( resultCode == RESULT_OK ) {
                    doUpload( mFileTemp );
                }
                break;
        }
    }

    /**
     * Does nothing for an empty path or a file that does not exist. Otherwise it builds a
     * multipart map and hands it to the upload presenter.
     */
    private void doUpload( String file ) {
        if ( !TextUtils.isEmpty( file ) && new File( file ).exists() ) {
            mFileUploadPresenterImpl.beforeRequest();
            Map<String, RequestBody> params = new HashMap<>();
            File mFile = new File( file );
            Log.i( "filefile", "mFileTemp:" + file );
            RequestBody requestFile = RequestBody.create( MediaType.parse( "multipart/jpg" ), mFile );
            // For a file named a.jpg, the key becomes file";filename="a.jpg, so the file name is
            // carried inside the part name.
            params.put( "file\";filename=\"" + mFile.getName(), requestFile );
            // Two fixed form fields accompany every upload.
            params.put( "appId", RequestBody.create( MediaType.parse( "multipart/form-data" ), "ccp" ) );
            params.put( "storageMode", RequestBody.create( MediaType.parse( "multipart/form-data" ), "forever" ) );
            mFileUploadPresenterImpl.fileUpload( params );
        }
    }

    @Override
    public void fileUploadCompleted( FileUploadEntity fileUploadEntity ) {
        // Needs both the entity and its data; the returned file URL is inserted into the editor as
        // an image with empty alt text.
        if ( fileUploadEntity != null && fileUploadEntity.getData() != null ) {
            String avatarUrl = fileUploadEntity.getData().getFileUrl();
            mEditor.insertImage( avatarUrl, "" );
            Log.i( "upload", "html:" + mEditor.getHtml() );
        }
    }
}
