package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * A quiz file: lines of columns split by ';', a tab or another separator,
 * and lines beginning with '#' that may hold settings ("# key = value").
 *
 * Two kinds:
 *
 *   # type = pairs        a word list, each line a word then its definition
 *   # type = qcm          a question file, each line the question then its
 *                         answers, a '*' marking each right answer
 *
 * Without '#type', any line with three or more filled columns makes a
 * question file; otherwise the file is a word list.
 */
public final class QuizFile {

    public static final int KIND_PAIRS = 1;
    public static final int KIND_QCM = 2;

    public final String   title;
    public final int      kind;
    /** How many questions a round asks, between 1 and 200. */
    public final int      questionCount;
    /** Set for word lists unless the file says '# direction = classic'. */
    public final boolean  reversed;
    public final ArrayList  pairs;     // WordPair : word, definition
    public final ArrayList  questions; // QuizQuestion
    /** Skipped lines and other problems noticed while reading the file. */
    public final ArrayList  warnings;

    public QuizFile(String title, int kind,
                               int questionCount, boolean reversed,
                               ArrayList pairs,
                               ArrayList questions,
                               ArrayList warnings) {
        this.title = title;
        this.kind = kind;
        this.questionCount = questionCount;
        this.reversed = reversed;
        // The given lists are stored as they are, not copied.
        this.pairs = pairs;
        this.questions = questions;
        this.warnings = warnings;
    }

    /**
     * Reads the text of a quiz file.
     *
     * @param fallbackTitle used when the file names none.
     */
    public static QuizFile parse(String text, String fallbackTitle) throws QuizFormatException {
        if (text.trim().isEmpty()) {
            throw new QuizFormatException("the file is empty");
        }

        // The settings are read first, from the '#' lines split with ';',
        // so that a file can name its own separator.
        final char defaultSeparator = ';';

        ArrayList raw = ResourceHelper.parseCsv(text, defaultSeparator);
        HashMap settings = new HashMap();
        for (int i = 0, n = raw.size(); i < n; i++) {
            ParsedLine line = (ParsedLine) raw.get(i);
            // Only comment lines can hold settings. Data lines are read again later with the
            // chosen separator.
            if (!line.comment || line.raw == null) continue;
            String rest = line.raw.trim();
            // "key = value" or "key: value"
            int equal = -1;
            for (int c = 0; c < rest.length(); c++) {
                char k = rest.charAt(c);
                if (k == '=' || k == ':') { equal = c; break; }
            }
            // A value of 0 means the line starts with '=' or ':', so there is no key. A value of
            // -1 means no separator at all. The first '=' or ':' splits the line, so a value may
            // itself contain either one.
            if (equal <= 0) continue;
            String key = rest.substring(0, equal).trim().toLowerCase(Locale.ROOT);
            // A key with spaces or tabs is treated as prose in a comment, not as a setting. "#
            // note this: x" is ignored.
            if (key.isEmpty() || key.contains(" ") || key.contains("\t")) continue;
            String value = rest.substring(equal + 1).trim();
            // First occurrence wins.
            if (!settings.containsKey(key)) settings.put(key, value);
        }

        char separator = ResourceHelper.parseSeparator((String) settings.get("separator"));
        if (separator == 0) {
            // No separator named: read the text with each candidate and keep
            // the one giving the most multi-column lines plus the most common
            // column count.
            char[] candidates = ResourceHelper.SEPARATORS;
            char best = defaultSeparator;
            int bestScore = -1;
            // Only the first four candidates are tried.
            for (int c = 0; c < 4; c++) {
                char sep = candidates[c];
                ArrayList cRaw = ResourceHelper.parseCsv(text, sep);
                int[] width = new int[16];
                int n = 0;
                for (int i = 0, m = cRaw.size(); i < m; i++) {
                    ParsedLine line = (ParsedLine) cRaw.get(i);
                    int count = line.columns == null ? 0 : line.columns.size();
                    if (line.comment || count < 2) continue;
                    n++;
                    // Column counts of 15 and above share the last slot, so very wide lines count
                    // as one width.
                    width[Math.min(count, 15)]++;
                }
                int score;
                if (n == 0) score = 0;
                else {
                    int mode = 0;
                    for (int k = 0; k < 16; k++) {
                        if (width[k] > mode) mode = width[k];
                    }
                    // Example: 10 lines of two columns and 2 lines of three give n = 12 and mode =
                    // 10, a score of 22.
                    score = n + mode;
                }
                // Ties keep the earlier candidate. Because bestScore starts at -1, the first
                // candidate wins even when no candidate gives a multi-column line, so the default
                // ';' is then never used.
                if (score > bestScore) {
                    bestScore = score;
                    best = sep;
                }
            }
            separator = best;
        }

        ArrayList lines = ResourceHelper.parseCsv(text, separator);
        ArrayList dataRows = new ArrayList();
        for (int i = 0, n = lines.size(); i < n; i++) {
            ParsedLine l = (ParsedLine) lines.get(i);
            if (!l.comment) dataRows.add(l);
        }
        if (dataRows.isEmpty()) {
            throw new QuizFormatException("the file holds no question, only comments");
        }

        // Width of the widest line, not counting empty trailing cells.
        int columns = 0;
        for (int i = 0, n = dataRows.size(); i < n; i++) {
            ParsedLine line = (ParsedLine) dataRows.get(i);
            int written = 0;
            for (int c = 0; c < (line.columns == null ? 0 : line.columns.size()); c++) {
                // Only the last filled cell counts, so "a;;b" has width 3 while "a;b;;" has width
                // 2.
                if (!line.column(c).isEmpty()) written = c + 1;
            }
            columns = columns < written ? written : columns;
        }
        if (columns < 2) {
            throw new QuizFormatException(
                "every line has a single column. A quiz needs at least two, separated by "
                + "';' or a tab: the word then its clue, or the question then its answers");
        }

        ArrayList warnings = new ArrayList();

        // The kind of the quiz: as written down, and if not, guessed from the
        // shape of the columns.
        int kind;
        String t = (String) settings.get("type");
        if (t != null) {
            kind = kindFromName(t);
            // kindFromName returns 0 for an unknown name, which sends the file to the guess.
            if (kind != KIND_PAIRS && kind != KIND_QCM) {
                warnings.add("unknown '#type = " + t + "', guessing from the columns instead");
                kind = guessKind(dataRows, warnings);
            }
        } else {
            kind = guessKind(dataRows, warnings);
        }

        String title = (String) settings.get("name");
        // '#name' takes precedence over '#title'.
        if (title == null) title = (String) settings.get("title");
        if (title == null || title.trim().isEmpty()) title = fallbackTitle;

        int questionCount = 10;
        String qc = (String) settings.get("questions");
        if (qc != null) {
            // A value that is not a number leaves the default of 10.
            try { questionCount = Integer.parseInt(qc.trim()); }
            catch (NumberFormatException ignored) {}
        }
        // Clamped to 1..200: 0 gives 1 and 500 gives 200.
        questionCount = Math.max(1, Math.min(200, questionCount));

        boolean reversed = false;
        if (kind == KIND_PAIRS) {
            String direction = (String) settings.get("direction");
            // Any value other than "classic", including none, gives a reversed list. For question
            // files this stays false.
            reversed = !"classic".equalsIgnoreCase(direction == null ? "" : direction.trim());
        }

        ArrayList pairs = new ArrayList();
        ArrayList questions = new ArrayList();

        if (kind == KIND_PAIRS) {
            int skipped = 0;
            String firstSkipped = null;
            for (int i = 0, n = dataRows.size(); i < n; i++) {
                ParsedLine l = (ParsedLine) dataRows.get(i);
                // Only the first two columns are read, and extra columns are ignored.
                String word = l.column(0);
                String definition = l.column(1);
                if (!word.isEmpty() && !definition.isEmpty()) {
                    pairs.add(new WordPair(word, definition));
                } else {
                    skipped++;
                    if (firstSkipped == null) {
                        // Only the first skipped line is named in the warning. The others are only
                        // counted.
                        firstSkipped = "line " + l.lineNumber;
                    }
                }
            }
            if (skipped > 0) {
                warnings.add(skipped + " line(s) skipped: a word list needs both columns filled"
                             + " (first at " + firstSkipped + ")");
            }
            if (pairs.size() < 2) {
                throw new QuizFormatException(
                    "a word list needs at least 2 usable lines, found " + pairs.size());
            }
            // With 2 or 3 pairs a question cannot have the usual 3 distractors.
            if (pairs.size() < 4) {
                warnings.add(pairs.size() + " lines only: each question will offer"
                             + " " + pairs.size() + " answers instead of 4");
            }
        } else {
            int skippedEmpty = 0, skippedNoRight = 0, skippedNoWrong = 0;
            for (int i = 0, n = dataRows.size(); i < n; i++) {
                ParsedLine l = (ParsedLine) dataRows.get(i);

                String question = l.column(0);
                if (question.isEmpty()) { skippedEmpty++; continue; }

                QuizQuestion q = new QuizQuestion(question);
                boolean marked = false;

                // Without any '*' on the line, the first answer is the right
                // one. Several stars make several right answers for the same
                // question.
                ArrayList answers = new ArrayList();
                for (int c = 1; c < (l.columns == null ? 0 : l.columns.size()); c++) {
                    String answer = l.column(c);
                    if (answer.isEmpty()) continue;
                    answers.add(answer);
                    if (answer.startsWith("*")) marked = true;
                }
                // A star anywhere on the line turns off the first-answer default for the whole
                // line, because marked is settled before this pass. "Q;Paris;*Lyon" makes Lyon
                // right and Paris wrong.
                for (int a = 0; a < answers.size(); a++) {
                    String answer = (String) answers.get(a);
                    boolean right;
                    if (answer.startsWith("*")) {
                        right = true;
                        answer = answer.substring(1).trim();
                    } else if (answer.startsWith("\\*")) {
                        // A leading '\*' stands for a literal '*', not a
                        // right-answer mark: only the backslash is dropped.
                        right = !marked && a == 0;
                        answer = answer.substring(1);
                    } else {
                        right = !marked && a == 0;
                    }
                    // An answer written as a lone '*' is empty once the mark is stripped and is
                    // dropped here, in neither list.
                    if (answer.isEmpty()) continue;
                    if (right) q.rightAnswers.add(answer);
                    else q.wrongAnswers.add(answer);
                }

                // A question with no right answer is counted under that reason even if it also
                // lacks wrong ones, so each line adds to one count at most.
                if (q.rightAnswers.isEmpty()) skippedNoRight++;
                else if (q.wrongAnswers.isEmpty()) skippedNoWrong++;
                else questions.add(q);
            }
            if (skippedEmpty > 0) {
                warnings.add(skippedEmpty + " line(s) skipped: no question in the first column");
            }
            if (skippedNoRight > 0) {
                warnings.add(skippedNoRight + " question(s) skipped: no right answer");
            }
            if (skippedNoWrong > 0) {
                warnings.add(skippedNoWrong + " question(s) skipped: no wrong answer to choose from");
            }
            if (questions.isEmpty()) {
                throw new QuizFormatException(
                    "no usable question found: a question needs at least one right and one wrong answer");
            }
        }

        // Description, author and language are read but not kept.
        String name = title.trim();
        String description = (String) settings.get("description");
        if (description != null) description.trim();
        String author = (String) settings.get("author");
        if (author != null) author.trim();
        String language = (String) settings.get("language");
        if (language != null) language.trim();

        return new QuizFile(name, kind, questionCount, reversed, pairs, questions, warnings);
    }

    // --- round -------------------------------------------------------------

    /**
     * Builds a round of multiple-choice questions from a list of word pairs.
     *
     * @param reversed when true the word is asked and its definition is the
     *                 answer, otherwise the definition is asked.
     */
    public static ArrayList buildQuestions(List pairs,
                                                 int count, boolean reversed) {
        if (pairs == null || pairs.isEmpty()) return new ArrayList();
        // A count of 0 or less still gives one question. The count never goes past the number of
        // pairs, so q stays below order.size() and no pair is asked twice in one round.
        int rounds = Math.max(1, Math.min(count, pairs.size()));

        // Dealt out rather than drawn at random, so every pair comes up
        // before any comes up twice.
        ArrayList order = new ArrayList();
        for (int i = 0; i < pairs.size(); i++) order.add(Integer.valueOf(i));
        Collections.shuffle(order);

        Random rnd = new Random();
        ArrayList out = new ArrayList();
        for (int q = 0; q < rounds; q++) {
            WordPair pair = (WordPair) pairs.get(((Integer) order.get(q % order.size())).intValue());
            String prompt  = reversed ? pair.first : pair.second;
            String correct = reversed ? pair.second : pair.first;

            // Up to 3 distinct distractors, giving up after a bounded number
            // of draws.
            AbstractCollection wrong = new LinkedHashSet();
            // The correct answer is put in the set first, so a pair whose answer repeats it adds
            // nothing. It is removed again below.
            wrong.add(correct);
            // Stops at 3 distractors or after 4 draws per pair, e.g. 20 draws for 5 pairs. With
            // fewer than 3 other distinct answers, the question gets fewer choices.
            for (int tries = 0; wrong.size() < 4 && tries < pairs.size() * 4; tries++) {
                WordPair other = (WordPair) pairs.get(rnd.nextInt(pairs.size()));
                String candidate = reversed ? other.second : other.first;
                if (!candidate.isEmpty()) wrong.add(candidate);
            }
            wrong.remove(correct);

            // Distractors keep the order they were drawn in.
            out.add(new QuizItem(prompt, Collections.singletonList(correct),
                                        new ArrayList(wrong)));
        }
        return out;
    }

    // --- menu ---------------------------------------------------------------

    /** What the chooser shows. */
    public String describe() {
        StringBuilder sb = new StringBuilder(kind == KIND_PAIRS ? "word list" : "questions");
        // Prints e.g. "word list · 12 pairs".
        sb.append(" \u00b7 ").append(itemCount()).append(kind == KIND_PAIRS ? " pairs" : " questions");
        if (hasMultiAnswer()) sb.append(" \u00b7 multi-answer");
        return sb.toString();
    }

    public int itemCount() {
        return kind == KIND_PAIRS ? pairs.size() : questions.size();
    }

    public boolean hasMultiAnswer() {
        if (kind == KIND_PAIRS) return false;
        for (int i = 0, n = questions.size(); i < n; i++) {
            // One question with two or more right answers marks the whole file as multi-answer.
            if (((QuizQuestion) questions.get(i)).rightAnswers.size() > 1) return true;
        }
        return false;
    }

    // --- the file kind ----------------------------------------------------------------

    /**
     * The kind a '#type' value names, or 0 when it names none known.
     */
    private static int kindFromName(String name) {
        String t = name.trim().toLowerCase(Locale.ROOT);
        // Prefix matches accept plural and longer forms, such as "pairs" or "quizzes".
        if (t.startsWith("pair") || t.equals("list") || t.equals("vocab")
                || t.equals("dico") || t.equals("words") || t.equals("definition")) {
            return KIND_PAIRS;
        }
        if (t.startsWith("qcm") || t.startsWith("quiz") || t.equals("mcq")
                || t.equals("choice") || t.equals("question") || t.equals("questions")) {
            return KIND_QCM;
        }
        return 0;
    }

    /**
     * When no type is given: any line with three or more filled columns
     * makes a question file, otherwise the file is a word list.
     */
    private static int guessKind(ArrayList dataRows, ArrayList warnings) {
        int twoColumnLines = 0, wideLines = 0;
        for (int i = 0, n = dataRows.size(); i < n; i++) {
            ParsedLine line = (ParsedLine) dataRows.get(i);
            int width = 0;
            for (int c = 0; c < (line.columns == null ? 0 : line.columns.size()); c++) {
                // Same width rule as above: an empty cell between filled ones still counts, so
                // "q;;x" is a wide line.
                if (!line.column(c).isEmpty()) width = c + 1;
            }
            if (width >= 3) wideLines++;
            else twoColumnLines++;
        }
        // A single wide line is enough to make a question file. The narrower lines then warn here
        // and are dropped later for lacking a wrong answer.
        if (wideLines != 0) {
            if (twoColumnLines > 0) {
                warnings.add(twoColumnLines + " line(s) have fewer than 3 columns in a question file: "
                             + "they were skipped. Add '#type = pairs' if this is meant to be a word list.");
            }
            return KIND_QCM;
        }
        return KIND_PAIRS;
    }

}
