/*
 * Declares the activity-level Dagger component, scoped with ActivityScope, which hands out an
 * Activity and fills the injected members of each screen class listed below. Its bindings come
 * from ActivityModule plus whatever MyAppComponent exposes through its provision methods, so an
 * app component must exist before this one can be built. A screen gets its dependencies by calling
 * the inject overload for its own class on a built component, and that has to happen before it
 * reads any injected field. Anything bound with ActivityScope is created once per component
 * instance and shared by every call made on that instance.
 */
package com.weltedor.recordingart.dragger.component;

import android.app.Activity;

import com.weltedor.recordingart.dragger.ActivityScope;
import com.weltedor.recordingart.dragger.module.ActivityModule;
import com.weltedor.recordingart.pro.activity.Country.CountryActivity;
import com.weltedor.recordingart.pro.activity.aboutus.AboutUsActivity;
import com.weltedor.recordingart.pro.activity.address.PublishAreaActivity;
import com.weltedor.recordingart.pro.activity.allmovie.AllMovieActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.AddTalkActivity;
import com.weltedor.recordingart.pro.activity.artaddmovieactivity.ArtAddMovieActivity;
import com.weltedor.recordingart.pro.activity.artaddmoviewithactivity.ArtAddMovieWithActivity;
import com.weltedor.recordingart.pro.activity.artbindingphone.ArtBindingPhone;
import com.weltedor.recordingart.pro.activity.arthomeactivity.ArtHomeActivity;
import com.weltedor.recordingart.pro.activity.artmine.MineActivity;
import com.weltedor.recordingart.pro.activity.calendar.CalendarActivity;
import com.weltedor.recordingart.pro.activity.canjoin.CanJoinGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.GroupMemeberActivity;
import com.weltedor.recordingart.pro.activity.chat.group.ChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.group.CustomChatGroupActivity;
import com.weltedor.recordingart.pro.activity.chat.groupinfo.GroupInfoActivity;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.recordingart.pro.activity.chat.publishrating.PublishRatingActivity;
import com.weltedor.recordingart.pro.activity.chat.ratingdetail.RatingDetailActivity;
import com.weltedor.recordingart.pro.activity.chat.ratinglist.GroupRatingListActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.ArtDramaActivity;
import com.weltedor.recordingart.pro.activity.dramaactiviy.dramaplanlist.ArtDramaPLanListActivity;
import com.weltedor.recordingart.pro.activity.entity.EntityListActivity;
import com.weltedor.recordingart.pro.activity.entitydetail.EntityDetailActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.ArtGameActivity;
import com.weltedor.recordingart.pro.activity.gameactivity.gameplanlist.ArtGamePLanListActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.JiYiMovieActivity;
import com.weltedor.recordingart.pro.activity.jiyimovieactivity.movieplanlist.ArtMoviePLanListActivity;
import com.weltedor.recordingart.pro.activity.login.LoginActivity;
import com.weltedor.recordingart.pro.activity.mainsearch.MainSearchActivity;
import com.weltedor.recordingart.pro.activity.mine.AllRankingActivity;
import com.weltedor.recordingart.pro.activity.mine.MyRatingListActivity;
import com.weltedor.recordingart.pro.activity.mine.articledetatilactivity.ArticleDetailActivity;
import com.weltedor.recordingart.pro.activity.mine.changephone.ChangePhoneActivity;
import com.weltedor.recordingart.pro.activity.mine.collect.MyCollectActiivty;
import com.weltedor.recordingart.pro.activity.mine.setting.SettingActivity;
import com.weltedor.recordingart.pro.activity.mine.userhome.UserHomeActivity;
import com.weltedor.recordingart.pro.activity.mine.with.FocusListActivity;
import com.weltedor.recordingart.pro.activity.mine.with.WithListActivity;
import com.weltedor.recordingart.pro.activity.mine.yearmovie.YearMovieActivity;
import com.weltedor.recordingart.pro.activity.movieentry.MovieEntryActivity;
import com.weltedor.recordingart.pro.activity.readactivity.ArtReadActivity;
import com.weltedor.recordingart.pro.activity.readactivity.readplanlist.ArtReadPLanListActivity;
import com.weltedor.recordingart.pro.activity.register.ArtRegisterActivity;
import com.weltedor.recordingart.pro.activity.showactivity.ArtShowActivity;
import com.weltedor.recordingart.pro.activity.showactivity.showplanlist.ArtShowPLanListActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.ArtSportActivity;
import com.weltedor.recordingart.pro.activity.sportactivity.sportplanlist.ArtSportPLanListActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijianDetailActivity2;
import com.weltedor.recordingart.pro.activity.tuijieactivity.TuijieDetailActivity;
import com.weltedor.recordingart.pro.activity.tuijieactivity.ZhuanfaActivity;
import com.weltedor.recordingart.pro.activity.userinfoactivity.ArtUserInfoActivity;
import com.weltedor.recordingart.pro.activity.week.ChangeMianPicActivity;
import com.weltedor.recordingart.pro.activity.withandmemory.WithAndJiYiActivity;

import dagger.Component;

/**
 * describe activity 注入组件
 */
@ActivityScope
@Component(dependencies = MyAppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method returning the Activity binding, resolved from ActivityModule or from what
     * MyAppComponent exposes; if that binding carries ActivityScope, repeated calls on one
     * component return the same object.
     */
    Activity getActivity();

    void inject(CountryActivity countryActivity);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(PublishAreaActivity publishAreaActivity);

    void inject(AllMovieActivity allMovieActivity);

    void inject(AddTalkActivity addTalkActivity);

    void inject(ArtAddMovieActivity artAddMovieActivity);

    void inject(ArtAddMovieWithActivity artAddMovieWithActivity);

    void inject(ArtBindingPhone artBindingPhone);

    void inject(ArtHomeActivity artHomeActivity);

    void inject(MineActivity mineActivity);

    void inject(CalendarActivity calendarActivity);

    void inject(CanJoinGroupActivity canJoinGroupActivity);

    void inject(GroupMemeberActivity groupMemeberActivity);

    /**
     * ChatGroupActivity and CustomChatGroupActivity get separate overloads because injection
     * follows the declared parameter type, not the runtime class, so the overload a caller reaches
     * decides which members are set.
     */
    void inject(ChatGroupActivity chatGroupActivity);

    void inject(CustomChatGroupActivity customChatGroupActivity);

    void inject(GroupInfoActivity groupInfoActivity);

    void inject(NewFriendListActivity newFriendListActivity);

    void inject(PublishRatingActivity publishRatingActivity);

    void inject(RatingDetailActivity ratingDetailActivity);

    void inject(GroupRatingListActivity groupRatingListActivity);

    /**
     * Main screens and their plan-list screens are separate classes and therefore separate
     * overloads; sharing one overload would inject only the members of the type it names.
     */
    void inject(ArtDramaActivity artDramaActivity);

    void inject(ArtDramaPLanListActivity artDramaPLanListActivity);

    void inject(EntityListActivity entityListActivity);

    void inject(EntityDetailActivity entityDetailActivity);

    void inject(ArtGameActivity artGameActivity);

    void inject(ArtGamePLanListActivity artGamePLanListActivity);

    void inject(JiYiMovieActivity jiYiMovieActivity);

    void inject(ArtMoviePLanListActivity artMoviePLanListActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainSearchActivity mainSearchActivity);

    void inject(AllRankingActivity allRankingActivity);

    void inject(MyRatingListActivity myRatingListActivity);

    void inject(ArticleDetailActivity articleDetailActivity);

    void inject(ChangePhoneActivity changePhoneActivity);

    void inject(MyCollectActiivty myCollectActiivty);

    void inject(SettingActivity settingActivity);

    void inject(UserHomeActivity userHomeActivity);

    void inject(FocusListActivity focusListActivity);

    void inject(WithListActivity withListActivity);

    void inject(YearMovieActivity yearMovieActivity);

    void inject(MovieEntryActivity movieEntryActivity);

    void inject(ArtReadActivity artReadActivity);

    void inject(ArtReadPLanListActivity artReadPLanListActivity);

    void inject(ArtRegisterActivity artRegisterActivity);

    void inject(ArtShowActivity artShowActivity);

    void inject(ArtShowPLanListActivity artShowPLanListActivity);

    void inject(ArtSportActivity artSportActivity);

    void inject(ArtSportPLanListActivity artSportPLanListActivity);

    /**
     * TuijianDetailActivity2 and TuijianDetailActivity are distinct parameter types, so each has
     * its own overload even though both sit in the same package; the order of overloads in this
     * interface has no effect.
     */
    void inject(TuijianDetailActivity2 tuijianDetailActivity2);

    void inject(TuijianDetailActivity tuijianDetailActivity);

    void inject(TuijieDetailActivity tuijieDetailActivity);

    void inject(ZhuanfaActivity zhuanfaActivity);

    void inject(ArtUserInfoActivity artUserInfoActivity);

    void inject(ChangeMianPicActivity changeMianPicActivity);

    /**
     * A screen with no matching overload either fails to compile when it calls inject or, if it is
     * assignable to a listed type, silently binds to that overload and misses its own fields, so a
     * new screen needs a line here with its exact class.
     */
    void inject(WithAndJiYiActivity withAndJiYiActivity);
}
