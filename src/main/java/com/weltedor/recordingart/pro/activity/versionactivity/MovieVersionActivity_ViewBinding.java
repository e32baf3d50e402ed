/*
 * Connects MovieVersionActivity's two annotated view fields and its back-button handler to views
 * found in a view tree. unbind undoes all of it. The one-argument constructor searches the
 * activity's whole decor view. unbind may run only once; after it, the target's fields are null
 * and the back button has no listener.
 */
package com.weltedor.recordingart.pro.activity.versionactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class MovieVersionActivity_ViewBinding implements Unbinder {
  private MovieVersionActivity target;

  /**
   * Kept here, not on the activity, because the back button has no field there. It is needed only
   * so that unbind can remove its listener.
   */
  private View imageBackBtnView;

  @UiThread
  public MovieVersionActivity_ViewBinding(MovieVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieVersionActivity_ViewBinding(final MovieVersionActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerMovieVersion = Utils.findRequiredViewAsType(source, R.id.recycler_movie_version, "field 'recyclerMovieVersion'", RecyclerView.class);
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    // findRequiredView throws if the id is missing from source. The description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "method 'onViewClicked'");
    imageBackBtnView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly. A fast
    // double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieVersionActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMovieVersion = null;
    target.heardText = null;

    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
  }
}
