package oracle.sysman.emas.pagemodel.policymgr;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Page model of the policy usage page, kept in pageFlowScope. It holds the action that returns to
 * the calling page, the subject type shown in the attachment table and the view option. reset
 * puts it back to the state of a new page flow.
 */
public class PolicyUsagePageModel extends EMASObject
{
  public static final String BEAN_NAME = "pageFlowScope.emas_pagemodel_policymgr_PolicyUsagePageModel";

  /** Every subject type, as the enforcement pages name it when no single type is chosen. */
  private static final String ALL_SUBJECT_TYPES = "all";
  /** The view option a new page starts with, as on the policy set manager page. */
  private static final String ENTERPRISE = "enterprise";

  private String m_returnActionName;
  private String m_selectedSubjectType = ALL_SUBJECT_TYPES;
  private String m_viewOption = ENTERPRISE;

  public String getReturnActionName()
  {
    return m_returnActionName;
  }

  /** Set by the page that opens the usage page: the action that leads back to it. */
  public void setReturnActionName(String returnActionName)
  {
    m_returnActionName = returnActionName;
  }

  public String getSelectedSubjectType()
  {
    return m_selectedSubjectType;
  }

  public void setSelectedSubjectType(String selectedSubjectType)
  {
    m_selectedSubjectType = selectedSubjectType;
  }

  public String getViewOption()
  {
    return m_viewOption;
  }

  public void setViewOption(String viewOption)
  {
    m_viewOption = viewOption;
  }

  /** Forgets the caller and the choices made, before the page is left. */
  public void reset()
  {
    m_returnActionName = null;
    m_selectedSubjectType = ALL_SUBJECT_TYPES;
    m_viewOption = ENTERPRISE;
  }
}
