/*
 * Holds one import attempt in final fields, filled once by the constructor or by failure.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What QuizImporter.importQuiz gives back: the title, the warnings and the parsed file of a
 * saved quiz, or the error that kept it out.
 */
public final class ImportResult {
    public final boolean success;
    public final String title;
    public final String error;
    public final ArrayList warnings;
    public final QuizFile file;

    public ImportResult(boolean success, String title, String error, ArrayList warnings, QuizFile file) {
        this.success = success;
        this.title = title;
        this.error = error;
        this.warnings = warnings;
        this.file = file;
    }

    public static ImportResult failure(String error) {
        // A failure still gets an empty warnings list, so loops over warnings need no null check.
        // title and file are null.
        return new ImportResult(false, null, error, new ArrayList(), null);
    }
}
