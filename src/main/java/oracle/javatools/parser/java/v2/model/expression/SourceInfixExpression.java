package oracle.javatools.parser.java.v2.model.expression;

/**
 * An infix expression of the source.
 */
public interface SourceInfixExpression extends SourceExpression {
}
