/*
 * Shows a mixed list of comments and "expand replies" rows in a RecyclerView. getItemViewType
 * takes each item's display type, onCreateViewHolder inflates the matching row, and
 * onBindViewHolder fills it. Comment rows get avatar, name, place and time, sex icon, likes, a
 * three-line text preview and a star rating, while expand rows get a collapse or expand label.
 * Taps on rows, avatars, like icons and expand rows all go to one item click listener with the
 * bound position, and the receiver tells them apart by the view passed.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.UserInfo;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RecommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; each item's own display type and expand flag decide how its row looks.
     */
    private List<Recomment> mData;
    private Context context;
    private boolean mIgnoreFirst;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public RecommentAdapter(Context context, List<Recomment> data, boolean ignoreFirst) {
        this.context = context;
        this.mData = data;
        this.mIgnoreFirst = ignoreFirst;
    }

    @Override
    public int getItemViewType(int position) {
        // A value of 0 selects a comment row and 1 an expand row; onCreateViewHolder builds
        // holders only for these two values.
        return mData.get(position).getDisplayType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomment_new, parent, false);
                AutoUtils.auto(view);
                viewHolder = new ViewHolder(view);
            }
            break;
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomment_expand, parent, false);
                AutoUtils.auto(view);
                viewHolder = new ViewHolderExpand(view);
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Recomment recomment = mData.get(position);
        // Rows are told apart by holder class, which follows from the view type chosen for this
        // position.
        if (holder instanceof ViewHolder) {
            UserInfo messageUserInfo = recomment.getMessageUserInfo();
            ViewHolder viewHolder = (ViewHolder) holder;

            boolean needShowRelayUser = recomment.isNeedShowRelayUser();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.llContent.getLayoutParams();
            // Rows that show a reply target are indented further, 35 pixels against 17; both
            // branches set the margin because a recycled holder may carry the other value.
            if (needShowRelayUser) {
                marginLayoutParams.leftMargin = 35;
            } else {
                marginLayoutParams.leftMargin = 17;
            }
            viewHolder.llContent.setLayoutParams(marginLayoutParams);

            // Without user info, an empty path is passed to CommonUtils.getImage.
            String img = messageUserInfo != null ? messageUserInfo.getHeadPic() : "";
            GlideUtil.ShowCircleImg(CommonUtils.getImage(img), viewHolder.ivHead);
            //姓名
            String userName = messageUserInfo != null ? messageUserInfo.getNickname() : "";
            // The nickname from user info wins; the comment's own user name is the fallback, and
            // empty text the last resort.
            if (TextUtils.isEmpty(userName)) {
                userName = recomment.getUserName() != null ? recomment.getUserName() : "";
            }

            if (needShowRelayUser) {
                // Example: "Ann" replying to "Bob" shows "Ann", two tabs, "▶", a tab, then "Bob".
                userName = userName + "\t\t▶\t" + recomment.getTargetUserName();
            }
            viewHolder.tvName.setText(userName);
            // The server's time is on the 24-hour clock ("HH"). A parse failure is only logged and
            // leaves the old time text from the recycled row.
            SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // With no city the text is "·" plus the relative time; with a city it reads "·",
                // the city, "·", then that time.
                String city = messageUserInfo != null ? messageUserInfo.getCity() : "";
                if (TextUtils.isEmpty(city)) {
                    viewHolder.tvTime.setText("·" + DataUtil.getTimeFormatText(format.parse(recomment.getMessageCreationTime())));
                } else {
                    viewHolder.tvTime.setText("·" + city + "·" + DataUtil.getTimeFormatText(format.parse(recomment.getMessageCreationTime())));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // 判断用户性别
            if (messageUserInfo!=null&&messageUserInfo.getSex() == 1) {
                // Only sex 1 gets this icon; any other value, or missing user info, gets the other
                // icon.
                GlideUtil.ShowImage(R.mipmap.man, viewHolder.ivSex);
            } else {
                GlideUtil.ShowImage(R.mipmap.feman, viewHolder.ivSex);
            }
            // A null or empty praise count shows "0" instead.
            String num = recomment.getMessagePraiseNum();
            //设置点赞数量
            if (num != null && !TextUtils.isEmpty(num)) {
                viewHolder.tvGoodNum.setText(num);
            } else {
                viewHolder.tvGoodNum.setText("0");
            }
            //判断 是否点赞
            if ("1".equals(recomment.getMessagePraiseNumUser())) {
                // Only the exact string "1" from getMessagePraiseNumUser selects the filled icon;
                // null or any other value shows the plain one.
                viewHolder.ivGood.setImageResource(R.mipmap.goodson);
            } else {
                viewHolder.ivGood.setImageResource(R.mipmap.good);
            }
            // Lifting the limit first lets the posted check count every line of the new text,
            // rather than the three-line cap a recycled row may still carry.
            viewHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
            viewHolder.tvContent.setText(recomment.getMessageContent());
            // The line count is known only after layout, so the check is posted to the view.
            // Example: text wrapping to five lines is cut to three and the full-text button
            // appears; tapping it lifts the limit and hides the button.
            viewHolder.tvContent.post(() -> {
                int lineCount = viewHolder.tvContent.getLineCount();
                viewHolder.tvContent.setMaxLines(3);
                if (lineCount > 3) {
                    viewHolder.tvContentFull.setVisibility(View.VISIBLE);
                    viewHolder.tvContentFull.setOnClickListener(v -> {
                        viewHolder.tvContent.setMaxLines(Integer.MAX_VALUE);
                        viewHolder.tvContentFull.setVisibility(View.GONE);
                    });
                } else {
                    viewHolder.tvContentFull.setVisibility(View.GONE);
                }
            });


            //点击item事件
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            //头像监听
            viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            //点赞监听
            viewHolder.ivGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            //messageDegree 为 "1" 时显示点赞
            if ("1".equals(recomment.getMessageDegree())) {
                viewHolder.ivGood.setVisibility(View.VISIBLE);
                viewHolder.tvGoodNum.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the like controls' space, so the row layout
                // does not shift.
                viewHolder.ivGood.setVisibility(View.INVISIBLE);
                viewHolder.tvGoodNum.setVisibility(View.INVISIBLE);
            }
            String goodSor = null;
            //messageDegree 为 "1" 时显示评分，否则不显示
            if ("1".equals(recomment.getMessageDegree())) {
                //获取评分 并保留一位小数
                goodSor = CommonUtils.safeToDoubleStr(recomment.getLogStar(), 1);
                // A value that formats to "0.0" hides the rating, while "3.5" shows stars for 3.5;
                // the test compares strings, so it relies on safeToDoubleStr giving exactly "0.0"
                // for zero.
                if ("0.0".equals(goodSor)) {
                    viewHolder.llContentStar.setVisibility(View.GONE);
                } else {
                    viewHolder.llContentStar.setVisibility(View.VISIBLE);
                    // 根据评分 加载对应数量的星星
                    StarUtils.showSmallXStar(context, viewHolder.llContentStar, Float.valueOf(goodSor));
                }
            } else {
                viewHolder.llContentStar.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderExpand) {
            ViewHolderExpand viewHolderExpand = (ViewHolderExpand) holder;
            // Expanded items show the collapse label "收起" with the arrow turned 180 degrees;
            // collapsed ones show the "expand N replies" label, so 5 gives "展开5条回复", with the
            // arrow at 0. Both branches set the rotation because holders are recycled.
            if (recomment.isExpand()) {
                viewHolderExpand.tvContent.setText("收起");
                viewHolderExpand.ivExpand.setRotation(180);
            } else {
                viewHolderExpand.tvContent.setText("展开" + recomment.getExpandCount() + "条回复");
                viewHolderExpand.ivExpand.setRotation(0);
            }
            viewHolderExpand.llLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not change the item's expand state itself; it only reports
                    // the tap with this position.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Comment row holder; ButterKnife fills its fields through
     * RecommentAdapter$ViewHolder_ViewBinding when it is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_goodnum)
        TextView tvGoodNum;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.ll_content_star)
        LinearLayout llContentStar;
        @BindView(R.id.bt_content_full)
        TextView tvContentFull;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the expand or collapse row inflated from item_recomment_expand.
     */
    public class ViewHolderExpand extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_load_more)
        LinearLayout llLoadMore;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        public ViewHolderExpand(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a child inside a row, carrying both a position and an item position;
     * setOnItemChildClickListener stores one.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position, int itemPosition);
    }

}
