/*
 * Generated ButterKnife binding for CustomAddressFilterDialog. It looks up the two RecyclerViews
 * by id in a source view and writes them into the dialog's package-visible fields. unbind nulls
 * those fields and may run only once.
 */
package com.weltedor.recordingart.custom;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class CustomAddressFilterDialog_ViewBinding implements Unbinder {
    private CustomAddressFilterDialog target;

    @UiThread
    public CustomAddressFilterDialog_ViewBinding(CustomAddressFilterDialog target) {
        // The dialog is itself a View, so it serves as both the target and the view searched for
        // ids.
        this(target, target);
    }

    @UiThread
    public CustomAddressFilterDialog_ViewBinding(CustomAddressFilterDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView. The quoted field text
        // appears in that error message.
        target.rvAddressFilterLeft = Utils.findRequiredViewAsType(source, R.id.rv_address_filter_left, "field 'rvAddressFilterLeft'", RecyclerView.class);
        target.rvAddressFilterRight = Utils.findRequiredViewAsType(source, R.id.rv_address_filter_right, "field 'rvAddressFilterRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomAddressFilterDialog target = this.target;
        // A second unbind fails, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddressFilterLeft = null;
        target.rvAddressFilterRight = null;
    }
}
