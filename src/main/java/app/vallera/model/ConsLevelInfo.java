/*
 * Consumption-level response with points, grade name, validity time, two boolean flags and a grade
 * list; the list and the numbers stay null unless filled.
 */
package app.vallera.model;

import java.io.Serializable;
import java.util.ArrayList;

//消费等级相关bean
public class ConsLevelInfo implements Serializable {
    public Integer point = null;

    public String gradeName = "";

    public Long validTime = null;

    public boolean grading = false; //是否计算等级评定中

    public boolean pointRuleFlag = false; //是否展示积分规则

    public ArrayList<ConsLevelGrade> grades = null;
}
