/*
 * Adapts a list of city entries into rows of a left-hand filter column. Each row shows the city
 * name and a tag count, and its styling depends on the entry's select flag. A title tap is
 * forwarded to the registered OnItemClickListener with the row position. The caller is expected to
 * update the select flags and then call setData to redraw.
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
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class AddressFilterLeftAdapter extends RecyclerView.Adapter<AddressFilterLeftAdapter.ViewHolder> {

    /**
     * Must be set before any title is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    /**
     * Must not be null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<ThirdAddressFilterBean.ListBean> mData;

    public AddressFilterLeftAdapter(Context context, List<ThirdAddressFilterBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_filter_left, parent, false);
        AutoUtils.auto(view);
        return new AddressFilterLeftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ThirdAddressFilterBean.ListBean myOrderStausBean = mData.get(position);
        //设置城市名称和类目数量（不计其中一项）
        holder.tvItemAddressFilterLeftTitle.setText(myOrderStausBean.getCityName() + "（" + ((myOrderStausBean.getTagList() == null || myOrderStausBean.getTagList().size() == 0) ? 0 : myOrderStausBean.getTagList().size() - 1) + "）");
        // The selected row shows the first line and themed text on the f7 background, while
        // unselected rows show the second line instead. INVISIBLE keeps each line's space, so rows
        // do not shift when the selection changes.
        if (myOrderStausBean.isSelect()) {
            holder.viewItemAddressFilterLeftLine.setVisibility(View.VISIBLE);
            holder.viewItemAddressFilterLeftLine2.setVisibility(View.INVISIBLE);
            holder.tvItemAddressFilterLeftTitle.setTextColor(context.getResources().getColor(R.color.colorThemeText));
            holder.llItemAddressFilterLeft.setBackgroundColor(context.getResources().getColor(R.color.color_f7));
        } else {
            holder.viewItemAddressFilterLeftLine2.setVisibility(View.VISIBLE);
            holder.viewItemAddressFilterLeftLine.setVisibility(View.INVISIBLE);
            holder.llItemAddressFilterLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvItemAddressFilterLeftTitle.setTextColor(context.getResources().getColor(R.color.color3b));
        }
        // Only the title text is clickable. The position is captured when the row is bound, so it
        // stays correct only until the data is rebound.
        holder.tvItemAddressFilterLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row, which is how selection changes become
     * visible.
     */
    public void setData(List<ThirdAddressFilterBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item_address_filter_left_line)
        View viewItemAddressFilterLeftLine;
        @BindView(R.id.view_item_address_filter_left_line2)
        View viewItemAddressFilterLeftLine2;
        @BindView(R.id.ll_item_address_filter_left)
        LinearLayout llItemAddressFilterLeft;
        @BindView(R.id.tv_item_address_filter_left_title)
        TextView tvItemAddressFilterLeftTitle;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this row's views.
            ButterKnife.bind(this, view);
        }
    }
}
