package oracle.javatools.parser.java.v2.model;

/**
 * A package of the source.
 */
public interface SourcePackage {
}
