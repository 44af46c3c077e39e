package oracle.javatools.parser.java.v2.model.statement;

/**
 * A catch clause of the source.
 */
public interface SourceCatchClause {
}
