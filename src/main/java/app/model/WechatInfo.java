/*
 * Serializable pair of a WeChat union id and a phone number.
 */
package app.model;

import java.io.Serializable;

public class WechatInfo implements Serializable {
    public String unionId;
    public String consPhone;
}
