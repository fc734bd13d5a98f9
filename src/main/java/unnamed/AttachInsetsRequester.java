/*
 * When a view first attaches to a window, it unregisters itself and asks the view to reapply
 * insets, so each registration fires once.
 */
package unnamed;

import android.view.View;

public final class AttachInsetsRequester implements View.OnAttachStateChangeListener
{
   @Override
   public final void onViewAttachedToWindow(final View view) {
      view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
      view.requestApplyInsets();
   }

   @Override
   public final void onViewDetachedFromWindow(final View view) {
   }
}
