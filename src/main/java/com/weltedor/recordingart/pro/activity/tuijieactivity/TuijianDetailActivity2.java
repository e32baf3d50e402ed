/*
 * Shows one log or 说说 post, its reactions, and the comment, forward and praise lists, and lets the
 * user react, comment, reply or forward. initBundle reads the extras; initView picks the post
 * block and builds the three adapters; initListener wires clicks; initData asks the presenter for
 * the detail. showEntityDetailNew fills the visible block and refills the three lists in place.
 * data stays null until a detail arrives, and every action that needs it returns early until then.
 * forwardMode and mCurRecomment together decide what send posts. Presenter callbacks reload
 * through refresh, which also marks the result as changed.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PraiseListAdapter;
import com.weltedor.recordingart.adapter.RecommentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.PraiseBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.TransferBean;
import com.weltedor.recordingart.bean.TuijieListBean;
import com.weltedor.recordingart.bean.tjDetail.LogDetailBean;
import com.weltedor.recordingart.bean.tjDetail.TuijianDetailBean;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.DialogUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.ShareUtil;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.ItemMenuDialog;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail of one user log or "说说" post (extras type = logSort, 8 = 说说; logId; edit = it is the
 * user's own log; from the feed also entry, comment and articleUserName of a forward). Shows the
 * post, its likes/dislikes/favourites, and three lists: comments, forwards and interactions
 * (praises). The bottom bar sends a comment, a reply to a tapped comment, or a forward. Any change
 * sets result code 2000 so the calling list reloads.
 */
public class TuijianDetailActivity2 extends BaseMvpActivity<TuijieDetailPresenter> implements TuijieDetailContact.View {

    /**
     * Result code set by refresh and deleteData.
     */
    public static final int RESULT_CHANGED = 2000;
    /**
     * Matches the eighth TYPE_NAMES entry, "说说".
     */
    private static final int TYPE_SHUOSHUO = 8;
    /**
     * Indexed by type - 1. For example, type 3 maps to "演出"; type 7 maps to an empty name.
     */
    private static final String[] TYPE_NAMES = {"电影", "剧集", "演出", "体育", "读物", "游戏", "", "说说"};

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_with)
    ImageView mIvWith;
    @BindView(R.id.tv_with_name)
    TextView mTvWithName;
    @BindView(R.id.ll_content_normal)
    LinearLayout llContentNormal;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_content_full)
    TextView btContentFull;
    @BindView(R.id.tv_content_full)
    TextView tvContentFull;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_name_entity)
    TextView tvNameEntity;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_fav_num)
    TextView tvFavNum;
    @BindView(R.id.tv_nogood_num)
    TextView tvNoGoodNum;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_nogood)
    ImageView ivNoGood;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_score2)
    TextView mTvScore2;
    @BindView(R.id.rl_score2)
    LinearLayout mllScore2;
    @BindView(R.id.iv_shua)
    ImageView mShuaIv;
    @BindView(R.id.image_btn_back)
    ImageView mBackIv;
    @BindView(R.id.desc_ll)
    LinearLayout mDescLl;
    @BindView(R.id.shuoshuo_desc_ll)
    LinearLayout mShuoshuoDescLl;
    @BindView(R.id.iv_shuoshuo_head)
    ImageView mShuoShuoIvHead;
    @BindView(R.id.tv_shuoshuo_name)
    TextView mTvShuoShuoNickName;
    @BindView(R.id.iv_shuoshuo_sex)
    ImageView mIvShuoShuoSex;
    @BindView(R.id.tv_shuoshuo_address)
    TextView mTvShuoShuoAddress;
    @BindView(R.id.tv_shuoshuo_type)
    TextView mTvShuoShuoType;
    @BindView(R.id.iv_shuoshuo_shua)
    ImageView mIvShuoshuoShua;
    @BindView(R.id.tv_shuoshuo_content)
    TextView mShuoShuoContent;
    @BindView(R.id.ll_image_less_4)
    LinearLayout mllImageLess4;
    @BindView(R.id.iv_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.iv_pic3)
    ImageView mIvPic3;
    @BindView(R.id.ll_image_equal_4)
    LinearLayout mllImageEqual4;
    @BindView(R.id.iv_pic4)
    ImageView mIvPic4;
    @BindView(R.id.iv_pic5)
    ImageView mIvPic5;
    @BindView(R.id.iv_pic6)
    ImageView mIvPic6;
    @BindView(R.id.iv_pic7)
    ImageView mIvPic7;
    @BindView(R.id.ll_shuoshuo_star)
    LinearLayout llShuoShuoStar;
    @BindView(R.id.tv_shuoshuo_fav_num)
    TextView mTvShuoShuoFavNum;
    @BindView(R.id.tv_shuoshuo_nogood_num)
    TextView mTvShuoShuoNoGoodNum;
    @BindView(R.id.iv_shuoshuo_with)
    ImageView mIvShuoShuoWith;
    @BindView(R.id.tv_shuoshuo_with_name)
    TextView mTvShuoShuoWithName;
    @BindView(R.id.iv_shuoshuo_nogood)
    ImageView ivShuoShuoNoGood;
    @BindView(R.id.iv_shuoshuo_fav)
    ImageView ivShuoShuoFav;
    @BindView(R.id.iv_shuoshuo_zhuanfa)
    ImageView ivShuoshuoZhuanfa;
    @BindView(R.id.tv_shuoshuo_zhuanfa_num)
    TextView tvShuoShuoZhuanfaNum;
    @BindView(R.id.rv_recomment)
    RecyclerView rvRecomment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_forward)
    LinearLayout llForward;
    @BindView(R.id.et_forward)
    EditText etForward;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.tv_recomment_count)
    TextView tvRecommentCount;
    @BindView(R.id.tv_recomment_title)
    TextView tvRecommentTitle;
    @BindView(R.id.tv_forward_count)
    TextView tvForwardCount;
    @BindView(R.id.tv_forward_title)
    TextView tvForwardTitle;
    @BindView(R.id.rv_forward)
    RecyclerView rvForward;
    @BindView(R.id.tv_interaction_count)
    TextView tvInteractionCount;
    @BindView(R.id.tv_interaction_title)
    TextView tvInteractionTitle;
    @BindView(R.id.rv_interaction)
    RecyclerView rvInteraction;
    @BindView(R.id.btn_entity_detail_share)
    ImageView ivMenu;
    @BindView(R.id.ll_week_share)
    LinearLayout llWeekShare;
    @BindView(R.id.iv_with_qr_code)
    ImageView ivWithQrCode;
    @BindView(R.id.ll_focus)
    LinearLayout mllFcous;
    @BindView(R.id.tv_focus_username)
    TextView mTvFocusName;
    @BindView(R.id.tv_focus_comment)
    TextView mTvFocusComment;
    @BindView(R.id.ll_shuoshuo_focus)
    LinearLayout mllShuoShuoFcous;
    @BindView(R.id.tv_shuoshuo_focus_username)
    TextView mTvShuoShuoFocusName;
    @BindView(R.id.tv_shuoshuo_focus_comment)
    TextView mTvShuoShuoFocusComment;

    /**
     * -1 when the caller passes no type; showEntityDetailNew then takes it from the log.
     */
    private int type;
    private String logId;
    /**
     * True only for the user's own log; it decides whether the menu button shows.
     */
    private boolean edit;
    /**
     * Forward comment and forwarding user handed over by the feed; the loaded detail wins when it
     * has its own.
     */
    private String comment;
    private String articleUserName;

    /**
     * Null until a detail response carries data; send, praise, openUser and the content click all
     * check for this.
     */
    private LogDetailBean.Entry data;
    private RecommentAdapter adapter;
    /**
     * Shared with the comment adapter and refilled through TuijianDetailActivity.setCommentData.
     */
    private ArrayList<Recomment> mData = new ArrayList<>();
    private PraiseListAdapter mPraiseAdapter;
    private ArrayList<PraiseBean> mPraiseData = new ArrayList<>();
    private BaseQuickAdapter<TransferBean, BaseViewHolder> mForwardAdapter;
    private ArrayList<TransferBean> mForwardData = new ArrayList<>();
    /**
     * Comment being replied to; null means the next send is a top-level comment.
     */
    private Recomment mCurRecomment;
    /**
     * True when the bottom bar forwards the log instead of commenting on it.
     */
    private boolean forwardMode;
    /**
     * Rebuilt each time the menu opens.
     */
    private ItemMenuDialog itemMenuDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_tuijian_detail2;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // Defaults to -1 so showType and initData can tell that no type was given.
        type = intent.getIntExtra("type", -1);
        logId = intent.getStringExtra("logId");
        edit = intent.getBooleanExtra("edit", false);
        comment = intent.getStringExtra("comment");
        articleUserName = intent.getStringExtra("articleUserName");
        // The feed hands over the whole entry; its log id stands in when no logId was given.
        TuijieListBean.TuiJieList entry = (TuijieListBean.TuiJieList) intent.getSerializableExtra("entry");
        if (TextUtils.isEmpty(logId) && entry != null) {
            // Concatenating with "" turns the entry's log id into a string.
            logId = entry.getLogId() + "";
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // Only the user's own log offers the edit, delete and share menu.
        ivMenu.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The share strip stays hidden except while share captures the post as a picture.
        llWeekShare.setVisibility(View.GONE);
        showType();
        // Both forward rows are filled because the visible block can change once the loaded log
        // supplies the type.
        showForward(mllFcous, mTvFocusName, mTvFocusComment, articleUserName, comment);
        showForward(mllShuoShuoFcous, mTvShuoShuoFocusName, mTvShuoShuoFocusComment, articleUserName, comment);

        rvRecomment.setLayoutManager(new LinearLayoutManager(this));
        // Comment adapter built on mData; initListener attaches its click handler, so this must
        // run first.
        adapter = new RecommentAdapter(this, mData, false);
        rvRecomment.setAdapter(adapter);
        rvInteraction.setLayoutManager(new LinearLayoutManager(this));
        mPraiseAdapter = new PraiseListAdapter(this, mPraiseData);
        rvInteraction.setAdapter(mPraiseAdapter);
        rvForward.setLayoutManager(new LinearLayoutManager(this));
        // Who forwarded the post, when, and with which words.
        mForwardAdapter = new BaseQuickAdapter<TransferBean, BaseViewHolder>(R.layout.item_praise, mForwardData) {
            @Override
            protected void convert(BaseViewHolder helper, TransferBean item) {
                GlideUtil.ShowCircleImg(CommonUtils.getImage(item.getHeadPic()), helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_user_name, item.getNickname())
                        .setText(R.id.tv_time, DataUtil.getTimeFormatText(DataUtil.parseServerTime(item.getForwardTime(), null)))
                        .setText(R.id.tv_content, CommonUtils.getStr(item.getComment()));
            }
        };
        rvForward.setAdapter(mForwardAdapter);
        // Opens on the comments tab. forwardMode is still false, so the input box keeps the hint
        // from the layout.
        showTab(0);
    }

    @Override
    protected void initListener() {
        mBackIv.setOnClickListener(v -> finish());
        ivMenu.setOnClickListener(v -> showMenu());
        ivHead.setOnClickListener(v -> openUser());
        mShuoShuoIvHead.setOnClickListener(v -> openUser());
        rlContent.setOnClickListener(v -> {
            if (data != null) {
                // The content card opens the entity detail for this log.
                IntentUtils.getInstance().with(this, EntityDetailActivity.class).putString("id", data.getLogId()).start();
            }
        });
        btContentFull.setOnClickListener(v -> {
            // Toggles between the short and the full text; the button reads "收起" while the full
            // text is shown.
            boolean full = tvContentFull.getVisibility() == View.VISIBLE;
            tvContentFull.setVisibility(full ? View.GONE : View.VISIBLE);
            tvContent.setVisibility(full ? View.VISIBLE : View.GONE);
            btContentFull.setText(full ? "全文" : "收起");
        });
        // 1 = 赞同/收藏, 2 = 给高了, 3 = 给低了; a praise the user already gave is withdrawn with 0.
        ivFav.setOnClickListener(v -> praise("1"));
        ivShuoShuoFav.setOnClickListener(v -> praise("1"));
        ivGood.setOnClickListener(v -> praise("2"));
        ivNoGood.setOnClickListener(v -> praise("3"));
        ivShuoShuoNoGood.setOnClickListener(v -> praise("3"));
        // Switches the input box to forwarding without leaving the current tab.
        ivShuoshuoZhuanfa.setOnClickListener(v -> startInput(true, null));
        tvForwardTitle.setOnClickListener(v -> showTab(1));
        tvRecommentTitle.setOnClickListener(v -> showTab(0));
        tvInteractionTitle.setOnClickListener(v -> showTab(2));
        ivForward.setOnClickListener(v -> send());
        EventBus.getDefault().register(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Recomment recomment = mData.get(position);
                switch (view.getId()) {
                    case R.id.ll_load_more:
                        // Shared helper that expands or collapses the replies under this comment.
                        TuijianDetailActivity.toggleReplies(mData, adapter, position);
                        break;
                    case R.id.ll_content:
                        // Tapping a comment's body makes the next send a reply to it.
                        startInput(false, recomment);
                        break;
                    case R.id.iv_head:
                        openUser(recomment.getMessageUserInfo().getTbUserId() + "", recomment.getMessageUserInfo().getHeadPic() + "");
                        break;
                    case R.id.iv_good:
                        // The user's like on a comment is "1"; tapping again sends "0" to withdraw
                        // it.
                        mPresenter.fav("1".equals(recomment.getMessagePraiseNumUser()) ? "0" : "1", recomment.getMessageId() + "");
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without a type (system messages) the server is asked by id alone.
        mPresenter.getEntityDetailNew(logId, type < 0 ? "" : type + "");
    }

    /**
     * The edit form posts a PublishEvent when it saves; the page shows the saved log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublished(PublishEvent event) {
        // Reloads the detail without setting a result.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The title and which of the two post blocks (log or 说说) is shown follow the type.
     */
    private void showType() {
        // Example: type 8 gives "说说"; type 0, -1 or 9 fall outside 1..8 and give "详情".
        tvTitle.setText(type > 0 && type <= TYPE_NAMES.length ? TYPE_NAMES[type - 1] : "详情");
        boolean shuoshuo = type == TYPE_SHUOSHUO;
        mDescLl.setVisibility(shuoshuo ? View.GONE : View.VISIBLE);
        mShuoshuoDescLl.setVisibility(shuoshuo ? View.VISIBLE : View.GONE);
    }

    private void showForward(LinearLayout ll, TextView name, TextView text, String userName, String content) {
        if (TextUtils.isEmpty(userName)) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            name.setText("@" + userName);
            text.setText(CommonUtils.getStr(content));
        }
    }

    /**
     * 0 comments, 1 forwards, 2 interactions.
     */
    private void showTab(int tab) {
        // Only the chosen tab's list shows. The "no comments" text shows only on the comments tab
        // when mData is empty.
        rvRecomment.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        tvComment.setVisibility(tab == 0 && mData.isEmpty() ? View.VISIBLE : View.GONE);
        rvForward.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        rvInteraction.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        tvRecommentTitle.setSelected(tab == 0);
        tvForwardTitle.setSelected(tab == 1);
        tvInteractionTitle.setSelected(tab == 2);
        // Opening the forwards tab switches the box to forwarding. Leaving it, or any other tab
        // while in forward mode, returns the box to plain comments.
        if (tab == 1) {
            startInput(true, null);
        } else if (forwardMode) {
            startInputReset();  // back from 转发: what is typed next is a comment again
        }
    }

    private void startInput(boolean forward, Recomment replyTo) {
        // A forward always ignores replyTo, because the forward check comes first in both this
        // method and send.
        forwardMode = forward;
        mCurRecomment = replyTo;
        if (forward) {
            etForward.setHint("转发说点什么");
        } else if (replyTo != null) {
            etForward.setHint("回复@" + CommonUtils.chooseExistString(replyTo.getNickName(), replyTo.getUserName()));
        } else {
            etForward.setHint("输入评论");
        }
        // Focuses the box and asks for the soft keyboard; a missing input service just leaves the
        // keyboard closed.
        etForward.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(etForward, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void send() {
        // Nothing is sent until the detail has loaded, because every request needs the log id.
        if (data == null) return;
        String content = etForward.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // Blank or whitespace-only input only shows a toast, and the toast text depends on the
            // mode.
            ToastUtil.showShort(forwardMode ? "请输入" : "请输入评论内容");
        } else if (forwardMode) {
            // A forward carries the log id and the log author's user id along with the typed
            // words.
            mPresenter.addArticle(data.getLogId(), data.getTbUserId(), content);
        } else if (mCurRecomment != null) {
            // A reply is built by the presenter from the comment being answered.
            mPresenter.sendMessage(mCurRecomment, content);
        } else {
            // A top-level comment sends parent id and user id "0" and degree "1", all as strings.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("messageLogId", data.getLogId() + "");
            jsonObject.addProperty("messageParentId", "0");
            jsonObject.addProperty("messageUserId", "0");
            jsonObject.addProperty("messageDegree", "1");
            jsonObject.addProperty("messageContent", content);
            mPresenter.sendMessage(jsonObject);
        }
    }

    private void praise(String praiseType) {
        if (data == null) return;
        TuijieListBean.TuijieMine mine = data.getLogPraiseUser();
        // Example: if the user's praise_sum2 is 1 and "2" is tapped, given is 1 and "0" goes out
        // to withdraw it. If the user has no praise record, given is 0 and the tapped type is
        // sent.
        int given = mine == null ? 0 : "1".equals(praiseType) ? mine.getPraise_sum1()
                : "2".equals(praiseType) ? mine.getPraise_sum2() : mine.getPraise_sum3();
        mPresenter.fav1(given == 0 ? praiseType : "0", data.getLogId() + "");
    }

    private void openUser() {
        if (data != null) {
            openUser(data.getTbUserId(), data.getTbUserPicture());
        }
    }

    private void openUser(String userId, String image) {
        // The logged-in user's own head opens the mine screen; anyone else opens their home page
        // with id and picture.
        if (SharedPreferencesHelper.getUserId().equals(userId)) {
            startActivity(new Intent(this, MineActivity.class));
        } else {
            startActivity(new Intent(this, UserHomeActivity.class).putExtra("userId", userId).putExtra("image", image + ""));
        }
    }

    private void showMenu() {
        // A new dialog is created on every menu open, and each action closes it first.
        itemMenuDialog = new ItemMenuDialog(this);
        itemMenuDialog.setClickClose(() -> itemMenuDialog.closeDialog());
        itemMenuDialog.setClickDelete(() -> {
            itemMenuDialog.closeDialog();
            // Delete asks for confirmation; on success, deleteData sets the changed result and
            // finishes.
            DialogUtils.showAlterDialog(this, "确认删除？", (dialog, dialogView, which) -> mPresenter.deleteData(logId));
        });
        itemMenuDialog.setClickEdit(() -> {
            itemMenuDialog.closeDialog();
            // A 说说 is edited in the talk editor. Fields are passed as null while no detail has
            // loaded, and pictures are also null when empty.
            if (type == TYPE_SHUOSHUO) {
                IntentUtils.getInstance().with(this, AddTalkActivity.class)
                        .putString("id", logId)
                        .putString("content", data == null ? null : data.getLogContent())
                        .putString("pictures", data == null || TextUtils.isEmpty(data.getLogImager()) ? null : data.getLogImager())
                        .putString("logShua", data == null ? null : data.getLogShua())
                        .start();
            } else if (type > 0 && type < 7) {
                IntentUtils.getInstance().with(this, ArtAddMovieActivity.class)
                        .putString("title", TYPE_NAMES[type - 1])
                        .putInt("type", type)
                        .putString("logId", logId)
                        .start();
            }
        });
        itemMenuDialog.setClickSharee(() -> {
            itemMenuDialog.closeDialog();
            // Sharing from the menu always goes to SHARE_MEDIA.WEIXIN.
            share(SHARE_MEDIA.WEIXIN);
        });
        itemMenuDialog.createDialog();
        itemMenuDialog.showDialog();
    }

    /**
     * Shares a picture of the post block with the share strip shown under it.
     */
    private void share(SHARE_MEDIA platform) {
        View content = type == TYPE_SHUOSHUO ? mShuoshuoDescLl : mDescLl;
        // The strip is made visible before the bitmap is taken and hidden right after, so it
        // appears only in the shared picture.
        llWeekShare.setVisibility(View.VISIBLE);
        UMImage image = new UMImage(this, ShareUtil.convertViewToBitmap(content));
        llWeekShare.setVisibility(View.GONE);
        new ShareAction(this).setPlatform(platform).withMedia(image).share();
    }

    /**
     * This screen loads through getEntityDetailNew, so this callback does nothing.
     */
    @Override
    public void showEntityDetail(TuijianDetailBean detailBean) {

    }

    @Override
    public void showEntityDetailNew(LogDetailBean detailBean) {
        data = detailBean.getData();
        // A response without data sets data to null, so actions behave as before loading while the
        // old views stay on screen.
        if (data == null) return;
        // Callers without a type (system messages) learn it from the log.
        if (type < 0) {
            // For example, a system message opened without a type learns logSort 8 here and
            // switches to the 说说 block.
            type = data.getLogSort();
            showType();
        }
        Date date = DataUtil.parseServerTime(data.getLogCreationTime(), null);
        // Example: city "X" gives "·X·" plus the time text; with no city, only "·" plus the time
        // text.
        String place = (TextUtils.isEmpty(data.getCity()) ? "" : "·" + data.getCity()) + "·" + DataUtil.getTimeFormatText(date);
        // Sex "1" gets the man icon; anything else gets the other one.
        int sexIcon = "1".equals(data.getSex()) ? R.mipmap.man : R.mipmap.feman;
        String withName = CommonUtils.getStr(data.getWithUserName());
        // An empty star value becomes "0", because Float.valueOf would throw on an empty string.
        String star = TextUtils.isEmpty(data.getLogStar()) ? "0" : data.getLogStar();
        TuijieListBean.TuiJieNum num = data.getLogPraise();
        // Counts read "0" when the log has no praise block.
        String favNum = num == null ? "0" : num.getPraise_sum1() + "";
        String goodNum = num == null ? "0" : num.getPraise_sum2() + "";
        String noGoodNum = num == null ? "0" : num.getPraise_sum3() + "";
        TuijieListBean.TuijieMine mine = data.getLogPraiseUser();
        // An icon shows its "on" state when the user's own count for that praise is non-zero.
        int favIcon = mine != null && mine.getPraise_sum1() != 0 ? R.mipmap.favon : R.mipmap.fav;
        int goodIcon = mine != null && mine.getPraise_sum2() != 0 ? R.mipmap.goodson : R.mipmap.good;
        int noGoodIcon = mine != null && mine.getPraise_sum3() != 0 ? R.mipmap.nogoodon : R.mipmap.nogood;

        if (type == TYPE_SHUOSHUO) {
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getTbUserPicture()), mShuoShuoIvHead);
            mTvShuoShuoNickName.setText(CommonUtils.chooseExistString(data.getNickName(), data.getTbUserName()));
            GlideUtil.ShowImage(sexIcon, mIvShuoShuoSex);
            mTvShuoShuoAddress.setText(place);
            mTvShuoShuoType.setText(CommonUtils.getStr(data.getTagText()));
            mIvShuoshuoShua.setVisibility(View.GONE);
            mShuoShuoContent.setText(CommonUtils.getStr(data.getLogContent(), data.getLogComment()));
            showPictures(data.getLogImager());
            StarUtils.showSmallStar(this, llShuoShuoStar, Float.valueOf(star));
            mTvShuoShuoFavNum.setText(favNum);
            mTvShuoShuoNoGoodNum.setText(noGoodNum);
            // The companion row shows only when a with-user name exists.
            mIvShuoShuoWith.setVisibility(withName.isEmpty() ? View.GONE : View.VISIBLE);
            mTvShuoShuoWithName.setText(withName);
            ivShuoShuoFav.setImageResource(favIcon);
            ivShuoShuoNoGood.setImageResource(noGoodIcon);
            tvShuoShuoZhuanfaNum.setText(data.getArticleSum() + "");
        } else {
            GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getTbUserPicture()), ivHead);
            tvName.setText(CommonUtils.chooseExistString(data.getNickName(), data.getTbUserName()));
            GlideUtil.ShowImage(sexIcon, ivSex);
            tvAddress.setText(place);
            // The type label shows only for types 1 to 6.
            tvType.setText(type > 0 && type < 7 ? TYPE_NAMES[type - 1] : "");
            mIvWith.setVisibility(withName.isEmpty() ? View.GONE : View.VISIBLE);
            mTvWithName.setText(withName);
            String text = CommonUtils.getStr(data.getLogComment());
            tvContent.setText(text);
            tvContentFull.setText(text);
            // Each load collapses the text to the short view. The 全文 button appears only when the
            // text is longer than 100 characters.
            tvContentFull.setVisibility(View.GONE);
            btContentFull.setVisibility(text.length() > 100 ? View.VISIBLE : View.GONE);
            GlideUtil.showConnerImage30(CommonUtils.getImage(data.getLogCoverPicture()), ivPic);
            tvNameEntity.setText(data.getTitle());
            tvStyle.setText("形式：" + CommonUtils.getStr(data.getLogShape()));
            tvCode.setText("版本：" + CommonUtils.getStr(data.getLogVersion()));
            tvCompany.setText(CommonUtils.getStr(data.getLogLocation()));
            StarUtils.showSmallStar(this, llStar, Float.valueOf(star));
            String score2 = data.getLogScore2();
            // The second score row is hidden when the log has none.
            mllScore2.setVisibility(TextUtils.isEmpty(score2) ? View.GONE : View.VISIBLE);
            mTvScore2.setText(CommonUtils.getStr(score2));
            mShuaIv.setVisibility(View.GONE);
            tvFavNum.setText(favNum);
            tvGoodNum.setText(goodNum);
            tvNoGoodNum.setText(noGoodNum);
            ivFav.setImageResource(favIcon);
            ivGood.setImageResource(goodIcon);
            ivNoGood.setImageResource(noGoodIcon);
        }
        // Forward details in the loaded log replace those from the extras; when the log has none,
        // the extras stay shown.
        if (!TextUtils.isEmpty(data.getArticleUserName())) {
            showForward(mllFcous, mTvFocusName, mTvFocusComment, data.getArticleUserName(), data.getComment());
            showForward(mllShuoShuoFcous, mTvShuoShuoFocusName, mTvShuoShuoFocusComment, data.getArticleUserName(), data.getComment());
        }

        TuijianDetailActivity.setCommentData(data.getM1(), mData);
        adapter.notifyDataSetChanged();
        // The count is the size of the M1 list, not of mData after setCommentData.
        tvRecommentCount.setText((data.getM1() == null ? 0 : data.getM1().size()) + "");
        // Only refreshes the empty hint while the comments tab is showing.
        tvComment.setVisibility(rvRecomment.getVisibility() == View.VISIBLE && mData.isEmpty() ? View.VISIBLE : View.GONE);
        // The forward count comes from articleSum, not from the size of the transfer list.
        tvForwardCount.setText(data.getArticleSum() + "");
        // Lists are cleared and refilled in place, because the adapters hold these same lists.
        mPraiseData.clear();
        if (data.getPraiseList() != null) {
            mPraiseData.addAll(data.getPraiseList());
        }
        mPraiseAdapter.notifyDataSetChanged();
        tvInteractionCount.setText(mPraiseData.size() + "");
        mForwardData.clear();
        if (data.getTransferList() != null) {
            mForwardData.addAll(data.getTransferList());
        }
        mForwardAdapter.notifyDataSetChanged();
    }

    /**
     * Up to three pictures go in one row, four or more show the first four in the grid; a tap opens
     * them all full screen at that picture.
     */
    private void showPictures(String logImager) {
        // Null becomes empty, so a post without pictures hides both picture layouts.
        String images = logImager == null ? "" : logImager.trim();
        mllImageLess4.setVisibility(View.GONE);
        mllImageEqual4.setVisibility(View.GONE);
        if (images.isEmpty()) return;
        // Example: "a,b" shows two pictures in the row with the third slot invisible; five
        // pictures show the first four in the grid.
        String[] imageArray = images.split(",");
        ImageView[] views;
        if (imageArray.length < 4) {
            mllImageLess4.setVisibility(View.VISIBLE);
            views = new ImageView[]{mIvPic1, mIvPic2, mIvPic3};
        } else {
            mllImageEqual4.setVisibility(View.VISIBLE);
            views = new ImageView[]{mIvPic4, mIvPic5, mIvPic6, mIvPic7};
        }
        for (int i = 0; i < views.length; i++) {
            if (i >= imageArray.length) {
                // Unused slots are INVISIBLE rather than GONE, so the filled ones keep their
                // width.
                views[i].setVisibility(View.INVISIBLE);
                continue;
            }
            views[i].setVisibility(View.VISIBLE);
            GlideUtil.showConnerImage(CommonUtils.getImage(imageArray[i]), views[i]);
            final int selectedIndex = i;
            // The viewer gets the whole comma list plus the tapped index.
            views[i].setOnClickListener(v -> startActivity(new Intent(this, ImageActivity.class)
                    .putExtra("imagePath", images).putExtra("selectedIndex", selectedIndex)));
        }
    }

    @Override
    public void refresh() {
        // Marks the caller's list as stale, then reloads the detail.
        setResult(RESULT_CHANGED);
        initData();
    }

    @Override
    public void refreshDetail() {
        // Handled the same way as refresh.
        refresh();
    }

    /**
     * This screen has no group to join, so the callback does nothing.
     */
    @Override
    public void joinGroup(String groupId) {

    }

    @Override
    public void finishSend() {
        // Clears the box and hides the keyboard after any successful send.
        etForward.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (forwardMode) {
            ToastUtil.showShort("转发成功");
        }
        if (!tvForwardTitle.isSelected()) {
            startInputReset();  // on the 转发 tab the box keeps taking forwards
        }
        // Reloads so the new comment or forward and its counts appear.
        refresh();
    }

    /**
     * Returns the box to top-level comment mode with no reply target.
     */
    private void startInputReset() {
        forwardMode = false;
        mCurRecomment = null;
        etForward.setHint("输入评论");
    }

    @Override
    public void deleteData(BaseBean baseBean) {
        // Tells the caller to reload before closing, since the log no longer exists.
        setResult(RESULT_CHANGED);
        finish();
    }
}
