/*
 * Shows another user's profile page, picked by the userId intent extra, and lets the signed-in
 * user follow, open a chat or remove the friend. initView reads the id. initData then registers a
 * chat-list pair with ChatListDao and asks the presenter for the profile, whose reply reaches
 * showUserInfo and sets friendStatus, the follow button text and the visibility of the chat and
 * delete buttons. The addFriend and deleteFriend callbacks both rerun initData, so every
 * successful change reloads the whole page.
 */
package com.weltedor.recordingart.pro.activity.mine.userhome;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.imsdk.data.entities.ChatListEntity;
import com.weltedor.imsdk.data.pojos.ChatListPojo;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.UserHomeBean;
import com.weltedor.recordingart.bean.UserRemarkBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.view.ItemMenuDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 个人主页
 */
public class UserHomeActivity extends BaseMvpActivity<UserHomePresenter> implements UserHomeContact.View {
    @BindView(R.id.btn_user_home_back)
    ImageView btnUserHomeBack;
    @BindView(R.id.iv_user_home_head)
    ImageView ivUserHomeHead;
    @BindView(R.id.tv_user_home_name)
    TextView tvUserHomeName;
    @BindView(R.id.iv_user_home_sex)
    ImageView ivUserHomeSex;
    @BindView(R.id.iv_user_home_city)
    TextView ivUserHomeCity;
    @BindView(R.id.btn_user_home_movie)
    LinearLayout btnUserHomeMovie;
    @BindView(R.id.btn_user_home_drama)
    LinearLayout btnUserHomeDrama;
    @BindView(R.id.btn_user_home_show)
    LinearLayout btnUserHomeShow;
    @BindView(R.id.btn_user_home_sport)
    LinearLayout btnUserHomeSport;
    @BindView(R.id.btn_user_home_reader)
    LinearLayout btnUserHomeReader;
    @BindView(R.id.btn_user_home_game)
    LinearLayout btnUserHomeGame;
    @BindView(R.id.btn_user_home_add_friend)
    TextView btnUserHomeAddFriend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_user_home)
    FrameLayout flUserHome;
    @BindView(R.id.tv_user_home_movie)
    TextView tvUserHomeMovie;
    @BindView(R.id.tv_user_home_drama)
    TextView tvUserHomeDrama;
    @BindView(R.id.tv_user_home_show)
    TextView tvUserHomeShow;
    @BindView(R.id.tv_user_home_sport)
    TextView tvUserHomeSport;
    @BindView(R.id.tv_user_home_read)
    TextView tvUserHomeRead;
    @BindView(R.id.tv_user_home_game)
    TextView tvUserHomeGame;
    /**
     * Id of the profile being viewed; initData reads the signed-in user's id into a local with the
     * same name.
     */
    String userId;
    @BindView(R.id.btn_user_home_delete)
    ImageView btnUserHomeDelete;
    @BindView(R.id.image_msg_art_entity)
    ImageView imgMsgArtEntity;
    /**
     * Replaced on every delete-button click; its listeners read this field, so they always close
     * the newest dialog.
     */
    private ItemMenuDialog itemMenuDialog;
    private List<ChatListEntity> mChatListEntity;
    // 等于0    已关注
    // 等于1    未关注
    // 等于2    相互关注
    public static final String stayFriend = "0";
    public static final String isFriend = "1";
    public static final String notFriend = "2";
    /**
     * Default value used until the first profile reply; showUserInfo overwrites it with the
     * server's status.
     */
    private String friendStatus = notFriend;


    @Override
    protected void initBundle() {

    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_user_home;
    }

    @Override
    protected void initView() {
        // A missing extra leaves userId null, and Integer.parseInt in initData then throws
        // NumberFormatException.
        userId = getIntent().getStringExtra("userId");
        flUserHome.setPadding(0, AutoUtils.getDisplayHeightValue(20), 0, 0);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // This local shadows the field: here userId is the signed-in user, while this.userId is
        // the owner of the profile.
        String userId = SharedPreferencesHelper.getUserId();
        List<ChatListPojo.DataBean> tmpUserIds = new ArrayList<>();
        ChatListPojo.DataBean tmpUserId = new ChatListPojo.DataBean();
        // The signed-in user becomes toUser and the viewed user fromUser; for example, signed-in
        // "12" and viewed "34" give toUser 12 and fromUser 34. A non-numeric id makes parseInt
        // throw.
        tmpUserId.setToUser(Integer.parseInt(userId));
        tmpUserId.setFromUser(Integer.parseInt(this.userId));
        tmpUserIds.add(tmpUserId);
        // The single-entry list is handed to ChatListDao before the profile request goes out, and
        // it is sent again on every reload.
        ChatListDao.doChatListReq(userId,tmpUserIds);
        // The reply arrives in showUserInfo.
        mPresenter.getUserhomeInfo(this.userId);
    }


    @OnClick({R.id.btn_user_home_back, R.id.btn_user_home_add_friend, R.id.btn_user_home_delete, R.id.image_msg_art_entity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_msg_art_entity:
                // Any exception from IMUI.openChat is only logged, so a failed open leaves the
                // page as it is.
                try {
                    IMUI.openChat(this, SharedPreferencesHelper.getUserId(), userId, 0);
                } catch (Exception e) {
                    LogUtils.e("imui", e.toString());
                }
                break;
            case R.id.btn_user_home_delete:
                // A fresh dialog with its own close and delete listeners is built on each click.
                itemMenuDialog = null;
                itemMenuDialog = new ItemMenuDialog(this);
                itemMenuDialog.setClickClose(new ItemMenuDialog.OnCloseClickLitener() {
                    @Override
                    public void clickClose() {
                        itemMenuDialog.closeDialog();
                    }
                });
                itemMenuDialog.setClickDelete(new ItemMenuDialog.OnDeleteClickLitener() {
                    @Override
                    public void clickDelete() {
                        // The menu closes before the request is sent; on success deleteFriend
                        // shows a toast and reloads.
                        itemMenuDialog.closeDialog();
                        mPresenter.deleteFriend(userId);
                    }
                });

                // The dialog is built and shown first, then its edit and share items are hidden
                // and the delete label is set to 删除好友 (delete friend).
                itemMenuDialog.createDialog();
                itemMenuDialog.showDialog();
                itemMenuDialog.hideEdit(true);
                itemMenuDialog.hideShare(true);
                itemMenuDialog.setDeleteStr("删除好友");
                break;
            case R.id.btn_user_home_add_friend:
                // Each tap calls focus with the viewed id, whatever friendStatus currently holds;
                // only the button text reflects the state.
                mPresenter.focus(userId);
                break;
            case R.id.btn_user_home_back:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before super runs so the base class's initLayoutAfter sees it.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }


    @Override
    public void showUserInfo(UserHomeBean userBean) {
        // Each of the six counters is turned into text by concatenating it with an empty string.
        tvUserHomeMovie.setText(userBean.getNumber1() + "");
        tvUserHomeDrama.setText(userBean.getNumber2() + "");
        tvUserHomeShow.setText(userBean.getNumber3() + "");
        tvUserHomeSport.setText(userBean.getNumber4() + "");
        tvUserHomeRead.setText(userBean.getNumber5() + "");
        tvUserHomeGame.setText(userBean.getNumber6() + "");
        friendStatus = userBean.getFriendStatus();
        // The button is reset and the chat and delete buttons hidden first, so a reload after a
        // status change does not leave them showing from the earlier state.
        btnUserHomeAddFriend.setClickable(true);
        btnUserHomeAddFriend.setBackgroundResource(R.drawable.text_btn_static_press_shape);
        btnUserHomeDelete.setVisibility(View.GONE);
        imgMsgArtEntity.setVisibility(View.GONE);
        // "0" shows 已关注 (following), "1" shows 回关 (follow back), and "2" shows 相互关注 (mutual) and
        // is the only case that reveals chat and delete. Any other value, null included, shows 关注
        // (follow), because equals is called on the constant.
        if (stayFriend.equals(friendStatus)) {
            btnUserHomeAddFriend.setText("已关注");
        } else if (isFriend.equals(friendStatus)) {
            btnUserHomeAddFriend.setText("回关");
        } else if (notFriend.equals(friendStatus)) {
            btnUserHomeAddFriend.setText("相互关注");
            imgMsgArtEntity.setVisibility(View.VISIBLE);
            btnUserHomeDelete.setVisibility(View.VISIBLE);

        } else {
            btnUserHomeAddFriend.setText("关注");
        }
        // The avatar comes from the image intent extra, not from the profile reply.
        GlideUtil.ShowCircleImg(CommonUtils.getImage(getIntent().getStringExtra("image")), ivUserHomeHead);
        tvUserHomeName.setText(userBean.getUserName());
        String sex = userBean.getUserSex();
        // An empty or null sex leaves the icon unchanged; 女 (female) picks the nv icon and any
        // other non-empty value picks nan.
        if (!TextUtils.isEmpty(sex)) {
            if ("女".equals(sex)) {
                ivUserHomeSex.setImageResource(R.mipmap.nv);
            } else {
                ivUserHomeSex.setImageResource(R.mipmap.nan);
            }
        }
        ivUserHomeCity.setText(userBean.getUserCity());
    }

    /**
     * The reply body is not inspected; any success reloads the page through initData, which also
     * repeats the ChatListDao registration.
     */
    @Override
    public void addFriend(BaseBean baseBean) {
        // 请求成功之后刷新此页面
        initData();
    }

    @Override
    public void deleteFriend(BaseBean baseBean) {
        // Shows 删除成功 (deleted), then reloads so the buttons match the new status.
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        initData();
    }

    @Override
    public void showInfo(UserRemarkBean userRemarkBean) {

    }
}
