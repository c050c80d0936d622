/*
 * Serializable message record; type chooses the row icon, and a null createTime leaves the time
 * blank.
 */
package app.message.model;

import java.io.Serializable;

public class MessageItem implements Serializable {
    public String billPayId;
    public Long createTime;
    public int id;
    public String imgUrl;
    public int orderType;
    public int read;
    public String text;
    public String title;
    public Integer type;
}
