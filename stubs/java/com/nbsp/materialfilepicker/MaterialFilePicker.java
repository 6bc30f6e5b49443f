// Stand-in for the MaterialFilePicker library (not served by any registry here).
// Starts the picker screen for a result; the chosen file's path comes back under
// FilePickerActivity.RESULT_FILE_PATH ("result_file_path").
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {

    private Activity activity;
    private int requestCode;
    private String rootPath;
    private Pattern filter;
    private boolean filterDirectories = true;
    private boolean hiddenFiles;
    private boolean closeMenu;
    private CharSequence title;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withRootPath(String rootPath) {
        this.rootPath = rootPath;
        return this;
    }

    /** Only files whose names match are listed. */
    public MaterialFilePicker withFilter(Pattern pattern) {
        this.filter = pattern;
        return this;
    }

    /** Whether folders must match the filter too to be listed. */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.hiddenFiles = show;
        return this;
    }

    /** Whether the screen offers a close action. */
    public MaterialFilePicker withCloseMenu(boolean closeMenu) {
        this.closeMenu = closeMenu;
        return this;
    }

    public MaterialFilePicker withTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new IllegalStateException("withActivity() must be called first");
        }
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_START_PATH, rootPath);
        intent.putExtra(FilePickerActivity.ARG_FILTER, filter == null ? null : filter.pattern());
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, filterDirectories);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, hiddenFiles);
        intent.putExtra(FilePickerActivity.ARG_CLOSEABLE, closeMenu);
        intent.putExtra(FilePickerActivity.ARG_TITLE, title);
        activity.startActivityForResult(intent, requestCode);
    }
}
