package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * What the log configuration page shows of one entry (a single attribute of the logging bean,
 * or a group of them): the attribute key, its place in the page, its label and description.
 * Label and description are keys of the bundle when one is named; without a bundle they are the
 * text itself.
 */
public abstract class AttributeMetaData
{
  private final String m_attrKey;
  private final int m_sequence;
  private final String m_nlsLabelID;
  private final String m_descriptionID;
  private final String m_bundleID;

  protected AttributeMetaData(String attrKey, int sequence, String nlsLabelID, String descriptionID,
                              String bundleID)
  {
    m_attrKey = attrKey;
    m_sequence = sequence;
    m_nlsLabelID = nlsLabelID;
    m_descriptionID = descriptionID;
    m_bundleID = bundleID;
  }

  public String getAttrKey()
  {
    return m_attrKey;
  }

  public int getSequence()
  {
    return m_sequence;
  }

  public String getBundleID()
  {
    return m_bundleID;
  }

  public String getLabel(Locale locale)
  {
    return localize(m_nlsLabelID, locale);
  }

  public String getDescription(Locale locale)
  {
    return localize(m_descriptionID, locale);
  }

  /** The text of the id in the locale: looked up in the bundle when one is named. */
  protected String localize(String id, Locale locale)
  {
    if (m_bundleID == null || id == null)
      return id;
    return ResourceBundle.getBundle(m_bundleID, locale == null ? Locale.getDefault() : locale).getString(id);
  }
}
