package oracle.javatools.parser.java.v2.model;

/**
 * A parsed Java source file.
 */
public interface SourceFile {

  /**
   * What a look-up of the element at an offset may return and how it picks between the
   * elements on either side of an offset that lies between tokens.
   */
  public static enum ElementAtMask {
    /** Nothing is returned. */
    NONE,
    /** The innermost element, without comments and blank lines. */
    DEFAULT,
    /** Comments and blank lines too. */
    ALL,
    /** Blank lines are returned. */
    BLANKLINES,
    /** Comments are returned. */
    COMMENTS,
    /** Between tokens, the element before the offset. */
    BEFORE,
    /** Between tokens, the element after the offset. */
    AFTER,
    /** Between tokens, the nearer element. */
    NEAREST,
    /** Between tokens, the element on the same line as the offset. */
    SAME_LINE,
    /** Between tokens, the element of the higher structural level. */
    STRUCTURAL
  }
}
