/*
 * Dagger members injector for GroupInfoActivity. create wraps a Provider of GroupInfoPresenter.
 * Each injectMembers call takes one presenter from that provider and hands it, with the given
 * instance, to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.weltedor.recordingart.pro.activity.chat.groupinfo;

import com.weltedor.recordingart.base.mvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivity_MembersInjector
        implements MembersInjector<GroupInfoActivity> {
    private final Provider<GroupInfoPresenter> mPresenterProvider;

    public GroupInfoActivity_MembersInjector(Provider<GroupInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GroupInfoActivity> create(
            Provider<GroupInfoPresenter> mPresenterProvider) {
        return new GroupInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GroupInfoActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
