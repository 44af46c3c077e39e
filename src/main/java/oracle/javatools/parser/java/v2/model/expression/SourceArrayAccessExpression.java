package oracle.javatools.parser.java.v2.model.expression;

/**
 * An array access expression of the source.
 */
public interface SourceArrayAccessExpression extends SourceExpression {
}
