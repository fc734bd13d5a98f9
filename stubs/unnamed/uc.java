// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface uc {
    void runInBackground(mi callback);
}
