/*
 * Connects MainSearchFragment's list and refresh layout to the views with ids recyclerView and
 * refreshLayout in the given root, and clears them again on unbind.
 */
package com.weltedor.recordingart.pro.fragment.searchfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class MainSearchFragment_ViewBinding implements Unbinder {
    private MainSearchFragment target;

    public MainSearchFragment_ViewBinding(MainSearchFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MainSearchFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchRecyclerView = null;
        target.refreshLayout = null;
    }
}
