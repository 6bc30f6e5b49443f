// Stand-in for the MaterialFilePicker library (not served by any registry here).
// The picker screen: lists the folders and the matching files under the root path; a folder
// opens it, a file is returned as "result_file_path" with RESULT_OK. Back goes up a folder, and
// from the root cancels. Register it in the manifest.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {

    public static final String ARG_START_PATH = "arg_start_path";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    /**
     * Never read by this stub, so the screen has no close action, unlike the library's picker,
     * which adds a close item to its menu when this is set.
     */
    public static final String ARG_CLOSEABLE = "arg_closeable";
    public static final String ARG_TITLE = "arg_title";
    public static final String RESULT_FILE_PATH = "result_file_path";

    private File root;
    private File current;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;
    private TextView pathView;
    private ListView listView;
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String start = in.getStringExtra(ARG_START_PATH);
        root = new File(start != null ? start : Environment.getExternalStorageDirectory().getAbsolutePath());
        String f = in.getStringExtra(ARG_FILTER);
        filter = f == null ? null : Pattern.compile(f);
        filterDirectories = in.getBooleanExtra(ARG_FILTER_DIRECTORIES, true);
        showHidden = in.getBooleanExtra(ARG_SHOW_HIDDEN, false);
        CharSequence title = in.getCharSequenceExtra(ARG_TITLE);
        if (title != null) {
            setTitle(title);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        layout.addView(pathView);
        listView = new ListView(this);
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File chosen = entries.get(position);
            if (chosen.isDirectory()) {
                show(chosen);
            } else {
                setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, chosen.getAbsolutePath()));
                finish();
            }
        });
        // The folder being browsed is not saved in savedInstanceState, so a recreated screen
        // starts again at the root. The library's picker restores the folder it was showing.
        show(root);
    }

    private boolean listed(File file) {
        if (!showHidden && file.getName().startsWith(".")) {
            return false;
        }
        if (filter == null || (file.isDirectory() && !filterDirectories)) {
            return true;
        }
        return filter.matcher(file.getName()).matches();
    }

    private void show(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File c : children) {
                if (listed(c)) {
                    entries.add(c);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (File e : entries) {
            names.add(e.isDirectory() ? e.getName() + "/" : e.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onBackPressed() {
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }
}
