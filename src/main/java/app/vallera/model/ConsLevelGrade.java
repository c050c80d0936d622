/*
 * One grade entry: a point value and a grade name, both null until filled.
 */
package app.vallera.model;

import java.io.Serializable;

//消费等级相关bean
public class ConsLevelGrade implements Serializable {
    public Integer point = null;
    public String gradeName = null;
}
