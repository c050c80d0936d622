/*
 * Serializable holder for a total point count, a popup flag and the HistoryItem entries.
 */
package app.integral.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PointHistory implements Serializable {
    public Integer totalPoint = 0;//总计积分
    public boolean pointRuleFlag = false;//积分说明，  true需要弹出   false不弹出
    /**
     * Null until assigned, so check it before iterating.
     */
    public ArrayList<HistoryItem> list = null;
}
