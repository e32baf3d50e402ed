/*
 * Shows per-category counts as a three-column vlayout grid, one cell per HomeTypeBean.ResultBean
 * in the list passed in. Each cell gets a fixed category label chosen by its position, so the list
 * order must match that label order. The cell also shows its count, with zero displayed as a dash.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.List;

public class ArtWeekSumAdapter extends DelegateAdapter.Adapter<ArtWeekSumAdapter.ViewHolder> {

    private Context context;
    private List<HomeTypeBean.ResultBean> mData;

    public ArtWeekSumAdapter(Context context, List<HomeTypeBean.ResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new GridLayoutHelper is built on each call, with three columns, gaps of 2 both ways
        // and margins of 30 on every side.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setVGap(2);
        gridLayoutHelper.setHGap(2);
        gridLayoutHelper.setMargin(30, 30, 30, 30);
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_week_sum_item, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The count is turned into a string so that zero can be compared and swapped. For example,
        // a count of 0 becomes "-" while 12 stays "12".
        String weekCount = mData.get(position).getCount() + "";
        if ("0".equals(weekCount)) {
            weekCount = "-";
        }
        // Only positions 0 to 5 have labels. At position 6 or later no case matches, and neither
        // text view is set in this bind.
        switch (position) {
            case 0:
                holder.tvArtWeekNumLabel.setText("电影");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
            case 1:
                holder.tvArtWeekNumLabel.setText("剧集");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
            case 2:
                holder.tvArtWeekNumLabel.setText("演出");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
            case 3:
                holder.tvArtWeekNumLabel.setText("赛事");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
            case 4:
                holder.tvArtWeekNumLabel.setText("读物");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
            case 5:
                holder.tvArtWeekNumLabel.setText("游戏");
                holder.tvArtWeekNum.setText(weekCount + "");
                break;
        }
    }


    @Override
    public int getItemCount() {
        // One cell per result bean, so positions beyond the six labelled ones still appear as
        // cells.
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvArtWeekNumLabel;
        TextView tvArtWeekNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
