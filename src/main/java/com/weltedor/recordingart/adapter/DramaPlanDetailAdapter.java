/*
 * Fills one row of a nested list of episode plans. Each row shows a series picture, title,
 * formatted episode number, a location/platform line, an optional tag and score, and either a
 * status block or an action icon. The rows come from a list the caller hands in, together with one
 * date string for the whole group; that date decides which icon some items get. Every clickable
 * part reports the clicked view and row position to a single OnItemClickListener, which
 * DramaPlanListAdapter sets right after it creates this adapter.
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
import com.weltedor.recordingart.bean.DramaPlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class DramaPlanDetailAdapter extends RecyclerView.Adapter<DramaPlanDetailAdapter.ViewHolder> {
    private Context context;
    private List<DramaPlanListBean.ListBeanX.ListBean> mData;
    /**
     * Date of the whole group, parsed with the pattern yyyy-MM-dd when choosing the icon for an
     * item whose isLike is "1".
     */
    private String time;

    /**
     * Receives all clicks. The click handlers call it without a null check, so it must be set
     * before the user can tap a row.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener =listener;
    }
    public DramaPlanDetailAdapter(Context context, List<DramaPlanListBean.ListBeanX.ListBean> mData,String time) {
        this.context = context;
        this.mData = mData;
        this.time = time;
    }

    @Override
    public DramaPlanDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached (false), so RecyclerView can
        // attach it itself while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DramaPlanDetailAdapter.ViewHolder holder, final int position) {
        DramaPlanListBean.ListBeanX.ListBean listBean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(listBean.getSeriesPicture()),holder.mIvItemPlanDetailPic);
        holder.mTvItemPlanDetailTitle.setText(CommonUtils.getStrType(listBean.getSeriesTitle()));
        // Builds the episode label: a one-character number gets a leading zero, a range with '-'
        // is padded part by part, then "EP" is prefixed. So "3" becomes "EP03", "12" stays "EP12",
        // and "1-12" becomes "EP01 - 12".
        String number = CommonUtils.getStrType(listBean.getNumber());
        if(!TextUtils.isEmpty(number)){
          if(number.length() == 1){
              number = "0"+number;
          }else if (number.contains("-")){
              // Only parts whose trimmed length is one are padded. Longer parts are kept as they
              // are, including any spaces around them.
              String[] split = number.split("-");
              for (int i = 0; i < split.length; i++) {
                  if( split[i].trim().length()==1){
                      split[i] = "0" + split[i].trim();
                  }
              }
              number = "";
              for (int i = 0; i < split.length; i++) {
                  // A " - " follows every part, so the last three characters are cut off below.
                  // The length check skips that cut when nothing was appended.
                  number = number + split[i]+" - ";
              }
              if(number.length()>3){
                  number = number.substring(0, number.length() - 3);
              }
          }
            number = "EP" + number;
        }
        holder.mTvItemPlanDetailVersion.setText(CommonUtils.getStrType(number));
        String strAddress = CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getSeriesLocation(), true),"--");
        String strPlatform = CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getSeriesPlatform(), true),"--");
        // Displayed as location/platform. Both values go through the same CommonUtils helpers,
        // with "--" passed as the second argument to getStr.
        holder.mTvItemPlanDetailAddress.setText(strAddress+"/"+strPlatform);
        // Views are recycled, so each branch sets the visibility of both the status block and the
        // action icon instead of relying on layout defaults.
        if ("1".equals(listBean.getUseLike())){
            holder.mRlItemPlanLookStatus.setVisibility(View.VISIBLE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.GONE);
            holder.mRlItemPlanLookStatus.setBackgroundResource(R.drawable.bg_entity_details_wanted);
            holder.mTvItemPlanLookStatus.setText("已看过");
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);
            // Only the text before the first space is shown, so a value made of a day and a time
            // keeps just the day. An empty value is shown unchanged.
            String seenTime = listBean.getPushTime();
            if(!TextUtils.isEmpty(seenTime)){
                String[] split = seenTime.split(" ");
                seenTime = split[0];
            }
            holder.mTvItemPlanTime.setText(seenTime);


            // The score is formatted to one decimal. "0.0" hides the stars with INVISIBLE, which
            // keeps their space in the row so the layout does not shift.
            String score = CommonUtils.safeToDoubleStr(listBean.getCurrentScore(), 1);
            if("0.0".equals(score)){
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);
            }else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallerXStar(context, holder.mLlItemPlanStar, Float.valueOf(score));
            }

            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }else {
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);
            // Reached when useLike is not "1". If isLike is "1", the icon depends on how the group
            // date compares with the current time.
            if ("1".equals(listBean.getIsLike())){
                // A group date later than now gets xiangkan. An equal or earlier date gets kanguo.
                if (CommonUtils.getTime(time,"yyyy-MM-dd")>System.currentTimeMillis()){
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.xiangkan);
                }else {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.kanguo);
                }
            }else {
                // Any other isLike value, including null, shows yitianjia.
                holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.yitianjia);
            }
            holder.mBtnItemPlanDetailProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
       //添加标签
        if(!TextUtils.isEmpty(listBean.getTag())){
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(listBean.getTag());
        }else {
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);
        }
        // The position captured here is the one at bind time. The whole row and the picture report
        // the same position, so the listener tells them apart by the clicked view.
        holder.llMoviePlanDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.mIvItemPlanDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });


//       显示评分

        String stringScore = CommonUtils.safeToDoubleStr(listBean.getLogScore(), 1);
        // The log score is shown only when it is not null and is neither "0.0" nor "10.0". Any
        // other formatted value, such as "7.5", is displayed as it is.
        if(stringScore!=null&&!stringScore.equals("0.0")&&!stringScore.equals("10.0")) {
            holder.mScoreTv.setVisibility(View.VISIBLE);
            holder.mScoreTv.setText(stringScore);
        }
        else {
            holder.mScoreTv.setVisibility(View.GONE);
        }



    }
    /**
     * The row count follows the list given to the constructor. That list is held by reference, so
     * changes the caller makes appear after a notify call.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's views. The fields are package-visible so the binding class in this package
     * can assign them when ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.ll_movie_plan_detail)
        LinearLayout llMoviePlanDetail;
        @BindView(R.id.tv_item_plan_detail_tag)
        TextView tvItemPlanDetailTag;
        @BindView(R.id.score_tv)
        TextView mScoreTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
