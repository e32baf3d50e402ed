/*
 * Quick adapter over String items whose row layout id is given by the caller; the constructor
 * passes the layout and the list straight to BaseQuickAdapter.
 */
package com.weltedor.recordingart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RatingSelectorListAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public RatingSelectorListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
