package oracle.javatools.parser.java.v2.model.statement;

/**
 * An if statement of the source.
 */
public interface SourceIfStatement {
}
