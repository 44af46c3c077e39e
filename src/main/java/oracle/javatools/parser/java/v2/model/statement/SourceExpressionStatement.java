package oracle.javatools.parser.java.v2.model.statement;

/**
 * An expression statement of the source.
 */
public interface SourceExpressionStatement {
}
