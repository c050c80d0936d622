/*
 * Serializable holder of the int verification code id, which defaults to zero.
 */
package com.elnevik.xqc.main.start.bean;

import java.io.Serializable;

public class ResVerifiyCodeSendBean implements Serializable {

    public int verifiyCodeId;   //验证码id

}
