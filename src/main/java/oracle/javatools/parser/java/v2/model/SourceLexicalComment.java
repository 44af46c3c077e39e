package oracle.javatools.parser.java.v2.model;

/**
 * A lexical comment of the source.
 */
public interface SourceLexicalComment {
}
