package oracle.sysman.as.wlsc.model.env.workmanager;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * Model bean class for the ContextRequestClass details page. Provides the bean name used by the page
 * and the introduction message of the targets region.
 */
public class WMContextRequestClassModelBean extends BaseModelBean
{
  private static final Logger LOG = Logger.getLogger(WMContextRequestClassModelBean.class,
                                             "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");
  /**
   * The bean name as present in the page flow.
   */
  public static final String BEAN_NAME = "viewScope.as_wlsc_WMContextRequestClassModelBean";

  private String _targetsRegionPageMessage;

  public String getTargetsRegionPageMessage()
  {
      // The message is resolved from the core bundle on the first call and cached for the life of
      // this bean. Later calls return that same string without a lookup.
      if (_targetsRegionPageMessage == null)
      {
        _targetsRegionPageMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
                                                               "core.work.contextrequestclasstargetdeploy.introduction");
      }
      return _targetsRegionPageMessage;
  }
}
