/*
 * Serializable holder for a news item's like and share numbers, a like state and its body text.
 */
package app.promotion.model;

import java.io.Serializable;

public class NewsStats implements Serializable {
    public int infoBeingLiked;
    public String infoBody;
    public int infoBeingShared;
    public int infoBeingLikedState;
}
