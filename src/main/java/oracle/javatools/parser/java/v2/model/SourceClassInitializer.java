package oracle.javatools.parser.java.v2.model;

/**
 * A class initializer of the source.
 */
public interface SourceClassInitializer {
}
