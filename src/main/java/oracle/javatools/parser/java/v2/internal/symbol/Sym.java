package oracle.javatools.parser.java.v2.internal.symbol;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.NodeBinding;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * Base of every symbol of the source tree. A symbol covers the tokens symStart to symEnd
 * (inclusive, indices into its file's token array; -1 when it has no position), belongs to one
 * file and hangs under one parent.
 */
public abstract class Sym implements SourceElement {

  /**
   * The kind of symbol (11 file, 85 comment, 86 blank line, 90 index, 91 operation...).
   */
  public int symKind;

  /**
   * Flag bits, tested with {@link #testSymFlag(byte)}.
   */
  public byte symFlags;

  /**
   * Formatting bits.
   */
  public byte symFormat;

  /**
   * Modifier bits.
   */
  public char symAccess;

  /**
   * Index of the first token, or -1.
   */
  public int symStart = -1;

  /**
   * Index of the last token, or -1.
   */
  public int symEnd = -1;

  /**
   * Index of this symbol among its parent's children, or -1.
   */
  public int symSiblingIndex = -1;

  public TreeSym symParent;

  public FileSym symFile;

  /**
   * Bindings, at most one of each binding type.
   */
  private List<NodeBinding> symBindings;

  /**
   * Text set on this symbol, kept until the text of this symbol or one below it changes.
   */
  private String symSavedText;

  /**
   * Walks a symbol tree. enter returns false to skip the symbol's children; leave returns false
   * to end the walk.
   */
  public abstract static class SymTraversal {

    protected boolean enter(Sym sym) {
      return true;
    }

    protected boolean leave(Sym sym) {
      return true;
    }
  }

  /**
   * Walks two symbol trees side by side; other is the symbol at the same place in the second
   * tree, or null where that tree has none of the same kind.
   */
  public abstract static class SymDualTraversal {

    protected boolean enter(Sym sym, Sym other) {
      return true;
    }

    protected boolean leave(Sym sym, Sym other) {
      return true;
    }
  }

  public int getSymbolKind() {
    return symKind;
  }

  /**
   * A symbol without children has none to give.
   */
  public List<SourceElement> getChildren(int mask) {
    return Collections.emptyList();
  }

  public NodeBinding getBinding(int bindingType) {
    return getInternalBinding(bindingType);
  }

  public void setBinding(NodeBinding binding) {
    setInternalBinding(binding);
  }

  public TreeSym getParentSym() {
    return symParent;
  }

  /**
   * @return the nearest enclosing class, or null.
   */
  public ClassSym getOwningClassSym() {
    for (Sym sym = symParent; sym != null; sym = sym.symParent) {
      if (sym instanceof ClassSym) {
        return (ClassSym) sym;
      }
    }
    return null;
  }

  /**
   * Links this symbol into the parent of sibling, just before it.
   */
  public void addSelfBefore(Sym sibling) {
    TreeSym parent = sibling.symParent;
    if (parent == null) {
      panic("No parent to add before");
    }
    parent.linkChild(parent.indexOf(sibling), this, (byte) 0);
  }

  public final boolean testSymFlag(byte mask) {
    return (symFlags & mask) != 0;
  }

  public int getStartIndex() {
    return symStart;
  }

  public int getEndIndex() {
    return symEnd;
  }

  /**
   * @return the offset of the first character of the first token, or -1.
   */
  public int getStartOffset() {
    TokenArray tokens = symFile != null ? symFile.getTokenArray() : null;
    int start = getStartIndex();
    if (tokens == null || start < 0 || start >= tokens.tokenCount) {
      return -1;
    }
    return tokens.tokenStarts[start];
  }

  /**
   * @return the offset just past the last token, or -1.
   */
  public int getEndOffset() {
    TokenArray tokens = symFile != null ? symFile.getTokenArray() : null;
    int end = getEndIndex();
    if (tokens == null || end < 0 || end >= tokens.tokenCount) {
      return -1;
    }
    return tokens.tokenEnds[end];
  }

  public void setAccess(int access) {
    symAccess = (char) access;
    unsaveText();
  }

  public void setText(String text) {
    unsaveText();
    symSavedText = text;
  }

  /**
   * @return the text set on this symbol, else the source text its tokens cover, or null.
   */
  public String getText() {
    if (symSavedText != null) {
      return symSavedText;
    }
    int start = getStartOffset();
    int end = getEndOffset();
    if (symFile == null || symFile.getTextBuffer() == null || start < 0 || end < start) {
      return null;
    }
    StringBuilder sb = new StringBuilder(end - start);
    for (int i = start; i < end; i++) {
      sb.append(symFile.getTextBuffer().getChar(i));
    }
    return sb.toString();
  }

  /**
   * Drops the text kept on this symbol and on every symbol above it.
   */
  public void unsaveText() {
    for (Sym sym = this; sym != null; sym = sym.symParent) {
      sym.symSavedText = null;
    }
  }

  public NodeBinding getInternalBinding(int bindingType) {
    if (symBindings != null) {
      for (NodeBinding binding : symBindings) {
        if (binding.getBindingType() == bindingType) {
          return binding;
        }
      }
    }
    return null;
  }

  /**
   * Keeps the binding, in place of one of the same type.
   */
  public void setInternalBinding(NodeBinding binding) {
    clearInternalBinding(binding.getBindingType());
    if (symBindings == null) {
      symBindings = new ArrayList<NodeBinding>(2);
    }
    symBindings.add(binding);
  }

  public void clearInternalBinding(int bindingType) {
    if (symBindings != null) {
      symBindings.removeIf(b -> b.getBindingType() == bindingType);
    }
  }

  /**
   * Builds what this symbol derives from its children. Nothing by default.
   */
  public void buildSelf() {
  }

  /**
   * Undoes what this symbol recorded. Nothing by default.
   */
  protected void undoSelf() {
  }

  /**
   * Statement kinds run from 40 (assert) to 57 (while).
   */
  protected static boolean srcIsStmt(int kind) {
    return kind >= 40 && kind <= 57;
  }

  /**
   * Expression kinds run from 58 (annotation expression) to 77 (error expression).
   */
  protected static boolean srcIsExpr(int kind) {
    return kind >= 58 && kind <= 77;
  }

  /**
   * Lexical kinds: comment (85), blank line (86), embedded SQL (87).
   */
  protected static boolean srcIsLexical(int kind) {
    return kind >= 85 && kind <= 87;
  }

  /**
   * Prints this symbol through the driver's method for its type; each printable symbol
   * overrides this.
   */
  protected void printSelf(FormatDriver out) {
    unsupported("No printer for symbol kind " + symKind);
  }

  /**
   * Compiles this symbol.
   *
   * @return the element it compiles to, or null; a plain symbol yields none.
   */
  protected JavaElement compileImpl(CompilerDriver compiler) {
    return null;
  }

  /**
   * Walks this symbol and, unless enter says not to, everything below it.
   *
   * @return false if the traversal asked to stop.
   */
  public boolean traverseSelf(SymTraversal traversal) {
    if (traversal.enter(this) && this instanceof TreeSym) {
      for (Sym child : ((TreeSym) this).getTreeChildren(null)) {
        if (!child.traverseSelf(traversal)) {
          return false;
        }
      }
    }
    return traversal.leave(this);
  }

  /**
   * Walks this symbol's tree and another side by side. Children are paired by position; a child
   * without a counterpart of the same kind is walked with null.
   *
   * @return false if the traversal asked to stop.
   */
  public boolean traverseDual(Sym other, SymDualTraversal traversal) {
    if (traversal.enter(this, other) && this instanceof TreeSym) {
      List<Sym> children = ((TreeSym) this).getTreeChildren(null);
      List<Sym> otherChildren = other instanceof TreeSym ?
        ((TreeSym) other).getTreeChildren(null) : null;
      for (int i = 0; i < children.size(); i++) {
        Sym child = children.get(i);
        Sym otherChild = null;
        if (otherChildren != null && i < otherChildren.size()
          && otherChildren.get(i).symKind == child.symKind) {
          otherChild = otherChildren.get(i);
        }
        if (!child.traverseDual(otherChild, traversal)) {
          return false;
        }
      }
    }
    return traversal.leave(this, other);
  }

  /**
   * Records in index, for each token this symbol covers from position depth on, the symbol
   * that immediately holds it.
   *
   * @return the position after the last token filled in.
   */
  protected int indexSelf(Sym[] index, int depth, TokenArray tokens) {
    if (symStart < 0 || symEnd < 0) {
      return depth;
    }
    int i = Math.max(depth, symStart);
    while (i <= symEnd && i < index.length) {
      index[i++] = this;
    }
    return Math.max(depth, i);
  }

  /**
   * Prints this symbol, indented by depth, to the error stream.
   */
  public void describeSelf(int depth) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < depth; i++) {
      sb.append("  ");
    }
    sb.append(getClass().getSimpleName()).append(" kind=").append(symKind)
      .append(" tokens=").append(symStart).append("..").append(symEnd);
    System.err.println(sb);
  }

  /**
   * Prints the text of a symbol.
   */
  protected static void print(Sym sym, PrintWriter out) {
    print(sym, out, 0);
  }

  /**
   * Prints the text of a symbol. The argument is handed on by the printers that take one; the
   * text itself does not depend on it.
   */
  protected static void print(Sym sym, PrintWriter out, int argument) {
    String text = sym.getText();
    if (text != null) {
      out.print(text);
    }
  }

  protected final void panic() {
    panic("Internal error in " + getClass().getName());
  }

  protected final void panic(String message) {
    throw new IllegalStateException(message);
  }

  protected final void unsupported(String message) {
    throw new UnsupportedOperationException(message);
  }
}
