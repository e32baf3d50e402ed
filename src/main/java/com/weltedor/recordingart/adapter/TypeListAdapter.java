/*
 * Binds each category group as one row that shows only its name, passed through
 * CommonUtils.getStrType, in the item_type_list layout.
 */
package com.weltedor.recordingart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

public class TypeListAdapter extends BaseQuickAdapter<TypeListBean.ListBean, MyBaseViewHolder> {


    public TypeListAdapter() {
        super(R.layout.item_type_list);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, TypeListBean.ListBean item) {
        helper.setText(R.id.tv_item, CommonUtils.getStrType(item.getName()));

    }
}
