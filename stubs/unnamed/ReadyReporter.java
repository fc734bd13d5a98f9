// Stands for androidx.activity.FullyDrawnReporter: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class ReadyReporter {
    public final Object lock = new Object();
    /**
     * Holds no reporter count or callbacks, unlike the library's FullyDrawnReporter.
     */
    public boolean ready;
}
