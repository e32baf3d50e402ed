/*
 * Shows one tab of a global search. It posts the search word, an optional type filter and a page
 * number to jyRec/globalSearch, parses the reply into MainSearchBean and hands the rows to
 * MainSearchListAdapter. The type and search text are read from the arguments Bundle, so the
 * caller must fill them before the first load. Pull-to-refresh restarts at page one, and load-more
 * advances pageNum; both go through getList. Tapping a row either sends a like or dislike through
 * fav, whose success updates the local counters in refresh, or opens a share, detail or profile
 * screen chosen by the row's view type.
 */
package com.weltedor.recordingart.pro.fragment.searchfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MainSearchListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.tjDetail.MainSearchBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainSearchFragment extends BaseMvpFragment {
    @BindView(R.id.recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshLayout;

    /**
     * Search category sent as the type filter; an empty value or "0" means no filter, and the
     * whole search is sent without a type field.
     */
    private String type = "";
    private String searchText = "";
    private List<MainSearchBean.Info> mData = new ArrayList<>();
    private MainSearchListAdapter adapter;
    /**
     * Gates the loading dialog around each list request; while it is false the search runs with no
     * dialog.
     */
    private boolean initVisiable = false;
    /**
     * Rows asked for per page, sent to the server as a string together with pageNum.
     */
    private int pageSize = 50;
    /**
     * One-based page index; 1 is the first page.
     */
    private int pageNum = 1;
    /**
     * Which reaction the last tap targeted: 1 for the like icon, 3 for dislike. refresh reads it
     * after fav succeeds, so it must be set before fav is called.
     */
    private int typeClick;

    /**
     * The type is stored in the arguments Bundle as "searchType", so it is restored if the system
     * recreates the fragment; "type" is not used because TabFragmentAdapter.addTab overwrites it
     * with the tab index. The caller must put "searchText" into the returned fragment's arguments
     * before data loads.
     */
    public static MainSearchFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("searchType", type);
        MainSearchFragment fragment = new MainSearchFragment();
        // Also kept on the instance, because loadData falls back to this value when the arguments
        // lack "searchType".
        fragment.type = type;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject() {

    }

    @Override
    protected void initBundle() {
        isAutoSize = false;
    }

    @Override
    protected int initLayout() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView() {
        CommonUtils.initRefresh(getActivity(), refreshLayout);
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        searchRecyclerView.setLayoutManager(manager);
        DelegateAdapter adapter = new DelegateAdapter(manager);
        searchRecyclerView.setAdapter(adapter);
        searchRecyclerView.setNestedScrollingEnabled(true);
        setRecyclerView();
    }


    private void setRecyclerView() {
        // The linear manager and MainSearchListAdapter set here replace the manager and
        // DelegateAdapter that initView installed just before.
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MainSearchListAdapter(getContext(), mData);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is taken from mData by adapter position, so this click only finds the
                // right item while mData holds the rows the adapter shows.
                MainSearchBean.Info itemData  = mData.get(position);

                if (view.getId() == R.id.iv_fav) {
                    typeClick = 1;
                    // praiseSum1 on LogPraiseUser is the current user's own mark (0 or 1). A 0
                    // sends type "1" to add the like; any other value sends "0" to take it back.
                    if (itemData.getLogPraiseUser().getPraiseSum1() == 0) {
                        fav("1", itemData.getLogId(),itemData);
                    } else {
                        fav("0", itemData.getLogId(),itemData);
                    }
                } else if(view.getId() == R.id.iv_nogood){
                    typeClick = 3;
                    // Same toggle for dislike: a 0 sends "3", otherwise "0" clears it.
                    if (itemData.getLogPraiseUser().getPraiseSum3() == 0) {
                        fav("3", itemData.getLogId(),itemData);
                    } else {
                        fav("0", itemData.getLogId(),itemData);
                    }
                } else if(view.getId() == R.id.iv_zhuanfa){
                    // Opens the share screen for the row's author and log id. When it returns with
                    // result 2000, onActivityResult reloads the list.
                    startActivityForResult(new Intent(MyApp.getContext(), ZhuanfaActivity.class)
                            .putExtra("userId",itemData.getTbUserId()+"")
                            .putExtra("logId",itemData.getLogId()+""),
                            2000);

                } else {
                    // The adapter's view type picks the screen: 8 and any unlisted type open log
                    // details, 10 opens an article by postId, and 20 opens a user profile.
                    int movesType = adapter.getItemViewType(position);
                    switch (movesType) {
                        case 8:
                            // Rows whose forbidden flag is "0" do not open.
                            if ("0".equals(itemData.getForbidden())) {
                                return;
                            }
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                            .putExtra("logId", itemData.getLogId())
                                            .putExtra("type", movesType)
                                            .putExtra("position", position),
                                    2000);
                            break;
                        case 10:
                            startActivity(new Intent(MyApp.getContext(), ArticleDetailActivity.class)
                                    .putExtra("id", itemData.getPostId() + ""));
                            break;
                        case 20:
                            //用户个人首页
                            if (SharedPreferencesHelper.getUserId().equals(itemData.getId())) {
                                startActivity(new Intent(getActivity(), MineActivity.class));
                            } else {
                                startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                        .putExtra("userId", itemData.getId()+"")
                                        .putExtra("image", itemData.getHeadPic()+""));
                            }
                            break;
                        default:
                            if ("0".equals(itemData.getForbidden())) {
                                return;
                            }
                            String id = itemData.getId();
                            startActivity(new Intent(MyApp.getContext(), TuijianDetailActivity.class)
                                    .putExtra("id", id)
                                    .putExtra("type", movesType + ""));
                            break;
                    }
                }
            }
        });
        // Seeds the adapter with the still empty mData and the starting page before the first
        // reply arrives.
        adapter.setList(mData, false, pageNum);
        searchRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2000 reloads, and the request code is not checked. A screen closed with
        // RESULT_CANCELED leaves the list as it is.
        if(resultCode == 2000){
            refreshData();
        }
    }

    /**
     * Makes loadData() do its work only once per instance, however often the base class calls it.
     */
    private boolean mIsInitData = false;

    public MainSearchFragment() {
        this.mIsInitData = false;
    }

    @Override
    protected void loadData() {
        if (mIsInitData) {
            return;
        } else {
            mIsInitData = true;
        }
        // Both values are read from the arguments, so a searchText added after newInstance is
        // picked up. This relies on an arguments Bundle being set, as newInstance does.
        searchText = getArguments().getString("searchText", "");
        type = getArguments().getString("searchType", type);
        // Example: type "0" or "" sends an empty type, which getList leaves out, so the search
        // covers all categories.
        if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
            getList(searchText, type, pageSize + "", pageNum + "");
        } else {
            getList(searchText, "", pageSize + "", pageNum + "");
        }
    }

    @Override
    protected void initListener() {
        // finishRefresh(1500) ends the header animation on its own 1.5-second timer, independent
        // of when the request completes.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1500);
            loadData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            loadData(true);
        });
    }

    /**
     * kong set to true fetches the next page (pageNum 1 becomes 2); false restarts at page 1. The
     * search text and type are re-read from the arguments each time.
     */
    public void loadData(boolean kong) {
        searchText = getArguments().getString("searchText", "");
        type = getArguments().getString("searchType", type);
        if (kong) {
            pageNum++;

        } else {
            pageNum = 1;
        }
        getList(searchText, type, pageSize + "", pageNum + "");
    }

    public void refreshData() {
        // Reloads from page one with the last search text, for example after a share or a
        // detail screen returns.
        pageNum = 1;
        getList(searchText, type, pageSize + "", pageNum + "");
    }

    /**
     * Hands the parsed rows, the no-filter flag computed in getList and the current pageNum to the
     * adapter.
     */
    public void showSearchList(MainSearchBean bean, boolean isNull) {
        adapter.setList(bean.getData(), isNull, pageNum);
    }

    private void getList(String searchText, String type, String pageSize, String pageNum) {
        // Builds the form fields. For example, text "art", type "2" and page 1 give
        // searchWord=art, type=2, pageSize=50, pageNum=1.
        Map<String, String> map = new HashMap();
        map.put("searchWord", searchText);
        if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
            map.put("type", type);
        }
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // RxSchedulers.io_main moves the call off the main thread and delivers on it. AutoDispose
        // disposes the subscription at the matching lifecycle end event, so a late reply is
        // dropped.
        MyApp.apiService(ApiService.class)
                .postServiceMap("jyRec/globalSearch", map)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    if (initVisiable) {
                        showLoading();
                    }
                })
                .doFinally(() -> {
                    if (initVisiable) {
                        closeLoading();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        // The type in the flag below is this method's parameter, not the field, so
                        // the flag matches the request that was actually sent.
                        MainSearchBean bean = GsonUtils.getGson().fromJson(json, MainSearchBean.class);
                        showSearchList(bean, TextUtils.isEmpty(type) || "0".equals(type));
                    }
                }, new FailureConsumer());
    }
    // Updates the local praise counters after a successful praise request
    private void refresh(MainSearchBean.Info itemData){
        // Each branch switches one reaction on or off. Turning one on also clears the other two
        // kinds when the user held them, because a user holds at most one of them.
        if (typeClick == 1) {
            // Example for the like icon: a row with 5 likes and 2 dislikes, which the user had
            // disliked (praiseSum3 1), becomes 6 likes and 1 dislike, with the user's marks set to
            // 1 and 0.
            if (itemData.getLogPraiseUser().getPraiseSum1() == 0) {
                itemData.getLogPraise().setPraiseSum1(itemData.getLogPraise().getPraiseSum1() + 1);
                itemData.getLogPraiseUser().setPraiseSum1(1);
                if (itemData.getLogPraiseUser().getPraiseSum2() > 0) {
                    itemData.getLogPraise().setPraiseSum2(itemData.getLogPraise().getPraiseSum2() - 1);
                    itemData.getLogPraiseUser().setPraiseSum2(0);
                }
                if (itemData.getLogPraiseUser().getPraiseSum3() > 0) {
                    itemData.getLogPraise().setPraiseSum3(itemData.getLogPraise().getPraiseSum3() - 1);
                    itemData.getLogPraiseUser().setPraiseSum3(0);
                }
            } else {
                itemData.getLogPraise().setPraiseSum1(itemData.getLogPraise().getPraiseSum1() - 1);
                itemData.getLogPraiseUser().setPraiseSum1(0);
            }
        } else if(typeClick == 2){
            if (itemData.getLogPraiseUser().getPraiseSum2() == 0) {
                itemData.getLogPraise().setPraiseSum2(itemData.getLogPraise().getPraiseSum2() + 1);
                itemData.getLogPraiseUser().setPraiseSum2(1);
                if (itemData.getLogPraiseUser().getPraiseSum1() > 0) {
                    itemData.getLogPraise().setPraiseSum1(itemData.getLogPraise().getPraiseSum1() - 1);
                    itemData.getLogPraiseUser().setPraiseSum1(0);
                }
                if (itemData.getLogPraiseUser().getPraiseSum3() > 0) {
                    itemData.getLogPraise().setPraiseSum3(itemData.getLogPraise().getPraiseSum3() - 1);
                    itemData.getLogPraiseUser().setPraiseSum3(0);
                }
            } else {
                itemData.getLogPraise().setPraiseSum2(itemData.getLogPraise().getPraiseSum2() - 1);
                itemData.getLogPraiseUser().setPraiseSum2(0);
            }
        } else {
            // Reached for typeClick 3 and for any value other than 1 and 2.
            if (itemData.getLogPraiseUser().getPraiseSum3() == 0) {
                itemData.getLogPraise().setPraiseSum3(itemData.getLogPraise().getPraiseSum3() + 1);
                itemData.getLogPraiseUser().setPraiseSum3(1);
                if (itemData.getLogPraiseUser().getPraiseSum2() > 0) {
                    itemData.getLogPraise().setPraiseSum2(itemData.getLogPraise().getPraiseSum2() - 1);
                    itemData.getLogPraiseUser().setPraiseSum2(0);
                }
                if (itemData.getLogPraiseUser().getPraiseSum1() > 0) {
                    itemData.getLogPraise().setPraiseSum1(itemData.getLogPraise().getPraiseSum1() - 1);
                    itemData.getLogPraiseUser().setPraiseSum1(0);
                }
            } else {
                itemData.getLogPraise().setPraiseSum3(itemData.getLogPraise().getPraiseSum3() - 1);
                itemData.getLogPraiseUser().setPraiseSum3(0);
            }
        }
        // Redraws every row, since the position of the changed item is not passed in.
        adapter.notifyDataSetChanged();
    }
    /**
     * type is the reaction code sent to praiseLog ("1", "3", or "0" to clear). The local counts
     * change only in the success callback, so a failed request leaves the row untouched. Unlike
     * getList, this shows the loading dialog unconditionally.
     */
    public void fav(String type,String logId,MainSearchBean.Info info) {
        MyApp.apiService(ApiService.class)
                .praiseLog(type, logId)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String json) {
                        // The reply body is only logged; any success reply is treated as applied
                        // before the counters change.
                        LogUtils.e(json);

                        refresh(info);
                    }
                }, new FailureConsumer());
    }

}
