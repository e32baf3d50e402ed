/*
 * Static entry points that start the chat and image preview screens. They pass their inputs as
 * Intent extras under the keys pin, sessionPin, mode, localPath and imageUrl, and the receiving
 * activities must read those same keys. ChatMode lists the mode values.
 */
package com.weltedor.imsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.ui.chatting.ChattingActivity;
import com.weltedor.imsdk.ui.preview.ImagePreviewActivity;

/**
 * ================================================
 * ImUI 内部调用接口
 * ================================================
 */
public class IMUI {
    public static final String TAG = "imui";

    /**
     * Reads the current user's pin from the registered ContextProvider; with the default
     * SimpleContextProvider this is null.
     */
    public static String getMockPin(){
        return ProviderFactory.getInst().getContextProvider().getPin();
    }

    /**
     * Builds the same Intent as openChat without starting it, so the caller decides how to start
     * it and can use any Context.
     */
    public static Intent createChattingIntent(Context context, String pin, String sessionPin, int mode) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra("pin", pin);
        intent.putExtra("sessionPin", sessionPin);
        intent.putExtra("mode", mode);
        return intent;
    }

    /**
     * mode takes a ChatMode value: SINGLE is 0 and GROUP is 1.
     */
    public static void openChat(Activity context, String pin, String sessionPin, int mode) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra("pin", pin);
        intent.putExtra("sessionPin", sessionPin);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    public static void openImagePreview(Activity activity, String pin, String localPath, String imageUrl) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("pin", pin);
        intent.putExtra("localPath", localPath);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivity(intent);
    }

    public interface ChatMode{
        int SINGLE = 0;
        int GROUP = 1;
    }
}
