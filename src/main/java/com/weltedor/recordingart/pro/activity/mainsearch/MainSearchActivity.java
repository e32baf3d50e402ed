/*
 * Global search screen with ten tabs, each a MainSearchFragment created with its own type code,
 * paged by a ViewPager and titled by a scrolling MagicIndicator strip. The search box feeds the
 * currently visible fragment in three ways: typing is debounced through mHandler, the keyboard
 * search action writes at once, and tapping a tab title copies the current text into that tab
 * before showing it. In every path the text travels to the fragment under the "searchText" key of
 * its arguments Bundle, and fragment.loadData(false) is then called so the fragment runs the query
 * itself. The presenter is injected, but this activity's own View callbacks are left empty.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.tjDetail.MainSearchBean;
import com.weltedor.recordingart.pro.fragment.searchfragment.MainSearchFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 全局搜索
 */
public class MainSearchActivity extends BaseMvpActivity<MainSearchPresenter> implements MainSearchContact.View {

    @BindView(R.id.edit_text_search)
    EditText editTextSearch;
    @BindView(R.id.image_edit_delete_btn)
    ImageView imageEditDeleteBtn;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.btn_title_back)
    ImageView ivBack;


    /**
     * Tab titles; index i here must match index i in searchFragmentList, because the tab loop, the
     * title clicks and the handler all look fragments up by position.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<MainSearchFragment> searchFragmentList = new ArrayList<>();

    /**
     * Message code for a pending debounced search, so later keystrokes can find and cancel the
     * pending one.
     */
    private static final int WHAT_SEARCH = 0x110;
    /**
     * Debounce delay in milliseconds between the last keystroke and the search it triggers.
     */
    private static final int SEARCH_INTERVAL = 1000;

    /**
     * Runs the debounced search on the main thread once typing has paused for SEARCH_INTERVAL,
     * always against whichever tab is visible when the message fires.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String k = (String) msg.obj;
            // ObjectUtils.isEmpty is true for both null and "", so an empty box is passed on as ""
            // and the key is kept.
            if (ObjectUtils.isEmpty(k)) {
                k = "";
            }

            MainSearchFragment fragment = searchFragmentList.get(viewpager.getCurrentItem());
            // Unlike the other two paths, this one reuses the arguments Bundle as it is and relies
            // on the fragment already having one.
            Bundle bundle = fragment.getArguments();
            bundle.putString("searchText", k);
            fragment.setArguments(bundle);
            fragment.loadData(false);
        }
    };


    @Override
    protected int initLayout() {
        return R.layout.activity_main_search;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        initTab();
    }

    /**
     * Builds the ten tabs in a fixed order. The string passed to newInstance is the tab's type
     * code, and the codes are not consecutive ("0" to "6", then "8", "10", "20"), so a tab's
     * position must never be used as its type.
     */
    private void initTab() {

        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        mTitles.add("综合");
        searchFragmentList.add(MainSearchFragment.newInstance("0"));

        mTitles.add("电影");
        searchFragmentList.add(MainSearchFragment.newInstance("1"));

        mTitles.add("剧集");
        searchFragmentList.add(MainSearchFragment.newInstance("2"));

        mTitles.add("演出");
        searchFragmentList.add(MainSearchFragment.newInstance("3"));

        mTitles.add("体育");
        searchFragmentList.add(MainSearchFragment.newInstance("4"));

        mTitles.add("读物");
        searchFragmentList.add(MainSearchFragment.newInstance("5"));

        mTitles.add("游戏");
        searchFragmentList.add(MainSearchFragment.newInstance("6"));

        mTitles.add("说说");
        searchFragmentList.add(MainSearchFragment.newInstance("8"));

        mTitles.add("文章");
        searchFragmentList.add(MainSearchFragment.newInstance("10"));

        mTitles.add("用户");
        searchFragmentList.add(MainSearchFragment.newInstance("20"));

        // Pairs each fragment with the title at the same index and passes the index, as a string,
        // for both of the adapter's extra arguments.
        for (int i = 0; i < mTitles.size(); i++) {
            mAdapter.addTab(searchFragmentList.get(i), mTitles.get(i), "" + i, "" + i);

        }
        viewpager.setAdapter(mAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Pivot used by CommonNavigator when it scrolls the strip so that the selected title comes
        // into view.
        commonNavigator.setScrollPivotX(0.65f);

        // With adjust mode off, titles keep their natural widths and the strip scrolls, rather
        // than the ten titles being squeezed into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mTitles.get(index));
                colorFlipPagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
                colorFlipPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
                colorFlipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap loads the tapped tab with the current text before switching to it,
                        // so the tab shows results for that text without waiting for a keystroke.
                        MainSearchFragment fragment = searchFragmentList.get(index);
                        Bundle bundle = fragment.getArguments();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        // With an empty box the key is removed rather than set to "", so the
                        // fragment loads with no search word at all; the debounce handler sends ""
                        // instead.
                        if(ObjectUtils.isEmpty(editTextSearch.getText())||ObjectUtils.isEmpty(editTextSearch.getText().toString())){
                            bundle.remove("searchText");
                        }else{
                            bundle.putString("searchText", editTextSearch.getText().toString());
                        }
                        fragment.setArguments(bundle);
                        fragment.loadData(false);
                        // The page jumps straight to the tab (no smooth scroll), after the load
                        // has already been started.
                        viewpager.setCurrentItem(index, false);
                    }
                });

                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; the selected tab shows only
                // through its title colour.
                return null;
            }
        });
        // The navigator must be set before ViewPagerHelper.bind, so that page swipes move the
        // title strip and title taps move the pager in step.
        magicIndicator.setNavigator(commonNavigator);
        //bind indicator and viewpager
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initBundle() {

    }

    @Override
    protected void initInject() {
        // Fills the presenter field through the activity's injection component.
        getActivityComponent().inject(this);

    }

    @Override
    protected void initListener() {
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ///点击搜索时，搜索的种类是当前fragment的type类型
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) MyApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击搜索的时候隐藏软键盘
                    if (editTextSearch.getText().toString().isEmpty()) {
                        ToastUtil.showShort("搜索不能为空！");
                    } else {
                        searchData(editTextSearch.getText().toString());
                    }

                    // Returning true consumes the search action even when the box is empty, so the
                    // keyboard does nothing more for it.
                    return true;
                }
                return false;
            }
        });

        imageEditDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also fires afterTextChanged, so the visible tab reloads with ""
                // after the debounce delay.
                editTextSearch.setText("");
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                //延时搜索，连续输入时只在停顿后请求一次
                Message message = Message.obtain();
                message.what = WHAT_SEARCH;
                message.obj = s.toString();
                // Dropping any pending search before queuing the new one means only the last text
                // sends. Example: "a" typed at 0 ms and "ab" at 300 ms cancels the "a" message, so
                // one search for "ab" runs at 1300 ms.
                if (mHandler.hasMessages(WHAT_SEARCH)) {
                    mHandler.removeMessages(WHAT_SEARCH);
                }
                mHandler.sendMessageDelayed(message, SEARCH_INTERVAL);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * 根据输入的搜索内容搜索
     */
    private void searchData(String searchWord) {
        ///点击搜索时，搜索的种类是当前fragment的type类型
        MainSearchFragment fragment = searchFragmentList.get(viewpager.getCurrentItem());
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("searchText", editTextSearch.getText().toString());
        fragment.loadData(false);



    }

    /**
     * The View callbacks below do nothing here; the search request is started by the fragments
     * through loadData.
     */
    @Override
    public void showSearchList(MainSearchBean bean) {

    }

    @Override
    public void finishSend() {

    }

    @Override
    public void refresh() {

    }




}
