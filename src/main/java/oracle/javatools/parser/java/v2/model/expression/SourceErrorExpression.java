package oracle.javatools.parser.java.v2.model.expression;

/**
 * An error expression of the source.
 */
public interface SourceErrorExpression extends SourceExpression {
}
