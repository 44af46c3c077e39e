package oracle.sysman.emas.pagemodel.wsmcfg;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;

/**
 * Page model of the web service manager configuration page: the domain target whose
 * configuration the page's task flow shows, and the connection to its admin server.
 */
public class WSMConfigPageModel extends EMASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_wsmcfg_WSMConfigPageModel";
}
