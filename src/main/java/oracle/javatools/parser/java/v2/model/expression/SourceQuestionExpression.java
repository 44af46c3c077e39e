package oracle.javatools.parser.java.v2.model.expression;

/**
 * A question expression of the source.
 */
public interface SourceQuestionExpression extends SourceExpression {
}
