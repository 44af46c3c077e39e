/*
 * Backs the page where the user picks the source for a WebLogic domain provisioning flow: an
 * existing domain target, an Oracle home target, a gold image or profile entity, or files chosen
 * in a remote file browser. Each launch method sets up a selector (column layout, SQL filter,
 * target host) and each matching return listener reads the first selection. The listener then
 * passes the values to ChooseExistingInstallationMedia, GoldSelectorModel or TargetSelectorBean
 * and partially triggers the bound components so they re-render. The SelectSourceModel captured at
 * construction is shared state that selects the flow-specific branches. Localized strings come
 * from a resource bundle cached in page-flow scope.
 */
package oracle.sysman.emas.view.fmwprov;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.FmwProvCommonMetadataManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.core.swlib.pojo.EntitySelParam;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.PropertyTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.exceptions.DPArtifactCreateException;
import oracle.sysman.emas.pagemodel.fmwprov.ChooseExistingInstallationMedia;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetails;
import oracle.sysman.emas.pagemodel.fmwprov.DomainDetailsForGold;
import oracle.sysman.emas.pagemodel.fmwprov.DomainTopologyReader;
import oracle.sysman.emas.pagemodel.fmwprov.FileModel;
import oracle.sysman.emas.pagemodel.fmwprov.GoldSelectorModel;
import oracle.sysman.emas.pagemodel.fmwprov.JDBCModel;
import oracle.sysman.emas.pagemodel.fmwprov.JMSModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.MainPage;
import oracle.sysman.emas.pagemodel.fmwprov.SecurityProvidersModel;
import oracle.sysman.emas.pagemodel.fmwprov.SelectSourceModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;
import oracle.sysman.emas.view.browser.PageUtil;

import org.apache.myfaces.trinidad.event.LaunchEvent;
import org.apache.myfaces.trinidad.event.ReturnEvent;

public class DomainSelectorView
{
  /**
   * Expression that getCurrentInstance resolves to find the bean instance the current view already
   * holds.
   */
  public static final String BEAN_NAME = "viewScope.DomainSelectorView";
  /**
   * Page-flow-scope key under which getLocalizedString caches the bundle, so it is loaded at most
   * once per flow.
   */
  public static final String PAGEFLOW_MAP_FMW_RSC = "fmw_res_bundle";
  /**
   * Holds the last value returned from either target selector; returnFromDomainSelector and
   * returnFromFMWSelector both overwrite it.
   */
  private TargetSelectorUIBean m_DomainSelectorUIBean = new TargetSelectorUIBean();
  /**
   * Captured once in the constructor; the conf-lock toggle, the connection and the flow checks in
   * populateGoldImageInfo all read this reference.
   */
  private SelectSourceModel ssm = null;
  private RichInputText selectDomain;
  private RichInputText selectHomeDir;
  private RichInputText selectWorkDir;
  private RichInputText selectHomeClone;
  private RichInputText fmwHomeDir;
  private RichShowDetailHeader domainGeneralInformation;
  private RichShowDetailHeader domainGeneralInformationForFMW;
  private RichShowDetailHeader domainGeneralInformationForGold;
  private RichTreeTable componentTree;
  private RichTreeTable componentTreeForFMW;
  private RichTreeTable componentTreeForGold;
  private RichShowDetailHeader domainCredTable;
  private RichShowDetailHeader fmwCredTable;
  private RichTable credentialsTable;
  private RichTable credentialsTableForFMW;
  private RichPanelFormLayout extraFormLayout;
  /**
   * Re-fetched on every launchDomainSelector call from the connection of ssm.
   */
  private FmwProvCommonMetadataManager metadataMgr = null;
  /**
   * Exposed as a String, not a boolean, through the getter and setter pair; starts as "false".
   */
  private String adminPortEnabled = "false";
  private String sslEnabled = "false";
  /**
   * Set from the HOME_TYPE property of the selected Oracle home; only "W" and "O" are handled in
   * returnFromFMWSelector.
   */
  private String homeType = null;
  private RichInputText selectMWHome;

  /**
   * Goes through CommonCode with BEAN_NAME, so callers get the bean the page uses rather than a
   * new, unbound instance.
   */
  public static DomainSelectorView getCurrentInstance()
  {
    return (DomainSelectorView) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  public DomainSelectorView()
  {
    ssm = SelectSourceModel.getCurrentInstance();
  }

  /**
   * A null event is ignored, so only a real action flips the lock; each click inverts the current
   * value.
   */
  public void handleLockConf(ActionEvent ae)
  {
    if (ae != null) {
      ssm.setConfLocked(!ssm.isConfLocked());
    }
  }

  /**
   * Opens the domain selector limited to weblogic_domain targets whose version is supported. If
   * reading the supported versions fails, the exception message is posted as a FacesMessage and
   * the selector is not opened.
   */
  public void launchDomainSelector(ActionEvent ae)
  {
    TargetSelectorUIBean targetSelectorUIBean = null;
    List<String> targetTypes = new ArrayList<String>();
    targetTypes.add("weblogic_domain"); // this is a target type
    String pageHeader = getLocalizedString("TARGET_SELECTOR_HEADER");
    String version = null;

    try {
      metadataMgr = FmwProvCommonMetadataManager.getInstance(ssm.getConn());
      // Supported versions are joined with commas into a single string that is embedded in the SQL
      // filter below.
      version = FmwProvCommonPojoUtil.implodeList(metadataMgr.getSupportedWlsVersions(), ",");
    } catch (FMWProvException e) {
      e.printStackTrace();
      FacesMessage fm = new FacesMessage();
      fm.setSummary("Domain Selector");
      fm.setDetail(e.getMessage());
      FacesContext.getCurrentInstance().addMessage(null, fm);
      return;
    }
    String filterQuery = "select t.target_guid  from mgmt_targets t, mgmt_target_properties p " +
                       "where t.target_type = 'weblogic_domain'  and t.target_guid = p.target_guid  " +
                       "and p.property_name='version' and INSTR('" + version + "', p.property_value) > 0 ";

    // The columns shown come from getDestTgtCols, which is public so the same layout can be built
    // elsewhere.
    targetSelectorUIBean = TargetSelectorUtil.setTargetSrchCriteriaForDomain(targetTypes, pageHeader, true, getDestTgtCols(), false, filterQuery);
    TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);

  }

  /**
   * Returns false without touching any state when the inputs are insufficient. Otherwise it clears
   * the old topology, loads the new domain into the install-media model and re-renders the domain
   * components.
   */
  public boolean populateDomainInfo(String hostName, String port, String domainName,
                                    String domainHome, String farm, String domainTargetName)
  {

    // Rejects only when some connection field is null or empty and no target name is given.
    // Example: hostName "" with domainTargetName "d1" passes, because the target name alone is
    // enough.
    if (((hostName == null) || (domainName == null) || (domainHome == null) || (farm == null) ||
         (port == null) || (hostName.length() <= 0) || (domainName.length() <= 0) ||
         (domainHome.length() <= 0) || (farm.length() <= 0) ||
         (port.length() <= 0)) && ((domainTargetName == null) || (domainTargetName.length() <= 0))) {
      return false;
    }

    // Runs before the media model is filled so clusters, servers and credentials of a previously
    // chosen domain do not remain shown.
    resetDomainConfigUI();

    ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
    media.populateDomainInfo(hostName, domainName, farm, domainTargetName);

    // selectWorkDir and extraFormLayout are re-rendered both here and in populateHomeInfo, because
    // both flows update them.
    CommonCode.partiallyTrigger(selectDomain);
    CommonCode.partiallyTrigger(componentTree);
    CommonCode.partiallyTrigger(domainGeneralInformation);
    CommonCode.partiallyTrigger(credentialsTable);
    CommonCode.partiallyTrigger(domainCredTable);
    CommonCode.partiallyTrigger(extraFormLayout);
    CommonCode.partiallyTrigger(selectWorkDir);

    return true;
  }

  /**
   * Only the first selected target is used. Its DOMAIN_HOME, Port and farmPrefix properties are
   * read directly, so each must exist on the target or the get(...).getValue() chain fails.
   */
  public void returnFromDomainSelector(ReturnEvent re)
  {
    m_DomainSelectorUIBean = (TargetSelectorUIBean) re.getReturnValue();
    // A cancelled dialog or an empty selection returns without change, keeping any earlier domain.
    if ((m_DomainSelectorUIBean == null) || (m_DomainSelectorUIBean.getSelectedTargets() == null) ||
        (m_DomainSelectorUIBean.getSelectedTargets().size() == 0)) {
      return;
    }
    String hostName =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getHostName();
    String domainName =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getDisplayName();
    String domainHome =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("DOMAIN_HOME").getValue();
    String port =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("Port").getValue();
    String farm =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("farmPrefix").getValue();
    // Passes a null target name, so all five values must be non-empty; otherwise
    // populateDomainInfo returns false and the page is left as it was, since the result is
    // ignored.
    populateDomainInfo(hostName, port, domainName, domainHome, farm, null);
  }

  /**
   * Handles the Oracle home selector's return. It derives the middleware and WebLogic home
   * directories from the home type and optionally reloads the SOA and OSB homes and the matching
   * host list. It then shows the home.
   */
  public void returnFromFMWSelector(ReturnEvent re) throws SQLException
  {
    m_DomainSelectorUIBean = (TargetSelectorUIBean) re.getReturnValue();
    if ((m_DomainSelectorUIBean == null) || (m_DomainSelectorUIBean.getSelectedTargets() == null) ||
        (m_DomainSelectorUIBean.getSelectedTargets().size() == 0)) {
      return;
    }
    String hostName =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getHostName();
    homeType =
        m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("HOME_TYPE").getValue();
    String mwHomeDir = null;
    String wlsHomeDir = null;
    // For "W", MW_HOME is the middleware home and INSTALL_LOCATION the WebLogic home. For "O",
    // INSTALL_LOCATION is the home and WebLogic sits beneath it, e.g. "/u01/oh" gives
    // "/u01/oh/wlserver". Any other type leaves both null, so populateHomeInfo returns false.
    if (homeType.equals("W")) {
      mwHomeDir =
          m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("MW_HOME").getValue();
      wlsHomeDir =
          m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("INSTALL_LOCATION").getValue();
    } else if (homeType.equals("O")) {
      mwHomeDir =
          m_DomainSelectorUIBean.getSelectedTargets().get(0).getTargetProperties().get("INSTALL_LOCATION").getValue();
      wlsHomeDir = mwHomeDir + "/wlserver";
    }
    ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
    // Only in the MW-home mode are the SOA and OSB homes fetched from the chosen host and home.
    // Non-null ones are stored on the gold-image details. Domain selections are then reset with
    // those values, null or not.
    if (media.isUseMWHome()) {
      DomainDetailsForGold ddfg = DomainDetailsForGold.getCurrentInstance();
      // first entry is the OSB home, second the SOA home
      List<String> ohList = media.fetchFmwHomes(mwHomeDir, hostName);
      String soaHome = ohList.get(1);
      String osbHome = ohList.get(0);
      if (soaHome != null) {
        ddfg.setSoaHome(soaHome);
      }
      if (osbHome != null) {
        ddfg.setOsbHome(osbHome);
      }
      media.resetDomainSelections(soaHome, osbHome);
      // Limits the target host list to hosts that share this middleware home.
      ssm.setTargetHostList(media.populateSameMWHHosts(mwHomeDir, homeType));
    }
    // Again no target name, so host, home and WebLogic home must all be non-empty for anything to
    // update.
    populateHomeInfo(hostName, mwHomeDir, wlsHomeDir, null, homeType);

  }

  /**
   * Same contract as populateDomainInfo: false with no side effects on insufficient input.
   * Otherwise it loads the home into the install-media model and re-renders the FMW-home
   * components.
   */
  public boolean populateHomeInfo(String host, String homeDir, String wlsHomeDir,
                                  String domainTargetName, String homeType)
  {

    // Fails only if a host, home or WebLogic home value is missing and there is also no target
    // name.
    if (((host == null) || (homeDir == null) || (host.length() <= 0) || (homeDir.length() <= 0) ||
         (wlsHomeDir == null) || (wlsHomeDir.length() <= 0)) && ((domainTargetName == null) ||
                                                                 (domainTargetName.length() <= 0))) {
      return false;
    }
    ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
    media.populateHomeInfo(host, homeDir, wlsHomeDir, domainTargetName, homeType);

    // Re-renders the FMW-home variants of the tree, header and credential table plus the home path
    // fields.
    CommonCode.partiallyTrigger(selectHomeClone);
    CommonCode.partiallyTrigger(componentTreeForFMW);
    CommonCode.partiallyTrigger(domainGeneralInformationForFMW);
    CommonCode.partiallyTrigger(credentialsTableForFMW);
    CommonCode.partiallyTrigger(fmwCredTable);
    CommonCode.partiallyTrigger(extraFormLayout);
    CommonCode.partiallyTrigger(selectWorkDir);
    CommonCode.partiallyTrigger(fmwHomeDir);
    CommonCode.partiallyTrigger(selectMWHome);

    return true;
  }

  /**
   * Prepares the entity selector's state as the dialog launches; a null event does nothing.
   */
  public void launchCloneSelector(LaunchEvent launchEvent)
  {
    if (launchEvent != null) {
      GoldSelectorModel gsm = GoldSelectorModel.getCurrentInstance();
      gsm.initEntitySelector();
    }
  }

  /**
   * This method is invoked as part of return listener for Gold Image entity selector.
   * This will invoke common refresh routine for UI too.
   * @param compName
   * @param compPath
   */
  public void populateGoldImageInfo(String compName, String compPath)
  {
    // The reset happens before the null check, so a null name or path still clears the previous
    // topology and then returns without refreshing the profile components.
    resetDomainConfigUI();
    if ((compName == null) || (compPath == null)) {
      return;
    }

    // In the installation-media flow the media is read directly and the topology reader's current
    // timestamp is cleared. In other flows the gold selector model loads the image instead.
    if (ssm.isInstMediaFlow()) {
      ChooseExistingInstallationMedia.getCurrentInstance().readInstallMedia(compName, compPath);
      DomainTopologyReader.getCurrentInstance().unsetCurrentTimeStamp();
    } else {
      GoldSelectorModel.getCurrentInstance().populateGoldImageInfo(compName, compPath);
    }
    refreshProfileUIComponents();
  }

  /**
   * Refreshes the UI components showing the selected profile.
   * It is used in couple of places.
   */
  public void refreshProfileUIComponents()
  {
    // Only the gold-image variants of the clone field, component tree and general-information
    // header are re-rendered here.
    CommonCode.partiallyTrigger(selectHomeClone);
    CommonCode.partiallyTrigger(componentTreeForGold);
    CommonCode.partiallyTrigger(domainGeneralInformationForGold);
  }

  /**
   * Converts the entity selector's return value into a component name (index 0) and path (index 1)
   * and loads it. A DPArtifactCreateException marks the profile as bad and posts an error message.
   */
  public void returnFromEntitySelector(ReturnEvent re)
  {
    DomainProvTrainBean dptb = DomainProvTrainBean.getCurrentInstance();
    // Cleared first so a failure from an earlier selection does not stay flagged after a
    // successful one.
    dptb.setNotAGoodProfile(false);
    try {
      EntitySelParam param = (EntitySelParam) re.getReturnValue();
      GoldSelectorModel gsm = GoldSelectorModel.getCurrentInstance();
      String[] compInfo = gsm.getComponentInfo(param);
      populateGoldImageInfo(compInfo[0], compInfo[1]);
    } catch (DPArtifactCreateException dpce) {
      // invalid profile: mark it and show an error message
      dptb.setNotAGoodProfile(true);
      // Refreshed even on failure so the profile fields re-render together with the error.
      refreshProfileUIComponents();
      FacesMessage fm = new FacesMessage();
      fm.setSummary(getLocalizedString("INVALID_PROFILE_ERROR"));
      fm.setSeverity(FacesMessage.SEVERITY_ERROR);
      fm.setDetail(getLocalizedString("UNABLE_TO_SELECT_PROFILE"));
      FacesContext.getCurrentInstance().addMessage(null, fm);
    }
  }

  /**
   * Builds five columns in display order: domain display name, host, target name, target type and
   * current status. Labels come from the localized bundle.
   */
  public List<AbstractTargetSelectorColumn> getDestTgtCols()
  {
    List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();
    TargetSelectorColumn tgtColumn = null;
    // Display the data in each column
    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("DOMAIN"), TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
    colList.add(tgtColumn);

    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("HOST_NAME"), TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
    colList.add(tgtColumn);

    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("TARGET_NAME"), TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
    colList.add(tgtColumn);

    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("TYPE"), TargetSelectorUIBean.TABLE_COLUMN.TARGET_TYPE);
    colList.add(tgtColumn);

    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("STATUS"), TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
    colList.add(tgtColumn);

    return colList;
  }

  /**
   * Three columns for the Oracle home selector: target name, host, and the INSTALL_LOCATION
   * property shown under the Fusion Middleware home label.
   */
  private List<AbstractTargetSelectorColumn> getDestTgtColsFMW()
  {
    List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();
    AbstractTargetSelectorColumn tgtColumn = null;
    // Display the data in each column
    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("TARGET_NAME"), TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
    colList.add(tgtColumn);

    tgtColumn =
        new TargetSelectorColumn(getLocalizedString("HOST_NAME"), TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
    colList.add(tgtColumn);

    PropertyTargetSelectorColumn column = null;
    column = new PropertyTargetSelectorColumn(getLocalizedString("FUSION_MIDDLEWARE_HOME"), "INSTALL_LOCATION");
    colList.add(column);
    return colList;
  }


  /**
   * Forces the page outcome back to "DomainHome", blanks the admin credentials, and replaces every
   * topology list (clusters, machines, servers, data sources, JMS stores and servers, security
   * providers, files) with a new empty list. Any model with no current instance is skipped.
   */
  private void resetDomainConfigUI()
  {
    //reset all UI Data fields for domain config
    MainPage main =
      (MainPage) CommonCode.getManagedBeanValue("pageFlowScope.Main");
    // Outcome and old outcome are set to the same value.
    main.setOutcomeExpression("DomainHome");
    main.setOldOutCome("DomainHome");

    //reset all UI data for domain topology selections
    DomainBean db = DomainBean.getCurrentInstance();
    if (db != null) {
      db.setAdminUser("");
      db.setPassword("");
      db.setConfirmPassword("");
    }

    ClusterModel cm = ClusterModel.getCurrentInstance();
    if (cm != null) {
      cm.setClusterList(new ArrayList<>());
    }

    MachineModel mm = MachineModel.getCurrentInstance();
    if (mm != null) {
      mm.setMachinesList(new ArrayList<>());
    }

    ServerModel sm = ServerModel.getCurrentInstance();
    if (sm != null) {
      sm.setServerList(new ArrayList<>());
    }

    JDBCModel jdbcm = JDBCModel.getCurrentInstance();
    if (jdbcm != null) {
      jdbcm.setDataSourceList(new ArrayList<>());
    }

    JMSModel jms = JMSModel.getCurrentInstance();
    if (jms != null) {
      jms.setPersistenceStoresList(new ArrayList<>());
      jms.setServersList(new ArrayList<>());
    }

    SecurityProvidersModel spm = SecurityProvidersModel.getCurrentInstance();
    if (spm != null) {
      spm.setSecurityProvidersList(new ArrayList<>());
    }

    FileModel fm = FileModel.getCurrentInstance();
    if (fm != null) {
      fm.setFilesList(new ArrayList<>());
    }


  }

  public void setSelectHomeDir(RichInputText selectHomeDir)
  {
    this.selectHomeDir = selectHomeDir;
  }

  public RichInputText getSelectHomeDir()
  {
    return selectHomeDir;
  }

  public void setSelectWorkDir(RichInputText selectWorkDir)
  {
    this.selectWorkDir = selectWorkDir;
  }

  public RichInputText getSelectWorkDir()
  {
    return selectWorkDir;
  }

  public void setFmwHomeDir(RichInputText fmwHomeDir)
  {
    this.fmwHomeDir = fmwHomeDir;
  }

  public RichInputText getFmwHomeDir()
  {
    return fmwHomeDir;
  }

  public void setSelectHomeClone(RichInputText selectHomeClone)
  {
    this.selectHomeClone = selectHomeClone;
  }

  public RichInputText getSelectHomeClone()
  {
    return selectHomeClone;
  }

  public void setDomainGeneralInformation(RichShowDetailHeader domainGeneralInformation)
  {
    this.domainGeneralInformation = domainGeneralInformation;
  }

  public RichShowDetailHeader getDomainGeneralInformation()
  {
    return domainGeneralInformation;
  }

  public void setDomainGeneralInformationForGold(RichShowDetailHeader domainGeneralInformationForGold)
  {
    this.domainGeneralInformationForGold = domainGeneralInformationForGold;
  }

  public RichShowDetailHeader getDomainGeneralInformationForGold()
  {
    return domainGeneralInformationForGold;
  }

  public void setDomainGeneralInformationForFMW(RichShowDetailHeader domainGeneralInformationForFMW)
  {
    this.domainGeneralInformationForFMW = domainGeneralInformationForFMW;
  }

  public RichShowDetailHeader getDomainGeneralInformationForFMW()
  {
    return domainGeneralInformationForFMW;
  }

  public void setComponentTree(RichTreeTable componentTree)
  {
    this.componentTree = componentTree;
  }

  public RichTreeTable getComponentTree()
  {
    return componentTree;
  }

  public void setDomainCredTable(RichShowDetailHeader domainCredTable)
  {
    this.domainCredTable = domainCredTable;
  }

  public RichShowDetailHeader getDomainCredTable()
  {
    return domainCredTable;
  }

  public void setCredentialsTable(RichTable credentialsTable)
  {
    this.credentialsTable = credentialsTable;
  }

  public RichTable getCredentialsTable()
  {
    return credentialsTable;
  }

  public void setComponentTreeForFMW(RichTreeTable componentTreeForFMW)
  {
    this.componentTreeForFMW = componentTreeForFMW;
  }

  public RichTreeTable getComponentTreeForFMW()
  {
    return componentTreeForFMW;
  }

  public void setFmwCredTable(RichShowDetailHeader fmwCredTable)
  {
    this.fmwCredTable = fmwCredTable;
  }

  public RichShowDetailHeader getFmwCredTable()
  {
    return fmwCredTable;
  }

  public void setCredentialsTableForFMW(RichTable credentialsTableForFMW)
  {
    this.credentialsTableForFMW = credentialsTableForFMW;
  }

  public RichTable getCredentialsTableForFMW()
  {
    return credentialsTableForFMW;
  }

  public void setComponentTreeForGold(RichTreeTable componentTreeForGold)
  {
    this.componentTreeForGold = componentTreeForGold;
  }

  public RichTreeTable getComponentTreeForGold()
  {
    return componentTreeForGold;
  }

  public void setExtraFormLayout(RichPanelFormLayout extraFormLayout)
  {
    this.extraFormLayout = extraFormLayout;
  }

  public RichPanelFormLayout getExtraFormLayout()
  {
    return extraFormLayout;
  }

  public void setSelectDomain(RichInputText selectDomain)
  {
    this.selectDomain = selectDomain;
  }

  public RichInputText getSelectDomain()
  {
    return selectDomain;
  }

  public void setSslEnabled(String sslEnabled)
  {
    this.sslEnabled = sslEnabled;
  }

  public String getSslEnabled()
  {
    return sslEnabled;
  }

  public void setAdminPortEnabled(String adminPortEnabled)
  {
    this.adminPortEnabled = adminPortEnabled;
  }

  public String getAdminPortEnabled()
  {
    return adminPortEnabled;
  }


  /**
   * Points the remote file browser at the right host before it opens. The domain flow uses the
   * domain's host name; the home flow uses the value returned by getFmwHome. Both use the selected
   * host credential reference. In any other flow, or on a null event, nothing is set.
   */
  public void launchRfbSelector(ActionEvent ae)
  {
    if (ae != null) {
      SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
      if (ssm.isDomainFlow()) {
        ssm.setRfbHost(DomainDetails.getCurrentInstance().getHostName());
        ssm.setRfbCredRef(ssm.getSelectedHostCredsReference());
      } else if (ssm.isHomeFlow()) {
        ssm.setRfbHost(ChooseExistingInstallationMedia.getCurrentInstance().getFmwHome());
        ssm.setRfbCredRef(ssm.getSelectedHostCredsReference());
      }
    }
  }

  /**
   * Joins each row's "path" and "name" with no separator, so the path must end in one, e.g.
   * "/u01/" + "work" gives "/u01/work". With several rows, each overwrites the work directory, so
   * the last row wins.
   */
  public void returnRFBListener(ReturnEvent event)
  {
    ArrayList selFiles = (ArrayList) event.getReturnValue();
    if (selFiles != null) {
      for (int i = 0; i < selFiles.size(); i++) {
        Map oneRow = (Map) selFiles.get(i);
        String parentPath = (String) oneRow.get("path");
        String filename = (String) oneRow.get("name");
        String absolutePath = parentPath + filename;

        ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
        media.setWorkDir(absolutePath);

        CommonCode.partiallyTrigger(selectWorkDir);
      }
    }
  }

  /**
   * Requires at least one chosen target; with none it posts a message and leaves the host unset.
   * Otherwise the first target name becomes the browser host. No credential reference is set here.
   */
  public void launchTargetRfbSelector(ActionEvent ae)
  {
    if (ae != null) {
      TargetSelectorBean targetBean = TargetSelectorBean.getCurrentInstance();
      SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
      if (targetBean.getTargetNames().size() == 0) {
        FacesMessage fm = new FacesMessage();
        fm.setSummary("Remote File Browser");
        fm.setDetail("No Host Targets selected.");
        FacesContext.getCurrentInstance().addMessage(null, fm);
        return;
      }

      ssm.setRfbHost((String) targetBean.getTargetNames().get(0));
    }
  }

  /**
   * Routes each selected file by the id of the component that raised the event. "rfbFMWHOME" sets
   * the target FMW home and "rfbWorkDir" the work directory. Any other id sets a JDK location,
   * stored on the gold-image details in the software-library home flow and on the target bean
   * otherwise. Paths are built as in returnRFBListener.
   */
  public void returnTargetRFBListener(ReturnEvent event)
  {
    ArrayList selFiles = (ArrayList) event.getReturnValue();
    if (selFiles != null) {
      for (int i = 0; i < selFiles.size(); i++) {
        Map oneRow = (Map) selFiles.get(i);
        String parentPath = (String) oneRow.get("path");
        String filename = (String) oneRow.get("name");
        String absolutePath = parentPath + filename;
        SelectTargetsView targetView = SelectTargetsView.getCurrentInstance();
        TargetSelectorBean targetBean = TargetSelectorBean.getCurrentInstance();
        if (event.getComponent().getId().equals("rfbFMWHOME")) {
          targetBean.setTargetFMWHomeLocation(absolutePath);
          CommonCode.partiallyTrigger(targetView.getTargetFMWHome());
        } else if (event.getComponent().getId().equals("rfbWorkDir")) {
          targetBean.setTargetWorkDir(absolutePath);
          CommonCode.partiallyTrigger(targetView.getTargetWorkDir());
        } else {
          SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
          if (ssm.isSwlibHomeFlow()) {
            DomainDetailsForGold goldImageDetails = DomainDetailsForGold.getCurrentInstance();
            goldImageDetails.setJavaHome(absolutePath);
          } else {
            targetBean.setTargetJDKLocation(absolutePath);
          }
          CommonCode.partiallyTrigger(targetView.getTargetJDKHome());
        }
      }
    }
  }

  /**
   * Loads the bundle for the client locale on first use and stores it in page-flow scope; later
   * calls in the flow reuse it. ResourceBundle.getString throws MissingResourceException for an
   * unknown key.
   */
  public static String getLocalizedString(String msgKey)
  {
    //lets get the "oracle.sysman.emas.rsc.fmwprov.FMWProvMsg" ResourceBundle
    ResourceBundle rscBundle =
      (ResourceBundle) PageUtil.getPageFlowScopeParam(PAGEFLOW_MAP_FMW_RSC);
    if (rscBundle == null) {
      rscBundle =
        ResourceBundle.getBundle(FMWProvMsg.class.getName(), NLSUtil.getClientLocale());
      PageUtil.setPageFlowScopeParam(PAGEFLOW_MAP_FMW_RSC, rscBundle);
    }

    String rslt = rscBundle.getString(msgKey);
    return rslt;
  }


  /**
   * Opens the Oracle home selector. The filter unions two sets: oracle_home targets whose
   * HOME_TYPE property is 'W', and homes of type 'O' whose snapshot contains the
   * oracle.wls.core.app.server component. These are the two home types returnFromFMWSelector
   * handles.
   */
  public void launchFMWSelector(ActionEvent ae)
  {
    TargetSelectorUIBean targetSelectorUIBean = null;
    List<String> targetTypes = new ArrayList<String>();
    targetTypes.add("oracle_home"); // this is a target type
    String pageHeader = getLocalizedString("TARGET_SELECTOR_HEADER");
    String filterQuery =
      "select target_guid from mgmt$target_properties " + "where target_type = 'oracle_home' and property_name = 'HOME_TYPE' and property_value = 'W' " +
      "union all " +
      "select distinct home.target_guid from mgmt$oh_home_info home, mgmt$oh_component comp " +
      "where home.home_type = 'O' and comp.ecm_snapshot_id = home.ecm_snapshot_id and comp.component_name = 'oracle.wls.core.app.server' ";
    targetSelectorUIBean =
        TargetSelectorUtil.setTargetSrchCriteriaForFMWHome(targetTypes, pageHeader, true, getDestTgtColsFMW(),
                                                           false, filterQuery);
    TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);

  }

  public void setSelectMWHome(RichInputText selectMWHome)
  {
    this.selectMWHome = selectMWHome;
  }

  public RichInputText getSelectMWHome()
  {
    return selectMWHome;
  }
}
