/*
 * One points history entry; HistoryAdapter shows its type, time and signed point change, any of
 * which may be null.
 */
package app.integral.model;

import app.model.KeyValue;

import java.io.Serializable;

/**
 * 积分详情
 */
public class HistoryItem implements Serializable {
    public KeyValue pointTypeDict;//引用，积分类型
    public String cPointId;//引用，积分使用记录
    public Integer gainPoint;
    public Long gainTime;//时间
}
