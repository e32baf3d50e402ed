/*
 * Binds Type2Activity's view fields to layout views by id and wires a click on the relative_show
 * view to onViewClicked. The constructor fills every field and fails if a required view is missing
 * or has the wrong type. unbind clears the fields and removes the click listener, and it may run
 * only once.
 */
package com.weltedor.recordingart.pro.activity.movielabelactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;

public class Type2Activity_ViewBinding implements Unbinder {
  private Type2Activity target;

  private View relativeShowView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public Type2Activity_ViewBinding(Type2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Type2Activity_ViewBinding(final Type2Activity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // text names the field so the error points to it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.label_movie_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One view serves as both the relativeShow field and the click source for onViewClicked, so it
    // is kept in relativeShowView for unbind.
    view = Utils.findRequiredView(source, R.id.relative_show, "field 'relativeShow' and method 'onViewClicked'");
    target.relativeShow = Utils.castView(view, R.id.relative_show, "field 'relativeShow'", RelativeLayout.class);
    relativeShowView = view;
    // The debouncing listener ignores quick repeat clicks, so the label screen is not opened twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // et1 to et9 are also reached by resource name in loadBackData; binding them here makes a
    // missing id fail when the screen is created.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", TextView.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'et3'", TextView.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'et4'", TextView.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et5, "field 'et5'", TextView.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et6, "field 'et6'", TextView.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et7, "field 'et7'", TextView.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et8, "field 'et8'", TextView.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et9, "field 'et9'", TextView.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et10, "field 'et10'", TextView.class);
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et11, "field 'et11'", TextView.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et12, "field 'et12'", TextView.class);
    target.et13 = Utils.findRequiredViewAsType(source, R.id.et13, "field 'et13'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.llSports = Utils.findRequiredViewAsType(source, R.id.ll_sports, "field 'llSports'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.llShow1 = Utils.findRequiredViewAsType(source, R.id.ll_show1, "field 'llShow1'", LinearLayout.class);
    target.llShow1_2 = Utils.findRequiredViewAsType(source, R.id.ll_show1_2, "field 'llShow1_2'", LinearLayout.class);
    target.llGame = Utils.findRequiredViewAsType(source, R.id.ll_game, "field 'llGame'", LinearLayout.class);
    // Only rb1 and rb2 are bound; the other game tabs are handled by id through rg.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    Type2Activity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeShow = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.et9 = null;
    target.et10 = null;
    target.et11 = null;
    target.et12 = null;
    target.et13 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.llSports = null;
    target.llScore = null;
    target.llShow = null;
    target.llShow1 = null;
    target.llShow1_2 = null;
    target.llGame = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;

    // Removes the click listener so the view no longer calls into the activity after unbinding.
    relativeShowView.setOnClickListener(null);
    relativeShowView = null;
  }
}
