package oracle.javatools.parser.java.v2.internal.symbol.doc;

import oracle.javatools.parser.java.v2.internal.symbol.TreeSym;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;

/**
 * The symbol of a documentation comment (kind 79), the first child of the declaration it
 * documents; its description and tags stand below it.
 */
public class DocCommentSym extends TreeSym implements SourceDocComment {
}
