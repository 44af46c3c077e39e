package oracle.javatools.parser.java.v2.model;

/**
 * A formal parameter of the source.
 */
public interface SourceFormalParameter {
}
