package oracle.javatools.parser.java.v2;

/**
 * Constants of the Java parser that its public classes share.
 */
public interface JavaConstants {
}
