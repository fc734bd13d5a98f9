// Stands for the loading Runnable of emoji2's background loader: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.ThreadPoolExecutor;

public final class MetadataLoadTask implements Runnable {
    public final QuizImporter loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public MetadataLoadTask(QuizImporter loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    /** There is no emoji font to load here: the callback is told so, and the executor ends. */
    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("no emoji metadata to load"));
        } finally {
            executor.shutdown();
        }
    }
}
