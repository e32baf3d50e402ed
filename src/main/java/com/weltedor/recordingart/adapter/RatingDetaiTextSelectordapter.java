/*
 * Shows the options of one vote on its detail screen, one row per option, with the vote count as
 * text and as a bar scaled against a total set through setNumber. The setVote flag switches rows
 * between a read-only view of the user's recorded votes and a selectable view driven by each
 * option's isSelect flag. Row clicks go to the OnItemClickListener, and the list given to the
 * constructor is held and read directly.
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
import com.weltedor.recordingart.bean.RatingDetailBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

//投票详情
public class RatingDetaiTextSelectordapter extends RecyclerView.Adapter<RatingDetaiTextSelectordapter.ViewHolder> {
    private Context context;
    private List<RatingDetailBean.VoteDetailBean.OptionListBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set through setVote and read on every bind, so a change shows only after the rows are bound
     * again.
     */
    private boolean isVote ;
    /**
     * Maximum for every row's progress bar. With number 10, an option with 3 votes fills three
     * tenths of its bar.
     */
    private int number;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setVote(boolean b) {
        isVote=b;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public RatingDetaiTextSelectordapter(Context context,  List<RatingDetailBean.VoteDetailBean.OptionListBean> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_selector, parent, false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RatingDetailBean.VoteDetailBean.OptionListBean bean = mData.get(position);
        holder.progressRatingOptions.setMax(number);
        holder.progressRatingOptions.setProgress(bean.getNumber());
        holder.tvItemRatingTextOptionsNum.setText(bean.getNumber()+"票");
        holder.tvItemRatingTextOptions.setText(bean.getContent());
        // After voting, the row layout is disabled and the image is selected only where the
        // option's isVote is the string "1". Before voting, the image mirrors the local isSelect
        // flag and the row stays clickable.
        if(isVote){
            holder.btnItemRatingSelector.setEnabled(false);
            holder.ivItemRatingSelector.setSelected("1".equals(bean.getIsVote()));
        }else{
            holder.ivItemRatingSelector.setSelected(bean.isSelect());
            holder.btnItemRatingSelector.setEnabled(true);
        }
        // Passes the clicked view and the position captured at bind time. A listener must be set
        // before any click.
        holder.btnItemRatingSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size() ;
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
