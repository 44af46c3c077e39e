/*
 * Table model holding a web application testing list supplied from outside: getCollection returns
 * whatever was last passed to setWebAppTestingCollection, null before that, and does no lookup of
 * its own.
 */
package oracle.sysman.as.wlsc.model.deployment;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.emSDK.util.logging.Logger;

public class WebappTestingRegionModelBean extends BaseTableModelBean {

  private static final Logger LOG =
    Logger.getLogger(WorkManagerRtimeTblModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_webappTestingRegionModelBean";
  public static final String BEAN_NAME = "pageFlowScope.webappTestingRegionModelBean";
  /**
   * Package-private and null until the setter runs.
   */
  List<ConsoleValueObject> _webAppTestingCollection = null;  


  /**
   *
   * @return the web application testing collection
   * @throws Exception
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {


    return _webAppTestingCollection;


  }


  public void setWebAppTestingCollection(List<ConsoleValueObject> webAppTestingCollection)
  {
    // Stores the given reference as is, so later changes to that list show up in getCollection.
    this._webAppTestingCollection = webAppTestingCollection;
  }
}
