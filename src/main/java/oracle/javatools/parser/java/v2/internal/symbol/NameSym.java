package oracle.javatools.parser.java.v2.internal.symbol;

import oracle.javatools.parser.java.v2.model.SourceName;

/**
 * The name of a declaration (kind 20); its text is the name.
 */
public class NameSym extends Sym implements SourceName {
}
