/*
 * A class with no fields, methods or declared constructors.
 */
package app.prefs;

public class EmptyPrefs {
}
