package oracle.sysman.emSDK.core.uifwk.ui.region;

import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;

/**
 * What a region hands its preference editor to let the user pick the region's target: the
 * target selector to show and the names of the region parameters that take the chosen target's
 * name and type.
 */
public class TargetContextEditParam
{
  private TargetSelectorUIBean m_targetSelectorUIBean;
  private String m_targetNameParamName;
  private String m_targetTypeParamName;

  public TargetSelectorUIBean getTargetSelectorUIBean()
  {
    return m_targetSelectorUIBean;
  }

  public void setTargetSelectorUIBean(TargetSelectorUIBean targetSelectorUIBean)
  {
    m_targetSelectorUIBean = targetSelectorUIBean;
  }

  public String getTargetNameParamName()
  {
    return m_targetNameParamName;
  }

  public void setTargetNameParamName(String targetNameParamName)
  {
    m_targetNameParamName = targetNameParamName;
  }

  public String getTargetTypeParamName()
  {
    return m_targetTypeParamName;
  }

  public void setTargetTypeParamName(String targetTypeParamName)
  {
    m_targetTypeParamName = targetTypeParamName;
  }
}
