/*
 * A checked exception, so callers must catch or declare it; the message carries the reason.
 */
package unnamed;

/**
 * Tells why a text is not a quiz file.
 */
public final class QuizFormatException extends Exception {
    public QuizFormatException(String message) {
        super(message);
    }
}
