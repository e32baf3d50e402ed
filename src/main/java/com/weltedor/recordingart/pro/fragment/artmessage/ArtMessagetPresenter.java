package com.weltedor.recordingart.pro.fragment.artmessage;

import com.weltedor.recordingart.base.mvp.BasePAV;
import com.weltedor.recordingart.base.mvp.BaseView;

import javax.inject.Inject;

/**
 * Presenter of the message tab; it only holds the view, the three lists it hosts load their own
 * data.
 */
public class ArtMessagetPresenter extends BasePAV<BaseView> {

    /**
     * Dagger builds it through ArtMessagetPresenter_Factory; it has no dependencies.
     */
    @Inject
    ArtMessagetPresenter() {
    }
}
