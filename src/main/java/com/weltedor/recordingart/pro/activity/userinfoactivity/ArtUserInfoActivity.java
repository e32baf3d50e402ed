/*
 * Lets the user edit their profile: personal avatar, nickname, sex, city, group nickname, up to
 * eight group avatars and a random-avatar switch. initData asks the presenter for the profile, and
 * showInfo fills the views, the groupHeadN slots and mGroupHeadData. Commit runs as a chain of
 * presenter callbacks: a new personal avatar uploads first (uploadHead), then each pending group
 * image uploads one at a time (uploadGroupHead), and only then are the slots filled and commitData
 * sent. In mGroupHeadData, type 0 is the add tile, type 1 a local file still to upload and type 2
 * a server path. commitDataFinish posts UserInfoEvent and closes the screen when the server
 * returns code 0.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.UserInfoGroupHeadAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.CityBean;
import com.weltedor.recordingart.bean.PersonInfoBean;
import com.weltedor.recordingart.bean.PicBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.custom.UserInfoBottomDialog;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DialogUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.CityAddDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view side of the UserInfoContact screen; mPresenter is injected through initInject and
 * answers through showInfo, uploadHead, uploadGroupHead, commitDataFinish and showCity.
 */
public class ArtUserInfoActivity extends BaseMvpActivity<UserInfoPresenter> implements UserInfoContact.View{


    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.head_text)
    TextView headText;
    @BindView(R.id.user_info_icon_logo)
    ImageView userInfoIconLogo;
    @BindView(R.id.relative_icon_post)
    LinearLayout relativeIconPost;
    @BindView(R.id.et_user_info_nickname)
    EditText etUserInfoNickname;
    @BindView(R.id.art_user_info_sex_relative)
    RelativeLayout artUserInfoSexRelative;
    @BindView(R.id.tv_user_info_sex)
    TextView tvUserInfoSex;
    @BindView(R.id.rv_user_info_group_head)
    RecyclerView rvUserInfoGroupHead;
    @BindView(R.id.switch_user_info_is_random)
    Switch swithUserInfoIsRandom;
    @BindView(R.id.btn_user_info_commit)
    TextView btnUserInfoCommit;
    @BindView(R.id.et_user_info_group_nickname)
    EditText etUserInfoGroupNickname;
    @BindView(R.id.btn_art_user_info_select_city)
    TextView btnArtUserInfoSelectCity;

    /**
     * Backs the group-avatar strip. New images are inserted at index 0, the add tile sits last
     * when present, and the list is trimmed so it never holds more than eight entries after an
     * add.
     */
    private List<PicBean> mGroupHeadData = new ArrayList<>();
    private UserInfoGroupHeadAdapter mUserInfoGroupHeadAdapter;
    /**
     * Local file for a newly picked or shot personal avatar. While it is non-null, commit uploads
     * it before anything else, and uploadHead never clears it, so a retried commit uploads it
     * again.
     */
    private File mHeadFile;
    /**
     * Server path of the personal avatar sent by commitData. showInfo loads it and uploadHead
     * replaces it.
     */
    private String headHttp = "";
    private String groupHeadHttp ="";
    private String city = "";
    private List<CityBean.ResultBean> mProvinceData = new ArrayList<>();
    private List<List<CityBean.ResultBean.CityListBean>> mCityList = new ArrayList<>();
    /**
     * The eight positional slots that commitData sends. showInfo loads them from the server, and
     * fillGroupHeads or uploadGroupHead rebuilds them from mGroupHeadData before each commit.
     * Until showInfo runs, slots 1 to 7 are null.
     */
    private String groupHead1 ;
    private String groupHead2;
    private String groupHead3;
    private String groupHead4;
    private String groupHead5;
    private String groupHead6;
    private String groupHead7;
    private String groupHead8 = "";
    /**
     * Index of the chosen group avatar, or -1 for none. A delete confirm sets it briefly to the
     * tapped index and then restores the chosen one, moved to follow the removal.
     */
    private int selectPos = -1;


    @Override
    protected int initLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInject() {
        // Lets Dagger set mPresenter through ArtUserInfoActivity_MembersInjector, so it must run
        // before initData uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        headText.setText("个人资料");
        // Seeds the strip with only the add tile, so it has something to show before showInfo
        // replaces the list.
        mGroupHeadData.add(new PicBean("", 0));
        rvUserInfoGroupHead.setLayoutManager(new LinearLayoutManager(MyApp.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mUserInfoGroupHeadAdapter = new UserInfoGroupHeadAdapter(this, mGroupHeadData);
        rvUserInfoGroupHead.setAdapter(mUserInfoGroupHeadAdapter);
        // Reacts according to which child view was tapped: the add tile opens the source picker,
        // and an image asks to be deleted.
        mUserInfoGroupHeadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.iv_item_user_head_default:
                        // Type 1 sends a camera shot to request code 100, which adds it to the
                        // group strip, and false picks multi-select from the gallery.
                        showBottomDialog(1,false);
                        break;
                    case R.id.iv_item_user_head_main:
                        // The chosen index is kept so the confirm callback, which reads selectPos
                        // as the tapped index, can restore it afterwards.
                        final int chosenPos = selectPos;
                        // Nothing is removed unless the user confirms; position is the adapter
                        // index of the tapped image.
                        DialogUtils.showAlterDialog(ArtUserInfoActivity.this, "确认删除这张图片吗？", (dialog, v1, whichButton) -> {
                            selectPos = position;
                            // The removed index is the one tapped. The groupHeadN fields below are
                            // cleared by their own mapping, and each commit path rebuilds them all
                            // from the list before submitting.
                            mGroupHeadData.remove(selectPos);
                            if (selectPos == 0) {
                                groupHead1 = "";
                            }
                            if (selectPos == 1) {
                                groupHead2 = "";
                            }
                            if (selectPos == 2) {
                                groupHead3 = "";
                            }
                            if (selectPos == 3) {
                                groupHead4 = "";
                            }
                            if (selectPos == 4) {
                                groupHead5 = "";
                            }
                            if (selectPos == 5) {
                                groupHead6 = "";
                            }
                            if (selectPos == 6) {
                                groupHead7 = "";
                            }
                            if (selectPos == 7) {
                                groupHead8 = "";
                            }
                            // Moves the chosen index to follow the removal. For example, with 3
                            // chosen, deleting 1 gives 2, deleting 3 gives -1 and deleting 5
                            // leaves 3. With -1 chosen, it stays -1.
                            selectPos = chosenPos == position ? -1 : chosenPos > position ? chosenPos - 1 : chosenPos;
                            mUserInfoGroupHeadAdapter.notifyDataSetChanged();
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // The result arrives asynchronously in showInfo.
        mPresenter.getPersonInfo();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.image_back_btn, R.id.relative_icon_post, R.id.art_user_info_sex_relative, R.id.btn_user_info_commit, R.id.btn_art_user_info_select_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.relative_icon_post:
                // Type 2 sends a camera shot to request code 101, the personal avatar, and true
                // picks a single gallery image.
                showBottomDialog(2, true);
                break;
            case R.id.art_user_info_sex_relative:
                showBottomSexDialog();
                break;
            case R.id.btn_user_info_commit:
                // The personal avatar uploads first, and uploadHead carries the chain on to the
                // group images and the commit.
                if (mHeadFile != null) {
                    mPresenter.upoloadHeadImage(mHeadFile);
                }else if(mGroupHeadData.size()==1){
                    fillGroupHeads();
                    commitData();
                } else {
                    boolean isWait = false;
                    // Only the first pending image uploads here. Its index goes with the request
                    // so uploadGroupHead can continue the scan from after it.
                    for (int i = 0;i<mGroupHeadData.size();i++){
                        if (mGroupHeadData.get(i).getType()==1){
                            isWait = true;
                            mPresenter.upoloadGroupImage(new File(mGroupHeadData.get(i).getContent()),i);
                            break;
                        }
                    }
                    // If every item already has a server path, the groupHeadN fields are
                    // rebuilt from the list here, so a deleted image is not submitted.
                    if (!isWait){
                        fillGroupHeads();
                        commitData();
                    }

                }
                break;
            case R.id.btn_art_user_info_select_city:
                // The picked city string is stored in city for commitData and shown on the button;
                // the dialog closes itself from the callback.
                CityAddDialog cityAddDialog = new CityAddDialog(this);
                cityAddDialog.setClickSharee(new CityAddDialog.OnShareClickLitener() {
                    @Override
                    public void clickShare(String cityStr,boolean operation) {
                        city = cityStr;
                        cityAddDialog.closeDialog();
                        btnArtUserInfoSelectCity.setText(city);
                    }
                });
                cityAddDialog.createDialog();
                cityAddDialog.showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 提交个人资料
     */
    private void commitData() {
        String nickName = etUserInfoNickname.getText().toString().trim();
        String groupName = etUserInfoGroupNickname.getText().toString().trim();
        String sex = "";
        // Sex maps as follows: "男" gives "1", any other non-empty text gives "2", and an empty
        // label defaults to "1".
        if (!TextUtils.isEmpty(tvUserInfoSex.getText().toString().trim())) {

            if ("男".equals(tvUserInfoSex.getText().toString().trim())) {
                sex = "1";
            } else {
                sex = "2";
            }
        }else {
            sex = "1";
        }

        // A checked random switch is sent as "0" and an unchecked one as "1", matching how
        // showInfo reads the "0" value back. selectPos goes as the index of the chosen group
        // avatar.
        mPresenter.commitData(headHttp, nickName, sex, city, swithUserInfoIsRandom.isChecked()?0+"":1+"", groupName, selectPos, groupHead1, groupHead2, groupHead3, groupHead4, groupHead5, groupHead6, groupHead7, groupHead8);
    }

    /**
     * Copies the first eight list entries into the slots and writes "" for add tiles and for
     * positions past the list end. For example, [A(2), B(2), tile(0)] gives groupHead1=A,
     * groupHead2=B and "" for the other six.
     */
    private void fillGroupHeads() {
        String[] heads = new String[8];
        for (int i = 0; i < heads.length; i++) {
            heads[i] = i < mGroupHeadData.size() && mGroupHeadData.get(i).getType() != 0 ? mGroupHeadData.get(i).getContent() : "";
        }
        groupHead1 = heads[0];
        groupHead2 = heads[1];
        groupHead3 = heads[2];
        groupHead4 = heads[3];
        groupHead5 = heads[4];
        groupHead6 = heads[5];
        groupHead7 = heads[6];
        groupHead8 = heads[7];
    }

    /**
     * Reuses the tv_take_photo and tv_take_pic ids from the picker layout as the male and female
     * options, and only sets the label text.
     */
    private void showBottomSexDialog() {
        View inflate = LinearLayout.inflate(this, R.layout.art_user_info_sex_dialog, null);
        UserInfoBottomDialog bottomDialog = new UserInfoBottomDialog(this, inflate, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        tvUserInfoSex.setText("男");
                        break;
                    case R.id.tv_take_pic:
                        tvUserInfoSex.setText("女");
                        break;
                    default:
                        break;
                }
            }
        });
        bottomDialog.show();
    }

    /**
     * type chooses which list a camera shot goes to (1 is the group strip at 100, anything else is
     * the personal avatar at 101); isSingle chooses single or multi gallery selection.
     */
    private void showBottomDialog(final int type, boolean isSingle) {
        View inflate = LinearLayout.inflate(this, R.layout.dialog_info, null);
        UserInfoBottomDialog bottomDialog = new UserInfoBottomDialog(this, inflate, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        int requestCode;


                        // The camera opens only when both permission checks return true; both
                        // checks use request code 103.
                        if (PermissionCheckUtils.checkCameraPermission(ArtUserInfoActivity.this, "请允许相机权限", 103) && PermissionCheckUtils.checkWriteExternalPermission(ArtUserInfoActivity.this, "请允许存储权限", 103)) {
                            if (type == 1) {
                                requestCode = 100;
                                RxGalleryFinalApi.openZKCamera(ArtUserInfoActivity.this, requestCode);
                            } else {
                                requestCode = 101;
                                RxGalleryFinalApi.openZKCamera(ArtUserInfoActivity.this, requestCode);
                            }
                        }
                        break;
                    case R.id.tv_take_pic:
                        if (isSingle) {
                            openImageSelectRadioMethod(2);
                        } else {
                            openImageSelectMultiMethod(0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        bottomDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes to RxGalleryFinalApi.fileImagePath, so the path is read from there
        // rather than from the intent.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String path = RxGalleryFinalApi.fileImagePath.getPath();
            mHeadFile = new File(path);
            GlideUtil.ShowCircleImg(path, userInfoIconLogo);
            Log.e("拍照OK", "图片路径:" + RxGalleryFinalApi.fileImagePath.getPath());
        } else if (requestCode == 100 && resultCode == RESULT_OK) {

            // The shot goes in front as a pending upload. Going past eight drops the last entry;
            // for example, 7 images plus the tile become 9 entries, and the tile is dropped,
            // leaving 8 images.
            mGroupHeadData.add(0, new PicBean(RxGalleryFinalApi.fileImagePath.getPath(), 1));
            if (mGroupHeadData.size()>8){

                mGroupHeadData.remove(mGroupHeadData.size()-1);
            }
            mUserInfoGroupHeadAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Cases 0, 1 and 3 only log. Case 2, the one used in this file, makes the chosen image the
     * pending personal avatar.
     */
    private void openImageSelectRadioMethod(int what) {
        RxGalleryFinalApi instance = RxGalleryFinalApi.getInstance(this);
        switch (what) {
            case 0:
                instance.setImageRadioResultEvent(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        Logger.i("单选图片的回调");
                    }
                }).open();

                break;
            case 1:
                instance.setType(801, 1)
                        .setImageRadioResultEvent(new RxBusResultDisposable<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                Logger.i("单选图片的回调");
                            }
                        }).open();
                break;
            case 2:
                // 选中的图片作为新头像
                RxGalleryFinalApi.openRadioSelectImage(ArtUserInfoActivity.this, new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        String originalPath = imageRadioResultEvent.getResult().getOriginalPath();
                        File file = new File(originalPath);
                        // Setting mHeadFile makes the next commit upload this file before the
                        // group images.
                        mHeadFile = file;
                        GlideUtil.ShowCircleImg(originalPath, userInfoIconLogo);
                    }
                }, true);
                break;
            case 3:
                instance.openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        Logger.i("只要选择图片就会触发");
                    }
                }).onCropImageResult(new IRadioImageCheckedListener() {
                    @Override
                    public void cropAfter(Object t) {
                        Logger.i("裁剪完成");
                    }

                    @Override
                    public boolean isActivityFinish() {
                        Logger.i("返回false不关闭，返回true则为关闭");
                        return true;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 多选
     */
    private void openImageSelectMultiMethod(int what) {
        // The limit 8 - size + 1 counts the add tile as a free place. For example, 2 images plus
        // the tile gives a size of 3 and allows 6 picks, which fills exactly eight.
        RxGalleryFinalApi.openMultiSelectImage(this, 8-mGroupHeadData.size()+1, new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                List<MediaBean> result = imageMultipleResultEvent.getResult();
                for (MediaBean mediaBean : result) {
                    // Each pick is inserted at index 0, so the picks appear in reverse order of
                    // the result list.
                    mGroupHeadData.add(0, new PicBean(mediaBean.getOriginalPath(), 1));
                }
                // Thanks to the selection limit, the list can exceed eight by at most one, so a
                // single removal is enough. That removal drops the tile, or the last image when
                // the strip was full.
                if (mGroupHeadData.size()>8){

                    mGroupHeadData.remove(mGroupHeadData.size()-1);
                }
                mUserInfoGroupHeadAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initLayoutAfter() {
        // The flag is set before calling super so the base class sees it while it sets up the
        // layout.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void showInfo(PersonInfoBean personInfoBean) {
        PersonInfoBean.UserDetailBean userDetail = personInfoBean.getUserDetail();
        // headHttp keeps the raw server value for resubmission, while the image view gets the
        // CommonUtils.getImage form of it.
        headHttp = userDetail.getUserPicture();
        GlideUtil.ShowCircleImg(CommonUtils.getImage(userDetail.getUserPicture()), userInfoIconLogo);
        etUserInfoNickname.setText(userDetail.getUserName());
        etUserInfoGroupNickname.setText(userDetail.getGroupName());
        btnArtUserInfoSelectCity.setText(userDetail.getUserCity());
        city = CommonUtils.getStrStopHide(userDetail.getUserCity());
        String userSex = userDetail.getUserSex();
        if (!TextUtils.isEmpty(userSex)) {
            tvUserInfoSex.setText(userSex);
        }
        // A server value of "0" means random avatar on, which is the reverse of how commitData
        // encodes the switch.
        swithUserInfoIsRandom.setChecked("0".equals(personInfoBean.getUserDetail().getRandomHead()));
        groupHead1 = userDetail.getGroupHead1();
        groupHead2 = userDetail.getGroupHead2();
        groupHead3 = userDetail.getGroupHead3();
        groupHead4 = userDetail.getGroupHead4();
        groupHead5 = userDetail.getGroupHead5();
        groupHead6 = userDetail.getGroupHead6();
        groupHead7 = userDetail.getGroupHead7();
        groupHead8 = userDetail.getGroupHead8();

        // Rebuilds the strip from the non-empty slots in slot order as server images, so gaps
        // close up. For example, with only slots 1 and 3 set, the list is [h1, h3, tile], and a
        // later fillGroupHeads writes h3 into groupHead2.
        mGroupHeadData.clear();
        if (!TextUtils.isEmpty(groupHead1)) {
            mGroupHeadData.add(new PicBean(groupHead1, 2));
        }
        if (!TextUtils.isEmpty(groupHead2)) {
            mGroupHeadData.add(new PicBean(groupHead2, 2));
        }
        if (!TextUtils.isEmpty(groupHead3)) {
            mGroupHeadData.add(new PicBean(groupHead3, 2));
        }
        if (!TextUtils.isEmpty(groupHead4)) {
            mGroupHeadData.add(new PicBean(groupHead4, 2));
        }
        if (!TextUtils.isEmpty(groupHead5)) {
            mGroupHeadData.add(new PicBean(groupHead5, 2));
        }
        if (!TextUtils.isEmpty(groupHead6)) {
            mGroupHeadData.add(new PicBean(groupHead6, 2));
        }
        if (!TextUtils.isEmpty(groupHead7)) {
            mGroupHeadData.add(new PicBean(groupHead7, 2));
        }
        if (!TextUtils.isEmpty(groupHead8)) {
            mGroupHeadData.add(new PicBean(groupHead8, 2));
        }
        // At most eight entries come from the slots, so this test always holds here and the add
        // tile is appended even when eight images fill the strip.
        if(mGroupHeadData.size()!=9)
            mGroupHeadData.add(new PicBean("", 0));
        String headNumber = userDetail.getHeadNumber();
        if (!TextUtils.isEmpty(headNumber)) {
            // headNumber is parsed as a list index; Integer.valueOf throws NumberFormatException
            // if the text is not an integer.
            selectPos = Integer.valueOf(headNumber);
        }
        // The index is marked only when it falls inside the rebuilt list.
        if (selectPos != -1&&selectPos<mGroupHeadData.size())
            mGroupHeadData.get(selectPos).setSelect(true);
        mUserInfoGroupHeadAdapter.notifyDataSetChanged();
    }

    @Override
    public void commitDataFinish(BaseBean baseBean) {
        // The server message is shown either way; on a non-zero code the screen stays open with
        // its edits.
        ToastUtil.showShort(baseBean.getMsg());
        if (baseBean.getCode() == 0) {
            EventBus.getDefault().post(new UserInfoEvent());
            finish();
        }
    }

    @Override
    public void uploadHead(UploadPicBean uploadPicBean) {
        // Once the avatar path is stored, the chain continues with the first pending group image,
        // or commits straight away if none is waiting.
        headHttp = uploadPicBean.getPath();
        for (int i = 0; i < mGroupHeadData.size(); i++) {
            if (mGroupHeadData.get(i).getType() == 1) {
                mPresenter.upoloadGroupImage(new File(mGroupHeadData.get(i).getContent()), i);
                return;
            }
        }
        fillGroupHeads();
        commitData();
    }

    @Override
    public void uploadGroupHead(UploadPicBean baseBean, int position) {
        // Replacing the local path with the server path and marking it type 2 keeps it from being
        // uploaded again.
        mGroupHeadData.get(position).setContent(baseBean.getPath());
        mGroupHeadData.get(position).setType(2);
        boolean isWait = false;
        // listSize leaves out a trailing add tile, so it counts only real images.
        int listSize = mGroupHeadData.get(mGroupHeadData.size()-1).getType()==0?mGroupHeadData.size()-1:mGroupHeadData.size();
        if (position<listSize){
            // The scan starts after the finished index because the earlier entries were handled in
            // order. For example, if 0 just finished and 2 is the next type-1 entry, 2 uploads
            // next.
            for (int i=position+1;i<mGroupHeadData.size();i++){
               if (mGroupHeadData.get(i).getType()== 1){
                   isWait = true;
                   mPresenter.upoloadGroupImage(new File(mGroupHeadData.get(i).getContent()),i);
                   break;
               }
           }
       }
        // When nothing is pending, all eight slots are cleared and refilled from the list in the
        // same way as fillGroupHeads, so deleted images are not sent.
        if (!isWait){
            groupHead1 = "";
            groupHead2 = "";
            groupHead3 = "";
            groupHead4 = "";
            groupHead5 = "";
            groupHead6 = "";
            groupHead7 = "";
            groupHead8 = "";
            if (mGroupHeadData.size()>0&&mGroupHeadData.get(0).getType()!=0){
                groupHead1 = mGroupHeadData.get(0).getContent();
            }
            if (mGroupHeadData.size()>1&&mGroupHeadData.get(1).getType()!=0){
                groupHead2 = mGroupHeadData.get(1).getContent();
            }
            if (mGroupHeadData.size()>2&&mGroupHeadData.get(2).getType()!=0){
                groupHead3 = mGroupHeadData.get(2).getContent();
            }
            if (mGroupHeadData.size()>3&&mGroupHeadData.get(3).getType()!=0){
                groupHead4 = mGroupHeadData.get(3).getContent();
            }
            if (mGroupHeadData.size()>4&&mGroupHeadData.get(4).getType()!=0){
                groupHead5 = mGroupHeadData.get(4).getContent();
            }
            if (mGroupHeadData.size()>5&&mGroupHeadData.get(5).getType()!=0){
                groupHead6 = mGroupHeadData.get(5).getContent();
            }
            if (mGroupHeadData.size()>6&&mGroupHeadData.get(6).getType()!=0){
                groupHead7 = mGroupHeadData.get(6).getContent();
            }
            if (mGroupHeadData.size()>7&&mGroupHeadData.get(7).getType()!=0){
                groupHead8 = mGroupHeadData.get(7).getContent();
            }
            commitData();
        }
    }

    @Override
    public void showCity(List<CityBean.ResultBean> mProvinceData, List<List<CityBean.ResultBean.CityListBean>> mCityList) {
        // The province and city lists are only stored here.
        this.mProvinceData = mProvinceData;
        this.mCityList = mCityList;
    }
}
