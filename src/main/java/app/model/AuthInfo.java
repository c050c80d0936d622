/*
 * Serializable wrapper around a single authorization string.
 */
package app.model;

import java.io.Serializable;

public class AuthInfo implements Serializable  {
    public String authStr;
}
