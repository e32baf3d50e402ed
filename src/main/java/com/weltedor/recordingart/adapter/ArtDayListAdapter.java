/*
 * Shows a list of TuiJieList entries in a RecyclerView using three row layouts, chosen from each
 * entry's recType and logSort. getItemViewType picks a type code, and onCreateViewHolder inflates
 * the matching layout into ViewHolder, ViewHolderShuoShuo or ViewHolder1. onBindViewHolder then
 * fills the holder from the entry at that position. Because holders are recycled, each bind first
 * resets the visibility and size of views that some branches change. Clicks on row parts are
 * forwarded to one shared OnItemClickListener with the bound position. The only exception is the
 * avatar in the ViewHolderShuoShuo row, which opens a profile screen itself.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TuijieListBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArtDayListAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, not copied. getItemCount reads its size, so it must not be
     * null, and edits made by the caller show only after a notify call such as setData.
     */
    private List<TuijieListBean.TuiJieList> mData;
    /**
     * This listener receives every row click except the ViewHolderShuoShuo avatar. It must be set
     * before the user can click, because the handlers call it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The context is passed to StarUtils and GlideUtils when star rows and corner images are
     * drawn.
     */
    Context context;

    public ArtDayListAdapter(Context context, List<TuijieListBean.TuiJieList> data) {
        this.context = context;
        this.mData = data;
    }

    /**
     * The returned value doubles as the layout selector in onCreateViewHolder. For example,
     * recType 2 with logSort 8 returns 8, recType 2 with logSort 1 returns 2, and recType 1
     * returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        //这是viewType，这里并不是0,1,2,3...这样，需要注意
        TuijieListBean.TuiJieList data = mData.get(position);
        if (data.getRecType() == 2 && data.getLogSort() == 8) {
            return 8;
        }
        return data.getRecType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 2 gets the full log layout and type 8 the ShuoShuo layout. Every other code,
        // including 1 and any unknown value, falls through to ViewHolder1.
        if (viewType == 2) {
            //2:无文章
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tuijie, viewGroup, false);
            AutoUtils.auto(view);
            return new ViewHolder(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mainsearch_shuoshuo, viewGroup, false);
            AutoUtils.auto(view);
            return new ViewHolderShuoShuo(view);
        } else {
            //1:有文章
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tuijie1, viewGroup, false);
            AutoUtils.auto(view);
            return new ViewHolder1(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TuijieListBean.TuiJieList data = mData.get(position);

        // The holder class alone decides which branch fills the row, so it always matches the
        // layout picked in onCreateViewHolder.
        if (viewHolder instanceof ViewHolder) {

            final ViewHolder holder = (ViewHolder) viewHolder;
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getUserPicture()), holder.ivHead);
            holder.tvName.setText(data.getUserName());

            // The score row is hidden first because the holder may carry a previous entry's state.
            // It is shown only for a formatted score other than "10.0": "8.5" shows it, while null
            // or "10.0" keeps it hidden.
            holder.mllScore2.setVisibility(View.GONE);
            String contentText = CommonUtils.safeToDoubleStr(data.getLogScore2(), 1);
            if (contentText != null && !contentText.equals("10.0")) {
                holder.mTvScore2.setText(contentText);
                holder.mllScore2.setVisibility(View.VISIBLE);
            }

            // With no companion name, the sex icon is shown instead: the man icon only for sex
            // "1", and the other icon for anything else, including null.
            String logWith = data.getLogWith();
            if (TextUtils.isEmpty(logWith)) {
                //为空，隐藏mTvWithName，设置mIvWith相关的属性
                holder.mTvWithName.setVisibility(View.GONE);
                holder.mIvWith.setVisibility(View.GONE);
                holder.ivSex.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getSex()) && data.getSex().equals("1")) {
                    //男
                    GlideUtil.ShowImage(R.mipmap.man, holder.ivSex);
                } else {
                    GlideUtil.ShowImage(R.mipmap.feman, holder.ivSex);
                }
            } else {
                holder.mTvWithName.setVisibility(View.VISIBLE);
                holder.mIvWith.setVisibility(View.VISIBLE);
                holder.ivSex.setVisibility(View.GONE);
                holder.mTvWithName.setText(logWith);
            }

            // The address line reads "·time" or "·city·time". If the creation time is empty or
            // cannot be parsed, tvAddress is not written in this bind.
            if (!TextUtils.isEmpty(data.getLogCreationTime())) {
                String agoT = data.getLogCreationTime();
                Date date2;
                try {
                    date2 = CommonUtils.dateformat2.parse(agoT);
                    if (TextUtils.isEmpty(data.getCity())) {
                        holder.tvAddress.setText("·" + DataUtil.getTimeFormatText(date2));
                    } else {
                        holder.tvAddress.setText("·" + data.getCity() + "·" + DataUtil.getTimeFormatText(date2));
                    }
                } catch (ParseException e) {
                    System.out.println("ERROR: Cannot parse  + dateString +");
                }
            }
            // Every logSort case from 1 to 6 overwrites or hides tvCompany, so this value remains
            // only when logSort matches none of them.
            holder.tvCompany.setText(data.getLogLocation());
            TuijieListBean.TuiJieNum nums = data.getLogPraise();

            // praise_sum2 feeds the good count, praise_sum3 the no-good count and praise_sum1 the
            // favourite count. A missing praise object shows "0" for all three.
            if (nums != null) {
                holder.tvGoodNum.setText(data.getLogPraise().getPraise_sum2() + "");
                holder.tvNoGoodNum.setText(data.getLogPraise().getPraise_sum3() + "");
                holder.tvFavNum.setText(data.getLogPraise().getPraise_sum1() + "");
            } else {
                holder.tvGoodNum.setText("0");
                holder.tvNoGoodNum.setText("0");
                holder.tvFavNum.setText("0");
            }

            // A nonzero per-user counter selects the highlighted icon. Each icon is set on both
            // paths, so no state is carried over from a recycled row.
            if (data.getLogPraiseUser() != null) {
                if (data.getLogPraiseUser().getPraise_sum1() == 0) {
                    holder.ivFav.setImageResource(R.mipmap.fav);
                } else {
                    holder.ivFav.setImageResource(R.mipmap.favon);
                }

                if (data.getLogPraiseUser().getPraise_sum2() == 0) {
                    holder.ivGood.setImageResource(R.mipmap.good);
                } else {
                    holder.ivGood.setImageResource(R.mipmap.goodson);
                }

                if (data.getLogPraiseUser().getPraise_sum3() == 0) {
                    holder.ivNoGood.setImageResource(R.mipmap.nogood);
                } else {
                    holder.ivNoGood.setImageResource(R.mipmap.nogoodon);
                }
            } else {
                holder.ivFav.setImageResource(R.mipmap.fav);
                holder.ivGood.setImageResource(R.mipmap.good);
                holder.ivNoGood.setImageResource(R.mipmap.nogood);
            }

            //设置写日志人名后面的描述
            String LogLocation = data.getLogLocation();
            // These values are prepared once and reused by several of the logSort cases below to
            // fill tvStyle, tvCode and tvCompany.
            String Location = CommonUtils.formatArea(data.getLocation());

            String LogVersion = data.getLogVersion();

            //演出地点
            String LogCity = data.getLogCity();
            if (LogCity != null && LogCity.endsWith(",")) {
                LogCity = LogCity.substring(0, LogCity.length() - 1);
            }

            String Tag = data.getLogTag();
            Tag = CommonUtils.trimSuffix(Tag, ",");

            String Platform = data.getPlatform();
            Platform = CommonUtils.formatPlatform(CommonUtils.trimSuffix(Platform, ","));

            // The badge is hidden before the switch. After it, the badge is shown only when a case
            // sets it or getLogStatus returns something other than -1.
            holder.mShuaIv.setVisibility(View.GONE);

            String Director = data.getDirector();
            Director = CommonUtils.trimSuffix(Director, ",");
            // Case 3 may hide tvCode or shrink it to 8dip, and case 6 may hide tvStyle. Restoring
            // visibility and the 38px size here keeps that from leaking into the next entry bound
            // to this holder.
            holder.tvCode.setVisibility(View.VISIBLE);
            holder.tvStyle.setVisibility(View.VISIBLE);
            holder.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
            holder.tvStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);

            String logShuaStatus = null;
            // logShuaStatus starts as null and is filled per category before being resolved to a
            // badge. A logSort outside 1 to 6 leaves it null and leaves tvType with whatever text
            // it held before.
            switch (data.getLogSort()) {
                case 1:
                    //电影
                    holder.tvType.setText("电影");

                    logShuaStatus = data.getLogShua();
                    holder.tvStyle.setText(String.format("导演：%s (%s)", Director, Location));
                    holder.tvCode.setText(String.format("标签：%s", Tag));
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    // The guest name, when present, is appended after a "-" to whatever
                    // chooseExistString returned. The line is hidden only when the combined text
                    // is empty.
                    String company = CommonUtils.chooseExistString(LogLocation, LogVersion);
                    String guest = data.getDistinguishedGuest();
                    //参与嘉宾
                    if (!TextUtils.isEmpty(guest)) {
                        company = company + "-" + guest;
                    }
                    if (TextUtils.isEmpty(company)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company);
                    }
                    break;
                case 2:
                    //剧集
                    holder.tvType.setText("剧集");
                    String logSetNumber = data.getLogSetNumber();
                    // A one-character episode text gets a leading zero. A range is split on "-",
                    // each one-character part is padded, and the parts are rejoined with " - ".
                    // For example, "1-12" becomes "01 - 12 - ", the trailing separator is cut to
                    // give "01 - 12", and the "EP " prefix makes "EP 01 - 12".
                    String strType = CommonUtils.getStrType(logSetNumber);
                    if (!TextUtils.isEmpty(strType)) {
                        if (strType.length() == 1) {
                            strType = "0" + strType;
                        } else if (strType.contains("-")) {
                            String[] dd = strType.split("-");
                            for (int i = 0; i < dd.length; i++) {
                                if (dd[i].length() == 1) {
                                    dd[i] = "0" + dd[i];
                                }
                            }
                            String xxx = "";
                            for (int i = 0; i < dd.length; i++) {
                                xxx += dd[i] + " - ";
                            }
                            // Only text longer than the three-character separator is trimmed.
                            // Anything shorter is kept whole, so substring never gets a negative
                            // end.
                            if (xxx.length() > 3) {
                                strType = xxx.substring(0, xxx.length() - 3);
                            } else {
                                strType = xxx;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(strType)) {
                        strType = "EP " + strType;
                    }

                    holder.tvStyle.setText(String.format("播出：%s (%s)", Platform, Location));
                    holder.tvCode.setText(String.format("标签：%s", Tag));

                    holder.tvCompany.setVisibility(View.VISIBLE);

                    String company2 = CommonUtils.chooseExistString(LogLocation, strType, LogVersion);
                    String guest2 = data.getDistinguishedGuest();
                    //参与嘉宾
                    if (!TextUtils.isEmpty(guest2)) {
                        company2 = company2 + "-" + guest2;
                    }
                    if (TextUtils.isEmpty(company2)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company2);
                    }

                    holder.mShuaIv.setVisibility(View.GONE);
                    // Without a season-state label, the badge comes from getLogStatus2 through
                    // getLogStatus. With one of the three known labels, a matching badge is set
                    // here and logShuaStatus becomes "" instead, so the status field is not used.
                    String zhuangtai = data.getLogSetNumber2();
                    if (TextUtils.isEmpty(zhuangtai)) {
                        logShuaStatus = data.getLogStatus2();
                    } else {
                        if ("全剧终".equals(zhuangtai)) {
                            holder.mShuaIv.setVisibility(View.VISIBLE);
                            holder.mShuaIv.setImageResource(R.mipmap.ssss10);
                        } else if ("本季终".equals(zhuangtai)) {
                            holder.mShuaIv.setVisibility(View.VISIBLE);
                            holder.mShuaIv.setImageResource(R.mipmap.ssss11);
                        } else if ("弃剧".equals(zhuangtai)) {
                            holder.mShuaIv.setVisibility(View.VISIBLE);
                            holder.mShuaIv.setImageResource(R.mipmap.ssss12);
                        }
                        logShuaStatus = "";
                    }
                    break;
                case 3:
                    //演出
                    holder.tvType.setText("演出");

                    logShuaStatus = data.getLogShua();
                    holder.tvStyle.setText(String.format("标签：%s", Tag));
                    String company3;
                    String LogLineup = data.getLogLineup();//演出集团
                    String LogGuest = data.getLogGuest();//特邀嘉宾
                    // tvCode shows the lineup, guest, director and location text from
                    // chooseExistString. Text longer than 30 characters is shrunk to 8dip, and the
                    // reset before the switch restores 38px on the next bind.
                    company3 = CommonUtils.chooseExistString(LogLineup, LogGuest, Director, Location);
                    if (!TextUtils.isEmpty(company3)) {
                        holder.tvCode.setText(company3);
                        if (company3.length() > 30) {
                            holder.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                        }
                    } else {
                        holder.tvCode.setVisibility(View.GONE);
                    }

                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String company4 = CommonUtils.chooseExistString(LogLocation, LogVersion);
                    if (TextUtils.isEmpty(company4)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company4);
                    }
                    break;
                case 4:
                    //体育
                    holder.tvType.setText("体育");
                    // Sports rows never show the separate score row, even if the check above made
                    // it visible. The score text goes into tvCode instead.
                    holder.mllScore2.setVisibility(View.GONE);
                    String LogRotation = data.getLogRotation();
                    // The round number is added only when present. For example, tag "League" with
                    // rotation "5" renders as "赛事：League 第5轮".
                    if (TextUtils.isEmpty(LogRotation)) {
                        holder.tvStyle.setText(String.format("赛事：%s", Tag));
                    } else {
                        holder.tvStyle.setText(String.format("赛事：%s 第%s轮", Tag, LogRotation));
                    }
                    holder.tvCode.setText(String.format("比分：%s", data.getLogScore2()));
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String company5 = CommonUtils.chooseExistString(LogLocation, LogVersion);
                    if (TextUtils.isEmpty(company5)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company5);
                    }
                    logShuaStatus = data.getLogShua();
                    break;
                case 5:
                    //读物
                    holder.tvType.setText("读物");

                    String author = data.getAuthor();
                    if (!TextUtils.isEmpty(author)) {
                        // Only one trailing comma is removed, matching the single trimSuffix used
                        // for the other list fields.
                        if (author.endsWith(",")) {
                            author = author.substring(0, author.length() - 1);
                        }
                    }
                    holder.tvStyle.setText(String.format("作者：%s(%s)", author, Location));
                    holder.tvCode.setText(String.format("标签：%s", Tag));
                    logShuaStatus = data.getLogStatus();
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String company7 = CommonUtils.chooseExistString(LogLocation, LogVersion);
                    if (TextUtils.isEmpty(company7)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company7);
                    }
                    break;
                case 6:
                    //游戏
                    holder.tvType.setText("游戏");
                    logShuaStatus = data.getLogStatus();
                    String Produce = data.getProduce();
                    // tvStyle takes the producer if one is set, then the platform, and otherwise
                    // is hidden.
                    Produce = CommonUtils.formatProduce(CommonUtils.trimSuffix(Produce, ","));
                    if (!TextUtils.isEmpty(Produce)) {
                        holder.tvStyle.setText("出品：" + Produce);
                    } else if (!TextUtils.isEmpty(Platform)) {
                        holder.tvStyle.setText("平台：" + Platform);
                    } else {
                        // tvStyle is hidden here and made visible again at the start of each bind.
                        holder.tvStyle.setVisibility(View.GONE);
                    }
                    holder.tvCode.setText(String.format("标签：%s", Tag));
                    holder.tvCompany.setVisibility(View.VISIBLE);

                    String company6 = CommonUtils.chooseExistString(LogLocation, LogVersion);
                    if (TextUtils.isEmpty(company6)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(company6);
                    }
                    break;
            }
            // getLogStatus returns -1 when no badge applies. Any other value is used directly as
            // an image resource for mShuaIv.
            int status = CommonUtils.getLogStatus(data.getLogSort(), logShuaStatus);
            if (status != -1) {
                holder.mShuaIv.setVisibility(View.VISIBLE);
                holder.mShuaIv.setImageResource(status);
            }

            holder.tvContentFull.setText(data.getLogComment());
            // Lifting the line limit before setting text lets the posted check measure the full
            // line count. The limit is reapplied afterwards, so a comment of 5 lines shows 3 lines
            // plus the expand button, while one of 2 lines hides the button.
            holder.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.tvContent.setText(data.getLogComment());
            // The check is posted because getLineCount is only meaningful after the TextView has
            // been laid out with the new text.
            holder.tvContent.post(() -> {
                int lineCount = holder.tvContent.getLineCount();
                holder.tvContent.setMaxLines(3);
                if (lineCount > 3) {
                    holder.btContentFull.setVisibility(View.VISIBLE);
                } else {
                    holder.btContentFull.setVisibility(View.GONE);
                }
            });

            // Expanding swaps the clipped block for tvContentFull. It only acts while the clipped
            // block is visible, so a second tap does nothing.
            holder.btContentFull.setOnClickListener(v -> {
                if (holder.llContentNormal.getVisibility() == View.VISIBLE) {
                    holder.tvContentFull.setVisibility(View.VISIBLE);
                    holder.llContentNormal.setVisibility(View.GONE);
                }
            });

            GlideUtil.showConnerImage(CommonUtils.getImage(data.getLogCoverPicture()), holder.ivPic);
            holder.tvNameEntity.setText(data.getTitle());
            // Titles that are empty or longer than 10 characters use 28px text, and the rest use
            // 40px. An 11-character title therefore gets 28px.
            if (TextUtils.isEmpty(data.getTitle()) || data.getTitle().length() > 10) {
                holder.tvNameEntity.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
            } else {
                holder.tvNameEntity.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
            }
            // A rating that formats to "0.0" makes the star row INVISIBLE, so it keeps its space.
            // Any other value is parsed and drawn as small stars.
            String str = CommonUtils.safeToDoubleStr(data.getLogStar(), 1);
            if ("0.0".equals(str)) {
                holder.llStar.setVisibility(View.INVISIBLE);
            } else {
                holder.llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallStar(context, holder.llStar, Float.valueOf(str));
            }

            // Each of these listeners captures the position from this bind and passes the clicked
            // view, which lets the receiver tell the parts apart by view id.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivNoGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else if (viewHolder instanceof ViewHolderShuoShuo) {
            final ViewHolderShuoShuo holder = (ViewHolderShuoShuo) viewHolder;
            //头像
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getUserPicture()), holder.mIvHead);
            //点击进入主页
            holder.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current user's own avatar opens MineActivity, and anyone else's opens
                    // UserHomeActivity. The user id and picture are passed as strings, so a null
                    // value arrives as "null".
                    if (SharedPreferencesHelper.getUserId().equals(data.getTbUserId())) {
                        ActivityUtils.startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                    } else {
                        ActivityUtils.startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                .putExtra("userId", data.getTbUserId() + "")
                                .putExtra("image", data.getUserPicture() + ""));
                    }
                }
            });

            //昵称
            holder.mTvNickName.setText(data.getNickName());
            //性别tag
            String logWith = data.getLogWith();
            if (TextUtils.isEmpty(logWith)) {
                //为空，隐藏mTvWithName，设置mIvWith相关的属性
                holder.mTvWithName.setVisibility(View.GONE);
                holder.mIvWith.setVisibility(View.GONE);
                holder.mIvSex.setVisibility(View.VISIBLE);
                if ("1".equals(data.getSex())) {
                    GlideUtil.showConnerImage(R.mipmap.man, holder.mIvSex);
                } else {
                    GlideUtil.showConnerImage(R.mipmap.feman, holder.mIvSex);
                }
            } else {
                holder.mTvWithName.setVisibility(View.VISIBLE);
                holder.mIvWith.setVisibility(View.VISIBLE);
                holder.mIvSex.setVisibility(View.GONE);
                holder.mTvWithName.setText(logWith);
            }

            //时间+地址
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String logCreationTime = data.getLogCreationTime();
            try {
                Date parse = simpleDateFormat.parse(logCreationTime == null ? "" : logCreationTime);
                String city = null;
                // The log's own location takes precedence, and the user's city is used only when
                // the location is empty.
                if (ObjectUtils.isEmpty(data.getLogLocation())) {
                    city = data.getCity();
                } else {
                    city = data.getLogLocation();
                }
                if (TextUtils.isEmpty(city)) {
                    holder.mTvAddress.setText("·" + DataUtil.getTimeFormatText(parse));
                } else {
                    holder.mTvAddress.setText("·" + city + "·" + DataUtil.getTimeFormatText(parse));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //类型
            String logTag = data.getLogTag();
            // For example, "rock live," loses its comma and becomes "rock、live". A tag of only
            // spaces ends up empty and shows "说说".
            if (!ObjectUtils.isEmpty(logTag) && logTag.endsWith(",")) {
                logTag = logTag.substring(0, logTag.length() - 1);
            }
            // Spaces become "、" separators. The trailing comma and the trailing "、" are each
            // removed once. An empty result falls back to "说说". A null logTag counts as empty.
            logTag = logTag == null ? "" : logTag.replace(' ', '、');
            if (logTag.endsWith("、")) {
                logTag = logTag.substring(0, logTag.length() - 1);
            }
            logTag = logTag.trim();
            if (ObjectUtils.isEmpty(logTag)) {
                logTag = "说说";
            }
            holder.mTvType.setText(logTag);

            //内容
            holder.mShuoShuoContent.setText(data.getTitle());

            // An empty rating counts as "0". Both "0" and "0.0" remove the star row with GONE,
            // unlike the full log row, which uses INVISIBLE.
            String LogStar = data.getLogStar();
            if (TextUtils.isEmpty(LogStar)) {
                LogStar = "0";
            }
            //设置星星
            if ("0".equals(LogStar) || "0.0".equals(LogStar)) {
                holder.llStar.setVisibility(View.GONE);
            } else {
                holder.llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallStar(context, holder.llStar, Float.parseFloat(LogStar));
            }

            //图片
            String picture = data.getPicture();
            // Pictures are a comma-separated list. A value of only whitespace becomes empty after
            // trim and hides both picture rows through the check below.
            if (!ObjectUtils.isEmpty(picture)) {
                picture = picture.trim();
                String[] images = picture.split(",");
                if (ObjectUtils.isEmpty(picture) || images.length <= 0) {
                    holder.mllImageLess4.setVisibility(View.GONE);
                    holder.mllImageEqual4.setVisibility(View.GONE);
                } else {
                    // Fewer than four pictures use the first row. All three slots are hidden
                    // first, then one is shown per picture, so "a,b" shows mIvPic1 and mIvPic2 and
                    // leaves mIvPic3 hidden.
                    if (images.length < 4) {
                        holder.mllImageLess4.setVisibility(View.VISIBLE);
                        holder.mllImageEqual4.setVisibility(View.GONE);
                        ImageView[] ivs = new ImageView[]{holder.mIvPic1, holder.mIvPic2, holder.mIvPic3};
                        for (int i = 0; i < 3; i++) {
                            ivs[i].setVisibility(View.GONE);
                        }
                        for (int i = 0; i < images.length; i++) {
                            ivs[i].setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadCornerImage(context,
                                    CommonUtils.getImage(images[i]), 10, ivs[i]);
                        }
                    } else {
                        // Four or more pictures use the second row and show exactly four slots.
                        // With six pictures, only the first four are loaded.
                        holder.mllImageLess4.setVisibility(View.GONE);
                        holder.mllImageEqual4.setVisibility(View.VISIBLE);
                        ImageView[] ivs = new ImageView[]{holder.mIvPic4, holder.mIvPic5, holder.mIvPic6, holder.mIvPic7};
                        for (int i = 0; i < 4; i++) {
                            ivs[i].setVisibility(View.GONE);
                        }
                        for (int i = 0; i < 4; i++) {
                            ivs[i].setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadCornerImage(context,
                                    CommonUtils.getImage(images[i]), 10, ivs[i]);
                        }
                    }
                }
            } else {
                holder.mllImageLess4.setVisibility(View.GONE);
                holder.mllImageEqual4.setVisibility(View.GONE);
            }

            // mRoot is the whole item view set in the holder's constructor, so a tap anywhere on
            // the row that no child handles is reported with this position.
            holder.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            // Any holder that is neither ViewHolder nor ViewHolderShuoShuo is treated as
            // ViewHolder1, matching the fallback in onCreateViewHolder.
            final ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
            //图片
            GlideUtil.showConnerImage30(CommonUtils.getImage(data.getPicture()), viewHolder1.ivHead);
            viewHolder1.tvName.setText(data.getTitle());
            viewHolder1.tvType.setText(data.getSource());
            viewHolder1.tvStyle.setText(data.getTypeName());
            Log.d("===========", data.getTypeName() + "=====" + data.getSource() + "===" + data.getUptime());
            // The update time is parsed as "yyyy-MM-dd HH:mm:ss" and shown after a "  |  "
            // separator as relative text from DataUtil. If it is empty or unparsable, tvTime is
            // not written in this bind.
            if (!TextUtils.isEmpty(data.getUptime())) {
                String agoT = data.getUptime();
                Date date2;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date2 = simpleDateFormat.parse(agoT);
                    if (TextUtils.isEmpty(data.getCity())) {
                        viewHolder1.tvTime.setText("  |  " + DataUtil.getTimeFormatText(date2));
                    } else {
                        viewHolder1.tvTime.setText("  |  " + DataUtil.getTimeFormatText(date2));
                    }
                } catch (ParseException e) {
                    System.out.println("ERROR: Cannot parse  + dateString +");
                }
            }
            viewHolder1.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调点击事件
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

    }

    /**
     * Replaces the list reference and redraws every row. Partial updates are not reported, so any
     * item animations are skipped.
     */
    public void setData(List<TuijieListBean.TuiJieList> mDatas) {
        this.mData = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are package-private so that ArtDayListAdapter$ViewHolder_ViewBinding in the same
     * package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvAddress;
        TextView tvType;
        ImageView mIvWith;
        TextView mTvWithName;
        LinearLayout llContentNormal;
        TextView tvContent;
        TextView btContentFull;
        TextView tvContentFull;
        ImageView ivPic;
        ImageView ivSex;
        TextView tvNameEntity;
        TextView tvStyle;
        TextView tvCode;
        LinearLayout llStar;
        TextView tvCompany;
        TextView tvGoodNum;
        TextView tvFavNum;
        TextView tvNoGoodNum;
        LinearLayout llContent;
        ImageView ivGood;
        ImageView ivNoGood;
        ImageView ivFav;

        TextView mTvScore2;
        LinearLayout mllScore2;

        ImageView mShuaIv;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds ArtDayListAdapter$ViewHolder_ViewBinding by name and fills
            // every field below before the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This is the compact holder used for every view type other than 2 and 8. Its fields are
     * filled by ArtDayListAdapter$ViewHolder1_ViewBinding.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvType;
        TextView tvStyle;
        TextView tvTime;
        LinearLayout llContent;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolderShuoShuo extends RecyclerView.ViewHolder {

        //root
        View mRoot;
        ImageView mIvHead;
        TextView mTvNickName;
        ImageView mIvSex;
        TextView mTvAddress;
        TextView mTvType;

        TextView mShuoShuoContent;

        LinearLayout mllImageLess4;

        ImageView mIvPic1;
        ImageView mIvPic2;
        ImageView mIvPic3;

        LinearLayout mllImageEqual4;

        ImageView mIvPic4;
        ImageView mIvPic5;
        ImageView mIvPic6;
        ImageView mIvPic7;

        LinearLayout llStar;

        TextView mTvFavNum;
        TextView mTvNoGoodNum;

        ImageView mIvWith;
        TextView mTvWithName;

        public ViewHolderShuoShuo(View root) {
            super(root);
            // mRoot is assigned by hand because the binding class neither looks it up nor clears
            // it. The adapter uses it as the row-wide click target.
            mRoot = root;
            ButterKnife.bind(this, root);
        }
    }
}
