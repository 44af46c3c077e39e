package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice of a list attribute: its label and value, and the attributes that choosing it
 * enables and disables on the page.
 */
public class LabelValuePair
{
  private String m_label;
  private String m_value;
  private List<String> m_enableAttrList = new ArrayList<String>();
  private List<String> m_disableAttrList = new ArrayList<String>();

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public List<String> getEnableAttrList()
  {
    return m_enableAttrList;
  }

  public void setEnableAttrList(List<String> enableAttrList)
  {
    m_enableAttrList = enableAttrList;
  }

  public List<String> getDisableAttrList()
  {
    return m_disableAttrList;
  }

  public void setDisableAttrList(List<String> disableAttrList)
  {
    m_disableAttrList = disableAttrList;
  }
}
