/*
 * Holds one line of a quiz file: its number, whether it is a comment, its raw text and its split
 * columns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One line of a quiz file as ResourceHelper.parseCsv splits it: a comment with its text after
 * the '#', or data with its columns.
 */
public final class ParsedLine {
    public final int lineNumber;
    public final boolean comment;
    public final String raw;
    public final ArrayList columns;

    public ParsedLine(int lineNumber, boolean comment, String raw, ArrayList columns) {
        this.lineNumber = lineNumber;
        this.comment = comment;
        this.raw = raw;
        this.columns = columns;
    }

    /** The column's text trimmed, or "" past the last column. */
    public String column(int index) {
        // Null columns also give "", so callers can read any index without checks. For columns
        // ["a", " b "], column(1) is "b" and column(5) is "". A negative index throws.
        return columns == null || index >= columns.size() ? "" : ((String) columns.get(index)).trim();
    }
}
