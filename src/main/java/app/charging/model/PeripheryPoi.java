/*
 * One nearby point with a picture address, a description and an id, all starting empty.
 */
package app.charging.model;

import java.io.Serializable;

public class PeripheryPoi implements Serializable {
	public String picUrl="";
	public String desc="";
	public String id="";
}
