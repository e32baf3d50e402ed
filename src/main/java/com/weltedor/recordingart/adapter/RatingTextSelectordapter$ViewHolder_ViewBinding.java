/*
 * Looks up five views of a vote option row by id, stores them in the holder's fields, and clears
 * them again on unbind. The constructor must run before any field is read. unbind succeeds only
 * once per instance.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class RatingTextSelectordapter$ViewHolder_ViewBinding implements Unbinder {
    private RatingTextSelectordapter.ViewHolder target;

    /**
     * Each lookup throws, with the quoted field name in the message, when the id is absent from
     * source or its view is not of the given class. The layout and the holder's field types must
     * agree, or row creation fails here.
     */
    public RatingTextSelectordapter$ViewHolder_ViewBinding(RatingTextSelectordapter.ViewHolder target, View source) {
        this.target = target;

        target.progressRatingOptions = Utils.findRequiredViewAsType(source, R.id.progress_rating_options, "field 'progressRatingOptions'", ProgressBar.class);
        target.ivItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_rating_selector, "field 'ivItemRatingSelector'", ImageView.class);
        target.tvItemRatingTextOptions = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options, "field 'tvItemRatingTextOptions'", TextView.class);
        target.btnItemRatingSelector = Utils.findRequiredViewAsType(source, R.id.btn_item_rating_selector, "field 'btnItemRatingSelector'", LinearLayout.class);
        target.tvItemRatingTextOptionsNum = Utils.findRequiredViewAsType(source, R.id.tv_item_rating_text_options_num, "field 'tvItemRatingTextOptionsNum'", TextView.class);
    }

    @Override
    public void unbind() {
        RatingTextSelectordapter.ViewHolder target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.progressRatingOptions = null;
        target.ivItemRatingSelector = null;
        target.tvItemRatingTextOptions = null;
        target.btnItemRatingSelector = null;
        target.tvItemRatingTextOptionsNum = null;
    }
}
