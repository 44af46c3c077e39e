package oracle.sysman.core.common.events.metadata;

import java.util.ListResourceBundle;

/**
 * Labels of the event categories, by internal name.
 */
public class EventCategoryMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "Availability", "Availability" },
    { "Performance", "Performance" },
    { "Security", "Security" },
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
