/*
 * Shows one file or folder as a list row. setData picks an icon from the name's extension and
 * renders the name with an optional highlighted item count and search-match highlighting. It then
 * sets the date, shows the folder path for search results, and shows or hides six action buttons
 * from the can-flags. The flags, search state and listeners are read only inside setData or
 * onClick, so they must be set before setData. Every bound click arrives in onClick, which either
 * calls a registered callback (open, delete, upload) or starts EtmfWebViewActivity with a path
 * name and a query-style params string.
 */
package com.quavebex.trialops.mvp.components.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.FileResolvedEntity;
import com.quavebex.trialops.mvp.entity.FolderListEntity;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.SearchUtils;

public class FileCell extends LinearLayout {
    // Views bound by FileCell$$ViewBinder
    ImageView mType;
    TextView mName;
    TextView mDate;
    View mSeparate;
    TextView mFolder;
    LinearLayout mFolderTop;
    RelativeLayout mInfo;
    RelativeLayout mDelete;
    RelativeLayout mSubmit;
    RelativeLayout mRevoke;
    RelativeLayout mPassRevoke;
    RelativeLayout mUpload;

    /**
     * Empty means setData shows the name without search highlighting.
     */
    private String searchContent = "";
    /**
     * Null until setData; onClick reads it without a check, so setData must come before any click.
     */
    private FileResolvedEntity data;
    private OnCellClickListener listener;
    private OnCellDeleteListener mDeleteListener;

    /**
     * Together with data.isFirst(), decides whether the folder-path header row is shown.
     */
    private boolean isFromSearch = false;
    /**
     * Also decides the disable value sent when opening a file's info page.
     */
    private boolean canEditInfo;
    private boolean canDelete;
    private boolean canSubmit;
    private boolean canRevoke;
    private boolean canPassRevoke;
    private boolean canUpload;
    private OnCellUploadListener mOnUploadListener;
    /**
     * Assigned only by the Context constructor; used for dialogs and string lookups.
     */
    private Context mContext;

    public FileCell(Context context) {
        super(context);
        mContext = context;
        // Inflating with this cell as the root attaches the layout's children to it, and
        // ButterKnife.bind then fills the view fields and click listeners.
        LayoutInflater.from(context).inflate(R.layout.cell_file, this);
        ButterKnife.bind(this);
    }

    public FileCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Single handler for every bound view, chosen by id; each case reads data.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A second debounce on top of the binder's listener: when the app-wide antiShake check
        // returns true for this id, the click is dropped.
        if (null != Application.antiShake && Application.antiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.ll_out: {
                if (null != listener) {
                    // Hands over the path ids and names with the item so the listener can navigate
                    // into a folder or open a file.
                    listener.onClick(data.getId(), data.getDisplayName(), data.getPathIds(), data.getPathNames(), data.isFolder(), data.getFileEntity());
                }
            }
            break;
            case R.id.rl_info: {
                if (!data.isFolder()) {
                    Intent intent = new Intent(getContext(), EtmfWebViewActivity.class);
                    // A file with stored content (KSS id above 0 or a non-empty FS id) opens
                    // editFileInfo; otherwise editFilePlanInfo is opened by plan id. For example,
                    // status_SOP 1 gives disable=1 even with canEditInfo, while status_SOP 0 with
                    // canEditInfo true gives disable=0.
                    if (data.getFileEntity().getKSSFileId() > 0 || !TextUtils.isEmpty(data.getFileEntity().getFSId())) {
                        intent.putExtra("path", "editFileInfo");
                        intent.putExtra("params", "&fileId=" + data.getId()
                                + "&folderId=" + data.getFileEntity().getFolderId()
                                + "&disable=" + ((data.getFileEntity().getStatus_SOP() != 1 && canEditInfo) ? 0 : 1));
                    } else {
                        intent.putExtra("path", "editFilePlanInfo");
                        intent.putExtra("params", "&filePlanId=" + data.getFileEntity().getFilePlanId());
                    }
                    getContext().startActivity(intent);
                }
            }
            break;
            case R.id.rl_delete: {
                // A confirm dialog is shown first: the no_delete choice does nothing, and only the
                // delete choice calls mDeleteListener.
                DialogUtils.create(mContext).showCommonAlertOps(data.isFolder() ? mContext.getString(R.string.is_delete_current_folder) : mContext.getString(R.string.is_delete_current_file),
                        mContext.getString(R.string.no_delete), mContext.getString(R.string.delete),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (null != mDeleteListener) {
                                    mDeleteListener.onClick(data.getId(), data.isFolder());
                                }
                            }
                        },
                        true);
            }
            break;
            case R.id.rl_submit: {
                if (!data.isFolder()) {
                    Intent intent = new Intent(getContext(), EtmfWebViewActivity.class);
                    intent.putExtra("path", "submit");
                    // Uses the file entity's own id, whereas the info page uses data.getId(); the
                    // current status is passed along.
                    intent.putExtra("params", "&fileId=" + data.getFileEntity().getId()
                            + "&folderId=" + data.getFileEntity().getFolderId()
                            + "&status=" + data.getFileEntity().getStatus());
                    getContext().startActivity(intent);
                }
            }
            break;
            case R.id.rl_revoke: {
                if (!data.isFolder()) {
                    Intent intent = new Intent(getContext(), EtmfWebViewActivity.class);
                    intent.putExtra("path", "revoke");
                    intent.putExtra("params", "&fileId=" + data.getFileEntity().getId());
                    getContext().startActivity(intent);
                }
            }
            break;
            case R.id.rl_pass_revoke: {
                if (!data.isFolder()) {
                    Intent intent = new Intent(getContext(), EtmfWebViewActivity.class);
                    intent.putExtra("path", "passRevoke");
                    intent.putExtra("params", "&fileId=" + data.getFileEntity().getId());
                    getContext().startActivity(intent);
                }
            }
            break;
            case R.id.rl_upload: {
                // Needs both a file and a registered listener; this case falls into default, which
                // only breaks.
                if (!data.isFolder() && null != mOnUploadListener) {
                    mOnUploadListener.onClick(data.getFileEntity());
                }
            }
            default:
                break;
        }
    }

    /**
     * The parameter is OnCellClickListener, not View.OnClickListener, so this overload only stores
     * the callback used by the ll_out click.
     */
    public void setOnClickListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    public void setOnDeleteListener(OnCellDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * Like the other can-setters, only setData reads this flag, so changing it after setData has
     * no visible effect until setData runs again.
     */
    public void setCanDelete(boolean delete) {
        canDelete = delete;
    }

    public void setCanEditInfo(boolean edit) {
        canEditInfo = edit;
    }

    public void setCanSubmit(boolean submit) {
        canSubmit = submit;
    }

    public void setCanRevoke(boolean revoke) {
        canRevoke = revoke;
    }

    public void setCanPassRevoke(boolean passRevoke) {
        canPassRevoke = passRevoke;
    }

    public void setCanUpload(boolean upload) {
        canUpload = upload;
    }

    public void setOnUploadListener(OnCellUploadListener mOnUploadListener) {
        this.mOnUploadListener = mOnUploadListener;
    }

    public void setData(FileResolvedEntity data) {
        this.data = data;
        // Folders always get the document icon, whatever their name.
        if (data.isFolder()) {
            mType.setImageResource(R.drawable.ico_document);
        } else {
            String fileName = data.getDisplayName();
            // The extension is the text after the last dot: "Report.final.PDF" gives "pdf" and the
            // PDF icon, and "README" gives the whole name and the default icon. "." splits to an
            // empty array, which is why length is checked before indexing.
            String[] sp = fileName.split("\\.");
            String extend = sp.length > 0 ? sp[sp.length - 1] : "";
            switch (extend.toLowerCase()) {
                case "jpg":
                case "jpeg":
                case "png":
                case "gif":
                case "bmp":
                case "webp":
                    mType.setImageResource(R.drawable.ico_picture);
                    break;
                case "doc":
                case "docx":
                    mType.setImageResource(R.drawable.ico_word);
                    break;
                case "pdf":
                    mType.setImageResource(R.drawable.ico_pdf);
                    break;
                case "xls":
                case "xlsx":
                    mType.setImageResource(R.drawable.ico_excel);
                    break;
                case "ppt":
                case "pptx":
                    mType.setImageResource(R.drawable.ico_ppt);
                    break;
                default:
                    mType.setImageResource(R.drawable.ico_else);
                    break;
            }
        }
        // A count of 5 appends "「5」", giving for example "Protocol「5」"; a count of 0 or less
        // appends nothing.
        String fileCount = data.getFileCount() > 0 ? "「" + data.getFileCount() + "」" : "";
        String fileName = data.getDisplayName() + fileCount;
        if (TextUtils.isEmpty(searchContent)) {
            SpannableString spannableString = new SpannableString(fileName);
            if (!TextUtils.isEmpty(fileCount)) {
                int start = fileName.indexOf(fileCount);
                int end = start + fileCount.length();
                // The count is styled with a fixed color and a 12dp size, since the true argument
                // makes the size density-independent.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mName.setText(spannableString);
        } else {
            // SearchUtils returns the name already highlighted for the search text, and the count
            // styling is then layered on top.
            SpannableString spannableString = SearchUtils.getSearchResult(fileName, searchContent);
            if (!TextUtils.isEmpty(fileCount)) {
                int start = fileName.indexOf(fileCount);
                int end = start + fileCount.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0091ff")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mName.setText(spannableString);
        }
        mDate.setText(data.getDisplayTime());

        // The path header appears only in search mode and only on rows flagged as first, so the
        // rows after it share one header.
        if (isFromSearch && data.isFirst()) {
            mFolderTop.setVisibility(VISIBLE);
            mFolder.setText(mContext.getString(R.string.filePosition) + ": " + data.getPathNames());
        } else {
            mFolderTop.setVisibility(GONE);
        }

        // && binds tighter than ||: the info button shows whenever canEditInfo is true, and for a
        // file with stored content even without it; a folder needs canEditInfo.
        if (canEditInfo || !this.data.isFolder() && (this.data.getFileEntity().getKSSFileId() > 0 || !TextUtils.isEmpty(this.data.getFileEntity().getFSId()))) {
            mInfo.setVisibility(VISIBLE);
        } else {
            mInfo.setVisibility(GONE);
        }

        if (canDelete) {
            mDelete.setVisibility(VISIBLE);
        } else {
            mDelete.setVisibility(GONE);
        }

        if (canSubmit) {
            mSubmit.setVisibility(VISIBLE);
        } else {
            mSubmit.setVisibility(GONE);
        }

        if (canRevoke) {
            mRevoke.setVisibility(VISIBLE);
        } else {
            mRevoke.setVisibility(GONE);
        }

        if (canPassRevoke) {
            mPassRevoke.setVisibility(VISIBLE);
        } else {
            mPassRevoke.setVisibility(GONE);
        }

        if (canUpload) {
            mUpload.setVisibility(VISIBLE);
        } else {
            mUpload.setVisibility(GONE);
        }
    }

    public void setIsFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
    }

    public void setSearchContent(String content) {
        this.searchContent = content;
    }

    /**
     * Does not depend on data, so it can be called before or after setData.
     */
    public void setSeparateVisible(boolean visible) {
        mSeparate.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * parentPath and parentName receive the item's path ids and path names.
     */
    public interface OnCellClickListener {
        /**
         * @param id       folderId/fileId
         * @param name     folderName/fileName
         * @param isFolder folder/file
         */
        void onClick(String id, String name, String parentPath, String parentName, boolean isFolder, FolderListEntity.DataEntity.ListFileEntity fileEntity);
    }

    /**
     * Called only after the user confirms in the delete dialog.
     */
    public interface OnCellDeleteListener {
        void onClick(String id, boolean isFolder);
    }

    /**
     * Called only for files, with the underlying file entity.
     */
    public interface OnCellUploadListener {
        void onClick(FolderListEntity.DataEntity.ListFileEntity fileEntity);
    }
}
