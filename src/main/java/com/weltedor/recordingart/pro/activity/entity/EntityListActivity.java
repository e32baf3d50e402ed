/*
 * Shows a paged list of log entries for one tag, filled through the presenter, which calls back
 * showList. Each page lands in mData, a list the activity shares with EntityListAdapter. loadList
 * is the single entry for every page request: it uses the tag's own request while byTag holds and
 * a tag bean is present, and otherwise the grid request. Grid cells ask the presenter for their
 * lists, and the presenter answers through the get* callbacks, which open popups or TypeActivity.
 * onActivityResult writes a TypeActivity pick back into the grid and into the presenter list that
 * backListIndex names. The page field is shared by all of this: refreshes and filter changes set
 * it to 1, and load more increments it.
 */
package com.weltedor.recordingart.pro.activity.entity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.EntityListAdapter;
import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * All logs of one tag of a category page (movie, series, show, sport, book, game). It opens with
 * the list of the tapped tag (extras bean, type "1".."6", index2 = tag page, position = place on
 * that page); once the user changes a filter cell, the category or the sort, it lists by the
 * filter grid instead, like AllMovieActivity.
 */
public class EntityListActivity extends BaseMvpActivity<EntityPresenter> implements EntityContact.View {
    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_entity_list_top)
    RecyclerView rvEntityListTop;
    @BindView(R.id.rv_entity_list_data)
    RecyclerView rvEntityListData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_entity_select_type)
    LinearLayout btnEntitySelectType;
    @BindView(R.id.btn_entity_list_sort)
    ImageView btnEntityListSort;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;

    /**
     * Holds this activity; it is used as the context for the adapter, the intents and the fourth
     * popup.
     */
    private Context mContext;
    private EntityListAdapter mEntityListAdapter;
    /**
     * Each entry is a group, and its getList() holds the rows; the item click indexes mData by
     * group and child. This same list instance is passed to EntityListAdapter, so showList changes
     * it in place and then notifies the adapter.
     */
    private List<EntityListBean.PageBean> mData = new ArrayList<>();
    /**
     * A 1-based page sent with every request. showList clears mData only when it is 1, so any new
     * query must reset it to 1 before calling loadList.
     */
    private int page = 1;
    /**
     * True while the list is the tapped tag's list; false once the filter grid drives it.
     */
    private boolean byTag = true;
    /**
     * Set while the grid is filled with a category's default cells.
     */
    private boolean fillingGrid;
    /**
     * The filter grid. The click switch and typeBackIndex both refer to its cells by position, 0
     * to 7.
     */
    private SearchConditionAdapter mTagAdapter;
    /**
     * Category picker. Like the sort popup and the two cell popups below, it is built on first use
     * and reused afterwards.
     */
    private CustomPartShadowPopupView popupView;
    private CustomPartShadowPopupView popupView2;
    private CustomPartShadowPopupView popupView3;
    private CustomPartShadowPopupView popupView4;
    /**
     * Last tapped grid cell. The presenter callbacks getTagList and getTagList5 carry only a
     * position, so they anchor their popups to this view.
     */
    private View mTag5View;

    /**
     * When bean is null, the title is empty and loadList goes straight to the grid request.
     */
    @IntentData
    TagBean bean;
    /**
     * Category of the page the tag came from: 1 movie, 2 series, 3 show, 4 sport, 5 book, 6 game.
     */
    @IntentData
    String type;
    /**
     * Tag page of the category screen and the tag's place on it; together with type they tell
     * which list request belongs to the tag.
     */
    @IntentData
    int index2;
    @IntentData
    int position;

    /**
     * Grid cell that a returning TypeActivity pick belongs to; -1 means nothing is pending, and
     * onActivityResult sets it back to -1 after use.
     */
    @IntentData
    int typeBackIndex;
    /**
     * Only passed on to the presenter through getYearBackStr.
     */
    @IntentData
    String yearBackStr;
    /**
     * Which presenter list the last TypeActivity was opened with (same codes as AllMovieActivity).
     */
    int backListIndex;
    /**
     * Items picked in TypeActivity. The first item's name and id become the label of the cell at
     * typeBackIndex.
     */
    @IntentData
    List<TypeListBean.ListBean> typeBackList = null;
    /**
     * Full list as TypeActivity returned it. It is copied into the presenter list that
     * backListIndex names.
     */
    @IntentData
    List<TypeListBean.ListBean> typeDataBackList = null;

    @OnClick({R.id.btn_title_back, R.id.btn_entity_list_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_entity_list_sort:
                // The sort popup lists the presenter's sortList.
                showPartShadow2(view, mPresenter.sortList);
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_entity_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initView() {
        mContext = this;
        tvTitle.setText(bean == null ? "" : CommonUtils.getStr(bean.getName()));
        // With auto load off, the next page is asked for only on an explicit pull-up.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes showList replace the rows instead of appending.
                page = 1;
                loadList();
                // The refresh indicator closes after a fixed 1.5 s delay, whether or not the
                // response has arrived yet; load more does the same.
                refresh.finishRefresh(1500);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadList();
                refresh.finishLoadMore(1500);
            }
        });
        // Four columns, so the eight cells handled below fill two rows.
        rvEntityListTop.setLayoutManager(new GridLayoutManager(this, 4));
        mTagAdapter = new SearchConditionAdapter(new SearchConditionAdapter.Callback() {
            @Override
            public void reloadData() {
                // Filling the grid for the tag's own category is not a filter change.
                if (fillingGrid) return;
                // A filter cell changed: from now on the grid decides the list.
                byTag = false;
                // The new filter starts from the first page, so the old rows are cleared when it
                // answers.
                page = 1;
                loadList();
            }
        });
        rvEntityListTop.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTag5View = view;
            // Cells as in AllMovieActivity: 0 and 4 open popups in place once the presenter has
            // their list (0 asks for the category's forms, as the day list does), the others ask
            // the presenter, which calls back one of the get* methods that open TypeActivity.
            switch (position) {
                case 0:
                    mPresenter.getTagList(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 1:
                    // Cell 1's choices depend on what cell 0 holds, so the request carries the id
                    // of cell 0's current item.
                    mPresenter.getTagList2(position, mTagAdapter.getItem(0).getId());
                    break;
                case 2:
                    // the category's own third list, as the day list's third cell: 播出, 出版, 出品, else 地点
                    if (mPresenter.mCategoryIndex == 0) {
                        mPresenter.getBroadcastTag(position);
                    } else if (mPresenter.mCategoryIndex == 2) {
                        mPresenter.getReadCreate(position);
                    } else if (mPresenter.mCategoryIndex == 5) {
                        mPresenter.getTagList3Game(position);
                    } else {
                        mPresenter.getAddressTag(position, 1);
                    }
                    break;
                case 3:
                    // The second argument picks the year list: getYearTag sends 1 to mPlayYearList
                    // and any other value to mWorksYearList.
                    mPresenter.getPlayYear(position, 1);
                    break;
                case 4:
                    mPresenter.getTagList5(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 5:
                    mPresenter.getTagList2Type(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 6:
                    // For category row 4, cell 6 is a second year cell instead of an area cell.
                    if (mPresenter.mCategoryIndex == 4) {
                        mPresenter.getPlayYear(position, 2);
                    } else {
                        mPresenter.getTagArea(position);
                    }
                    break;
                case 7:
                    mPresenter.getPlayYear(position, 2);
                    break;
            }
        });
        mEntityListAdapter = new EntityListAdapter(mContext, mData);
        rvEntityListData.setAdapter(mEntityListAdapter);
        mEntityListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int group, int child) {
                // group and child index into mData, and that row's logId opens the detail screen.
                IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                        .putString("id", mData.get(group).getList().get(child).getLogId())
                        .start();
            }
        });
    }

    @Override
    protected void initListener() {
        btnEntitySelectType.setOnClickListener(v -> showPartShadow(v, mPresenter.categoryList));
    }

    @Override
    protected void initData() {
        // The grid is filled before loadList runs. With byTag still true and a bean present, this
        // first request is the tag's own list at page 1.
        mPresenter.initData();
        // The grid starts on the tag's own category.
        mPresenter.initTag(categoryIndex(type));
        loadList();
    }

    /**
     * Row of EntityPresenter.categoryList for a category type: 剧集, 电影, 读物, 演出, 体育, 游戏.
     */
    private int categoryIndex(String type) {
        // Any value other than "2" to "6", including "1", falls to row 1. For example, type "5"
        // gives row 2.
        switch (CommonUtils.getStr(type)) {
            case "2":
                return 0;
            case "5":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "6":
                return 5;
            default:
                return 1;
        }
    }

    private void loadList() {
        if (byTag && bean != null) {
            loadTagList(page);
        } else {
            tvTitle.setText(categoryName());  // the grid lists the whole category, as a category picked does
            // The page goes to the presenter as a string.
            mPresenter.getEntityList(page + "");
        }
    }

    /**
     * Picks the list request that matches how the category screen counted this tag: fixed
     * version tags (those with a typeId) go by tag name and type, status tags by the status code
     * their count was asked with, tags from the server by their own list.
     */
    private void loadTagList(int page) {
        boolean versionTag = bean.getTypeId() != null;
        switch (CommonUtils.getStr(type)) {
            case "1": //电影: 0/1 版本, 2 地区, 3 精选, 4 年份
                if (index2 == 2) {
                    mPresenter.getListByMovieArea(bean, page);
                } else if (index2 == 3) {
                    mPresenter.getListByThree("1", bean, page);
                } else if (index2 == 4) {
                    mPresenter.getListByMovieYear(bean, page);
                } else {
                    mPresenter.getListByTag(type, bean, page);
                }
                break;
            case "2": //剧集: 0 版本, 1 状态 + 地区, 2 平台, 3 年份
                if (index2 == 0) {
                    mPresenter.getListByTag(type, bean, page);
                } else if (index2 == 1) {
                    // Positions 0 to 2 index the status array. For example, position 1 asks for
                    // status "1". Position 3 and later are area tags.
                    if (position < 3) {
                        // 追完, 在追, 弃剧 were counted with status 2, 1, 3
                        mPresenter.getDramaListByStatus(new String[]{"2", "1", "3"}[position], page);
                    } else {
                        mPresenter.getDramaListByArea(bean, page);
                    }
                } else if (index2 == 2) {
                    mPresenter.getDramaListByPlatform(bean, page);
                } else {
                    mPresenter.getShowListByYear(type, bean, page);
                }
                break;
            case "3": //演出: 0 类型, 1 版本 + 大类, 2 大类, 3 年份
                if (index2 == 0) {
                    mPresenter.getShowListByType(bean, page);
                } else if (index2 == 3) {
                    mPresenter.getShowListByYear(type, bean, page);
                } else if (versionTag) {
                    mPresenter.getListByTag(type, bean, page);
                } else {
                    mPresenter.getShowListByLargeType(bean, page);
                }
                break;
            case "4": //体育: 0 赛事, 1 LIVE + 类型 + 球队, 2 球队, 3 年份
                if (index2 == 3) {
                    mPresenter.getShowListByYear(type, bean, page);
                } else if (index2 == 1 && versionTag) {
                    mPresenter.getListByTag(type, bean, page);
                } else if (index2 == 1 && position == 1) {
                    mPresenter.getSportListByType2(bean, page);
                } else if (index2 == 1 || index2 == 2) {
                    mPresenter.getSportListByType3(bean, page);
                } else {
                    mPresenter.getSportListByMatch(bean, page);
                }
                break;
            case "5": //读物: 0 类型, 1 状态/形式/版本, 2 出版, 3 形式
                if (index2 == 0) {
                    mPresenter.getReadListByType2(bean, page);
                } else if (index2 == 2) {
                    mPresenter.getReadListByPress(bean, page);
                } else if (index2 == 3) {
                    mPresenter.getReadListByForm(bean, page);
                } else if (versionTag) {
                    // the page counts these with typeId "4"
                    mPresenter.getListByTag("4", bean, page);
                } else if (position >= 3 && position <= 5) {
                    // Positions 3, 4 and 5 become read types "1", "2" and "3". For example,
                    // position 4 sends "2".
                    mPresenter.getReadListByType(String.valueOf(position - 2), page);
                } else {
                    // 读完 3, 在读 2, 弃读 11, 二刷 4
                    String status = position == 0 ? "3" : position == 1 ? "2" : position == 2 ? "11" : "4";
                    mPresenter.getReadListByStatus(status, page);
                }
                break;
            case "6": //游戏: 0 版本 + 类型, 1 状态 + 平台, 2 平台, 3 年份
                if (index2 == 2) {
                    mPresenter.getGameListByPlatform(bean, page);
                } else if (index2 == 3) {
                    mPresenter.getShowListByYear(type, bean, page);
                } else if (versionTag) {
                    mPresenter.getListByTag(type, bean, page);
                } else if (index2 == 1) {
                    // 通关, 弃坑, 二周目 were counted with status 1, 4, 12
                    String status = position == 0 ? "1" : position == 1 ? "4" : "12";
                    mPresenter.getGameListByStatus(status, page);
                } else {
                    mPresenter.getGameListByType(bean, page);
                }
                break;
        }
    }

    private void showPartShadow(View view, List<TypeListBean.ListBean> data) {
        if (popupView == null) {
            // Built once and anchored to the view of the first call; later calls only update the
            // marked row and the data.
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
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
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        tvTitle.setText(bean.getName());
                        // The new category's grid reloads the list (SearchConditionAdapter.setNewData).
                        byTag = false;
                        page = 1;
                        mPresenter.initTag(position);
                    }));
        }
        popupView.setCurrentPosition(mPresenter.mCategoryIndex);  // the category the list shows
        popupView.setData(data);
        popupView.show();
    }

    /**
     * 排序方式
     */
    private void showPartShadow2(View view, List<TypeListBean.ListBean> data) {
        if (popupView2 == null) {
            popupView2 = (CustomPartShadowPopupView) new XPopup.Builder(this)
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
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // The pick's id is stored as text in the presenter's sortType.
                        mPresenter.sortType = bean.getId() + "";
                        // Clearing byTag sends this reload and every later one through
                        // getEntityList instead of the tag request.
                        byTag = false;
                        page = 1;
                        loadList();
                    }));
        }
        popupView2.setData(data);
        popupView2.show();
    }

    private void showPartShadow3(View view, List<TypeListBean.ListBean> data, int tagIndex) {
        if (popupView3 == null) {
            // Built once, so its callback keeps the tagIndex of the first call; later calls only
            // swap the data.
            popupView3 = (CustomPartShadowPopupView) new XPopup.Builder(this)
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
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // Cell 1's list depends on cell 0, so it is emptied before the new cell 0
                        // value is written.
                        mPresenter.clear(mPresenter.mTag2List);
                        mTagAdapter.setDataLoadData(tagIndex, bean);
                    }));
            // No row is marked until initTag sets the first one after a grid refill.
            popupView3.setCurrentPosition(-1);
        }
        popupView3.setData(data);
        popupView3.show();
    }

    private void showPartShadow4(View view, List<TypeListBean.ListBean> data, int tagIndex) {
        if (popupView4 == null) {
            // Same build-once rule as popupView3, here for cell 4's extra conditions.
            popupView4 = (CustomPartShadowPopupView) new XPopup.Builder(mContext)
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
                    .asCustom(new CustomPartShadowPopupView(mContext, (position, bean) -> mTagAdapter.setDataLoadData(tagIndex, bean)));
        }
        popupView4.setData(data);
        popupView4.show();
    }

    @Override
    public SearchConditionAdapter getTagAdapter() {
        return mTagAdapter;
    }

    @Override
    public String getYearBackStr() {
        return yearBackStr;
    }

    @Override
    public void getAddressFilter() {
    }

    @Override
    public void initTag(int position) {
        // setNewData asks for a reload; the tag's list stays until the user changes the grid.
        fillingGrid = byTag;
        mTagAdapter.setNewData(mPresenter.mTypeList);
        // Cleared straight after the refill, so later cell edits reload the list again.
        fillingGrid = false;
        if (popupView3 != null) {
            // A new category's cell-0 popup starts with its first row marked.
            popupView3.setCurrentPosition(0);
        }
    }

    @Override
    public void getTagList(int position) {
        showPartShadow3(mTag5View, mPresenter.mTagList, position);
    }

    @Override
    public void getTagList5(int position) {  //更多条件
        showPartShadow4(mTag5View, mPresenter.mTag5List, position);
    }

    /**
     * Opens TypeActivity for a cell and records backIndex first. onActivityResult ignores the
     * request code, so backListIndex alone tells it which presenter list the returned data
     * replaces.
     */
    private void startType(int backIndex, String title, int position, List<TypeListBean.ListBean> list, int requestCode) {
        backListIndex = backIndex;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(title))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) list)
                .start(requestCode);
    }

    private String categoryName() {
        return mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName();
    }

    @Override
    public void getTagList2(int position) {
        // backIndex 2 maps back to mTag2List.
        startType(2, categoryName(), position, mPresenter.mTag2List, 4097);
    }

    @Override
    public void getAddressTag(int position) {
        // The title is the cell's default label from the presenter's type table, looked up by
        // category row and cell.
        startType(3, mPresenter.type[mPresenter.mCategoryIndex][position], position, mPresenter.mAddressTagList, 100);
    }

    @Override
    public void getYearTag(int position, int type) {
        // Example: type 1 records 4 and sends mPlayYearList; type 2 records 8 and sends
        // mWorksYearList.
        startType(type == 1 ? 4 : 8, categoryName(), position,
                type == 1 ? mPresenter.mPlayYearList : mPresenter.mWorksYearList, 4098);
    }

    @Override
    public void getTagList2Type(int position) {
        startType(6, categoryName(), position, mPresenter.mTag2TypeList, 4099);
    }

    @Override
    public void getBroadcastTag(int position) {
        startType(33, categoryName(), position, mPresenter.mBroadtcastList, 4100);
    }

    @Override
    public void getTagList3Game(int position) {
        // Unlike startType, this extra also puts "type" 1 and passes the cell position as
        // showType; 32 maps back to mTag3GameList.
        backListIndex = 32;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(categoryName()))
                .putInt("index", position)
                .putInt("type", 1)
                .putInt("showType", position)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag3GameList)
                .start(4101);
    }

    @Override
    public void getReadCreate(int position) {
        startType(31, categoryName(), position, mPresenter.mTag3List, 4102);
    }

    @Override
    public void getAreaTag(int position) {
        // Puts "type" 1 and no showType; 7 maps back to mAreaTagList.
        backListIndex = 7;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(categoryName()))
                .putInt("index", position)
                .putInt("type", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mAreaTagList)
                .start(4103);
    }

    @Override
    public void showList(EntityListBean bean) {
        // Page 1 replaces the rows, and later pages append. If a page has a null result, the rows
        // so far are kept.
        if (page == 1) {
            mData.clear();
        }
        if (bean.getResult() != null) {
            mData.addAll(bean.getResult());
        }
        // The empty view depends on the total across pages. For example, a null page 2 after a
        // full page 1 keeps it hidden.
        rvEmpty.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
        mEntityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showList(TenMovieBean bean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, whatever the request code; a null intent is ignored.
        if (resultCode == 100) {
            if (data == null) return;
            if (typeBackIndex != -1) {
                if (typeBackList == null) {
                    typeBackList = new ArrayList<>();
                }
                if (typeBackList.size() == 0) {
                    // An empty pick shows the cell's default label with id 0.
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(CommonUtils.getStr(mPresenter.type[mPresenter.mCategoryIndex][typeBackIndex]), 0, typeBackList));
                } else {
                    TypeListBean.ListBean bean = typeBackList.get(0);
                    // Otherwise the cell shows the first pick's name and id and carries the whole
                    // pick list.
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(bean.getName(), bean.getId(), typeBackList));
                }
                if (typeDataBackList != null && typeDataBackList.size() != 0) {
                    List<TypeListBean.ListBean> data1 = null;
                    // A backListIndex with no case here leaves every presenter list unchanged.
                    switch (backListIndex) {
                        case 2:
                            data1 = mPresenter.mTag2List;
                            break;
                        case 32:
                            data1 = mPresenter.mTag3GameList;
                            break;
                        case 3:
                            data1 = mPresenter.mAddressTagList;
                            break;
                        case 31:
                            data1 = mPresenter.mTag3List;
                            break;
                        case 4:
                            data1 = mPresenter.mPlayYearList;
                            break;
                        case 8:
                            data1 = mPresenter.mWorksYearList;
                            break;
                        case 6:
                            data1 = mPresenter.mTag2TypeList;
                            break;
                        case 7:
                            data1 = mPresenter.mAreaTagList;
                            break;
                        case 33:
                            data1 = mPresenter.mBroadtcastList;
                            break;
                    }
                    if (data1 != null) {
                        data1.clear();
                        // The presenter list keeps these entries after the clear below, because
                        // addAll has already copied them.
                        data1.addAll(typeDataBackList);
                    }
                }
            }
            // Both back lists are emptied and the index is set to -1, so the next result starts
            // with nothing pending.
            if (typeDataBackList != null) {
                typeDataBackList.clear();
            }
            if (typeBackList != null) {
                typeBackList.clear();
            }
            typeBackIndex = -1;
        }
    }
}
