/*
 * Holds a start and an end offset that can be read separately but are only ever changed together,
 * through setStartAndEnd.
 */
package oracle.javatools.parser.java.v2.util;

/**
 * A start and an end position.
 */
public class OffsetPair {

  private int startOffset;

  private int endOffset;

  public OffsetPair(int startOffset, int endOffset) {
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  public int getStartOffset() {
    return startOffset;
  }

  public int getEndOffset() {
    return endOffset;
  }

  /**
   * Both offsets are stored exactly as given, with no ordering between them enforced.
   */
  public void setStartAndEnd(int startOffset, int endOffset) {
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }
}
