/*
 * Holds two strings, each set once in the constructor.
 */
package unnamed;

/**
 * A word and its definition, or a word and its translation.
 */
public final class WordPair {
    public final String first;
    public final String second;

    public WordPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
