package oracle.javatools.parser.java.v2.model.expression;

/**
 * An annotation expression of the source.
 */
public interface SourceAnnotationExpression extends SourceExpression {
}
