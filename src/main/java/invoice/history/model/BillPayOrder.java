/*
 * Serializable payment-bill row with station, start time, fee, bill number and id, plus an
 * isChecked flag that starts false.
 */
package invoice.history.model;

import java.io.Serializable;

public class BillPayOrder implements Serializable {

    public String stationName;

    public Long startTime;

    public Double actualFee;

    public String billPayNo;

    public Integer billPayId;

    public boolean isChecked = false;

}
