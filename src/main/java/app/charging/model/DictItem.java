/*
 * Pairs a dictionary id with its description text; both start as empty strings.
 */
package app.charging.model;

import java.io.Serializable;

public class DictItem implements Serializable {
    public String id = "";
    public String desc = "";
}
