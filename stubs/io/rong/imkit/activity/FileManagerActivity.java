// Stand-in for the IM cloud service's UI kit (not served here): picks a file of the device's storage,
// going down into folders; returns the picked file's uri as the result's data.
package io.rong.imkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileManagerActivity extends Activity {
    private final List<File> mFiles = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mFiles.get(position);
                if (file.isDirectory()) {
                    show(file);
                } else {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                    finish();
                }
            }
        });
        setContentView(list);
        show(Environment.getExternalStorageDirectory());
    }

    private void show(File folder) {
        setTitle(folder.getPath());
        mFiles.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            mFiles.addAll(Arrays.asList(files));
        }
        mAdapter.clear();
        for (File file : mFiles) {
            mAdapter.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        mAdapter.notifyDataSetChanged();
    }
}
