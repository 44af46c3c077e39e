package oracle.javatools.parser.java.v2.model.expression;

/**
 * A wrapper expression of the source.
 */
public interface SourceWrapperExpression extends SourceExpression {
}
