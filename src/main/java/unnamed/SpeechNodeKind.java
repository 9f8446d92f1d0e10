/*
 * Seven node-kind constants whose ordinals run from Paragraph 0 to String 6.
 */
package unnamed;

public enum SpeechNodeKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
