/*
 * Lists movies page by page through an injected EntityPresenter and lets the user narrow the list
 * with a sort menu and a row of filter tags shown in a four-column grid. Tapping a tag either
 * opens a popup anchored on it or asks the presenter for that tag's options, and the presenter
 * answers through the EntityContact.View callbacks below. Several of those callbacks open
 * TypeActivity with one presenter list and record which list it was in backListIndex. When
 * TypeActivity returns result code 100, onActivityResult writes the chosen tag into the tag
 * adapter and copies the returned selections back into that presenter list. The shared page
 * counter decides whether showList replaces or appends the movie data.
 */
package com.weltedor.recordingart.pro.activity.allmovie;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SearchConditionAdapter;
import com.weltedor.recordingart.adapter.YearMovieAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.bean.TenMovieBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityContact;
import com.weltedor.recordingart.pro.activity.entity.EntityPresenter;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllMovieActivity extends BaseMvpActivity<EntityPresenter> implements EntityContact.View {
    ImageView btnTitleBack;
    TextView tvTitle;
    RecyclerView rvEntityListTop;
    RecyclerView rvEntityListData;
    SmartRefreshLayout refresh;
    LinearLayout btnEntitySelectType;
    ImageView btnEntityListSort;

    private Context mContext;
    private YearMovieAdapter mEntityListAdapter;
    /**
     * Backing list for the movie grid; showList clears and appends to this same object before
     * notifying the adapter, and item clicks index into it by adapter position.
     */
    private List<TenMovieBean.PageBean> mData = new ArrayList<>();
    /**
     * One-based page number sent to the presenter as a string; every new query (refresh, sort
     * change, tag reload) resets it to 1 so showList starts a fresh list, while load-more
     * increments it.
     */
    private int page = 1;
    private SearchConditionAdapter mTagAdapter;
    /**
     * The four popups are built on first use and then reused, with only their data replaced on
     * each showing.
     */
    private CustomPartShadowPopupView popupView;
    private CustomPartShadowPopupView popupView2;
    private CustomPartShadowPopupView popupView3;
    /**
     * Last tapped tag view, kept because the "more conditions" popup opens later from the
     * getTagList5 callback and needs it as its anchor.
     */
    private View mTag5View;
    private CustomPartShadowPopupView popupView4;
    /**
     * Tag position that a TypeActivity result should update; -1 means none, and onActivityResult
     * sets it back to -1 after each result with code 100.
     */
    @IntentData
    int typeBackIndex;
    /**
     * Says which presenter list a TypeActivity result belongs to: 2 mTag2List, 3 mAddressTagList,
     * 4 mPlayYearList, 6 mTag2TypeList, 7 mAreaTagList, 8 mWorksYearList, 31 mTag3List, 32
     * mTag3GameList, 33 mBroadtcastList.
     */
    int backListIndex;

    @IntentData
    List<TypeListBean.ListBean> typeBackList = null;
    @IntentData
    List<TypeListBean.ListBean> typeDataBackList = null;

    /**
     * Category position loaded at start-up when the presenter has categories.
     */
    @IntentData
    private int index;

    /**
     * Click target for the back and sort buttons; the sort button opens the sort popup filled with
     * the presenter's sortList.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_entity_list_sort:
                showPartShadow2(view, mPresenter.sortList);
                break;
        }
    }

    /**
     * Popup for the first tag. Its listener captures tagIndex from the call that created it, so
     * later calls change only the shown data, not the tag position that gets written.
     */
    private void showPartShadow3(View view, List<TypeListBean.ListBean> data, int tagIndex) {
        if (popupView3 == null) {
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
                        // mTag2List holds options that tag 1 fetches using tag 0's id (see the
                        // click handler), so it is emptied whenever tag 0 changes.
                        mPresenter.clear(mPresenter.mTag2List);
                        mTagAdapter.setDataLoadData(tagIndex, bean);
                    }));
            //预先设置当前被选中的position，这样在弹窗显示的时候才能看到对应的选中效果
            popupView3.setCurrentPosition(-1);
        }
        popupView3.setData(data);
        popupView3.show();
    }

    /**
     * 筛选条件
     */
    private void showPartShadow(View view, List<TypeListBean.ListBean> data) {
        if (popupView == null) {
            LogUtils.e("position:" + 0);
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
                        loadData(position);
                    }));
        }
        popupView.setData(data);
        popupView.show();
    }

    /**
     * Hands the category position to the presenter; the tag row itself is refilled in the initTag
     * and getTagList callbacks from mPresenter.mTypeList.
     */
    private void loadData(int position) {
        mPresenter.initTag(position);

    }

    /**
     * 排序方式
     * @param view
     * @param data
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
                        mPresenter.sortType = bean.getId() + "";
                        page =1;
                        mPresenter.getAllMovie(page + "");
                    }));
        }
        popupView2.setData(data);
        popupView2.show();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_all_movie;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        mContext = this;
        // With auto load-more off, the next page is requested only when the user pulls up.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 1;
                mPresenter.getAllMovie(page + "");
                // The indicator closes after a fixed 1500 ms delay, whether or not the request has
                // finished.
                refresh.finishRefresh(1500);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so a pull-up on page 3 asks for page 4 and showList
                // appends it.
                page++;
                mPresenter.getAllMovie(page + "");
                refresh.finishLoadMore(1500);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvEntityListTop.setLayoutManager(gridLayoutManager);
        // Any tag change the adapter reports through reloadData restarts the list from page 1.
        mTagAdapter = new SearchConditionAdapter(new SearchConditionAdapter.Callback() {
            @Override
            public void reloadData() {
                page = 1;
                mPresenter.getAllMovie(page + "");
            }
        });
        rvEntityListTop.setAdapter(mTagAdapter);
        // Each tag position has its own source of options. For example, position 1 asks for
        // options using the id already chosen in tag 0; positions 4 and 5 use the current
        // category's id. Positions 3 and 7 request year lists of type 1 and type 2, and position 6
        // does the same only when the category index is 4, otherwise it asks for areas. Positions
        // not listed do nothing.
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTag5View = view;
            switch (position) {
                case 0:
                    showPartShadow3(view, mPresenter.mTagList, 0);
                    break;
                case 1:
                    mPresenter.getTagList2(position, mTagAdapter.getItem(0).getId());
                    break;
                case 4:
                    mPresenter.getTagList5(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;
                case 7:
                    mPresenter.getPlayYear(position, 2);
                    break;
                case 6:
                    if(mPresenter.mCategoryIndex == 4){
                        mPresenter.getPlayYear(position, 2);
                    }else{
                        mPresenter.getTagArea(position);
                    }
                    break;
                case 2:
                    mPresenter.getAddressTag(position, 1);
                    break;
                case 5:
                    mPresenter.getTagList2Type(position, mPresenter.categoryList.get(mPresenter.mCategoryIndex).getId());
                    break;

                case 3:
                    mPresenter.getPlayYear(position, 1);

                    break;

            }
        });
        mEntityListAdapter = new YearMovieAdapter(mContext, mData);
        rvEntityListData.setAdapter(mEntityListAdapter);

        mEntityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the tapped movie's logId under the "id" key.
                IntentUtils.getInstance().with(mContext, EntityDetailActivity.class)
                        .putString("id", mData.get(position).getLogId())
                        .start();
            }
        });

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // The size check comes after presenter.initData; with an empty categoryList the tag row is
        // never requested.
        mPresenter.initData();
        if(mPresenter.categoryList.size()!=0){
            loadData(index);
        }
    }

    @Override
    public SearchConditionAdapter getTagAdapter() {
        return mTagAdapter;
    }

    @Override
    public String getYearBackStr() {
        return null;
    }

    @Override
    public void getAddressFilter() {
    }

    /**
     * Replaces the whole tag row with the presenter's mTypeList and, if the first-tag popup
     * exists, marks its first entry as selected.
     */
    @Override
    public void getTagList(int position) {
        mTagAdapter.setNewData(mPresenter.mTypeList);
        if (popupView3 != null) {
            popupView3.setCurrentPosition(0);
        }
    }
    @Override
    public void getTagList5(int position) {  //更多条件
        showPartShadow4(mTag5View, mPresenter.mTag5List, position);
    }

    /**
     * Popup for the "more conditions" tag, anchored on mTag5View. As with showPartShadow3, the
     * tagIndex written on selection is the one captured when the popup was first built.
     */
    private void showPartShadow4(View view, List<TypeListBean.ListBean> data, int tagIndex) {
        if (popupView4 == null) {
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
    /**
     * Each of these callbacks sets backListIndex before starting TypeActivity, because
     * onActivityResult tells results apart by that field, not by request code.
     */
    @Override
    public void getTagList2(int position) {
        backListIndex = 2;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag2List)
                .start(4097);
    }
    @Override
    public void getAddressTag(int position) {
        backListIndex = 3;
        // Unlike the others, the title comes from the presenter's per-category type table at this
        // tag's position rather than the category name.
        IntentUtils.getInstance().with(this, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.type[mPresenter.mCategoryIndex][position]))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mAddressTagList)
                .start(100);
    }

    @Override
    public void getYearTag(int position, int type) {
        // Type 1 is routed back to mPlayYearList (code 4), any other type to mWorksYearList (code
        // 8), matching the list sent here.
        if (type == 1) {
            backListIndex = 4;
        }else{
            backListIndex = 8;
        }
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) (type ==1 ? mPresenter.mPlayYearList : mPresenter.mWorksYearList))
                .start(4098);
    }

    @Override
    public void getTagList2Type(int position) {
        backListIndex = 6;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag2TypeList)
                .start(4099);
    }
    @Override
    public void getBroadcastTag(int position) {
        backListIndex = 33;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mBroadtcastList)
                .start(4100);
    }

    /**
     * Passes position as showType and adds a "type" extra of 1, unlike the other launches, which
     * send showType 1.
     */
    @Override
    public void getTagList3Game(int position) {
        backListIndex = 32;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("type", 1)
                .putInt("showType", position)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag3GameList)
                .start(4101);
    }

    @Override
    public void getReadCreate(int position) {
        backListIndex = 31;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag3List)
                .start(4102);
    }

    /**
     * Sends a "type" extra of 1 and no showType extra.
     */
    @Override
    public void getAreaTag(int position) {
        backListIndex = 7;
        IntentUtils.getInstance().with(mContext, TypeActivity.class)
                .putString("title", CommonUtils.getStr(mPresenter.categoryList.get(mPresenter.mCategoryIndex).getName()))
                .putInt("index", position)
                .putInt("type", 1)
                .putListSerializable("dataList", (ArrayList) mPresenter.mAreaTagList)
                .start(4103);
    }

    @Override
    public void showList(EntityListBean bean) {

    }

    /**
     * Page 1 clears the old results first; later pages append. For example, after a refresh the
     * list holds only page 1's entries, and one pull-up adds page 2 after them.
     */
    @Override
    public void showList(TenMovieBean bean) {
        if(page ==1){
            mData.clear();
        }
        mData.addAll(bean.getPage());
        mEntityListAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTag(int position) {
        mTagAdapter.setNewData(mPresenter.mTypeList);
        if (popupView3 != null) {
            popupView3.setCurrentPosition(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            if (data == null) return;
            if (typeBackIndex != -1) {
                // A null list is replaced with an empty one so the tag bean built below always
                // receives a list.
                if(typeBackList==null){
                    typeBackList = new ArrayList<>();
                }
                // With no selection, the tag shows its default name from the presenter's type
                // table with id 0. Otherwise it takes the first selected entry's name and id, so a
                // selection beginning with an entry named "A" with id 5 labels the tag "A" with id
                // 5.
                if(typeBackList.size() ==0){
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(CommonUtils.getStr(mPresenter.type[mPresenter.mCategoryIndex][typeBackIndex]), 0, typeBackList));
                }else{
                    TypeListBean.ListBean bean = typeBackList.get(0);
                    mTagAdapter.setDataLoadData(typeBackIndex, new TypeListBean.ListBean(bean.getName(), bean.getId(), typeBackList));
                }
            if (typeDataBackList != null && typeDataBackList.size() != 0) {
//在这里将保存集合的tag值【typeDataBackList】
                List<TypeListBean.ListBean> data1 = null;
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
                // The presenter list is cleared and refilled in place, so code holding a reference
                // to it sees the returned selections.
                data1.clear();
                data1.addAll(typeDataBackList);
            }
        }
            // Both lists are emptied and the index reset so that a later result without new values
            // does not reapply these selections.
            if(typeDataBackList!=null){
                typeDataBackList.clear();
            }
            if(typeBackList!=null){
                typeBackList.clear();
            }
            typeBackIndex = -1;
        }
    }
}
