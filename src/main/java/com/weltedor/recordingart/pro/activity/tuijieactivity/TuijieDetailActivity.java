/*
 * Drives the detail screen for one recommendation or log entry. initData reads the id and type
 * from the intent, wires the comment list and the send key, then asks the presenter to load the
 * entry; the presenter answers through the view callbacks, chiefly showEntityDetail, which fills
 * the header, category, episode label, stars, counters and comments. Comment taps and the send key
 * share a small reply state (parent id, user id, degree) that finishSend resets after each post
 * and reload. Type "1" hides the good and no-good controls and routes likes, favourites and posts
 * to the presenter's alternate methods. The file also holds helpers that share or save a
 * screenshot of the scroll view, with the storage permission requested through EasyPermissions.
 */
package com.weltedor.recordingart.pro.activity.tuijieactivity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.radish.baselibrary.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.imsdk.ui.IMUI;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.RecommentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.Recomment;
import com.weltedor.recordingart.bean.TuijieDetailBean;
import com.weltedor.recordingart.bean.tjDetail.LogDetailBean;
import com.weltedor.recordingart.bean.tjDetail.TuijianDetailBean;
import com.weltedor.recordingart.custom.ShareDialog;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.ShareUtil;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.ItemMenuDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view side of TuijieDetailContact and as the EasyPermissions callback target for the
 * storage request made in requestPermission.
 */
public class TuijieDetailActivity extends BaseMvpActivity<TuijieDetailPresenter> implements TuijieDetailContact.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_favNum)
    TextView tvFavNum;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.image_msg_art_entity)
    ImageView ivHead;
    @BindView(R.id.tv_name_entity)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.image_order_info_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name_entity_biaoshi)
    TextView tvNameEntity;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_name_entityCode)
    TextView tvCode;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.v)
    TextView tvComment;
    @BindView(R.id.rv_recomment) RecyclerView rvRecomment;
    @BindView(R.id.et_recomment)
    EditText etRecomment;
    private RecommentAdapter adapter;
    private ArrayList<Recomment> mData = new ArrayList<>();
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_noGood)
    ImageView ivNoGood;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_noGood_num)
    TextView tvNoGoodNum;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.ll_nogood)
    LinearLayout llNogood;
    /**
     * Reply state sent with each new comment: the defaults "0", "0", "1" are used for a plain
     * comment, a tap on a comment body sets that message's id, its author's id and degree "2", and
     * finishSend puts the defaults back.
     */
    private String messageParentId = "0", messageUserId = "0", messageDegree = "1";
    private String mId;
    private String type;
    /**
     * Holds the last comment payload built by the send listener.
     */
    JsonObject jsonObject;
    /**
     * The entry on screen, assigned in showEntityDetail and read by the click handlers and the
     * send listener, so those handlers rely on a load having completed.
     */
    TuijieDetailBean.TuijieDetail data;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private ItemMenuDialog itemMenuDialog;
    private ShareDialog mShareDialog;


    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        // The type string chooses the presenter methods used here and in the click handlers; "1"
        // selects fav0, fav2 and sendMessage1.
        type = getIntent().getStringExtra("type");
        // Type "1" hides the good and no-good rows and icons, so only favourite and comments
        // remain.
        if(type.equals("1")){
            llGood.setVisibility(View.GONE);
            ivGood.setVisibility(View.GONE);
            llNogood.setVisibility(View.GONE);
            ivNoGood.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvRecomment.setLayoutManager(manager);
        // The adapter holds the same mData list that showEntityDetail refills, so positions passed
        // to the click listener index straight into mData.
        adapter = new RecommentAdapter(this, mData, false);
        rvRecomment.setAdapter(adapter);
        // The load only starts here; the results come back later through showEntityDetail.
        mPresenter.getEntityDetail(mId, type);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Recomment data = mData.get(i);
                switch (view.getId()) {
                    case R.id.iv_good:
                        // A MessagePraiseNumUser of "1" marks a comment the user has already
                        // liked, so the tap sends the unlike value. For type "1" both branches
                        // call fav0, with the same values as the other type.
                        if("1".equals(data.getMessagePraiseNumUser())) {
                            if(type.equals("1")){
                                mPresenter.fav0("0", data.getMessageId() + "");
                            }else {
                                mPresenter.fav("0", data.getMessageId() + "");
                            }
                        } else {
                            if(type.equals("1")){
                                mPresenter.fav0("1", data.getMessageId() + "");
                            }else {
                                mPresenter.fav("1", data.getMessageId() + "");
                            }
                        }
                        break;
                    case R.id.iv_head:
                        // String concatenation turns a null id or picture into the text "null"
                        // rather than failing.
                        startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", data.getMessageUserInfo().getTbUserId() + "").putExtra("image", data.getMessageUserInfo().getHeadPic() + ""));
                        break;
                    case R.id.ll_content:
                        // Switches to reply mode: the next send posts a degree "2" message under
                        // this comment, with a hint built from the name
                        // CommonUtils.chooseExistString returns for the nickname and user name.
                        messageParentId = "" + data.getMessageId();
                        messageUserId = "" + data.getMessageUserId();
                        messageDegree = "2";
                        String name = CommonUtils.chooseExistString(data.getNickName(), data.getUserName());
                        etRecomment.setHint("回复@" + name);
                        etRecomment.requestFocus();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(etRecomment, 2);
                        break;
                }
            }
        });
        etRecomment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send key submits the comment.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //获取数据
                    String string = etRecomment.getText().toString().trim();
                    // Input that is empty after trimming only shows a toast; nothing is sent and
                    // the reply state is left as it was.
                    if (TextUtils.isEmpty(string)) {
                        ToastUtil.showShort("请输入评论内容");
                    } else {
                        jsonObject = new JsonObject();
                        // The log id comes from the loaded entry, while the other three fields
                        // carry the current reply state.
                        jsonObject.addProperty("messageLogId", data.getLogId() + "");
                        jsonObject.addProperty("messageParentId", messageParentId);
                        jsonObject.addProperty("messageUserId", messageUserId);
                        jsonObject.addProperty("messageDegree", messageDegree);
                        jsonObject.addProperty("messageContent", string);
                        if(type.equals("1")){
                            mPresenter.sendMessage1(jsonObject);
                        }else {
                            mPresenter.sendMessage(jsonObject);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for the send key still runs.
                return false;
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_tuijie_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void deleteData(BaseBean baseBean) {

    }

    @Override
    public void showEntityDetail(TuijianDetailBean response) {
        data = new TuijieDetailBean().getData();
        GlideUtil.ShowCircleImg(CommonUtils.getImage(data.getTbUserPicture()), ivHead);
        tvName.setText(data.getTbUserName());
        // The creation time is parsed once and used only in the address line below.
        Date date = DataUtil.parseServerTime(data.getLogCreationTime(), null);
        if (!TextUtils.isEmpty(data.getSex()) && data.getSex().equals("1")) {
            GlideUtil.ShowImage(R.mipmap.man, ivSex);
        } else {
            GlideUtil.ShowImage(R.mipmap.feman, ivSex);
        }
        // The address line reads "·city·time", or just "·time" when there is no city.
        if (TextUtils.isEmpty(data.getCity())) {
            tvAddress.setText("·"+DataUtil.getTimeFormatText(date));
        } else {
            tvAddress.setText("·"+data.getCity() +"·"+ DataUtil.getTimeFormatText(date));
        }
        // The location text set here is overwritten for series (sort 2) whenever an episode label
        // can be built.
        tvCompany.setText(data.getLogLocation());
        // Sorts 1 to 6 each map to a fixed category label; any other value leaves tvType
        // unchanged.
        switch (data.getLogSort()) {
            case 1:
                tvType.setText("电影");
                break;
            case 2:
                tvType.setText("剧集");
                // Episode numbers are padded to two digits: "3" becomes "03", and "1-12" splits
                // into "1" and "12", pads to "01" and "12", joins to "01 - 12 - ", then loses its
                // trailing three characters to give "01 - 12". A longer value without a dash, such
                // as "12", passes through unchanged.
                String strType = CommonUtils.getStrType(data.getLogSetNumber());
                if(!TextUtils.isEmpty(strType)) {
                    if (strType.length() == 1) {
                        strType = "0" + strType;
                    } else if (strType.contains("-")) {
                        String[] ss = strType.split("-");
                        for (int j = 0; j < ss.length; j++) {
                            if(ss[j].length() == 1)
                                ss[j] = "0" + ss[j];
                        }
                        strType = "";
                        for (int j = 0; j < ss.length; j++) {
                            strType += ss[j] + " - ";
                        }
                        // Guards the trim so a joined string of three characters or fewer is not
                        // cut.
                        if(strType.length() > 3) {
                            strType = strType.substring(0, strType.length() - 3);
                        }
                    }
                }
                // Only a non-empty label replaces the location, giving text such as "集数：EP01 -
                // 12".
                if(!TextUtils.isEmpty(strType))
                    tvCompany.setText("集数：EP" + strType);
                break;
            case 3:
                tvType.setText("演出");
                break;
            case 4:
                tvType.setText("体育");
                break;
            case 5:
                tvType.setText("读物");
                break;
            case 6:
                tvType.setText("游戏");
                break;
        }
        tvContent.setText(data.getLogComment());
        GlideUtil.showConnerImage30(CommonUtils.getImage(data.getLogCoverPicture()), ivPic);
        tvNameEntity.setText(data.getTitle());
        // Titles of up to ten characters are drawn at 40 px; longer or empty titles drop to 28 px.
        if (!TextUtils.isEmpty(data.getTitle()) && data.getTitle().length() <= 10) {
            tvNameEntity.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        } else {
            tvNameEntity.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        }
        tvStyle.setText("形式：" + data.getLogShape());
        tvCode.setText("版本：" + data.getLogVersion());
        String log_star = data.getLogStar();
        if (TextUtils.isEmpty(log_star)) {
            // An empty star value counts as zero; a non-numeric value would make Float.valueOf
            // throw NumberFormatException.
            log_star = "0";
        }
        StarUtils.showSmallStar(this, llStar, Float.valueOf(log_star));
        // The three counters map praise_sum2 to good, praise_sum3 to no-good and praise_sum1 to
        // favourite; without a praise record all three show 0.
        if (data.getLogPraise() != null) {
            tvGoodNum.setText(data.getLogPraise().getPraise_sum2() + "");
            tvNoGoodNum.setText(data.getLogPraise().getPraise_sum3() + "");
            tvFavNum.setText(data.getLogPraise().getPraise_sum1() + "");
        } else {
            tvGoodNum.setText(0 + "");
            tvNoGoodNum.setText(0 + "");
            tvFavNum.setText(0 + "");
        }
        // The user's own marks use the same three slots: a non-zero value selects the highlighted
        // icon, and a missing record shows all three plain.
        if (data.getLogPraiseUser() != null) {
            if (data.getLogPraiseUser().getPraise_sum1() == 0) {
                ivFav.setImageResource(R.mipmap.fav);
            } else {
                ivFav.setImageResource(R.mipmap.favon);
            }
            if (data.getLogPraiseUser().getPraise_sum2() == 0) {
                ivGood.setImageResource(R.mipmap.good);
            } else {
                ivGood.setImageResource(R.mipmap.goodson);
            }
            if (data.getLogPraiseUser().getPraise_sum3() == 0) {
                ivNoGood.setImageResource(R.mipmap.nogood);
            } else {
                ivNoGood.setImageResource(R.mipmap.nogoodon);
            }
        } else {
            ivFav.setImageResource(R.mipmap.fav);
            ivGood.setImageResource(R.mipmap.good);
            ivNoGood.setImageResource(R.mipmap.nogood);
        }
        // The list is replaced only when comments arrive; an empty or null list leaves mData as it
        // was and shows tvComment instead.
        if(data.getM1() != null && data.getM1().size() > 0){
            mData.clear();
            mData.addAll(data.getM1());
            adapter.notifyDataSetChanged();
            tvComment.setVisibility(View.GONE);
        }else {
            tvComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEntityDetailNew(LogDetailBean response) {

    }

    @Override
    public void finishSend() {
        // After a post, the entry is reloaded so the new comment shows, the input and hint are
        // reset, the keyboard is hidden, and the reply state goes back to plain-comment defaults.
        mPresenter.getEntityDetail(mId, type);
        etRecomment.setText("");
        etRecomment.setHint("输入评论");
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        messageParentId = "0";
        messageUserId = "0";
        messageDegree = "1";
    }

    @Override
    public void refresh() {
        // Reloads the whole entry, counters and comments included, with the same id and type.
        mPresenter.getEntityDetail(mId, type);
    }

    @Override
    public void refreshDetail() {

    }

    @Override
    public void joinGroup(String group_id) {

    }

    @OnClick({R.id.image_btn_back, R.id.image_msg_art_entity
            , R.id.iv_fav, R.id.iv_good, R.id.iv_nogood})
    void click(View v) {
        switch (v.getId()) {
            case R.id.image_btn_back:
                finish();
                break;
            case R.id.image_msg_art_entity:
                    // Opens a chat from the stored current user id to the entry's author id.
                    IMUI.openChat(this, SharedPreferencesHelper.getUserId(),
                            data.getTbUserId(), 0);
                break;
            case R.id.iv_fav:
                // Favourite toggles: "1" is sent when there is no praise record or its praise_sum1
                // is 0, otherwise "0"; type "1" goes through fav2 and all other types through
                // fav1.
                if (data.getLogPraiseUser() == null || data.getLogPraiseUser().getPraise_sum1() == 0) {
                    if(type.equals("1")){
                        mPresenter.fav2("1", data.getLogId() + "");
                    }else {
                        mPresenter.fav1("1", data.getLogId() + "");
                    }
                } else
                {
                    if(type.equals("1")){
                        mPresenter.fav2("0", data.getLogId() + "");
                    }else {
                        mPresenter.fav1("0", data.getLogId() + "");
                    }
                }
                break;
            case R.id.iv_good:
                // Good sends "2" when not yet set, else "0", always through fav1; the no-good case
                // below does the same with "3" and praise_sum3.
                if (data.getLogPraiseUser() == null || data.getLogPraiseUser().getPraise_sum2() == 0) {
                    mPresenter.fav1("2", data.getLogId() + "");
                } else
                {
                    mPresenter.fav1("0", data.getLogId() + "");
                }
                break;
            case R.id.iv_nogood:
                if (data.getLogPraiseUser() == null || data.getLogPraiseUser().getPraise_sum3() == 0) {
                    mPresenter.fav1("3", data.getLogId() + "");
                } else{
                    mPresenter.fav1("0", data.getLogId() + "");
                }
                break;
            case R.id.iv_head:
                startActivity(new Intent(MyApp.getContext(), UserHomeActivity.class).putExtra("userId", data.getTbUserId() + "").putExtra("image", data.getTbUserPicture()+ ""));
                break;
        }
    }

    /**
     * Shares a screenshot of the whole scroll view as an image to the given platform; every
     * callback is empty, so the outcome is not reported to the user.
     */
    private void share(SHARE_MEDIA platform) {
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(new UMImage(this, ShareUtil.scrollViewScreenShot(nestedScrollView)))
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
                .share();
    }

    private void requestPermission() {
        // Below Android M, storage permission is granted at install, so the screenshot is saved at
        // once; from M on it is saved only if both permissions are already held, otherwise a
        // request with code 4097 is made and the save happens in onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", 4097, perms);
            }
        } else {
            ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what routes it to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Takes a new screenshot at grant time, whatever the request code, so it reflects the
        // screen as it is then.
        ShareUtil.saveImageToLocal(this, ShareUtil.scrollViewScreenShot(nestedScrollView));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing,
        // and the save can be retried.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
