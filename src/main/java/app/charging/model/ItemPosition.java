/*
 * Wraps a single int position in a Serializable object; the position starts at 0.
 */
package app.charging.model;

import java.io.Serializable;

public class ItemPosition implements Serializable {
	public int position;
}
