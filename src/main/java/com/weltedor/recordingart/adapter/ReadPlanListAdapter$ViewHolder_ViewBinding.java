/*
 * Binds a plan group row's two date labels and its nested list into the holder, and clears them on
 * unbind, which throws if called again.
 */
package com.weltedor.recordingart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ReadPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReadPlanListAdapter.ViewHolder target;

    /**
     * Each lookup throws when its id is missing from source or has the wrong type.
     * rvItemMoviePlanListDetail must be a RecyclerView, since the adapter sets a child adapter on
     * it.
     */
    public ReadPlanListAdapter$ViewHolder_ViewBinding(ReadPlanListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemMoviePlanListYear = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_year, "field 'tvItemMoviePlanListYear'", TextView.class);
        target.tvItemMoviePlanListTime = Utils.findRequiredViewAsType(source, R.id.tv_item_movie_plan_list_time, "field 'tvItemMoviePlanListTime'", TextView.class);
        target.rvItemMoviePlanListDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_movie_plan_list_detail, "field 'rvItemMoviePlanListDetail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReadPlanListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the labels and the nested list.
        target.tvItemMoviePlanListYear = null;
        target.tvItemMoviePlanListTime = null;
        target.rvItemMoviePlanListDetail = null;
    }
}
