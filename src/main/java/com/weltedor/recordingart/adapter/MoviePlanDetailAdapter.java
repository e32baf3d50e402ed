/*
 * Renders the movies planned for one date, one row per ListBean, into item_movie_plan_detail rows.
 * onBindViewHolder builds the title, the director/producer line and two info lines, which take
 * different content depending on whether a location is present. It then picks one of two mutually
 * exclusive states: a watched box with date and stars when useLike is "1", or a process icon
 * otherwise. For the process icon, the date passed in at construction decides between two icons.
 * All taps go to one shared OnItemClickListener with the tapped view and row position.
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
import com.weltedor.recordingart.bean.MoviePlanListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class MoviePlanDetailAdapter extends RecyclerView.Adapter<MoviePlanDetailAdapter.ViewHolder> {
    private Context context;
    private List<MoviePlanListBean.ListBeanX.ListBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Date string for the whole list, parsed with pattern yyyy-MM-dd only when a row is marked as
     * wanted and not yet watched.
     */
    private final String mTime;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MoviePlanDetailAdapter(Context context, List<MoviePlanListBean.ListBeanX.ListBean> mData, String time) {
        this.context = context;
        this.mData = mData;
        mTime = time;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_plan_detail, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every branch below sets visibility both ways, so a recycled holder never keeps the state
        // of the row it showed before.
        MoviePlanListBean.ListBeanX.ListBean listBean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(listBean.getMoviePicture()), holder.mIvItemPlanDetailPic);
        // The title uses full-width parentheses around the time, as in "Title（time）".
        holder.mTvItemPlanDetailTitle.setText(listBean.getMovieTitle() + "（" + listBean.getTime() + "）");
        // Director and producer each pass through CommonUtils.getStr2Dawn and then
        // CommonUtils.getStr with "--" as fallback argument, and are joined with a slash.
        holder.mTvItemPlanDetailVersion.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getMovieDirector(), true), "--") + "/" + CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getProduce(), true), "--"));
        // Without a location, the address line shows only the version and the small line shows the
        // movie type. With a location, both lines gain a second, slash-joined part.
        if (TextUtils.isEmpty(listBean.getLocation())) {
            holder.mTvItemPlanDetailAddress.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getVersion(), true), "--"));
            holder.tvItemLittle.setText(CommonUtils.getStr(CommonUtils.getStr2Dawn(listBean.getMovieType(), true), "--"));
        } else {
            // Here the address line is dateTime/version, and the small line below becomes
            // location/hall.
            holder.mTvItemPlanDetailAddress.setText(CommonUtils.getStr(listBean.getDateTime(), "--")+"/"+CommonUtils.getStr( CommonUtils.getStr2Dawn(listBean.getVersion(), true),"--") );
            holder.tvItemLittle.setText(CommonUtils.getStr(
                    CommonUtils.getStr2Dawn(listBean.getLocation(), true), "--")+"/"+
                    CommonUtils.getStr(CommonUtils.getStrType(listBean.getHall()),"--"));
        }

        // The tag is hidden with GONE rather than INVISIBLE, so an untagged row takes no space for
        // it.
        if(!TextUtils.isEmpty(listBean.getTag())){
            holder.tvItemPlanDetailTag.setVisibility(View.VISIBLE);
            holder.tvItemPlanDetailTag.setText(listBean.getTag());
        }else{
            holder.tvItemPlanDetailTag.setVisibility(View.GONE);
        }

        //UseLike为1表示已看的，0表示没有
        if ("1".equals(listBean.getUseLike())) { //已看
            // Watched state: the status box is shown and the process icon is hidden, the reverse
            // of the else branch.
            holder.mRlItemPlanLookStatus.setVisibility(View.VISIBLE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.GONE);
            holder.mRlItemPlanLookStatus.setBackgroundResource(R.drawable.bg_entity_details_wanted);
            holder.mTvItemPlanLookStatus.setText("已看过");
            holder.mTvItemPlanTime.setVisibility(View.VISIBLE);
            String date = listBean.getPushTime();
            if (!TextUtils.isEmpty(date)) {
                // Only the text before the first space is kept, so a value of the form "D T" shows
                // as "D". An empty or null value is left as is, which avoids calling split on
                // null.
                date = date.split(" ")[0];
            }
            holder.mTvItemPlanTime.setText(date);
            // The current score is formatted to one decimal and compared as a string.
            String score = CommonUtils.safeToDoubleStr(listBean.getCurrentScore(),1);
            // A score of exactly "0.0" hides the stars with INVISIBLE, which keeps their space in
            // the row. Any other score draws small stars from its float value.
            if ("0.0".equals(score)){
                holder.mLlItemPlanStar.setVisibility(View.INVISIBLE);
            }else {
                holder.mLlItemPlanStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallerXStar(context, holder.mLlItemPlanStar, Float.valueOf(score));
            }
            // The watched box forwards taps only in this branch. In the else branch it is GONE and
            // keeps any listener from an earlier bind.
            holder.mRlItemPlanLookStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            holder.mRlItemPlanLookStatus.setVisibility(View.GONE);
            holder.mBtnItemPlanDetailProcess.setVisibility(View.VISIBLE);
            //IsLike为1表示看，0表示没有看的计划
            if ("1".equals(listBean.getIsLike())) { //想看
                // Wanted row: if the list date, read as yyyy-MM-dd, lies after the current time,
                // the xiangkan icon is shown. If that moment is now or past, kanguo is shown
                // instead.
                if (CommonUtils.getTime(mTime, "yyyy-MM-dd") > System.currentTimeMillis()) {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.xiangkan);
                } else {
                    holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.kanguo);
                }
            } else {
                // Rows whose isLike is not "1" show the yitianjia icon.
                holder.mBtnItemPlanDetailProcess.setImageResource(R.mipmap.yitianjia);
            }

            holder.mBtnItemPlanDetailProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // The whole row, the picture and the state-specific control all report the same position,
        // so the listener must switch on the clicked view.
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

        // The log score is shown only when it is present and is neither "0.0" nor "10.0". For
        // example, "7.5" is shown, while 10 formatted as "10.0" hides the view.
        String score = CommonUtils.safeToDoubleStr(listBean.getLogScore(),1);
        if (score == null || score.equals("0.0") || score.equals("10.0")) {
            holder.mScoreTv.setVisibility(View.GONE);
        } else {
            holder.mScoreTv.setVisibility(View.VISIBLE);
            holder.mScoreTv.setText(score);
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
        @BindView(R.id.ll_item_plan_star)
        LinearLayout mLlItemPlanStar;
        @BindView(R.id.rl_item_plan_look_status)
        RelativeLayout mRlItemPlanLookStatus;
        @BindView(R.id.tv_item_plan_look_status)
        TextView mTvItemPlanLookStatus;
        @BindView(R.id.tv_item_plan_time)
        TextView mTvItemPlanTime;
        @BindView(R.id.ll_movie_plan_detail)
        LinearLayout llMoviePlanDetail;
        @BindView(R.id.tv_item_plan_detail_tag)
        TextView tvItemPlanDetailTag;
        @BindView(R.id.tv_item_little)
        TextView tvItemLittle;
        @BindView(R.id.score_tv)
        TextView mScoreTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
