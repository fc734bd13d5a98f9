/*
 * Pairs a LifecycleRegistry with a marker observer that the kind-0 adapter adds to that registry;
 * owner is not kept.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleObserverHolder implements LifecycleObserver {
    public final LifecycleRegistry observer;

    public LifecycleObserverHolder(EmojiCompatInitializer owner, LifecycleRegistry observer) {

        this.observer = observer;
    }
}
