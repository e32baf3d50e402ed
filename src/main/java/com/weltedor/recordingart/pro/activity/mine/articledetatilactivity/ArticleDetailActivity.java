/*
 * Shows one article and its comments. initData reads the "id" extra and asks the presenter for the
 * detail; showDetail then fills the header views, renders the HTML body in the WebView, sets both
 * collect buttons and rebuilds the comment list. Comments are flattened into mData as top-level
 * rows, each followed by a footer row that carries every reply found beneath it in its M2 list.
 * Tapping a comment switches the input to reply mode, the send key posts a JSON comment, and each
 * collect, comment or like result triggers a full reload of the detail, which is how the screen
 * refreshes.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.ToastUtil;
import com.radish.baselibrary.web.MyWebChromeClient;
import com.radish.baselibrary.web.MyWebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.RecommentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.ArtyicleDetailBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.JavaScriptinterface;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseMvpActivity<ArticleDetailPresenter>
        implements ArticleDetailContract.View {
    @BindView(R.id.rv_article_detail_comment)
    RecyclerView rvArticleDetailComment;
    @BindView(R.id.webView)
    WebView webArticleDetail;
    /**
     * Shares the mData list with the activity, so every change to mData has to be followed by
     * notifyDataSetChanged.
     */
    private RecommentAdapter mCommentListAdapter;
    private String mId;
    private List<Recomment> mData = new ArrayList<>();
    private int page = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_article_detail_comment)
    LinearLayout llArticleDetailComment;
    @BindView(R.id.btn_article_detail_collect2)
    ImageView btnArticleDetailCollect2;
    @BindView(R.id.btn_article_detail_collect)
    ImageView btnArticleDetailCollect;
    @BindView(R.id.btn_article_detail_share2)
    ImageView btnArticleDetailShare2;
    @BindView(R.id.btn_article_detail_share)
    ImageView btnArticleDetailShare;
    @BindView(R.id.et_article_detail_comment)
    EditText etArticleDetailComment;
    /**
     * Rebuilt on each send from the current reply state.
     */
    JsonObject jsonObject;
    @BindView(R.id.iv_article_detail_main_pic)
    ImageView ivArticleDetailMainPic;
    @BindView(R.id.tv_article_detail_title)
    TextView tvArticleDetailTitle;
    @BindView(R.id.tv_article_detail_source)
    TextView tvArticleDetailSource;
    @BindView(R.id.tv_article_detail_time)
    TextView tvArticleDetailTime;
    @BindView(R.id.tv_article_detail_from)
    TextView tvArticleDetailFrom;
    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    /**
     * Null until the first showDetail; onClick and the send key both check it, so nothing acts on
     * an article that has not loaded.
     */
    private ArtyicleDetailBean.DataBean data;
    /**
     * Reply state sent with each comment. The defaults "0", "0", "1" describe a top-level comment;
     * tapping a comment sets its message id, its user id and degree "2", and sendComment restores
     * the defaults.
     */
    private String messageParentId = "0";
    private String messageUserId = "0";
    private String messageDegree = "1";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initTitle() {

    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void initView() {
        initSetting();

        // Pull-down refresh is off; content is reloaded only through getDetailData calls.
        refresh.setEnableRefresh(false);

        mCommentListAdapter = new RecommentAdapter(this, mData, false);
        rvArticleDetailComment.setAdapter(mCommentListAdapter);

        mCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports which child view was tapped, and its id selects the action.
                switch (view.getId()) {
                    case R.id.ll_content:
                        // For example, tapping a comment with id 42 by user 7 makes the next send
                        // carry parent "42", user "7", degree "2". The degree stays "2" even when
                        // the tapped row is itself a deeper reply.
                        messageParentId = "" + mData.get(position).getMessageId();
                        messageUserId = "" + mData.get(position).getMessageUserId();
                        messageDegree = "2";
                        // The hint names the user being replied to, then focus moves to the field
                        // and the keyboard is forced open.
                        etArticleDetailComment.setHint("回复@" + mData.get(position).getUserName());
                        etArticleDetailComment.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etArticleDetailComment, InputMethodManager.SHOW_FORCED);
                        break;
                    case R.id.iv_head:
                        // Opens the commenter's home page, passing the id and the photo as
                        // strings.
                        startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class)
                                .putExtra("userId", ""+mData.get(position).getMessageUserId())
                                .putExtra("image", ""+mData.get(position).getUserPhotos()));
                        break;
                    case R.id.iv_good:
                        // "1" means the current user has already liked the comment, so 0 is sent
                        // to unlike. Any other value, including null, sends 1 to like.
                        if ("1".equals(mData.get(position).getMessagePraiseNumUser())) {
                            mPresenter.setGoods(position, "" + mData.get(position).getMessageId(), 0);
                        } else {
                            mPresenter.setGoods(position, "" + mData.get(position).getMessageId(), 1);
                        }
                        break;
                }
            }
        });

        etArticleDetailComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) { //判断是否是“发送”键
                    // Only the IME send action posts a comment; blank text shows a toast instead.
                    String trim = etArticleDetailComment.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showShort("请输入评论内容");
                    } else if (data != null) {
                        jsonObject = new JsonObject();
                        jsonObject.addProperty("messagePostId", "" + data.getPostId());
                        jsonObject.addProperty("messageParentId", "" + messageParentId);
                        jsonObject.addProperty("messageUserId", "" + messageUserId);
                        jsonObject.addProperty("messageDegree", messageDegree);
                        jsonObject.addProperty("messageContent", "" + trim);
                        mPresenter.sendMessage(jsonObject);
                    }
                }
                // Returning false lets the default editor handling run as well.
                return false;
            }
        });

    }



    /**
     * Enables JavaScript and exposes a JavaScriptinterface to page scripts under the name
     * "android". This has to happen before showDetail loads the content.
     */
    private void initSetting() {
        WebSettings webSettings = webArticleDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webArticleDetail.setWebChromeClient(new MyWebChromeClient());
        webArticleDetail.setWebViewClient(new MyWebViewClient());
        webArticleDetail.addJavascriptInterface(new JavaScriptinterface(this, webArticleDetail), "android");
    }

    @Override
    protected void initData() {
        // Stored in mId because every presenter callback reloads the detail with it.
        mId = getIntent().getStringExtra("id");
        mPresenter.getDetailData(mId);
    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onPause() {
        super.onPause();
        webArticleDetail.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webArticleDetail.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown and must not be used after this point.
        webArticleDetail.destroy();
    }

    @OnClick({R.id.image_back_btn, R.id.btn_article_detail_collect2, R.id.btn_article_detail_collect,
            R.id.btn_article_detail_share2, R.id.btn_article_detail_share})
    public void onClick(View view) {
        // The fast-click check gates every button here, including back; a rapid second tap only
        // shows a toast.
        if (CommonUtils.isFastClick()) {
            ToastUtil.showShort("请勿频繁操作");
            return;
        }
        // Before the detail loads, only back works, because every other case reads data.
        if (data == null && view.getId() != R.id.image_back_btn) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_article_detail_collect2:
            case R.id.btn_article_detail_collect:
                // A missing praise record or a praise_sum1 of 0 counts as not collected, so "1" is
                // sent to collect; otherwise "0" removes it. showDetail uses the same rule to
                // select the buttons.
                if (data.getLogPraiseUser() == null || data.getLogPraiseUser().getPraise_sum1() == 0) {
                    mPresenter.collectOrDel("1", getIntent().getStringExtra("id"));
                } else {
                    mPresenter.collectOrDel("0", getIntent().getStringExtra("id"));
                }
                break;
            case R.id.btn_article_detail_share2:
            case R.id.btn_article_detail_share:
                // Builds a share card from the post id, title, image and source, offered only for
                // the two WEIXIN targets. The callbacks ignore every outcome.
                UMWeb web = new UMWeb("http://app.example/share/share.html?postId=" + data.getPostId());
                web.setTitle(CommonUtils.getStr(data.getTitle()));
                web.setThumb(new UMImage(this, CommonUtils.getImage(data.getPicture())));
                web.setDescription(CommonUtils.getStr(data.getSource()));
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                            }
                        })
                        .open();
                break;
            case R.id.image_back_btn:
                // Back first steps through the WebView history and closes the screen only when
                // there is none left; onKeyDown applies the same rule to the hardware back key.
                if (webArticleDetail.canGoBack()) {
                    webArticleDetail.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before calling super, so it is already true whenever the base
        // implementation reads it.
        isUseImmersionBar  = true;
        super.initLayoutAfter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webArticleDetail.canGoBack()) {
            webArticleDetail.goBack();
            // Consuming the key keeps the activity open while the page goes back.
            return true;
        }
        return super.onKeyDown(keyCode, event);


    }

    @Override
    public void showDetail(ArtyicleDetailBean bean) {
        // The response must carry data, since each line below dereferences it.
        data = bean.getData();
        GlideUtil.ShowImage(CommonUtils.getImage(data.getPicture()), ivArticleDetailMainPic);
        tvArticleDetailTitle.setText(data.getTitle());
        tvArticleDetailSource.setText(data.getSource());
        tvArticleDetailTime.setText(data.getUptime());
        heardText.setText(data.getTypeName());

        CommonUtils.showInfo(webArticleDetail, data.getContent());

        // Both collect buttons always share one state: selected only when a praise record exists
        // with a non-zero praise_sum1.
        if (data.getLogPraiseUser() == null) {
            btnArticleDetailCollect.setSelected(false);
            btnArticleDetailCollect2.setSelected(false);
        } else {
            if (data.getLogPraiseUser().getPraise_sum1() == 0) {
                btnArticleDetailCollect.setSelected(false);
                btnArticleDetailCollect2.setSelected(false);
            } else {
                btnArticleDetailCollect.setSelected(true);
                btnArticleDetailCollect2.setSelected(true);
            }
        }

        // The list is rebuilt only when M1 has entries; with none, the previously shown comments
        // stay as they were.
        if (data.getM1() != null && data.getM1().size() > 0) {
            mData.clear();
            mData.addAll(data.getM1());
            setCommentData(data);
            mCommentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds mData from M1. Entries are dropped when their content is null or empty, starts with
     * one fixed prefix or contains one fixed phrase. For example, comment 10 whose M2 holds 11
     * (parent 10), 12 (parent 11) and 13 (parent 10) gives two rows: 10 itself, then a footer with
     * display type 1, count 3 and replies [11, 12, 13].
     */
    private void setCommentData(ArtyicleDetailBean.DataBean data) {
        mData.clear();
        ArrayList<Recomment> recomments = data.getM1();
        if (recomments != null) {
            for (Recomment recomment : recomments) {
                if (recomment.getMessageContent() != null) {
                        if (recomment.getMessageContent().startsWith("豆瓣评论：")
                                || recomment.getMessageContent().contains("关联信息待评论") || TextUtils.isEmpty(recomment.getMessageContent())) {
                            continue;
                        }
                        recomment.setNeedShowRelayUser(false);
                        // Replies are gathered from the comment's own M2 list, starting at the
                        // comment's id.
                        ArrayList<Recomment> expandRecomments = lookUpAllRecommentFromParentId(recomment.getMessageId(), recomment.getM2());
                        recomment.setExpand(expandRecomments);
                        recomment.setExpandCount(expandRecomments.size());
                        mData.add(recomment);
                        // A footer row is added only when replies exist, so comments without
                        // replies take a single row.
                        if (expandRecomments.size() > 0) {
                            Recomment footRecomment = new Recomment();
                            footRecomment.setExpandCount(expandRecomments.size());
                            footRecomment.setExpand(expandRecomments);
                            footRecomment.setDisplayType(1);
                            mData.add(footRecomment);
                        }
                        // Only the top-level comment gets its first-degree id here; its replies
                        // are left unchanged.
                        recomment.setFirstDegreeMessageId(recomment.getMessageId());
                }
            }
        }
        if (ObjectUtils.isEmpty(mData)) {

            mCommentListAdapter.notifyDataSetChanged();
        }
        mCommentListAdapter.notifyDataSetChanged();
    }

    //需要从二度评论中递归出三度和 四度等评论
    private ArrayList<Recomment> lookUpAllRecommentFromParentId(int parentCommentId, ArrayList<Recomment> recomments) {
        // Depth-first walk over the flat reply list. Each entry whose parent equals
        // parentCommentId is added, followed at once by everything beneath it, so replies keep
        // thread order. Each level rescans the whole list, so the work grows with list size times
        // depth. recomments must not be null.
        ArrayList<Recomment> all = new ArrayList<>();
        for (Recomment recomment : recomments) {
            // With 11 (parent 10), 12 (parent 11) and 13 (parent 10) and a start at 10, the walk
            // adds 11, recurses to add 12, then adds 13.
            if (recomment.getMessageParentId() == parentCommentId) {  //评论ID 与 二度ID相等
                all.add(recomment);
                //arrayList1 一级评论ID  对应的所有二级 三级往上评论
                ArrayList<Recomment> arrayList1 = lookUpAllRecommentFromParentId(recomment.getMessageId(), recomments);
                if (!ObjectUtils.isEmpty(arrayList1)) {
                    all.addAll(arrayList1);
                }
            }
        }
        return all;
    }

    @Override
    public void collectOrDel(BaseBean bean) {
        // A collect result is not read directly; reloading the detail resets the button state from
        // the server's data.
        mPresenter.getDetailData(mId);
    }

    @Override
    public void sendComment(BaseBean bean) {
        // After a comment is sent, the input is cleared, the detail reloaded, the reply state
        // returned to top level and the keyboard hidden.
        etArticleDetailComment.setText("");
        mPresenter.getDetailData(mId);
        messageParentId = "0";
        messageUserId = "0";
        messageDegree = "1";
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void setGoods(BaseBean bean, int position, int opear) {
        // position and opear are not used; the like change shows up only through the reloaded
        // detail.
        mPresenter.getDetailData(mId);
    }
}
