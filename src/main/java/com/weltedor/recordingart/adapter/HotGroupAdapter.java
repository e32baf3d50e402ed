/*
 * Lists hot groups from the list given to the constructor, one row per entry. Each row shows a
 * rounded picture, a title, a rating, a type label and a member count. ButterKnife.bind fills the
 * holder fields when a holder is made. onBindViewHolder sets them for a position and wires the
 * join control to the listener set with setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class HotGroupAdapter extends RecyclerView.Adapter<HotGroupAdapter.ViewHolder> {
    private Context context;
    private List<HomeHotGroupOneBean.ListBean> mData;
    /**
     * The join control's click calls this without a null check, so it must be set before any join
     * can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HotGroupAdapter(Context context, List<HomeHotGroupOneBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grilayout_adapter_recycler_item,
                parent, false);
        AutoUtils.auto(currentView);
        return new ViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(HotGroupAdapter.ViewHolder holder, final int position) {
        HomeHotGroupOneBean.ListBean listBean = mData.get(position);
        // The picture value goes through CommonUtils.getImage before GlideUtil.showConnerImage
        // loads it.
        GlideUtil.showConnerImage(CommonUtils.getImage(listBean.getPicture()), holder.gridlayoutAdapterRecyclerImage);
        holder.tvItemHomeHotGroup.setText(listBean.getTitle());
        // Wraps the average score in fixed text; for example, a score of 4.5 shows "记艺评分4.5分".
        holder.tvItemHomeGroupRating.setText("记艺评分" + listBean.getAvgScore() + "分");
        holder.tvHomeGroupLabel.setText(listBean.getType());
        // Appends "人" to the member count, so 12 members show as "12人".
        holder.tvHomeGroupNum.setText(listBean.getNumber() + "人");
        // The click reports the position captured at this bind, and each bind installs a new
        // listener in place of the old one.
        holder.btnItemHomeGroupJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows nothing.
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gridlayout_adapter_recycler_image)
        ImageView gridlayoutAdapterRecyclerImage;
        @BindView(R.id.tv_item_home_hot_group)
        TextView tvItemHomeHotGroup;
        @BindView(R.id.tv_item_home_group_rating)
        TextView tvItemHomeGroupRating;
        @BindView(R.id.btn_item_home_group_join)
        TextView btnItemHomeGroupJoin;
        @BindView(R.id.tv_home_group_label)
        TextView tvHomeGroupLabel;
        @BindView(R.id.tv_home_group_num)
        TextView tvHomeGroupNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
