package oracle.sysman.wsm.attachment.common.util;

/**
 * A string parser class that makes common lexical parsing operations easy to perform.
 */
public class StringParser {

  /** Denotes whitespace, when used with the parseUntil method. */
  public static final char WHITESPACE = '\uFFFF';

  /**
   * A nested lexical parser based on an escape character.
   */
  public class EscapeParser {

    /**
     * As an inner class, this parser reads and advances the enclosing parser's position, so text
     * consumed here is consumed for the outer parser too. Only the escape character is kept here.
     */
    private EscapeParser(char escapeChar) {
      this.escapeChar = escapeChar;
    }

    /**
     * Grabs the current position in the parsee.
     * 
     * @return The current position in the parsee.
     */
    public int getPosition() {
      return position;
    }

    /**
     * Parses the string, looking for the escape character. If the escape character is encountered, the following character is taken, without regard for its meaning in this parser.
     * 
     * @param endChars A list of characters to end on. If omitted, parsing is attempted until the end of the parsee.
     * @return The parsed string, or null if a match could not be found, or <code>hasMore()</code> is already false.
     */
    public String parseUntil(Character... endChars) {
      if(position >= length) {
        return null;
      }

      char c;
      if(0 == endChars.length) {
        StringBuilder ret = new StringBuilder(length - position);

        while(position < length) {
          c = parsee.charAt(position++);
          // An escape as the very last character has nothing to escape and is kept literally. For
          // example, a\ yields a\ while a\b yields ab.
          if(escapeChar == c && position < length) {
            c = parsee.charAt(position++);
          }
          ret.append(c);
        }
        return ret.toString();
      }
      else {
        StringBuilder ret = new StringBuilder(length - position);
        while(position < length) {
          // The end character is examined but not consumed. On a match the position stays on it,
          // so the caller must consume it.
          c = parsee.charAt(position);
          if(escapeChar == c) {
            // A trailing escape is appended as itself, as in the branch without end characters.
            if((position + 1) < length) {
              c = parsee.charAt(++position);
            }
          }
          else {
            for(char endChar : endChars) {
              // WHITESPACE matches any Character.isWhitespace character. A literal U+FFFF in the
              // parsee also matches it, by equality.
              if(endChar == c || (WHITESPACE == endChar && Character.isWhitespace(c))) {
                return ret.toString();
              }
            }
          }
          ret.append(c);
          position++;
        }
        // No end character was found, and the position is now at the end of the parsee. A caller
        // that wants to report the remainder must reset the position first.
        return null;
      }
    }

    @Override
    public String toString() {
      return "EscapeParser [parsee=" + parsee + ", length=" + length + ", position=" + position + ", escapeChar=" + escapeChar + "]";
    }

    private final char escapeChar;

  }

  /**
   * Constructs a new string parser on the supplied string.
   * 
   * @param parsee The string to parse.
   */
  public StringParser(String parsee) {
    this.parsee = parsee;
    // The length is fixed here, and a null parsee fails with a NullPointerException.
    length = parsee.length();
  }

  /**
   * Reports whether the remaining part of the parsee contains any of the supplied end character(s), or, if none are supplied, any characters at all.
   * 
   * @param endChars A list of characters to look for. If omitted, reports whether any characters remain.
   * @return True, if a matching character remains; false, otherwise.
   */
  public boolean contains(char... endChars) {
    if(0 == endChars.length) {
      if(position < length) {
        return true;
      }
      return false;
    }
    else {
      for(int i = position; i < length; i++) {
        char c = parsee.charAt(i);
        for(char endChar : endChars) {
          // Same matching rule as the escape parser, including the WHITESPACE sentinel. The
          // position is not moved.
          if(endChar == c || (WHITESPACE == endChar && Character.isWhitespace(c))) {
            return true;
          }
        }
      }

      return false;
    }
  }

  /**
   * Gets a nested parser for the supplied escape character.
   * 
   * @param escapeChar The escape character.
   * @return The nested parser.
   */
  public EscapeParser escapeParser(Character escapeChar) {
    return new EscapeParser(escapeChar);
  }

  /**
   * Grabs the current position in the parsee.
   * 
   * @return The current position in the parsee.
   */
  public int getPosition() {
    return position;
  }

  /**
   * Reports whether the parser has more code points to parse.
   * 
   * @return True, if the parser has more code points to parse; false, otherwise.
   */
  public boolean hasMore() {
    return position < length;
  }

  /**
   * Parses the next character.
   * 
   * @return The character parsed, or null, if <code>hasMore()</code> returns false.
   */
  public Character parse() {
    if(position < length) {
      return parsee.charAt(position++);
    }
    else {
      return null;
    }
  }

  /**
   * Parses the specified number of characters.
   * 
   * @param count The number of characters to parse.
   * @return The parsed string, or null, if the specified number of characters cannot be parsed.
   */
  public String parse(int count) {
    // With parsee "abcdef" at position 4, parse(2) returns "ef". parse(3) returns null and leaves
    // the position unchanged.
    if((position + count) <= length) {
      int beginIndex = position;
      position += count;
      return parsee.substring(beginIndex, position);
    }
    else {
      return null;
    }
  }

  /**
   * Parses until hitting the end of the parsee, or any of the supplied end character(s).
   * 
   * @param endChars A list of characters to end on. If omitted, parsing is attempted until the end of the parsee.
   * @return The parsed string, or null, if a match could not be found, or <code>hasMore()</code> is already false.
   */
  public String parseUntil(char... endChars) {
    if(0 == endChars.length) {
      int beginIndex = position;

      // An exhausted parser gives null, not an empty string.
      if(position < length) {
        position = length;
        return parsee.substring(beginIndex);
      }
      else {
        return null;
      }
    }
    else {
      int beginIndex = position;
      while(position < length) {
        char c = parsee.charAt(position);

        for(char endChar : endChars) {
          if(endChar == c || (WHITESPACE == endChar && Character.isWhitespace(c))) {
            // Stops before the matching character without consuming it.
            return parsee.substring(beginIndex, position);
          }
        }

        position++;
      }
      // The position is left at the end of the parsee, not restored to beginIndex.
      return null;
    }
  }

  /**
   * Gets the next character, without incrementing the position pointer.
   * 
   * @return The character peeked at, or null, if <code>hasMore()</code> returns false.
   */
  public Character peek() {
    if(position < length) {
      return parsee.charAt(position);
    }
    else {
      return null;
    }
  }

  /**
   * Sets the position of the parser.
   * 
   * @param position The insertion position. This parameter is calculated relative to the beginning of the parser. If position is greater than
   *          the structure's length, position is set to the structure's length.
   */
  public void setPosition(int position) {
    // Values above the length are clamped, so a large value moves the parser to the end.
    this.position = (position < length ? position : length);
  }

  /**
   * Advances past whitespace in the parsee.
   * 
   * @return The number of whitespace characters skipped.
   */
  public int skipWhitespace() {
    int skipped = 0;

    while(position < length && Character.isWhitespace(parsee.charAt(position))) {
      position++;
      skipped++;
    }

    return skipped;
  }

  @Override
  public String toString() {
    return "StringParser [parsee=" + parsee + ", length=" + length + ", position=" + position + "]";
  }

  private int       position = 0;
  private final int length;
  private final String parsee;

}
