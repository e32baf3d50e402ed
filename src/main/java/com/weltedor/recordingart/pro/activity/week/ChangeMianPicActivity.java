/*
 * Lets the user replace an entry's poster, either with one of the server's pictures shown in a
 * horizontal strip or with a photo they take or pick and upload. Intent extras carry the current
 * image, the title, the "id" sent when changing the poster and the "logId" used to fetch the
 * pictures. initData asks the presenter for the list, which returns through getPic. Tapping an
 * item, or a finished upload, calls the presenter's changePic, and its reply in changePic redraws
 * the main image. The upload path goes bottom dialog, permission check, camera or gallery, file
 * path, upoloadPic, then uploadPic.
 */
package com.weltedor.recordingart.pro.activity.week;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ChangeEntityPostorAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityPostorBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.custom.UserInfoBottomDialog;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 更换海报图
 */
public class ChangeMianPicActivity extends BaseMvpActivity<EntityPostorPresenter> implements EntityPosterContact.View {


    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_entity_main_pic)
    ImageView ivEntityMainPic;

    @BindView(R.id.rv_entity_pic_list)
    RecyclerView rvEntityPicList;

    @BindView(R.id.btn_entity_pic_uploadSelf)
    TextView btnEntityPicUploadSelf;


    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;


    /**
     * The list handed to the adapter in initView. getPic and uploadPic change it and then notify
     * the adapter.
     */
    private List<EntityPostorBean.ResultBean> mData = new ArrayList<>();
    private ChangeEntityPostorAdapter mChangeEntityPostorAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_change_main_pic;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        // The "image" extra is passed through CommonUtils.getImage before loading, the same way
        // changePic later shows a new picture.
        GlideUtil.ShowImage(CommonUtils.getImage(this.getIntent().getStringExtra("image")), ivEntityMainPic);
        this.tvTitle.setText(this.getIntent().getStringExtra("title"));
        // A horizontal, non-reversed strip of candidate posters.
        rvEntityPicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mChangeEntityPostorAdapter = new ChangeEntityPostorAdapter(this, mData);
        rvEntityPicList.setAdapter(mChangeEntityPostorAdapter);

        mChangeEntityPostorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mData, so the list must not change between drawing and the tap.
                // Nothing changes locally here; the main image is redrawn only when the presenter
                // calls changePic back.
                mPresenter.changePic(getIntent().getStringExtra("id"), mData.get(position).getPicture());
            }
        });
    }

    @Override
    protected void initData() {
        // Keyed by the "logId" extra, while poster changes use the "id" extra. The result arrives
        // in getPic.
        mPresenter.getPic(this.getIntent().getStringExtra("logId"));
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.btn_entity_pic_uploadSelf, R.id.btn_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_entity_pic_uploadSelf:
                // Both clicks come through the binding class, so the switch keys on the clicked
                // view's id.
                showBottomDialog();
                break;
            case R.id.btn_title_back:
                finish();
                break;

        }
    }

    /**
     * 对话框
     */
    private void showBottomDialog() {
        // Inflated with no parent, and handed whole to the dialog.
        View dialogView = LinearLayout.inflate(this, R.layout.dialog_info, null);
        new UserInfoBottomDialog(this, dialogView, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        // The codes 4099 and 4098 must match the cases in
                        // onRequestPermissionsResult. Those cases resume the same action once the
                        // permission is granted.
                        if (PermissionCheckUtils.checkCameraPermission(ChangeMianPicActivity.this, "请允许相机权限", 4099)) {
                            // Request code 100 is the one onActivityResult checks before reading
                            // the captured photo's path.
                            RxGalleryFinalApi.openZKCamera(ChangeMianPicActivity.this, 100);
                        }
                        break;

                    case R.id.tv_take_pic:
                        if (PermissionCheckUtils.checkWriteExternalPermission(ChangeMianPicActivity.this, "请允许存储权限", 4098)) {
                            openImageSelectRadioMethod();
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * 选择单张图片
     */
    private void openImageSelectRadioMethod() {
        // onEvent does nothing. The chosen image's path is taken from cropAfter instead, even with
        // cropping switched off by the false argument.
        RxGalleryFinalApi.openRadioSelectImage(this, new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent imageMultipleResultEvent) throws Exception {

            }
            //设置是否裁剪
        }, false).onCropImageResult(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object t) {
                // A null result starts no upload.
                if (t != null) {
                    final String path = String.valueOf(t);
                    mPresenter.upoloadPic(new File(path));
                }
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions[0] and grantResults[0] assume a single-permission request. An empty array,
        // for example from a cancelled request, is ignored here.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        Logger.i("onRequestPermissionsResult:requestCode=" + requestCode + " permissions=" + permissions[0]);
        switch (requestCode) {
            // storage permission request
            case 4098:
                // Only the first result is checked; the request codes above ask for one permission
                // each.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageSelectRadioMethod();
                }
                break;
            // camera permission request
            case 4099:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RxGalleryFinalApi.openZKCamera(this, 100);
                }
                break;
            // Codes other than 4098 and 4099 reach this branch.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera run returns another result code and uploads nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The photo path is read from the library's static file field, which holds the target
            // of the last camera launch.
            String path = RxGalleryFinalApi.fileImagePath.getPath();
            mPresenter.upoloadPic(new File(path));
            Log.e("拍照OK", "图片路径:" + RxGalleryFinalApi.fileImageUri.toString());
        }
    }

    /**
     * Called when a change request has returned. pic is the path that was sent, so the main image
     * shows the requested picture.
     */
    @Override
    public void changePic(BaseBean bean, String pic) {
        ToastUtil.showShort("修改成功");
        GlideUtil.ShowImage(CommonUtils.getImage(pic), ivEntityMainPic);
    }

    @Override
    public void uploadPic(UploadPicBean bean) {
        // The uploaded picture is appended to the strip and at once set as the poster, using the
        // same path the server returned.
        EntityPostorBean.ResultBean item = new EntityPostorBean.ResultBean();
        item.setPicture(bean.getPath());
        mData.add(item);
        mChangeEntityPostorAdapter.notifyItemInserted(mData.size());
        mPresenter.changePic(this.getIntent().getStringExtra("id"), bean.getPath());

    }

    @Override
    public void getPic(EntityPostorBean bean) {
        // Replaces the whole list with the server's result, so repeated fetches do not pile up.
        // The heading then shows how many posters there are.
        mData.clear();
        mData.addAll(bean.getResult());
        tvTitleNum.setText("（海报数量:" + mData.size() + "）");
        mChangeEntityPostorAdapter.notifyDataSetChanged();

    }


}
