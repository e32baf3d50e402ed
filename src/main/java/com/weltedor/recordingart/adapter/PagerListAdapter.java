/*
 * Lists articles in a RecyclerView, one row each with a rounded picture, title, source, type name
 * and upload time. setData swaps in a new list and redraws every row, and getItemCount follows
 * whichever list is current. Only the row container forwards clicks, passing the view and position
 * to the OnItemClickListener. The title given to the constructor is only stored.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.ArticleListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * The adapter has no type argument, so onBindViewHolder receives the base holder type and has to
 * cast it.
 */
public class PagerListAdapter extends RecyclerView.Adapter {
    Context context;
    private List<ArticleListBean.DataBean> mData;
    private String title;
    /**
     * 事件监听接口对象
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置监听器对象
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list is held by reference and must be non-null for getItemCount.
     */
    public PagerListAdapter(Context context, String title, List<ArticleListBean.DataBean> mData) {
        this.title = title;
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_normal, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast works because onCreateViewHolder only ever returns this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        ArticleListBean.DataBean dataBean = mData.get(position);
        GlideUtil.showConnerImageMetrix(CommonUtils.getImage(dataBean.getPicture()), viewHolder.ivItemArticlePic);
        viewHolder.tvItemArticleTitle.setText(dataBean.getTitle());
        viewHolder.tvItemArticleType.setText(dataBean.getSource());
        viewHolder.tvItemArticleTypeSecond.setText(dataBean.getTypeName());
        viewHolder.tvItemArticleTime.setText(dataBean.getUptime());

        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped. The position is the one
                // captured when the row was last bound.
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Replaces the whole list reference rather than copying items. notifyDataSetChanged then
     * rebinds all visible rows, since no finer change information exists.
     */
    public void setData(List<ArticleListBean.DataBean> dataBeanList) {
        mData = dataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. ButterKnife.bind fills the fields
     * through PagerListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemArticlePic;
        TextView tvItemArticleTitle, tvItemArticleType, tvItemArticleTypeSecond, tvItemArticleTime;
        LinearLayout relativeLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
