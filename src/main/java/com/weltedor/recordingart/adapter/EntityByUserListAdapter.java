/*
 * Shows one user's log entries as an expandable list grouped by day: each group header shows the
 * day's date and each child is either a post card or a work-entry card. setList stores the groups
 * and expands them all; the base adapter then calls getGroupCount, getGroupItem and getChildType,
 * and onCreateChildViewHolder uses that type (8 means a post) to choose the layout. Work entries
 * get their three info lines from showBaseData and a progress badge from getTagList5, which fills
 * mTag5AllList once and copies one list of it into mTag5List. Posts are bound by initShuoShuo,
 * which sets the avatar, companion, place and time, tags, stars and up to four images. Taps open
 * detail, profile or image-viewer screens through ActivityUtils.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ImageActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.ShowAllTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Groups are PageBean days and children are their ListBean entries; the child holder type is the
 * plain RecyclerView.ViewHolder because two holder classes are in use.
 */
@SuppressWarnings("ConstantConditions")
public class EntityByUserListAdapter extends BaseExpandableRecyclerViewAdapter<EntityListBean.PageBean,EntityListBean.PageBean.ListBean,EntityByUserListAdapter.GroupVH,RecyclerView.ViewHolder> {

    /**
     * Used to start screens and to load stars and images; it is passed in by the creator and never
     * replaced.
     */
    private Context context;
    /**
     * The data behind the group count; it is null until setList is called, and it is kept by
     * reference rather than copied.
     */
    private List<EntityListBean.PageBean> mList;
    /**
     * Compared with the chosen list index in getTagList5; mTag5List is reloaded whenever the two
     * differ.
     */
    private int mShuaIndex = -1;
    /**
     * Holds the progress tags for the entry being bound; getTagList5 refills it before each use,
     * so it only holds meaning right after that call.
     */
    public List<TypeListBean.ListBean> mTag5List = new ArrayList<>();
    /**
     * Filled by setTagList5 in the order one, two, three, four, so index 0 holds plain rewatch
     * counts, 1 reading states, 2 game states and 3 TV states followed by rewatch counts.
     */
    public List<List<TypeListBean.ListBean>> mTag5AllList = new ArrayList<>();

    public EntityByUserListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Every group is expanded before notifyDataSetChanged, so all children show without a tap; a
     * null or empty list skips expansion and leaves an empty adapter.
     */
    public void setList(List<EntityListBean.PageBean> mList) {
        this.mList = mList;
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                expandGroup(mList.get(i));
            }
        }
        LogUtils.e("mList:"+ GsonUtils.getGson().toJson(mList));
        notifyDataSetChanged();
    }

    public List<EntityListBean.PageBean> getList() {
        return mList;
    }


    /**
     * Returns 0 while no list has been set, so the base adapter draws nothing.
     */
    @Override
    public int getGroupCount() {
        return mList ==null?0: mList.size();
    }

    @Override
    public EntityListBean.PageBean getGroupItem(int groupPosition) {
        return mList ==null? null : mList.get(groupPosition);
    }

    /**
     * The child view type is the entry's logSort, so onCreateChildViewHolder gets a sort code as
     * its viewType.
     */
    @Override
    protected int getChildType(EntityListBean.PageBean groupItem, EntityListBean.PageBean.ListBean childItem) {
        return childItem.getLogSort();
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_group, parent, false);
        AutoUtils.auto(inflate);
        return new GroupVH(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Sort 8 entries use the post layout and ViewHolderShuoShuo; every other sort uses the
        // work-entry layout and ChildVH.
        if (viewType == 8){
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainsearch_shuoshuo, parent, false);
                AutoUtils.auto(inflate);
                return new ViewHolderShuoShuo(inflate);
        }else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_by_user, parent, false);
            AutoUtils.auto(inflate);
            return new ChildVH(inflate);

        }
    }

    /**
     * Header text comes only from a time string in three dash-separated parts: part one shows
     * alone in nameTv and the rest becomes "<part2>月<part3>日" in nameTv1. Any other shape leaves
     * both texts empty, which also clears text from a reused holder.
     */
    @Override
    public void onBindGroupViewHolder(GroupVH holder, EntityListBean.PageBean groupItem, boolean isExpand) {
        String name = "";
        String name1 = "";
        if (!TextUtils.isEmpty(groupItem.getTime())){
            String[] split = groupItem.getTime().split("-");
            if (split != null && split.length == 3) {
                name = split[0];
                name1 = split[1] + "月" + split[2] + "日";
            }
        }
        holder.nameTv.setText(name);
        holder.nameTv1.setText(name1);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, final EntityListBean.PageBean groupItem, final EntityListBean.PageBean.ListBean sampleChildBean) {
        // The holder's class, not the sort number, decides which binding runs; this matches
        // because both come from logSort through onCreateChildViewHolder.
        if (holder instanceof ViewHolderShuoShuo){
            initShuoShuo(holder,sampleChildBean, groupItem.getUserDetail());
        }else {
            ChildVH childVH = (ChildVH) holder;
            // The English-name line is hidden when empty so reused rows do not keep a previous
            // entry's name.
            if (!TextUtils.isEmpty(sampleChildBean.getEnglishName())){
                childVH.tv_english.setText(CommonUtils.getStrType(sampleChildBean.getEnglishName()));
                childVH.tv_english.setVisibility(View.VISIBLE);
            }else {
                childVH.tv_english.setVisibility(View.GONE);
            }
            String logSetNumber = CommonUtils.getStrType(sampleChildBean.getLogSetNumber());
            if (!TextUtils.isEmpty(logSetNumber))
                {


                if (logSetNumber.length() == 1) {
                    String s = "0" + logSetNumber;

                }
                else if (logSetNumber.contains("-"))
                    {

                    String[] split = logSetNumber.split("-");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].length() == 1) {
                            split[i] = "0" + split[i];
                        }
                    }


                    String s = "";
                    for (int i = 0; i < split.length; i++) {
                        String add = split[i];
                        s += add + " - ";
                    }
                    if (s.length() > 3) {
                        String substring = s.substring(0, s.length() - 3);
                    }
                }
            }


            // Title, info lines, content and cover are set on every bind, since the holder may
            // have shown another entry before.
            childVH.nameTv.setText(CommonUtils.getStr(sampleChildBean.getTitle()));
            showBaseData(childVH, sampleChildBean);
            childVH.tv_content.setMaxShowLines(2);
            childVH.tv_content.setMyText(CommonUtils.getStr(sampleChildBean.getLogComment()));
            // A missing or unparsable star value leaves starnum at 0f.
            float starnum = 0f;
            if (!TextUtils.isEmpty(sampleChildBean.getLogStar())) {
                try {
                    starnum = Float.parseFloat(sampleChildBean.getLogStar());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            StarUtils.showStar(context, childVH.ll_star, starnum);
            // The stars are drawn into ll_star and the row is then set GONE, so the rating is not
            // shown on this card.
            childVH.ll_star.setVisibility(View.GONE);
            GlideUtil.showConnerImage(CommonUtils.getImage(sampleChildBean.getPicture()), childVH.imageChild);

            //标记
            childVH.iv_tag4.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(sampleChildBean.getLogShua())){
                // Selects the tag list for this entry's sort into mTag5List before its size and
                // items are read.
                this.getTagList5(sampleChildBean.getLogSort());
                int logShua = Integer.parseInt(sampleChildBean.getLogShua());
                // logShua is a 1-based position in mTag5List; values outside 1..size show no
                // badge.
                if (logShua > 0 && logShua <= this.mTag5List.size()) {
                    int indexOf = logShua - 1;
                    // For sort 2 the list is "four": three TV states come first, then rewatch
                    // counts. Codes 11 to 13 map to index 0 to 2 (11 gives 10, minus 10 is 0,
                    // "在追"), and codes 1 to 10 map to index 3 to 12 (10 gives 9, plus 3 is 12,
                    // "30刷+").
                    if (sampleChildBean.getLogSort() == 2) { //电视剧：在追/追完/弃剧排在刷次前面
                        if (indexOf >= 10) {
                            indexOf -= 10;
                        } else {
                            indexOf += 3;
                        }
                    }
                    int resId = this.mTag5List.get(indexOf).getImage();
                    // The first images of lists one, two and three (first time, reading, playing)
                    // get no badge; for example sort 1 with logShua 1 picks index 0, which is s0,
                    // so the badge stays hidden.
                    if (resId != R.mipmap.s0 && resId != R.mipmap.ss1 && resId != R.mipmap.sss1) {
                        childVH.iv_tag4.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadNormalImage(this.context, resId,childVH.iv_tag4);
                    }
                }
            }

            childVH.imageChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A forbidden value of "0" makes the cover tap do nothing.
                    if ("0".equals(sampleChildBean.getForbidden())) {
                        return;
                    }
                    // The type extra is the sort code as a String.
                    ActivityUtils.startActivity(new Intent(context, TuijianDetailActivity.class)
                            .putExtra("id", sampleChildBean.getLogEntry())
                            .putExtra("type", sampleChildBean.getLogSort() + ""));
                }
            });
        }

    }

    /**
     * 点击图片
     * @param selectedIndex index
     */
    private void onShuoShuoPicClick(final String imagePath, final int selectedIndex) {
        // The viewer gets the whole comma-separated image string and the tapped image's index, so
        // it can page through every image of the post.
        ActivityUtils.startActivity(new Intent(context, ImageActivity.class)
                .putExtra("imagePath",imagePath)
                .putExtra("selectedIndex",selectedIndex)
        );
    }

    /**
     * Called only for ViewHolderShuoShuo holders; data is the post and user is the group's
     * UserDetail, which may be null.
     */
    private void initShuoShuo(RecyclerView.ViewHolder holder, final EntityListBean.PageBean.ListBean data, final EntityListBean.UserDetail user) {
        ViewHolderShuoShuo viewHolderShuoShuo = (ViewHolderShuoShuo) holder;
        // A result of -1 hides the badge; any other value is used as the image resource.
        int logShuaImageId = CommonUtils.getLogShuaImageId(data.getLogShua());
        if (logShuaImageId != -1) {
            viewHolderShuoShuo.ivShua.setVisibility(View.VISIBLE);
            viewHolderShuoShuo.ivShua.setImageResource(logShuaImageId);
        } else {
            viewHolderShuoShuo.ivShua.setVisibility(View.GONE);
        }

        // With no user the avatar image is not set, and the name line below is also left as it
        // was.
        if (user != null) {
            GlideUtil.ShowCircleImg(CommonUtils.getImage(user.getUserPicture()),
                    viewHolderShuoShuo.mIvHead);
        }

        // A tap on your own avatar (stored user id equal to the post's user id) opens
        // MineActivity; any other user opens UserHomeActivity with that user's id and picture as
        // String extras.
        viewHolderShuoShuo.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user == null) {
                    return;
                }
                if (SharedPreferencesHelper.getUserId().equals(user.getUserId())) {
                    ActivityUtils.startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                } else {
                    ActivityUtils.startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", user.getUserId() + "")
                            .putExtra("image", user.getUserPicture() + ""));
                }
            }
        });

        if (user != null) {
            viewHolderShuoShuo.mTvNickName.setText(user.getUserName());
        }
        String logWith = data.getLogWith();
        String withUserName = data.getWithUserName();
        // The companion name comes from CommonUtils.chooseExistString over withUserName and
        // logWith.
        String user_name = CommonUtils.chooseExistString(withUserName, logWith);
        // With no companion, the sex icon replaces the companion row: sex "1" shows the man image
        // and any other value shows the female one.
        if (TextUtils.isEmpty(user_name)) {
            viewHolderShuoShuo.mTvWithName.setVisibility(View.GONE);
            viewHolderShuoShuo.mIvWith.setVisibility(View.GONE);
            viewHolderShuoShuo.mIvSex.setVisibility(View.VISIBLE);
            GlideUtil.showConnerImage("1".equals(data.getSex()) ? R.mipmap.man : R.mipmap.feman, viewHolderShuoShuo.mIvSex);
        } else {
            viewHolderShuoShuo.mTvWithName.setVisibility(View.VISIBLE);
            viewHolderShuoShuo.mIvWith.setVisibility(View.VISIBLE);
            viewHolderShuoShuo.mIvSex.setVisibility(View.GONE);
            viewHolderShuoShuo.mTvWithName.setText(user_name);
        }


        // Creation time must match "yyyy-MM-dd HH:mm:ss"; a ParseException leaves mTvAddress
        // without new text.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String logCreationTime = data.getLogCreationTime();
        try {
            Date date = format1.parse(logCreationTime);
            // The place falls back to the city when the location is empty; with neither, only "·"
            // plus the relative time is shown.
            String logLocation = ObjectUtils.isEmpty(data.getLogLocation()) ?
                    data.getLogCity() : data.getLogLocation();

            if (TextUtils.isEmpty(logLocation)) {
                viewHolderShuoShuo.mTvAddress.setText("·" + DataUtil.getTimeFormatText(date));
            } else {
                viewHolderShuoShuo.mTvAddress.setText("·" + logLocation + "·" + DataUtil.getTimeFormatText(date));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // One trailing comma is removed first. Spaces then become "、", and a trailing "、" is
        // removed as well. Replacing spaces before the trim turns edge spaces into "、", so only
        // one of them at the end is dropped. An empty result shows "说说". A null tag is treated as
        // empty.
        String logTag = data.getLogTag() == null ? "" : data.getLogTag();
        if (!ObjectUtils.isEmpty(logTag) && logTag.endsWith(",")) {
            logTag = logTag.substring(0, logTag.length() - 1);
        }
        logTag = logTag.replace(' ', '、');
        if (logTag.endsWith("、")) {
            logTag = logTag.substring(0, logTag.length() - 1);
        }
        logTag = logTag.trim();

        // Example: "a b," loses the trailing comma, then its space becomes "、", giving "a、b".
        viewHolderShuoShuo.mTvType.setText(ObjectUtils.isEmpty(logTag) ? "说说" : logTag);
        viewHolderShuoShuo.mShuoShuoContent.setText(data.getLogContent());
//        star
        String logStar = data.getLogStar();
        // A missing star value is treated as "0", and "0" or "0.0" hides the star row; any other
        // value is drawn with showSmallStar.
        if (TextUtils.isEmpty(logStar)) {
            logStar = "0";
        }
        if ("0".equals(logStar) || "0.0".equals(logStar)) {
            viewHolderShuoShuo.llStar.setVisibility(View.GONE);
        } else {
            viewHolderShuoShuo.llStar.setVisibility(View.VISIBLE);
            StarUtils.showSmallStar(context,
                    viewHolderShuoShuo.llStar, Float.parseFloat(logStar));
        }

        // logImager is a comma-separated list of image paths; an empty value hides both image
        // rows.
        final String imagePath = data.getLogImager();
        if (!ObjectUtils.isEmpty(imagePath)){
            final String trimImagePath = imagePath.trim();
            // 1,2,3,
            String[] split = trimImagePath.split(",");
            // The split drops trailing empty parts, so "1,2,3," gives three paths, and a value of
            // only "," gives an empty array and hides both rows.
            if (ObjectUtils.isEmpty(trimImagePath) || split.length <= 0) {
                viewHolderShuoShuo.mllImageLess4.setVisibility(View.GONE);
                viewHolderShuoShuo.mllImageEqual4.setVisibility(View.GONE);
            } else {
                // One to three images use the three-slot row; four or more use the four-slot row.
                if (split.length < 4) {
                    viewHolderShuoShuo.mllImageLess4.setVisibility(View.VISIBLE);
                    viewHolderShuoShuo.mllImageEqual4.setVisibility(View.GONE);
                    ImageView[] ivList = new ImageView[]{viewHolderShuoShuo.mIvPic1,
                            viewHolderShuoShuo.mIvPic2, viewHolderShuoShuo.mIvPic3};
                    // All three slots are hidden first, then only the used ones are shown, so two
                    // images leave the third slot hidden on a reused row.
                    for (int i = 0; i < 3; i++) {
                        ivList[i].setVisibility(View.GONE);
                    }
                    for (int k = 0; k < split.length; k++) {
                        ivList[k].setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadCornerImage(context,
                                CommonUtils.getImage(split[k]), 10,ivList[k]);
                        // The index is copied into a final local so each click listener keeps its
                        // own slot's position.
                        final int selectedIndexLess4 = k;
                        ivList[k].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onShuoShuoPicClick(trimImagePath, selectedIndexLess4);
                            }
                        });
                    }
                } else {
                    // Four or more paths show only the first four; for example six paths fill pic4
                    // to pic7 and the other two are not shown, although the viewer still gets the
                    // full string.
                    viewHolderShuoShuo.mllImageLess4.setVisibility(View.GONE);
                    viewHolderShuoShuo.mllImageEqual4.setVisibility(View.VISIBLE);
                    ImageView[] ivList = new ImageView[]{viewHolderShuoShuo.mIvPic4,
                            viewHolderShuoShuo.mIvPic5, viewHolderShuoShuo.mIvPic6, viewHolderShuoShuo.mIvPic7};
                    for (int i = 0; i < 4; i++) {
                        ivList[i].setVisibility(View.GONE);
                    }
                    for (int k = 0; k < 4; k++) {
                        ivList[k].setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadCornerImage(context,
                                CommonUtils.getImage(split[k]), 10, ivList[k]);
                        final int selectedIndexLess4 = k;
                        ivList[k].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onShuoShuoPicClick(trimImagePath, selectedIndexLess4);
                            }
                        });
                    }
                }
            }
        }else {
            viewHolderShuoShuo.mllImageLess4.setVisibility(View.GONE);
            viewHolderShuoShuo.mllImageEqual4.setVisibility(View.GONE);
        }

        // A tap anywhere else on the card opens TuijianDetailActivity2 with edit true, type as the
        // int sort code, and logId as a String.
        viewHolderShuoShuo.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(context, TuijianDetailActivity2.class)
                        .putExtra("edit",true)
                        .putExtra("type", data.getLogSort())
                        .putExtra("logId", data.getLogId() + "")
                );
            }
        });
    }

    /**
     * Fills tv_tag0, tv_tag1 and tv_tag2 from the entry's sort code; sort codes other than 1 to 6
     * leave all three texts empty.
     */
    private void showBaseData(ChildVH childVH, EntityListBean.PageBean.ListBean sampleChildBean) {
        // Both sizes are reset on every bind because tv_tag1 may have been shrunk for a long text
        // on an earlier bind of this holder.
        childVH.tv_tag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        childVH.tv_tag0.setTextSize(TypedValue.COMPLEX_UNIT_PX, 38);
        String tag0 = "";
        String tag1 = "";
        String tag2 = "";
        int logSort = sampleChildBean.getLogSort();

        String areas = sampleChildBean.getAreaName();
        String logLocation = sampleChildBean.getLogLocation();
        String director = sampleChildBean.getDirector();
        String author = sampleChildBean.getAuthor();
        String produceName = sampleChildBean.getProduceName();
        String produce = sampleChildBean.getPlatform();
        // A single trailing comma is removed from the area and platform lists so they read cleanly
        // inside the brackets.
        if (!TextUtils.isEmpty(areas)) {
            if (areas.endsWith(",")) {
                areas = areas.substring(0, areas.length() - 1);
            }
        }
        if (!TextUtils.isEmpty(produce)) {
            if (produce.endsWith(",")) {
                produce = produce.substring(0, produce.length() - 1);
            }
        }

        switch (logSort) {
            case 1:     //导演（地区）
                tag0 = String.format("导演：%s（%s）", director, areas);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                if (!TextUtils.isEmpty(logLocation)) {
                    tag2 = logLocation;
                }
                break;
            case 2:     //播出（地区）
                // Sort 2 shows the platform and area, the tags, and an episode line built from
                // logSetNumber.
                tag0 = String.format("播出：%s（%s）", produce, areas);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                String setNumber = CommonUtils.getStrType(sampleChildBean.getLogSetNumber());
                String reset = setNumber;
                // Episode numbers are zero-padded: "3" gives "EP03", and "1-12" splits into "01"
                // and "12", is joined as "01 - 12 - ", and loses the last three characters to give
                // "EP01 - 12".
                if (!TextUtils.isEmpty(setNumber)) {
                    if ((setNumber + "").length() == 1) {
                         reset = "0" + setNumber;
                    } else if ((setNumber+"").contains("-")) {
                        String[] split = (setNumber+"").split("-");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].length() == 1) {
                                split[i] = "0" + split[i];
                            }
                        }
                        String s = "";
                        for (int i = 0; i < split.length; i++) {
                            String add = split[i];
                            s += add + " - ";
                        }
                        reset = s;
                        if (s.length() > 3) {
                            reset = s.substring(0, s.length() - 3);
                        }
                    }
                }
                // With no episode number the third line is empty.
                if (!TextUtils.isEmpty(reset)) {
                    tag2 = "EP" + reset ;
                } else {
                    tag2 = "";
                }
                break;
            case 3:     //标签（地区）
                // Sort 3 shows tags and area first, then the lineup, which is left empty when
                // missing.
                tag0 = String.format("标签：%s（%s）", sampleChildBean.getLogTag(), areas);
                //登场嘉宾
                String logLineup = sampleChildBean.getLogLineup();
                if (!TextUtils.isEmpty(logLineup)) {
                    tag1 = String.format("%s", logLineup);
                } else {
                    tag1 = "";
                }
                if (!TextUtils.isEmpty(logLocation)) {
                    tag2 = logLocation;
                }
                break;
            case 4:     //赛事（第××轮）
                String logRotation = sampleChildBean.getLogRotation();
                if (TextUtils.isEmpty(logRotation)) {
                    tag0 = String.format("赛事：%s", sampleChildBean.getLogTag());
                } else {
                    // A round value that already begins with "第" is shown as is; otherwise it is
                    // wrapped, so "3" becomes "第3轮".
                    if (logRotation.startsWith("第")) {
                        tag0 = String.format("赛事：%s %s", sampleChildBean.getLogTag(), logRotation);
                    } else {
                        tag0 = String.format("赛事：%s 第%s轮", sampleChildBean.getLogTag(), logRotation);
                    }
                }
                tag1 = String.format("比分：%s", sampleChildBean.getLogScore2());
                if (!TextUtils.isEmpty(logLocation)) {
                    tag2 = logLocation;
                }
                break;
            case 5:     //作者（地区）
                if (!TextUtils.isEmpty(author) && author.endsWith(",")) {
                    author = author.substring(0, author.length() - 1);
                }
                tag0 = String.format("作者：%s（%s）", author, areas);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                if (!TextUtils.isEmpty(logLocation)) {
                    tag2 = logLocation;
                }
                break;
            case 6:      //出品
                if (!TextUtils.isEmpty(produceName) && produceName.endsWith(",")) {
                    produceName = produceName.substring(0, produceName.length() - 1);
                }
                tag0 = String.format("出品：%s", produceName);
                tag1 = String.format("标签：%s", sampleChildBean.getLogTag());
                if (!TextUtils.isEmpty(logLocation)) {
                    tag2 = logLocation;
                }
                break;
        }
        childVH.tv_tag0.setText(tag0);
        // Tag lines longer than 30 characters switch to 10dip text; shorter ones keep the 38px
        // size set at the start.
        if (tag1.length() > 30) {
            //tag1过长，字体改小
            childVH.tv_tag1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
        childVH.tv_tag1.setText(tag1);
        childVH.tv_tag2.setText(tag2);
    }

    /**
     * Holder for work-entry rows; its views are looked up once by id in the constructor and reused
     * on every bind.
     */
    static class ChildVH extends RecyclerView.ViewHolder {

        private TextView nameTv;
        private TextView tv_tag0;
        private TextView tv_tag1;
        private TextView tv_tag2;
        private final ImageView imageChild;
        private final ImageView iv_tag4;
        private final LinearLayout ll_star;
        private final ShowAllTextView tv_content;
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
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_english = itemView.findViewById(R.id.tv_english);
        }

    }

    /**
     * Header holder; foldIv shows whether the day's group is open or closed.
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
            // The arrow image changes with the expand state reported by the base adapter.
            foldIv.setImageResource(isExpanding ? R.drawable.ic_arrow_expanding : R.drawable.ic_arrow_folding);
        }

    }


    /**
     * Holder for post rows; its annotated fields are filled through ButterKnife and its view
     * binding class.
     */
    public static class ViewHolderShuoShuo extends RecyclerView.ViewHolder {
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

        @BindView(R.id.ll_focus)
        LinearLayout mllFcous;
        @BindView(R.id.tv_focus_username)
        TextView mTvFocusName;
        @BindView(R.id.tv_focus_comment)
        TextView mTvFocusComment;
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a sort code to a list index (5 gives 1, 6 gives 2, 2 gives 3, anything else 0) and
     * copies that list into mTag5List. The lists are built only while mTag5AllList holds fewer
     * than three entries; after setTagList5 it holds four, so later calls reuse them.
     */
    public void getTagList5(int j) {
        if (this.mTag5AllList == null || this.mTag5AllList.size() < 3) {
            this.setTagList5();
        }
        int i = 0;
        if (j == 5) {
            i = 1;
        } else if (j == 6) {
            i = 2;
        } else if (j == 2) {
            i = 3;
        }
        // mTag5List is cleared before refilling, so it never holds tags from two sorts at once.
        if (i != mShuaIndex) {
            mTag5List.clear();
            mTag5List.addAll(mTag5AllList.get(i));
        }
    }

    /**
     * Builds the four tag lists in order one, two, three, four and appends them to mTag5AllList;
     * each item holds a label, a code and an image resource.
     */
    private void setTagList5() {
        List<TypeListBean.ListBean> one = new ArrayList<>();
        one.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        one.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        one.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        one.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        one.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        one.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        one.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        one.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        one.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        one.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

        // Same as one with three TV states placed first, which is why onBindChildViewHolder moves
        // sort 2 indexes by 10 and 3.
        List<TypeListBean.ListBean> four = new ArrayList<>();
        four.add(new TypeListBean.ListBean("在追", 11, R.mipmap.ssss11));
        four.add(new TypeListBean.ListBean("追完", 12, R.mipmap.ssss10));
        four.add(new TypeListBean.ListBean("弃剧", 13, R.mipmap.ssss12));
        four.add(new TypeListBean.ListBean("首次", 1, R.mipmap.s0));
        four.add(new TypeListBean.ListBean("二刷", 2, R.mipmap.s1));
        four.add(new TypeListBean.ListBean("三刷", 3, R.mipmap.s2));
        four.add(new TypeListBean.ListBean("四刷", 4, R.mipmap.s3));
        four.add(new TypeListBean.ListBean("五刷", 5, R.mipmap.s4));
        four.add(new TypeListBean.ListBean("5刷+", 6, R.mipmap.s5));
        four.add(new TypeListBean.ListBean("10刷+", 7, R.mipmap.s6));
        four.add(new TypeListBean.ListBean("15刷+", 8, R.mipmap.s7));
        four.add(new TypeListBean.ListBean("20刷+", 9, R.mipmap.s8));
        four.add(new TypeListBean.ListBean("30刷+", 10, R.mipmap.s9));

        // Reading progress; its first image ss1 is one of the images that get no badge.
        List<TypeListBean.ListBean> two = new ArrayList<>();
        two.add(new TypeListBean.ListBean("在读", 1, R.mipmap.ss1));
        two.add(new TypeListBean.ListBean("读完", 2, R.mipmap.ss2));
        two.add(new TypeListBean.ListBean("二刷", 3, R.mipmap.s1));
        two.add(new TypeListBean.ListBean("三刷", 4, R.mipmap.s2));
        two.add(new TypeListBean.ListBean("重温", 5, R.mipmap.ss5));
        two.add(new TypeListBean.ListBean("四刷", 6, R.mipmap.s3));
        two.add(new TypeListBean.ListBean("五刷", 7, R.mipmap.s4));
        two.add(new TypeListBean.ListBean("5刷+", 8, R.mipmap.s5));
        two.add(new TypeListBean.ListBean("10刷+", 9, R.mipmap.s6));

        // Game progress; its first image sss1 is one of the images that get no badge.
        List<TypeListBean.ListBean> three = new ArrayList<>();
        three.add(new TypeListBean.ListBean("在玩", 1, R.mipmap.sss1));
        three.add(new TypeListBean.ListBean("一周目（通关）", 2, R.mipmap.sss2));
        three.add(new TypeListBean.ListBean("二周目（通关）", 3, R.mipmap.sss3));
        three.add(new TypeListBean.ListBean("三周目（通关）", 4, R.mipmap.sss4));
        three.add(new TypeListBean.ListBean("白金", 5, R.mipmap.sss5));
        three.add(new TypeListBean.ListBean("全成就", 6, R.mipmap.sss6));
        three.add(new TypeListBean.ListBean("重温", 7, R.mipmap.ss5));
        three.add(new TypeListBean.ListBean("四周目（通关）", 8, R.mipmap.sss8));
        three.add(new TypeListBean.ListBean("五周目（通关）", 9, R.mipmap.sss9));
        three.add(new TypeListBean.ListBean("5周目+（通关）", 10, R.mipmap.sss10));

        // The add order fixes the indexes used by getTagList5, so changing it changes which list
        // each sort code reads.
        mTag5AllList.add(one);
        mTag5AllList.add(two);
        mTag5AllList.add(three);
        mTag5AllList.add(four);

    }
}
