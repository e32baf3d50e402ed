/*
 * Binds the search screen's six views from its layout into the activity's fields, and clears them
 * again on unbind. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * fails straight away if an id is missing or the view has the wrong type, so a layout change that
 * drops or retypes one of these ids breaks the screen at bind time.
 */
package com.weltedor.recordingart.pro.activity.mainsearch;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainSearchActivity_ViewBinding implements Unbinder {
  private MainSearchActivity target;

  public MainSearchActivity_ViewBinding(MainSearchActivity target) {
    // With no root view given, the lookup searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainSearchActivity_ViewBinding(MainSearchActivity target, View source) {
    this.target = target;

    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'editTextSearch'", EditText.class);
    target.imageEditDeleteBtn = Utils.findRequiredViewAsType(source, R.id.image_edit_delete_btn, "field 'imageEditDeleteBtn'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.btn_title_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainSearchActivity target = this.target;
    // Unbinding is allowed only once: target is cleared first, so a second call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.imageEditDeleteBtn = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.llMain = null;
    target.ivBack = null;
  }
}
