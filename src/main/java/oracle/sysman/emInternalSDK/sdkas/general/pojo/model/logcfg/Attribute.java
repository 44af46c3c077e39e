package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One attribute of a logging bean on the log configuration page: how its value is edited,
 * whether it may be changed, whether a change needs a restart and, for a list, its choices.
 */
public class Attribute extends AttributeMetaData
{
  /** How the value is shown and edited. */
  public enum ValueType
  {
    Text, Integer, Boolean, List
  }

  private final ValueType m_valueType;
  private final boolean m_isWriteable;
  private final Boolean m_isRestartRequired;
  private List<LabelValuePair> m_listValue = new ArrayList<LabelValuePair>();

  /** A writeable attribute whose change needs no restart. */
  public Attribute(String attrKey, int sequence, String nlsLabelID, String descriptionID,
                   ValueType valueType, String bundleID)
  {
    this(attrKey, sequence, nlsLabelID, descriptionID, valueType, bundleID, true);
  }

  public Attribute(String attrKey, int sequence, String nlsLabelID, String descriptionID,
                   ValueType valueType, String bundleID, boolean isWriteable)
  {
    this(attrKey, sequence, nlsLabelID, descriptionID, valueType, bundleID, isWriteable, Boolean.FALSE);
  }

  public Attribute(String attrKey, int sequence, String nlsLabelID, String descriptionID,
                   ValueType valueType, String bundleID, boolean isWriteable, Boolean isRestartRequired)
  {
    super(attrKey, sequence, nlsLabelID, descriptionID, bundleID);
    m_valueType = valueType;
    m_isWriteable = isWriteable;
    m_isRestartRequired = isRestartRequired;
  }

  public ValueType getValueType()
  {
    return m_valueType;
  }

  public boolean getIsWriteable()
  {
    return m_isWriteable;
  }

  public Boolean getIsRestartRequired()
  {
    return m_isRestartRequired;
  }

  public void setListValue(List<LabelValuePair> listValue)
  {
    m_listValue = listValue;
  }

  /**
   * The choices of a list attribute with their labels in the locale (labels are bundle keys
   * when the attribute names a bundle). The choices' values and enable/disable lists are kept.
   */
  public List<LabelValuePair> getListValue(Locale locale)
  {
    List<LabelValuePair> localized = new ArrayList<LabelValuePair>();
    if (m_listValue == null)
      return localized;
    for (LabelValuePair choice : m_listValue)
    {
      LabelValuePair copy = new LabelValuePair();
      copy.setLabel(localize(choice.getLabel(), locale));
      copy.setValue(choice.getValue());
      copy.setEnableAttrList(choice.getEnableAttrList());
      copy.setDisableAttrList(choice.getDisableAttrList());
      localized.add(copy);
    }
    return localized;
  }
}
