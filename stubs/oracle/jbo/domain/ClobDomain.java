// Stand-in for oracle.jbo.domain: the business-components domain for CLOB values, holding the text written to it.
package oracle.jbo.domain;

import java.io.StringWriter;
import java.io.Writer;

public class ClobDomain
{
  private final StringWriter m_text = new StringWriter();

  public ClobDomain()
  {
  }

  public ClobDomain(String text)
  {
    m_text.write(text);
  }

  /** A writer that replaces the text; the encoding is that of the text written. */
  public Writer getCharacterOutputStream(String encoding)
  {
    m_text.getBuffer().setLength(0);
    return m_text;
  }

  @Override
  public String toString()
  {
    return m_text.toString();
  }
}
