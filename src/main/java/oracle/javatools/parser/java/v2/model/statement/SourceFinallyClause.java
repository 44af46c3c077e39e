package oracle.javatools.parser.java.v2.model.statement;

/**
 * A finally clause of the source.
 */
public interface SourceFinallyClause {
}
