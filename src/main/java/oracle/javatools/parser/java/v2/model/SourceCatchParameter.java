package oracle.javatools.parser.java.v2.model;

/**
 * A catch parameter of the source.
 */
public interface SourceCatchParameter {
}
