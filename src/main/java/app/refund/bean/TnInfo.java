/*
 * Serializable holder for a single string value named tn.
 */
package app.refund.bean;

import java.io.Serializable;

public class TnInfo implements Serializable {
    public String tn;
}
