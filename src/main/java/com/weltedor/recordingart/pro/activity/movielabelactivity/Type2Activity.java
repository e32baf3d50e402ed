/*
 * Shows a recycler list of selectable label items and returns the user's picks, plus any typed
 * extra labels, to the calling screen. It reads its inputs from the fields marked @IntentData.
 * initView picks which extra rows to show from customizeType, type and tagBeanId, then fills the
 * adapter. For the game case (customizeType 3, type 6) it keeps every group in dataListGame and
 * shows only the group at gameIndex, which the radio group switches. The title's confirm button
 * runs backData, which builds the result intent and finishes with result code 100, unless a guest
 * dialog must be answered first.
 */
package com.weltedor.recordingart.pro.activity.movielabelactivity;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.TypeAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.pro.activity.artmovielabelshowactivity.ArtMovieLabelShowActivity;
import com.weltedor.recordingart.util.GsonUtils;
import com.weltedor.recordingart.view.DistinguishedGuestAddDialog;

import java.util.ArrayList;
import java.util.List;

public class Type2Activity extends BaseMvpActivity {

    @Override
    protected int initLayout() {
        return R.layout.art_movie_label_activity;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected void initView() {
        LogUtils.e("dataList:" + GsonUtils.getGson().toJson(dataList));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets its display options from the fields read at creation; its rows are only
        // set at the end of initView, after dataList may have been replaced for the game case.
        mAdapter = new TypeAdapter(this,showType, customizeType, title, index);
        recyclerView.setAdapter(mAdapter);


        // customizeType 3 shows the label block (llShow) for types 1, 2 and 6 and the sports block
        // for type 4; any other type shows neither.
        if (customizeType == 3) {
            if (type == 1 || type == 2 || type == 6) {
                llShow.setVisibility(View.VISIBLE);
                if (type == 6) {/*游戏显示*/
                    llGame.setVisibility(View.VISIBLE);
                    // Keeps the full list of groups before changeData overwrites dataList with the
                    // single group at gameIndex, so gameIndex must be a valid index into dataList
                    // here.
                    dataListGame = dataList;
                    changeData();
                    // gameIndex 0 to 4 map to rb1 to rb5; any other value leaves no button
                    // checked.
                    switch (gameIndex) {
                        case 0:
                            rg.check(R.id.rb1);
                            break;
                        case 1:
                            rg.check(R.id.rb2);
                            break;
                        case 2:
                            rg.check(R.id.rb3);
                            break;
                        case 3:
                            rg.check(R.id.rb4);
                            break;
                        case 4:
                            rg.check(R.id.rb5);
                            break;
                    }
                }
            } else if (type == 4) {/*运动*/
                llSports.setVisibility(View.VISIBLE);
                // A score of 1 hides the score row inside the sports block.
                if (score == 1) {/*不显示选分*/
                    llScore.setVisibility(View.GONE);
                }
            }
            // Sports (type 4) puts the first two returned labels into et10 and et11; the other
            // types hand the whole array to loadBackData, which fills et1 onward.
            if (typeBackLabelList != null && typeBackLabelList.length > 0) {
                com.radish.baselibrary.utils.LogUtils.e("typeBackLabelList:" + GsonUtils.getGson().toJson(typeBackLabelList));
                if (type == 4) {
                    et10.setText(typeBackLabelList[0]);
                    if (typeBackLabelList.length > 1) {
                        et11.setText(typeBackLabelList[1]);
                        com.radish.baselibrary.utils.LogUtils.e("typeBackLabelList:" + typeBackLabelList[1]);
                    }
                } else {
                    loadBackData();
                }
            }
        } else {
            // Outside customizeType 3, type 6 reuses the llShow1 row with its own caption and hint
            // and takes its value from typeBackLabelList1, not typeBackLabelList.
            if (type == 6) {/*游戏中*/
                llShow1.setVisibility(View.VISIBLE);
                tv12.setText("DLC");
                et12.setHint("请输入DLC");
                if (typeBackLabelList1 != null && typeBackLabelList1.length > 0) {
                    et12.setText(typeBackLabelList1[0]);
                }
            } else {
                // For other types the row layout depends on tagBeanId: 4 and 9 show one row with
                // the layout's own caption, 11 hides both rows, 21 to 23 show two rows with their
                // own captions, and any other value leaves visibility as the layout sets it.
                if (tagBeanId == 4 || tagBeanId == 9) {
                    llShow1.setVisibility(View.VISIBLE);
                    if (typeBackLabelList1 != null && typeBackLabelList1.length > 0) {
                        et12.setText(typeBackLabelList1[0]);
                    }
                } else if (tagBeanId == 11) {
                    llShow1.setVisibility(View.GONE);
                    llShow1_2.setVisibility(View.GONE);
                } else if (tagBeanId == 21 || tagBeanId == 22) {
                    llShow1.setVisibility(View.VISIBLE);
                    llShow1_2.setVisibility(View.VISIBLE);
                    tv12.setText("丛书编号");
                    et12.setHint("请输入丛书编号");
                    tv13.setText("译者");
                    et13.setHint("请输入译者");
                    if (typeBackLabelList1 != null && typeBackLabelList1.length > 0) {
                        et12.setText(typeBackLabelList1[0]);
                        if (typeBackLabelList1.length > 1) {
                            et13.setText(typeBackLabelList1[1]);
                        }
                    }
                } else if (tagBeanId == 23) {
                    llShow1.setVisibility(View.VISIBLE);
                    llShow1_2.setVisibility(View.VISIBLE);
                    tv12.setText("丛书编号");
                    et12.setHint("请输入丛书编号");
                    tv13.setText("解读人");
                    et13.setHint("请输入解读人");
                    if (typeBackLabelList1 != null && typeBackLabelList1.length > 0) {
                        et12.setText(typeBackLabelList1[0]);
                        if (typeBackLabelList1.length > 1) {
                            et13.setText(typeBackLabelList1[1]);
                        }
                    }
                }
            }
        }
        // For the game case this is the flattened group built by changeData, not the list that was
        // passed in.
        mAdapter.setNewData(dataList);
    }

    /**
     * Rebuilds dataList as one ListBean per inner item of the group at gameIndex; for example a
     * group whose inner list has 3 items gives a 3-row dataList. dataListGame must be set and
     * gameIndex in range before this runs.
     */
    private void changeData() {
        dataList = new ArrayList<>();
        for (int i = 0; i < dataListGame.get(gameIndex).getList().size(); i++) {
            dataList.add(new TypeListBean.ListBean(dataListGame.get(gameIndex).getList().get(i)));
        }
    }

    @Override
    protected void initTitle() {
        // The right-hand title action is the confirm step; everything that is returned is gathered
        // in backData.
        initTitle(title, "确定", getResources().getColor(R.color.colorThemeText), new View.OnClickListener() {
            @Override
            public void onClick(View view) {/*确定*/
                backData();
            }
        }).getRightTitle().setTextSize(16);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Each tab change maps the checked button to gameIndex, rebuilds dataList and reloads the
        // adapter; an id outside rb1 to rb5 leaves gameIndex as it was but still reloads.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        gameIndex = 0;
                        break;
                    case R.id.rb2:
                        gameIndex = 1;
                        break;
                    case R.id.rb3:
                        gameIndex = 2;
                        break;
                    case R.id.rb4:
                        gameIndex = 3;
                        break;
                    case R.id.rb5:
                        gameIndex = 4;
                        break;
                }
                changeData();
                mAdapter.setNewData(dataList);
            }
        });
    }

    private TypeAdapter mAdapter;

    @IntentData
    private List<TypeListBean.ListBean> dataList;

    @IntentData
    private String title;

    /**
     * All game groups; set only in the customizeType 3, type 6 path, which is also the only path
     * where changeData and the write-back in backData use it.
     */
    private List<TypeListBean.ListBean> dataListGame;

    @IntentData
    private int type;

    @IntentData
    private int showType;

    /**
     * 1 makes backData return one list of picks per adapter row; any other value returns one flat
     * list.
     */
    @IntentData
    private int backType;

    @IntentData
    private int customizeType;

    @IntentData
    private int index;

    /**
     * Selected game group, sent back to the caller as "gameIndex".
     */
    @IntentData
    private int gameIndex;

    @IntentData
    private int score;
    RecyclerView recyclerView;

    /**
     * Labels for et1 onward, or et10 and et11 for sports; starts empty so the length checks pass
     * when nothing was passed in.
     */
    @IntentData
    private String[] typeBackLabelList = new String[0];

    /**
     * Extra values for et12 and et13, used outside customizeType 3.
     */
    @IntentData
    private String[] typeBackLabelList1 = new String[0];
    RelativeLayout relativeShow;

    @IntentData
    private int tagBeanId;

    TextView et1;

    TextView et2;

    TextView et3;

    TextView et4;

    TextView et5;

    TextView et6;

    TextView et7;

    TextView et8;

    TextView et9;

    TextView et10;

    TextView et11;

    TextView et12;

    TextView et13;

    TextView tv12;

    TextView tv13;

    LinearLayout llSports;

    LinearLayout llScore;

    LinearLayout llShow;

    LinearLayout llShow1;

    LinearLayout llShow1_2;

    LinearLayout llGame;

    RadioButton rb1;

    RadioButton rb2;

    RadioGroup rg;

    /**
     * Opens the label screen with the current labels under request code 102; onActivityResult then
     * redraws them.
     */
    public void onViewClicked() {
        IntentUtils.getInstance()
                .with(this, ArtMovieLabelShowActivity.class)
                .putStrings("typeBackLabelList", typeBackLabelList)
                .start(102);
    }

    /**
     * On request 102 this redraws typeBackLabelList, which the base class has already replaced with
     * the labels the show screen returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {/*选标签*/
            loadBackData();
        }
    }

    /**
     * Label i goes to the views named et(i+1), ll(i+1) and line(i+1), looked up by resource name.
     * For labels {"a", "", "c"}, et1 shows "a", ll2 and line2 are hidden and ll3 and line3 are
     * shown. The text view may be absent, but the ll and line views must exist for every index in
     * the array.
     */
    private void loadBackData() {
        if (typeBackLabelList != null && typeBackLabelList.length > 0) {
            for (int i = 0; i < typeBackLabelList.length; i++) {
                TextView tv = findView(getResources().getIdentifier("et" + (i + 1), "id", getPackageName()));
                if (tv != null)
                    tv.setText(typeBackLabelList[i]);
                View view = findView(getResources().getIdentifier("ll" + (i + 1), "id", getPackageName()));
                View view1 = findView(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
                if (TextUtils.isEmpty(typeBackLabelList[i])) {
                    view.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Gathers every selected inner item of every adapter row. For rows A (x selected) and B
     * (nothing selected), backType 1 gives [[x], []], while any other backType gives [x].
     */
    private void backData() {
        ArrayList<ArrayList<TypeListBean.ListBean>> typeBackListList = new ArrayList<>();
        ArrayList<TypeListBean.ListBean> typeBackList = new ArrayList<>();
        if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // With backType 1 a new list starts for each row, so rows with no picks still add
                // an empty list and the outer list keeps row positions.
                if (backType == 1) {
                    typeBackList = new ArrayList<>();
                }
                if (mAdapter.getData().get(i) != null) {
                    for (int j = 0; j < mAdapter.getData().get(i).getList().size(); j++) {
                        if (mAdapter.getData().get(i).getList().get(j).isSelect()) {
                            typeBackList.add(new TypeListBean.ListBean(mAdapter.getData().get(i).getList().get(j)));
                        }
                    }
                }
                if (backType == 1) {
                    typeBackListList.add(typeBackList);
                }
            }
        }
        // By default the result carries the adapter rows as they are, including their selection
        // state.
        List<TypeListBean.ListBean> dataBackList = mAdapter.getData();
        // In the game case each adapter row is written back as a ListBeanX into the current group,
        // and the whole group list is returned. The adapter must hold at least as many rows as
        // that group's inner list.
        if (type == 6 && customizeType == 3) {
            for (int i = 0; i < dataListGame.get(gameIndex).getList().size(); i++) {
                dataListGame.get(gameIndex).getList().set(i, new TypeListBean.ListBean.ListBeanX(dataBackList.get(i)));
            }
            dataBackList = dataListGame;
        }
        // The picks go under "typeBackListList" or "typeBackList" depending on backType;
        // "typeBackIndex" returns the index this screen was opened with.
        IntentUtils intentUtils = IntentUtils.getInstance()
                .with()
                .putListSerializable("typeDataBackList", (ArrayList) dataBackList)
                .putInt("gameIndex", gameIndex)
                .putListSerializable(backType == 1 ? "typeBackListList" : "typeBackList", backType == 1 ? typeBackListList : typeBackList)
                .putInt("typeBackIndex", index);
        // Types 1, 2 and 6 return the labels as last set by the label screen; sports reads the two
        // trimmed text fields instead.
        if (customizeType == 3) {
            if (type == 1 || type == 2 || type == 6) {
                intentUtils.putStrings("typeBackLabelList", typeBackLabelList);
            } else if (type == 4) {/*运动*/
                typeBackLabelList = new String[]{et10.getText().toString().trim(),
                        et11.getText().toString().trim()};
                intentUtils.putStrings("typeBackLabelList", typeBackLabelList);
            }
        } else {
            // Type 1 or tagBeanId 9 returns one trimmed value and type 5 returns two; any other
            // combination adds no "typeBackLabelList1" extra.
            if (type == 1 || tagBeanId == 9) {
                typeBackLabelList1 = new String[]{et12.getText().toString().trim()};
                intentUtils.putStrings("typeBackLabelList1", typeBackLabelList1);
            } else if (type == 5) {
                typeBackLabelList1 = new String[]{et12.getText().toString().trim(),
                        et13.getText().toString().trim()};
                intentUtils.putStrings("typeBackLabelList1", typeBackLabelList1);
            }
        }
        // Only for customizeType 2 with type 1 or 2: the first selected item whose name equals the
        // literal below opens the guest dialog and ends this method. In that case the result is
        // set only when the dialog is confirmed, and onClose leaves the screen open.
        if (customizeType == 2 && (type == 1 || type == 2) && !ObjectUtils.isEmpty(typeBackList)) {
            for (TypeListBean.ListBean listBean : typeBackList) {
                if ("主创见面".equals(listBean.getName())) {
                    DistinguishedGuestAddDialog dialog = new DistinguishedGuestAddDialog(this);
                    List<TypeListBean.ListBean> finalDataBackList = typeBackList;
                    dialog.setOnDialogConfirmedListener(new DistinguishedGuestAddDialog.IOnDialogConfirmedListener() {
                        @Override
                        public void onConfirmed(String msg) {
                            if (!TextUtils.isEmpty(msg)) {
                                TypeListBean.ListBean listBean = new TypeListBean.ListBean();
                                listBean.setName(msg);
                                listBean.setGuest(true);/*自定义*/
                                // A non-empty entry is added as a guest item to typeBackList, the
                                // same list object passed to putListSerializable above; with
                                // backType 1 that is the list of the last row.
                                finalDataBackList.add(listBean);
                            }
                            intentUtils.setResultAndFinish(Type2Activity.this, 100);
                            dialog.closeDialog();
                        }

                        @Override
                        public void onClose() {

                        }
                    });
                    dialog.createDialog();
                    dialog.showDialog();
                    return;
                }
            }
        }
        // Reached when no guest dialog was needed.
        intentUtils.setResultAndFinish(this, 100);
    }
}
