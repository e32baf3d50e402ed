/*
 * Shows a chat group's details, with every request keyed by the groupId intent extra. initData
 * asks the presenter for the first member page and for the group's entry card, and the presenter
 * answers through showMemberList and showEntry. The mute switch is loaded from and saved to
 * OptionDao in DDThreadFactory work tasks. Leaving the group goes through the presenter, and its
 * reply to outGroup deletes the local chat list row, posts update events and returns to
 * ArtHomeActivity.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.imsdk.data.tables.TbOption;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.OptionDao;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.utils.event.EventProcessor;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.utils.thread.WorkTask;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.GroupMemberAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.GroupEntryBean;
import com.weltedor.recordingart.bean.GroupInfoBean;
import com.weltedor.recordingart.bean.MemberListBean;
import com.weltedor.recordingart.bean.SingleUserInfoBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.chat.GroupMemeberActivity;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.GroupRatingListActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends BaseMvpActivity<GroupInfoPresenter> implements GroupInfoContract.View {


    /**
     * These view fields are package-visible so GroupInfoActivity_ViewBinding can assign them, and
     * they are null again after its unbind.
     */
    ImageView btnTitleBack;
    TextView tvTitle;
    RecyclerView rvGroupInfoMemberList;
    TextView btnGroupInfoMemberList;
    LinearLayout btnGroupInfoRating;
    Switch btnGroupInfoMsgFocus;
    TextView btnGroupInfoOutGroup;

    /**
     * Member rows given to GroupMemberAdapter. showMemberList clears or appends to this list in
     * place before notifying the adapter, and the item click reads it by position.
     */
    private List<MemberListBean.ListBean> mData = new ArrayList<>();
    private GroupMemberAdapter mGroupMemberAdapter;
    /**
     * 会话免打扰状态
     */
    private Conversation.ConversationNotificationStatus conversationNotificationStatus;
    ImageView ivEntryProfile;
    TextView tvEntryInfo1;
    TextView tvEntryInfo2;
    TextView tvEntryInfo3;

    /**
     * Injection through the activity component supplies mPresenter, which initData, loadData,
     * onClick and showMemberList use without a null check.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_group_info;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        tvTitle.setText("群聊信息");


        // The grid has five columns, so the 10 members of a full first page fill two rows.
        rvGroupInfoMemberList.setLayoutManager(new GridLayoutManager(GroupInfoActivity.this, 5));
        mGroupMemberAdapter = new GroupMemberAdapter(GroupInfoActivity.this, mData);
        rvGroupInfoMemberList.setAdapter(mGroupMemberAdapter);
        mGroupMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both extras go through + "", so whatever getUserId and getGroupUserPicture
                // return arrives as a String, and a null arrives as the text null.
                startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                        .putExtra("userId", mData.get(position).getUserId() + "")
                        .putExtra("image", mData.get(position).getGroupUserPicture() + ""));
            }
        });

        // userId and groupId are effectively final locals, so the anonymous task below can capture
        // them.
        String userId = SharedPreferencesHelper.getUserId();
        String groupId = getIntent().getStringExtra("groupId");
        // 获取当前会话的免打扰状态
        DDThreadFactory.runInWorkThread(new WorkTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // Reads the stored mute flag for this user and group in the work task. A missing
                // option row counts as not muted.
                TbOption tbOption = OptionDao.find(userId, groupId);
                if (tbOption == null) {
                    return false;
                }
                return tbOption.isMute;
            }

            @Override
            public void onSuccess(Boolean result) {
                // setChecked does not invoke the switch's click listener, so showing the loaded
                // state never writes it back through onClick.
                btnGroupInfoMsgFocus.setChecked(result);
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for page 1 of the members and for the entry card. Each reply comes back through
        // showMemberList or showEntry.
        loadData(1);
        mPresenter.getGroupEntry(getIntent().getStringExtra("groupId"));

    }

    @Override
    public void addFriend(BaseBean baseBean) {

    }

    private void loadData(int page) {
        // Requests pages of 10 members with an empty trailing argument. showMemberList decides
        // whether to clear by mPresenter.page, not by the page given here.
        mPresenter.getMemeberList(getIntent().getStringExtra("groupId"), page, 10, "");
    }

    /**
     * Receives clicks from the five views wired in GroupInfoActivity_ViewBinding and branches on
     * the view id. Ids not listed fall through to the empty default.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_group_info_member_list:
                startActivity(new Intent(MyApp.getContext(), GroupMemeberActivity.class)
                        .putExtra("groupId", getIntent().getStringExtra("groupId")));
                break;

            case R.id.btn_group_info_rating:

                startActivity(new Intent(this, GroupRatingListActivity.class)
                        .putExtra("groupId", getIntent().getStringExtra("groupId")));

                break;
            case R.id.btn_group_info_msg_focus:
                DDThreadFactory.runInWorkThread(new WorkTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Exception {
                        // The Switch has already toggled when its click arrives, so isChecked is
                        // the new value to store; tapping an unmuted switch saves true.
                        boolean isChecked = btnGroupInfoMsgFocus.isChecked();
                        // 保存当前会话的免打扰状态
                        String userId = SharedPreferencesHelper.getUserId();
                        OptionDao.safeUpdateMute(userId,
                                getIntent().getStringExtra("groupId"),
                                isChecked);
                        return isChecked;
                    }

                    @Override
                    public void onSuccess(Boolean isChecked) {
                        ToastUtil.showShort("设置成功");
                    }
                });

                break;
            case R.id.btn_group_info_out_group:
                // Only sends the request. Local cleanup and navigation wait for the reply in
                // outGroup(BaseBean).
                mPresenter.outGroup(getIntent().getStringExtra("groupId"));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initLayoutAfter() {

        // The flag is set before super.initLayoutAfter, so the base call runs with it on.
        isUseImmersionBar = true;

        super.initLayoutAfter();
    }

    @Override
    public void showInfo(GroupInfoBean bean) {

    }

    @Override
    public void showMemberList(MemberListBean bean) {
        // Only a zero code with a non-empty list changes anything: on page 1 the old rows are
        // dropped first, and on any other page the new rows are appended. For example, page 1 with
        // 10 members leaves 10 rows, and a later page 2 with 4 members gives 14. A null or empty
        // list keeps the grid as it was.
        if (bean.getCode() == 0) {
            if (bean.getList() != null && bean.getList().size() != 0) {
                if (mPresenter.page == 1) {
                    mData.clear();
                }
                mData.addAll(bean.getList());
                mGroupMemberAdapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    public void showUserInfo(SingleUserInfoBean bean, int type) {

    }

    @Override
    public void showUserRemark(UserRemarkBean bean, int type) {

    }

    @Override
    public void outGroup(BaseBean baseBean) {

        // The chat list row is deleted inside the work task, keyed by the session id that
        // ChatUtils builds from this user and groupId. A nonzero code returns false, and onSuccess
        // then does nothing.
        DDThreadFactory.runInWorkThread(new WorkTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                if (baseBean.getCode() == 0) {
                    String userId = SharedPreferencesHelper.getUserId();
                    String sessionId = ChatUtils.getSessionId(userId, getIntent().getStringExtra("groupId"));
                    ChatListDao.delete(userId, sessionId);
                    return true;
                } else {
                    return false;
                }

            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    String userId = SharedPreferencesHelper.getUserId();
                    // 通知会话未读数变更
                    EventProcessor.getInstance().notifyUpdated("event_notify_unread_changed", userId);
                    // 通知更新会话列表
                    EventProcessor.getInstance().notifyUpdated("event_reload_chat_list", 1);
                    ToastUtil.showShort(baseBean.getMsg());
                    Intent intent = new Intent(GroupInfoActivity.this, ArtHomeActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings back an existing ArtHomeActivity in the
                    // task and closes the activities above it, instead of starting a new instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }

            }
        });


    }


    // 群聊信息栏
    @Override
    public void showEntry(GroupEntryBean.DataBean dataBean) {
        // Fills the entry card according to the entry type. A null bean or an empty type leaves
        // the card untouched. A type other than MO, SE, MA, BO, GA or SH still loads the image but
        // leaves the three text lines unchanged.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getEntryType()))
            return;
        try {
            // Any exception from building or loading the cover image is swallowed, so the text
            // lines below are still filled.
            GlideUtil.ShowImage(CommonUtils.getImage(dataBean.getCoverPicture()), ivEntryProfile);
        }catch (Exception e){
        }

        String title = dataBean.getTitle();
        String showStr = "";
        // The title takes a year suffix when one is present: title Sky with year 2002 gives
        // Sky(2002). Line two joins the director and area with a slash, and line three shows the
        // type names.
        if (TextUtils.equals(dataBean.getEntryType(), "MO")) {
            if (!TextUtils.isEmpty(dataBean.getReleaseYear())) {
                showStr = title + "(" + dataBean.getReleaseYear() + ")";
            } else {
                showStr = title;
            }
            tvEntryInfo1.setText(showStr);
            showStr = dataBean.getDirector();
            if (!TextUtils.isEmpty(dataBean.getAreaName())) {
                showStr = showStr + "/" + dataBean.getAreaName();
            }
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getTypeIdListName();
            tvEntryInfo3.setText(showStr);
        } else if (TextUtils.equals(dataBean.getEntryType(), "SE")){
            // Laid out like MO, but the year comes from getParticularYear and line two starts with
            // the platform.
            if (!TextUtils.isEmpty(dataBean.getParticularYear())) {
                showStr = title + "(" + dataBean.getParticularYear() + ")";
            } else {
                showStr = title;
            }
            tvEntryInfo1.setText(showStr);
            showStr = dataBean.getPlatform();
            if (!TextUtils.isEmpty(dataBean.getAreaName())) {
                showStr = showStr + "/" + dataBean.getAreaName();
            }
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getTypeIdListName();
            tvEntryInfo3.setText(showStr);
        }else if (TextUtils.equals(dataBean.getEntryType(), "MA")){
            tvEntryInfo1.setText(title);
            showStr = dataBean.getTypeIdListName();
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getMatchDate()+" "+dataBean.getMatchTime();
            tvEntryInfo3.setText(showStr);
        }else if (TextUtils.equals(dataBean.getEntryType(), "BO")){
            tvEntryInfo1.setText(title);
            showStr = dataBean.getAuthor();
            if (!TextUtils.isEmpty(dataBean.getAreaName())) {
                showStr = showStr + "/" + dataBean.getAreaName();
            }
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getTypeIdListName();
            tvEntryInfo3.setText(showStr);
        }else if (TextUtils.equals(dataBean.getEntryType(), "GA")){
            if (!TextUtils.isEmpty(dataBean.getGameYear())) {
                showStr =title + "(" + dataBean.getGameYear() + ")";
            }else {
                showStr = title;
            }
            tvEntryInfo1.setText(showStr);
            showStr = dataBean.getProduce();
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getTypeIdListName();
            tvEntryInfo3.setText(showStr);
        }else if (TextUtils.equals(dataBean.getEntryType(), "SH")){
            tvEntryInfo1.setText(title);
            showStr = dataBean.getTypeIdListName();
            if (!TextUtils.isEmpty(dataBean.getAreaName())) {
                showStr = showStr + "/" + dataBean.getAreaName();
            }
            tvEntryInfo2.setText(showStr);
            showStr = dataBean.getLineup();
            tvEntryInfo3.setText(showStr);
        }

    }
}
