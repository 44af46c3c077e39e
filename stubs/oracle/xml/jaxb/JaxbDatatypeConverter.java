// Stand-in for oracle.xml.jaxb: turns attribute values of the generated bindings into their lexical form and back.
package oracle.xml.jaxb;

import java.math.BigInteger;

public class JaxbDatatypeConverter
{
  public static String printString(String value)
  {
    return value;
  }

  public static String parseString(String lexical)
  {
    return lexical;
  }

  public static String printAnySimpleType(String value)
  {
    return value;
  }

  public static String parseAnySimpleType(String lexical)
  {
    return lexical;
  }

  public static String printInteger(BigInteger value)
  {
    return value == null ? null : value.toString();
  }

  /** An absent attribute (null) stays null; any other text must be an integer. */
  public static BigInteger parseInteger(String lexical)
  {
    return lexical == null ? null : new BigInteger(lexical.trim());
  }
}
