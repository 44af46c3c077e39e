package oracle.javatools.parser.java.v2.internal.symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.scanner.TokenArray;

/**
 * A symbol with children. Each child is linked under a filter byte that names its role in the
 * parent (0 for none). An int filter of 0 or above 0xFF selects every child; 1 to 0xFF selects
 * the children of that kind and the children linked under that byte. Indices given with a filter
 * count among the children it selects.
 */
public abstract class TreeSym extends Sym {

  private static final Sym[] NO_CHILDREN = new Sym[0];

  /**
   * The children in source order.
   */
  protected Sym[] treeChildren = NO_CHILDREN;

  /**
   * The filter each child was linked under, parallel to treeChildren; null when all are 0.
   */
  protected byte[] treeFilters;

  private static boolean selects(int filter, Sym child, byte childFilter) {
    return filter == 0 || (filter & ~0xFF) != 0 || (byte) filter == childFilter
      || child.symKind == filter;
  }

  private boolean selects(int filter, int i) {
    return selects(filter, treeChildren[i], filterAt(i));
  }

  private byte filterAt(int i) {
    return (treeFilters != null && i < treeFilters.length) ? treeFilters[i] : 0;
  }

  /**
   * @param filter null for every child, else the filter byte of the children wanted.
   */
  public List<Sym> getTreeChildren(Byte filter) {
    int f = filter == null ? 0 : filter.byteValue() & 0xFF;
    if (f == 0) {
      return Collections.unmodifiableList(Arrays.asList(treeChildren));
    }
    return this.<Sym>getChildrenList(f);
  }

  public int getChildCount(int filter) {
    int count = 0;
    for (int i = 0; i < treeChildren.length; i++) {
      if (selects(filter, i)) {
        count++;
      }
    }
    return count;
  }

  public Sym getNthChild(int index) {
    return (index >= 0 && index < treeChildren.length) ? treeChildren[index] : null;
  }

  public int indexOf(Sym child) {
    for (int i = 0; i < treeChildren.length; i++) {
      if (treeChildren[i] == child) {
        return i;
      }
    }
    return -1;
  }

  /**
   * @return the index of the first child the filter selects at or after from, or -1.
   */
  public int indexOf(byte filter, int from) {
    for (int i = Math.max(from, 0); i < treeChildren.length; i++) {
      if (selects(filter & 0xFF, i)) {
        return i;
      }
    }
    return -1;
  }

  public int indexOf(byte filter) {
    return indexOf(filter, 0);
  }

  /**
   * @return the n-th child (from 0) the filter selects, or null.
   */
  public Sym getNthChild(byte filter, int n) {
    int at = absoluteIndex(n, filter);
    return at < treeChildren.length ? treeChildren[at] : null;
  }

  /**
   * @return the children the filter selects, as the model objects they stand for.
   */
  public <T> List<T> getObjects(byte filter) {
    return getChildrenList(filter & 0xFF);
  }

  /**
   * Unlinks a child.
   */
  public void remove(Sym child) {
    int i = indexOf(child);
    if (i < 0) {
      panic("Not a child");
    }
    unlinkChild(i, (byte) 0);
  }

  /**
   * Where a new child linked under filter goes, counted among the children the filter selects:
   * after them. Subclasses place some kinds elsewhere.
   */
  protected int getTargetIndex(Sym sym, byte filter) {
    return getChildCount(filter & 0xFF);
  }

  /**
   * @return the first child the filter selects, or null.
   */
  public Sym getChild(byte filter) {
    int i = indexOf(filter, 0);
    return i >= 0 ? treeChildren[i] : null;
  }

  /**
   * @return the children the filter selects, as a list that cannot be changed.
   */
  @Override
  public List<SourceElement> getChildren(int filter) {
    return Collections.unmodifiableList(this.<SourceElement>getChildrenList(filter));
  }

  /**
   * @return the children the filter selects, in a new list.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getChildrenList(int filter) {
    List<T> list = new ArrayList<T>();
    for (int i = 0; i < treeChildren.length; i++) {
      if (selects(filter, i)) {
        list.add((T) treeChildren[i]);
      }
    }
    return list;
  }

  /**
   * @return the symbols the filter selects among the children and the children's children (a
   *         declaration holds its variables), in source order.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getSyms(byte filter) {
    List<T> list = new ArrayList<T>();
    int f = filter & 0xFF;
    for (int i = 0; i < treeChildren.length; i++) {
      if (selects(f, i)) {
        list.add((T) treeChildren[i]);
      } else if (treeChildren[i] instanceof TreeSym) {
        TreeSym child = (TreeSym) treeChildren[i];
        for (int j = 0; j < child.treeChildren.length; j++) {
          if (child.selects(f, j)) {
            list.add((T) child.treeChildren[j]);
          }
        }
      }
    }
    return list;
  }

  /**
   * Called after a child has been linked under filter. Nothing by default.
   */
  protected void linkChildTrigger(Sym added, byte filter) {
  }

  /**
   * Called after a child has been unlinked from under filter. Nothing by default.
   */
  protected void unlinkChildTrigger(Sym removed, byte filter) {
  }

  /**
   * Absolute position of the index-th child the filter selects; the child count when index is
   * the number of selected children or more.
   */
  private int absoluteIndex(int index, byte filter) {
    int seen = 0;
    for (int i = 0; i < treeChildren.length; i++) {
      if (selects(filter & 0xFF, i)) {
        if (seen == index) {
          return i;
        }
        seen++;
      }
    }
    return treeChildren.length;
  }

  protected void linkChild(int index, Sym child, byte filter) {
    int at = index < 0 ? treeChildren.length : absoluteIndex(index, filter);
    int n = treeChildren.length;
    Sym[] children = new Sym[n + 1];
    byte[] filters = new byte[n + 1];
    for (int i = 0, j = 0; i <= n; i++) {
      if (i == at) {
        children[i] = child;
        filters[i] = filter;
      } else {
        children[i] = treeChildren[j];
        filters[i] = filterAt(j);
        j++;
      }
    }
    treeChildren = children;
    treeFilters = filters;
    child.symParent = this;
    child.symFile = symFile;
    renumber();
    unsaveText();
    linkChildTrigger(child, filter);
  }

  protected void unlinkChild(int index, byte filter) {
    int at = absoluteIndex(index, filter);
    int n = treeChildren.length;
    if (at >= n) {
      panic("No child " + index + " under filter " + filter);
    }
    Sym child = treeChildren[at];
    Sym[] children = new Sym[n - 1];
    byte[] filters = new byte[n - 1];
    for (int i = 0, j = 0; i < n; i++) {
      if (i != at) {
        children[j] = treeChildren[i];
        filters[j] = filterAt(i);
        j++;
      }
    }
    treeChildren = children;
    treeFilters = filters;
    child.symParent = null;
    child.symSiblingIndex = -1;
    renumber();
    unsaveText();
    unlinkChildTrigger(child, filter);
  }

  protected void replaceChild(int index, Sym child, byte filter) {
    int at = absoluteIndex(index, filter);
    if (at >= treeChildren.length) {
      panic("No child " + index + " under filter " + filter);
    }
    Sym old = treeChildren[at];
    old.symParent = null;
    old.symSiblingIndex = -1;
    Sym[] children = treeChildren.clone();
    children[at] = child;
    treeChildren = children;
    child.symParent = this;
    child.symFile = symFile;
    child.symSiblingIndex = at;
    unsaveText();
    unlinkChildTrigger(old, filter);
    linkChildTrigger(child, filter);
  }

  /**
   * Whether a child of the kind may stand under this symbol. Lexical symbols (comments, blank lines,
   * embedded SQL) may stand anywhere; subclasses add their own kinds.
   */
  protected boolean isValidChildSymKind(int symKind) {
    return srcIsLexical(symKind);
  }

  /**
   * Whether an edit may insert this symbol. Only the kinds that say so may be inserted.
   */
  public boolean checkSafeToInsert() {
    return false;
  }

  /**
   * Whether an edit may delete this symbol from under parent. Only the kinds that say so may be
   * deleted.
   */
  public boolean checkSafeToDelete(TreeSym parent) {
    return false;
  }

  /**
   * Compiles the children in order.
   *
   * @return null; subclasses return what they compile to.
   */
  @Override
  protected JavaElement compileImpl(CompilerDriver compiler) {
    for (Sym child : treeChildren) {
      child.compileImpl(compiler);
    }
    return null;
  }

  private void renumber() {
    for (int i = 0; i < treeChildren.length; i++) {
      treeChildren[i].symSiblingIndex = i;
    }
  }

  /**
   * Tokens between the children belong to this symbol itself.
   */
  @Override
  protected int indexSelf(Sym[] index, int depth, TokenArray tokens) {
    if (symStart < 0 || symEnd < 0) {
      for (Sym child : treeChildren) {
        depth = child.indexSelf(index, depth, tokens);
      }
      return depth;
    }
    int i = Math.max(depth, symStart);
    for (Sym child : treeChildren) {
      int childStart = child.getStartIndex();
      while (childStart >= 0 && i < childStart && i < index.length) {
        index[i++] = this;
      }
      i = child.indexSelf(index, i, tokens);
    }
    while (i <= symEnd && i < index.length) {
      index[i++] = this;
    }
    return i;
  }

  @Override
  public void describeSelf(int depth) {
    super.describeSelf(depth);
    for (Sym child : treeChildren) {
      child.describeSelf(depth + 1);
    }
  }
}
