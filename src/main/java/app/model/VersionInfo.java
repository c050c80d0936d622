/*
 * Serializable version record with download URLs, update title and text, a numeric and a named
 * version, a force flag and a phone.
 */
package app.model;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    public String appUrl;
    public String updateDesc;
    public String updateTitle;
    public int versionCode;
    public String versionName;
    public String iosUrl;
    public String force;
    public String orgPhone;
}
