/*
 * Describes one charging pile: its type, name, power and rated-voltage text, its guns, its status
 * dictionaries and the current fee period.
 */
package app.charging.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChargePile implements Serializable {
    public String type;
    public DictItem typeDict = new DictItem();
    public String name;
    public String power = "";
    public String ratVolt = "";
    public ArrayList<ChargeGun> gunStatus = null; //枪信息
    public DictItem pileStatusDict = new DictItem(); //桩状态
    public DictItem pileParkStatusDict; //桩停车状态
    public boolean openStatus = false;
    public PeriodFee feeVo = null;
    /**
     * Starts at -1 rather than 0 until a value is assigned.
     */
    public int pileId = -1; //桩Id
    public DictItem nationalStandardDict; //国标版本
}
