/*
 * Album plugin strategy: opens the album through the context provider and rebroadcasts the chosen
 * image path as the "event_notify_album_callback" event.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

/**
 * <pre>
 *     desc   : Open album
 * </pre>
 */
public class AlbumPlugin implements PluginStrategy {

    @Override
    public void exeAction(Context context, IMPluginBean bean, ArrayMap<String, Object> map) {
        openAlbum(context);
    }

    /**
     * The context must be an Activity, because it is cast for the provider call; each returned
     * path is logged under tag "imui" before it is broadcast.
     */
    private void openAlbum(Context context) {
        ProviderFactory.getInst().getContextProvider().openAlbum((Activity) context, path -> {
            LogUtils.i("imui", ">>> pic path : " + path);
            EventProcessor.getInstance().notifyUpdated("event_notify_album_callback", path);
        });
    }
}
