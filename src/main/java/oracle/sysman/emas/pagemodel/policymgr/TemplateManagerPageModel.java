package oracle.sysman.emas.pagemodel.policymgr;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Page model of the assertion templates list: whether its table must read the templates again
 * ("true") after a template was saved.
 */
public class TemplateManagerPageModel extends EMASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_policymgr_TemplateManagerPageModel";

  private String needsRefresh = "false";

  public String getNeedsRefresh()
  {
    return needsRefresh;
  }

  public void setNeedsRefresh(String needsRefresh)
  {
    this.needsRefresh = needsRefresh;
  }
}
