package oracle.javatools.parser.java.v2.model.statement;

/**
 * A break statement of the source.
 */
public interface SourceBreakStatement {
}
