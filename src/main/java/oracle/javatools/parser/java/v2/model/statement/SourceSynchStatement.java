package oracle.javatools.parser.java.v2.model.statement;

/**
 * A synch statement of the source.
 */
public interface SourceSynchStatement {
}
