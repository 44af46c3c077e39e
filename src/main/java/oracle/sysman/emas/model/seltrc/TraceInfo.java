package oracle.sysman.emas.model.seltrc;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.seltrc.SelectiveTracingMsg;

/**
 * A trace of the domain's tracing manager (active or in the history): its ids, level, the
 * attribute and value of the requests it traces, and its times (milliseconds, 0 when not set).
 * <p>
 * A trace on several attributes carries the attribute name {@link #getAttrExp()} and, as value,
 * the expression "NAME = VALUE AND NAME = VALUE".
 */
public class TraceInfo
{
  /** The attribute of the application name, the first field of the start form. */
  static final String APPLICATION_ATTRIBUTE = "APP";
  static final String ATTRIBUTE_EXPRESSION = "EXPRESSION";
  static final String EQUAL = " = ";
  static final String AND = " AND ";

  /** The label of each traced attribute in SelectiveTracingMsg. */
  private static final Map<String, String> LABEL_KEYS = new HashMap<String, String>();
  static
  {
    LABEL_KEYS.put(APPLICATION_ATTRIBUTE, "APPLICATION_NAME");
    LABEL_KEYS.put("CLIENT_ADDR", "CLIENT_ADDRESS");
    LABEL_KEYS.put("CLIENT_HOST", "CLIENT_HOST");
    LABEL_KEYS.put("composite_name", "COMPOSITE_NAME");
    LABEL_KEYS.put("composite_reference_name", "COMPOSITE_REFERENCE");
    LABEL_KEYS.put("composite_service_name", "COMPOSITE_SERVICE");
    LABEL_KEYS.put("USER_ID", "USER_NAME");
    LABEL_KEYS.put("WEBSERVICE.name", "WEBSERVICE_NAME");
    LABEL_KEYS.put("WEBSERVICE_PORT.name", "WEBSERVICE_PORT");
  }

  private final String m_internalId;
  private final String m_traceId;
  private final String m_level;
  private final String m_attributeName;
  private final String m_attributeValue;
  private final String m_description;
  private final long m_expirationTime;
  private final long m_startTime;
  private final long m_stopTime;

  public TraceInfo(String internalId, String traceId, String level, String attributeName, String attributeValue,
                   String description, long expirationTime, long startTime, long stopTime)
  {
    m_internalId = internalId;
    m_traceId = traceId;
    m_level = level;
    m_attributeName = attributeName;
    m_attributeValue = attributeValue;
    m_description = description;
    m_expirationTime = expirationTime;
    m_startTime = startTime;
    m_stopTime = stopTime;
  }

  /**
   * The attribute names of the fixed fields of the start form, in their order (the application
   * name); the caller appends the names of the options it adds.
   */
  public static List<String> getAttributeNames()
  {
    List<String> names = new ArrayList<String>();
    names.add(APPLICATION_ATTRIBUTE);
    return names;
  }

  public static String getAttrExp() { return ATTRIBUTE_EXPRESSION; }
  public static String getEqualExp() { return EQUAL; }
  public static String getAndExp() { return AND; }

  public String getInternalId() { return m_internalId; }
  public String getTraceId() { return m_traceId; }
  public String getLevel() { return m_level; }
  public String getAttributeName() { return m_attributeName; }
  public String getAttributeValue() { return m_attributeValue; }
  public String getDescription() { return m_description; }

  /** The label of the traced attribute in the user's language, else the attribute's name. */
  public String getAttributeDisplayName()
  {
    String key = LABEL_KEYS.get(m_attributeName);
    if (key == null)
      return m_attributeName;
    try
    {
      return ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(), NLSUtil.getClientLocale()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return m_attributeName;
    }
  }

  public String getExpirationTime() { return format(m_expirationTime); }
  public String getStartTime() { return format(m_startTime); }
  public String getStopTime() { return format(m_stopTime); }

  /** A time for the tables, in the user's locale; empty when not set. */
  private static String format(long millis)
  {
    if (millis <= 0)
      return "";
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, NLSUtil.getClientLocale())
                     .format(new Date(millis));
  }
}
