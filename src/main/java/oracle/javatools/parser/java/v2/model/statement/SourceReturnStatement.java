package oracle.javatools.parser.java.v2.model.statement;

/**
 * A return statement of the source.
 */
public interface SourceReturnStatement {
}
