package oracle.javatools.parser.java.v2.model.statement;

/**
 * An else clause of the source.
 */
public interface SourceElseClause {
}
