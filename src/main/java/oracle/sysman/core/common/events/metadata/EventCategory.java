package oracle.sysman.core.common.events.metadata;

import java.util.Locale;

import oracle.sysman.core.common.events.model.util.EventMessageUtil;

/**
 * A category of events (availability, performance, security, ...): its code in the repository,
 * its internal name and its label.
 */
public class EventCategory
{
  static final String LABEL_BUNDLE = "oracle.sysman.core.common.events.metadata.EventCategoryMsg";

  private final int m_code;
  private final String m_internalName;

  public EventCategory(int code, String internalName)
  {
    m_code = code;
    m_internalName = internalName;
  }

  public int getCode()
  {
    return m_code;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  /** The label in the locale; the internal name when the category has none. */
  public String getLocalizedLabel(Locale locale)
  {
    return EventMessageUtil.getLocalizedLabel(locale, m_internalName, LABEL_BUNDLE, m_internalName);
  }
}
