/*
 * Connects an ArtAddMovieActivity to its layout with ButterKnife. The constructor finds each view
 * by resource id and stores most of them in the activity's fields. It also attaches a debouncing
 * click listener to seventeen views, and each listener forwards to the activity's onViewClicked.
 * Views that only carry a click handler are held in this object's own fields, because the activity
 * has no field for them. unbind reverses all of this once, clearing the activity's fields and
 * detaching every listener; a second call throws.
 */
package com.weltedor.recordingart.pro.activity.artaddmovieactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class ArtAddMovieActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it before doing anything else, so the
   * check there catches a repeated call.
   */
  private ArtAddMovieActivity target;

  /**
   * Each of these seventeen fields holds a view that got a click listener, so unbind can detach
   * it. Six of them are never stored on the activity and are reachable only here: the views for
   * linear_layout_tag10, relative_form, btn_submit, add_movie_seat_linear, add_movie_with_linear
   * and linear_layout_address.
   */
  private View backBtnView;
  private View relativeLayoutVersionView;
  private View relativeLayoutLabelView;
  private View relativeLayoutCategoryView;
  private View relativeLayoutVisibleView;
  private View relativeLayoutEpisodesView;
  private View etScoreView;
  private View addItemMovieView;
  private View addMovieTimeLinearView;
  private View artMovieDateLinearView;
  private View llLocationView;
  private View linearLayoutTag10View;
  private View relativeFormView;
  private View btnSubmitView;
  private View addMovieSeatLinearView;
  private View addMovieWithLinearView;
  private View linearLayoutAddressView;

  public ArtAddMovieActivity_ViewBinding(ArtAddMovieActivity target) {
    // Searches the window's decor view. It works only after the activity has set its content view;
    // before that, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first failure. A missing id makes findRequiredView
   * throw, and a view of the wrong class makes castView throw, each with the description string
   * that names the field or method. A layout change that drops or retypes one of these ids
   * therefore fails here, at bind time, rather than later as a null field.
   */
  public ArtAddMovieActivity_ViewBinding(final ArtAddMovieActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for every clickable view. It holds the view just found before that
    // view is cast into the activity and kept for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.image_btn_add_movie_back, "field 'imageBtnAddMovie' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. The same View object is then kept,
    // untyped, in backBtnView for unbind.
    target.imageBtnAddMovie = Utils.castView(view, R.id.image_btn_add_movie_back, "field 'imageBtnAddMovie'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap does not run onViewClicked twice. The clicked view is
    // passed along so the one shared handler can tell which of the seventeen sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_version, "field 'relativeLayoutVersion' and method 'onViewClicked'");
    target.relativeLayoutVersion = Utils.castView(view, R.id.relative_layout_version, "field 'relativeLayoutVersion'", RelativeLayout.class);
    relativeLayoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_label, "field 'relativeLayoutLabel' and method 'onViewClicked'");
    target.relativeLayoutLabel = Utils.castView(view, R.id.relative_layout_label, "field 'relativeLayoutLabel'", RelativeLayout.class);
    relativeLayoutLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_category, "field 'relativeLayoutCategory' and method 'onViewClicked'");
    target.relativeLayoutCategory = Utils.castView(view, R.id.relative_layout_category, "field 'relativeLayoutCategory'", RelativeLayout.class);
    relativeLayoutCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visible, "field 'relativeLayoutVisible' and method 'onViewClicked'");
    target.relativeLayoutVisible = Utils.castView(view, R.id.rl_visible, "field 'relativeLayoutVisible'", RelativeLayout.class);
    relativeLayoutVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_layout_episodes, "field 'relativeLayoutEpisodes' and method 'onViewClicked'");
    target.relativeLayoutEpisodes = Utils.castView(view, R.id.relative_layout_episodes, "field 'relativeLayoutEpisodes'", RelativeLayout.class);
    relativeLayoutEpisodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that get no
    // listener. These views are stored only on the activity; unbind nulls them but has no listener
    // to detach.
    target.linearBottomShow = Utils.findRequiredViewAsType(source, R.id.linear_bottom_show, "field 'linearBottomShow'", LinearLayout.class);
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
    target.editTextAddMovieName = Utils.findRequiredViewAsType(source, R.id.edit_text_add_movie_name, "field 'editTextAddMovieName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_score, "field 'etScore' and method 'onViewClicked'");
    // The cast is to TextView, so any TextView subclass, EditText included, passes for et_score.
    // The view also gets a click listener.
    target.etScore = Utils.castView(view, R.id.et_score, "field 'etScore'", TextView.class);
    etScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.recycler_name_add_movie = Utils.findRequiredViewAsType(source, R.id.recycler_name_add_movie, "field 'recycler_name_add_movie'", RecyclerView.class);
    // view_linear is kept as a plain View, so no type check runs on it.
    target.view_linear = Utils.findRequiredView(source, R.id.view_linear, "field 'view_linear'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_item_movie, "field 'add_item_movie' and method 'onViewClicked'");
    target.add_item_movie = Utils.castView(view, R.id.add_item_movie, "field 'add_item_movie'", TextView.class);
    addItemMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTag0 = Utils.findRequiredViewAsType(source, R.id.tv_tag0, "field 'tvTag0'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tvTag6'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tvTag5'", TextView.class);
    target.tvTag11 = Utils.findRequiredViewAsType(source, R.id.tv_tag11, "field 'tvTag11'", TextView.class);
    target.tvTag9 = Utils.findRequiredViewAsType(source, R.id.tv_tag9, "field 'tvTag9'", TextView.class);
    target.tvTag10 = Utils.findRequiredViewAsType(source, R.id.tv_tag10, "field 'tvTag10'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addMovieAddTimeEdit = Utils.findRequiredViewAsType(source, R.id.add_movie_add_time_edit, "field 'addMovieAddTimeEdit'", TextView.class);
    target.addMovieWithEdit = Utils.findRequiredViewAsType(source, R.id.add_movie_with_edit, "field 'addMovieWithEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_movie_time_linear, "field 'addMovieTimeLinear' and method 'onViewClicked'");
    target.addMovieTimeLinear = Utils.castView(view, R.id.add_movie_time_linear, "field 'addMovieTimeLinear'", LinearLayout.class);
    addMovieTimeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.artMovieDateEdit = Utils.findRequiredViewAsType(source, R.id.art_movie_date_edit, "field 'artMovieDateEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.art_movie_date_linear, "field 'artMovieDateLinear' and method 'onViewClicked'");
    target.artMovieDateLinear = Utils.castView(view, R.id.art_movie_date_linear, "field 'artMovieDateLinear'", LinearLayout.class);
    artMovieDateLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addMovieSeatEdit = Utils.findRequiredViewAsType(source, R.id.add_movie_seat_edit, "field 'addMovieSeatEdit'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.art_add_movie_image = Utils.findRequiredViewAsType(source, R.id.art_add_movie_image, "field 'art_add_movie_image'", ImageView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.llShowAddition = Utils.findRequiredViewAsType(source, R.id.ll_show_addition, "field 'llShowAddition'", LinearLayout.class);
    target.etTagLineUp = Utils.findRequiredViewAsType(source, R.id.et_tag_line_up, "field 'etTagLineUp'", EditText.class);
    target.etTagGuest = Utils.findRequiredViewAsType(source, R.id.et_tag_guest, "field 'etTagGuest'", EditText.class);
    target.etTagDirector = Utils.findRequiredViewAsType(source, R.id.et_tag_director, "field 'etTagDirector'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.relative_layout_location, "field 'llLocation'", RelativeLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLocation is read from the tv_tag7 id, not from an id matching its field name. Renaming
    // either side must keep this pairing.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_tag7, "field 'tvLocation'", TextView.class);
    // From here on, views are bound for the click only. The description names just the method, and
    // nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.linear_layout_tag10, "method 'onViewClicked'");
    linearLayoutTag10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_form, "method 'onViewClicked'");
    relativeFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_movie_seat_linear, "method 'onViewClicked'");
    addMovieSeatLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_movie_with_linear, "method 'onViewClicked'");
    addMovieWithLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener attached. After this line, every one of the seventeen listener fields is
    // non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.linear_layout_address, "method 'onViewClicked'");
    linearLayoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArtAddMovieActivity target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so the activity no longer keeps the view tree
    // reachable.
    target.imageBtnAddMovie = null;
    target.relativeLayoutVersion = null;
    target.relativeLayoutLabel = null;
    target.relativeLayoutCategory = null;
    target.relativeLayoutVisible = null;
    target.relativeLayoutEpisodes = null;
    target.linearBottomShow = null;
    target.llItems = null;
    target.editTextAddMovieName = null;
    target.etScore = null;
    target.etComment = null;
    target.recycler_name_add_movie = null;
    target.view_linear = null;
    target.refreshLayout = null;
    target.add_item_movie = null;
    target.tvTag0 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag6 = null;
    target.tv3 = null;
    target.tv = null;
    target.tv1 = null;
    target.tvTag5 = null;
    target.tvTag11 = null;
    target.tvTag9 = null;
    target.tvTag10 = null;
    target.tv10 = null;
    target.tvTitle = null;
    target.addMovieAddTimeEdit = null;
    target.addMovieWithEdit = null;
    target.addMovieTimeLinear = null;
    target.artMovieDateEdit = null;
    target.artMovieDateLinear = null;
    target.addMovieSeatEdit = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.art_add_movie_image = null;
    target.llStar = null;
    target.llShowAddition = null;
    target.etTagLineUp = null;
    target.etTagGuest = null;
    target.etTagDirector = null;
    target.llLocation = null;
    target.tvLocation = null;

    // Each listener captures the activity, so setting it to null removes the view-to-activity
    // reference. After this, the views no longer call onViewClicked.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    relativeLayoutVersionView.setOnClickListener(null);
    relativeLayoutVersionView = null;
    relativeLayoutLabelView.setOnClickListener(null);
    relativeLayoutLabelView = null;
    relativeLayoutCategoryView.setOnClickListener(null);
    relativeLayoutCategoryView = null;
    relativeLayoutVisibleView.setOnClickListener(null);
    relativeLayoutVisibleView = null;
    relativeLayoutEpisodesView.setOnClickListener(null);
    relativeLayoutEpisodesView = null;
    etScoreView.setOnClickListener(null);
    etScoreView = null;
    addItemMovieView.setOnClickListener(null);
    addItemMovieView = null;
    addMovieTimeLinearView.setOnClickListener(null);
    addMovieTimeLinearView = null;
    artMovieDateLinearView.setOnClickListener(null);
    artMovieDateLinearView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    linearLayoutTag10View.setOnClickListener(null);
    linearLayoutTag10View = null;
    relativeFormView.setOnClickListener(null);
    relativeFormView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    addMovieSeatLinearView.setOnClickListener(null);
    addMovieSeatLinearView = null;
    addMovieWithLinearView.setOnClickListener(null);
    addMovieWithLinearView = null;
    linearLayoutAddressView.setOnClickListener(null);
    linearLayoutAddressView = null;
  }
}
