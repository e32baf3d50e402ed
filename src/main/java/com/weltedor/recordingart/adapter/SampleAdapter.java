/*
 * Shows records as an expandable list: each group row is a date heading, and under it sit child
 * rows for individual records. setList stores the groups, expands every one of them and refreshes
 * the view. The base class then asks for group and child holders and binds them. A child's logSort
 * serves as its view type, and type 8 gets a separate post-style layout (ViewHolderShuoShuo)
 * instead of the standard card (ChildVH). Clicks on the more-link, the cover, and the share, like
 * and dislike icons all go to the single OnItemChildClickListener, which tells them apart by the
 * view it receives. Picture taps open ImageActivity, and avatar taps open the poster's profile
 * page.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ImageActivity;
import com.weltedor.recordingart.pro.fragment.artdayfragment.SampleGroupBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.StarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SampleAdapter  extends BaseExpandableRecyclerViewAdapter<SampleGroupBean.PageBean, SampleGroupBean.PageBean.ListBean, SampleAdapter.GroupVH, RecyclerView.ViewHolder> {

    /**
     * Group list shared with the caller; it is not copied. It may be null, in which case the
     * adapter shows nothing.
     */
    private List<SampleGroupBean.PageBean> mList;
    private Context context;
    private int typeId;

    /**
     * Set through setHintYear. When true, a group heading in the current year that also has a
     * month and day hides its year text.
     */
    private boolean isHindYear;

    public SampleAdapter(Context context) {
        this.context = context;
    }

    //给适配器设置数据
    public void setList(List<SampleGroupBean.PageBean> groupList) {
        // Each group is expanded before the notify call, so a new list appears fully open. A null
        // or empty list skips the loop but still refreshes, which clears the screen.
        mList = groupList;
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                expandGroup(groupList.get(i));
            }
        }
       notifyDataSetChanged();
    }

    public List<SampleGroupBean.PageBean> getList() {
        return mList;
    }


    @Override
    protected int getChildType(SampleGroupBean.PageBean groupItem, SampleGroupBean.PageBean.ListBean childItem) {
        // The logSort value becomes the view type that onCreateChildViewHolder receives. Type 8
        // selects the post layout, and every other value selects the card layout.
        return childItem.getLogSort();
    }

    @Override
    public int getGroupCount() {
        // Guards the window before setList has been called, or after it was called with null.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public SampleGroupBean.PageBean getGroupItem(int groupPosition) {
        if (mList == null) {
            return null;
        }
        return mList.get(groupPosition);
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false keeps the parent's layout params without
        // adding the view twice. AutoUtils.auto then rescales the sizes for the screen.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group, parent, false);

        // 初始化并设置自动布局大小
        AutoUtils.auto(view);
        return new GroupVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Only view type 8 uses item_mainsearch_shuoshuo. All other sorts, including unknown ones,
        // fall back to the card layout, and onBindChildViewHolder picks its branch by the holder
        // class.
        if (viewType!=8){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_child, parent, false);
            // 初始化并设置自动布局大小
            AutoUtils.auto(view);
            return new ChildVH(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainsearch_shuoshuo, parent, false);
            // 初始化并设置自动布局大小
            AutoUtils.auto(view);
            return new ViewHolderShuoShuo(view);
        }
    }




    @Override
    public void onBindGroupViewHolder(GroupVH groupViewHolder, SampleGroupBean.PageBean groupBean, boolean expanded) {
        // A null or empty time is turned into "" so that the string operations below never see
        // null.
        String time = "";
        if (!TextUtils.isEmpty(groupBean.getTime())) {
            time = groupBean.getTime();
        }
        String year = "";
        String dataStr = "";

        // Anything from the first underscore onward is dropped. An underscore at position 0 is not
        // cut, because index must be positive.
        int index = time.indexOf("_");
        if (index > 0) {
            time = time.substring(0, index);
        }
        // Dash-separated parts decide what is shown. Three parts, as in yyyy-MM-dd, give the year
        // plus "MM月dd日". Two parts, MM-dd, give only the month and day. One part is taken as a
        // bare year. An empty string splits into one empty part, so both texts stay empty.
        String[] split = time.split("-");
        if (split != null) {
            if (split.length == 3) {
                year = split[0];
                dataStr = split[1] + "月" + split[2] + "日";
            } else if (split.length == 2) {
                dataStr = split[0] + "月" + split[1] + "日";
            } else if (split.length == 1) {
                year = split[0];
            }
        }
        // The visibility is reset on every bind because group holders are recycled, and an earlier
        // bind may have hidden this text.
        groupViewHolder.nameTv.setVisibility(View.VISIBLE);
        //如果是今年，并且有日期，年份不显示
        if (isHindYear) {
            // The year is compared as text with the device calendar year. A heading such as the
            // current year's month and day therefore shows only "MM月dd日".
            if (TextUtils.equals(year, Calendar.getInstance().get(Calendar.YEAR) + "") && !TextUtils.isEmpty(dataStr)) {
                groupViewHolder.nameTv.setVisibility(View.GONE);
            }
        }
        groupViewHolder.nameTv.setText(year);
        // The second line is hidden when there is no month and day, so a year-only group shows a
        // single line.
        if (TextUtils.isEmpty(dataStr)) {
            groupViewHolder.nameTv1.setVisibility(View.GONE);
        } else {
            groupViewHolder.nameTv1.setText(dataStr);
            groupViewHolder.nameTv1.setVisibility(View.VISIBLE);
        }
        groupBean.isExpandable();
    }
    /**
     * ImageActivity receives the whole comma-separated picture string together with the tapped
     * slot index, not a single URL.
     */
    private void onShuoShuoPicClick(String imagePath, int selectedIndex) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("selectedIndex", selectedIndex);
        ActivityUtils.startActivity(intent);
    }
    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder childViewHolder, final SampleGroupBean.PageBean groupBean, final SampleGroupBean.PageBean.ListBean sampleChildBean) {
        // The holder's class, which came from the view type, decides how the row is filled; the
        // ListBean is shared by both branches.
        if (childViewHolder instanceof ChildVH){
            final ChildVH viewHolder = (ChildVH) childViewHolder;
            String englishName = sampleChildBean.getEnglishName();
            if (!TextUtils.isEmpty(englishName)) {
                // The English name is shown only when present. The GONE state removes its space,
                // so the title moves up.
                viewHolder.tv_english.setText(CommonUtils.getStrType(sampleChildBean.getEnglishName()));
                viewHolder.tv_english.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_english.setVisibility(View.GONE);
            }
            viewHolder.nameTv.setText(CommonUtils.getStr(sampleChildBean.getTitle()));
            showBaseData(viewHolder, sampleChildBean);
            // A rating that formats to "0.0" hides the stars but keeps their space (INVISIBLE), so
            // cards with and without stars stay aligned.
            String logStar = CommonUtils.safeToDoubleStr(sampleChildBean.getLogStar(), 1);
            if ("0.0".equals(logStar)) {
                viewHolder.ll_star.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ll_star.setVisibility(View.VISIBLE);
                StarUtils.showStar(context, viewHolder.ll_star, Float.parseFloat(logStar));
            }
            GlideUtil.showConnerImage(CommonUtils.getImage(sampleChildBean.getPicture()), viewHolder.imageChild);
            // The status badge starts hidden on every bind and is shown again only when a status
            // resolves to a picture below.
            viewHolder.iv_tag4.setVisibility(View.INVISIBLE);
            String status = "";
            int logSort = sampleChildBean.getLogSort();
            // Picks which status field drives the badge. Sorts 1, 3 and 4 use logShua, and sorts 5
            // and 6 use logStatus. Sort 2 first tries an image for logSetNumber2 and falls back to
            // logStatus2 when the helper returns -1. Any other sort leaves status empty, so no
            // badge appears.
            switch (logSort) {
                case 3:
                case 4://比赛
                case 1://影视
                    status = sampleChildBean.getLogShua();
                    break;
                case 2:
                    int imageFromLogSetNumber2 = CommonUtils.getImageFromLogSetNumber2(sampleChildBean.getLogSetNumber2());
                    if (imageFromLogSetNumber2 != -1) {
                        viewHolder.iv_tag4.setVisibility(View.VISIBLE);
                        viewHolder.iv_tag4.setImageResource(imageFromLogSetNumber2);
                    } else {
                        status = sampleChildBean.getLogStatus2();
                    }
                    break;
                case 5://书籍
                case 6:
                    status = sampleChildBean.getLogStatus();
                    break;
            }

            if (!TextUtils.isEmpty(status)) {
                // Before the lookup, mTag5List is loaded with the status table for this sort. The
                // status must be an integer string, because it is matched against the numeric ids
                // of that table.
                getTagList5(logSort);
                int anInt = Integer.parseInt(status);
                TypeListBean.ListBean tag5 = null;
                for (TypeListBean.ListBean bean : mTag5List) {
                    if (bean.getId() == anInt) {
                        tag5 = bean;
                        break;
                    }
                }
                if (tag5 != null) {
                    int mipmap = tag5.getImage();
                    // Entries whose picture is s0 or sss1 (for example id 1 "首次" in the default
                    // table, or id 1 "在玩" in the table with sss pictures) leave the badge hidden.
                    if (mipmap != R.mipmap.s0 && mipmap != R.mipmap.sss1) {
                        viewHolder.iv_tag4.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadNormalImage(context, mipmap, viewHolder.iv_tag4);
                    }
                }

            }

            // The more-link needs a non-empty count other than "0" and a registered listener. With
            // a count of 3, for example, it reads "还有3段记艺".
            if (TextUtils.isEmpty(sampleChildBean.getSortNumber()) || TextUtils.equals("0", sampleChildBean.getSortNumber()) || childListener == null) {
                viewHolder.ll_more.setVisibility(View.GONE);
            } else {
                viewHolder.ll_more.setVisibility(View.VISIBLE);
                viewHolder.tv_more.setText("还有" + sampleChildBean.getSortNumber() + "段记艺");
                // Click handlers are attached again on every bind, so a recycled holder always
                // reports the current group and child.
                viewHolder.ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (childListener != null) {
                            childListener.childClick(view, groupBean, sampleChildBean);
                        }
                    }
                });
            }
            viewHolder.imageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childListener != null) {
                        childListener.childClick(view, groupBean, sampleChildBean);
                    }
                }
            });

        }else  if (childViewHolder instanceof ViewHolderShuoShuo){
            final ViewHolderShuoShuo viewHolder = (ViewHolderShuoShuo) childViewHolder;
            // In the post branch, a companion name replaces the gender icon. Without a companion,
            // a sex of "1" shows the man icon and any other value shows the feman icon.
            viewHolder.mTvNickName.setText(sampleChildBean.getNickName());
            String withUserName = sampleChildBean.getWithUserName();
            if (TextUtils.isEmpty(withUserName)) {
                viewHolder.mTvWithName.setVisibility(View.GONE);
                viewHolder.mIvWith.setVisibility(View.GONE);
                //男女
                viewHolder.mIvSex.setVisibility(View.VISIBLE);
                GlideUtil.showConnerImage("1".equals(sampleChildBean.getSex()) ? R.mipmap.man : R.mipmap.feman, viewHolder.mIvSex);
            } else {
                viewHolder.mTvWithName.setVisibility(View.VISIBLE);
                viewHolder.mIvWith.setVisibility(View.VISIBLE);
                viewHolder.mIvSex.setVisibility(View.GONE);
                viewHolder.mTvWithName.setText(withUserName);
            }

            viewHolder.tvZhuanfaNum.setText(sampleChildBean.getArticleSum() + "");
            viewHolder.ivZhuanfa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childListener!=null){
                        childListener.childClick(view,groupBean,sampleChildBean);
                    }
                }
            });

            // getLogShuaImageId returns -1 when there is no picture for the value. In that case
            // the icon is GONE rather than left showing a previous row's image.
            int logShuaRes = CommonUtils.getLogShuaImageId(sampleChildBean.getLogShua());
            if (logShuaRes != -1) {
                viewHolder.ivShua.setVisibility(View.VISIBLE);
                viewHolder.ivShua.setImageResource(logShuaRes);
            } else {
                viewHolder.ivShua.setVisibility(View.GONE);
            }
            // The address line reads "·place·time", or "·time" when there is no place. areaName
            // takes priority over logCity, and a null time becomes "".
            String offTime  = DataUtil.getTimeFormatText(CommonUtils.tryToformatDate(sampleChildBean.getLogCreationTime() ));
            String location = ObjectUtils.isEmpty(sampleChildBean.getAreaName()) ? sampleChildBean.getLogCity() : sampleChildBean.getAreaName();
            if (TextUtils.isEmpty(location)) {
                viewHolder.mTvAddress.setText("·" + (null == offTime ? "" : offTime));
            } else {
                viewHolder.mTvAddress.setText("·" + location + "·" + (null == offTime ? "" : offTime));
            }

            // Tidies a tag string for display. For example, " a b, " becomes "a b," after trim, "a
            // b" once the trailing comma is dropped, and then "a、b". A trailing 、 from a trailing
            // space is removed as well. When no tags remain, the row shows "说说".
            String tagText = sampleChildBean.getTagText();
            if (!ObjectUtils.isEmpty(tagText)) {
                tagText = tagText.trim();
                if (tagText.endsWith(",")) {
                    tagText = tagText.substring(0, tagText.length() - 1);
                }
                tagText = tagText.replace(' ', '、');
                if (tagText.endsWith("、")) {
                    tagText = tagText.substring(0, tagText.length() - 1);
                }
                tagText = tagText.trim();
            }
            viewHolder.mTvType.setText(ObjectUtils.isEmpty(tagText) ? "说说" : tagText);
            String content = CommonUtils.chooseExistString(sampleChildBean.getLogContent(), sampleChildBean.getUpperLogContent());
            viewHolder.mShuoShuoContent.setText(content);
            String star = sampleChildBean.getLogStar();
            // An empty rating becomes "0", and both "0" and "0.0" remove the star row entirely
            // (GONE), unlike the INVISIBLE used by the card layout.
            if (TextUtils.isEmpty(star)) {
                star = "0";
            }
            if ("0".equals(star) || "0.0".equals(star)) {
                viewHolder.llStar.setVisibility(View.GONE);
            } else {
                viewHolder.llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallStar(context, viewHolder.llStar, Float.parseFloat(star));
            }
            String logImager = sampleChildBean.getLogImager();
            if (!ObjectUtils.isEmpty(logImager)) {
                final String imagePath = logImager.trim();
                // String.split drops trailing empty parts, so "a.jpg,b.jpg," counts as 2 pictures.
                // An image string of only spaces is empty after trim and falls to the no-picture
                // case.
                String[] pics = imagePath.split(",");
                if (!ObjectUtils.isEmpty(imagePath) && pics.length > 0) {
                    // With one to three pictures, the three-slot row is used and every slot starts
                    // INVISIBLE. With 2 pictures, for example, slots 0 and 1 are filled and slot 2
                    // keeps its space but shows nothing.
                    if (pics.length < 4) {
                        //少于4个
                        viewHolder.mllImageLess4.setVisibility(View.VISIBLE);
                        viewHolder.mllImageEqual4.setVisibility(View.GONE);
                        ImageView[] ivs = {viewHolder.mIvPic1, viewHolder.mIvPic2, viewHolder.mIvPic3};
                        for (int i = 0; i < 3; i++) {
                            ivs[i].setVisibility(View.INVISIBLE);
                        }
                        for (int i = 0; i < pics.length; i++) {
                            ivs[i].setVisibility(View.VISIBLE);
                            // The loop index is copied into a final variable so that each listener
                            // reports its own slot to ImageActivity.
                            final int selected = i;
                            GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(pics[i]), 50, ivs[i]);
                            ivs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onShuoShuoPicClick(imagePath, selected);
                                }
                            });
                        }
                    } else {
                        //4个及以上，只显示前4个
                        viewHolder.mllImageLess4.setVisibility(View.GONE);
                        viewHolder.mllImageEqual4.setVisibility(View.VISIBLE);
                        ImageView[] ivs = {viewHolder.mIvPic4, viewHolder.mIvPic5, viewHolder.mIvPic6, viewHolder.mIvPic7};
                        for (int i = 0; i < 4; i++) {
                            ivs[i].setVisibility(View.GONE);
                        }
                        for (int i = 0; i < 4; i++) {
                            ivs[i].setVisibility(View.VISIBLE);
                            final int selected = i;
                            GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(pics[i]), 50, ivs[i]);
                            ivs[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onShuoShuoPicClick(imagePath, selected);
                                }
                            });
                        }
                    }
                } else {
                    //没有图片
                    viewHolder.mllImageLess4.setVisibility(View.GONE);
                    viewHolder.mllImageEqual4.setVisibility(View.GONE);
                }
            } else {
                //没有图片
                viewHolder.mllImageLess4.setVisibility(View.GONE);
                viewHolder.mllImageEqual4.setVisibility(View.GONE);
            }
            // Both counters fall back to "0" when praise data is missing. praiseSum3 feeds the
            // dislike count and praiseSum1 the like count.
            if (sampleChildBean.getLogPraise() != null) {
                //有点赞数，和差评数
                viewHolder.mTvNoGoodNum.setText(sampleChildBean.getLogPraise().getPraiseSum3() + "");
                viewHolder.mTvFavNum.setText(sampleChildBean.getLogPraise().getPraiseSum1() + "");
            } else {
                viewHolder.mTvNoGoodNum.setText("0");
                viewHolder.mTvFavNum.setText("0");
            }
            // The per-user praise record decides whether the like and dislike icons appear in the
            // "on" state. A non-zero count means the current user has reacted, and a missing
            // record shows both icons off.
            if (sampleChildBean.getLogPraiseUser() != null) {
                //有用户点赞
                if (sampleChildBean.getLogPraiseUser().getPraiseSum1() == 0) {
                    viewHolder.ivFav.setImageResource(R.mipmap.fav);
                } else {
                    viewHolder.ivFav.setImageResource(R.mipmap.favon);
                }
                if (sampleChildBean.getLogPraiseUser().getPraiseSum3() == 0) {
                    viewHolder.ivNoGood.setImageResource(R.mipmap.nogood);
                } else {
                    viewHolder.ivNoGood.setImageResource(R.mipmap.nogoodon);
                }
            } else {
                viewHolder.ivFav.setImageResource(R.mipmap.fav);
                viewHolder.ivNoGood.setImageResource(R.mipmap.nogood);
            }

            // These two handlers call the listener without the null check used elsewhere, so a
            // listener must be set before a post row can be tapped.
            viewHolder.ivNoGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childListener.childClick(view, groupBean, sampleChildBean);
                }
            });
            viewHolder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    childListener.childClick(view, groupBean, sampleChildBean);
                }
            });
            GlideUtil.ShowCircleImg(CommonUtils.getImage(sampleChildBean.getHeadPic()), viewHolder.mIvHead);
            viewHolder.mIvHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id stored in preferences is compared with the poster's id. Tapping your
                    // own avatar opens MineActivity, and tapping anyone else's opens
                    // UserHomeActivity with the id and avatar passed as strings.
                    if (SharedPreferencesHelper.getUserId().equals(sampleChildBean.getTbUserId())) {
                        context.startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                    } else {
                        context.startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", sampleChildBean.getTbUserId() + "").putExtra("image", sampleChildBean.getHeadPic() + ""));
                    }
                }
            });

        }

    }

    /**
     * Builds the three tag lines of a card for its logSort. Each sort has its own format, and
     * unknown sorts leave all three lines empty.
     */
    private void showBaseData(ChildVH viewHolder, SampleGroupBean.PageBean.ListBean sampleChildBean) {
        // The text size is reset to 38 px on every bind, because a previous bind may have switched
        // tag1 to 10 dp for long text.
        viewHolder.tv_tag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        viewHolder.tv_tag0.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        String tag0 = "";
        String tag1 = "";
        String tag2 = "";
        int logSort = sampleChildBean.getLogSort();
        String areaName = sampleChildBean.getAreaName();
        String logPlatform = sampleChildBean.getLogPlatform();
        // A single trailing comma is removed from the area and platform lists, so "A,B," shows as
        // "A,B".
        if (!TextUtils.isEmpty(areaName) && areaName.endsWith(",")) {
            areaName = areaName.substring(0, areaName.length() - 1);
        }
        if (!TextUtils.isEmpty(logPlatform) && logPlatform.endsWith(",")) {
            logPlatform = logPlatform.substring(0, logPlatform.length() - 1);
        }
        String str = null;
        switch (logSort) {
            case 1://影视
                str = sampleChildBean.getDirector();
                if (!TextUtils.isEmpty(str) && str.endsWith(",")) {
                    str = str.substring(0, str.length() - 1);
                }
                // For sort 1, the first line shows the director and area, the second the tags, and
                // the third the first available place or version field.
                tag0 = String.format("导演：%s（%s）", str, areaName);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                str = CommonUtils.chooseExistString(sampleChildBean.getLogLocation(), sampleChildBean.getLocation(), sampleChildBean.getLogAddress(),
                        sampleChildBean.getLogVersion(), sampleChildBean.getVersion());

                tag2 = str;
                break;
            case 2:
                String logSetNumber = sampleChildBean.getLogSetNumber();
                // Episode numbers are shown as two digits. For example, "5" becomes "05" and gives
                // "EP05", while "1-12" splits into "01" and "12", is joined as "01 - 12 - ", and
                // has the last three characters cut to give "EP01 - 12".
                logSetNumber = CommonUtils.getStrType(logSetNumber);
                if (!TextUtils.isEmpty(logSetNumber)) {
                    if (logSetNumber.length() == 1) {
                        logSetNumber = "0" + logSetNumber;
                    } else if (logSetNumber.contains("-")) {
                        String[] split = logSetNumber.split("-");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() == 1) {
                                split[i] = "0" + split[i];
                            }
                        }
                        //都变成2位显示
                        logSetNumber = "";
                        for (int i = 0; i < split.length; i++) {
                            logSetNumber += split[i] + " - ";
                        }
                        // The length check keeps the cut within bounds. A string that splits into
                        // nothing leaves logSetNumber empty, and then no EP line is shown.
                        if (logSetNumber.length() > 3) {
                            logSetNumber = logSetNumber.substring(0, logSetNumber.length() - 3);//去掉最后一个横杆
                        }
                    }
                    logSetNumber = "" + logSetNumber;
                }
                str = String.format("播出：%s（%s）", logPlatform, areaName);
                tag0 = str;
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                if (!TextUtils.isEmpty(logSetNumber)) {
                    tag2 = "EP" + logSetNumber;
                }
                break;
            case 3:
                tag0 = String.format("标签：%s（%s）", sampleChildBean.getLogTag(), areaName);
                str = CommonUtils.chooseExistString(sampleChildBean.getLogLineup(), sampleChildBean.getLineup());

                // For sort 3, the second line joins director, lineup and guest, each followed by a
                // space when present, so missing parts leave no empty gaps.
                tag1 = "";
                if (!TextUtils.isEmpty(sampleChildBean.getLogDirector())) {
                    tag1 = tag1 + sampleChildBean.getLogDirector() + " ";
                }
                if (!TextUtils.isEmpty(sampleChildBean.getLineup())) {
                    tag1 = tag1 + sampleChildBean.getLineup() + " ";
                }
                if (!TextUtils.isEmpty(sampleChildBean.getDistinguishedGuest())) {
                    tag1 = tag1 + sampleChildBean.getDistinguishedGuest();
                }
                tag2 = CommonUtils.chooseExistString(sampleChildBean.getLogLocation(), sampleChildBean.getLocation(), sampleChildBean.getLogAddress(),
                        sampleChildBean.getLogVersion(), sampleChildBean.getVersion());
                break;
            case 4://比赛
                String logRotation = sampleChildBean.getLogRotation();
                if (TextUtils.isEmpty(logRotation)) {
                    tag0 = String.format("赛事：%s", sampleChildBean.getLogTag());
                } else {
                    // A round number without the "第" prefix gets it added. For example, "3"
                    // becomes "第3轮", while "第3轮" is kept as it is.
                    if (!logRotation.startsWith("第")) {
                        tag0 = String.format("赛事：%s 第%s轮", sampleChildBean.getLogTag(), logRotation);
                    } else {
                        tag0 = String.format("赛事：%s %s", sampleChildBean.getLogTag(), logRotation);
                    }
                }

                tag1 = String.format("比分：%s", sampleChildBean.getLogScore2());

                str = CommonUtils.chooseExistString(sampleChildBean.getLogLocation(), sampleChildBean.getLocation(), sampleChildBean.getLogAddress(),
                        sampleChildBean.getLogVersion(), sampleChildBean.getVersion());

                tag2 = str;
                break;
            case 5://书籍
                tag0 = sampleChildBean.getAuthor();
                if (!TextUtils.isEmpty(tag0) && tag0.endsWith(",")) {
                    tag0 = tag0.substring(0, tag0.length() - 1);
                }
                tag0 = String.format("作者：%s（%s）", tag0, areaName);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                str = CommonUtils.chooseExistString(sampleChildBean.getLogLocation(), sampleChildBean.getLocation(), sampleChildBean.getLogAddress(),
                        sampleChildBean.getLogVersion(), sampleChildBean.getVersion());

                tag2 = str;
                break;
            case 6:
                tag0 = CommonUtils.chooseExistString(sampleChildBean.getLogProduce(), sampleChildBean.getProduceName());
                if (!TextUtils.isEmpty(tag0) && tag0.endsWith(",")) {
                    tag0 = tag0.substring(0, tag0.length() - 1);
                }
                tag0 = String.format("出品：%s", tag0);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                str = CommonUtils.chooseExistString(sampleChildBean.getLogLocation(), sampleChildBean.getLocation(), sampleChildBean.getLogAddress(),
                        sampleChildBean.getLogVersion(), sampleChildBean.getVersion());

                tag2 = str;
                break;
            default:
                break;
        }
        viewHolder.tv_tag0.setText(tag0);
        viewHolder.tv_tag1.setText(tag1);
        // Tag text longer than 30 characters drops to 10 dp so that it still fits. The size set at
        // the top of the method restores normal text for the next row.
        if (tag1.length() > 30) {
            viewHolder.tv_tag1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        }
        viewHolder.tv_tag2.setText(tag2);
    }

    /**
     * The status table for the last requested sort. onBindChildViewHolder searches it by id to
     * find a badge picture.
     */
    public List<TypeListBean.ListBean> mTag5List = new ArrayList<>();
    /**
     * The status tables in lookup order: the default table, then those for sort 5, sort 6 and sort
     * 2. It is filled lazily on the first getTagList5 call.
     */
    public List<List<TypeListBean.ListBean>> mTag5AllList = new ArrayList<>();
    private int mShuaIndex = -1;

    public void getTagList5(int logSort) {
        // The tables are built on first use, because the list starts empty and getTagList5 reads
        // indexes up to 3.
        if (mTag5AllList == null || mTag5AllList.size() < 3) {
            setTagList5();
        }
        // 按类型选取状态标签列表的下标
        int tag = 0;
        // Sort 5 maps to index 1, sort 6 to index 2, sort 2 to index 3, and every other sort to
        // the default table at index 0.
        if (logSort == 5) {//书籍
            tag = 1;
        } else if (logSort == 6) {
            tag = 2;
        } else if (logSort == 2) {
            tag = 3;
        }
        if (tag != mShuaIndex) {
            // The shared list is cleared and refilled rather than replaced, so mTag5List keeps the
            // same List object.
            mTag5List.clear();
            mTag5List.addAll(mTag5AllList.get(tag));
        }
    }

    /**
     * Builds four status tables of label, id and picture. Ids are only unique within one table;
     * for example, id 2 means "二刷" in the default table but "读完" in the table added second.
     */
    private void setTagList5() {
        List<TypeListBean.ListBean> list0 = new ArrayList<>();
        list0.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        list0.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        list0.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        list0.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        list0.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        list0.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        list0.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        list0.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        list0.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        list0.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
        List<TypeListBean.ListBean> list1 = new ArrayList<>();//剧集
        list1.add(new TypeListBean.ListBean("在追", 11, R.mipmap.ssss11));
        list1.add(new TypeListBean.ListBean("追完", 12, R.mipmap.ssss10));
        list1.add(new TypeListBean.ListBean("弃剧", 13, R.mipmap.ssss12));
        list1.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        list1.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        list1.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        list1.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        list1.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        list1.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        list1.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        list1.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        list1.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        list1.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));
        List<TypeListBean.ListBean> list2 = new ArrayList<>();//书籍
        list2.add(new TypeListBean.ListBean("在读", 1, R.mipmap.ss1));
        list2.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
        list2.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
        list2.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
        list2.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
        list2.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
        list2.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
        list2.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
        list2.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));
        List<TypeListBean.ListBean> list3 = new ArrayList<>();//游戏
        list3.add(new TypeListBean.ListBean("在玩", 1, R.mipmap.sss1));
        list3.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
        list3.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
        list3.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
        list3.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
        list3.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
        list3.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
        list3.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
        list3.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
        list3.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));
        // The tables are added out of declaration order to match getTagList5's indexes. list1 goes
        // last because sort 2 maps to index 3.
        mTag5AllList.add(list0);
        mTag5AllList.add(list2);
        mTag5AllList.add(list3);
        mTag5AllList.add(list1);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Group heading holder. nameTv shows the year and nameTv1 shows the month and day.
     */
    static class GroupVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {
        ImageView foldIv;
        TextView nameTv;
        private TextView nameTv1;

        GroupVH(View itemView) {
            super(itemView);
            foldIv = itemView.findViewById(R.id.group_item_indicator);
            nameTv = itemView.findViewById(R.id.group_item_name);
            nameTv1 = itemView.findViewById(R.id.group_item_name1);
        }

        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding) {
            foldIv.setImageResource(isExpanding ? R.drawable.ic_arrow_expanding : R.drawable.ic_arrow_folding);
        }
    }

    /**
     * Card holder for every child view type except 8. It finds its views directly by id, with no
     * binding step.
     */
    static class ChildVH extends RecyclerView.ViewHolder {

        private TextView nameTv;
        private final ImageView imageChild;
        private final ImageView iv_tag4;
        private final LinearLayout ll_star;
        private final LinearLayout ll_more;
        private final TextView tv_more;
        private TextView tv_tag0;
        private TextView tv_tag1;
        private TextView tv_tag2;
        private final TextView tv_english;

        ChildVH(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.child_item_name);
            imageChild = itemView.findViewById(R.id.image_child);
            tv_tag0 = itemView.findViewById(R.id.tv_tag0);
            tv_tag1 = itemView.findViewById(R.id.tv_tag1);
            tv_tag2 = itemView.findViewById(R.id.tv_tag2);
            iv_tag4 = itemView.findViewById(R.id.iv_tag4);
            ll_star = itemView.findViewById(R.id.ll_star);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_more = itemView.findViewById(R.id.tv_more);
            tv_english = itemView.findViewById(R.id.tv_english);
        }
    }

    /**
     * Post holder for view type 8. Its annotated fields are filled by ButterKnife.bind from the
     * row's views.
     */
    public static class ViewHolderShuoShuo extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvNickName;
        @BindView(R.id.iv_sex)
        ImageView mIvSex;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_content)
        TextView mShuoShuoContent;
        @BindView(R.id.ll_image_less_4)
        LinearLayout mllImageLess4;
        @BindView(R.id.iv_pic1)
        ImageView mIvPic1;
        @BindView(R.id.iv_pic2)
        ImageView mIvPic2;
        @BindView(R.id.iv_pic3)
        ImageView mIvPic3;
        @BindView(R.id.ll_image_equal_4)
        LinearLayout mllImageEqual4;
        @BindView(R.id.iv_pic4)
        ImageView mIvPic4;
        @BindView(R.id.iv_pic5)
        ImageView mIvPic5;
        @BindView(R.id.iv_pic6)
        ImageView mIvPic6;
        @BindView(R.id.iv_pic7)
        ImageView mIvPic7;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.tv_fav_num)
        TextView mTvFavNum;
        @BindView(R.id.tv_nogood_num)
        TextView mTvNoGoodNum;
        @BindView(R.id.iv_with)
        ImageView mIvWith;
        @BindView(R.id.tv_with_name)
        TextView mTvWithName;
        @BindView(R.id.iv_nogood)
        ImageView ivNoGood;
        @BindView(R.id.iv_fav)
        ImageView ivFav;
        @BindView(R.id.iv_zhuanfa)
        ImageView ivZhuanfa;
        @BindView(R.id.tv_zhuanfa_num)
        TextView tvZhuanfaNum;
        @BindView(R.id.iv_shuoshuo_shua)
        ImageView ivShua;
        View mRoot;
        public ViewHolderShuoShuo(View root) {
            super(root);
            mRoot = root;
            ButterKnife.bind(this,root);
        }

    }
    /**
     * The one callback for all row taps except picture and avatar taps. Null is allowed only where
     * a click path checks for it.
     */
    private OnItemChildClickListener childListener;
    public interface OnItemChildClickListener {
        void childClick(View view, SampleGroupBean.PageBean groupBean, SampleGroupBean.PageBean.ListBean sampleChildBean);
    }
    public void setOnItemChildClickListener(OnItemChildClickListener childListener) {
        this.childListener = childListener;
    }
    /**
     * Sets isHindYear. It only takes effect on group rows bound after the call, or after the next
     * refresh.
     */
    public void setHintYear(boolean isHind) {
        isHindYear = isHind;
    }

}
