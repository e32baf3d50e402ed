/*
 * Shows mixed search results in a RecyclerView and picks a row layout from each item's numeric
 * businessType. Type 10 gets the article row, 20 the user row, 8 the post (说说) row, -1 a single
 * placeholder row, and any other type the general media row. The adapter keeps the caller's list
 * and edits it in place: setList clears it on page 1, appends later pages, and decides whether the
 * placeholder replaces the rows. getItemViewType and onCreateViewHolder must agree on these type
 * numbers, and onBindViewHolder chooses its branch by holder class. Row clicks go to one
 * OnItemClickListener with the bound position, while post avatars and pictures start activities
 * directly.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.weltedor.recordingart.bean.tjDetail.MainSearchBean;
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

/**
 * 搜索结果列表
 */
public class MainSearchListAdapter extends RecyclerView.Adapter {

    /**
     * Used for star rendering, for Glide loads in the picture grids and for launching the picture
     * viewer. The other activity launches use MyApp.getContext() instead.
     */
    Context context;
    /**
     * Single receiver for row, like, dislike and forward clicks. Each call passes the clicked View
     * and the position captured when the row was bound, so the caller tells targets apart by the
     * view.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * This is the same list object passed to the constructor. setList clears and fills it in
     * place, so the caller's list changes with it.
     */
    private List<MainSearchBean.Info> mData;

    /**
     * mShowEmptyView starts false, so a non-null empty list shows no rows at all until setList
     * runs, while a null list shows the placeholder row.
     */
    public MainSearchListAdapter(Context context, List<MainSearchBean.Info> data) {
        this.context=context;
        mData = data;
        mShowEmptyView = false;
    }

    public void setList(List<MainSearchBean.Info> data, boolean showType, int page) {
        // With no list to fill, the call only refreshes and ignores its arguments. getItemCount
        // then still reports the one placeholder row.
        if (mData == null) {
            notifyDataSetChanged();
            return;
        }
        // Page 1 replaces the contents and any other page appends; for example, 10 items on page 1
        // and then 5 on page 2 leaves 15 rows.
        if (page == 1) {
            mData.clear();
        }
        if (!ObjectUtils.isEmpty(data)) {
            mData.addAll(data);
        }
        // This is decided from the merged list, so an empty later page keeps the rows already
        // shown. Only an empty result overall switches to the placeholder.
        mShowEmptyView = ObjectUtils.isEmpty(mData);
        mShowType = showType;
        notifyDataSetChanged();
    }





    /**
     * Controls whether general rows show their type label; the setting applies to every row on the
     * next refresh.
     */
    private boolean mShowType;

    // 按 businessType 下标取类型名称
    private static final String[] BUSINESS_TYPE = {"", "电影", "剧集", "演出", "体育", "读物", "游戏", "pedding", "说说"};

    /**
     * When true, the list is shown as one placeholder row and nothing is bound.
     */
    private boolean mShowEmptyView;

    /**
     * The view type is the item's businessType parsed as an integer, so 10, 20 and 8 select the
     * special layouts. The string must be a decimal number, or parseInt throws
     * NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {
        //type是  0, 1:电影 2:电视剧 3:节目演出 4:体育 5:读物 6:游戏 7:?? 8:说说 10:文章 20:用户
        if (!mShowEmptyView && mData != null) {
            return Integer.parseInt(mData.get(position).getBusinessType());
        }
        return -1;//占位符
    }

    /**
     * Any type other than -1, 10, 20 and 8 falls through to the general result row, for example 1
     * for a film or 6 for a game.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 加载空View
        if (viewType == -1) {
            // The placeholder is the only layout that is not passed through AutoUtils.auto.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_empty, parent, false);
            return new ViewHolderEmpty(view);
        }
        //加载文章搜索布局
        if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_article, parent, false);
            AutoUtils.auto(view);
            return new ViewHolderArticle(view);
        }
        //加载用户搜索布局
        if (viewType == 20) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false);
            AutoUtils.auto(view);
            return new ViewHolderUser(view);
        }
        //加载说说搜索布局
        if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainsearch_shuoshuo, parent, false);
            AutoUtils.auto(view);
            return new ViewHolderShuoShuo(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainsearch_result, parent, false);
        AutoUtils.auto(view);
        return new ViewHolderNormal(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row has no data, so binding is skipped for it.
        if (!mShowEmptyView && mData != null) {
            final MainSearchBean.Info b = mData.get(position);
            if (holder instanceof ViewHolderNormal) {
                ViewHolderNormal h = (ViewHolderNormal) holder;
                // The type label shows only when setList asked for it.
                h.mTxtType.setVisibility(mShowType ? View.VISIBLE : View.GONE);
                // The type number indexes BUSINESS_TYPE, so "2" gives 剧集; the table has entries
                // for 0 to 8.
                h.mTxtType.setText(BUSINESS_TYPE[Integer.parseInt(b.getBusinessType())]);
                // Holders are recycled, so every text is blanked first, and a field that a case
                // does not set stays empty instead of showing an earlier item. mTxtDesc2 is only
                // ever blanked here.
                h.mTitleYearName.setText("");
                h.mTxtDesc.setText("");
                h.mTxtDesc1.setText("");
                h.mTxtDesc2.setText("");
                //type是  0, 1:电影 2:电视剧 3:节目演出 4:体育 5:读物 6:游戏 7:?? 8:说说 10:文章 20:用户
                if (b.getAreaName() != null) {
                    // The name is trimmed on the bean itself, so the cases below see the trimmed
                    // value.
                    b.setAreaName(b.getAreaName().trim());
                }
                switch (b.getBusinessType()) {
                    case "1":
                        //电影
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        // For example, title T and year Y give "T (Y)", and the next line joins
                        // director and area as "D / A".
                        h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s (%s)", b.getTitle(), b.getYearName())));
                        h.mTxtDesc.setText(CommonUtils.getStrType(String.format("%s / %s", b.getDirector(), b.getAreaName())));
                        String tags = "";
                        //多个标签用，分割
                        if (b.getTagText() != null) {
                            tags = b.getTagText();
                        }
                        // Only one trailing comma is removed: "a,b," becomes "a,b", while "a,b,,"
                        // keeps one comma.
                        tags = ObjectUtils.isEmpty(tags) ? "" : tags;
                        if (tags.endsWith(",")) {
                            tags = tags.substring(0, tags.length() - 1);
                        }
                        h.mTxtDesc1.setText(CommonUtils.getStrType(tags));
                        break;
                    case "2":
                        //剧集
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s (%s)", b.getTitle(), b.getYearName())));
                        h.mTxtDesc.setText(CommonUtils.getStrType(String.format("%s / %s", b.getDirector(), b.getAreaName())));
                        String tags2 = "";
                        //多个标签用，分割
                        if (b.getTagText() != null) {
                            tags2 = b.getTagText();
                        }
                        tags2 = ObjectUtils.isEmpty(tags2) ? "" : tags2;
                        if (tags2.endsWith(",")) {
                            tags2 = tags2.substring(0, tags2.length() - 1);
                        }
                        h.mTxtDesc1.setText(CommonUtils.getStrType(tags2));
                        break;
                    case "3":
                        //演出
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        h.mTitleYearName.setText(CommonUtils.getStrType(b.getTitle()));
                        String tags3 = "";
                        //多个标签用，分割
                        if (b.getTagText() != null) {
                            tags3 = b.getTagText();
                        }
                        tags3 = ObjectUtils.isEmpty(tags3) ? "" : tags3;
                        if (tags3.endsWith(",")) {
                            tags3 = tags3.substring(0, tags3.length() - 1);
                        }
                        // Performances put area and tags on the first description line and the
                        // lineup on the second, and the title has no year.
                        h.mTxtDesc.setText(CommonUtils.getStrType(String.format("%s / %s", b.getAreaName(), tags3)));
                        h.mTxtDesc1.setText(CommonUtils.getStrType(b.getLineup()));
                        break;
                    case "4":
                        //体育
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        // Sports titles carry the match date in brackets instead of a year.
                        h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s (%s)", b.getTitle(), b.getMatchDate())));

                        String tags4 = b.getTagText();
                        //多个标签用，分割
                        if (!ObjectUtils.isEmpty(tags4) && tags4.endsWith(",")) {
                            tags4 = tags4.substring(0, tags4.length() - 1);
                        }
                        String format;
                        // With score S, tags T and a numeric rotation "3", the text is "S / T
                        // 第3轮". Rotation text that does not parse, such as "final", is appended as
                        // is. With no rotation the text is just "S / T".
                        if (!ObjectUtils.isEmpty(b.getRotation())) {
                            //能解析为数字时显示为第几轮，否则原样显示
                            try {
                                int round = Integer.parseInt(b.getRotation());//抛出异常，说明不是数字
                                format = String.format("%s / %s 第%s轮", b.getScore(), tags4, "" + round);
                            } catch (Exception e) {
                                format = String.format("%s / %s %s", b.getScore(), tags4, b.getRotation());
                            }
                        } else {
                            format = String.format("%s / %s", b.getScore(), tags4);
                        }
                        h.mTxtDesc.setText(CommonUtils.getStrType(format));

                        break;
                    case "5":
                        //读物
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s (%s)", b.getTitle(), b.getAreaName())));
                        String tags5 = "";
                        //多个标签用，分割
                        if (b.getTagText() != null) {
                            tags5 = b.getTagText();
                        }
                        tags5 = ObjectUtils.isEmpty(tags5) ? "" : tags5;
                        if (tags5.endsWith(",")) {
                            tags5 = tags5.substring(0, tags5.length() - 1);
                        }
                        // Readings show tags separated by 、: "a b," loses its comma, is trimmed
                        // and becomes "a、b".
                        tags5 = tags5.trim().replace(' ', '、');
                        h.mTxtDesc.setText(CommonUtils.getStrType(String.format("%s / %s", CommonUtils.getStr(b.getDirector(), "--"), tags5)));
                        break;
                    case "6":
                        //游戏
                        GlideUtil.showConnerImage(CommonUtils.getImage(b.getCoverPicture()), h.mIvPic);
                        // The year bracket is left out when there is no year, so the title never
                        // shows empty brackets.
                        if (!TextUtils.isEmpty(b.getYearName())) {
                            h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s (%s)", b.getTitle(), b.getYearName())));
                        } else {
                            h.mTitleYearName.setText(CommonUtils.getStrType(String.format("%s", b.getTitle())));
                        }
                        String tags6 = "";
                        //多个标签用，分割
                        if (b.getTagText() != null) {
                            tags6 = b.getTagText();
                        }
                        // Tags get the same comma removal, trim and space-to-、 treatment as
                        // readings, but only when tags are present.
                        if (!ObjectUtils.isEmpty(tags6)) {
                            if (tags6.endsWith(",")) {
                                tags6 = tags6.substring(0, tags6.length() - 1);
                            }
                            tags6 = tags6.trim();
                            tags6 = tags6.replace(' ', '、');
                        }
                        h.mTxtDesc.setText(CommonUtils.getStrType(String.format("%s / %s", CommonUtils.getStr(b.getAreaName(), "--"), tags6)));
                        h.mTxtDesc1.setText(CommonUtils.getStrType(b.getTagTypeName()));
                        break;


                }

                // The whole row reports clicks with the position captured at bind time.
                h.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            } else if (holder instanceof ViewHolderArticle) {
                //文章搜索
                ViewHolderArticle h = (ViewHolderArticle) holder;
                //图片
                GlideUtil.showConnerImage30(CommonUtils.getImage(b.getPicture()), h.ivHead);
                //文章标题
                h.tvName.setText(b.getTitle());
                //来源
                h.tvType.setText(b.getSource());
                //类型名称
                h.tvStyle.setText(b.getTypeName());
                //发文时间
                String time = b.getBusinessDate();
                // Keeps the date part before the first space and swaps dashes for dots, so a
                // "yyyy-MM-dd HH:mm:ss" value shows as "yyyy.MM.dd". With no time value, tvTime is
                // left untouched.
                if(!ObjectUtils.isEmpty(time)){
                    String  format = time.split(" ")[0];
                    format = format.replace("-", ".");
                    h.tvTime.setText(format);
                }

                // For articles the click target is llContent, not the holder's root view.
                h.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);

                    }
                });
            } else if (holder instanceof ViewHolderShuoShuo) {
                //说说搜索
                ViewHolderShuoShuo h = (ViewHolderShuoShuo) holder;
                final MainSearchBean.Info info = b;  //当前数据
                //加载头像
                GlideUtil.ShowCircleImg(CommonUtils.getImage(b.getHeadPic()), h.mIvHead);
                //头像点击
                h.mIvHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The stored user id is compared with the post author's id. A match opens
                        // the user's own page; anything else opens the author's home page.
                        if (SharedPreferencesHelper.getUserId().equals(info.getTbUserId())) {
                            //跳转到我的
                            ActivityUtils.startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                        } else {
                            // Concatenating with "" passes both extras as Strings, whatever the
                            // getters return.
                            ActivityUtils.startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                            .putExtra("userId", "" + info.getTbUserId())
                                            .putExtra("image", "" + info.getHeadPic())
                            );
                        }
                    }
                });
                //用户名
                h.mTvNickName.setText(b.getNickname());
                //两个候选，取存在的那个
                String with = CommonUtils.chooseExistString(b.getWithUserName(), b.getLogWith());
                // An empty companion name hides the companion icon and name and shows the sex
                // icon; otherwise the reverse applies.
                if (TextUtils.isEmpty(with)) {
                    //没有同行的人，显示性别
                    h.mTvWithName.setVisibility(View.GONE);
                    h.mIvWith.setVisibility(View.GONE);
                    h.mIvSex.setVisibility(View.VISIBLE);
                    // Only "1" selects the man icon; any other value, including null, selects
                    // feman.
                    GlideUtil.showConnerImage("1".equals(b.getSex()) ? R.mipmap.man : R.mipmap.feman, h.mIvSex);
                } else {
                    //有同行的人，显示名字
                    h.mTvWithName.setVisibility(View.VISIBLE);
                    h.mIvWith.setVisibility(View.VISIBLE);
                    h.mIvSex.setVisibility(View.GONE);
                    h.mTvWithName.setText(with);
                }
                //logCreationTime 格式: yyyy-MM-dd HH:mm:ss
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String text = b.getLogCreationTime();
                try {
                    // The parsed Date goes to DataUtil.getTimeFormatText, and its text ends the
                    // address line.
                    Date d = sdf.parse(text);
                    String timeFormatText = DataUtil.getTimeFormatText(d);
                    // The area name wins over the city. With no area and city C, the line reads
                    // "·C·" followed by the time text; with neither, it is "·" plus the time text.
                    String address = ObjectUtils.isEmpty(b.getAreaName()) ? b.getCity() : b.getAreaName();

                    if (TextUtils.isEmpty(address)) {
                        h.mTvAddress.setText("·" + timeFormatText);
                    } else {
                        h.mTvAddress.setText("·" + address + "·" + timeFormatText);
                    }
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and mTvAddress keeps whatever
                    // text it had.
                    e.printStackTrace();
                }
                //多个标签用，分割
                String tags = b.getTagText();
                // Tags are shown with 、 separators. For example, "a b " has no trailing comma,
                // becomes "a、b、", loses the trailing 、 and ends as "a、b".
                if (!ObjectUtils.isEmpty(tags)) {
                    if (tags.endsWith(",")) {
                        tags = tags.substring(0, tags.length() - 1);
                    }
                    tags = tags.replace(' ', '、');
                    if (tags.endsWith("、")) {
                        tags = tags.substring(0, tags.length() - 1);
                    }
                    tags = tags.trim();
                }
                // Posts without tags are labelled 说说.
                h.mTvType.setText(ObjectUtils.isEmpty(tags) ? "说说" : tags);

                h.mShuoShuoContent.setText(b.getLogContent());
                //评分为0时不显示星星
                String score = b.getLogStar();
                // A missing score counts as 0, and both "0" and "0.0" hide the star row. "3.5" is
                // parsed to 3.5f and drawn by StarUtils; a non-numeric score makes parseFloat
                // throw.
                if (TextUtils.isEmpty(score)) {
                    score = "0";
                }

                if ("0".equals(score) || "0.0".equals(score)) {
                    h.llStar.setVisibility(View.GONE);
                } else {
                    h.llStar.setVisibility(View.VISIBLE);
                    StarUtils.showSmallStar(context, h.llStar, Float.parseFloat(score));
                }
                //加载说说图片
                String logImager = b.getLogImager();
                if (ObjectUtils.isEmpty(logImager)) {
                    //当前没有图片
                    h.mllImageLess4.setVisibility(View.GONE);
                    h.mllImageEqual4.setVisibility(View.GONE);

                } else {
                    //当前有图片，多张以逗号分隔
                    final String imagePath = logImager.trim();
                    String[] images = imagePath.split(",");
                    // A blank value such as "  " trims to "", which still splits into one empty
                    // entry, so the emptiness check is what sends it to the hide-both branch.
                    if (!ObjectUtils.isEmpty(imagePath) && images.length > 0) {
                        // One to three pictures use the small grid, and four or more use the large
                        // one.
                        if (images.length < 4) {
                            //少于4张
                            h.mllImageLess4.setVisibility(View.VISIBLE);
                            h.mllImageEqual4.setVisibility(View.GONE);
                            ImageView[] smallViews = new ImageView[]{
                                    h.mIvPic1, h.mIvPic2, h.mIvPic3
                            };
                            // All three slots are reset first because the holder may have shown
                            // more pictures for an earlier item. INVISIBLE rather than GONE keeps
                            // the space of unused slots.
                            for (int i = 0; i < 3; i++) {
                                smallViews[i].setVisibility(View.INVISIBLE);
                            }
                            // For example, two pictures show mIvPic1 and mIvPic2, which open the
                            // viewer at index 0 and 1, and mIvPic3 stays invisible.
                            for (int i = 0; i < images.length; i++) {
                                smallViews[i].setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(images[i]), 50, smallViews[i]);
                                // Copied into a final local so that each listener keeps its own
                                // index.
                                final int selected = i;
                                smallViews[i].setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onShuoShuoPicClick(imagePath, selected);
                                    }
                                });
                            }
                        } else {
                            //4张及以上，显示前4张
                            h.mllImageLess4.setVisibility(View.GONE);
                            h.mllImageEqual4.setVisibility(View.VISIBLE);
                            ImageView[] bigviews = new ImageView[]{
                                    h.mIvPic4, h.mIvPic5, h.mIvPic6, h.mIvPic7
                            };
                            // With four or more pictures, all four slots end up visible and only
                            // images[0] to images[3] are loaded. Six pictures show the first four,
                            // while the viewer still receives all six paths.
                            for (int i = 0; i < 4; i++) {
                                bigviews[i].setVisibility(View.GONE);
                            }
                            for (int i = 0; i < 4; i++) {
                                bigviews[i].setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(images[i]), 50, bigviews[i]);
                                final int selected = i;
                                bigviews[i].setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onShuoShuoPicClick(imagePath, selected);
                                    }
                                });
                            }
                        }
                    } else {
                        h.mllImageLess4.setVisibility(View.GONE);
                        h.mllImageEqual4.setVisibility(View.GONE);
                    }
                }
                if (b.getLogPraise() != null) {
                    //PraiseSum3 为踩数，PraiseSum1 为赞数
                    h.mTvNoGoodNum.setText(b.getLogPraise().getPraiseSum3() + "");
                    h.mTvFavNum.setText(b.getLogPraise().getPraiseSum1() + "");
                } else {
                    //踩和赞都为0；
                    h.mTvNoGoodNum.setText("0");
                    h.mTvFavNum.setText("0");
                }
                // A nonzero per-user sum selects the highlighted icon (favon or nogoodon), and
                // zero or missing per-user data selects the plain one. Both icons are set every
                // time, so recycled rows lose their old state.
                if (b.getLogPraiseUser() != null) {
                    if (b.getLogPraiseUser().getPraiseSum1() == 0) {
                        h.ivFav.setImageResource(R.mipmap.fav);
                    } else {
                        h.ivFav.setImageResource(R.mipmap.favon);
                    }
                    if (b.getLogPraiseUser().getPraiseSum3() == 0) {
                        h.ivNoGood.setImageResource(R.mipmap.nogood);
                    } else {
                        h.ivNoGood.setImageResource(R.mipmap.nogoodon);
                    }
                } else {
                    h.ivFav.setImageResource(R.mipmap.fav);
                    h.ivNoGood.setImageResource(R.mipmap.nogood);
                }
                h.ivNoGood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });

                h.ivFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                h.mRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
                // The forward count shown beside ivZhuanfa comes from getArticleSum.
                h.tvZhuanfaNum.setText(b.getArticleSum() + "");
                h.ivZhuanfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    }
                });
                // getLogShuaImageId returns a drawable id or -1. -1 hides the badge, so a recycled
                // row never keeps a previous badge.
                int res = CommonUtils.getLogShuaImageId(b.getLogShua());
                if (res != -1) {
                    h.ivShua.setVisibility(View.VISIBLE);
                    h.ivShua.setImageResource(res);
                } else {
                    h.ivShua.setVisibility(View.GONE);
                }
            } else {
                // Only view type 20 builds a ViewHolderUser, and the placeholder never reaches
                // this point, so the cast matches the holder.
                ViewHolderUser h = (ViewHolderUser) holder;
                GlideUtil.ShowCircleImg(CommonUtils.getImage(b.getHeadPic()), h.itemChatListAvatarIv);
                h.itemChatListNickname.setText(b.getNickname());
                // A missing sex or city makes that view INVISIBLE, which keeps its space in the
                // row. Otherwise "1" shows the man icon and any other value shows feman.
                if (!TextUtils.isEmpty(b.getSex())) {
                    h.ivSex.setVisibility(View.VISIBLE);
                    GlideUtil.showConnerImage("1".equals(b.getSex()) ? R.mipmap.man : R.mipmap.feman, h.ivSex);
                } else {
                    h.ivSex.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(b.getCity())) {
                    h.tvCity.setVisibility(View.VISIBLE);
                    h.tvCity.setText(b.getCity());
                } else {
                    h.tvCity.setVisibility(View.INVISIBLE);
                }
                // User rows report clicks from their container view.
                h.itemChatListContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            }
        }
    }

    /**
     * For example, 15 loaded items give 15. An empty result after setList, or a null list, gives 1
     * for the placeholder.
     */
    @Override
    public int getItemCount() {
        return mShowEmptyView || mData == null ? 1 : mData.size();
    }

    /**
     * Opens ImageActivity with the post's whole comma-separated picture string and the tapped
     * index, so the viewer gets every picture, not only the ones shown.
     */
    private void onShuoShuoPicClick(String imagePath, int selectedIndex) {
        ActivityUtils.startActivity(new Intent(context, ImageActivity.class)
                .putExtra("imagePath", imagePath)
                .putExtra("selectedIndex", selectedIndex)
        );

    }

    /**
     * General media row; mRootView is kept as the click target for the whole row.
     */
    public static class ViewHolderNormal extends RecyclerView.ViewHolder {
        View mRootView;
        ImageView mIvPic;
        TextView mTxtDesc;
        TextView mTxtDesc1;
        TextView mTxtDesc2;
        TextView mTxtType;
        TextView mTitleYearName;

        public ViewHolderNormal(View rootView) {
            super(rootView);
            mRootView = rootView;
            // ButterKnife.bind fills the view fields through the matching _ViewBinding class,
            // which throws if the layout lacks any of them.
            ButterKnife.bind(this, rootView);
        }
    }

    public static class ViewHolderArticle extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvType;
        TextView tvStyle;
        TextView tvTime;
        LinearLayout llContent;

        public ViewHolderArticle(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Placeholder row with no fields to bind; onBindViewHolder skips it.
     */
    public static class ViewHolderEmpty extends RecyclerView.ViewHolder {
        public ViewHolderEmpty(View rootView) {
            super(rootView);
        }
    }

    /**
     * Post row; mRoot holds the whole row for the row click, and ButterKnife binds the remaining
     * fields.
     */
    public static class ViewHolderShuoShuo extends RecyclerView.ViewHolder {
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
        ImageView ivNoGood;
        ImageView ivFav;
        ImageView mIvWith;
        TextView mTvWithName;
        ImageView ivZhuanfa;//转发
        TextView tvZhuanfaNum;//转发人数
        ImageView ivShua;

        public ViewHolderShuoShuo(View rootView) {
            super(rootView);
            mRoot = rootView;
            ButterKnife.bind(this, rootView);
        }


    }

    /**
     * User row; its container, not the root, receives the row click.
     */
    public static class ViewHolderUser extends RecyclerView.ViewHolder {
        ImageView itemChatListAvatarIv;
        TextView itemChatListNickname;
        TextView itemChatListUnreadCount;
        ConstraintLayout itemChatListContainer;
        TextView tvCity;
        ImageView ivSex;

        public ViewHolderUser(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

}
