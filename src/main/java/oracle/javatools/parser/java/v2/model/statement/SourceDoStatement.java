package oracle.javatools.parser.java.v2.model.statement;

/**
 * A do statement of the source.
 */
public interface SourceDoStatement {
}
