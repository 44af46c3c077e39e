package oracle.javatools.parser.java.v2.model.expression;

/**
 * A lambda expression of the source.
 */
public interface SourceLambdaExpression extends SourceExpression {
}
