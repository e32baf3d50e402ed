/*
 * Binds and unbinds the two views of LinearAdapter.ViewHolder. The constructor looks up the text
 * view and the round image button by id and fails if either is absent or of the wrong type.
 * unbind() clears both fields and the stored holder.
 */
package com.weltedor.recordingart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class LinearAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LinearAdapter.ViewHolder target;

    public LinearAdapter$ViewHolder_ViewBinding(LinearAdapter.ViewHolder target, View source) {
        this.target = target;

        target.artHomeRecyclerLinearText = Utils.findRequiredViewAsType(source, R.id.art_home_recycler_linear_text, "field 'artHomeRecyclerLinearText'", TextView.class);
        target.btnHomeJoinGroupRound = Utils.findRequiredViewAsType(source, R.id.btn_home_join_group_round, "field 'btnHomeJoinGroupRound'", ImageView.class);
    }

    @Override
    public void unbind() {
        LinearAdapter.ViewHolder target = this.target;
        // A second unbind fails fast, because the first one set the holder reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.artHomeRecyclerLinearText = null;
        target.btnHomeJoinGroupRound = null;
    }
}
