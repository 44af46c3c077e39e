/*
 * Backs the page of a provisioning train that assigns managed servers to machines and optionally
 * configures virtual IPs. The constructor looks up the shared page model and train bean and hands
 * this view to the train bean. handleDoNext checks the entered values and attaches error messages
 * to page components by client id. saveData copies the page model into the procedure's
 * configuration data, partly as direct variable writes and partly as variable zones stored in one
 * final call. handleConfVip flips the VIP flag in the page model and re-renders the three bound
 * components.
 */
package oracle.sysman.emas.wsm.ui.view;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans.FmwProvCommonVarZone;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonProcedureUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonValidationUtil;
import oracle.sysman.emas.wsm.ui.beans.ServerMachineMappingBean;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmConfigureServersPageModel;
import oracle.sysman.emas.wsm.ui.pagemodel.WebLogicWsmTrainPageModelBean;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

/**
 * All methods read and write the same confServerPageModel instance, so its VIP flag decides which
 * checks run in handleDoNext and which variables saveData writes.
 */
public class WebLogicWsmConfigureServersView extends WebLogicWsmAbstractViewBean
{

  // Beans
  private WebLogicWsmTrainPageModelBean              trainBean                       = null;

  /**
   * Holds the server rows, cluster, admin, working directory and VIP settings; looked up once in
   * the constructor and shared by every method.
   */
  private WebLogicWsmConfigureServersPageModel       confServerPageModel             = null;

  /**
   * Bound through its setter and used only as a partial-render target when the VIP checkbox
   * changes.
   */
  private RichTable                                  configurationTable;

  private RichPanelFormLayout                        nmConfigPanel;

  private RichSelectBooleanCheckbox                  configureVIP;

  /**
   * Joins whole per-server entries built by fetchAsConfigDataProperty, so two rows become
   * "entryA~entryB", kept apart from the comma used inside the flat lists.
   */
  private static final String                        LIST_SEP                        = "~";

  /**
   * Joins the flat lists of machines, hosts and listen addresses, so hosts h1 and h2 become
   * "h1,h2".
   */
  private static final String                        VAL_SEP                         = ",";

  // Log instance
  private static final Logger                        logger                          = Logger.getLogger(WebLogicWsmConfigureServersView.class);

  /**
   * Fetches both beans by name; the cast fails with a ClassCastException if a bean of another type
   * is registered under that name.
   */
  public WebLogicWsmConfigureServersView()
  {
    confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil.getEMObject("wls_wsm_confservers_pagemodel",
                                                                                                 true);
    trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject("trainBean", true);
    // Gives the train bean a reference to this view.
    trainBean.setWsmAbstractViewBean(this);
  }

  @Override
  public boolean handleDoNext()
  {
    // Update destination hosts and validate the server configuration
    boolean valid = true;

    // Runs before any check and whatever their outcome.
    confServerPageModel.updateDestHosts();

    /* Validating working directory path */
    if (!FmwProvCommonUtil.isValidPath(confServerPageModel.getWorkDir(), true)) {
      // The first argument is the client id of the working directory field, so the message is
      // shown beside that input.
      FmwProvCommonUIUtil
                          .addErrorMessage("emT:it3",
                                           WebLogicWsmUiUtil
                                                            .getWebLogicWsmResourceString("WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM"),
                                           WebLogicWsmUiUtil
                                                            .getWebLogicWsmResourceString("WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC"));
      valid = false;
    }
    
    // Listen address, interface and netmask checks run only when VIP configuration is on; every
    // check runs, so the user sees all errors at once instead of only the first.
    if (confServerPageModel.isEnableVipConfig()) {
     List<ServerMachineMappingBean> mapList = confServerPageModel.getConfigurationList();
     for (int i=0; i < mapList.size(); i++) {
       if (!FmwProvCommonValidationUtil.isValidHostName(mapList.get(i).getListenAddress())) {
         // The id addresses the listen address input in row i of the table, so an invalid third
         // row reports on "emT:t2:2:inp1".
         FmwProvCommonUIUtil
                             .addErrorMessage("emT:t2:" + i + ":inp1",
                                              WebLogicWsmUiUtil
                                                               .getWebLogicWsmResourceString("WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM"),
                                              WebLogicWsmUiUtil
                                                               .getWebLogicWsmResourceString("WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC"));

           if (valid) {
             valid = false;
           }
       }
      }

      // The network interface must pass the alphanumeric check to be accepted.
      if (!FmwProvCommonUtil.isAlphaNum(confServerPageModel.getNetworkInterface())) {
        FmwProvCommonUIUtil
                            .addErrorMessage("emT:it5",
                                             WebLogicWsmUiUtil
                                                              .getWebLogicWsmResourceString("WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM"),
                                             WebLogicWsmUiUtil
                                                              .getWebLogicWsmResourceString("WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC"));
        if (valid) {
          valid = false;
        }
      }

      // The netmask is checked with the IP address validator, so it must have IP address form.
      if (!FmwProvCommonUtil.validateIPAddress(confServerPageModel.getNetMask())) {
        FmwProvCommonUIUtil
                            .addErrorMessage("emT:it6",
                                             WebLogicWsmUiUtil
                                                              .getWebLogicWsmResourceString("WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM"),
                                             WebLogicWsmUiUtil
                                                              .getWebLogicWsmResourceString("WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC"));
        if (valid) {
          valid = false;
        }
      }
    }

    // False if any single check failed above; true when all checks ran clean or VIP is off and the
    // working directory is valid.
    return valid;
  }

  /**
   * Builds up to three variable zones and also writes some variables straight into the
   * configuration data before storing the zones.
   */
  @Override
  public void saveData()
  {
    // Set server configuration properties into procedure
    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil
                                                                                                           .getEMObject("fmw_provcommon_configprop_pagemodel",
                                                                                                                        true);
    List<FmwProvCommonVarZone> varZoneList = null;
    FmwProvCommonVarZone varZone = null;
    List<String> machines = null;
    List<String> configurationList = null;
    List<String> hosts = null;
    List<String> listenAddresses = null;

    // When the config data bean is missing nothing is written and no error is reported.
    if (procDataBean != null) {
      // The three lists below are filled in one pass over the rows, so index i in each refers to
      // the same server.
      machines = confServerPageModel.getUniqueMachines();
      configurationList = new ArrayList<String>(confServerPageModel.getConfigurationList().size());
      hosts = new ArrayList<String>(confServerPageModel.getConfigurationList().size());
      listenAddresses = new ArrayList<String>(confServerPageModel.getConfigurationList().size());
      for (ServerMachineMappingBean bean : confServerPageModel.getConfigurationList()) {
        configurationList.add(bean.fetchAsConfigDataProperty());
        hosts.add(bean.getHostName());
        listenAddresses.add(bean.getListenAddress());
      }

      // wsm related config
      varZoneList = new ArrayList<FmwProvCommonVarZone>();
      varZone = new FmwProvCommonVarZone();
      varZone.setVarZone("MS_MACHINE_CONFIG_ZONE");
      varZone.setLock(false);
      // The machine list comes from getUniqueMachines rather than the rows, so it can be shorter
      // than the host list.
      varZone.addVarDef("MACHINE_LIST", FmwProvCommonUtil.implodeList(machines, VAL_SEP));
      logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(machines, VAL_SEP)
          + " for variable " + "MACHINE_LIST", new Object[0]);

      if (configurationList != null) {
        varZone.addVarDef("MS_MIG_MACHINE_MAP_LIST", FmwProvCommonUtil.implodeList(configurationList,
                                                                                   LIST_SEP));
        logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(configurationList, LIST_SEP)
            + " for variable " + "MS_MIG_MACHINE_MAP_LIST", new Object[0]);

        // One catch covers all writes in this block, so a locked MS_HOST_LIST skips
        // ENABLE_VIP_CONFIG, the listen addresses and WORKING_DIRECTORY, yet the zone below is
        // still added and saved.
        try {
          FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
                                                                "MS_HOST_LIST",
                                                                FmwProvCommonUtil.implodeList(hosts, VAL_SEP), false);
          logger.info("Setting into Config Data value: " + FmwProvCommonUtil.implodeList(hosts, VAL_SEP)
              + " for variable " + "MS_HOST_LIST", new Object[0]);
          // enable VIP configuration

          FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
                                                                "ENABLE_VIP_CONFIG",
                                                                String.valueOf(confServerPageModel.isEnableVipConfig()),
                                                                false);
          logger.info("Setting into Config Data value: " + String.valueOf(confServerPageModel.isEnableVipConfig())
              + " for variable " + "ENABLE_VIP_CONFIG", new Object[0]);
          // Listen addresses are written only with VIP enabled, matching the validation in
          // handleDoNext.
          if (confServerPageModel.isEnableVipConfig()) {
            FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
                                                                  "MS_LISTEN_ADRESS_LIST",
                                                                  FmwProvCommonUtil.implodeList(listenAddresses, VAL_SEP),
                                                                  false);
            logger.info("Setting into Config Data value: "
                + FmwProvCommonUtil.implodeList(listenAddresses, VAL_SEP) + " for variable "
                + "MS_LISTEN_ADRESS_LIST", new Object[0]);
          }

          FmwProvCommonProcedureUtil.setStringValueToDPVariable(procDataBean.getConfigData(),
                                                                "WORKING_DIRECTORY",
                                                                confServerPageModel.getWorkDir(), false);
          logger.info("Setting into Config Data value: " + confServerPageModel.getWorkDir() + " for variable "
              + "WORKING_DIRECTORY", new Object[0]);
        } catch (LockedVariableException lve) {
          logger.severe("Unable to save managed server hosts list. " + lve.getMessage(), lve);
        }
      }
      // Added whether or not the direct writes above succeeded.
      varZoneList.add(varZone);

      // cluster related config
      varZone = new FmwProvCommonVarZone();
      // This zone carries cluster, domain target and admin server settings.
      varZone.setVarZone("CLUSTER_DOMAIN_ZONE");
      varZone.setLock(false);
      varZone.addVarDef("MIG_CLUSTER", confServerPageModel.getCluster());
      logger.info("Setting into Config Data value: " + confServerPageModel.getCluster() + " for variable "
          + "MIG_CLUSTER", new Object[0]);

      varZone.addVarDef("DOMAIN_TARGET", confServerPageModel.getDomainTargetName());
      logger.info("Setting into Config Data value: " + confServerPageModel.getDomainTargetName() + " for variable "
          + "DOMAIN_TARGET", new Object[0]);

      varZone.addVarDef("ADMIN_HOST", confServerPageModel.getAdminHost());
      logger.info("Setting into Config Data value: " + confServerPageModel.getAdminHost() + " for variable "
          + "ADMIN_HOST", new Object[0]);

      // Receives the admin host value, so ADMIN_HOST and ADMIN_SERVER_LISTEN_ADDRESS always hold
      // the same string.
      varZone.addVarDef("ADMIN_SERVER_LISTEN_ADDRESS", confServerPageModel.getAdminHost());
      logger.info("Setting into Config Data value: " + confServerPageModel.getAdminHost() + " for variable "
          + "ADMIN_SERVER_LISTEN_ADDRESS", new Object[0]);

      varZone.addVarDef("ADMIN_SERVER_PORT", confServerPageModel.getAdminPort());
      logger.info("Setting into Config Data value: " + confServerPageModel.getAdminPort() + " for variable "
          + "ADMIN_SERVER_PORT", new Object[0]);

      varZoneList.add(varZone);

      // NM related config
      if (confServerPageModel.isEnableVipConfig()) {
        varZone = new FmwProvCommonVarZone();
        varZone.setVarZone("MS_VIP_CONFIG_ZONE");
        varZone.setLock(false);
        varZone.addVarDef("MS_LISTEN_ADRESS_LIST",
                          FmwProvCommonUtil.implodeList(listenAddresses, VAL_SEP));
        logger.info("Setting into Config Data value: "
            + FmwProvCommonUtil.implodeList(listenAddresses, VAL_SEP) + " for variable "
            + "MS_LISTEN_ADRESS_LIST", new Object[0]);

        varZone.addVarDef("MS_NM_NET_MASK", confServerPageModel.getNetMask());
        logger.info("Setting into Config Data value: " + confServerPageModel.getNetMask() + " for variable "
            + "MS_NM_NET_MASK", new Object[0]);

        varZone.addVarDef("MS_NM_NETWORK_INTERFACE", confServerPageModel.getNetworkInterface());
        logger.info("Setting into Config Data value: " + confServerPageModel.getNetworkInterface()
            + " for variable " + "MS_NM_NETWORK_INTERFACE", new Object[0]);

        varZoneList.add(varZone);
      }

      // Stores every zone collected above in one call, using the same procedure and config data as
      // the direct writes.
      FmwProvCommonProcedureUtil.saveZoneData(procDataBean.getProcedure(), procDataBean.getConfigData(),
                                              varZoneList);

    }

  }
  /**
   * Toggles the model flag instead of copying the event's new value, so it stays correct only
   * while the flag and checkbox start in step; events with a null new value are ignored.
   */
  public void handleConfVip(ValueChangeEvent vce)
  {
    if (vce != null && vce.getNewValue() != null) {
      logger.info("VIP config checkbox selection changed. Old value = " + vce.getOldValue() + ". New value = "
          + vce.getNewValue(), new Object[0]);
      confServerPageModel.setEnableVipConfig(!confServerPageModel.isEnableVipConfig());
      // Re-renders the table, the node manager panel and the checkbox itself so they reflect the
      // new flag.
      AdfUtil.addPartialTarget(configurationTable);
      AdfUtil.addPartialTarget(nmConfigPanel);
      AdfUtil.addPartialTarget(configureVIP);
    }
  }

  /**
   * Called by the page's component binding; the stored component is later passed to
   * addPartialTarget.
   */
  public void setConfigurationTable(RichTable configurationTable)
  {
    this.configurationTable = configurationTable;
  }

  public RichTable getConfigurationTable()
  {
    return configurationTable;
  }

  public void setNmConfigPanel(RichPanelFormLayout nmConfigPanel)
  {
    this.nmConfigPanel = nmConfigPanel;
  }

  public RichPanelFormLayout getNmConfigPanel()
  {
    return nmConfigPanel;
  }

  public void setConfigureVIP(RichSelectBooleanCheckbox configureVIP)
  {
    this.configureVIP = configureVIP;
  }

  public RichSelectBooleanCheckbox getConfigureVIP()
  {
    return configureVIP;
  }
}
