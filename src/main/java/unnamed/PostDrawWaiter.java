/*
 * Runs an action on the next draw of the activity's decor view, acting as an Executor and draw
 * listener. execute stores the action and triggers a redraw, and onDraw runs it. The listener is
 * unregistered through a posted run() once the reporter is ready. A draw with nothing pending also
 * unregisters it once the deadline set at construction has passed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class PostDrawWaiter implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
        public final HostActivity activity;
        public final long deadlineMillis;
        public Runnable pendingAction;
        public boolean invalidateOnly;

        public PostDrawWaiter(HostActivity activity) {
            this.activity = activity;
            // Ten seconds after construction; after that, a draw with no pending action
            // unregisters the listener.
            this.deadlineMillis = SystemClock.uptimeMillis() + 10_000L;
			this.invalidateOnly = false;
        }

        @Override
        public void execute(Runnable action) {
            pendingAction = action;
            View decorView = activity.getWindow().getDecorView();
            if (invalidateOnly) {
                // invalidate() is only allowed on the UI thread, while postInvalidate() works from
                // any thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    decorView.invalidate();
                } else {
                    decorView.postInvalidate();
                }
            } else {
                decorView.postOnAnimation(new PostDrawAction(this, (byte) 4));
            }
        }

        @Override
        public void onDraw() {
            Runnable action = pendingAction;
            if (action != null) {
                action.run();
                pendingAction = null;
                ReadyReporter reporter = activity.reporter;
                boolean ready;
                // The ready flag is read under the reporter's lock. While it is false, the
                // listener stays registered for later draws.
                synchronized (reporter.lock) {
                    ready = reporter.ready;
                }
                if (!ready) {
                    return;
                }
            }
            else if (SystemClock.uptimeMillis() <= deadlineMillis) {
                return;
            }

            invalidateOnly = false;
            // Removal is posted because a ViewTreeObserver does not allow removing an
            // OnDrawListener while onDraw is being dispatched.
            activity.getWindow().getDecorView().post(this);
        }

        @Override
        public void run() {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().removeOnDrawListener(this);
        }
    }
