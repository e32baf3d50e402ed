/*
 * Camera plugin strategy: opens the camera through the context provider and rebroadcasts the
 * resulting image path as the "event_notify_camera_callback" event, using the album listener type
 * for the callback.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.weltedor.imsdk.providers.ContextProvider;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

/**
 * <pre>
 *     desc   : Open camera
 * </pre>
 */
public class CameraPlugin implements PluginStrategy {

    @Override
    public void exeAction(Context context, IMPluginBean bean, ArrayMap<String, Object> map) {
        openCamera(context, map);
    }

    /**
     * The context must be an Activity, because it is cast before the provider call.
     */
    private void openCamera(Context context, ArrayMap<String, Object> map) {
        ProviderFactory.getInst().getContextProvider().openCamera((Activity) context, new ContextProvider.OnAlbumListener() {
            @Override
            public void onImageSelected(String path) {
                LogUtils.i("imui", ">>> pic path : " + path);
                EventProcessor.getInstance().notifyUpdated("event_notify_camera_callback", path);
            }
        });
    }
}
