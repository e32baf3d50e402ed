/*
 * Fills the rows of one plan day, one row per entry of the list it is given. SportPlanListAdapter
 * builds one of these for each day, passing that day's list and its date string. onBindViewHolder
 * fills the picture, title, a type/round line, a time/score line and an optional tag. It then
 * picks one of two layouts from useLike: "1" shows a status panel with push date and stars, and
 * anything else shows an action image chosen from isLike and the plan date. Every click handler
 * calls the listener without a null check, so setOnItemClickListener must be called before the
 * user can tap a row.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.SportPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

/**
 * FileName: SportPlanDetailAdapter
 */

public class SportPlanDetailAdapter extends RecyclerView.Adapter<SportPlanDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored as given, so getItemCount and binding see any later changes to
     * it.
     */
    private List<SportPlanListBean.ListBeanX.ListBean> mData;
    /**
     * The plan day's date. It is parsed with the pattern "yyyy-MM-dd" to decide which image a
     * liked entry shows.
     */
    private String time;


    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives (view, position) from clicks on the picture, the action image or the status panel.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SportPlanDetailAdapter(Context context, List<SportPlanListBean.ListBeanX.ListBean> mData, String time) {
        this.context = context;
        this.mData = mData;
        this.time = time;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail,parent,false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SportPlanListBean.ListBeanX.ListBean bean = mData.get(position);

        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getMatchPicture()),holder.mIvItemPlanDetailPic);
        holder.mTvItemPlanDetailTitle.setText(CommonUtils.getStrType(bean.getMatchTitle()));

        // Wraps a bare round value, so "3" becomes "第3轮". A value with either the prefix or the
        // suffix is left as it is, and empty or null is skipped.
        String rotationString = bean.getRotation();

        if(!TextUtils.isEmpty(rotationString) ){
            if(!rotationString.startsWith("第") && !rotationString.endsWith("轮")){
                rotationString = "第" + rotationString + "轮";
            }

        }

        // Joins the converted match type and the round with one space, only when both are present.
        // Type "X" with round "3" gives "X 第3轮", and a round alone gives "第3轮".
        StringBuilder versionBuilder = new StringBuilder();
        if(!TextUtils.isEmpty(bean.getMatchType())){
            versionBuilder.append(CommonUtils.getStr2Dawn(bean.getMatchType(),true));
        }
        if(!TextUtils.isEmpty(rotationString)){
            if(versionBuilder.length() > 0){
                versionBuilder.append(" ");
            }
            versionBuilder.append(rotationString);
        }
        holder.mTvItemPlanDetailVersion.setText(versionBuilder);
        // Shows "time / score", with "--" passed to CommonUtils.getStr as the fallback for the
        // score.
        holder.mTvItemPlanDetailAddress.setText(String.format("%s / %s",bean.getTime(),CommonUtils.getStr(bean.getScore(),"--")));




        // Visibility is set in both branches because recycled holders keep the previous row's
        // state.
        if(!TextUtils.isEmpty(bean.getTag())){
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(bean.getTag());
        }else {
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);

        }


        // The constant is compared first, so a null useLike takes this branch rather than
        // throwing.
        if (!"1".equals(bean.getUseLike())){
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);
            // isLike "1" shows xiangkan while the plan date is still ahead of now and kanguo once
            // it has passed. Any other value shows yitianjia.
            if ("1".equals(bean.getIsLike())){
                // Plan date still ahead: "want to see", otherwise "seen"
                if(CommonUtils.getTime(time,"yyyy-MM-dd")>System.currentTimeMillis()){
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.xiangkan);
                }else{
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.kanguo);
                }

            }else {

                holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.yitianjia);

            }

            // position is captured at bind time, so the listener gets the index the row had when
            // it was last bound.
            holder.mBtnItemPlanDetailProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }else {
            // Watched layout: the action image is hidden, and the status panel shows the fixed
            // text, the push date and the stars.
            holder.mRlItemPlanLookStatus.setVisibility(View.VISIBLE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.GONE);
            holder.mRlItemPlanLookStatus.setBackgroundResource(R.drawable.bg_entity_details_wanted);
            holder.mTvItemPlanLookStatus.setText("已看过");
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);

            String movieTime = bean.getPushTime();

            if(!TextUtils.isEmpty(movieTime)){
                // Keeps only the part before the first space, for example the date out of "date
                // time".
                movieTime = movieTime.split(" ")[0];
            }
            holder.mTvItemPlanTime.setText(movieTime);

            // The score is formatted to one decimal. "0.0" makes the stars INVISIBLE, which keeps
            // their space in the row instead of collapsing it.
            String score = CommonUtils.safeToDoubleStr(bean.getCurrentScore(),1);
            if("0.0".equals(score)){
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);

            }else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                // Parses the same formatted string back into the float the star helper draws from.
                StarUtils.showSmallerXStar(context,holder.mLlItemPlanStar, Float.valueOf(score));

            }


            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }


        // The picture is clickable in both layouts.
        holder.mIvItemPlanDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, by id from the
     * item_movie_plan_detail row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_plan_detail_pic)
        ImageView mIvItemPlanDetailPic;
        @BindView(R.id.tv_item_plan_detail_title)
        TextView mTvItemPlanDetailTitle;
        @BindView(R.id.iv_item_plan_detail_isRecommend)
        ImageView mIvItemPlanDetailIsRecommend;
        @BindView(R.id.tv_item_plan_detail_version)
        TextView mTvItemPlanDetailVersion;
        @BindView(R.id.tv_item_plan_detail_address)
        TextView mTvItemPlanDetailAddress;
        @BindView(R.id.btn_item_plan_detail_process)
        ImageView mBtnItemPlanDetailProcess;
        @BindView(R.id.rl_item_plan_look_status)
        RelativeLayout mRlItemPlanLookStatus;
        @BindView(R.id.tv_item_plan_look_status)
        TextView mTvItemPlanLookStatus;
        @BindView(R.id.ll_item_plan_star)
        LinearLayout mLlItemPlanStar;
        @BindView(R.id.tv_item_plan_time)
        TextView mTvItemPlanTime;
        @BindView(R.id.tv_item_plan_detail_tag)
        TextView tvItemPlanDetailTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
