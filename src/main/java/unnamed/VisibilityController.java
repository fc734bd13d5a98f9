/*
 * Applies a stored visibility to a target's view unless cancel() ran first; show() ignores the
 * cancelled flag and always makes the view visible.
 */
package unnamed;

import android.view.View;

public final class VisibilityController extends AppLog {
   public final VisibilityTarget holder;
   public final byte visibility;

   public boolean cancelled;

   public VisibilityController(final VisibilityTarget holder, final int visibility) {
      this.holder = holder;
      // Narrowed to byte; View.VISIBLE, INVISIBLE and GONE all fit.
      this.visibility = (byte) visibility;
      this.cancelled = false;
   }

   @Override
   public final void applyVisibility() {
      if (!this.cancelled) {
         this.holder.view.setVisibility(this.visibility);
      }
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
   }

   @Override
   public final void show() {
      this.holder.view.setVisibility(View.VISIBLE);
   }
}
