package oracle.sysman.emSDK.util.mtrx;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * Availability helpers of the console: the target availability codes and their labels.
 */
public class MetricUtil
{
  /**
   * Target availability states and the codes the repository stores for them.
   */
  public enum AvailabilityMap
  {
    AVAIL_DOWN(0, "AVAIL_DOWN"),
    AVAIL_UP(1, "AVAIL_UP"),
    AVAIL_ERROR(2, "AVAIL_ERROR"),
    AVAIL_AGENT_DOWN(3, "AVAIL_AGENT_DOWN"),
    AVAIL_UNREACHABLE(4, "AVAIL_UNREACHABLE"),
    AVAIL_BLACKOUT(5, "AVAIL_BLACKOUT"),
    AVAIL_UNKNOWN(6, "AVAIL_UNKNOWN");

    private final int m_targetConstant;
    private final String m_labelKey;

    private AvailabilityMap(int targetConstant, String labelKey)
    {
      m_targetConstant = targetConstant;
      m_labelKey = labelKey;
    }

    public int getTargetConstant()
    {
      return m_targetConstant;
    }
  }

  private MetricUtil()
  {
  }

  /**
   * The label of availability code status in locale; "n/a" for a code that is no availability
   * state.
   */
  public static String getAvailabilityLabel(Locale locale, int status)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
                                                 locale == null ? Locale.getDefault() : locale);
    for (AvailabilityMap state : AvailabilityMap.values())
    {
      if (state.m_targetConstant == status)
        return rb.getString(state.m_labelKey);
    }
    return rb.getString("NOT_APPLICABLE_SHORT");
  }

  /**
   * The guid a metric row with several key columns is stored under: the MD5 digest of the key
   * values joined with ";", as 32 upper-case hex digits. A null value counts as empty.
   */
  public static String getCompositeKeyGuid(String[] keyValues)
  {
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < keyValues.length; i++)
    {
      if (i > 0)
        joined.append(';');
      if (keyValues[i] != null)
        joined.append(keyValues[i]);
    }
    try
    {
      byte[] digest = java.security.MessageDigest.getInstance("MD5")
        .digest(joined.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest)
        hex.append(String.format("%02X", b & 0xff));
      return hex.toString();
    }
    catch (java.security.NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
