/*
 * Screen for writing or editing a text log entry with a date, pictures, a star score, a visibility
 * label, up to four "with" people, a location and tags, which hands loading, uploading and
 * publishing to AddTalkPresenter. initView turns the comma-separated pictures extra into the
 * horizontal image list, and initData asks the presenter for an existing entry when an id was
 * passed, which comes back through getLogData. Picker screens are started with request codes 101
 * (people), 102 (tags) and 4098 (address), and the camera uses 100; onActivityResult merges each
 * result into fields that the activity and presenter share, such as date, withList, the mTag5
 * selection, mTag2TypeListResult and mTag3BeanResult. Choosing a date runs checkShua, which works
 * out which category options stay selectable. Submit checks for text and a date, rebuilds the
 * joined image string and passes it to the presenter's publish call with the text, score and
 * visibility label.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;
import cn.finalteam.rxgalleryfinal.utils.SimpleDateUtils;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.XPopup;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ChangeEntityPostorAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EditLogBean;
import com.weltedor.recordingart.bean.EntityPostorBean;
import com.weltedor.recordingart.bean.OfficialItemBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.UploadPicBean;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.custom.CustomPartShadowPopupView;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.custom.UserInfoBottomDialog;
import com.weltedor.recordingart.pro.activity.Type3Activity;
import com.weltedor.recordingart.pro.activity.address.PublishAreaActivity;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithActivity;
import com.weltedor.recordingart.pro.activity.movielabelactivity.Type2Activity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.DialogUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.MyRecyclerView;
import com.weltedor.recordingart.view.MyTimePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddTalkActivity extends BaseMvpActivity<AddTalkPresenter> implements AddTalkContract.View {

    /**
     * The three labels offered by the visibility popup; logSeeType and tvPermission always hold
     * one of them unless an edited entry brings its own value.
     */
    private static final String[] VISIBLE_TAGS = new String[]{"公开", "关注", "私密"};
    TextView addMovieWithEdit;
    TextView artMovieDateEdit;
    LinearLayout artDateLinear;
    ImageView imageBtnAddMovie;
    LinearLayout addAddressLinear;
    TextView tvAddAddress;
    /**
     * Holds the most recent person returned by the people picker (request 101), or one rebuilt
     * from an edited entry; onActivityResult appends it to the presenter's withList.
     */
    @IntentData
    WithListBean.DataBean withBackBean = null;
    EditText etContent;
    TextView btnSubmit;
    @IntentData
    TypeListBean.ListBean typeBackBean = null;

    @IntentData
    List<TypeListBean.ListBean> typeBackList = null;
    @IntentData
    List<TypeListBean.ListBean> typeDataBackList = null;
    /**
     * Tag section that the tag picker reports back; -1 means nothing to apply, and
     * onActivityResult resets it to -1 after each tag result so the next return does not reuse it.
     */
    @IntentData
    int typeBackIndex;
    @IntentData
    String logSetNumber = "";//套装
    @IntentData
    String logSetNumber2 = "";//全套
    @IntentData
    String logArea = "";
    @IntentData
    private String[] typeBackLabelList = new String[]{};
    @IntentData
    private String[] typeBackLabelList1 = new String[]{};
    /**
     * Id of an existing entry to edit; -1 means a new entry and skips the initial load in
     * initData.
     */
    @IntentData
    int id = -1;
    @IntentData
    private String dateTime = "";
    @IntentData
    float logStar = 0f;
    @IntentData
    String tagName;
    RecyclerView rvImg;
    RelativeLayout mRlAddPic;
    RelativeLayout relativeLayoutCategory;
    TextView tvShua;
    TextView tvTag;
    /**
     * Current star score; set by loadStar and updated by the star widget's callback, then sent as
     * is on submit.
     */
    float mScore = 0;
    @IntentData
    private int type = 8;
    @IntentData
    String logSeeType;
    TextView tvPermission;
    LinearLayout llStar;
    @IntentData
    OfficialItemBean.ResultBean itemBackBean;
    @IntentData
    String name;
    @IntentData
    String logShua;
    @IntentData
    int gameIndex;
    @IntentData
    String pictures;
    private ChangeEntityPostorAdapter mChangeEntityPostorAdapter;
    /**
     * Backing list of the image adapter; changes to it must be followed by a notify call and by
     * updateImgUrl so that imgStr matches.
     */
    private List<EntityPostorBean.ResultBean> mImgData = new ArrayList<>();
    /**
     * Comma-joined picture paths built from mImgData by updateImgUrl; this is the string passed to
     * publish.
     */
    private String imgStr = "";

    /**
     * Category popup, built on first use and then reused; it is set to null and rebuilt when
     * show() returns null.
     */
    private CustomPartShadowPopupView customAddBrushDialog;

    private CustomPartShadowPopupView customAddVisibleDialog;
    @IntentData
    String withUserName;

    @IntentData
    String content;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_talk;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Splits the comma-separated pictures extra into one adapter item per path, for example
     * "a.jpg,b.jpg" gives two items; a null extra leaves the list empty.
     */
    private void initImageData() {
        mImgData.clear();
        if (null != pictures) {
            String[] split = pictures.split(",");
            for (String s : split) {
                EntityPostorBean.ResultBean resultBean = new EntityPostorBean.ResultBean();
                resultBean.setPicture(s);
                mImgData.add(resultBean);
            }
        }

    }

    /**
     * initImageData must run before the adapter is created because the adapter is handed mImgData
     * itself, and the touch helper is attached so items can be dragged within the RecyclerView.
     */
    @Override
    protected void initView() {
        initImageData();
        rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mChangeEntityPostorAdapter = new ChangeEntityPostorAdapter(this, mImgData);
        mChangeEntityPostorAdapter.getItemTouchHelper().attachToRecyclerView(rvImg);
        rvImg.setAdapter(mChangeEntityPostorAdapter);
        mChangeEntityPostorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is what the adapter reports for the add tile, so it opens the
                // gallery or camera choice; any other position refers to a real image.
                if (position == -1) {
                    showBottomDialog();
                } else {
                    if (view.getId() == R.id.tv_delete) {
                        mImgData.remove(position);
                        mChangeEntityPostorAdapter.notifyDataSetChanged();
                    } else {
                        // The replace call runs only when the screen was started with a string
                        // "id" extra; otherwise tapping an image does nothing.
                        String stringExtra = getIntent().getStringExtra("id");
                        if (null != stringExtra) {
                            mPresenter.changePic(stringExtra, mImgData.get(position).getPicture());
                        }
                    }

                }

            }
        });
        // Every new screen starts at the first visibility label and a zero score; getLogData may
        // overwrite both later.
        logSeeType = VISIBLE_TAGS[0];
        tvPermission.setText(logSeeType);
        loadStar(0f);
    }

    @Override
    protected void initData() {
        // Stores the id as a string on the presenter as well, so later presenter calls can refer
        // to the entry being edited.
        if (id != -1) {
            mPresenter.getLogData(type, id + "");
            mPresenter.logId = id + "";
        }
        // Requests both the category list and the tag list for the current type; their results
        // reach the presenter's lists that loadShua and getTagList2Type read.
        mPresenter.getTagList5();
        mPresenter.getTagList(type);
        // A date passed in the intent is copied to the presenter, because submit validation and
        // checkShua read the presenter's date, not the text view.
        if (!TextUtils.isEmpty(dateTime)) {
            mPresenter.date = dateTime;
            artMovieDateEdit.setText(mPresenter.date);
        }

    }


    /**
     * Opens the tag picker with request code 102, passing the presenter's current tag data; the
     * choice returns through the 102 branch of onActivityResult.
     */
    @Override
    public void getTagList2Type(int index) {
        IntentUtils.getInstance().with(this, Type2Activity.class)
                .putString("title", "标签")
                .putInt("index", index)
                .putInt("gameIndex", gameIndex)
                .putInt("customizeType", 3)
                .putInt("type", type)
                .putStrings("typeBackLabelList", typeBackLabelList)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag2TypeList)
                .start(102);
    }

    @Override
    public String getLogSetNumber() {
        return logSetNumber;
    }

    @Override
    public String getLogArea() {
        return logArea;
    }

    @Override
    public void getTagList3(int index) {
        // Opens the place picker with request 103; customizeType is 7 for type 3 and 1 otherwise,
        // customizeSuperId maps type 1→1, 2→2, 4→3 and all else to 0, and showType is 0 only for
        // type 3.
        IntentUtils.getInstance().with(this, Type3Activity.class)
                .putString("title", "地点")
                .putInt("index", index)
                .putInt("customizeType", type == 3 ? 7 : 1)
                .putInt("customizeSuperId", type == 1 ? 1 : type == 2 ? 2 : type == 4 ? 3 : 0)
                .putInt("showType", type == 3 ? 0 : 1)
                .putSerializable("selectBean", mPresenter.mTag3BeanResult)
                .putListSerializable("dataList", (ArrayList) mPresenter.mTag3List)
                .start(103);
    }

    /**
     * Bottom sheet offering the gallery or the camera; each option checks its permission first,
     * and when the check returns false the grant arrives in onRequestPermissionsResult under the
     * same code, 4098 or 4099.
     */
    private void showBottomDialog() {
        View outerView = LinearLayout.inflate(AddTalkActivity.this, R.layout.dialog_info, null);
        UserInfoBottomDialog mBottomDialog = new UserInfoBottomDialog(AddTalkActivity.this, outerView, R.style.dialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_take_pic:
                        if (PermissionCheckUtils.checkWriteExternalPermission(AddTalkActivity.this,
                                "请允许存储权限", 4098)) {
                            openImageSelectRadioMethod();
                        }
                        break;
                    case R.id.tv_take_photo:
                        if (PermissionCheckUtils.checkCameraPermission(AddTalkActivity.this, "请允许相机权限", 4099)) {
                            RxGalleryFinalApi.openZKCamera(AddTalkActivity.this, 100);
                        }
                        break;
                }
            }
        });
        mBottomDialog.show();
    }

    /**
     * Opens single-image selection with cropping; both the plain selection event and the crop
     * callback upload the resulting file, and the new picture is added only when the presenter
     * calls uploadPic back.
     */
    private void openImageSelectRadioMethod() {
        RxGalleryFinalApi.openRadioSelectImage(AddTalkActivity.this, new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent imageMultipleResultEvent) throws Exception {
                ImageRadioResultEvent result = imageMultipleResultEvent;
                if (true) {
                    String originalPath = result.getResult().getOriginalPath();
                    mPresenter.upoloadPic(new File(originalPath));
                }
            }
        }, true).onCropImageResult(new IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object t) {
                if (t != null) {
                    String path = t.toString();
                    mPresenter.upoloadPic(new File(path));
                }
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }
    /**
     * Codes 4098 and 4099 match the checks in showBottomDialog, so a grant here resumes the
     * gallery or camera action the user first chose; reads only the first grant result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.i("onRequestPermissionsResult:requestCode=" + requestCode + " permissions=" + permissions[0]);
        switch (requestCode) {
            case 4098: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageSelectRadioMethod();
                }
                break;
            }
            case 4099: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RxGalleryFinalApi.openZKCamera(AddTalkActivity.this, 100);
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    /**
     * Merges results from the camera (100), people picker (101), tag picker (102) and address
     * screen (4098); these are separate checks, so the 4098 branch at the end runs whatever the
     * earlier branches did.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result holds no path, so the file the camera library wrote to is read from
        // RxGalleryFinalApi.fileImagePath and uploaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {//拍照回调
            String path = RxGalleryFinalApi.fileImagePath.getPath();
            mPresenter.upoloadPic(new File(path));
            Log.e("拍照OK", "图片路径:" + RxGalleryFinalApi.fileImagePath.getPath());
        } else if (requestCode == 101) {
            if (null != withBackBean && !TextUtils.isEmpty(withBackBean.getValue())) {
                if (mPresenter.withList == null) {
                    mPresenter.withList = new ArrayList<>();
                }
                // A person whose value is already in withList is rejected with a toast and no
                // change, so the list holds no duplicates by value.
                for (int i = 0; i < mPresenter.withList.size(); i++) {
                    if (TextUtils.equals(withBackBean.getValue(), mPresenter.withList.get(i).getValue())) {
                        ToastUtil.showShort("您已with了此人");
                        return;
                    }
                }
                mPresenter.withList.add(withBackBean);
                addMovieWithEdit.setText(CommonUtils.getStr(WithListBean.DataBean.getValueByName(mPresenter.withList)));
            }
        } else if (requestCode == 102) {//标签
            // Only section 7 is applied; for it the chosen tags replace the presenter's result
            // list and the shown text, and a non-empty full data list also replaces the picker
            // data for the next launch.
            if (typeBackIndex != -1) {
                if (typeBackList == null) {
                    typeBackList = new ArrayList<>();
                }
                String valueByName = TypeListBean.getValueByName(typeBackList);

                if (typeBackIndex == 7) {
                    tvTag.setText(CommonUtils.getStr(valueByName));
                    mPresenter.mTag2TypeListResult.clear();
                    mPresenter.mTag2TypeListResult.addAll(typeBackList);
                    if (typeDataBackList != null && typeDataBackList.size() != 0) {
                        mPresenter.mTag2TypeList.clear();
                        mPresenter.mTag2TypeList.addAll(typeDataBackList);
                    }
                }
                // Both returned lists are cleared after use so that a later result cannot apply
                // them a second time.
                if (typeDataBackList != null) {
                    typeDataBackList.clear();
                }
                if (typeBackList != null) {
                    typeBackList.clear();
                }
            }
            typeBackIndex = -1;
        }
        // The address screen was started with 4098, the same code the storage permission uses; the
        // chosen place is built from the name and id fields, not read from data directly.
        if (requestCode == 4098 && data != null) {
            mPresenter.mTag3BeanResult = new TypeListBean.ListBean(CommonUtils.getStr(name), id);
            tvAddAddress.setText(mPresenter.mTag3BeanResult.getName());
        }


    }

    /**
     * Called after the presenter finishes replacing a picture; only the toast and imgStr are
     * refreshed.
     */
    @Override
    public void changePic(BaseBean baseBean, String url) {
        ToastUtil.showShort("修改成功");
        updateImgUrl();
    }

    /**
     * Joins all picture paths with commas and no trailing comma, for example ["a.jpg", "b.jpg"]
     * gives "a.jpg,b.jpg"; an empty list gives an empty string.
     */
    private void updateImgUrl() {
        if (mImgData != null && mImgData.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < mImgData.size(); i++) {
                if (i != 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(mImgData.get(i).getPicture());
            }
            imgStr = stringBuffer.toString();
        } else {
            imgStr = "";
        }

    }

    /**
     * Upload callback: the returned path becomes a new last item, imgStr is rebuilt, and when the
     * screen was opened with a string "id" extra the presenter's changePic is also called with
     * that path.
     */
    @Override
    public void uploadPic(UploadPicBean uploadPicBean) {
        EntityPostorBean.ResultBean entityPostorBean = new EntityPostorBean.ResultBean();
        entityPostorBean.setPicture(uploadPicBean.getPath());
        mImgData.add(entityPostorBean);
        updateImgUrl();
        mChangeEntityPostorAdapter.notifyItemInserted(mImgData.size());
        if (null != getIntent().getStringExtra("id")) {
            mPresenter.changePic(getIntent().getStringExtra("id"), uploadPicBean.getPath());
        }
    }

    /**
     * Fills the form from a loaded entry; each field is applied only when its value is non-empty,
     * so anything missing keeps what initView or the intent already set.
     */
    @Override
    public void getLogData(EditLogBean.LogDetailBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getLogStar())) {
            loadStar(Float.parseFloat(dataBean.getLogStar()));
        }
        if (!TextUtils.isEmpty(dataBean.getLogStartDate())) {
            mPresenter.date = dataBean.getLogStartDate();
            artMovieDateEdit.setText(dataBean.getLogStartDate());
        }
        // Text comes from the content intent extra, not from the loaded entry.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
        if (!TextUtils.isEmpty(dataBean.getLogLocation())) {
            // The location id is parsed with Integer.parseInt, so a non-numeric locationIds value
            // throws here and is not caught.
            mPresenter.mTag3BeanResult = new TypeListBean.ListBean(CommonUtils.getStr(dataBean.getLogLocation()), Integer.parseInt(dataBean.getLocationIds()));
            tvAddAddress.setText(mPresenter.mTag3BeanResult.getName());
        }
        if (!TextUtils.isEmpty(dataBean.getWithUserName())) {
            withBackBean = new WithListBean.DataBean();
            withBackBean.setUserId(dataBean.getLogWith());
            withBackBean.setUserName(dataBean.getWithUserName());
            // Appends straight to the presenter's withList, so that list must already exist at
            // this point.
            mPresenter.withList.add(withBackBean);
            addMovieWithEdit.setText(CommonUtils.getStr(WithListBean.DataBean.getValueByName(mPresenter.withList)));
        }
        if (!TextUtils.isEmpty(logShua)) {
            if (mPresenter.mTag5List != null && mPresenter.mTag5List.size() != 0) {
                try {
                    // The stored value is the option's 1-based id; if it is not a number or out of
                    // range the first option is used and the index is left unchanged.
                    mPresenter.mTag5Bean = mPresenter.mTag5List.get(Integer.parseInt(logShua) - 1);
                    mPresenter.mTag5BeanIndex = Integer.parseInt(logShua) - 1;
                } catch (Exception e) {
                    mPresenter.mTag5Bean = mPresenter.mTag5List.get(0);
                }
                tvShua.setText(mPresenter.mTag5Bean.getName());
            }
        }
        if (!TextUtils.isEmpty(dataBean.getLogSeeType())) {
            logSeeType = dataBean.getLogSeeType();
            tvPermission.setText(logSeeType);
        }
        // Rebuilds the tag selection from the stored text and ids; any exception leaves
        // mPresenter.mTag2TypeListResult cleared or partly filled and the tag text unchanged.
        try {
            mPresenter.mTag2TypeListResult.clear();
            if (!TextUtils.isEmpty(dataBean.getTagText())) {
                String tagText = dataBean.getTagText();

                if (!ObjectUtils.isEmpty(tagText)) {
                    // Example: "drama comedy," loses its trailing comma and splits on spaces into
                    // ["drama", "comedy"].
                    if (tagText.endsWith(",")) {
                        tagText = tagText.substring(0, tagText.length() - 1);
                    }
                    String[] tagTexts = tagText.split(" ");
                    ArrayList<Integer> logTags = dataBean.getLogTag();
                    if (!ObjectUtils.isEmpty(logTags)) {
                        // Pairs the i-th text with the i-th id, so with ids [3, 7] the result
                        // holds (drama, 3) and (comedy, 7); more ids than texts raises an index
                        // error, which the catch below absorbs.
                        for (int i = 0; i < logTags.size(); i++) {
                            mPresenter.mTag2TypeListResult.add(new TypeListBean.ListBean(tagTexts[i], logTags.get(i)));
                        }
                    }

                    // For display the spaces become the '、' separator, so "drama comedy" shows as
                    // "drama、comedy".
                    tagText = tagText.replace(' ', '、');

                    if (tagText.endsWith("、")) {
                        tagText = tagText.substring(0, tagText.length() - 1);
                    }
                    tagText = tagText.trim();
                }
                tvTag.setText(CommonUtils.getStr(tagText));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the score before the stars are drawn, so the score stays correct even if the user never
     * touches the stars.
     */
    private void loadStar(float score) {
        mScore = score;
        StarUtils.createStar(this, llStar, score, starScore -> {
            mScore = starScore;
            Log.d("===================", "" + mScore);
        });
    }

    /**
     * Selects category option index and shows its name; an index outside the list leaves the
     * current choice alone, but the popup's highlight is still synced to the stored index.
     */
    private void loadShua(int index) {
        LogUtils.e("index:" + index);
        // Only starts a new fetch when the list is empty; the range check below runs on the list
        // as it is now.
        if (mPresenter.mTag5List == null || mPresenter.mTag5List.size() == 0) {
            mPresenter.getTagList5();
        }
        if (index >= 0 && index < mPresenter.mTag5List.size()) {
            mPresenter.mTag5Bean = mPresenter.mTag5List.get(index);
            tvShua.setText(mPresenter.mTag5Bean.getName());
            mPresenter.mTag5BeanIndex = index;
        }
        if (customAddBrushDialog != null) {
            customAddBrushDialog.setCurrentPosition(mPresenter.mTag5BeanIndex);
        }

    }

    /**
     * The label list is rebuilt on every call, while index only takes effect when the popup is
     * first built or rebuilt.
     */
    private void showVisibleTag(View darkView, int index) {
        List<TypeListBean.ListBean> mList = new ArrayList<>();
        for (int i = 0; i < VISIBLE_TAGS.length; i++) {
            TypeListBean.ListBean listBean = new TypeListBean.ListBean();
            listBean.setName(VISIBLE_TAGS[i]);
            mList.add(listBean);
        }

        if (customAddVisibleDialog == null) {
            customAddVisibleDialog = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(darkView)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // Selecting stores the label itself, not its position, which is why submit
                        // sends tvPermission's text.
                        logSeeType = VISIBLE_TAGS[position];
                        tvPermission.setText(VISIBLE_TAGS[position]);

                    }));
            customAddVisibleDialog.setCurrentPosition(index);
            customAddVisibleDialog.setSelectState(1);
        }
        customAddVisibleDialog.setData(mList);
        // A null from show() means the cached popup could not be shown, so it is dropped and
        // rebuilt once with the last highlighted position.
        if (customAddVisibleDialog.show() == null) {
            int currentPosition = customAddVisibleDialog.getCurrentPosition();
            customAddVisibleDialog = null;
            showVisibleTag(darkView, currentPosition);
        }
    }


    /**
     * Same reuse and rebuild pattern as showVisibleTag, but for the category list passed in.
     */
    private void showBrushShadow(View darkView, List<TypeListBean.ListBean> list, int index) {
        if (customAddBrushDialog == null) {
            customAddBrushDialog = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(darkView)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this, (position, bean) -> {
                        // A popup choice updates mTag5Bean and the label; mTag5BeanIndex changes
                        // only in loadShua and getLogData.
                        mPresenter.mTag5Bean = mPresenter.mTag5List.get(position);
                        tvShua.setText(mPresenter.mTag5Bean.getName());

                    }));
            customAddBrushDialog.setCurrentPosition(index);
            customAddBrushDialog.setSelectState(1);
        }
        customAddBrushDialog.setData(list);
        if (customAddBrushDialog.show() == null) {
            int currentPosition = customAddBrushDialog.getCurrentPosition();
            customAddBrushDialog = null;
            showBrushShadow(darkView, list, currentPosition);
        }
    }


    /**
     * Caps the people list at four: with four or more a toast is shown, otherwise the people
     * picker starts with request 101.
     */
    private void startWithActivity(){
        if (this.mPresenter.withList != null && this.mPresenter.withList.size() >= 4) {
            ToastUtil.showShort("最多可with4人");
        } else {
            IntentUtils.getInstance().with(AddTalkActivity.this, ArtAddMovieWithActivity.class).start(101);
        }

    }

    /**
     * Builds an hour and minute picker limited to 00:00 through 23:59, preset to the current time;
     * position 1 titles it as the end time, any other value as the start time.
     */
    public void onTimePicker(int position) {
        MyTimePicker picker = new MyTimePicker(this, 3, position);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTitleText(position == 1 ? "结束时间" : "开始时间");
        picker.setLineSpaceMultiplier(3.5f);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 5.0f));
        picker.show();
    }

    /**
     * Single click handler for the form's views, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //时间
            case R.id.art_date_linear:
                onDatePicker(0);
                break;
            case R.id.add_movie_with_linear://添加with的人
                // With no people yet the picker opens directly; with exactly one, the dialog
                // offers add, clear then add, or clear; with more, only add or clear.
                if (mPresenter.withList == null || mPresenter.withList.size() == 0) {
                    startWithActivity();
                }else {
                    if (mPresenter.withList.size() == 1) {
                        DialogUtils.showWithsAdd(AddTalkActivity.this, (dialog, dialogView, which) -> {
                            switch (which) {
                                case 0:
                                    startWithActivity();
                                    break;
                                case 1:
                                    clearWith();
                                    startWithActivity();
                                    break;
                                case 2:
                                    clearWith();
                                    break;
                            }
                        });
                    } else {
                        DialogUtils.showWithAdd(AddTalkActivity.this, (dialog, dialogView, which) -> {
                            switch (which) {
                                case 0:
                                    startWithActivity();
                                    break;
                                case 1:
                                    clearWith();
                                    break;
                            }
                        });
                    }
                }
                break;
            case R.id.add_address_linear://添加地址
                IntentUtils.getInstance().with(AddTalkActivity.this, PublishAreaActivity.class)
                        .putString("type", type + "")
                        .start(4098);
                break;
            // Validation order is text first, then date; only when both pass is imgStr rebuilt
            // from the current image order and the entry published.
            case R.id.btn_submit:
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showShort("请填写文字");
                } else if (TextUtils.isEmpty(mPresenter.date)) {
                    ToastUtil.showShort("请选择日期");
                } else {
                    updateImgUrl();
                    mPresenter.publish(imgStr, etContent.getText().toString().trim(), mScore, tvPermission.getText().toString().trim());
                }
                break;
            case R.id.iv_add_pic:
                showBottomDialog();
                break;
            case R.id.relative_layout_category:
                // Opens the category popup at the presenter's stored index so the current choice
                // is highlighted.
                showBrushShadow(view, mPresenter.mTag5List, mPresenter.mTag5BeanIndex);
                break;
            case R.id.relative_layout_label:
                // The presenter is asked for tag section 7, which is the only section the 102
                // result branch applies.
                mPresenter.getTagList2Type(7, type);
                break;
            case R.id.rl_visible:
                showVisibleTag(view, 0);
                break;


        }
    }


    /**
     * Empties the shared people list and its text view; called before re-adding so the new pick
     * replaces the old one.
     */
    private void clearWith() {
        mPresenter.withList.clear();
        addMovieWithEdit.setText("");
    }


    /**
     * Run after each date choice to limit and preselect the category option from the loaded
     * official item, the entry type and the chosen date; each early return fixes the choice and
     * skips the steps below.
     */
    private void checkShua() {
        if (mPresenter.officialBean == null) {
            return;
        }
        // Type 3 always gets option 0 and keeps any disabled flags; other types first re-enable
        // every option.
        if (type == 3) {
            loadShua(0);
            return;
        } else {
            if (mPresenter.mTag5List != null && mPresenter.mTag5List.size() > 0) {
                for (int i = 0; i < mPresenter.mTag5List.size(); i++) {
                    mPresenter.mTag5List.get(i).setUnable(false);
                }
            }
        }
        //剧集,综艺未开播
        if (type == 2 && !TextUtils.equals("1", mPresenter.officialBean.getSeriesStatus())) {
            // For type 2, any series status other than "1" forces option 0.
            loadShua(0);
            return;
        } else {
            // The date tests below run only when a date is shown; with no date shown the choice
            // depends only on the stored value further down.
            if (!CommonUtils.checkViewEmpty(artMovieDateEdit)) {
                String dateToString = artMovieDateEdit.getText().toString().trim();
                if (type == 5 || type == 6) {
                    //仅记得年份
                    if (dateToString.length() < 5) {
                        // For types 5 and 6 a year-only date (under five characters, such as
                        // "2020") forces option 2.
                        loadShua(2);
                        return;
                    }
                    //时间未超过30天
                    long dateToTime = SimpleDateUtils.getStringToTime(dateToString, "yyyy-MM-dd");
                    // For types 5 and 6 a full date 30 or more days before now also forces option
                    // 2.
                    long dateNow = System.currentTimeMillis();
                    long diffDay = SimpleDateUtils.differentDaysByMillisecond(dateToTime, dateNow);
                    if (diffDay >= 30) {
                        loadShua(2);
                        return;
                    }
                }
                // An official start date later than the chosen date forces option 0; when either
                // side is year-only, only the years are compared.
                String logStartDate = mPresenter.officialBean.getLogStartDate();
                if (!TextUtils.isEmpty(logStartDate)) {
                    //仅记得年份
                    if (logStartDate.length() < 5) {
                        // Example: start "2021" against chosen "2020-05-01" compares 2021 with
                        // 2020 and selects option 0.
                        if (Integer.parseInt(logStartDate) > Integer.parseInt(dateToString.substring(0, 4))) {
                            loadShua(0);
                            return;
                        }
                    } else if (dateToString.length() < 5) {
                        // Here the chosen date is year-only, so it is parsed whole and compared
                        // with the first four characters of the start date.
                        if (Integer.parseInt(logStartDate.substring(0, 4)) > Integer.parseInt(dateToString)) {
                            loadShua(0);
                            return;
                        }
                    } else {
                        // Both dates are parsed as yyyy-MM-dd.
                        long dateToTime = SimpleDateUtils.getStringToTime(dateToString, "yyyy-MM-dd");
                        long logStartDateToTime = SimpleDateUtils.getStringToTime(logStartDate, "yyyy-MM-dd");
                        LogUtils.e("dateToTime:" + dateToTime + "    logStartDateToTime:" + logStartDateToTime);
                        // Both strings are full dates here, so the comparison is done on their
                        // millisecond values.
                        if (logStartDateToTime > dateToTime) {
                            loadShua(0);
                            return;
                        }
                    }
                }
            }
            // An empty or "0" stored value selects option 0; any other value must parse as an
            // integer.
            if (TextUtils.isEmpty(mPresenter.officialBean.getLogShua()) || TextUtils.equals("0", mPresenter.officialBean.getLogShua())) {
                loadShua(0);
            } else {
                // For types 1, 2 and 4 the stored value is raised by one unless it is 6 or more,
                // the options before the result are disabled and the last of them selected; for
                // example "3" becomes 4, options 0 to 2 are disabled and option 3 is selected.
                int shua = Integer.parseInt(mPresenter.officialBean.getLogShua());
                if (type == 1 || type == 2 || type == 4) {
                    if (shua < 6) {
                        shua++;
                    }
                    for (int i = 0; i < shua - 1; i++) {
                        mPresenter.mTag5List.get(i).setUnable(true);
                    }
                    loadShua(shua - 1);
                } else if (type == 5 || type == 6) {
                    // For types 5 and 6 option 0 is disabled and option 1 selected whatever the
                    // stored value; any other type selects stored value minus one.
                    mPresenter.mTag5List.get(0).setUnable(true);
                    loadShua(1);
                } else {
                    loadShua(shua - 1);
                }
            }
        }
    }

    @Override
    public void getTagList10(int index) {

    }

    @Override
    public void getTagStandList10(int index) {

    }

    @Override
    public void getTagList2(int index) {

    }

    @Override
    public void getEntryList(List<OfficialItemBean.ResultBean> list, int pageNo) {

    }

    @Override
    public void getEntryByMovieId(OfficialItemBean.ResultBean resultBean, int position) {

    }

    @Override
    public void getEntryList2(OfficialItemBean.ResultBean resultBean) {
    }

    @Override
    public void getTagList5() {

    }

    @Override
    public void getTagList() {

    }

    /**
     * Time picker whose centre is a two-page horizontal list, each page holding the base picker's
     * own wheels, so swiping moves between start and end time.
     */
    class MyTimePicker extends TimePicker {
        private int type;
        private int mPosition;

        public MyTimePicker(Activity activity) {
            super(activity);
        }

        /**
         * The type field here shadows the activity's type and stores the position passed to
         * onTimePicker.
         */
        public MyTimePicker(Activity activity, int mode, int type) {
            super(activity, mode);
            this.type = type;
        }

        @Override
        public View makeCenterView() {
            RecyclerView recyclerView = new MyRecyclerView(AddTalkActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddTalkActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Exactly two pages; onCreateViewHolder builds a fresh set of wheels from the base
            // class for each page, so nothing needs binding.
            recyclerView.setAdapter(new RecyclerView.Adapter() {


                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = MyTimePicker.super.makeCenterView();
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT));
                    return new MyViewHolder(view);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });
            // Direction is recorded in onScrolled and acted on when scrolling stops; it starts as
            // left to right.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                boolean isLeftToRight = true;

                // Stores the page, scrolls to it and retitles the picker: page 1 for the end time,
                // page 0 for the start time.
                private void switchResolve(int position) {
                    mPosition = position;
                    recyclerView.smoothScrollToPosition(position);
                    setTitleText(position == 1 ? "结束时间" : "开始时间");
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: {//停止滚动状态

                            // Ending a left-to-right swipe saves the shown hour and minute as the
                            // presenter's start time, clears its end time and moves to page 1; a
                            // swipe the other way returns to page 0.
                            if (isLeftToRight) {//左->右滚动
                                mPresenter.startTime = getSelectedHour() + ":" + getSelectedMinute();
                                mPresenter.endTime = "";
                                switchResolve(1);
                            } else {//左<-右滚动
                                switchResolve(0);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A dx of zero keeps the previous direction.
                    if (dx > 0) {
                        isLeftToRight = true;
                    } else if (dx < 0) {
                        isLeftToRight = false;
                    }
                }
            });
            return recyclerView;
        }

        /**
         * Confirming does nothing; times reach the presenter only through the page swipe handler.
         */
        @Override
        protected void onSubmit() {
        }


    }

    /**
     * Bare holder for the time picker's two pages.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Mode 0 picks year, month and day, mode 1 the year alone; the dialog's cancel button reopens
     * the picker in the other mode.
     */
    private void onDatePicker(int type) {
        boolean[] type2 = {true, true, true, false, false, false};
        if (type == 1) {
            type2 = new boolean[]{true, false, false, false, false, false};
        }
        Calendar startDate = Calendar.getInstance();
        // The lower bound is a fixed instant; the upper bound starts from the chosen date, or now
        // when none is set.
        startDate.setTimeInMillis(-62135625943000L);
        Calendar endDate = Calendar.getInstance();
        long receiveDateTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(mPresenter.date)) {
            receiveDateTime = DataUtil.getTimeByNormal(mPresenter.date);
        }
        endDate.setTimeInMillis(receiveDateTime);

        if (type == 0) {
            // In full-date mode the upper bound is extended by 35 days, 35 × 86,400,000 =
            // 3,024,000,000 ms; the long literal keeps this product from overflowing int.
            endDate.setTimeInMillis(receiveDateTime + 35L * 24 * 60 * 60 * 1000);
        }

        //时间选择器构造
        Calendar setDate = Calendar.getInstance();
        setDate.setTimeInMillis(receiveDateTime);
        // A confirmed pick is formatted as "yyyy-MM-dd", or "yyyy" in year mode, stored as the
        // presenter's date and shown, and then checkShua recomputes the category choice.
        new MyTimePickerBuilder(AddTalkActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = "yyyy-MM-dd";
                if (type == 1) {
                    s = "yyyy";
                }
                String dateToString = SimpleDateUtils.getDateToString(Long.parseLong("" + date.getTime()), s);
                mPresenter.date = dateToString;
                artMovieDateEdit.setText(mPresenter.date);
                checkShua();
            }
        }).setDate(setDate)
                .setTitleText(" ").setCancelText(type == 0 ? "只记得年份" : "完整年月日")
                .addOnCancelClickListener(v -> onDatePicker(type == 0 ? 1 : 0))
                .setLineSpacingMultiplier(3.0f).setType(type2).build().show();
    }

}
