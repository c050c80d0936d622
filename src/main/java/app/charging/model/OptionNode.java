/*
 * Recursive option node: id and text strings, with child nodes held in data, which starts null.
 */
package app.charging.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OptionNode implements Serializable {
    public String id = "";
    public String text = "";
    public ArrayList<OptionNode> data = null;
}
