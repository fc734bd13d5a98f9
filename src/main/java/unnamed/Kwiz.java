/*
 * Describes one quiz and carries the state of the round played on it. One constructor builds it
 * from an asset file name and folder. The other builds it from an imported file and its parsed
 * QuizFile, whose title and question count it takes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * A quiz: an asset file (DICO word list, JSON questions) or an imported file parsed into a
 * QuizFile (CSV), with the round being played.
 */
public final class Kwiz {
    public final String fileName;
    /** The asset folder, or the directory of an imported file. */
    public final String folder;
    /** "DICO", "JSON", "CSV" or "CLASSIC". */
    public final String fileType;
    /** The quiz family the score is saved under. */
    public final String typeLabel;
    public final String name;
    /** The parsed file of an imported quiz, null for asset quizzes. */
    public final QuizFile quizFile;
    /** The direction chosen: true for classic, false for reverse. */
    public boolean classicDirection;
    /**
     * Both counts start at 10 for asset quizzes; the file constructor replaces them with the
     * file's question count.
     */
    public int requestedCount = 10;
    public int questionCount = 10;
    public int totalCount;
    public ArrayList items = new ArrayList();
    public boolean playing;

    public Kwiz(String fileName, String folder, String fileType, String typeLabel) {
        this.fileName = fileName;
        this.folder = folder;
        this.fileType = fileType;
        this.typeLabel = typeLabel;
        // Drops the text from the last dot on, so "animals.txt" gives "animals". A dot at position
        // 0, as in ".txt", keeps the whole name.
        this.name = fileName.lastIndexOf('.') > 0 ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        this.quizFile = null;
    }

    public Kwiz(File file, QuizFile quizFile) {
        this.fileName = file.getName();
        this.folder = file.getParent();
        this.fileType = "CSV";
        // Every imported quiz gets type "CSV" and label "mine", whatever its file extension.
        this.typeLabel = "mine";
        // The name is the parsed title rather than the file name, unlike the asset constructor.
        this.name = quizFile.title;
        this.quizFile = quizFile;
        this.requestedCount = quizFile.questionCount;
        this.questionCount = quizFile.questionCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
