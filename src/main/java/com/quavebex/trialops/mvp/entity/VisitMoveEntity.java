/*
 * Adds no fields or methods of its own to BaseErrorEntity.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class VisitMoveEntity extends BaseErrorEntity {
}
