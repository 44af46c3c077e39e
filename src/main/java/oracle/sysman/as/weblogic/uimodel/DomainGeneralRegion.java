/*
 * Supplies the JRF type row for a WebLogic domain's general region. getNVBeans reads the domain
 * target's isJRFApplicable property and picks one of three localized values. It queries the
 * per-request MAS connection only when that property is not "false". The chosen value is wrapped
 * in a single name/value bean labelled from the AppServerMsg bundle.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.as.AppServerMsg;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

/**
 * Get all the extra fields for the WebLogic Domain Target's General Region.
 */
public class DomainGeneralRegion extends GeneralRegionIntegratorBase
{
  private static final Logger s_log = Logger.getLogger(DomainGeneralRegion.class);

  public List<NameValuePairBean> getNVBeans(Connection connection, String targetName, String targetType, Locale locale)
  {
    List<NameValuePairBean> extraInfo = new ArrayList<NameValuePairBean>();

    ResourceBundle bundle = ResourceBundle.getBundle(AppServerMsg.class.getName(), locale);

    try
    {
      // Add JRF type property NVP bean to list
      String displayJRFValue = null;
      TargetInstance instance = TargetManager.getInstance().getTargetInstance(targetName, targetType);
      String isJRFApplicable = instance.getProperty("isJRFApplicable");
      // Only the exact string "false" means no JRF; a missing property or any other value falls
      // through to the restricted-versus-full check.
      if ("false".equals(isJRFApplicable))
      {
          displayJRFValue = bundle.getString("NONE_JRF");
      }
      else
      {
          // The restricted check runs against the MAS connection of the current request, not
          // against the target instance read above.
          if (WLSUtils.isRestrictedJrf(PerRequestMASConnection.getInstance().getMasConn()))
              displayJRFValue = bundle.getString("RESTRICTED_JRF");
          else
              displayJRFValue = bundle.getString("FULL_JRF");
      }
      if (!SDKUtil.isEmpty(displayJRFValue))
      {
        NameValuePairBean displayJRFnvBean = new NameValuePairBean();
        displayJRFnvBean.setName(bundle.getString("JRF_LABEL"));
        displayJRFnvBean.setValue(displayJRFValue);

        extraInfo.add(displayJRFnvBean);
      }
    }
    catch (Exception e)
    {
      // Any exception, such as a failed MAS lookup or a missing bundle key, is logged at finer
      // level, and the list is returned without the JRF row.
      if (s_log.isFinerEnabled())
      {
        s_log.finer("Error in getting general region of WebLogic Domain: " + targetName, e);
      }
    }

    return extraInfo;
  }
}
