package oracle.javatools.parser.java.v2.model;

/**
 * A throws clause of the source.
 */
public interface SourceThrowsClause {
}
