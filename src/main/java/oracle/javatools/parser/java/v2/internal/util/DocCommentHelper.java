/*
 * Turns qualifying comment symbols in a file into doc comments attached to the element that
 * follows each one. process first walks the whole FileSym tree collecting CommentSyms of kind 85
 * whose tokenValue is 26. It then handles them last to first, skipping kind 86 siblings to reach
 * the next sibling. If that sibling can hold a doc comment and has none yet, a doc comment built
 * from the comment's text is set on it and the original comment symbol is removed.
 */
package oracle.javatools.parser.java.v2.internal.util;

import java.util.ArrayList;

import oracle.javatools.parser.java.v2.internal.InternalConstants;
import oracle.javatools.parser.java.v2.internal.symbol.CommentSym;
import oracle.javatools.parser.java.v2.internal.symbol.FileSym;
import oracle.javatools.parser.java.v2.internal.symbol.Sym;
import oracle.javatools.parser.java.v2.internal.symbol.SymFactory;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;
import oracle.javatools.parser.java.v2.model.doc.SourceHasDocComment;

public class DocCommentHelper implements InternalConstants{
    
    private final FileSym fileSym;
    /**
     * Filled by the traversal in process and emptied at its end, so it holds entries only during
     * one call.
     */
    private ArrayList<CommentSym> possibleDocComments = new ArrayList<CommentSym>();
    
    public DocCommentHelper(FileSym fileSym) {
        this.fileSym = fileSym;
    }
    
    private class FindPossibleDocComments extends Sym.SymTraversal{

        @Override
        protected boolean enter(Sym sym) {
            if(sym.symKind == 85){
                CommentSym commentSym = (CommentSym)sym;
                if(commentSym.tokenValue == 26){
                    possibleDocComments.add(commentSym);
                }
            }
            // Returning true keeps the traversal descending, so candidates nested anywhere in the
            // file are collected.
            return true;
        }
        
    }
    
    public void process(){
        Sym.SymTraversal st = new FindPossibleDocComments();
        fileSym.traverseSelf(st);
        if(possibleDocComments.isEmpty()) return;
        SymFactory factory = fileSym.getSymFactory();
        int count = possibleDocComments.size();
        // Reverse order matters when two candidates sit next to each other: the later one, nearest
        // the element, is attached and removed first, so the earlier one then reaches the same
        // element and finds a doc comment already set.
        for (int i = count-1; i >= 0; i--) {
            CommentSym commentSym = possibleDocComments.get(i);
            // Skip over symbols of kind 86 to find the element the comment precedes
            Sym siblingAfter = commentSym.getSiblingSymAfter(65536);
            while(siblingAfter != null && siblingAfter.symKind == 86){
                siblingAfter = siblingAfter.getSiblingSymAfter(65536);
            }
            if(siblingAfter != null && siblingAfter instanceof SourceHasDocComment){
                SourceHasDocComment element = (SourceHasDocComment)siblingAfter;
                // An element that already has a doc comment keeps it, and the candidate comment
                // stays in the tree unchanged.
                if(element.getDocComment() == null){
                    String text = commentSym.getText();
                    SourceDocComment docCommentSym = factory.createDocCommentFromText(text);
                    element.setDocComment(docCommentSym);
                    commentSym.removeSelf();
                }
            }
        }
        // Clearing lets the same helper run process again without re-handling old candidates.
        possibleDocComments.clear();
    }
    
    

}
