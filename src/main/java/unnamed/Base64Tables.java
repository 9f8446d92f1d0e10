/*
 * Builds the standard 64-character Base64 alphabet as a byte array once, during class
 * initialization.
 */
package unnamed;

public abstract class Base64Tables {
    public static final byte[] standardAlphabet;
    
    static {
        // Reading this static field makes sure ByteSequenceHolder is initialized before
        // ByteSequence is used.
        ByteSequenceHolder ignored = ByteSequenceHolder.instance;
        standardAlphabet = ByteSequence.ofText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built but not kept.
        ByteSequence.ofText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
    
}
