/*
 * Posts a request body to the HostType.CONTACT_PERSON service and converts the ContactPersonEntity
 * reply into callback calls. The Subscription is returned so the caller can cancel. A reply
 * flagged successful reaches success. An unsuccessful one reports the first server error's message
 * and code, or the generic request_failed text when the error list is missing or empty.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ContactPersonEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ContactPersonInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ContactPersonInteractorImpl implements ContactPersonInteractor<ContactPersonEntity> {

  /**
   * No injected dependencies, so this only creates an empty instance.
   */
  @Inject
  public ContactPersonInteractorImpl() {
  }

  @Override
  public Subscription getContactPerson(final RequestCallBack<ContactPersonEntity> callBack,
      RequestBody body) {
    return RetrofitManager.getInstance(HostType.CONTACT_PERSON)
        .getContactPerson(body)
        .compose(TransformUtils.<ContactPersonEntity>defaultSchedulers())
        .subscribe(new Observer<ContactPersonEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A transport or parsing failure ends the stream, and only its message string reaches
            // the callback.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ContactPersonEntity contactPersonEntity) {
            // The reply's success flag, not its arrival, decides which callback method runs.
            if (contactPersonEntity.isSuccess()) {
              callBack.success(contactPersonEntity);
            } else {
              ArrayList<TenantError> tenantErrors = contactPersonEntity.getErrors();
              // Only index 0 is reported even when more errors are listed. A null list and an
              // empty list both get the localized request_failed message and no code.
              if (tenantErrors != null && tenantErrors.size() > 0) {
                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
