/*
 * Backs the inner horizontal list that GridLayoutApdater builds, with one row per entry of the
 * list it is given. Each row's layout is inflated, passed through AutoUtils.auto, and bound to
 * holder fields by ButterKnife. onBindViewHolder then loads a fixed placeholder image with rounded
 * corners into the row. The entries decide only how many rows there are.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.HomeHotGroupOneBean;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.List;

class HotItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private RecyclerViewItemHolder viewItemHolder;
    private int index;
    private List<HomeHotGroupOneBean.ListBean> mDatas;

    public HotItemAdapter(Context context, int index, List<HomeHotGroupOneBean.ListBean> mDatas) {
        this.context = context;
        this.index = index;
        this.mDatas = mDatas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View currentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grilayout_adapter_recycler_item,
                parent, false);
        AutoUtils.auto(currentView);
        return new RecyclerViewItemHolder(currentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the picture is set on bind, so the title, rating and join views keep what the
        // inflated layout holds. Glide.with(context) ties the load to that context, and
        // RoundedCorners(10) gives a 10 px corner radius, set through the request manager's
        // default options.
        RecyclerViewItemHolder viewItemHolder = (RecyclerViewItemHolder) holder;
        //设置圆角
        Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .load(R.mipmap.default_pic_fang)
                .into(viewItemHolder.gridlayoutAdapterRecyclerImage);
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, even though the rows show no data from individual
        // entries.
        return mDatas.size();
    }

    /**
     * Static, so it holds no reference to the adapter. Its four fields are filled through the
     * matching binding class.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gridlayout_adapter_recycler_image)
        ImageView gridlayoutAdapterRecyclerImage;
        @BindView(R.id.tv_item_home_hot_group)
        TextView tvItemHomeHotGroup;
        @BindView(R.id.tv_item_home_group_rating)
        TextView tvItemHomeGroupRating;
        @BindView(R.id.btn_item_home_group_join)
        TextView btnItemHomeGroupJoin;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
