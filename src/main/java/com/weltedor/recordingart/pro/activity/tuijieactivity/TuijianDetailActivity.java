/*
 * Shows the detail page of one entry (movie, series, show, match, book or game) and lets the user
 * mark it, log it, join its groups and reply to its comments. initData reads the id and type from
 * the launching intent, labels the tabs and asks the presenter for the detail. The presenter
 * answers through showEntityDetail, which picks the bean for the type and feeds setBaseData,
 * setPostData, setGroupData, setCommentData and finally tabContentData(1). Comments are flattened
 * into mData by the static setCommentData and opened or shut by toggleReplies, which both take the
 * list and adapter as arguments. User actions go to the presenter, and its finishSend and refresh
 * callbacks fetch the detail again so the page redraws from fresh data; the header, badge and tab
 * code all read detailBean, so showEntityDetail must have run before them.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonObject;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.DetailTabAdapter;
import com.weltedor.recordingart.adapter.RecommentAdapter;
import com.weltedor.recordingart.adapter.TJGroupAdapter;
import com.weltedor.recordingart.adapter.TJPostAdapter;
import com.weltedor.recordingart.adapter.TJSchedulesAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.tjDetail.BookBean;
import com.weltedor.recordingart.bean.tjDetail.GameBean;
import com.weltedor.recordingart.bean.tjDetail.LogDetailBean;
import com.weltedor.recordingart.bean.tjDetail.MovieBean;
import com.weltedor.recordingart.bean.tjDetail.ScheduleBean;
import com.weltedor.recordingart.bean.tjDetail.SeriesBean;
import com.weltedor.recordingart.bean.tjDetail.ShowBean;
import com.weltedor.recordingart.bean.tjDetail.SportBean;
import com.weltedor.recordingart.bean.tjDetail.TJGroupBean;
import com.weltedor.recordingart.bean.tjDetail.TJPostBean;
import com.weltedor.recordingart.bean.tjDetail.TJScheduleBean;
import com.weltedor.recordingart.bean.tjDetail.TuijianDetailBean;
import com.weltedor.recordingart.custom.ShareDialog;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.ShareUtil;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.ItemMenuDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the presenter's view callbacks and EasyPermissions' result callbacks; the view fields
 * are read from initView onward and must be bound before it runs.
 */
public class TuijianDetailActivity extends BaseMvpActivity<TuijieDetailPresenter> implements TuijieDetailContact.View, EasyPermissions.PermissionCallbacks {

    TextView tvTitle, tvNameEntity, tvYearEntity, tvSub1, tvSub2, tvGrade, tvLookStatus, tvTime;
    TextView tvComment;
    TextView tvTab1, tvTab2, tvTab3;
    ImageView ivPic, mShuaIv;
    Button btnWant;
    RecyclerView rvRecomment, rvTab1List, rvTab2List, rvTab3List, rvPost, rvGroup;
    LinearLayout llComment, llStar, llPost, llGroup, llLooked;

    RelativeLayout rtGrade;

    LinearLayout llTab;
    RelativeLayout tabContent1, tabContent2, tabContent3;
    EditText etRecomment;
    LinearLayout llBottom;
    NestedScrollView nestedScrollView;
    JsonObject jsonObject;
    /**
     * Entry id and type string from the launching intent; both are sent again with every fetch,
     * like and unlike.
     */
    private String mId;
    private String type;
    private String title;
    /**
     * Id and title of the entry inside the loaded bean, handed to the add-log screen when the user
     * logs it.
     */
    private String entryId;
    /**
     * Log id from the like entity when the user has already logged the entry; the ll_looked tap
     * opens that log.
     */
    private String mLikeLogId;
    private ItemMenuDialog itemMenuDialog;
    private ShareDialog mShareDialog;

    /**
     * Values of the intent's type string and of detailBean.getType(); tabContentData matches the
     * same numbers as bare literals.
     */
    private static final int TYPE_MOVIE = 1;
    private static final int TYPE_SERIES = 2;
    private static final int TYPE_SHOW = 3;
    private static final int TYPE_SPORT = 4;
    private static final int TYPE_BOOK = 5;
    private static final int TYPE_GAME = 6;

    @Override
    protected int initLayout() {
        return R.layout.activity_tuijie_detail_new;
    }

    private RecommentAdapter adapter;
    /**
     * Rows of the comment adapter: top-level comments, their 展开 rows and, while expanded, the
     * replies placed before those rows.
     */
    private ArrayList<Recomment> mData = new ArrayList<>();
    /**
     * Comment picked as reply target by tapping its body; null means no reply is pending, and the
     * send action then sends nothing.
     */
    private Recomment mCurRecomment;
    /**
     * Reply target state, set on a body tap and reset to these defaults by finishSend.
     */
    private String messageParentId = "0";
    private String messageUserId = "0";
    private String messageDegree = "1";

    /**
     * Backing lists of the three tab adapters; tabContentData clears and refills them in place and
     * then notifies the matching adapter.
     */
    private ArrayList<DetailTabAdapter.Bean> mTab1DataList = new ArrayList<>();
    private ArrayList<DetailTabAdapter.Bean> mTab2DataList = new ArrayList<>();
    private ArrayList<DetailTabAdapter.Bean> mTab3DataList = new ArrayList<>();

    private DetailTabAdapter mDetailTab1Adapter;
    private DetailTabAdapter mDetailTab2Adapter;
    private DetailTabAdapter mDetailTab3Adapter;

    private TJSchedulesAdapter tjSchedulesAdapter;
    private ArrayList<TJScheduleBean> tjScheduleBeanArrayList = new ArrayList<>();


    private TJPostAdapter tjPostAdapter;
    private ArrayList<TJPostBean> tjPostBeanArrayList = new ArrayList<>();


    /**
     * Group rows; setGroupData may replace their pictures from the cover string before they are
     * shown.
     */
    private TJGroupAdapter tjGroupAdapter;
    private ArrayList<TJGroupBean> tjGroupBeanArrayList = new ArrayList<>();


    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // The tab lists start empty; they are filled only after the detail arrives.
        mDetailTab1Adapter = new DetailTabAdapter(this, mTab1DataList);
        rvTab1List.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTab1List.setAdapter(mDetailTab1Adapter);
        mDetailTab2Adapter = new DetailTabAdapter(this, mTab2DataList);
        rvTab2List.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTab2List.setAdapter(mDetailTab2Adapter);
        mDetailTab3Adapter = new DetailTabAdapter(this, mTab3DataList);
        rvTab3List.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTab3List.setAdapter(mDetailTab3Adapter);
        View rootView = getWindow().getDecorView();
        // Show the bottom input bar only while the soft keyboard is open
        rootView.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Starts at -1 so the first layout pass always counts as a change.
                    private int mPreviousKeyboardHeight = -1;

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int height = rootView.getRootView().getHeight();
                        // Keyboard height is the part of the root view below the visible frame: a
                        // root 2000 px tall with the visible bottom at 1200 gives 800.
                        int keyboardHeight = height - r.bottom;
                        // Only a change of that height touches the bar. The 15% threshold keeps
                        // small gaps such as a navigation bar from counting: at 2000 px, 800 shows
                        // the bar and 50 hides it.
                        if (keyboardHeight != mPreviousKeyboardHeight)
                            if ((double) keyboardHeight > (double) height * 0.15) {
                                llBottom.setVisibility(View.VISIBLE);
                            } else {
                                llBottom.setVisibility(View.GONE);
                            }

                        // Stored on every pass, so the next layout compares against the latest
                        // height.
                        mPreviousKeyboardHeight = keyboardHeight;
                    }
                });
    }

    @Override
    protected void initData() {
        // Integer.parseInt below throws if this extra is missing or not a number, so the launcher
        // must pass type as a numeric string.
        mId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // Sets the page title and relabels tabs per type; matches hide the whole tab row, books
        // hide the third tab, and tabs not relabeled keep their layout text.
        switch (Integer.parseInt(type)) {
            case TYPE_MOVIE:
                tvTitle.setText("电影");
                tvTab1.setText("首映");
                break;
            case TYPE_SERIES:
                tvTitle.setText("剧集");
                tvTab1.setText("播出");
                break;
            case TYPE_SHOW:
                tvTitle.setText("演出");
                tvTab1.setText("日期");
                tvTab2.setText("详情");
                break;
            case TYPE_SPORT:
                tvTitle.setText("比赛");
                llTab.setVisibility(View.GONE);
                break;
            case TYPE_BOOK:
                tvTitle.setText("读物");
                tvTab1.setText("出版");
                tvTab2.setText("又名");
                tvTab3.setVisibility(View.GONE);
                break;
            case TYPE_GAME:
                tvTitle.setText("游戏");
                tvTab1.setText("发行");
                break;
        }
        // onResume calls this method, so each return to the screen builds a fresh comment adapter
        // over mData, registers the listeners again and requests the detail again.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRecomment.setLayoutManager(linearLayoutManager);
        adapter = new RecommentAdapter(this, mData, false);

        rvRecomment.setAdapter(adapter);
        // The answer comes back through showEntityDetail.
        mPresenter.getEntityDetail(mId, type);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes mData, which holds 展开 rows as well as comments.
                Recomment recomment = mData.get(position);
                switch (v.getId()) {
                    case R.id.ll_load_more:
                        // A tap on a 展开 row opens or closes the replies it holds.
                        toggleReplies(mData, adapter, position);
                        break;
                    case R.id.ll_content:
                        // A tap on a comment body makes it the reply target: its ids and degree 2
                        // are kept, the hint names the author picked by
                        // CommonUtils.chooseExistString from nickname and user name, and the
                        // keyboard is forced open.
                        messageParentId = recomment.getMessageId() + "";
                        messageUserId = recomment.getMessageUserId() + "";
                        messageDegree = "2";
                        String name = CommonUtils.chooseExistString(recomment.getNickName(), recomment.getUserName());
                        etRecomment.setHint("回复@" + name);
                        etRecomment.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(etRecomment, InputMethodManager.SHOW_FORCED);
                        mCurRecomment = recomment;
                        break;
                    case R.id.iv_head:
                        // Opens the user's own page when the author id equals the stored user id,
                        // otherwise that author's home page with the id and avatar.
                        if (SharedPreferencesHelper.getUserId().equals(recomment.getMessageUserInfo().getTbUserId() + "")) {
                            startActivity(new Intent(MyApp.getContext(), MineActivity.class));
                        } else {
                            startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", recomment.getMessageUserInfo().getTbUserId() + "").putExtra("image", recomment.getMessageUserInfo().getHeadPic() + ""));
                        }
                        break;
                    case R.id.iv_good:
                        // "1" means the current user already praised this comment, so "0" is sent
                        // to withdraw it; any other value sends "1".
                        if ("1".equals(recomment.getMessagePraiseNumUser())) {
                            mPresenter.fav("0", recomment.getMessageId() + "");
                        } else {
                            mPresenter.fav("1", recomment.getMessageId() + "");
                        }
                        break;
                }
            }
        });

        etRecomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled; returning false leaves the event unconsumed
                // so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = etRecomment.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showShort("请输入评论内容");
                    } else if (mCurRecomment != null) {
                        mPresenter.sendMessage(mCurRecomment, content);
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the activity comes to the front, so changes made on screens
        // opened from here show on return.
        initData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Fills the header card. sub2 loses a trailing comma, the rating box shows only when the
     * one-decimal grade is neither "0.0" nor "10.0", and lookStatus "0" gives the want label while
     * any other value gives the done label with time after a tab. It reads detailBean.getType(),
     * so detailBean must be assigned first, as showEntityDetail does.
     */
    private void setBaseData(String coverPic, String title, String archer,
                             String sub1, String sub2, String grade,
                             String status, String time, String lookStatus, MovieBean.LikeEntry likeEntity, String bgPic) {
        // An empty cover leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(coverPic)) {
            GlideUtil.showConnerImage(coverPic, ivPic);
        }
        if (!TextUtils.isEmpty(bgPic)) {
            // The full picture opens in ImageActivity titled with the current page title.
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(TuijianDetailActivity.this,ImageActivity.class).putExtra("imagePath",bgPic).putExtra("title",tvTitle.getText().toString()));
                }
            });
        }
        tvNameEntity.setText(title);
        // An empty or null year keeps the earlier text; shows pass null here.
        if (!TextUtils.isEmpty(archer)) {
            tvYearEntity.setText(archer);
        }
        tvSub1.setText(sub1);
        sub2 = CommonUtils.trimSuffix(sub2, ",");
        tvSub2.setText(sub2);
        // Hidden first so that a reload with no usable grade does not keep an earlier one visible.
        rtGrade.setVisibility(View.GONE);
        grade = CommonUtils.safeToDoubleStr(grade, 1);
        if (!"0.0".equals(grade) && !"10.0".equals(grade)) {
            //添加 "0.0" 不显示
            tvGrade.setText(grade);
            rtGrade.setVisibility(View.VISIBLE);
        }
        // Types 6 and 5 get play and read wording; every other type uses watch wording.
        if (6 == detailBean.getType()) {
            // 游戏
            btnWant.setText("0".equals(lookStatus) ? "想玩" : "已玩过\t" + time);
        } else if (5 == detailBean.getType()) {
            // 读物
            btnWant.setText("0".equals(lookStatus) ? "想读" : "已读过\t" + time);
        } else {
            btnWant.setText("0".equals(lookStatus) ? "想看" : "已想看\t" + time);
        }
        btnWant.setVisibility(View.VISIBLE);
        // useLike "1" means the user already logged the entry: the want button goes, the logged
        // state shows with its push time and the user's own score as stars, and mLikeLogId is kept
        // for the ll_looked tap.
        if (likeEntity != null && "1".equals(likeEntity.getUseLike())) {
            btnWant.setVisibility(View.GONE);
            llLooked.setBackgroundResource(R.drawable.bg_entity_details_wanted);

            if (6 == detailBean.getType()) {
                tvLookStatus.setText("已玩过");
            } else if (5 == detailBean.getType()) {
                tvLookStatus.setText("已读过");
            } else {
                tvLookStatus.setText("已看过");
            }
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(likeEntity.getPushTime());

            grade = CommonUtils.safeToDoubleStr(likeEntity.getCurrentScore(), 1);
            // "0.0" hides the star row but keeps its space, unlike the not-logged branch below,
            // which removes it.
            if ("0.0".equals(grade)) {
                llStar.setVisibility(View.INVISIBLE);
            } else {
                llStar.setVisibility(View.VISIBLE);
                StarUtils.showSmallXStar(this, llStar, Float.valueOf(grade));
            }
            mLikeLogId = likeEntity.getLogId();
        } else {
            // Not logged: these plain 看过/读过/玩过 labels are also what click() tests to open the
            // add-log screen.
            llLooked.setBackgroundResource(R.drawable.bg_entity_details_want_btn);
            if (6 == detailBean.getType()) {
                tvLookStatus.setText("玩过");
            } else if (5 == detailBean.getType()) {
                tvLookStatus.setText("读过");
            } else {
                tvLookStatus.setText("看过");
            }
            tvTime.setVisibility(View.GONE);
            llStar.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the kept list first, so null or empty input hides the post section with no stale
     * rows; otherwise a new adapter and layout manager are set over the refilled list.
     */
    private void setPostData(ArrayList<TJPostBean> postBeans) {

        tjPostBeanArrayList.clear();
        if (postBeans == null || postBeans.isEmpty()) {
            llPost.setVisibility(View.GONE);
        } else {
            llPost.setVisibility(View.VISIBLE);
            tjPostBeanArrayList.addAll(postBeans);
            tjPostAdapter = new TJPostAdapter(this, tjPostBeanArrayList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvPost.setLayoutManager(linearLayoutManager);
            rvPost.setAdapter(tjPostAdapter);
        }
    }
    /**
     * img is comma-separated; its pieces replace group pictures in order as far as the shorter
     * list reaches. With three groups and "a,b", the first two get a and b and the third keeps its
     * own.
     */
    private void setGroupData(ArrayList<TJGroupBean> groups, String img) {

        tjGroupBeanArrayList.clear();
        if (groups == null || groups.isEmpty()) {
            llGroup.setVisibility(View.GONE);
        } else {
            llGroup.setVisibility(View.VISIBLE);
            tjGroupBeanArrayList.addAll(groups);
            if (!TextUtils.isEmpty(img)) {
                String[] split = img.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < Math.min(tjGroupBeanArrayList.size(), split.length); i++) {
                        tjGroupBeanArrayList.get(i).setPicture(split[i]);
                    }
                }
            }
            tjGroupAdapter = new TJGroupAdapter(this, tjGroupBeanArrayList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            rvGroup.setLayoutManager(linearLayoutManager);
            rvGroup.setAdapter(tjGroupAdapter);
            tjGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Joined groups (joinStatus "1") open the group chat at once under the stored
                    // user id; otherwise the presenter joins first and its joinGroup callback
                    // opens the chat.
                    TJGroupBean tjGroupBean = tjGroupBeanArrayList.get(position);
                    //判断是否加入了
                    if ("1".equals(tjGroupBean.getJoinStatus())) {
                        String custmId = SharedPreferencesHelper.getUserId();
                        String toChatUsername = String.valueOf(tjGroupBean.getId());
                        try {
                            // Errors from the chat call are only logged, so a failed open leaves
                            // the user on this page.
                            IMUI.openChat(TuijianDetailActivity.this, custmId, toChatUsername, 1);

                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    } else {
                        mPresenter.joinGroup(String.valueOf(tjGroupBean.getId()));
                    }
                }
            });
        }
    }

    /**
     * Latest detail from the presenter; null until the first showEntityDetail, and read by
     * setBaseData and tabContentData.
     */
    TuijianDetailBean detailBean;

    @Override
    public void showEntityDetail(TuijianDetailBean data) {
        this.detailBean = data;
        String wantStatus = "";
        String title2 = "";
        switch (this.detailBean.getType()) {
            case TYPE_MOVIE:
                MovieBean movie = this.detailBean.getMovieBean();

                // Movies, shows and matches take the badge status from logShua; series, books and
                // games use other fields.
                wantStatus = movie.getEntry().getLogShua();

                title = movie.getEntry().getTitle();
                entryId = movie.getEntry().getMovieId();
                String year = String.format("(%s)", movie.getEntry().getPremiereYear());
                title2 = String.format("%s / %s", CommonUtils.trimSuffix(movie.getEntry().getDirector(), ","), movie.getEntry().getAreaName());
                String isLike = movie.getEntry().getIsLike();
                String time = "";
                // The raw log time is assigned before parsing, so a parse failure leaves the
                // server string as it came instead of the yyyy.MM.dd form.
                try {
                    time = movie.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                String tagName;
                // The extend name, when present, follows the tag name after a space.
                if (movie.getEntry().getExtendName() != null) {
                    tagName = String.format("%s %s", movie.getEntry().getTagName(), movie.getEntry().getExtendName());
                } else {
                    tagName = movie.getEntry().getTagName();
                }
                setBaseData(CommonUtils.getImage(movie.getEntry().getCoverPicture()),
                        title,
                        year,
                        title2, tagName,
                        movie.getEntry().getLogScore(),
                        movie.getEntry().getLogStar(),
                        time, isLike, movie.getLikeEntity(), movie.getEntry().getPicture());
                setPostData(movie.getPostBeans());
                setGroupData(movie.getGroups(),movie.getEntry().getCoverPicture());
                setCommentData(movie.getMsgs());
                // Hidden here, but tabContentData(1) at the end of this method sets the final
                // state again.
                tabContent1.setVisibility(View.GONE);
                tabContent2.setVisibility(View.GONE);
                tabContent3.setVisibility(View.GONE);
                break;
            case TYPE_SERIES:
                SeriesBean series = this.detailBean.getSeriesBean();
                title = series.getEntry().getTitle();
                entryId = series.getEntry().getSeriesId();
                String time2 = "";
                try {
                    time2 = series.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time2)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time2);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time2 = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                // A non-empty logSetNumber2 shows one of three end badges for the known texts and
                // clears wantStatus, so the lookup after the switch gets "" instead of logStatus2;
                // that lookup still replaces the image whenever it returns something other than
                // -1.
                String particularMonth = series.getEntry().getLogSetNumber2();
                if (!TextUtils.isEmpty(particularMonth)) {
                    if ("全剧终".equals(particularMonth)) {
                        mShuaIv.setVisibility(View.VISIBLE);
                        mShuaIv.setImageResource(R.mipmap.ssss10);
                    } else if ("本季终".equals(particularMonth)) {
                        mShuaIv.setVisibility(View.VISIBLE);
                        mShuaIv.setImageResource(R.mipmap.ssss11);
                    } else if ("弃剧".equals(particularMonth)) {
                        mShuaIv.setVisibility(View.VISIBLE);
                        mShuaIv.setImageResource(R.mipmap.ssss12);
                    }
                    wantStatus = "";
                } else {
                    wantStatus = series.getEntry().getLogStatus2();
                }

                title2 = series.getEntry().getPlatform() + " / " + series.getEntry().getAreaName();
                String archer = String.format("(%s)", series.getEntry().getParticularYear());
                String isLike2 = series.getEntry().getIsLike();
                setBaseData(CommonUtils.getImage(series.getEntry().getCoverPicture()),
                        title,
                        archer,
                        title2, series.getEntry().getTag(),
                        series.getEntry().getLogScore(),
                        series.getEntry().getLogStar(),
                        time2, isLike2, series.getLikeEntity(), series.getEntry().getPicture());
                setPostData(series.getPostBeans());
                setGroupData(series.getGroups(),series.getEntry().getCoverPicture());
                setCommentData(series.getMsgs());
                break;
            case TYPE_SHOW:
                ShowBean show = this.detailBean.getShowBean();
                title = show.getEntry().getTitle();

                wantStatus = show.getEntry().getLogShua();

                entryId = show.getEntry().getShowId();
                String time3 = "";
                try {
                    time3 = show.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time3)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time3);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time3 = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                // The tag list loses a trailing comma before the location is joined on.
                title2 = CommonUtils.trimSuffix(show.getEntry().getTagName(), ",") + " / " + show.getEntry().getLocation();

                // foots joins lineup, guest and director with & between non-empty parts: lineup
                // "A", no guest and director "C" give "A&C"; all empty gives "".
                String foots = "";
                if (!TextUtils.isEmpty(show.getEntry().getLineup())) {
                    foots += show.getEntry().getLineup();
                }
                if (!TextUtils.isEmpty(foots)) {
                    if (!TextUtils.isEmpty(show.getEntry().getGuest())) {
                        foots += "&" + show.getEntry().getGuest();
                    }
                } else {
                    if (!TextUtils.isEmpty(show.getEntry().getGuest())) {
                        foots += show.getEntry().getGuest();
                    }
                }
                if (!TextUtils.isEmpty(foots)) {
                    if (!TextUtils.isEmpty(show.getEntry().getDirector())) {
                        foots += "&" + show.getEntry().getDirector();
                    }
                } else {
                    if (!TextUtils.isEmpty(show.getEntry().getDirector())) {
                        foots += show.getEntry().getDirector();
                    }
                }
                String isLike3 = show.getEntry().getIsLike();
                setBaseData(CommonUtils.getImage(show.getEntry().getCoverPicture()),
                        title,
                        null,
                        title2, foots,
                        show.getEntry().getLogScore(),
                        show.getEntry().getLogStar(),
                        time3, isLike3, show.getLikeEntity(), show.getEntry().getPicture());
                setPostData(show.getPostBeans());
                setGroupData(show.getGroups(),show.getEntry().getCoverPicture());
                setCommentData(show.getMsgs());
                break;
            case TYPE_SPORT:
                SportBean sport = this.detailBean.getSportBean();

                wantStatus = sport.getEntry().getLogShua();

                title = sport.getEntry().getTitle();
                entryId = sport.getEntry().getMatchId();
                String matchDate = String.format("(%s)", sport.getEntry().getMatchDate());
                String time4 = "";
                try {
                    time4 = sport.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time4)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time4);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time4 = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                title2 = CommonUtils.trimSuffix(sport.getEntry().getTagName(), ",");
                String round = "";
                // A numeric rotation becomes 第N轮, so "3" and "03" both give 第3轮; text that does
                // not parse is shown as it is, and no rotation leaves title2 without a round part.
                if (!ObjectUtils.isEmpty(sport.getEntry().getRotation())) {
                    try {
                        int roundI = Integer.parseInt(sport.getEntry().getRotation());
                        round = String.format("第%s轮", roundI + "");
                    } catch (Exception ignore) {
                        round = sport.getEntry().getRotation();
                    }
                }
                if(!TextUtils.isEmpty(round)) {
                    title2 += " / " + round;
                }
                String isLike4 = sport.getEntry().getIsLike();
                // Matches show their score in the line other types use for tags.
                String score = sport.getEntry().getScore();
                setBaseData(CommonUtils.getImage(sport.getEntry().getCoverPicture()),
                        title,
                        matchDate,
                        title2, score,
                        sport.getEntry().getLogScore(),
                        sport.getEntry().getLogStar(),
                        time4, isLike4, sport.getLikeEntity(), sport.getEntry().getPicture());
                setPostData(sport.getPostBeans());
                setGroupData(sport.getGroups(),sport.getEntry().getCoverPicture());
                setCommentData(sport.getMsgs());
                break;
            case TYPE_BOOK:
                BookBean book = this.detailBean.getBookBean();

                wantStatus = book.getEntry().getLogStatus();

                title = book.getEntry().getTitle();
                entryId = book.getEntry().getBookId();
                String year2 = "";
                // Brackets wrap the year only when it exists, so a missing year passes "" and the
                // year view keeps its earlier text.
                if (!TextUtils.isEmpty(book.getEntry().getBookYear())) {
                    year2 = String.format("(%s)", book.getEntry().getBookYear());
                }
                String time5 = "";
                try {
                    time5 = book.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time5)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time5);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time5 = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                String author = book.getEntry().getAuthor();
                // Only one trailing comma is cut: "A,B," becomes "A,B".
                if (!TextUtils.isEmpty(author) && author.endsWith(",")) {
                    author = author.substring(0, author.length() - 1);
                }
                title2 = CommonUtils.getStr(author, "--") + " / " + CommonUtils.formatArea(book.getEntry().getLocation());
                String isLike5 = book.getEntry().getIsLike();
                String tagName5 = CommonUtils.trimSuffix(book.getEntry().getTagName(), ",");
                setBaseData(CommonUtils.getImage(book.getEntry().getCoverPicture()),
                        title,
                        year2,
                        title2, tagName5,
                        book.getEntry().getLogScore(),
                        book.getEntry().getLogStar(),
                        time5, isLike5, book.getLikeEntity(), book.getEntry().getPicture());
                setPostData(book.getPostBeans());
                setGroupData(book.getGroups(),book.getEntry().getCoverPicture());
                setCommentData(book.getMsgs());
                break;
            case TYPE_GAME:
                GameBean game = this.detailBean.getGameBean();

                wantStatus = game.getEntry().getLogStatus();

                title = game.getEntry().getTitle();
                entryId = game.getEntry().getGameId();
                String year3 = "";
                if (!TextUtils.isEmpty(game.getEntry().getGameYear())) {
                    year3 = String.format("(%s)", game.getEntry().getGameYear());
                }
                String time6 = "";
                try {
                    time6 = game.getEntry().getLogCreationTime();
                    if (!TextUtils.isEmpty(time6)) {
                        Date d = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(time6);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd");
                        time6 = sdf2.format(d);
                    }
                } catch (Exception ignored) {
                }

                String produce = CommonUtils.trimSuffix(game.getEntry().getProduce2(), ",");
                title2 = game.getEntry().getGameTagTypeName() + " / " + CommonUtils.getStr(produce, "--");
                String isLike6 = game.getEntry().getIsLike();
                String tagName6 = CommonUtils.trimSuffix(game.getEntry().getTagName(), ",");
                setBaseData(CommonUtils.getImage(game.getEntry().getCoverPicture()),
                        title,
                        year3,
                        title2, tagName6,
                        game.getEntry().getLogScore(),
                        game.getEntry().getLogStar(),
                        time6, isLike6, game.getLikeEntity(), game.getEntry().getPicture());
                setPostData(game.getPostBeans());
                setGroupData(game.getGroups(),game.getEntry().getCoverPicture());
                setCommentData(game.getMsgs());
                break;
        }
        // getLogStatus maps type and status to a badge image resource; -1 leaves the badge as it
        // was, including a series end badge set above.
        int logStatus = CommonUtils.getLogStatus(detailBean.getType(), wantStatus);
        if (logStatus != -1) {
            mShuaIv.setImageResource(logStatus);
            mShuaIv.setVisibility(View.VISIBLE);
        }

        // Tab 1 content is redrawn on every load, whichever tab label was highlighted before.
        tabContentData(1);
    }

    /**
     * Opens or closes the replies behind the 展开 row (display type 1) at this position of rows.
     */
    static void toggleReplies(List<Recomment> mData, RecyclerView.Adapter adapter, int position) {
        Recomment recomment = mData.get(position);
        ArrayList<Recomment> list = recomment.getExpand();

        // expand holds the state before the tap; the flag is flipped first and the list is then
        // changed to match.
        boolean expand = recomment.isExpand();

        recomment.setExpand(!expand);
        if (!expand) {
            // Opening inserts the replies at the 展开 row's index, pushing that row below them: with
            // a comment at 0 and its 展开 row at 1 holding two replies, a tap at 1 gives comment,
            // r1, r2, and 展开 at 3.
            mData.addAll(position, list);
            adapter.notifyItemRangeInserted(position, list.size());
            // Rows from position on are rebound because their indexes shifted.
            adapter.notifyItemRangeChanged(position, mData.size() - position);
        } else {
            ArrayList<Recomment> newList = new ArrayList<>();
            // Closing starts from the 展开 row, which now sits just after its replies, and takes the
            // list.size() rows above it: a tap at 3 with two replies collects rows 2 and 1.
            for (int i = 0; i < list.size(); i++) {
                newList.add(mData.get(position - i - 1));
            }
            mData.removeAll(newList);
            // position moves to the first removed row, 1 in that example, so the removal and
            // rebind ranges match what the adapter showed.
            position = position - list.size();
            adapter.notifyItemRangeRemoved(position, list.size());
            adapter.notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    /**
     * Collects all descendants of the given parent id depth-first, in list order, each reply
     * followed by its own replies. Every scanned item's first-degree id is set to the id being
     * scanned for, so nested scans overwrite it; the caller then sets the top-level id on each
     * reply. Reply chains must end, because each match recurses again.
     */
    private static ArrayList<Recomment> lookUpAllRecommentFromParentId(int messageParentId, ArrayList<Recomment> recomments) {
        ArrayList<Recomment> findFromParents = new ArrayList<>();
        for (Recomment m : recomments) {
            m.setFirstDegreeMessageId(messageParentId);
            // Example: replies 11 with parent 10 and 12 with parent 11, scanned for 10, give [11,
            // 12].
            if (m.getMessageParentId() == messageParentId) {
                findFromParents.add(m);
                // 获取子后代所有评论
                ArrayList<Recomment> found = lookUpAllRecommentFromParentId(m.getMessageId(), recomments);
                if (!ObjectUtils.isEmpty(found)) {
                    findFromParents.addAll(found);
                }
            }
        }
        return findFromParents;
    }

    /**
     * 展示评论内容
     */
    private void setCommentData(TuijianDetailBean.RecommentWrapper messageWrapper) {
        // The no-comment notice is hidden first and shown again only when no comment survives the
        // filters. messageWrapper must not be null; its m1 list may be.
        tvComment.setVisibility(View.GONE);
        setCommentData(messageWrapper.getM1(), mData);

        if (ObjectUtils.isEmpty(mData)) {
            adapter.notifyDataSetChanged();
            tvComment.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the comments of m1 in mData as their list shows them (a log's or 说说's page too): each
     * top-level comment without a reply line, followed by a 展开 row holding its replies.
     */
    static void setCommentData(ArrayList<Recomment> m1, List<Recomment> mData) {
        // Clearing first makes each load replace the rows; a null m1 leaves mData empty.
        mData.clear();
        if (m1 != null) {
            for (Recomment recomment : m1) {
                // Skips comments with null or empty text, text starting with 豆瓣评论：, or text
                // containing 关联信息待评论; null is tested first so the string calls cannot fail.
                if (recomment.getMessageContent() == null ||
                        recomment.getMessageContent().startsWith("豆瓣评论：") ||
                        recomment.getMessageContent().contains("关联信息待评论") ||
                        TextUtils.isEmpty(recomment.getMessageContent())) {
                    continue;
                }

                // Top-level comments hide the reply-to name.
                recomment.setNeedShowRelayUser(false);
                // getM2() must not be null here, because the loop below iterates it directly.
                ArrayList<Recomment> lookUpAllRecomments = lookUpAllRecommentFromParentId(recomment.getMessageId(), recomment.getM2());
                // Undoes the first-degree ids the scan overwrote: every reply in m2, matched or
                // not, now points to this top-level comment.
                for (Recomment reply : recomment.getM2()) {
                    reply.setFirstDegreeMessageId(recomment.getMessageId());
                }
                recomment.setExpand(lookUpAllRecomments);
                recomment.setExpandCount(lookUpAllRecomments.size());

                mData.add(recomment);
                // Comments without replies get no 展开 row. The row is an empty Recomment with
                // display type 1 holding the same reply list and count as its comment.
                if (lookUpAllRecomments.size() > 0) {
                    Recomment more = new Recomment();
                    more.setExpandCount(lookUpAllRecomments.size());
                    more.setExpand(lookUpAllRecomments);
                    more.setDisplayType(1);
                    mData.add(more);
                }
                // Set after the scan, so the top-level comment points to itself.
                recomment.setFirstDegreeMessageId(recomment.getMessageId());

            }
        }
    }

    @Override
    public void showEntityDetailNew(LogDetailBean data) {

    }

    @Override
    public void finishSend() {
        // Runs after a reply is sent: reloads the detail, resets the field, hint and reply target
        // to the top-level defaults and closes the keyboard; the null check covers a missing input
        // service.
        mPresenter.getEntityDetail(mId, type);
        etRecomment.setText("");
        etRecomment.setHint("输入评论");
        mCurRecomment = null;
        messageParentId = "0";
        messageUserId = "0";
        messageDegree = "1";
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    @Override
    public void refresh() {
        // Presenter callback that reloads the whole detail, redrawing every section.
        mPresenter.getEntityDetail(mId, type);
    }

    @Override
    public void refreshDetail() {

    }

    @Override
    public void joinGroup(String bean) {
        // Presenter callback after a join; opens the chat for the returned id, with errors only
        // logged as in the group tap.
        String custmId = SharedPreferencesHelper.getUserId();
        String toChatUsername = String.valueOf(bean);
        try {
            IMUI.openChat(TuijianDetailActivity.this, custmId, toChatUsername, 1);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void deleteData(BaseBean bean) {
    }
    /**
     * Handles taps by view id. The look and want actions decide by the label currently shown, so
     * the texts set in setBaseData act as state and changing them changes the behavior.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.image_btn_back:
                finish();
                break;
            case R.id.ll_looked:
                // Plain labels mean not logged yet: the add-log screen opens with the type's name
                // from titles[type - 1], so type 5 gives 读物, plus this entry's title and id. Any
                // other label opens the existing log by mLikeLogId.
                if (tvLookStatus.getText().equals("看过") || tvLookStatus.getText().equals("读过") || tvLookStatus.getText().equals("玩过")) {
                    String[] titles = new String[]{"电影", "剧集", "演出", "体育", "读物", "游戏", "说说"};
                    // This local int shadows the type field, which is why the parse reads
                    // this.type.
                    int type = Integer.parseInt(this.type);
                    IntentUtils.getInstance().with(this, ArtAddMovieActivity.class)
                            .putString("title", titles[type - 1])
                            .putInt("type", type)
                            .putString("titleByLike", this.title)
                            .putString("idByLike", this.entryId)
                            .start();
                } else {
                    IntentUtils.getInstance().with(this, EntityDetailActivity.class)
                            .putString("id", mLikeLogId)
                            .start();
                }
                break;
            case R.id.btn_want:
                // Exact want labels add the like; any other text, such as the done label with its
                // time, removes it. Both send the intent's id and type.
                if (btnWant.getText().equals("想看") || btnWant.getText().equals("想玩") || btnWant.getText().equals("想读")) {
                    mPresenter.insertLike(mId, type);
                } else {
                    mPresenter.removeLike(mId, type);
                }
                break;
            case R.id.tv_tab1:
                // Each tab tap highlights its own label, greys the other two and redraws that
                // tab's content.
                tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_5));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tabContentData(1);
                break;
            case R.id.tv_tab2:
                tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_5));
                tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tabContentData(2);
                break;
            case R.id.tv_tab3:
                tvTab1.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tvTab2.setBackground(getResources().getDrawable(R.drawable.bg_gray_corner_5));
                tvTab3.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_5));
                tabContentData(3);
                break;
        }
    }


    /**
     * 根据点击的Tab 1/2/3 设置相应内容
     */
    private void tabContentData(int tabType) {
        // All three containers start hidden and each case shows only what it fills; type 4 and
        // unknown types leave all three hidden.
        tabContent1.setVisibility(View.GONE);
        tabContent2.setVisibility(View.GONE);
        tabContent3.setVisibility(View.GONE);

        ArrayList<ScheduleBean> listSchedule;
        switch (detailBean.getType()) {
            case 1:
                MovieBean movie = detailBean.getMovieBean();
                listSchedule = movie.getSchedule();

                switch (tabType) {
                    case 1:
                        // Movies clear tab 1 even with no schedule, so no old rows remain.
                        mTab1DataList.clear();
                        if (listSchedule != null && listSchedule.size() > 0) {
                            tabContent1.setVisibility(View.VISIBLE);
                            for (ScheduleBean scheduleBean : listSchedule) {
                                // Movie rows use the six-argument Bean with version name, date,
                                // schedule name and merge value.
                                mTab1DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, scheduleBean.getVersionName(), scheduleBean.getDate(), scheduleBean.getScheduleName(), scheduleBean.getMerge()));
                            }
                        }
                        mDetailTab1Adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        mTab2DataList.clear();
                        // "城市"  "地点"

                        if (!TextUtils.isEmpty(movie.getEntry().getCity())) {
                            // Tab 2 shows city and landmark rows, and its container appears only
                            // when at least one exists.
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "城市", movie.getEntry().getCity(), ""));
                        }
                        if (!TextUtils.isEmpty(movie.getEntry().getLandmark())) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "地点", movie.getEntry().getLandmark(), ""));
                        }

                        if (mTab2DataList.size() > 0) {
                            tabContent2.setVisibility(View.VISIBLE);
                        }

                        mDetailTab2Adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        mTab3DataList.clear();
                        String originalTitle = null;
                        String anotherTitle = null;
                        originalTitle = movie.getEntry().getOriginalTitle();
                        anotherTitle = movie.getEntry().getAnotherTitle();
                        // Tab 3 appears when either the original or the alternative name exists.
                        if (!TextUtils.isEmpty(originalTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "原名", originalTitle, ""));
                        }
                        if (!TextUtils.isEmpty(anotherTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "又名", anotherTitle, ""));
                            mDetailTab3Adapter.notifyDataSetChanged();
                        }
                        mDetailTab3Adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 2:
                SeriesBean series = detailBean.getSeriesBean();
                listSchedule = series.getSchedule();
                switch (tabType) {
                    case 1:
                        // For series, shows, books and games the list is cleared only when a
                        // schedule exists; without one the container turns INVISIBLE, keeping its
                        // space, and the earlier rows stay in the list.
                        if (listSchedule != null && listSchedule.size() > 0) {
                            mTab1DataList.clear();
                            tabContent1.setVisibility(View.VISIBLE);
                            for (int i = 0; i < listSchedule.size(); i++) {
                                ScheduleBean scheduleBean = listSchedule.get(i);
                                // Episode number and air time go through CommonUtils, the time
                                // from yyyy-MM-dd hh:mm:ss to yyyy.MM.dd.
                                String number = CommonUtils.formatSeries(scheduleBean.getNumber());
                                String seriesTime = CommonUtils.formatTime(scheduleBean.getSeriesTime(),"yyyy-MM-dd hh:mm:ss","yyyy.MM.dd");
                                mTab1DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, number, seriesTime, ""));
                            }
                            mDetailTab1Adapter.notifyDataSetChanged();
                        } else {
                            tabContent1.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        mTab2DataList.clear();

                        if (!TextUtils.isEmpty(series.getEntry().getCity())) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "城市", series.getEntry().getCity(), ""));
                        }
                        if (!TextUtils.isEmpty(series.getEntry().getLandmark())) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "地点", series.getEntry().getLandmark(), ""));
                        }

                        if (mTab2DataList.size() > 0) {
                            tabContent2.setVisibility(View.VISIBLE);
                        }

                        mDetailTab2Adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        mTab3DataList.clear();
                        String originalTitle = null;
                        String anotherTitle = null;

                        originalTitle = series.getEntry().getOriginalTitle();
                        anotherTitle = series.getEntry().getAnotherTitle();

                        if (!TextUtils.isEmpty(originalTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "原名", originalTitle, ""));
                        }
                        if (!TextUtils.isEmpty(anotherTitle)) {
                            // Series, shows and books drop one trailing comma from the alternative
                            // name; movies and games show it as given.
                            if (anotherTitle.endsWith(",")) {
                                anotherTitle = anotherTitle.substring(0, anotherTitle.length() - 1);
                            }
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "又名", anotherTitle, ""));
                        }
                        mDetailTab3Adapter.notifyDataSetChanged();
                        break;
                }

                break;
            case 3:
                ShowBean show = detailBean.getShowBean();
                listSchedule = show.getSchedule();
                switch (tabType) {
                    case 1:
                        if (listSchedule != null && listSchedule.size() > 0) {
                            mTab1DataList.clear();
                            tabContent1.setVisibility(View.VISIBLE);
                            for (ScheduleBean scheduleBean : listSchedule) {
                                // Only the part of showTime before the first space is shown, so
                                // showTime must not be null.
                                mTab1DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, scheduleBean.getCityName(), scheduleBean.getShowTime().split(" ")[0], null, scheduleBean.getTagName()));
                            }
                            mDetailTab1Adapter.notifyDataSetChanged();
                        } else {
                            tabContent1.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        mTab2DataList.clear();
                        // The show detail tab is made visible even when director, lineup and guest
                        // are all empty.
                        tabContent2.setVisibility(View.VISIBLE);

                        String director = show.getEntry().getDirector();
                        String lineup = show.getEntry().getLineup();
                        String guest = show.getEntry().getGuest();
                        if (!TextUtils.isEmpty(director)) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "导演", director, ""));
                        }
                        if (!TextUtils.isEmpty(lineup)) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "阵容", lineup, ""));
                        }
                        if (!TextUtils.isEmpty(guest)) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "嘉宾", guest, ""));
                        }
                        mDetailTab2Adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        mTab3DataList.clear();

                        String originalTitle = show.getEntry().getOriginalTitle();
                        String anotherTitle = show.getEntry().getAnotherTitle();
                        if (!TextUtils.isEmpty(originalTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "原名", originalTitle, ""));
                        }
                        if (!TextUtils.isEmpty(anotherTitle)) {
                            if (anotherTitle.endsWith(",")) {
                                anotherTitle = anotherTitle.substring(0, anotherTitle.length() - 1);
                            }
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "又名", anotherTitle, ""));
                        }
                        mDetailTab3Adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 4:
                break;
            case 5:
                BookBean book = detailBean.getBookBean();
                listSchedule = book.getSchedule();
                switch (tabType) {
                    case 1:
                        if (listSchedule != null && listSchedule.size() > 0) {
                            mTab1DataList.clear();
                            tabContent1.setVisibility(View.VISIBLE);
                            for (ScheduleBean scheduleBean : listSchedule) {
                                // Book rows show publication time, version name and tag name.
                                mTab1DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, scheduleBean.getBookTime(), scheduleBean.getVersionName(), scheduleBean.getTagName()));
                            }
                            mDetailTab1Adapter.notifyDataSetChanged();
                        } else {
                            tabContent1.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        // Books show their original and alternative titles under the second tab
                        mTab3DataList.clear();
                        String originalTitle = book.getEntry().getOriginalTitle();
                        String anotherTitle = book.getEntry().getAnotherTitle();
                        if (!TextUtils.isEmpty(originalTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "原名", originalTitle, ""));
                        }
                        if (!TextUtils.isEmpty(anotherTitle)) {
                            if (anotherTitle.endsWith(",")) {
                                anotherTitle = anotherTitle.substring(0, anotherTitle.length() - 1);
                            }
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "又名", anotherTitle, ""));
                        }
                        mDetailTab3Adapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 6:
                GameBean game = detailBean.getGameBean();
                listSchedule = game.getSchedule();
                switch (tabType) {
                    case 1:
                        if (listSchedule != null && listSchedule.size() > 0) {
                            mTab1DataList.clear();
                            tabContent1.setVisibility(View.VISIBLE);
                            for (ScheduleBean scheduleBean : listSchedule) {
                                // Game rows show release time and schedule name.
                                mTab1DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, scheduleBean.getGameTime(), scheduleBean.getScheduleName(), ""));
                            }
                            mDetailTab1Adapter.notifyDataSetChanged();
                        } else {
                            tabContent1.setVisibility(View.INVISIBLE);
                        }
                        break;
                    case 2:
                        mTab2DataList.clear();
                        // "城市"  "地点"
                        if (!TextUtils.isEmpty(game.getEntry().getCity())) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "城市", game.getEntry().getCity(), ""));
                        }
                        if (!TextUtils.isEmpty(game.getEntry().getLandmark())) {
                            mTab2DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "地点", game.getEntry().getLandmark(), ""));
                        }

                        if (mTab2DataList.size() > 0) {
                            tabContent2.setVisibility(View.VISIBLE);
                        }

                        mDetailTab2Adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        mTab3DataList.clear();
                        String originalTitle = game.getEntry().getOriginalTitle();
                        String anotherTitle = game.getEntry().getAnotherTitle();
                        if (!TextUtils.isEmpty(originalTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "原名", originalTitle, ""));
                        }
                        if (!TextUtils.isEmpty(anotherTitle)) {
                            tabContent3.setVisibility(View.VISIBLE);
                            mTab3DataList.add(new DetailTabAdapter.Bean(detailBean.getType(), tabType, "又名", anotherTitle, ""));
                            mDetailTab3Adapter.notifyDataSetChanged();
                        }
                        mDetailTab3Adapter.notifyDataSetChanged();
                        break;
                }
                break;
            default:
                tabContent1.setVisibility(View.GONE);
                tabContent2.setVisibility(View.GONE);
                tabContent3.setVisibility(View.GONE);
        }
    }

    /**
     * Shares a screenshot of the whole scroll view to the given platform; all four callbacks are
     * empty, so the outcome is not reported to the user.
     */
    private void share(SHARE_MEDIA platform) {
        new ShareAction(this).setPlatform(platform)
                .withMedia(new UMImage(this, ShareUtil.scrollViewScreenShot(nestedScrollView)))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * Saves that screenshot on the device. From API 23 it first checks both storage permissions
     * and, if any is missing, asks with request code 4097; the save then happens in
     * onPermissionsGranted.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (EasyPermissions.hasPermissions(this, permissions)) {
                ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限",
                        4097, permissions);
            }
        } else {
            ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any grant reaching here saves the screenshot; requestCode is not checked.
        ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

}
