/*
 * Captures one finished quiz: date, type, name, seconds taken, an "x/y" summary, and a score equal
 * to the rate of right answers divided by a time penalty, truncated to hundredths. The score stays
 * 0 when correctCount is zero or negative.
 */
package unnamed;

public final class ScoreRecord {
    public final String date;
    public final String type;
    public final String kwizName;
    public final double score;
    public final String valueSummary;

    public final long time;

    public ScoreRecord(String date, String type, String kwizName, int questionCount, int correctCount, long time) {
        this.date = date;
        this.type = type;
        this.kwizName = kwizName;
        this.time = time;
        double score = 0;
        if (correctCount > 0) {
            // beyond 6 seconds per question, the score is reduced
            double timeLimit = 6.0 * questionCount;
            // Allowing 10 questions in 60 s: 80 s gives 1 + 20 * 0.3 / 10 = 1.6, and 8 right gives
            // 0.8 / 1.6 = 0.5.
            double timeRate = time > timeLimit ? 1.0 + (time - timeLimit) * 0.3 / questionCount : 1.0;
            double correctRate = (double) correctCount / questionCount;
            score = Math.floor(correctRate / timeRate * 100.0) / 100.0;
        }
        this.score = score;
        this.valueSummary = correctCount + "/" + questionCount;
    }
}
