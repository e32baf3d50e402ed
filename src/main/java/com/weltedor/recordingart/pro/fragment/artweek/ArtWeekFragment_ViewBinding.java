/*
 * Finds the landscape FrameLayout in source and stores it in the fragment's fragmentContainer
 * field; unbind clears that field and may run only once.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.weltedor.recordingart.R;

public class ArtWeekFragment_ViewBinding implements Unbinder {
  private ArtWeekFragment target;

  public ArtWeekFragment_ViewBinding(final ArtWeekFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the view is missing.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainerLand, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArtWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target makes any later unbind throw at the check above.
    this.target = null;

    target.fragmentContainer = null;
  }
}
