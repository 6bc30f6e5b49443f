/*
 * Presenter that requests a letter definition by letter id and language and forwards the
 * LetterDefineEntity to the LetterDefineView. The interactor receives the presenter, then letterid
 * and lang in that order; success lets the base class handle the entity before calling
 * getLetterDefineCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LetterDefineEntity;
import com.quavebex.trialops.mvp.interactor.LetterDefineInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LetterDefineInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LetterDefineView;

import javax.inject.Inject;

public class LetterDefinePresenterImpl extends BasePresenterImpl<LetterDefineView, LetterDefineEntity> {

    private LetterDefineInteractor mLetterDefineInteractorImpl;

    @Inject
    public LetterDefinePresenterImpl(LetterDefineInteractorImpl mLetterDefineInteractorImpl) {
        // The parameter has the same name as the field, so the this prefix is what makes the
        // assignment reach the field.
        this.mLetterDefineInteractorImpl = mLetterDefineInteractorImpl;
        reqType = HostType.LETTER_DEFINE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLetterDefine(String letterid, String lang) {
        // Each call replaces mSubscription with the handle for the newest request.
        mSubscription = mLetterDefineInteractorImpl.getLetterDefine(this, letterid, lang);
    }

    @Override
    public void success(LetterDefineEntity letterDefineEntity) {
        super.success(letterDefineEntity);
        mView.getLetterDefineCompleted(letterDefineEntity);
    }
}
