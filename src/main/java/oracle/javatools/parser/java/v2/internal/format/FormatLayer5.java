/*
 * Prints the top level of a Java source file and the declarations inside type bodies. It walks
 * parsed symbols and sends keyword tokens, spaces and newline requests to the printing layer it
 * extends. print(RootSym) drives the file level by passing each child to handle, and member
 * printers such as print(ClassSym) and print(MethodSym) do the same for their parts, with
 * print(ClassBodySym) walking the members of a body. Blank lines and brace placement come from
 * numbered preference entries. The shared flag_firstchild field tells member printers when they
 * are the first member of a body, and push/pop pairs scope indentation changes.
 */
package oracle.javatools.parser.java.v2.internal.format;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.javatools.parser.java.v2.internal.symbol.AnnotateSym;
import oracle.javatools.parser.java.v2.internal.symbol.BlockSym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassBodySym;
import oracle.javatools.parser.java.v2.internal.symbol.ClassSym;
import oracle.javatools.parser.java.v2.internal.symbol.EnumConstantSym;
import oracle.javatools.parser.java.v2.internal.symbol.FieldDeclSym;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.FormalsSym;
import oracle.javatools.parser.java.v2.internal.symbol.ImportSym;
import oracle.javatools.parser.java.v2.internal.symbol.InitializerSym;
import oracle.javatools.parser.java.v2.internal.symbol.InterfacesSym;
import oracle.javatools.parser.java.v2.internal.symbol.MemberSym;
import oracle.javatools.parser.java.v2.internal.symbol.MethodSym;
import oracle.javatools.parser.java.v2.internal.symbol.NameSym;
import oracle.javatools.parser.java.v2.internal.symbol.PackageSym;
import oracle.javatools.parser.java.v2.internal.symbol.RootSym;
import oracle.javatools.parser.java.v2.internal.symbol.SuperclassSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.ThrowsClauseSym;
import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeParameterSym;
import oracle.javatools.parser.java.v2.internal.symbol.TypeSym;
import oracle.javatools.parser.java.v2.internal.symbol.doc.DocCommentSym;
import oracle.javatools.parser.java.v2.internal.symbol.expr.Expr;
import oracle.javatools.parser.java.v2.internal.symbol.expr.ListExpr;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceTypeParameter;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariable;

/**
 * Prints the top-level declarations of a file and the members of type declarations.
 */
abstract class FormatLayer5 extends FormatLayer5j {

    /**
     * True only while print(ClassBodySym) handles the first member of a body. The member printers
     * read it to skip the blank lines and doc-comment spacing that would otherwise come before
     * them.
     */
    protected boolean flag_firstchild = false;

    //#########################################################################

    @Override
    public void init(Sym sym) {
        super.init(sym);
        // Cleared on each init so that a value left over from earlier printing cannot suppress
        // spacing for the first symbol printed.
        flag_firstchild = false;
    }

    //#########################################################################
    //### Visit, simple

    public final void print(FileSym sym) {
        // A FileSym cannot be printed through this overload; the call is rejected by unsupported.
        unsupported("Cannot print a FileSym directly");
    }

    /**
     * Walks the file's children in order, printing each one and requesting blank lines after the
     * kind-21 child, after an import run, between import groups and before the first class.
     * previousImport holds the name of the previous child when that child was an import, and is
     * null otherwise.
     */
    public final void print(RootSym sym) {
        /* Initialize some state */
        boolean importGroupImports =
            preferences.getBoolean(101);
        int importGroupPackageDepth =
            preferences.getInt(102);
        String previousImport = null;
        boolean sawClass = false;
        boolean sawNonClass = false;
        /* Loop through the children processing them as they come. */
        List<SourceElement> children = sym.getChildren(458752);
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            Sym child = (Sym)children.get(i);
            int symKind = child.symKind;
            /* If we just saw imports, check if whitespace
               has already been added.  If not, handle the
               user's preference.  Do this for all children
               except other import statements. */
            boolean justSawImport = previousImport != null;
            // Applies once an import run ends, before the non-import child that follows it. A
            // preference of n asks for n + 1 newlines, so 1 gives ensureNewlines(2), which is one
            // blank line.
            if (justSawImport && symKind != 14) {
                int blanklinesImportAfter =
                    preferences.getInt(11);
                if (blanklinesImportAfter > 0)
                    ensureNewlines(blanklinesImportAfter + 1);
            }
            String currentImport = null;
            switch (symKind) {
            // The before-first-class spacing fires only for the first kind-3 child that follows an
            // import or a kind-21 child, because sawClass is set inside this branch. A class with
            // nothing before it leaves both flags false.
            case 3:
                /* If we finished the imports, then handle
                   the user's preference. */
                if (!sawClass && sawNonClass) {
                    int blanklinesBeforeFirstClass =
                        preferences.getInt(12);
                    if (blanklinesBeforeFirstClass > 0)
                        ensureNewlines(blanklinesBeforeFirstClass + 1);
                    sawClass = true;
                }
                handle(child);
                break;
            case 14:
                /* If the user's preference is set to group
                   imports and it looks like we're still in
                   the import section (based on the newline
                   count), then possibly handle whitespace.
                   This check happens before handling the
                   first newline after an import statement. */
                ImportSym importSym = (ImportSym)child;
                currentImport = importSym.getName();
                // Grouping only applies when fewer than two newlines are pending, the preference
                // is on, the previous child was also an import, and this import has a non-empty
                // name. With a depth preference of zero or less, every consecutive pair of imports
                // gets a blank line.
                if ((newlines() < 2) && importGroupImports &&
                    justSawImport && (currentImport.length() > 0)) {
                    boolean blankline = true;
                    // Example with depth 1: java.util.List followed by java.util.Map share a
                    // package, so there is no blank line. java.util.List followed by java.io.File
                    // share one segment, and 1 >= 1, so there is still no blank line. With depth
                    // 2, that second pair gets ensureNewlines(2).
                    if (importGroupPackageDepth > 0) {
                        /* Is it the same package? */
                        boolean samePackage =
                            samePackage(previousImport,
                                        currentImport);
                        if (samePackage) {
                            blankline = false;
                        }
                        else {
                            int sharedDepth =
                                getSharedDotDepth(previousImport,
                                                  currentImport);
                            if (sharedDepth >= importGroupPackageDepth)
                                blankline = false;
                        }
                    }
                    if (blankline)
                        ensureNewlines(2);
                }
                handle(child);
                // Records that a non-class child has been seen, so the next kind-3 child gets the
                // before-first-class spacing.
                sawNonClass = true;
                break;
            case 21:
                /* If required, add a separator. */
                handle(child);
                // The spacing is requested after the child is printed, with the same n + 1 newline
                // rule used for imports.
                int blanklinesPackageAfter =
                    preferences.getInt(10);
                if (blanklinesPackageAfter > 0)
                    ensureNewlines(blanklinesPackageAfter + 1);
                sawNonClass = true;
                break;
            default:
                /* Handle it normally. */
                handle(child);
                break;
            }
            // Only import children set currentImport, so any other child resets previousImport to
            // null and ends the import run.
            previousImport = currentImport;
        }
    }

    /**
     * When the name symbol is missing, only the doc comment is printed. Otherwise the comment
     * attached to the name and the annotations come before the keyword token, the name and token
     * 75.
     */
    public final void print(PackageSym sym) {
        handleJavadoc(sym);
        NameSym name = sym.getNameSym();
        if (name != null) {
            handleComment(name);
            handleAnnotations(sym);
            print((short) 125, ' ');
            handle(name);
            println((short) 75);
        }
    }

    public final void print(ImportSym sym) {
        NameSym name = sym.getNameSym();
        if (name != null) {
            print((short) 118, ' ');
            // For a static import, an extra keyword token and a space go between the first keyword
            // and the name.
            if (sym.isStatic())
                print((short) 131, ' ');
            handle(name);
            println((short) 75);
        }
    }

    public final void print(ClassSym sym) {
        // Handle blank lines
        boolean checkBlanklines = false;
        // Blank lines are requested only for a class that is not the first member and whose parent
        // has kind 4. In that case the same value also makes the doc comment apply its blank-line
        // preference.
        if (!flag_firstchild) {
            Sym parentSym = sym.getParentSym();
            if (parentSym != null) {
                if (parentSym.symKind == 4)
                    checkBlanklines = true;
            }
        }
        if (checkBlanklines) {
            ensureNewlines(preferences.getInt(20) + 1);
        }
        // When handleMemberHeader reports that it printed the header, the doc comment, annotations
        // and modifiers are skipped here so they are not printed twice.
        boolean handledHeader = handleMemberHeader(sym, checkBlanklines);
        if (!handledHeader) {
            handleJavadoc(sym, checkBlanklines);
            handleAnnotations(sym);
        }
        /* Handle modifiers and keyword combo. */
        NameSym nameSym = sym.getNameSym();
        if (nameSym != null) {
            // The matching pop(id) sits in the finally block, so it runs even if printing throws.
            // enter and leave bracket the modifiers with the name symbol.
            int id = push();
            try {
                if (!handledHeader) {
                    enter(nameSym);
                    handleModifiers(sym);
                }
                // TY_words is indexed by the type kind to choose the declaration keyword.
                print(TY_words[sym.getTypeKind()]);
                print(' ');
            }
            finally {
                if (!handledHeader)
                    leave(nameSym);
                pop(id);
            }
        }
        else {
            if (!handledHeader)
                handleModifiers(sym);
            print(TY_words[sym.getTypeKind()]);
            print(' ');
        }
        handle(sym.getNameSym());
        handleTypeParameters(sym);
        // The superclass and interface clauses print one indent level deeper inside their own
        // push/pop. Both clause printers call indent(1) and leave the undoing to this pop, which
        // runs before the body is printed.
        int id = push();
        try {
            indent(1);
            handle(sym.getSuperclassSym());
            handle(sym.getInterfacesSym());
        }
        finally {
            pop(id);
        }
        handle(sym.getBodySym());
    }

    public final void print(MethodSym sym) {
        // The negated first-child flag is passed to handleMemberHeader. When the header is printed
        // here instead, the same value makes the doc comment apply its blank-line preference.
        if (!handleMemberHeader(sym, !flag_firstchild)) {
            handleJavadoc(sym, !flag_firstchild);
            handleAnnotations(sym);
            handleModifiers(sym);
        }
        boolean constructor = sym.isConstructor();
        TypeSym typeSym = sym.getTypeSym();
        NameSym nameSym = sym.getNameSym();
        // Type parameters are printed before the return type. A constructor prints no return type
        // at all.
        handleTypeParameters(sym);
        if (!constructor) {
            handle(typeSym);
            print(' ');
        }
        handle(nameSym);
        // Boolean preference 66 puts a space between the method name and the parameter list.
        if (preferences.getBoolean(66))
            print(' ');
        handle(sym.getFormalsSym());
        // Extra array dimensions that follow the parameter list are printed as one token pair per
        // dimension. When the annotation list exists, the assertion requires one list per
        // dimension, and each annotation is surrounded by spaces.
        if (typeSym != null) {
            List<List<SourceAnnotation>> arrayDimensionsTypeAnnotations = sym.getExtraArrayDimensionsTypeAnnotations();
            assert arrayDimensionsTypeAnnotations == null || arrayDimensionsTypeAnnotations.size() == sym.methodXDimension;
            for (int i = 0; i < sym.methodXDimension; i++) {
                if (arrayDimensionsTypeAnnotations != null) {
                    for (SourceAnnotation annotation : arrayDimensionsTypeAnnotations.get(i)) {
                        print(' ');
                        handle((AnnotateSym) annotation);
                        print(' ');
                    }
                }
                print((short) 50);
                print((short) 71);
            }
        }
        // The throws clause calls indent(1) without undoing it, so it runs inside this push/pop
        // scope.
        int id = push();
        try {
            indent(1);
            handle(sym.getThrowsSym());
        } finally {
            pop(id);
        }
        BlockSym block = sym.getBlockSym();
        if (block != null) {
            // A newline before the body is requested when preference 32 is set. The exception is
            // when preference 108 is set and the block has no children; then the body stays on the
            // header line.
            if (!(preferences.getBoolean(108) && (block.getChildCount(458752) == 0)))
                if (preferences.getBoolean(32))
                    ensureNewlines(1);
            handle(block);
            // Symbol flag -128 adds token 75 after the block.
            if (sym.testSymFlag((byte) -128))
                print((short) 75);
            ensureNewlines(1);
        }
        else {
            // Without a block, an expression symbol, if present, is printed after a space and
            // keyword token 106. In both cases the declaration ends with token 75 and a newline.
            Expr e = sym.getExpressionSym();
            if (e != null) {
                print(' ');
                print((short) 106, ' ');
                handle(e);
            }
            println((short) 75);
        }
    }

    public final void print(FieldDeclSym sym) {
        // Every field except the first member gets preference 18 blank lines before it, using the
        // n + 1 newline rule.
        if (!flag_firstchild)
            ensureNewlines(preferences.getInt(18) + 1);
        printVardeclSym(sym, !flag_firstchild);
    }

    public final void print(EnumConstantSym sym) {
        if (!flag_firstchild)
            ensureNewlines(preferences.getInt(18) + 1);
        if (!handleMemberHeader(sym, !flag_firstchild)) {
            handleJavadoc(sym, !flag_firstchild);
            handleAnnotations(sym);
            handleModifiers(sym);
        }
        handle(sym.getNameSym());
        // Arguments are printed only when present, so a constant without them prints just its
        // name.
        ListExpr listExpr = sym.getArgumentsSym();
        if (listExpr != null)
            handleArguments(listExpr);
        // For a constant with a class body, only the body is printed, bracketed by enter and leave
        // on the anonymous class. No class header is written.
        ClassSym classSym = (ClassSym)sym.getAnonymousClass();
        if (classSym != null) {
            enter(classSym);
            handle(classSym.getBodySym());
            leave(classSym);
        }
    }

    public final void print(InitializerSym sym) {
        // Passing false means initializers never request the blank-line check, whatever their
        // position in the body.
        if (!handleMemberHeader(sym, false)) {
            handleJavadoc(sym);
            handleModifiers(sym);
        }
        if (preferences.getBoolean(55))
            ensureNewlines(1);
        // The cast picks the print(TreeSym) overload at compile time. The content is printed
        // generically instead of recursing into this method.
        print((TreeSym)sym);
        if (sym.testSymFlag((byte) -128))
            print((short) 75);
    }

    /**
     * Nothing is printed when there is no superclass type. Otherwise preference 36 can move the
     * keyword to a new line, and this indent(1) stays in effect until the caller's pop.
     */
    public final void print(SuperclassSym sym) {
        TypeSym superclass = sym.getTypeSym();
        if (superclass != null) {
            print(' ');
            if (preferences.getBoolean(36))
                println();
            print((short) 110, ' ');
            indent(1);
            handle(superclass);
        }
    }

    public final void print(InterfacesSym sym) {
        List<SourceTypeReference> things = sym.getSourceInterfaces();
        if (!things.isEmpty()) {
            // An interface lists its supertypes with the same keyword, preference 36 and wrap
            // boundary 77. A class uses keyword token 117, preference 37 and wrap boundary 97.
            boolean isInterface = false;
            Sym parent = sym.getParentSym();
            if (parent != null &&
                parent.symKind == 3) {
                ClassSym classSym = (ClassSym)parent;
                if (classSym.isInterface())
                    isInterface = true;
            }
            print(' ');
            if (isInterface) {
                if (preferences.getBoolean(36))
                    println();
                print((short) 110, ' ');
            }
            else {
                if (preferences.getBoolean(37))
                    println();
                print((short) 117, ' ');
            }
            indent(1);
            // Mark for separators
            markWrapAlignment();
            Iterator<SourceTypeReference> iterator = things.iterator();
            // needComma puts a separator and a wrap boundary between items but not before the
            // first one, so three types get two boundaries.
            boolean needComma = false;
            while (iterator.hasNext()) {
                if (needComma) {
                    print((short) 39);
                    // Mark for separator
                    if (isInterface)
                        markWrapBoundary(77);
                    else
                        markWrapBoundary(97);
                }
                handle((Sym) iterator.next());
                needComma = true;
            }
        }
    }

    /**
     * Prints the braces and members of a type body. An empty body with preference 108 is cuddled:
     * no newline follows the open brace and no blank lines go inside. An anonymous body uses
     * preference 53 instead of 30 for putting the brace on its own line, and it ends without a
     * newline.
     */
    public final void print(ClassBodySym sym) {
        ClassSym classSym = sym.getOwningClassSym();
        boolean isAnonymous = classSym != null && classSym.isAnonymousClass();
        boolean inEnum = classSym != null && classSym.isEnum();
        List<SourceElement> children = sym.getChildren(458752);
        int childCount = children.size();
        boolean cuddleBraces = (childCount == 0) &&
            preferences.getBoolean(108);
        // The last indent is needed for anonymous class bodies
        int lastIndent = -1;
        // Print the open brace
        boolean newLineBraces;
        if (cuddleBraces) {
            newLineBraces = false;
        }
        else if (isAnonymous) {
            // Line wrapping is performed before getLastIndent is read, so the recorded indent is
            // taken after wrapping has been applied.
            emitter.performLineWrapping();
            lastIndent = emitter.getLastIndent();
            newLineBraces = preferences.getBoolean(53);
        }
        else
            newLineBraces = preferences.getBoolean(30);
        if (!newLineBraces)
            print((short) 49);
        // Unless the braces are cuddled, start a new line
        if (!cuddleBraces) {
            // The newline is flushed at once. When newLineBraces is set, the brace printed just
            // below then comes after that newline.
            ensureNewlines(1);
            flushNewLines();
        }
        // With preference 109, the indent is lowered one level at a time until it is no greater
        // than the indent recorded before the body.
        if (!cuddleBraces && isAnonymous && preferences.getBoolean(109)) {
            // Reset the indentation to the last indent regardless of the content
            while (getIndent() > lastIndent) {
                indent(-1);
            }
        }
        if (newLineBraces)
            print((short) 49);
        // Handle the body details
        if (childCount == 0) {
            // Not filled, keep it compact
            if (!cuddleBraces) {
                int blanklinesEmpty;
                if (isAnonymous)
                    blanklinesEmpty = preferences.getInt(27);
                else
                    blanklinesEmpty = preferences.getInt(25);
                // An empty body gets the anonymous or the regular empty-body blank-line count,
                // again as n + 1 newlines.
                ensureNewlines(blanklinesEmpty + 1);
            }
        }
        else {
            // Filled, so put everything on its own line
            int id = push();
            try {
                if (preferences.getBoolean(3))
                    indent(1);
                // Preference 13 sets the blank lines before the first member, and preference 15,
                // read after the loop, sets those before the closing brace.
                ensureNewlines(preferences.getInt(13) + 1);
                Sym firstChild = (Sym) children.get(0);
                // The flag is true only while the first child is handled, so only that child skips
                // its leading spacing.
                flag_firstchild = true;
                handle(firstChild);
                flag_firstchild = false;
                // Check to see if enum constants need a semicolon
                boolean printedTrailingSemicolon = (inEnum == false);
                // Handle first constant
                if (firstChild.symKind == 7)
                {
                    // See if there is a subsequent constant
                    int nextEnum = sym.indexOf((byte) 7, 1);
                    // If another kind-7 child follows, a comma and a newline separate the two.
                    // Otherwise printAfterEnumConstants finishes the last constant.
                    if (nextEnum != -1) {
                        // Print comma
                        println((short) 39);
                    }
                    else {
                        printedTrailingSemicolon = printAfterEnumConstants(classSym, printedTrailingSemicolon);
                    }
                }
                Sym previousChild = firstChild;
                for (int i = 1; i < childCount; i++)
                {
                    Sym child = (Sym)children.get(i);
                    // printedTrailingSemicolon starts true outside an enum, so this never fires
                    // there. In an enum, the first child that is neither kind 7 nor lexical gets
                    // token 75 and a newline in front of it, unless one was already printed.
                    if (inEnum && child.symKind != 7 && !printedTrailingSemicolon && !srcIsLexical(child.symKind)) {
                        println((short) 75);
                        printedTrailingSemicolon = true;
                    }
                    // Spacing between members is computed only when the previous child was not
                    // lexical.
                    if (!srcIsLexical(previousChild.symKind)) {
                        int preferredBlankLines = preferences.getInt(19);
                        if (preferredBlankLines > 0) {
                            // Scans ahead from the current child over kinds 85 and 86, counting
                            // only kind 86, until it reaches kind 6 or 19. It then asks for the
                            // preferred count plus one, minus the counted ones. Any other kind
                            // stops the scan with no request. Example: preference 1 and one
                            // kind-86 child before a kind-19 child gives ensureNewlines(1).
                            int blankLineCount = 0;
                            // Upon seeing a new field or method, order the blank lines already in place, up to the preferred blank lines
                            for (int j = i; j < childCount; j++) {
                                Sym nextChild = (Sym) children.get(j);
                                if (nextChild != null) {
                                    switch (nextChild.symKind) {
                                        // We have reached a field or a method, so order blank lines
                                        case 6:
                                        case 19:
                                            ensureNewlines(preferredBlankLines + 1 - blankLineCount);
                                            // Setting j to childCount ends the for loop; the break
                                            // only leaves the switch.
                                            j = childCount; // break out of the outer loop
                                            break;
                                        // Kind 86 falls through into the continue of kind 85, so
                                        // it is counted and the scan goes on.
                                        case 86:
                                            blankLineCount++;
                                        case 85:
                                            continue;
                                        // Any other type of member is between the previous member and the field/method, so no blank lines
                                        default:
                                            j = childCount; // break out of the loop
                                    }
                                }
                            }
                        }
                    }
                    previousChild = child;
                    handle(child);
                    // Handle subsequent enum constants
                    if (child.symKind == 7)
                    {
                        // See if there is a subsequent constant
                        int nextEnum = sym.indexOf((byte) 7, i+1);
                        // Makes the same comma-or-finish choice as for the first child, searching
                        // from the next index.
                        if (nextEnum != -1) {
                            // Print comma
                            println((short) 39);
                        }
                        else {
                            printedTrailingSemicolon = printAfterEnumConstants(classSym, printedTrailingSemicolon);
                        }
                    }
                }
                ensureNewlines(preferences.getInt(15) + 1);
            }
            finally {
                pop(id);
            }
        }
        // Print the closing brace, followed by a newline unless anonymous
        print((short) 70);
        // After the closing brace, class flag 64 adds token 75. An anonymous body gets no newline,
        // so whatever follows it stays on the same line.
        if (classSym != null) {
            if (classSym.testSymFlag((byte) 64)) {
                print((short) 75);
            }
        }
        if (!isAnonymous) {
            ensureNewlines(1);
        }
    }

    // Prints what follows the last enum constant according to the class flags.
    // Returns true once a semicolon has been printed, otherwise the value passed in.
    private boolean printAfterEnumConstants(ClassSym classSym, boolean printedTrailingSemicolon) {

        // A null class returns the value unchanged. With only flag 16 set, a comma and a newline
        // are printed but no semicolon, so the value passed in is returned.
        if (classSym != null) {
            if (classSym.testSymFlag((byte) 16)
                && classSym.testSymFlag((byte) 32)) {
                // Both flags set: comma followed by semicolon on the same line
                print((short) 39);
                println((short) 75);
                return true;
            }
            else if (classSym.testSymFlag((byte) 16))
                println((short) 39);
            else if (classSym.testSymFlag((byte) 32)) {
                println((short) 75);
                return true;
            }
        }
        
        return printedTrailingSemicolon;
    }

    /**
     * Prints a parameter list between tokens 55 and 72. The parameters are indented one level
     * inside push/pop and separated by commas that mark wrap boundary 79. Trailing whitespace
     * after each parameter is kept. The last comment in the symbol is printed after the pop, just
     * before the closing token.
     */
    public final void print(FormalsSym sym) {
        print((short) 55);
        int id = push();
        try {
            indent(1);
            Collection<SourceVariable> things = sym.getSourceParameters();
            if (!things.isEmpty()) {
                markWrapAlignment();
                Iterator<SourceVariable> iterator = things.iterator();
                boolean needComma = false;
                while (iterator.hasNext()) {
                    if (needComma) {
                        print((short) 39);
                        // Notify writer
                        markWrapBoundary(79);
                    }
                    Sym parameter = (Sym) iterator.next();
                    handle(parameter);
                    printImmediatelyTrailingWhitespace(parameter);
                    needComma = true;
                }
            }
        }
        finally {
            pop(id);
        }
        handle(getLastComment(sym, true));
        print((short) 72);
    }

    public final void print(ThrowsClauseSym sym) {
        Collection<SourceTypeReference> things = sym.getSourceExceptions();
        if (!things.isEmpty()) {
            // Preference 38 moves the keyword to its own line; otherwise a space comes first. The
            // indent(1) below is left for the caller's pop.
            if (preferences.getBoolean(38)) {
                println();
            }
            else {
                print(' ');
            }
            print((short) 138, ' ');

            indent(1);
            markWrapAlignment();
            boolean needComma = false;
            Iterator<SourceTypeReference> iterator = things.iterator();
            while (iterator.hasNext()) {
                if (needComma) {
                    print((short) 39);
                    // Notify writer
                    markWrapBoundary(78);
                }
                handle((Sym) iterator.next());
                needComma = true;
            }
        }
    }

    public final void print(TypeParameterSym sym) {
        // Annotations on a type parameter are printed only when the symbol's JDK version is 8 or
        // above; otherwise they are left out of the output.
        if (sym.getJdkVersion().isJdk8OrAbove()) {
            List<SourceAnnotation> annotations = sym.getSourceAnnotations();

            for (SourceAnnotation annotation : annotations) {
                handle((Sym)annotation);
            }
        }
        handle(sym.getNameSym());
        Collection<SourceTypeReference> things = sym.getSourceBounds();
        // Bounds follow a space and keyword token 110, and later bounds are joined by token 34
        // with spaces on both sides. Two bounds print as name, keyword, first bound, separator,
        // second bound.
        if (!things.isEmpty()) {
            print(' ');
            print((short) 110, ' ');
            Iterator<SourceTypeReference> iterator = things.iterator();
            boolean needAnd = false;
            while (iterator.hasNext()) {
                if (needAnd) {
                    print(' ');
                    print((short) 34, ' ');
                }
                handle((Sym) iterator.next());
                needAnd = true;
            }
        }
    }


    //#########################################################################
    //### Internal Methods

    private void handleJavadoc(TreeSym sym) {
        // Doc comments printed through this overload never apply the blank-line preference.
        handleJavadoc(sym, false);
    }

    // Overridden here so that it can be final

    @Override
    protected final void handleJavadoc(TreeSym sym, boolean checkBlankline) {
        DocCommentSym javadoc = sym.getJavadocSym();
        // A symbol without a doc comment prints nothing here, not even the blank lines.
        if (javadoc == null)
            return;
        handleJavaDoc(javadoc, checkBlankline);
    }

    // Overridden here so that it can be final

    @Override
    protected final void handleJavaDoc(DocCommentSym javadoc, boolean checkBlankline) {
        // Preference 17 blank lines before the doc comment are requested only when the caller
        // asks, as n + 1 newlines. checkIndent runs before the comment is handled.
        if (checkBlankline) {
            int blanklinesBeforeDocComment = preferences.getInt(17);
            if (blanklinesBeforeDocComment > 0) {
                ensureNewlines(blanklinesBeforeDocComment + 1);
            }
        }
        checkIndent();
        handle(javadoc);
    }

    /**
     * An empty list prints nothing. Otherwise it prints token 58, the parameters separated by
     * comma tokens with no space, and token 46 followed by a space before the return type or name.
     */
    private void handleTypeParameters(MemberSym sym) {
        Collection<SourceTypeParameter> things = sym.getSourceTypeParameters();
        if (!things.isEmpty()) {
            print((short) 58);
            Iterator<SourceTypeParameter> iterator = things.iterator();
            boolean needComma = false;
            while (iterator.hasNext()) {
                if (needComma)
                    print((short) 39);
                handle((Sym) iterator.next());
                needComma = true;
            }
            print((short) 46, ' ');
        }
    }


    /**
     * Compares the text before the last dot of each name. Two names with no dot count as the same
     * package, and different last-dot positions mean different prefixes. Example: java.util.List
     * and java.util.Map both have their last dot at 9 and match on java.util, so the result is
     * true. a.b.C and a.bc.D have last dots at 3 and 4, so the result is false.
     */
    private static boolean samePackage(String one, String two) {
        int lastDot1 = one.lastIndexOf('.');
        int lastDot2 = two.lastIndexOf('.');
        if ((lastDot1 < 0) && (lastDot2 < 0))
            return true;
        if (lastDot1 != lastDot2)
            return false;
        return one.regionMatches(0, two, 0, lastDot1);
    }

    /**
     * Counts how many leading dot-separated segments two names share, ignoring the part after each
     * last dot. Example: for java.util.List and java.io.File the limits are 9 and 7. The java
     * segments match, giving depth 1. Then util has length 4 and io has length 2, so 1 is
     * returned. A name without a dot has limit 0, which gives 0 at once.
     */
    private static int getSharedDotDepth(String one, String two) {
        int lastDot1 = one.lastIndexOf('.');
        int lastDot2 = two.lastIndexOf('.');
        int start1 = 0;
        int start2 = 0;
        int end1 = (lastDot1 >= 0) ? lastDot1 : 0;
        int end2 = (lastDot2 >= 0) ? lastDot2 : 0;
        int depth = 0;
        while (true) {
            if (start1 >= end1)
                return depth;
            if (start2 >= end2)
                return depth;
            int dot1 = one.indexOf('.', start1);
            // A dot at or past the limit lies in the ignored last part, so the segment runs up to
            // the limit instead.
            if (dot1 >= end1)
                dot1 = -1;
            int subend1 = (dot1 != -1) ? dot1 : end1;
            int length1 = subend1 - start1;
            int dot2 = two.indexOf('.', start2);
            if (dot2 >= end2)
                dot2 = -1;
            int subend2 = (dot2 != -1) ? dot2 : end2;
            int length2 = subend2 - start2;
            // Lengths are compared before regionMatches, so a segment such as util is not taken as
            // equal to the longer utility.
            if (length1 != length2)
                return depth;
            if (!one.regionMatches(start1, two, start2, length1))
                return depth;
            depth++;
            // Each step moves both starts past the matched segment. When a segment ran to the
            // limit, its start becomes the limit, so the next check returns the depth.
            start1 = (dot1 != -1) ? dot1 + 1 : end1;
            start2 = (dot2 != -1) ? dot2 + 1 : end2;
        }

    }
}
