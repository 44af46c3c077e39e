package oracle.javatools.parser.java.v2.model.expression;

/**
 * A new class expression of the source.
 */
public interface SourceNewClassExpression extends SourceExpression {
}
