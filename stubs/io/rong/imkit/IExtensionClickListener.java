// Stand-in for the IM cloud service's UI kit (not served here): told what the user does in the input bar.
package io.rong.imkit;

import android.net.Uri;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.imkit.plugin.IPluginModule;

import java.util.LinkedHashMap;

public interface IExtensionClickListener extends TextWatcher {
    void onSendToggleClick(View v, String text);

    void onImageResult(LinkedHashMap<String, Integer> imageUriString, boolean isOriginalPic);

    void onLocationResult(double lat, double lng, String poi, Uri thumb);

    void onSwitchToggleClick(View v, ViewGroup containerLayout);

    void onVoiceInputToggleTouch(View v, MotionEvent event);

    void onEmoticonToggleClick(View v, ViewGroup containerLayout);

    void onPluginToggleClick(View v, ViewGroup containerLayout);

    void onMenuClick(int root, int sub);

    void onEditTextClick(EditText et);

    boolean onKey(View v, int keyCode, KeyEvent event);

    void onExtensionCollapsed();

    void onExtensionExpanded(int h);

    void onPluginClicked(IPluginModule pluginModule, int position);

    void onPhrasesClicked(String quickPhrase, int position);
}
