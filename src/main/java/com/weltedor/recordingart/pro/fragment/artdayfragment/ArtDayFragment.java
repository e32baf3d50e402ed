/*
 * Shows a paged, expandable list of entries with a row of filter chips above it, plus a category
 * picker, a sort picker and a keyboard search box. Tapping a chip asks the presenter for that
 * column's options. The View callbacks such as getTag1List then show those options in a
 * shared-shadow popup, the address dialog or TypeActivity, and the choice is written back into the
 * chip adapter. List data arrives in loadList, which merges later pages onto the groups already
 * shown. The presenter's fields (mCategoryIndex, categoryList, the tag lists, mPage, sortType) are
 * shared state read and written from both sides, and a chip tap must set mCurConditionIndex,
 * ivItem and the anchor views before the matching callback uses them.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SampleAdapter;
import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomAddressFilterDialog;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.ArtDayActivity;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.searchlist.SearchListActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaActivity;
import com.weltedor.recordingart.util.BaseExpandableRecyclerViewAdapter;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.SpaceItemDecoration;
import com.weltedor.recordingart.util.ViewProducer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * Acts both as the contract View and as the click listener for the category label and the sort
 * button; all data requests go through mPresenter.
 */
public class ArtDayFragment extends BaseMvpFragment<ArtDayPresenter> implements ArtDayContract.View, View.OnClickListener {

    /**
     * Builds the embedded variant. fragmentType 1 makes initData and loadData copy mCategoryIndex,
     * mTypeList and logId into the presenter, hide the title row and build the chips from the
     * given type list. No arguments bundle is set, so these values live only in the fields.
     */
    public static ArtDayFragment newInstance(String id, int mCategoryIndex, List<TypeListBean.ListBean> mTypeList) {
        ArtDayFragment wallPaperFragment = new ArtDayFragment();
        wallPaperFragment.mCategoryIndex = mCategoryIndex;
        wallPaperFragment.mTypeList = mTypeList;
        wallPaperFragment.logId = id;
        wallPaperFragment.fragmentType = 1;
        return wallPaperFragment;
    }

    /**
     * Runs on the main thread for each PublishEvent and reloads page 1, which replaces the whole
     * list rather than appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(PublishEvent event) {
        LogUtils.e("onEntityDeleteEvent");
        mPresenter.loadList(1);
    }

    /**
     * Builds the title-only variant. fragmentType keeps its default 0, so loadData takes the
     * category-picker path. The bundle is empty, and the title is held only in the field.
     */
    public static ArtDayFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        ArtDayFragment wallPaperFragment = new ArtDayFragment();
        wallPaperFragment.title = title;
        wallPaperFragment.setArguments(bundle);
        return wallPaperFragment;
    }

    private String title = "";
    /**
     * Copied into mPresenter.mCategoryIndex, which picks the entry of categoryList and the row of
     * mPresenter.type used for chip titles.
     */
    private int mCategoryIndex;
    //fragment 处于typeidactivity 类型，进行判断加载
    private int fragmentType;//1是类型
    /**
     * Log id handed to the presenter when fragmentType is 1.
     */
    private String logId;
    /**
     * Icon inside the chip tapped last. The popups mark it selected while shown and clear it on
     * dismiss or when a row is picked, and every use checks it for null first.
     */
    private View ivItem;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_search_num)
    TextView tvSearchNum;
    @BindView(R.id.search_condition_recycler)
    RecyclerView searchConditionRecycler;
    @BindView(R.id.image_sort_btn)
    ImageView imageSortBtn;
    @BindView(R.id.category_text)
    TextView category_text;
    @BindView(R.id.categoryImage)
    ImageView categoryImage;
    @BindView(R.id.daySearchDataRecycler)
    RecyclerView daySearchDataRecycler;
    @BindView(R.id.edit_text_art_day)
    TextView editTextArtDay;
    private SampleAdapter mAdapter;//文案adapter
    private List<TypeListBean.ListBean> mTypeList;//文案type
    public SearchConditionAdapter mTagAdapter;//标题adapter
    private CustomAddressFilterDialog customAddBrushDialog;
    private ArrayList<String> tab_title_list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Column of the chip tapped last, and -1 until the first tap. Popup and TypeActivity results
     * are written into this column, and it picks the column of mPresenter.type sent to
     * TypeActivity as the title.
     */
    private int mCurConditionIndex = -1;
    /**
     * Anchor views saved at tap time, because the View callbacks that open the popups later
     * receive no view. mTag1View anchors the form popup, mTag2View the address dialog and
     * mTag5View the list-5 popup.
     */
    private View mTag1View, mTag2View, mTag4View, mTag5View;
    /**
     * Each fragment keeps its own popups, so a choice reaches the fragment that showed them.
     * popupView5 is not covered by setDialogShowOrCannel.
     */
    private CustomPartShadowPopupView popupView, popupView2, popupView3, popupView4;
    private CustomPartShadowPopupView popupView5;
    /**
     * Read by onActivityResult after TypeActivity returns. typeBackIndex is the chip column,
     * typeBackList holds the chosen items and typeDataBackList the list that replaces the
     * presenter's options; all are reset once handled.
     */
    @IntentData
    int typeBackIndex;
    @IntentData
    private String yearBackStr;
    @IntentData
    List<TypeListBean.ListBean> typeBackList = null, typeDataBackList = null;
    /**
     * Code of the option list last sent to TypeActivity: 2 to 9, or 31, 32 and 33 for the read,
     * game and broad variants of column 3. onActivityResult uses it to pick which presenter list
     * to overwrite.
     */
    int backListIndex;
    private int typeClick;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initBundle() {
        // Turns off the base class's isAutoSize flag and turns on isEventBus; the @Subscribe
        // handler for PublishEvent depends on events reaching this fragment.
        isAutoSize = false;
        isEventBus = true;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_art_day;
    }

    @Override
    protected void initView() {
        CommonUtils.initRefresh(getActivity(), refreshLayout);
        // Filter chips are laid out four per row.
        GridLayoutManager lm = new GridLayoutManager(getContext(), 4);//4列
        searchConditionRecycler.setLayoutManager(lm);
        // Whenever the chip adapter invokes this callback, the list reloads from page 1, so paging
        // starts over.
        mTagAdapter = new SearchConditionAdapter(() -> mPresenter.loadList(1));
        searchConditionRecycler.setAdapter(mTagAdapter);
        searchConditionRecycler.addItemDecoration(new SpaceItemDecoration(10, 10));
        setEcpandableRecycler();
        setEditInput();//替换输入法搜索
        category_text.setOnClickListener(this);
        imageSortBtn.setOnClickListener(this);
        // The presenter is initialised last, after mTagAdapter and mAdapter both exist; the
        // presenter can reach the chip adapter through getTagAdapter.
        mPresenter.initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the embedded variant (fragmentType 1) pushes its arguments to the presenter and
        // hides both the title row and the toolbar. initTag then fills the chips from
        // mPresenter.mTypeList and resets the form popup's row.
        if (fragmentType == 1) {
            mPresenter.mCategoryIndex = mCategoryIndex;
            mPresenter.mTypeList = mTypeList;
            mPresenter.fragmentType = fragmentType;
            mPresenter.logId = logId;
            rlTitle.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            initTag(mPresenter.mCategoryIndex);
        }
    }

    /*
     * 设置软键盘输入法替换回车键
     * **/
    private void setEditInput() {
        // Reacts only to the keyboard's search action. It hides the keyboard using the window
        // token of the focused view, then opens SearchListActivity with the typed text under
        // searchText, or shows a toast when the text is empty.
        editTextArtDay.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (editTextArtDay.getText().toString().isEmpty()) {
                    ToastUtil.showShort("搜索不能为空！");
                } else {
                    //跳转到搜索结果页
                    IntentUtils.getInstance().with(getActivity(), SearchListActivity.class).
                            putString("searchText", editTextArtDay.getText().toString())
                            .start();
                }
                // Returning true consumes the search action. Every other action returns false and
                // keeps its default handling.
                return true;
            }
            return false;
        });

    }

    //数据加载
    private void setEcpandableRecycler() {
        // Results are groups of SampleGroupBean.PageBean whose children are ListBean rows, shown
        // in a single vertical list.
        daySearchDataRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SampleAdapter(getContext());
        mAdapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<SampleGroupBean.PageBean, SampleGroupBean.PageBean.ListBean>() {
            @Override
            public void onGroupClicked(SampleGroupBean.PageBean group) {

            }

            @Override
            public boolean onGroupLongClicked(SampleGroupBean.PageBean group) {
                return false;
            }

            @Override
            public void onChildClicked(SampleGroupBean.PageBean group, SampleGroupBean.PageBean.ListBean child) {
                // Entries with logSort 8 open TuijianDetailActivity2 in edit mode under request
                // code 2000. Every other entry opens EntityDetailActivity by its log id.
                if (child.getLogSort() == 8) {
                    startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                            .putExtra("edit", true)
                            .putExtra("logId", child.getLogId())
                            .putExtra("type", child.getLogSort())
                            .putExtra("position", 0), 2000);
                } else {
                    IntentUtils.getInstance().with(getActivity(), EntityDetailActivity.class)
                            .putString("id", child.getLogId())
                            .start();
                }

            }

            // Returns true for every group, whatever isExpand is.
            @Override
            public boolean onInterceptGroupExpandEvent(SampleGroupBean.PageBean group, boolean isExpand) {
                return true;
            }
        });
        // Supplies an empty-state row inflated from R.layout.empty; onBindViewHolder binds nothing
        // into it.
        mAdapter.setEmptyViewProducer(new ViewProducer() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return new DefaultEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder) {

            }
        });
        // Handles taps on a row's child views. Each of the three rating buttons sends a type code
        // to mPresenter.fav: its own code when the matching count on getLogPraiseUser() is 0, and
        // 0 otherwise. Example: iv_good with getPraiseSum2() equal to 0 sends 2, and with any
        // other count sends 0. A null getLogPraiseUser() always sends 0.
        mAdapter.setOnItemChildClickListener((view, adapter, item) -> {
            if (view.getId() == R.id.iv_good) {//点赞好评
                typeClick = 3;
                if (item.getLogPraiseUser() != null && item.getLogPraiseUser().getPraiseSum2() == 0) {
                    mPresenter.fav("2", item.getLogId(), item);
                } else {
                    mPresenter.fav("0", item.getLogId(), item);
                }
            } else if (view.getId() == R.id.iv_nogood) {//差评
                typeClick = 3;
                if (item.getLogPraiseUser() != null && item.getLogPraiseUser().getPraiseSum3() == 0) {
                    mPresenter.fav("3", item.getLogId(), item);
                } else {
                    mPresenter.fav("0", item.getLogId(), item);
                }
            } else if (view.getId() == R.id.iv_fav) {//喜欢
                typeClick = 1;
                if (item.getLogPraiseUser() != null && item.getLogPraiseUser().getPraiseSum1() == 0) {
                    mPresenter.fav("1", item.getLogId(), item);
                } else {
                    mPresenter.fav("0", item.getLogId(), item);
                }

            } else if (view.getId() == R.id.iv_zhuanfa) {//转发
                // Forwarding opens ZhuanfaActivity for a result under request code 2000, passing
                // the user and log ids as strings.
                startActivityForResult(new Intent(MyApp.getContext(), ZhuanfaActivity.class)
                        .putExtra("userId", "" + item.getTbUserId()).putExtra("logId", "" + item.getLogId()), 2000);
            } else if (view.getId() == R.id.image_child) {//展示图片
                // Image taps do nothing when getForbidden() is the string 0. Otherwise they open
                // TuijianDetailActivity with the entry id and logSort as strings.
                if ("0".equals(item.getForbidden())) {
                    return;
                }
                startActivity(new Intent(getActivity(), TuijianDetailActivity.class)
                        .putExtra("id", "" + item.getEntryId())
                        .putExtra("type", "" + item.getLogSort()));
            } else {//跳转到详情页
                // Any other child view opens ArtDayActivity with the current category index, the
                // log id, the category name as title and the current chip list as mTypeList. These
                // are the same three values the first newInstance takes.
                IntentUtils.getInstance().with(getActivity(), ArtDayActivity.class)
                        .putInt("mCategoryIndex", mPresenter.mCategoryIndex)
                        .putString("logId", item.getLogId())
                        .putString("title", mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName())
                        .putListSerializable("mTypeList", (ArrayList) mTagAdapter.getData())
                        .start();
            }
        });
        daySearchDataRecycler.setAdapter(mAdapter);
    }

    /**
     * finishLoadMore(1500) ends any open load-more state after 1500 ms, and the list then reloads.
     */
    @Override
    public void refresh(SampleGroupBean.PageBean.ListBean item) {//刷新当前数据
        // Reloads from page 1, which replaces the list, so no page already shown comes twice.
        refreshLayout.finishLoadMore(1500);
        mPresenter.loadList(1);
    }

    @Override
    protected void loadData() {
        // The embedded variant repeats the presenter setup from initData but leaves the toolbar
        // alone. Otherwise, once the presenter has categories, loadData(7) resets the label to 类别
        // and asks the presenter to build the tags for index 7. With no categories nothing happens
        // here.
        if (fragmentType == 1) {
            mPresenter.mCategoryIndex = mCategoryIndex;
            mPresenter.mTypeList = mTypeList;
            mPresenter.fragmentType = fragmentType;
            mPresenter.logId = logId;
            rlTitle.setVisibility(View.GONE);
            initTag(mPresenter.mCategoryIndex);
        } else {
            if (mPresenter.categoryList.size() != 0) {
                loadData(7);
            }
        }
    }

    @Override
    protected void initListener() {
        // Pull to refresh reloads page 1. The spinner is closed 1500 ms after the pull,
        // independent of when the request finishes.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout1.finishRefresh(1500);
            mPresenter.loadList(1);
        });
        // Example: with mPage at 1, page 2 is requested and mPage is left at 2, and loadList then
        // appends that page to the groups already shown.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            refreshLayout12.finishLoadMore(1500);
            // The page number is advanced before the request.
            mPresenter.loadList(++mPresenter.mPage);
        });
        //标题栏
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Disabled chips ignore taps. Otherwise the tapped column and its icon are saved for
            // the popup or TypeActivity that follows.
            if (mTagAdapter.getItem(position).isUnable()) {
                return;
            }
            mCurConditionIndex = position;
            ivItem = ((View) mTagAdapter.getViewByPosition(searchConditionRecycler, position, R.id.iv_item));
            // The column together with the category decides which option list is requested.
            // Category 6 maps columns 0 to 2 to different lists than the other categories do.
            switch (position) {
                case 0: // 形式

                    if (mPresenter.mCategoryIndex == 6) {
                        mPresenter.getTagList6(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    } else {
                        mTag1View = view;
                        mPresenter.getTag1List(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    }
                    break;
                case 1:
                    if (mPresenter.mCategoryIndex == 6) {
                        mTag2View = view;
                        mPresenter.getAddressFilter();
                    } else {
                        // Column 1 needs a form first. If chip 0 has an id of 0 or below, a toast
                        // is shown and nothing is requested.
                        if (mTagAdapter.getItem(0).getId() <= 0) {
                            ToastUtil.showShort("请先选择形式");
                            return;
                        }
                        mPresenter.getTagList2(mTagAdapter.getItem(0).getId());
                    }
                    break;
                case 2:
                    mTag2View = view;
                    // Column 2 depends on the category: 0 requests the broad list, 2 the read
                    // list, 6 list 5, and any other category the address filter.
                    switch (mPresenter.mCategoryIndex) {
                        case 0:
                            mPresenter.getTagList3Broad();
                            break;
                        case 2:
                            mPresenter.getTagList3Read();
                            break;
                        case 6:
                            mTag5View = view;
                            mPresenter.getTagList5(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                            break;
                        default:
                            mPresenter.getAddressFilter();
                            break;
                    }
                    break;
                case 3:
                    mPresenter.getTag4List();
                    break;
                case 4:
                    mTag5View = view;
                    mPresenter.getTagList5(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 5:
                    mPresenter.getTagList6(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 6:
                    // Column 6: category 5 requests the game list, category 4 list 9, and every
                    // other category list 7.
                    if(mPresenter.mCategoryIndex==5){
                        mPresenter.getTagList3Game();
                    }else if (mPresenter.mCategoryIndex==4){
                        mTag4View = view;
                        mPresenter.getTag9List();
                    }else {
                        mPresenter.getTagList7();
                    }


                    break;
                case 7:
                    // Column 7 requests list 8 for every category.
                    if (mPresenter.mCategoryIndex == 4) {
                        mPresenter.getTag8List();
                    } else if (mPresenter.mCategoryIndex == 5) {
                        mPresenter.getTag8List();
                    } else {
                        mPresenter.getTag8List();
                    }
                    break;

                default:
                    break;
            }


        });
    }

    //类型
    private void showPartShadow(View view, List<TypeListBean.ListBean> list, int index) {
        // Category popup. It is built once and then reused; on reuse the highlighted row is reset
        // to index only while the label still reads 类别, so a chosen category keeps its row.
        // Picking a row calls loadData with that row, and categoryImage is selected while the
        // popup is open.
        if (popupView == null) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            if (null != categoryImage) {
                                categoryImage.setSelected(true);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (null != categoryImage) {
                                categoryImage.setSelected(false);
                            }
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), (position, item) -> {
                        loadData(position);
                    })).setCurrentPosition(index);
        } else {
            if (TextUtils.equals(category_text.getText().toString().trim(), "类别")) {
                //类型选择
                popupView.setCurrentPosition(index);
            }
        }
        // Data is set on every call, so the popup always shows the list it was just given.
        popupView.setData(list);
        // When show() returns null, the cached popup is dropped, rebuilt with the row it last had,
        // and shown through a recursive call. showPartShadow2 to showPartShadow5 follow the same
        // pattern.
        if (null == popupView.show()) {
            int a = popupView.getCurrentPosition();
            popupView = null;
            showPartShadow(view, list, a);
        }
    }

    /***
     * 请求选择类型的数据
     * *
     */
    private void loadData(int index) {
        // Index 7 resets the label to 类别 without reading categoryList; any other index shows that
        // entry's name, for example index 2 shows categoryList.get(2).getName(). Both cases then
        // call mPresenter.initTag(index).
        if (index == 7) {
            category_text.setText("类别");
        } else {
            category_text.setText(mPresenter.categoryList.get(index).getName());
        }
        mPresenter.initTag(index);
    }

    //排序
    private void showPartShadow2(View view, List<TypeListBean.ListBean> list, int position) {
        // Sort popup, opened by sortShow with row 1 highlighted. Picking a row stores its id as a
        // string in mPresenter.sortType and reloads page 1. On reuse, the previously highlighted
        // row is kept.
        if (popupView2 == null) {
            popupView2 = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), (position1, item) -> {
                                mPresenter.sortType = "" + item.getId();
                                LogUtils.e("showPartShadow2");
                                mPresenter.loadList(1);
                            }
                    )).setCurrentPosition(position);
        }
        popupView2.setData(list);
        if (null == popupView2.show()) {
            int a = popupView2.getCurrentPosition();
            popupView2 = null;
            showPartShadow2(view, list, a);
        }
    }

    //形式
    private void showPartShadow3(View view, List<TypeListBean.ListBean> list, int position) {
        LogUtils.e("currentPosition:" + position);
        // Form popup for chip 0. On reuse, the highlight is cleared to -1 while chip 0 still reads
        // 形式. Picking a row passes its index to loadTypeChange and clears the icon's selected
        // state.
        if (popupView3 == null) {
            popupView3 = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            if (ivItem != null) {
                                ivItem.setSelected(true);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (ivItem != null) {
                                ivItem.setSelected(false);
                            }
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), (position1, item) -> {
                                loadTypeChange(position1);
                                if (ivItem != null) {
                                    ivItem.setSelected(false);
                                }
                            }

                    )).setCurrentPosition(position);
        } else {
            if (TextUtils.equals(mTagAdapter.getItem(0).getName(), "形式")) {
                //类型选择改变
                popupView3.setCurrentPosition(-1);
            }
        }
        popupView3.setData(list);
        if (null == popupView3.show()) {
            int a = popupView3.getCurrentPosition();
            popupView3 = null;
            showPartShadow3(view, list, a);
        }
    }

    /***
     * 请求选择类型的数据
     * *
     */
    private void loadTypeChange(int index) {
        // Applies a picked form. The index points into mPresenter.mTag1List, the same list the
        // form popup shows. The dependent lists (2, 3, game, broad and read) go to
        // mPresenter.clear, chip 1 gets its default title from mPresenter.type, and chip 2 gets
        // its default title and is disabled when isUnable returns true for the new form.
        TypeListBean.ListBean item = mPresenter.mTag1List.get(index);
        mPresenter.clear(mPresenter.mTag2List,
                mPresenter.mTag3List,
                mPresenter.mTag3GameList,
                mPresenter.mTag3BroadList,
                mPresenter.mTag3ReadList);
        // Writes the form into the tapped column, which is chip 0 when this is reached from the
        // form popup.
        mTagAdapter.setData(mCurConditionIndex, item);
        mTagAdapter.setData(1, new TypeListBean.ListBean(mPresenter.type[mPresenter.mCategoryIndex][1]));
        TypeListBean.ListBean item1 = new TypeListBean.ListBean(mPresenter.type[mPresenter.mCategoryIndex][2]);
        //清空第二项数据
        item1.setUnable(mPresenter.isUnable(item));
        // Only chip 2 goes through setDataLoadData; chips 0 and 1 are updated with setData.
        mTagAdapter.setDataLoadData(2, item1);
    }

    /**
     * Popup for list 5. Picking a row writes it into the tapped column through setDataLoadData and
     * clears the icon's selected state.
     */
    private void showPartShadow4(View view, List<TypeListBean.ListBean> list, int position, int index) {
        if (popupView4 == null) {
            popupView4 = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            if (ivItem != null) {
                                ivItem.setSelected(true);
                            }

                        }

                        @Override
                        public void onDismiss() {
                            if (ivItem != null)
                                ivItem.setSelected(false);
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), (position1, item) -> {
                                mTagAdapter.setDataLoadData(mCurConditionIndex, item);
                                if (ivItem != null)
                                    ivItem.setSelected(false);
                            }
                    )).setCurrentPosition(index);
        }
        popupView4.setData(list);
        if (null == popupView4.show()) {
            int a = popupView4.getCurrentPosition();
            popupView4 = null;
            showPartShadow4(view, list, position, a);
        }
    }

    /**
     * Works like showPartShadow4, with the same row handling, but is held in popupView5 and takes
     * a single position argument.
     */
    private void showPartShadow5(View view, List<TypeListBean.ListBean> list, int position) {
        if (popupView5 == null) {
            popupView5 = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            if (ivItem != null) {
                                ivItem.setSelected(true);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (ivItem != null) {
                                ivItem.setSelected(false);
                            }
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), (position1, item) -> {
                                mTagAdapter.setDataLoadData(mCurConditionIndex, item);
                                if (ivItem != null)
                                    ivItem.setSelected(false);
                            }
                    )).setCurrentPosition(position);
        }
        popupView5.setData(list);
        if (null == popupView5.show()) {
            int a = popupView5.getCurrentPosition();
            popupView5 = null;
            showPartShadow5(view, list, a);
        }
    }

    @Override
    public void onClick(View v) {
        // The category label opens the category popup with row 7 highlighted; the sort button
        // opens the sort popup.
        switch (v.getId()) {
            case R.id.category_text:
                //类别（总类）
                showPartShadow(v, mPresenter.categoryList, 7);
                break;
            case R.id.image_sort_btn:
                //排序
                sortShow(v);
                break;
        }
    }

    public void sortShow(View v) {
        showPartShadow2(v, mPresenter.sortList, 1);
    }

    //地址筛选
    private void showAddress(View view) {
        // Address filter dialog, built once around mPresenter.mAddressList. Each call refreshes it
        // with the current list and isEchoAddress before showing it.
        if (customAddBrushDialog == null) {
            customAddBrushDialog = (CustomAddressFilterDialog) new XPopup.Builder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            if (ivItem != null) {
                                ivItem.setSelected(true);
                            }
                        }

                        @Override
                        public void onDismiss() {
                            if (ivItem != null) {
                                ivItem.setSelected(false);
                            }
                        }
                    })
                    .asCustom(new CustomAddressFilterDialog(getActivity(), mPresenter.mAddressList,
                            (position, item, value) -> {
                                // value is a comma-separated id string, and each part becomes an
                                // item with an empty name. Example: 3,7 gives two items with ids 3
                                // and 7, and 3 alone gives one. The tapped column then gets a bean
                                // built from item, 1 and those items.
                                List<TypeListBean.ListBean> items = new ArrayList<>();
                                if (value.contains(",")) {
                                    for (String id : value.split(",")) {
                                        items.add(new TypeListBean.ListBean("", Integer.valueOf(id)));
                                    }
                                } else {
                                    items.add(new TypeListBean.ListBean("", Integer.valueOf(value)));
                                }
                                mTagAdapter.setDataLoadData(mCurConditionIndex, new TypeListBean.ListBean(item, 1, items));
                                mTagAdapter.notifyDataSetChanged();
                                if (ivItem != null)
                                    ivItem.setSelected(false);
                            }));
        }
        customAddBrushDialog.setData(mPresenter.mAddressList, mPresenter.isEchoAddress);
        customAddBrushDialog.show();
    }


    /**
     * Closes the first four popups. It only dismisses popups that are currently showing.
     */
    public void setDialogShowOrCannel() {
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
        }
        if (popupView2 != null && popupView2.isShow()) {
            popupView2.dismiss();
        }
        if (popupView3 != null && popupView3.isShow()) {
            popupView3.dismiss();
        }
        if (popupView4 != null && popupView4.isShow()) {
            popupView4.dismiss();
        }
    }

    /**
     * Exposes the chip adapter through the contract.
     */
    @Override
    public SearchConditionAdapter getTagAdapter() {
        return mTagAdapter;
    }

    @Override
    public void loadList(List<SampleGroupBean.PageBean> list, int pageNum, String total) {
        // For category 6, isRetrieve ends true only if every chip has id 0, or if there are no
        // chips; the loop stops at the first non-zero id. Example: chip ids 0, 0, 4 give false.
        // Every other category leaves it false.
        boolean isRetrieve = false;
        if (mPresenter.mCategoryIndex == 6) {
            isRetrieve = true;
            for (int i = 0; i < mTagAdapter.getData().size(); i++) {
                if (mTagAdapter.getItem(i).getId() == 0) {
                    isRetrieve = true;
                } else {
                    isRetrieve = false;
                    break;
                }
            }
        }

        // The record count is shown unless isRetrieve is true.
        if (!isRetrieve) {
            tvSearchNum.setText("共搜索到" + CommonUtils.getStr(total, "0") + "条记录");
            tvSearchNum.setVisibility(View.VISIBLE);
        } else {
            tvSearchNum.setVisibility(View.GONE);
        }

        // Later pages are merged by putting the groups already shown in front of the new page, so
        // setList always receives the whole list. Example: 20 groups shown plus a page 2 with 20
        // groups gives 40, while page 1 replaces everything.
        if (pageNum != 1 && mAdapter.getList() != null) {
            list.addAll(0, mAdapter.getList());
        }
        // The adapter is given isRetrieve as setHintYear and the current category id before it
        // receives the list.
        mAdapter.setHintYear(isRetrieve);
        LogUtils.e("mCategoryIndex:" + mPresenter.mCategoryIndex + "   mPresenter.categoryList.get(mCategoryIndex).getId():" + mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
        mAdapter.setTypeId(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
        mAdapter.setList(list);
    }

    @Override
    public void initTag(int index) {
        // Switching category replaces all chips with the presenter's type list. The
        // first-column popup is reset to row 0 so it does not keep a row from the previous
        // category.
        mTagAdapter.setNewData(mPresenter.mTypeList);
        //类别选择了其他的后  ，形式类别恢复默认值
        if (popupView3 != null) {
            popupView3.setCurrentPosition(0);
        }
    }

    /**
     * The View callbacks each show the matching presenter list: forms in the form popup, list 5 in
     * its own popup, addresses in the address dialog, and every other list in TypeActivity tagged
     * with a list code.
     */
    @Override
    public void getTag1List() {
        showPartShadow3(mTag1View, mPresenter.mTag1List, -1);
    }

    @Override
    public void getTagList2() {
        startTypeActivity(mPresenter.mTag2List, 2);
    }

    @Override
    public void getTagList3() {
        startTypeActivity(mPresenter.mTag3List, 3);
    }

    /**
     * Codes 33, 31 and 32 mark the broad, read and game variants of column 3, so onActivityResult
     * writes back to the right presenter list.
     */
    @Override
    public void getTagList3Broad() {
        startTypeActivity(mPresenter.mTag3BroadList, 33);
    }

    @Override
    public void getTagList3Read() {
        startTypeActivity(mPresenter.mTag3ReadList, 31);
    }

    @Override
    public void getTagList3Game() {
        startTypeActivity(mPresenter.mTag3GameList, 32);
    }

    @Override
    public void getTag4List() {
        startTypeActivity(mPresenter.mTag4List, 4);
    }

    @Override
    public void getTagList5(int index) {
        showPartShadow4(mTag5View, mPresenter.mTag5List, index, -1);
    }

    @Override
    public void getTagList6() {
        startTypeActivity(mPresenter.mTag6List, 6);
    }

    @Override
    public void getAddressFilter() {
        showAddress(mTag2View);
    }

    @Override
    public void getTagList7() {
        startTypeActivity(mPresenter.mTag7List, 7);
    }

    @Override
    public void getTag8List() {
        startTypeActivity(mPresenter.mTag8List, 8);
    }

    @Override
    public void getTag9List() {
        startTypeActivity(mPresenter.mTag9List, 9);
    }

    /**
     * Opens TypeActivity under request code 100 for the tapped column. backListIndex is stored,
     * and fragmentResult on the base activity is pointed at this fragment, before the launch. The
     * title is the tapped column's default name from mPresenter.type. yearType is 1 only for
     * category 1 with list code 6; for example, column 5 in category 1 opens list 6 with yearType
     * 1.
     */
    private void startTypeActivity(List<TypeListBean.ListBean> list, int position) {
        backListIndex = position;
        getBaseActivity().fragmentResult = this;
        IntentUtils.getInstance().with(getActivity(), TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.type[mPresenter.mCategoryIndex][mCurConditionIndex]))
                .putInt("index", mCurConditionIndex)
                .putInt("yearType", mPresenter.mCategoryIndex == 1 && position == 6 ? 1 : 0)
                .putString("yearBackStr", yearBackStr)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList<TypeListBean.ListBean>) list)
                .start(100);
    }

    /**
     * Returns the year text held in yearBackStr, the same value that is sent to TypeActivity.
     */
    @Override
    public String getYearBackStr() {
        return yearBackStr;
    }

    /**
     * Request 100 is the TypeActivity result. The values come from typeBackIndex, typeBackList and
     * typeDataBackList rather than from data, and a typeBackIndex of -1 means there is nothing to
     * apply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//接收选择的数据回调
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (typeBackIndex != -1) {
                if (typeBackList == null) typeBackList = new ArrayList<>();
                // With no chosen items, the chip is reset to its default title with id 0.
                // Otherwise it takes the first item's name and id and carries all the items.
                // Example: picking A (id 5) and B (id 9) gives a chip named A with id 5 that holds
                // both.
                if (typeBackList.size() == 0) {
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(CommonUtils.getStr(mPresenter.type[mPresenter.mCategoryIndex][typeBackIndex]), 0, typeBackList));
                } else {
                    TypeListBean.ListBean listBean = typeBackList.get(0);
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(listBean.getName(), listBean.getId(), typeBackList));
                }
                // A non-empty returned list replaces the presenter list named by backListIndex, so
                // the next TypeActivity launch for that list receives it.
                if (typeDataBackList != null && typeDataBackList.size() != 0) {
                    List<TypeListBean.ListBean> mList = null;
                    switch (backListIndex) {
                        case 2:
                            mList = mPresenter.mTag2List;
                            break;
                        case 3:
                            mList = mPresenter.mTag3List;
                            break;
                        case 6:
                            mList = mPresenter.mTag6List;
                            break;
                        case 7:
                            mList = mPresenter.mTag7List;
                            break;
                        case 8:
                            mList = mPresenter.mTag8List;
                            break;
                        case 9:
                            mList = mPresenter.mTag9List;
                            break;
                        case 4:
                            mList = mPresenter.mTag4List;
                            break;
                        case 31:
                            mList = mPresenter.mTag3ReadList;
                            break;
                        case 32:
                            mList = mPresenter.mTag3GameList;
                            break;
                        case 33:
                            mList = mPresenter.mTag3BroadList;
                            break;
                    }
                    mList.clear();
                    mList.addAll(typeDataBackList);
                }
            }
            // Both lists are cleared and the index is set to -1 after every request-100 result, so
            // a later result that sets none of them changes no chip.
            if (typeDataBackList != null)
                typeDataBackList.clear();
            if (typeBackList != null)
                typeBackList.clear();
            typeBackIndex = -1;
        } else if (resultCode == 2000) {
            refreshLayout.finishLoadMore(1500);
            mPresenter.loadList(1);
        }
    }
}
