/*
 * Holds the current and next period time and fee as text, each starting empty.
 */
package app.charging.model;

import java.io.Serializable;

public class PeriodFee implements Serializable {

    public String thisPeriodTime = "";
    public String thisPeriodFee = "";
    public String nextPeriodTime = "";
    public String nextPeriodFee = "";
}
