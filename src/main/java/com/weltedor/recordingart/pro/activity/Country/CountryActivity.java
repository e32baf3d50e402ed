package com.weltedor.recordingart.pro.activity.Country;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Calling-code picker, started for result by the login, register and phone-binding screens. A tap
 * on a region returns RESULT_OK with "name" (the label shown beside the phone field, e.g. "+86")
 * and "code" (the area code sent to the server, e.g. "86"); back returns RESULT_CANCELED.
 */
public class CountryActivity extends BaseMvpActivity<CountryrPresenter> implements CountryContact.View {

    @BindView(R.id.btn_title_back)
    TextView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_country)
    ListView lvCountry;

    private List<String[]> mData = new ArrayList<>();
    private List<String> mLabels = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_country;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.country_title);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mLabels);
        lvCountry.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getCountryList();
    }

    @Override
    protected void initListener() {
        lvCountry.setOnItemClickListener((parent, view, position, id) -> {
            String code = mData.get(position)[1];
            Intent data = new Intent();
            data.putExtra("name", "+" + code);
            data.putExtra("code", code);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void showCountryList(List<String[]> list) {
        mData.clear();
        mData.addAll(list);
        mLabels.clear();
        for (String[] country : list) {
            mLabels.add(country[0] + "  +" + country[1]);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_title_back)
    public void onClick() {
        finish();
    }
}
