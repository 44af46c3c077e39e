package oracle.sysman.emas.pagemodel.policymgr;

/**
 * Page model of the client policy edit page.
 */
public class ClientPolicyPageModel extends PolicyPageModel
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_policymgr_ClientPolicyPageModel";
}
