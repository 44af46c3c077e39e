package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;

/**
 * The symbol of a class declaration (kind 3).
 */
public class ClassSym extends MemberSym implements SourceClass, JavaClass {
}
