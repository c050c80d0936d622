/*
 * Serializable customer record with the same fields as UserInfo except codeType.
 */
package app.model;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    public String consName;
    public String cid;
    public String consId;
    public String phoneNo;
    public String key;
    public Integer consFlag;
    public String consTypeCode;
}
