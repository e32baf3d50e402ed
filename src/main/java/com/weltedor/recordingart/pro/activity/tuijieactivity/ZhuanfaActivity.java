/*
 * Screen where the user types text to forward a log entry. logId and userId are @IntentData
 * fields, and the submit button sends them with the typed text through the injected presenter. On
 * success, the screen shows a toast, sets result code 2000 and closes.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.radish.baselibrary.Intent.IntentData;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;

public class ZhuanfaActivity extends BaseMvpActivity<ZhuanfaPresenter> implements ZhuanfaContact.View {


    EditText etZhuanFa;
    @IntentData
    String logId;
    @IntentData
    String userId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zhuanfa;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Wired to both iv_back and btn_submit by ZhuanfaActivity_ViewBinding. Input that is null or
     * empty per TextUtils.isEmpty only shows a toast and sends nothing.
     */
    void click(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                if (TextUtils.isEmpty(etZhuanFa.getText())){
                    Toast.makeText(this,"请输入",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    mPresenter.addArticle(logId,userId,etZhuanFa.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Called by ZhuanfaPresenter after the server answers; result code 2000 marks a finished
     * forward for the screen that started this one.
     */
    @Override
    public void finishSend() {
        Toast.makeText(this,"转发成功",Toast.LENGTH_SHORT).show();
        setResult(2000);
        finish();
    }
}
