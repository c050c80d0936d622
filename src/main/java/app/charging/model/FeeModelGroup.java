/*
 * Groups lists of fee segments for the AC, DC and general fee models; each list starts null.
 */
package app.charging.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FeeModelGroup implements Serializable {
    public ArrayList<FeeSegment> acFeeModel = null;
    public ArrayList<FeeSegment> dcFeeModel = null;
    public ArrayList<FeeSegment> feeModel = null;
}
