/*
 * Shows a two-level list of selectable type entries, optionally followed by a generated
 * release-year group, and returns the ticked entries to the caller. When yearType is non-zero,
 * loadData appends the year group and marks years found in yearBackStr, then fills TypeAdapter.
 * callBack runs from the confirm text in the title. It splits the year group off again into
 * yearBackStr, flattens the remaining ticked entries into typeBackList, posts an EventBus event
 * when index is 9, and finishes with result code 100. The year group must stay last, since
 * callBack treats the last group as the years.
 */
package com.weltedor.recordingart.pro.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.TypeAdapter;
import com.weltedor.recordingart.base.BaseListActivity;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * des:type选择
 */
public class TypeActivity extends BaseListActivity<TypeListBean.ListBean, TypeAdapter> {

    @IntentData
    private List<TypeListBean.ListBean> dataList;
    @IntentData
    private int showType;
    @IntentData
    private int customizeType;
    @IntentData
    private String title;
    @IntentData
    private int index;
    /**
     * Any non-zero value turns the year group on, both when it is built in loadData and when
     * callBack splits it off.
     */
    @IntentData
    private int yearType;
    /**
     * Holds the previously picked years on entry and the newly picked ones on return.
     */
    @IntentData
    private String yearBackStr;
    @IntentData
    private int type;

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
                callBack();
            }
        }).getRightTitle();
        tv.setTextSize(16f);
    }

    @Override
    protected Observable<ResponseBody> loadData(ApiService api) {
        // dataList is created if it is absent, so the year group can be the only group.
        if (yearType != 0) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            TypeListBean.ListBean bean = new TypeListBean.ListBean();
            bean.setName("内地上映年份");
            List<TypeListBean.ListBean.ListBeanX> list = new ArrayList<>();
            Calendar ca = Calendar.getInstance();
            ca.setTimeInMillis(System.currentTimeMillis());
            int year = ca.get(Calendar.YEAR);
            // i runs from 0 to year - 1995, which gives year - 1994 entries from the current year
            // down to 1995. For a YEAR of 2000, that is six entries, 2000 to 1995.
            for (int i = 0; i < year - 1994; i++) {
                TypeListBean.ListBean.ListBeanX subBean = new TypeListBean.ListBean.ListBeanX(year - i + "");
                // This is a substring test, so a year counts as picked whenever its text occurs
                // anywhere in yearBackStr.
                if (!TextUtils.isEmpty(yearBackStr)) {
                    if (yearBackStr.contains(year - i + "")) {
                        subBean.setSelect(true);
                    }
                }
                list.add(subBean);
            }
            bean.setList(list);
            // Added after any passed-in groups; callBack relies on it being the last group.
            dataList.add(bean);
        }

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
        return new TypeAdapter(this, showType, customizeType, title, index);
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void itemClick(TypeAdapter adapter, View view, int position) {

    }

    private void addSubmitBtn() {
        Button submitBtn = new Button(this);
        submitBtn.setText("确定");
        submitBtn.setTextSize(18f);
        submitBtn.setTextColor(Color.WHITE);
        submitBtn.setBackgroundResource(R.drawable.text_btn_static_press_shape);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = SizeUtils.dp2px(20f);
        lp.setMargins(2 * margin, margin, 2 * margin, margin);
        submitBtn.setLayoutParams(lp);
        ll.addView(submitBtn);
        submitBtn.setOnClickListener((View v) -> {
            callBack();
        });
    }

    private void callBack() {
        ArrayList<TypeListBean.ListBean> typeBackList = new ArrayList<>();
        // typeDataBackList holds the same reference getData returned, so the remove below acts on
        // that list.
        List<TypeListBean.ListBean> typeDataBackList = mAdapter.getData();
        if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
            int count = mAdapter.getData().size();
            //最后一组是上映年份，单独取出并移除
            if (yearType != 0) {
                // count is reduced by one before the removal, so the loop below covers only the
                // groups ahead of the year group. For example, three groups with years on give
                // count 2.
                count = count - 1;
                // The ticked years of the last group are turned into the string sent back, and
                // they replace the incoming yearBackStr.
                yearBackStr = TypeListBean.getValueByNameSelectedListBeanX(mAdapter.getData().get(count).getList());
                typeDataBackList.remove(count);
            }
            for (int i = 0; i < count; i++) {
                if (mAdapter.getData().get(i) != null) {
                    for (int j = 0; j < mAdapter.getData().get(i).getList().size(); j++) {
                        if (mAdapter.getData().get(i).getList().get(j).isSelect()) {
                            typeBackList.add(new TypeListBean.ListBean(mAdapter.getData().get(i).getList().get(j)));
                        }
                    }
                }
            }
        }
        // For index 9, the first ticked entry is posted on the default EventBus before the result
        // is set. When nothing is ticked, a placeholder with id 0 named 推荐 is posted instead.
        if (index == 9) {
            if (typeBackList.size() == 0) {
                TypeListBean.ListBean bean = new TypeListBean.ListBean();
                bean.setId(0);
                bean.setName("推荐");
                EventBus.getDefault().post(bean);
            } else {
                EventBus.getDefault().post(typeBackList.get(0));
            }
        }
        KeyboardUtils.hideSoftInput(this);
        IntentUtils s = IntentUtils.getInstance().with()
                .putListSerializable("typeBackList", typeBackList)
                .putListSerializable("typeDataBackList", (ArrayList) typeDataBackList)
                .putInt("typeBackIndex", index);
        // yearBackStr is put into the result only when the year group was in use.
        if (yearType != 0) {
            s.putString("yearBackStr", yearBackStr);
        }
        s.setResultAndFinish(this, 100);
    }
}
