package oracle.javatools.parser.java.v2.scanner;

/**
 * The value of a literal token as the lexer reads it. literalToken tells which field holds it:
 * 8 int and 9 long (literalInteger), 10 float and 11 double (literalFloat), 12 boolean, 13 char,
 * 14 string.
 */
public class LexerLiteral {

  public short literalToken;

  public long literalInteger;

  public double literalFloat;

  public boolean literalBoolean;

  public char literalChar;

  public String literalString;
}
