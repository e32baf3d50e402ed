/*
 * Dagger component that fills the @Inject fields of fragments, with its scoped bindings living for
 * one @FragmentScope instance. It depends on MyAppComponent, so from that component it can reach
 * only what it exposes: the application-qualified MyApp. Further bindings come from
 * FragmentModule. Each fragment calls the inject overload for its own class on an instance built
 * with a MyAppComponent and a FragmentModule.
 */
package com.weltedor.recordingart.dragger.component;

import android.app.Activity;

import com.weltedor.recordingart.dragger.FragmentScope;
import com.weltedor.recordingart.dragger.module.FragmentModule;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtDayFragment;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment2;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment3;
import com.weltedor.recordingart.pro.fragment.artmessage.MessageFragment;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentLand;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragmentPortrait;
import com.weltedor.recordingart.pro.fragment.chat.ChatGroupConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.ChatSingleConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgListFragment;
import com.weltedor.recordingart.pro.fragment.home.HomeFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtDramaFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtGameFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtReadFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtShowFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.ArtSportFragment;
import com.weltedor.recordingart.pro.fragment.jiyimovie.JiYIMovieFragment;
import com.weltedor.recordingart.pro.fragment.pagefragment.PagerFragment;
import com.weltedor.recordingart.pro.fragment.tuijiefragment.TuijieFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = MyAppComponent.class,modules = {FragmentModule.class})
public interface FragmentComponent {

    // MyAppComponent exposes only MyApp, so the Activity returned here has to be bound through
    // FragmentModule.
    Activity getActivity();

    // Dagger picks the overload by the argument's static type, so every fragment class needs its
    // own method, and a fragment passed through a supertype's overload gets only that supertype's
    // fields.
    void inject(ArtGameFragment fragment);

    void inject(ArtDramaFragment fragment);

    void inject(ArtShowFragment fragment);

    void inject(ArtReadFragment fragment);

    void inject(ArtSportFragment fragment);

    void inject(ArtMineFragment fragment);

    void inject(JiYIMovieFragment fragment);

    void inject(ArtHomeFragment3 fragment);

    void inject(ArtHomeFragment2 fragment);

    void inject(ArtWeekFragmentLand fragment);

    void inject(ArtWeekFragmentPortrait fragment);

    void inject(ArtDayFragment fragment);

    void inject(ArtWeekFragment artWeekFragment);

    void inject(TuijieFragment tuijieFragment);

    void inject(PagerFragment pagerFragment);

    void inject(ChatGroupConversationFragment conversationFragment);

    void inject(SystemMsgListFragment msgListFragment);

    void inject(ChatSingleConversationFragment conversationFragment);

    void inject(HomeFragment homeFragment);

    void inject(MessageFragment messageFragment);
}
