package oracle.javatools.parser.java.v2.model.expression;

/**
 * A method call expression of the source.
 */
public interface SourceMethodCallExpression extends SourceExpression {
}
