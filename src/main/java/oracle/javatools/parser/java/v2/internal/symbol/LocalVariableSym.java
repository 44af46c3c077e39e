package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.model.SourceLocalVariable;

/**
 * The symbol of a local variable (kind 17), linked under its declaration.
 */
public class LocalVariableSym extends ObjectSym implements SourceLocalVariable {
}
