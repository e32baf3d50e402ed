/*
 * Fills each book row of one plan date: the cover, the title, an author/type line, a detail line,
 * an optional tag, and either an action icon or a watched-status block with a date and stars, plus
 * a score label. The date string given at construction is shared by every row, and together with
 * each row's isLike flag it picks the action icon. Taps on the cover, the icon or the status block
 * all reach the one listener with the row position. The listener must tell them apart by the view
 * it receives and must be set before any tap.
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
import com.weltedor.recordingart.bean.ReadPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class ReadPlanDetailAdapter extends RecyclerView.Adapter<ReadPlanDetailAdapter.ViewHolder> {

    private Context context;
    private List<ReadPlanListBean.ListBeanX.ListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Date of the whole group, parsed with the "yyyy-MM-dd" pattern on each bind. Every row of
     * this adapter compares against this same value.
     */
    private String time;

    public ReadPlanDetailAdapter(Context context, List<ReadPlanListBean.ListBeanX.ListBean> data, String time) {
        this.context = context;
        this.mData = data;
        this.time = time;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ReadPlanListBean.ListBeanX.ListBean bean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getBookPicture()), holder.mIvItemPlanDetailPic);
        holder.mTvItemPlanDetailTitle.setText(CommonUtils.getStrType(bean.getBookTitle()));
        // Author and type are joined with a slash, and each is passed to CommonUtils.getStr with
        // "--" as its fallback.
        holder.mTvItemPlanDetailVersion.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(bean.getBookAuthor(), true), "--") + "/" + CommonUtils.getStr(CommonUtils.getStr2Dawn(bean.getBookType(), true), "--"));
        // The detail line starts from getStr over publish, with tag as the second argument. Only
        // when that result is empty is it replaced by the log version. A non-empty versionText,
        // with a trailing comma trimmed, overrides both.
        String strTemp = CommonUtils.getStr(CommonUtils.getStr2Dawn(bean.getPublish(), true), CommonUtils.getStr2Dawn(bean.getTag(), true));
        if (TextUtils.isEmpty(strTemp)) {
            strTemp = CommonUtils.getStr(bean.getLog_version());
        }
        String strTemp2 = CommonUtils.trimSuffix(bean.getVersionText(), ",");
        if (!TextUtils.isEmpty(strTemp2)) {
            strTemp = strTemp2;
        }
        holder.mTvItemPlanDetailAddress.setText(strTemp);
        // With no tag, the tag view is set to GONE so it takes no space. The visible branch must
        // set VISIBLE again because holders are recycled.
        if (!TextUtils.isEmpty(bean.getTag())) {
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(bean.getTag());
        } else {
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);
        }
        // Each branch sets the visibility of both the icon and the status block, because a
        // recycled holder may still carry the other branch's state.
        if (!"1".equals(bean.getUseLike())) {
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);
            // Icon choice: when isLike is "1" and the value getTime returns for the group date is
            // greater than the current millisecond clock, it shows xiangkan. When isLike is "1"
            // and that value is not greater, it shows kanguo. Any other isLike shows yitianjia.
            if ("1".equals(bean.getIsLike())) {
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
            // The status block always shows this fixed label in this branch.
            holder.mTvItemPlanLookStatus.setText("已看过");
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);
            String timeTemp = bean.getPushTime();
            // Only the text before the first space is kept, so a value of the form "date time"
            // shows just its first part. An empty or null value is passed through unchanged.
            if (!TextUtils.isEmpty(timeTemp)) {
                timeTemp = timeTemp.split(" ")[0];
            }
            holder.mTvItemPlanTime.setText(timeTemp);
            String score = CommonUtils.safeToDoubleStr(bean.getCurrentScore(), 1);
            // A score string of exactly "0.0" hides the stars with INVISIBLE, which keeps their
            // space so the row does not shift. Any other value is parsed with Float.valueOf and
            // drawn by StarUtils.
            if ("0.0".equals(score)) {
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);
            } else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallerXStar(context, holder.mLlItemPlanStar, Float.valueOf(score));
            }
            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
        // The cover is clickable in both branches and reports the same position as the icon or the
        // status block.
        holder.mIvItemPlanDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        final String logScore = CommonUtils.safeToDoubleStr(bean.getLogScore(), 1);
        // The score label is hidden for a null result and for exactly "0.0" or "10.0". For
        // example, "7.5" is shown as-is, while "10.0" is hidden.
        if (logScore == null || logScore.equals("0.0") || logScore.equals("10.0")) {
            holder.mScoreTv.setVisibility(View.GONE);
        } else {
            holder.mScoreTv.setVisibility(View.VISIBLE);
            holder.mScoreTv.setText(logScore);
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
        @BindView(R.id.score_tv)
        TextView mScoreTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
