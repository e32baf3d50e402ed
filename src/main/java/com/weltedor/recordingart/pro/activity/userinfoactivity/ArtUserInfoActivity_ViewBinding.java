/*
 * Connects an ArtUserInfoActivity to the views of its layout using the Butterknife helpers. The
 * constructor looks up twelve views by id under a root view, checks each one's type, and stores it
 * in a field of the activity. Five of those views also get a click listener that forwards to the
 * activity's single onViewClicked method. Those five views are also kept in this object, so that
 * unbind can detach their listeners after it has cleared the activity's fields. unbind may run
 * only once per binding.
 */
package com.weltedor.recordingart.pro.activity.userinfoactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class ArtUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to reject a second call.
   */
  private ArtUserInfoActivity target;

  /**
   * These five fields hold the clickable views, so that unbind can still reach them after the
   * activity's own fields are set to null.
   */
  private View imageBackBtnView;
  private View relativeIconPostView;
  private View artUserInfoSexRelativeView;
  private View btnUserInfoCommitView;
  private View btnArtUserInfoSelectCityView;

  public ArtUserInfoActivity_ViewBinding(ArtUserInfoActivity target) {
    // Uses the window's decor view as the root, so this constructor only works after the activity
    // has set its content view; until then the required ids cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public ArtUserInfoActivity_ViewBinding(final ArtUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception thrown when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onViewClicked'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    imageBackBtnView = view;
    // The debouncing listener ignores quick repeat taps, and every forwarded click reaches the
    // same onViewClicked, so the activity has to tell the sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and nothing is kept for them
    // beyond the activity's field.
    target.headText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'headText'", TextView.class);
    target.userInfoIconLogo = Utils.findRequiredViewAsType(source, R.id.user_info_icon_logo, "field 'userInfoIconLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_icon_post, "field 'relativeIconPost' and method 'onViewClicked'");
    target.relativeIconPost = Utils.castView(view, R.id.relative_icon_post, "field 'relativeIconPost'", LinearLayout.class);
    relativeIconPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserInfoNickname = Utils.findRequiredViewAsType(source, R.id.et_user_info_nickname, "field 'etUserInfoNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.art_user_info_sex_relative, "field 'artUserInfoSexRelative' and method 'onViewClicked'");
    target.artUserInfoSexRelative = Utils.castView(view, R.id.art_user_info_sex_relative, "field 'artUserInfoSexRelative'", RelativeLayout.class);
    artUserInfoSexRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUserInfoGroupNickname = Utils.findRequiredViewAsType(source, R.id.et_user_info_group_nickname, "field 'etUserInfoGroupNickname'", EditText.class);
    target.tvUserInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'tvUserInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_info_commit, "field 'btnUserInfoCommit' and method 'onViewClicked'");
    target.btnUserInfoCommit = Utils.castView(view, R.id.btn_user_info_commit, "field 'btnUserInfoCommit'", TextView.class);
    btnUserInfoCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvUserInfoGroupHead = Utils.findRequiredViewAsType(source, R.id.rv_user_info_group_head, "field 'rvUserInfoGroupHead'", RecyclerView.class);
    // The field and id spelling "swith" must match the activity field and the layout id exactly,
    // so renaming one side alone breaks the binding.
    target.swithUserInfoIsRandom = Utils.findRequiredViewAsType(source, R.id.swith_user_info_isRandom, "field 'swithUserInfoIsRandom'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_art_user_info_select_city, "field 'btnArtUserInfoSelectCity' and method 'onViewClicked'");
    target.btnArtUserInfoSelectCity = Utils.castView(view, R.id.btn_art_user_info_select_city, "field 'btnArtUserInfoSelectCity'", TextView.class);
    btnArtUserInfoSelectCityView = view;
    // The last of the five click routes; adding another clickable view here also needs a matching
    // field and cleanup step in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ArtUserInfoActivity target = this.target;
    // A second unbind, or one after the binding was already cleared, fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so that even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    target.imageBackBtn = null;
    target.headText = null;
    target.userInfoIconLogo = null;
    target.relativeIconPost = null;
    target.etUserInfoNickname = null;
    target.artUserInfoSexRelative = null;
    target.etUserInfoGroupNickname = null;
    target.tvUserInfoSex = null;
    target.btnUserInfoCommit = null;
    target.rvUserInfoGroupHead = null;
    target.swithUserInfoIsRandom = null;
    target.btnArtUserInfoSelectCity = null;

    // Detaching each listener drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    imageBackBtnView.setOnClickListener(null);
    imageBackBtnView = null;
    relativeIconPostView.setOnClickListener(null);
    relativeIconPostView = null;
    artUserInfoSexRelativeView.setOnClickListener(null);
    artUserInfoSexRelativeView = null;
    btnUserInfoCommitView.setOnClickListener(null);
    btnUserInfoCommitView = null;
    btnArtUserInfoSelectCityView.setOnClickListener(null);
    btnArtUserInfoSelectCityView = null;
  }
}
