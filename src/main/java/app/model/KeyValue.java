/*
 * Serializable pair of an id string and its description, both set at construction.
 */
package app.model;

import java.io.Serializable;

public class KeyValue implements Serializable {
    public String id;
    public String desc;

    public KeyValue(String id, String desc) {
        this.id = id;
        this.desc = desc;
    }
}
