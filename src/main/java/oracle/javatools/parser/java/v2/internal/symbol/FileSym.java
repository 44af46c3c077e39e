package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.buffer.LineMap;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * The root symbol of a parsed file. It holds the file's text and tokens; every symbol below it
 * refers to it as its file.
 */
public class FileSym extends TreeSym implements SourceFile {

  private TextBuffer textBuffer;

  private TokenArray tokenArray;

  public FileSym(TextBuffer textBuffer, TokenArray tokenArray) {
    symKind = 11;
    symFile = this;
    this.textBuffer = textBuffer;
    this.tokenArray = tokenArray;
    if (tokenArray != null && tokenArray.tokenCount > 0) {
      symStart = 0;
      symEnd = tokenArray.tokenCount - 1;
    }
  }

  public TextBuffer getTextBuffer() {
    return textBuffer;
  }

  public TokenArray getTokenArray() {
    return tokenArray;
  }

  public LineMap getLineMap() {
    return textBuffer != null ? textBuffer.getLineMap() : null;
  }
}
