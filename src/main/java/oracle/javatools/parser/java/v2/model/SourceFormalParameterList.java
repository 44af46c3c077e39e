package oracle.javatools.parser.java.v2.model;

/**
 * A formal parameter list of the source.
 */
public interface SourceFormalParameterList {
}
