/*
 * Fills the view fields of a PostArticleImgAdapter.MyViewHolder from its inflated item view, and
 * clears them again later. The constructor resolves each listed id under the source view with
 * ButterKnife's Utils.findRequiredViewAsType, which fails when a view is missing or has another
 * type. unbind sets the same fields back to null. The holder is kept in target between the two
 * calls, so each binding can be unbound only once.
 */
package com.weltedor.recordingart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class PostArticleImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set in the constructor and nulled by unbind, which is how a
     * second unbind is detected.
     */
    private PostArticleImgAdapter.MyViewHolder target;

    /**
     * Runs when MyViewHolder's constructor calls ButterKnife.bind, with source being the row view.
     * The quoted field names appear only in the error raised when a lookup fails, so keep them in
     * step with the holder's fields when renaming.
     */
    public PostArticleImgAdapter$MyViewHolder_ViewBinding(PostArticleImgAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The view with id sdv goes into the field imageView, so the id and field names differ
        // here.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'imageView'", ImageView.class);
        target.tvArtWeekType = Utils.findRequiredViewAsType(source, R.id.tv_art_week_type, "field 'tvArtWeekType'", TextView.class);
        target.flArtWeekNormal = Utils.findRequiredViewAsType(source, R.id.fl_art_week_normal, "field 'flArtWeekNormal'", FrameLayout.class);
        target.ivArtWeekFiveData1 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data1, "field 'ivArtWeekFiveData1'", ImageView.class);
        target.tvArtWeekFiveDataLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label1, "field 'tvArtWeekFiveDataLabel1'", TextView.class);
        target.ivArtWeekFiveData2 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data2, "field 'ivArtWeekFiveData2'", ImageView.class);
        target.tvArtWeekFiveDataLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label2, "field 'tvArtWeekFiveDataLabel2'", TextView.class);
        target.llArtWeekFiveData1 = Utils.findRequiredViewAsType(source, R.id.ll_art_week_fiveData1, "field 'llArtWeekFiveData1'", LinearLayout.class);
        target.ivArtWeekFiveData3 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data3, "field 'ivArtWeekFiveData3'", ImageView.class);
        target.tvArtWeekFiveDataLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label3, "field 'tvArtWeekFiveDataLabel3'", TextView.class);
        target.ivArtWeekFiveData4 = Utils.findRequiredViewAsType(source, R.id.iv_art_week_five_data4, "field 'ivArtWeekFiveData4'", ImageView.class);
        target.tvArtWeekFiveDataLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_art_week_five_data_label4, "field 'tvArtWeekFiveDataLabel4'", TextView.class);
        target.llArtWeekFiveData2 = Utils.findRequiredViewAsType(source, R.id.ll_art_week_fiveData2, "field 'llArtWeekFiveData2'", LinearLayout.class);
        target.llArtWeek = Utils.findRequiredViewAsType(source, R.id.ll_art_week, "field 'llArtWeek'", LinearLayout.class);
        target.flArtWeekFive = Utils.findRequiredViewAsType(source, R.id.fl_art_week_five, "field 'flArtWeekFive'", FrameLayout.class);
        target.flArtWeekFive2 = Utils.findRequiredViewAsType(source, R.id.fl_art_week_five2, "field 'flArtWeekFive2'", FrameLayout.class);
        // Each of the three nested RecyclerViews must also exist in the layout, or binding fails
        // before the adapter can use them.
        target.rvWeekFiveData = Utils.findRequiredViewAsType(source, R.id.rv_week_five_data, "field 'rvWeekFiveData'", RecyclerView.class);
        target.llArtWeekOtherData = Utils.findRequiredViewAsType(source, R.id.ll_art_week_otherData, "field 'llArtWeekOtherData'", LinearLayout.class);
        target.rvWeekOtherData90 = Utils.findRequiredViewAsType(source, R.id.rv_week_other_data90, "field 'rvWeekOtherData90'", RecyclerView.class);
        target.rvWeekOtherData = Utils.findRequiredViewAsType(source, R.id.rv_week_other_data, "field 'rvWeekOtherData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local so the guard and the clearing below act on the same reference.
        PostArticleImgAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer keeps the holder alive, even if
        // the binding object is kept around.
        this.target = null;

        // After this, every view field of the holder is null, so code reading them after unbind
        // gets null rather than a view.
        target.imageView = null;
        target.tvArtWeekType = null;
        target.flArtWeekNormal = null;
        target.ivArtWeekFiveData1 = null;
        target.tvArtWeekFiveDataLabel1 = null;
        target.ivArtWeekFiveData2 = null;
        target.tvArtWeekFiveDataLabel2 = null;
        target.llArtWeekFiveData1 = null;
        target.ivArtWeekFiveData3 = null;
        target.tvArtWeekFiveDataLabel3 = null;
        target.ivArtWeekFiveData4 = null;
        target.tvArtWeekFiveDataLabel4 = null;
        target.llArtWeekFiveData2 = null;
        target.llArtWeek = null;
        target.flArtWeekFive = null;
        target.flArtWeekFive2 = null;
        target.rvWeekFiveData = null;
        target.llArtWeekOtherData = null;
        target.rvWeekOtherData90 = null;
        target.rvWeekOtherData = null;
    }
}
