/*
 * Holds the DC and AC period fees plus the current and next period time and fee as text, with the
 * strings starting empty.
 */
package app.charging.model;

import java.io.Serializable;

public class FeeSchedule implements Serializable {
    public PeriodFee dcFeeModel = null;
    public PeriodFee acFeeModel = null;

    public String thisPeriodTime = "";
    public String thisPeriodFee = "";
    public String nextPeriodTime = "";
    public String nextPeriodFee = "";

}
