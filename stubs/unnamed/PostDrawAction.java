// Stands for the Runnable ReportFullyDrawnExecutor posts: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class PostDrawAction implements Runnable {
    public final PostDrawWaiter waiter;
    public final byte kind;

    public PostDrawAction(PostDrawWaiter waiter, byte kind) {
        this.waiter = waiter;
        this.kind = kind;
    }

    /** Runs the pending action, if any, and forgets it. */
    @Override
    public void run() {
        Runnable action = waiter.pendingAction;
        if (action != null) {
            action.run();
            waiter.pendingAction = null;
        }
    }
}
