package oracle.javatools.parser.java.v2.model.statement;

/**
 * A continue statement of the source.
 */
public interface SourceContinueStatement {
}
