package oracle.javatools.parser.java.v2.model.expression;

/**
 * An unary expression of the source.
 */
public interface SourceUnaryExpression extends SourceExpression {
}
