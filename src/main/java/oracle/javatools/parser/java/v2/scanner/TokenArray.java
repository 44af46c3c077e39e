package oracle.javatools.parser.java.v2.scanner;

/**
 * The tokens of a file, held in parallel arrays in source order: token values, start offsets
 * and (exclusive) end offsets. Only the first tokenCount entries are used.
 */
public class TokenArray {

  public int tokenCount;

  public short[] tokenValues;

  public int[] tokenStarts;

  public int[] tokenEnds;

  public TokenArray(short[] tokenValues, int[] tokenStarts, int[] tokenEnds, int tokenCount) {
    this.tokenValues = tokenValues;
    this.tokenStarts = tokenStarts;
    this.tokenEnds = tokenEnds;
    this.tokenCount = tokenCount;
  }

  /**
   * Finds the token that covers a character offset.
   *
   * @return the index of the token whose range holds the offset, or -(i + 1) where i is the
   *         index of the first token that starts after the offset.
   */
  public int findTokenIndexAtOffset(int offset) {
    int low = 0;
    int high = tokenCount - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      if (offset < tokenStarts[mid]) {
        high = mid - 1;
      } else if (offset >= tokenEnds[mid]) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }
}
