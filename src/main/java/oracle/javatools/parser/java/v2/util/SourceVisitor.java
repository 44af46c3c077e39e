/*
 * Walks a tree of source-model nodes depth first and turns each node into a typed pair of
 * callbacks that subclasses override. visit picks a dispatch path once from the root. For each
 * node, visitImpl then calls enter, then visitChildren, then leave. enter and leave switch on the
 * node's symbol kind to call the matching whenEnter or whenExit method. Walk state lives in
 * instance fields shared by every frame of the recursion: flag_cancelSubtree skips the current
 * node's children until its leave clears it, and flag_cancelAll stops the child loops as the
 * recursion unwinds. exit throws an exception that visit swallows, so one instance holds the state
 * of one walk at a time.
 */
package oracle.javatools.parser.java.v2.util;

import java.util.List;
import java.util.concurrent.CancellationException;

import oracle.javatools.parser.java.v2.JavaConstants;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceCatchParameter;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceClassBody;
import oracle.javatools.parser.java.v2.model.SourceClassInitializer;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceEnumConstant;
import oracle.javatools.parser.java.v2.model.SourceError;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceFormalParameter;
import oracle.javatools.parser.java.v2.model.SourceFormalParameterList;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceInterfacesClause;
import oracle.javatools.parser.java.v2.model.SourceLambdaParameter;
import oracle.javatools.parser.java.v2.model.SourceLexicalBlankline;
import oracle.javatools.parser.java.v2.model.SourceLexicalComment;
import oracle.javatools.parser.java.v2.model.SourceLexicalSqlj;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceName;
import oracle.javatools.parser.java.v2.model.SourcePackage;
import oracle.javatools.parser.java.v2.model.SourceSuperclassClause;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.SourceTryResourcesList;
import oracle.javatools.parser.java.v2.model.SourceTypeArgument;
import oracle.javatools.parser.java.v2.model.SourceTypeArgumentList;
import oracle.javatools.parser.java.v2.model.SourceTypeParameter;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.doc.SourceDocBlockTag;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;
import oracle.javatools.parser.java.v2.model.doc.SourceDocDescription;
import oracle.javatools.parser.java.v2.model.doc.SourceDocInlineTag;
import oracle.javatools.parser.java.v2.model.doc.SourceDocReference;
import oracle.javatools.parser.java.v2.model.doc.SourceDocTagName;
import oracle.javatools.parser.java.v2.model.doc.SourceDocTextFragment;
import oracle.javatools.parser.java.v2.model.expression.SourceAnnotationExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceArrayAccessExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceAssignmentExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceDotExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceErrorExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceInfixExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceIntersectionTypeExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLambdaExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodReferenceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewArrayExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceQuestionExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceSimpleNameExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceTypeExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceTypecastExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceUnaryExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceWrapperExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceAssertStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceBreakStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceContinueStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceDoStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceElseClause;
import oracle.javatools.parser.java.v2.model.statement.SourceEmptyStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceFinallyClause;
import oracle.javatools.parser.java.v2.model.statement.SourceForStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceIfStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatementLabel;
import oracle.javatools.parser.java.v2.model.statement.SourceSwitchLabel;
import oracle.javatools.parser.java.v2.model.statement.SourceSwitchStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSynchStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceThrowStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceWhileStatement;

/**
 * This is a utility for performing a simple recursive-descent visit, where
 * simple enter/exit callbacks will suffice.
 * Subclasses should override any of the enter and exit methods.
 * @param <T> data type to be used by derived classes
 */
@SuppressWarnings("unused")
public abstract class SourceVisitor<T>
implements JavaConstants
{

    /**
     * Entry point for a walk. It returns normally whether the walk finishes, is trimmed by
     * cancelSubtree or cancelAll, or is aborted by exit. A null subtree produces no callbacks,
     * because visitImpl ignores null. Example: take a file node whose getChildren list is an
     * import followed by a class. The calls run whenEnterFile, whenEnterImportDeclaration,
     * whenExitImportDeclaration, whenEnterClass, then the class's descendants, whenExitClass, and
     * last whenExitFile.
     */
    public void visit(SourceElement subtree)
    {
        // The catch below is what makes exit work. exit throws CancellationException from any
        // depth, and catching it here unwinds every pending visitImpl frame at once, so no
        // whenExit callback runs for any node still open on the path. Any other exception from a
        // callback, a cast or getChildren passes through to the caller of visit.
        try
        {
            // The dispatch path is chosen once per walk from the root's type and reused for every
            // descendant by visitImpl. It is recomputed on each call to visit, so one instance can
            // walk a Sym tree and later a plain SourceElement tree.
            isSyms = subtree instanceof Sym;
            visitImpl( subtree );
        }
        catch( CancellationException ce )
        {
        }
    }

    /**
     * Per-node step of the walk. enter runs the matching whenEnter callback and reports whether
     * children may be visited. visitChildren recurses into each child through this same method,
     * and leave runs the whenExit callback. Stack use grows with the depth of the tree, since each
     * level adds frames for this method and visitChildren.
     */
    private void visitImpl(SourceElement subtree)
    {
        // Null entries, whether the root or an item in a child list, are skipped with no enter or
        // leave call.
        if (subtree != null)
        {
            // isSyms is a Boolean and is unboxed here. visit or visitChildren has set it before
            // any call reaches this line.
            if (isSyms)
            {
                // The deprecated Sym overloads are used only when the root was a Sym, so a
                // subclass overriding enter(Sym) or leave(Sym) sees calls only for such walks. The
                // cast assumes every node below a Sym root is also a Sym; otherwise a
                // ClassCastException escapes visit.
                if (enter((Sym) subtree)) visitChildren(subtree);
                // leave runs whether or not enter allowed the children, so every entered node also
                // gets its whenExit callback unless exit is thrown. leave is also where
                // flag_cancelSubtree is reset. Skipping it would make later nodes' enter return
                // false and hide their children too.
                leave((Sym) subtree);
            }
            else
            {
                // Plain SourceElement path, taken when the root is not a Sym. Both paths end in
                // the same enter(SourceElement) switch unless a subclass overrides the Sym
                // overloads.
                if (enter(subtree)) visitChildren(subtree);
                // The boolean from leave is discarded here. The cut-off of siblings after
                // cancelAll comes from the loop test in visitChildren instead.
                leave(subtree);
            }
        }
    }

    /**
     * Cancels the visit of the children of the node currently being visited.
     * Call this from enter or exit.
     */
    protected final void cancelSubtree()
    {
        // This only sets a flag. The effect is that enter returns false for the node being
        // entered, and visitChildren does nothing while the flag is set. leave clears it after the
        // whenExit callback. Example: if whenEnterClass calls this, the class's children are
        // skipped, whenExitClass still runs, and the class's next sibling is visited normally. A
        // call made inside a whenExit callback is cleared a few statements later in the same
        // leave.
        flag_cancelSubtree=true;
    }

    /**
     * Visits children of given symbol
     */
    @SuppressWarnings("unchecked")
    protected void visitChildren(SourceElement sourceElement)
    {
        // Covers a subclass calling visitChildren directly, for example from an enter override,
        // without going through visit; the dispatch path is then fixed from this element. Once
        // set, it is not recomputed here, so a later direct call reuses the path chosen by the
        // previous walk.
        if (isSyms==null) isSyms = (sourceElement instanceof Sym);
        // Checked again here because visitChildren is protected and subclasses can call it
        // whatever enter returned.
        if (!flag_cancelSubtree)
        {
            // The child list is fetched anew on every call, and its order is the visit order. The
            // loop below only reads the list.
            List<SourceElement> children;
            // child selection mask passed to getChildren
            children = sourceElement.getChildren( 458752 );
            // flag_cancelAll is tested before each child, so after cancelAll the remaining
            // siblings at every level of the current path are skipped as the recursion unwinds.
            // Nodes already entered still get their leave. Example: a file has children import and
            // class, and whenEnterImportDeclaration calls cancelAll. The import's children are not
            // visited and whenExitImportDeclaration runs. The loop then stops at i=1 before the
            // class, and whenExitFile runs last. The list size is re-read on each pass.
            for (int i=0; !flag_cancelAll && (i < children.size()); i++)
            {
                // Recursing through visitImpl, not enter, filters out null children and reuses the
                // dispatch path chosen for the walk.
                visitImpl(children.get(i));
            }
        }
    }

    /**
     * @return true if the visitation was canceled by an earlier call to cancelAll
     */
    public boolean isCanceled()
    {
        // Reports only cancelAll. An abort by exit leaves this flag untouched, so a walk stopped
        // that way still reports false here.
        return flag_cancelAll;
    }
    /**
     * Cancels the visit of the entire tree
     */
    protected final void cancelAll()
    {
        // Unlike exit, this lets the walk unwind normally: the current node and all its ancestors
        // still get their whenExit callbacks, but no further child is started. Nothing in this
        // class sets the flag back. A later visit on the same instance therefore enters and leaves
        // the root only, and isCanceled stays true.
        flag_cancelAll = true;
    }

    /**
     * Stops the visitation immediately and returns to the caller of visit.
     */
    protected final void exit()
    {
        // Aborts the walk from any depth. The unchecked CancellationException unwinds every frame,
        // so no whenExit callback runs for the current node or its ancestors, and visit catches
        // the exception and returns. If visitChildren was called directly, outside visit, the
        // exception reaches that caller instead.
        throw new CancellationException();
    }

    /**
     * Called when entering an annotation
     */
    public void whenEnterAnnotation( SourceAnnotation sourceAnnotation) { }

    /**
     * Called from leave for symbol kind 1, after the annotation's children have been visited or
     * skipped; whenEnterAnnotation is the matching call from enter. Every whenEnter and whenExit
     * method here has an empty body, so a subclass overrides only the node types it needs.
     */
    public void whenExitAnnotation( SourceAnnotation sourceAnnotation) { }

    /**
     * Kind 2. A separate pair on kind 41, whenEnterBlockStatement, receives a SourceBlockStatement
     * rather than a SourceBlock.
     */
    public void whenEnterBlock( SourceBlock sourceBlock) { }

    public void whenExitBlock(SourceBlock sourceBlock) { }

    /**
     * Kind 3. The class body is its own kind 4 node, so its pair nests inside this one when the
     * body is among the class's children.
     */
    public void whenEnterClass( SourceClass sourceClass) { }

    public void whenExitClass( SourceClass sourceClass) { }

    public void whenEnterClassBody( SourceClassBody sourceClassBody) { }

    public void whenExitClassBody( SourceClassBody sourceClassBody) { }

    /**
     * Kind 6. Method declarations, kind 19, are passed the same SourceMethod type, so the two
     * pairs are told apart only by the kind switch, not by the parameter type.
     */
    public void whenEnterConstructorDeclaration( SourceMethod sourceMethod) { }

    public void whenExitConstructorDeclaration( SourceMethod sourceMethod) { }

    public void whenEnterEnumConstantDeclaration( SourceEnumConstant sourceEnumConstant) { }

    public void whenExitEnumConstantDeclaration( SourceEnumConstant sourceEnumConstant) { }

    /**
     * Kind 8, receiving a SourceError. Errors inside expressions use the whenEnterErrorExpression
     * pair on kind 77.
     */
    public void whenEnterError( SourceError sourceError) { }

    public void whenExitError( SourceError sourceError) { }

    /**
     * Kind 9 for the declaration as a whole; each declared variable is kind 10 and reaches
     * whenEnterFieldVariable.
     */
    public void whenEnterFieldDeclaration( SourceFieldDeclaration sourceFieldDeclaration) { }

    public void whenExitFieldDeclaration( SourceFieldDeclaration sourceFieldDeclaration) { }

    /**
     * Kind 10. It fires inside the enclosing kind 9 pair when the variable is listed among that
     * declaration's children.
     */
    public void whenEnterFieldVariable( SourceFieldVariable sourceFieldVariable) { }

    public void whenExitFieldVariable( SourceFieldVariable sourceFieldVariable) { }

    /**
     * Kind 11. In a walk rooted at a file node, whenEnterFile is the first callback and
     * whenExitFile the last, unless exit is called.
     */
    public void whenEnterFile(SourceFile sourceFile) { }

    public void whenExitFile(SourceFile sourceFile) { }

    /**
     * Kind 12 for the parameter list; each parameter is kind 13 and reaches
     * whenEnterFormalParameter.
     */
    public void whenEnterFormals( SourceFormalParameterList sourceFormalParameters) { }

    public void whenExitFormals( SourceFormalParameterList sourceFormalParameters) { }

    public void whenEnterFormalParameter( SourceFormalParameter sourceVariable) { }

    public void whenExitFormalParameter( SourceFormalParameter sourceVariable) { }

    /**
     * Kind 14 for an import; the package declaration is kind 21.
     */
    public void whenEnterImportDeclaration( SourceImport sourceImport) { }

    public void whenExitImportDeclaration( SourceImport sourceImport) { }

    /**
     * Kind 5, receiving a SourceClassInitializer. The callback name differs from the type name,
     * but the switches in enter and leave fix the pairing.
     */
    public void whenEnterInitializer( SourceClassInitializer sourceClassInitializer) { }

    public void whenExitInitializer( SourceClassInitializer sourceClassInitializer) { }

    /**
     * Kinds 86, 85 and 87 carry blank lines, comments and SQLJ items. These callbacks fire only
     * for nodes that getChildren returns under the mask used in visitChildren.
     */
    public void whenEnterLexicalBlankline( SourceLexicalBlankline sourceLexicalBlankline) { }

    public void whenExitLexicalBlankline( SourceLexicalBlankline sourceLexicalBlankline) { }

    public void whenEnterLexicalComment( SourceLexicalComment sourceLexicalComment) { }

    public void whenExitLexicalComment( SourceLexicalComment sourceLexicalComment) { }

    public void whenEnterLexicalSqlj( SourceLexicalSqlj sourceLexicalSqlj) { }

    public void whenExitLexicalSqlj( SourceLexicalSqlj sourceLexicalSqlj) { }

    /**
     * Kind 18 for a local declaration; each local variable is kind 17. This mirrors the field pair
     * on kinds 9 and 10.
     */
    public void whenEnterLocals( SourceLocalVariableDeclaration sourceLocalsDeclaration) { }

    public void whenExitLocals( SourceLocalVariableDeclaration sourceLocalsDeclaration) { }

    public void whenEnterLocalVariable( SourceLocalVariable sourceLocalVariable) { }

    public void whenExitLocalVariable( SourceLocalVariable sourceLocalVariable) { }

    public void whenEnterMethodDeclaration( SourceMethod sourceMethod) { }

    public void whenExitMethodDeclaration( SourceMethod sourceMethod) { }

    /**
     * Kind 20, receiving a SourceName.
     */
    public void whenEnterName( SourceName sourceName) { }

    public void whenExitName( SourceName sourceName) { }

    public void whenEnterPackageDeclaration( SourcePackage sourcePackage) { }

    public void whenExitPackageDeclaration( SourcePackage sourcePackage) { }

    /**
     * Kind 22. The interfaces clause is kind 15 and the throws clause kind 24.
     */
    public void whenEnterSuperclassClause( SourceSuperclassClause sourceSuperclassClause) { }

    public void whenExitSuperclassClause( SourceSuperclassClause sourceSuperclassClause) { }

    public void whenEnterInterfacesClause( SourceInterfacesClause sourceInterfacesClause) { }

    public void whenExitInterfacesClause( SourceInterfacesClause sourceInterfacesClause) { }

    public void whenEnterSwitchLabel( SourceSwitchLabel sourceSwitchLabel) { }

    public void whenExitSwitchLabel( SourceSwitchLabel sourceSwitchLabel) { }

    public void whenEnterThrowsClause( SourceThrowsClause sourceThrowsClause) { }

    public void whenExitThrowsClause( SourceThrowsClause sourceThrowsClause) { }

    /**
     * Kind 30, receiving the resource list of a try.
     */
    public void whenEnterTryResourcesList( SourceTryResourcesList sourceTryResourcesList) { }

    public void whenExitTryResourcesList( SourceTryResourcesList sourceTryResourcesList) { }

    /**
     * Kind 25 for a single type argument. The list holding them is kind 29, and a type parameter
     * is kind 26.
     */
    public void whenEnterTypeArgument( SourceTypeArgument sourceTypeArgument) { }

    public void whenExitTypeArgument( SourceTypeArgument sourceTypeArgument) { }

    public void whenEnterTypeArgumentList( SourceTypeArgumentList sourceTypeArgumentList) { }

    public void whenExitTypeArgumentList( SourceTypeArgumentList sourceTypeArgumentList) { }

    public void whenEnterTypeParameter( SourceTypeParameter sourceTypeParameter) { }

    public void whenExitTypeParameter( SourceTypeParameter sourceTypeParameter) { }

    /**
     * Kind 27, receiving a SourceTypeReference.
     */
    public void whenEnterTypeRef( SourceTypeReference sourceType) { }

    public void whenExitTypeRef( SourceTypeReference sourceType) { }

    /**
     * The statement pairs from here on are reached through kinds 40 to 57, beginning with kind 40
     * for assert.
     */
    public void whenEnterAssertStatement( SourceAssertStatement sourceAssertStatement) { }

    public void whenExitAssertStatement( SourceAssertStatement sourceAssertStatement) { }

    /**
     * Kind 41, separate from the SourceBlock pair on kind 2.
     */
    public void whenEnterBlockStatement( SourceBlockStatement sourceBlockStatement) { }

    public void whenExitBlockStatement( SourceBlockStatement sourceBlockStatement) { }

    public void whenEnterBreakStatement( SourceBreakStatement sourceBreakStatement) { }

    public void whenExitBreakStatement( SourceBreakStatement sourceBreakStatement) { }

    /**
     * Kind 43 passes a SourceCatchClause despite the Statement suffix; the catch parameter is kind
     * 28 and reaches whenEnterCatchParameter.
     */
    public void whenEnterCatchStatement( SourceCatchClause sourceCatchClause) { }

    public void whenExitCatchStatement( SourceCatchClause sourceCatchClause) { }

    public void whenEnterCatchParameter( SourceCatchParameter sourceCatchParameter) { }

    public void whenExitCatchParameter( SourceCatchParameter sourceCatchParameter) { }

    public void whenEnterContinueStatement( SourceContinueStatement sourceContinueStatement) { }

    public void whenExitContinueStatement( SourceContinueStatement sourceContinueStatement) { }

    public void whenEnterDoStatement( SourceDoStatement sourceDoStatement) { }

    public void whenExitDoStatement( SourceDoStatement sourceDoStatement) { }

    /**
     * Kind 46 passes a SourceElseClause, and whenEnterFinallyStatement on kind 49 likewise passes
     * a SourceFinallyClause.
     */
    public void whenEnterElseStatement( SourceElseClause sourceElseClause) { }

    public void whenExitElseStatement( SourceElseClause sourceElseClause) { }

    public void whenEnterEmptyStatement( SourceEmptyStatement sourceEmptyStatement) { }

    public void whenExitEmptyStatement( SourceEmptyStatement sourceEmptyStatement) { }

    /**
     * Kind 77. It is declared among the statement pairs, but the switches place it after the
     * expression kinds.
     */
    public void whenEnterErrorExpression( SourceErrorExpression sourceErrorExpression) { }

    public void whenExitErrorExpression( SourceErrorExpression sourceErrorExpression) { }

    public void whenEnterExpressionStatement( SourceExpressionStatement sourceExpressionStatement) { }

    public void whenExitExpressionStatement( SourceExpressionStatement sourceExpressionStatement) { }

    public void whenEnterFinallyStatement( SourceFinallyClause sourceFinallyClause) { }

    public void whenExitFinallyStatement( SourceFinallyClause sourceFinallyClause) { }

    public void whenEnterForStatement( SourceForStatement sourceForStatement) { }

    public void whenExitForStatement( SourceForStatement sourceForStatement) { }

    public void whenEnterIfStatement( SourceIfStatement sourceIfStatement) { }

    public void whenExitIfStatement( SourceIfStatement sourceIfStatement) { }

    /**
     * Kind 31, placed with the lower kinds in the switches rather than beside the lambda
     * expression on kind 75.
     */
    public void whenEnterLambdaParameter( SourceLambdaParameter sourceLambdaParameter) { }

    public void whenExitLambdaParameter( SourceLambdaParameter sourceLambdaParameter) { }

    /**
     * Kind 16. It is declared among statements but handled with kinds 1 to 31 in the switches.
     */
    public void whenEnterStatementLabel( SourceStatementLabel sourceStatementLabel) { }

    public void whenExitStatementLabel( SourceStatementLabel sourceStatementLabel) { }

    public void whenEnterReturnStatement( SourceReturnStatement sourceReturnStatement) { }

    public void whenExitReturnStatement( SourceReturnStatement sourceReturnStatement) { }

    public void whenEnterSwitchStatement( SourceSwitchStatement sourceSwitchStatement) { }

    public void whenExitSwitchStatement( SourceSwitchStatement sourceSwitchStatement) { }

    public void whenEnterSynchStatement( SourceSynchStatement sourceSynchStatement) { }

    public void whenExitSynchStatement( SourceSynchStatement sourceSynchStatement) { }

    public void whenEnterThrowStatement( SourceThrowStatement sourceThrowStatement) { }

    public void whenExitThrowStatement( SourceThrowStatement sourceThrowStatement) { }

    public void whenEnterTryStatement( SourceTryStatement sourceTryStatement) { }

    public void whenExitTryStatement( SourceTryStatement sourceTryStatement) { }

    /**
     * Kind 57, the last statement kind before the expression range.
     */
    public void whenEnterWhileStatement( SourceWhileStatement sourceWhileStatement) { }

    public void whenExitWhileStatement( SourceWhileStatement sourceWhileStatement) { }

    /**
     * The expression pairs are reached through kinds 58 to 77, starting with kind 58 for
     * annotation expressions.
     */
    public void whenEnterAnnotationExpression( SourceAnnotationExpression sourceAnnotationExpression) { }

    public void whenExitAnnotationExpression( SourceAnnotationExpression sourceAnnotationExpression) { }

    public void whenEnterArrayAccessExpression( SourceArrayAccessExpression sourceArrayAccessExpression) { }

    public void whenExitArrayAccessExpression( SourceArrayAccessExpression sourceArrayAccessExpression) { }

    public void whenEnterNewArrayExpression( SourceNewArrayExpression sourceNewArrayExpression) { }

    public void whenExitNewArrayExpression( SourceNewArrayExpression sourceNewArrayExpression) { }

    public void whenEnterNewClassExpression( SourceNewClassExpression sourceNewClassExpression) { }

    public void whenExitNewClassExpression( SourceNewClassExpression sourceNewClassExpression) { }

    public void whenEnterDotExpression( SourceDotExpression sourceDotExpression) { }

    public void whenExitDotExpression( SourceDotExpression sourceDotExpression) { }

    public void whenEnterInfixExpression( SourceInfixExpression sourceInfixExpression) { }

    public void whenExitInfixExpression( SourceInfixExpression sourceInfixExpression) { }

    /**
     * Kind 76, receiving a SourceIntersectionTypeExpression.
     */
    public void whenEnterIntersectionTypeExpression( SourceIntersectionTypeExpression sourceIntersectionTypeExpression) { }

    public void whenExitIntersectionTypeExpression( SourceIntersectionTypeExpression sourceIntersectionTypeExpression) { }

    public void whenEnterAssignmentExpression( SourceAssignmentExpression sourceAssignmentExpression) { }

    public void whenExitAssignmentExpression( SourceAssignmentExpression sourceAssignmentExpression) { }

    /**
     * Kind 75 for a lambda. Its parameters arrive as kind 31 nodes when getChildren lists them.
     */
    public void whenEnterLambdaExpression( SourceLambdaExpression sourceLambdaExpression) { }

    public void whenExitLambdaExpression( SourceLambdaExpression sourceLambdaExpression) { }

    public void whenEnterListExpression( SourceListExpression sourceListExpression) { }

    public void whenExitListExpression( SourceListExpression sourceListExpression) { }

    public void whenEnterLiteralExpression( SourceLiteralExpression sourceLiteralExpression) { }

    public void whenExitLiteralExpression( SourceLiteralExpression sourceLiteralExpression) { }

    /**
     * Kind 65. Method references use kind 74 and the whenEnterMethodReferenceExpression pair.
     */
    public void whenEnterMethodCallExpression( SourceMethodCallExpression sourceMethodCallExpression) { }

    public void whenExitMethodCallExpression( SourceMethodCallExpression sourceMethodCallExpression) { }

    public void whenEnterMethodReferenceExpression( SourceMethodReferenceExpression sourceMethodReferenceExpression) { }

    public void whenExitMethodReferenceExpression( SourceMethodReferenceExpression sourceMethodReferenceExpression) { }

    public void whenEnterSimpleNameExpression( SourceSimpleNameExpression sourceSimpleNameExpression) { }

    public void whenExitSimpleNameExpression( SourceSimpleNameExpression sourceSimpleNameExpression) { }

    public void whenEnterQuestionExpression( SourceQuestionExpression sourceQuestionExpression) { }

    public void whenExitQuestionExpression( SourceQuestionExpression sourceQuestionExpression) { }

    public void whenEnterTypeExpression( SourceTypeExpression sourceTypeExpression) { }

    public void whenExitTypeExpression( SourceTypeExpression sourceTypeExpression) { }

    public void whenEnterTypecastExpression( SourceTypecastExpression sourceTypecastExpression) { }

    public void whenExitTypecastExpression( SourceTypecastExpression sourceTypecastExpression) { }

    public void whenEnterUnaryExpression( SourceUnaryExpression sourceUnaryExpression) { }

    public void whenExitUnaryExpression( SourceUnaryExpression sourceUnaryExpression) { }

    public void whenEnterWrapperExpression( SourceWrapperExpression sourceWrapperExpression) { }

    public void whenExitWrapperExpression( SourceWrapperExpression sourceWrapperExpression) { }

    /**
     * The documentation pairs are reached through kinds 78 to 84; text fragments are kind 84.
     */
    public void whenEnterDocTextFragment( SourceDocTextFragment sourceDocTextFragment) { }

    public void whenExitDocTextFragment( SourceDocTextFragment sourceDocTextFragment) { }

    public void whenEnterDocTagName( SourceDocTagName sourceDocTagName) { }

    public void whenExitDocTagName( SourceDocTagName sourceDocTagName) { }

    public void whenEnterDocReference( SourceDocReference sourceDocReference) { }

    public void whenExitDocReference( SourceDocReference sourceDocReference) { }

    public void whenEnterDocDescription( SourceDocDescription sourceDocDescription) { }

    public void whenExitDocDescription( SourceDocDescription sourceDocDescription) { }

    /**
     * Kind 79 for a whole documentation comment. Its description, block tags, inline tags, tag
     * names, references and text fragments have their own kinds: 80, 78, 81, 83, 82 and 84.
     */
    public void whenEnterDocComment( SourceDocComment sourceDocComment) { }

    public void whenExitDocComment( SourceDocComment sourceDocComment) { }

    public void whenEnterDocBlockTag( SourceDocBlockTag sourceDocBlockTag) { }

    public void whenExitDocBlockTag( SourceDocBlockTag sourceDocBlockTag) { }

    public void whenEnterDocInlineTag( SourceDocInlineTag sourceDocInlineTag) { }

    /**
     * Kind 81, the last pair declared. Its dispatch sits in the documentation block of each
     * switch.
     */
    public void whenExitDocInlineTag( SourceDocInlineTag sourceDocInlineTag) { }

    /**
     * Called when entering a symbol; dispatches on the symbol kind to the more specific method
     * @return false if and only if the symbol's children should not be entered.
     */
    @Deprecated
    protected boolean enter(Sym sym)
    {
        // Kept so that subclasses overriding the Sym form still get calls when the root is a Sym.
        // It forwards to the SourceElement form, so the kind switch is reached either way.
        return enter( (SourceElement)sym);
    }

    /**
     * Runs the one whenEnter callback that matches getSymbolKind, then tells visitImpl whether to
     * descend. The result depends only on flag_cancelSubtree after the callback. Example: kind 3
     * casts to SourceClass and calls whenEnterClass. If that override calls cancelSubtree, this
     * returns false and none of the class's children are visited.
     */
    protected boolean enter( SourceElement sym )
    {
        // Each case's cast assumes the node's runtime type matches its kind. A mismatch throws
        // ClassCastException, which visit does not catch.
        switch( sym.getSymbolKind() )
        {
            // Kinds 1 to 31 cover annotations, declarations, clauses, names, type references and
            // parameters.
            case 1:
            {
                whenEnterAnnotation((SourceAnnotation)sym);
                break;
            }
            case 2:
            {
                whenEnterBlock( (SourceBlock)sym );
                break;
            }
            case 3:
            {
                whenEnterClass( (SourceClass)sym );
                break;
            }
            case 4:
            {
                whenEnterClassBody( (SourceClassBody)sym );
                break;
            }
            case 5:
            {
                whenEnterInitializer( (SourceClassInitializer)sym );
                break;
            }
            case 6:
            {
                whenEnterConstructorDeclaration( (SourceMethod)sym );
                break;
            }
            case 7:
            {
                whenEnterEnumConstantDeclaration( (SourceEnumConstant)sym );
                break;
            }
            case 8:
            {
                whenEnterError( (SourceError)sym );
                break;
            }
            case 9:
            {
                whenEnterFieldDeclaration( (SourceFieldDeclaration)sym );
                break;
            }
            case 10:
            {
                whenEnterFieldVariable( (SourceFieldVariable)sym );
                break;
            }
            case 11:
            {
                whenEnterFile( (SourceFile)sym );
                break;
            }
            case 12:
            {
                whenEnterFormals( (SourceFormalParameterList)sym );
                break;
            }
            case 13:
            {
                whenEnterFormalParameter( (SourceFormalParameter)sym );
                break;
            }
            case 14:
            {
                whenEnterImportDeclaration( (SourceImport)sym );
                break;
            }
            case 15:
            {
                whenEnterInterfacesClause( (SourceInterfacesClause)sym );
                break;
            }
            case 16:
            {
                whenEnterStatementLabel( (SourceStatementLabel)sym );
                break;
            }
            case 17:
            {
                whenEnterLocalVariable( (SourceLocalVariable)sym );
                break;
            }
            case 18:
            {
                whenEnterLocals( (SourceLocalVariableDeclaration)sym );
                break;
            }
            case 19:
            {
                whenEnterMethodDeclaration( (SourceMethod)sym );
                break;
            }
            case 20:
            {
                whenEnterName( (SourceName)sym );
                break;
            }
            case 21:
            {
                whenEnterPackageDeclaration( (SourcePackage)sym );
                break;
            }
            case 22:
            {
                whenEnterSuperclassClause( (SourceSuperclassClause)sym );
                break;
            }
            case 23:
            {
                whenEnterSwitchLabel( (SourceSwitchLabel)sym );
                break;
            }
            case 24:
            {
                whenEnterThrowsClause( (SourceThrowsClause)sym );
                break;
            }
            case 25:
            {
                whenEnterTypeArgument( (SourceTypeArgument)sym );
                break;
            }
            case 26:
            {
                whenEnterTypeParameter( (SourceTypeParameter)sym );
                break;
            }
            case 27:
            {
                whenEnterTypeRef( (SourceTypeReference)sym );
                break;
            }
            case 28:
            {
                whenEnterCatchParameter( (SourceCatchParameter)sym );
                break;
            }
            case 29:
            {
                whenEnterTypeArgumentList( (SourceTypeArgumentList)sym );
                break;
            }
            case 30:
            {
                whenEnterTryResourcesList( (SourceTryResourcesList)sym );
                break;
            }
            case 31:
            {
                whenEnterLambdaParameter( (SourceLambdaParameter)sym );
                break;
            }
            // There are no cases for kinds 32 to 39, so such nodes reach default.
            case 40:
            {
                whenEnterAssertStatement( (SourceAssertStatement)sym );
                break;
            }
            case 41:
            {
                whenEnterBlockStatement( (SourceBlockStatement)sym );
                break;
            }
            case 42:
            {
                whenEnterBreakStatement( (SourceBreakStatement)sym );
                break;
            }
            case 43:
            {
                whenEnterCatchStatement( (SourceCatchClause)sym );
                break;
            }
            case 44:
            {
                whenEnterContinueStatement( (SourceContinueStatement)sym );
                break;
            }
            case 45:
            {
                whenEnterDoStatement( (SourceDoStatement)sym );
                break;
            }
            case 46:
            {
                whenEnterElseStatement( (SourceElseClause)sym );
                break;
            }
            case 47:
            {
                whenEnterEmptyStatement( (SourceEmptyStatement)sym );
                break;
            }
            case 48:
            {
                whenEnterExpressionStatement( (SourceExpressionStatement)sym );
                break;
            }
            case 49:
            {
                whenEnterFinallyStatement( (SourceFinallyClause)sym );
                break;
            }
            case 50:
            {
                whenEnterForStatement( (SourceForStatement)sym );
                break;
            }
            case 51:
            {
                whenEnterIfStatement( (SourceIfStatement)sym );
                break;
            }
            case 52:
            {
                whenEnterReturnStatement( (SourceReturnStatement)sym );
                break;
            }
            case 53:
            {
                whenEnterSwitchStatement( (SourceSwitchStatement)sym );
                break;
            }
            case 54:
            {
                whenEnterSynchStatement( (SourceSynchStatement)sym );
                break;
            }
            case 55:
            {
                whenEnterThrowStatement( (SourceThrowStatement)sym );
                break;
            }
            case 56:
            {
                whenEnterTryStatement( (SourceTryStatement)sym );
                break;
            }
            case 57:
            {
                whenEnterWhileStatement( (SourceWhileStatement)sym );
                break;
            }
            // Kinds 58 to 77 dispatch to the expression callbacks.
            case 58:
            {
                whenEnterAnnotationExpression( (SourceAnnotationExpression)sym );
                break;
            }
            case 59:
            {
                whenEnterArrayAccessExpression( (SourceArrayAccessExpression)sym );
                break;
            }
            case 60:
            {
                whenEnterAssignmentExpression( (SourceAssignmentExpression) sym );
                break;
            }
            case 61:
            {
                whenEnterDotExpression( (SourceDotExpression)sym );
                break;
            }
            case 62:
            {
                whenEnterInfixExpression( (SourceInfixExpression)sym );
                break;
            }
            case 63:
            {
                whenEnterListExpression( (SourceListExpression)sym );
                break;
            }
            case 64:
            {
                whenEnterLiteralExpression( (SourceLiteralExpression)sym );
                break;
            }
            case 65:
            {
                whenEnterMethodCallExpression( (SourceMethodCallExpression)sym );
                break;
            }
            case 66:
            {
                whenEnterNewArrayExpression( (SourceNewArrayExpression)sym );
                break;
            }
            case 67:
            {
                whenEnterNewClassExpression( (SourceNewClassExpression)sym );
                break;
            }
            case 68:
            {
                whenEnterQuestionExpression( (SourceQuestionExpression)sym );
                break;
            }
            case 69:
            {
                whenEnterSimpleNameExpression( (SourceSimpleNameExpression)sym );
                break;
            }
            case 70:
            {
                whenEnterTypeExpression( (SourceTypeExpression)sym );
                break;
            }
            case 71:
            {
                whenEnterTypecastExpression( (SourceTypecastExpression)sym );
                break;
            }
            case 72:
            {
                whenEnterUnaryExpression( (SourceUnaryExpression)sym );
                break;
            }
            case 73:
            {
                whenEnterWrapperExpression( (SourceWrapperExpression)sym );
                break;
            }
            case 74:
            {
                whenEnterMethodReferenceExpression( (SourceMethodReferenceExpression)sym );
                break;
            }
            case 75:
            {
                whenEnterLambdaExpression( (SourceLambdaExpression)sym );
                break;
            }
            case 76:
            {
                whenEnterIntersectionTypeExpression( (SourceIntersectionTypeExpression)sym );
                break;
            }
            case 77:
            {
                whenEnterErrorExpression( (SourceErrorExpression) sym );
                break;
            }
            // Kinds 78 to 84 dispatch to the documentation comment callbacks.
            case 78:
            {
                whenEnterDocBlockTag( (SourceDocBlockTag) sym );
                break;
            }
            case 79:
            {
                whenEnterDocComment( (SourceDocComment) sym );
                break;
            }
            case 80:
            {
                whenEnterDocDescription( (SourceDocDescription) sym );
                break;
            }
            case 81:
            {
                whenEnterDocInlineTag( (SourceDocInlineTag) sym );
                break;
            }
            case 82:
            {
                whenEnterDocReference( (SourceDocReference) sym );
                break;
            }
            case 83:
            {
                whenEnterDocTagName( (SourceDocTagName) sym );
                break;
            }
            case 84:
            {
                whenEnterDocTextFragment( (SourceDocTextFragment) sym );
                break;
            }
            // Kinds 85 to 87 dispatch to the lexical callbacks.
            case 85:
            {
                whenEnterLexicalComment( (SourceLexicalComment) sym );
                break;
            }
            case 86:
            {
                whenEnterLexicalBlankline( (SourceLexicalBlankline) sym );
                break;
            }
            case 87:
            {
                whenEnterLexicalSqlj( (SourceLexicalSqlj) sym );
                break;
            }
            // A kind without a case, for example 0, 32 or 88, calls no callback. It still reaches
            // the return below, so its children are visited as usual.
            default:
            {
                break;
            }
        }
        // Read after the callback, so a cancelSubtree call made inside it takes effect for this
        // same node.
        boolean visitChildren = !flag_cancelSubtree;
        return visitChildren;
    }

    /**
     * Called when leaving a symbol; dispatches on the symbol kind to the more specific method
     * @return false if and only if the symbol's sibling should not be visited.
     */
    @Deprecated
    protected boolean leave(Sym sym)
    {
        // Counterpart of the deprecated enter(Sym); it forwards so that both dispatch paths share
        // one switch.
        return leave( (SourceElement)sym);
    }

    /**
     * Runs the whenExit callback for the node's kind, then resets the subtree flag and reports
     * whether the walk should go on. visitImpl ignores the returned value; the stop after
     * cancelAll is enforced by the loop test in visitChildren.
     */
    protected boolean leave( SourceElement sym)
    {
        // Uses the same kind-to-type table as enter, so each node's whenExit callback matches the
        // whenEnter callback it received.
        switch( sym.getSymbolKind() )
        {
            case 1:
            {
                whenExitAnnotation((SourceAnnotation)sym);
                break;
            }
            case 2:
            {
                whenExitBlock( (SourceBlock)sym );
                break;
            }
            case 3:
            {
                whenExitClass( (SourceClass)sym );
                break;
            }
            case 4:
            {
                whenExitClassBody( (SourceClassBody)sym );
                break;
            }
            case 5:
            {
                whenExitInitializer( (SourceClassInitializer)sym );
                break;
            }
            case 6:
            {
                whenExitConstructorDeclaration( (SourceMethod)sym );
                break;
            }
            case 7:
            {
                whenExitEnumConstantDeclaration( (SourceEnumConstant)sym );
                break;
            }
            case 8:
            {
                whenExitError( (SourceError)sym );
                break;
            }
            case 9:
            {
                whenExitFieldDeclaration( (SourceFieldDeclaration)sym );
                break;
            }
            case 10:
            {
                whenExitFieldVariable( (SourceFieldVariable)sym );
                break;
            }
            case 11:
            {
                whenExitFile( (SourceFile)sym );
                break;
            }
            case 12:
            {
                whenExitFormals( (SourceFormalParameterList)sym );
                break;
            }
            case 13:
            {
                whenExitFormalParameter( (SourceFormalParameter)sym );
                break;
            }
            case 14:
            {
                whenExitImportDeclaration( (SourceImport)sym );
                break;
            }
            case 15:
            {
                whenExitInterfacesClause( (SourceInterfacesClause)sym );
                break;
            }
            case 16:
            {
                whenExitStatementLabel( (SourceStatementLabel)sym );
                break;
            }
            case 17:
            {
                whenExitLocalVariable( (SourceLocalVariable)sym );
                break;
            }
            case 18:
            {
                whenExitLocals((SourceLocalVariableDeclaration)sym );
                break;
            }
            case 19:
            {
                whenExitMethodDeclaration((SourceMethod)sym );
                break;
            }
            case 20:
            {
                whenExitName((SourceName)sym );
                break;
            }
            case 21:
            {
                whenExitPackageDeclaration((SourcePackage)sym );
                break;
            }
            case 22:
            {
                whenExitSuperclassClause((SourceSuperclassClause)sym );
                break;
            }
            case 23:
            {
                whenExitSwitchLabel((SourceSwitchLabel)sym );
                break;
            }
            case 24:
            {
                whenExitThrowsClause((SourceThrowsClause)sym );
                break;
            }
            case 25:
            {
                whenExitTypeArgument((SourceTypeArgument)sym );
                break;
            }
            case 26:
            {
                whenExitTypeParameter((SourceTypeParameter)sym );
                break;
            }
            case 27:
            {
                whenExitTypeRef((SourceTypeReference)sym );
                break;
            }
            case 28:
            {
                whenExitCatchParameter((SourceCatchParameter)sym );
                break;
            }
            case 29:
            {
                whenExitTypeArgumentList((SourceTypeArgumentList)sym );
                break;
            }
            case 30:
            {
                whenExitTryResourcesList((SourceTryResourcesList)sym );
                break;
            }
            case 31:
            {
                whenExitLambdaParameter((SourceLambdaParameter)sym );
                break;
            }
            // As in enter, kinds 32 to 39 have no case and reach default.
            case 40:
            {
                whenExitAssertStatement((SourceAssertStatement)sym );
                break;
            }
            case 41:
            {
                whenExitBlockStatement((SourceBlockStatement)sym );
                break;
            }
            case 42:
            {
                whenExitBreakStatement((SourceBreakStatement)sym );
                break;
            }
            case 43:
            {
                whenExitCatchStatement((SourceCatchClause)sym );
                break;
            }
            case 44:
            {
                whenExitContinueStatement((SourceContinueStatement)sym );
                break;
            }
            case 45:
            {
                whenExitDoStatement((SourceDoStatement)sym );
                break;
            }
            case 46:
            {
                whenExitElseStatement((SourceElseClause)sym );
                break;
            }
            case 47:
            {
                whenExitEmptyStatement((SourceEmptyStatement)sym );
                break;
            }
            case 48:
            {
                whenExitExpressionStatement((SourceExpressionStatement)sym );
                break;
            }
            case 49:
            {
                whenExitFinallyStatement((SourceFinallyClause)sym );
                break;
            }
            case 50:
            {
                whenExitForStatement((SourceForStatement)sym );
                break;
            }
            case 51:
            {
                whenExitIfStatement((SourceIfStatement)sym );
                break;
            }
            case 52:
            {
                whenExitReturnStatement((SourceReturnStatement)sym );
                break;
            }
            case 53:
            {
                whenExitSwitchStatement((SourceSwitchStatement)sym );
                break;
            }
            case 54:
            {
                whenExitSynchStatement((SourceSynchStatement)sym );
                break;
            }
            case 55:
            {
                whenExitThrowStatement((SourceThrowStatement)sym );
                break;
            }
            case 56:
            {
                whenExitTryStatement((SourceTryStatement)sym );
                break;
            }
            case 57:
            {
                whenExitWhileStatement((SourceWhileStatement)sym );
                break;
            }
            // Kinds 58 to 77 dispatch to the expression exit callbacks.
            case 58:
            {
                whenExitAnnotationExpression((SourceAnnotationExpression)sym );
                break;
            }
            case 59:
            {
                whenExitArrayAccessExpression((SourceArrayAccessExpression)sym );
                break;
            }
            case 60:
            {
                whenExitAssignmentExpression((SourceAssignmentExpression)sym );
                break;
            }
            case 61:
            {
                whenExitDotExpression((SourceDotExpression)sym );
                break;
            }
            case 62:
            {
                whenExitInfixExpression((SourceInfixExpression)sym );
                break;
            }
            case 63:
            {
                whenExitListExpression((SourceListExpression)sym );
                break;
            }
            case 64:
            {
                whenExitLiteralExpression((SourceLiteralExpression)sym );
                break;
            }
            case 65:
            {
                whenExitMethodCallExpression((SourceMethodCallExpression)sym );
                break;
            }
            case 66:
            {
                whenExitNewArrayExpression((SourceNewArrayExpression)sym );
                break;
            }
            case 67:
            {
                whenExitNewClassExpression((SourceNewClassExpression)sym );
                break;
            }
            case 68:
            {
                whenExitQuestionExpression((SourceQuestionExpression)sym );
                break;
            }
            case 69:
            {
                whenExitSimpleNameExpression((SourceSimpleNameExpression)sym );
                break;
            }
            case 70:
            {
                whenExitTypeExpression((SourceTypeExpression)sym );
                break;
            }
            case 71:
            {
                whenExitTypecastExpression((SourceTypecastExpression)sym );
                break;
            }
            case 72:
            {
                whenExitUnaryExpression((SourceUnaryExpression)sym );
                break;
            }
            case 73:
            {
                whenExitWrapperExpression((SourceWrapperExpression)sym );
                break;
            }
            case 74:
            {
                whenExitMethodReferenceExpression( (SourceMethodReferenceExpression)sym );
                break;
            }
            case 75:
            {
                whenExitLambdaExpression( (SourceLambdaExpression)sym );
                break;
            }
            case 76:
            {
                whenExitIntersectionTypeExpression( (SourceIntersectionTypeExpression)sym );
                break;
            }
            case 77:
            {
                whenExitErrorExpression( (SourceErrorExpression) sym );
                break;
            }
            // Kinds 78 to 84 dispatch to the documentation exit callbacks.
            case 78:
            {
                whenExitDocBlockTag( (SourceDocBlockTag) sym );
                break;
            }
            case 79:
            {
                whenExitDocComment( (SourceDocComment) sym );
                break;
            }
            case 80:
            {
                whenExitDocDescription( (SourceDocDescription) sym );
                break;
            }
            case 81:
            {
                whenExitDocInlineTag( (SourceDocInlineTag) sym );
                break;
            }
            case 82:
            {
                whenExitDocReference( (SourceDocReference) sym );
                break;
            }
            case 83:
            {
                whenExitDocTagName( (SourceDocTagName) sym );
                break;
            }
            case 84:
            {
                whenExitDocTextFragment( (SourceDocTextFragment) sym );
                break;
            }
            case 85:
            {
                whenExitLexicalComment( (SourceLexicalComment) sym );
                break;
            }
            case 86:
            {
                whenExitLexicalBlankline( (SourceLexicalBlankline) sym );
                break;
            }
            case 87:
            {
                whenExitLexicalSqlj( (SourceLexicalSqlj) sym );
                break;
            }
            // Unknown kinds reach here with no callback. The flag reset and the return below still
            // run for them.
            default:
            {
                break;
            }
        }
        // Cleared after the callback, so cancelSubtree affects only the node being left. Without
        // this reset, the next sibling's enter would return false and its children would be
        // skipped too.
        flag_cancelSubtree = false;
        // Reflects cancelAll calls made anywhere so far, including inside the callback just run.
        boolean keepGoing = !flag_cancelAll;
        return keepGoing;
    }

    /**
     * Boxed so that null can mean no dispatch path has been chosen yet. visit overwrites it on
     * each call, while visitChildren sets it only while it is null.
     */
    private Boolean isSyms;

    /**
     * Open slot for subclasses. No code in this class reads or writes it, so its value carries
     * over between visits.
     */
    public T data;

    /**
     * Set by cancelSubtree, read by enter and visitChildren, and cleared by leave.
     */
    private boolean flag_cancelSubtree;
    /**
     * Set by cancelAll and read by visitChildren, leave and isCanceled; nothing in this class
     * clears it.
     */
    private boolean flag_cancelAll;

}
