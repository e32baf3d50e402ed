/*
 * Shows one vote's details and lets the user cast a vote. initData asks the presenter for the vote
 * named by the "id" intent extra, and the presenter answers through showRatingDetail. That method
 * stores the VoteDetailBean in mVoteDetail, totals the option counts, and fills either the
 * two-picture layout (picOrText "0", using the first two options) or the text option list backed
 * by mData. Choices live in the picture selectors' selected state or in each option's select flag;
 * the commit branch of onClick joins the chosen option ids with commas and sends them through the
 * presenter, and doAddVoteDetail then shows the reply message and reloads.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.radish.baselibrary.utils.ToastUtil;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.RatingDetaiTextSelectordapter;
import com.weltedor.recordingart.adapter.RatingDetailPersondapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.RatingDetailBean;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RatingDetailActivity extends BaseMvpActivity<RatingDetailPresenter> implements RatingDetailContact.View {

    ImageView imageBackBtn;
    TextView heardText;
    ImageView ivRatingDetailHead;
    TextView tvRatingDetailName;
    TextView tvRatingDetailAddress;
    ImageView ivRatingDetailMainPic;
    FrameLayout flRatingDetailHasPic;
    TextView tvRatingDetailType;
    TextView tvRatingDetailNum;
    RecyclerView rvRatingVotedPersonList;
    TextView tvRatingDetailDes;
    RecyclerView rvRatingDetailSelectorList;
    LinearLayout llRatingDetailPicMode;
    RelativeLayout btnRatingDetailPicSelector1;
    ImageView ivRatingDetailPic1Selector;
    TextView tvRatingDetailPic1Selector;
    ProgressBar pbRatingDetailPicSelector1;
    ImageView ivRatingDetailPicModeImg;
    TextView tvRatingDetailPic1Num;
    RelativeLayout btnRatingDetailPicSelector2;
    ImageView ivRatingDetailPic2Selector;
    TextView tvRatingDetailPic2Selector;
    ProgressBar pbRatingDetailPicSelector2;
    ImageView ivRatingDetailPicModeImg2;
    TextView tvRatingDetailPic2Num;
    TextView btnRatingDetailCommit;
    LinearLayout llRatingDetailVotedPerson;
    private RatingDetaiTextSelectordapter mAdapter;
    private RatingDetailPersondapter mRatingDetailPersondapter;

    /**
     * The vote last loaded by showRatingDetail. Its mold decides whether selection is exclusive or
     * toggled, and its picOrText decides which commit path builds the option ids.
     */
    private RatingDetailBean.VoteDetailBean mVoteDetail;


    private int progress1 = 30;
    private int progress2 = 10;

    /**
     * Option rows shown by mAdapter. Each load clears and refills this list so the adapter keeps
     * the same list reference.
     */
    private List<RatingDetailBean.VoteDetailBean.OptionListBean> mData = new ArrayList<>();

    /**
     * Voters shown in the horizontal list, refilled like mData. A tapped voter is read from here
     * by position.
     */
    private List<RatingDetailBean.VoteDetailBean.UserListBean> mPersonList = new ArrayList<>();


    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity, which fills mPresenter through
        // RatingDetailActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_rating_detail;
    }

    @Override
    protected void initView() {
        heardText.setText("投票详情");
        mAdapter = new RatingDetaiTextSelectordapter(this, mData);
        rvRatingDetailSelectorList.setAdapter(mAdapter);
        // Mold "0" makes the text options exclusive: every flag is cleared before the tapped one
        // is set, so tapping position 2 leaves only option 2 selected. Any other mold toggles just
        // the tapped option.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_rating_selector:
                        if ("0".equals(mVoteDetail.getMold())) {
                            for (RatingDetailBean.VoteDetailBean.OptionListBean data :
                                    mData) {
                                data.setSelect(false);
                            }
                            mData.get(position).setSelect(true);
                        } else {
                            mData.get(position).setSelect(!mData.get(position).isSelect());
                        }

                        // The whole list is refreshed because in exclusive mode any row may have
                        // changed.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mRatingDetailPersondapter = new RatingDetailPersondapter(this, mPersonList);
        rvRatingVotedPersonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvRatingVotedPersonList.setAdapter(mRatingDetailPersondapter);
        mRatingDetailPersondapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped voter's home page with their user id and picture; string
                // concatenation turns the picture value into a String extra.
                startActivity(new Intent(RatingDetailActivity.this, UserHomeActivity.class).putExtra("userId", mPersonList.get(position).getUserId())
                        .putExtra("image",""+mPersonList.get(position).getGroupUserPicture()));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // Loads the vote named by the "id" extra. It also runs again after a vote is submitted, to
        // refresh counts and selections.
        mPresenter.getRatingDetail(getIntent().getStringExtra("id"));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rating_detail_pic_selector1:
                // Applies the same exclusive-or-toggle rule as the text list to the two picture
                // selectors' selected state.
                if ("0".equals(mVoteDetail.getMold())) {
                    ivRatingDetailPic1Selector.setSelected(true);
                    ivRatingDetailPic2Selector.setSelected(false);
                } else {
                    ivRatingDetailPic1Selector.setSelected(!ivRatingDetailPic1Selector.isSelected());
                }
                break;
            case R.id.btn_rating_detail_pic_selector2:
                if ("0".equals(mVoteDetail.getMold())) {
                    ivRatingDetailPic1Selector.setSelected(false);
                    ivRatingDetailPic2Selector.setSelected(true);
                } else {
                    ivRatingDetailPic2Selector.setSelected(!ivRatingDetailPic2Selector.isSelected());
                }
                break;
            case R.id.btn_rating_detail_commit:
                if (mVoteDetail != null) {
                    String optionIds = "";
                    // Picture mode offers only two choices, so ids come from option 0, option 1 or
                    // both; both selected gives "id0,id1". With nothing selected, no request is
                    // sent.
                    if ("0".equals(mVoteDetail.getPicOrText())) {
                        if (ivRatingDetailPic2Selector.isSelected() && ivRatingDetailPic1Selector.isSelected()) {
                            optionIds = mVoteDetail.getOptionList().get(0).getOptionId() + "," + mVoteDetail.getOptionList().get(1).getOptionId();
                        } else if (ivRatingDetailPic1Selector.isSelected()) {
                            optionIds = mVoteDetail.getOptionList().get(0).getOptionId() + "";
                        } else if (ivRatingDetailPic2Selector.isSelected()) {
                            optionIds = mVoteDetail.getOptionList().get(1).getOptionId() + "";
                        }
                        if (!TextUtils.isEmpty(optionIds)) {
                            mPresenter.doAddVoteDetail(getIntent().getStringExtra("id"), optionIds);
                        }
                    } else {
                        // Text mode appends each selected id with a trailing comma: ids 5 and 7
                        // give "5,7,", and the substring drops the last comma to send "5,7". With
                        // nothing selected, a prompt toast is shown instead.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).isSelect()) {
                                optionIds += mData.get(i).getOptionId() + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(optionIds)) {
                            mPresenter.doAddVoteDetail(getIntent().getStringExtra("id"), optionIds.substring(0, optionIds.length() - 1));
                        } else {
                            ToastUtil.showShort("请选择");
                        }
                    }
                }

                break;
            case R.id.image_back_btn:
                finish();
                break;
        }
    }


    @Override
    protected void initLayoutAfter() {
        // The flag is set before the base call so the base implementation sees it.
        isUseImmersionBar = true;
        super.initLayoutAfter();
    }

    @Override
    public void showRatingDetail(RatingDetailBean baseBean) {
        // Total votes across all options: options with 3, 5 and 2 votes give 10. It feeds the
        // header count and the progress bar maxima, and it is passed to the text adapter.
        int number = 0;
        mVoteDetail = baseBean.getVoteDetail();
        for (RatingDetailBean.VoteDetailBean.OptionListBean option :
                baseBean.getVoteDetail().getOptionList()) {
            number += option.getNumber();
        }
        RatingDetailBean.VoteDetailBean voteDetail = baseBean.getVoteDetail();
        // Both the round avatar and the main picture come from the group user's picture.
        GlideUtil.ShowCircleImg(CommonUtils.getImage(voteDetail.getGroupUserPicture()), ivRatingDetailHead);
        GlideUtil.ShowImage(CommonUtils.getImage(voteDetail.getGroupUserPicture()), ivRatingDetailMainPic);
        tvRatingDetailName.setText(voteDetail.getGroupUserName());
        tvRatingDetailDes.setText(voteDetail.getTitle());
        tvRatingDetailNum.setText("共" + number + "票");
        flRatingDetailHasPic.setVisibility("0".equals(mVoteDetail.getPicOrText()) ? View.VISIBLE : View.GONE);
        // In multi-choice mode, the label's maximum is the number of options.
        tvRatingDetailType.setText("0".equals(mVoteDetail.getMold()) ? "单选，最多一项" : "多选，最多" + mVoteDetail.getOptionList().size() + "项");

        // When isVote is "1", the commit button is hidden and both picture selectors are disabled.
        // The text adapter gets the same flag through setVote.
        if ("1".equals(voteDetail.getIsVote())) {
            btnRatingDetailCommit.setVisibility(View.GONE);
            btnRatingDetailPicSelector1.setEnabled(false);
            btnRatingDetailPicSelector2.setEnabled(false);
        } else {
            btnRatingDetailCommit.setVisibility(View.VISIBLE);
            btnRatingDetailPicSelector1.setEnabled(true);
            btnRatingDetailPicSelector2.setEnabled(true);
        }
        // An empty voter list only hides the row; mPersonList is refilled only when there are
        // voters.
        if (mVoteDetail.getUserList().size() == 0) {
            llRatingDetailVotedPerson.setVisibility(View.GONE);
        } else {
            mPersonList.clear();
            mPersonList.addAll(mVoteDetail.getUserList());
            mRatingDetailPersondapter.notifyDataSetChanged();
            llRatingDetailVotedPerson.setVisibility(View.VISIBLE);
        }
        if ("0".equals(voteDetail.getPicOrText())) {
            rvRatingDetailSelectorList.setVisibility(View.GONE);
            llRatingDetailPicMode.setVisibility(View.VISIBLE);
            // Both bars use the total as their maximum, so each fill is that option's share: 3 of
            // 10 votes fills 30%. This branch reads option indices 0 and 1.
            pbRatingDetailPicSelector1.setMax(number);
            pbRatingDetailPicSelector1.setProgress(voteDetail.getOptionList().get(0).getNumber());
            pbRatingDetailPicSelector2.setMax(number);
            pbRatingDetailPicSelector2.setProgress(voteDetail.getOptionList().get(1).getNumber());
            tvRatingDetailPic1Num.setText(voteDetail.getOptionList().get(0).getNumber() + "票");
            tvRatingDetailPic1Selector.setText(voteDetail.getOptionList().get(0).getContent());
            // Selectors start from each option's isVote, so earlier choices appear selected.
            ivRatingDetailPic1Selector.setSelected("1".equals(voteDetail.getOptionList().get(0).getIsVote()));
            GlideUtil.ShowImage(CommonUtils.getImage(voteDetail.getOptionList().get(0).getPicture()), ivRatingDetailPicModeImg);
            tvRatingDetailPic2Num.setText(voteDetail.getOptionList().get(1).getNumber() + "票");
            tvRatingDetailPic2Selector.setText(voteDetail.getOptionList().get(1).getContent());
            ivRatingDetailPic2Selector.setSelected("1".equals(voteDetail.getOptionList().get(1).getIsVote()));
            GlideUtil.ShowImage(CommonUtils.getImage(voteDetail.getOptionList().get(1).getPicture()), ivRatingDetailPicModeImg2);
        } else {
            rvRatingDetailSelectorList.setVisibility(View.VISIBLE);
            llRatingDetailPicMode.setVisibility(View.GONE);
            // The option list is refilled in place, the total is handed to the adapter for its
            // rows, and one refresh redraws everything.
            mData.clear();
            mData.addAll(voteDetail.getOptionList());
            mAdapter.setNumber(number);
            mAdapter.setVote("1".equals(voteDetail.getIsVote()));
            mAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void doAddVoteDetail(BaseBean baseBean) {
        ToastUtil.showLong(MyApp.getContext(), baseBean.getMsg());
        // Reloading pulls fresh counts and the new isVote state, which hides the commit button.
        initData();
    }
}
