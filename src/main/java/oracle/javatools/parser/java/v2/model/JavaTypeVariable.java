package oracle.javatools.parser.java.v2.model;

/**
 * A type variable declared by a generic class or method.
 */
public interface JavaTypeVariable {
}
