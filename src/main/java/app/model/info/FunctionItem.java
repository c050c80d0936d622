/*
 * Serializable entry of a function list: id, name, optional icon and mark resources, and a
 * visibility flag. The four- and three-argument constructors set isShow true, the three-argument
 * one leaves mark null, and the empty one leaves funcID 0, which FunctionAdapter treats as a title
 * row.
 */
package app.model.info;

import java.io.Serializable;

public class FunctionItem implements Serializable {
    public int      funcID;
    public String   funcName;
    public boolean  isShow;

    public Integer  icon = null;    //icon为null时隐藏
    public Integer  mark = null;    //mark为null时隐藏

    public FunctionItem(){}
    public FunctionItem(int funcID, String funcName, Integer icon, Integer mark, boolean isShow) {
        this.funcID = funcID;
        this.funcName = funcName;
        this.icon = icon;
        this.mark = mark;
        this.isShow = isShow;
    }
    public FunctionItem(int funcID, String funcName, Integer icon, Integer mark) {
        this.funcID = funcID;
        this.funcName = funcName;
        this.icon = icon;
        this.mark = mark;
        isShow = true;
    }
    public FunctionItem(int funcID, String funcName, Integer icon) {
        this.funcID = funcID;
        this.funcName = funcName;
        this.icon = icon;
        mark = null;
        isShow = true;
    }
}
