package oracle.javatools.parser.java.v2.model;

/**
 * An enum constant of the source.
 */
public interface SourceEnumConstant {
}
