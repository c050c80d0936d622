/*
 * Pairs an int time and a boxed rate with a thisTime flag that starts false.
 */
package app.charging.model;

import java.io.Serializable;

public class TimeRate implements Serializable {

	public boolean thisTime = false;

	public Double rate = null;

	public int time = 0;
}
