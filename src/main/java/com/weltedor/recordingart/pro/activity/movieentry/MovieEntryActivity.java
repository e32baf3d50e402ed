/*
 * Collects a new entry's image and form fields, sends them to MovieEntryPresenter for publishing,
 * and returns the published item to the calling screen. The int type from the intent decides which
 * XMovieItem rows get a label and hint, and how the date, label, region, broadcast and publisher
 * rows react to clicks. Picker rows either open a local TimePickerView or ask the presenter, which
 * calls back getTagList7, getTagList2Type, getTagList3Broad or getTagList3Game to open a selection
 * screen. Those screens answer through onActivityResult with request code 100 or 102, which fills
 * row text and the presenter's lists. The image comes from the camera or the gallery, passes
 * through a crop, and ends up in picFile, which upload requires.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;
import cn.finalteam.rxgalleryfinal.utils.SimpleDateUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.OnPermissionCallBack;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.custom.UserInfoBottomDialog;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.movielabelactivity.Type2Activity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.view.XMovieItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class MovieEntryActivity extends BaseMvpActivity<MovieEntryPresenter> implements MovieEntryContract.View {
    /**
     * Selects the form layout in initXMovieItem and the picker behaviour in onViewClicked. Values
     * 1 to 6 are handled; any other value leaves every row without a bean.
     */
    @IntentData
    private int type;
    @IntentData
    private String title;
    @IntentData
    private String name;
    /**
     * Forwarded unchanged to Type2Activity when the label picker opens.
     */
    @IntentData
    int gameIndex;
    /**
     * Year or time picker for addet7. It is built on first use and then reused, so the dateTypes
     * chosen on that first open stay in effect.
     */
    private TimePickerView pvTime2;
    /**
     * Year or date picker for addet6. It is built lazily in the same way as pvTime2.
     */
    private TimePickerView pvTime1;
    TextView btn_submit;
    TextView tvTitle;
    /**
     * Form rows addet1 to addet10. A row's meaning depends on type: addet7 is the mainland year
     * for type 1, broadcast for type 2, time for type 4 and publisher for type 6. Only addet1 must
     * be non-empty before upload.
     */
    XMovieItem addet1;
    XMovieItem addet2;
    XMovieItem addet3;
    XMovieItem addet4;
    XMovieItem addet5;
    XMovieItem addet6;
    XMovieItem addet7;
    XMovieItem addet8;
    XMovieItem addet9;
    XMovieItem addet10;
    ImageView ivImage;
    ImageView imageBtnBackEntry;
    /**
     * Six flags passed to TimePickerBuilder.setType, in the library's order year, month, day,
     * hour, minute, second. For example, {true,false,false,false,false,false} shows only the year.
     */
    private boolean[] dateTypes;
    private List<XMovieItem.XMovieBean> xMovieBeanList = new ArrayList<>();
    private List<XMovieItem> itemList = new ArrayList<>();
    /**
     * Single-choice result read for request 100 and turned into row text with
     * TypeListBean.getValueByName.
     */
    @IntentData
    List<TypeListBean.ListBean> typeBackList = null;
    /**
     * Copy of the full label data from the last label pick. It is returned to the caller in
     * publish.
     */
    List<TypeListBean.ListBean> typeBackListClone = new ArrayList<>();
    /**
     * Grouped label selections read for request 102.
     */
    @IntentData
    List<List<TypeListBean.ListBean>> typeBackListList = null;
    /**
     * Flattened label selections, built by TypeListBean.getValueByList and returned to the caller
     * in publish.
     */
    List<TypeListBean.ListBean> typeDataBackListClone = new ArrayList<>();
    /**
     * Passed to Type2Activity and exposed through getTypeBackLabelList.
     */
    @IntentData
    private String[] typeBackLabelList = {};
    @IntentData
    List<TypeListBean.ListBean> typeDataBackList = null;
    /**
     * Identifies which picker produced a result: 7, 32, 33 for request 100 and 6 for request 102.
     * It is reset to -1 after every 100 or 102 result, so a later result that sets no new index is
     * ignored.
     */
    @IntentData
    int typeBackIndex;
    String imagePath = Environment.getExternalStorageDirectory()+"/jiyi.png";

    /**
     * Image to upload. It is first set to the gallery original, then replaced by the cropped file
     * when the crop callback runs.
     */
    private File picFile;

    @Override
    protected int initLayout() {
        return R.layout.art_activity_movie_entry;
    }

    @Override
    protected void initInject() {
        // Must run before mPresenter is used; the members injector assigns it here.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initView() {
        initXMovieItem();
    }

    /**
     * The third argument of XMovieBean is 0 for rows whose hint asks the user to type and 1 for
     * rows whose hint asks the user to choose. A type that has no case here leaves the rows
     * unconfigured.
     */
    private void initXMovieItem() {
        if (name != null && !name.isEmpty()) {
            addet1.setEditText(name);
        }
        switch (type) {
            case 1:
                addet1.setBean(new XMovieItem.XMovieBean("名称", "请输入名称", 0));
                addet2.setBean(new XMovieItem.XMovieBean("原名", "请输入名称", 0));
                addet3.setBean(new XMovieItem.XMovieBean("又名", "请输入名称", 0));
                addet4.setBean(new XMovieItem.XMovieBean("导演", "请输入导演姓名", 0));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet6.setBean(new XMovieItem.XMovieBean("首映年份", "请选择年份", 1));
                addet7.setBean(new XMovieItem.XMovieBean("内地上映年份", "请选择年份", 1));
                addet8.setBean(new XMovieItem.XMovieBean("地区", "请选择地区", 1));
                addet9.setBean(new XMovieItem.XMovieBean("出品", "请输入出品方", 0));
                break;
            case 2:
                addet1.setBean(new XMovieItem.XMovieBean("名称", "请输入名称", 0));
                addet2.setBean(new XMovieItem.XMovieBean("原名", "请输入名称", 0));
                addet3.setBean(new XMovieItem.XMovieBean("又名", "请输入名称", 0));
                addet7.setBean(new XMovieItem.XMovieBean("播出", "请选择播出", 1));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet6.setBean(new XMovieItem.XMovieBean("年份", "请选择年份", 1));
                addet8.setBean(new XMovieItem.XMovieBean("地区", "请选择地区", 1));
                break;
            case 3:
                addet1.setBean(new XMovieItem.XMovieBean("名称", "请输入名称", 0));
                addet2.setBean(new XMovieItem.XMovieBean("原名", "请输入名称", 0));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet8.setBean(new XMovieItem.XMovieBean("地区", "请选择地区", 1));
                break;
            case 4:
                addet1.setBean(new XMovieItem.XMovieBean("球队/球员1", "请输入球队/球员1", 0));
                addet2.setBean(new XMovieItem.XMovieBean("球队/球员2", "请输入球队/球员2", 0));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet6.setBean(new XMovieItem.XMovieBean("日期", "请选择日期", 1));
                addet7.setBean(new XMovieItem.XMovieBean("时间", "请选择时间", 1));
                addet10.setBean(new XMovieItem.XMovieBean("比分", "请输入比分", 0));
                break;
            case 5:
                addet1.setBean(new XMovieItem.XMovieBean("名称", "请输入名称", 0));
                addet2.setBean(new XMovieItem.XMovieBean("原名", "请输入名称", 0));
                addet3.setBean(new XMovieItem.XMovieBean("作者", "请输入名称", 0));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet6.setBean(new XMovieItem.XMovieBean("年份", "请选择年份", 1));
                addet8.setBean(new XMovieItem.XMovieBean("地区", "请选择地区", 1));
                break;
            case 6:
                addet1.setBean(new XMovieItem.XMovieBean("名称", "请输入名称", 0));
                addet2.setBean(new XMovieItem.XMovieBean("原名", "请输入名称", 0));
                addet3.setBean(new XMovieItem.XMovieBean("又名", "请输入名称", 0));
                addet7.setBean(new XMovieItem.XMovieBean("出品", "请选择出品方", 1));
                addet5.setBean(new XMovieItem.XMovieBean("标签", "请选择标签", 1));
                addet6.setBean(new XMovieItem.XMovieBean("年份", "请选择年份", 1));
                break;
        }
    }

    @Override
    protected void initTitle() {
        tvTitle.setText(CommonUtils.getStr(title));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                selectPic();
                break;
            case R.id.btn_submit:
                upload();
                break;
            case R.id.image_btn_back_entry:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.add_movie_label:
                // The index 6 is matched again as typeBackIndex == 6 in the request-102 branch of
                // onActivityResult.
                mPresenter.getTagList2Type(6, type);
                break;
            case R.id.add_movie_area:
                // The index 7 is matched again as typeBackIndex == 7 in the request-100 branch.
                mPresenter.getTagList7(7);
                break;
            // The same row serves three purposes. Type 2 opens the broadcast list (index 33), type
            // 6 opens the publisher list (index 32), and every other type opens a time picker that
            // writes into addet7.
            case R.id.add_movie_mainland_year: {
                if(type==2){
                    mPresenter.getTagList3Broad(33);
                }
                else if(type==6){
                    mPresenter.getTagList3Game(32);
                }
                else{
                    // Default is year only, formatted "yyyy". For type 4 the flags switch to hour
                    // and minute, and the result is formatted "HH:mm", for example "19:30".
                    dateTypes = new boolean[]{true, false, false, false, false, false};
                    if(type==4){
                        dateTypes = new boolean[]{false, false, false, true,true, false};
                    }
                    if (pvTime2 == null) {
                        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                String timeRule="yyyy";
                                if(type==4){
                                    timeRule="HH:mm";
                                }
                                // The date's epoch milliseconds are formatted with timeRule. Going
                                // through a string and back gives the same long value.
                                String dateToString = SimpleDateUtils.getDateToString(Long.parseLong(date.getTime() + ""), timeRule);
                                addet7.setEditText(dateToString);
                            }
                        }).setType(dateTypes)
                                .build();
                    }
                    pvTime2.show();
                }
                break;
            }
            case R.id.add_movie_premiere: {
                // Writes into addet6. Most types pick only a year ("yyyy"). Type 4 picks year,
                // month and day, formatted "yyyy-MM-dd".
                dateTypes = new boolean[]{true, false, false, false, false, false};
                if(type==4){
                    dateTypes = new boolean[]{true, true, true, false, false, false};
                }
                if (pvTime1 == null) {
                    pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String timeRule="yyyy";
                            if(type==4){
                                timeRule="yyyy-MM-dd";
                            }
                            String dateToString = SimpleDateUtils.getDateToString(Long.parseLong(date.getTime() + ""), timeRule);
                            addet6.setEditText(dateToString);
                        }
                    }).setType(dateTypes)
                            .build();
                }
                pvTime1.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Requires an existing picFile and a non-empty addet1 and stops at the first failing check
     * with a toast. The label and region rows are not passed here; their choices live in the
     * presenter's lists, which onActivityResult fills.
     */
    private void upload() {
        if (picFile == null || !picFile.exists()) {
            ToastUtil.showShort("请选择图片");
            return;
        }
        if (TextUtils.isEmpty(addet1.getEditText())) {
            ToastUtil.showShort("请输入名称");
            return;
        }
        mPresenter.publish(type, picFile.getPath(), addet1.getEditText(), addet2.getEditText(), addet3.getEditText(), addet4.getEditText(), addet6.getEditText(), addet7.getEditText(), addet9.getEditText(), addet10.getEditText());
    }

    /**
     * The bottom dialog opens only if camera and both storage permissions pass. A refusal does
     * nothing.
     */
    private void selectPic() {
        //获取权限
        getPermission(new OnPermissionCallBack() {
            @Override
            public void permissionPass(String[] permissions) {
                //拍照功能
                showBottomDialog();
            }

            @Override
            public void permissionRefuse(String[] permissions) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * "Take photo" launches the camera with request code 4097 (1024 * 4 + 1), which
     * onActivityResult sends to cropImage. "Pick" opens the gallery.
     */
    private void showBottomDialog() {
        View dialog_view = LinearLayout.inflate(this, R.layout.dialog_info, null);
        UserInfoBottomDialog userInfoBottomDialog = new UserInfoBottomDialog(this, dialog_view, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take_photo:
                        //添加判断是否有这两个权限
                        if (PermissionCheckUtils.checkCameraPermission(MovieEntryActivity.this, "请允许相机权限", 103)
                                && PermissionCheckUtils.checkWriteExternalPermission(MovieEntryActivity.this, "请允许存储权限", 103)) {
                            RxGalleryFinalApi.openZKCamera(MovieEntryActivity.this, 1024 * 4 + 1);
                        }
                        break;
                    case R.id.tv_take_pic:
                        openImageSelectRadioMethod();
                        break;
                }
            }
        });
        userInfoBottomDialog.show();
    }

    /**
     * Single-image gallery pick. picFile points at the original right away, and cropImage replaces
     * it once the crop finishes.
     */
    private void openImageSelectRadioMethod() {
        RxGalleryFinalApi.openRadioSelectImage(this, new RxBusResultDisposable<ImageRadioResultEvent>() {

            @Override
            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                String originalPath = imageRadioResultEvent.getResult().getOriginalPath();
                picFile = new File(originalPath);
                cropImage(originalPath);
            }
        }, true);
    }

    /**
     * Opens the broadcast list with request code 100. onActivityResult handles the answer under
     * typeBackIndex 33.
     */
    @Override
    public void getTagList3Broad(int index) {
        IntentUtils.getInstance().with(this, TypeActivity.class)
                .putString("title", "播出")
                .putInt("index", index)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList<? extends Serializable>) mPresenter.mTag3BroadList)
                .start(100);
    }
    /**
     * Opens the publisher list with request code 100. onActivityResult handles the answer under
     * typeBackIndex 32.
     */
    @Override
    public void getTagList3Game(int index) {
        IntentUtils.getInstance().with(this, TypeActivity.class)
                .putString("title", "出品")
                .putInt("index", index)
                .putInt("showType", 1)
                .putListSerializable("dataList", (ArrayList<? extends Serializable>) mPresenter.mTag3GameList)
                .start(100);
    }

    /**
     * resultCode is not checked for 100 or 102; typeBackIndex alone decides whether a result is
     * applied. Each branch follows the same steps: write the chosen text into a row, replace the
     * presenter's result list, replace the presenter's source list only when non-empty data came
     * back (so an empty return keeps the earlier options), then clear the returned lists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (typeBackIndex != -1) {
                // Replacing null with an empty list keeps getValueByName and addAll from receiving
                // null.
                if (this.typeBackList == null) {
                    this.typeBackList = new ArrayList<>();
                }
                String nameByName2 = TypeListBean.getValueByName(this.typeBackList);
                if (typeBackIndex == 7) {
                    addet8.setEditText(nameByName2);
                    mPresenter.mTag7ListResult.clear();
                    mPresenter.mTag7ListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {
                        mPresenter.mTag7List.clear();
                        mPresenter.mTag7List.addAll(typeDataBackList);
                    }
                } else if (typeBackIndex == 32) {
                    addet7.setEditText(nameByName2);
                    mPresenter.mTag3GameListResult.clear();
                    mPresenter.mTag3GameListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {
                        mPresenter.mTag3GameList.clear();
                        mPresenter.mTag3GameList.addAll(typeDataBackList);
                    }
                }  else if (typeBackIndex == 33) {
                    addet7.setEditText(nameByName2);
                    mPresenter.mTag3BroadListResult.clear();
                    mPresenter.mTag3BroadListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {
                        mPresenter.mTag3BroadList.clear();
                        mPresenter.mTag3BroadList.addAll(typeDataBackList);
                    }
                }
                // The presenter lists already hold their own elements through addAll, so clearing
                // these lists does not empty them.
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackList != null) {
                    typeBackList.clear();
                }
            }
            typeBackIndex = -1;
        } else if (requestCode == 102) {
            if (typeBackIndex != -1) {
                if (this.typeBackListList == null) {
                    this.typeBackListList = new ArrayList<>();
                }
                String nameByNameList = TypeListBean.getValueByNameList(typeBackListList);
                // Besides filling addet5 and the presenter lists, this branch refreshes both
                // clones that publish sends back.
                if (typeBackIndex == 6) {
                    addet5.setEditText(CommonUtils.getStr(nameByNameList));
                    mPresenter.mTag2TypeListResult.clear();
                    mPresenter.mTag2TypeListResult.addAll(typeBackListList);
                    typeDataBackListClone.clear();
                    typeDataBackListClone.addAll(TypeListBean.getValueByList(typeBackListList));
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {
                        typeBackListClone.clear();
                        typeBackListClone.addAll(typeDataBackList);
                        mPresenter.mTag2TypeList.clear();
                        mPresenter.mTag2TypeList.addAll(typeDataBackList);
                    }
                }
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackListList != null) {
                    typeBackListList.clear();
                }
            }
            typeBackIndex = -1;
        }
        else if (requestCode == 1024 * 4 + 1 && resultCode == Activity.RESULT_OK) {
            cropImage(RxGalleryFinalApi.fileImageUri.toString());
        }
    }

    /**
     * Creates the DCIM/IMMQY folder when it is missing. Each crop gets a new name made from the
     * current time and a random number from 0 to 1023, such as IMG_<time>_517.jpg. The callback
     * makes the cropped file the upload image and shows it in ivImage.
     */
    private void cropImage(String path) {
        //裁剪图片
        File fileCropUri = new File(Environment.getExternalStorageDirectory(), "/DCIM/IMMQY/");
        if (!fileCropUri.exists()) {
            fileCropUri.mkdirs();
        }

        Random random = new Random();
        String cropFileName = String.format("IMG_%s.jpg", SimpleDateUtils.getNowTime() + "_" + random.nextInt(1024));
        File cropFile = new File(fileCropUri, cropFileName);
        RxGalleryFinalApi.cropScannerForResult(MovieEntryActivity.this, cropFile.getAbsolutePath(), path, new RxGalleryFinalApi.CallBack() {
            @Override
            public void crop(String resultImagePath) {
                picFile = new File(resultImagePath);
                GlideUtils.getInstance().loadNormalImageNoCache(MovieEntryActivity.this, resultImagePath, ivImage);
            }
        });
    }

    /**
     * Opens the region list with request code 100 and customizeType 6. onActivityResult handles
     * the answer under typeBackIndex 7.
     */
    @Override
    public void getTagList7(int index) {
        IntentUtils.getInstance().with(this, TypeActivity.class)
                .putString("title", "地区")
                .putInt("index", index)
                .putInt("customizeType", 6)
                .putListSerializable("dataList", (ArrayList<? extends Serializable>) mPresenter.mTag7List)
                .start(100);
    }

    /**
     * Opens the label screen with request code 102. It passes the current type, gameIndex,
     * previously chosen label names and the presenter's tag list, so earlier choices can be shown
     * again.
     */
    @Override
    public void getTagList2Type(int index) {
        IntentUtils.getInstance().with(this, Type2Activity.class)
                .putString("title", "标签")
                .putInt("index", index)
                .putInt("gameIndex", gameIndex)
                .putInt("customizeType", 3)
                .putInt("type", type)
                .putInt("score", 1)
                .putInt("backType", 1)
                .putStrings("typeBackLabelList", typeBackLabelList)
                .putListSerializable("dataList", (ArrayList<? extends Serializable>) mPresenter.mTag2TypeList)
                .start(102);
    }

    @Override
    public String[] getTypeBackLabelList() {
        return typeBackLabelList;
    }

    /**
     * Sends the published item and both label clones back to the calling screen with code 100,
     * then finishes this screen.
     */
    @Override
    public void publish(OfficialItemBean.ResultBean itemBean) {
        IntentUtils.getInstance().with()
                .putSerializable("itemBackBean", itemBean)
                .putListSerializable("typeBackList", (ArrayList<? extends Serializable>) typeBackListClone)
                .putListSerializable("typeDataBackList", (ArrayList<? extends Serializable>) typeDataBackListClone)
                .setResultAndFinish(this, 100);
    }
}
