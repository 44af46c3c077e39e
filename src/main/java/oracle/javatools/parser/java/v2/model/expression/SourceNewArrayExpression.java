package oracle.javatools.parser.java.v2.model.expression;

/**
 * A new array expression of the source.
 */
public interface SourceNewArrayExpression extends SourceExpression {
}
