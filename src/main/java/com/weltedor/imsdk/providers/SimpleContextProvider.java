/*
 * No-op ContextProvider that ProviderFactory falls back to. Token and pin are null, image URLs
 * pass through unchanged, and the open methods do nothing and never call the listener.
 */
package com.weltedor.imsdk.providers;

import android.app.Activity;

public class SimpleContextProvider implements ContextProvider {
    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getPin() {
        return null;
    }

    @Override
    public String fixImageUrl(String url) {
        return url;
    }

    @Override
    public void openAlbum(Activity activity, OnAlbumListener onAlbumListener) {

    }

    @Override
    public void openCamera(Activity activity, OnAlbumListener onAlbumListener) {

    }

    @Override
    public void openUserCard(Activity activity, String senderId, String receiverId) {

    }

    @Override
    public void openGroupInfo(Activity activity, String groupId) {

    }
}
