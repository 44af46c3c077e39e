/*
 * Formats a symbol tree by walking it and driving an Emitter. It tracks indentation and alignment
 * in a stack of FormatInfo frames, and keeps newlines that are requested apart from newlines
 * already written. It also decides the spaces between tokens and where wrap boundaries go. Each
 * handle call pushes a frame, lets the symbol print itself through the print overloads, and pops
 * the frame again. Every text or token print runs the indent, wrap-boundary, spacing and alignment
 * checks in that order before emitting. init must open a traversal and fini must close it, and
 * flag_init enforces that pairing.
 */
package oracle.javatools.parser.java.v2.internal.format;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import oracle.javatools.parser.java.v2.internal.symbol.BlanklineSym;
import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.CommentSym;
import oracle.javatools.parser.java.v2.internal.symbol.NameSym;
import oracle.javatools.parser.java.v2.internal.symbol.SqljSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.internal.symbol.WhitespaceSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;
import oracle.javatools.parser.java.v2.scanner.TokenArray;
import oracle.javatools.parser.java.v2.write.SourcePreferences;

abstract class FormatLayer1 extends FormatUtilities {
  /**
   * Index of the current frame in stack, together with a count of entered symbols other than kind
   * 11; comment lookups only run while enterDepth is positive.
   */
  private short stackTop;
  private int enterDepth;
  private FormatInfo[] stack;

  /**
   * Code of the last thing printed: a token value, 4 after plain text, 5 after a newline request,
   * and 0 at the start; checkSpace reads it.
   */
  private short lastToken;
  TokenArray tokenArray;
  SourcePreferences preferences;
  Emitter emitter;
  /**
   * Identity set of the whitespace and doc-comment symbols already printed in this traversal, so
   * each is printed at most once even when reached twice.
   */
  private IdentityHashMap<Sym, Object> handledWhitespace;
  /**
   * newlinesPending counts line breaks requested but not yet written, and newlinesEmitted counts
   * those written since the last text; newlines() adds them.
   */
  protected int newlinesPending;
  private int newlinesEmitted;
  /**
   * Number of consecutive blank-line symbols seen, capped by preference 9 and cleared when text is
   * printed.
   */
  private int blanklineSyms;
  private boolean flag_space;
  private boolean flag_init = false;
  /**
   * True right after indentation or a forced wrap, while the line still has no text; it suppresses
   * automatic spacing.
   */
  boolean flag_justindent = false;
  boolean flag_docindent = false;
  /**
   * When set, getIndent returns one indent unit less, and only for the next print.
   */
  boolean flag_lessindentonce = false;
  private int indentNumSpaces = 0;
  private boolean wrapAlign = true;
  /**
   * Stack heights of the pending alignment mark and wrap boundary; -1 means none.
   */
  private int alignmentMark_height = -1;
  private int markBoundary_height = -1;
  protected boolean printingMemberHeader;

  public FormatLayer1() {
    stackTop = 0;
    enterDepth = 0;

    // Frame 0 is the base frame with indent 0; push grows the array on demand.
    stack = new FormatInfo[] { new FormatInfo(), new FormatInfo() };

    lastToken = 0;
  }


  public void init(Sym s) {
    if (flag_init) panic("Traversal already in progress");

    stackTop = 0;
    enterDepth = 0;
    lastToken = 0;
    newlinesPending = 0;
    // Starting at one emitted newline makes the output start count as a line start, so the first
    // print emits indentation and no leading space.
    newlinesEmitted = 1;
    handledWhitespace = new IdentityHashMap(64);
    flag_justindent = false;
    flag_docindent = false;
    flag_lessindentonce = false;
    alignmentMark_height = -1;
    markBoundary_height = -1;

    indentNumSpaces = preferences.getInt(0);
    if (indentNumSpaces < 0) indentNumSpaces = 0;

    // flag_init is set even if emitter.init throws, so a later init panics until fini has run.
    try {
      emitter.init(s);
    } finally {
      flag_init = true;
    }

    wrapAlign = preferences.getBoolean(75);
  }

  public void fini(Sym s) {
    if (!flag_init) panic("No traversal in progress");
    
    // Pending newlines are written before emitter.fini so that trailing line breaks reach the
    // output.
    flushNewLines();
    try {
      emitter.fini(s);
    } finally {
      flag_init = false;
    }
  }

  
  protected final int newlines() {
    return newlinesPending + newlinesEmitted;
  }


  public final void print(Sym sym) {
    // Only the typed overloads may print; reaching this generic one always panics.
    panic();
  }

  final void print(TreeSym sym) {
    // Each child is handled in order under its own stack frame.
    List children = sym.getChildren(458752);
    for (Object child : children)
      handle((Sym)child);
  }

  public final void print(NameSym sym) {
    print(sym.getText());
  }

  public final void print(SqljSym sym) {
    print(sym.getText());
    ensureNewlines(1);
  }

    public final void print(CommentSym sym) {
        // Determine if inside an expression ...
        boolean inWrapBoundaries = emitter.hasWrapBoundariesBefore(stackTop);
        boolean inExpression = inWrapBoundaries || getAlignment() > 0;
        if (sym.flag_lineStart()) {
            // Comments starting a line behave just like regular source lines.
            if (inExpression) {
                // If the line was just indented, a wrap has already started it, so no second wrap
                // is forced.
                if (!flag_justindent) {
                    // Might be in a wrapping continuation, so force wrapping
                    emitter.performLineWrapping();
                    forceLineWrapping();
                }
            } else {
                // Requesting and then flushing one newline makes sure a line break is actually
                // written, so the comment starts its own line.
                ensureNewlines(1);
                flushNewlines(1);
            }
        }

        // Comments are printed with newlinesPending hidden
        // because newlines will be produced, if needed,
        // by the code below.
        int savedUnflushed = newlinesPending;
        try {
            // With pending newlines hidden, newlines() counts only breaks already written, so a
            // comment following text on the same line stays there and the pending break is
            // restored after it.
            newlinesPending = 0;

            // Comment follows other text on the same line:
            // leave the configured number of spaces before it.
            if (newlines() == 0 && !flag_justindent) {
                // Preference 8 gives the spaces before a trailing comment: 3 emits three spaces
                // directly, 1 sets flag_space so that checkSpace emits one, and 0 emits none.
                int spaces = preferences.getInt(8);
                if (spaces == 1)
                    // A single space goes through the regular spacing flag
                    flag_space = true;
                else {
                    // If multiple spaces, just emit them directly
                    for (int x = 0; x < spaces; x++)
                        emitter.emit(' ');
                }
            }
            print(sym.getText());
        } finally {
            newlinesPending = savedUnflushed;
        }

        // End-of-line comments and block comments ending a line
        // behave just like regular source lines
        if (sym.tokenValue == 24 || sym.flag_lineEnd()) {
            if (inExpression) {
                forceLineWrapping();
            } else {
                ensureNewlines(1);
                flushNewlines(1);
            }
        }
    }

  public final void print(BlanklineSym sym) {
    // Preference 9 is the most blank lines kept. With it at 1, two blank-line symbols in a row
    // both end up requesting two newlines, and the second request is a no-op.
    int blanklinePreserveCount = preferences.getInt(9);

    // update 'blanklineSyms' and adjust to pref
    blanklineSyms++;
    if (blanklineSyms > blanklinePreserveCount)
      blanklineSyms = blanklinePreserveCount;
 
    if (blanklineSyms > 0) {
      // Blank lines met inside an expression on an unbroken line become forced wraps. With
      // blanklineSyms 1 there are two wraps, or one if the line was just indented.
      if ((newlines() == 0) && emitter.hasWrapBoundariesBefore(stackTop)) {
       // Inside an expression the blank lines become forced line wraps
       for (int x=(flag_justindent ? 1 : 0); x<(blanklineSyms+1); x++)
        forceLineWrapping();
       // Reset blanklineSyms because they have already been emitted.
       // (Otherwise, 'blanklineSyms' will be emitted again when next sym printed)
       blanklineSyms = 0;
      } else {
          // One newline ends the current line and each blank line adds one more; flushing writes
          // them right away.
          ensureNewlines(blanklineSyms + 1);
          flushNewlines(blanklineSyms+1);
      }
    }
  }

  public final void enter(Sym s) {
    // While nested, and not while printing a member header, a preceding sibling accepted by filter
    // 103 is printed before the symbol itself.
    if ( enterDepth > 0 && !printingMemberHeader ) {
      int previousIndex = s.symSiblingIndex - 1;
      if (previousIndex >= 0) {
        TreeSym parentSym = (TreeSym) s.symParent;
        if (parentSym != null) {
          // The sibling index must lie within the parent's children under the same mask, otherwise
          // the traversal panics.
          if ( parentSym.getChildCount(458752) <= previousIndex ) {
            panic();
          }
          Sym sibling = parentSym.getNthChild(previousIndex);
          if (sibling != null && sibling.isFilter((byte)103)) handle(sibling);
        }
      }
    }

    // In doc-indent mode, pending newlines and the indentation are written before entering.
    if (flag_docindent) checkIndent();

    if (s.symKind != 11)
      enterDepth++;

    // Format bit 4 makes pending newlines reach the output before the emitter sees the symbol.
    if ((s.symFormat & 4) != 0)
      flushNewLines();

    emitter.enter(s);
  }

  public final void leave(Sym s) {
    // The trailing filter-103 child is printed whatever its position, and this happens before
    // enterDepth drops because getLastComment returns null at depth 0.
    printLastLexicalChild(s, null);
   // Any preceding comments have been printed by this point...

    if (s.symKind != 11) {
      enterDepth--;
    }
    emitter.leave(s);
  }

  /**
   * A trailing child that starts inside the symbol's span is printed before the final token, and
   * one that starts at or after its end is printed after it. This overload leaves enterDepth and
   * the emitter untouched.
   */
  protected final void leave(Sym s, short finalToken) {
    printLastLexicalChild(s, true);
    // Any preceding comments have been printed by this point...

    print(finalToken);

    printLastLexicalChild(s, false);
  }

  private void printLastLexicalChild(Sym s, Boolean insideSym) {
    Sym lastLexicalChild = getLastComment(s, insideSym);
    handle(lastLexicalChild);
  }

  protected Sym getLastComment(Sym s, Boolean insideSym) {
    //
    // Returns the trailing comment child of 's', if any. With 'insideSym'
    // null any such comment is returned; when true only a comment starting
    // before the end of 's', when false only one starting at or after it.
    //
    boolean isLexicalChild = false;
    Sym lastLexicalChild;

    // Null comes back when not nested, when the symbol is not a tree, when it has no children
    // under the mask, or when its last child fails filter 103.
    if ( enterDepth <= 0 || !(s instanceof TreeSym)) return null;

    TreeSym ts = (TreeSym) s;
    int count = ts.getChildCount(458752);
    if ( count <= 0 ) return null;

    lastLexicalChild = ts.getNthChild(count - 1);
    if (lastLexicalChild == null || !lastLexicalChild.isFilter((byte)103)) return null;

    if (insideSym == null) {
      isLexicalChild = true;
    }
    // Otherwise, comparison is done based upon the 'inside' parameter
    else {
      if ( insideSym.booleanValue() )
        isLexicalChild = (lastLexicalChild.symStart < s.symEnd);
      else
        isLexicalChild = (lastLexicalChild.symStart >= s.symEnd);
    }

    if (isLexicalChild)
      return lastLexicalChild;
    else
      return null;
  }

  protected boolean printImmediatelyTrailingWhitespace(Sym sym) {
    return printImmediatelyTrailingWhitespace(sym, false, false);
  }

  /**
   * Prints the comment siblings that follow sym back to back and returns true if at least one was
   * printed. Each comment must start one position past the previous end: with symEnd 10 the first
   * must start at 11, and if it ends at 20 the next must start at 21. skipOne allows one extra
   * position for the first. Blank-line children between comments are printed before the next
   * comment, and any after the last comment are left alone.
   */
  protected boolean printImmediatelyTrailingWhitespace(Sym sym, boolean skipOne, boolean endOfLineCommentOnly) {
    if (sym == null) return false;

    boolean ret = false;

    if (enterDepth>0) {
      TreeSym parentSym = (TreeSym) sym.getParentSym();
      if (parentSym != null) {
        int siblingIndex = sym.symSiblingIndex;

        int symEnd = sym.symEnd + (skipOne ? 1 : 0);

        // Print the comments directly following the symbol, together with
        // any blank lines in between
        List<Sym> blanklines = null;
        List children = parentSym.getChildren(458752);
        for (int x=siblingIndex + 1; x >= 0 && x < children.size(); x++) {
          Sym child = (Sym)children.get(x);

          if (child.symKind == 86) {
            if (blanklines == null) blanklines = new ArrayList();
            blanklines.add(child);
          }
          else {
            // Any child other than a blank line, or a comment that is not adjacent, ends the scan.
            if (child.symKind != 85 || child.symStart != symEnd + 1)
              // Okay, we got something other than an adjacent comment
              return ret;

            CommentSym commentSym = (CommentSym) child;
            // In end-of-line mode the scan stops at a comment that starts a line or does not end
            // one.
            if (endOfLineCommentOnly && (commentSym.flag_lineStart() || !commentSym.flag_lineEnd()))
              return ret;

            // Write out blanklines first...
            if (blanklines != null) {
              for (Sym blankline : blanklines) handle(blankline);
              blanklines.clear();
            }

            handle(child);
            ret = true;
            symEnd = child.symEnd;
          }
        }
      }
    }
    return ret;
  }

  private void handleImpl(Sym s) {
    // A whitespace or doc-comment symbol is recorded before it prints, so a nested attempt to
    // print it again is skipped.
    if ((s instanceof WhitespaceSym || s instanceof DocCommentSym) &&
        handledWhitespace.containsKey(s))
      return;
    
    if (s instanceof WhitespaceSym || s instanceof DocCommentSym) handledWhitespace.put(s, null);
    s.print((FormatDriver) this);
  }


  final void handle(Sym s) {
    if (s == null) return;
    // Synthetic symbols produce no output here, although the decorated overload does not skip
    // them.
    if (s.isSynthetic()) return;

    int id = push();

    try {
      handleImpl(s);
    } finally {
      pop(id);
    }
  }

  /**
   * Handles s under a frame that carries a decoration: 2 adds nothing, 3 indents one level, and 1
   * places a body, which for kind 41 is a brace-block decision and otherwise an indented new line.
   * The indent change lives in the pushed frame, so pop discards it.
   */
  final void handle(Sym s, byte decoration) {
    if (s == null) return;

    int id = push(decoration);

    try {
      switch (decoration) {
      case 2:
        break;
      case 1:
        if (s.symKind == 41) {
          Boolean newlineBlockBraces = null; 
          // Preference 108 keeps the opening brace of an empty block, one whose first BlockSym
          // child has no children under the mask, on the same line.
          if (preferences.getBoolean(108)) {
            // Empty blocks keep their opening brace on the same line
            List children = s.getChildren(2);
            if (children.size() > 0 && ((BlockSym)children.get(0)).getChildCount(458752) == 0)
                  newlineBlockBraces = false;
          }
          
          if (newlineBlockBraces == null) {
            // Preference 33 is the general brace rule; a parent of one of the listed kinds
            // replaces it with its own preference.
            newlineBlockBraces = preferences.getBoolean(33);

            // Then allow more specific prefs to override the default brace-placement style,
            // depending on the kind of the block's parent
            Sym parentSym = s.getParentSym();
            if (parentSym != null) {
              switch (parentSym.symKind) {
              case 43:
                newlineBlockBraces = preferences.getBoolean(49);
                break;
              case 45:
                newlineBlockBraces = preferences.getBoolean(50);
                break;
              case 46:
                newlineBlockBraces = preferences.getBoolean(46);
                break;
              case 49:
                newlineBlockBraces = preferences.getBoolean(52);
                break;
              case 50:
                newlineBlockBraces = preferences.getBoolean(44);
                break;
              case 51:
                newlineBlockBraces = preferences.getBoolean(45);
                break;
              case 53:
                newlineBlockBraces = preferences.getBoolean(43);
                break;
              case 54:
                newlineBlockBraces = preferences.getBoolean(47);
                break;
              case 56:
                newlineBlockBraces = preferences.getBoolean(48);
                break;
              case 57:
                newlineBlockBraces = preferences.getBoolean(51);
                break;
              default:
                break;
              }
            }
          }
            
          // On a new line the brace is optionally indented one level (preference 6); otherwise it
          // stays on the current line.
          if (newlineBlockBraces) {
            boolean indentControlBlocks =
              preferences.getBoolean(6);
            if (indentControlBlocks) indent(1);
            ensureNewlines(1);
          }
        } else {
          // The body of a non-block goes on the next line, one level deeper.
          indent(1);
          println();
        }
        break;
      case 3:
        indent(1);
        break;
      default:
        break;
      }

      handleImpl(s);
    } finally {
      pop(id);
    }
 }

 final void handleComment(Sym s){
   //
   // Handle a comment that precedes the symbol as its sibling.
   //

   if (s == null)
     return;

   // The same preceding-sibling rule as in enter, but without the depth or member-header checks.
   int previousIndex = s.symSiblingIndex - 1;
   if (previousIndex >= 0) {
     TreeSym parentSym = (TreeSym) s.symParent;
     if (parentSym != null) {
       if ( parentSym.getChildCount(458752) <= previousIndex ) {
         panic();
       }
       Sym sibling = parentSym.getNthChild(previousIndex);
       if (sibling != null && sibling.isFilter((byte)103)) handle(sibling);
     }
   }
 }


  final void indent(int increment) {
    // The indent is stored in a byte and clamped to 0..127: with 4 spaces per level, indent(1)
    // from 124 gives 128, which becomes 127.
    int newIndent = stack[stackTop].indent + increment * indentNumSpaces;

    if (newIndent < 0)
      newIndent = 0;
    else if (newIndent > 127) newIndent = 127;

    stack[stackTop].indent = (byte) newIndent;
  }

  final int getIndent() {
    int alignment = getAlignment();
    // An active alignment overrides the frame's indent.
    if (alignment > 0) return alignment;

    int indent = stack[stackTop].indent;
    if (flag_lessindentonce == false) {
      return indent;
    }
    return indent - indentNumSpaces;
  }

  final int getAlignment() {
    // An alignment counts only while its stamp equals the emitter's current column stamp, so a
    // stale alignment is ignored.
    if (stack[stackTop].alignmentStamp == emitter.getColumnStamp()) {
      int alignment = stack[stackTop].alignment;
      if (alignment > 0) return alignment;
    }
    return 0;
  }


  final int push() {
    return push((byte) 0);
  }

  /**
   * Doubles the array when the top is the last slot (length 2 with top 1 grows to 4). FormatInfo
   * objects are reused, and the new frame inherits indent and alignment. The returned value is the
   * old height, which pop takes back.
   */
  private int push(byte decoration) {
    if (stack.length == stackTop + 1) {
      FormatInfo[] newStack = new FormatInfo[stack.length * 2];
      System.arraycopy(stack, 0, newStack, 0, stack.length);
      stack = newStack;
    }
    int height = stackTop++;

    if (stack[stackTop] == null)
      stack[stackTop] = new FormatInfo();

    FormatInfo info = stack[stackTop];
    info.decoration = decoration;
    info.indent = stack[height].indent;
    info.alignment = stack[height].alignment;
    info.alignmentStamp = stack[height].alignmentStamp;
    info.saved_alignmentMark_height = -1;
    return height;
  }



  /**
   * Frames above the restored height stay in the array for reuse, but their settings no longer
   * apply.
   */
  final void pop(int height) {
    if ((height < 0) || (stackTop < height)) {
      panic();
    }
    stackTop = (short) height;
    if (stackTop < 0) {
      panic();
    }
    return;
  }

  /**
   * Preference 75 turns this off. A lower mark that is still active is saved in the current frame,
   * building a chain that checkWrapAlignment unwinds.
   */
  final void markWrapAlignment() {
    if (!wrapAlign)
      return;

    if (0 <= alignmentMark_height && alignmentMark_height < stackTop)
      stack[stackTop].saved_alignmentMark_height = alignmentMark_height;
    alignmentMark_height = stackTop;
  }

  /**
   * The preference is three-way: 0 ignores the boundary, 2 forces a wrap now, and any other value
   * marks the current height for the next print.
   */
  final void markWrapBoundary(int wrap) {
    int tri = preferences.getInt(wrap);
    if (tri == 0) return;

    if (tri != 2)
      markBoundary_height = stackTop;
    else
      forceLineWrapping();
  }

  protected void clearWrapBoundaries() {
    emitter.clearWrapBoundaries();
  }

  final void println(short tk) {
    print(tk);
    println();
  }

  final void print(short tk, char ws) {
    print(tk);
    print(ws);
  }

  private final void checkWrapBoundary() {
    if (markBoundary_height >= 0) {
      boolean lineStart = (newlines() > 0 || flag_justindent);
      // A boundary is recorded only when the next text does not start a line.
      if (!lineStart) emitter.markWrapBoundary(markBoundary_height);

      markBoundary_height = -1;
    }
  }

  /**
   * Aligns marked frames to the column where the next text begins. With column 20 and a marked
   * frame indent of 8, the delta is 12: frames above the mark get their indent plus 12, and the
   * marked frame itself gets 20. The saved chain must have strictly lower heights, otherwise the
   * traversal panics.
   */
  private final void checkWrapAlignment() {
    if (alignmentMark_height >= 0) {
      int column = emitter.getColumn();
      int i = stackTop;
      // Align every marked level (and the levels above it) to the current column
      while (alignmentMark_height >= 0) {
        int delta = column - stack[alignmentMark_height].indent;
        while (i >= alignmentMark_height) {
          stack[i].alignment = stack[i].indent + delta;
          stack[i].alignmentStamp = emitter.getColumnStamp();
          i--;
        }
        stack[alignmentMark_height].alignment = column;
        stack[alignmentMark_height].alignmentStamp = emitter.getColumnStamp();

        if (alignmentMark_height <= stack[alignmentMark_height].saved_alignmentMark_height)
          panic();

        alignmentMark_height = stack[alignmentMark_height].saved_alignmentMark_height;
      }

      alignmentMark_height = -1;
    }
  }

  /**
   * At a line start this writes the pending newlines, then the indentation, and resets the newline
   * and blank-line counters.
   */
  final void checkIndent() {
    flushNewLines();

    if (newlines() > 0) {
      emitter.emitIndent(getIndent());
      newlinesEmitted = 0;
      newlinesPending = 0;
      blanklineSyms = 0;
      flag_justindent = true;
    }
  }

  private final void checkSpace(int tk) {
    if (flag_justindent) return;


    // Spacing is chosen only for text on the same line with no space already requested. It looks
    // first at the previous token, then at the next one, and token 119 on either side always gets
    // a space.
    if (newlines() == 0 && !flag_space) {
      boolean space = false;

      if ((32 <= lastToken) && (lastToken < 83)) {
        switch (lastToken) {
        case 38:
          space = preferences.getBoolean(63);
          break;
        case 75:
          space = preferences.getBoolean(59);
          break;
        case 50:
          // For pairs 50 then 71, and 55 then 72, neither side adds the shared preference's space.
          if (tk != 71)
            space = preferences.getBoolean(71);
          break;
        case 55:
          if (tk != 72)
            space = preferences.getBoolean(70);
          break;
        case 39:
          space = preferences.getBoolean(57);
          break;
        default:
          if (asg_op(lastToken) != 0)
            space = preferences.getBoolean(68);
        // After a default that applies no assignment-operator space, control falls into these
        // empty cases, so tokens 69 and 70 add nothing here.
        case 69:
        case 70:
        }

      }

      if (space == false) {
        switch (tk) {
        case 71:
          if (lastToken != 50)
            space = preferences.getBoolean(71);
          break;
        case 72:
          if (lastToken != 55)
            space = preferences.getBoolean(70);
          break;
        case 75:
          space = preferences.getBoolean(58);
          break;
        case 49:
          space = preferences.getBoolean(72);
          break;
        case 39:
          space = preferences.getBoolean(56);
          break;
        default:
          if (asg_op(tk) != 0)
            space = preferences.getBoolean(68);
        }
      }

      if ((lastToken == 119) || (tk == 119)) {
        space = true;
      }

      flag_space = space;
    }

    // The space is emitted at most once, and the request is always cleared.
    if (flag_space) emitter.emit(' ');
    flag_space = false;
  }

  /**
   * Empty strings are dropped before any check. The alignment check runs after spacing so that the
   * captured column includes the space.
   */
  final void print(String s) {
    if (s.length() == 0) return;

    checkIndent();
    checkWrapBoundary();
    checkSpace(4);
    checkWrapAlignment();
    emitter.emit(s);
    flag_lessindentonce = false;
    flag_justindent = false;

    lastToken = 4;
  }

  final void print(short tk) {
    checkIndent();
    checkWrapBoundary();
    checkSpace(tk);
    checkWrapAlignment();
    emitter.emit(tk);
    flag_lessindentonce = false;
    flag_justindent = false;

    lastToken = tk;
  }

  /**
   * A newline only queues a break and a blank only requests a space. Other characters are emitted
   * after indentation without spacing or wrap checks, and lastToken keeps its value.
   */
  final void print(char ws) {
    switch (ws) {
    case '\n':
      println();
      return;
    case ' ':
      flag_space = true;
      return;

    case '\t':
    default:
      break;
    }
    checkIndent();
    emitter.emit(ws);
    flag_justindent = false;
  }

  final void println() {
    flag_space = false;
    newlinesPending++;
    lastToken = 5;
  }

  /**
   * Adds only the shortfall: with one newline emitted, none pending and a count of 2, one newline
   * is queued.
   */
  final void ensureNewlines(int count) {
    int newlines = newlines();
    if (count <= newlines) return;
    flag_space = false;
    newlinesPending += count - newlines;
    lastToken = 5;
  }

  /**
   * Writes just enough pending newlines to bring newlinesEmitted up to count and panics if too few
   * are pending. The alignment mark is dropped because a new line starts.
   */
  private void flushNewlines(int count) {
    if (newlinesEmitted >= count) return;

    int diff = count - newlinesEmitted;
    if (newlinesPending < diff) {
      panic("Insufficient newlines");
    }

    for (int i = 0; i < diff; i++)
      emitter.emit('\n');

    newlinesEmitted += diff;
    newlinesPending -= diff;
    alignmentMark_height = -1;
  }

  protected void flushNewLines() {
    if (newlinesPending > 0) {
      for (int i = 0; i < newlinesPending; i++)
        emitter.emit('\n');
      newlinesEmitted = newlinesEmitted + newlinesPending;
      newlinesPending = 0;
      alignmentMark_height = -1;
    }
  }

  /**
   * A requested space is written directly, because print(char) performs no spacing check.
   */
  protected final void printTypeArgumentsStart() {
    if (flag_space) {
      emitter.emit(' ');
      flag_space = false;
    }
    print('<');
  }

  /**
   * The wrap supplies a line break, so one pending newline is consumed and the line counts as
   * freshly indented.
   */
  protected void forceLineWrapping() {
    emitter.forceLineWrapping();
    flag_justindent = true;
    flag_space = false;
    if (newlinesPending > 0) newlinesPending--;
  }
  
  /**
   * A single stack frame: its decoration, its indent in spaces, an alignment column valid only
   * while alignmentStamp matches, and the mark height saved by markWrapAlignment.
   */
  private static class FormatInfo 
  {
    private int decoration = 0;

    private byte indent = 0;

    private int alignment = 0;

    private int alignmentStamp = 0;

    private int saved_alignmentMark_height = -1;
  }
}
