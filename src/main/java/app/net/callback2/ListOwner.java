/*
 * Empty marker type under which ListManager stores its ListHolder, cast back on each use.
 */
package app.net.callback2;

public interface ListOwner 
{
	
}
