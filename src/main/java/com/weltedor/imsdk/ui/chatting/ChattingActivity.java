package com.weltedor.imsdk.ui.chatting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.weltedor.imsdk.widgets.chattingbottom.ChattingBottomBarView;

import io.rong.imkit.R;

/**
 * The chat screen: hosts a ChattingFragment, which reads the chat from this activity's intent
 * (extras "pin", "sessionPin", "mode"; see IMUI.openChat).
 */
public class ChattingActivity extends AppCompatActivity {

    /**
     * The request code the host's camera is started with (ContextProvider.openCamera).
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * The same tag adds the fragment and later finds it again to pass on the camera result.
     */
    private static final String FRAGMENT_TAG = "chatting";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager has restored the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ChattingFragment.newInstance(), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * The camera is started from this activity, not from the fragment, so its result does not
     * reach the fragment on its own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera result is passed on by hand; every other result is left to super.
        if (requestCode == REQUEST_CAMERA) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Lets the bottom bar bring the keyboard back when the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bar lives in the fragment's layout, so it may not be in the view tree yet when focus
        // changes.
        ChattingBottomBarView bottomBar = findViewById(R.id.view_chatting_bottom_bar);
        if (bottomBar != null) {
            bottomBar.onWindowFocusChanged(hasFocus, false);
        }
    }
}
