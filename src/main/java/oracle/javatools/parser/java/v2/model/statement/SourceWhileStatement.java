package oracle.javatools.parser.java.v2.model.statement;

/**
 * A while statement of the source.
 */
public interface SourceWhileStatement {
}
