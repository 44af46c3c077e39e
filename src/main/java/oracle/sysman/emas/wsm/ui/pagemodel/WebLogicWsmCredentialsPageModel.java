/*
 * Builds the inputs for three credential regions on a wizard page: one row for the admin host, one
 * row for the WebLogic domain target, and one row per managed-server host. Each populate method
 * reads the operator flag from the shared procedure config bean and reads host and domain data
 * from the configure-servers page model, both looked up by name through
 * FmwProvCommonUIUtil.getEMObject, so it sees whatever those models hold at call time. A region
 * starts on preferred credentials and switches to named credentials, with the preferred option
 * disabled, when none of its targets has preferred credentials. initializeData runs the three
 * populate methods and then clears this page's reinitialize flag on the train bean. The
 * leasing-option page reads the JMX connection held here.
 */
package oracle.sysman.emas.wsm.ui.pagemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionUIDisplayValueBean;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.FmwProvCommonJMXConnection;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

public class WebLogicWsmCredentialsPageModel extends EMObject
{

  private static final Logger                   logger                      = Logger.getLogger(WebLogicWsmCredentialsPageModel.class);

  /**
   * Each region field is replaced by a new object on every populate call, so changes made to an
   * earlier object through its getter are lost after a repopulate.
   */
  private FmwCredRegionInputParam               adminHostCredRegionInputParam   = null;
  private FmwCredRegionInputParam               adminServerCredRegionInputParam = null;

  /**
   * One row per distinct managed-server host, filled by populateMsHostCredRegionInputParam.
   */
  private FmwCredRegionInputParam               msHostCredRegionInputParam      = null;

  /**
   * The user, password and JMX connection are not set by any populate method here; they only
   * change through their setters.
   */
  private String                                wlsUser                     = null;
  private String                                wlsPass                     = null;

  FmwProvCommonJMXConnection                    jmxConnection               = null;

  public WebLogicWsmCredentialsPageModel()
  {
  }

  /**
   * The populate methods run before the reset flag is cleared, so the train marks this page as
   * initialized only after all three regions are built.
   */
  public void initializeData()
  {
    populateAdminHostCredRegionInputParam();
    populateAdminServerCredRegionInputParam();

    populateMsHostCredRegionInputParam();

    setResetFlag();
  }

  public void populateAdminHostCredRegionInputParam()
  {

    // The operator flag is copied from this shared bean into each region.
    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);

    adminHostCredRegionInputParam = new FmwCredRegionInputParam();
    // PREFERRED is only the starting choice; the hasPrefCreds check below can replace it.
    adminHostCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);

    adminHostCredRegionInputParam.setTemplateId("emT");
    // Regions r1, r2 and r3, with instance names adminhostcred, adminservercred and mshostcred,
    // keep the three regions on the page apart.
    adminHostCredRegionInputParam.setRegionId("r1");

    // If you are passing hosts in the rowDataList set the below flag to true
    adminHostCredRegionInputParam.setUseHostTargetTypeForNamedCred(true);
    adminHostCredRegionInputParam.setShowNamedCredOptions(false);

    adminHostCredRegionInputParam.setLocked(false);
    adminHostCredRegionInputParam.setInstanceName("adminhostcred");

    adminHostCredRegionInputParam.setIsOperator(procDataBean.isOperator());
    adminHostCredRegionInputParam.setTargetType("host");

    // Both the default and the selected named-credential option are set to DIFF_FOR_EACH, so the
    // region opens with one credential per row.
    adminHostCredRegionInputParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
    adminHostCredRegionInputParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);

    List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
    FmwCredRegionRowData rowData = new FmwCredRegionRowData();

    WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_confservers_pagemodel", true);


    // The host region shows the domain from getDomain as its target, while the admin server region
    // uses getDomainTargetName for the same column.
    String domainName = confServerPageModel.getDomain();
    String adminHost = confServerPageModel.getAdminHost();
    // Set host
    rowData.setHostName(adminHost);

    // Set target name
    rowData.setTargetName(domainName);

    logger.info("Setting into credential table host=" + rowData.getHostName() + " and target=" + rowData.getTargetName(), new Object[] {});

    rowDataList.add(rowData);

    adminHostCredRegionInputParam.setRowDataList(rowDataList);

    // The admin host is looked up as a "host" target, which selects the HostCredsNormal set in
    // hasPrefCreds. With no preferred credentials, the user can only pick named credentials.
    if (!hasPrefCreds(adminHost, "host"))
    {
      adminHostCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
      adminHostCredRegionInputParam.setDisablePrefCredOpt(true);
    }

    // This runs after the row list and options are set; if the region has no display bean, the
    // default labels stay.
    setDisplayStringsForHostCredRegion(adminHostCredRegionInputParam);
  }

  /**
   * Fills the labels of a host region from the WebLogicWsm resource bundle, and does nothing when
   * getDisplayData returns null.
   */
  private void setDisplayStringsForHostCredRegion(FmwCredRegionInputParam hostCredRegInputParam)
  {
    FmwCredRegionUIDisplayValueBean displayData = hostCredRegInputParam.getDisplayData();

    if (displayData != null)
    {
      displayData.setAddNewCredentialsTitle(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_ADD_NEW_TITLE"));
      displayData.setHostColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_HOST_COL"));
      displayData.setTargetNameColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_TARGET_COL"));
      displayData.setCredNameColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL"));
      displayData.setSameForAllDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL"));
      displayData.setDiffForEachDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH"));
    }
  }

  /**
   * Differs from the host version only in the add-new title and the credential column key; the
   * host, target, same-for-all and different-for-each labels use the same keys.
   */
  private void setDisplayStringsForDomainCredRegion(FmwCredRegionInputParam hostCredRegInputParam)
  {
    FmwCredRegionUIDisplayValueBean displayData = hostCredRegInputParam.getDisplayData();

    if (displayData != null)
    {
      displayData.setAddNewCredentialsTitle(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE"));
      displayData.setHostColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_HOST_COL"));
      displayData.setTargetNameColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_TARGET_COL"));
      displayData.setCredNameColumnDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL"));
      displayData.setSameForAllDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL"));
      displayData.setDiffForEachDisplayValue(WebLogicWsmUiUtil.getWebLogicWsmResourceString("WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH"));
    }
  }

  /**
   * Builds the single-row region for the domain admin server, typed as weblogic_domain so named
   * credentials are matched against domain targets instead of hosts.
   */
  public void populateAdminServerCredRegionInputParam()
  {

    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);

    adminServerCredRegionInputParam = new FmwCredRegionInputParam();
    adminServerCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);

    adminServerCredRegionInputParam.setTemplateId("emT");
    adminServerCredRegionInputParam.setRegionId("r2");

    // If you are passing domain targets in the rowDataList set the below flag to false
    adminServerCredRegionInputParam.setUseHostTargetTypeForNamedCred(false);
    adminServerCredRegionInputParam.setLocked(false);
    adminServerCredRegionInputParam.setInstanceName("adminservercred");
    adminServerCredRegionInputParam.setShowNamedCredOptions(false);

    // The row still carries the admin host name, but this region hides the host column.
    adminServerCredRegionInputParam.setShowHostName(false);

    adminServerCredRegionInputParam.setIsOperator(procDataBean.isOperator());
    // This type also makes hasPrefCreds check the WLCredsNormal set instead of HostCredsNormal.
    adminServerCredRegionInputParam.setTargetType("weblogic_domain");

    adminServerCredRegionInputParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
    adminServerCredRegionInputParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);



    List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
    FmwCredRegionRowData rowData = new FmwCredRegionRowData();

    WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil.getEMObject(
        "wls_wsm_confservers_pagemodel", true);
    String domainTargetName = confServerPageModel.getDomainTargetName();
    String adminHost = confServerPageModel.getAdminHost();

    // Set host
    rowData.setHostName(adminHost);

    // Set target name
    rowData.setTargetName(domainTargetName);

    logger.info("Setting into credential table host=" + rowData.getHostName() + " and target=" + rowData.getTargetName(), new Object[] {});

    rowDataList.add(rowData);

    adminServerCredRegionInputParam.setRowDataList(rowDataList);

    // The check uses the domain target name, not the host. For example, if that domain has no
    // WLCredsNormal preferred credentials, the region opens on named credentials with preferred
    // disabled.
    if (!hasPrefCreds(domainTargetName, "weblogic_domain"))
    {
      adminServerCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
      adminServerCredRegionInputParam.setDisablePrefCredOpt(true);
    }

    setDisplayStringsForDomainCredRegion(adminServerCredRegionInputParam);
  }

  /**
   * Builds one row per distinct managed-server host, each showing the servers on that host as its
   * target.
   */
  public void populateMsHostCredRegionInputParam()
  {

    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
        .getEMObject("fmw_provcommon_configprop_pagemodel", true);

    msHostCredRegionInputParam = new FmwCredRegionInputParam();
    msHostCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);

    msHostCredRegionInputParam.setTemplateId("emT");
    msHostCredRegionInputParam.setRegionId("r3");

    // If you are passing hosts in the rowDataList set the below flag to true
    msHostCredRegionInputParam.setUseHostTargetTypeForNamedCred(true);
    msHostCredRegionInputParam.setLocked(false);
    msHostCredRegionInputParam.setInstanceName("mshostcred");

    msHostCredRegionInputParam.setIsOperator(procDataBean.isOperator());
    msHostCredRegionInputParam.setTargetType("host");

    // Unlike the other two regions, only the default named-credential option is set here, to
    // SAME_FOR_ALL; the selected option is left as the new object holds it.
    msHostCredRegionInputParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.SAME_FOR_ALL);

    List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
    FmwCredRegionRowData rowData = null;

    WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_confservers_pagemodel", true);

    // If this list is empty, the region gets an empty row list.
    List<String> hostList = confServerPageModel.getUniqueHosts();

    for (String host : hostList)
    {
      rowData = new FmwCredRegionRowData();

      // Set host
      rowData.setHostName(host);

      // Set target name
      rowData.setTargetName(confServerPageModel.getServersForHost(host));

      logger.info("Setting into credential table host=" + rowData.getHostName() + " and target=" + rowData.getTargetName(), new Object[] {});

      rowDataList.add(rowData);
    }

    msHostCredRegionInputParam.setRowDataList(rowDataList);

    // The full host list goes into one check. For example, with hosts h1 and h2 the result depends
    // on a single hasPrefCreds call on [h1, h2] with the HostCredsNormal set.
    if (!hasPrefCreds(confServerPageModel.getUniqueHosts(), "host"))
    {
      msHostCredRegionInputParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
      msHostCredRegionInputParam.setDisablePrefCredOpt(true);
    }

    setDisplayStringsForHostCredRegion(msHostCredRegionInputParam);
  }

  /**
   * Wraps a single name in a one-element list so the admin host and admin server regions share the
   * list version.
   */
  private boolean hasPrefCreds(String targetName, String targetType)
  {
    return hasPrefCreds(Arrays.asList(targetName), targetType);
  }

  /**
   * Picks the preferred-credential set from the target type: "weblogic_domain" gives
   * WLCredsNormal, and any other type, such as "host", gives HostCredsNormal. The callers here
   * always pass a literal type, so targetType is never null.
   */
  private boolean hasPrefCreds(List<String> targetNames, String targetType)
  {
    String prefCredSetName = "HostCredsNormal";
    if (targetType.equals("weblogic_domain"))
    {
      prefCredSetName = "WLCredsNormal";
    }
    return FmwProvCommonPojoUtil.hasPreferredCredentials(targetNames, targetType, prefCredSetName);
  }

  /**
   * Sets the "wls-wsm-credentials" entry on the train bean to false after this page's data has
   * been built.
   */
  private void setResetFlag()
  {
    WebLogicWsmTrainPageModelBean trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject(
        "trainBean", true);
    trainBean.setReinitializeValue("wls-wsm-credentials", false);
  }
  
  // Begin Getters and Setters

  public void setAdminHostCredRegionInputParam(FmwCredRegionInputParam adminHostCredRegionInputParam)
  {
    // A region set here lasts only until the next populateAdminHostCredRegionInputParam or
    // initializeData call replaces it.
    this.adminHostCredRegionInputParam = adminHostCredRegionInputParam;
  }

  public FmwCredRegionInputParam getAdminHostCredRegionInputParam()
  {
    return adminHostCredRegionInputParam;
  }

  public void setAdminServerCredRegionInputParam(FmwCredRegionInputParam adminServerCredRegionInputParam)
  {
    this.adminServerCredRegionInputParam = adminServerCredRegionInputParam;
  }

  public FmwCredRegionInputParam getAdminServerCredRegionInputParam()
  {
    return adminServerCredRegionInputParam;
  }

  /**
   * @param msHostCredRegionInputParam the msHostCredRegionInputParam to set
   */
  public void setMsHostCredRegionInputParam(FmwCredRegionInputParam msHostCredRegionInputParam)
  {
    this.msHostCredRegionInputParam = msHostCredRegionInputParam;
  }

  /**
   * @return the msHostCredRegionInputParam
   */
  public FmwCredRegionInputParam getMsHostCredRegionInputParam()
  {
    return msHostCredRegionInputParam;
  }

  /**
   * @param wlsUser the wlsUser to set
   */
  public void setWlsUser(String wlsUser)
  {
    this.wlsUser = wlsUser;
  }

  /**
   * @return the wlsUser
   */
  public String getWlsUser()
  {
    return wlsUser;
  }

  /**
   * @param wlsPass the wlsPass to set
   */
  public void setWlsPass(String wlsPass)
  {
    this.wlsPass = wlsPass;
  }

  /**
   * @return the wlsPass
   */
  public String getWlsPass()
  {
    return wlsPass;
  }

  /**
   * @param jmxConnection the jmxConnection to set
   */
  public void setJmxConnection(FmwProvCommonJMXConnection jmxConnection)
  {
    // The leasing-option page passes this connection to JDBCDataSourceHelper. It stays null unless
    // this setter is called.
    this.jmxConnection = jmxConnection;
  }

  /**
   * @return the jmxConnection
   */
  public FmwProvCommonJMXConnection getJmxConnection()
  {
    return jmxConnection;
  }
}
