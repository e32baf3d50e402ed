/*
 * Shows the list of votes as cards, each with its author, title, optional picture, total votes and
 * a nested list of options. Binding a card sums the option counts, labels the commit button by
 * whether the user has voted, and builds a new option adapter over the card's own option list.
 * Option taps change the isSelect flags in that list in place, so the choice is kept in the data
 * passed to the constructor. Commit and detail taps go to this adapter's listener with the card
 * position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.RatingListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class RatingListdapter extends RecyclerView.Adapter<RatingListdapter.ViewHolder> {
    private Context context;
    private List<RatingListBean.VoteListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public RatingListdapter(Context context, List<RatingListBean.VoteListBean > data) {
        this.context = context;
        mData = data;
    }

    @Override
    public RatingListdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating, parent, false);
        AutoUtils.auto(view);
        RatingListdapter.ViewHolder holder = new RatingListdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RatingListdapter.ViewHolder holder, final int position) {
        final RatingListBean.VoteListBean bean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getGroupUserPicture()),holder.ivItemRatingHead);
        holder.tvItemRatingName.setText(bean.getGroupUserName());
        holder.tvItemRatingDes.setText(bean.getTitle());
        GlideUtil.ShowImage(CommonUtils.getImage(bean.getPicture()),holder.ivItemRatingDes);
        // Adds up every option's count; for example, options with 2, 5 and 0 votes give 7. The
        // total is both the displayed figure and a value passed to the nested adapter.
        int sum = 0;
        for (RatingListBean.VoteListBean.OptionListBean optionListBean : bean.getOptionList()) {
            sum =sum+optionListBean.getNumber();
        }
        holder.tvItemRatingNum.setText("共"+sum+"票");
        // Only the string "1" counts as voted; any other value, null included, gets the vote-now
        // label.
        if("1".equals(bean.getIsVote())){
            holder.btnItemRatingCommit.setText("已投票，查看结果");
        }else{
            holder.btnItemRatingCommit.setText("立即投票");
        }

        // A picOrText value of 0 shows the picture container; any other value hides it with GONE,
        // so it takes no space.
        if(0==bean.getPicOrText()){
            holder.flItemRatingHasPic.setVisibility(View.VISIBLE);
        }else{
            holder.flItemRatingHasPic.setVisibility(View.GONE);
        }

       // A new option adapter is built on every bind, so a recycled card never shares selection
       // listeners with the card it showed before. The voted flag uses the same "1" test as the
       // button label.
       final RatingTextSelectordapter ratingTextSelectordapter = new RatingTextSelectordapter(context,sum,"1".equals(bean.getIsVote()),bean.getOptionList());
        holder.rvItemRatingSelectorList.setAdapter(ratingTextSelectordapter);
        ratingTextSelectordapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Only clicks on the option row layout change the selection; other view ids from
                // the nested adapter are ignored.
                switch (view.getId()) {
                    case R.id.btn_item_rating_selector://点击条目
                        // Mold "0" clears every option and then selects pos, so exactly one stays
                        // selected. Any other mold toggles only pos; for example, tapping it twice
                        // leaves it unselected.
                        if ("0".equals(bean.getMold())){//单选
                            for (RatingListBean.VoteListBean.OptionListBean optionListBean : bean.getOptionList()) {
                                optionListBean.setSelect(false);
                            }
                            bean.getOptionList().get(pos).setSelect(true);
                        }else{//多选
                            bean.getOptionList().get(pos).setSelect(!bean.getOptionList().get(pos).isSelect());
                        }
                        // Redraws the whole nested list, because single choice can change several
                        // rows at once.
                        ratingTextSelectordapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Commit and detail both send the bind-time position, and the listener tells them apart by
        // the view's id.
        holder.btnItemRatingCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnItemRatingDetail.setOnClickListener(new View.OnClickListener() {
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
        ImageView ivItemRatingHead;
        TextView tvItemRatingName;
        TextView tvItemRatingTitle;
        FrameLayout flItemRatingHasPic;
        TextView tvItemRatingDes;
        ImageView ivItemRatingDes;
        TextView tvItemRatingNum;
        RecyclerView rvItemRatingSelectorList;
        TextView btnItemRatingCommit;
        LinearLayout btnItemRatingDetail;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
