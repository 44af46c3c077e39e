package oracle.javatools.parser.java.v2.model.statement;

/**
 * A throw statement of the source.
 */
public interface SourceThrowStatement {
}
