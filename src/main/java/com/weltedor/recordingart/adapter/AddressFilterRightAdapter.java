/*
 * Adapts one city's tag list into rows of a right-hand filter column. Each row shows the tag name
 * and a number, and the name is coloured by the tag's select flag. A tap anywhere on the row goes
 * to the registered OnItemClickListener with the row position. The list is fixed at construction
 * because this adapter has no setData method.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.ThirdAddressFilterBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class AddressFilterRightAdapter extends RecyclerView.Adapter<AddressFilterRightAdapter.ViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<ThirdAddressFilterBean.ListBean.TagListBean> mData;

    public AddressFilterRightAdapter(Context context, List<ThirdAddressFilterBean.ListBean.TagListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the left adapter, this row is not passed through AutoUtils.auto after inflation.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_filter_right, parent, false);
        return new AddressFilterRightAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ThirdAddressFilterBean.ListBean.TagListBean myOrderStausBean = mData.get(position);
        holder.tvItemAddressFilterRightName.setText(myOrderStausBean.getTagName());
        //设置右边数量，默认为1
        holder.tvItemAddressFilterRightNum.setText(CommonUtils.getStr(myOrderStausBean.getNumber(), "1"));
        // Only the text colour changes with the selection; the background stays the same for every
        // row.
        if (myOrderStausBean.isSelect()) {
            holder.tvItemAddressFilterRightName.setTextColor(context.getResources().getColor(R.color.colorThemeText));
        } else {
            holder.tvItemAddressFilterRightName.setTextColor(context.getResources().getColor(R.color.color3b));
        }
        // The whole row container takes the tap, not just the name text.
        holder.llItemAddressFilterRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires mData to be non-null; an empty list yields no rows.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_address_filter_right_name)
        TextView tvItemAddressFilterRightName;
        @BindView(R.id.tv_item_address_filter_right_num)
        TextView tvItemAddressFilterRightNum;
        @BindView(R.id.ll_item_address_filter_right)
        LinearLayout llItemAddressFilterRight;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
