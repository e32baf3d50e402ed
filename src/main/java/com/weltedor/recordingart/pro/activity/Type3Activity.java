/*
 * Shows a fixed two-level list of type groups taken from dataList, lets the user pick one entry,
 * and returns that pick to the caller. Paging and pull-to-refresh are switched off. loadData fills
 * the adapter straight from dataList instead of parsing a response, and marks the entry whose id
 * matches selectBean. Tapping the confirm text on the right of the title runs backData. backData
 * reads the adapter's current position and finishes with result code 100.
 */
package com.weltedor.recordingart.pro.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.Type3Adapter;
import com.weltedor.recordingart.base.BaseListActivity;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class Type3Activity extends BaseListActivity<TypeListBean.ListBean, Type3Adapter> {

    /**
     * Each group holds a sub-list of entries; the adapter's copy of these groups is sent back as
     * typeDataBackList.
     */
    @IntentData
    private List<TypeListBean.ListBean> dataList;
    @IntentData
    private int showType;
    @IntentData
    private TypeListBean.ListBean selectBean;
    @IntentData
    private int customizeType;
    @IntentData
    private String title;
    @IntentData
    private int customizeSuperId;
    /**
     * Not used for display; echoed back unchanged as typeBackIndex.
     */
    @IntentData
    private int index;

    @Override
    protected void initView() {
        super.initView();
        setEnableLoadMore(false);
        setEnableRefresh(false);
        ll.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initTitle() {
        TextView tv = (TextView) initTitle(title, "确定", getResources().getColor(R.color.colorThemeText), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backData();
            }
        }).getRightTitle();
        tv.setTextSize(16f);
    }

    @Override
    protected Observable<ResponseBody> loadData(ApiService api) {

        // A null or empty list hides the recycler instead of showing an empty adapter.
        if (dataList != null && dataList.size() > 0) {
            mAdapter.setNewData(dataList);
            //选中
            if (selectBean != null && selectBean.getId() != 0) {
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        for (int j = 0; j < dataList.get(i).getList().size(); j++) {
                            if (dataList.get(i).getList().get(j).getId() == selectBean.getId()) {
                                mAdapter.setPosition(i, j);
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            rlRecycler.setVisibility(View.GONE);
        }

        // Returns null rather than a request Observable, because the list is already filled above.
        return null;
    }

    @Override
    protected List<TypeListBean.ListBean> getDataList(String response) {
        return null;
    }

    @Override
    protected Type3Adapter initAdapter() {
        return new Type3Adapter(this, showType, customizeType, customizeSuperId);
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void itemClick(Type3Adapter adapter, View view, int position) {

    }

    private void backData() {
        // Builds a new bean from the name and id of the adapter's chosen entry. It returns that
        // bean with the whole adapter list and the incoming index under result code 100.
        IntentUtils.getInstance().with()
                .putSerializable("typeBackBean", new TypeListBean.ListBean(mAdapter.getPosition().getName(), mAdapter.getPosition().getId()))
                .putListSerializable("typeDataBackList", (ArrayList) mAdapter.getData())
                .putInt("typeBackIndex", index)
                .setResultAndFinish(this, 100);
    }
}
