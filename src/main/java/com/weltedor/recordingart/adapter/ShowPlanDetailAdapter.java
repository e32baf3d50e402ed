/*
 * Turns the show entries for one date into RecyclerView rows, each with a picture, version, venue
 * line, tag, cast line, title and score. onCreateViewHolder inflates item_movie_plan_detail and
 * scales it with AutoUtils, and ViewHolder binds its fields through ButterKnife. onBindViewHolder
 * then shows either a plan/want button or a watched block with date and stars, depending on the
 * entry's useLike flag. The picture, the button and the watched block all report clicks to the
 * single OnItemClickListener, which they call without a null check, so it must be set before the
 * first click. The date string given to the constructor decides which image a wanted entry's
 * button gets.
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
import com.weltedor.recordingart.bean.ShowPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class ShowPlanDetailAdapter extends RecyclerView.Adapter<ShowPlanDetailAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<ShowPlanListBean.ListBeanX.ListBean> mData;
    /**
     * A date in yyyy-MM-dd form, shared by every row and compared with the current clock when
     * choosing the wanted-button image.
     */
    private String time = "";

    /**
     * Keeps the caller's list reference as it is, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public ShowPlanDetailAdapter(Context context, List<ShowPlanListBean.ListBeanX.ListBean> listBeans, String time) {
        this.context = context;
        this.mData = listBeans;
        this.time = time;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShowPlanListBean.ListBeanX.ListBean bean = mData.get(position);
        //图片
        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getShowPicture()), holder.mIvItemPlanDetailPic);

        //版本
        String str4Dawn = CommonUtils.getStr2Dawn(bean.getShowType(), false);
        // The "--" fallback is the same placeholder that the venue check below compares against.
        holder.mTvItemPlanDetailVersion.setText(CommonUtils.getStr(str4Dawn, "--"));

        //场次-剧院
        String location = CommonUtils.getStr2Dawn(bean.getLocation(), false);
        location = CommonUtils.getStr(location, "--");
        // A location that resolves to "--" switches the address line to the formatted area code.
        // Otherwise it shows the date time and location joined by a slash, for example "20:00" and
        // "Hall A" give "20:00/Hall A".
        if ("--".equals(location)) {
            //没有剧院,加上区域
            holder.mTvItemPlanDetailAddress.setText(CommonUtils.formatArea(bean.getAreaCode()));
        } else {
            String dateTime = CommonUtils.getStr(bean.getDateTime(), "--");
            holder.mTvItemPlanDetailAddress.setText(dateTime + "/" + location);
        }

        //标签
        if (!TextUtils.isEmpty(bean.getTag())) {
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(bean.getTag());
        } else {
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);
        }
        //剧场艺人
        if (!TextUtils.isEmpty(bean.getLineup())) {
            holder.tvItemLittle.setText(bean.getLineup() + "");
        } else if (!TextUtils.isEmpty(bean.getGuest())) {
            holder.tvItemLittle.setText(bean.getGuest() + "");
        } else if (!TextUtils.isEmpty(bean.getDirector())) {
            holder.tvItemLittle.setText(bean.getDirector() + "");
        } else {
            holder.tvItemLittle.setText("");
        }

        holder.mTvItemPlanDetailTitle.setText(bean.getShowTitle());
        // "1".equals also handles a null useLike, which counts as not watched and takes this
        // branch.
        if (!"1".equals(bean.getUseLike())) {
            //不显示已看
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            //显示想看/计划
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);

            if ("1".equals(bean.getIsLike())) {
                //想看
                //是否想看,1-已想看
                long l = System.currentTimeMillis();
                //没结束显示想看,结束显示看过
                long checkTime = CommonUtils.getTime(time, "yyyy-MM-dd");
                // The row counts as upcoming only when the parsed date is strictly later than now.
                // An equal or earlier time shows the other image.
                if (checkTime > l) {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.xiangkan);
                } else {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.kanguo);
                }
            } else {
                //添加计划
                holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.yitianjia);
            }

            // The position sent to the listener is the one captured when this row was bound.
            holder.mBtnItemPlanDetailProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            // Watched entries swap the action button for the status block, which shows the push
            // date and the star rating.
            holder.mRlItemPlanLookStatus.setVisibility(View.VISIBLE);
            //隐藏点击按钮
            holder.mBtnItemPlanDetailProcess.setVisibility(View.GONE);
            //已看过
            holder.mRlItemPlanLookStatus.setBackgroundResource(R.drawable.bg_entity_details_wanted);
            holder.mTvItemPlanLookStatus.setText("已看过");
            //显示日期
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);

            String pushTime = bean.getPushTime();
            if (!TextUtils.isEmpty(pushTime)) {
                // Keeps only the text before the first space, for example "day time" becomes
                // "day". An empty or null pushTime skips the split and is passed to setText as it
                // is.
                pushTime = pushTime.split(" ")[0];
            }
            holder.mTvItemPlanTime.setText(pushTime);

            String currentScore = CommonUtils.safeToDoubleStr(bean.getCurrentScore(), 1);
            //显示评分
            if ("0.0".equals(currentScore)) {
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);
            } else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                // Float.valueOf parses the one-decimal string produced above.
                StarUtils.showSmallerXStar(context, holder.mLlItemPlanStar, Float.valueOf(currentScore));
            }

            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // The picture is clickable in both branches and reports the same position as the other
        // click targets.
        holder.mIvItemPlanDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        String logScore = CommonUtils.safeToDoubleStr(bean.getLogScore(), 1);
        // The score label appears only for a non-null score other than "0.0" and "10.0". For
        // example, "8.5" is shown, while "10.0" hides the label.
        if (logScore != null && !logScore.equals("0.0") && !logScore.equals("10.0")) {
            holder.mScoreTv.setVisibility(View.VISIBLE);
            holder.mScoreTv.setText(logScore);
        } else {
            holder.mScoreTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds one row's views. The constructor fills the fields through ButterKnife.bind, so each
     * annotated id must exist in item_movie_plan_detail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_tv)
        TextView mScoreTv;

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

        @BindView(R.id.tv_item_plan_detail_lineup)
        TextView mTvItemPlanDetailLineup;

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
        @BindView(R.id.tv_item_little)
        TextView tvItemLittle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
