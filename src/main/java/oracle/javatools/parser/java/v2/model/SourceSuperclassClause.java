package oracle.javatools.parser.java.v2.model;

/**
 * A superclass clause of the source.
 */
public interface SourceSuperclassClause {
}
