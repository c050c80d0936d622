package app.listener;

/**
 * Declares no members of its own; all behavior is inherited unchanged.
 */
public class DefaultCallback extends e.n.a.b.a.a_2 {
}
