package oracle.javatools.parser.java.v2.model.statement;

/**
 * An empty statement of the source.
 */
public interface SourceEmptyStatement {
}
