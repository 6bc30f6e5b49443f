/*
 * Declares no members of its own; it carries only what BaseErrorEntity holds.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class CreateBbsEntity extends BaseErrorEntity {
}
