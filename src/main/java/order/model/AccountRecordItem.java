/*
 * Holds one account transaction as shown by AccountAdapter, which reads its name, amount, creation
 * time and transaction type.
 */
package order.model;

import app.model.KeyValue;

import java.io.Serializable;

public class AccountRecordItem implements Serializable {
    public Integer recordId;
    public String recordName;
    public String recordNo;
    public Double amount;
    public KeyValue transStateDict;//1:成功  2:失败
    public Long createTime;
    public Long finishTime;
    public KeyValue transTypeDict;
    public Integer operateType;//1：上账   -1：下账
}
