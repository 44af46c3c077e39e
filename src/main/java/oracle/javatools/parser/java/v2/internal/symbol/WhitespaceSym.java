package oracle.javatools.parser.java.v2.internal.symbol;

/**
 * A lexical symbol between the tokens of the grammar, such as a comment or a blank line. It
 * keeps its token value and text itself.
 */
public abstract class WhitespaceSym extends Sym {

  public short tokenValue;

  public String tokenText;

  @Override
  public String getText() {
    return tokenText;
  }
}
