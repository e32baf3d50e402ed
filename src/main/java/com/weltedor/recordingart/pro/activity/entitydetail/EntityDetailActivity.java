/*
 * Shows one logged entry (a film, series, performance, sport event, book, game or a type 8 entry)
 * loaded by id through the presenter, and lets the user edit, delete or share it. initData
 * requests the detail, and showEntityDetail fills the header, the per-type label rows, the star
 * row and a pager whose pages an inline adapter builds lazily. The share flow can replace the
 * companion and seat text with "-" while a screenshot of the scroll view is saved or sent; it uses
 * views and strings that page 0 stores in fields. The activity registers with EventBus in
 * initListener and unregisters in onDestroy. Every PublishEvent reloads the detail, and a
 * successful delete posts one before the screen closes.
 */
package com.weltedor.recordingart.pro.activity.entitydetail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.radish.baselibrary.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.EntityDetailBean;
import com.weltedor.recordingart.bean.PublishEvent;
import com.weltedor.recordingart.custom.ShareDialog;
import com.weltedor.recordingart.custom.SimpleCallback;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.week.ChangeMianPicActivity;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.ShareUtil;
import com.weltedor.recordingart.util.StarUtils;
import com.weltedor.recordingart.view.AutoHeightViewPager;
import com.weltedor.recordingart.view.ItemMenuDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 实体详情页
 */
public class EntityDetailActivity extends BaseMvpActivity<EntityDetailPresenter>
        implements EntityDetailContact.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.btn_title_back)
    ImageView btnTitleBack;
    @BindView(R.id.btn_entity_detail_share)
    ImageView btnEntityDetailShare;
    @BindView(R.id.iv_entity_detail_head)
    ImageView ivEntityDetailHead;
    @BindView(R.id.tv_entity_detail_name)
    TextView tvEntityDetailName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_entity_detail_mainPic)
    ImageView ivEntityDetailMainPic;
    @BindView(R.id.tv_entity_detail_title)
    TextView tvEntityDetailTitle;
    @BindView(R.id.ll_item_entity_starBox)
    LinearLayout llItemEntityStarBox;
    @BindView(R.id.tv_entity_detail_director_label)
    TextView tvEntityDetailDirectorLabel;
    @BindView(R.id.tv_entity_detail_director)
    TextView tvEntityDetailDirector;
    @BindView(R.id.tv_entity_detail_director1_label)
    TextView tvEntityDetailDirector1Label;
    @BindView(R.id.tv_entity_detail_director1)
    TextView tvEntityDetailDirector1;
    @BindView(R.id.tv_entity_detail_typeLabel)
    TextView tvEntityDetailTypeLabel;
    @BindView(R.id.tv_entity_detail_type)
    TextView tvEntityDetailType;
    @BindView(R.id.ll_entity_detail_director)
    LinearLayout llEntityDetailDirector;
    @BindView(R.id.tv_entity_detail_typeLabel1)
    TextView tvEntityDetailTypeLabel1;
    @BindView(R.id.tv_entity_detail_type1)
    TextView tvEntityDetailType1;
    @BindView(R.id.ll_entity_detail_director1)
    LinearLayout llEntityDetailDirector1;
    @BindView(R.id.tv_entity_detail_des)
    TextView tvEntityDetailDes;
    @BindView(R.id.pager_entity_detail_info)
    AutoHeightViewPager pagerEntityDetailInfo;
    @BindView(R.id.magic_indicator1)
    MagicIndicator magicIndicator1;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_entity_detail_area)
    TextView tvEntityDetailArea;
    @BindView(R.id.ll_entity_score)
    LinearLayout llEntityScore;
    @BindView(R.id.iv_entity_detail_playNum)
    ImageView ivEntityDetailPlayNum;
    @BindView(R.id.tv_entity_detail_myScore)
    TextView tvEntityDetailMyScore;
    @BindView(R.id.ll_week_share)
    LinearLayout llWeekShare;
    @BindView(R.id.iv_withQrCode)
    ImageView ivWithQrCode;
    @BindView(R.id.tv_haibao)
    TextView tvHaibao;
    @BindView(R.id.nv_entity_detail)
    NestedScrollView nvEntityDetail;
    /**
     * Menu holding the close, delete, edit and share actions; a new instance is built on every
     * press of the share button.
     */
    private ItemMenuDialog itemMenuDialog;

    private List<View> list = new ArrayList<>();
    /**
     * Detail shown on screen; it is null until showEntityDetail runs, which is why the edit,
     * info-row and picture click paths check it first.
     */
    private EntityDetailBean.LogDetailBean bean;
    /**
     * Entry id used to load and reload the detail, and passed on to the picture-change screen.
     */
    @IntentData
    private String id;
    /**
     * Created on the first share and reused afterwards, so its popup callback and click handler
     * are set up only once.
     */
    private ShareDialog mShareDialog;
    /**
     * Rating text for page 0, cut to at most one decimal in showEntityDetail; "0" stands for no
     * rating and keeps the score label hidden.
     */
    private String mLogScore;
    /**
     * Rating text for page 1. "0" means none, and the first time page 1 is selected with a value
     * it is rewritten in place with at most two decimals.
     */
    private String mLogScore2;
    /**
     * Companion and seat texts as page 0 shows them; the share flow uses them to restore the views
     * after replacing their text with "-".
     */
    private String withName;
    private String seat;
    private String seat2;
    /**
     * Page 0 views for the companion and the two seat values; they are assigned in instantiateItem
     * and written to by the share flow around each private capture.
     */
    private TextView withTextView;
    private TextView seatTextView;
    private TextView seatTextView2;
    /**
     * Privacy choice from the share dialog, kept across the asynchronous storage permission
     * request so onPermissionsGranted can mask the same fields.
     */
    private boolean mPendingPrivate;

    /**
     * Labels for entry types 1 to 6, indexed by type minus one when the editor is opened; for
     * example type 3 gives "演出".
     */
    String[] types = new String[]{"电影", "剧集", "演出", "体育", "读物", "游戏"};

    @Override
    protected void initInject() {
        // Fills this activity's injected members through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_entity_detail;
    }

    @Override
    protected void initView() {
        // Placeholder toolbar title; showEntityDetail replaces it with the label for the loaded
        // type.
        tvTitle.setText("电影");
        pagerEntityDetailInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The two pages have different content, so a new layout pass is requested after
                // each page change to let the pager measure again.
                pagerEntityDetailInfo.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivWithQrCode.setImageResource(R.mipmap.qr_download);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initData() {
        // Requests the detail for id. showEntityDetail renders the bean that comes back through
        // the view contract.
        mPresenter.getEntityDetail(id);
    }

    @Override
    protected void initListener() {
        // Pairs with the unregister in onDestroy; while registered, every PublishEvent reaches
        // onEntityDeleteEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because reloading leads to view updates in showEntityDetail. Any
     * PublishEvent reloads the same id, including the one deleteData posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEntityDeleteEvent(PublishEvent bean) {
        mPresenter.getEntityDetail(id);
    }

    @Override
    public void showEntityDetail(EntityDetailBean entityDetailBean) {
        // The adapter, the page listeners and the click handlers all read this field later, so it
        // must be set before anything else here.
        this.bean = entityDetailBean.getLogDetail();
        // Shows only the first whitespace-separated token of the location followed by "......", so
        // "A B" becomes "A......". For types 1, 2, 5 and 6 the posted task below measures this
        // short text and then puts in the full location.
        if (!TextUtils.isEmpty(this.bean.getLocation()))
            tvEntityDetailArea.setText(this.bean.getLocation().split("\\s+")[0] + "......");
        // The status icon starts hidden. It is shown only if the series branch or the status
        // lookup below picks an image for it.
        ivEntityDetailPlayNum.setVisibility(View.GONE);
        String timeStr = "";//时期
        //状态
        String logStatus = "";
        // Chooses the year text for the title suffix and the status string passed to
        // CommonUtils.getLogStatus. Types outside 1 to 6 leave both empty.
        switch (this.bean.getType()) {
            case 1://电影
                timeStr = CommonUtils.getStr(this.bean.getPremiereYear());
                logStatus = this.bean.getLogShua();
                break;
            case 2://剧集
                timeStr = this.bean.getParticularYear();

                // A non-empty finish marker for a series (全剧终, 本季终 or 弃剧) picks a fixed icon and
                // leaves logStatus empty. Any other non-empty value shows no icon here, and only
                // an empty marker uses the viewing status.
                String logSetNumber2 = this.bean.getLogSetNumber2();
                if (!TextUtils.isEmpty(logSetNumber2)) {
                    if ("全剧终".equals(logSetNumber2)) {
                        ivEntityDetailPlayNum.setVisibility(View.VISIBLE);
                        ivEntityDetailPlayNum.setImageResource(R.mipmap.ssss10);
                    } else if ("本季终".equals(logSetNumber2)) {
                        ivEntityDetailPlayNum.setVisibility(View.VISIBLE);
                        ivEntityDetailPlayNum.setImageResource(R.mipmap.ssss11);
                    } else if ("弃剧".equals(logSetNumber2)) {
                        ivEntityDetailPlayNum.setVisibility(View.VISIBLE);
                        ivEntityDetailPlayNum.setImageResource(R.mipmap.ssss12);
                    }
                } else {
                    logStatus = this.bean.getLogStatus2();
                }
                break;
            case 3:
                // Performances get no year suffix and no area text. Their title is set here
                // because the measuring task below is skipped for type 3.
                timeStr = "";
                tvEntityDetailArea.setVisibility(View.GONE);
                tvEntityDetailArea.setText("");


                tvEntityDetailTitle.setText(this.bean.getTitle());

                logStatus = this.bean.getLogShua();

                break;
            case 4://体育
                Log.d("============", this.bean.getMatchDate());
                timeStr = "";
                // Sport shows the start date in the area slot; the posted task does not replace it
                // because it skips the location for type 4.
                tvEntityDetailArea.setText(this.bean.getLogStartDate());

                logStatus = this.bean.getLogShua();
                break;
            case 5://读物
                timeStr = this.bean.getBookYear();
                logStatus = this.bean.getLogStatus();
                break;
            case 6://游戏
                timeStr = this.bean.getGameYear();
                logStatus = this.bean.getLogStatus();
                break;
        }

        //状态
        int res = CommonUtils.getLogStatus(this.bean.getType(), logStatus);
        if (res != -1) {
            ivEntityDetailPlayNum.setImageResource(res);
            ivEntityDetailPlayNum.setVisibility(View.VISIBLE);
        }

        // Posted so that it runs after layout, when the area text and the icon have real widths.
        if (this.bean.getType() != 3) {
            String finalTimeStr = timeStr;
            tvEntityDetailArea.post(new Runnable() {
                @Override
                public void run() {
                    if (ivEntityDetailPlayNum.getVisibility() == View.GONE) {
                        // Title max width is the screen width minus 68 scaled design units minus
                        // the area width, and also minus the icon width when the icon shows. For
                        // example, on a 1080 px screen where 68 units come to 100 px and the area
                        // is 200 px wide, the title gets 780 px.
                        tvEntityDetailTitle.setMaxWidth(ScreenUtils.getScreenWidth() - AutoUtils.getDisplayWidthValue(68) - tvEntityDetailArea.getWidth());
                    } else {
                        tvEntityDetailTitle.setMaxWidth(ScreenUtils.getScreenWidth() - AutoUtils.getDisplayWidthValue(68) - tvEntityDetailArea.getWidth() - ivEntityDetailPlayNum.getWidth());
                    }
                    // Appends timeStr in full-width parentheses; an empty timeStr adds nothing.
                    tvEntityDetailTitle.setText(bean.getTitle() + (TextUtils.isEmpty(finalTimeStr) ? "" : "（" + finalTimeStr + "）"));
                    if (bean.getType() != 4) {
                        // Width is already fixed from the shortened text, so the full location can
                        // now replace it for every type except sport.
                        tvEntityDetailArea.setText(bean.getLocation());
                    }
                }
            });
        }

        mLogScore = bean.getLogScore();
        mLogScore = mLogScore == null ? "" : mLogScore;
        DecimalFormat format = new DecimalFormat("#.0");
        // Cuts to one decimal only when more than one digit follows the dot. "7.66" gives length 4
        // minus index 1, which is 3 and greater than 2, so it becomes "7.7". "8.5" and "9" stay as
        // they are, and a dot at index 0 is never reformatted.
        mLogScore = mLogScore.indexOf(".") > 0 && (mLogScore.length() - mLogScore.indexOf(".") > 2) ? format.format(Double.parseDouble(mLogScore)) : mLogScore;
        mLogScore2 = bean.getLogScore2();
        // An empty rating becomes "0". The GONE set here is overridden by the next check, which
        // makes the label INVISIBLE for "0".
        if (TextUtils.isEmpty(mLogScore)) {
            mLogScore = "0";
            tvEntityDetailMyScore.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mLogScore2)) {
            mLogScore2 = "0";
        }
        // The page 0 score label shows only a real rating; "0" keeps its space but hides it.
        if (!mLogScore.equals("0")) {
            tvEntityDetailMyScore.setVisibility(View.VISIBLE);
            tvEntityDetailMyScore.setText("我的评分：" + mLogScore);
        } else {
            tvEntityDetailMyScore.setVisibility(View.INVISIBLE);
        }

        // Sets the toolbar title and fills the two label/value rows for each type. Types outside 1
        // to 6 and 8 leave them as the layout has them.
        switch (this.bean.getType()) {
            case 1://电影
                tvTitle.setText("电影");

                tvEntityDetailDirectorLabel.setText("导演：");
                tvEntityDetailDirectorLabel.setVisibility(View.VISIBLE);
                tvEntityDetailDirector.setText(this.bean.getDirector());

                // Film: the director row is always shown, and the tag row shows only when a tag
                // exists.
                if (this.bean.getLogTag().isEmpty()) {
                    tvEntityDetailTypeLabel.setVisibility(View.INVISIBLE);
                    tvEntityDetailType.setVisibility(View.INVISIBLE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("标签：");
                    tvEntityDetailType.setText(CommonUtils.getStr(this.bean.getLogTag()));
                }
                break;
            case 2://剧集
                tvTitle.setText("剧集");
                // Zero-pads the episode text. "3" becomes "03". A range "3-12" is split on "-",
                // padded to "03" and "12", joined as "03 - 12 - " and then trimmed of the trailing
                // three-character separator, giving "03 - 12". A single two-digit value such as
                // "12" is kept as it is.
                String logSetNumber = CommonUtils.getStrType(this.bean.getLogSetNumber());
                if (!TextUtils.isEmpty(logSetNumber)) {
                    if (logSetNumber.length() == 1) {
                        logSetNumber = "0" + logSetNumber;
                    } else if (logSetNumber.contains("-")) {
                        String[] array = logSetNumber.split("-");
                        for (int i = 0; i < array.length; i++) {
                            if (array[i].length() == 1) {
                                array[i] = "0" + array[i];
                            }
                        }
                        logSetNumber = "";
                        for (int i = 0; i < array.length; i++) {
                            logSetNumber += array[i] + " - ";
                        }

                        // Guards the trim so that it only runs when at least one separator was
                        // appended.
                        if (logSetNumber.length() > 3) {
                            logSetNumber = logSetNumber.substring(0, logSetNumber.length() - 3);
                        }
                    }
                }


                tvEntityDetailDirectorLabel.setText("播出：");
                tvEntityDetailDirectorLabel.setVisibility(View.VISIBLE);
                // Falls back to "无" when no platform is set, so the broadcast row is never blank.
                tvEntityDetailDirector.setText(TextUtils.isEmpty(this.bean.getPlatform()) ? "无" : this.bean.getPlatform());

                if (TextUtils.isEmpty(logSetNumber)) {
                    tvEntityDetailTypeLabel.setVisibility(View.GONE);
                    tvEntityDetailType.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("集数：");

                    // Shown with an "EP" prefix, for example "EP03 - 12".
                    tvEntityDetailType.setText(!TextUtils.isEmpty(logSetNumber) ? "EP" + logSetNumber : "");
                }
                if (this.bean.getLogTag().isEmpty()) {
                    tvEntityDetailTypeLabel1.setVisibility(View.GONE);
                    tvEntityDetailType1.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel1.setVisibility(View.VISIBLE);
                    tvEntityDetailType1.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel1.setText("类型：");
                    tvEntityDetailType1.setText(CommonUtils.getStr(this.bean.getLogTag()));
                }
                break;
            case 3://演出
                tvTitle.setText("演出");
                // Performance keeps the first row's space with INVISIBLE and uses the second row
                // for credits and region.
                llEntityDetailDirector.setVisibility(View.INVISIBLE);
                llEntityDetailDirector1.setVisibility(View.VISIBLE);
                // Joins the non-empty director, lineup and guest with "/". Director "A", an empty
                // lineup and guest "C" give "A/C". When all three are empty the credits row is
                // removed with GONE.
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(this.bean.getDirector())) {
                    sb.append(this.bean.getDirector());
                }
                if (!TextUtils.isEmpty(this.bean.getLineup())) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(this.bean.getLineup());
                }
                if (!TextUtils.isEmpty(this.bean.getGuest())) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(this.bean.getGuest());
                }
                if (!(sb.length() > 0)) {
                    llEntityDetailDirector1.setVisibility(View.GONE);
                }
                tvEntityDetailDirector1.setText(sb.toString());
                tvEntityDetailTypeLabel1.setText("地区：");
                tvEntityDetailTypeLabel1.setVisibility(View.VISIBLE);
                tvEntityDetailType1.setText(this.bean.getLocation());
                tvEntityDetailType1.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(this.bean.getLogTag())) {
                    tvEntityDetailTypeLabel.setVisibility(View.GONE);
                    tvEntityDetailType.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("类型：");
                    tvEntityDetailType.setText(CommonUtils.getStr(this.bean.getLogTag()));
                }


                break;
            case 4://体育
                tvTitle.setText("体育");
                // Sport: the type row shows the score, and the director row shows the event tag
                // followed by the rotation text.
                if (this.bean.getScore().isEmpty()) {
                    tvEntityDetailTypeLabel.setVisibility(View.GONE);
                    tvEntityDetailType.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("比分：");
                    tvEntityDetailType.setText(CommonUtils.getStrType(this.bean.getScore()));
                }

                if (this.bean.getLogTag().isEmpty()) {
                    llEntityDetailDirector.setVisibility(View.INVISIBLE);
                } else {
                    llEntityDetailDirector.setVisibility(View.VISIBLE);
                    tvEntityDetailDirectorLabel.setText("赛事：");
                    tvEntityDetailDirectorLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailDirector.setText(CommonUtils.getStr(this.bean.getLogTag()) + " " + CommonUtils.getStrTypeRotation(this, this.bean.getLogRotation()));
                }
                break;
            case 5://读物
                tvTitle.setText("读物");
                // Book: the director row shows the author, or keeps its space empty when there is
                // no author.
                if (this.bean.getAuthor().isEmpty()) {
                    llEntityDetailDirector.setVisibility(View.INVISIBLE);
                } else {
                    llEntityDetailDirector.setVisibility(View.VISIBLE);
                    tvEntityDetailDirectorLabel.setText("作者：");
                    tvEntityDetailDirectorLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailDirector.setText(this.bean.getAuthor());
                }
                if (this.bean.getLogTag().isEmpty()) {
                    tvEntityDetailTypeLabel.setVisibility(View.GONE);
                    tvEntityDetailType.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("类型：");
                    tvEntityDetailType.setText(CommonUtils.getStr(this.bean.getLogTag()));
                }
                break;
            case 6://游戏
                tvTitle.setText("游戏");
                if (this.bean.getLogTag().isEmpty()) {
                    tvEntityDetailTypeLabel.setVisibility(View.GONE);
                    tvEntityDetailType.setVisibility(View.GONE);
                } else {
                    tvEntityDetailTypeLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailType.setVisibility(View.VISIBLE);
                    tvEntityDetailTypeLabel.setText("类型：");
                    tvEntityDetailType.setText(CommonUtils.getStr(this.bean.getLogTag()));
                }
                //出品
                if (TextUtils.isEmpty(this.bean.getProduce())) {
                    llEntityDetailDirector.setVisibility(View.INVISIBLE);
                } else {
                    llEntityDetailDirector.setVisibility(View.VISIBLE);
                    tvEntityDetailDirectorLabel.setText("出品：");
                    tvEntityDetailDirectorLabel.setVisibility(View.VISIBLE);
                    tvEntityDetailDirector.setText(this.bean.getProduce());
                }
                break;
            // Type 8 changes only the toolbar title, and every row keeps its layout state.
            case 8:
                tvTitle.setText("说说");
                break;
        }

        // Picture, avatar, user name and comment are filled the same way for every type.
        GlideUtil.ShowImage(CommonUtils.getImage(this.bean.getPicture()), ivEntityDetailMainPic);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(this.bean.getUserPicture()), ivEntityDetailHead);
        tvEntityDetailName.setText(this.bean.getUserName());
        tvEntityDetailDes.setText(CommonUtils.getStr(this.bean.getLogComment()));
        // Star rating as a one-decimal string. "0.0" hides the star box with INVISIBLE so the row
        // keeps its height; any other value is drawn as small stars.
        String sData = CommonUtils.safeToDoubleStr(this.bean.getLogStar(), 1);
        if ("0.0".equals(sData)) {
            llItemEntityStarBox.setVisibility(View.INVISIBLE);
        } else {
            llItemEntityStarBox.setVisibility(View.VISIBLE);
            StarUtils.showSmallStar(this, llItemEntityStarBox, Float.valueOf(sData));
        }

        // Pages are built lazily, and each one reads bean when it is created.
        pagerEntityDetailInfo.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Films always have two pages. Sport, or any other type whose nine extra fields
                // are all empty, has one page, and the dot indicator is hidden as a side effect of
                // this count.
                if (bean.getType() == 1) {
                    return 2;
                }
                if (bean.getType() == 4 || isEmptys(bean.getCity(), bean.getLandmark(), bean.getTimeLine(), bean.getSecret(), bean.getPoster(), bean.getBook(), bean.getAnimal(), bean.getMusic(), bean.getCar())) {
                    magicIndicator1.setVisibility(View.GONE);
                    return 1;
                }
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, since instantiateItem returns the inflated view
                // itself.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Page 0 holds time, date, companion, cinema and seat, plus a second info row that
                // can expand.
                if (position == 0) {
                    View view = LayoutInflater.from(EntityDetailActivity.this).inflate(R.layout.entity_detail_scroll_one, container, false);
                    AutoUtils.auto(view);
                    container.addView(view);
                    TextView tv_entity_detail_time = view.findViewById(R.id.tv_entity_detail_time);
                    // Time range as "start-end"; no dash is added when the end time is empty.
                    tv_entity_detail_time.setText(bean.getLogStartTime() + (TextUtils.isEmpty(bean.getLogEndTime()) ? "" : "-" + bean.getLogEndTime()));
                    TextView tv_entity_detail_date = view.findViewById(R.id.tv_entity_detail_date);
                    // Every dash in the start date is shown as a slash.
                    tv_entity_detail_date.setText(CommonUtils.getStr(bean.getLogStartDate()).replaceAll("-", "/"));
                    // The companion and seat strings and their views are stored in fields so the
                    // share dialog can mask and restore them.
                    withName = CommonUtils.getStr2Dawn(CommonUtils.getStr(bean.getLogWithName(), bean.getLogWith()), true);
                    withTextView = view.findViewById(R.id.tv_entity_detail_with);
                    withTextView.setText(withName);
                    TextView tv_entity_detail_cinema = view.findViewById(R.id.tv_entity_detail_cinema);
                    tv_entity_detail_cinema.setText(CommonUtils.getStr(bean.getLogCinemaHall()));
                    LogUtils.e("CommonUtils.getStr(bean.getLogCinemaHall()):" + CommonUtils.getStr(bean.getLogCinemaHall()));
                    seat = CommonUtils.getStr(bean.getLogSeat());
                    seatTextView = view.findViewById(R.id.tv_entity_detail_row);
                    seatTextView.setText(seat);
                    seat2 = CommonUtils.getStr(bean.getLogSeat2());
                    seatTextView2 = view.findViewById(R.id.tv_entity_detail_seat);
                    seatTextView2.setText(seat2);

                    TextView tv_entity_detail_address = view.findViewById(R.id.tv_entity_detail_address);
                    TextView tv_entity_detail_class = view.findViewById(R.id.tv_entity_detail_class);
                    View ll_entity_detail_infoSecond = view.findViewById(R.id.ll_entity_detail_infoSecond);

                    // The second info row starts collapsed. "大银幕" or "LIVE" expand it and show
                    // address and version when present, and "LIVE" or the sport type relabel the
                    // cinema caption "看台". Other shapes fill address and version but leave the row
                    // collapsed until it is tapped.
                    String logShape = bean.getLogShape();
                    tv_entity_detail_address.setVisibility(View.GONE);
                    tv_entity_detail_class.setVisibility(View.GONE);
                    ll_entity_detail_infoSecond.setVisibility(View.GONE);
                    if (bean.getType() == 4) {
                        TextView tv_cinema = view.findViewById(R.id.tv_cinema);
                        tv_cinema.setText("看台");
                    }
                    if (TextUtils.equals(logShape, "大银幕") || TextUtils.equals("LIVE", logShape)) {
                        ll_entity_detail_infoSecond.setVisibility(View.VISIBLE);
                        if ("LIVE".equals(logShape)) {
                            TextView tv_cinema = view.findViewById(R.id.tv_cinema);
                            tv_cinema.setText("看台");
                        }

                        if (!TextUtils.isEmpty(bean.getLogLocation())) {
                            tv_entity_detail_address.setVisibility(View.VISIBLE);
                            tv_entity_detail_address.setText(CommonUtils.getStr(bean.getLogLocation()));
                        }
                        if (!TextUtils.isEmpty(bean.getLogVersion())) {
                            tv_entity_detail_class.setVisibility(View.VISIBLE);
                            tv_entity_detail_class.setText(CommonUtils.getStr(bean.getLogVersion()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getLogVersion())) {
                            tv_entity_detail_class.setVisibility(View.VISIBLE);
                            tv_entity_detail_class.setText(CommonUtils.getStr(bean.getLogVersion()));
                        }
                        if (!TextUtils.isEmpty(bean.getLogLocation())) {
                            tv_entity_detail_address.setVisibility(View.VISIBLE);
                            tv_entity_detail_address.setText(CommonUtils.getStr(bean.getLogLocation()));
                        }
                    }

                    // When a guest is set, the version view is shown and the guest is inserted
                    // right after the four-character marker "主创见面". "IMAX主创见面场" with guest "X"
                    // becomes "IMAX主创见面-X场". Without the marker the text is kept unchanged.
                    if (!TextUtils.isEmpty(bean.getDistinguishedGuest())) {
                        tv_entity_detail_class.setVisibility(View.VISIBLE);
                        String showStr = tv_entity_detail_class.getText().toString();
                        int headStrLength = showStr.indexOf("主创见面");
                        if (headStrLength >= 0) {
                            String headStr = showStr.substring(0, headStrLength + 4);
                            String endStr = showStr.substring(headStrLength + 4);
                            showStr = headStr + "-" + bean.getDistinguishedGuest() + endStr;
                        }
                        tv_entity_detail_class.setText(showStr);
                    }


                    view.findViewById(R.id.ll_entity_detail_infoOne).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the first info row toggles the second one, except for books,
                            // games or an empty logShape.
                            if (bean.getType() == 5 || bean.getType() == 6 || TextUtils.isEmpty(logShape))
                                return;
                            if (ll_entity_detail_infoSecond.getVisibility() == View.VISIBLE) {
                                ll_entity_detail_infoSecond.setVisibility(View.GONE);
                            } else {
                                ll_entity_detail_infoSecond.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    return view;
                } else {
                    View view = LayoutInflater.from(EntityDetailActivity.this).inflate(R.layout.entity_detail_scroll_second, container, false);
                    AutoUtils.auto(view);
                    container.addView(view);
                    // Hides each ll_showN row whose value is empty. Sport passes only rotation and
                    // score, so only ll_show1 and ll_show2 are checked and the rest keep their
                    // layout visibility.
                    setTextShow(view, bean.getType() == 4 ? new String[]{bean.getLogRotation(), bean.getScore()} : new String[]{bean.getCity(), bean.getLandmark(), bean.getTimeLine(),
                            bean.getSecret(), bean.getPoster(), bean.getBook(), bean.getAnimal(), bean.getMusic(), bean.getCar()});
                    TextView tv_entity_detail_second_city = view.findViewById(R.id.tv_entity_detail_second_city);
                    tv_entity_detail_second_city.setText(bean.getCity());
                    TextView tv_entity_detail_second_dibiao = view.findViewById(R.id.tv_entity_detail_second_dibiao);
                    tv_entity_detail_second_dibiao.setText(bean.getLandmark());
                    TextView tv_entity_detail_second_timeLine = view.findViewById(R.id.tv_entity_detail_second_timeLine);
                    tv_entity_detail_second_timeLine.setText(bean.getTimeLine());
                    TextView tv_entity_detail_second_fans = view.findViewById(R.id.tv_entity_detail_second_fans);
                    tv_entity_detail_second_fans.setText(bean.getSecret());
                    TextView tv_entity_detail_second_poster = view.findViewById(R.id.tv_entity_detail_second_poster);
                    tv_entity_detail_second_poster.setText(bean.getPoster());
                    TextView tv_entity_detail_second_book = view.findViewById(R.id.tv_entity_detail_second_book);
                    tv_entity_detail_second_book.setText(bean.getBook());
                    TextView tv_entity_detail_second_animal = view.findViewById(R.id.tv_entity_detail_second_animal);
                    tv_entity_detail_second_animal.setText(bean.getAnimal());
                    TextView tv_entity_detail_second_music = view.findViewById(R.id.tv_entity_detail_second_music);
                    tv_entity_detail_second_music.setText(bean.getMusic());
                    TextView tv_entity_detail_second_car = view.findViewById(R.id.tv_entity_detail_second_car);
                    tv_entity_detail_second_car.setText(bean.getCar());


                    // For sport, the first two value views end up holding the rotation and the
                    // score.
                    if (bean.getType() == 4) {
                        TextView tv_show1 = view.findViewById(R.id.tv_show1);
                        tv_show1.setText("轮次：");
                        TextView tv_show2 = view.findViewById(R.id.tv_show2);
                        tv_show2.setText("比分：");
                        tv_show1.setText(CommonUtils.getStr(bean.getLogRotation()));
                        tv_show2.setText(CommonUtils.getStr(bean.getScore()));
                    }

                    return view;
                }
            }
        });


        // Effectively final copy so the page listener can rebuild the page 0 title.
        String finalTimeStr = timeStr;
        pagerEntityDetailInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hidden first; each branch shows the label again only when its score is not "0".
                tvEntityDetailMyScore.setVisibility(View.INVISIBLE);
                if (position == 0) {
                    if (!mLogScore.equals("0")) {
                        tvEntityDetailMyScore.setVisibility(View.VISIBLE);
                        tvEntityDetailMyScore.setText("我的评分：" + mLogScore);
                    }
                    if (bean.getType() != 3)
                        tvEntityDetailTitle.setText(bean.getTitle() + (TextUtils.isEmpty(finalTimeStr) ? "" : "（" + finalTimeStr + "）"));
                    else
                        tvEntityDetailTitle.setText(bean.getTitle());
                } else {
                    if (!mLogScore2.equals("0")) {
                        tvEntityDetailMyScore.setVisibility(View.VISIBLE);
                        // "8.666" becomes "8.67". The result is written back, so later selections
                        // reuse it and reformatting gives the same text.
                        DecimalFormat format = new DecimalFormat("#.00");
                        mLogScore2 = mLogScore2.indexOf(".") > 0 && (mLogScore2.length() - mLogScore2.indexOf(".") > 2) ? format.format(Double.parseDouble(mLogScore2)) : mLogScore2;
                        tvEntityDetailMyScore.setText("记艺评分：" + mLogScore2);
                    }

                    // Original title "A" with another title "B" becomes "A(B)".
                    String originalTitle = bean.getOriginalTitle();
                    if (!TextUtils.isEmpty(bean.getAnotherTitle())) {
                        originalTitle += "(" + bean.getAnotherTitle() + ")";
                    }
                    tvEntityDetailTitle.setText(originalTitle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The navigator always draws two dots. Clicking a dot jumps to that page, and bind keeps
        // the dots in step with swipes.
        final MagicIndicator indicator = findViewById(R.id.magic_indicator1);
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(2);
        circleNavigator.setCircleColor(Color.parseColor("#7ECDD2"));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                pagerEntityDetailInfo.setCurrentItem(index);
            }
        });
        indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(indicator, pagerEntityDetailInfo);
    }

    @Override
    public void deleteData(BaseBean baseBean) {
        // Notifies subscribers of the change before the screen closes.
        EventBus.getDefault().post(new PublishEvent());
        finish();
    }


    /**
     * 设置显示
     *
     * @param view
     * @param showStr
     */
    private void setTextShow(View view, String[] showStr) {
        // A null or empty array does nothing.
        if (null != showStr && showStr.length > 0) {
            for (int i = 0; i < showStr.length; i++) {
                // Ids are resolved by name, so entry i controls ll_show(i+1); the layout needs one
                // such view for each entry passed.
                View viewNew = view.findViewById(getResources().getIdentifier("ll_show" + (i + 1), "id", getPackageName()));
                if (TextUtils.isEmpty(showStr[i])) {
                    viewNew.setVisibility(View.GONE);
                } else {
                    viewNew.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns false at the first non-empty string and true when every string is null or empty; no
     * arguments also gives true.
     */
    private boolean isEmptys(String... array) {
        if (null != array || array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (!TextUtils.isEmpty(array[i])) return false;
            }
        }
        return true;
    }

    @OnClick({R.id.btn_title_back, R.id.btn_entity_detail_share, R.id.ll_info, R.id.iv_entity_detail_mainPic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_entity_detail_share:
                // A fresh menu is built on each press, and each action closes it before doing its
                // work.
                itemMenuDialog = null;
                itemMenuDialog = new ItemMenuDialog(this);
                itemMenuDialog.setClickClose(new ItemMenuDialog.OnCloseClickLitener() {
                    @Override
                    public void clickClose() {
                        itemMenuDialog.closeDialog();
                    }
                });
                itemMenuDialog.setClickDelete(new ItemMenuDialog.OnDeleteClickLitener() {
                    @Override
                    public void clickDelete() {
                        itemMenuDialog.closeDialog();
                        // Deletes by the entry's logId as a string; on success deleteData posts
                        // the event and closes the screen.
                        mPresenter.deleteData(bean.getLogId() + "");
                    }
                });
                itemMenuDialog.setClickEdit(new ItemMenuDialog.OnEditClickLitener() {
                    @Override
                    public void clickEdit() {
                        itemMenuDialog.closeDialog();
                        if (null != bean) {
                            // Opens the editor with the type label (or "编辑" outside types 1 to 6),
                            // the type and the logId.
                            IntentUtils.getInstance().with(EntityDetailActivity.this, ArtAddMovieActivity.class)
                                    .putString("title", bean.getType() > 0 && bean.getType() < 7 ? types[bean.getType() - 1] : "编辑")
                                    .putInt("type", bean.getType())
                                    .putString("logId", bean.getLogId() + "")
                                    .start();
                        }
                    }
                });
                itemMenuDialog.setClickSharee(new ItemMenuDialog.OnShareClickLitener() {
                    @Override
                    public void clickShare() {
                        itemMenuDialog.closeDialog();
                        if (null == mShareDialog) {
                            // Bottom popup. While it shows, the share strip is visible and the
                            // poster label is hidden, so a capture taken during that time includes
                            // the strip; dismissing it reverses both.
                            mShareDialog = (ShareDialog) new XPopup.Builder(EntityDetailActivity.this).popupType(PopupType.Bottom).autoOpenSoftInput(true).setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow() {
                                    llWeekShare.setVisibility(View.VISIBLE);
                                    tvHaibao.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDismiss() {
                                    llWeekShare.setVisibility(View.GONE);
                                    tvHaibao.setVisibility(View.VISIBLE);
                                }

                            }).asCustom(new ShareDialog(EntityDetailActivity.this, (clicked, isPrivate) -> {
                                // A private share replaces companion and seats with "-" before the
                                // save or share call takes its capture.
                                if (isPrivate) {
                                    withTextView.setText("-");
                                    seatTextView.setText("-");
                                    seatTextView2.setText("-");
                                }
                                switch (clicked.getId()) {
                                    case R.id.btn_share_save:
                                        // Stored so that, if permission has to be requested,
                                        // onPermissionsGranted still knows whether to mask.
                                        mPendingPrivate = isPrivate;
                                        requestPermission();
                                        break;
                                    case R.id.btn_share_wx:
                                        share(SHARE_MEDIA.WEIXIN);
                                        break;
                                    case R.id.btn_share_wx_circle:
                                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                        break;
                                }
                                // The real companion and seat text is put back only after the save
                                // or share call has returned, so the masking lasts just for the
                                // capture. If permission has to be requested first, the screenshot
                                // is taken later in onPermissionsGranted, which masks these values
                                // again when the share is private.
                                withTextView.setText(withName);
                                seatTextView.setText(seat);
                                seatTextView2.setText(seat2);

                                // Puts the strip and the poster label back after the action, the
                                // same as onDismiss does.
                                llWeekShare.setVisibility(View.GONE);
                                tvHaibao.setVisibility(View.VISIBLE);
                            }));

                        }
                        // Each share press shows the dialog again with its selector enabled.
                        mShareDialog.setShowSelector(true);
                        mShareDialog.show();
                    }
                });
                itemMenuDialog.createDialog();
                itemMenuDialog.showDialog();
                break;
            case R.id.ll_info:
                if (null != bean) {
                    IntentUtils.getInstance().with(EntityDetailActivity.this, ArtAddMovieActivity.class)
                            .putString("title", bean.getType() > 0 && bean.getType() < 7 ? types[bean.getType() - 1] : "编辑")
                            .putInt("type", bean.getType())
                            .putString("logId", bean.getLogId() + "")
                            .start();
                }
                break;
            case R.id.iv_entity_detail_mainPic:
                // Opens the picture-change screen with the entry id, title, current picture and
                // logId.
                if (bean != null)
                    startActivity(new Intent(this, ChangeMianPicActivity.class)
                            .putExtra("id", id)
                            .putExtra("title", bean.getTitle())
                            .putExtra("image", bean.getPicture())
                            .putExtra("logId", bean.getLogId() + ""));
                break;
        }
    }

    private void requestPermission() {
        // Runtime permission checks apply only from API 23. Below that the save goes ahead
        // directly, because storage permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // Both permissions are already held, so the capture is saved at once while any
                // masking is still in place.
                ShareUtil.saveImageToLocal(EntityDetailActivity.this, ShareUtil.scrollViewScreenShot(nvEntityDetail));
            } else {
                // If permission is granted later, onPermissionsGranted takes the screenshot then,
                // masking the fields again when the share is private.
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", 0x1001, perms);
            }
        } else {
            ShareUtil.saveImageToLocal(EntityDetailActivity.this, ShareUtil.scrollViewScreenShot(nvEntityDetail));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Masks, captures and restores within one call, so the saved image hides the private
        // fields and the screen returns to normal right after.
        if (mPendingPrivate) {
            withTextView.setText("-");
            seatTextView.setText("-");
            seatTextView2.setText("-");
        }
        ShareUtil.saveImageToLocal(EntityDetailActivity.this, ShareUtil.scrollViewScreenShot(nvEntityDetail));
        if (mPendingPrivate) {
            withTextView.setText(withName);
            seatTextView.setText(seat);
            seatTextView2.setText(seat2);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial ("don't ask again") sends the user to the app settings dialog;
        // otherwise nothing is saved and nothing is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void share(SHARE_MEDIA shareType) {
        // Captures the whole scroll view at call time, wraps it as a UMImage and sends it to the
        // chosen platform. The empty callbacks mean success, error and cancel are all ignored.
        new ShareAction(this).setPlatform(shareType)
                .withMedia(new UMImage(this, ShareUtil.scrollViewScreenShot(nvEntityDetail)))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so no events reach this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
