/*
 * Serializable entry holding a code, a name and a boxed count.
 */
package invoice.history.model;

import java.io.Serializable;

public class TaxCategory implements Serializable{

    public Integer count;

    public String code;

    public String name;

}
