/*
 * Connects UserEntityFragment to its layout. The constructor looks up the recycler and the refresh
 * layout by id in the root view and stores them in the fragment's fields, and unbind clears those
 * fields.
 */
package com.weltedor.recordingart.pro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class UserEntityFragment_ViewBinding implements Unbinder {
    private UserEntityFragment target;

    public UserEntityFragment_ViewBinding(UserEntityFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, so the layout must contain
        // both views.
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserEntityFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchRecyclerView = null;
        target.refreshLayout = null;
    }
}
