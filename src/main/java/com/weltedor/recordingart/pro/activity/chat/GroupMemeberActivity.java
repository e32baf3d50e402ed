/*
 * Lists a group's members in pages of ten, filtered by the search box text. The group id is read
 * from the "groupId" intent extra on every request. Pull-to-refresh reloads page 1, and load-more
 * increments the presenter's shared page counter and requests that page. The presenter answers
 * through showMemberList, which decides between replacing and appending by reading
 * mPresenter.page, not the page number passed to loadData. Tapping a member's button sends a
 * friend request, tapping the avatar opens that user's home page, and a completed friend request
 * reloads from page 1.
 */
package com.weltedor.recordingart.pro.activity.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.BothGroupMemberAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoContract;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupMemeberActivity extends BaseMvpActivity<GroupInfoPresenter> implements GroupInfoContract.View {

    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_group_member_search)
    EditText etGroupMemberSearch;
    @BindView(R.id.rv_group_member_list)
    RecyclerView rvGroupMemberList;
    @BindView(R.id.refresh_group_member)
    SmartRefreshLayout refreshGroupMember;

    private BothGroupMemberAdapter mBothGroupMemberAdapter;
    /**
     * Shared with the adapter by reference. It is only cleared and appended in place, never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<MemberListBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_group_member;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the component; the listeners and callbacks below all depend on
        // it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("群成员");

        refreshGroupMember.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-requests page 1 with whatever is currently typed in the search box.
                initData();
                // The spinner closes after a fixed one-second delay, independent of when the
                // response arrives.
                refreshGroupMember.finishRefresh(1000);
            }
        });
        refreshGroupMember.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment advances the presenter's page before the request, so from page
                // 1 this asks for page 2 with the same size and search text.
                loadData(++mPresenter.page);
                // Closes after the same fixed delay as refresh.
                refreshGroupMember.finishLoadMore(1000);
            }
        });
        mBothGroupMemberAdapter = new BothGroupMemberAdapter(this, mData);
        rvGroupMemberList.setAdapter(mBothGroupMemberAdapter);
        mBothGroupMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // One listener serves both clickable children of a row. The clicked view's id
                // picks the action, and any other id does nothing.
                switch (view.getId()) {
                    case R.id.btn_item_both_group_member_process:
                        // Concatenating with "" turns the numeric user id into the string the
                        // presenter takes.
                        mPresenter.addFriend(mData.get(position).getUserId() + "");
                        break;
                    case R.id.iv_item_both_group_member_head:
                        // Concatenating with "" makes a null picture arrive as the text "null"
                        // rather than a missing extra.
                        startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", mData.get(position).getUserId() + "").putExtra("image", mData.get(position).getGroupUserPicture() + ""));
                        break;
                }
            }
        });
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Always requests the first page.
        loadData(1);
    }

    private void loadData(int page) {
        // Page size is fixed at 10. The search text is trimmed, so input of only spaces searches
        // with an empty keyword.
        mPresenter.getMemeberList(getIntent().getStringExtra("groupId"), page, 10, etGroupMemberSearch.getText().toString().trim());
    }

    @OnClick(R.id.btn_title_back)
    public void onClick() {
        finish();
    }

    /**
     * This screen only uses the member-list and add-friend callbacks of the shared contract. These
     * other callbacks are deliberately empty.
     */
    @Override
    public void showInfo(GroupInfoBean bean) {

    }

    @Override
    public void showUserInfo(SingleUserInfoBean bean, int type) {

    }

    @Override
    public void showUserRemark(UserRemarkBean bean, int type) {

    }

    @Override
    public void showEntry(GroupEntryBean.DataBean data) {

    }

    @Override
    public void showMemberList(MemberListBean bean) {
        // A response with a nonzero code is ignored entirely.
        if (bean.getCode() == 0) {
            // Only page 1 replaces the list; later pages append. A nonzero code leaves the shown
            // data unchanged, and a search with no results empties the list.
            if (mPresenter.page == 1) {
                mData.clear();
            }
            // Guards against a null list. An empty later page adds nothing and leaves earlier rows
            // in place.
            if (bean.getList() != null && bean.getList().size() != 0) {
                mData.addAll(bean.getList());
            }
            // Redraws the whole list, since rows may have been both removed and added.
            mBothGroupMemberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addFriend(BaseBean bean) {
        // Reloads from page 1 with the current search text.
        initData();
    }

    @Override
    public void outGroup(BaseBean bean) {

    }
}
