/*
 * Connects the six view fields of ArtDayListAdapter.ViewHolder1 to views inside one item_tuijie1
 * row, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by name and calls its constructor with the holder and the row view.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtDayListAdapter$ViewHolder1_ViewBinding implements Unbinder
{
    private ArtDayListAdapter.ViewHolder1 target;

    public ArtDayListAdapter$ViewHolder1_ViewBinding(ArtDayListAdapter.ViewHolder1 target, View source)
    {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // row or the view has another type, so the layout must contain all six ids.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_article_pic, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type, "field 'tvType'", TextView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_item_article_type_second, "field 'tvStyle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_article_time, "field 'tvTime'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        ArtDayListAdapter.ViewHolder1 target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields, so a second unbind call hits the check
        // above and throws instead of running again.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvType = null;
        target.tvStyle = null;
        target.tvTime = null;
        target.llContent = null;
    }
}
