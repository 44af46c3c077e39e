package oracle.javatools.parser.java.v2.internal.format;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.parser.java.v2.common.CommonUtilities;
import oracle.javatools.parser.java.v2.internal.symbol.AnnotateSym;
import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.CatchParameterSym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassBodySym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassSym;
import oracle.javatools.parser.java.v2.internal.symbol.LabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.LambdaParameterSym;
import oracle.javatools.parser.java.v2.internal.symbol.LocalVardeclSym;
import oracle.javatools.parser.java.v2.internal.symbol.MethodSym;
import oracle.javatools.parser.java.v2.internal.symbol.NameSym;
import oracle.javatools.parser.java.v2.internal.symbol.SwitchLabelSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeSym;
import oracle.javatools.parser.java.v2.internal.symbol.VardeclSym;
import oracle.javatools.parser.java.v2.internal.symbol.VariableSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ClassCreatorExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.Expr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ListExpr;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.AssertStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.BlockStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.BreakStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.CatchStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ContinueStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.DoStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ElseStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.EmptyStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ExpressionStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.FinallyStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ForStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.IfStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ReturnStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.Stmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.SwitchStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.SynchStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.ThrowStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.TryStmt;
import oracle.javatools.parser.java.v2.internal.symbol.stmt.WhileStmt;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceToken;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.scanner.LexerUtilities;

/**
 * Fourth layer of the formatter specialization. Contains handlers for high level code-like elements,
 * including among others:
 * <ul>
 * <li> variable declarations</li>
 * <li> statements</li>
 * <li> executable bodies</li>
 * </ul>
 */
abstract class FormatLayer4 extends FormatLayer3
{
  /**
   * utility class used when aligning variable names in a cascade of variable declarations 
   */
  private static class VariableNameIndent
  {
    /**
     * absolute offset into the emitted output
     */
    int offset;
    
    /**
     * position (column) within its line
     */
    int indent;
    
    /**
     * cumulative number of newlines emitted along the way
     */
    int totalNewLinesEmitted;
  }
  
  List<VariableNameIndent> variableNameIndents;
  
  public final void print( AnnotateSym s )
  {
    // Nested printing inside the annotation must not run in member-header mode. The previous value
    // is restored in finally, even if handling throws.
    boolean savePrintingMemberHeader = printingMemberHeader;
    printingMemberHeader = false;
    try
    {
      print( (short) 79 );      
      handle( s.getTypeSym() );
      ListExpr e = s.getArgumentListSym();
      boolean hasArguments = e != null && !e.isSkeleton();      
      if (hasArguments)
      {
        handleArguments(e);
      }
      Sym parent = s.getParentSym();
      boolean emitSpace = true;
      if (parent != null)
      {
        // no space when the annotation is nested inside another annotation
        for ( ;parent != null; parent = parent.symParent)
        {
          // The upward walk ends without a space at a kind 1 ancestor, and ends with a space at
          // the first ancestor of one of the listed kinds.
          if (parent.symKind == 1)
          {
            emitSpace = false;
            break;
          }
          if (parent.symKind == 21 || parent.symKind == 3 || 
              parent.symKind == 19 || parent.symKind == 9 || parent.symKind == 13 ||
              parent.symKind == 18 || parent.symKind == 11)
          {
            break;
          }
        }
      }
      if (emitSpace) print( ' ' );
      
      // handle wrap boundary after the annotation
      int wrapBoundary = -1;
      // At this point parent is the ancestor where the walk above stopped, or null if it reached
      // the root; it is not the direct parent. The switch below tests that ancestor.
      if (s.dimensionIndex == 0 && !CommonUtilities.isTypeUseAnnotation(s,true)) 
      {
        // declaration annotation, find appropriate wrapboundary
        
        if (parent != null)
          switch (parent.symKind)
          {
          case 3:
          case 9:
          case 18:
          case 19:
          case 21:
            // With arguments and without them, different preference keys decide how to wrap after
            // the annotation.
            wrapBoundary = hasArguments ? 92 : 93;
            break;
            
          case 13:
            wrapBoundary = 90;
            break;
          }
      }
      else
      {
        wrapBoundary = 94;
      }
      
      if (wrapBoundary >= 0)
      {
        // wrapBoundary is a preference key. Its value chooses a hard newline, a wrap mark, or
        // neither.
        int translatedWrapBoundary = preferences.getInt(wrapBoundary);
        
        if (translatedWrapBoundary == INTEGER_ALWAYS_WRAP.intValue())
        {
          // A kind 13 ancestor, or a kind 18 ancestor whose grandparent exists and is not kind 2,
          // only gets a wrap mark; every other case forces a newline.
          if (parent != null && parent.symKind == 13)
          {
            markWrapBoundary(wrapBoundary);
          }
          else if (parent != null && parent.symKind == 18)
          {
            Sym grandParent = parent.getParentSym();
            if (grandParent != null && grandParent.symKind != 2)
            {
              markWrapBoundary(wrapBoundary);
            }
            else
              // insert newline
              ensureNewlines(1);
          }
          else
            // insert newline
            ensureNewlines(1);
        }
        else if (translatedWrapBoundary == INTEGER_WRAP_IF_LONG.intValue())
        {
          // insert mark as wrap boundary, the wrapping model takes care of the rest
          markWrapBoundary(wrapBoundary);
        }
      }
    }
    finally
    {
      printingMemberHeader = savePrintingMemberHeader;
    }
  }

  public final void print( BlockSym sym )
  {
    // Empty and non-empty blocks are distinguished using the same child mask that
    // handleMemberHeader and getModifierMapping use.
    int childCount = sym.getChildCount( 458752 );
    
    // check if empty block
    if (childCount == 0)
    {
      Sym parentSym = sym.getParentSym();
      
      print( (short) 49 );
        
      // unless empty bodies stay on the same line
      if (!preferences.getBoolean( 108 ))
      {
        // force a line break in order to put '}' on the next line
        int blanklinesEmpty;
        
        // determine empty blanklines to emit, depends on whether it is in a method 
        // or not
        // define: if the parent of BlockSym is a MethodSym it must be a method body
        if (parentSym != null && parentSym instanceof MethodSym)
          blanklinesEmpty = preferences.getInt( 28 );
        else
          blanklinesEmpty = preferences.getInt( 29 );
        
        // The +1 ends the opening line and the rest are blank lines; a preference value of 1 gives
        // two newlines, which is one blank line between the tokens.
        ensureNewlines( blanklinesEmpty+1 );
      }
      print( (short) 70 );
    }
    else
    {
      // emit line break
      println( (short) 49 );
      
      // indent plus one and handle inside
      int id = push();
      // Indent changes made after push() are undone by pop(id) in finally, so the closing token
      // prints at the outer indentation.
      try
      {
        if (preferences.getBoolean( 5 ) )
          indent( +1 );
        
        boolean indentSwitchCases = preferences.getBoolean( 7 );
        Sym parentSym = sym.getParentSym(); 
        // A block whose parent is kind 41 inside kind 53 gets one more level when preference 7 is
        // set. The same pop undoes both levels.
        if (parentSym != null && parentSym.symKind == 41)
        {
          Sym gramps = parentSym.getParentSym();
          if (gramps != null && gramps.symKind == 53 )
          {
            if (indentSwitchCases)
              indent(+1);
          }
        }
        
        print( (TreeSym)sym );
        
        // This guarantees the closing token starts on a line of its own.
        ensureNewlines( 1 );
      }
      finally
      {
        pop(id);
      }
      
      print( (short) 70 );
    }
  }

  public final void print( VardeclSym s )
  {
    printVardeclSym( s, false );
  }

  protected abstract void handleJavadoc(TreeSym s, boolean checkBlankline);
  
  protected abstract void handleJavaDoc(DocCommentSym s, boolean checkBlankline);

  /**
   * Emit any modifiers of the sym and annotations and build-up information from 
   * the sym to offset-into-tokenarray. At printing time print annotations and 
   * modifiers in the correct place.
   * @param sym
   * @param checkBlankline
   * @return false if no modifier mapping is available, otherwise true
   */
  protected boolean handleMemberHeader( TreeSym sym, boolean checkBlankline )
  {
    // A null result means there is no token information, and the caller then prints the javadoc,
    // annotations and modifiers on its own.
    Map<Integer, List<Object>> modifierMapping = getModifierMapping( sym );
    if (modifierMapping == null) return false;
    
    // take out added modifiers and keep them separate in order for them 
    // to be emitted at their correct place
    List<Object> addedModifiers = modifierMapping.remove( Integer.MAX_VALUE );
    
    boolean jdk8 = sym.getJdkVersion().isJdk8OrAbove();
    
    List annotations = jdk8 ? sym.getSourceAnnotations() : null;
    
    // take over the post-processed modifierMapping here
    Map<Integer,List<Object>> mapping = new HashMap<Integer,List<Object>>();
    // The Integer.MAX_VALUE entry was already removed from modifierMapping, so it never takes part
    // in the offset sort below and is printed only through addedModifiers.
    mapping.putAll( modifierMapping );

    // A child without a position that comes first gets the key symStart-1, so it sorts before any
    // modifier found at symStart; e.g. symStart 10 gives key 9.
    int lastChildSymStart = sym.symStart-1; // initialize for javadoc comment
    
    // index all relevant symbols, i.e. annotations, jdoc comment and modifiers
    List children = sym.getChildren( 458752 );
    for (int x = 0; x < children.size(); x++)
    {
      Sym child = (Sym)children.get( x );
      switch (child.symKind)
      {
      case 1:
        // On JDK 8 and above only annotations listed by getSourceAnnotations are placed in the
        // header; below JDK 8 every kind 1 child is included.
        if (jdk8 && !annotations.contains( child))
          continue;
        // fall thru
      case 79:
      case 85:
      case 86:
      {
        // A child with a negative symStart shares the key of the child indexed before it, so it
        // prints right after that child.
        int thisChildSymStart = child.symStart < 0 ? lastChildSymStart : child.symStart;
        List<Object> list = mapping.get( thisChildSymStart );
        if (list == null)
        {
          list = new ArrayList<Object>();
          mapping.put( thisChildSymStart, list );
        }
        // A kind 86 child goes to the front of the list for its offset, so it prints before
        // anything else sharing that key.
        if (child.symKind == 86)
          list.add(0,child);
        else
          list.add( child );
        
        lastChildSymStart = thisChildSymStart;
        break;
      }
      // The first child of any other kind ends the scan; setting x to the size stops the loop, so
      // later annotations or comments are not indexed here.
      default:
        // abort at unexpected sym
        x = children.size(); // all relevant symbols have been encountered
      }
    }
    
    /* collect, sort and print according to order in .mapping (which is based on offset into .tokenArray) */

    List<Map.Entry<Integer,List<Object>>> entryList = new ArrayList<Map.Entry<Integer,List<Object>>>( mapping.entrySet() );
    
    Collections.sort( entryList, new Comparator<Map.Entry<Integer, List<Object>>>(){
      @Override
      public int compare( Map.Entry<Integer, List<Object>> o1, Map.Entry<Integer, List<Object>> o2 )
      {
        // The subtraction depends on the keys being small token offsets; the Integer.MAX_VALUE key
        // must stay out of this list.
        return o1.getKey().intValue()-o2.getKey().intValue(); // using difference in offset
      }

    });
    
    // Added modifiers are sorted by keywordToOrderNumber so they can be merged into the source
    // modifiers in a single forward pass.
    if (addedModifiers != null)
    Collections.sort( addedModifiers, new Comparator<Object>(){
      @Override
      public int compare( Object o1, Object o2 )
      {
        int i1 = keywordToOrderNumber( (Short) o1 );
        int i2 = keywordToOrderNumber( (Short) o2 );
        return i1 -i2; 
      }
    } );
    
    // The actual print loop:        
    try
    {
      printingMemberHeader = true;
      
      for (Map.Entry<Integer,List<Object>> entry : entryList)
      {
        List<Object> objects = entry.getValue();
        for (Object o : objects)
        {
          if (o instanceof Short) // modifier found
          {
            // possibly emit missing modifiers
            if (addedModifiers != null)
            {
              Iterator<Object> iter = addedModifiers.iterator();
              while(iter.hasNext())
              {
                Short addedModifier = (Short)iter.next();
                // An added modifier is printed just before the first source modifier with a higher
                // order number; an equal number stops the merge. iter.remove() makes sure each one
                // is printed only once.
                if (keywordToOrderNumber( addedModifier ) >= keywordToOrderNumber((Short) o))
                  // got all added modifiers that are expected to be emitted before the current modifier
                  break;
                
                print( addedModifier.shortValue() , ' ' );
                iter.remove();
              }
              
              // Setting this to null once it is emptied skips the merge for the remaining
              // modifiers and the trailing print below.
              if (addedModifiers.isEmpty())
                addedModifiers = null;
            }    
            
            print( ((Short)o).shortValue() , ' ' );
          }
          else
          {
            Sym symValue = (Sym)o;
            switch (symValue.symKind)
            {
            case 1:
            case 85:
            case 86:
              handle( symValue );
              break;
              
            case 79:
              // handle javadoc
              handleJavaDoc( (DocCommentSym)symValue, checkBlankline );
              break;
            }
          }
            
        }
      }
      
      // Added modifiers ranked at or after the last source modifier are printed at the end, after
      // any annotations or doc comment that follow it.
      if (addedModifiers != null)
        for (Object addedModifier : addedModifiers)
          print( ((Short) addedModifier).shortValue() , ' ' );
    }
    finally // print on
    {
      // The flag is reset to false, not to the value it had on entry; print(AnnotateSym) depends
      // on saving and restoring it itself.
      printingMemberHeader = false;
    }
    
    return true;
  }

  /**
   * Convert a modifier keyword token to a defined order number.
   * @param kw
   * @return order number
   */
  private int keywordToOrderNumber( Short kw )
  {
    // Tokens that are not listed get 0, so they sort before all known modifiers. A null kw throws
    // on unboxing.
    switch (kw)
    {
    case 96: return 4;
    case 106: return 5;
    case 111: return 7;
    case 123: return 11;
    case 126: return 3;
    case 127: return 2;
    case 128: return 1;
    case 131: return 6;
    case 132: return 12;
    case 135: return 8;
    case 139: return 9;
    case 142: return 10;
    }
    return 0;
  }

  /**
   * @param sym
   * @param checkBlankline
   */
  protected final void printVardeclSym( VardeclSym sym, boolean checkBlankline )
  {
    if (!handleMemberHeader( sym, checkBlankline ))
    {
      handleJavadoc( sym, checkBlankline );

      handleAnnotations( sym );
      handleModifiers( sym );
    }

    TypeSym typeSym = sym.getTypeSym();
    handle( typeSym );
    
    // This must run after the type is printed and before the separating space, because it records
    // the current column as the position of the name.
    handleVardeclNameAlign(sym);
    
    print( ' ' );
    
    Collection things = sym.getVariables();
    if (!things.isEmpty())
    {
      Iterator iterator = things.iterator();
      for (boolean needComma = false; iterator.hasNext(); needComma = true)
      {
        if (needComma) print( (short) 39 );
        
        handleDeclVariable( (VariableSym) iterator.next() );
      }
    }

    handle( getLastComment( sym, true ) );
    
    // handle continuation semicolon if present, e.g. 'int i = 3;;;' 
    Sym parent = sym.getParentSym();
    // The terminator, any repeats and the newline are left out when the parent is of kind 30.
    if (parent == null || parent.symKind != 30)
    {
      print( (short) 75 );
      
      // get tokens, and search for multiple semicolons (but not for comment!)
      List<SourceToken> list = sym.getTokens();
      // The scan starts at size-2 on the assumption that the final token is the one just printed.
      // It walks backwards for as long as the same token repeats; e.g. a list ending "3 ; ; ;"
      // prints two more.
      for (int x = list.size()-2; x >= 0; x--)
      {
        SourceToken sourceToken = list.get( x );
        if (sourceToken.getTokenValue() == 75)
          print( (short) 75 );
        else
          break;
      }
      
      println();
    }
  }

  /**
   * @param sym
   * @return
   */
  private boolean isVardecl( Sym sym )
  {
    return sym == null ? false: (sym.symKind == 9 || sym.symKind == 18);
  }

  /**
   * Dealing with Vardecl alignment of variable names in a consecutive set of Vardecls; the actual 
   * alignment will be performed at the end of sequence when all Vardecls are being printed.
   * @param sym
   */
  private void handleVardeclNameAlign( VardeclSym sym )
  {
    if (preferences.getBoolean( 110 ))
    {
      // A declaration with no neighbouring vardecl on either side is a single one and is not
      // recorded for alignment.
      Sym beforeSibling = sym.getSiblingSymBefore( 65536 );
      Sym afterSibling = sym.getSiblingSymAfter( 65536 );
      boolean firstVardecl = !isVardecl( beforeSibling );
      boolean lastVardecl = !isVardecl( afterSibling );
      if (firstVardecl && lastVardecl)
        // single vardecl, not a sequence
        return;
      
      // The list is null between sequences. While it is non-null it always holds at least one
      // entry, because each path that keeps it adds one before returning.
      if (variableNameIndents == null)
      {
        variableNameIndents = new ArrayList<VariableNameIndent>();
      }
      // more than one newline since the previous vardecl?
      else if (emitter.newlinesEmitted() > variableNameIndents.get( variableNameIndents.size()-1 ).totalNewLinesEmitted + 1)
      {
        // align the previously collected vardecls on their own
        flushVariableNameIndents();
      }
      
      // remember where we are, just after printing the type of the vardecl
      VariableNameIndent variableNameIndent = new VariableNameIndent();
      
      // The position is recorded after the type has been printed and before the space that
      // follows. The +1 accounts for that space, so indent is the column where the name starts.
      variableNameIndent.offset = emitter.getOffset();
      variableNameIndent.indent = emitter.getColumn()+1;
      variableNameIndent.totalNewLinesEmitted = emitter.newlinesEmitted();
      
      variableNameIndents.add( variableNameIndent );
      
      // The last declaration of a sequence flushes the group and resets the list to null, so the
      // next sequence starts fresh.
      if (lastVardecl)
      {
        // end of sequence
        flushVariableNameIndents();
        variableNameIndents = null;
      }
    }
  }

  /**
   * In case of a sequence of variable declarations, insert additional spaces in order to align names at the same position 
   */
  private void flushVariableNameIndents()
  {
    int maxIndent = -1;
    
    for (VariableNameIndent vni : variableNameIndents)
    {
      if (vni.indent > maxIndent)
        maxIndent = vni.indent;
    }
    
    // insert in reverse order, thereby not messing up offset
    for (int x = variableNameIndents.size()-1; x >= 0; x--)
    {
      // Entries are padded from last to first, so the spaces inserted at a later offset do not
      // shift an earlier offset that is still pending. For example, with indents 9, 12 and 10 at
      // offsets 5, 20 and 40, two spaces go in at 40 first, then three at 5.
      VariableNameIndent vni = variableNameIndents.get( x );
      if (vni.indent < maxIndent)
      {
        // insert spaces after type name (offset)
        for (int y = 0; y < maxIndent - vni.indent; y++)
          emitter.insert( vni.offset, ' ' );
      }
    }
    
    variableNameIndents.clear();
  }

  /**
   * Print a variable, i.e. field or parameter, including annotations and modifiers.
   * @param s
   */
  public final void print( VariableSym s )
  {
    if (!handleMemberHeader( s, false ))
    {
      handleAnnotations( s );

      handleModifiers( s );
    }

    TypeSym typeSym = s.getTypeSym();

    // temporarily clear the synthetic flag of a synthetic type while printing it
    boolean isSynthetic = typeSym != null && typeSym.isSynthetic();
    // The synthetic bit is cleared only while the type is handled, and finally sets it back, so
    // the tree is left unchanged even if printing throws.
    if (isSynthetic)
      typeSym.symAccess &= ~0x1000;
    try
    {
      handle( typeSym );      
    }
    finally
    {
      if (isSynthetic)
        typeSym.symAccess |= 0x1000;
    }

    // mandatory separator between type and variable name
    print( ' ' );

    handle( s.getNameSym() );

    // add '[]' from array dimensions
    List<List<SourceAnnotation>> arrayDimensionsTypeAnnotations = s.getExtraArrayDimensionsTypeAnnotations();
    // When annotations are given, there is exactly one list for each extra array dimension, in
    // dimension order.
    assert arrayDimensionsTypeAnnotations == null ||
           arrayDimensionsTypeAnnotations.size() == typeSym.typeXtraDimension; 

    if (typeSym != null)
    {
      for (int i = 0; i < typeSym.typeXtraDimension; i++)
      {
        if (arrayDimensionsTypeAnnotations != null)
        {
          for (SourceAnnotation annotation : arrayDimensionsTypeAnnotations.get(i))
          {
            print( ' ' );
            handle( (AnnotateSym) annotation );
            print( ' ' );
          }
        }
        print( (short) 50 );
        print( (short) 71 );
      }
    }

    Expr e = s.getExpressionSym();

    if (e != null)
    {
      handleInfixOperator( (short) 33 );
      
      int wrapBoundary = 82;
      
      // An anonymous class with a non-empty body, or with no body, uses wrap boundary 86 instead
      // of 82. An empty body keeps 82.
      if (e.symKind == 67) // check for anonymous class in VariableAST case; it's about provoking a nice layout of its body 
      {
        ClassCreatorExpr expr = (ClassCreatorExpr) e;
        ClassSym classSym = expr.getClassSym();
        if (classSym != null && classSym.isAnonymousClass())
        {
          ClassBodySym bodySym = classSym.getBodySym();
          if (bodySym == null || bodySym.getChildCount( 458752 ) > 0)
            // no body or non-empty body
            // provoke to make body nicer by putting '{' on a newline
            wrapBoundary = 86;
        }
      }
      // make a linewrap candidate after "Type Name ="
      markWrapBoundary( wrapBoundary );

      handle( e );
    }  
  }
  
  public final void print( CatchParameterSym s )
  {
    if (!handleMemberHeader( s, false))
    {
      handleAnnotations( s );

      handleModifiers( s );
    }

    List<SourceTypeReference> types = s.getSourceTypes();
    boolean needBar = false;
    // Every type after the first is preceded by a separator and a wrap boundary, aligned to the
    // point marked here.
    markWrapAlignment();
    for (SourceTypeReference type : types)
    {
      if (needBar)
      {
        print( " | " );
        markWrapBoundary( 82 );
      }
      else
      {
        needBar = true;
      }
      
      handle( (TypeSym)type );
    }
    
    print( ' ' );
    handle( s.getNameSym() );
  }
  
  public final void print( LambdaParameterSym s )
  {
    // An inferred parameter prints only its name; any other parameter prints like a variable.
    if (s.isInferredFormalParameter())
      handle( s.getNameSym() );
    else
      print( (VariableSym)s );
  }
  
  /**
   * Print label Sym.
   * Annotations are skipped.
   * @param s
   */
  public final void print( LabelSym s )
  {
    handle( s.getNameSym() );
    print( (short) 38, ' ' );
  }

  /**
   * Print switch case or defaults label (the latter its expression Sym is null!).
   * @param s
   */
  public final void print( SwitchLabelSym s )
  {
    int id = push();
    try
    {
      // With preference 5 the label moves one level out from the statements that follow it; pop
      // restores the indent.
      if (preferences.getBoolean( 5 ) )
        indent( -1 );
      
      Expr e = s.getExpressionSym();
      if (e != null)
      {
        print( (short) 100, ' ' );
        handle( e );
      }
      else
      {
        print( (short) 106 );
      }
      
      print( (short) 38 );

      boolean println = false;
      // A following kind 41 sibling makes preference 54 decide the line break; otherwise
      // preference 35 decides.
      Sym siblingAfter = s.getSiblingSymAfter( 65536 );
      if (siblingAfter != null && siblingAfter.symKind == 41)
        println = preferences.getBoolean( 54 );
      else
        println = preferences.getBoolean( 35 );
      
      if (println)
      {
        println();
      }
    }
    finally
    {
      pop(id);
    }
  }

  /**
   * Print assert statement.
   * @param s 
   */
  public final void print( AssertStmt s )
  {
    handleLabels( s );
    print(s.getStatementToken(), ' ');
    markWrapAlignment();
    Sym expressionSym = s.getExpressionSym();
    handle(expressionSym);
    // The second kind 98 child is optional; without it only the condition and the terminator are
    // printed.
    Sym e = s.getNthChild( (byte) 98, 1 );
    if (e != null)
    {
      // A filter sym directly after the condition is printed before the separator, so it keeps its
      // place between the condition and the message.
      Sym afterExpression = getSiblingAfterIfLexical( expressionSym );
      if (afterExpression != null)
        // comment in between
        handle(afterExpression);
      
      boolean spaceColonBefore = preferences.getBoolean( 62 );
      if (spaceColonBefore)
        print(' ');
      print( (short) 38 );
    
      markWrapBoundary( 98 );
      
      handle(e);
    }
    println( (short) 75 );
  }
  
  public final void print( BlockStmt s )
  {
    handleLabels( s );
    
    BlockSym blockSym = s.getBlockSym();
    handle( blockSym );
    Sym parentSym = s.getParentSym();
    // A kind 2 parent gets a newline after the block.
    if (parentSym != null && parentSym.symKind == 2 )
      ensureNewlines( 1 );
  }
  
  /**
   * When not all tokens are preserved for an expression the skeleton must have used
   * a filter sym to represent tokens that are not preserved; if this filter Sym is
   * lexically between two other Syms the formatter needs to print that filter Sym in
   * between. Note that this method only focuses on the next lexical sibling Sym only, 
   * it does not coverage program elements which may have been removed
   * @param s
   * @return the next lexically removed sibling or null
   */
  private Sym getSiblingAfterIfLexical( Sym s )
  {
    // Returns null when s has no sibling index or no parent. Only the child directly after s is
    // examined.
    if (s != null && s.symSiblingIndex >= 0 && s.getParentSym() != null)
    {
      // get first sibling of sym with a higher starting Sym then its own
      int nextIndex = s.symSiblingIndex + 1;
      TreeSym parent = (TreeSym) s.getParentSym();
      if (nextIndex < parent.getChildCount( 458752 ))
      {
        Sym nextSym = parent.getNthChild( nextIndex );
        if (nextSym != null && nextSym.isFilter( (byte) 103 ))
        {
          // The filter must begin at the token right after s; e.g. if s ends at token 14, the
          // filter must start at 15.
          if (nextSym.symStart == s.symEnd + 1)
            // make sure nextSym is lexically between sym and next-sym
            return nextSym;
        }
      }
    }
    
    return null;
  }

  /**
   * Print break Stmt.
   * @param s
   */
  public final void print( BreakStmt s )
  {
    handleNameStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( CatchStmt s )
  {
    // A space is printed only when the previous output did not end with a newline.
    if (newlines() == 0)
    {
      print(' ');
    }

    // put catch on a newline?
    boolean newlineCatch = preferences.getBoolean( 41 );
    if (newlineCatch)
      ensureNewlines( 1 );

    boolean newlineWhile = preferences.getBoolean( 41 );
    if (newlineWhile)
    {
      ensureNewlines( 1 );
    }

    print( s.getStatementToken() );
    
    if (preferences.getBoolean( 67 ))
      print( ' ' );
    handle( s.getFormalsSym() );

    // (newline)
    handle( s.getPrimaryClauseSym(), (byte) 1 );
  }

  public final void print( ContinueStmt s )
  {
    handleNameStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( DoStmt s )
  {
    handleControlClause( s );

    // if primary clause did not force a linefeed we must do it now
    if (newlines() == 0)
    {
      // The body is printed first; the keyword follows on the same line after a space unless
      // preference 40 asks for a new line.
      print(' ');
    }
    
    // put while on a newline?
    boolean newlineWhile = preferences.getBoolean( 40 );
    if (newlineWhile)
    {
      ensureNewlines( 1 );
    }

    print( (short) 143 );
    
    if (preferences.getBoolean( 67 ))
      print( ' ' );

    handle( s.getExpressionSym() );

    println( (short) 75 );
  }
  
  // handle 'else if' in a special way
  public final void print( ElseStmt s )
  {
    if (newlines() == 0)
    {
      print(' ');
    }

    boolean newlineElse = preferences.getBoolean( 39 );
    if (newlineElse)
    {
      ensureNewlines( 1 );
    }

    print( s.getStatementToken(), ' ' );
    
    Sym clause = s.getPrimaryClauseSym();
    // A kind 51 clause is handled without mode 1, so the nested statement continues on the same
    // line as the keyword.
    if (clause != null && clause.symKind == 51)
    {
      // else if
      handle( clause );
    }
    else
    {
      handle( clause, (byte) 1 );
    }
    
    ensureNewlines( 1 );
  }

  public final void print( EmptyStmt s )
  {
    handleLabels( s );
    println( (short) 75 );
  }

  /**
   * Print expression statement.
   * @param s
   */
  public final void print( ExpressionStmt s )
  {
    handleExprStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( FinallyStmt s )
  {
    if (newlines() == 0)
    {
      print(' ');
    }

    boolean newlineFinally = preferences.getBoolean( 42 );
    if (newlineFinally)
    {
      ensureNewlines( 1 );
    }

    handleControlClause( s );
    ensureNewlines( 1 );
  }

  /**
   * Print for statement.
   * @param s
   */
  public final void print( ForStmt s )
  {
    handleLabels( s );
    print( s.getStatementToken() );
    
    if (preferences.getBoolean( 67 ))
      print( ' ' );
    
    print( (short) 55 );
    
    // Preferences 58 and 59 are changed on the shared preferences object while the header prints.
    // The originals captured here are written back in the outer finally, so they are restored even
    // on failure.
    boolean spaceBeforeSemi = preferences.getBoolean( 58 );
    boolean spaceAfterSemi = preferences.getBoolean( 59 );
    try
    {
      // wrap for-statement internals from outside-in in a controlled way
      int id = push();
      // pop(id) in the finally below undoes the indent(+1), so the closing token and the body
      // print at the outer level.
      try
      {
        markWrapAlignment();
        
        indent( +1 );  
        flag_lessindentonce = true;
        
        switch (s.forType)
        {
        case 1:
        case 2:
          LocalVardeclSym vardecl = s.getLocalVardeclSym();
          // When there is no declaration, preference 58 is set to false so the first separator
          // prints without a space before it.
          if (vardecl != null)
          {
            // The declaration is printed piece by piece between enter and leave, not through
            // printVardeclSym, so no terminator, newline or name alignment is emitted here.
            enter( vardecl );
            
            handleAnnotations( vardecl );
            handleModifiers( vardecl );

            handle( vardecl.getTypeSym() );

            print( ' ' );
            Iterator iterator = s.getForVariables().iterator();
            for (boolean needComma = false; iterator.hasNext(); needComma = true)
            {
              if (needComma) print( (short) 39 );
              handleDeclVariable( (VariableSym) iterator.next() );
            }
            leave( vardecl );
          }
          else
            // for(;...): no space before semicolon
            preferences.setBoolean( 58, false);
          break;
          
        default:
          ListExpr initSym = s.getInitializationsSym();
          if (initSym != null)
          {
            enter( initSym );
  
            Iterator iterator = s.getForInitializations().iterator();
            for (boolean needComma = false; iterator.hasNext(); needComma = true)
            {
              if (needComma) print( (short) 39 );
              handle( (Sym) iterator.next() );
            }
  
            leave( initSym );
          }
          else
            // for-statement without initializations: no space before semicolon
            preferences.setBoolean( 58, false);
          break;
        }
        
        // wrap in front of an empty init
       if (s.getLocalVardeclSym() == null)
       {
          // Without a declaration, only the first filter child that starts before the first
          // separator is printed. With a declaration, only a filter immediately after it is
          // printed.
          List children = s.getChildren( 458752 );
          for (int x = 0; x < children.size(); x++)
          {
            Sym child = (Sym) children.get( x );
            
            if (child.symStart >= s.firstSeparatorIndex)
              break;
            
            if (child.isFilter( (byte) 103 ))
            {
              handle( child );
              break;
            }
          }
        }
        else
        {
          Sym afterDeclSym = getSiblingAfterIfLexical( s.getLocalVardeclSym() );
          if (afterDeclSym != null)
            // comment in between
            handle(afterDeclSym);
        }
       
        // enhanced for-statement ?
        if (s.forType == 2)
        {
          boolean spaceColonBefore = preferences.getBoolean( 62 );
          boolean spaceColonAfter = preferences.getBoolean( 63 );

          // space before colon
          if (spaceColonBefore)
            print(' ');
          // colon
          print( (short) 38 );
          // space after colon
          if (spaceColonAfter)
            print(' ');
          
          markWrapBoundary( 81 );
          
          handle( s.getCollectionSym() );
        }
        // traditional for-statement
        else 
        {
          Expr conditional = s.getConditionalSym();
          
          // statement 1st semicolon
          print( (short) 75 );
    
          
          // statement middle
          preferences.setBoolean( 58, spaceBeforeSemi );
          // The original spacing is restored for the middle part; the branches above or below may
          // turn it off again.
          preferences.setBoolean( 59, spaceAfterSemi );

          // for wrapping support as is
          markWrapBoundary( 81 );

          handle( conditional );

          // statement end 
          ListExpr updateSym = s.getUpdatesSym();
          
          // wrap in front of an empty conditional
         if (conditional == null)
          {
            List children = s.getChildren( 458752 );
            for (int x = 0; x < children.size(); x++)
            {
              Sym child = (Sym) children.get( x );
              
              // Only a filter child strictly between the two separators is printed.
              if (child.symStart > s.firstSeparatorIndex)
              {
                if (child.symStart >= s.secondSeparatorIndex)
                  break;
              
                if (child.isFilter( (byte) 103 ))
                {
                  handle( child );
                  break;
                }
              }
            }
            
            // no conditional ==> no spaces
            preferences.setBoolean(58, false);
            // With no condition, no space is printed on either side of the second separator; both
            // settings are restored right after it.
            preferences.setBoolean(59, false);
          }
          else
          {
            Sym afterConditionalSym = getSiblingAfterIfLexical( conditional );
            if (afterConditionalSym != null)
              // comment in between
              handle(afterConditionalSym);
          }
          
          print( (short) 75 );
          preferences.setBoolean(58, spaceBeforeSemi);
          preferences.setBoolean(59, spaceAfterSemi);
    
          markWrapBoundary( 81 );
          // When there are no updates, preference 59 is cleared and stays cleared until the
          // restore in the outer finally.
          if (updateSym != null)
          {
            enter( updateSym );
  
            Iterator updates = s.getForUpdates().iterator();
            for (boolean needComma = false; updates.hasNext(); needComma = true)
            {
              if (needComma) print( (short) 39 );
              handle( (Sym) updates.next() );
            }
  
            leave( updateSym );
          }
          else
            // no updates ==> no space after semicolon
            preferences.setBoolean(59, false);
        }
      }
      finally 
      {
        pop(id);
      }
      
      // wrap in front of right parenthesis
      List children = s.getChildren( 458752 );
      for (int x = 0; x < children.size(); x++)
      {
        Sym child = (Sym) children.get( x );
        // For forType 2 the range starts after firstSeparatorIndex, otherwise after
        // secondSeparatorIndex. It ends before closingParenthesisIndex.
        if (child.symStart > (s.forType == 2 ? s.firstSeparatorIndex : s.secondSeparatorIndex))
        {
          if (child.symStart >= s.closingParenthesisIndex)
            break;
          
          if (child.isFilter( (byte) 103 ))
          {
            handle( child );
            break;
          }
        }
      }

      print( (short) 72 );
    }
    finally // restore formatting boolean for space settings before semicolons
    {
      preferences.setBoolean(58, spaceBeforeSemi);
      preferences.setBoolean(59, spaceAfterSemi);
    }
    
    handle( s.getPrimaryClauseSym(), (byte) 1 );
    ensureNewlines( 1 );
  }

  public final void print( IfStmt s )
  {
    handleControlStatement( s );
    // newlines are required when 'else' follows
    handle( s.getElseClauseSym() );

    ensureNewlines( 1 );
  }
  
  public final void print( ReturnStmt s )
  {
    handleExprStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( SwitchStmt s )
  {
    handleControlStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( SynchStmt s )
  {
    handleControlStatement( s );
    ensureNewlines( 1 );
  }

  /**
   * Print throw statement.
   * @param s
   */
  public final void print( ThrowStmt s )
  {
    handleExprStatement( s );
    ensureNewlines( 1 );
  }

  public final void print( TryStmt s )
  {
    handleLabels( s );
    print( s.getStatementToken() );
    
    if (s.hasTryResourcesElements())
    {
      if (preferences.getBoolean( 67 ))
        print( ' ' );
      
      print( (short) 55 );
      
      int id = push();
      try
      {
        markWrapAlignment();
        
        Collection things = s.getTryResourcesElements();
        
        if (!things.isEmpty())
        {
          // Each resource after the first follows a terminator, with earlier wrap boundaries
          // cleared and a line wrap forced.
          boolean wrap = false;
          Iterator iterator = things.iterator();
  
          for (; iterator.hasNext(); wrap = true)
          {
            if (wrap)
            {
              print( (short) 75 );
              
              clearWrapBoundaries();
              forceLineWrapping();
            }
            handle( (Sym) iterator.next() );
          }
        }
      }
      finally
      {
        pop(id);
      }
      
      print( (short) 72 );
    }
    handle( s.getPrimaryClauseSym(), (byte) 1 );

    // catch clauses
    Iterator things = s.getCatchClauses().iterator();
    // Catch clauses print in list order, followed by the finally clause if there is one.
    while (things.hasNext())
    {
      handle( (Sym) things.next() );
    }

    handle( s.getFinallyClauseSym() );

    ensureNewlines( 1 );
  }

  public final void print( WhileStmt s )
  {
    handleControlStatement( s );
    ensureNewlines( 1 );
  }
	
  /**
   * @param s
   */
  protected final void handleAnnotations( TreeSym s )
  {
    Collection things = s.getSourceAnnotations();
    if (!things.isEmpty())
    {
      Iterator iterator = things.iterator();
      while (iterator.hasNext())
      {
        handle( (Sym) iterator.next() );
      }
    }
  }
  
  /**
   * Get a mapping which is a list of sorted order, based on the offset-into-source-array, for each
   * modifier (nested in a list). Additionally to be added modifiers are mapped using <tt>Integer.MAX_VALUE</tt>
   * as a key.
   * @param s
   * @return a Map; offsets as keys, a list of modifier tokens for each offset; null if no token information is available
   */
  protected final Map<Integer,List<Object>> getModifierMapping( TreeSym s )
  {
    Map<Integer,List<Object>> modifierMapping = null;

    if (s.symStart != -1 && tokenArray != null)
    {
      modifierMapping = new LinkedHashMap<Integer,List<Object>>();

      // create a mapping of lexical order of the found modifiers based on their keyword positions found
      //
      char currentModifiers = s.symAccess;
      
      // When there are no access bits, an empty map is returned rather than null, so the caller
      // still takes the member-header path.
      if (currentModifiers == 0)
        return modifierMapping;
      
      int index = s.symStart; // offset into .tokenArray
      int count = s.getChildCount( 458752 );
      
      // first find the child that ends the modifier section
      int firstChildAfterModifiers;
      // The modifier section ends at the first child of kind 20, 27 or 2. If there is no such
      // child, or it has no position, the range ends at symEnd+1, capped at tokenCount.
      for (firstChildAfterModifiers = 0; firstChildAfterModifiers < count; firstChildAfterModifiers++)
      {
        Sym child = s.getNthChild( firstChildAfterModifiers );
        if (child == null)
          break;
        int kind = child.getSymbolKind();
        if (kind == 20 || kind == 27 || kind == 2)
          break;
      }
      
      int limit = -1;
      
      if (firstChildAfterModifiers < count)
      {
        Sym child = s.getNthChild( firstChildAfterModifiers );
        if (child != null)
          limit = child.symStart; // might be -1!
      }
      
      // use Sym.symEnd
      if (limit < 0) limit = s.symEnd+1;
      
      if (limit > tokenArray.tokenCount)
        limit = tokenArray.tokenCount;
      
      // checking with tokens array and process successive modifiers when found
      for (int i = index; i < limit; i++)
      {
        short token = tokenArray.tokenValues[i];
        
        // only check for modifiers, no annotations, no TOK_LESS
        int modifier = LexerUtilities.kw2modifier( token );
        
        // The matched bit is cleared, so only the first token for each modifier bit is mapped. A
        // repeated keyword, or a keyword whose bit is not set in symAccess, is ignored.
        if (modifier != 0 && (currentModifiers & modifier) != 0)
        {
          currentModifiers &= ~modifier;
          List<Object> list = new ArrayList<Object>();
          list.add( new Short( token ) );
          modifierMapping.put( new Integer( i ), list );
        }
      }

      // modifiers not found in the token array are 
      // attached to the end of the list to print them out later on
      short[] newModifierKeywords = modifiersToKeywords( currentModifiers, s);
      // Bits that were not found in the tokens are turned into keywords under the
      // Integer.MAX_VALUE key. For example, with symAccess 0x9 and the token at offset 12 mapping
      // to bit 1, the result is {12:[128], MAX_VALUE:[131]}.
      if (newModifierKeywords.length > 0)
      {
        List<Object> list = new ArrayList<Object>();
        for (short modifierKeyword : newModifierKeywords)
          list.add( new Short( modifierKeyword ) );
        
        // add the ToBeAddedModifiers to the list under key MAX_VALUE to print them 
        // separately; the separated print is necessary for verifying the final
        // print of modifiers in the correct order
        modifierMapping.put( Integer.MAX_VALUE, list );
      }
    }
    
    return modifierMapping;
  }

  /**
   * convert modifiers to an array of keyword short value's that will show up during printing
   * @param modifiers
   * @param sym 
   * @return array of token shorts
   */
  private final short[] modifiersToKeywords( char modifiers, Sym sym )
  {
    List<Short> list = new ArrayList<Short>();
    // These checks run in ascending keywordToOrderNumber order, 1 through 12, so the result is
    // already sorted in that order. Keep both methods in step when a modifier is added.
    if ((modifiers & 1) != 0)
      list.add( Short.valueOf( (short) 128 ) );
    if ((modifiers & 4) != 0)
      list.add( Short.valueOf( (short) 127 ) );
    if ((modifiers & 2) != 0)
      list.add( Short.valueOf( (short) 126 ) );

    if ((modifiers & 0x400) != 0)
      list.add( Short.valueOf( (short) 96 ) );
    
    // Some bits produce a keyword only for certain sym kinds: 0x200 only for kind 19, 0x20 never
    // for kind 3, and 0x80 and 0x40 only for kinds 9 and 10. Bits not tested here are dropped.
    if (sym.symKind == 19 && (modifiers & 0x200) != 0)
      list.add( Short.valueOf( (short) 106 ) );
    
    if ((modifiers & 8) != 0)
      list.add( Short.valueOf( (short) 131 ) );
    
    if ((modifiers & 0x10) != 0)
      list.add( Short.valueOf( (short) 111 ) );
    
    if (sym.symKind != 3 && (modifiers & 0x20) != 0)
      list.add( Short.valueOf( (short) 135 ) );
    
    if (sym.symKind == 9 || sym.symKind == 10)
    {
      if ((modifiers & 0x80) != 0)
        list.add( Short.valueOf( (short) 139 ) );
      
      if ((modifiers & 0x40) != 0)
        list.add( Short.valueOf( (short) 142 ) );
    }
    
    if ((modifiers & 0x100) != 0)
      list.add( Short.valueOf( (short) 123 ) );
    
    if ((modifiers & 0x800) != 0)
      list.add( Short.valueOf( (short) 132 ) );
    
    short[] keywords = new short[list.size()]; 
    int count = 0;
    for (Short keyword : list)
    {
      keywords[count++] = keyword;
    }
    
    return keywords;
  }

  /**
   * print modifiers as source code
   * assign concrete sym to define the context when printing modifers
   * @param modifiers
   * @param sym 
   */
  private final void printModifiers( char modifiers, Sym sym )
  {
    short keywords[] = modifiersToKeywords( modifiers, sym );
    for (short keyword : keywords)
    {
      print( keyword, ' ' );
    }
  }
  
  /**
   * Print modifiers. This method uses the source location and searches for the 
   * modifier keywords within each offset.
   * This implementation prints the modifiers in the order as found between the
   * start of the Sym and the first child that ends the modifier section.
   * Without source location the modifiers are printed from the access flags.<br>
   * Note: this implementation depends on the correct source offset-into-.tokenArray.
   * @param s
   */
  protected final void handleModifiers( TreeSym s )
  {
    if (s.symStart != -1 && tokenArray != null)
    {
      if (s.getModifiers() == 0) 
        return;
      
      int index = s.symStart; // offset into .tokenArray
      int count = s.getChildCount( 458752 );
      
      int firstChild = 0;
      // skip doc comment
      Sym firstSym = s.getNthChild( firstChild );
      // A leading kind 79 child is skipped before searching for the end of the modifier section;
      // getModifierMapping does no such skip.
      if (firstSym != null && firstSym.symKind == 79)
      {
        firstChild++;
      }
      
      // first find the child that ends the modifier section
      for (; firstChild < count; firstChild++)
      {
        Sym child = s.getNthChild( firstChild );
        if (child == null)
          break;
        int kind = child.getSymbolKind();
        if (kind == 20 || kind == 27 || kind == 2)
          break;
      }
      
      int limit = -1;
      
      if (firstChild < count)
      {
        Sym child = s.getNthChild( firstChild );
        if (child != null)
          limit = child.symStart; // might be -1!
      }
      
      // use Sym.symEnd
      if (limit < 0) limit = s.symEnd+1;

      if (limit > tokenArray.tokenCount)
        limit = tokenArray.tokenCount;
      
      // checking with tokens array and process successive modifiers when found
      for (int i = index; i < limit; i++)
      {
        short token = tokenArray.tokenValues[i];
        
        // only check for modifiers, no annotations, no TOK_LESS
        int acc = LexerUtilities.kw2modifier( token );
        
        // Every modifier token in the range is printed as it appears in the source, including
        // repeats. Modifier bits with no source token are not printed on this path.
        if (acc != 0)
        {
          print( token, ' ' );
        }
      }
    }
    else
    {
      // default (probably synthesized) implementation
      printModifiers( s.symAccess, s );
      
      return;
    }
  }
  
  /**
   * Print a local variable declaration or a field declaration. Watch the optional 
   * initialization!
   * @param s the variable declaration sym (local var or field)
   */
  private void handleDeclVariable( VariableSym s )
  {
    int id = push();
    try
    {
      enter( s );
      
      Sym nameSym = s.getNameSym();
      
      handle( nameSym );
      
      // add '[]' from array dimensions
      List<List<SourceAnnotation>> arrayDimensionsTypeAnnotations = s.getExtraArrayDimensionsTypeAnnotations();
      assert arrayDimensionsTypeAnnotations == null || arrayDimensionsTypeAnnotations.size() == s.varXDimension; 

      for (int i = 0, n = s.varXDimension; i < n; i++)
      {
        if (arrayDimensionsTypeAnnotations != null)
        {
          for (SourceAnnotation annotation : arrayDimensionsTypeAnnotations.get(i))
          {
            print( ' ' );
            handle( (AnnotateSym) annotation );
            print( ' ' );
          }
        }

        print( (short) 50 );
        print( (short) 71 );
      }
      
      Expr e = s.getExpressionSym();
      if (e != null)
      {
        // handle comment between name and assignment operator '=';
        Sym afterName = getSiblingAfterIfLexical( nameSym );
        // A filter sym between the name and the operator is printed before the operator so it
        // keeps its position.
        if (afterName != null)
          handle( afterName );
        
        handleInfixOperator( (short) 33 );
        
        // Every initializer except kind 63 indents continuation lines one more level; pop(id)
        // undoes this.
        if (e.symKind != 63)
        {
          indent(+1);
        }

        int wrapBoundary = 82;
        
        if (e.symKind == 67) // check for anonymous class in VariableAST case; it's about provoking a nice layout of its body 
        {
          ClassCreatorExpr expr = (ClassCreatorExpr) e;
          ClassSym classSym = expr.getClassSym();
          if (classSym != null && classSym.isAnonymousClass())
          {
            ClassBodySym bodySym = classSym.getBodySym();
            if (bodySym == null || bodySym.getChildCount( 458752 ) > 0)
              // no body or non-empty body
              // provoke to make body nicer by putting '{' on a newline
              wrapBoundary = 86;
          }
        }
        // make a linewrap candidate after "Type Name ="
        markWrapBoundary( wrapBoundary );
        
        handle( e );
      }

      leave( s );
    }
    finally
    {
      pop(id);
    }
  }
  
  /**
   * Print eventual labels.
   * @param s
   */
  private void handleLabels( Stmt s )
  {
    Collection things = s.getStatementLabels();
    int count = things.size();
    if (count > 0)
    {
      Iterator iterator = things.iterator();
      while (iterator.hasNext())
      {
        Sym label = (Sym) iterator.next();
        handle( label );
        
        // Each label keeps the whitespace that directly follows it in the source. The statement
        // then starts on a new line.
        printImmediatelyTrailingWhitespace( label );
      }
      
      ensureNewlines( 1 );
    }
  }

  /**
   * Generic statement printer that has an optional expression. Indention for whole statement, ensure for more than
   * one line of code for just an expression
   * @param s 
   */
  private void handleExprStatement( Stmt s )
  {
    handleLabels( s );
  
    indent(+1); 
    flag_lessindentonce = true;  // align on first (instead of second) operand
    Expr e = s.getExpressionSym();
    
    // A statement token of 0 prints no keyword. With a keyword and an expression, the extra indent
    // is dropped and alignment is marked after the space, so wrapped lines line up with the
    // expression.
    if (s.getStatementToken() != 0)
    {
      print( s.getStatementToken() );

      if (e != null)
      {
        print( ' ' );
        indent(-1);
        markWrapAlignment();
      }
    }
    
    handle(e);

    handle( getLastComment( s, true) );
    
    println( (short) 75 );
  }

  /**
   * printer for statements with just a label name.
   * @param s
   */
  private void handleNameStatement( Stmt s )
  {
    handleLabels( s );
  
    indent(+1);
    flag_lessindentonce = true;  // align on first (instead of second) operand
    print( s.getStatementToken() );
    
    NameSym nameSym = s.getNameSym();
    if (nameSym != null)
    {
      print( ' ' );
      handle( nameSym );
    }

    println( (short) 75 );
  }
  
  /**
   * Handle if, switch, synchronized and while statements.
   * Watch the preference, for example 'if('..
   * Clauses are always printed and as required formatted by the calling routine.
   * @param s
   */
  private void handleControlStatement( Stmt s )
  {
    boolean space = preferences.getBoolean( 67 );

    handleLabels( s );
    // Comments attached to the expression are handled before the keyword is printed.
    handleComment(s.getExpressionSym());
    
    print( s.getStatementToken() );

    if (space)
      print( ' ' );
    
    handle(s.getExpressionSym(), (byte) 3);
    
    handle( s.getPrimaryClauseSym(), (byte) 1 );
  }
  
  /**
   * Generic compound statement printer: labels, statement keyword and primary clause.
   * @param s
   */
  private void handleControlClause( Stmt s )
  {
    handleLabels( s );

    print( s.getStatementToken() );
    handle( s.getPrimaryClauseSym(), (byte) 1 );
  }

}
