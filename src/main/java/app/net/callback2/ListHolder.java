/*
 * Pairs a context with its ListManager, giving callbacks the manager to report to and the context
 * that requests run under.
 */
package app.net.callback2;

import android.content.Context;

import app.net.manager.ListManager;

public class ListHolder implements ListOwner 
{
	public Context context;

	public ListManager listManager;
	
	public ListHolder(Context context, ListManager manager) 
	{
		this.context = context;
		this.listManager = manager;
	}
	
}
