/*
 * Displays the entries of one viewing-plan group in a RecyclerView, each entry a ListBean of that
 * group. The constructor takes the entries and the group's time string; onBindViewHolder fills a
 * row from its bean and switches between two states on useLike: a process button whose image
 * depends on isLike and on whether the group time is still ahead of now, or a status box with a
 * date and star score. Taps on the picture, button or status box all go to the single listener
 * from setOnItemClickListener with the row position; GamePlanListAdapter installs that listener
 * for its nested list.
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
import com.weltedor.recordingart.bean.GamePlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class GamePlanDetailAdapter extends RecyclerView.Adapter<GamePlanDetailAdapter.ViewHolder> {
    private Context context;
    private List<GamePlanListBean.ListBeanX.ListBean> mData;
    /**
     * Group time in yyyy-MM-dd form, shared by every row; it decides which image the process
     * button shows.
     */
    private String time;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Must be set before a row is tapped, since every click handler calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public GamePlanDetailAdapter(Context context, List<GamePlanListBean.ListBeanX.ListBean> mData,String time) {
        this.context = context;
        this.mData = mData;
        this.time = time;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail, parent, false);
        AutoUtils.auto(holderView);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GamePlanListBean.ListBeanX.ListBean bean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getGamePicture()), holder.mIvItemPlanDetailPic);
        holder.mTvItemPlanDetailTitle.setText(CommonUtils.getStrType(bean.getGameTitle()));
        // Version and address pass "--" to CommonUtils.getStr as the fallback text for the
        // converted value.
        holder.mTvItemPlanDetailVersion.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(bean.getProduce(), true), "--"));
        holder.mTvItemPlanDetailAddress.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(bean.getGameType(), true), "--"));
        // Visibility is set in both branches so a recycled row does not keep another entry's tag.
        if(!TextUtils.isEmpty(bean.getTag())){
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(bean.getTag());
        }else {
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);
        }
        // Any useLike other than "1", including null, takes the button state; "1" takes the
        // watched-status state. Each branch sets both views' visibility, so switching states on a
        // recycled row hides the other one.
        if (!"1".equals(bean.getUseLike())) {
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getIsLike())) {
                // With isLike "1", a group time later than now picks one image and an earlier or
                // equal time picks another; any other isLike picks a third.
                if (CommonUtils.getTime(time, "yyyy-MM-dd") > System.currentTimeMillis()) {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.xiangkan);
                } else {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.kanguo);
                }
            } else {
                holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.yitianjia);
            }
            holder.mBtnItemPlanDetailProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            holder.mRlItemPlanLookStatus.setVisibility(View.VISIBLE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.GONE);
            holder.mRlItemPlanLookStatus.setBackgroundResource(R.drawable.bg_entity_details_wanted);
            holder.mTvItemPlanLookStatus.setText("已看过");
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);
            // 只保留日期部分
            String viewTime = bean.getPushTime();
            // Keeps only the text before the first space, e.g. "yyyy-MM-dd HH:mm" becomes
            // "yyyy-MM-dd"; an empty or null value is shown as it is.
            if(!TextUtils.isEmpty(viewTime)) {
                viewTime = viewTime.split(" ")[0];
            }
            holder.mTvItemPlanTime.setText(viewTime);
            String currentScore = CommonUtils.safeToDoubleStr(bean.getCurrentScore(), 1);
            // A score formatted as "0.0" hides the stars with INVISIBLE, which keeps their space
            // in the layout; otherwise the formatted string is parsed back to a float for the star
            // row.
            if ("0.0".equals(currentScore)) {
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);
            } else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallerXStar(context, holder.mLlItemPlanStar, Float.valueOf(currentScore));
            }

            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // The picture is clickable in both states and reports the same position as the button or
        // status box, so the listener tells them apart by the view it receives.
        holder.mIvItemPlanDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });

        //观剧计划分数显示
        String logScoreNew = CommonUtils.safeToDoubleStr(bean.getLogScore(),1);
        // The score label shows only when the formatted value is non-null and neither "0.0" nor
        // "10.0"; e.g. "7.5" shows, while "10.0" hides the label.
        if(logScoreNew !=null && !logScoreNew.equals("0.0") && !logScoreNew.equals("10.0")){
            holder.mScoreTv.setVisibility(View.VISIBLE);
            holder.mScoreTv.setText(logScoreNew);
        }else {
            holder.mScoreTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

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
        @BindView(R.id.tv_item_plan_detail_tag)
        TextView tvItemPlanDetailTag;
        @BindView(R.id.rl_item_plan_look_status)
        RelativeLayout mRlItemPlanLookStatus;
        @BindView(R.id.tv_item_plan_look_status)
        TextView mTvItemPlanLookStatus;
        @BindView(R.id.ll_item_plan_star)
        LinearLayout mLlItemPlanStar;
        @BindView(R.id.tv_item_plan_time)
        TextView mTvItemPlanTime;
        @BindView(R.id.score_tv)
        TextView mScoreTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
