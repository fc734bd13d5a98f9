/*
 * importQuiz names the source, reads it as UTF-8 under the MAX_BYTES cap, lets QuizFile.parse
 * accept or reject it, and only then writes the unchanged text as a sanitized .csv in the private
 * quiz directory. Each failing stage returns an ImportResult failure. The class also serves as
 * EmojiCompat's metadata loader, handing that work to MetadataLoadTask on a background thread. The
 * stored context supplies both the content resolver and the files directory.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.emoji2.text.EmojiCompat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * import quiz files from a uri and add them to the local quiz directory.
 * duplicates are handled by writing a new file with an incremented suffix so
 * nothing is ever overwritten silently.
 */
public final class QuizImporter implements EmojiCompat.MetadataRepoLoader {

   public final Context context;

   public QuizImporter(final Context context, final byte mode) {
      // mode 2 keeps the given context, any other mode its application context
      switch (mode) {
         case 2:
            this.context = context;
            return;
         default:
            this.context = context.getApplicationContext();
            return;
      }
   }

   public QuizImporter(final ContextWrapper wrapper) {
      this.context = wrapper.getApplicationContext();
   }

   public static void log(final String message) {
      AppLog.verbose(QuizImporter.class.getName(), message);
   }

   /**
    * best-effort title from a filename: drop the extension, turn underscores into
    * spaces.
    */
   public static String titleFromFileName(final String fileName) {
      // Null or blank names get a fixed default; otherwise directory parts are dropped, e.g.
      // "quizzes/World_Capitals.csv" -> "World_Capitals.csv" -> "World_Capitals" -> "World
      // Capitals".
      if (fileName == null || fileName.trim().isEmpty()) {
         return "Imported quiz";
      }

      String name = new java.io.File(fileName).getName();
      final int dot = name.lastIndexOf('.');
      // dot > 0 keeps a leading-dot name such as ".quiz" whole instead of emptying it.
      if (dot > 0) {
         name = name.substring(0, dot);
      }
      return name.replace('_', ' ').trim();
   }

   /**
    * read a local file fully.
    */
   public static String readFile(final java.io.File f) throws IOException {
      // Rejects by on-disk size before opening; readStream still enforces the limit while reading.
      if (f.length() > MAX_BYTES) {
         throw new IOException("file too big: " + f.length() + " bytes");
      }
      final java.io.FileInputStream in = new java.io.FileInputStream(f);
      try {
         return readStream(in);
      } finally {
         try { in.close(); } catch (final IOException ignored) { }
      }
   }

   public static String readStream(final java.io.InputStream in) throws IOException {
      final java.io.Reader reader = new java.io.BufferedReader(
         new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
      final StringBuilder data = new StringBuilder();
      final char[] buffer = new char[8 * 1024];
      int nb;
      long read = 0;
      while ((nb = reader.read(buffer)) > 0) {
         read += nb;
         // Checked before appending, so the builder never holds more than MAX_BYTES characters;
         // the count is of decoded chars, not raw bytes.
         if (read > MAX_BYTES) {
            throw new IOException("file too big");
         }
         data.append(buffer, 0, nb);
      }
      return data.toString();
   }

   @Override
   public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
      // No core threads, at most one worker, an unbounded queue and a 15-second keep-alive: the
      // single thread runs queued tasks in order and exits once idle.
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new MetadataLoadTask(this, callback, executor, (byte) 1));
   }

   /** largest amount of data read from a file */
   private static final long MAX_BYTES = 8L * 1024 * 1024;

   /** the directory quizzes are saved to, created when missing */
   public java.io.File getQuizDirectory() {
      final java.io.File dir = new java.io.File(context.getFilesDir(), "mykwiz");
      // A failed mkdirs is only logged and the directory is still returned, so a later write fails
      // and importQuiz reports a save failure.
      if (!dir.exists() && !dir.mkdirs()) {
         log("cannot create " + dir.getAbsolutePath());
      }
      return dir;
   }

   /**
    * Nothing is written unless parsing succeeds; read, parse and save failures come back as
    * ImportResult.failure with a short message instead of an exception.
    */
   public ImportResult importQuiz(final Uri source) {
      // 1. name: use the file's own display name when the provider gives it to us
      String fileName = null;
      // file: Uris take the name straight from the path; a null path gives an empty name, so the
      // default title and then the parsed title are used instead.
      if ("file".equalsIgnoreCase(source.getScheme())) {
         final String path = source.getPath();
         fileName = new java.io.File(path == null ? "" : path).getName();
      } else {
         Cursor cursor = null;
         try {
            // Any provider error is only logged, leaving fileName null for the last-path-segment
            // fallback below.
            cursor = this.context.getContentResolver().query(
               source, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
               final int idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
               if (idx >= 0 && !cursor.isNull(idx)) {
                  fileName = cursor.getString(idx);
               }
            }
         } catch (final Exception e) {
            log("queryDisplayName : " + e.getMessage());
         } finally {
            if (cursor != null) {
               cursor.close();
            }
         }
         if (fileName == null) {
            final String lastSegment = source.getLastPathSegment();
            fileName = lastSegment == null ? null : new java.io.File(lastSegment).getName();
         }
      }

      // 2. read
      String content;
      java.io.InputStream in;
      try {
         in = this.context.getContentResolver().openInputStream(source);
         // A null stream is turned into an IOException so it takes the same failure path as a read
         // error.
         if (in == null) {
            throw new IOException("openInputStream returned null");
         }
         try {
            content = readStream(in);
         } finally {
            try { in.close(); } catch (final IOException ignored) { }
         }
      } catch (final IOException e) {
         log("importFrom : cannot read " + source + " : " + e.getMessage());
         return ImportResult.failure("the file could not be read");
      }

      // Whitespace-only content fails here, before the parser sees it.
      if (content.trim().isEmpty()) {
         return ImportResult.failure("the file is empty");
      }

      // 3. parse : this is the validation - a bad file never gets installed
      final QuizFile file;
      try {
         // The cleaned file name is the fallback title; QuizFormatException text reaches the user,
         // while any other exception is logged and replaced by a generic message.
         file = QuizFile.parse(content, titleFromFileName(fileName));
      } catch (final QuizFormatException e) {
         return ImportResult.failure("not a quiz file: " + e.getMessage());
      } catch (final Exception e) {
         log("importFrom : " + e.getMessage());
         return ImportResult.failure("the file could not be read as a quiz");
      }

      // 4. install under a collision-safe name
      final String base;
      if (fileName == null || fileName.trim().isEmpty()) {
         base = file.title;
      } else {
         base = fileName;
      }
      final java.io.File dir = getQuizDirectory();
      java.io.File out;
      String outName = safeFileName(base);
      out = new java.io.File(dir, outName);
      if (out.exists()) {
         // safeFileName always ends in ".csv", so dropping four chars leaves the stem; e.g. if
         // "Capitals.csv" is taken, it tries "Capitals (2).csv", "Capitals (3).csv" and so on up
         // to "(999)".
         final String stem = outName.substring(0, outName.length() - 4);
         outName = null;
         for (int i = 2; i < 1000; i++) {
            final String candidate = stem + " (" + i + ").csv";
            if (!new java.io.File(dir, candidate).exists()) {
               outName = candidate;
               break;
            }
         }
         if (outName == null) {
            // a thousand copies of the same name : don't loop forever
            outName = stem + "-" + System.currentTimeMillis() + ".csv";
         }
      }

      try {
         // The directory is looked up again, and the raw imported text is saved, not a
         // re-serialized QuizFile.
         out = new java.io.File(getQuizDirectory(), outName);
         final java.io.FileOutputStream fileOutputStream = new java.io.FileOutputStream(out);
         final java.io.OutputStreamWriter writer = new java.io.OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
         try {
            writer.write(content);
            writer.flush();
         } finally {
            // flush() above runs inside the try, so a failed write surfaces as the IOException
            // below; only a failing close is ignored.
            try { writer.close(); } catch (final IOException ignored) { }
         }
      } catch (final IOException e) {
         log("importFrom : cannot save " + outName + " : " + e.getMessage());
         return ImportResult.failure("the quiz could not be saved");
      }

      final String message = "imported [" + file.title + "] as " + outName + " (" + file.describe() + ")";
      AppLog.info(QuizImporter.class.getName(), message);
      return new ImportResult(true, file.title, null, file.warnings, file);
   }

   /**
    * reduce a user supplied name to something safe in the private directory.
    * "The Greatest (mother)" -> "The Greatest (mother).csv"
    */
   private static String safeFileName(final String name) {
      // Example: "my/quiz: part#1.txt" -> "quiz: part#1.txt" -> extension dropped -> "quiz:
      // part#1" -> ':' and '#' become '-' -> "quiz- part-1.csv". Null or blank input starts from
      // "quiz".
      final String fileName = new java.io.File(name == null || name.trim().isEmpty() ? "quiz" : name).getName();
      final StringBuilder clean = new StringBuilder();
      for (final char ch : (fileName.substring(0, fileName.lastIndexOf('.') > 0 ? fileName.lastIndexOf('.') : fileName.length())).toCharArray()) {
         if (Character.isLetterOrDigit(ch) || ch == ' ' || ch == '-' || ch == '_' || ch == '(' || ch == ')') {
            clean.append(ch);
         } else {
            clean.append('-');
         }
      }
      String base = clean.toString().trim();
      // Collapses dash runs left by replaced characters, e.g. "a---b" -> "a-b".
      while (base.contains("--")) {
         base = base.replace("--", "-");
      }
      base = base.replaceAll("^[-.]+", "").trim();
      // Input made only of replaced characters ends up empty here, e.g. "###" -> "---" -> "-" ->
      // "", and falls back to "quiz".
      if (base.isEmpty()) {
         base = "quiz";
      }
      // keep filenames sane
      if (base.length() > 60) {
         // Trimmed again after cutting, so the returned name is at most 64 characters including
         // ".csv".
         base = base.substring(0, 60).trim();
      }
      return base + ".csv";
   }
}
