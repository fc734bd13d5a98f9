/*
 * Static helpers that write to android.util.Log under a tag built from a class name, plus two
 * static context fields that isDebug reads. The three abstract instance methods are left to
 * subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Static logging helpers. The instance members are those of the view helpers that extend it.
 */
public abstract class AppLog {
    public static Context context;
    public static Context appContext;

    /** "KanKwiz" followed by the simple name of the class whose name is given. */
    public static String tagFor(String className) {
        // Keeps the text after the last dot, so "a.b.Foo" gives "Foo". A name with no dot has
        // lastIndexOf -1 and is kept whole, and null gives "".
        String simpleName = className == null ? "" : className.substring(className.lastIndexOf('.') + 1);
        // An empty simple name, from "", null or a name ending in a dot, yields the bare "KanKwiz"
        // tag.
        return simpleName.isEmpty() ? "KanKwiz" : "KanKwiz " + simpleName;
    }

    /** True for a debuggable build; false before the contexts are set. */
    public static boolean isDebug() {
        // The null check makes calls made before appContext is set answer false instead of
        // throwing.
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String className, String message) {
        // log and info both write at info level.
        Log.i(tagFor(className), message);
    }

    public static void info(String className, String message) {
        Log.i(tagFor(className), message);
    }

    public static void verbose(String className, String message) {
        Log.v(tagFor(className), message);
    }

    public static void debug(String message) {
        Log.d(tagFor(""), message);
    }

    public static void warn(String className, String message) {
        Log.w(tagFor(className), message);
    }

    public static void error(String message) {
        // Passing "" gives the bare "KanKwiz" tag.
        error("", message);
    }

    public static void error(String className, String message) {
        Log.e(tagFor(className), message);
    }

    /** The class's canonical name, null for local and anonymous classes. */
    public static String qualifiedName(ClassRef classRef) {
        return classRef.javaClass.getCanonicalName();
    }

    public abstract void applyVisibility();

    public abstract void cancel();

    public abstract void show();
}
