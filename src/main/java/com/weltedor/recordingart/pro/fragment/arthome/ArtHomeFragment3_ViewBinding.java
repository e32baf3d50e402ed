/*
 * Connects the fragment's layout to its fields with Butter Knife. The constructor looks up each
 * required view in source by ID, casts it into the matching target field, and sends clicks on the
 * search area, the profile icon and the add image to target.click. The clickable views are also
 * kept here, so unbind can later null the fragment's fields and detach those listeners. unbind
 * must follow construction and may run only once.
 */
package com.weltedor.recordingart.pro.fragment.arthome;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArtHomeFragment3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ArtHomeFragment3 target;

    /**
     * Kept only so unbind can remove the listener, since art_add_img has no fragment field to
     * reach it through.
     */
    private View rtSearchView;
    private View mineInfoImageIconView;
    private View artAddImgView;

    public ArtHomeFragment3_ViewBinding(ArtHomeFragment3 target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // Throws if the layout lacks this ID; the quoted text only names the field and method in
        // that error message.
        View rtSearchButton = Utils.findRequiredView(source, R.id.rt_search, "field 'rtSearch' and method 'click'");
        target.rtSearch = Utils.castView(rtSearchButton, R.id.rt_search, "field 'rtSearch'", RelativeLayout.class);
        rtSearchView = rtSearchButton;
        // The debouncing listener drops a click that follows another too quickly, so one double
        // tap does not call target.click twice.
        rtSearchButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        View mineInfoImageIconButton = Utils.findRequiredView(source, R.id.mine_info_image_icon, "field 'mine_info_image_icon' and method 'click'");
        target.mine_info_image_icon = Utils.castView(mineInfoImageIconButton, R.id.mine_info_image_icon, "field 'mine_info_image_icon'", ImageView.class);
        mineInfoImageIconView = mineInfoImageIconButton;
        mineInfoImageIconButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        // Bound for its click only: no fragment field receives this view.
        View artAddImgButton = Utils.findRequiredView(source, R.id.art_add_img, "method 'click'");
        artAddImgView = artAddImgButton;
        artAddImgButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ArtHomeFragment3 target = this.target;
        // Clearing target first makes any later unbind fail here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewpager = null;
        target.rtSearch = null;
        target.mine_info_image_icon = null;

        rtSearchView.setOnClickListener(null);
        rtSearchView = null;
        mineInfoImageIconView.setOnClickListener(null);
        mineInfoImageIconView = null;
        artAddImgView.setOnClickListener(null);
        artAddImgView = null;
    }
}
