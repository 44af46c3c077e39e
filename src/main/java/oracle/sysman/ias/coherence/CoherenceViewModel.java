package oracle.sysman.ias.coherence;

/**
 * Value conversions of the data-grid pages.
 */
public class CoherenceViewModel
{
  /**
   * The float value of a metric value as read (a Number or its text); the default when the
   * value is missing or not a number.
   */
  public static Float parseFloatFromObject(Object value, float defaultValue)
  {
    if (value instanceof Number)
      return ((Number) value).floatValue();
    if (value != null)
    {
      try
      {
        return Float.valueOf(value.toString().trim());
      }
      catch (NumberFormatException e)
      {
        // not a number: the default below
      }
    }
    return defaultValue;
  }
}
