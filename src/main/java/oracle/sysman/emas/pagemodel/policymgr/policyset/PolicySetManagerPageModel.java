/*
 * Holds the page state for a policy set manager page, registered under a viewScope bean name. That
 * state is the selected policy set and its name, a multi-selection list, an applies-to value, a
 * page mode, a content stream, a view option, and the full and filtered policy set lists.
 * initializeData clears both cached lists. It then asks the shared PolicySetManagerModelBean,
 * looked up by its bean name, to rerun its search with the criteria that bean already holds. A
 * failed search is logged and shown in an error popup. The other members are plain accessors, with
 * getShowDomain deriving a flag from the view option.
 */
package oracle.sysman.emas.pagemodel.policymgr.policyset;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.model.policymgr.policyset.PolicySetInfo;
import oracle.sysman.emas.model.policymgr.policyset.PolicySetManagerModelBean;

public class PolicySetManagerPageModel extends EMASObject implements TemplateModelCustomization, PolicyMgrConstants
{
  // Hold a reference to the logger instance
  private static Logger s_log = Logger.getLogger(PolicySetManagerPageModel.class);

  /**
   * Bean name under which this page model is looked up.
   */
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_policymgr_policyset_PolicySetManagerPageModel";
  /**
   * Resource bundle from which the error popup in initializeData reads its title key.
   */
  static String PME_BUNDLE = "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg";

  private String m_selectedPolicySetName = "";
  private PolicySetInfo m_selectedPolicySet = null;
  private String m_appliesTo = null;
  /**
   * Starts as an empty list, but setSelectedPolicySets can replace it with any list, null
   * included.
   */
  private List m_selectedPolicySets = new ArrayList();
  /**
   * Starts in CREATE mode until setPageMode changes it.
   */
  private String m_pageMode = "CREATE";

  private InputStream m_contentStream = null;

  private final static String ENTERPRISE = "enterprise";
  /**
   * Defaults to enterprise, so getShowDomain returns true until another option is set.
   */
  private String m_viewOption = ENTERPRISE;
  private List<PolicySetInfo> m_policySetList = null;
  private List<PolicySetInfo> m_filteredPolicySetList = null;

  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
  {
    //This method will be called by the infrastructure to allow page model to customize the template model before rendering starts.
    return null;
  }

  /**
   * Reset the cached policy set lists and run the policy set search of the model bean.
   *
   */
  @Override
  public void initializeData()
  {
    // Both lists are cleared before the search, so if the search fails they stay null instead of
    // keeping results from an earlier load.
    m_policySetList = null;
    m_filteredPolicySetList = null;
    super.initializeData();
    PolicySetManagerModelBean model =
      (PolicySetManagerModelBean)EMObjectUtil.getEMObject(PolicySetManagerModelBean.BEAN_NAME);

    // get the policysets list from the model
    try
    {
      String applyToExpString = model.getApplyToExpString();
      String policysetSearchString = model.getPolicysetSearchString();
      // Reuses the apply-to expression and search string already stored in the model bean, so the
      // last criteria are searched again; the second argument is passed as null.
      model.searchPolicySets(applyToExpString, null, policysetSearchString);
    }
    catch (PolicyMgrException pme)
    {
      // The exception does not propagate: it is logged, shown in a popup, and the page continues
      // with null lists.
      s_log.severe(pme.getLocalizedMessage());
      ErrorPopupData error =
        new ErrorPopupData(PME_BUNDLE, "PMR_POLICYSET_LIST_FETCH_ERROR_TITLE", null, null, pme,
                           NLSUtil.getClientLocale());
      ErrorPopupUtil.showErrorPopup(error);
    }
  }

  public String getSelectedPolicySetName()
  {
    return m_selectedPolicySetName;
  }

  /**
   *
   * @param strVal
   */
  public void setSelectedPolicySetName(String strVal)
  {
    m_selectedPolicySetName = strVal;
  }

  public boolean isQueryServiceUp()
  {
    // Returns false whatever the page state.
    return false;
  }

  /**
   *
   * @param strValue
   */
  public void setAppliesTo(String strValue)
  {
    m_appliesTo = strValue;
  }

  public String getAppliesTo()
  {
    return m_appliesTo;
  }

  public void setSelectedPolicySets(List list)
  {
    m_selectedPolicySets = list;
  }

  public List getSelectedPolicySets()
  {
    return m_selectedPolicySets;
  }

  /**
   *
   * @param psi
   */
  public void setSelectedPolicySet(PolicySetInfo psi)
  {
    m_selectedPolicySet = psi;
  }

  public PolicySetInfo getSelectedPolicySet()
  {
    return m_selectedPolicySet;
  }

  public void setPageMode(String mode)
  {
    m_pageMode = mode;
  }

  public String getPageMode()
  {
    return m_pageMode;
  }

  public InputStream getContentStream()
  {
    return m_contentStream;
  }

  public void setContentStream(InputStream inStream)
  {
    m_contentStream = inStream;
  }

  public String getViewOption()
  {
    return m_viewOption;
  }

  public void setViewOption(String strValue)
  {
    m_viewOption = strValue;
  }

  public boolean getShowDomain()
  {
    // A null option counts as enterprise: null or "enterprise" give true, while any other value,
    // even an empty string, gives false.
    if (m_viewOption != null && !ENTERPRISE.equals(m_viewOption))
    {
      return false;
    }
    return true;
  }

  public List<PolicySetInfo> getFilteredPolicySetList()
  {
    return m_filteredPolicySetList;
  }

  public void setFilteredPolicySetList(List<PolicySetInfo> policySetList)
  {
    m_filteredPolicySetList = policySetList;
  }

  public List<PolicySetInfo> getPolicySetList()
  {
    return m_policySetList;
  }

  public void setPolicySetList(List<PolicySetInfo> policySetList)
  {
    m_policySetList = policySetList;
  }

}
