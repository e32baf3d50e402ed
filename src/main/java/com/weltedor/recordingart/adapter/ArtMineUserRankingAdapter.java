/*
 * Shows a caller-owned list of ranking results. onCreateViewHolder inflates one row per holder,
 * and ViewHolder looks up its three views once. onBindViewHolder fills those views from the item
 * at the same position and forwards taps on the row to the optional listener. The adapter keeps a
 * reference to the caller's list rather than a copy, so after changing the list the caller must
 * notify the adapter for getItemCount and the rows to match.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MineRankBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * User ranking on the "me" page: one row per user with the place, avatar and name; a tap on the
 * row opens that user's entries.
 */
public class ArtMineUserRankingAdapter extends RecyclerView.Adapter<ArtMineUserRankingAdapter.ViewHolder> {

    /**
     * Optional listener. The click handler reads this field when the tap happens, so it can be set
     * before or after rows are bound; while it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private Context context;
    private List<MineRankBean.ResultBean> mData;

    public ArtMineUserRankingAdapter(Context context, List<MineRankBean.ResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_mine_user_ranking, parent, false);
        // Runs once per created row, not on every bind, so each recycled row passes through
        // AutoUtils.auto only once.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The adapter position indexes mData directly because there is no header or footer row.
        MineRankBean.ResultBean bean = mData.get(position);
        // Places count from 1 in list order.
        holder.tvRank.setText(String.valueOf(position + 1));
        // Avatar and name are set on every bind, so a recycled row never keeps the previous user's
        // picture or name.
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()), holder.ivHead);
        holder.tvName.setText(CommonUtils.getStr(bean.getUserName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the position captured at bind time. For example, the third row shows
                    // rank "3" and reports 2, so the listener reads mData.get(2).
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank;
        ImageView ivHead;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_item_user_ranking_rank);
            ivHead = view.findViewById(R.id.iv_item_user_ranking_head);
            tvName = view.findViewById(R.id.tv_item_user_ranking_name);
        }
    }
}
