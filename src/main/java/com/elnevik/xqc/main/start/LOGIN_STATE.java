package com.elnevik.xqc.main.start;

/**
 * 登录状态变化，经 EventBus 发出
 */
public enum LOGIN_STATE {LOGIN, LOGOUT, OTHER_LOGIN, RESET_PWD, RESET_SKEY}
