package com.weltedor.recordingart.pro.activity;

import com.radish.baselibrary.Intent.IntentData;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtDayFragment;
import com.weltedor.recordingart.util.CommonUtils;

import java.util.List;

/**
 * Day list of one log's related entries, opened from a day-list item: hosts
 * ArtDayFragment.newInstance(logId, mCategoryIndex, mTypeList) under the category title. The
 * fragment's picker results come back through fragmentResult of this activity.
 */
public class ArtDayActivity extends BaseGActivity {

    @IntentData
    int mCategoryIndex;
    @IntentData
    String logId;
    @IntentData
    String title;
    @IntentData
    List<TypeListBean.ListBean> mTypeList;

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_day;
    }

    @Override
    protected void initTitle() {
        initTitle(CommonUtils.getStr(title));
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_art_day, ArtDayFragment.newInstance(logId, mCategoryIndex, mTypeList))
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
