package oracle.sysman.emas.wsm.ui.pagemodel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.FmwProvCommonProcedureConfigData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.ui.beans.ServerMachineMappingBean;
import oracle.sysman.emas.wsm.ui.util.WebLogicWsmUiUtil;

/**
 * Page model for the server configuration step of the train.
 */
public class WebLogicWsmConfigureServersPageModel extends EMObject
{
  private String domainTargetName = null;
  private String cluster = null;
  private String domain = null;
  private String adminHost = null;
  private String adminPort = null;
  private String workDir = null;
  private boolean enableVipConfig;
  private boolean discloseVIPConfig;
  private String netMask = null;
  private String networkInterface = null;
  private boolean adminRestartRequired = true;
  private FmwProvcommonDao domainObject = null;

  private List<ServerMachineMappingBean> configurationList = null;

  private List<String> uniqueMachines = null;
  private List<String> uniqueHosts = null;
  private Map<String, String> hostMachineMap = null;

  private static final Logger logger = Logger.getLogger(WebLogicWsmConfigureServersPageModel.class);
  private static final String TARGET_SEP = "/";

  public WebLogicWsmConfigureServersPageModel()
  {

  }

  /**
   * Populating data for this step
   */
  public void initializeData()
  {

    // Defaults are reset on every initialization, so earlier edits to these fields are discarded
    // before the target data is reloaded.
    workDir = "/tmp/wsmWorkDir";
    enableVipConfig = false;
    discloseVIPConfig = false;
    netMask = "255.255.0.0";
    networkInterface = "eth0";
    adminRestartRequired = true;
    fetchInterviewParams();
    setResetFlag();
  }

  /**
   * Fetch target details from the interview parameters
   */
  @SuppressWarnings("unchecked")
  private void fetchInterviewParams()
  {
    FmwProvCommonProcedureConfigData procDataBean = (FmwProvCommonProcedureConfigData) FmwProvCommonUIUtil.getEMObject(
        "fmw_provcommon_configprop_pagemodel", true);
    InterviewParams intwParams = procDataBean.getIntwCtx().getInterviewParams();
    // Without a target name in the interview parameters nothing is loaded, and the table fields
    // keep their previous values.
    if (intwParams != null && !FmwProvCommonUtil.isNullOrEmpty((String) intwParams.get("fmwTargetName"))) {
      String targetName = (String) intwParams.get("fmwTargetName");
      logger.info("In context launch, target name is: " + targetName);
      String targetType = (String) intwParams.get("fmwTargetType");
      logger.info("In context launch, target type is: " + targetType);
      TargetManager tgtMgr = TargetManager.getInstance();
      try {
        TargetInstance tgtInst = tgtMgr.getTargetInstance(targetName, targetType);
        cluster = tgtInst.getDisplayName();
        logger.info("In context launch, cluster name is: " + cluster);

        TargetInstance domainTarget = WebLogicWsmUiUtil.getDomainInstanceForClusterTarget(targetName);
        domain = domainTarget.getDisplayName();
        logger.info("In context launch, domain name is: " + domain);
        domainTargetName = domainTarget.getName();
        logger.info("In context launch, domain target name is: " + domainTargetName);
      }
      catch (TargetException te) {
        logger.severe("Unable to fetch target data for: " + targetName + ". " + te.getMessage(), te);
        return;
      }
    } else {
      return;
    }

    populateConfigTable();
  }

  /**
   * Setting reset flag from here
   */
  private void setResetFlag()
  {
    WebLogicWsmTrainPageModelBean trainBean = (WebLogicWsmTrainPageModelBean) FmwProvCommonUIUtil.getEMObject(
        "trainBean", true);
    // Clears this step's reinitialize value on the train once its data is loaded.
    trainBean.setReinitializeValue("wls-wsm-confservers", false);
  }

  /**
   * 
   * Fetch all servers for given cluster
   */
  public void populateConfigTable()
  {
    TargetManager tgtMgr = TargetManager.getInstance();
    /* We can directly use the Domain DAO class to fetch information */
    domainObject = new FmwProvcommonDao(domainTargetName);
    domain = domainObject.getDomainName();

    // Get Admin details
    adminHost = domainObject.getAdminHostName();
    adminPort = String.valueOf(domainObject.getPort());

    configurationList = new ArrayList<ServerMachineMappingBean>();
    hostMachineMap = new HashMap<String, String>();
    // The clustered-servers map is keyed by the cluster display name set in fetchInterviewParams.
    List<String> servers = domainObject.getClusteredServers().get(cluster);
    uniqueMachines = new ArrayList<String>();
    ServerMachineMappingBean mapBean = null;
    uniqueHosts = new ArrayList<String>();
    Map<String, String> migrationMap = new HashMap<String, String>();
    List<List<String>> serverList = new ArrayList<List<String>>(servers.size());

    for (String server : servers) {
      // Server targets are named <domain target>/<server> and looked up as type
      // weblogic_j2eeserver.
      String serverTargetName = domainTargetName + TARGET_SEP + server;
      try {
        TargetInstance tgtInst = tgtMgr.getTargetInstance(serverTargetName, "weblogic_j2eeserver");
        List<String> serverDetail = new ArrayList<String>(2);
        String machineName = tgtInst.getProperty("CurrentMachine");
        String host = tgtInst.getHost();
        serverDetail.add(0, host);
        serverDetail.add(1, machineName);
        logger.info("Found server: " + host + "\t and machine: " + machineName);
        // We do not want duplicates
        if ((!FmwProvCommonUtil.isNullOrEmpty(machineName) && !uniqueHosts.contains(host)) && !uniqueMachines.contains(machineName)) {
          uniqueHosts.add(host);
          uniqueMachines.add(machineName);
          hostMachineMap.put(machineName, host);
        }
        serverList.add(serverDetail);
      }
      catch (TargetException te) {
        logger.severe("Unable to fetch target data for: " + serverTargetName + ". " + te.getMessage(), te);
        serverList.add(Arrays.asList("", ""));
      }
    }

    logger.info("Unique machines = " + FmwProvCommonUtil.implodeList(uniqueMachines, ","));
    logger.info("Unique hosts = " + FmwProvCommonUtil.implodeList(uniqueHosts, ","));

    // Each host migrates to the machine of the next host in the list
    for (int i = 0; i < uniqueHosts.size(); i++) {
      // Hosts are assigned in a ring by index. With hosts h1,h2,h3 on machines m1,m2,m3, h1 goes
      // to m2, h2 to m3 and h3 to m1. A single host maps to its own machine, and with no hosts the
      // loop does not run. This needs uniqueHosts and uniqueMachines to be aligned by index.
      migrationMap.put(uniqueHosts.get(i), uniqueMachines.get((i + 1) % uniqueHosts.size()));
    }

    // Populate the ServerMachineMappingBean object
    int i = 0;
    for (String server : servers) {
      mapBean = new ServerMachineMappingBean(server);
      logger.info("Adding server: " + server);
      // Reads serverList by the same index as servers, so it relies on one entry per server in the
      // same order.
      String machine = serverList.get(i).get(1);
      logger.info("Machine found to be: " + machine);
      mapBean.setMachineName(machine);
      String host = serverList.get(i).get(0);
      logger.info("Host found to be: " + host);
      mapBean.setHostName(host);
      // Null when this server's host never entered uniqueHosts, for instance when its machine was
      // empty; destHost is then null too.
      String destMach = migrationMap.get(host);
      logger.info("Destination machine found to be: " + destMach);
      mapBean.setDestMachine(destMach);
      String destHost = hostMachineMap.get(destMach);
      logger.info("Destination host found to be: " + destHost);
      mapBean.setDestHost(destHost);
      mapBean.setListenAddress(host);
      mapBean.populateCandidateList(uniqueMachines, hostMachineMap);
      configurationList.add(mapBean);
      i++;
    }

    // Set the selection flag on machine details
    setMapDetailForMachines();

    // The administration host should always be in the list.
    if (!uniqueHosts.contains(adminHost)) {
      // The admin host is appended after the ring is built, so it gets no migration target. From
      // here on, uniqueHosts can hold one more entry than uniqueMachines. adminRestartRequired
      // starts true and is only turned false here.
      uniqueHosts.add(adminHost);
      // flag used to show if we need to inform the user of a server restart
      adminRestartRequired = false;
    }
  }

  /**
   * Fetching list of servers as comma separated for a particular host
   * 
   * @param host
   *          the host
   */
  public String getServersForHost(String host)
  {
    StringBuffer servers = new StringBuffer();

    for (ServerMachineMappingBean bean : configurationList) {
      if (bean.getHostName().equals(host)) {
        servers.append(bean.getServerName());
        servers.append(",");
      }
    }

    if (servers.length() == 0) {
      return "";
    }

    // Removing trailing comma
    return servers.toString().substring(0, servers.length() - 1);
  }

  /**
   * Updating host details for destination
   */
  public void updateDestHosts()
  {
    for (ServerMachineMappingBean bean : configurationList) {
      // Keeps destHost in step after destination machines are edited; a machine missing from
      // hostMachineMap gives a null host.
      bean.setDestHost(hostMachineMap.get(bean.getDestMachine()));
    }
  }

  /**
   * Fetch list of destination machines for the selected server mappings
   */
  public List<String> getConfiguredMachines()
  {
    // Returns a new list on each call, holding the destination machine of every selected server.
    // It can contain repeats when servers share a host, and callers may append to it.
    List<String> selectedMachines = new ArrayList<String>();
    for (ServerMachineMappingBean mapBean : configurationList) {
      if (mapBean.isMachineSelected()) {
        selectedMachines.add(mapBean.getDestMachine());
      }
    }

    return selectedMachines;
  }

  /**
   * Set the map details for the machines so as to track if they are being used for configuration
   */
  private void setMapDetailForMachines()
  {
    for (ServerMachineMappingBean mapBean : configurationList) {
      // Set initial value to false
      boolean found = false;
      for (String machine : uniqueMachines) {
        // A server is selected only when its own machine is among the unique machines, so a server
        // with an empty machine name stays unselected. Servers that share a machine are all
        // selected.
        if (machine != null && machine.equals(mapBean.getMachineName())) {
          mapBean.setMachineSelected(true);
          found = true;
          break;
        }
      }
      if (!found) {
        mapBean.setMachineSelected(false);
      }
      printMapDetails(mapBean);
    }
  }

  /**
   * Since the map details is now found to be filled, print all the details
   * 
   * @param bean
   *          the map details bean
   */
  private void printMapDetails(ServerMachineMappingBean bean)
  {
    logger.info("===Starting bean details===");
    logger.info("Server name = " + bean.getServerName());
    logger.info("Machine name = " + bean.getMachineName());
    logger.info("Host name = " + bean.getHostName());
    logger.info("Machine selected = " + bean.isMachineSelected());
    logger.info("Destination Machine = " + bean.getDestMachine());
    logger.info("Destination Host = " + bean.getDestHost());
    logger.info("===Ending bean details===");
  }

  /**
   * @return the configurationList
   */
  public List<ServerMachineMappingBean> getConfigurationList()
  {
    return configurationList;
  }

  /**
   * @return the cluster
   */
  public String getCluster()
  {
    return cluster;
  }

  /**
   * @return the domain
   */
  public String getDomain()
  {
    return domain;
  }

  /**
   * @return the uniqueMachines
   */
  public List<String> getUniqueMachines()
  {
    return uniqueMachines;
  }

  /**
   * @return the hostMachineMap
   */
  public Map<String, String> getHostMachineMap()
  {
    return hostMachineMap;
  }

  /**
   * @return the uniqueHosts
   */
  public List<String> getUniqueHosts()
  {
    return uniqueHosts;
  }

  /**
   * @return the domainTargetName
   */
  public String getDomainTargetName()
  {
    return domainTargetName;
  }

  /**
   * @return the adminHost
   */
  public String getAdminHost()
  {
    return adminHost;
  }

  /**
   * @param workDir
   *          the workDir to set
   */
  public void setWorkDir(String workDir)
  {
    this.workDir = workDir;
  }

  /**
   * @return the workDir
   */
  public String getWorkDir()
  {
    return workDir;
  }

  /**
   * @return the adminPort
   */
  public String getAdminPort()
  {
    return adminPort;
  }

  /**
   * @return the domainObject
   */
  public FmwProvcommonDao getDomainObject()
  {
    return domainObject;
  }

  /**
   * @param enableVipConfig
   *          the enableVipConfig to set
   */
  public void setEnableVipConfig(boolean enableVipConfig)
  {
    this.enableVipConfig = enableVipConfig;
  }

  /**
   * @return the enableVipConfig
   */
  public boolean isEnableVipConfig()
  {
    return enableVipConfig;
  }

  /**
   * @param discloseVIPConfig
   *          the discloseVIPConfig to set
   */
  public void setDiscloseVIPConfig(boolean discloseVIPConfig)
  {
    this.discloseVIPConfig = discloseVIPConfig;
  }

  /**
   * @return the discloseVIPConfig
   */
  public boolean isDiscloseVIPConfig()
  {
    return discloseVIPConfig;
  }

  /**
   * @param netMask
   *          the netMask to set
   */
  public void setNetMask(String netMask)
  {
    this.netMask = netMask;
  }

  /**
   * @return the netMask
   */
  public String getNetMask()
  {
    return netMask;
  }

  /**
   * @param networkInterface
   *          the networkInterface to set
   */
  public void setNetworkInterface(String networkInterface)
  {
    this.networkInterface = networkInterface;
  }

  /**
   * @return the networkInterface
   */
  public String getNetworkInterface()
  {
    return networkInterface;
  }

  /**
   * @return the adminRestartRequired
   */
  public boolean isAdminRestartRequired()
  {
    return adminRestartRequired;
  }

}
