/*
 * Empty marker type under which ApplyManager keeps its Holder, cast back on each use.
 */
package app.net.callback2;

public interface Owner 
{
	
}
