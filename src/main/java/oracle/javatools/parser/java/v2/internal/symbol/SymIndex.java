package oracle.javatools.parser.java.v2.internal.symbol;

import java.util.EnumSet;
import java.util.List;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * Index symbol.
 * <p>
 * Implemented as a tree symbol, but with a separate notion of children. The
 * 'treeChildren' field is used to store a per-token linear array of references
 * to the symbols which immediately contain each token. Tokens not covered by
 * the file's own indexing refer to the index itself.
 */
public final class SymIndex extends TreeSym {
  /**
   * Fills one slot per token under the file's lock. Slots from the index returned by indexSelf up
   * to the end refer to this index. For example, with 10 tokens and indexSelf returning 7, slots 7
   * to 9 hold this index.
   */
  @Override
  public void buildSelf() {
    synchronized(symFile) {
      TokenArray ta = symFile.getTokenArray();
      if (ta == null) {
        panic("No token array");
      }
      final int tokenCount = ta.tokenCount;
      Sym[] index = new Sym[tokenCount];
      int i = symFile.indexSelf(index, 0, ta);
      while (i < tokenCount) {
        index[i++] = this;
      }
      treeChildren = index;
    }
  }

  public Sym getSymAt(int offset) {
    return getSymAt(offset, null);
  }

  /**
   * A null mask means DEFAULT. A non-null mask is copied, so the caller's set is never modified.
   * The result is null only for NONE or a negative offset. Otherwise it falls back to the file
   * symbol.
   */
  public Sym getSymAt(int offset, EnumSet<SourceFile.ElementAtMask> maskIn) {
    EnumSet<SourceFile.ElementAtMask> mask = maskIn == null ? EnumSet
      .of(SourceFile.ElementAtMask.DEFAULT) : EnumSet.copyOf(maskIn);
    if (mask.contains(SourceFile.ElementAtMask.NONE)) {
      return null;
    }
    if (offset < 0) {
      return null;
    }
    // A mask with neither ALL nor DEFAULT gets DEFAULT added.
    if (!mask.contains(SourceFile.ElementAtMask.ALL) && !mask.contains(SourceFile.ElementAtMask.DEFAULT)) {
      mask.add(SourceFile.ElementAtMask.DEFAULT);
    }
    // ALL implies BLANKLINES and COMMENTS.
    if (mask.contains(SourceFile.ElementAtMask.ALL)) {
      mask.add(SourceFile.ElementAtMask.BLANKLINES);
      mask.add(SourceFile.ElementAtMask.COMMENTS);
    }
    Sym sym = getSymAtImpl(offset, mask);
    // Symbols with flag 2 are replaced by their nearest ancestor without it. This repeats after
    // filtering, because filtering can return a parent or child that carries the flag.
    while (sym != null && sym.testSymFlag((byte) 2)) {
      sym = sym.symParent;
    }
    if (sym == null) {
      return symFile; // shouldn't happen
    }
    sym = filterCommentsAndBlanks(sym, offset, mask);
    while (sym != null && sym.testSymFlag((byte) 2)) {
      sym = sym.symParent;
    }
    return sym == null ? symFile : sym;
  }
  
  private Sym filterCommentsAndBlanks(Sym sym, int offset,
      EnumSet<SourceFile.ElementAtMask> mask) {
    // Kind 86 needs BLANKLINES and kind 85 needs COMMENTS to be kept. Otherwise the parent is
    // returned. Kind 79 is narrowed to its innermost child containing the offset.
    if (sym.symKind == 86) {
      if (mask.contains(SourceFile.ElementAtMask.BLANKLINES)) {
        return sym;
      }
      return sym.symParent;
    }
    if (sym.symKind == 85) {
      if (mask.contains(SourceFile.ElementAtMask.COMMENTS)) {
        return sym;
      }
      return sym.symParent;
    }
    if (sym.symKind == 79) {
      return getChildSymAt(sym, offset);
    }
    return sym;
  }

  private Sym getSymAtImpl(int offset, EnumSet<SourceFile.ElementAtMask> mask) {
    // Is the offset in the index already?
    TokenArray ta = symFile.getTokenArray();
    // A negative result encodes the gap between tokens as -(idt + 1). For example, -3 means the
    // offset lies between tokens 1 and 2.
    int itt = ta.findTokenIndexAtOffset(offset);
    List<Sym> tc = getTreeChildren(null);
    if (itt >= 0 && itt < tc.size()) {
      // offset is within a token
      if (tc.size() > 1 && itt == tc.size() - 1
        && (mask.contains(SourceFile.ElementAtMask.BEFORE) || mask.contains(SourceFile.ElementAtMask.NEAREST))) {
        Sym before = tc.get(itt - 1);
        return before;
      }
      Sym sym = tc.get(itt);
      if (mask.contains(SourceFile.ElementAtMask.BEFORE) && offset > 0) {
        // prefer the symbol of the previous character if it is nested in sym
        int ibt = ta.findTokenIndexAtOffset(offset - 1);
        if (ibt >= 0 && ibt < tc.size()) {
          Sym before = tc.get(ibt);
          Sym par = before.getParentSym();
          while (par != null) {
            if (par == sym) {
              return before;
            }
            par = par.getParentSym();
          }
        }
      }
      return sym;
    }
    // offset lies between tokens; idt is the insertion point
    int idt = -(itt + 1);
    // Before the first token or past the last one there are no tokens on both sides, so the file
    // symbol is returned.
    if(idt ==0 || idt >=tc.size())
      return symFile;
    Sym enc = getEnclosingSym(tc.get(idt), offset);
    // no enclosing symbols (this is here so code does not have to do
    // null check of getEnclosingSym if it needs a parent)
    if (enc == null) {
      return symFile;
    }
    Sym sym = getChildSymAt(enc, offset);
    // A non-tree symbol at the offset is final, and the neighbour choice below is skipped.
    if (!(sym instanceof TreeSym)) {
      return sym;
    }
    //Find the symbol where offset has no TokenSym
    Sym prevTok = tc.get(idt- 1);
    Sym nextTok = tc.get(idt );
    // Candidates are the children of the common ancestor of the tokens on either side of the gap.
    enc = getEnclosingSym(prevTok, nextTok);
    if (enc == null) {
      return symFile;
    }
    prevTok = getChildSymBefore(enc, offset, mask);
    nextTok = getChildSymAfter(enc, offset, mask);
    // return either of the neighbours depending on the mask
    if (mask.contains(SourceFile.ElementAtMask.SAME_LINE)) {
      boolean nlBefore = isOnBeginOrEndOfLine(offset, false);
      boolean nlAfter = isOnBeginOrEndOfLine(offset, true);
      if (nlAfter && !nlBefore) {
        return prevTok;
      }
      if (nlBefore && !nlAfter) {
        return nextTok;
      }
    }
    if (mask.contains(SourceFile.ElementAtMask.STRUCTURAL)) {
      int prevSev = getStructuralLevel(prevTok);
      int nextSev = getStructuralLevel(nextTok);
      if (prevSev > nextSev) {
        return prevTok;
      }
      if (nextSev > prevSev) {
        return nextTok;
      }
    }
    if (mask.contains(SourceFile.ElementAtMask.NEAREST)) {
      // For example, prevTok ending at 10, an offset of 12 and nextTok starting at 15 give 3 and
      // 3. This is a tie, so NEAREST does not decide.
      int distBefore = offset - prevTok.getEndOffset() + 1;
      int distAfter = nextTok.getStartOffset() - offset;
      if (distBefore < distAfter) {
        return prevTok;
      }
      if (distAfter < distBefore) {
        return nextTok;
      }
    }
    if (mask.contains(SourceFile.ElementAtMask.BEFORE)) {
      return prevTok;
    }
    if (mask.contains(SourceFile.ElementAtMask.AFTER)) {
      return nextTok;
    }
    return sym;
  }

  /**
   * Under STRUCTURAL the higher level wins: 86 lowest, then 85, then 79, with every other kind at
   * 4.
   */
  private int getStructuralLevel(Sym sym) {
    switch (sym.symKind) {
    case 86:
      return 1;
    case 85:
      return 2;
    case 79:
      return 3;
    default:
      return 4;
    }
  }

  /**
   * Scans whitespace forward when end is set, otherwise backward, starting at offset itself. It
   * returns true at CR, LF or a buffer edge. It returns false at the first other non-whitespace
   * character or when there is no buffer.
   */
  private boolean isOnBeginOrEndOfLine(int offset, boolean end) {
    TextBuffer tb = symFile.getTextBuffer();
    if (tb != null) {
      while (offset >= 0 && offset < tb.getLength()) {
        char c = tb.getChar(offset);
        if (c == '\n' || c == '\r') {
          return true;
        }
        if (!Character.isWhitespace(c)) {
          return false;
        }
        if (end) {
          ++offset;
        } else {
          --offset;
        }
      }
      if (offset >= tb.getLength()) {
        return true; // end of buffer effectively endof line
      }
      if (offset < 0) {
        return true;
      }
    }
    // in case of problems, do not discriminate
    return false;
  }

  /**
   * Walks up from 'sym' through its parents to the first symbol whose range
   * contains 'offset'. Returns null if no such symbol exists.
   */
  private Sym getEnclosingSym(Sym sym, int offset) {
    while (sym != null) {
      // The start is inclusive and the end exclusive: a symbol spanning 5 to 10 contains 9 but not
      // 10.
      if (sym.getStartOffset() <= offset && offset < sym.getEndOffset()) {
        break;
      }
      sym = sym.symParent;
    }
    return sym;
  }

  // returns joint parent of two syms
  private Sym getEnclosingSym(Sym sym1, Sym sym2) {
    // one of the two may already enclose the other
    if (sym1.getStartOffset() <= sym2.getStartOffset()
      && sym1.getEndOffset() >= sym2.getEndOffset()) {
      return sym1;
    }
    if (sym2.getStartOffset() <= sym1.getStartOffset()
      && sym2.getEndOffset() >= sym1.getEndOffset()) {
      return sym2;
    }
    // Otherwise climbs from sym1's parent to the first ancestor covering both ranges. The result
    // is null if none does.
    Sym sym = sym1.symParent;
    while (sym != null) {
      if (sym.getStartOffset() <= sym1.getStartOffset()
        && sym.getStartOffset() <= sym2.getStartOffset()
        && sym.getEndOffset() >= sym1.getEndOffset()
        && sym.getEndOffset() >= sym2.getEndOffset()) {
        break;
      }
      sym = sym.symParent;
    }
    return sym;
  }

  /**
   * Finds a most closely nested tree child of 'sym', starting with 'sym' itself
   * which contains 'offset', ie, at which zero length symbol should be
   * positioned at 'offset' to be enclosed. Should return original 'sym' if no
   * children encloses 'offset'.
   */
  private Sym getChildSymAt(Sym sym, int offset) {
    if (sym instanceof TreeSym) {
      TreeSym tree = (TreeSym) sym;
      List<Sym> treeChildren = tree.getTreeChildren(null);
      int size = treeChildren.size();
      for (int i = 0; i < size; i++) {
        Sym child = treeChildren.get(i);
        int startOff = child.getStartOffset();
        // Stopping at the first child that starts after offset assumes children are in ascending
        // start order.
        if (offset < startOff) {
          return sym;
        }
        int endOff = child.getEndOffset();
        if (offset < endOff) {
          return getChildSymAt(child, offset);
        }
      }
      return sym;
    }
    return sym;
  }
  
  /**
   * Finds a child of node sym whose endOffset is nearest not greater than the given offset
   * @param sym given tree node
   * @param offset position to look before
   * @param mask Offset mask
   * @return the found child, or sym itself if there is none
   */
  private Sym getChildSymBefore(Sym sym, int offset, EnumSet<SourceFile.ElementAtMask> mask) {
    if (sym instanceof TreeSym) {
      TreeSym tree = (TreeSym) sym;
      List<Sym> treeChildren = tree.getTreeChildren(null);
      int size = treeChildren.size();
      for (int i = size - 1; i >= 0; i--) {
        Sym child = treeChildren.get(i);
        // Scans from the last child backward. Kinds 86 and 85 are skipped unless the mask includes
        // them, and negative end offsets are skipped too.
        if ((mask.contains(SourceFile.ElementAtMask.BLANKLINES) || child.symKind != 86) &&
        (mask.contains(SourceFile.ElementAtMask.COMMENTS) || child.symKind != 85)) {
        int endOff = child.getEndOffset();
        if (endOff >= 0 && endOff <= offset) {
          Sym cc = getChildSymBefore(child, offset, mask);
          // Descends only while a nested child ends at the same offset, so the deepest symbol
          // sharing that end is returned.
          if (cc.getEndOffset() == endOff) {
            return cc;
          }
          return child;
        }
       }
      }
      return sym;
    }
    return sym;
  }
  
  /**
   * Finds a child of node sym whose startOffset is nearest greater than the given offset
   * @param sym given tree node
   * @param offset position to look after
   * @param mask Offset mask
   * @return the found child, or sym itself if there is none
   */
  private Sym getChildSymAfter(Sym sym, int offset,  EnumSet<SourceFile.ElementAtMask> mask) {
    if (sym instanceof TreeSym) {
      TreeSym tree = (TreeSym) sym;
      List<Sym> treeChildren = tree.getTreeChildren(null);
      int size = treeChildren.size();
      for (int i = 0; i < size; i++) {
        Sym child = treeChildren.get(i);
        if ((mask.contains(SourceFile.ElementAtMask.BLANKLINES) || child.symKind != 86) &&
        (mask.contains(SourceFile.ElementAtMask.COMMENTS) || child.symKind != 85)) {
        int startOff = child.getStartOffset();
        if (startOff >= 0 && startOff > offset) {
          Sym cc = getChildSymAfter(child, offset, mask);
          // Descends only while a nested child starts at the same offset, so the deepest symbol
          // sharing that start is returned.
          if (cc.getStartOffset() == startOff) {
            return cc;
          }
          return child;
        }
       }
      }
      return sym;
    }
    return sym;
  }
  
  SymIndex(FileSym fileSym) {
    symKind = 90;
    symFile = fileSym;
    buildSelf();
    // The index is built in the constructor, which panics if it has no children under filter
    // 458752.
    if (getChildCount(458752) == 0) {
      panic("Empty index");
    }
  }
}
