package oracle.javatools.parser.java.v2.model;

/**
 * An interfaces clause of the source.
 */
public interface SourceInterfacesClause {
}
