/*
 * Dagger implementation of FragmentComponent: the Builder collects a FragmentModule and a
 * MyAppComponent, build() checks that both were supplied, and the constructor wires one memoized
 * Activity provider from the module. Each public inject overload forwards to a private helper that
 * constructs a new presenter and stores it into the fragment through
 * BaseMvpFragment_MembersInjector.injectMPresenter. Presenters carry no scope, so every inject
 * call gets its own new presenter, while getActivity returns the same Activity for the life of one
 * component instance. A fragment must be injected before it touches its presenter.
 */
package com.weltedor.recordingart.dragger.component;

import android.app.Activity;

import com.weltedor.recordingart.base.mvp.BaseMvpFragment_MembersInjector;
import com.weltedor.recordingart.dragger.module.FragmentModule;
import com.weltedor.recordingart.dragger.module.FragmentModule_ProvideActivityFactory;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaPresenter_Factory;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGamePresenter_Factory;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.ArtMoviePresenter_Factory;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadPresenter_Factory;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowPresenter_Factory;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtDayFragment;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtDayPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment2;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment3;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment3Presenter_Factory;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragmentPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.artmessage.ArtMessagetPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.artmessage.MessageFragment;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFgtPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentLand;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentPortrait;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.chat.ChatConversationPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.chat.ChatGroupConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.ChatSingleConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgListFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.home.HomeFragment;
import com.weltedor.recordingart.pro.fragment.home.HomePresenter;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtDramaFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtGameFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtReadFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtShowFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtSportFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.JiYIMovieFragment;
import com.weltedor.recordingart.pro.fragment.pagefragment.ArticleListPresenter_Factory;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.pro.fragment.tuijiefragment.TuijieFragment;
import com.weltedor.recordingart.pro.fragment.tuijiefragment.TuijiePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wraps the module's Activity factory in DoubleCheck, so the first get() asks FragmentModule for
   * the Activity and later calls return that same object; it is set once in initialize and never
   * reassigned.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * arguments before this runs.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, MyAppComponent myAppComponent) {
    initialize(fragmentModuleParam, myAppComponent);

  }

  /**
   * Set fragmentModule and myAppComponent on the returned Builder, then call build(); skipping
   * either setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor; DoubleCheck makes the lookup lazy, so the module is not
   * asked for the Activity until the first getActivity call.
   */
  private void initialize(final FragmentModule fragmentModuleParam, final MyAppComponent myAppComponent) {
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  /**
   * Two calls on one component return the identical Activity, while a second component built from
   * another module keeps its own.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * The public overloads only route to the matching private helper by the argument's compile-time
   * type; a subclass passed here gets the HomeFragment helper and its presenter.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(TuijieFragment tuijieFragment) {
    injectTuijieFragment(tuijieFragment);
  }

  @Override
  public void inject(JiYIMovieFragment jiYIMovieFragment) {
    injectJiYIMovieFragment(jiYIMovieFragment);
  }

  @Override
  public void inject(ArtDramaFragment artDramaFragment) {
    injectArtDramaFragment(artDramaFragment);
  }

  @Override
  public void inject(ArtShowFragment artShowFragment) {
    injectArtShowFragment(artShowFragment);
  }

  @Override
  public void inject(ArtSportFragment artSportFragment) {
    injectArtSportFragment(artSportFragment);
  }

  @Override
  public void inject(ArtReadFragment artReadFragment) {
    injectArtReadFragment(artReadFragment);
  }

  @Override
  public void inject(ArtGameFragment artGameFragment) {
    injectArtGameFragment(artGameFragment);
  }

  @Override
  public void inject(ArtHomeFragment3 artHomeFragment3) {
    injectArtHomeFragment3(artHomeFragment3);
  }

  @Override
  public void inject(ArtHomeFragment2 artHomeFragment2) {
    injectArtHomeFragment2(artHomeFragment2);
  }

  @Override
  public void inject(ArtDayFragment artDayFragment) {
    injectArtDayFragment(artDayFragment);
  }

  @Override
  public void inject(ArtMineFragment artMineFragment) {
    injectArtMineFragment(artMineFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(SystemMsgListFragment systemMsgListFragment) {
    injectSystemMsgListFragment(systemMsgListFragment);
  }

  @Override
  public void inject(PagerFragment pagerFragment) {
    injectPagerFragment(pagerFragment);
  }

  @Override
  public void inject(ArtWeekFragment artWeekFragment) {
    injectArtWeekFragment(artWeekFragment);
  }

  @Override
  public void inject(ArtWeekFragmentLand artWeekFragmentLand) {
    injectArtWeekFragmentLand(artWeekFragmentLand);
  }

  @Override
  public void inject(ArtWeekFragmentPortrait artWeekFragmentPortrait) {
    injectArtWeekFragmentPortrait(artWeekFragmentPortrait);
  }

  @Override
  public void inject(ChatSingleConversationFragment chatSingleConversationFragment) {
    injectChatSingleConversationFragment(chatSingleConversationFragment);
  }

  @Override
  public void inject(ChatGroupConversationFragment chatGroupConversationFragment) {
    injectChatGroupConversationFragment(chatGroupConversationFragment);
  }

  /**
   * Builds the presenter with its no-argument constructor directly instead of through a factory,
   * then stores it with injectMPresenter; the helper returns the same fragment it was given, and
   * the public inject ignores that value.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  /**
   * Each call constructs a new TuijiePresenter, so injecting the same fragment twice replaces its
   * presenter with a second instance.
   */
  private TuijieFragment injectTuijieFragment(TuijieFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, TuijiePresenter_Factory.newTuijiePresenter());
    return instance;
  }

  /**
   * JiYIMovieFragment receives an ArtMoviePresenter; the presenter type here does not follow the
   * fragment's name.
   */
  private JiYIMovieFragment injectJiYIMovieFragment(JiYIMovieFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtMoviePresenter_Factory.newArtMoviePresenter());
    return instance;
  }

  private ArtDramaFragment injectArtDramaFragment(ArtDramaFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtDramaPresenter_Factory.newArtDramaPresenter());
    return instance;
  }

  private ArtShowFragment injectArtShowFragment(ArtShowFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtShowPresenter_Factory.newArtShowPresenter());
    return instance;
  }

  private ArtSportFragment injectArtSportFragment(ArtSportFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtSportPresenter_Factory.newArtSportPresenter());
    return instance;
  }

  private ArtReadFragment injectArtReadFragment(ArtReadFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtReadPresenter_Factory.newArtReadPresenter());
    return instance;
  }

  private ArtGameFragment injectArtGameFragment(ArtGameFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtGamePresenter_Factory.newArtGamePresenter());
    return instance;
  }

  private ArtHomeFragment3 injectArtHomeFragment3(ArtHomeFragment3 instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtHomeFragment3Presenter_Factory.newArtHomeFragment3Presenter());
    return instance;
  }

  /**
   * ArtHomeFragment2 receives a presenter from ArtHomeFragmentPresenter_Factory, a different
   * presenter type from the one ArtHomeFragment3 gets.
   */
  private ArtHomeFragment2 injectArtHomeFragment2(ArtHomeFragment2 instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtHomeFragmentPresenter_Factory.newArtHomeFragmentPresenter());
    return instance;
  }

  private ArtDayFragment injectArtDayFragment(ArtDayFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtDayPresenter_Factory.newArtDayPresenter());
    return instance;
  }

  private ArtMineFragment injectArtMineFragment(ArtMineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtMineFgtPresenter_Factory.newArtMineFgtPresenter());
    return instance;
  }

  /**
   * MessageFragment is paired with ArtMessagetPresenter.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtMessagetPresenter_Factory.newArtMessagetPresenter());
    return instance;
  }

  private SystemMsgListFragment injectSystemMsgListFragment(SystemMsgListFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, SystemMsgPresenter_Factory.newSystemMsgPresenter());
    return instance;
  }

  /**
   * PagerFragment is paired with ArticleListPresenter.
   */
  private PagerFragment injectPagerFragment(PagerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArticleListPresenter_Factory.newArticleListPresenter());
    return instance;
  }

  /**
   * ArtWeekFragment, ArtWeekFragmentLand and ArtWeekFragmentPortrait all receive an
   * ArtWeekPresenter, but each call builds a separate one, so no presenter state passes between
   * them.
   */
  private ArtWeekFragment injectArtWeekFragment(ArtWeekFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtWeekPresenter_Factory.newArtWeekPresenter());
    return instance;
  }

  private ArtWeekFragmentLand injectArtWeekFragmentLand(ArtWeekFragmentLand instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtWeekPresenter_Factory.newArtWeekPresenter());
    return instance;
  }

  private ArtWeekFragmentPortrait injectArtWeekFragmentPortrait(ArtWeekFragmentPortrait instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ArtWeekPresenter_Factory.newArtWeekPresenter());
    return instance;
  }

  /**
   * Single and group conversation fragments both use ChatConversationPresenter; as with the week
   * fragments, each injection makes its own instance.
   */
  private ChatSingleConversationFragment injectChatSingleConversationFragment(ChatSingleConversationFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ChatConversationPresenter_Factory.newChatConversationPresenter());
    return instance;
  }

  private ChatGroupConversationFragment injectChatGroupConversationFragment(ChatGroupConversationFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, ChatConversationPresenter_Factory.newChatConversationPresenter());
    return instance;
  }

  /**
   * build() hands over the references held at that moment, so one builder can produce several
   * components that share the same module and app component, each with its own memoized Activity
   * provider.
   */
  public static final class Builder {
    private MyAppComponent myAppComponent;

    private FragmentModule fragmentModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException immediately on null, so a bad argument fails at the
     * setter instead of later.
     */
    public Builder myAppComponent(MyAppComponent myAppComponent) {
      this.myAppComponent = Preconditions.checkNotNull(myAppComponent);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * never called; the module is checked first, so with both missing the error names
     * FragmentModule.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(myAppComponent, MyAppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, myAppComponent);
    }
  }
}
