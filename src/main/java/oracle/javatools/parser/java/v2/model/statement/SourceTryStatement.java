package oracle.javatools.parser.java.v2.model.statement;

/**
 * A try statement of the source.
 */
public interface SourceTryStatement {
}
