/*
 * Binds the activity's views with ButterKnife. The constructor looks up the recycler, edit text
 * and tips row by id into the activity's fields. It also attaches click listeners to the back
 * image and the submit button, and both forward to onViewClicked. unbind reverses this and may be
 * called once.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtAddMovieWithActivity_ViewBinding implements Unbinder {
  private ArtAddMovieWithActivity target;

  private View view7f090236;

  private View view7f0900ff;

  public ArtAddMovieWithActivity_ViewBinding(ArtAddMovieWithActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ArtAddMovieWithActivity_ViewBinding(final ArtAddMovieWithActivity target, View source) {
    this.target = target;

    View view;
    target.artAddMovieWithRecycler = Utils.findRequiredViewAsType(source, R.id.art_add_movie_with_recycler, "field 'artAddMovieWithRecycler'", RecyclerView.class);
    target.editTextArtAddMovieWith = Utils.findRequiredViewAsType(source, R.id.edit_text_art_add_movie_with, "field 'editTextArtAddMovieWith'", EditText.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_art_movie_with, "method 'onViewClicked'");
    view7f090236 = view;
    // The debouncing listener filters repeated clicks before passing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f0900ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArtAddMovieWithActivity target = this.target;
    // Nulling target first makes a second unbind fail fast with this exception instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artAddMovieWithRecycler = null;
    target.editTextArtAddMovieWith = null;
    target.llTips = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // activity.
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
