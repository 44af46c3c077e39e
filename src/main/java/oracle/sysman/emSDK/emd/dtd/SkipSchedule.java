/*
 * A Scheduleable whose getFirstTime and getNextTime both throw ScheduleExpiredException, so a
 * caller asking for firings gets none. It carries no data: every SkipSchedule equals every other
 * and hashes to the tag name's hash. It prints as an empty element and ignores all attributes and
 * children when parsed. getInstance hands out one shared instance, while the public constructor
 * still allows more.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Map;

import oracle.sysman.emSDK.xml.XmlParseable2;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emSDK.xml.XmlPrintable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A schedule that never fires: the collection is skipped.
 */
public class SkipSchedule implements Scheduleable, XmlPrintable, XmlParseable2
{
  public static final String TAGNAME = "SkipSchedule";

  /**
   * The class holds no state, so one instance can serve every caller.
   */
  private static final SkipSchedule s_instance = new SkipSchedule();

  public SkipSchedule()
  {
  }

  public static SkipSchedule getInstance()
  {
    return s_instance;
  }

  public int getScheduleType()
  {
    return Schedule.SKIP;
  }

  public long getFirstTime(long effectiveFrom, long now) throws ScheduleExpiredException
  {
    throw new ScheduleExpiredException("Skipped schedule never fires");
  }

  public long getNextTime(long lastTime) throws ScheduleExpiredException
  {
    throw new ScheduleExpiredException("Skipped schedule never fires");
  }

  public boolean equals(Object obj)
  {
    return obj instanceof SkipSchedule;
  }

  public int hashCode()
  {
    // A fixed hash, since equals treats all instances as equal.
    return TAGNAME.hashCode();
  }

  public void printXml(XmlPrintWriter pw)
  {
    pw.printIndent();
    pw.print('<');
    pw.print(TAGNAME);
    pw.println("/>");
  }

  public void init(Attributes atts) throws SAXException
  {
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
