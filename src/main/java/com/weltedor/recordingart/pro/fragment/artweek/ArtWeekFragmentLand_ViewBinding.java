/*
 * Connects ArtWeekFragmentLand's fields to views found by id under a root view, using
 * ButterKnife's Utils helpers. Four views (the year text, the week/month button, the share button
 * and the rotate icon) also get click listeners that forward to target.onClick. The constructor
 * must run once the root view holds every listed id, and unbind is its counterpart. unbind nulls
 * the fields, detaches those four listeners and can be called only once.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.CustomRefreshHeader;
import com.weltedor.recordingart.view.CustomZoomLayout;

public class ArtWeekFragmentLand_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as cleared.
     */
    private ArtWeekFragmentLand target;

    /**
     * References kept only so unbind can remove the click listeners set on these four views.
     */
    private View viewArtWeekTextYear;
    private View viewBtnWeekMonth;
    private View viewBtnArtWeekLeftShare;
    private View viewIvRotate;

    /**
     * Any id missing under source, or a view of the wrong type, makes the find/cast helpers throw;
     * the quoted field and method names appear in that error message.
     */
    public ArtWeekFragmentLand_ViewBinding(final ArtWeekFragmentLand target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        View view;
        // Clickable views are found as plain View first, so the same object can be both cast into
        // the field and given the listener.
        view = Utils.findRequiredView(source, R.id.art_week_text_year, "field 'mArtWeekTextYear' and method 'onClick'");
        target.mArtWeekTextYear = Utils.castView(view, R.id.art_week_text_year, "field 'mArtWeekTextYear'", TextView.class);
        viewArtWeekTextYear = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, and doClick passes the clicked
        // view on so onClick can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlArtWeekContent = Utils.findRequiredViewAsType(source, R.id.ll_art_week_content, "field 'mLlArtWeekContent'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_week_month, "field 'btnWeekMonth' and method 'onClick'");
        target.btnWeekMonth = Utils.castView(view, R.id.btn_week_month, "field 'btnWeekMonth'", TextView.class);
        viewBtnWeekMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // classics is bound as the project's CustomRefreshHeader type rather than a plain view.
        target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", CustomRefreshHeader.class);
        target.tvArtWeekLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_art_week_left_num, "field 'tvArtWeekLeftNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_art_week_left_share, "field 'btnArtWeekLeftShare' and method 'onClick'");
        target.btnArtWeekLeftShare = Utils.castView(view, R.id.btn_art_week_left_share, "field 'btnArtWeekLeftShare'", TextView.class);
        viewBtnArtWeekLeftShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.tvArtWeekLeftInfo = Utils.findRequiredViewAsType(source, R.id.tv_art_week_left_info, "field 'tvArtWeekLeftInfo'", TextView.class);
        target.llArtWeekLeftNum = Utils.findRequiredViewAsType(source, R.id.ll_art_week_left_num, "field 'llArtWeekLeftNum'", LinearLayout.class);
        // flDragView is bound as an ImageView, and below rvScrollWeek as a NestedScrollView and
        // llNameEntity as a RelativeLayout; the field types in the fragment must match these
        // classes.
        target.flDragView = Utils.findRequiredViewAsType(source, R.id.fl_drag_view, "field 'flDragView'", ImageView.class);
        target.rvScrollWeek = Utils.findRequiredViewAsType(source, R.id.rv_scroll_week, "field 'rvScrollWeek'", NestedScrollView.class);
        target.llWeekLeft = Utils.findRequiredViewAsType(source, R.id.ll_week_left, "field 'llWeekLeft'", LinearLayout.class);
        target.llWeekLeftTop = Utils.findRequiredViewAsType(source, R.id.ll_week_left_top, "field 'llWeekLeftTop'", LinearLayout.class);
        target.rtRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rtRootView'", RelativeLayout.class);
        target.llNameEntity = Utils.findRequiredViewAsType(source, R.id.ll_name_entity, "field 'llNameEntity'", RelativeLayout.class);
        target.tvNameEntity = Utils.findRequiredViewAsType(source, R.id.tv_name_entity, "field 'tvNameEntity'", TextView.class);
        target.ivWithQrCode = Utils.findRequiredViewAsType(source, R.id.iv_with_qr_code, "field 'ivWithQrCode'", ImageView.class);
        target.llWeekShare = Utils.findRequiredViewAsType(source, R.id.ll_week_share, "field 'llWeekShare'", LinearLayout.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.recyclerArtWeek = Utils.findRequiredViewAsType(source, R.id.recycler_art_week, "field 'recyclerArtWeek'", RecyclerView.class);
        target.artWeekImageDelete = Utils.findRequiredViewAsType(source, R.id.art_week_image_delete, "field 'artWeekImageDelete'", ImageView.class);
        // RecyclerArtWeekText is a second RecyclerView, separate from recyclerArtWeek.
        target.RecyclerArtWeekText = Utils.findRequiredViewAsType(source, R.id.recycler_art_week_text, "field 'RecyclerArtWeekText'", RecyclerView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // customZoom uses the project's CustomZoomLayout class.
        target.customZoom = Utils.findRequiredViewAsType(source, R.id.customZoom, "field 'customZoom'", CustomZoomLayout.class);
        // The rotate icon is the last of the four views wired to onClick.
        view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate' and method 'onClick'");
        target.ivRotate = Utils.castView(view, R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
        viewIvRotate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ArtWeekFragmentLand target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the fragment's views are no longer reachable through this
        // binding.
        this.target = null;

        // Every bound field is nulled so the fragment keeps no references to its views after
        // unbind.
        target.mToolbar = null;
        target.mArtWeekTextYear = null;
        target.mLlArtWeekContent = null;
        target.mRefresh = null;
        target.btnWeekMonth = null;
        target.classics = null;
        target.tvArtWeekLeftNum = null;
        target.btnArtWeekLeftShare = null;
        target.tvName = null;
        target.ivHead = null;
        target.llUserInfo = null;
        target.tvArtWeekLeftInfo = null;
        target.llArtWeekLeftNum = null;
        target.flDragView = null;
        target.rvScrollWeek = null;
        target.llWeekLeft = null;
        target.llWeekLeftTop = null;
        target.rtRootView = null;
        target.llNameEntity = null;
        target.tvNameEntity = null;
        target.ivWithQrCode = null;
        target.llWeekShare = null;
        target.ivJiantou = null;
        target.recyclerArtWeek = null;
        target.artWeekImageDelete = null;
        target.RecyclerArtWeekText = null;
        target.tv_time = null;
        target.customZoom = null;
        target.ivRotate = null;

        // Listeners are removed through the saved view references, since the fragment's fields
        // were already nulled above.
        viewArtWeekTextYear.setOnClickListener(null);
        viewArtWeekTextYear = null;
        viewBtnWeekMonth.setOnClickListener(null);
        viewBtnWeekMonth = null;
        viewBtnArtWeekLeftShare.setOnClickListener(null);
        viewBtnArtWeekLeftShare = null;
        viewIvRotate.setOnClickListener(null);
        viewIvRotate = null;
    }
}
