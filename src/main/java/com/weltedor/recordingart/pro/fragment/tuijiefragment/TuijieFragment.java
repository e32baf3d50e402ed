/*
 * Shows a paged, pull-to-refresh list of recommendation and article entries, and routes taps on
 * each row to profile, detail and forward screens or to a praise request. Both the
 * pull-to-load-more and the pull-to-refresh gestures adjust pageNum and call loadData, which picks
 * the presenter call from type. The presenter answers through showArticleList, which replaces or
 * appends rows in mData, the list the adapter also holds. EventBus messages can switch the
 * category (tuijie) or force a reload. Praise taps record positionNow and typeClick before the
 * request, and refresh reads both when the presenter reports success.
 */
package com.weltedor.recordingart.pro.fragment.tuijiefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.TuijieListAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.TuijieListBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.UpTuijieBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuijieFragment extends BaseMvpFragment<TuijiePresenter> implements TuijieContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.subRefreshLayout)
    SmartRefreshLayout subRefreshLayout;
    private ArrayList<TuijieListBean.TuiJieList> mData = new ArrayList<>();
    private TuijieListAdapter adapter;
    /**
     * Category id. The value 9 makes loadData request the followed-users feed; any other value
     * requests the recommendation list with recType and LogEntryType.
     */
    private int type;
    /**
     * 1-based page index sent to the server; showArticleList treats page 1 as "replace the list"
     * and any later page as "append".
     */
    private int pageNum = 1;
    private int pageSzie = 15;
    /**
     * Filters sent with every recommendation-list request; tuijie sets them from the category id,
     * and both start empty, the same as category 0.
     */
    private String recType = "";
    private String LogEntryType = "";
    /**
     * Row index of the last tapped item, kept so refresh can update that row once the praise
     * request comes back.
     */
    private int positionNow;
    private TuijieListBean articleListBean;
    /**
     * Which praise button was tapped last: 1 for fav, 2 for good, 3 for nogood. refresh treats
     * every value other than 1 and 2 as nogood.
     */
    private int typeClick = 1;

    /**
     * Stores the category id in the arguments bundle; initView reads it back into type.
     */
    public static TuijieFragment newInstance(int type) {
        TuijieFragment fragment = new TuijieFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initBundle() {
        isAutoSize = false;

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_pager;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroyView, so the subscriber methods below
        // receive events only while the view exists.
        EventBus.getDefault().register(this);
        mRv.setNestedScrollingEnabled(true);
        // Without arguments, type keeps its default of 0, which is the unfiltered recommendation
        // list.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(manager);
        // The adapter is given mData itself, so rows are changed by editing mData and then calling
        // notifyDataSetChanged.
        adapter = new TuijieListAdapter(getActivity(), mData);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved before any branch runs, because refresh uses it later to find the row
                // whose praise totals must change.
                positionNow = position;
                TuijieListBean.TuiJieList bean = mData.get(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                        // Tapping the avatar of one's own entry opens MineActivity. Any other
                        // author's avatar opens UserHomeActivity with that user's id and picture.
                        if (SharedPreferencesHelper.getUserId().equals(bean.getTbUserId())) {
                            startActivity(new Intent(getActivity(), MineActivity.class));
                        } else {
                            startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", "" + bean.getTbUserId())
                            .putExtra("image",""+bean.getUserPicture()));
                        }
                        break;
                    case R.id.iv_pic:
                        // Entries with recType 2 open TuijianDetailActivity keyed by logEntry. All
                        // other entries open ArticleDetailActivity keyed by postId. When forbidden
                        // equals "0", a tap on the picture of a recType 2 entry does nothing.
                        if(bean.getRecType()==2){
                            if("0".equals(bean.getForbidden())){
                                return;
                            }
                            startActivity(new Intent(getActivity(), TuijianDetailActivity.class)
                                    .putExtra("id", "" + mData.get(position).getLogEntry())
                                    .putExtra("type", "" + bean.getLogSort()));
                        }else{
                            startActivity(new Intent(getActivity(), ArticleDetailActivity.class)
                                    .putExtra("id", "" + mData.get(position).getPostId())
                                    .putExtra("type", "" + bean.getLogSort()));
                        }

                        break;
                    case R.id.iv_zhuanfa:
                        // Request code 2000. onActivityResult checks only the result code, so this
                        // screen returning 2000 reloads page one.
                        startActivityForResult(new Intent(MyApp.getContext(), ZhuanfaActivity.class).putExtra("userId", "" + bean.getTbUserId())
                                .putExtra("logId", "" + bean.getLogId()), 2000);
                        break;
                    case R.id.ll_content:
                        if(bean.getRecType()==2){
                            // Hands over the whole entry as "entry". Here "type" holds the raw
                            // getLogSort() value, where the other branches turn it into a string.
                            startActivityForResult(new Intent(getActivity(), TuijianDetailActivity2.class)
                                    .putExtra("type",  bean.getLogSort()).putExtra("entry",bean)
                                            .putExtra("articleUserName",bean.getArticleUserName())
                                            .putExtra("comment",bean.getComment())
                                            .putExtra("logId",bean.getLogId())
                                    ,2000);
                        }else{
                            startActivity(new Intent(getActivity(), ArticleDetailActivity.class)
                                    .putExtra("id", "" + mData.get(position).getPostId())
                                    .putExtra("type", "" + bean.getLogSort()));
                        }

                        break;
                    case R.id.iv_fav:
                        // typeClick is set before the request so refresh knows which counter to
                        // change. Only recType 2 entries send a praise.
                        typeClick = 1;
                        if(bean.getRecType()==2){
                            // A user flag of 0 means this choice is not yet made, so "1" is sent.
                            // Otherwise "0" is sent to withdraw it, and refresh then decrements
                            // the total.
                            if (bean.getLogPraiseUser().getPraise_sum1() == 0) {
                                mPresenter.fav("1", bean.getLogId());
                            } else {
                                mPresenter.fav("0", bean.getLogId());
                            }
                        }
                        break;
                    case R.id.iv_good:
                        typeClick = 2;
                        if (bean.getRecType() == 2) {
                            if (bean.getLogPraiseUser().getPraise_sum2() == 0) {
                                mPresenter.fav("2", bean.getLogId());
                            } else {
                                mPresenter.fav("0", bean.getLogId());
                            }
                        }
                        break;
                    case R.id.iv_nogood:
                        typeClick = 3;
                        if (bean.getRecType() == 2) {
                            if (bean.getLogPraiseUser().getPraise_sum3() == 0) {
                                mPresenter.fav("3", bean.getLogId());
                            } else {
                                mPresenter.fav("0", bean.getLogId());
                            }
                        }
                        break;
                }
            }
        });
        // Moves to the next page and appends. finishLoadMore runs at once, before the asynchronous
        // request returns.
        subRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadData();
            subRefreshLayout.finishLoadMore();
        });
        // Resets to page 1 so showArticleList clears mData before adding the first page again.
        subRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadData();
            subRefreshLayout.finishRefresh();
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        // Both calls share showArticleList as their result path. Only type 9 uses the
        // followed-users feed, and recType and LogEntryType are ignored for it.
        if (type == 9) {
            mPresenter.getFocusList(pageNum + "", pageSzie + "");
        } else {
            mPresenter.getArticleList(pageNum + "", pageSzie + "", recType, LogEntryType);
        }
    }

    @Override
    protected void initInject() {
        // Fills mPresenter. It must run before loadData or any click handler touches the
        // presenter.
        getFragmentComponent().inject(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threadmode(String message) {
        message.contains("measure");
    }

    /**
     * autoRefresh fires the refresh listener set in initView, which reloads from page 1. The
     * PublishEvent handler below does the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threadmode(UpTuijieBean bean) {
        subRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threadmode(PublishEvent bean) {
        subRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tuijie(TypeListBean.ListBean bean) {
        type = bean.getId();
        Log.d("=============", type + "===" + bean.getName());
        pageNum = 1;
        mData.clear();
        adapter.notifyDataSetChanged();
        // For example, id 3 gives recType "2" and LogEntryType "3", and id 7 gives recType "1"
        // with no entry type. Id 0 clears both filters.
        switch (type) {
            case 0:
                recType = "";
                LogEntryType = "";
                break;
            case 1:
                recType = "2";
                LogEntryType = "1";
                break;
            case 2:
                recType = "2";
                LogEntryType = "2";
                break;
            case 3:
                recType = "2";
                LogEntryType = "3";
                break;
            case 4:
                recType = "2";
                LogEntryType = "4";
                break;
            case 5:
                recType = "2";
                LogEntryType = "5";
                break;
            case 6:
                recType = "2";
                LogEntryType = "6";
                break;
            case 7:
                recType = "1";
                LogEntryType = "";
                break;
            case 8:
                recType = "2";
                LogEntryType = "8";
                break;
        }
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so events stop reaching this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showArticleList(TuijieListBean bean) {
        // Page 1 replaces the rows and later pages append. If the response has no data list, the
        // current rows stay as they were and are only redrawn.
        if (pageNum == 1) {
            mData.clear();
        }
        if (bean.getData() != null) {
            mData.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // Keeps the three praise choices mutually exclusive, matching the server. Choosing one
        // increments its total and sets its user flag. Each other choice whose user flag is set has
        // its total decremented and its flag cleared. For example, with totals 5/2/0 and flags 0/1/0, tapping fav gives
        // totals 6/1/0 and flags 1/0/0. Tapping the already chosen one decrements its total and
        // clears its flag.
        if (typeClick == 1) {
            if (mData.get(positionNow).getLogPraiseUser().getPraise_sum1() == 0) {
                mData.get(positionNow).getLogPraise().setPraise_sum1(mData.get(positionNow).getLogPraise().getPraise_sum1()+1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum1(1);
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum2() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum2(mData.get(positionNow).getLogPraise().getPraise_sum2()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum2(0);
                }
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum3() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum3(mData.get(positionNow).getLogPraise().getPraise_sum3()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum3(0);
                }
            } else {
                mData.get(positionNow).getLogPraise().setPraise_sum1(mData.get(positionNow).getLogPraise().getPraise_sum1()-1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum1(0);
            }
        } else if (typeClick == 2) {
            if (mData.get(positionNow).getLogPraiseUser().getPraise_sum2() == 0) {
                mData.get(positionNow).getLogPraise().setPraise_sum2(mData.get(positionNow).getLogPraise().getPraise_sum2()+1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum2(1);
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum1() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum1(mData.get(positionNow).getLogPraise().getPraise_sum1()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum1(0);
                }
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum3() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum3(mData.get(positionNow).getLogPraise().getPraise_sum3()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum3(0);
                }
            } else {
                mData.get(positionNow).getLogPraise().setPraise_sum2(mData.get(positionNow).getLogPraise().getPraise_sum2()-1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum2(0);
            }
        } else {

            if (mData.get(positionNow).getLogPraiseUser().getPraise_sum3() == 0) {
                mData.get(positionNow).getLogPraise().setPraise_sum3(mData.get(positionNow).getLogPraise().getPraise_sum3()+1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum3(1);
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum2() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum2(mData.get(positionNow).getLogPraise().getPraise_sum2()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum2(0);
                }
                if (mData.get(positionNow).getLogPraiseUser().getPraise_sum1() > 0) {
                    mData.get(positionNow).getLogPraise().setPraise_sum1(mData.get(positionNow).getLogPraise().getPraise_sum1()-1);
                    mData.get(positionNow).getLogPraiseUser().setPraise_sum1(0);
                }
            } else {
                mData.get(positionNow).getLogPraise().setPraise_sum3(mData.get(positionNow).getLogPraise().getPraise_sum3()-1);
                mData.get(positionNow).getLogPraiseUser().setPraise_sum3(0);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one after a child screen returns result code 2000, whatever started
        // it.
        if (resultCode == 2000) {
            pageNum = 1;
            loadData();
        }
    }
}
