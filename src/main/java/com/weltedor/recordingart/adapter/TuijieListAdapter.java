/*
 * Fills a RecyclerView with recommended entries from a list of TuiJieList beans, using three row
 * layouts. getItemViewType takes each bean's recType and turns recType 2 with log sort 8 into type
 * 8. onCreateViewHolder inflates the card layout for type 2, the post layout for type 8 and a
 * compact layout for any other value, and each holder wires its views through ButterKnife.
 * onBindViewHolder then branches on the holder class and writes every view from the bean,
 * resetting visibilities that a recycled holder may still carry. Most taps go to the
 * OnItemClickListener with the bound position, while avatar and picture taps in posts start
 * activities directly.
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
import com.weltedor.recordingart.pro.activity.tuijieactivity.ImageActivity;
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

public class TuijieListAdapter extends RecyclerView.Adapter {
    /**
     * Receives taps from all three row types. setOnItemClickListener must be called before the
     * user can tap, because most listeners below call this field without a null check.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used to draw stars and load post pictures, and as the starting context for the image viewer.
     */
    Context context;
    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder. It must not be null. Callers
     * that change this list from outside must notify the adapter themselves.
     */
    private List<TuijieListBean.TuiJieList> mData;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * The list is stored as given, not copied, so the caller and the adapter share one list.
     */
    public TuijieListAdapter(Context context, List<TuijieListBean.TuiJieList> list) {
        this.context = context;
        this.mData = list;
    }
    // Recommended logs of sort 8 are shown with the "shuoshuo" layout
    @Override
    public int getItemViewType(int position) {
        // Examples: recType 2 with logSort 8 gives 8, recType 2 with logSort 1 gives 2, and
        // recType 1 gives 1. A bean whose recType is itself 8 also gets the post layout. Every
        // value other than 2 and 8 goes to the compact layout.
        TuijieListBean.TuiJieList tuiJieList = mData.get(position);
        if (tuiJieList.getRecType() == 2 && tuiJieList.getLogSort() == 8) {
            return 8;
        }
        return tuiJieList.getRecType();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to the parent, since RecyclerView attaches the
        // row itself. It then runs AutoUtils.auto on the new view and wraps it in the holder whose
        // binding matches that layout's ids. Pairing a layout with the wrong holder makes the
        // binding throw.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijie, parent, false);
            AutoUtils.auto(view);
            return new ViewHolder(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainsearch_shuoshuo, parent, false);
            AutoUtils.auto(view);
            return new ViewHolderShuoShuo(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijie1, parent, false);
            AutoUtils.auto(view);
            return new ViewHolder1(view);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The holder class decides the branch below, so it follows the type chosen in
        // onCreateViewHolder. position is captured here, and every click listener in this call
        // reports that same value.
        final TuijieListBean.TuiJieList data = mData.get(position);
        if (holder1 instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) holder1;
            // The forwarded-comment row shows only for a non-empty comment. A comment of up to 20
            // characters is trimmed and quoted. A longer one keeps its first 20 characters plus
            // "..." before quoting, so a 25-character comment shows characters 0 to 19 followed by
            // "...".
            if (TextUtils.isEmpty(data.getComment())) {
                holder.mllFcous.setVisibility(View.GONE);
            } else {
                holder.mllFcous.setVisibility(View.VISIBLE);
                holder.mTvFocusName.setText(String.format("%s\t\u8f6c\u53d1", data.getArticleUserName()));
                if (data.getComment() != null) {
                    if (data.getComment().length() <= 20) {
                        holder.mTvFocusComment.setText(String.format("\u201c%s\u201d", data.getComment().trim()));
                    } else {
                        String temp = data.getComment().substring(0, 20) + "...";
                        holder.mTvFocusComment.setText(String.format("\u201c%s\u201d", temp));
                    }
                }
            }
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getUserPicture()), holder.ivHead);
            holder.tvName.setText(data.getUserName());
            // The second-score row is hidden on every bind. It comes back only when the
            // one-decimal string from safeToDoubleStr is neither "0.0" nor "10.0". Sort 4 hides it
            // again in the switch below.
            holder.mllScore2.setVisibility(View.GONE);
            String temp = CommonUtils.safeToDoubleStr(data.getLogScore2(), 1);
            if (!"0.0".equals(temp) && !"10.0".equals(temp)) {
                holder.mTvScore2.setText(temp);
                holder.mllScore2.setVisibility(View.VISIBLE);
            }
            // When chooseExistString yields no companion name, the companion icon and name hide
            // and the sex icon shows in their place. Only a sex of exactly "1" gets the man icon;
            // null, empty or any other value gets the feman icon.
            String person = CommonUtils.chooseExistString(data.getWithUserName(), data.getLogWith());
            if (TextUtils.isEmpty(person)) {
                holder.mTvWithName.setVisibility(View.GONE);
                holder.mIvWith.setVisibility(View.GONE);
                holder.ivSex.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getSex()) && data.getSex().equals("1")) {
                    GlideUtil.ShowImage(R.mipmap.man, holder.ivSex);
                } else {
                    GlideUtil.ShowImage(R.mipmap.feman, holder.ivSex);
                }
            } else {
                holder.mTvWithName.setVisibility(View.VISIBLE);
                holder.mIvWith.setVisibility(View.VISIBLE);
                holder.ivSex.setVisibility(View.GONE);
                holder.mTvWithName.setText(person);
            }
            // The address line is written only when the creation time parses with
            // CommonUtils.dateformat2. An empty time or a ParseException leaves tvAddress with the
            // text it already had. A city, when set, goes between the leading separator and the
            // relative time.
            if (!TextUtils.isEmpty(data.getLogCreationTime())) {
                String dateString = data.getLogCreationTime();
                try {
                    Date date = CommonUtils.dateformat2.parse(dateString);
                    if (TextUtils.isEmpty(data.getCity())) {
                        holder.tvAddress.setText("\u00b7" + DataUtil.getTimeFormatText(date));
                    } else {
                        holder.tvAddress.setText("\u00b7" + data.getCity() + "\u00b7" + DataUtil.getTimeFormatText(date));
                    }
                } catch (ParseException e) {
                    System.out.println("ERROR: Cannot parse  + dateString +");
                }
            }
            // This is the default company text. Cases 1 to 6 of the switch below replace it, so
            // only other sorts keep the raw location.
            holder.tvCompany.setText(data.getLogLocation());
            // praise_sum1, praise_sum2 and praise_sum3 are the favourite, good and no-good counts.
            // Appending "" turns each count into a String, so setText shows it as text. With no
            // praise data, all three show "0".
            if (data.getLogPraise() != null) {
                holder.tvGoodNum.setText(data.getLogPraise().getPraise_sum2() + "");
                holder.tvNoGoodNum.setText(data.getLogPraise().getPraise_sum3() + "");
                holder.tvFavNum.setText(data.getLogPraise().getPraise_sum1() + "");
            } else {
                holder.tvGoodNum.setText("0");
                holder.tvNoGoodNum.setText("0");
                holder.tvFavNum.setText("0");
            }
            // Each icon has an off image and an on image, and any nonzero per-user sum picks the
            // on image. All three icons are set on every path, so a recycled row never keeps
            // another entry's state.
            if (data.getLogPraiseUser()!=null) {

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
            }else {
                holder.ivFav.setImageResource(R.mipmap.fav);
                holder.ivGood.setImageResource(R.mipmap.good);
                holder.ivNoGood.setImageResource(R.mipmap.nogood);
            }

            // These strings feed the per-sort texts below. The area name, tag, platform and
            // director each lose one trailing comma through trimSuffix, and the platform string
            // then goes through formatPlatform.
            String dance = data.getLogLocation();
            String type = CommonUtils.trimSuffix(data.getAreaName(), ",");
            String versions = data.getLogVersion();


            String styles = data.getLogCity();
            if (styles != null && styles.endsWith(",")) {
                styles = styles.substring(0, styles.length() - 1);
            }
            String tag = CommonUtils.trimSuffix(data.getLogTag(), ",");
            String platforms = CommonUtils.formatPlatform(CommonUtils.trimSuffix(data.getPlatform(), ","));

            // mShuaIv starts hidden. It comes back only when case 2 finds an episode logo or when
            // getLogStatus after the switch returns a resource.
            holder.mShuaIv.setVisibility(View.GONE);

            String directors = CommonUtils.trimSuffix(data.getDirector(), ",");

            // Reset before the switch because case 3 can hide or shrink tvCode and case 6 can hide
            // tvStyle or tvCode. Without this, a recycled holder would keep those changes. The 38
            // is in raw pixels, while the shrink in case 3 is in dip.
            holder.tvCode.setVisibility(View.VISIBLE);
            holder.tvStyle.setVisibility(View.VISIBLE);
            holder.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
            holder.tvStyle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
            // Starts as the entry's logShua value. Case 2 replaces it with logStatus2 or an empty
            // string, and cases 5 and 6 replace it with logStatus, before getLogStatus maps it to
            // an icon.
            String anchor_status = data.getLogShua();
            // Sorts outside 1 to 6 match no case and go straight to the status lookup with the
            // default anchor_status.
            switch (data.getLogSort()) {
                case 1: {
                    holder.tvType.setText("\u7535\u5f71");
                    holder.tvStyle.setText(String.format("\u5bfc\u6f14\uff1a%s (%s)", directors, type));
                    holder.tvCode.setText(String.format("\u6807\u7b7e\uff1a%s", tag));
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    // For sort 1, the company line is picked by chooseExistString from the
                    // location and the version. When a guest is set, "-" and the guest name are
                    // appended. An empty result hides the line.
                    String addressText = CommonUtils.chooseExistString(dance, versions);
                    String visitor = data.getDistinguishedGuest();
                    if (!TextUtils.isEmpty(visitor)) {
                        addressText += "-" + visitor;
                    }
                    if (TextUtils.isEmpty(addressText)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(addressText);
                    }
                    break;
                }
                case 2: {
                    holder.tvType.setText("\u5267\u96c6");

                    // Pad single-digit episode numbers with a leading zero
                    String codeText = CommonUtils.getStrType(data.getLogSetNumber());
                    if (!TextUtils.isEmpty(codeText)) {
                        if (codeText.length() == 1) {
                            codeText = "0" + codeText;
                        } else if (codeText.contains("-")) {
                            String[] split = codeText.split("-");
                            codeText = "";
                            for (int i = 0; i < split.length; i++) {
                                if (split[i].length() == 1) {
                                    split[i] = "0" + split[i];
                                }
                            }
                            for (int i = 0; i < split.length; i++) {
                                codeText += split[i] + " - ";
                            }
                            // When codeText is only "-", split returns no parts and codeText stays
                            // empty. This length check then skips the cut, which would otherwise
                            // fail on a string shorter than three characters.
                            if (codeText.length() > 3) {
                                codeText = codeText.substring(0, codeText.length() - 3);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(codeText)) {
                        codeText = "EP " + codeText;
                    }

                    holder.tvStyle.setText(String.format("\u64ad\u51fa\uff1a%s (%s)", platforms, type));
                    holder.tvCode.setText(String.format("\u6807\u7b7e\uff1a%s", tag));
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    // The company line is picked by chooseExistString from the location, the
                    // episode text and the version, with the guest appended as in sort 1.
                    String companyText = CommonUtils.chooseExistString(dance, codeText, versions);
                    String visitor = data.getDistinguishedGuest();
                    if (!TextUtils.isEmpty(visitor)) {
                        companyText += "-" + visitor;
                    }
                    if (TextUtils.isEmpty(companyText)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(companyText);
                    }

                    // When getImageFromLogSetNumber2 returns a resource, mShuaIv shows that
                    // episode logo and anchor_status is emptied for the lookup after the switch.
                    // When it returns -1, logStatus2 is used instead. If that later lookup returns
                    // -1, the logo set here stays.
                    int ep_logo_id = CommonUtils.getImageFromLogSetNumber2(data.getLogSetNumber2());
                    if (ep_logo_id != -1) {
                        holder.mShuaIv.setVisibility(View.VISIBLE);
                        holder.mShuaIv.setImageResource(ep_logo_id);

                        anchor_status = "";

                    } else {
                        anchor_status = data.getLogStatus2();
                    }

                    break;
                }
                case 3: {
                    holder.tvType.setText("\u6f14\u51fa");
                    holder.tvStyle.setText(String.format("\u6807\u7b7e\uff1a%s", tag));
                    // For sort 3, tvCode shows the lineup text picked by chooseExistString from
                    // lineup, guest, directors and area. Over 30 characters it drops to 8dip, and
                    // an empty result hides tvCode.
                    String lineup = CommonUtils.chooseExistString(data.getLogLineup(), data.getLogGuest(), directors, type);
                    if (!TextUtils.isEmpty(lineup)) {
                        holder.tvCode.setText(lineup);
                        if (lineup.length() > 30) {
                            holder.tvCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                        }
                    } else {
                        holder.tvCode.setVisibility(View.GONE);
                    }
                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String address = CommonUtils.chooseExistString(dance, versions);
                    if (TextUtils.isEmpty(address)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(address);
                    }

                    break;
                }
                case 4: {
                    holder.tvType.setText("\u4f53\u80b2");
                    // Sort 4 hides the second-score row again and instead shows logScore2,
                    // unformatted, in tvCode.
                    holder.mllScore2.setVisibility(View.GONE);
                    String round = data.getLogRotation();
                    // An empty round shows only the tag. A round that does not start with the
                    // format's leading character is wrapped with that character and a suffix. A
                    // round that already starts with it is appended as is, so the leading
                    // character is not doubled.
                    if (TextUtils.isEmpty(round)) {
                        holder.tvStyle.setText(String.format("\u8d5b\u4e8b\uff1a%s", tag));
                    } else if (!round.startsWith("\u7b2c")) {
                        holder.tvStyle.setText(String.format("\u8d5b\u4e8b\uff1a%s \u7b2c%s\u8f6e", tag, round));
                    } else {
                        holder.tvStyle.setText(String.format("\u8d5b\u4e8b\uff1a%s %s", tag, round));
                    }

                    holder.tvCode.setText(String.format("\u6bd4\u5206\uff1a%s", data.getLogScore2()));

                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String address = CommonUtils.chooseExistString(dance, versions);
                    if (TextUtils.isEmpty(address)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(address);
                    }
                    break;
                }
                case 5: {
                    holder.tvType.setText("\u8bfb\u7269");
                    // Only one trailing comma is cut from the author list. A null author list
                    // reaches String.format unchanged and prints as "null".
                    String authors = data.getAuthor();
                    if (!TextUtils.isEmpty(authors)) {
                        if (authors.endsWith(",")) {
                            authors = authors.substring(0, authors.length() - 1);
                        }
                    }
                    holder.tvStyle.setText(String.format("\u4f5c\u8005\uff1a%s(%s)", authors, type));
                    holder.tvCode.setText(String.format("\u6807\u7b7e\uff1a%s", tag));

                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String address = CommonUtils.chooseExistString(dance, versions);
                    if (TextUtils.isEmpty(address)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(address);
                    }

                    anchor_status = data.getLogStatus();
                    break;
                }
                case 6: {
                    holder.tvType.setText("\u6e38\u620f");

                    // The publisher text prefers produceName. When that is empty, it falls back to
                    // produce, trimmed and passed through formatProduce. One more trailing comma
                    // is then cut from whichever value was chosen.
                    String produceName = data.getProduceName();
                    if (TextUtils.isEmpty(produceName)) {
                        produceName = data.getProduce();
                        produceName = CommonUtils.trimSuffix(produceName, ",");
                        produceName = CommonUtils.formatProduce(produceName);
                    }
                    produceName = CommonUtils.trimSuffix(produceName, ",");

                    // tvStyle shows the publisher, else the platform list, else hides. tvCode
                    // hides when there is no tag. Both were made visible before the switch, so
                    // hiding them here lasts only for this bind.
                    if (!TextUtils.isEmpty(produceName)) {
                        holder.tvStyle.setText("\u51fa\u54c1\uff1a" + produceName);
                    } else if (!TextUtils.isEmpty(platforms)) {
                        holder.tvStyle.setText("\u5e73\u53f0\uff1a" + platforms);
                    } else {
                        holder.tvStyle.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(tag)) {
                        holder.tvCode.setVisibility(View.GONE);
                    } else {
                        holder.tvCode.setVisibility(View.VISIBLE);
                        holder.tvCode.setText(String.format("\u6807\u7b7e\uff1a%s", tag));
                    }

                    holder.tvCompany.setVisibility(View.VISIBLE);
                    String address = CommonUtils.chooseExistString(dance, versions);
                    if (TextUtils.isEmpty(address)) {
                        holder.tvCompany.setVisibility(View.GONE);
                    } else {
                        holder.tvCompany.setText(address);
                    }

                    anchor_status = data.getLogStatus();
                    break;
                }
            }
            // getLogStatus maps the sort and status to an icon resource or -1. On -1, mShuaIv
            // stays as it is: either hidden by the reset above or showing the episode logo from
            // case 2.
            int resId = CommonUtils.getLogStatus(data.getLogSort(),anchor_status);
            if (resId!=-1){
                holder.mShuaIv.setVisibility(View.VISIBLE);
                holder.mShuaIv.setImageResource(resId);
            }
            // Collapse the comment to three lines and offer a "full text" button when it is longer
            holder.tvContentFull.setText(data.getLogComment());
            // The limit is lifted before the text is set so that the posted check measures the
            // whole comment. Otherwise a recycled holder still capped at three lines would report
            // at most three and never show the button.
            holder.tvContent.setMaxLines(Integer.MAX_VALUE);
            holder.tvContent.setText(data.getLogComment());
            // post runs this after the next layout pass, when getLineCount reflects the new text.
            // The three-line limit is applied only after the count has been read.
            holder.tvContent.post(() -> {
                int lineCount = holder.tvContent.getLineCount();
                holder.tvContent.setMaxLines(3);
                if (lineCount > 3) {
                    holder.btContentFull.setVisibility(View.VISIBLE);
                } else {
                    holder.btContentFull.setVisibility(View.GONE);
                }
            });
            // A tap shows the full-text view and hides the collapsed block, but only while that
            // block is still visible.
            holder.btContentFull.setOnClickListener(v -> {
                if (holder.llContentNormal.getVisibility() == View.VISIBLE) {
                    holder.tvContentFull.setVisibility(View.VISIBLE);
                    holder.llContentNormal.setVisibility(View.GONE);
                }
            });
            GlideUtil.showConnerImage(CommonUtils.getImage(data.getLogCoverPicture()), holder.ivPic);
            holder.tvNameEntity.setText(data.getTitle());
            // The rating is formatted to one decimal. "0.0" makes the star row invisible while it
            // keeps its space. Any other value is drawn as small stars, so "3.5" becomes 3.5f for
            // showSmallStar. Float.valueOf would throw on a non-numeric string.
            String star = CommonUtils.safeToDoubleStr(data.getLogStar(), 1);
            if ("0.0".equals(star)) {
                holder.llStar.setVisibility(View.INVISIBLE);
            } else {
                holder.llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallStar(context, holder.llStar, Float.valueOf(star));
            }

            // Every click target in this row reports the same bound position, and the listener
            // tells them apart by the view it receives.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivNoGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        } else if (holder1 instanceof ViewHolderShuoShuo) {
            ViewHolderShuoShuo holder = (ViewHolderShuoShuo) holder1;
            // The same forwarded-comment rule as in the card row: hidden for an empty comment,
            // otherwise quoted, with text over 20 characters cut to 20 plus "...".
            if (TextUtils.isEmpty(data.getComment())) {
                holder.mllFcous.setVisibility(View.GONE);
            } else {
                holder.mllFcous.setVisibility(View.VISIBLE);
                holder.mTvFocusName.setText(String.format("%s\t\u8f6c\u53d1", data.getArticleUserName()));
                if (data.getComment() != null) {
                    if (data.getComment().length() <= 20) {
                        holder.mTvFocusComment.setText(String.format("\u201c%s\u201d", data.getComment().trim()));
                    } else {
                        String temp = data.getComment().substring(0, 20) + "...";
                        holder.mTvFocusComment.setText(String.format("\u201c%s\u201d", temp));
                    }
                }
            }

            // Appending "" turns the share count into text for setText. This listener ignores the
            // tap when no OnItemClickListener has been set.
            holder.tvZhuanfaNum.setText(data.getArticleSum() + "");
            holder.ivZhuanfa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null)
                        mOnItemClickListener.onItemClick(v,position);
                }
            });

            // getLogShuaImageId maps logShua to an icon resource, or to -1 when there is none. The
            // icon is therefore set or hidden on every bind.
            int anchor = CommonUtils.getLogShuaImageId(data.getLogShua());
            if (anchor != -1) {
                holder.ivShua.setVisibility(View.VISIBLE);
                holder.ivShua.setImageResource(anchor);
            } else {
                holder.ivShua.setVisibility(View.GONE);
            }
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getUserPicture()), holder.mIvHead);
            // An avatar tap opens MineActivity when the stored user id equals the entry's
            // tbUserId, and UserHomeActivity otherwise, with userId and image passed as strings.
            // The "" + value concatenation turns a null into the text "null". getUserId() must not
            // return null, because equals is called on it.
            holder.mIvHead.setOnClickListener(view -> {
                if (SharedPreferencesHelper.getUserId().equals(data.getTbUserId())) {
                    ActivityUtils.startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                } else {
                    ActivityUtils.startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", "" + data.getTbUserId()).putExtra("image", "" + data.getUserPicture()));
                }
            });

            holder.mTvNickName.setText(data.getUserName());
            // Same companion rule as in the card row. Here "1".equals sends a null sex to the
            // feman icon without an explicit check, and the icon is loaded through
            // showConnerImage.
            String with = CommonUtils.chooseExistString(data.getWithUserName(), data.getLogWith());
            if (TextUtils.isEmpty(with)) {
                holder.mTvWithName.setVisibility(View.GONE);
                holder.mIvWith.setVisibility(View.GONE);
                holder.mIvSex.setVisibility(View.VISIBLE);

                GlideUtil.showConnerImage("1".equals(data.getSex()) ? R.mipmap.man : R.mipmap.feman, holder.mIvSex);
            } else {
                holder.mTvWithName.setVisibility(View.VISIBLE);
                holder.mIvWith.setVisibility(View.VISIBLE);
                holder.mIvSex.setVisibility(View.GONE);

                holder.mTvWithName.setText(with);
            }

            // This builds a new formatter on each bind, because SimpleDateFormat is not
            // thread-safe. A null creation time is parsed as an empty string, so it ends in a
            // ParseException that is caught here.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = data.getLogCreationTime();
            try {
                Date date = sdf.parse(dateString == null ? "" : dateString);

                // The location wins over the city for the address text. With neither, only the
                // separator and the relative time appear. A parse failure is printed and leaves
                // mTvAddress unchanged.
                String addreess = null;
                if (ObjectUtils.isEmpty(data.getLogLocation())) {
                    addreess = data.getCity();
                } else {
                    addreess = data.getLogLocation();
                }

                if (TextUtils.isEmpty(addreess)) {
                    holder.mTvAddress.setText("\u00b7" + DataUtil.getTimeFormatText(date));
                } else {
                    holder.mTvAddress.setText("\u00b7" + addreess + "\u00b7" + DataUtil.getTimeFormatText(date));
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Example: "pop rock ," loses its trailing comma to become "pop rock ". Its spaces
            // then become ideographic commas, giving "pop、rock、", and the last one is cut, giving
            // "pop、rock". An empty result shows the default type label.
            String tag = data.getLogTag();

            // An empty or null tag becomes an empty string, so the calls below can run on it.
            tag = ObjectUtils.isEmpty(tag) ? "" : (tag.endsWith(",") ? tag.substring(0, tag.length() - 1) : tag);

            // Separate tags with the ideographic comma instead of spaces
            tag = tag.replace(' ', '\u3001');
            tag = tag.endsWith("\u3001") ? tag.substring(0, tag.length() - 1) : tag;
            tag = tag.trim();

            holder.mTvType.setText(ObjectUtils.isEmpty(tag) ? "\u8bf4\u8bf4" : tag);
            holder.mShuoShuoContent.setText(data.getLogContent());

            // An empty star value counts as "0". "0" and "0.0" hide the row with GONE. Any other
            // value goes to Float.parseFloat, which throws NumberFormatException on non-numeric
            // text.
            String star = data.getLogStar();
            if (TextUtils.isEmpty(star)) {
                star = "0";
            }

            if ("0".equals(star) || "0.0".equals(star)) {
                holder.llStar.setVisibility(View.GONE);
            } else {
                holder.llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallStar(context, holder.llStar, Float.parseFloat(star));
            }

            // Fewer than four pictures use the single row, otherwise the first four are shown in the grid
            String logImager = data.getLogImager();
            if (!ObjectUtils.isEmpty(logImager)) {
                String imagePath = logImager.trim();
                if ("".equals(imagePath)) {
                    holder.mllImageLess4.setVisibility(View.GONE);
                    holder.mllImageEqual4.setVisibility(View.GONE);

                } else {
                    // split drops trailing empty strings, so a value made only of commas, such as
                    // ",,", gives an empty array. The length check then hides both picture groups.
                    String[] imageArray = imagePath.split(",");
                    if (ObjectUtils.isEmpty(imagePath) || imageArray.length <= 0) {
                        holder.mllImageLess4.setVisibility(View.GONE);
                        holder.mllImageEqual4.setVisibility(View.GONE);
                    } else {
                        if (imageArray.length < 4) {
                            holder.mllImageLess4.setVisibility(View.VISIBLE);
                            holder.mllImageEqual4.setVisibility(View.GONE);

                            // The three row slots are first set INVISIBLE so unused slots keep
                            // their space. Then each image gets one slot, which is shown, loaded
                            // through loadCornerImage and given a click that opens the viewer at
                            // that index. With two images, slots 1 and 2 show and slot 3 stays
                            // blank but in place.
                            ImageView[] ivPicList = new ImageView[]{holder.mIvPic1, holder.mIvPic2, holder.mIvPic3};
                            for (int i = 0; i < ivPicList.length; i++) {
                                ivPicList[i].setVisibility(View.INVISIBLE);
                            }

                            for (int i = 0; i < imageArray.length; i++) {
                                ivPicList[i].setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(imageArray[i]), 50, ivPicList[i]);
                                // Copied to a local because the anonymous listener can only
                                // capture effectively final variables, and i keeps changing.
                                int selectedIndex = i;
                                ivPicList[i].setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onShuoShuoPicClick(imagePath, selectedIndex);
                                    }
                                });
                            }

                        } else {
                            holder.mllImageLess4.setVisibility(View.GONE);
                            holder.mllImageEqual4.setVisibility(View.VISIBLE);

                            // Four or more images fill the four grid slots with the first four
                            // entries. Further entries are not shown here, but they stay in
                            // imagePath, which the viewer receives whole. With six images, slots 4
                            // to 7 show entries 0 to 3.
                            ImageView[] ivPicList = new ImageView[]{holder.mIvPic4, holder.mIvPic5, holder.mIvPic6, holder.mIvPic7};
                            for (int i = 0; i < ivPicList.length; i++) {
                                ivPicList[i].setVisibility(View.GONE);
                            }

                            for (int i = 0; i < 4; i++) {
                                ivPicList[i].setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(imageArray[i]), 50, ivPicList[i]);
                                int selectedIndex = i;
                                ivPicList[i].setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onShuoShuoPicClick(imagePath, selectedIndex);
                                    }
                                });
                            }
                        }
                    }
                }
            } else {
                holder.mllImageLess4.setVisibility(View.GONE);
                holder.mllImageEqual4.setVisibility(View.GONE);
            }

            // Post rows show only the no-good and favourite counts, from praise_sum3 and
            // praise_sum1, and show "0" when there is no praise data.
            if (data.getLogPraise() != null) {
                holder.mTvNoGoodNum.setText(data.getLogPraise().getPraise_sum3() + "");
                holder.mTvFavNum.setText(data.getLogPraise().getPraise_sum1() + "");
            } else {
                holder.mTvNoGoodNum.setText("0");
                holder.mTvFavNum.setText("0");
            }

            // Any nonzero per-user sum picks the on icon. Both icons are set on every path, so
            // recycled rows are reset.
            if (data.getLogPraiseUser() != null) {
                if (data.getLogPraiseUser().getPraise_sum1() == 0) {
                    holder.ivFav.setImageResource(R.mipmap.fav);
                } else {
                    holder.ivFav.setImageResource(R.mipmap.favon);
                }
                if (data.getLogPraiseUser().getPraise_sum3() == 0) {
                    holder.ivNoGood.setImageResource(R.mipmap.nogood);

                } else {
                    holder.ivNoGood.setImageResource(R.mipmap.nogoodon);
                }
            } else {
                holder.ivFav.setImageResource(R.mipmap.fav);
                holder.ivNoGood.setImageResource(R.mipmap.nogood);
            }

            // mRoot is the whole item view, so a tap not handled by a child view's listener
            // reports this position.
            holder.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            holder.ivNoGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

        } else {
            // Every type other than 2 and 8 ends up here. This cast holds as long as
            // onCreateViewHolder keeps creating ViewHolder1 for those types.
            ViewHolder1 holder = (ViewHolder1) holder1;
            GlideUtil.showConnerImage30(CommonUtils.getImage(data.getPicture()), holder.ivHead);
            holder.tvName.setText(data.getTitle());
            holder.tvType.setText(data.getSource());
            holder.tvStyle.setText(data.getTypeName());
            Log.d("===========",data.getTypeName()+"====="+data.getSource()+"==="+data.getUptime());
            // The update time is parsed with a new yyyy-MM-dd HH:mm:ss formatter. On success,
            // tvTime shows a bar separator before the relative time from DataUtil. On empty or
            // unparseable input, tvTime keeps its earlier text.
            if (!TextUtils.isEmpty(data.getUptime())) {
                String dateString = data.getUptime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {

                    Date date = sdf.parse(dateString);
                    if (TextUtils.isEmpty(data.getCity())) {

                        holder.tvTime.setText("  |  " + DataUtil.getTimeFormatText(date));
                    } else {
                        holder.tvTime.setText("  |  " +  DataUtil.getTimeFormatText(date));
                    }

                } catch (ParseException e) {
                    System.out.println("ERROR: Cannot parse  + dateString +");
                }

            }
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Passes the whole comma-separated imagePath and the 0-based index of the tapped picture,
     * counted in split order.
     */
    private void onShuoShuoPicClick(String imagePath, int selectedIndex) {
        ActivityUtils.startActivity(new Intent(context, ImageActivity.class)
                .putExtra("imagePath", imagePath)
                .putExtra("selectedIndex", selectedIndex));
    }

    /**
     * Replaces the list reference without copying it, then redraws every row through
     * notifyDataSetChanged with no per-item change events.
     */
    public void setData(List<TuijieListBean.TuiJieList> tuiJieLists) {
        this.mData = tuiJieLists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws when the list is null, so the constructor and setData must be given a non-null
        // list.
        return mData.size();
    }

    /**
     * Fields are package-private because the binding class in this package assigns them directly.
     * ButterKnife.bind finds that binding class from this holder's class name.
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

    /**
     * Holds the card row's views for view type 2. Its binding fills every field during
     * construction, and onBindViewHolder reads them.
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
        LinearLayout mllFcous;
        TextView mTvFocusName;
        TextView mTvFocusComment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * mRoot is set from itemView before binding and is the only field that the binding class does
     * not fill.
     */
    public static class ViewHolderShuoShuo extends RecyclerView.ViewHolder {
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
        ImageView ivNoGood;
        ImageView ivFav;

        View mRoot;
        LinearLayout mllFcous;
        TextView mTvFocusName;
        TextView mTvFocusComment;

        ImageView ivZhuanfa;
        TextView tvZhuanfaNum;
        ImageView ivShua;


        public ViewHolderShuoShuo(View itemView) {
            super(itemView);
            mRoot = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
