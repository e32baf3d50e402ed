/*
 * Ties an EntityDetailActivity to the views of its detail layout and releases them again. The
 * constructor resolves each required view by id, casts it to the expected widget type, and stores
 * it in the activity's matching field. Four of them (back button, main picture, share button and
 * info row) also get a debounced click listener that forwards to the activity's single onClick.
 * The binding keeps its own references to those four views, so unbind can remove their listeners
 * after clearing the activity's fields. unbind may run once; a second call throws.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.view.AutoHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EntityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used by unbind as the already-cleared flag.
   */
  private EntityDetailActivity target;

  /**
   * These four view fields are held apart from the activity's fields so unbind can still reach the
   * views whose click listeners it must remove.
   */
  private View btnTitleBackView;

  private View ivEntityDetailMainPicView;

  private View btnEntityDetailShareView;

  private View llInfoView;

  public EntityDetailActivity_ViewBinding(EntityDetailActivity target) {
    // The decor view is the search root, so setContentView must have run before this; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EntityDetailActivity_ViewBinding(final EntityDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_title_back, "field 'btnTitleBack' and method 'onClick'");
    target.btnTitleBack = Utils.castView(view, R.id.btn_title_back, "field 'btnTitleBack'", ImageView.class);
    btnTitleBackView = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the first,
    // so a double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup here is required. If any id is absent from the current layout, the constructor
    // throws and none of the later fields are set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEntityDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_title, "field 'tvEntityDetailTitle'", TextView.class);
    target.tvEntityDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_area, "field 'tvEntityDetailArea'", TextView.class);
    target.llEntityDetailDirector = Utils.findRequiredViewAsType(source, R.id.ll_entity_detail_director, "field 'llEntityDetailDirector'", LinearLayout.class);
    target.tvEntityDetailDirectorLabel = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_director_label1, "field 'tvEntityDetailDirectorLabel'", TextView.class);
    target.tvEntityDetailDirector = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_director, "field 'tvEntityDetailDirector'", TextView.class);
    target.llEntityDetailDirector1 = Utils.findRequiredViewAsType(source, R.id.ll_entity_detail_director1, "field 'llEntityDetailDirector1'", LinearLayout.class);
    target.tvEntityDetailDirector1Label = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_director1_label, "field 'tvEntityDetailDirector1Label'", TextView.class);
    target.tvEntityDetailDirector1 = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_director1, "field 'tvEntityDetailDirector1'", TextView.class);
    target.tvEntityDetailType = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_type, "field 'tvEntityDetailType'", TextView.class);
    target.tvEntityDetailType1 = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_type1, "field 'tvEntityDetailType1'", TextView.class);
    target.ivEntityDetailPlayNum = Utils.findRequiredViewAsType(source, R.id.iv_entity_detail_playNum, "field 'ivEntityDetailPlayNum'", ImageView.class);
    target.tvEntityDetailMyScore = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_myScore, "field 'tvEntityDetailMyScore'", TextView.class);
    // The main picture is both stored and clickable. It therefore uses findRequiredView plus
    // castView and is remembered in ivEntityDetailMainPicView, rather than going through
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_entity_detail_mainPic, "field 'ivEntityDetailMainPic' and method 'onClick'");
    target.ivEntityDetailMainPic = Utils.castView(view, R.id.iv_entity_detail_mainPic, "field 'ivEntityDetailMainPic'", ImageView.class);
    ivEntityDetailMainPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast target is the app's AutoHeightViewPager, so the layout must declare that class or a
    // subclass of it; a plain ViewPager there fails the cast.
    target.pagerEntityDetailInfo = Utils.findRequiredViewAsType(source, R.id.pager_entity_detail_info, "field 'pagerEntityDetailInfo'", AutoHeightViewPager.class);
    target.ivEntityDetailHead = Utils.findRequiredViewAsType(source, R.id.iv_entity_detail_head, "field 'ivEntityDetailHead'", ImageView.class);
    target.tvEntityDetailName = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_name, "field 'tvEntityDetailName'", TextView.class);
    target.tvEntityDetailDes = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_des, "field 'tvEntityDetailDes'", TextView.class);
    target.magicIndicator1 = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'magicIndicator1'", MagicIndicator.class);
    target.llItemEntityStarBox = Utils.findRequiredViewAsType(source, R.id.ll_item_entity_star_box, "field 'llItemEntityStarBox'", LinearLayout.class);
    // The share button gets the same find, cast, remember and listen sequence, so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_entity_detail_share, "field 'btnEntityDetailShare' and method 'onClick'");
    target.btnEntityDetailShare = Utils.castView(view, R.id.btn_entity_detail_share, "field 'btnEntityDetailShare'", ImageView.class);
    btnEntityDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llInfo is a LinearLayout but still clickable. All four listeners call the same
    // target.onClick, which receives the clicked view to distinguish them.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onClick'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEntityDetailTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_type_label, "field 'tvEntityDetailTypeLabel'", TextView.class);
    target.tvEntityDetailTypeLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_entity_detail_type_label1, "field 'tvEntityDetailTypeLabel1'", TextView.class);
    target.tvHaibao = Utils.findRequiredViewAsType(source, R.id.tv_haibao, "field 'tvHaibao'", TextView.class);
    target.llEntityScore = Utils.findRequiredViewAsType(source, R.id.ll_entity_score, "field 'llEntityScore'", LinearLayout.class);
    target.nvEntityDetail = Utils.findRequiredViewAsType(source, R.id.nv_entity_detail, "field 'nvEntityDetail'", NestedScrollView.class);
    target.llWeekShare = Utils.findRequiredViewAsType(source, R.id.ll_week_share, "field 'llWeekShare'", LinearLayout.class);
    target.ivWithQrCode = Utils.findRequiredViewAsType(source, R.id.iv_with_qr_code, "field 'ivWithQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so this.target can be nulled at once, marking the binding spent,
    // while the activity's fields stay reachable for clearing.
    EntityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field added there must also be
    // cleared here, or the activity keeps a reference to a view after unbinding.
    target.btnTitleBack = null;
    target.tvTitle = null;
    target.tvEntityDetailTitle = null;
    target.tvEntityDetailArea = null;
    target.llEntityDetailDirector = null;
    target.tvEntityDetailDirectorLabel = null;
    target.tvEntityDetailDirector = null;
    target.llEntityDetailDirector1 = null;
    target.tvEntityDetailDirector1Label = null;
    target.tvEntityDetailDirector1 = null;
    target.tvEntityDetailType = null;
    target.tvEntityDetailType1 = null;
    target.ivEntityDetailPlayNum = null;
    target.tvEntityDetailMyScore = null;
    target.ivEntityDetailMainPic = null;
    target.pagerEntityDetailInfo = null;
    target.ivEntityDetailHead = null;
    target.tvEntityDetailName = null;
    target.tvEntityDetailDes = null;
    target.magicIndicator1 = null;
    target.llItemEntityStarBox = null;
    target.btnEntityDetailShare = null;
    target.llInfo = null;
    target.tvEntityDetailTypeLabel = null;
    target.tvEntityDetailTypeLabel1 = null;
    target.tvHaibao = null;
    target.llEntityScore = null;
    target.nvEntityDetail = null;
    target.llWeekShare = null;
    target.ivWithQrCode = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields were already nulled above.
    btnTitleBackView.setOnClickListener(null);
    btnTitleBackView = null;
    ivEntityDetailMainPicView.setOnClickListener(null);
    ivEntityDetailMainPicView = null;
    btnEntityDetailShareView.setOnClickListener(null);
    btnEntityDetailShareView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
  }
}
