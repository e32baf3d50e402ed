package com.weltedor.recordingart.pro.activity;

import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseActivity;
import com.weltedor.recordingart.util.CommonUtils;

/**
 * First-run guide, opened by CommonUtils.startApp while SharedPreferencesHelper.isFirst(). Its
 * button records that the first run is done before routing again, so startApp goes on to the
 * login or the home screen instead of coming back here.
 */
public class FirstActivity extends BaseActivity {

    TextView btnFirstStart;

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_first;
    }

    @Override
    protected void initView() {
        btnFirstStart = findView(R.id.btn_first_start);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        btnFirstStart.setOnClickListener(v -> {
            SharedPreferencesHelper.saveFirst(false);
            CommonUtils.startApp(this);
        });
    }
}
