package oracle.sysman.emas.wsm.ui.pagemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.beans.NodeManagerBean;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.fmw.provcommon.model.util.NodeManagerHelper;
import oracle.sysman.emas.wsm.ui.beans.NodeManagerDetailsBean;

/**
 * Page model for the node manager configuration step of the train.
 */
public class WebLogicWsmConfigureNodeManagersPageModel extends EMObject
{
  private static final Logger logger = Logger.getLogger(WebLogicWsmConfigureNodeManagersPageModel.class);
  List<NodeManagerDetailsBean> configurationList = null;
  List<NodeManagerBean> machineDetails = null;
  private String nmUser = null;
  private String nmPass = null;

  public WebLogicWsmConfigureNodeManagersPageModel()
  {

  }

  /**
   * Populating data for this step
   */
  public void initializeData()
  {
    initializeData(true);
  }

  /**
   * @param populate
   *          : populate data depending upon the flag
   */
  public void initializeData(boolean populate)
  {
    // With false, the existing lists are kept and only the reset flag is cleared.
    if (populate) {
      populateConfigTable();

    }
    setResetFlag();

  }

  /**
   * Fetch machine list from configuration step and populate the details needed for configuration
   */
  private void populateConfigTable()
  {
    // The machine list comes from the server step, so that step must be populated first. Each call
    // here rebuilds configurationList and machineDetails from that list.
    WebLogicWsmConfigureServersPageModel confServerPageModel = (WebLogicWsmConfigureServersPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_confservers_pagemodel", true);

    List<String> machineList = confServerPageModel.getConfiguredMachines();
    // One bean is made per destination machine of a selected server. A machine chosen by several
    // servers gives several beans, and lookups return the first.
    configurationList = new ArrayList<NodeManagerDetailsBean>(machineList.size());
    NodeManagerDetailsBean nmBean = null;
    for (String machine : machineList) {
      // The host is null when the machine has no entry in the server step's host map.
      nmBean = new NodeManagerDetailsBean(machine, confServerPageModel.getHostMachineMap().get(machine));
      logger.info("Setting into configuration table host=" + confServerPageModel.getHostMachineMap().get(machine) + " and machine=" + machine);
      nmBean.defaultValues(confServerPageModel.getDomainObject().getWlsHome());
      configurationList.add(nmBean);
    }
    populateMachineDetails(machineList, confServerPageModel.getDomainObject());
  }

  /**
   * Populating the machine details for all machines
   * 
   * @param machines
   *          List of configuring machines
   * @param fpcDao
   *          domain details bean
   */
  private void populateMachineDetails(List<String> machines, FmwProvcommonDao fpcDao)
  {
    WebLogicWsmCredentialsPageModel credentialsPageModel = (WebLogicWsmCredentialsPageModel) FmwProvCommonUIUtil
        .getEMObject("wls_wsm_credentials_pagemodel", true);
    NodeManagerHelper nmHelper = new NodeManagerHelper(credentialsPageModel.getJmxConnection());

    // The domain's own machine is always fetched, even if no server was mapped to it, so
    // machineDetails can hold one entry more than configurationList. This appends to the caller's
    // list, which getConfiguredMachines builds fresh on each call.
    if (!machines.contains(fpcDao.getMachine())) {
      machines.add(fpcDao.getMachine());
    }

    machineDetails = nmHelper.fetchNodeManagers(machines);
  }

  /**
   * Fetch details for web page from machine bean
   * 
   * @param machineName
   *          name of the machine
   */
  public NodeManagerBean fetchDetailsForMachine(String machineName)
  {
    NodeManagerBean machine = null;
    // Returns null for a null or empty name, or when no machine matches; the first match wins.
    // machineDetails is only filled by populateConfigTable.
    if (!FmwProvCommonUtil.isNullOrEmpty(machineName)) {
      Iterator iterator = machineDetails.iterator();
      NodeManagerBean bean;
      while (iterator.hasNext()) {
        bean = (NodeManagerBean) iterator.next();
        if (bean.getMachineName().equals(machineName)) {
          machine = bean;
          break;
        }
      }
    }
    return machine;
  }

  /**
   * Fetch details for web page from machine bean
   * 
   * @param machineName
   *          name of the machine
   */
  public NodeManagerDetailsBean fetchBeanForMachine(String machineName)
  {
    NodeManagerDetailsBean machine = null;
    if (!FmwProvCommonUtil.isNullOrEmpty(machineName)) {
      Iterator iterator = configurationList.iterator();
      NodeManagerDetailsBean bean;
      while (iterator.hasNext()) {
        bean = (NodeManagerDetailsBean) iterator.next();
        if (bean.getMachineName().equals(machineName)) {
          machine = bean;
          break;
        }
      }
    }
    return machine;
  }

  /**
   * Setting reset flag from here
   */
  private void setResetFlag()
  {
    WebLogicWsmTrainPageModelBean trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject(
        "trainBean", true);
    trainBean.setReinitializeValue("wls-wsm-confnm", false);
  }

  /**
   * @param configurationList
   *          the configurationList to set
   */
  public void setConfigurationList(List<NodeManagerDetailsBean> configurationList)
  {
    this.configurationList = configurationList;
  }

  /**
   * @return the configurationList
   */
  public List<NodeManagerDetailsBean> getConfigurationList()
  {
    return configurationList;
  }

  /**
   * @return the machineDetails
   */
  public List<NodeManagerBean> getMachineDetails()
  {
    return machineDetails;
  }

  /**
   * @param nmUser
   *          the nmUser to set
   */
  public void setNmUser(String nmUser)
  {
    this.nmUser = nmUser;
  }

  /**
   * @return the nmUser
   */
  public String getNmUser()
  {
    return nmUser;
  }

  /**
   * @param nmPass
   *          the nmPass to set
   */
  public void setNmPass(String nmPass)
  {
    this.nmPass = nmPass;
  }

  /**
   * @return the nmPass
   */
  public String getNmPass()
  {
    return nmPass;
  }

}
