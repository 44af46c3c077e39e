package oracle.javatools.parser.java.v2.model.statement;

/**
 * A for statement of the source.
 */
public interface SourceForStatement {
}
