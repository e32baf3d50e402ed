/*
 * Lists areas from PublishAreaBean.ListBean items. Each row shows a city name, with a font size
 * chosen by its length, plus a title and a selection mark. Tapping a row's button area passes the
 * bound position to the listener from setOnItemClickListener, which must be set before any tap.
 * Selection state is read from each item's isSelect, so callers change the items and refresh the
 * adapter to move the mark.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.PublishAreaBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * 选择地区界面
 */
public class PublishAreaAdapter extends RecyclerView.Adapter<PublishAreaAdapter.ViewHolder> {
    private List<PublishAreaBean.ListBean> mData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PublishAreaAdapter(Context context, List<PublishAreaBean.ListBean> mData) {
        this.context = context;
        // The list is kept as given and must be non-null, because getItemCount reads its size.
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_area, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PublishAreaBean.ListBean listBean = mData.get(position);
        String cityName = listBean.getCityName();
        // Font size shrinks as the name gets longer: 1 or 2 characters get 18, 3 get 14, 4 get 12,
        // and 5 or more get 10, each scaled by AutoUtils. Example: a three-character name gets 14.
        // An empty or null name keeps the size the recycled holder last had.
        if (!TextUtils.isEmpty(cityName)) {
            int length = cityName.length();
            if (length == 1 || length == 2)
                holder.tvItemPublishAreaArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(18f));
            else if (length == 3)
                holder.tvItemPublishAreaArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(14f));
            else if (length == 4)
                holder.tvItemPublishAreaArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(12f));
            else
                holder.tvItemPublishAreaArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(10f));
        }

        // Set even when empty, so a reused row does not show the previous city.
        holder.tvItemPublishAreaArea.setText(cityName);
        holder.tvItemPublishAreaTitle.setText(listBean.getName());

        // The mark is shown only for items whose isSelect is true; other rows hide it, so reused
        // rows lose a stale mark.
        if (listBean.isSelect())
            holder.ivItemPublishAreaSelector.setVisibility(View.VISIBLE);
        else
            holder.ivItemPublishAreaSelector.setVisibility(View.GONE);

        // The whole button row reports the bound position rather than the current adapter
        // position.
        holder.llItemPublishAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_publish_area_area)
        TextView tvItemPublishAreaArea;
        @BindView(R.id.tv_item_publish_area_title)
        TextView tvItemPublishAreaTitle;
        @BindView(R.id.iv_item_publish_area_selector)
        ImageView ivItemPublishAreaSelector;
        @BindView(R.id.ll_item_publish_area_btn)
        LinearLayout llItemPublishAreaBtn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
