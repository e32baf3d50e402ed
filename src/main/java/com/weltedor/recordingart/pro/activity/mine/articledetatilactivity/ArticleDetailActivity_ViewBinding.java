/*
 * Looks up every view the article-detail screen uses in a source view tree and stores each one in
 * the matching field of the activity. Construction fails if any id is missing or has the wrong
 * view type. Five image views (back, two share and two collect buttons) get a
 * DebouncingOnClickListener that forwards to target.onClick. The binder keeps those five views in
 * its own fields so that unbind can detach their listeners. unbind nulls the activity's fields and
 * may run only once, because a second call throws IllegalStateException.
 */
package com.weltedor.recordingart.pro.activity.mine.articledetatilactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private ArticleDetailActivity target;

  /**
   * These five fields keep the clickable views whose listeners unbind must remove, because the
   * activity's fields are nulled before the listeners are detached.
   */
  private View view2131296824;

  private View view2131296436;

  private View view2131296434;

  private View view2131296437;

  private View view2131296435;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.webArticleDetail = Utils.findRequiredViewAsType(source, R.id.web_article_detail, "field 'webArticleDetail'", WebView.class);
    target.ivArticleDetailMainPic = Utils.findRequiredViewAsType(source, R.id.iv_article_detail_main_pic, "field 'ivArticleDetailMainPic'", ImageView.class);
    target.tvArticleDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_title, "field 'tvArticleDetailTitle'", TextView.class);
    target.tvArticleDetailFrom = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_from, "field 'tvArticleDetailFrom'", TextView.class);
    target.tvArticleDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_time, "field 'tvArticleDetailTime'", TextView.class);
    // The lookup and the cast are done separately here because the same view is used for the
    // field, for the listener and for the kept reference.
    view = Utils.findRequiredView(source, R.id.image_back_btn, "field 'imageBackBtn' and method 'onClick'");
    target.imageBackBtn = Utils.castView(view, R.id.image_back_btn, "field 'imageBackBtn'", ImageView.class);
    view2131296824 = view;
    // Debouncing suppresses rapid repeat clicks, so a quick double tap on the back button
    // dispatches a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same target.onClick, so the activity has to tell the buttons
        // apart by clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.heardText = Utils.findRequiredViewAsType(source, R.id.heard_text, "field 'heardText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_article_detail_share, "field 'btnArticleDetailShare' and method 'onClick'");
    target.btnArticleDetailShare = Utils.castView(view, R.id.btn_article_detail_share, "field 'btnArticleDetailShare'", ImageView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_article_detail_collect, "field 'btnArticleDetailCollect' and method 'onClick'");
    target.btnArticleDetailCollect = Utils.castView(view, R.id.btn_article_detail_collect, "field 'btnArticleDetailCollect'", ImageView.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvArticleDetailSource = Utils.findRequiredViewAsType(source, R.id.tv_article_detail_source, "field 'tvArticleDetailSource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_article_detail_share2, "field 'btnArticleDetailShare2' and method 'onClick'");
    target.btnArticleDetailShare2 = Utils.castView(view, R.id.btn_article_detail_share2, "field 'btnArticleDetailShare2'", ImageView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_article_detail_collect2, "field 'btnArticleDetailCollect2' and method 'onClick'");
    target.btnArticleDetailCollect2 = Utils.castView(view, R.id.btn_article_detail_collect2, "field 'btnArticleDetailCollect2'", ImageView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etArticleDetailComment = Utils.findRequiredViewAsType(source, R.id.et_article_detail_comment, "field 'etArticleDetailComment'", EditText.class);
    target.rvArticleDetailComment = Utils.findRequiredViewAsType(source, R.id.rv_article_detail_comment, "field 'rvArticleDetailComment'", RecyclerView.class);
    target.llArticleDetailComment = Utils.findRequiredViewAsType(source, R.id.ll_article_detail_comment, "field 'llArticleDetailComment'", LinearLayout.class);
    // The refresh layout is bound last, like the other plain fields, and gets no listener here.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    ArticleDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later call of unbind hits the check above and throws.
    this.target = null;

    target.webArticleDetail = null;
    target.ivArticleDetailMainPic = null;
    target.tvArticleDetailTitle = null;
    target.tvArticleDetailFrom = null;
    target.tvArticleDetailTime = null;
    target.imageBackBtn = null;
    target.heardText = null;
    target.btnArticleDetailShare = null;
    target.btnArticleDetailCollect = null;
    target.tvArticleDetailSource = null;
    target.btnArticleDetailShare2 = null;
    target.btnArticleDetailCollect2 = null;
    target.etArticleDetailComment = null;
    target.rvArticleDetailComment = null;
    target.llArticleDetailComment = null;
    target.refresh = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity through target.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
