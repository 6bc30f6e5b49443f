/*
 * Adds no fields or methods; it carries only what BaseErrorEntity declares.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class PersonEntity extends BaseErrorEntity {
}
