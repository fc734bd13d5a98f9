// Stands for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

public interface mi {
    void onLoaded(Object metadataRepo);

    void onFailed(Throwable throwable);
}
