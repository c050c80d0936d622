/*
 * Serializable pair of a boxed bank id and a bank name; either may be null.
 */
package invoice.history.model;

import java.io.Serializable;

public class BankInfo implements Serializable{

    public Integer bankId;

    public String bankName;

}
