/*
 * Lets the user tick entries in a two-level list of groups from dataList and type an area text,
 * then returns both to the caller. initView turns off paging and refresh and adds an area input to
 * llBody, prefilled from logArea. loadData fills TypeAdapter from dataList, or hides the recycler
 * when the list is null or empty. The confirm text in the title runs backData. backData gathers
 * every ticked sub-entry across all groups and finishes with result code 100.
 */
package com.weltedor.recordingart.pro.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.TypeAdapter;
import com.weltedor.recordingart.base.BaseListActivity1;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.util.CommonUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * des:地区
 */
public class Type4Activity extends BaseListActivity1<TypeListBean.ListBean, TypeAdapter> {

    @IntentData
    private List<TypeListBean.ListBean> dataList;
    @IntentData
    private String logArea;
    @IntentData
    private int showType;
    @IntentData
    private int customizeType;
    @IntentData
    private String title;
    @IntentData
    private int index;
    /**
     * Set only by addArea; backData reads its text when building the result.
     */
    private EditText etArea;

    @Override
    protected void initView() {
        super.initView();
        setEnableLoadMore(false);
        setEnableRefresh(false);
        ll.setBackgroundColor(Color.WHITE);
        addArea();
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

    private void addArea() {
        // The inflated layout is appended to llBody, so the area input sits alongside the list
        // rather than inside it.
        View view = View.inflate(this, R.layout.layout_publish_area, null);
        etArea = view.findViewById(R.id.et_area);
        etArea.setText(CommonUtils.getStr(logArea));
        llBody.addView(view);
    }

    @Override
    protected Observable<ResponseBody> loadData(ApiService api) {

        if (dataList != null && dataList.size() > 0) {
            mAdapter.setNewData(dataList);

        } else {
            rlRecycler.setVisibility(View.GONE);
        }

        return null;
    }

    @Override
    protected List<TypeListBean.ListBean> getDataList(String response) {
        return null;
    }

    @Override
    protected TypeAdapter initAdapter() {
        // The adapter also receives title and index, which Type3Adapter's constructor does not
        // take.
        return new TypeAdapter(this, showType, customizeType, title, index);
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void itemClick(TypeAdapter adapter, View view, int position) {

    }

    private void backData() {
        ArrayList<TypeListBean.ListBean> typeBackList = new ArrayList<>();
        // Null groups are skipped. Each ticked sub-entry is copied into a new ListBean, so the
        // returned list is flat and has no grouping. For example, two groups with one ticked entry
        // each give a list of two.
        if (mAdapter.getData()!=null&& mAdapter.getData().size()!=0){
            for (int i=0;i<mAdapter.getData().size();i++){
                if (mAdapter.getData().get(i)!=null){
                    for (int j=0;j<mAdapter.getData().get(i).getList().size();j++){
                        if (mAdapter.getData().get(i).getList().get(j).isSelect()){
                            typeBackList.add(new TypeListBean.ListBean(mAdapter.getData().get(i).getList().get(j)));
                        }
                    }
                }
            }
        }
        // The area text is trimmed and returned with the full adapter list, ticks included, and
        // the incoming index.
        IntentUtils.getInstance().with()
                .putListSerializable("typeBackList", typeBackList)
                .putString("logArea", etArea.getText().toString().trim())
                .putListSerializable("typeDataBackList", (ArrayList) mAdapter.getData())
                .putInt("typeBackIndex", index)
                .setResultAndFinish(this, 100);
    }
}
