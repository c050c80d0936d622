/*
 * A Serializable id and text node whose data list nests child nodes and is null when there are
 * none.
 */
package app.landeren.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DictNode implements Serializable {
    public String id = "";
    public String text = "";
    public ArrayList<DictNode> data = null;
}
