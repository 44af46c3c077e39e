package oracle.javatools.parser.java.v2.model;

/**
 * A try resources list of the source.
 */
public interface SourceTryResourcesList {
}
