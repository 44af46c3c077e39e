package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.buffer.LineMap;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.SourceLexicalBlankline;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * A single {@link Sym} leaf for a blank line in the source.
 */
public final class BlanklineSym extends WhitespaceSym
    implements SourceLexicalBlankline
{
  /**
   * -1 means not yet computed. Otherwise this holds the number of later blank-line siblings with
   * the same start offset. It is computed once and never reset.
   */
  public byte blanklineFollowing;
  
  public BlanklineSym() {
    this.blanklineFollowing = -1;
    super.tokenValue = 5;
    super.tokenText = "\n";
  }
  
  private byte getFollowingCount() {
    if (blanklineFollowing == -1) {
      this.blanklineFollowing = 0;
      Sym parentSym = symParent;
      if (parentSym instanceof TreeSym) {
        int selfStart = symStart;
        TreeSym parent = (TreeSym) parentSym;
        int sibIndex = parent.indexOf(this);
        // Counts consecutive kind-86 siblings after this one whose start equals this one's. It
        // stops at the first sibling that is missing or starts elsewhere.
        while (true) {
          sibIndex = parent.indexOf((byte) 86, sibIndex+1);
          if (sibIndex == -1) {
            break;
          }
          Sym sibling = parent.getNthChild(sibIndex);
          if (sibling==null || sibling.symStart!=selfStart) {
            break;
          }
          blanklineFollowing++;
        }
      }
    }
    return blanklineFollowing;
  }
  
  /**
   * Returns the line number of this blank line, using the line map of the file.
   * @return non negative value, or -1 if the line number could not
   * be determined.
   */
  public final int getLineNumber() {
    LineMap lineMap = symFile.getLineMap();
    return (lineMap != null) ? getLineNumber(lineMap) : -1;
  }

  private int getLineNumber(LineMap lineMap) {
    final int offset = super.getStartOffset();
    if (offset < 0) { return -1; }
    // The inherited start offset is that of the sym after the blank line, so zero would leave no
    // line before it.
    if (offset == 0) {panic("The Sym after a blank line has a zero start offset?" );}
    /* Blank lines sharing this start offset follow this one, so step back
     * over them from the line of the start offset.
     */
    int following = getFollowingCount();
    if (following >= 0) {
      int lineNumber = lineMap.getLineFromOffset(offset);
      // For example, if the offset is on line 10 and two blank lines follow this one, this one is
      // line 10 - 1 - 2 = 7.
      return (lineNumber - 1) - following;
    }
    return -1;
  }

  public int getStartOffset() {
    LineMap lineMap = symFile.getLineMap();
    if (lineMap != null) {
      int lineNumber = getLineNumber(lineMap);
      if (lineNumber != -1) {
        return lineMap.getLineStartOffset(lineNumber);
      }
    }
    return super.getStartOffset();
  }

  public int getEndOffset() {
    LineMap lineMap = symFile.getLineMap();
    if (lineMap != null) {
      int lineNumber = getLineNumber(lineMap);
      if (lineNumber != -1) {
        return lineMap.getLineEndOffset(lineNumber);
      }
    }
    return super.getEndOffset();
  }

  public void setText( String text ) {
    // The text of a blank line is always "\n".
    unsupported("May not change text of a blank line.");
  }
  
  /**
   * Returns the depth unchanged, so blank lines add no entry to the index.
   */
  protected int indexSelf( Sym[] index, int depth, TokenArray tokens ) {
    return depth;
  }
  
  protected Sym cloneSelfImpl(FileSym targetFile) {
    return SymFactory.createNode(targetFile, this.symKind);
  }
  
  protected void printSelf(FormatDriver out) {
    out.print(this);
  }
}
