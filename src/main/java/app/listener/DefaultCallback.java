package app.listener;

/**
 * Empty subclass of the support-library Fragment that adds no members.
 */
public class DefaultCallback extends android.support.v4.app.Fragment {
}
