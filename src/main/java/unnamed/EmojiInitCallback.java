/*
 * A callback that receives an EmojiLoadCallback through onChanged.
 */
package unnamed;

public interface EmojiInitCallback {
    void onChanged(EmojiLoadCallback callback);
}
