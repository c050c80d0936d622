/*
 * Pairs a context with its ApplyManager so callbacks can reach both. The manager creates one for
 * itself.
 */
package app.net.callback2;

import android.content.Context;

import app.net.manager.ApplyManager;

public class Holder implements Owner 
{
	public Context context;

	public ApplyManager manager;
	
	public Holder(Context context, ApplyManager manager) 
	{
		this.context = context;
		this.manager = manager;
	}
	
}
