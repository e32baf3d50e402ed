/*
 * Connects ArtAddressActivity's three @BindView fields to their views through ButterKnife and
 * clears them on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root. findRequiredViewAsType throws if an id is missing or
 * the view has another type, so the layout ids must match the fields.
 */
package com.weltedor.recordingart.pro.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.radish.baselibrary.view.MultipleTextViewGroup;
import com.weltedor.recordingart.R;

public class ArtAddressActivity_ViewBinding implements Unbinder {
  private ArtAddressActivity target;

  @UiThread
  public ArtAddressActivity_ViewBinding(ArtAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtAddressActivity_ViewBinding(ArtAddressActivity target, View source) {
    this.target = target;

    target.artActivityAddressRecycler = Utils.findRequiredViewAsType(source, R.id.art_activity_address_recycler, "field 'artActivityAddressRecycler'", RecyclerView.class);
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MultipleTextViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtAddressActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artActivityAddressRecycler = null;
    target.heardText = null;
    target.recyclerView = null;
  }
}
