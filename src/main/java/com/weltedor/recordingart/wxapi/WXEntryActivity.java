package com.weltedor.recordingart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weltedor.recordingart.MyApp;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity WeChat calls back into after a request sent through MyApp.api. A granted sign-in
 * is handed to LoginActivity as a WXEvent carrying the auth code; then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.api.handleIntent(getIntent(), this);
        // Finished at once: it only relays WeChat's result and shows nothing.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() current when the running instance is reused.
        setIntent(intent);
        MyApp.api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A refused or cancelled sign-in posts nothing, so the login screen just stays.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Not sticky: a LoginActivity that isn't registered on EventBus at this moment misses
            // the code.
            EventBus.getDefault().post(new WXEvent(((SendAuth.Resp) baseResp).code));
        }
    }
}
