package oracle.javatools.parser.java.v2.model;

/**
 * A lexical SQLJ of the source.
 */
public interface SourceLexicalSqlj {
}
