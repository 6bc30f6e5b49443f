/*
 * Subclass of BaseErrorEntity that declares no members of its own, so each instance carries only
 * inherited state.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class QuestionTypeEntity extends BaseErrorEntity {
}
