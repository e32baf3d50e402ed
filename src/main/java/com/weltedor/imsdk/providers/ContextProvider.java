/*
 * Declares the host-supplied hooks the IM code calls for the current user's token and pin, image
 * URL rewriting, and opening the album, camera, user card or group screens. ProviderFactory hands
 * out one instance.
 */
package com.weltedor.imsdk.providers;

import android.app.Activity;

/**
 * ================================================
 * 实现这个接口,以提供和外部的交互
 * ================================================
 */
public interface ContextProvider {
    String getToken();

    String getPin();

    String fixImageUrl(String url);

    /**
     * Called with the path of the chosen image; both openAlbum and openCamera take it.
     */
    interface OnAlbumListener {
        void onImageSelected(String path);
    }

    void openAlbum(Activity activity, OnAlbumListener onAlbumListener);

    void openCamera(Activity activity, OnAlbumListener onAlbumListener);

    /**
     * 打开个人名片
     */
    void openUserCard(Activity activity, String senderId, String receiverId);

    /**
     * 打开群名片
     */
    void openGroupInfo(Activity activity, String groupId);
}
