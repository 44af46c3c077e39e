package oracle.sysman.emSDK.emd.dtd;

import oracle.sysman.emSDK.agent.client.TMBlackoutSchedule;
import oracle.sysman.emSDK.xml.XmlParseable2;

import org.xml.sax.SAXException;

/**
 * How long each occurrence of a schedule lasts: LENGTH time units.
 */
public class Duration extends TimeUnit implements XmlParseable2
{
  public static final String TAGNAME = "Duration";

  private static final String ATTR_LENGTH = "LENGTH";

  public Duration()
  {
  }

  /** The duration of a blackout schedule; an unknown unit or a bad length throws. */
  public Duration(TMBlackoutSchedule.Duration duration) throws SAXException
  {
    setTimeUnit(duration.getUnits());
    if (duration.getMagnitude() == null)
      throw new SAXException("invalid time length:" + null);
    setTimeLength(duration.getMagnitude().intValue());
  }

  public String getTagName() { return TAGNAME; }

  String getLengthAttrName() { return ATTR_LENGTH; }

  public TMBlackoutSchedule.Duration toTMDuration()
  {
    TMBlackoutSchedule.Duration duration = new TMBlackoutSchedule.Duration();
    duration.setUnits(getTimeUnit());
    duration.setMagnitude(Integer.valueOf(getTimeLength()));
    return duration;
  }
}
