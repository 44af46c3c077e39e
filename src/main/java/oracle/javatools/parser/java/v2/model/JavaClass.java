package oracle.javatools.parser.java.v2.model;

/**
 * A class, interface, enum or annotation type.
 */
public interface JavaClass {
}
