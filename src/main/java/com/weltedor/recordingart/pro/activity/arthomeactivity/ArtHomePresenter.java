package com.weltedor.recordingart.pro.activity.arthomeactivity;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.imsdk.http.UserRequest;
import com.weltedor.imsdk.network.ConnectionPanel;
import com.weltedor.recordingart.base.mvp.BasePAV;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

/**
 * Presenter of the home screen; the tabs have presenters of their own.
 */
public class ArtHomePresenter extends BasePAV<ArtHomeContract.View> implements ArtHomeContract.Presenter {

    @Inject
    ArtHomePresenter() {
    }

    /**
     * Every way into the app after a sign-in (the login screens, or a start with a saved token)
     * opens the home screen, so both chat connections start here: the imsdk's socket (private
     * chats) and the IM service the groups and the message lists read. The signed-in user's own
     * name and picture are fetched here too, as the chat shows them on the user's own messages.
     */
    @Override
    public void connectIm() {
        // The imsdk socket for private chats.
        ConnectionPanel.get().connect();
        // All three calls use the saved user id, so a sign-in must be saved before the home screen
        // opens.
        RongIM.connect(SharedPreferencesHelper.getUserId());
        // Both arguments are the saved user id, so this fetches the signed-in user's own record.
        UserRequest.reqInfo(SharedPreferencesHelper.getUserId(), SharedPreferencesHelper.getUserId());
    }
}
