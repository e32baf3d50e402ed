/*
 * Shows the options of one poll as rows, each with a progress bar, the option text, a vote count
 * and a selector icon. The owning row passes in the total vote count, whether the user has already
 * voted, and the option list. onBindViewHolder uses these to size each bar, and to hide and
 * disable the selector once the user has voted. Taps on a selector go only to the listener set
 * through setOnItemClickListener; the owning row's listener changes the select flags and calls
 * notifyDataSetChanged to redraw.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class MyRatingTextSelectordapter extends RecyclerView.Adapter<MyRatingTextSelectordapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<MyRatingListBean2.ResultBean.OptionListBean> mData;
    private boolean isVote;//是否已投票
    private int number;//总票数

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MyRatingTextSelectordapter(Context context, int number, boolean isVote, List<MyRatingListBean2.ResultBean.OptionListBean> mData) {
        this.context = context;
        this.mData = mData;
        this.isVote = isVote;
        this.number = number;
    }

    @Override
    public MyRatingTextSelectordapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating_selector, parent, false);
        AutoUtils.auto(view);
        return new MyRatingTextSelectordapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRatingTextSelectordapter.ViewHolder holder, final int position) {
        MyRatingListBean2.ResultBean.OptionListBean bean = mData.get(position);
        // The bar's maximum is the poll total and its progress is this option's count, so bars in
        // different rows show shares of all votes. With a total of 10, an option with 4 votes
        // fills 40% of its bar.
        holder.progressRatingOptions.setMax(number);
        holder.progressRatingOptions.setProgress(bean.getNumber());
        holder.tvItemRatingTextOptions.setText(bean.getContent());
        holder.tvItemRatingTextOptionsNum.setText(bean.getNumber() + "票");
        // After voting, the selector icon is hidden and its button is disabled, so no new
        // selection can be made.
        if (isVote) {
            holder.ivItemRatingSelector.setVisibility(View.GONE);
        } else {
            holder.ivItemRatingSelector.setVisibility(View.VISIBLE);
        }
        if (isVote) {
            holder.btnItemRatingSelector.setEnabled(false);
        } else {
            holder.btnItemRatingSelector.setEnabled(true);
        }
        // The icon's selected state mirrors isSelect, which the owning row's listener flips before
        // the redraw.
        holder.ivItemRatingSelector.setSelected(bean.isSelect());
        holder.btnItemRatingSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressRatingOptions;
        ImageView ivItemRatingSelector;
        TextView tvItemRatingTextOptions;
        LinearLayout btnItemRatingSelector;
        TextView tvItemRatingTextOptionsNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
