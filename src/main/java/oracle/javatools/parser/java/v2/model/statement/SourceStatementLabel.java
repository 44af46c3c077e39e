package oracle.javatools.parser.java.v2.model.statement;

/**
 * The label of a labelled statement.
 */
public interface SourceStatementLabel {
}
