/*
 * An abstract base for member symbols that keeps the order of modifier-like children: the kind 79
 * child goes first, then annotations (kind 1) and kind 27 children after the last annotation.
 * linkChild and getTargetIndex enforce this order on insert. unlinkChild moves lexical symbols
 * that a removal leaves at the start out in front of the member. Type parameters are read from
 * kind 26 children. buildSelf copies selected access bits from every enclosing class.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaTypeVariable;
import oracle.javatools.parser.java.v2.model.SourceTypeParameter;

public abstract class MemberSym extends ObjectSym
{
  public MemberSym()
  {
    // Every member symbol gets flag bit 1 set as soon as it is constructed.
    symFlags |= 1;
  }

  //-- JavaMember ----------------------------------------------------

  public final JavaClass getOwningClass()
  {
    return getOwningClassSym();
  }

  //-- SourceMember --------------------------------------------------

  public final List<SourceTypeParameter> getSourceTypeParameters()
  {
    return getChildrenList(26);
  }

  public final boolean hasTypeParameters()
  {
    return getChild((byte) 26) != null;
  }

  public final Collection<JavaTypeVariable> getTypeParameters()
  {
    return getObjects((byte) 26);
  }

  //-- JavaTypeExpression -------------------------------------

  public final boolean hasActualTypeArguments()
  {
    return false;
  }

  public final Collection<JavaType> getActualTypeArguments()
  {
    return Collections.emptyList();
  }

  /**
   * Annotation inserts are clamped. For example, with children [79, 1, X], inserting an annotation
   * at 3 is pulled back to 2, just past the last annotation, and inserting at 0 is pushed to 1,
   * just after the kind 79 child.
   */
  protected void linkChild(int index, Sym child, byte filter)
  {
    if(child.symKind == 1)
    {
      // get the target index before the child has been added
      int testindex = getTargetIndex(child, filter);

      if(index > testindex)
      {
        index = testindex;
      }
      else
      {
        // an annotation must directly follow the kind-79 child if there is one
        int modBlockIndex = indexOf((byte) 79);
        if(index <= modBlockIndex)
        {
          index = modBlockIndex+1;
        }
      }
    }

    super.linkChild(index, child, filter);
  }

  protected void unlinkChild(int index, byte filter)
  {
    // The first child and the removed child are captured before the removal, since neither can be
    // looked up by index afterwards.
    Sym firstChild = getNthChild(0);
    Sym child = getNthChild(filter, index);

    super.unlinkChild(index, filter);

    Sym newFirstChild = getNthChild(0);

    // Relocation happens only when the removal changed which child is first and the removed child
    // was a kind 79 child or an annotation.
    if((firstChild != null) && (firstChild != newFirstChild))
    {
      // if the removal moved lexicals to the start of this member,
      // move them in front of this member instead
      if((newFirstChild != null) &&
         srcIsLexical(newFirstChild.symKind) &&
         (child != null) &&
         ((child.symKind == 79) ||
          (child.symKind == 1)))
      {
        remove(newFirstChild);
        newFirstChild.addSelfBefore(this);
      }
    }
  }

  /**
   * Accepts annotations and kind-79 children in addition to the
   * child kinds accepted by the superclass.
   */
  @Override
  protected boolean isValidChildSymKind(int symKind)
  {
    switch(symKind)
    {
      case 1:
      case 79:
        return true;
    }

    return super.isValidChildSymKind(symKind);
  }

  /**
   * Places annotations and modifiers after the last annotation, or after
   * the kind-79 child, which always goes first.
   */
  @Override
  protected int getTargetIndex(Sym sym, byte filter)
  {
    switch(sym.symKind)
    {
      case 1:
        {
          int i = lastAnnotationIndex();
          if(i >= 0)
          {
            return i+1;
          }
          // With no annotations, index 1 is used when a kind 79 child exists, because that child
          // sits at 0; otherwise 0 is used.
          if(indexOf((byte) 79) != -1)
          {
            return 1;
          }
          return 0;
        }

      case 27:
        // Kind 27 children use the same placement as annotations.
        int modBlockIndex = lastAnnotationIndex();
        if(modBlockIndex != -1)
        {
          return modBlockIndex+1;
        }
        else
        {
          if( indexOf((byte) 79) != -1)
          {
            return 1;
          }
          else
          {
            return 0;
          }
        }
      case 79:
        return 0;
    }
    return super.getTargetIndex(sym, filter);
  }


  private int lastAnnotationIndex()
  {
    // Scans from the end, so the first match is the last annotation; returns -1 when there are
    // none.
    List<Sym> children = getTreeChildren(null);
    for(int i= children.size()-1; i >= 0; i--)
    {
      Sym child = children.get(i);
      if(child.symKind == 1)
        return i;
    }

    return -1;
  }

  //-- TreeSym --------------------------------------------

  @Override
  public boolean checkSafeToInsert()
  {
    return true;
  }

  @Override
  public boolean checkSafeToDelete(TreeSym parent)
  {
    return true;
  }

  @Override
  public void buildSelf()
  {
    super.buildSelf();

    // promote access flags from the enclosing classes
    {
      Sym parentSym = getParentSym();
      // Promotion happens only when the direct parent has kind 4. It then walks outward through
      // each owning class and ORs that class's 0x2001 bits of objectXaccess into this member's.
      if((parentSym != null) && (parentSym.symKind == 4))
      {
        ClassSym classSym = getOwningClassSym();
        while(classSym != null)
        {
          objectXaccess |= classSym.objectXaccess & 0x2001;
          classSym = classSym.getOwningClassSym();
        }
      }
    }
  }

  //-- Impl --------------------------------------------

  public String printCompiledInfo()
  {
    // Builds space-terminated tags; the result is an empty string when the member is neither
    // deprecated nor hidden.
    String out = "";

    if (isDeprecated())
      out += "@deprecated ";

    if (isHidden())
      out += "@hidden ";

    return out;
  }

  public final void print_javadoc(PrintWriter out)
  {
    DocCommentSym javadoc = getJavadocSym();
    // Without a javadoc nothing is printed, not even the newline.
    if (javadoc == null)
      return;

    print(javadoc, out);
    out.println();
  }

  public final void print_ty_parameters(PrintWriter out, int argument)
  {
    List things = getSourceTypeParameters();
    int count = things.size();
    // An empty list prints nothing at all, not "<>". Otherwise the parameters are printed inside
    // angle brackets, separated by ", ".
    if (count > 0)
    {
      out.print('<');
      Iterator iterator = things.iterator();
      boolean needComma = false;
      while (iterator.hasNext())
      {
        if (needComma)
          out.print(", ");
        Sym thing = (Sym) iterator.next();
        print(thing, out, argument);
        needComma = true;
      }
      out.print('>');
    }
  }

  public final void print_ty_parameters(PrintWriter out)
  {
    // Uses 0 as the print argument.
    print_ty_parameters( out, 0 );
  }
}
