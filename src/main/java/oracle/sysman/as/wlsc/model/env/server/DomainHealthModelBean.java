package oracle.sysman.as.wlsc.model.env.server;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * Page model of the domain health page. The page's health region has its own model
 * (DomainHealthTableRegionModelBean); this one carries the page's target and connections.
 */
public class DomainHealthModelBean extends BaseModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_DomainHealthModelBean";
}
