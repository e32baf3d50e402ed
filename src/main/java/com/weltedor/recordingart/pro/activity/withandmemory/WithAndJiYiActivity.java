/*
 * Shows one companion's shared history through a presenter. initView wires WithDetailAdapter to
 * mData, and initData fires two requests whose results come back through showWithDetail for the
 * header and showWithList for the timeline. showWithList cuts the flat result list into rows of
 * ROW_SIZE inside mData, which the adapter shares. The click listener maps a row and position back
 * into mData to find the log to open.
 */
package com.weltedor.recordingart.pro.activity.withandmemory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.WithDetailAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.WithBean;
import com.weltedor.recordingart.bean.WithDetailBean;
import com.weltedor.recordingart.bean.WithEntityListBean;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * History with one companion (extras userId = user id or plain name, hasUser): who it is, how
 * often and where you went together, and the timeline of logs in rows of six pictures, under whose
 * last row WithDetailAdapter puts the first, latest and busiest-year labels. A picture opens that log.
 */
public class WithAndJiYiActivity extends BaseMvpActivity<WithDetailPresenter> implements WithDetailContact.View {

    /**
     * Pictures per timeline row; WithDetailDataAdapter sizes each to a sixth of the screen.
     */
    private static final int ROW_SIZE = 6;

    @BindView(R.id.image_back_btn)
    ImageView imageBackBtn;
    @BindView(R.id.heard_text)
    TextView heardText;
    @BindView(R.id.iv_with_head)
    ImageView ivWithHead;
    @BindView(R.id.tv_with_user_name)
    TextView tvWithUserName;
    @BindView(R.id.tv_with_remark)
    TextView tvWithRemark;
    @BindView(R.id.tv_with_number)
    TextView tvWithNumber;
    @BindView(R.id.tv_with_place)
    TextView tvWithPlace;
    @BindView(R.id.rv_with_detail)
    RecyclerView rvWithDetail;
    @BindView(R.id.rv_empty)
    RelativeLayout rvEmpty;

    @IntentData
    String userId;
    /**
     * Decides how userId is read: when false it is a bare name, shown at once in initView. Both
     * presenter calls also receive this flag.
     */
    @IntentData
    boolean hasUser;

    /**
     * The adapter is given this same list object, so showWithList clears and refills it in place
     * rather than reassigning, then notifies the adapter.
     */
    private List<WithBean> mData = new ArrayList<>();
    private WithDetailAdapter mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_with_and_jiyi;
    }

    @Override
    protected void initLayoutAfter() {
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    protected void initView() {
        heardText.setText("一起记艺");
        // With a real user the name waits for showWithDetail; otherwise userId itself is the name
        // and is shown straight away.
        tvWithUserName.setText(hasUser ? "" : CommonUtils.getStr(userId));
        rvWithDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithDetailAdapter(this, mData);
        rvWithDetail.setAdapter(mAdapter);
        // The adapter reports where the first, latest and busiest-year logs sit and calls this without a
        // null check; this screen binds no label views (its ViewBinding names none), so it uses none.
        mAdapter.setOnPostionCallback((type, left, timeStr, left1) -> { });
        mAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int row, int position) {
                // row indexes mData and position the picture within that row. For example, row 2,
                // position 3 is result index 2 × 6 + 3 = 15, the 16th log.
                int logId = mData.get(row).getData().get(position).getLogId();
                // Empty slots carry log id 0 and open nothing.
                if (logId != 0) {
                    IntentUtils.getInstance().with(WithAndJiYiActivity.this, EntityDetailActivity.class)
                            .putString("id", "" + logId)
                            .start();
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Each request's result goes to its own callback, and neither callback touches the other's
        // views.
        mPresenter.getWithDetail(userId, hasUser);
        mPresenter.getWithList(userId, hasUser);
    }

    @OnClick(R.id.image_back_btn)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showWithDetail(WithDetailBean bean) {
        WithDetailBean.UserDetailBean detail = bean.getUserDetail();
        // Without a detail block the header keeps whatever initView put there.
        if (detail == null) return;
        GlideUtil.ShowCircleImg(CommonUtils.getImage(detail.getUserPicture()), ivWithHead);
        tvWithUserName.setText(CommonUtils.getStr(detail.getUserName(), userId));
        tvWithRemark.setText(CommonUtils.getStr(detail.getUserRemark()));
        // The yearly count is appended only when non-empty. The second line lists the six
        // per-category counts, numbers 1 to 6, from 电影 to 游戏.
        tvWithNumber.setText("一起记艺" + detail.getWithNumber() + "次"
                + (TextUtils.isEmpty(detail.getYearNumber()) ? "" : "，今年" + detail.getYearNumber() + "次")
                + "\n电影 " + detail.getWithNumber1() + " · 剧集 " + detail.getWithNumber2()
                + " · 演出 " + detail.getWithNumber3() + " · 体育 " + detail.getWithNumber4()
                + " · 读物 " + detail.getWithNumber5() + " · 游戏 " + detail.getWithNumber6());
        // Cities come before addresses, and a null list is simply skipped, so with both null the
        // place line ends up empty.
        List<String> places = new ArrayList<>();
        if (detail.getCityList() != null) places.addAll(detail.getCityList());
        if (detail.getAddressList() != null) places.addAll(detail.getAddressList());
        tvWithPlace.setText(TextUtils.join(" · ", places));
    }

    @Override
    public void showWithList(WithEntityListBean bean) {
        mData.clear();
        // A null result is treated as no logs, which leads to the empty view below.
        List<WithEntityListBean.ResultBean> list = bean.getResult() == null ? new ArrayList<>() : bean.getResult();
        for (int i = 0; i < list.size(); i += ROW_SIZE) {
            WithBean row = new WithBean();
            // For example, 14 results give rows at i = 0, 6 and 12 holding 6, 6 and 2 items.
            // Math.min stops the last subList at the list end, and copying into a new ArrayList
            // keeps each row apart from the response list.
            row.setData(new ArrayList<>(list.subList(i, Math.min(i + ROW_SIZE, list.size()))));
            mData.add(row);
        }
        // The empty view shows exactly when no rows were built, which happens only with zero
        // results.
        rvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }
}
