package oracle.javatools.parser.java.v2.model.statement;

/**
 * An assert statement of the source.
 */
public interface SourceAssertStatement {
}
