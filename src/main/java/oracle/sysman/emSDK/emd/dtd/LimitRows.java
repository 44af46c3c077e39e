/*
 * Parses and prints a LimitRows element whose one LIMIT_TO attribute holds a row count. init hands
 * the raw attribute to setLimitTo, which trims it and turns both non-numbers and negative numbers
 * into a SAXException. A parsed element therefore holds 0 or more, and only an object built
 * without init keeps -1. checkLimit and getLimitTo return the same field.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Keeps only the first LIMIT_TO rows of a collected table for upload.
 */
public class LimitRows implements Cloneable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "LimitRows";

  private static final String ATTR_LIMIT_TO = "LIMIT_TO";

  /**
   * -1 marks that no limit was set; setLimitTo can only store 0 or more.
   */
  private int m_limitTo = -1;

  public LimitRows()
  {
  }

  public int getLimitTo()
  {
    return m_limitTo;
  }

  /** The limit must be a whole number not below 0. */
  public void setLimitTo(String limitTo) throws SAXException
  {
    int limit;
    try
    {
      // A missing attribute becomes empty text and fails to parse. Blanks around the number are
      // trimmed, so " 5 " gives 5.
      limit = Integer.parseInt(limitTo == null ? "" : limitTo.trim());
    }
    catch (NumberFormatException e)
    {
      throw new SAXException("Invalid value for " + ATTR_LIMIT_TO + " : " + limitTo + " in " + TAGNAME);
    }
    if (limit < 0)
      throw new SAXException("Invalid value for " + ATTR_LIMIT_TO + " : " + limitTo + " in " + TAGNAME);
    m_limitTo = limit;
  }

  /** The number of rows to keep; -1 when no limit was set. */
  public int checkLimit()
  {
    return m_limitTo;
  }

  public boolean equals(Object obj)
  {
    return obj instanceof LimitRows && ((LimitRows) obj).m_limitTo == m_limitTo;
  }

  public int hashCode()
  {
    // The limit itself is the hash, matching equals, which compares only the limit.
    return m_limitTo;
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.printAttr(ATTR_LIMIT_TO, m_limitTo);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
    setLimitTo(atts.getValue(ATTR_LIMIT_TO));
  }

  public String getTagName() { return TAGNAME; }

  public Map childTypes() { return null; }

  public void addSubElement(XmlParseable2 child) throws SAXException
  {
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
  }
}
