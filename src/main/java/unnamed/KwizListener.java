/*
 * Implemented by the fragment behind a mode-1 KwizAdapter, which passes it each row's Kwiz.
 */
package unnamed;

/**
 * Told when a quiz row is tapped or held.
 */
public interface KwizListener {
    void onKwizClick(Kwiz kwiz);

    boolean onKwizLongClick(Kwiz kwiz);
}
