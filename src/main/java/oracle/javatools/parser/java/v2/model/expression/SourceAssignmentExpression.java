package oracle.javatools.parser.java.v2.model.expression;

/**
 * An assignment expression of the source.
 */
public interface SourceAssignmentExpression extends SourceExpression {
}
