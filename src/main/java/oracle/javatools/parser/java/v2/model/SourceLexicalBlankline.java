package oracle.javatools.parser.java.v2.model;

/**
 * A blank line of the source.
 */
public interface SourceLexicalBlankline {
}
