/*
 * Builds the extra name/value rows shown in the general region of a deployed application target,
 * with labels taken from the DeploymentMsg bundle in the caller's locale. getNVBeans looks up the
 * target instance and adds rows for the application version and the plan version. It then finds
 * the target the application is deployed to: from the target instance in repository-less mode, or
 * from the repository connection otherwise. That deployed-to row carries navigation parameters, so
 * it renders as a link to that target's home page.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.fmwregions.uimodel.DeploymentSummaryModel;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionIntegratorBase;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;
import oracle.sysman.emas.rsc.deployment.DeploymentMsg;

public class DeploymentGeneralRegion extends GeneralRegionIntegratorBase
{
  private static final Logger s_log = Logger.getLogger(DeploymentGeneralRegion.class);

  @Override
  public String getDataSource()
  {
    return "emas";
  }

  @Override
  public List<NameValuePairBean> getNVBeans(Connection connection, String targetName, String targetType,
      Locale locale)
  {
    List<NameValuePairBean> extraInfo = new ArrayList<NameValuePairBean>();
    ResourceBundle bundle = ResourceBundle.getBundle(DeploymentMsg.class.getName(), locale);

    try
    {
      // add Application Version property value NVP bean to list
      TargetInstance appInstance =
          TargetManager.getInstance().getTargetInstance(targetName, targetType);
      String appVersion = appInstance.getProperty("appVersion");

      // A row is added only for a non-empty property, so the returned list holds zero to three
      // entries, in the order app version, plan version, deployed to.
      if (!SDKUtil.isEmpty(appVersion))
      {
        NameValuePairBean appVersionNvBean = new NameValuePairBean();
        appVersionNvBean.setName(bundle.getString("APP_VERSION"));
        appVersionNvBean.setValue(appVersion);

        extraInfo.add(appVersionNvBean);
      }

      // add Plan Version property value NVP bean to list
      String planVersion = appInstance.getProperty("planVersion");

      if (!SDKUtil.isEmpty(planVersion))
      {
        NameValuePairBean planVersionNvBean = new NameValuePairBean();
        planVersionNvBean.setName(bundle.getString("DEP_PLAN_VERSION"));
        planVersionNvBean.setValue(planVersion);

        extraInfo.add(planVersionNvBean);
      }

      // add Deployed To property value NVP bean to list
      String deployedOnTargetName = null;
      String deployedOnDisplayName = null;
      String deployedOnTargetType = null;

      // The three deployed-on fields start as null and stay null when no lookup succeeds, which
      // suppresses the deployed-to row below.
      if (EMServletUtil.isEMRepositoryless())
      {
        // repository-less mode
        TargetInstance deployedOnInst =
            WLCommonUtilsModel.getDeployedOnTargetInstance(targetName, targetType);
        if (deployedOnInst != null)
        {
          deployedOnTargetName = deployedOnInst.getName();
          deployedOnDisplayName = deployedOnInst.getDisplayName();
          deployedOnTargetType = deployedOnInst.getType();
        }
      }
      else
      {
        // repository mode
        String [] deployedOnValues =
            DeploymentSummaryModel.getDeployedOnValuesReposMode(targetName, targetType,
                (OracleConnection) connection);
        // The repository result is used only when it has exactly three values, read as target
        // name, display name and type; any other length leaves the fields null. In this mode the
        // connection is cast to OracleConnection, so any other kind of connection raises
        // ClassCastException, which the TargetException handler does not catch.
        if ((deployedOnValues != null) && (deployedOnValues.length == 3))
        {
          deployedOnTargetName = deployedOnValues[0];
          deployedOnDisplayName = deployedOnValues[1];
          deployedOnTargetType = deployedOnValues[2];
        }
      }

      if (!SDKUtil.isEmpty(deployedOnTargetName))
      {
        NameValuePairBean nvBean = new NameValuePairBean();
        nvBean.setName(bundle.getString("DEPLOYED_TO"));
        // The row shows the display name, while the navigation parameters below identify the
        // destination by its internal target name and type.
        nvBean.setValue(deployedOnDisplayName);

        // deployed to link is an internal link
        List<String[]> navParams = new ArrayList<String[]>();
        navParams.add(new String[]{ "sdk_navi_param_activity_type", "TARGET_HOME" });
        navParams.add(new String[]{ "target", deployedOnTargetName });
        navParams.add(new String[]{ "type", deployedOnTargetType });
        nvBean.setNav(navParams);
        nvBean.setNavAction("navigateToLogicalActivity");

        extraInfo.add(nvBean);
      }
    }
    catch (TargetException e)
    {
      // A TargetException ends processing early, but rows already added are kept, so the caller
      // receives a partial list rather than an error; the failure is only logged at finer level.
      if (s_log.isFinerEnabled())
      {
        s_log.finer("Error getting general region extra fields for J2EE Application: " + targetName, e);
      }
    }

    return extraInfo;
  }
}
