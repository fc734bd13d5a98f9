/*
 * Loads the questions of ResourceHelper.currentFile with a loader chosen by fileType (CSV pack,
 * DICO word list with an optional .param separator, JSON, CLASSIC semicolon lines), publishes the
 * first question through LiveData and schedules a QuizTimerTask every second. submitAnswers passes
 * canAnswer, compares given and expected answers as normalized sets, moves correctCount up or
 * down, refreshes elapsedSeconds and calls nextQuestion. That either publishes the next question,
 * progress label and fresh choice flags, or, past the last question, stops the timer, stores the
 * result in ResourceHelper, writes Score and ScoreStat rows, clears the file's playing flag and
 * posts "end" to status.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayViewModel extends AndroidViewModel {
    // INSTANCE FIELDS
    public final MutableLiveData currentQuestion = new MutableLiveData();
    /**
     * Holds "n/total" with n counted from 1, for example "1/10" while the first of ten questions
     * is shown.
     */
    public final MutableLiveData progressLabel = new MutableLiveData();
    /**
     * Receives correctCount after each answer, so it can go below zero when wrong answers
     * outnumber right ones.
     */
    public final MutableLiveData score = new MutableLiveData();
    public final MutableLiveData feedback = new MutableLiveData();
    /**
     * Only ever set to "end", once the last question has been answered.
     */
    public final MutableLiveData status = new MutableLiveData();
    /**
     * Receives enabledFlags; a new four-flag array is built for every question rather than reusing
     * the old one.
     */
    public final MutableLiveData choiceEnabled = new MutableLiveData();

    /**
     * Same list object as the current file's items, assigned after loading, not a copy.
     */
    public ArrayList questions;

    public final Context appContext;
    public Timer timer;
    public int questionCount;

    /**
     * Index of the question on screen; it reaches questions.size() once the quiz is over, and
     * canAnswer then refuses further answers.
     */
    public int questionIndex = 0;
    /**
     * Net count: plus one per right answer and minus one per wrong one.
     */
    public int correctCount = 0;
    public long startTime = 0;
    /**
     * Whole seconds since startTime, refreshed by updateElapsedSeconds and stored with the score.
     */
    public long elapsedSeconds = 0;
    /**
     * One flag per answer choice, four in all, all enabled at the start of each question.
     */
    public boolean[] enabledFlags = {true, true, true, true};

    /**
     * Trims and lower-cases each answer with Locale.ROOT and skips nulls, so order, case,
     * surrounding spaces and duplicates stop mattering: ["Paris ", "paris"] gives {"paris"}. A
     * null list gives an empty set, and elements must be Strings or the cast throws.
     */
    public static HashSet toNormalizedSet(ArrayList arrayList) {
        HashSet normalized = new HashSet();
        if (arrayList != null) {
            for (Object item : arrayList) {
                String answer = (String) item;
                if (answer != null) {
                    normalized.add(answer.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        return normalized;
    }

    // CONSTRUCTOR
    public PlayViewModel(Application application) {
        super(application);
        // Kept to open the database when the quiz ends in nextQuestion.
        this.appContext = application.getApplicationContext();
        AppLog.info(getClass().getName(), "PlayViewModel : INIT");

        // Load questions from the current file.
        Kwiz kwiz = ResourceHelper.currentFile;
        // With no current file the constructor returns early, leaving questions null and no timer
        // running, and canAnswer then rejects every answer.
        if (kwiz == null) {
            AppLog.error("Error starting that kwiz !");
            return;
        }
        int requestedCount = kwiz.requestedCount;
        String folder = kwiz.folder;
        String fileName = kwiz.fileName;
        // Each loader starts from this empty list: CSV and DICO replace it, while JSON and CLASSIC
        // append to it.
        kwiz.items = new ArrayList<>();
        String title = kwiz.name;
        String fileType = kwiz.fileType;
        AppLog.info(Kwiz.class.getName(), "loading questions for [" + title + "] (" + fileType + ")");
        // fileType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (fileType) {
            case "CSV": {
                QuizFile pack = kwiz.quizFile;
                if (pack == null) {
                    AppLog.warn(Kwiz.class.getName(), "loadFromPack : no pack");
                    break;
                }
                // Both the CSV and DICO loaders pass the inverse of classicDirection to
                // buildQuestions.
                boolean notReversed = !kwiz.classicDirection;
                // Clamps the count to between 1 and the pack size: 20 requested from a pack of 8
                // gives 8, and 0 requested gives 1.
                int max = Math.max(1, Math.min(requestedCount, pack.itemCount()));
                ArrayList list;
                if (pack.kind == QuizFile.KIND_PAIRS) {
                    list = QuizFile.buildQuestions(pack.pairs, max, notReversed);
                } else {
                    // Shuffles a copy, so the pack's own order is untouched and each play draws a
                    // different subset.
                    ArrayList entries = new ArrayList<>(pack.questions);
                    Collections.shuffle(entries);
                    list = new ArrayList<>();
                    for (int i = 0; i < max; i++) {
                        // The modulo wraps back to the start if max exceeds the number of entries.
                        QuizQuestion entry = (QuizQuestion) entries.get(i % entries.size());
                        // at most 3 right answers
                        ArrayList rightAnswers = new ArrayList<>(entry.rightAnswers);
                        // With more than three right answers, three are kept at random.
                        if (rightAnswers.size() > 3) {
                            Collections.shuffle(rightAnswers);
                            rightAnswers = new ArrayList<>(rightAnswers.subList(0, 3));
                        }
                        // wrong answers fill the question up to 4 choices
                        ArrayList wrongAnswers = new ArrayList<>(entry.wrongAnswers);
                        Collections.shuffle(wrongAnswers);
                        // Leaves room for four choices in all: one right answer allows up to three
                        // wrong ones, three right answers allow one. With too few wrong answers
                        // the question simply has fewer than four choices.
                        int wrongCount = 4 - rightAnswers.size();
                        if (wrongAnswers.size() > wrongCount) {
                            wrongAnswers = new ArrayList<>(wrongAnswers.subList(0, wrongCount));
                        }
                        list.add(new QuizItem(entry.question, rightAnswers, wrongAnswers));
                    }
                }
                kwiz.items = list;
                // The total is the full pack size, while questionCount is the number of questions
                // actually built.
                kwiz.setTotalCount(pack.itemCount());
                kwiz.questionCount = kwiz.items.size();
                break;
            }
            case "DICO": {
                kwiz.setTotalCount(ResourceHelper.countLinesInAsset(fileName, folder));
                boolean reversed = kwiz.classicDirection;
                // Replaces the extension with ".param": "animals.txt" gives "animals.param". A
                // name with no dot, or only a leading one as in ".hidden", gets ".param" appended
                // to the whole name.
                String paramName = (fileName.lastIndexOf(".") > 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName).concat(".param");
                ArrayList assetNames = new ArrayList<>();
                try {
                    // The asset listing is used only to check that the parameter file exists
                    // before reading it.
                    Collections.addAll(assetNames, ResourceHelper.context.getAssets().list(folder));
                } catch (IOException ignored) {
                    // no asset list: the parameter file is treated as missing
                }
                // Semicolon is the separator unless a valid "separator=" line in the parameter
                // file overrides it.
                char separator = ';';
                if (assetNames.contains(paramName)) {
                    ArrayList paramLines = ResourceHelper.readAssetLines(paramName, folder);
                    if (paramLines != null) {
                        separator = ';';
                        for (Object item : paramLines) {
                            String line = (String) item;
                            int equalsIndex = line.indexOf('=');
                            // Only lines whose key, trimmed and compared case-insensitively, is
                            // "separator" count, and the key must be non-empty. When several lines
                            // match, the last valid one wins.
                            if (equalsIndex <= 0 || !line.substring(0, equalsIndex).trim().equalsIgnoreCase("separator")) {
                                continue;
                            }
                            char parsed = ResourceHelper.parseSeparator(line.substring(equalsIndex + 1));
                            // A '\0' result is ignored and the previous separator is kept.
                            if (parsed != '\0') {
                                // Tab, comma, semicolon and pipe are logged by name; any other
                                // character is logged as itself.
                                String message = TextUtil.concatBuilder("separator from ", paramName, " : ")
                                        .append(parsed != '\t'
                                                ? parsed != ',' ? parsed != ';' ? parsed != '|' ? String.valueOf(parsed) : "pipe" : "semicolon"
                                                : "comma" : "tab").toString();
                                AppLog.info(ResourceHelper.class.getName(), message);
                                separator = parsed;
                            }
                        }
                    }
                }
                ArrayList lines = ResourceHelper.readAssetLines(fileName, folder);
                ArrayList pairs = new ArrayList<>();
                if (lines == null) {
                    AppLog.warn(ResourceHelper.class.getName(), "loadDic : cannot read " + folder + "/" + fileName);
                } else {
                    for (Object item : lines) {
                        String line = (String) item;
                        // Splits at the first separator only, so "chat;cat;feline" gives the word
                        // "chat" and the translation "cat;feline". Lines with no separator, or
                        // with one in first position, are skipped.
                        int separatorIndex = line.indexOf(separator);
                        if (separatorIndex <= 0) {
                            continue;
                        }
                        String word = line.substring(0, separatorIndex).trim();
                        String translation = line.substring(separatorIndex + 1).trim();
                        // Pairs with either side blank after trimming are dropped.
                        if (!word.isEmpty() && !translation.isEmpty()) {
                            pairs.add(new WordPair(word, translation));
                        }
                    }
                }
                AppLog.info(ResourceHelper.class.getName(), "word list loaded :: " + folder + "/" + fileName + " :: " + pairs.size() + " pairs");
                // The count passed is kwiz.questionCount as already set on the file, not
                // requestedCount, and questionCount is not recomputed here.
                kwiz.items = QuizFile.buildQuestions(pairs, kwiz.questionCount, !reversed);
                break;
            }
            case "JSON":
                try {
                    // Any failure in this block is logged and ends JSON loading, keeping whatever
                    // items were added before it.
                    String text = ResourceHelper.readAssetText(fileName, folder);
                    JSONArray jsonArray;
                    try {
                        // First expects an object with a "questions" array. Text that is not such
                        // an object falls to the catch block.
                        jsonArray = new JSONObject(text).getJSONArray("questions");
                    } catch (JSONException notAnObject) {
                        // a bare array, or objects without the enclosing brackets
                        String wrapped = !text.trim().startsWith("[") ? "[" + text + "]" : text;
                        jsonArray = new JSONArray(wrapped);
                    }
                    ArrayList objects = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A non-object element throws here and abandons the whole JSON load.
                        objects.add(jsonArray.getJSONObject(i));
                    }
                    Collections.shuffle(objects);
                    // Limits to what is available: 10 requested from 12 objects takes 10. Entries
                    // skipped below lower the final count, which is set again after the loop, so 2
                    // invalid among those 10 leave 8 questions.
                    int min = Math.min(requestedCount, objects.size());
                    kwiz.setTotalCount(objects.size());
                    kwiz.questionCount = min;
                    for (int i = 0; i < min; i++) {
                        JSONObject object = (JSONObject) objects.get(i);
                        if (!object.has("question") || !object.has("correct_answers") || !object.has("bad_answers")) {
                            AppLog.warn(Kwiz.class.getName(), "question without its keys, skipped : " + object);
                            continue;
                        }
                        String question = object.getString("question");
                        JSONArray correctArray = object.getJSONArray("correct_answers");
                        JSONArray badArray = object.getJSONArray("bad_answers");
                        // A question is kept only if it has at least one right and one wrong
                        // answer.
                        if (correctArray.length() != 0 && badArray.length() != 0) {
                            ArrayList rightAnswers = new ArrayList<>();
                            ArrayList wrongAnswers = new ArrayList<>();
                            for (int j = 0; j < correctArray.length(); j++) {
                                rightAnswers.add(correctArray.getString(j));
                            }
                            for (int j = 0; j < badArray.length(); j++) {
                                wrongAnswers.add(badArray.getString(j));
                            }
                            kwiz.items.add(new QuizItem(question, rightAnswers, wrongAnswers));
                        } else {
                            AppLog.warn(Kwiz.class.getName(), "question with no right or no wrong answer, skipped : " + question);
                        }
                    }
                    kwiz.questionCount = kwiz.items.size();
                } catch (Exception e) {
                    AppLog.warn(Kwiz.class.getName(), "loadFromJson : " + e.getMessage());
                }
                break;
            case "CLASSIC": {
                kwiz.setTotalCount(ResourceHelper.countLinesInAsset(fileName, folder));
                ArrayList lines = ResourceHelper.readAssetLines(fileName, folder);
                if (lines == null) {
                    AppLog.warn(Kwiz.class.getName(), "loadFromClassicFile : cannot read " + title);
                    break;
                }
                // Takes the first questionCount lines in file order, without shuffling, and stops
                // early if the file is shorter.
                for (int i = 0; i < kwiz.questionCount && i < lines.size(); i++) {
                    ArrayList items = kwiz.items;
                    String line = (String) lines.get(i);
                    // The item is filled with empty text and lists first, so a line that fails to
                    // parse still adds an empty item at the add call below.
                    QuizItem item = new QuizItem();
                    item.text = "";
                    item.choices = new ArrayList<>();
                    item.expectedAnswers = new ArrayList<>();
                    try {
                        // question;right answer;wrong answers...
                        String[] parts = line.split(";");
                        // "Capital of France;Paris;Lyon;Nice" gives the text "Capital of France",
                        // the right answer ["Paris"] and the wrong answers ["Lyon", "Nice"]. A
                        // line with fewer than two fields throws an index error, which is caught
                        // and logged.
                        item.set(parts[0], Collections.singletonList(parts[1]), Arrays.asList(parts).subList(2, parts.length));
                    } catch (Exception e) {
                        AppLog.warn(QuizItem.class.getName(), "KwizItem(text) : " + e.getMessage());
                        e.printStackTrace();
                    }
                    items.add(item);
                }
                break;
            }
            default:
                AppLog.warn(Kwiz.class.getName(), TextUtil.concat("load_Questions - unknown typeFile : [", fileType, "]"));
                break;
        }

        this.questions = ResourceHelper.currentFile.items;

        if (this.questions == null || this.questions.isEmpty()) {
            AppLog.error("Error ! No questions found for that kwiz");
            return;
        }
        this.questionCount = this.questions.size();
        if(questionCount==0) {
            AppLog.warn(getClass().getName(), "no question to play");
            return;
        }

        // Flag that a quiz is starting so other screens can ask "is one running?".
        // Cleared again when the quiz ends in nextQuestion().
        if (ResourceHelper.currentFile != null) {
            ResourceHelper.currentFile.playing = true;
        }

        // Initialise observable values with their first values.
        this.score.setValue(0);
        // Progress starts at "1/N" because the first question is shown straight away.
        this.progressLabel.setValue("1/" + this.questionCount);
        this.choiceEnabled.setValue(this.enabledFlags);
        this.currentQuestion.setValue( this.questions.get(this.questionIndex));// !! nextQuestion() moves the index then sets the question

        // Start measuring how long the player takes to answer.
        this.startTime = Calendar.getInstance().getTimeInMillis();

        this.timer = new java.util.Timer();
        // Runs the task immediately and then every 1000 ms on the Timer's own background thread,
        // until it is cancelled in onCleared or at the end of the quiz.
        this.timer.schedule(new QuizTimerTask(this), 0L, 1000L);
    }

    // LIFECYCLE
    @Override
    public final void onCleared() {
        // Stop the per-second timer when the ViewModel is cleared.
        if (this.timer != null) {
            this.timer.cancel();
            // Nulling the field lets onCleared and nextQuestion skip a timer that is already
            // stopped, whichever of them runs second.
            this.timer = null;
        }
    }

    // VALIDATION AND PROGRESSION
    public final boolean canAnswer() {
        // Reject the call if no quiz was loaded (avoids a NullPointerException below).
        if (ResourceHelper.currentFile == null) {
            AppLog.warn(getClass().getName(), "no quiz loaded, answer ignored");
            return false;
        }
        // Reject the call if the caller tries to read questions beyond the last one.
        if (this.questions == null || this.questionIndex >= this.questions.size()) {
            AppLog.warn(getClass().getName(), "answer given after the last question, ignored");
            return false;
        }
        // The quiz is running (still a question to play) -> keep the flag set. Safe here because
        // the guards above already return when there is no quiz loaded / no question left.
        ResourceHelper.currentFile.playing = true;
        return true;
    }

    /**
     * Dereferences questions, so it needs a loaded quiz; in this class it runs only from
     * submitAnswers after canAnswer has passed.
     */
    public final void nextQuestion() {
        this.questionIndex++;
        AppLog.info(getClass().getName(), "nextQuestion : " + this.questionIndex + "/" + this.questions.size());

        if (this.questionIndex >= this.questions.size()) {
            // Stop the timer: the quiz is over.
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }

            Kwiz kwiz = ResourceHelper.currentFile;

            // Ratio of the net count to the number of questions: 7 right of 10 gives 0.7, while 3
            // right and 7 wrong gives (3 - 7) / 10 = -0.4.
            ResourceHelper.lastValue = this.questionCount == 0 ? 0 : (double) this.correctCount / this.questionCount;
            ResourceHelper.message = this.correctCount + "/" + this.questionCount;

            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
            // Appending " rev" when classicDirection is false keeps the two directions of the same
            // quiz as separate Type values, so they get separate statistics.
            String typeName = kwiz.classicDirection ? kwiz.typeLabel : kwiz.typeLabel + " rev";
            String quizName = ResourceHelper.currentFile.name;

            // ScoreRecord derives the time-weighted score that is stored in the Score column.
            ScoreRecord scoreRecord = new ScoreRecord(date, typeName, quizName, this.questionCount, this.correctCount, this.elapsedSeconds);
            String scoreMessage = "saving score " + scoreRecord.valueSummary + " for [" + quizName + "]";
            AppLog.info(getClass().getName(), scoreMessage);

            // A new helper and connection are opened for each finished quiz and closed after both
            // writes.
            SQLiteDatabase database = new DatabaseHelper(this.appContext).getWritableDatabase();
            // 1) the Score row itself
            ContentValues scoreValues = new ContentValues();

            scoreValues.put("Date", date);
            scoreValues.put("Type", typeName);
            scoreValues.put("KwizName", quizName);
            scoreValues.put("nbQuestion", String.valueOf(this.questionCount));
            scoreValues.put("Time", String.valueOf(this.elapsedSeconds));
            scoreValues.put("Value", String.valueOf(this.correctCount));
            scoreValues.put("Score", scoreRecord.score);
            // The Score row is inserted before the statistics query, so the count and maximum that
            // follow include this play.
            database.insert("Score", null, scoreValues);

            // 2) the ScoreStat row for this (Type, KwizName): number of plays and best score
            Cursor statCursor = null;
            int nbDone = 0;
            double bestScore = 0;
            try {
                // Covers every play with the same Type and KwizName, this one included, so nbDone
                // is at least 1 and bestScore is at least this play's score.
                statCursor = database.rawQuery(
                        "SELECT count(*) AS nbDone, max(Score) AS bestScore FROM Score WHERE Type = ? AND KwizName = ?",
                        new String[]{typeName, quizName});
                if (statCursor.moveToFirst()) {
                    nbDone = statCursor.getInt(0);
                    bestScore = statCursor.getDouble(1);
                }
            } finally {
                if (statCursor != null) {
                    statCursor.close();
                }
            }

            ContentValues statValues = new ContentValues();
            statValues.put("Date", date);
            statValues.put("Type", typeName);
            statValues.put("KwizName", quizName);
            statValues.put("nbDone", nbDone);
            statValues.put("bestScore", bestScore);
            // CONFLICT_REPLACE replaces a conflicting row, if any.
            database.insertWithOnConflict("ScoreStat", null, statValues, SQLiteDatabase.CONFLICT_REPLACE);
            database.close();

            // The quiz is finished: clear the flag so other screens know nothing is playing anymore.
            if (ResourceHelper.currentFile != null) {
                ResourceHelper.currentFile.playing = false;
            }

            // LiveData.setValue must run on the main thread, so nextQuestion, and submitAnswers
            // which calls it, have to be called from there.
            this.status.setValue("end");
        } else {
            currentQuestion.setValue(this.questions.get(this.questionIndex));
            // The label counts from 1: index 2 of 10 questions shows "3/10".
            progressLabel.setValue((this.questionIndex + 1) + "/" + this.questionCount);
            this.enabledFlags = new boolean[]{true, true, true, true};

            choiceEnabled.setValue(this.enabledFlags);

        }
    }

    public final void updateElapsedSeconds() {
        // Integer division drops the fraction: 12 900 ms gives 12 seconds.
        this.elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - this.startTime) / 1000;
    }

    // ANSWER PROCESSING
    public final void submitAnswers(ArrayList answers) {
        if (!canAnswer()) {
            return;
        }
        // The item's answers are read only after canAnswer has confirmed the index is inside the
        // list.
        ArrayList expectedAnswers = ((QuizItem) this.questions.get(this.questionIndex)).expectedAnswers;
        AppLog.info(getClass().getName(), "answers given : " + answers + " / expected : " + expectedAnswers);

        // The answer is right only if the whole normalized set matches: with {"a", "b"} expected,
        // ["B"] is wrong but ["b ", "A"] is right.
        boolean correct = toNormalizedSet(expectedAnswers).equals(toNormalizedSet(answers));

        // A wrong answer takes a point away rather than only not adding one.
        this.correctCount = this.correctCount + (correct ? 1 : -1);
        this.score.setValue(this.correctCount);
        // Elapsed time is refreshed before nextQuestion so that the final record uses the moment
        // of the last answer.
        updateElapsedSeconds();
        nextQuestion();
    }

}
