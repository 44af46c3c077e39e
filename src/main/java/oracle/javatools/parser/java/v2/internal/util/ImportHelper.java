package oracle.javatools.parser.java.v2.internal.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.javatools.parser.java.v2.JavaProvider;
import oracle.javatools.parser.java.v2.internal.InternalConstants;
import oracle.javatools.parser.java.v2.internal.compiler.CompilerDriver;
import oracle.javatools.parser.java.v2.internal.symbol.AnnotateSym;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.SymFactory;
import oracle.javatools.parser.java.v2.internal.symbol.TypeSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocReferenceSym;
import oracle.javatools.parser.java.v2.internal.symbol.expr.DotExpr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.Expr;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.write.SourcePreferences;

/**
 * Shortens qualified names in a file by adding imports or using narrower qualifications. Each
 * candidate is resolved before it is changed.
 */
public class ImportHelper implements InternalConstants {

    private final FileSym fileSym;

    private final Set<String> importNames;
    private final SourcePreferences preferences;

    private ArrayList<TypeSym> typeSyms = new ArrayList<TypeSym>();
    private ArrayList<DotExpr> dotExprs = new ArrayList<DotExpr>();
    private ArrayList<DocReferenceSym> docReferenceSyms = new ArrayList<DocReferenceSym>();
    private ArrayList<AnnotateSym> annotateSyms = new ArrayList<AnnotateSym>();

    /**
     * Both fields are reset at the start of performAutoImport(Sym, String), so they hold only the
     * last result.
     */
    private String addImportName;
    private String simplifiedName;

    public ImportHelper(FileSym fileSym) {
        this.fileSym = fileSym;
        this.importNames = fileSym.getSourceImportNames();
        this.preferences = fileSym.getPreferences();
    }

    /**
     * Returns the simplified name obtained when a Java element has been
     * simplified. This may be an unqualified name in the case where a TypeSym
     * has a qualified name that can be handled via an import, or it may be just
     * a narrower qualification if the qualified name needs to be used. Returns
     * {@code null} if no simplification or narrowing was done.
     * 
     * @return The simplified name.
     */
    public String getSimplifiedName() {
        return simplifiedName;
    }

    /**
     * Returns the name added to the import set, if any. May return
     * {@code null} if no import was required.
     * 
     * @return The import name added.
     */
    public String getAddImportName() {
        return addImportName;
    }

    private class ImportHelperTraversal extends Sym.SymTraversal {

        private final boolean onlyNew;

        ImportHelperTraversal() {
            this(true);
        }

        ImportHelperTraversal(boolean onlyNew) {
            this.onlyNew = onlyNew;
        }

        @Override
        protected boolean enter(Sym sym) {
            // A skipped sym still returns true, so its children are visited.
            if (onlyNew && (sym.symFormat & 2) == 0) {
                return true;
            }
            if ((sym.symFormat & 0x10) != 0) {
                return true;
            }
            switch(sym.symKind){
            case 1:
                annotateSyms.add((AnnotateSym)sym);
                break;
            case 61:
                DotExpr dotExpr = (DotExpr)sym;
                if(dotExpr.isQualifiedName()){
                    // Walks leftward through nested dot expressions and records only the outermost
                    // one whose resolved element kind is 3. The continue goes to the loop test,
                    // where dotExpr is already null. For a.b.C.D, a.b.C.D is tried first, then
                    // a.b.C, and so on.
                    do{
                        DotExpr e = dotExpr;
                        dotExpr = null;
                        JavaHasType result = e.getResolvedObject();
                        if(result != null){
                            if(result.getElementKind() == 3){
                                dotExprs.add(e);
                                continue;
                            }
                        }
                        Expr lhs = e.getLhsOperandSym();
                        if(lhs != null && lhs.symKind == 61){
                            dotExpr = (DotExpr)lhs;
                        }
                    }while(dotExpr != null);
                }
                break;
            case 82:
                DocReferenceSym docReferenceSym = (DocReferenceSym)sym;
                String className = docReferenceSym.refClassName;
                // References with a null or empty class name have nothing to shorten.
                if(className != null && className.length() > 0){
                    docReferenceSyms.add(docReferenceSym);
                }
                break;
            case 27:
                typeSyms.add((TypeSym)sym);
                break;
            }
            return true;
        }
    }

    /**
     * Performs a process on all new symbols in this file.
     */
    public void process() {
        ImportHelperTraversal iht = new ImportHelperTraversal();
        processImpl(iht, null, null);
    }

    /**
     * Performs a process on all symbols traversing from an initial symbol.
     * 
     * @param subtree
     *            The subtree.
     */
    public void process(Sym subtree) {
        ImportHelperTraversal iht = new ImportHelperTraversal(false);
        processImpl(iht, subtree, null);
    }

    /**
     * Performs a process on all symbols in a set of ranges.
     * 
     * @param ranges
     *            The range or ranges.
     */
    public void process(int[][] ranges) {
        ImportHelperTraversal iht = new ImportHelperTraversal(false);
        processImpl(iht, null, ranges);
    }

    /**
     * Process an import, the real implementation.
     * 
     * @param iht
     *            The traversal to perform.
     * 
     * @param sym
     *            The symbol to start from or {@code null} for everything.
     * 
     * @param ranges
     *            The ranges to check or {@code null} to ignore.
     */
    private void processImpl(ImportHelperTraversal iht, Sym sym, int[][] ranges) {
        if(sym != null){
            sym.traverseSelf(iht);
        }else{
            fileSym.traverseSelf(iht);
        }
        // Filtering runs before any rewriting, so only syms wholly inside the ranges are changed.
        // A null ranges keeps everything.
        checkList(typeSyms, ranges);
        checkList(dotExprs, ranges);
        checkList(docReferenceSyms, ranges);
        checkList(annotateSyms, ranges);

        // Only dot expressions are checked for a null parent. One without a parent is skipped
        // rather than replaced.
        performAutoImports(typeSyms, false);
        performAutoImports(dotExprs, true);
        performAutoImports(docReferenceSyms, false);
        performAutoImports(annotateSyms, false);
    }

    /**
     * Performs an auto import of the list of symbols provided.
     * 
     * @param list
     *            The list.
     * 
     * @param checkNullParent
     *            Check for null parent.
     */
    private void performAutoImports(List<? extends Sym> list, boolean checkNullParent) {
        if (!list.isEmpty()) {
            for (Iterator<? extends Sym> iterator = list.iterator(); iterator.hasNext();) {
                try {
                    Sym sym = iterator.next();
                    if (checkNullParent) {
                        if(sym.getParent() == null) continue;
                    }
                    switch (sym.symKind) {
                        case 1:
                            performAutoImport((AnnotateSym) sym);
                            break;
                        case 82:
                            performAutoImport((DocReferenceSym) sym);
                            break;
                        case 61:
                            performAutoImport((DotExpr) sym);
                            break;
                        case 27:
                            performAutoImport((TypeSym) sym);
                            break;
                    }
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
            }
            // The lists are instance state and are cleared so the next process call does not redo
            // them.
            list.clear();
        }
    }

    /**
     * Checks the list of symbols to see if they are within the character ranges
     * provided. Removes all that aren't.
     * 
     * @param list
     *            The list.
     * 
     * @param ranges
     *            The ranges or {@code null} for no checking.
     */
    private static void checkList(List<? extends Sym> list, int[][] ranges) {
        if (!list.isEmpty()) {
            for (Iterator<? extends Sym> iterator = list.iterator(); iterator.hasNext();) {
                if (!isInsideRanges(iterator.next(), ranges)) {
                    iterator.remove();
                }
            }
        }
    }

    private static boolean isInsideRanges(Sym sym, int[][] ranges) {
        if (ranges == null) return true;
        int start = sym.getStartOffset();
        int end = sym.getEndOffset();
        for (int x = 0; x < ranges.length; x++) {
            // Bounds are inclusive, and a sym must fit within a single range. A sym at 10..20 is
            // inside {5,20} but not inside {12,30}.
            if (start >= ranges[x][0] && end <= ranges[x][1]) { return true; }
        }
        return false;
    }

    /**
     * Performs an auto import, if possible, on a type sym by registering its
     * fully qualified name on the import list. Will set {@code addImportName}
     * and {@code simplifiedName} appropriately on return if anything was
     * changed.
     * 
     * @param typeSym
     *            The type sym.
     */
    public final void performAutoImport(TypeSym typeSym) {
        performAutoImport(typeSym, typeSym.getName());
        if (addImportName != null) {
            // The import is recorded at once, so later syms in the same pass see it in
            // isSafeToAddNarrowImport.
            importNames.add(addImportName);
        }
        if (simplifiedName != null) {
            dropPrefix(typeSym, simplifiedName);
        }
    }

    /**
     * Performs an auto import, if possible, on a dot expression. Will set
     * {@code addImportName} and {@code simplifiedName} appropriately on return
     * if anything was changed.
     * 
     * @param dotExpr
     *            The dot expression.
     */
    public final void performAutoImport(DotExpr dotExpr) {
        String name = dotExpr.getQualifiedName();
        performAutoImport(dotExpr, name);
        if (addImportName != null) {
            importNames.add(addImportName);
        }
        if (simplifiedName != null) {
            dropPrefix(dotExpr, simplifiedName);
        }
    }

    /**
     * Performs an auto import, if possible, on a JavaDoc reference. Will set
     * {@code addImportName} and {@code simplifiedName} appropriately on return
     * if anything was changed.
     * 
     * @param docReferenceSym
     *            The JavaDoc reference.
     */
    public final void performAutoImport(DocReferenceSym docReferenceSym) {
        String name = docReferenceSym.refClassName;
        performAutoImport(docReferenceSym, name);
        // A doc reference never adds an import. Its prefix is dropped only when the shorter name
        // needs no new import.
        if (addImportName == null && simplifiedName != null) {
            dropPrefix(docReferenceSym, simplifiedName);
        }
    }

    /**
     * Performs an auto import, if possible, on a annotate sym by registering
     * its fully qualified name on the import list. Will set
     * {@code addImportName} and {@code simplifiedName} appropriately on return
     * if anything was changed.
     * 
     * @param annotateSym
     *            The annotate sym.
     */
    public final void performAutoImport(AnnotateSym annotateSym) {
        performAutoImport(annotateSym, annotateSym.getName());
        if (addImportName != null) {
            importNames.add(addImportName);
        }
        if (simplifiedName != null) {
            dropPrefix(annotateSym, simplifiedName);
        }
    }

    /**
     * Performs the auto import match for an actual element.
     * 
     * @param sym
     *            The originating symbol. Used only for purposes of resolving
     *            with.
     * 
     * @param typeName
     *            The qualified name of the element to match
     */
    public final void performAutoImport(Sym sym, String typeName) {
        addImportName = null;
        simplifiedName = null;
        // A name without a dot is left alone, and both results stay null.
        int typeLastDot = typeName.lastIndexOf('.');
        if (typeLastDot == -1) return;
        String prefix = typeName.substring(0, typeLastDot);
        String targetName = typeName.substring(typeLastDot + 1);

        String importName = targetName;
        JavaProvider provider = fileSym.getProvider();
        // Without a provider nothing can be resolved, so no change is made.
        if (provider == null) return;
        CompilerDriver compiler = new CompilerDriver(provider, fileSym.getJdkVersion(), 
                false, fileSym);
        JavaType prefixResult = compiler.resolveType(sym, prefix);
        if (prefixResult != null) {
            boolean importInnerClassName = preferences.getBoolean(103);
            String fullPrefix = prefixResult.getRawName();
            // It's an inner class name.
            if (!prefix.equals(fullPrefix)) {
                // When preference 103 is off, an inner class name that was not written fully
                // qualified is left as is.
                if (!importInnerClassName) return;
                prefix = fullPrefix;
            } else {
                // fully-qualified prefix resolved; we could simplify
                if (!importInnerClassName) {
                    // The most we can do is import the outer class
                    prefix = prefixResult.getPackageName();
                    importName = prefixResult.getName();
                    JavaClass outerClass = prefixResult.getOwningClass();
                    while (outerClass != null) {
                        importName = outerClass.getName();
                        outerClass = outerClass.getOwningClass();
                    }
                    targetName = typeName.substring(prefix.length() > 0 ? prefix.length() + 1 : 0);
                }
            }
        }
        
        boolean needsImport = true;
        boolean requiresNarrow = false;
        // Check to see if adding the import and using the simplified name are
        // safe
        JavaType result = compiler.resolveType(sym, importName);
        if (result != null) {
            String resultQualified = result.getRawName();
            int lastDot = resultQualified.lastIndexOf('.');
            String resultPrefix = lastDot > -1 ? resultQualified.substring(0, lastDot) : "";
            if (!prefix.equals(resultPrefix)) {
                requiresNarrow = true;
                if (!isSafeToAddNarrowImport(importName)) return;
            } else {
                needsImport = false;
            }
        }
        
        // If targetName already denotes a different type, shortening would change what the code
        // refers to, so stop.
        JavaType targetType = compiler.resolveType(sym, targetName);
        if(targetType != null){
            if(!targetType.getRawName().equals(typeName)){
                return;
            }
        }
        // When neither the prefix nor the import name resolved, the full name itself must resolve
        // and the simple name must be free.
        if(prefixResult == null && result == null){
            JavaType resolvedType = compiler.resolveType(sym, typeName);
            if(resolvedType == null){
                return;
            }else{
                if (isSafeToAddNarrowImport(importName)) {
                    // We can proceed
                }else{
                    return;
                }
            }
        }
        if (needsImport) {
            // For example, prefix "p" and importName "Outer" give "p.Outer".
            addImportName = prefix + '.' + importName;
        }
        simplifiedName = targetName;
    }

    private void dropPrefix(TypeSym type, String targetName) {
        type.setName(targetName);
    }

    private void dropPrefix(DotExpr dotExpr, String targetName) {
        FileSym fileSym = dotExpr.symFile;
        SymFactory factory = fileSym.getSymFactory();
        try {
            // The dot expression is replaced by a new expression parsed from the shorter text. If
            // creation or replacement throws, the exception is printed and the pass goes on.
            Expr e = (Expr) factory.createExpression(targetName);
            dotExpr.replaceSelf(e);
        } catch (RuntimeException e) {
           e.printStackTrace();
        }
    }

    private void dropPrefix(DocReferenceSym sym, String targetName) {
        try {
            // The reference is replaced by a modified clone rather than edited in place.
            DocReferenceSym clone = (DocReferenceSym) sym.cloneSelf(fileSym);
            clone.refClassName = targetName;
            sym.replaceSelf(clone);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void dropPrefix(AnnotateSym sym, String targetName) {
        sym.setName(targetName);
    }

    /**
     * Checks the imports to see if it is "safe" to add a narrow import for the
     * provided name.
     * 
     * @param name
     *            The name
     * 
     * @return {@code true} if safe, {@code false} if not.
     */
    private boolean isSafeToAddNarrowImport(String name) {
        // An empty name is never treated as safe to import.
        if (name.length() == 0) return false;
        String dotName = "." + name;
        for (Iterator iterator = importNames.iterator(); iterator.hasNext();) {
            String imported = (String) iterator.next();
            // The leading dot makes this match whole simple names. "a.Foo" blocks "Foo", but
            // "a.BarFoo" does not.
            if (imported.endsWith(dotName)) return false;
        }
        // A class of that name declared in this file would clash with the import.
        SourceClass c = fileSym.getSourceClass(name);
        if (c != null) { return false; }
        return true;
    }
}
