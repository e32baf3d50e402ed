/*
 * Screen for composing a poll: the user enters a topic, picks text or picture mode, fills in the
 * options, chooses single or multiple choice and picks a cover image. On publish, onClick checks
 * the input, builds mHttpContent and asks the presenter to upload images. Each upload result comes
 * back through uploadHead, which records the returned path; once the cover and, in picture mode,
 * every option picture have paths, it calls the presenter's publishRating for the group given by
 * the "groupId" intent extra. The publishRating callback then shows the server message and closes
 * the screen. mData, mPicData and mHttpContent are shared by the adapters, the click handlers and
 * the upload callbacks, so indexes must stay aligned across them.
 */
package com.weltedor.recordingart.pro.activity.chat.publishrating;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PublishRatingPicAdapter;
import com.weltedor.recordingart.adapter.PublishRatingTextSelectorAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.PublishRatingPicBean;
import com.weltedor.recordingart.bean.RatingContentHttpBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.custom.UserInfoBottomDialog;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishRatingActivity extends BaseMvpActivity<PublishRatingPresenter> implements PublishRatingContact.View {

    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    @BindView(R.id.et_publish_rating_title)
    EditText etPublishRatingTitle;
    @BindView(R.id.btn_publish_rating_main_pic)
    ImageView btnPublishRatingMainPic;
    @BindView(R.id.btn_publish_rating_delete_main_pic)
    ImageView btnPublishRatingDeleteMainPic;
    @BindView(R.id.btn_rating_publish)
    TextView btnRatingPublish;
    @BindView(R.id.btn_publish_rating_text_mode)
    TextView btnPublishRatingTextMode;
    @BindView(R.id.btn_publish_rating_pic_mode)
    TextView btnPublishRatingPicMode;
    @BindView(R.id.btn_publish_rating_image_left)
    ImageView btnPublishRatingImageLeft;
    @BindView(R.id.btn_publish_rating_delete_left)
    ImageView btnPublishRatingDeleteLeft;
    @BindView(R.id.et_publish_rating_content_left)
    EditText etPublishRatingContentLeft;
    @BindView(R.id.btn_publish_rating_image_right)
    ImageView btnPublishRatingImageRight;
    @BindView(R.id.btn_publish_rating_delete_right)
    ImageView btnPublishRatingDeleteRight;
    @BindView(R.id.et_publish_rating_content_right)
    EditText etPublishRatingContentRight;
    @BindView(R.id.ll_publish_rating_pic_mode)
    LinearLayout llPublishRatingPicMode;
    @BindView(R.id.rv_publish_rating_pic)
    RecyclerView rvPublishRatingPic;
    @BindView(R.id.btn_publish_rating_type)
    LinearLayout btnPublishRatingType;
    @BindView(R.id.ll_publish_rating_text_mode)
    LinearLayout llPublishRatingTextMode;
    @BindView(R.id.rv_publish_rating_selector_list)
    RecyclerView rvPublishRatingSelectorList;
    @BindView(R.id.btn_publish_rating_add_selector)
    LinearLayout btnPublishRatingAddSelector;
    @BindView(R.id.tv_publish_rating_type)
    TextView tvPublishRatingType;

    /**
     * Option texts for text mode, shared by reference with mAdapter, so edits made in the
     * adapter's rows and removals here are both seen at publish time.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Rows for picture mode, each holding an option title and the local path of its picked image;
     * shared with mPublishRatingPicAdapter.
     */
    private List<PublishRatingPicBean> mPicData = new ArrayList<>();
    /**
     * Request payload built on publish and sent as JSON; in picture mode entry i is created from
     * mPicData row i, and its pic is filled in later by the upload result for position i.
     */
    private List<RatingContentHttpBean> mHttpContent = new ArrayList<>();

    private PublishRatingTextSelectorAdapter mAdapter;
    private PublishRatingPicAdapter mPublishRatingPicAdapter;

    /**
     * "0" selects picture mode; the value is sent unchanged to publishRating.
     */
    private String ratingType="1";//1是文字
    /**
     * Set by showBottomSexDialog: "0" for single choice, "1" for multiple choice.
     */
    private String singleType="0";//是否单选
    /**
     * mainPic must be non-null before publishing; it is uploaded with position -1.
     */
    private File leftPic,rightPic,mainPic; //左边图片、右边图片 ,主图图片
    /**
     * mainPicHttp receives the cover's server path in uploadHead and is sent as the poll image.
     */
    private String leftPicHttp, rightPicHttp,mainPicHttp;

    @Override
    protected int initLayout() {
        return R.layout.activity_publish_rating;
    }

    @Override
    protected void initLayoutAfter() {
        // Set before the super call so the flag is already true when the base implementation runs.
        isUseImmersionBar=true;
        super.initLayoutAfter();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        heardText.setText("发布投票");
        // Seeds two blank option rows so the text form opens with two choices.
        mData.add("");
        mData.add("");
        mAdapter=new PublishRatingTextSelectorAdapter(this,mData);
        rvPublishRatingSelectorList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row click means delete; the range update rebinds the rows that moved up, e.g.
                // removing position 0 of 3 rebinds positions 0 and 1.
                mData.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position,mData.size()-position);
            }
        });

        // Picture mode also starts with two empty rows, laid out two per line in the grid below.
        PublishRatingPicBean b=new PublishRatingPicBean();
        mPicData.add(b);
        PublishRatingPicBean b2=new PublishRatingPicBean();
        mPicData.add(b2);
        rvPublishRatingPic.setLayoutManager(new GridLayoutManager(this,2));
        mPublishRatingPicAdapter=new PublishRatingPicAdapter(this,mPicData);
        rvPublishRatingPic.setAdapter(mPublishRatingPicAdapter);
        mPublishRatingPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked child view's id picks the action: the image frame opens the picker
                // for that row, add appends an empty row, delete removes the row.
                switch (view.getId()){
                    case R.id.btn_publish_rating_image_fl:
                        // Passes the real row position so the gallery result can write the path
                        // into that mPicData entry.
                        showBottomDialog(1,position);
                        break;
                    case R.id.btn_publish_rating_add_left:
                        mPicData.add(new PublishRatingPicBean());
                        mPublishRatingPicAdapter.notifyDataSetChanged();
                        break;
                    case R.id.btn_publish_rating_delete_left:
                        mPicData.remove(position);
                        mPublishRatingPicAdapter.notifyItemRemoved(position);
                        mPublishRatingPicAdapter.notifyItemRangeChanged(position,mPicData.size()-position);
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Position -1 means the cover image, any other value is an option index. In text mode only the
     * cover is uploaded, so its result publishes at once. In picture mode results may return in
     * any order; each records its path, and the publish runs only once every option has a pic and
     * the cover path is set. For example, with two options the uploads for 0, 1 and -1 all return,
     * and whichever arrives last triggers the publish.
     */
    @Override
    public void uploadHead(UploadPicBean data, int position) {
        if (ratingType.equals("1")){
            mainPicHttp=data.getPath();
            mPresenter.publishRating(ratingType, etPublishRatingTitle.getText().toString().trim(),
                    mainPicHttp, getIntent().getStringExtra("groupId"),singleType,GsonUtils.getGson().toJson(mHttpContent));
        }else {
            if (position!=-1){
                // Indexes match because mHttpContent was rebuilt from mPicData in the same loop
                // that started the uploads.
                mHttpContent.get(position).setPic(data.getPath());
            }else {
                mainPicHttp=data.getPath();
            }
            if (isUploadOk()&&!TextUtils.isEmpty(mainPicHttp)){
                mPresenter.publishRating(ratingType,etPublishRatingTitle.getText().toString().trim(),
                        mainPicHttp,getIntent().getStringExtra("groupId"),singleType,GsonUtils.getGson().toJson(mHttpContent));
            }
        }

    }

    /**
     * Returns false as soon as any entry has an empty or null pic; an empty list yields true.
     */
    private boolean isUploadOk() {
        for (RatingContentHttpBean bean:mHttpContent) {
            if (TextUtils.isEmpty(bean.getPic())){
                return false;
            }
        }
        return true;
    }

    /**
     * Called with the server's reply; the screen closes whatever the message says.
     */
    @Override
    public void publishRating(BaseBean data) {
        ToastUtil.showShort(data.getMsg());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to views in this activity's
        // layout.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.image_back_btn, R.id.btn_publish_rating_main_pic, R.id.btn_publish_rating_delete_main_pic, R.id.btn_rating_publish, R.id.btn_publish_rating_text_mode, R.id.btn_publish_rating_pic_mode, R.id.btn_publish_rating_image_left, R.id.btn_publish_rating_delete_left, R.id.btn_publish_rating_image_right, R.id.btn_publish_rating_delete_right, R.id.btn_publish_rating_add_selector,R.id.btn_publish_rating_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back_btn:
                finish();
                break;
            case R.id.btn_publish_rating_main_pic:
                showBottomDialog(3,-1);
                break;
            case R.id.btn_publish_rating_delete_main_pic:
                mainPic=null;
                btnPublishRatingMainPic.setImageResource(R.mipmap.shangchuan);
                btnPublishRatingDeleteMainPic.setVisibility(View.GONE);
                break;
            case R.id.btn_rating_publish:
                // This branch does not return, but an empty title also fails the length check
                // below, so nothing is sent.
                if (TextUtils.isEmpty(etPublishRatingTitle.getText().toString().trim())){
                    ToastUtil.showShort("请输入投票主题");
                }

                if (etPublishRatingTitle.getText().toString().trim().length()<2){
                    ToastUtil.showShort("投票主题不能少于2个长度");
                }else {
                    if (ratingType.equals("1")){
                        // Cleared first so repeated taps do not accumulate entries; any blank
                        // option aborts before a request is made.
                        mHttpContent.clear();
                        for (String title:mData) {
                            if (TextUtils.isEmpty(title)){
                                ToastUtil.showShort("投票选项不能为空");
                                return;
                            }else {
                                RatingContentHttpBean bean=new RatingContentHttpBean();
                                bean.setContent(title);
                                bean.setPic("");
                                mHttpContent.add(bean);
                            }

                        }
                        if (mainPic==null){
                            ToastUtil.showShort("请上传主题图片");
                           return;
                        }
                        // Only the cover is uploaded in text mode; uploadHead sends the poll when
                        // the result arrives.
                        mPresenter.upoloadHeadImage(mainPic,-1);
                    }else {
                        // Every row needs both a title and a picked image, otherwise publishing
                        // stops with a toast.
                        for (PublishRatingPicBean bean:mPicData) {
                            if (TextUtils.isEmpty(bean.getTitle())||TextUtils.isEmpty(bean.getPic())){
                                ToastUtil.showShort("投票选项不能为空");
                                return;
                            }
                        }
                        if (mainPic==null){
                            ToastUtil.showShort("请上传主题图片");
                            return;
                        }

                        // Each row adds one content entry with its pic unset and starts one upload
                        // at index i, so isUploadOk stays false until every option's result has
                        // returned.
                        mHttpContent.clear();
                        for (int i = 0; i <mPicData.size() ; i++) {
                            RatingContentHttpBean bean=new RatingContentHttpBean();
                            bean.setContent(mPicData.get(i).getTitle());
                            mHttpContent.add(bean);

                            mPresenter.upoloadHeadImage(new File(mPicData.get(i).getPic()),i);
                        }
                        // The cover upload starts last, but uploadHead waits for all results no
                        // matter which one arrives first.
                        mPresenter.upoloadHeadImage(mainPic,-1);
                    }
                }

                break;
            case R.id.btn_publish_rating_text_mode:
                ratingType="1";
                // Switching mode swaps the highlighted button and shows either the text option
                // list or the picture grid.
                btnPublishRatingTextMode.setBackground(getResources().getDrawable(R.drawable.shape_theme_conner_left_20));
                btnPublishRatingPicMode.setBackground(getResources().getDrawable(R.drawable.shape_gray_conner_right_20));
                llPublishRatingTextMode.setVisibility(View.VISIBLE);
                rvPublishRatingPic.setVisibility(View.GONE);
                break;
            case R.id.btn_publish_rating_pic_mode:
                ratingType="0";
                btnPublishRatingPicMode.setBackground(getResources().getDrawable(R.drawable.shape_theme_conner_right_20));
                btnPublishRatingTextMode.setBackground(getResources().getDrawable(R.drawable.shape_gray_conner_left_20));
                llPublishRatingTextMode.setVisibility(View.GONE);
                rvPublishRatingPic.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_publish_rating_image_left:
                showBottomDialog(1,-1);
                break;
            case R.id.btn_publish_rating_delete_left:
                leftPic=null;
                btnPublishRatingImageLeft.setImageResource(R.mipmap.shangchuanzhaopian11);
                btnPublishRatingDeleteLeft.setVisibility(View.GONE);
                break;
            case R.id.btn_publish_rating_image_right:
                showBottomDialog(2,-1);
                break;
            case R.id.btn_publish_rating_delete_right:
                rightPic=null;
                btnPublishRatingImageRight.setImageResource(R.mipmap.shangchuanzhaopian11);
                btnPublishRatingDeleteRight.setVisibility(View.GONE);
                break;
            case R.id.btn_publish_rating_add_selector:
                // Appends a blank option and refreshes the whole list.
                mData.add("");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_publish_rating_type:
                showBottomSexDialog();
                break;
        }
    }
    /**
     * Reuses a two-item bottom dialog layout, relabelling its entries as single and multiple
     * choice; the choice updates singleType and the label on screen.
     */
    private void showBottomSexDialog() {
        //弹出底部对话框
        View dialogView = LinearLayout.inflate(this, R.layout.art_user_info_sex_dialog, null);
        ((TextView)dialogView.findViewById(R.id.tv_take_photo)).setText("单选");
        ((TextView)dialogView.findViewById(R.id.tv_take_pic)).setText("多选");
        UserInfoBottomDialog dialog = new UserInfoBottomDialog(this, dialogView, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take_photo:
                        tvPublishRatingType.setText("单选");
                        singleType="0";
                        break;
                    case R.id.tv_take_pic:
                        singleType="1";
                        tvPublishRatingType.setText("多选");
                        break;
                }

            }
        });
        dialog.show();
    }

    /**
     * type 1 is an option picture (row given by position), 2 is the right picture and 3 is the
     * cover; position is -1 when no row applies. The camera opens only after both the camera and
     * storage permission checks return true, using request code 100 for type 1 and 101 for the
     * others.
     */
    private void showBottomDialog(int type,int position){
        //弹出底部对话框
        View dialogView = LinearLayout.inflate(this, R.layout.dialog_info, null);
        UserInfoBottomDialog dialog = new UserInfoBottomDialog(this, dialogView, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take_photo:
                        if (PermissionCheckUtils.checkCameraPermission(PublishRatingActivity.this, "请允许相机权限", 103) &&
                                PermissionCheckUtils.checkWriteExternalPermission(PublishRatingActivity.this, "请允许存储权限", 103)) {
                            if (type==1){
                                //相机
                                RxGalleryFinalApi.openZKCamera(PublishRatingActivity.this,100);
                            }else {
                                RxGalleryFinalApi.openZKCamera(PublishRatingActivity.this,101);
                            }

                        }
                        break;
                    case R.id.tv_take_pic:
                        openImageSelectRadioMethod(type,position);
                        break;

                }

            }
        });
        dialog.show();
    }

    private void openImageSelectRadioMethod(int type,int position) {
        // Opens single-image gallery selection; the result's original path is stored as a File and
        // shown in the matching preview.
        RxGalleryFinalApi.openRadioSelectImage(this, new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                String path=imageRadioResultEvent.getResult().getOriginalPath();
                switch (type){
                    case 1:
                        leftPic=new File(path);
                        GlideUtil.ShowImage(path,btnPublishRatingImageLeft);
                        btnPublishRatingDeleteLeft.setVisibility(View.VISIBLE);
                        // Storing the path in the row lets the grid show the image and lets
                        // publish validation and the upload loop find it.
                        mPicData.get(position).setPic(path);
                        mPublishRatingPicAdapter.notifyItemChanged(position);
                        break;
                    case 2:
                        rightPic=new File(path);
                        GlideUtil.ShowImage(path,btnPublishRatingImageRight);
                        btnPublishRatingDeleteRight.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        // Setting mainPic satisfies the cover check that both publish modes
                        // require.
                        mainPic=new File(path);
                        GlideUtil.ShowImage(path,btnPublishRatingMainPic);
                        btnPublishRatingDeleteMainPic.setVisibility(View.VISIBLE);
                        break;
                }
            }
        },true);
    }

}
