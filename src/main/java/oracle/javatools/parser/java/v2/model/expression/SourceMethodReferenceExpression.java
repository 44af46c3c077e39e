package oracle.javatools.parser.java.v2.model.expression;

/**
 * A method reference expression of the source.
 */
public interface SourceMethodReferenceExpression extends SourceExpression {
}
