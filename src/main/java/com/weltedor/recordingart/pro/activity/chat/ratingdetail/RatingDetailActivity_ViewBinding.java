/*
 * Connects a RatingDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's widget type and stores it on the activity. It also attaches click
 * listeners that forward to target.onClick for the back image, both picture-selector layouts and
 * the commit text. unbind reverses all of this, clearing every field it set and detaching the four
 * listeners, and it may run only once per binding.
 */
package com.weltedor.recordingart.pro.activity.chat.ratingdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

/**
 * Holds the activity from construction until unbind; a null target marks the binding as already
 * cleared.
 */
public class RatingDetailActivity_ViewBinding implements Unbinder {
    private RatingDetailActivity target;

    /**
     * The four views that carry click listeners are kept here so unbind can remove those
     * listeners; each field pairs with one of the click-bound lookups below.
     */
    private View view2131296824;
    private View view2131296502;
    private View view2131296503;
    private View view2131296501;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or
     * every required lookup fails.
     */
    public RatingDetailActivity_ViewBinding(RatingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id; target is final so the anonymous listeners can
     * reach its onClick.
     */
    public RatingDetailActivity_ViewBinding(final RatingDetailActivity target, View source) {
        this.target = target;

        View view;
        // Click-bound views are found first as a plain View and then cast, so that the same
        // reference can be stored for listener removal. The quoted description goes into the
        // IllegalStateException thrown when the id is absent or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
        target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
        view2131296824 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All
        // four handlers share target.onClick, which must tell the sources apart by the passed
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a handler are found and cast in a single step, and nothing of them is kept
        // for unbind.
        target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
        target.ivRatingDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_head, "field 'ivRatingDetailHead'", ImageView.class);
        target.tvRatingDetailName = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_name, "field 'tvRatingDetailName'", TextView.class);
        target.tvRatingDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_address, "field 'tvRatingDetailAddress'", TextView.class);
        target.flRatingDetailHasPic = Utils.findRequiredViewAsType(source, R.id.fl_rating_detail_hasPic, "field 'flRatingDetailHasPic'", FrameLayout.class);
        target.tvRatingDetailDes = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_des, "field 'tvRatingDetailDes'", TextView.class);
        target.tvRatingDetailType = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_type, "field 'tvRatingDetailType'", TextView.class);
        target.tvRatingDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_num, "field 'tvRatingDetailNum'", TextView.class);
        // The layout must use the support-library RecyclerView named in the imports, or this cast
        // fails at bind time.
        target.rvRatingDetailSelectorList = Utils.findRequiredViewAsType(source, R.id.rv_rating_detail_selector_list, "field 'rvRatingDetailSelectorList'", RecyclerView.class);
        target.ivRatingDetailPic1Selector = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_pic1_selector, "field 'ivRatingDetailPic1Selector'", ImageView.class);
        target.tvRatingDetailPic1Num = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_pic1_num, "field 'tvRatingDetailPic1Num'", TextView.class);
        target.tvRatingDetailPic1Selector = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_pic1_selector, "field 'tvRatingDetailPic1Selector'", TextView.class);
        // Same find, cast, keep and listen sequence as the back button, for the first picture
        // selector.
        view = Utils.findRequiredView(source, R.id.btn_rating_detail_pic_selector1, "field 'btnRatingDetailPicSelector1' and method 'onClick'");
        target.btnRatingDetailPicSelector1 = Utils.castView(view, R.id.btn_rating_detail_pic_selector1, "field 'btnRatingDetailPicSelector1'", RelativeLayout.class);
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivRatingDetailPic2Selector = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_pic2_selector, "field 'ivRatingDetailPic2Selector'", ImageView.class);
        target.tvRatingDetailPic2Num = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_pic2_num, "field 'tvRatingDetailPic2Num'", TextView.class);
        target.tvRatingDetailPic2Selector = Utils.findRequiredViewAsType(source, R.id.tv_rating_detail_pic2_selector, "field 'tvRatingDetailPic2Selector'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_rating_detail_pic_selector2, "field 'btnRatingDetailPicSelector2' and method 'onClick'");
        target.btnRatingDetailPicSelector2 = Utils.castView(view, R.id.btn_rating_detail_pic_selector2, "field 'btnRatingDetailPicSelector2'", RelativeLayout.class);
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRatingDetailPicMode = Utils.findRequiredViewAsType(source, R.id.ll_rating_detail_pic_mode, "field 'llRatingDetailPicMode'", LinearLayout.class);
        // The commit control is a TextView that gets a click listener rather than a Button.
        view = Utils.findRequiredView(source, R.id.btn_rating_detail_commit, "field 'btnRatingDetailCommit' and method 'onClick'");
        target.btnRatingDetailCommit = Utils.castView(view, R.id.btn_rating_detail_commit, "field 'btnRatingDetailCommit'", TextView.class);
        view2131296501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Progress bars for the two picture selectors are bound but get no listener.
        target.pbRatingDetailPicSelector1 = Utils.findRequiredViewAsType(source, R.id.pb_rating_detail_pic_selector1, "field 'pbRatingDetailPicSelector1'", ProgressBar.class);
        target.pbRatingDetailPicSelector2 = Utils.findRequiredViewAsType(source, R.id.pb_rating_detail_pic_selector2, "field 'pbRatingDetailPicSelector2'", ProgressBar.class);
        target.ivRatingDetailMainPic = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_main_pic, "field 'ivRatingDetailMainPic'", ImageView.class);
        target.ivRatingDetailPicModeImg = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_pic_mode_img, "field 'ivRatingDetailPicModeImg'", ImageView.class);
        target.ivRatingDetailPicModeImg2 = Utils.findRequiredViewAsType(source, R.id.iv_rating_detail_pic_mode_img2, "field 'ivRatingDetailPicModeImg2'", ImageView.class);
        target.rvRatingVotedPersonList = Utils.findRequiredViewAsType(source, R.id.rv_rating_voted_person_list, "field 'rvRatingVotedPersonList'", RecyclerView.class);
        target.llRatingDetailVotedPerson = Utils.findRequiredViewAsType(source, R.id.ll_rating_detail_voted_person, "field 'llRatingDetailVotedPerson'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RatingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackBtn = null;
        target.heardText = null;
        target.ivRatingDetailHead = null;
        target.tvRatingDetailName = null;
        target.tvRatingDetailAddress = null;
        target.flRatingDetailHasPic = null;
        target.tvRatingDetailDes = null;
        target.tvRatingDetailType = null;
        target.tvRatingDetailNum = null;
        target.rvRatingDetailSelectorList = null;
        target.ivRatingDetailPic1Selector = null;
        target.tvRatingDetailPic1Num = null;
        target.tvRatingDetailPic1Selector = null;
        target.btnRatingDetailPicSelector1 = null;
        target.ivRatingDetailPic2Selector = null;
        target.tvRatingDetailPic2Num = null;
        target.tvRatingDetailPic2Selector = null;
        target.btnRatingDetailPicSelector2 = null;
        target.llRatingDetailPicMode = null;
        target.btnRatingDetailCommit = null;
        target.pbRatingDetailPicSelector1 = null;
        target.pbRatingDetailPicSelector2 = null;
        target.ivRatingDetailMainPic = null;
        target.ivRatingDetailPicModeImg = null;
        target.ivRatingDetailPicModeImg2 = null;
        target.rvRatingVotedPersonList = null;
        target.llRatingDetailVotedPerson = null;

        // Listeners are removed before the stored views are dropped, so those views no longer hold
        // listeners that reach the activity through target.
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
    }
}
