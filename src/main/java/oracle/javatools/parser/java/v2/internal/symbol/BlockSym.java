/*
 * Models a block of statements and answers queries for its code elements, local classes and local
 * variables. Lookups by name build a LinkedHashMap from name to the list of matching syms and
 * cache it as an internal binding, under id 23 for classes and id 22 for variables. A symFlags bit
 * (0x40 for classes, 0x80 for variables) records that the block has none, so empty blocks skip the
 * rebuild. The link and unlink triggers clear the matching cache when a child of kind 3 or 18 is
 * added or removed. Compilation wraps the children's compilation in the compiler's block flow
 * analysis.
 */
package oracle.javatools.parser.java.v2.internal.symbol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.format.FormatDriver;
import oracle.javatools.parser.java.v2.model.JavaElement;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;

/**
* Sym for a block of statements.
*/
public class BlockSym extends TreeSym
  implements SourceBlock
{
  public BlockSym() {
    symFlags = (byte) (symFlags | 1);
  }
  
  
  public List<SourceElement> getCodeElements() {
    return getChildren( 96);
  }  
  
  public List<SourceClass> getLocalClasses() {
    return getChildrenList( 3);
  }
  
  public List<ClassSym> getLocalClasses(String name)
  {
    // Bit 0x40 is set below once the block has been found to hold no classes, which lets this
    // lookup return at once.
    if (testSymFlag((byte) 64)) {
      return Collections.emptyList();
    }
    
    @SuppressWarnings("unchecked")
    ObjectBinding<Map<String, List<ClassSym>>> localsBinding= (ObjectBinding<Map<String, List<ClassSym>>>) getInternalBinding( 23);
    // A cached map answers directly; a name with no entry yields an immutable empty list.
    if (localsBinding != null) {
      List<ClassSym> namedLocals = localsBinding.getObject().get(name);
      return namedLocals != null ? namedLocals : Collections.<ClassSym>emptyList();
    }
    
    Collection classes = getChildren( 3);
    if (classes.isEmpty()) {
      // An empty block caches this answer with the flag bit instead of an empty map.
      symFlags |= 0x40;
      return Collections.emptyList();
    }
    
    // LinkedHashMap keeps source order, and names that occur more than once collect into a list;
    // two local classes both named Foo come back together, in the order they appear.
    Map<String, List<ClassSym>> classesByName= new LinkedHashMap<String, List<ClassSym>>(classes.size());
    Iterator iter = classes.iterator();
    while (iter.hasNext()) {
      ClassSym classSym = (ClassSym) iter.next();
      String className = classSym.getName();
      List<ClassSym> namedClasses = classesByName.get(className);
      if (namedClasses == null) {
        namedClasses= new ArrayList<ClassSym>();
        classesByName.put(className, namedClasses);
      }
      namedClasses.add(classSym);
    }
  
    setInternalBinding( new ObjectBinding<Map<String, List<ClassSym>>>( 23, classesByName));
    
    List<ClassSym> namedLocals = classesByName.get(name);
    return namedLocals != null ? namedLocals : Collections.<ClassSym>emptyList();
  }
  
  public List<SourceLocalVariableDeclaration> getLocalVariableDeclarations()
  {
    // The byte value -128 is bit 0x80, set by the name lookup when the block has no local
    // variables.
    if (testSymFlag((byte) -128)) {
      return Collections.emptyList(); 
    }
    
    return getChildrenList( 18);
  }
  
  public Collection<SourceLocalVariable> getLocalVariables()
  {
    if (testSymFlag((byte) -128)) {
      return Collections.emptyList(); 
    }
    return getSyms( (byte) 109);
  }
  
  public List<LocalVariableSym> getLocalVariables(String name)
  {
    if (testSymFlag((byte) -128)) {
      return Collections.emptyList(); 
    }
    
    @SuppressWarnings("unchecked")
    ObjectBinding<Map<String, List<LocalVariableSym>>> localsBinding= (ObjectBinding<Map<String, List<LocalVariableSym>>>) getInternalBinding( 22);
    if (localsBinding != null) {
      List<LocalVariableSym> namedLocals = localsBinding.getObject().get(name);
      return namedLocals != null ? namedLocals : Collections.<LocalVariableSym>emptyList();
    }

    // Variables are gathered with getSyms(109) and not from direct children only, so the map may
    // span more than the immediate declarations.
    Collection locals = getSyms( (byte) 109);
    Map<String, List<LocalVariableSym>> localsByName= new LinkedHashMap<String, List<LocalVariableSym>>(locals.size());
    Iterator iter = locals.iterator();
    while (iter.hasNext()) {
      LocalVariableSym localVariable = (LocalVariableSym) iter.next();
      String localName = localVariable.getName();
      List<LocalVariableSym> namedLocals = localsByName.get(localName);
      if (namedLocals == null) {
        namedLocals= new ArrayList<LocalVariableSym>();
        localsByName.put(localName, namedLocals);
      }
      namedLocals.add(localVariable);
    }
    // Unlike the class lookup, the map is built before the empty test, so an empty block sets bit
    // 0x80 and stores no binding.
    if (localsByName.isEmpty()) {
      symFlags |= (byte) 0x80;
      return Collections.emptyList(); 
    }
    setInternalBinding( new ObjectBinding<Map<String, List<LocalVariableSym>>>( 22, localsByName));
    
    List<LocalVariableSym> namedLocals = localsByName.get(name);
    return namedLocals != null ? namedLocals : Collections.<LocalVariableSym>emptyList();
  }
  
  protected boolean isValidChildSymKind(int symKind) {
    switch (symKind) {
      case 3 : return true;
      case 18 : return true;
      case 23 : {
        // A kind 23 child is accepted only if this block has no parent, or if its parent has kind
        // 41 and that sym has no parent or one of kind 53; otherwise the statement and superclass
        // checks decide.
        Sym parentMethodDecl = this.getParentSym();
        if (parentMethodDecl == null) { return true; }
        if (parentMethodDecl.symKind == 41) {
          Sym parent2 = parentMethodDecl.getParentSym();
          if (parent2 == null || parent2.symKind == 53) { return true; }
        }
        break;
      }
    }

    if (srcIsStmt(symKind)) { return true; }
    return super.isValidChildSymKind(symKind);
  }
  

  protected void linkChildTrigger(Sym added, byte filter) {
    // Adding a class or a local declaration changes what the name lookups would return, so the
    // matching flag bit and cached map are dropped here.
    super.linkChildTrigger(added, filter);
    switch (added.symKind) {
      case 3 : {
        clearClassCache();
        break;
      }
      case 18 : {
        clearLocalsCache();
        break;
      }
    }
  }
  
  protected void unlinkChildTrigger(Sym removed, byte filter) {
    super.unlinkChildTrigger(removed, filter);
    switch (removed.symKind) {
      case 3 : {
        clearClassCache();
        break;
      }
      case 18 : {
        clearLocalsCache();
        break;
      }
    }
  }
  
  private void clearClassCache() {
    // Clears only bit 0x40 and leaves the other flag bits alone.
    symFlags = (byte) (symFlags & ~0x40);
    clearInternalBinding( 23);
  }
  
  private void clearLocalsCache() {
    // Masking with 0x7f clears bit 0x80, the no-variables mark, and keeps the low seven bits.
    symFlags = (byte) (symFlags & 0x7f);
    clearInternalBinding( 22);
  }

  
  protected JavaElement compileImpl( CompilerDriver compiler) {
   
    // When compilations are skipped, the children still go through super.compileImpl but no flow
    // analysis is started.
    if (compiler.skipCompilations()) {
      return super.compileImpl(compiler);
    }
    
    compiler.startBlockFlowAnalysis(this);
    // The finally block ends the flow analysis even if compiling a child or the block throws, so
    // every start is matched by an end.
    try {
      super.compileImpl(compiler);
            
      return compiler.compile(this);
    } finally {
      compiler.endBlockFlowAnalysis(this);
    }    
  }
  
  protected void printSelf(FormatDriver out) {
    out.print(this);
  }

}
