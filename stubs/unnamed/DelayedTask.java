// Stands for the delayed Runnable EmojiCompat's initializer posts on resume: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

public final class DelayedTask implements Runnable {
    /**
     * Does nothing, whereas the library's runnable loads EmojiCompat when it is configured.
     */
    @Override
    public void run() {
    }
}
