/*
 * Lists search condition buttons with BaseQuickAdapter, one row per TypeListBean.ListBean. convert
 * marks a button selected and bold when its id is non-zero, and disables it when the item is
 * unable. Both methods that replace data then tell the optional Callback to reload.
 */
package com.weltedor.recordingart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.utils.LogUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

import java.util.List;

public class SearchConditionAdapter extends BaseQuickAdapter<TypeListBean.ListBean, MyBaseViewHolder> {

    private final Callback mCallback;

    public SearchConditionAdapter(Callback mCallback) {
        super(R.layout.art_day_search_recycler_item);
        this.mCallback = mCallback;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, TypeListBean.ListBean item) {
        // An id of 0 means unselected: the selection state and the bold text both follow
        // item.getId() != 0.
        helper.setSelect(R.id.linear_art_day_search_btn, item.getId() != 0);
        helper.setSelect(R.id.text_art_day_sear_btn, item.getId() != 0);
        helper.setSelect(R.id.iv_item, false);
        helper.setEnabled(R.id.iv_item, !item.isUnable());
        helper.setEnabled(R.id.text_art_day_sear_btn, !item.isUnable());
        helper.setText(R.id.text_art_day_sear_btn, CommonUtils.getStr(item.getName()));
        TextView textView = helper.getView(R.id.text_art_day_sear_btn);
        textView.getPaint().setFakeBoldText(item.getId() != 0);
    }

    @Override
    public void setNewData(List<TypeListBean.ListBean> data) {
        // The callback fires after the base adapter has taken the new list; a null callback is
        // skipped.
        super.setNewData(data);
        LogUtils.e("setNewData");
        if (mCallback != null) {
            mCallback.reloadData();
        }
    }

    public void setDataLoadData(int index, TypeListBean.ListBean listBean) {
        // Replaces only the item at index, then triggers the same reload as setNewData.
        setData(index, listBean);
        LogUtils.e("setNewData");
        if (mCallback != null) {
            mCallback.reloadData();
        }
    }

    public interface Callback {
        void reloadData();
    }
}
