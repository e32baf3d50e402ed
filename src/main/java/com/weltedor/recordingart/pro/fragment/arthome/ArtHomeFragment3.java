/*
 * Builds the home screen: eight tab pages in a ViewPager tied to a MagicIndicator title strip, the
 * user's round avatar, and a bottom dialog for choosing what to publish. loadData registers for
 * EventBus, builds the tabs and asks the presenter for user details, which come back through
 * showInfo. Tapping the add button reuses the presenter's cached publish types or fetches them
 * first, and both paths end in getAddPicture and setDialog. The Douban import runs from
 * showDoubanDialog through DoubanPresenter's callbacks into sendDoubanFinish. mMyDialog and tvTab
 * are shared by the click handlers, the Douban callbacks and the EventBus subscriber.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtHomeDialogDataAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.PublishPicBean;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.pro.activity.TypeActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.mainsearch.MainSearchActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoEvent;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtDramaFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtGameFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtReadFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtShowFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtSportFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.JiYIMovieFragment;
import com.weltedor.recordingart.pro.fragment.tuijiefragment.TuijieFragment;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DoubanPresenter;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.MyDialog;
import com.weltedor.recordingart.view.CommonEditDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is injected in initInject and reached through mPresenter; this class is the
 * ArtHomeFg3Contract.View that the presenter calls back.
 */
public class ArtHomeFragment3 extends BaseMvpFragment<ArtHomeFragment3Presenter> implements ArtHomeFg3Contract.View {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mine_info_image_icon)
    ImageView mine_info_image_icon;

    /**
     * Created again by each setDialog call and bound to that dialog's RecyclerView, so it only
     * ever holds the current dialog's list.
     */
    private DelegateAdapter delegateAdapter;
    @BindView(R.id.rt_search)
    RelativeLayout rtSearch;
    /**
     * The open publish dialog. setDialog replaces it, the close and 说说 buttons dismiss it and set
     * it to null, and the Douban success paths dismiss it.
     */
    private MyDialog mMyDialog;
    private List<String> mTitles;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Title view of the first tab. It is set only when that tab is tapped while already showing,
     * and tuijie relabels it later.
     */
    TextView tvTab;
    private DoubanPresenter doubanPresenter;
    /**
     * Parallel to ids: entry i is shown with id ids[i], so "电影记艺" goes out with id 1. Both arrays
     * must keep the same length.
     */
    private String[] names = new String[]{"电影记艺", "剧集记艺", "演出记艺", "体育记艺", "读物记艺", "游戏记艺","只看文章", "说说"};
    private int[] ids = new int[]{1,2,3,4,5,6,7, 8};


    /**
     * Puts the title in the arguments under "title"; initBundle here is empty and does not read
     * it.
     */
    public static ArtHomeFragment3 newInstance(String title) {
        ArtHomeFragment3 fragment = new ArtHomeFragment3();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_art_home3;
    }

    @Override
    protected void initBundle() {
    }

    /**
     * Any UserInfoEvent fetches the user details again, so the avatar follows profile edits.
     * Delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChanged(UserInfoEvent event){
        mPresenter.getPersonInfo();
    }

    @Override
    protected void loadData() {
        // Registration here is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        setArticleRecyclerView();
        mPresenter.getPersonInfo();
    }

    @Override
    protected void initListener() {
        // Each DoubanPresenter callback is forwarded to this fragment. A successful id submission
        // goes straight on to doubanUpdate with the same id, and that step's result goes to
        // sendDoubanFinish.
        doubanPresenter = new DoubanPresenter(getContext());
        doubanPresenter.onDoubanListener(new DoubanPresenter.DoubanListener() {
            @Override
            public void dbShowLoading() {
                    showLoading();
            }
            @Override
            public void dbCloseLoading() {
                    closeLoading();
            }
            @Override
            public void sendIdToDoubanOnResult(boolean isFinish, String sendid) {
                if (isFinish){
                    doubanPresenter.doubanUpdate(sendid);
                }else {
                    Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void doubanUpdateOnResult(boolean close) {
                sendDoubanFinish(close);
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The add button shows the dialog at once when the presenter already holds a non-empty list.
     * Otherwise the presenter fetches the list and calls getAddPicture itself on success.
     */
    @OnClick({R.id.art_add_img, R.id.mine_info_image_icon,R.id.rt_search})
    void click(View v) {
        switch (v.getId()) {
            case R.id.rt_search:
                startActivity(new Intent(getActivity(),MainSearchActivity.class));
                break;
            case R.id.art_add_img://添加作品
                if (mPresenter.getPublishPicList() != null && mPresenter.getPublishPicList().size() != 0) {
                    getAddPicture();
                } else {
                    mPresenter.getAddPicture();
                }
                break;
            case R.id.mine_info_image_icon:
                startActivity(new Intent(getActivity(), MineActivity.class));
                break;
        }
    }

    /**
     * mTitles and fragments are matched by index, so the title at position i labels the page at
     * position i. Any change to one list has to be made in the other.
     */
    private void setArticleRecyclerView() {
        mTitles = new ArrayList<>();
        mTitles.add("首页");
        mTitles.add("关注");
        mTitles.add("电影");
        mTitles.add("剧集");
        mTitles.add("演出");
        mTitles.add("体育");
        mTitles.add("读物");
        mTitles.add("游戏");
        // Clearing first keeps the page list at eight if this method runs again.
        fragments.clear();
        //首页
        fragments.add(TuijieFragment.newInstance(0));
        //关注
        fragments.add(TuijieFragment.newInstance(9));
        //电影
        fragments.add(JiYIMovieFragment.newInstance(""));
        //剧集
        fragments.add(ArtDramaFragment.newInstance(""));
        //演出
        fragments.add(ArtShowFragment.newInstance(""));
        //体育
        fragments.add(ArtSportFragment.newInstance(""));
        //读物
        fragments.add(ArtReadFragment.newInstance(""));
        //游戏
        fragments.add(ArtGameFragment.newInstance(""));
        TabFragmentAdapter tabPagerFragment = new TabFragmentAdapter(getChildFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            // Page 1, the second TuijieFragment built with 9, is the only tab registered with the
            // extra value 9.
            if (i == 1) {
                tabPagerFragment.addTab(fragments.get(i), mTitles.get(i), i, 9);
            } else {
                // 这里向viewpager中添加fragment
                tabPagerFragment.addTab(fragments.get(i), mTitles.get(i), i);
            }
        }
        viewpager.setAdapter(tabPagerFragment);
        initTab();
    }

    /**
     * Each tab title fades from black to the accent colour as its page is selected. getIndicator
     * returns null, so no indicator is drawn under the titles.
     */
    private void initTab() {
        CommonNavigator commpon = new CommonNavigator(getActivity());
        commpon.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setText(mTitles.get(index));
                commonPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#80CED2"));
                if (index == 0) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.tuijie_menu);
                    // setCompoundDrawables draws nothing unless bounds are set, so the icon is
                    // sized to its own minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    commonPagerTitleView.setCompoundDrawablePadding(20);
                    commonPagerTitleView.setCompoundDrawables(drawable, null, null, null);
                }
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentItem = viewpager.getCurrentItem();
                        // True only when the first page is showing and the first tab is tapped
                        // again. In that case a category picker opens instead of switching pages.
                        if (currentItem == 0 && currentItem == index) {
                            tvTab = commonPagerTitleView;

                            List<TypeListBean.ListBean> list = new ArrayList<>();
                            TypeListBean.ListBean listBean = new TypeListBean.ListBean();
                            List<TypeListBean.ListBean.ListBeanX> listBeanXES = new ArrayList<>();
                            // Builds one group with eight entries from names and ids. For example,
                            // i = 6 gives id 7 with the name "只看文章".
                            for (int i = 0; i < names.length; i++) {
                                TypeListBean.ListBean.ListBeanX listBeanX = new TypeListBean.ListBean.ListBeanX();
                                listBeanX.setId(ids[i]);
                                listBeanX.setName(names[i]);
                                listBeanXES.add(listBeanX);
                            }
                            listBean.setList(listBeanXES);
                            listBean.setName("选择查看特定类别的用户记艺（记录）");
                            list.add(listBean);

                            // Opens TypeActivity with request code 100, passing the single group
                            // as a serializable list.
                            IntentUtils.getInstance().with(getActivity(), TypeActivity.class)
                                    .putString("title", "类别").putInt("index",9).putInt("yearType",0).putString("yearBackStr","").putInt("showType", 1)
                                            .putListSerializable("dataList",(ArrayList)list).start(100);
                        } else {
                            // Any other tap jumps to the tapped page without the scroll animation.
                            viewpager.setCurrentItem(index, false);
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commpon);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    /**
     * Copies the presenter's cached list without entries named "说说", because the dialog offers
     * that through its own iv_shuoshuo button. The cached list is not changed.
     */
    @Override
    public void getAddPicture() {
        List<PublishPicBean.ListBean> list = mPresenter.getPublishPicList();
        List<PublishPicBean.ListBean> list2 = new ArrayList<>();
        for (PublishPicBean.ListBean bean : list) {
            if (!"说说".equals(bean.getName())) {
                list2.add(bean);
            }
        }
        setDialog(list2);
    }

    @Override
    public void showInfo(UserDetailBean bean) {
        // Only a response code of 0 replaces the avatar; any other code leaves the current image
        // in place.
        if (bean.getCode() == 0){
            GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()),mine_info_image_icon);
        }
    }

    /**
     * Builds a new dialog on every call. It is sized to the full screen, anchored at the bottom,
     * drawn without dimming, and taps outside it do not close it.
     */
    private void setDialog(List<PublishPicBean.ListBean> list) {
        View dialogView = LinearLayout.inflate(getActivity(), R.layout.art_activity_add_dialog_item, null);
        mMyDialog = new MyDialog(getActivity(), dialogView, R.style.dialog1);
        Display d = getActivity().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = mMyDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.height = d.getHeight();
        p.width = d.getWidth();
        mMyDialog.getWindow().setAttributes(p);     //设置生效
        mMyDialog.getWindow().setDimAmount(0.0f);
        mMyDialog.getWindow().setGravity(Gravity.BOTTOM);
        mMyDialog.setCanceledOnTouchOutside(false);
        RecyclerView dialogRecycler = mMyDialog.findViewById(R.id.art_recycler_dialog);
        ImageView close = mMyDialog.findViewById(R.id.image_close_btn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                // Cleared so later dismiss paths that check for null skip it; doubanUpdate does not
                // check and would throw after this.
                mMyDialog = null;
            }
        });
        ImageView douban_view = mMyDialog.findViewById(R.id.iv_douban);
        // Once a successful import has been saved for the current user id, the Douban icon is
        // hidden. INVISIBLE keeps the space it takes in the layout.
        if (SharedPreferencesHelper.getDoubanState(SharedPreferencesHelper.getUserId())){
            douban_view.setVisibility(View.INVISIBLE);
        }else {
            douban_view.setVisibility(View.VISIBLE);
        }
        douban_view.setOnClickListener(view -> showDoubanDialog());
        ImageView img_shuoshuo = mMyDialog.findViewById(R.id.iv_shuoshuo);
        img_shuoshuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance().with(getActivity(), AddTalkActivity.class).start();
                if (mMyDialog != null) {
                    mMyDialog.dismiss();
                    mMyDialog = null;
                }
            }
        });
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        dialogRecycler.setLayoutManager(virtualLayoutManager);
        //创建适配器并进行绑定
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        dialogRecycler.setAdapter(delegateAdapter);
        dialogRecycler.setNestedScrollingEnabled(true);
        // Must run after delegateAdapter is created above, because setRecyclerData adds its
        // adapter to it.
        setRecyclerData(list);
        mMyDialog.show();
    }

    /**
     * The tapped position decides the publish type: position p opens ArtAddMovieActivity with type
     * p + 1 and that entry's name as the title. For example, position 2 sends type 3. Position 6
     * opens AddTalkActivity instead.
     */
    private void setRecyclerData(List<PublishPicBean.ListBean> list) {
        ArtHomeDialogDataAdapter artHomeDialogDataAdapter = new ArtHomeDialogDataAdapter(getActivity(), list);
        delegateAdapter.addAdapter(artHomeDialogDataAdapter);
        artHomeDialogDataAdapter.setOnItemClickListener((view, position) -> {
            if (position == 6) {
                IntentUtils.getInstance().with(getActivity(), AddTalkActivity.class).start();
            } else {
                IntentUtils.getInstance().with(getActivity(), ArtAddMovieActivity.class)
                        .putString("title", list.get(position).getName())
                        .putInt("type", position + 1).start();
            }
            // Dismisses the dialog after either activity is started, but mMyDialog keeps its
            // reference.
            SetDialogShowOrCancel();
        });
    }

    /**
     * An empty field shows a toast and keeps the dialog open. Otherwise the trimmed id goes to
     * doubanPresenter and the dialog closes, and the result arrives later through the listener set
     * in initListener.
     */
    public void showDoubanDialog() {
        CommonEditDialog dialog = new CommonEditDialog(getContext());
        EditText editText = (EditText) dialog.getEditText();
        editText.setHint("请输入豆瓣id");
        editText.setSelection(editText.getText().toString().length());
        dialog.setCancelTile("不需要");
        dialog.setOnSureListener(v -> {
            if (CommonUtils.checkViewEmpty(editText)) {
                Toast.makeText(getContext(), "请输入id", Toast.LENGTH_SHORT).show();
                return;
            }
            String sendid = editText.getText().toString().trim();
            doubanPresenter.sendIdToDouban(sendid);
            dialog.dismiss();
        });
        dialog.setOnCanlceListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    /**
     * Success is saved per user id, so setDialog hides the Douban icon from then on. The open
     * dialog is dismissed only if one is held.
     */
    public void sendDoubanFinish(boolean isFinish){
        if (isFinish){
            SharedPreferencesHelper.saveDoubanState(SharedPreferencesHelper.getUserId(), true);
            if (mMyDialog != null) {
                mMyDialog.dismiss();
            }
            Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the same state and shows the same toasts as sendDoubanFinish.
     */
    public void doubanUpdate(boolean b) {
        if (b){
            SharedPreferencesHelper.saveDoubanState(SharedPreferencesHelper.getUserId(), true);
            mMyDialog.dismiss();
            Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getContext(), "导入失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called after a publish type is chosen. Does nothing when no dialog is held.
     */
    public void SetDialogShowOrCancel() {
        if (mMyDialog != null) {
            mMyDialog.dismiss();
        }
    }

    /**
     * Relabels the title stored in tvTab with the chosen category. Ids 1 to 8 match the ids array,
     * 0 restores "首页", and any other id leaves the label unchanged. Id 7 shows "文章", which is
     * shorter than the list entry's name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tuijie(TypeListBean.ListBean event) {
        switch (event.getId()) {
            case 0:
                tvTab.setText("首页");
                break;
            case 1:
                tvTab.setText("电影记艺");
                break;
            case 2:
                tvTab.setText("剧集记艺");
                break;
            case 3:
                tvTab.setText("演出记艺");
                break;
            case 4:
                tvTab.setText("体育记艺");
                break;
            case 5:
                tvTab.setText("读物记艺");
                break;
            case 6:
                tvTab.setText("游戏记艺");
                break;
            case 7:
                tvTab.setText("文章");
                break;
            case 8:
                tvTab.setText("说说");
                break;
        }
    }
            /**
             * Unregisters the registration made in loadData, so no events reach this fragment
             * after its view is gone.
             */
            @Override
            public void onDestroyView () {
                super.onDestroyView();
                EventBus.getDefault().unregister(this);
            }

        }
