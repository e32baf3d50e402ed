/*
 * Drives the screen that records a log of one title, or edits a saved one when logId is non-empty;
 * `type` gives the kind of title (1 film, 2 series, 3 show, 4 match, 5 book, 6 drama reading).
 * Typing a name runs paged searches through the presenter. Picking a result in selectMovie copies
 * the entry's date, time, people and label ids into the form, then checkShua chooses a default
 * item of mTag5List. Rows open child screens under request codes 99–105, 4098 and 4099, and
 * onActivityResult merges the values left in the annotated fields into presenter lists before
 * resetting them. The presenter's fields (officialBean, date, times, seats, withList, tag lists)
 * hold the form state that btn_submit hands to publish together with text read from the views.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.finalteam.rxgalleryfinal.utils.SimpleDateUtils;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.dialog.RadishDialog;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtAddMovieEditInputAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.EpisodesActivity;
import com.weltedor.recordingart.pro.activity.Type3Activity;
import com.weltedor.recordingart.pro.activity.Type4Activity;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.address.PublishAreaActivity;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithActivity;
import com.weltedor.recordingart.pro.activity.movieentry.MovieEntryActivity;
import com.weltedor.recordingart.pro.activity.movielabelactivity.Type2Activity;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.DialogUtils;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.SpaceItemDecoration;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.CustomEditTextDialog;
import com.weltedor.recordingart.view.MyRecyclerView;
import com.weltedor.recordingart.view.MyTimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * View side of the contract. Presenter callbacks such as getEntryList, getLogData and the
 * getTagList methods either refresh widgets or open a child screen. The getters near the end hand
 * the label arrays, episode numbers and area back to the presenter.
 */
public class ArtAddMovieActivity extends BaseMvpActivity<ArtAddMoviePresenter> implements ArtAddMovieContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag0)
    TextView tvTag0;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag11)
    TextView tvTag11;
    @BindView(R.id.tv_tag5)
    TextView tvTag5;
    @BindView(R.id.edit_text_add_movie_name)
    EditText editTextAddMovieName;
    @BindView(R.id.image_btn_add_movie_back)
    ImageView imageBtnAddMovie;
    @BindView(R.id.add_item_movie)
    TextView add_item_movie;
    @BindView(R.id.et_score)
    TextView etScore;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_tag10)
    TextView tvTag10;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.linear_bottom_show)
    LinearLayout linearBottomShow;
    @BindView(R.id.tv_tag6)
    TextView tvTag6;
    @BindView(R.id.tv_tag9)
    TextView tvTag9;
    @BindView(R.id.ll_items)
    LinearLayout llItems;
    @BindView(R.id.iv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.art_movie_date_edit)
    TextView artMovieDateEdit;
    @BindView(R.id.add_movie_add_time_edit)
    TextView addMovieAddTimeEdit;
    @BindView(R.id.add_movie_seat_edit)
    TextView addMovieSeatEdit;
    @BindView(R.id.add_movie_with_edit)
    TextView addMovieWithEdit;
    @BindView(R.id.art_movie_date_linear)
    LinearLayout artMovieDateLinear;
    @BindView(R.id.add_movie_time_linear)
    LinearLayout addMovieTimeLinear;
    @BindView(R.id.view_linear)
    View view_linear;
    @BindView(R.id.relative_layout_category)
    RelativeLayout relativeLayoutCategory;
    @BindView(R.id.relative_layout_label)
    RelativeLayout relativeLayoutLabel;
    @BindView(R.id.relative_layout_version)
    RelativeLayout relativeLayoutVersion;
    @BindView(R.id.rl_visible)
    RelativeLayout relativeLayoutVisible;
    @BindView(R.id.ll_show_addition)
    LinearLayout llShowAddition;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    RelativeLayout llLocation;
    @BindView(R.id.recycler_name_add_movie)
    RecyclerView recycler_name_add_movie;
    @BindView(R.id.et_tag_lineUp)
    EditText etTagLineUp;
    @BindView(R.id.et_tag_guest)
    EditText etTagGuest;
    @BindView(R.id.et_tag_director)
    EditText etTagDirector;
    @BindView(R.id.art_add_movie_image)
    ImageView art_add_movie_image;
    @BindView(R.id.relative_layout_episodes)
    RelativeLayout relativeLayoutEpisodes;
    @BindView(R.id.tvScore1)
    TextView tvScore1;
    @BindView(R.id.tvScore2)
    TextView tvScore2;
    /**
     * Popup for the form row, built on first use in showPartShadow and reused afterwards, so it
     * keeps its list and position.
     */
    private CustomPartShadowPopupView popupView;
    /**
     * Popup for the visibility row; showVisibleTag builds it once and recreates it only when
     * show() yields null.
     */
    private CustomPartShadowPopupView customAddVisibleDialog;


    /**
     * 类型（1 电影、2 电视剧、3 演出、4 赛事、5书籍、6读剧）
     */
    @IntentData
    private int type;
    /**
     * 标题
     */
    @IntentData
    private String title;
    /**
     * 编辑影记用的id
     */
    @IntentData
    private String logId = "";
    /**
     * 点赞列表带过来的电影名称
     */
    @IntentData
    private String titleByLike = "";
    /**
     * 点赞列表带过来的电影id
     */
    @IntentData
    private String idByLike = "";

    /**
     * 日期
     */
    @IntentData
    private String dateTime = "";
    /**
     * 时间
     */
    @IntentData
    private String time = "";
    @IntentData
    private String location = "";

    /**
     * 局数or第几场or卷数or期数
     */
    @IntentData
    private String dramaNumber = "";
    @IntentData
    private String guest = "";
    @IntentData
    private String director = "";
    @IntentData
    private String lineup = "";

    /**
     * Only selectMovie reads this: when it is 1, the chosen entry's match date is not copied into
     * the date field, so the date already on the form survives the selection.
     */
    @IntentData
    private int from = -1;

    /**
     * Passed unchanged to Type2Activity when getTagList2Type opens the label page.
     */
    @IntentData
    int gameIndex;
    /**
     * 标签页面返回的下标，-1 表示无返回
     */
    @IntentData
    int typeBackIndex;
    /**
     * 地点/平台页面返回的id和名称
     */
    @IntentData
    int id;
    /**
     * Name returned together with id by PublishAreaActivity. Request 4098 turns the pair into the
     * place bean; request 4099 shows the name as the platform and keeps id as the view tag.
     */
    @IntentData
    String name;
    /**
     * Star rating sent to publish. loadStar sets it, and the star row's callback overwrites it on
     * each tap.
     */
    float mScore = 0;

    /**
     * 选中的数据
     */
    @IntentData
    OfficialItemBean.ResultBean itemBackBean;
    private ArtAddMovieEditInputAdapter adapter;
    /**
     * Items chosen on a tag page. onActivityResult reads it for requests 99, 100, 102 and 105 and
     * clears it after use, so a later result starts empty.
     */
    @IntentData
    List<TypeListBean.ListBean> typeBackList = null;
    @IntentData
    WithListBean.DataBean withBackBean = null;
    @IntentData
    TypeListBean.ListBean typeBackBean = null;
    /**
     * Full option list returned by a tag page. When it is non-empty it replaces the matching
     * presenter list, so the page reopens with the same data; it is cleared after each result.
     */
    @IntentData
    List<TypeListBean.ListBean> typeDataBackList = null;
    /**
     * Episode or round numbers. EpisodesActivity receives both, request 104 shows them joined by a
     * space in tvTag9, and the presenter reads them through getLogSetNumber and getLogSetNumber2.
     */
    @IntentData
    String logSetNumber = "";
    @IntentData
    String logSetNumber2 = "";
    /**
     * Forwarded to the stand page in getTagStandList10 and exposed to the presenter through
     * getLogArea.
     */
    @IntentData
    String logArea = "";

    /**
     * Extra label values, filled by selectMovie or getLogData and sent to the label page and to
     * the presenter. For type 4 it holds two strings (rotation, score); for the other types it
     * holds nine.
     */
    @IntentData
    private String[] typeBackLabelList = new String[]{};
    /**
     * Two strings. selectMovie puts the first into the lineup field and the second into the guest
     * field, in place of the entry's own values; getLogData fills them from the log's two numbers.
     */
    @IntentData
    private String[] typeBackLabelList1 = new String[]{};


    protected SmartRefreshLayout refreshLayout;
    /**
     * Category popup. loadShua moves its selected position whenever a default is applied, so a
     * later open shows the current choice.
     */
    private CustomPartShadowPopupView customAddBrushDialog;
    /**
     * Label of the chosen visibility. Every search result rewrites tvTag11 with it, so the user's
     * choice is not lost when the list refreshes.
     */
    private String mLogSeeType;
    /**
     * The popup position picked in showVisibleTag indexes this array directly, so the order
     * matters; index 0 is the initial choice.
     */
    private static final String[] VISIBLE_TAGS = new String[]{"公开", "关注", "私密"};

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Sections are hidden first and then revealed by type, so each type sees only its own rows.
     * Type 3 gets the additional section, type 6 the platform row and type 2 the episodes row.
     */
    @Override
    protected void initView() {
        linearBottomShow.setVisibility(View.GONE);
        llShowAddition.setVisibility(View.GONE);
        llLocation.setVisibility(View.GONE);
        if (type == 3) {
            llShowAddition.setVisibility(View.VISIBLE);
        }
        if (type == 6) {
            llLocation.setVisibility(View.VISIBLE);
        }

        if (type == 2) {
            //若为电视剧
            relativeLayoutEpisodes.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutEpisodes.setVisibility(View.GONE);
        }

        // Types 3 and 4 relabel the hall row as a stand row. Type 4 also renames the two score
        // captions for the home side and asks for either one name or two names joined by a dash.
        if (type == 3 || type == 4) {
            tv10.setText("看台");
            tvTag10.setHint("请选择看台");
            if (type == 4) {
                tvScore1.setText("主队评星");
                tvScore2.setText("主队评分");
                editTextAddMovieName.setHint("请输入名称 或 名称 - 名称");
            }
        } else {
            tv10.setText("影厅");
            tvTag10.setHint("请选择影厅");
        }
        // Types 5 and 6 rename the caption of the tvTag3 row; type 6 also turns the form row into
        // the platform picker.
        if (type == 5 || type == 6) {
            tv3.setText("状态");
            if (type == 6) {
                tv.setText("平台");
                tvTag0.setText("请选择平台");
            }
        }
        if (type == 1) {
            editTextAddMovieName.setHint("请输入电影/导演名");
        }

        //点赞列表带过来的时间
        if (!TextUtils.isEmpty(dateTime)) {
            // The date goes into mPresenter.date because submit checks that field, not the text
            // view, and the date picker starts from it.
            mPresenter.date = dateTime;
            artMovieDateEdit.setText(mPresenter.date);
        }
        if (!TextUtils.isEmpty(lineup)) {
            etTagLineUp.setText(lineup);
        }
        if (!TextUtils.isEmpty(guest)) {
            etTagGuest.setText(guest);
        }
        if (!TextUtils.isEmpty(director)) {
            etTagDirector.setText(director);
        }
        // The name watcher is attached after the prefills. From then on, every setText on the name
        // field triggers a search and shows the results list.
        setEditNameListener();
        // The score starts at 0 stars; getLogData calls loadStar again with the saved value.
        loadStar(0);
        mLogSeeType = VISIBLE_TAGS[0];
        // First search uses page 1 and whatever the name field holds, so the adapter has data even
        // before the user types.
        mPresenter.getEntryList(1, type, editTextAddMovieName.getText().toString(), null);
    }

    /**
     * mScore is reset to num before the stars are drawn, so it matches the stars even if the user
     * never taps; later taps update it through the callback.
     */
    private void loadStar(float num) {
        mScore = num;
        StarUtils.createStar(this, llStar, num, size -> {
            mScore = size;
            Log.d("===================", "" + mScore);
        });
    }

    private void setEditNameListener() {
        editTextAddMovieName.addTextChangedListener(editname);
        // Touching the overlay behind the results list closes the list. Returning false leaves the
        // touch event unconsumed.
        view_linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setGoneView(View.GONE);
                return false;
            }
        });
    }


    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_add_movie;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText(CommonUtils.getStr(title));
    }

    /**
     * Tapping a result row goes through selectMovie, the same path used by getEntryByMovieId and
     * getEntryList2.
     */
    @Override
    protected void initData() {
        recycler_name_add_movie.setLayoutManager(new LinearLayoutManager(this));
        recycler_name_add_movie.addItemDecoration(new SpaceItemDecoration(15, 12));
        adapter = new ArtAddMovieEditInputAdapter(this, type);
        recycler_name_add_movie.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            selectMovie(adapter.getData().get(position));
        });
        // Requests the category list that checkShua and loadShua pick from; loadShua asks for it
        // again if it is still empty.
        mPresenter.getTagList5(type);

        // A non-empty logId switches to edit mode. The presenter loads the saved log, answered by
        // getLogData, and also keeps the id.
        if (!TextUtils.isEmpty(logId)) {
            mPresenter.getLogData(type, logId);
            mPresenter.logId = logId;
        }
        // Coming from the like list needs both the title and the id. The search runs with the id,
        // and the date, start time and episode number handed in are shown at once.
        if (!TextUtils.isEmpty(titleByLike) && !TextUtils.isEmpty(idByLike)) {
            //点赞列表带过来的电影id和名称
            mPresenter.getEntryList(1, type, titleByLike, idByLike);

            if (!TextUtils.isEmpty(dateTime)) {
                mPresenter.date = dateTime;
                artMovieDateEdit.setText(mPresenter.date);
            }
            if (!TextUtils.isEmpty(time)) {
                mPresenter.startTime = time;
                mPresenter.endTime = "";
                addMovieAddTimeEdit.setText(mPresenter.startTime);
            }

            // The handed-in number becomes logSetNumber, so tvTag9 reads the same way as after the
            // episodes page returns.
            if (!TextUtils.isEmpty(dramaNumber)) {
                logSetNumber = dramaNumber;
                tvTag9.setText(logSetNumber + " " + logSetNumber2);
            }
            if (TextUtils.isEmpty(dramaNumber)) {
            }
        }
        mPresenter.getTagList(type);
    }


    @Override
    protected void initListener() {
        CommonUtils.initRefresh(this, refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1500) only closes the indicator after 1500 ms; it does not wait
                // for the search, which restarts at page 1.
                refreshLayout.finishRefresh(1500);
                mPresenter.getEntryList(1, type, editTextAddMovieName.getText().toString(), null);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1500);
                // The pre-increment raises the presenter's page before the request, so from page 1
                // the next load asks for page 2. getEntryList then appends those rows to what is
                // shown.
                mPresenter.getEntryList(++mPresenter.mEntryListPage, type, editTextAddMovieName.getText().toString(), null);
            }
        });
    }

    /**
     * One handler covers every tappable row. Cases that need a chosen entry or form return early
     * with a toast instead of opening anything.
     */
    @OnClick({R.id.relative_form, R.id.image_btn_add_movie_back, R.id.et_score, R.id.relative_layout_episodes, R.id.relative_layout_label, R.id.relative_layout_version, R.id.add_item_movie, R.id.btn_submit,
            R.id.art_movie_date_linear, R.id.add_movie_time_linear, R.id.add_movie_seat_linear, R.id.add_movie_with_linear, R.id.relative_layout_category, R.id.linear_layout_tag10, R.id.relative_layout_location, R.id.linear_layout_address
            , R.id.rl_visible
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_visible:
                showVisibleTag(view, 0);
                break;


            case R.id.add_movie_seat_linear:
                showSeatDialog(0);
                break;
            case R.id.add_movie_with_linear:
                //已有with的人时先弹框选择添加或清空，否则直接跳转
                if (mPresenter.withList != null && mPresenter.withList.size() != 0) {
                    // With exactly one person already added, the dialog offers three actions: 0
                    // adds another, 1 clears and then adds (a replacement), 2 only clears. With
                    // two or more, the second dialog offers 0 add or 1 clear.
                    if (mPresenter.withList.size() == 1) {
                        DialogUtils.showWithsAdd(this, (dialog, dialogView, which) -> {
                            switch (which) {
                                case 0:
                                    startWithActivity();
                                    break;
                                case 1:
                                    clearWith();
                                    startWithActivity();
                                    break;
                                case 2:
                                    clearWith();
                                    break;
                            }
                        });
                    } else {
                        DialogUtils.showWithAdd(this, (dialog, dialogView, which) -> {
                            switch (which) {
                                case 0:
                                    startWithActivity();
                                    break;
                                case 1:
                                    clearWith();
                                    break;
                            }
                        });
                    }
                } else {
                    startWithActivity();
                }
                break;
            // EpisodesActivity gets the current numbers. Request 104 only redraws tvTag9, so the
            // edited numbers must already be back in logSetNumber and logSetNumber2 when it runs.
            case R.id.relative_layout_episodes:
                IntentUtils.getInstance().with(this, EpisodesActivity.class)
                        .putString("logSetNumber", logSetNumber)
                        .putString("logSetNumber2", logSetNumber2)
                        .start(104);
                break;
            case R.id.relative_layout_label:

                // Labels depend on the entry, so an entry with a non-empty logEntry must be chosen
                // first. Index 7 is the value request 102 handles for the label row tvTag6.
                if (mPresenter.officialBean == null || TextUtils.isEmpty(mPresenter.officialBean.getLogEntry())) {
                    ToastUtil.showShort("请选择" + title);
                    return;
                }
                mPresenter.getTagList2Type(7, type);
                break;
            case R.id.add_movie_time_linear:
                //时间段
                onTimePicker(0);

                break;
            case R.id.art_movie_date_linear:
                //日期
                onDatePicker(0);
                break;
            // The category popup opens at mTag5BeanIndex, the index last applied by loadShua.
            case R.id.relative_layout_category:
                //类别
                showBrushShadow(view, mPresenter.mTag5List, mPresenter.mTag5BeanIndex);
                break;

            // Both rows open PublishAreaActivity with the type as a string. Only the request code
            // tells the results apart: 4099 for the platform, 4098 for the place.
            case R.id.relative_layout_location:
                //选择平台
                IntentUtils.getInstance().with(this, PublishAreaActivity.class).putString("type", "" + type).start(4099);
                break;
            case R.id.linear_layout_address:
                //选择地点
                IntentUtils.getInstance().with(this, PublishAreaActivity.class).putString("type", "" + type).start(4098);
                break;
            // Films and series ask for hall options, every other type for stand options. The view
            // methods getTagList10 and getTagStandList10 open the hall page under request 100 or
            // the stand page under request 105, and both results fill tvTag10.
            case R.id.linear_layout_tag10:
                //影厅
                if (type == 1 || type == 2) {
                    //若是电影或者电视剧
                    mPresenter.getTagList10(10, type);
                } else {
                    //其他类型选择看台
                    mPresenter.getTagStandList10(10, type);
                }
                break;

            case R.id.image_btn_add_movie_back:
                finish();
                break;

            // Versions are fetched per form, so a form with a non-zero id must be chosen first.
            // Its id goes to the presenter with page index 2.
            case R.id.relative_layout_version:
                //版本/形式
                if ((mPresenter.mTagBean == null || mPresenter.mTagBean.getId() == 0)) {
                    ToastUtil.showShort("请选择形式");
                    return;
                }
                mPresenter.getTagList2(2, mPresenter.mTagBean.getId());
                break;
            case R.id.et_score:
                showRatingScoreDialog();
                break;

            //添加项目
            case R.id.add_item_movie:
                // The typed name, possibly empty, is sent to MovieEntryActivity after the keyboard
                // and results list close. Request 99 then takes the created entry from
                // itemBackBean.
                String name = "";
                if (editTextAddMovieName.getText() != null) {
                    name = editTextAddMovieName.getText().toString();
                }
                KeyboardUtils.hideSoftInput(editTextAddMovieName);
                setGoneView(View.GONE);
                IntentUtils.getInstance().with(this, MovieEntryActivity.class).putInt("type", type).putString("title", title).putString("name", name).start(99);
                break;
            case R.id.relative_form:
                showPartShadow(view, mPresenter.mTagList);
                break;
            case R.id.btn_submit:
                // Submit requires a chosen entry with a non-empty logEntry and a date stored in
                // mPresenter.date; every other field may stay empty.
                if (mPresenter.officialBean == null || TextUtils.isEmpty(mPresenter.officialBean.getLogEntry())) {
                    ToastUtil.showShort("请选择您要记录的" + title);
                    return;
                }

                if (TextUtils.isEmpty(mPresenter.date)) {

                    ToastUtil.showShort("请选择日期");
                    return;
                }
                // Only type 6 sends a platform. It is the id stored as tvLocation's tag by request
                // 4099 or getLogData, turned into a string; other types send an empty string.
                String location = "";
                if (type == 6) {
                    //若是读剧，才有平台
                    if (tvLocation.getText() != null && tvLocation.getTag() != null) {
                        location = ((Integer) tvLocation.getTag()) + "";
                    }
                }

                // publish receives the star value and the typed score separately, plus the
                // comment, whether the bottom section is showing, the three people fields, the
                // platform id and the visibility label. Seats, times, date, the with list and tags
                // travel in presenter fields instead.
                mPresenter.publish(type, mScore, etScore.getText().toString().trim(), etComment.getText().toString().trim(), linearBottomShow.getVisibility() == View.VISIBLE, etTagLineUp.getText().toString(), etTagGuest.getText().toString(), etTagDirector.getText().toString(), location, tvTag11.getText().toString());

                break;
            default:
                break;
        }
    }


    /**
     * Empties the list in place, so callers must already have checked that withList is not null;
     * onViewClicked does this before offering the clear choice.
     */
    private void clearWith() {
        //把with的集合数据清空
        mPresenter.withList.clear();
        addMovieWithEdit.setText("");
    }

    private void startWithActivity() {
        // The cap is checked before the picker opens, and request 101 adds one person per return,
        // so this path never takes the list past four.
        if (mPresenter.withList != null && mPresenter.withList.size() >= 4) {
            ToastUtil.showShort("最多可with4人");
            return;
        }
        IntentUtils.getInstance().with(this, ArtAddMovieWithActivity.class).start(101);
    }

    /**
     * Builds the popup on first use at the given position; later calls reuse it with its own
     * position, which loadShua keeps in step. When show() returns null, the popup is discarded and
     * rebuilt with the position it held, then shown through the recursive call.
     */
    private void showBrushShadow(View v, List<TypeListBean.ListBean> dataListAll, int currentP) {
        if (customAddBrushDialog == null) {
            customAddBrushDialog = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // The chosen item becomes mTag5Bean by its position in mTag5List, so the
                        // popup's data must be that same list in the same order.
                        mPresenter.mTag5Bean = mPresenter.mTag5List.get(position);
                        tvTag5.setText(mPresenter.mTag5Bean.getName());
                    }));
            customAddBrushDialog.setCurrentPosition(currentP);
            customAddBrushDialog.setSelectState(1);
        }
        customAddBrushDialog.setData(dataListAll);
        if (customAddBrushDialog.show() == null) {
            int position = customAddBrushDialog.getCurrentPosition();
            customAddBrushDialog = null;
            showBrushShadow(v, dataListAll, position);
        }
    }

    /**
     * Rebuilds the three visibility items from VISIBLE_TAGS on every call. currentP matters only
     * when the popup is first built.
     */
    private void showVisibleTag(View v, int currentP) {

        List<TypeListBean.ListBean> dataListAll = new ArrayList<>();

        for (int i = 0; i < VISIBLE_TAGS.length; i++) {
            TypeListBean.ListBean bean = new TypeListBean.ListBean();
            bean.setName(VISIBLE_TAGS[i]);
            dataListAll.add(bean);
        }
        if (customAddVisibleDialog == null) {
            customAddVisibleDialog = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // The position indexes VISIBLE_TAGS, which keeps mLogSeeType and tvTag11
                        // in step.
                        mLogSeeType = VISIBLE_TAGS[position];
                        tvTag11.setText(VISIBLE_TAGS[position]);
                    }));
            customAddVisibleDialog.setCurrentPosition(currentP);
            customAddVisibleDialog.setSelectState(1);
        }
        customAddVisibleDialog.setData(dataListAll);
        if (customAddVisibleDialog.show() == null) {
            int position = customAddVisibleDialog.getCurrentPosition();
            customAddVisibleDialog = null;
            showVisibleTag(v, position);
        }
    }

    /**
     * The form row stays highlighted while the popup is open. The popup starts with no item
     * selected (-1), and a choice goes to setTag0.
     */
    private void showPartShadow(View v, List<TypeListBean.ListBean> dataListAll) {
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            tvTag0.setSelected(true);
                        }

                        @Override
                        public void onDismiss() {
                            tvTag0.setSelected(false);
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> setTag0(bean)));
            popupView.setSelectState(1);

            popupView.setCurrentPosition(-1);
        }
        popupView.setData(dataListAll);
        popupView.show();
    }

    /**
     * Choosing a form resets the version choice, because versions are loaded per form id. The
     * bottom section is shown only for form ids 1, 6, 11 and 16, the same rule getLogData applies.
     */
    private void setTag0(TypeListBean.ListBean mTagBean) {
        if (mTagBean == null) {
            return;

        }
        mPresenter.mTagBean = mTagBean;
        if (mPresenter.mTag2List != null) {
            mPresenter.mTag2List.clear();
        }
        mPresenter.mTag2ListResult.clear();
        tvTag2.setText("");
        tvTag0.setText(mTagBean.getName());


        if (mTagBean.getId() == 1 || mTagBean.getId() == 6
                || mTagBean.getId() == 11 || mTagBean.getId() == 16) {
            linearBottomShow.setVisibility(View.VISIBLE);
        } else {
            linearBottomShow.setVisibility(View.GONE);
        }


    }

    /**
     * Watches the name field, including text set by code. Non-empty text shows the results list if
     * it is hidden and searches page 1 with that text; empty text hides the list.
     */
    private TextWatcher editname = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editname1 = editTextAddMovieName.getText().toString();
            if (!TextUtils.isEmpty(editname1)) {
                if (refreshLayout.getVisibility() != View.VISIBLE) {
                    setGoneView(View.VISIBLE);
                }
                mPresenter.getEntryList(1, type, editname1, null);
            } else {
                setGoneView(View.GONE);
            }
        }
    };

    /**
     * The results list, its overlay and the add-item button always change visibility together;
     * pass View.VISIBLE or View.GONE.
     */
    public void setGoneView(int visible) {
        refreshLayout.setVisibility(visible);
        view_linear.setVisibility(visible);
        add_item_movie.setVisibility(visible);

    }

    /**
     * Last text read by the name watcher.
     */
    private String editname1 = "";

    /**
     * Opens the start/end time picker at the current hour and minute, with the full range from
     * 0:00 to 23:59. The two pages of its center view switch between start and end, and onSubmit
     * writes the result.
     */
    public void onTimePicker(int position) {
        MyTimePicker picker = new MyTimePicker(this, 3, position);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTitleText(position == 1 ? "结束时间" : "开始时间");
        picker.setLineSpaceMultiplier(3.5f);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 5));
        picker.show();
    }


    /**
     * Position 0 picks year, month and day; position 1 picks only the year. The cancel button
     * reopens the picker in the other mode.
     */
    private void onDatePicker(int position) {
        boolean[] datesType1;
        if (position == 0) {
            datesType1 = new boolean[]{true, true, true, false, false, false};
        } else {
            datesType1 = new boolean[]{true, false, false, false, false, false};
        }
        Calendar minDate;
        Calendar maxDate;
        Calendar selectDate;

        minDate = Calendar.getInstance();
        //最早时间
        minDate.setTimeInMillis(-62135625943000L);

        maxDate = Calendar.getInstance();
        long timeMillis = System.currentTimeMillis();

        // getTimeByNormal turns the stored date into milliseconds, so a previous choice becomes
        // the picker's starting selection instead of now.
        if (!TextUtils.isEmpty(mPresenter.date)) {
            //若有日期选择则以选择的为起点，无日期选择则以当前日期为起点
            timeMillis = DataUtil.getTimeByNormal(mPresenter.date);
        }
        maxDate.setTimeInMillis(timeMillis);
        // For full dates, maxDate is moved 35 days past the starting time: 1000 × 60 × 60 × 24 ×
        // 35 = 3,024,000,000 ms.
        if (position == 0) {
            //选择完整日期时最大值后延35天
            maxDate.setTimeInMillis(timeMillis + 1000L * 60 * 60 * 24 * 35);
        }
        selectDate = Calendar.getInstance();
        selectDate.setTimeInMillis(timeMillis);

        //选择器
        new MyTimePickerBuilder(this, (date, v) -> {
            String pattern;
            if (position == 1) {
                pattern = "yyyy";
            } else {
                pattern = "yyyy-MM-dd";
            }
            // The choice is stored as a four-digit year in year mode, or as yyyy-MM-dd otherwise.
            // checkShua reruns because the category default depends on the date.
            String dateToString = SimpleDateUtils.getDateToString(Long.parseLong(date.getTime() + ""), pattern);
            mPresenter.date = dateToString;
            artMovieDateEdit.setText(mPresenter.date);
            checkShua();
        })
                .setDate(selectDate)
                .setTitleText(" ")
                .setCancelText(position == 0 ? "只记得年份" : "完整年月日")
                .addOnCancelClickListener(view -> {
                    // Swaps modes by opening a new picker with the other position.
                    onDatePicker(position == 0 ? 1 : 0);
                })
                .setLineSpacingMultiplier(3)
                .setType(datesType1)
                .build()
                .show();
    }


    /**
     * Time picker whose center is a two-page horizontal pager of wheels. mPosition tracks the page
     * (0 for the start time, 1 for the end time), and onSubmit uses it to decide which time to
     * write.
     */
    class MyTimePicker extends TimePicker {

        private int mPosition;
        private int type;

        public MyTimePicker(Activity activity) {
            super(activity);
        }

        public MyTimePicker(Activity activity, int mode, int type) {
            super(activity, mode);
            this.type = type;
        }


        /**
         * Submitting on the start page sets startTime and clears endTime, so an old end is not
         * shown after a new start. On the end page the row shows "start-end".
         */
        @Override
        protected void onSubmit() {
            if (mPosition == 0) {
                mPresenter.startTime = getSelectedHour() + "" + ":" + getSelectedMinute() + "";
                mPresenter.endTime = "";
                addMovieAddTimeEdit.setText(mPresenter.startTime);
            } else {
                mPresenter.endTime = getSelectedHour() + "" + ":" + getSelectedMinute() + "";
                addMovieAddTimeEdit.setText(mPresenter.startTime + "-" + mPresenter.endTime);
            }
        }


        /**
         * Each of the two pages is another copy of the base wheel view. Nothing is bound per
         * position, because both pages look the same and only the title changes.
         */
        @Override
        public View makeCenterView() {
            MyRecyclerView myRecyclerView = new MyRecyclerView(ArtAddMovieActivity.this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(ArtAddMovieActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view1 = MyTimePicker.super.makeCenterView();
                    view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new MyViewHolder(view1);
                }

                @Override
                public int getItemCount() {
                    return 2;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                }
            });
            myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isLeftToRight = true;

                private void switchResolve(int position) {
                    mPosition = position;
                    myRecyclerView.smoothScrollToPosition(mPosition);

                    setTitleText(mPosition == 1 ? "结束时间" : "开始时间");
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops, the pager snaps according to the last direction. After
                    // a move toward the end page, the current wheel values are saved as the start
                    // time before switching.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {


                        if (isLeftToRight) {
                            //翻到结束时间前先保存开始时间
                            mPresenter.startTime = getSelectedHour() + "" + ":" + getSelectedMinute() + "";
                            mPresenter.endTime = "";
                            switchResolve(1);
                        } else {
                            switchResolve(0);
                        }
                    }
                }


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only the sign of dx counts. A dx of 0 leaves the last direction unchanged,
                    // and the direction starts as rightward.
                    if (dx > 0) {//向右滚动
                        isLeftToRight = true;
                    } else if (dx < 0) {//向左
                        isLeftToRight = false;
                    }
                }
            });
            return myRecyclerView;

        }
    }

    /**
     * Same two-page pager as MyTimePicker, but the title follows the type given to the constructor
     * and onSubmit is not overridden. Results reach the form through the listener set in
     * onDatePicker2.
     */
    class MyDatePicker extends TimePicker {

        private int type;

        public MyDatePicker(Activity activity) {
            super(activity);
        }

        public MyDatePicker(Activity activity, int mode, int type) {
            super(activity, mode);
            this.type = type;
        }


        @Override
        public View makeCenterView() {
            MyRecyclerView myRecyclerView = new MyRecyclerView(ArtAddMovieActivity.this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(ArtAddMovieActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view1 = MyDatePicker.super.makeCenterView();
                    view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new MyViewHolder(view1);
                }

                @Override
                public int getItemCount() {
                    return 2;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                }
            });
            myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isLeftToRight = true;

                private void switchResolve(int position) {
                    myRecyclerView.smoothScrollToPosition(position);

                    setTitleText(type == 1 ? "年份" : "日期");
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (isLeftToRight) {
                            switchResolve(1);
                        } else {
                            switchResolve(0);
                        }
                    }
                }


                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx > 0) {//向右滚动
                        isLeftToRight = true;
                    } else if (dx < 0) {//向左
                        isLeftToRight = false;
                    }
                }
            });
            return myRecyclerView;
        }
    }

    /**
     * Plain holder for the picker pages, which need no per-position binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Seat dialog prefilled with the stored row and seat, with each cursor at the end. Confirming
     * with empty fields clears both values and the row label but leaves the dialog open. Otherwise
     * the row shows the row number followed by 排 and the seat number followed by 号, and the dialog
     * closes.
     */
    public void showSeatDialog(int type) {

        CustomEditTextDialog customDialog = new CustomEditTextDialog(this);
        EditText editText = (EditText) customDialog.getEditText();
        EditText editText1 = (EditText) customDialog.getEditText1();

        editText.setText(CommonUtils.getStr(mPresenter.seat1));
        editText1.setText(CommonUtils.getStr(mPresenter.seat2));

        editText.setSelection(editText.getText().toString().length());
        editText1.setSelection(editText1.getText().toString().length());
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = editText.getText().toString().trim();
                String password = editText1.getText().toString().trim();

                //若都为空
                if (CommonUtils.checkViewEmpty(editText, editText1)) {
                    mPresenter.seat1 = "";
                    mPresenter.seat2 = "";
                    addMovieSeatEdit.setText("");
                    return;
                }


                mPresenter.seat1 = code;
                mPresenter.seat2 = password;

                addMovieSeatEdit.setText(mPresenter.seat1 + "排" + mPresenter.seat2 + "号");
                customDialog.dismiss();

            }
        });

        customDialog.setOnCanlceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    public void showRatingScoreDialog() {
        String scoreText = etScore.getText().toString().trim();
        String score1 = "";
        String score2 = "";
        // Splits the current score on its decimal point to prefill the two boxes: "8.5" gives "8"
        // and "5", while "8" gives "8" and an empty fraction. Only the first two parts are used.
        if (!TextUtils.isEmpty(scoreText)) {
            if (scoreText.contains(".")) {
                score1 = scoreText.split("\\.")[0];
                score2 = scoreText.split("\\.")[1];
            } else {
                score1 = scoreText;
            }
        }


        View view = LayoutInflater.from(this).inflate(R.layout.art_movie_rating_socre_dialog, null);
        AutoUtils.auto(view);
        RadishDialog radishDialog =
                new RadishDialog.Builder(this)
                        .setView(view)
                        .setFocus(R.id.edittext)
                        .setText(R.id.edittext, score1)
                        .setText(R.id.edittext2, score2)
                        .setClick(R.id.dialog_confirm_cancle, (RadishDialog dialog, View dialogView) -> {
                            dialog.dismiss();
                        })
                        .setClick(R.id.dialog_confirm_sure, (RadishDialog dialog, View dialogView) -> {
                            dialogSubmit(dialog);
                        })
                        .show();

        // Watchers are added after show() and after setText, so the prefilled values do not
        // trigger them.
        EditText edittext = radishDialog.findViewById(R.id.edittext);
        EditText edittext2 = radishDialog.findViewById(R.id.edittext2);

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text in the whole-number box moves focus to the fraction box, with the
                // cursor at its end.
                if (s.toString().length() > 0) {
                    edittext2.setFocusable(true);             //设置输入框可聚集
                    edittext2.setFocusableInTouchMode(true);     //设置触摸聚焦
                    edittext2.requestFocus();                    //请求焦点
                    edittext2.setSelection(edittext2.length());
                }
            }
        });

        edittext2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first character typed in the fraction box submits at once, so typing 8 and
                // then 5 gives "8.5" without pressing confirm.
                if (s.toString().length() > 0) {
                    dialogSubmit(radishDialog);
                }
            }
        });
    }


    /**
     * Shared by the confirm button and the auto-submit. A whole-number part is required; the
     * fraction is optional and is joined with a dot, otherwise the whole number is shown alone.
     */
    private void dialogSubmit(RadishDialog dialog) {
        EditText edittext = (EditText) dialog.findView(R.id.edittext);
        EditText edittext2 = (EditText) dialog.findView(R.id.edittext2);

        String value = edittext.getText().toString().trim();
        String hintValue = edittext2.getText().toString().trim();

        if (TextUtils.isEmpty(value)) {
            ToastUtil.showShort("请输入评分");
            return;
        }
        if (!TextUtils.isEmpty(hintValue)) {
            etScore.setText(value + "." + hintValue);
        } else {
            etScore.setText(value);
        }

        dialog.dismiss();
    }

    /**
     * 选中的电影
     *
     * @param itemBackBean1
     */
    private void selectMovie(OfficialItemBean.ResultBean itemBackBean1) {
        // Makes the given entry the current one and copies its data into the form; null is
        // ignored. checkShua runs before the entry's match date is copied below, so it sees the
        // date already on the form.
        if (itemBackBean1 == null) {
            return;
        }
        mPresenter.officialBean = itemBackBean1;
        //检测是否有刷
        checkShua();
        if (mPresenter.officialBean != null) {
            // Setting the title fires the name watcher, which searches and shows the list again.
            // Calling setGoneView(View.GONE) afterwards closes it, so this order must stay.
            editTextAddMovieName.setText(mPresenter.officialBean.getTitle());
            editTextAddMovieName.setSelection(editTextAddMovieName.getText().toString().length());
            KeyboardUtils.hideSoftInput(editTextAddMovieName);
            setGoneView(View.GONE);

            String typeIdList = mPresenter.officialBean.getTypeIdList();

            Log.d("===========", "22222222222");
            GlideUtils.getInstance().loadCornerImage(this, CommonUtils.getImage(mPresenter.officialBean.getCoverPicture()), SizeUtils.dp2px(4f), art_add_movie_image);
            // A match date replaces the form date unless from is 1.
            if (!TextUtils.isEmpty(mPresenter.officialBean.getMatchDate()) && from != 1) {
                mPresenter.date = mPresenter.officialBean.getMatchDate();
                artMovieDateEdit.setText(mPresenter.officialBean.getMatchDate());
            }

            if (!TextUtils.isEmpty(mPresenter.officialBean.getMatchTime())) {
                mPresenter.startTime = mPresenter.officialBean.getMatchTime();
                addMovieAddTimeEdit.setText(mPresenter.officialBean.getMatchTime());
            }
            // Values in typeBackLabelList1 take priority: the first goes to lineup, the second to
            // guest. Only when that array is empty are the entry's own lineup and guest used, each
            // only if it is non-empty.
            if (typeBackLabelList1 != null && typeBackLabelList1.length > 0) {
                etTagLineUp.setText(typeBackLabelList1[0]);
                etTagLineUp.setSelection(etTagLineUp.getText().toString().length());
                if (typeBackLabelList1.length > 1) {
                    etTagGuest.setText(typeBackLabelList1[1]);
                    etTagGuest.setSelection(etTagGuest.getText().toString().length());
                }

            } else {
                if (!TextUtils.isEmpty(mPresenter.officialBean.getLineup())) {
                    etTagLineUp.setText(mPresenter.officialBean.getLineup());
                    etTagLineUp.setSelection(etTagLineUp.getText().toString().length());
                }
                if (!TextUtils.isEmpty(mPresenter.officialBean.getGuest())) {
                    etTagGuest.setText(mPresenter.officialBean.getGuest());
                    etTagGuest.setSelection(etTagGuest.getText().toString().length());
                }
            }
            if (!TextUtils.isEmpty(mPresenter.officialBean.getDirector())) {
                etTagDirector.setText(mPresenter.officialBean.getDirector());
                etTagDirector.setSelection(etTagDirector.getText().toString().length());
            }
            // Nothing below runs without type ids. If the ids have no names while a label result
            // list exists, the method stops here and keeps the current labels and label arrays.
            if (!TextUtils.isEmpty(typeIdList)) {
                if (TextUtils.isEmpty(mPresenter.officialBean.getTypeIdListName()) && (mPresenter.mTag2TypeListResult != null)) {
                    return;
                }
                Log.d("===========", "111111111111");
                tvTag6.setText(CommonUtils.getStr2Dawn(mPresenter.officialBean.getTypeIdListName(), true));
                Log.d("===========", mPresenter.officialBean.getTypeIdListName());

                if (mPresenter.mTag2TypeList != null) {
                    mPresenter.mTag2TypeList.clear();
                }
                if (mPresenter.mTag2TypeListResult != null) {
                    mPresenter.mTag2TypeListResult.clear();
                }
                // The label arrays are rebuilt from the entry: rotation and score for type 4,
                // otherwise nine fields passed through getStr2Dawn.
                if (type == 4) {
                    typeBackLabelList = new String[]{CommonUtils.getStrTypeRotation(this, mPresenter.officialBean.getRotation()), CommonUtils.getStrType(mPresenter.officialBean.getScore()),
                    };

                } else {
                    typeBackLabelList = new String[]{
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getCity(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getLandmark(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getTimeLine(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getSecret(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getPoster(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getBook(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getAnimal(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getMusic(), true),
                            CommonUtils.getStr2Dawn(mPresenter.officialBean.getCar(), true),
                    };
                }

                // Ids are stored with empty names: "3,7" gives two beans with ids 3 and 7, and "5"
                // gives one. Each piece must be a plain integer, or Integer.valueOf throws
                // NumberFormatException.
                if (typeIdList.contains(",")) {
                    String[] strings = typeIdList.split(",");

                    for (String idStr : strings) {
                        int typeTagBeanId = Integer.valueOf(idStr);
                        mPresenter.mTag2TypeListResult.add(new TypeListBean.ListBean("", typeTagBeanId));
                    }
                } else {
                    int typeTagBeanId = Integer.valueOf(typeIdList);
                    mPresenter.mTag2TypeListResult.add(new TypeListBean.ListBean("", typeTagBeanId));
                }
            }
        }
    }

    /**
     * 检测是否有刷
     */
    private void checkShua() {
        // Chooses the default item of mTag5List from the current entry, form date and type, and
        // applies it through loadShua. The first rule that matches wins and returns.
        if (mPresenter.officialBean == null) {
            return;
        }
        // Shows always default to the first item, before any item is re-enabled.
        if (type == 3) {
            //若是演出板块，则默认第一项
            loadShua(0);
            return;
        }

        // Clears the disabled flags left by an earlier entry, so only the marking at the end of
        // this method decides what is disabled.
        if (mPresenter.mTag5List != null && mPresenter.mTag5List.size() > 0) {
            for (int i = 0; i < mPresenter.mTag5List.size(); i++) {
                mPresenter.mTag5List.get(i).setUnable(false);
            }
        }

        // Series whose seriesStatus is not "1" default to the first item.
        if (type == 2) {   //当为电视剧，且非连载时，默认第一项
            if (!TextUtils.equals("1", mPresenter.officialBean.getSeriesStatus())) {
                loadShua(0);
                return;
            }
        }

        if (!CommonUtils.checkViewEmpty(artMovieDateEdit)) {
            String thisTimeDate = artMovieDateEdit.getText().toString().trim();

            // For books and drama readings, a date shorter than "0000".length() + 1 = 5 characters
            // is a year only and defaults to index 2. A full date for which
            // differentDaysByMillisecond(date, now) is 30 or more also defaults to index 2.
            if (type == 5 || type == 6) {
                //若为书籍或读剧，只有年份时默认第三项
                if (thisTimeDate.length() < "0000".length() + 1) {
                    loadShua(2);
                    return;
                }

                //日期距今30天及以上时默认第三项
                long dateToTime = SimpleDateUtils.getStringToTime(thisTimeDate, "yyyy-MM-dd");
                // Parsing uses yyyy-MM-dd, so this comparison only applies once the year-only case
                // above has returned.
                if (SimpleDateUtils.differentDaysByMillisecond(dateToTime, System.currentTimeMillis()) >= 30) {
                    loadShua(2);
                    return;
                }
            }

            //元数据中的logStartDate
            String logStartDate = mPresenter.officialBean.getLogStartDate();
            // The entry's logStartDate is compared with the form date at the precision both share:
            // a year against the first four characters of the form date, four characters of the
            // start date against a year, or two full dates as milliseconds. A start later than the
            // form date means the first item.
            if (!TextUtils.isEmpty(logStartDate)) {
                if (logStartDate.length() < "0000".length() + 1) {
                    //元数据的值为年份
                    if (Integer.parseInt(logStartDate) > Integer.parseInt(thisTimeDate.substring(0, "0000".length()))) {
                        loadShua(0);
                        return;
                    }
                } else if (thisTimeDate.length() < "0000".length() + 1) {
                    if (Integer.parseInt(logStartDate.substring(0, "0000".length())) > Integer.parseInt(thisTimeDate)) {
                        loadShua(0);
                        return;
                    }
                } else {
                    //元数据的值为完整日期
                    long dateToTime = SimpleDateUtils.getStringToTime(thisTimeDate, "yyyy-MM-dd");
                    long logStartDateToTime = SimpleDateUtils.getStringToTime(logStartDate, "yyyy-MM-dd");
                    LogUtils.e("dateToTime:" + dateToTime + "    logStartDateToTime:" + logStartDateToTime);
                    if (logStartDateToTime > dateToTime) {
                        loadShua(0);
                        return;
                    }
                }
            }
        }

        /**
         * 刷
         */
        if (TextUtils.isEmpty(mPresenter.officialBean.getLogShua()) || TextUtils.equals("0", mPresenter.officialBean.getLogShua())) {
            loadShua(0);
            return;
        }
        // A missing or "0" logShua has already returned with the first item, and Integer.parseInt
        // throws on a non-numeric value. Types 1, 2 and 4 add one below 6 (2 becomes 3, 6 stays
        // 6); types 5 and 6 always use 2.
        int shuaLength = Integer.parseInt(mPresenter.officialBean.getLogShua());
        //是否需要显示其他选项为不可选
        boolean showDisableItems = false;
        if (type == 1 || type == 2 || type == 4) {//电影/电视剧/赛事
            if (shuaLength < 6) {
                shuaLength++;
            }
            showDisableItems = true;
        } else if (type == 5 || type == 6) {//书籍/读剧
            shuaLength = 2;
            showDisableItems = true;
        }
        int finalIndex = shuaLength;

        // Items before the chosen one are disabled. For type 1 with logShua "2", finalIndex is 3,
        // so items 0 and 1 are disabled and item 2 is selected. The loop reads mTag5List directly,
        // so the list must be loaded and hold at least finalIndex - 1 items.
        if (showDisableItems) {
            //将选中项之前的全部禁止
            for (int i = 0; i < finalIndex - 1; i++) {
                mPresenter.mTag5List.get(i).setUnable(true);
            }
        }

        loadShua(finalIndex - 1);

    }

    /**
     * 选中指定下标的刷
     *
     * @param shuaLength
     */
    private void loadShua(int shuaLength) {
        // Selects index shuaLength. An empty list is requested from the presenter first. An index
        // outside the list, such as -1, leaves the current choice unchanged.
        if (mPresenter.mTag5List == null || mPresenter.mTag5List.size() == 0) {
            mPresenter.getTagList5(type);
        }
        if (shuaLength >= 0 && shuaLength < mPresenter.mTag5List.size()) {
            mPresenter.mTag5Bean = mPresenter.mTag5List.get(shuaLength);
            tvTag5.setText(mPresenter.mTag5Bean.getName());
            mPresenter.mTag5BeanIndex = shuaLength;
        }
        // Keeps an existing category popup on the same position; before its first opening there is
        // nothing to update.
        if (customAddBrushDialog == null) {
            return;
        }
        customAddBrushDialog.setCurrentPosition(mPresenter.mTag5BeanIndex);
    }

    /**
     * 搜索拿到的数据
     *
     * @param beans
     * @param page
     */
    @Override
    public void getEntryList(List<OfficialItemBean.ResultBean> beans, int page) {
        // Page 1 replaces the results. Later pages put the old rows in front of the new ones
        // inside the passed list, so the adapter shows everything loaded so far.
        if (page != 1) {
            if (adapter.getData() != null) {
                beans.addAll(0, adapter.getData());
            }
        }
        adapter.setData(beans);
        // Rewritten on every result with the stored visibility label.
        tvTag11.setText(mLogSeeType);
    }

    /**
     * 从搜索列表点击进来的id对应的电影
     *
     * @param itemBackBean1
     */
    @Override
    public void getEntryByMovieId(OfficialItemBean.ResultBean itemBackBean1, int position) {
        // The position is not used; this takes the same path as tapping a result.
        selectMovie(itemBackBean1);
    }

    @Override
    public void getEntryList2(OfficialItemBean.ResultBean itemBackBean) {
        selectMovie(itemBackBean);
    }

    @Override
    public void getTagList() {

    }

    /**
     * Opens the version page (request 102) with index customType, fixed page type 2, the form id
     * and the current option list. mTagBean must be set, and mTag2List must be an ArrayList for
     * the cast.
     */
    @Override
    public void getTagList2(int customType) {
        IntentUtils.getInstance().with(this, Type2Activity.class).putString("title", "版本")
                .putInt("index", customType)//标签2页面回调的index
                .putInt("customizeType", 2)//标签2页面请求数据时的类型定值
                .putInt("type", type)
                .putInt("tagBeanId", mPresenter.mTagBean.getId())
                .putStrings("typeBackLabelList1", typeBackLabelList1)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) mPresenter.mTag2List).start(102);
    }

    /**
     * Opens the label page (request 102) with page type 3, gameIndex and the current
     * typeBackLabelList. The cast requires mTag2TypeList to be an ArrayList.
     */
    @Override
    public void getTagList2Type(int customType) {
        IntentUtils.getInstance()
                .with(this, Type2Activity.class).putString("title", "标签")
                .putInt("index", customType)//标签2页面回调的index
                .putInt("gameIndex", gameIndex)
                .putInt("customizeType", 3)//标签2页面请求数据时的类型定值
                .putInt("type", type)
                .putStrings("typeBackLabelList", typeBackLabelList)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) mPresenter.mTag2TypeList).start(102);
    }

    /**
     * Opens the place page (request 103). Type 3 uses page type 7 and showType 0; other types use
     * 1 and 1. The super id maps types 1, 2 and 4 to 1, 2 and 3 and anything else to 0, so type 4
     * sends 1, 3 and 1.
     */
    @Override
    public void getTagList3(int customType) {
        IntentUtils.getInstance().with(this, Type3Activity.class).putString("title", "地点")
                .putInt("index", customType)
                .putInt("customizeType", type == 3 ? 7 : 1)
                .putInt("customizeSuperId", type == 1 ? 1 : type == 2 ? 2 : type == 4 ? 3 : 0)
                .putInt("showType", type == 3 ? 0 : 1)
                .putSerializable("selectBean", mPresenter.mTag3BeanResult)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) mPresenter.mTag3List)
                .start(103);
    }

    /**
     * Opens the hall page under request 100 with page type 5 and the current hall options.
     */
    @Override
    public void getTagList10(int index) {
        IntentUtils.getInstance().with(this, TypeActivity.class).putString("title", "影厅")
                .putInt("index", index)
                .putInt("customizeType", 5)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) mPresenter.mTag10List).start(100);
    }

    /**
     * Opens the stand page under request 105 with page type 4, the current logArea and the stand
     * options.
     */
    @Override
    public void getTagStandList10(int index) {
        IntentUtils.getInstance().with(this, Type4Activity.class).putString("title", "看台")
                .putInt("index", index)
                .putString("logArea", logArea)
                .putInt("customizeType", 4)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) mPresenter.mTagStand10List).start(105);
    }

    /**
     * These getters let the presenter read the label arrays, episode numbers and area held by this
     * screen.
     */
    @Override
    public String[] getTypeBackLabelList() {
        return typeBackLabelList;
    }

    @Override
    public String[] getTypeBackLabelList1() {
        return typeBackLabelList1;
    }

    @Override
    public String getLogSetNumber2() {
        return logSetNumber2;
    }

    @Override
    public String getLogSetNumber() {
        return logSetNumber;
    }

    @Override
    public String getLogArea() {
        return logArea;
    }

    /**
     * Results are read from the annotated fields, not from data. resultCode is not checked, and
     * only 4098 and 4099 require data to be non-null. Branches that use typeBackIndex run only
     * when it is not -1, and they set it back to -1 afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //新增条目页面返回
        if (requestCode == 99) {

            // An entry created on MovieEntryActivity becomes the current one; the label lists are
            // emptied before its own labels are applied.
            if (itemBackBean != null) {
                mPresenter.officialBean = itemBackBean;
                if (mPresenter.mTag2TypeList != null) {
                    mPresenter.mTag2TypeList.clear();
                }
                if (mPresenter.mTag2TypeListResult != null) {
                    mPresenter.mTag2TypeListResult.clear();
                }

                if (mPresenter.officialBean != null) {
                    editTextAddMovieName.setText(CommonUtils.getStr(mPresenter.officialBean.getTitle()));
                    editTextAddMovieName.setSelection(editTextAddMovieName.getText().toString().length());
                    KeyboardUtils.hideSoftInput(editTextAddMovieName);
                    setGoneView(View.GONE);

                    GlideUtils.getInstance().loadCornerImage(this, CommonUtils.getImage(mPresenter.officialBean.getCoverPicture()), SizeUtils.dp2px(4f), art_add_movie_image);
                    // Here the returned typeDataBackList is taken as the chosen labels and
                    // typeBackList as the full option list. These are the opposite roles from
                    // requests 100, 102 and 105.
                    if (typeDataBackList != null && !typeDataBackList.isEmpty()) {

                        String typeIdListName = TypeListBean.getValueByName(typeDataBackList);
                        tvTag6.setText(CommonUtils.getStr(typeIdListName));
                        mPresenter.mTag2TypeListResult.clear();
                        mPresenter.mTag2TypeListResult.addAll(typeDataBackList);

                        if (typeBackList != null && typeBackList.size() != 0) {
                            mPresenter.mTag2TypeList.clear();
                            mPresenter.mTag2TypeList.addAll(typeBackList);
                        }
                    }

                    //返回的数据只用一次
                    if (typeDataBackList != null) {
                        typeDataBackList.clear();
                    }
                    if (typeBackList != null) {
                        typeBackList.clear();
                    }
                }

                // selectMovie runs last. When the entry has type ids with names, it clears and
                // refills the label result from those ids, replacing what was applied above.
                selectMovie(mPresenter.officialBean);
            }
        } else if (requestCode == 100) {
            // Hall-page result: index 2 fills the version row, 6 the label row and 10 the hall
            // row. Each result list is replaced by typeBackList, and the option list by
            // typeDataBackList when that is non-empty.
            if (typeBackIndex != -1) {
                if (typeBackList == null) {
                    typeBackList = new ArrayList<>();
                }
                String typeBackNames = TypeListBean.getValueByName(typeBackList);

                if (typeBackIndex == 2) {
                    tvTag2.setText(CommonUtils.getStr(typeBackNames));
                    mPresenter.mTag2ListResult.clear();
                    mPresenter.mTag2ListResult.addAll(typeBackList);

                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTag2List.clear();
                        mPresenter.mTag2List.addAll(typeDataBackList);
                    }

                } else if (typeBackIndex == 6) {
                    tvTag6.setText(CommonUtils.getStr(typeBackNames));
                    mPresenter.mTag2TypeListResult.clear();
                    mPresenter.mTag2TypeListResult.addAll(typeBackList);

                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTag2TypeList.clear();
                        mPresenter.mTag2TypeList.addAll(typeDataBackList);
                    }

                } else if (typeBackIndex == 10) {
                    //影厅
                    tvTag10.setText(CommonUtils.getStr(typeBackNames));
                    mPresenter.mTag10ListResult.clear();
                    mPresenter.mTag10ListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTag10List.clear();
                        mPresenter.mTag10List.addAll(typeDataBackList);
                    }
                }
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackList != null) {
                    typeBackList.clear();
                }
            }
            typeBackIndex = -1;

        } else if (requestCode == 101) {
            // A pick without a value is ignored, and the list is created on demand.
            if (withBackBean == null || TextUtils.isEmpty(withBackBean.getValue())) {
                return;
            }
            if (mPresenter.withList == null) {
                mPresenter.withList = new ArrayList<>();
            }
            //已经with过的人不再重复添加
            for (int i = 0; i < mPresenter.withList.size(); i++) {
                // People are compared by getValue, so the same person cannot be added twice.
                if (TextUtils.equals(withBackBean.getValue(), mPresenter.withList.get(i).getValue())) {
                    ToastUtil.showShort("您已with了此人");
                    return;
                }
            }
            mPresenter.withList.add(withBackBean);
            addMovieWithEdit.setText(CommonUtils.getStr(WithListBean.DataBean.getValueByName(mPresenter.withList)));
        } else if (requestCode == 102) {
            if (typeBackIndex != -1) {
                if (typeBackList == null) {
                    typeBackList = new ArrayList<>();
                }
                //最后一项若为嘉宾，则移出列表并存到distinguishedGuest字段
                String distinguishedGuest = "";
                // If the last returned item is flagged as a guest, it is removed and kept as
                // distinguishedGuest; only the version branch uses it.
                if (!typeBackList.isEmpty()) {
                    TypeListBean.ListBean listBean2 = typeBackList.get(typeBackList.size() - 1);
                    if (listBean2.isGuest()) {
                        typeBackList.remove(listBean2);
                        distinguishedGuest = listBean2.getName();

                    }
                }
                String typeBackNames = TypeListBean.getValueByName(typeBackList);

                // Index 7 fills the label row; the guest taken off above is dropped.
                if (typeBackIndex == 7) {
                    tvTag6.setText(CommonUtils.getStr(typeBackNames));
                    mPresenter.mTag2TypeListResult.clear();
                    mPresenter.mTag2TypeListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTag2TypeList.clear();
                        mPresenter.mTag2TypeList.addAll(typeDataBackList);
                    }

                } else if (typeBackIndex == 2) {
                    // The version row shows names and guest joined by a dash when both are
                    // non-empty, so names "A" and guest "B" give "A-B"; otherwise it shows just
                    // the names. The guest is stored on the presenter even when empty, replacing
                    // any earlier one.
                    tvTag2.setText(CommonUtils.getStr(!TextUtils.isEmpty(typeBackNames) && !TextUtils.isEmpty(distinguishedGuest) ? (typeBackNames + "-") + distinguishedGuest : typeBackNames));
                    mPresenter.mTag2ListResult.clear();
                    mPresenter.mTag2ListResult.addAll(typeBackList);
                    mPresenter.distinguishedGuest = distinguishedGuest;
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTag2List.clear();
                        mPresenter.mTag2List.addAll(typeDataBackList);
                    }
                }
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackList != null) {
                    typeBackList.clear();
                }
            }
            typeBackIndex = -1;

        } else if (requestCode == 103) {
            // A place-page result with index 3 sets the place, or clears it when typeBackBean is
            // null. typeBackBean and typeBackIndex are reset in every case.
            if (this.typeBackIndex == 3) {
                mPresenter.mTag3BeanResult = typeBackBean;
                if (typeBackBean != null) {
                    tvTag3.setText(typeBackBean.getName());
                } else {
                    tvTag3.setText("");
                }
                if (typeDataBackList != null && typeDataBackList.size() != 0) {
                    mPresenter.mTag3List.clear();

                    mPresenter.mTag3List.addAll(typeDataBackList);
                }
            }
            if (typeDataBackList != null) {
                typeDataBackList.clear();
            }
            typeBackBean = null;
            typeBackIndex = -1;
        } else if (requestCode == 104) {
            // Episode numbers come back in logSetNumber and logSetNumber2; only the text is
            // redrawn.
            tvTag9.setText(logSetNumber + " " + logSetNumber2);
        } else if (requestCode == 105) {
            // Stand-page result, handled like the hall branch of request 100 but using the stand
            // lists.
            if (typeBackIndex != -1) {
                if (typeBackList == null) {
                    typeBackList = new ArrayList<>();
                }
                String typeBackNames = TypeListBean.getValueByName(typeBackList);

                if (typeBackIndex == 10) {
                    //看台
                    tvTag10.setText(CommonUtils.getStr(typeBackNames));
                    mPresenter.mTagStand10ListResult.clear();
                    mPresenter.mTagStand10ListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {

                        mPresenter.mTagStand10List.clear();
                        mPresenter.mTagStand10List.addAll(typeDataBackList);
                    }
                }
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackList != null) {
                    typeBackList.clear();
                }
            }
            typeBackIndex = -1;
        } else if (requestCode == 4098 && data != null) {
            //选择地点
            mPresenter.mTag3BeanResult = new TypeListBean.ListBean(CommonUtils.getStr(name), id);
            // Request 4098 writes the same mTag3BeanResult as request 103, so whichever of the two
            // returned last wins.
            tvTag3.setText(mPresenter.mTag3BeanResult.getName());
        } else if (requestCode == 4099 && data != null) {
            //选择平台
            tvLocation.setText(CommonUtils.getStr(name));
            // The platform id is kept as the view's tag, and submit reads it back for type 6.
            tvLocation.setTag(id);
        }
    }

    /**
     * @param logData
     */
    @Override
    public void getLogData(EditLogBean.LogDetailBean logData) {
        // Edit mode rebuilds the entry from the saved log and fills every field. The name field is
        // then disabled, so the entry cannot be changed while editing.
        mPresenter.officialBean = new OfficialItemBean.ResultBean(logData.getLogEntry(), logData.getTitle(), logData.getPicture());

        // Same order as in selectMovie: setting the title triggers a search, and the list is
        // hidden right after.
        editTextAddMovieName.setText(CommonUtils.getStr(mPresenter.officialBean.getTitle()));
        editTextAddMovieName.setSelection(editTextAddMovieName.getText().toString().length());
        KeyboardUtils.hideSoftInput(editTextAddMovieName);
        setGoneView(View.GONE);

        GlideUtils.getInstance().loadCornerImage(this, CommonUtils.getImage(mPresenter.officialBean.getCoverPicture()), SizeUtils.dp2px(4f), art_add_movie_image);

        editTextAddMovieName.setEnabled(false);

        // A missing star value counts as "0"; a non-numeric one makes Float.parseFloat throw.
        loadStar(Float.parseFloat(CommonUtils.getStr(logData.getLogStar(), "0")));
        etScore.setText("" + CommonUtils.getStr(logData.getLogScore()));

        if (!TextUtils.isEmpty(logData.getTypeId())) {
            //影片类别
            mPresenter.mTagBean = new TypeListBean.ListBean(CommonUtils.getStr(logData.getTypeIdName()), Integer.parseInt(logData.getTypeId()));
            tvTag0.setText(mPresenter.mTagBean.getName());
            // Uses the same form-id rule as setTag0 to decide whether the bottom section shows.
            if (mPresenter.mTagBean.getId() == 1 || mPresenter.mTagBean.getId() == 6
                    || mPresenter.mTagBean.getId() == 11 || mPresenter.mTagBean.getId() == 16) {
                linearBottomShow.setVisibility(View.VISIBLE);
            } else {
                linearBottomShow.setVisibility(View.GONE);
            }
        }

        // A start time alone is shown as is; with an end time the row shows "start-end".
        if (!TextUtils.isEmpty(logData.getLogStartTime()) || !TextUtils.isEmpty(logData.getLogEndTime())) {
            mPresenter.startTime = logData.getLogStartTime();
            mPresenter.endTime = logData.getLogEndTime();
            if (TextUtils.isEmpty(mPresenter.endTime)) {
                addMovieAddTimeEdit.setText(mPresenter.startTime);
            } else {
                addMovieAddTimeEdit.setText(mPresenter.startTime + "-" + mPresenter.endTime);

            }
        }
        if (!TextUtils.isEmpty(logData.getLogStartDate())) {
            mPresenter.date = logData.getLogStartDate();
            artMovieDateEdit.setText(mPresenter.date);
        }

        // The with list is rebuilt from the saved ids and names, with names falling back to the
        // ids when absent.
        if (!TextUtils.isEmpty(logData.getLogWith())) {
            if (mPresenter.withList == null) {
                mPresenter.withList = new ArrayList<>();
            }
            mPresenter.withList.clear();
            String logWith = logData.getLogWith();
            String withStr1 = CommonUtils.getStr(logData.getLogWithName(), logWith);
            String withStr = CommonUtils.getStr2Dawn(withStr1, true);
            mPresenter.withList = WithListBean.DataBean.getListByVaule(logWith, withStr);
            addMovieWithEdit.setText(CommonUtils.getStr2Dawn(withStr, true));
        }


        if (!TextUtils.isEmpty(logData.getTypeId1())) {
            try {
                // A non-numeric place id is logged and skipped, and an id of 0 sets no place.
                int typeId11 = Integer.parseInt(logData.getTypeId1());
                if (typeId11 != 0) {
                    mPresenter.mTag3BeanResult = new TypeListBean.ListBean(CommonUtils.getStr(logData.getTypeId1Name()), typeId11);
                    tvTag3.setText(mPresenter.mTag3BeanResult.getName());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(logData.getLocationIds())) {
            tvLocation.setText(CommonUtils.getStr(logData.getLocation()));
            tvLocation.setTag(CommonUtils.safeToInt(logData.getLocationIds()));

        }

        String typeId2 = logData.getTypeId2();
        String typeName2 = logData.getTypeId2Name();
        tvTag10.setText(CommonUtils.getStr(typeName2));
        // The saved hall or stand names fill tvTag10. For films and series they go into the hall
        // result, for other types into the stand result, and the matching option list is emptied.
        if (type == 1 || type == 2) {
            //每次清空重新赋值
            mPresenter.mTag10ListResult.clear();
            mPresenter.mTag10ListResult = TypeListBean.getListByVaule(typeId2, typeName2);
            if (mPresenter.mTag10List != null) {
                mPresenter.mTag10List.clear();
            }
        } else {
            //其他类型为看台
            mPresenter.mTagStand10ListResult.clear();
            mPresenter.mTagStand10ListResult = TypeListBean.getListByVaule(typeId2, typeName2);
            if (mPresenter.mTagStand10List != null) {
                mPresenter.mTagStand10List.clear();
            }
        }

        // The seat label is the row followed by 排 and the seat followed by 座, with each part added
        // only when it is stored.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(logData.getLogSeat())) {
            stringBuffer.append(logData.getLogSeat() + "排");
            //若有选择座位
            mPresenter.seat1 = logData.getLogSeat();
        }
        if (!TextUtils.isEmpty(logData.getLogSeat2())) {
            stringBuffer.append(logData.getLogSeat2() + "座");
            mPresenter.seat2 = logData.getLogSeat2();

        }


        addMovieSeatEdit.setText(stringBuffer);


        // Version and label results are rebuilt from the saved id and name strings, and the
        // version option list is emptied.
        mPresenter.mTag2ListResult.clear();
        String typeIdList = logData.getTypeIdList();
        String typeIdListName = logData.getTypeIdListName();
        tvTag2.setText(CommonUtils.getStr2Dawn(typeIdListName, true));
        mPresenter.mTag2ListResult = TypeListBean.getListByVaule(typeIdList, typeIdListName);
        if (mPresenter.mTag2List != null) {
            mPresenter.mTag2List.clear();
        }

        //每次清空重新赋值
        mPresenter.mTag2TypeListResult.clear();
        String typeIdList2 = logData.getTypeIdList2();
        String typeIdListName2 = logData.getTypeIdList2Name();
        tvTag6.setText(CommonUtils.getStr2Dawn(typeIdListName2, true));
        mPresenter.mTag2TypeListResult = TypeListBean.getListByVaule(typeIdList2, typeIdListName2);

        String logShua = logData.getLogShua();
        // The category index comes from logShua, or from logStatus when logShua is empty, or "0",
        // minus one; type 6 subtracts one more. "3" gives 2, or 1 for type 6. With nothing saved
        // the index is -1, and loadShua keeps the current choice.
        int i = Integer.parseInt(TextUtils.isEmpty(logData.getLogShua()) ? CommonUtils.getStr(logData.getLogStatus(), "0") : logShua) - 1;
        int currentP = type == 6 ? i - 1 : i;
        loadShua(currentP);

        // Episode numbers are taken only when at least one of them is stored.
        if (!TextUtils.isEmpty(logData.getLogSetNumber()) || !TextUtils.isEmpty(logData.getLogSetNumber2())) {
            logSetNumber = CommonUtils.getStr(logData.getLogSetNumber());
            logSetNumber2 = CommonUtils.getStr(logData.getLogSetNumber2());
            tvTag9.setText(logSetNumber + " " + logSetNumber2);
        }


        etComment.setText(CommonUtils.getStr(logData.getLogComment()));

        // Label arrays come from the log fields: two for type 4, nine otherwise.
        // typeBackLabelList1 takes the log's two numbers, which selectMovie would later use as
        // lineup and guest.
        if (type == 4) {
            typeBackLabelList = new String[]{
                    CommonUtils.getStr(logData.getLogRotation()), CommonUtils.getStr(logData.getLogScore2()),
            };

        } else {
            typeBackLabelList = new String[]{
                    CommonUtils.getStr2Dawn(logData.getLogCity(), true),
                    CommonUtils.getStr2Dawn(logData.getLogLandmark(), true),
                    CommonUtils.getStr2Dawn(logData.getLogTimeLine(), true),
                    CommonUtils.getStr2Dawn(logData.getLogSecret(), true),
                    CommonUtils.getStr2Dawn(logData.getLogPoster(), true),
                    CommonUtils.getStr2Dawn(logData.getLogBook(), true),
                    CommonUtils.getStr2Dawn(logData.getLogAnimal(), true),
                    CommonUtils.getStr2Dawn(logData.getLogMusic(), true),
                    CommonUtils.getStr2Dawn(logData.getLogCar(), true),
            };
        }


        typeBackLabelList1 = new String[]{
                CommonUtils.getStr(logData.getLogNumber()),
                CommonUtils.getStr(logData.getLogNumber2()),
        };
        if (!TextUtils.isEmpty(logData.getLineup())) {
            etTagLineUp.setText(logData.getLineup());
            etTagLineUp.setSelection(etTagLineUp.getText().toString().length());
        }
        if (!TextUtils.isEmpty(logData.getGuest())) {
            etTagGuest.setText(logData.getGuest());
            etTagGuest.setSelection(etTagGuest.getText().toString().length());
        }
        if (!TextUtils.isEmpty(logData.getDirector())) {
            etTagDirector.setText(logData.getDirector());
            etTagDirector.setSelection(etTagDirector.getText().toString().length());
        }
    }

    /**
     * Default category once the presenter delivers the list: the first item, if any.
     * mTag5BeanIndex is not changed here.
     */
    @Override
    public void getTagList5() {
        if (mPresenter.mTag5List != null && mPresenter.mTag5List.size() != 0) {
            mPresenter.mTag5Bean = mPresenter.mTag5List.get(0);
            tvTag5.setText(mPresenter.mTag5Bean.getName());
        }
    }


    /**
     * Hour-and-minute picker built on MyDatePicker. Position 0 writes the start time and clears
     * the end; position 1 writes the end and shows "start-end".
     */
    public void onDatePicker2(int position) {
        MyDatePicker picker = new MyDatePicker(this, 0, position);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTitleText(position == 1 ? "年份" : "日期");
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 5));

        picker.setOnTimePickListener((hour, minute) -> {
            if (position == 0) {
                mPresenter.startTime = hour + "" + ":" + minute + "";
                mPresenter.endTime = "";
                addMovieAddTimeEdit.setText(mPresenter.startTime);
            } else if (position == 1) {
                mPresenter.endTime = hour + "" + ":" + minute + "";
                addMovieAddTimeEdit.setText(mPresenter.startTime + "-" + mPresenter.endTime);
            }
        });
        picker.show();
    }


}
