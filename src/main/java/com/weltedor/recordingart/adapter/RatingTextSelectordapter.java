/*
 * Shows a list of vote options as rows, each with a progress bar, a vote count, the option text
 * and a selection mark, and reports taps on a row's button to a listener. Every bar is scaled
 * against the one number given at construction. isVote chooses between a read-only row that marks
 * the options already voted and a tappable row that reflects the bean's local select flag. The
 * list is kept as passed in, not copied. setOnItemClickListener must be called before any row is
 * tapped.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.RatingListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class RatingTextSelectordapter extends RecyclerView.Adapter<RatingTextSelectordapter.ViewHolder> {

    private Context context;
    private List<RatingListBean.VoteListBean.OptionListBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private boolean isVote;
    /**
     * Shared maximum for every row's progress bar. Example: number 20 and an option whose
     * getNumber() is 5 gives a quarter-filled bar.
     */
    private int number;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public RatingTextSelectordapter(Context context, int number, boolean isVote, List<RatingListBean.VoteListBean.OptionListBean> mData) {
        this.context = context;
        this.mData = mData;
        this.isVote = isVote;
        this.number = number;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating_selector, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RatingListBean.VoteListBean.OptionListBean bean = mData.get(position);
        // The max is set before the progress so the progress is measured against this adapter's
        // number, not a max left over from a recycled row.
        holder.progressRatingOptions.setMax(number);
        holder.progressRatingOptions.setProgress(bean.getNumber());
        holder.tvItemRatingTextOptionsNum.setText(bean.getNumber() + "票");
        holder.tvItemRatingTextOptions.setText(bean.getContent());
        // When isVote is true, the button is disabled and the mark is on only where getIsVote()
        // equals "1". Otherwise the button is enabled and the mark follows isSelect(). Both
        // branches set both properties, because holders are recycled.
        if (isVote) {
            holder.btnItemRatingSelector.setEnabled(false);
            holder.ivItemRatingSelector.setSelected("1".equals(bean.getIsVote()));
        } else {
            holder.btnItemRatingSelector.setEnabled(true);
            holder.ivItemRatingSelector.setSelected(bean.isSelect());
        }
        // The click listener is set again on every bind so a recycled row reports the position it
        // now shows. The tap goes straight to mOnItemClickListener, so that listener must be set
        // first.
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
        @BindView(R.id.progress_rating_options)
        ProgressBar progressRatingOptions;
        @BindView(R.id.iv_item_rating_selector)
        ImageView ivItemRatingSelector;
        @BindView(R.id.tv_item_rating_text_options)
        TextView tvItemRatingTextOptions;
        @BindView(R.id.btn_item_rating_selector)
        LinearLayout btnItemRatingSelector;
        @BindView(R.id.tv_item_rating_text_options_num)
        TextView tvItemRatingTextOptionsNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
