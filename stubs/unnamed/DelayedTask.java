// Stands for the delayed Runnable EmojiCompat's initializer posts on resume: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public final class DelayedTask implements Runnable {
    @Override
    public void run() {
    }
}
