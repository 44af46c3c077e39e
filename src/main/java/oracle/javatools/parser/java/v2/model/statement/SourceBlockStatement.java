package oracle.javatools.parser.java.v2.model.statement;

/**
 * A block statement of the source.
 */
public interface SourceBlockStatement {
}
