/*
 * Stand-in for LFilePicker's picker screen (com.leon.lfilepickerlibrary): lists the folders and the
 * files that pass the filter, starting at external storage; a folder opens, a file is chosen
 * (single mode returns at once, multi mode toggles it and the button returns all chosen).
 * Returns RESULT_OK with the absolute paths under "paths".
 */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LFilePickerActivity extends Activity {
    static final String EXTRA_FILTER = "lfilepicker.filter";
    static final String EXTRA_MULTI = "lfilepicker.multi";
    public static final String RESULT_PATHS = "paths";

    private final ArrayList<String> chosen = new ArrayList<>();
    private String[] filter;
    private boolean multi;
    private File dir;
    private TextView pathView;
    private Button doneButton;
    private ArrayAdapter<File> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = getIntent().getStringArrayExtra(EXTRA_FILTER);
        multi = getIntent().getBooleanExtra(EXTRA_MULTI, true);
        setTitle("选择文件");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button upButton = new Button(this);
        upButton.setText("上一级");
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File parent = dir.getParentFile();
                if (parent != null && parent.canRead()) {
                    show(parent);
                }
            }
        });
        root.addView(upButton);
        pathView = new TextView(this);
        root.addView(pathView);

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<File>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, new ArrayList<File>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                view.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                if (view instanceof CheckedTextView) {
                    ((CheckedTextView) view).setChecked(chosen.contains(file.getAbsolutePath()));
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = adapter.getItem(position);
                if (file.isDirectory()) {
                    show(file);
                } else if (!multi) {
                    finishWith(new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
                } else {
                    String path = file.getAbsolutePath();
                    if (!chosen.remove(path)) {
                        chosen.add(path);
                    }
                    doneButton.setText("选中(" + chosen.size() + ")");
                    adapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        doneButton = new Button(this);
        doneButton.setText("选中(0)");
        doneButton.setVisibility(multi ? View.VISIBLE : View.GONE);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.isEmpty()) {
                    Toast.makeText(LFilePickerActivity.this, "请选择文件", Toast.LENGTH_SHORT).show();
                } else {
                    finishWith(chosen);
                }
            }
        });
        root.addView(doneButton);
        setContentView(root);

        show(Environment.getExternalStorageDirectory());
    }

    private void show(File folder) {
        dir = folder;
        pathView.setText(folder.getAbsolutePath());
        List<File> entries = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() || accepts(file.getName())) {
                    entries.add(file);
                }
            }
        }
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.clear();
        adapter.addAll(entries);
    }

    private boolean accepts(String name) {
        if (filter == null || filter.length == 0) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 && Arrays.asList(filter).contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_PATHS, paths));
        finish();
    }
}
