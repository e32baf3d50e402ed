/*
 * Builds the per-activity injector that gives each supported MVP screen its presenter. A caller
 * gets a Builder, supplies a non-null ActivityModule and MyAppComponent, and calls build(), which
 * rejects a missing part before the private constructor runs initialize(). initialize() wraps the
 * module's activity factory in a DoubleCheck provider, which is the only state the component
 * holds, and getActivity() reads through it. Each public inject overload forwards to a private
 * helper that passes a presenter to BaseMvpActivity_MembersInjector.injectMPresenter. Presenters
 * are obtained at injection time from static factory calls or constructors, not from stored
 * providers, so nothing is kept per screen between calls.
 */
package com.weltedor.recordingart.dragger.component;

import android.app.Activity;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;
import com.weltedor.recordingart.dragger.module.ActivityModule;
import com.weltedor.recordingart.dragger.module.ActivityModule_ProvideActivityFactory;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.Country.CountryrPresenter_Factory;
import com.weltedor.recordingart.pro.activity.aboutus.AboutUsActivity;
import com.weltedor.recordingart.pro.activity.aboutus.AboutUsPresenter_Factory;
import com.weltedor.recordingart.pro.activity.address.PublishAreaActivity;
import com.weltedor.recordingart.pro.activity.address.PublishAreaPresenter_Factory;
import com.weltedor.recordingart.pro.activity.allmovie.AllMovieActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkPresenter_Factory;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMoviePresenter_Factory;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithActivity;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithPresenter_Factory;
import com.weltedor.recordingart.pro.activity.artbindingphone.ArtBindingPhone;
import com.weltedor.recordingart.pro.activity.artbindingphone.ArtBindingPhonePresenter_Factory;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomePresenter_Factory;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarPresenter_Factory;
import com.weltedor.recordingart.pro.activity.canjoin.CanJoinGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.GroupMemeberActivity;
import com.weltedor.recordingart.pro.activity.chat.group.ChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoActivity;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoPresenter_Factory;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendPresenter_Factory;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingActivity;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingPresenter_Factory;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailPresenter_Factory;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.GroupRatingListActivity;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.RatingListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaPresenter_Factory;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPLanListActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.DramaPlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityPresenter_Factory;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailPresenter_Factory;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGameActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGamePresenter_Factory;
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.ArtGamePLanListActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.GamePlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.ArtMoviePresenter_Factory;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.MoviePlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.recordingart.pro.activity.login.LoginPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mainsearch.MainSearchActivity;
import com.weltedor.recordingart.pro.activity.mainsearch.MainSearchPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.AllRankingActivity;
import com.weltedor.recordingart.pro.activity.mine.MyRatingListActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.changephone.ChangePhoneActivity;
import com.weltedor.recordingart.pro.activity.mine.changephone.ChangePhonePresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.collect.CollectPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.collect.MyCollectActiivty;
import com.weltedor.recordingart.pro.activity.mine.setting.SettingActivity;
import com.weltedor.recordingart.pro.activity.mine.setting.SettingPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomePresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.with.FocusListActivity;
import com.weltedor.recordingart.pro.activity.mine.with.FocusPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.with.WithListActivity;
import com.weltedor.recordingart.pro.activity.mine.with.WithListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.mine.yearmovie.YearMovieActivity;
import com.weltedor.recordingart.pro.activity.mine.yearmovie.YearMoviePresenter_Factory;
import com.weltedor.recordingart.pro.activity.movieentry.MovieEntryActivity;
import com.weltedor.recordingart.pro.activity.movieentry.MovieEntryPresenter_Factory;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadActivity;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadPresenter_Factory;
import com.weltedor.recordingart.pro.activity.readactivity.readplanlist.ArtReadPLanListActivity;
import com.weltedor.recordingart.pro.activity.readactivity.readplanlist.ReadPlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.register.ArtRegisterActivity;
import com.weltedor.recordingart.pro.activity.register.ArtRegisterPresenter_Factory;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowActivity;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowPresenter_Factory;
import com.weltedor.recordingart.pro.activity.showactivity.showplanlist.ArtShowPLanListActivity;
import com.weltedor.recordingart.pro.activity.showactivity.showplanlist.ShowPlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportPresenter_Factory;
import com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist.ArtSportPLanListActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist.SportPlanListPresenter_Factory;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijieDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijieDetailPresenter_Factory;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaPresenter_Factory;
import com.weltedor.recordingart.pro.activity.userinfoactivity.ArtUserInfoActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoPresenter;
import com.weltedor.recordingart.pro.activity.week.ChangeMianPicActivity;
import com.weltedor.recordingart.pro.activity.week.EntityPostorPresenter_Factory;
import com.weltedor.recordingart.pro.activity.withandmemory.WithAndJiYiActivity;
import com.weltedor.recordingart.pro.activity.withandmemory.WithDetailPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.home.HomePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by pairing one public inject overload with one private helper for
 * each activity type. Java picks the overload from the static type of the argument at the call
 * site. Adding a screen to the interface without adding its override here leaves this class
 * failing to compile.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoizing provider for the Activity that ActivityModule supplies. It is set once in
   * initialize() and read only by getActivity(), and it is already assigned by the time the
   * constructor returns.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked both arguments. The
   * constructor just forwards them to initialize().
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      MyAppComponent myAppComponentParam) {

    initialize(activityModuleParam, myAppComponentParam);

  }

  /**
   * Returns a new Builder on each call, so module and app-component settings made for one
   * component cannot carry over to another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, before any inject or getActivity call can reach the component.
   * The unchecked suppression covers the generic provider wrapping below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final MyAppComponent myAppComponentParam) {
      // DoubleCheck makes the wrapped factory run on the first get() only and returns that same
      // Activity on every later get(). For example, two getActivity() calls on one component yield
      // one object. The wrapper synchronizes the first call, so concurrent first callers still see
      // a single instance.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }


  /**
   * Returns the module's Activity through the memoized provider. Within one component, the first
   * call fixes the value for the rest of that component's life.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }


  /**
   * Sets the LoginActivity's presenter through its helper. The helper's return value is discarded
   * because the activity passed in is the object changed in place.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }


  /**
   * Same delegation pattern as the login overload. Every inject method below forwards its argument
   * unchanged to the matching private helper.
   */
  @Override
  public void inject(CountryActivity activity) {
    injectCountryActivity(activity);
  }


  @Override
  public void inject(CalendarActivity activity) {
    injectCalendarActivity(activity);
  }


  /**
   * MineActivity is resolved to its own helper even though its presenter type is shared with
   * AllRankingActivity.
   */
  @Override
  public void inject(MineActivity activity) {
    injectMineActivity(activity);
  }


  @Override
  public void inject(ArtHomeActivity activity) {
    injectArtHomeActivity(activity);
  }


  @Override
  public void inject(ArtRegisterActivity activity) {
    injectArtRegisterActivity(activity);
  }


  @Override
  public void inject(ArticleDetailActivity activity) {
    injectArticleDetailActivity(activity);
  }


  /**
   * This overload and the two TuijianDetail overloads below all end in the same presenter type,
   * but each keeps its own helper, so the three screens can be rewired separately.
   */
  @Override
  public void inject(TuijieDetailActivity activity) {
    injectTuijieDetailActivity(activity);
  }


  @Override
  public void inject(TuijianDetailActivity activity) {
    injectTuijianDetailActivity(activity);
  }


  @Override
  public void inject(TuijianDetailActivity2 activity) {
    injectTuijianDetailActivity2(activity);
  }


  @Override
  public void inject(ArtAddMovieActivity activity) {
    injectArtAddMovieActivity(activity);
  }


  @Override
  public void inject(AddTalkActivity activity) {
    injectAddTalkActivity(activity);
  }


  @Override
  public void inject(MainSearchActivity activity) {
    injectMainSearchActivity(activity);
  }


  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }


  @Override
  public void inject(ArtUserInfoActivity activity) {
    injectArtUserInfoActivity(activity);
  }


  @Override
  public void inject(MyCollectActiivty activity) {
    injectMyCollectActiivty(activity);
  }


  @Override
  public void inject(NewFriendListActivity activity) {
    injectNewFriendListActivity(activity);
  }


  /**
   * CustomChatGroupActivity and ChatGroupActivity have separate overloads. The argument's declared
   * type decides which helper runs.
   */
  @Override
  public void inject(CustomChatGroupActivity activity) {
    injectCustomChatGroupActivity(activity);
  }


  @Override
  public void inject(JiYiMovieActivity activity) {
    injectJiYiMovieActivity(activity);
  }


  @Override
  public void inject(ArtAddMovieWithActivity activity) {
    injectArtAddMovieWithActivity(activity);
  }


  /**
   * Each plan-list overload, here and for the drama, show, sport, read and game lists, goes to a
   * helper that uses a list presenter distinct from the category screen's presenter.
   */
  @Override
  public void inject(ArtMoviePLanListActivity activity) {
    injectArtMoviePLanListActivity(activity);
  }


  @Override
  public void inject(ArtDramaActivity activity) {
    injectArtDramaActivity(activity);
  }


  @Override
  public void inject(ArtShowActivity activity) {
    injectArtShowActivity(activity);
  }


  @Override
  public void inject(ArtShowPLanListActivity activity) {
    injectArtShowPLanListActivity(activity);
  }


  @Override
  public void inject(ArtSportActivity activity) {
    injectArtSportActivity(activity);
  }


  @Override
  public void inject(ArtSportPLanListActivity activity) {
    injectArtSportPLanListActivity(activity);
  }


  @Override
  public void inject(ArtReadActivity activity) {
    injectArtReadActivity(activity);
  }


  @Override
  public void inject(ArtReadPLanListActivity activity) {
    injectArtReadPLanListActivity(activity);
  }


  @Override
  public void inject(ArtDramaPLanListActivity activity) {
    injectArtDramaPLanListActivity(activity);
  }


  @Override
  public void inject(ArtGameActivity activity) {
    injectArtGameActivity(activity);
  }


  @Override
  public void inject(ArtGamePLanListActivity activity) {
    injectArtGamePLanListActivity(activity);
  }


  @Override
  public void inject(GroupInfoActivity activity) {
    injectGroupInfoActivity(activity);
  }


  @Override
  public void inject(PublishRatingActivity activity) {
    injectPublishRatingActivity(activity);
  }


  /**
   * GroupRatingListActivity and MyRatingListActivity have separate overloads that reach the same
   * presenter type.
   */
  @Override
  public void inject(GroupRatingListActivity activity) {
    injectGroupRatingListActivity(activity);
  }


  @Override
  public void inject(UserHomeActivity activity) {
    injectUserHomeActivity(activity);
  }


  @Override
  public void inject(MovieEntryActivity activity) {
    injectMovieEntryActivity(activity);
  }


  @Override
  public void inject(RatingDetailActivity activity) {
    injectRatingDetailActivity(activity);
  }


  @Override
  public void inject(YearMovieActivity activity) {
    injectYearMovieActivity(activity);
  }


  @Override
  public void inject(AllRankingActivity activity) {
    injectAllRankingActivity(activity);
  }


  @Override
  public void inject(WithListActivity activity) {
    injectWithListActivity(activity);
  }


  @Override
  public void inject(FocusListActivity activity) {
    injectFocusListActivity(activity);
  }


  @Override
  public void inject(EntityDetailActivity activity) {
    injectEntityDetailActivity(activity);
  }


  @Override
  public void inject(MyRatingListActivity activity) {
    injectMyRatingListActivity(activity);
  }


  @Override
  public void inject(GroupMemeberActivity activity) {
    injectGroupMemeberActivity(activity);
  }


  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }


  @Override
  public void inject(ChangeMianPicActivity activity) {
    injectChangeMianPicActivity(activity);
  }


  @Override
  public void inject(EntityListActivity activity) {
    injectEntityListActivity(activity);
  }


  @Override
  public void inject(ChatGroupActivity activity) {
    injectChatGroupActivity(activity);
  }


  @Override
  public void inject(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }


  /**
   * CanJoinGroupActivity is one of the two screens whose helper constructs its presenter directly
   * rather than through a factory.
   */
  @Override
  public void inject(CanJoinGroupActivity activity) {
    injectCanJoinGroupActivity(activity);
  }


  @Override
  public void inject(AllMovieActivity activity) {
    injectAllMovieActivity(activity);
  }


  @Override
  public void inject(WithAndJiYiActivity activity) {
    injectWithAndJiYiActivity(activity);
  }


  @Override
  public void inject(PublishAreaActivity activity) {
    injectPublishAreaActivity(activity);
  }


  /**
   * ArtBindingPhone is injected the same way as the activities, through the base MVP members
   * injector.
   */
  @Override
  public void inject(ArtBindingPhone activity) {
    injectArtBindingPhone(activity);
  }


  @Override
  public void inject(ZhuanfaActivity activity) {
    injectZhuanfaActivity(activity);
  }

  /**
   * Each helper follows this shape: obtain a presenter, store it into the activity through
   * BaseMvpActivity_MembersInjector.injectMPresenter, then return the same instance. No provider
   * field is consulted, so calling inject twice on one activity replaces the presenter with the
   * one obtained on the second call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, LoginPresenter_Factory.newLoginPresenter());
    return instance;
  }

  /**
   * The factory class carries the extra r in CountryrPresenter_Factory, so searches for this
   * presenter must use that spelling.
   */
  private CountryActivity injectCountryActivity(CountryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, CountryrPresenter_Factory.newCountryrPresenter());
    return instance;
  }

  private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, CalendarPresenter_Factory.newCalendarPresenter());
    return instance;
  }

  /**
   * MineActivity takes the presenter from ArtMineFgtPresenter_Factory, imported from the
   * fragment.artmine package rather than an activity package. AllRankingActivity below uses the
   * same presenter type, so a change to that presenter affects both screens.
   */
  private MineActivity injectMineActivity(MineActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtMineFgtPresenter_Factory.newArtMineFgtPresenter());
    return instance;
  }

  private ArtHomeActivity injectArtHomeActivity(ArtHomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtHomePresenter_Factory.newArtHomePresenter());
    return instance;
  }

  private ArtRegisterActivity injectArtRegisterActivity(ArtRegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtRegisterPresenter_Factory.newArtRegisterPresenter());
    return instance;
  }

  private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArticleDetailPresenter_Factory.newArticleDetailPresenter());
    return instance;
  }

  /**
   * TuijieDetailActivity, TuijianDetailActivity and TuijianDetailActivity2 all draw from
   * TuijieDetailPresenter_Factory. Each injection calls the factory again, so the screens share no
   * presenter through this component.
   */
  private TuijieDetailActivity injectTuijieDetailActivity(TuijieDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, TuijieDetailPresenter_Factory.newTuijieDetailPresenter());
    return instance;
  }

  /**
   * TuijianDetailActivity reuses the TuijieDetail presenter type; any change to that presenter's
   * API must suit all three detail screens.
   */
  private TuijianDetailActivity injectTuijianDetailActivity(TuijianDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, TuijieDetailPresenter_Factory.newTuijieDetailPresenter());
    return instance;
  }

  /**
   * The numbered variant is wired exactly like TuijianDetailActivity, with the same presenter
   * factory call.
   */
  private TuijianDetailActivity2 injectTuijianDetailActivity2(TuijianDetailActivity2 instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, TuijieDetailPresenter_Factory.newTuijieDetailPresenter());
    return instance;
  }

  private ArtAddMovieActivity injectArtAddMovieActivity(ArtAddMovieActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtAddMoviePresenter_Factory.newArtAddMoviePresenter());
    return instance;
  }

  private AddTalkActivity injectAddTalkActivity(AddTalkActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, AddTalkPresenter_Factory.newAddTalkPresenter());
    return instance;
  }

  private MainSearchActivity injectMainSearchActivity(MainSearchActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MainSearchPresenter_Factory.newMainSearchPresenter());
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, AboutUsPresenter_Factory.newAboutUsPresenter());
    return instance;
  }

  /**
   * This helper and the CanJoinGroupActivity one are the only two that bypass a factory. Here
   * UserInfoPresenter is created with new, so each injection gets a separate object.
   */
  private ArtUserInfoActivity injectArtUserInfoActivity(ArtUserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new UserInfoPresenter());
    return instance;
  }

  /**
   * The activity class name is spelled MyCollectActiivty; the helper and overload follow that
   * spelling, so renaming the class means renaming both.
   */
  private MyCollectActiivty injectMyCollectActiivty(MyCollectActiivty instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, CollectPresenter_Factory.newCollectPresenter());
    return instance;
  }

  private NewFriendListActivity injectNewFriendListActivity(NewFriendListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, NewFriendPresenter_Factory.newNewFriendPresenter());
    return instance;
  }

  /**
   * CustomChatGroupActivity is wired to GroupInfoPresenter, the same type used for
   * GroupInfoActivity, GroupMemeberActivity and ChatGroupActivity. Changing that presenter's
   * methods touches all four screens.
   */
  private CustomChatGroupActivity injectCustomChatGroupActivity(CustomChatGroupActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, GroupInfoPresenter_Factory.newGroupInfoPresenter());
    return instance;
  }

  /**
   * JiYiMovieActivity takes the presenter from ArtMoviePresenter_Factory. Its plan-list screen,
   * ArtMoviePLanListActivity, uses MoviePlanListPresenter instead.
   */
  private JiYiMovieActivity injectJiYiMovieActivity(JiYiMovieActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtMoviePresenter_Factory.newArtMoviePresenter());
    return instance;
  }

  private ArtAddMovieWithActivity injectArtAddMovieWithActivity(ArtAddMovieWithActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtAddMovieWithPresenter_Factory.newArtAddMovieWithPresenter());
    return instance;
  }

  private ArtMoviePLanListActivity injectArtMoviePLanListActivity(ArtMoviePLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MoviePlanListPresenter_Factory.newMoviePlanListPresenter());
    return instance;
  }

  /**
   * Each category screen (drama, show, sport, read, game) follows the movie pattern: an
   * Art*Presenter for the category activity and a separate *PlanListPresenter for its PLanList
   * activity.
   */
  private ArtDramaActivity injectArtDramaActivity(ArtDramaActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtDramaPresenter_Factory.newArtDramaPresenter());
    return instance;
  }

  private ArtShowActivity injectArtShowActivity(ArtShowActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtShowPresenter_Factory.newArtShowPresenter());
    return instance;
  }

  private ArtShowPLanListActivity injectArtShowPLanListActivity(ArtShowPLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ShowPlanListPresenter_Factory.newShowPlanListPresenter());
    return instance;
  }

  private ArtSportActivity injectArtSportActivity(ArtSportActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtSportPresenter_Factory.newArtSportPresenter());
    return instance;
  }

  private ArtSportPLanListActivity injectArtSportPLanListActivity(ArtSportPLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, SportPlanListPresenter_Factory.newSportPlanListPresenter());
    return instance;
  }

  private ArtReadActivity injectArtReadActivity(ArtReadActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtReadPresenter_Factory.newArtReadPresenter());
    return instance;
  }

  private ArtReadPLanListActivity injectArtReadPLanListActivity(ArtReadPLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ReadPlanListPresenter_Factory.newReadPlanListPresenter());
    return instance;
  }

  private ArtDramaPLanListActivity injectArtDramaPLanListActivity(ArtDramaPLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, DramaPlanListPresenter_Factory.newDramaPlanListPresenter());
    return instance;
  }

  private ArtGameActivity injectArtGameActivity(ArtGameActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtGamePresenter_Factory.newArtGamePresenter());
    return instance;
  }

  private ArtGamePLanListActivity injectArtGamePLanListActivity(ArtGamePLanListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, GamePlanListPresenter_Factory.newGamePlanListPresenter());
    return instance;
  }

  /**
   * GroupInfoActivity is the screen whose package holds GroupInfoPresenter_Factory. The three
   * other chat screens that use this presenter borrow it from here.
   */
  private GroupInfoActivity injectGroupInfoActivity(GroupInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, GroupInfoPresenter_Factory.newGroupInfoPresenter());
    return instance;
  }

  private PublishRatingActivity injectPublishRatingActivity(PublishRatingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PublishRatingPresenter_Factory.newPublishRatingPresenter());
    return instance;
  }

  /**
   * GroupRatingListActivity and MyRatingListActivity both take RatingListPresenter, even though
   * one sits in the chat package and the other in the mine package.
   */
  private GroupRatingListActivity injectGroupRatingListActivity(GroupRatingListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, RatingListPresenter_Factory.newRatingListPresenter());
    return instance;
  }

  private UserHomeActivity injectUserHomeActivity(UserHomeActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, UserHomePresenter_Factory.newUserHomePresenter());
    return instance;
  }

  private MovieEntryActivity injectMovieEntryActivity(MovieEntryActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MovieEntryPresenter_Factory.newMovieEntryPresenter());
    return instance;
  }

  private RatingDetailActivity injectRatingDetailActivity(RatingDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, RatingDetailPresenter_Factory.newRatingDetailPresenter());
    return instance;
  }

  private YearMovieActivity injectYearMovieActivity(YearMovieActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, YearMoviePresenter_Factory.newYearMoviePresenter());
    return instance;
  }

  /**
   * AllRankingActivity, in the mine package, takes ArtMineFgtPresenter just as MineActivity does.
   */
  private AllRankingActivity injectAllRankingActivity(AllRankingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtMineFgtPresenter_Factory.newArtMineFgtPresenter());
    return instance;
  }

  private WithListActivity injectWithListActivity(WithListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, WithListPresenter_Factory.newWithListPresenter());
    return instance;
  }

  private FocusListActivity injectFocusListActivity(FocusListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, FocusPresenter_Factory.newFocusPresenter());
    return instance;
  }

  private EntityDetailActivity injectEntityDetailActivity(EntityDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, EntityDetailPresenter_Factory.newEntityDetailPresenter());
    return instance;
  }

  /**
   * Shares RatingListPresenter with GroupRatingListActivity, so both lists depend on one presenter
   * type.
   */
  private MyRatingListActivity injectMyRatingListActivity(MyRatingListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, RatingListPresenter_Factory.newRatingListPresenter());
    return instance;
  }

  /**
   * GroupMemeberActivity is the fourth GroupInfoPresenter user. The class name is spelled Memeber.
   */
  private GroupMemeberActivity injectGroupMemeberActivity(GroupMemeberActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, GroupInfoPresenter_Factory.newGroupInfoPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, SettingPresenter_Factory.newSettingPresenter());
    return instance;
  }

  /**
   * ChangeMianPicActivity is served by EntityPostorPresenter_Factory from the same week package;
   * the presenter name does not follow the activity name.
   */
  private ChangeMianPicActivity injectChangeMianPicActivity(ChangeMianPicActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, EntityPostorPresenter_Factory.newEntityPostorPresenter());
    return instance;
  }

  /**
   * EntityListActivity and AllMovieActivity both take EntityPresenter.
   */
  private EntityListActivity injectEntityListActivity(EntityListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, EntityPresenter_Factory.newEntityPresenter());
    return instance;
  }

  /**
   * ChatGroupActivity is the last GroupInfoPresenter user, alongside CustomChatGroupActivity,
   * GroupInfoActivity and GroupMemeberActivity.
   */
  private ChatGroupActivity injectChatGroupActivity(ChatGroupActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, GroupInfoPresenter_Factory.newGroupInfoPresenter());
    return instance;
  }

  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ChangePhonePresenter_Factory.newChangePhonePresenter());
    return instance;
  }

  /**
   * CanJoinGroupActivity receives a HomePresenter built with new, from the fragment.home package.
   * It is the only screen here whose presenter comes from that package.
   */
  private CanJoinGroupActivity injectCanJoinGroupActivity(CanJoinGroupActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  /**
   * AllMovieActivity shares EntityPresenter with EntityListActivity instead of a movie-specific
   * presenter.
   */
  private AllMovieActivity injectAllMovieActivity(AllMovieActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, EntityPresenter_Factory.newEntityPresenter());
    return instance;
  }

  /**
   * WithAndJiYiActivity is paired with WithDetailPresenter; the presenter name does not follow the
   * activity name.
   */
  private WithAndJiYiActivity injectWithAndJiYiActivity(WithAndJiYiActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, WithDetailPresenter_Factory.newWithDetailPresenter());
    return instance;
  }

  private PublishAreaActivity injectPublishAreaActivity(PublishAreaActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PublishAreaPresenter_Factory.newPublishAreaPresenter());
    return instance;
  }

  private ArtBindingPhone injectArtBindingPhone(ArtBindingPhone instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ArtBindingPhonePresenter_Factory.newArtBindingPhonePresenter());
    return instance;
  }

  /**
   * Final helper: ZhuanfaActivity gets ZhuanfaPresenter from its own factory in the tuijieactivity
   * package.
   */
  private ZhuanfaActivity injectZhuanfaActivity(ZhuanfaActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ZhuanfaPresenter_Factory.newZhuanfaPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order and repeated, with
   * the last non-null value kept, but build() fails unless both were set.
   */
  public static final class Builder {
    /**
     * Holds null until activityModule(...) is called with a non-null value.
     */
    private ActivityModule activityModule;

    /**
     * Holds null until myAppComponent(...) is called with a non-null value.
     */
    private MyAppComponent myAppComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module, so the failure points at
     * this call rather than surfacing later at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check as the module setter, so a null component is rejected here.
     */
    public Builder myAppComponent(MyAppComponent myAppComponent) {
      this.myAppComponent = Preconditions.checkNotNull(myAppComponent);
      return this;
    }

    /**
     * Each build() call creates a new component with its own memoized provider, so two builds from
     * one Builder do not share a provider.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The module
      // is checked first, so when neither input was set, the message names ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Reached only with a module present. For example, calling build() after only
      // activityModule(...) fails here, naming MyAppComponent.
      Preconditions.checkBuilderRequirement(myAppComponent, MyAppComponent.class);
      // Both fields are non-null at this point, which is why the constructor does no checks of its
      // own.
      return new DaggerActivityComponent(activityModule, myAppComponent);
    }
  }
}
