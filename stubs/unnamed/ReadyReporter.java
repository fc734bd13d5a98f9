// Stands for androidx.activity.FullyDrawnReporter: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class ReadyReporter {
    public final Object lock = new Object();
    public boolean ready;
}
