/*
 * Shows a horizontal strip of plan pictures that can expand into a three-column grid, above a
 * tabbed pager whose tabs come from article types. loadData asks the presenter for both lists. The
 * presenter answers through showPlanPic, which refills the list that mFirstAdapter reads, and
 * through getArticleType, which builds the pager adapter and mTitles and then calls initTab.
 * showPlanPic relies on mFirstAdapter, which initView creates through setPllanList. Scroll
 * callbacks move the navigation bar between a fixed container and a suspended container.
 */
package com.weltedor.recordingart.pro.fragment.jiyimovie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMoviePLanApdater;
import com.weltedor.recordingart.adapter.MainAdapter;
import com.weltedor.recordingart.adapter.TabFragmentAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArticleTypeBean;
import com.weltedor.recordingart.bean.PlanPicBean;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.bean.TagNumBean;
import com.weltedor.recordingart.bean.TagSingleBean;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportContact;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportPresenter;
import com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist.ArtSportPLanListActivity;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.ColorFlipPagerTitleView;
import com.weltedor.recordingart.view.MyViewPager;
import com.weltedor.recordingart.view.TouchScrollView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ArtSportFragment extends BaseMvpFragment<ArtSportPresenter> implements MainAdapter.PagerChangeListener, ArtSportContact.View {
	/**
	 * Puts the title into the arguments under the key "title"; nothing in this class reads it
	 * back.
	 */
	public static ArtSportFragment newInstance(String title) {
		ArtSportFragment f = new ArtSportFragment();
		Bundle b = new Bundle();
		b.putString("title", title);
		f.setArguments(b);
		return f;
	}

	@BindView(R.id.magic_indicator)
	MagicIndicator magicIndicator;
	@BindView(R.id.rv_plan_first_list)
	RecyclerView rvPlanFirstList;
	@BindView(R.id.svTouch)
	TouchScrollView svTouch;
	@BindView(R.id.viewpager)
	MyViewPager viewpager;
	@BindView(R.id.llMain)
	LinearLayout llMain;
	@BindView(R.id.lineAddNavigationFixation)
	LinearLayout lineAddNavigationFixation;
	@BindView(R.id.navigation)
	LinearLayout navigation;
	@BindView(R.id.lineAddNavigationSuspension)
	LinearLayout lineAddNavigationSuspension;
	/**
	 * Null until getArticleType fills it; index i holds the title of page i, and the navigator
	 * adapter reads it for count and text.
	 */
	private List<String> mTitles;
	/**
	 * The same list object is handed to mFirstAdapter, so it is changed in place and never
	 * replaced.
	 */
	private List<PlanPicBean.ListBean> mPlanFirstData = new ArrayList<>();
	private List<PlanPicBean.ListBean> mPlanSecondData = new ArrayList<>();
	private ArtMoviePLanApdater mFirstAdapter;
	private ArtMoviePLanApdater mSecondAdapter;
	/**
	 * One-row height captured on each expand, and -1 before the first; used as the per-row height
	 * and restored on collapse.
	 */
	private int mInitRecyclerViewHeight = -1;
	@BindView(R.id.iv_expand)
	ImageView ivExpand;
	private boolean mIsExpand;

	@Override
	protected int initLayout() {
		return R.layout.fragment_jiyi_movie;
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initBundle() {

	}

	@Override
	protected void loadData() {
		// Results arrive asynchronously through showPlanPic and getArticleType.
		mPresenter.getMoviePlanPic("4");
		mPresenter.getArticleType();
	}
	@Override
	protected void initView() {
		setPllanList();
		// On every scroll, compares the fixed container's top on screen with the navigation height
		// plus the status bar. With a 60 px status bar and a 120 px bar, a top at 180 or less
		// moves the bar into the suspended container; a larger top moves it back.
		svTouch.setListener((l, t, oldl, oldt) -> {
			int[] location = new int[2];
			lineAddNavigationFixation.getLocationOnScreen(location);
			if (location[1] <= navigation.getHeight()+ CommonUtils.getStatusBarHeight(getContext())) {
				addNavigationSuspension();
			} else {
				addNavigationFixation();
			}
		});
		// Both managers are kept so the expand button can swap between a 3-column grid and the
		// horizontal row.
		mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
		mLinearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
		rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
		mIsExpand = false;
		ivExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ViewGroup.LayoutParams layoutParams = rvPlanFirstList.getLayoutParams();
				if (!mIsExpand) {
					// Read before switching managers, so the collapse can restore exactly this
					// height.
					mInitRecyclerViewHeight = rvPlanFirstList.getHeight();
					rvPlanFirstList.setLayoutManager(mGridLayoutManager);
					// 最多显示5行
					int rows = (int) Math.min(Math.ceil(rvPlanFirstList.getAdapter()
							.getItemCount() * 1.0f / 3), 5);
					// rows is the item count over 3, rounded up and capped at 5. For 7 items, rows
					// = 3 and the height is 3h. For 20 items, rows = 5 and the height is 5h + h/6,
					// so with h = 180 it is 930. With 0 items the height becomes 0.
					if (rows == 5) {
						layoutParams.height = mInitRecyclerViewHeight * rows
								+ mInitRecyclerViewHeight / 6;
					} else {
						layoutParams.height = mInitRecyclerViewHeight * rows;
					}
					ivExpand.setImageResource(R.mipmap.ic_up);
				} else {
					// Collapse restores the horizontal manager and the height captured on expand.
					rvPlanFirstList.setLayoutManager(mLinearLayoutManager);
					layoutParams.height = mInitRecyclerViewHeight;
					ivExpand.setImageResource(R.mipmap.ic_down);
				}
				// Reassigning the params applies the new height.
				rvPlanFirstList.setLayoutParams(layoutParams);
				// Flipped only after the layout change, so the next click takes the other branch.
				mIsExpand = !mIsExpand;
			}
		});
	}

	private GridLayoutManager mGridLayoutManager;
	private LinearLayoutManager mLinearLayoutManager;
	private void setPllanList() {

		mFirstAdapter = new ArtMoviePLanApdater(getActivity(), mPlanFirstData);
		rvPlanFirstList.setAdapter(mFirstAdapter);
		// The position indexes mPlanFirstData directly because the adapter shows that same list.
		// Items with an empty picture ignore the click; the others open the plan list with the
		// schedule id as a string and the title.
		mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View itemView, int position) {
				if (!TextUtils.isEmpty(mPlanFirstData.get(position).getSchedulePicture())) {
					startActivity(new Intent(MyApp.getContext(), ArtSportPLanListActivity.class)
							.putExtra("id", mPlanFirstData.get(position).getScheduleId() + "")
							.putExtra("title", mPlanFirstData.get(position).getScheduleTitle()));
                }
			}
		});
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}

	@Override
	public void pagerChange(int position) {

	}

	/**
	 * Needs mTitles to be set, so it is called only from getArticleType. Adjust mode off lets the
	 * titles keep their own width and scroll, and pivot 0.65 sets where the selected title settles
	 * while scrolling.
	 */
	private void initTab() {
		CommonNavigator commonNavigator = new CommonNavigator(getActivity());
		commonNavigator.setScrollPivotX(0.65f);
		commonNavigator.setAdjustMode(false);

		commonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return mTitles.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorFlipPagerTitleView clipPagerTitleView = new ColorFlipPagerTitleView(context);
				clipPagerTitleView.setText(mTitles.get(index));
				clipPagerTitleView.setNormalColor(getResources().getColor(R.color.color_tv_color333));
				clipPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorThemeText));
				clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getDisplayTextSize(16));
				clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Jumps to the page without a smooth scroll.
						viewpager.setCurrentItem(index, false);
					}
				});
				return clipPagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				// With no indicator, only the title colour marks the selection.
				return null;
			}

		});
		magicIndicator.setNavigator(commonNavigator);
		// Feeds pager scroll and selection events to the indicator so the highlighted title
		// follows the page.
		ViewPagerHelper.bind(magicIndicator, viewpager);
	}

	@Override
	protected void initLayoutAfter() {
		super.initLayoutAfter();

	}

	@Override
	public void showOneType(TagSingleBean bean) {

	}

	@Override
	public void showSecondType(TagSingleBean bean) {

	}

	@Override
	public void showThirdType(List<TagBean> list) {

	}

	@Override
	public void showFourType(List<TagBean> list) {

	}

	@Override
	public void showFiveType(List<TagBean> list) {

	}

	@Override
	public void showPlanPic(PlanPicBean bean) {
		// Any code other than 0 leaves the previous items in place.
		if (bean.getCode() == 0) {
			// Cleared and refilled rather than reassigned, because mFirstAdapter holds this list.
			mPlanFirstData.clear();
			for (int i = 0; i < bean.getList().size(); i++) {
				mPlanFirstData.add(bean.getList().get(i));
			}
			mFirstAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void getArticleType(ArticleTypeBean bean) {
		// The child manager is used because the pages live inside this fragment.
		TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
		mTitles = new ArrayList<>();
		// The fixed first tab uses type id "0". Each type then adds one title and one page in the
		// same order, so 3 types give 4 aligned tabs.
		mTitles.add("全部");
		adapter.addTab(new PagerFragment(),"全部","4","0");

		for (ArticleTypeBean.ListBean listBean : bean.getList()) {
			mTitles.add(listBean.getTypeName());
			adapter.addTab(new PagerFragment(),listBean.getTypeName(),"4",""+listBean.getTypeId());
		}

		// Set before initTab, which binds the indicator to this pager.
		viewpager.setAdapter(adapter);
		initTab();
	}

	private void addNavigationSuspension() {
		// A child already present means the bar is here, so repeated scroll events do nothing. A
		// view can have only one parent, so it is detached before being added.
		if (lineAddNavigationSuspension.getChildCount() == 0) {
			if (navigation.getParent()!=null){
				((ViewGroup)navigation.getParent()).removeView(navigation);
			}
			lineAddNavigationSuspension.addView(navigation);
		}
	}

	private void addNavigationFixation() {
		// Mirror of addNavigationSuspension, returning the bar to the fixed container.
		if (lineAddNavigationFixation.getChildCount() == 0) {
			if (navigation.getParent()!=null){
				((ViewGroup)navigation.getParent()).removeView(navigation);
			}
			lineAddNavigationFixation.addView(navigation);
		}
	}

	@Override
	public void getMovieSecondTagNum(TagNumBean bean, int type, int firstPosition) {

	}
}
