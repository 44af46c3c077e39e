package oracle.sysman.emSDK.xml;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Enumeration;

/**
 * PrintWriter for XML documents: it keeps the indentation of nested elements, writes attributes
 * and character data with XML escapes, and lets {@link XmlPrintable} objects write themselves.
 * It also knows the version of the server (agent) the document is for, so that objects can
 * leave out what an older server does not read, and whether secret values may be written
 * without encryption.
 */
public class XmlPrintWriter extends PrintWriter
{
  private static final String INDENT = "  ";

  private int m_indent = 0;
  private String m_serverVer = null;
  private boolean m_dontEncrypt = false;

  public XmlPrintWriter(OutputStream out)
  {
    super(out);
  }

  public XmlPrintWriter(OutputStream out, boolean autoFlush)
  {
    super(out, autoFlush);
  }

  public XmlPrintWriter(Writer out)
  {
    super(out);
  }

  public XmlPrintWriter(Writer out, boolean autoFlush)
  {
    super(out, autoFlush);
  }

  /** One level deeper for the elements that follow. */
  public void indentIn()
  {
    m_indent++;
  }

  public void indentOut()
  {
    if (m_indent > 0)
      m_indent--;
  }

  /** Writes the indentation of the current level. */
  public void printIndent()
  {
    for (int i = 0; i < m_indent; i++)
      print(INDENT);
  }

  /** Writes " name="value"" with the value escaped; nothing when the value is null. */
  public void printAttr(String name, String value)
  {
    if (value == null)
      return;
    print(' ');
    print(name);
    print("=\"");
    print(escape(value));
    print('"');
  }

  /** Writes " name="value"" for a number. */
  public void printAttr(String name, int value)
  {
    printAttr(name, String.valueOf(value));
  }

  /** Writes " name="TRUE"" or " name="FALSE"". */
  public void printAttr(String name, boolean value)
  {
    printAttr(name, value ? "TRUE" : "FALSE");
  }

  /**
   * Writes the flag only when it differs from the value a reader assumes when the attribute is
   * absent.
   */
  public void printAttr(String name, boolean value, boolean defaultValue)
  {
    if (value != defaultValue)
      printAttr(name, value);
  }

  /** Writes the text as character data, escaped. */
  public void printPCData(String text)
  {
    if (text != null)
      print(escape(text));
  }

  /** Writes the indented end tag of the element and ends the line. */
  public void endTag(String tagName)
  {
    printIndent();
    print("</");
    print(tagName);
    println('>');
  }

  public void printXml(XmlPrintable obj)
  {
    if (obj != null)
      obj.printXml(this);
  }

  /** Writes each XmlPrintable element of the collection in its order. */
  public void printXml(Collection<?> objs)
  {
    if (objs == null)
      return;
    for (Object o : objs)
      if (o instanceof XmlPrintable)
        ((XmlPrintable) o).printXml(this);
  }

  /** The XML that the object writes, as a string. */
  /** Writes each XmlPrintable element of the enumeration in its order. */
  public void printXml(Enumeration<?> objs)
  {
    if (objs == null)
      return;
    while (objs.hasMoreElements())
    {
      Object o = objs.nextElement();
      if (o instanceof XmlPrintable)
        ((XmlPrintable) o).printXml(this);
    }
  }

  public static String getXmlStr(XmlPrintable obj)
  {
    java.io.StringWriter sw = new java.io.StringWriter();
    XmlPrintWriter pw = new XmlPrintWriter(sw);
    pw.printXml(obj);
    pw.flush();
    return sw.toString();
  }

  public String getServerVer()
  {
    return m_serverVer;
  }

  /** The version of the server the document is written for; null for the current one. */
  public void setServerVer(String serverVer)
  {
    m_serverVer = serverVer;
  }

  /**
   * True when the server is newer than the given version (so it reads what was added after
   * it). A writer for no particular version writes for the current server: true.
   */
  public boolean compareServerVersion(String version)
  {
    if (m_serverVer == null || version == null)
      return true;
    String[] a = m_serverVer.trim().split("\\.");
    String[] b = version.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int x = i < a.length ? number(a[i]) : 0;
      int y = i < b.length ? number(b[i]) : 0;
      if (x != y)
        return x > y;
    }
    return false;
  }

  public boolean isDontEncrypt()
  {
    return m_dontEncrypt;
  }

  /** With true, secret values are written as they are (for output that stays on this host). */
  public void setDontEncrypt(boolean dontEncrypt)
  {
    m_dontEncrypt = dontEncrypt;
  }

  private static int number(String s)
  {
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  private static String escape(String s)
  {
    StringBuilder sb = null;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      String r;
      switch (c)
      {
        case '<': r = "&lt;"; break;
        case '>': r = "&gt;"; break;
        case '&': r = "&amp;"; break;
        case '"': r = "&quot;"; break;
        case '\'': r = "&apos;"; break;
        default: r = null;
      }
      if (r != null && sb == null)
        sb = new StringBuilder(s.substring(0, i));
      if (sb != null)
      {
        if (r != null)
          sb.append(r);
        else
          sb.append(c);
      }
    }
    return sb == null ? s : sb.toString();
  }
}
