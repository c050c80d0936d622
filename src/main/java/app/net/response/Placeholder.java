/*
 * Empty type whose only use here is as the ignored constructor argument of ErrorHandler and
 * ResponseMapper.
 */
package app.net.response;

public class Placeholder {
}
