// Stand-in for the IM cloud service's UI kit (not served here): picks pictures of the device's gallery.
// It returns Intent.EXTRA_RETURN_RESULT, a JSON object whose keys are the picked pictures' uris in the
// order picked (each with its place in that order, from 1), and "sendOrigin", whether the originals
// are to be sent.
package io.rong.imkit.plugin.image;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the gallery's pictures as plain text rows of their content uris, newest added first, with
 * a check box on each row. The kit's real picker shows the pictures as a grid of thumbnails
 * instead.
 */
public class PictureSelectorActivity extends Activity {
    private final List<String> mPictures = new ArrayList<>();
    private final Set<String> mPicked = new LinkedHashSet<>();
    private CheckBox mOrigin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPictures();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPictures));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String picture = mPictures.get(position);
                if (list.isItemChecked(position)) {
                    mPicked.add(picture);
                } else {
                    mPicked.remove(picture);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        mOrigin = new CheckBox(this);
        mOrigin.setText("原图");
        bar.addView(mOrigin, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithPicked();
            }
        });
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadPictures() {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                mPictures.add(ContentUris.withAppendedId(images, cursor.getLong(0)).toString());
            }
        } catch (SecurityException e) {
            // Without the storage permission the gallery stays empty.
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void finishWithPicked() {
        if (mPicked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        JSONObject result = new JSONObject();
        int order = 1;
        try {
            for (String picture : mPicked) {
                result.put(picture, order++);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(Intent.EXTRA_RETURN_RESULT, result.toString())
                .putExtra("sendOrigin", mOrigin.isChecked()));
        finish();
    }
}
