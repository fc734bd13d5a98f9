/*
 * Splits a folder name at its first dash into the two labels shown for a pair.
 */
package unnamed;

/**
 * A language pair: a folder under assets/trans named "Source-Target".
 */
public final class QuizInfo {
    public final String folder;
    public final String sourceLabel;
    public final String targetLabel;

    public QuizInfo(String folder) {
        this.folder = folder;
        int dash = folder.indexOf('-');
        // "French-English" gives French and English. With no dash, or a dash at position 0, the
        // whole name is the source and the target is "".
        this.sourceLabel = dash > 0 ? folder.substring(0, dash) : folder;
        this.targetLabel = dash > 0 ? folder.substring(dash + 1) : "";
    }
}
