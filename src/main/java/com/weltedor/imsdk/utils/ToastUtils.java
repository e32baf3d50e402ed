/*
 * Shows short toasts through a single shared Toast created on the application context, so a new
 * text replaces the one on screen instead of queuing behind it. Every call returns silently if
 * AppProvider has no application.
 */
package com.weltedor.imsdk.utils;

import android.app.Application;
import android.widget.Toast;

import com.weltedor.imsdk.AppProvider;

public class ToastUtils {
    /**
     * Created on the first show and reused by every later call.
     */
    private static Toast sToast;

    public static void show(int id) {
            final Application _app = AppProvider.getApp();
            if (_app==null){
                return;
            }
            // An unknown id makes getString throw Resources.NotFoundException, which is not caught
            // here.
            show(_app.getResources().getString(id));
        }

    public static void show(CharSequence text) {
            final Application _app = AppProvider.getApp();
            if (_app==null){
                return;
            }
            if (sToast == null) {
                // setText only works on a toast created by makeText
                sToast = Toast.makeText(_app, text, Toast.LENGTH_SHORT);
            }
            // Cancelling before setText dismisses the current text, so the new one appears at
            // once.
            sToast.cancel();
            sToast.setText(text);
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        }
    }
