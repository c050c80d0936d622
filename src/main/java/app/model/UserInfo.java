/*
 * Serializable user record; CodeTimer.saveUserInfo stores its key, consId, consName, phoneNo and
 * consTypeCode.
 */
package app.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String consName;
    public String cid;
    public String consId;
    public String phoneNo;
    public String key;
    public Integer consFlag;
    public String consTypeCode;
    public String codeType;
}
