/*
 * Binds the views of the show plan list activity to the activity's fields and routes clicks on
 * five of them to its single onClick method. The constructor does every lookup at once: each view
 * is found by id in the source hierarchy, cast to the field's type and stored on the target. The
 * clickable views are also kept here so their listeners can be detached later. unbind reverses
 * this by clearing the target's fields and the listeners, and it may run only once.
 */
package com.weltedor.recordingart.pro.activity.showactivity.showplanlist;

import android.support.v7.widget.RecyclerView;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("ALL")
public class ArtShowPLanListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private ArtShowPLanListActivity target;

    /**
     * The clickable views are kept here as well as on the target, because unbind nulls the
     * target's fields before it detaches the listeners.
     */
    private View imageBackBtnView;
    private View btnTitleBarRightView;
    private View btnTitleBarRight1View;
    private View verticalTagView;
    private View rtYearView;

    public ArtShowPLanListActivity_ViewBinding(ArtShowPLanListActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's
        // content hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ArtShowPLanListActivity_ViewBinding(final ArtShowPLanListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in source; the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
        target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
        imageBackBtnView = view;
        // Butter Knife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views share target.onClick, which has to tell them apart by
                // the clicked view.
                target.onClick(clickedView);
            }
        });
        // Views with no click handler are found and cast in one step with findRequiredViewAsType.
        target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
        target.rvMoviePlanList = Utils.findRequiredViewAsType(source, R.id.rv_movie_plan_list, "field 'rvMoviePlanList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_title_bar_right, "field 'btnTitleBarRight' and method 'onClick'");
        target.btnTitleBarRight = Utils.castView(view, R.id.btn_title_bar_right, "field 'btnTitleBarRight'", ImageView.class);
        btnTitleBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1' and method 'onClick'");
        target.btnTitleBarRight1 = Utils.castView(view, R.id.btn_title_bar_right1, "field 'btnTitleBarRight1'", ImageView.class);
        btnTitleBarRight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RelativeLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vertical_tag, "field 'verticalTag' and method 'onClick'");
        target.verticalTag = Utils.castView(view, R.id.vertical_tag, "field 'verticalTag'", ImageView.class);
        verticalTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_year, "field 'rtYear' and method 'onClick'");
        // rtYear is bound as a RelativeLayout, not an ImageView; if the layout's view has another
        // type, the cast throws during construction.
        target.rtYear = Utils.castView(view, R.id.rt_year, "field 'rtYear'", RelativeLayout.class);
        rtYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvHeaderYear = Utils.findRequiredViewAsType(source, R.id.tv_header_year, "field 'tvHeaderYear'", TextView.class);
    }

    @Override
    public void unbind() {
        ArtShowPLanListActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBackBtn = null;
        target.heardText = null;
        target.rvMoviePlanList = null;
        target.refresh = null;
        target.btnTitleBarRight = null;
        target.btnTitleBarRight1 = null;
        target.rvEmpty = null;
        target.magicIndicator = null;
        target.llIndicator = null;
        target.verticalTag = null;
        target.rtYear = null;
        target.tvHeaderYear = null;

        // Each listener is detached from the stored view and then the reference is dropped, so the
        // views no longer call into the activity.
        imageBackBtnView.setOnClickListener(null);
        imageBackBtnView = null;
        btnTitleBarRightView.setOnClickListener(null);
        btnTitleBarRightView = null;
        btnTitleBarRight1View.setOnClickListener(null);
        btnTitleBarRight1View = null;
        verticalTagView.setOnClickListener(null);
        verticalTagView = null;
        rtYearView.setOnClickListener(null);
        rtYearView = null;
    }
}
