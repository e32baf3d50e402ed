/*
 * Binds the five views of MineFocusAdapter.ViewHolder by id: the ivItemWithHead image and the
 * tvItemWithName, tvItemWithYear, tvItemWithWith and tvItemWithRelation text views. Each one must
 * exist and match its declared type. unbind() sets all five fields and the holder reference to
 * null, and a second call throws IllegalStateException.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MineFocusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MineFocusAdapter.ViewHolder target;

    public MineFocusAdapter$ViewHolder_ViewBinding(MineFocusAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description goes into the exception message when the id is missing or
        // the view has a different type.
        target.ivItemWithHead = Utils.findRequiredViewAsType(source, R.id.iv_item_with_head, "field 'ivItemWithHead'", ImageView.class);
        target.tvItemWithName = Utils.findRequiredViewAsType(source, R.id.tv_item_with_name, "field 'tvItemWithName'", TextView.class);
        target.tvItemWithYear = Utils.findRequiredViewAsType(source, R.id.tv_item_with_year, "field 'tvItemWithYear'", TextView.class);
        target.tvItemWithWith = Utils.findRequiredViewAsType(source, R.id.tv_item_with_with, "field 'tvItemWithWith'", TextView.class);
        target.tvItemWithRelation = Utils.findRequiredViewAsType(source, R.id.tv_item_with_relation, "field 'tvItemWithRelation'", TextView.class);
    }

    @Override
    public void unbind() {
        MineFocusAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemWithHead = null;
        target.tvItemWithName = null;
        target.tvItemWithYear = null;
        target.tvItemWithWith = null;
        target.tvItemWithRelation = null;
    }
}
