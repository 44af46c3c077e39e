package oracle.sysman.emas.model.security;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * What the security pages remember across their pages for the user: the application stripe last
 * chosen and the row last selected in the application role and system policy tables, so a page
 * shown again selects it again (an index of -1 means none).
 */
public class DataAdminBean
{
  public static final String BEAN_NAME = "emas_model_security_data_model";

  private String stripeName;
  private Object selectedPrincipal;
  private int selectedPrincipalIndex = -1;
  private int selectedSysPolicyIndex = -1;

  /** The user's bean, as the pages name it; null when the host made none. */
  public static DataAdminBean getInstance()
  {
    return (DataAdminBean) AdfUtil.resolveVariable(BEAN_NAME);
  }

  public String getStripeName()
  {
    return stripeName;
  }

  public void setStripeName(String stripeName)
  {
    this.stripeName = stripeName;
  }

  public Object getSelectedPrincipal()
  {
    return selectedPrincipal;
  }

  public void setSelectedPrincipal(Object selectedPrincipal)
  {
    this.selectedPrincipal = selectedPrincipal;
  }

  public int getSelectedPrincipalIndex()
  {
    return selectedPrincipalIndex;
  }

  public void setSelectedPrincipalIndex(int selectedPrincipalIndex)
  {
    this.selectedPrincipalIndex = selectedPrincipalIndex;
  }

  public int getSelectedSysPolicyIndex()
  {
    return selectedSysPolicyIndex;
  }

  public void setSelectedSysPolicyIndex(int selectedSysPolicyIndex)
  {
    this.selectedSysPolicyIndex = selectedSysPolicyIndex;
  }
}
