package com.quavebex.trialops.mvp.entity;

/**
 * 邮件的发送至，私送，抄送用户的数据结构都是一样的
 */
public class LetterSendCcsEntity extends LetterSendUsersEntity {


}
