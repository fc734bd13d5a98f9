/*
 * Routes a menu item click in one of two ways fixed at construction: mode 0 invokes a reflected
 * Method held in handler on the delegate object, and mode 1 hands a wrapped item to a listener
 * through a MenuWrapper.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
   public static final Class[] menuItemParamTypes;
   public Object delegate;
   public Object handler;
   public final byte mode;

   static {
      menuItemParamTypes = new Class[] { MenuItem.class };
   }

   public MenuItemClickDispatcher(final MenuWrapper menuWrapper, final MenuItem.OnMenuItemClickListener listener) {
      this.mode = 1;
      this.handler = menuWrapper;
      this.delegate = listener;
   }

   /**
    * Mode 0 leaves delegate and handler null; both must be assigned before the first click.
    */
   public MenuItemClickDispatcher() {
      this.mode = 0;
   }

   public final boolean onMenuItemClick(final MenuItem menuItem) {
      switch (this.mode) {
         case 0:
            final Object object = this.delegate;
            final Method method = (Method) this.handler;
            try {
               // A boolean-returning method decides whether the click is consumed; any other
               // return type reports it as consumed.
               if (method.getReturnType() == Boolean.TYPE) {
                  return (boolean) method.invoke(object, new Object[] { menuItem });
               }
               method.invoke(object, new Object[] { menuItem });
               return true;
            } catch (final Exception e) {
               throw new RuntimeException(e);
            }
         default:
            // mode 1 passes the item through the menu wrapper before the wrapped listener sees it.
            return ((MenuItem.OnMenuItemClickListener) this.delegate).onMenuItemClick(((MenuWrapper) this.handler).getMenuItemWrapper(menuItem));
      }
   }
}
