/*
 * Serializable consumer profile read by ProfileLoadCallback. The birthday is a long starting at 0,
 * and the province and city dictionaries start null.
 */
package app.userinfo.model;

import app.charging.model.DictItem;

import java.io.Serializable;

public class ConsumerProfile implements Serializable {
    public int consId;
    public String consName;
    public String consEmail;
    public String photo;

    public DictItem consSexDict;

    public long consBirthday = 0;

    public DictItem provDict = null;

    public DictItem cityDict = null;
}
