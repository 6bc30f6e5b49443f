package com.quavebex.trialops.mvp.entity;

/**
 * 访视表单
 */
public class VisitFormEntity extends SubjectFormEntity {
}
