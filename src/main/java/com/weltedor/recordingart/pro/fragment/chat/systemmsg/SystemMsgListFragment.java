package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;

import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SystemMsgAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MsgInfoBean;
import com.weltedor.recordingart.bean.MsgNoReadBean;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Function : 系统消息列表
 */
public class SystemMsgListFragment extends BaseMvpFragment<SystemMsgPresenter> implements SystemMsgContract.View {
    RecyclerView rvSystemMsgList;
    SmartRefreshLayout refreshSystemMsgList;
    Unbinder unbinder;
    /**
     * One page size is shared by the common list and the folder list, so the "no more data" check
     * uses the same divisor for both.
     */
    private static final int PAGE_SIZE = 50;
    private SystemMsgAdapter mSystemMsgListAdapter;
    private List<SystemMsgBean.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private int mCommonMsgPage = 1;
    private int mCommonMsgCount;
    /**
     * The common list and the folder list keep separate page numbers, totals and caches; mData
     * holds only whichever of the two is showing.
     */
    private ArrayList<SystemMsgBean.DataBean> mCommonMsgList = new ArrayList<>();
    private int mFolderMsgPage = 1;
    private int mFolderMsgCount;
    private ArrayList<SystemMsgBean.DataBean> mFolderMsgList = new ArrayList<>();
    private boolean mIsShowFolderPage;
    private SystemMsgBean.DataBean mReadBean;
    /**
     * Static, so the click throttle is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 5000;
    RelativeLayout rlNum;
    TextView tvNum;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_system_msg_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void loadData() {
        // The unread count is fetched with action 0, so msgNoReadNum only refreshes the badge and
        // opens nothing.
        mPresenter.msgNum(0, 0);
        initMsgList(1);
    }

    public void readall() {
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshSystemMsgList.setEnableLoadMore(true);
        refreshSystemMsgList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initMsgList(1);
            }
        });
        refreshSystemMsgList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mIsShowFolderPage) {
                    // The last page is reached when page × 50 covers the server total, e.g. page 2
                    // with count 100 stops; both spinners are closed so the footer does not hang.
                    if (mFolderMsgPage * PAGE_SIZE >= mFolderMsgCount) {
                        if (refreshSystemMsgList != null) {
                            refreshSystemMsgList.finishLoadMore();
                            refreshSystemMsgList.finishRefresh();
                        }
                        Toast.makeText(getContext(), "到底啦，没数据了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    initMsgList(++mFolderMsgPage);
                } else {
                    if (mCommonMsgPage * PAGE_SIZE >= mCommonMsgCount) {
                        if (refreshSystemMsgList != null) {
                            refreshSystemMsgList.finishLoadMore();
                            refreshSystemMsgList.finishRefresh();
                        }
                        Toast.makeText(getContext(), "到底啦，没数据了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    initMsgList(++mCommonMsgPage);
                }

            }
        });
        rvSystemMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        mSystemMsgListAdapter = new SystemMsgAdapter(mContext, mData);
        rvSystemMsgList.setAdapter(mSystemMsgListAdapter);
        mSystemMsgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_system_msg_relation_agree://接受关注
                        // Marking as read goes out even when the throttle swallows the accept
                        // below, so a second tap within five seconds still sends a read request.
                        if (!TextUtils.isEmpty(mData.get(position).getIsRead())) {
                            if (mData.get(position).getIsRead().equals("0")) {//未读
                                mPresenter.readMsg(mData.get(position).getPushId() + "", "1", 0, position);
                            }
                        }
                        // Despite its name this returns true when the tap is allowed, i.e. at
                        // least five seconds after the previous one.
                        if(isFastDoubleClick()){
                            mPresenter.handleRelationMsg(mData.get(position).getPushId() + "", "1");
                        }
                        break;
                    case R.id.btn_item_system_msg_relation_refuse://拒绝关注
                        if (!TextUtils.isEmpty(mData.get(position).getIsRead())) {
                            if (mData.get(position).getIsRead().equals("0")) {//未读
                                mPresenter.readMsg(mData.get(position).getPushId() + "", "1", 0, position);
                            }
                        }
                        if(isFastDoubleClick()) {
                            mPresenter.handleRelationMsg(mData.get(position).getPushId() + "", "2");
                        }
                        break;
                    case R.id.tv_item_system_msg_relation_name://关注人
                    case R.id.iv_item_system_msg_relation_head://关注人头像
                        if (!TextUtils.isEmpty(mData.get(position).getIsRead())) {
                            if (mData.get(position).getIsRead().equals("0")) {//未读
                                // The item is marked read locally first so the list updates at
                                // once; the user page is opened below.
                                mData.get(position).setIsRead("1");
                                mSystemMsgListAdapter.notifyDataSetChanged();
                                mPresenter.readMsg(mData.get(position).getPushId() + "", "1", 0, position);
                            }
                        }
                        if (SharedPreferencesHelper.getUserId().equals(mData.get(position).getUserId() + "")) {
                            startActivity(new Intent(getActivity(), MineActivity.class));
                        } else {
                            //查看该用户资料

                            Intent intent = new Intent(MyApp.getContext(), UserHomeActivity.class);
                            intent.putExtra("userId", mData.get(position).getUserId() + "");//跳转到用户主页页面需要
                            intent.putExtra("image", mData.get(position).getUserPicture() + "");//跳转到用户主页页面需要
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_content:
                        // The synthetic folder row only swaps mData to the cached folder list; no
                        // request is made and the folder page number is left as it is.
                        if (mData.get(position) instanceof SystemMsgBean.FolderDataBean) {
                            mIsShowFolderPage = true;
                            mSystemMsgListAdapter.setIsShowFolderPage(true);
                            mData.clear();
                            mData.addAll(mFolderMsgList);
                            mSystemMsgListAdapter.notifyDataSetChanged();
                        } else {
                            // An unread item is not opened here; it is marked read and action 2
                            // makes msgNoReadNum open it once the count is back, so it is opened
                            // exactly once.
                            if (!TextUtils.isEmpty(mData.get(position).getIsRead())
                                    && mData.get(position).getIsRead().equals("0")) {//未读
                                mData.get(position).setIsRead("1");
                                mSystemMsgListAdapter.notifyDataSetChanged();
                                mReadBean = mData.get(position);
                                mPresenter.readMsg(mData.get(position).getPushId() + "", "1", 2, position);
                            } else {
                                SystemMsgBean.DataBean dataBean = mData.get(position);
                                if (dataBean.getPushType() == 14){
                                    Intent intent = new Intent(getActivity(), TestDetailActivity.class);
                                    intent.putExtra("data",dataBean);
                                    startActivity(intent);
                                }else if (dataBean.getPushType() == 1 || dataBean.getPushType() == 5) {
                                    if (dataBean.getLogId() != null) {
                                        IntentUtils.getInstance().with(MyApp.getContext(), EntityDetailActivity.class)
                                                .putString("id", dataBean.getLogId() + "")
                                                .start();
                                    }
                                } else {
                                    if (dataBean.getLogId() != null) {
                                        Intent intent = new Intent(getActivity(), TuijianDetailActivity2.class);
                                        intent.putExtra("logId", dataBean.getLogId() + "");
                                        startActivity(intent);
                                    } else {
                                        if (dataBean.getPushContent() != null) {
                                            // A contains check comes before parsing so that only
                                            // content naming recId is read as MsgInfoBean JSON.
                                            if (dataBean.getPushContent().contains("recId")) {
                                                MsgInfoBean msgInfoBean = GsonUtils.getGson().fromJson(dataBean.getPushContent(), MsgInfoBean.class);
                                                Intent intent = new Intent(getActivity(), TuijianDetailActivity2.class);
                                                intent.putExtra("logId", msgInfoBean.getRecId());
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        break;
                    case R.id.tv_item_system_goback://返回
                        // Going back restores the cached common list without reloading it.
                        mIsShowFolderPage = false;
                        mSystemMsgListAdapter.setIsShowFolderPage(false);
                        mData.clear();
                        mData.addAll(mCommonMsgList);
                        mSystemMsgListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void initMsgList(int page) {
        if (mIsShowFolderPage) {
            mFolderMsgPage = page;
            // Folder messages are always asked for with type "5" and status "1", both here and in
            // showSystemMsg.
            mPresenter.getFolderMsgList(page + "", PAGE_SIZE + "", "5", "1");
        } else {
            mCommonMsgPage = page;
            mPresenter.getSystemMsg(page + "", PAGE_SIZE + "");
        }
    }

    @Override
    public void showSystemMsg(SystemMsgBean systemMsgBean) {
        // Both caches are cleared on the first common page, because showFolderMsgList will append
        // folder page 1 again and rebuild the folder row.
        if (!mIsShowFolderPage) {
            if (mCommonMsgPage == 1) {
                mCommonMsgList.clear();
                mFolderMsgList.clear();
            }
        }
        mCommonMsgCount = systemMsgBean.getCount();
        mCommonMsgList.addAll(systemMsgBean.getData());
        // Every common page loaded, not just the first, triggers a reload of folder page 1; the
        // common list is only shown once that answer arrives.
        mPresenter.getFolderMsgList("1", PAGE_SIZE + "", "5", "1");
    }

    @Override
    public void handleRelationMsgFinish(BaseBean baseBean) {
        ToastUtil.showLong(MyApp.getContext(), baseBean.getMsg());
        // After accepting or refusing, the list restarts from page 1 so the server-side state of
        // the request is shown.
        mCommonMsgPage = 1;
        initMsgList(mCommonMsgPage);
    }

    @Override
    public void readFinished(BaseBean baseBean, int position, int pos) {
        // Reading resets paging; the message to open was saved in mReadBean, so the reload below
        // cannot change which one msgNoReadNum opens.
        mCommonMsgPage = 1;
        mPresenter.msgNum(position, pos);
        initMsgList(mCommonMsgPage);
    }

    @Override
    public void msgNoReadNum(final MsgNoReadBean msgNoReadBean, final int position, final int pos) {
        EventBus.getDefault().post(msgNoReadBean);
        final MsgNoReadBean.MsgNoRead msgNoRead = msgNoReadBean.getData();
        tvNum.setText((msgNoRead.getNotReadCount() + "条未读消息"));
        // The badge is hidden only when the count string equals "0" exactly.
        if (msgNoRead.getNotReadCount().equals("0")) {
            rlNum.setVisibility(View.GONE);
        } else {
            rlNum.setVisibility(View.VISIBLE);
        }
        // Nothing is opened while the list is empty, e.g. for the action 0 call made by loadData.
        if (mData.isEmpty()) {
            return;
        }
        final SystemMsgBean.DataBean dataBean = mReadBean;
        if (dataBean == null) {
            return;
        }
        if (position == 2) {
            if (dataBean.getPushType() == 14){
                Intent intent = new Intent(getActivity(), TestDetailActivity.class);
                intent.putExtra("data",dataBean);
                startActivity(intent);
            }else if (dataBean.getPushType() == 1 || dataBean.getPushType() == 5) {
                if (dataBean.getLogId() != null) {
                    IntentUtils.getInstance().with(MyApp.getContext(), EntityDetailActivity.class)
                            .putString("id", dataBean.getLogId() + "")
                            .start();
                }
            } else {
                if (dataBean.getLogId() != null) {
                    Intent intent = new Intent(getActivity(), TuijianDetailActivity2.class);
                    intent.putExtra("logId", dataBean.getLogId() + "");
                    startActivity(intent);
                } else {
                    if (dataBean.getPushContent() != null) {
                        if (dataBean.getPushContent().contains("recId")) {
                            MsgInfoBean msgInfoBean = GsonUtils.getGson().fromJson(dataBean.getPushContent(), MsgInfoBean.class);
                            Intent intent = new Intent(getActivity(), TuijianDetailActivity2.class);
                            intent.putExtra("logId", msgInfoBean.getRecId());
                            startActivity(intent);
                        }
                    }
                }
            }

        } else if (position == 1) {
            if (SharedPreferencesHelper.getUserId().equals(dataBean.getUserId() + "")) {
                startActivity(new Intent(getActivity(), MineActivity.class));
            } else {
                //查看该用户资料

                Intent intent = new Intent(MyApp.getContext(), UserHomeActivity.class);
                intent.putExtra("userId", dataBean.getUserId() + "");//跳转到用户主页页面需要
                intent.putExtra("image", dataBean.getUserPicture() + "");//跳转到用户主页页面需要
                startActivity(intent);
            }
        }
    }

    @Override
    public void showFolderMsgList(SystemMsgBean systemMsgBean) {
        if (refreshSystemMsgList != null) {
            refreshSystemMsgList.finishLoadMore();
            refreshSystemMsgList.finishRefresh();
        }
        // The folder total is overwritten even when this answer came from a common-list load,
        // which always asks for folder page 1.
        mFolderMsgCount = systemMsgBean.getCount();
        if (!mIsShowFolderPage) {
            // A common-list load always fetches folder page 1, so folder paging restarts there.
            mFolderMsgPage = 1;
        }
        // Page 1 clears the cache first.
        if (mFolderMsgPage == 1) {
            mFolderMsgList.clear();
        }
        mFolderMsgList.addAll(systemMsgBean.getData());
        if (!mIsShowFolderPage) {
            if (mCommonMsgPage == 1) {
                // The folder row wraps the newest folder message and carries the folder total, and
                // is put at the top of the common list only on common page 1.
                if (mFolderMsgList.size() > 0) {
                    SystemMsgBean.FolderDataBean folderDataBean = new SystemMsgBean.FolderDataBean(mFolderMsgList.get(0));
                    folderDataBean.setCount(systemMsgBean.getCount());
                    mCommonMsgList.add(0, folderDataBean);
                }
            }
        }
        // mData is rebuilt from the cache of the page now showing, so both lists stay intact while
        // switching back and forth.
        mData.clear();
        if (mIsShowFolderPage) {
            mData.addAll(mFolderMsgList);
        } else {
            mData.addAll(mCommonMsgList);
        }
        mSystemMsgListAdapter.notifyDataSetChanged();
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Every call moves lastClickTime, so taps kept closer than 5000 ms apart keep being
        // refused.
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            return true;
        } else {
            lastClickTime = time;
            return false;
        }

    }
}
