/*
 * Lists rating polls in a RecyclerView and lets the user pick options inside each row. For every
 * ResultBean, onBindViewHolder shows the author, title and image, and sums the option counts into
 * a total. It also labels the commit button by vote state and builds a nested
 * MyRatingTextSelectordapter for the options. Option taps come back to a listener here, which
 * changes the options' select flags according to the poll's choice mode. Commit and detail taps
 * go, with the row position, to the listener set through setOnItemClickListener.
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
import com.weltedor.recordingart.bean.MyRatingListBean2;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class MyRatingListdapter extends RecyclerView.Adapter<MyRatingListdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<MyRatingListBean2.ResultBean> mData;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MyRatingListdapter(Context context, List<MyRatingListBean2.ResultBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyRatingListdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);
        AutoUtils.auto(view);
        return new MyRatingListdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRatingListdapter.ViewHolder holder, final int position) {
        final MyRatingListBean2.ResultBean bean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getPicture()),holder.ivItemRatingHead);
        holder.tvItemRatingName.setText(bean.getUserName());
        holder.tvItemRatingDes.setText(bean.getTitle());
        GlideUtil.ShowImage(CommonUtils.getImage(bean.getPicture()),holder.ivItemRatingDes);
        // Sums every option's vote count for the header text and as the maximum of the nested
        // progress bars. For options with 3, 5 and 2 votes, the text reads 共10票 and a 5-vote
        // option fills half its bar. An empty option list gives 0.
        int number = 0;
        for (MyRatingListBean2.ResultBean.OptionListBean listBean : bean.getOptionList()) {
            number += listBean.getNumber();
        }
        holder.tvItemRatingNum.setText("共" + number + "票");
        // isVote is compared against the string "1", so a null value counts as not voted.
        if ("1".equals(bean.getIsVote())) {
            holder.btnItemRatingCommit.setText("已投票，查看结果");
        } else {
            holder.btnItemRatingCommit.setText("立即投票");
        }
        // Only picOrText 0 shows the picture frame; any other value hides it.
        if (bean.getPicOrText() == 0) {
            holder.flItemRatingHasPic.setVisibility(View.VISIBLE);
        } else {
            holder.flItemRatingHasPic.setVisibility(View.GONE);
        }
        // A new option adapter is created on every bind, with the total and the voted flag fixed
        // at that moment.
        final MyRatingTextSelectordapter ratingTextSelectordapter=new MyRatingTextSelectordapter(context,number,"1".equals(bean.getIsVote()),bean.getOptionList());
        holder.rvItemRatingSelectorList.setAdapter(ratingTextSelectordapter);
        ratingTextSelectordapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int mPosition) {
                if(v.getId()==R.id.btn_item_rating_selector){
                    // Mold 0 is single choice: all flags are cleared before the tapped option is
                    // set, so tapping a selected option keeps it selected. Any other mold value
                    // toggles just the tapped option.
                    if(bean.getMold()==0){//单选
                        for (MyRatingListBean2.ResultBean.OptionListBean listBean : bean.getOptionList()) {
                            listBean.setSelect(false);
                        }
                        bean.getOptionList().get(mPosition).setSelect(true);
                    }else {//多选
                        bean.getOptionList().get(mPosition).setSelect(!bean.getOptionList().get(mPosition).isSelect());
                    }
                    // Redraws every option row so the check icons follow the new select flags.
                    ratingTextSelectordapter.notifyDataSetChanged();
                }
            }
        });

        // Commit and detail taps report the same position, so the listener must tell them apart by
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
        return mData.size();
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
