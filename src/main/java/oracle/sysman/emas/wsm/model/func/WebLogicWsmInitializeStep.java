/*
 * Validates the procedure variables for configuring whole-server migration on a domain cluster,
 * and turns them into target lists and derived variables for later steps. execute runs fixed
 * phases in order: required domain and configuration variables are checked, managed server data is
 * parsed and validated, admin server data is resolved, domain details and optional variables are
 * written back, and break point flags are set. The phases share instance state. fetchMigrationData
 * creates hostSet, hostCredMap and msNameAddrMapList and sets enableVIPConfig, and the admin and
 * prerequisite phases later read these, so the managed server phase must run first. Failed checks
 * log an error and end the step with a ProcedureException.
 */
package oracle.sysman.emas.wsm.model.func;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.VariableDef;
import oracle.sysman.emSDK.core.job.procedure.VariableZone;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.fmw.provcommon.model.dao.FmwProvcommonDao;
import oracle.sysman.emas.fmw.provcommon.model.func.FmwProvcommonComputeStep;
import oracle.sysman.emas.fmw.provcommon.model.util.FmwProvCommonUtil;
import oracle.sysman.emas.wsm.model.beans.AdminServerData;
import oracle.sysman.emas.wsm.model.beans.ManagedServerData;

/**
 * Fields start empty and are filled as execute moves through its phases, so each private method
 * assumes the phases before it have already run. The step's output is the variables and target
 * lists it sets on the running procedure.
 */
public class WebLogicWsmInitializeStep extends FmwProvcommonComputeStep {

  /**
   * Separates values inside one variable, such as the hosts in MS_HOST_LIST. It also joins the
   * derived host, credential and VIP lists.
   */
  private static final String VAL_SEP = ",";
  /**
   * Splits a server name from its machines in a migratable machine map entry. It also joins a
   * credential name with its owner, or a server name with its listen address.
   */
  private static final String MAP_SEP = ":";
  /**
   * Separates the per-server entries of MS_MIG_MACHINE_MAP_LIST. A comma can't be used here
   * because each entry already holds a comma-separated machine list.
   */
  private static final String LIST_SEP = "~";
  /**
   * Holds one entry per managed server host, in MS_HOST_LIST order. It is built by
   * getManagedServerData and iterated to create the migration target list.
   */
  private List<ManagedServerData> msDataList = null;
  /**
   * Built by fetchAdminData. setDomainDetails and validateWebLogicCredentials read its username,
   * password and host, so it must exist before setPrivateAndOptionalVariables runs.
   */
  private AdminServerData adminData = null;
  /**
   * Holds the distinct hosts that need prerequisites: the managed server hosts plus the admin
   * host. Whether adding the admin host changes the set decides if the admin server needs a
   * restart.
   */
  private Set<String> hostSet = null;
  /**
   * Maps each host in hostSet to its credential name and is read when building
   * PREREQ_HOST_NAMED_CRED_LIST. A later put for the same host replaces the earlier name.
   */
  private Map<String, String> hostCredMap = null;
  /**
   * Holds entries of the form serverName:listenAddress, filled only while enableVIPConfig is true.
   */
  private List<String> msNameAddrMapList = null;
  /**
   * True only when MS_LISTEN_ADRESS_LIST is non-empty. It is set in fetchMigrationData before
   * getManagedServerData reads it.
   */
  private boolean enableVIPConfig = false;

  /**
   * Created in setDomainDetails from DOMAIN_TARGET. validateWebLogicCredentials asks it for the
   * protocol, so it must be created before that call.
   */
  private FmwProvcommonDao fpDao = null;

  /**
   * The order of phases matters: buildTargetLists gathers the credentials and host sets that
   * setPrivateAndOptionalVariables later stores. A ProcedureException from any phase stops the
   * remaining phases.
   */
  @Override
  public Object execute() throws ProcedureException {
    //Check basic domain info
    checkDomainData();

    //Check configuration details
    checkConfigOptionDetails();

    //Now build target lists based on variable info
    buildTargetLists();

    // This phase also checks the admin credentials against the running domain. A domain that is
    // down therefore fails the step here, before break points are examined.
    setPrivateAndOptionalVariables();

    //Set break point variables
    setBreakStepFlags();

    // This step produces no result.
    return null;
  }


  /**
   * Only checks that DOMAIN_TARGET and WORKING_DIRECTORY are non-empty, then logs them.
   * DOMAIN_TARGET is read again later to build fpDao and to resolve the domain credential.
   */
  private void checkDomainData() throws ProcedureException {
    printDebugMsgTitle("Domain Details");

    String val = getVariableValueAsString("DOMAIN_TARGET");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      // writeToErrLogAndThrowException always throws, so each log line after a check runs only for
      // a non-empty value.
      writeToErrLogAndThrowException("No domain target name specified for migration. The variable DOMAIN_TARGET" +
                                     " is empty.");
    }

    writeDebugMsgToJobLog("Target name of the domain that will be " +
                          "configured for migration is: " + val + "\n");

    val = getVariableValueAsString("WORKING_DIRECTORY");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("No working directory provided. The variable WORKING_DIRECTORY is empty.");
    }

    writeDebugMsgToJobLog("The working directory that will be used is: " + val + "\n");
  }

  /**
   * Only checks that the values are present. MS_MIG_MACHINE_MAP_LIST is parsed later in
   * fetchMigrationData, while MIG_CLUSTER and MACHINE_LIST are only logged here.
   */
  private void checkConfigOptionDetails() throws ProcedureException {
    printDebugMsgTitle("Configuration Details");

    String val = getVariableValueAsString("MS_MIG_MACHINE_MAP_LIST");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("The managed server-migratable machine map list is not specified. The variable " +
                                     "MS_MIG_MACHINE_MAP_LIST is empty.");
    }

    writeDebugMsgToJobLog("The map list that will be used for migration configuration is: " + val + "\n");

    val = getVariableValueAsString("MIG_CLUSTER");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("The cluster name is not specified. The variable MIG_CLUSTER is empty.");
    }

    writeDebugMsgToJobLog("The cluster that will be setup for migration configuration is: " + val + "\n");

    val = getVariableValueAsString("MACHINE_LIST");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("The machine list for the cluster is not specified. The variable MACHINE_LIST" +
                                     " is empty.");
      }

    writeDebugMsgToJobLog("The machine list that will be used to setup cluster for migration configuration is: " + val + "\n");
  }

  /**
   * Managed servers must be fetched first. getManagedServerData creates hostSet and hostCredMap,
   * and getAdminServerData and getCredValue then write into them.
   */
  private void buildTargetLists() throws ProcedureException {
    fetchMigrationData();

    fetchAdminData();
  }


  /**
   * Called only when LEASING_OPTION holds a value other than consensus. MULTI_DS_NAME and
   * DS_TABLE_NAME must be non-empty, while DATA_SOURCE_LIST is only logged, even when empty.
   */
  private void printDsDetails(String leasingOption) throws ProcedureException {
    printDebugMsgTitle("Data Source Details");
    writeDebugMsgToJobLog("Leasing option is: " + leasingOption + "\n");

    String val = getVariableValueAsString("MULTI_DS_NAME");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("The multi data source name is not specified. The variable MULTI_DS_NAME" +
                                     " is empty.");
    }
    writeDebugMsgToJobLog("Multi data source name is: " + val + "\n");

    val = getVariableValueAsString("DS_TABLE_NAME");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("The table name is not specified. The variable DS_TABLE_NAME" +
                                     " is empty.");
    }
    writeDebugMsgToJobLog("The table name is: " + val + "\n");

    val = getVariableValueAsString("DATA_SOURCE_LIST");
    writeDebugMsgToJobLog("The data source list is: " + val + "\n");
  }
  
  /**
   * Writes derived variables back to the procedure. Each setVariableValue is wrapped because a
   * locked variable raises LockedVariableException, which becomes a logged ProcedureException
   * naming the variable and value.
   */
  private void setPrivateAndOptionalVariables() throws ProcedureException {

    printDebugMsgTitle("Remaining variables");

    //set AdminServer name, domain home, FMW home, WLS home, domain name variables
    setDomainDetails();

    Procedure proc = getExecutionContext().getCurrentProcedure();
    // The staging area path comes from the current procedure and is stored in JOB_STAGE_LOC for
    // later steps.
    String val = proc.getStagingArea(true);
    
    try {
      setVariableValue("JOB_STAGE_LOC", val);
      writeDebugMsgToJobLog("Job staging area is:" + val + "\n");
    } catch (LockedVariableException lve) {
      writeToErrLogAndThrowException("\n Unable to set value'" + val +
                                     "' to locked variable 'JOB_STAGE_LOC" +
                                     "'." + lve.getMessage() + "\n");
    }

    val = getVariableValueAsString("LEASING_OPTION");
    
    // Without a leasing option "consensus" is stored and no data source variables are needed. Any
    // other option requires MULTI_DS_NAME and DS_TABLE_NAME.
    if(FmwProvCommonUtil.isNullOrEmpty(val)) {
      try {
        setVariableValue("LEASING_OPTION", "consensus");
        writeDebugMsgToJobLog("Leasing option is:consensus\n");
      } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'consensus" +
                                       "' to locked variable 'LEASING_OPTION" +
                                       "'." + lve.getMessage() + "\n");
      } 
    } else if (!"consensus".equals(val)) {
        printDsDetails(val);
      }

    try {
      // ENABLE_VIP_CONFIG is written on every run, as "true" or "false", so later steps can branch
      // on it.
      setVariableValue("ENABLE_VIP_CONFIG", String.valueOf(enableVIPConfig));
      writeDebugMsgToJobLog("Enable VIP configuration is:" + String.valueOf(enableVIPConfig) + "\n");
    } catch (LockedVariableException lve) {
      writeToErrLogAndThrowException("\n Unable to set value'" + String.valueOf(enableVIPConfig) +
                                     "' to locked variable 'ENABLE_VIP_CONFIG" +
                                     "'." + lve.getMessage() + "\n");
    }

    // Example: servers ms1 and ms2 with listen addresses vip1 and vip2 give
    // MS_NAME_LISTEN_ADD_MAP_LIST "ms1:vip1,ms2:vip2". With VIP configuration on, MS_NM_NET_MASK
    // and MS_NM_NETWORK_INTERFACE also become required.
    if(enableVIPConfig) {
      try {
        setVariableValue("MS_NAME_LISTEN_ADD_MAP_LIST", FmwProvCommonUtil.implodeList(msNameAddrMapList, VAL_SEP));
        writeDebugMsgToJobLog("MS name-VIP map list is:" + FmwProvCommonUtil.implodeList(msNameAddrMapList, VAL_SEP) + "\n");
      } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + FmwProvCommonUtil.implodeList(msNameAddrMapList, VAL_SEP) +
                                       "' to locked variable 'MS_NAME_LISTEN_ADD_MAP_LIST" +
                                       "'." + lve.getMessage() + "\n");
      }

      val = getVariableValueAsString("MS_NM_NET_MASK");
      if (FmwProvCommonUtil.isNullOrEmpty(val)) {
        writeToErrLogAndThrowException("No net mask provided. The variable MS_NM_NET_MASK" +
                                       " is empty.");
      }

      writeDebugMsgToJobLog("The net mask that will be used is: " + val + "\n");

      val = getVariableValueAsString("MS_NM_NETWORK_INTERFACE");
      if (FmwProvCommonUtil.isNullOrEmpty(val)) {
        writeToErrLogAndThrowException("No network interface provided. The variable MS_NM_NETWORK_INTERFACE" +
                                       " is empty.");
      }

      writeDebugMsgToJobLog("The network interface that will be used is: " + val + "\n");
    }

    // A new timestamp is created on each run and stored in SESSION_TIMESTAMP.
    String timeStamp = FmwProvCommonUtil.createTimeStamp();

     try {
      setVariableValue("SESSION_TIMESTAMP", timeStamp);
      writeDebugMsgToJobLog("Session timestamp is:" + timeStamp + "\n");
     } catch (LockedVariableException lve) {
          writeToErrLogAndThrowException("\n Unable to set value'" + timeStamp +
                                         "' to locked variable 'SESSION_TIMESTAMP" +
                                         "'." + lve.getMessage() + "\n");
     }

    //Set prerequisite target variables
    buildPrereqTargets();
  }

  /**
   * Stores the admin username and password first. It then creates fpDao and validates those
   * credentials against the admin server before reading the domain paths from fpDao. A validation
   * failure ends the step before any path variable is set.
   */
  private void setDomainDetails () throws ProcedureException {

    try {
      setVariableValue("ADMIN_SERVER_USERNAME", adminData.getWlsUsername());
      writeDebugMsgToJobLog("WebLogic AdminServer username is:" + adminData.getWlsUsername() + "\n");
    } catch (LockedVariableException lve) {
         writeToErrLogAndThrowException("\n Unable to set value'" + adminData.getWlsUsername() +
                                       "' to locked variable 'ADMIN_SERVER_USERNAME" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("ADMIN_SERVER_PASSWORD", adminData.getWlsPassword());
      // The password is stored in the variable, but the job log only ever shows a mask, including
      // in the locked-variable error.
      writeDebugMsgToJobLog("WebLogic AdminServer password is:**SECURE_VAL**\n");
    } catch (LockedVariableException lve) {
         writeToErrLogAndThrowException("\n Unable to set value'**SECURE_VAL**" +
                                       "' to locked variable 'ADMIN_SERVER_PASSWORD" +
                                       "'." + lve.getMessage() + "\n");
    }

    String domainTarget = getVariableValueAsString("DOMAIN_TARGET");
    // fpDao is built for the domain target name. Its getters supply the admin server name, the
    // three homes and the domain name stored below.
    this.fpDao = new FmwProvcommonDao(domainTarget);

    //validate WLS credentials
    validateWebLogicCredentials();

    try {
      setVariableValue("ADMIN_SERVER_NAME", fpDao.getAdminServerName());
       writeDebugMsgToJobLog("AdminServer Name is:" + fpDao.getAdminServerName() + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + fpDao.getAdminServerName() +
                                       "' to locked variable 'ADMIN_SERVER_NAME" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("FMW_HOME", fpDao.getMwHome());
      writeDebugMsgToJobLog("FMW home is:" + fpDao.getMwHome() + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + fpDao.getMwHome() +
                                       "' to locked variable 'FMW_HOME" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("WLS_HOME", fpDao.getWlsHome());
      writeDebugMsgToJobLog("WLS home is:" + fpDao.getWlsHome() + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + fpDao.getWlsHome() +
                                       "' to locked variable 'WLS_HOME" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("DOMAIN_HOME", fpDao.getDomainHome());
      writeDebugMsgToJobLog("Domain home is:" + fpDao.getDomainHome() + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + fpDao.getDomainHome() +
                                       "' to locked variable 'DOMAIN_HOME" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("DOMAIN_NAME", fpDao.getDomainName());
      writeDebugMsgToJobLog("Domain name is:" + fpDao.getDomainName() + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + fpDao.getDomainName() +
                                       "' to locked variable 'DOMAIN_NAME" +
                                       "'." + lve.getMessage() + "\n");
    }
  }

  /**
   * Stores a fixed toolkit component location and file name. It then builds the prerequisite host
   * and credential lists from hostSet and hostCredMap.
   */
  private void buildPrereqTargets () throws ProcedureException {
    try {
      setVariableValue("TOOLKIT_COMP_LOC",
                       "WebLogic Whole Server Migration Utilities/12.1.0.2.0/all_platforms/Directives Archive");
      writeDebugMsgToJobLog("Toolkit component location is:" +
                            "WebLogic Whole Server Migration Utilities/12.1.0.2.0/all_platforms/Directives Archive" + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" +
                                       "WebLogic Whole Server Migration Utilities/12.1.0.2.0/all_platforms/Directives Archive" +
                                       "' to locked variable 'TOOLKIT_COMP_LOC" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("TOOLKIT_COMP_FILE_NAME", "directives.zip");
      writeDebugMsgToJobLog("Toolkit component file name is:directives.zip\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'directives.zip" +
                                       "' to locked variable 'TOOLKIT_COMP_FILE_NAME" +
                                       "'." + lve.getMessage() + "\n");
    }

    // Element 0 holds the hosts and element 1 their credential names at the same positions, so the
    // two comma-joined strings line up entry by entry. For example, hosts h1,h2 pair with
    // credentials c1,c2.
    List<List<String>> hostCredList = buildPrereqHostAndCredList();
    String prereqHostList = FmwProvCommonUtil.implodeList(hostCredList.get(0), VAL_SEP);
    String prereqCredList = FmwProvCommonUtil.implodeList(hostCredList.get(1), VAL_SEP);

    try {
      setVariableValue("PREREQ_HOST_LIST", prereqHostList);
      writeDebugMsgToJobLog("Prereq host list is:" + prereqHostList + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + prereqHostList +
                                       "' to locked variable 'PREREQ_HOST_LIST" +
                                       "'." + lve.getMessage() + "\n");
    }

    try {
      setVariableValue("PREREQ_HOST_NAMED_CRED_LIST", prereqCredList);
      writeDebugMsgToJobLog("Prereq cred list is:" + prereqCredList + "\n");
    } catch (LockedVariableException lve) {
        writeToErrLogAndThrowException("\n Unable to set value'" + prereqCredList +
                                       "' to locked variable 'PREREQ_HOST_NAMED_CRED_LIST" +
                                       "'." + lve.getMessage() + "\n");
    }
  }

  /**
   * Reads the admin host and, for both the host and the domain, either a named credential or a
   * preferred credential type. A named credential wins when both are given, so exactly one local
   * in each pair ends up set.
   */
  private void fetchAdminData() throws ProcedureException {
    printDebugMsgTitle("AdminServer details");

    String adminHost = getVariableValueAsString("ADMIN_HOST");
    if (FmwProvCommonUtil.isNullOrEmpty(adminHost)) {
      writeToErrLogAndThrowException("The AdminServer host is not specified. The variable ADMIN_HOST" +
                                     " is empty.");
    }

    writeDebugMsgToJobLog("AdminServer host is: " + adminHost + "\n");
    String hostCredName = null;
    String hostPrefCredType = null;
    String wlsCredName = null;
    String wlsPrefCredType = null;

    String val = getVariableValueAsString("ADMIN_HOST_NAMED_CRED");
    
    // If both the named credential and the preferred type are empty, the step fails; there is no
    // default credential.
    if(FmwProvCommonUtil.isNullOrEmpty(val)) {
        val = getVariableValueAsString("ADMIN_HOST_PREF_CRED_TYPE");
        if(FmwProvCommonUtil.isNullOrEmpty(val)) {
          writeToErrLogAndThrowException("Admin Host credential cannot be empty. The variable ADMIN_HOST_NAMED_CRED" +
                                         " or variable ADMIN_HOST_PREF_CRED_TYPE is empty.");
        } else {
          writeDebugMsgToJobLog("Admin Host Preferred credential type is: " + val + "\n");
          hostPrefCredType = val;
        }
    } else {
      writeDebugMsgToJobLog("Admin Host Named credential is: " + val + "\n");
      hostCredName = val;
    }

    val = getVariableValueAsString("ADMIN_SERVER_NAMED_CRED");
    
    if(FmwProvCommonUtil.isNullOrEmpty(val)) {
        val = getVariableValueAsString("ADMIN_SERVER_PREF_CRED_TYPE");
        if(FmwProvCommonUtil.isNullOrEmpty(val)) {
          writeToErrLogAndThrowException("AdminServer Credentials cannot be empty. The variable ADMIN_SERVER_NAMED_CRED" +
                                         " or variable ADMIN_SERVER_PREF_CRED_TYPE is empty.");
        } else {
          writeDebugMsgToJobLog("AdminServer Preferred credential type is: " + val + "\n");
          wlsPrefCredType = val;
        }
    } else {
      writeDebugMsgToJobLog("AdminServer Named credential is: " + val + "\n");
      wlsCredName = val;
    }

    // At this point hostSet already holds the managed server hosts, which getAdminServerData uses
    // to decide the restart flag.
    this.adminData = getAdminServerData(adminHost, hostCredName, hostPrefCredType, wlsCredName, wlsPrefCredType);

    //Set admin target list
    setAdminTargetList();
  }

  /**
   * Builds a single host target in WLS_ADMIN_HOST_LIST. It carries the restart flag as a property
   * and the validated host credential under ADMIN_HOST_CREDS.
   */
  private void setAdminTargetList() throws ProcedureException {
    TargetList targetList = getTargetList("WLS_ADMIN_HOST_LIST");

    printDebugMsgTitle("Admin Host Target list");
    Target adminTarget = createTarget(targetList);
    writeDebugMsgToJobLog("Creating target list for host:" + adminData.getHostName() + "\n");
    adminTarget.setName(adminData.getHostName());
    adminTarget.setType("host");

    //Set host level credential to target
    writeDebugMsgToJobLog("\t\t Validating credential for host '" + adminData.getHostName() + "'\n");

    setTargetPropertyForStringVal(adminTarget, "ADMIN_SERVER_RESTART_REQUIRED", String.valueOf(
                                                        adminData.isServerRestartRequired()));

    writeDebugMsgToJobLog("AdminServer restart required is:" + adminData.isServerRestartRequired() + "\n");

    // The credential is validated against the host before it is attached, and either failure ends
    // the step. The target is added to the list only after both succeed.
    try {
      FmwProvCommonUtil.validateTargetCredential(adminData.getHostName(), "host", adminData.getEmHostCredRef());
      writeDebugMsgToJobLog("\t\t Validated credential for host '" + adminData.getHostName() + "' successfully.\n");
      adminTarget.addCredential("ADMIN_HOST_CREDS", adminData.getEmHostCredRef());
      writeDebugMsgToJobLog("\t\t Credential usage for host target is set.\n");
    } catch (EMCredentialException e) {
      writeToErrLogAndThrowException("\n Unable to validate credential for host '" +
                                     adminData.getHostName() + "'." + e.getMessage() + "\n");
    } catch (CredentialException c) {
        writeToErrLogAndThrowException("\n Error occured while setting credentials to target '" +
                                        adminData.getHostName() + "'." + c.getMessage() + "\n");
    }

    targetList.add(adminTarget);
  }


  /**
   * Parses the parallel managed server lists, where position i of every list describes the same
   * server. Each required list must have as many entries as MS_HOST_LIST. The listen address and
   * NM type lists may be empty; an empty NM type list defaults to ssl for every server.
   */
  private void fetchMigrationData() throws ProcedureException {

    printDebugMsgTitle("Managed Server details");

    String val = getVariableValueAsString("MS_MIG_MACHINE_MAP_LIST");
    // Example: "ms1:m1,m2~ms2:m3" gives two entries, one per managed server.
    List<String> msMigMachineMapList = FmwProvCommonUtil.explodeString(val, LIST_SEP);

    List<String> credNameList = null;
    String prefCredType = null;

    //get managed server host credentials
    val = getVariableValueAsString("MS_HOST_NAMED_CRED_LIST");

    if(FmwProvCommonUtil.isNullOrEmpty(val)) {
        val = getVariableValueAsString("MS_HOST_PREF_CRED_TYPE");
        if(FmwProvCommonUtil.isNullOrEmpty(val)) {
          writeToErrLogAndThrowException("Managed server host credentials cannot be empty. The variable MS_HOST_NAMED_CRED_LIST" +
                                         " or variable MS_HOST_PREF_CRED_TYPE is empty.");
        } else {
          writeDebugMsgToJobLog("Preferred credential type is: " + val + "\n");
          prefCredType = val;
        }
    } else {
      writeDebugMsgToJobLog("Named credentials list: " + val + "\n");
      // There must be one name or at least one name per host. One name is shared by all
      // hosts; otherwise the name at the host's position is used.
      credNameList = FmwProvCommonUtil.explodeString(val, VAL_SEP);
    }

    val = getVariableValueAsString("MS_HOST_LIST");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("Managed server hosts not specified. The variable MS_HOST_LIST" +
                                     " is empty.");
    }

    writeDebugMsgToJobLog("Managed server host list is: " + val + "\n");
    List<String> msHostList = FmwProvCommonUtil.explodeString(val, VAL_SEP);

    // Example: with 3 hosts, a single name is shared by all of them and 3 or more names are used
    // by position, but 2 names fail this check.
    if (credNameList != null && credNameList.size() != 1 && credNameList.size() < msHostList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                       "named credential lists are inconsistent");
    }

    // Map entries are matched to hosts by position, so the entry count must equal the host count.
    if (msHostList.size() != msMigMachineMapList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                       "migratable machine map lists are inconsistent");
    }

    val = getVariableValueAsString("MS_LISTEN_ADRESS_LIST");
    writeDebugMsgToJobLog("Managed server listen address list is: " + val + "\n");
    // An empty value is replaced by a single space before splitting, and the size check below is
    // skipped. getManagedServerData then copies entry 0 to every server when the resulting list
    // has one entry.
    List<String> msListenAddrList = FmwProvCommonUtil.explodeString(FmwProvCommonUtil.isNullOrEmpty(val) ? " " : val, VAL_SEP);

    // VIP configuration depends only on whether listen addresses were given.
    enableVIPConfig = !FmwProvCommonUtil.isNullOrEmpty(val);

    if (!FmwProvCommonUtil.isNullOrEmpty(val) && msHostList.size() != msListenAddrList.size()) {
        writeToErrLogAndThrowException("Managed server host and listen address lists are inconsistent");
    }


    val = getVariableValueAsString("MS_NM_LISTEN_ADDRESS_LIST");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("Node manager listen addresses not specified. The variable MS_NM_LISTEN_ADDRESS_LIST is empty.");
    }

    writeDebugMsgToJobLog("Node manager listen address list is: " + val + "\n");
    List<String> nmListenAddrList = FmwProvCommonUtil.explodeString(val, VAL_SEP);

    if (msHostList.size() != nmListenAddrList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                       "node manager listen address lists are inconsistent");
    }

    val = getVariableValueAsString("MS_NM_LISTEN_PORT_LIST");

    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("Node manager ports not specified. The variable MS_NM_LISTEN_PORT_LIST is empty.");
    }

    writeDebugMsgToJobLog("Node manager port list is: " + val + "\n");
    List<String> nmPortList = FmwProvCommonUtil.explodeString(val, VAL_SEP);

    if (msHostList.size() != nmPortList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                       "node manager port lists are inconsistent");
    }

    val = getVariableValueAsString("MS_NM_TYPE_LIST");
    writeDebugMsgToJobLog("Node namager type list is: " + val + "\n");
    // An empty type list defaults to ssl. getManagedServerData applies that to every server
    // because the list then has one entry.
    List<String> nmTypeList = FmwProvCommonUtil.explodeString(FmwProvCommonUtil.isNullOrEmpty(val) ? "ssl" : val , VAL_SEP);

    if(!FmwProvCommonUtil.isNullOrEmpty(val) && (msHostList.size() != nmTypeList.size())) {
      writeToErrLogAndThrowException("Managed server host and NM type lists are inconsistent");
    }

    val = getVariableValueAsString("MS_NM_START_SCRIPT_LOC_LIST");

    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
        writeToErrLogAndThrowException("NM Start script locations not specified. The variable MS_NM_START_SCRIPT_LOC_LIST is empty.");
    }

    writeDebugMsgToJobLog("NM start script list is: " + val + "\n");
    List<String> nmStartScriptList = FmwProvCommonUtil.explodeString(val, VAL_SEP);

    if (msHostList.size() != nmStartScriptList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                      "NM start script lists are inconsistent");
    }

    val = getVariableValueAsString("MS_NM_PROPS_LOC_LIST");

    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
        writeToErrLogAndThrowException("NM properties locations not specified. The variable MS_NM_PROPS_LOC_LIST is empty.");
    }
    
    writeDebugMsgToJobLog("NM properties list is: " + val + "\n");
    List<String> nmPropsList = FmwProvCommonUtil.explodeString(val, VAL_SEP);

    if (msHostList.size() != nmPropsList.size()) {
        writeToErrLogAndThrowException("Managed server host and " +
                                      "NM properties lists are inconsistent");
    }

    // getManagedServerData also creates hostSet, hostCredMap and msNameAddrMapList, which is why
    // this call must precede fetchAdminData.
    this.msDataList = getManagedServerData(msHostList, msMigMachineMapList, msListenAddrList, nmListenAddrList, nmPortList,
                                    nmTypeList, nmStartScriptList, nmPropsList, credNameList, prefCredType);

    //Now set the target list constructs
    setManagedServerTargetList();
  }

  /**
   * Creates one host target per managed server in MIG_MANAGED_SERVER_LIST. Each target carries its
   * server settings as string properties and its validated host credential under MS_HOST_CREDS.
   * Two servers on the same host give two targets with the same name.
   */
  private void setManagedServerTargetList() throws ProcedureException {
    TargetList targetList = getTargetList("MIG_MANAGED_SERVER_LIST");

    printDebugMsgTitle("Managed Server Host Target list");
    for (ManagedServerData msData : msDataList) {
      Target msTarget = createTarget(targetList);
      writeDebugMsgToJobLog("Creating target list for host:" + msData.getHostName() + "\n");
      msTarget.setName(msData.getHostName());
      msTarget.setType("host");

      // A missing listen address becomes an empty string, so the property is always set.
      String listenAddr =  msData.getListenAdress() != null ? msData.getListenAdress() : "";
      setTargetPropertyForStringVal(msTarget, "MS_LISTEN_ADDRESS", listenAddr);
      writeDebugMsgToJobLog("MS Listen address is:" + listenAddr + "\n");

      setTargetPropertyForStringVal(msTarget, "MS_NAME", msData.getName());
      writeDebugMsgToJobLog("MS Name is:" + msData.getName() + "\n");

      setTargetPropertyForStringVal(msTarget, "NM_LISTEN_ADDRESS", msData.getNmListenAddress());
      writeDebugMsgToJobLog("Node manager Listen address is:" + msData.getNmListenAddress() + "\n");

      setTargetPropertyForStringVal(msTarget, "NM_LISTEN_PORT", msData.getNmListenPort());
      writeDebugMsgToJobLog("Node manager Listen port is:" + msData.getNmListenPort() + "\n");

      // Lowercased with a fixed locale, so a value such as SSL becomes ssl regardless of the JVM
      // default locale.
      setTargetPropertyForStringVal(msTarget, "NM_TYPE", msData.getNmType().toLowerCase(Locale.ENGLISH));
      writeDebugMsgToJobLog("Node manager Type is:" + msData.getNmType() + "\n");

      setTargetPropertyForStringVal(msTarget, "NM_START_SCRIPT_LOC", msData.getNmStartScriptLoc());
      writeDebugMsgToJobLog("NM start script location is:" + msData.getNmStartScriptLoc() + "\n");

      setTargetPropertyForStringVal(msTarget, "NM_PROPS_LOC", msData.getNmPropsLoc());
      writeDebugMsgToJobLog("NM properties location is:" + msData.getNmPropsLoc() + "\n");

      // These flags come from getManagedServerData. SERVER_CONFIG_REQUIRED is false when the
      // server's map entry was empty, and NM_CONFIG_REQUIRED is false when the start script or
      // properties location was empty.
      setTargetPropertyForStringVal(msTarget, "SERVER_CONFIG_REQUIRED", String.valueOf(msData.isConfigureServer()));
      writeDebugMsgToJobLog("Configure server is:" + msData.isConfigureServer() + "\n");

      setTargetPropertyForStringVal(msTarget, "NM_CONFIG_REQUIRED", String.valueOf(msData.isConfigureNm()));
      writeDebugMsgToJobLog("Configure NM is:" + msData.isConfigureNm() + "\n");

      //Set host level credential to target
      writeDebugMsgToJobLog("\t\t Validating credential for host '" + msData.getHostName() + "'\n");

      // Follows the same pattern as the admin target: validate, then attach, and end the step on
      // any failure.
      try {
        FmwProvCommonUtil.validateTargetCredential(msData.getHostName(), "host", msData.getEmHostCredRef());
        writeDebugMsgToJobLog("\t\t Validated credential for host '" + msData.getHostName() + "' successfully.\n");
        msTarget.addCredential("MS_HOST_CREDS", msData.getEmHostCredRef());
        writeDebugMsgToJobLog("\t\t Credential usage for host target is set.\n");
      } catch (EMCredentialException e) {
        writeToErrLogAndThrowException("\n Unable to validate credential for host '" +
                                       msData.getHostName() + "'." + e.getMessage() + "\n");
      } catch (CredentialException c) {
          writeToErrLogAndThrowException("\n Error occured while setting credentials to target '" +
                                          msData.getHostName() + "'." + c.getMessage() + "\n");
      }

      targetList.add(msTarget);
    
    }
  }


  /**
   * Builds the admin bean in a fixed order: restart flag, host credential, domain credential, then
   * username and password through extractWlsCredentials once both references are set.
   */
  private AdminServerData getAdminServerData(String adminHost, String hostCredName, String hostPrefCredType,
                                             String wlsCredName, String wlsPrefCredType) throws ProcedureException {

    AdminServerData adminData = new AdminServerData();
    adminData.setHostName(adminHost);

    // A restart is required when the admin host also hosts a managed server
    boolean adminRestartRequired = !hostSet.add(adminHost);
    // Example: with managed hosts hostA,hostB and the admin server on hostA, add returns false, so
    // the flag is true and the admin Node Manager variables become required. When the admin host
    // is new, the add also puts it into the prerequisite hosts.
    adminData.setServerRestartRequired(adminRestartRequired);

    if(adminRestartRequired) {
      //check if admin details are specified
      checkIfAdminNmDetailsAreSpecified();
    }

    // The domain credential is resolved against the domain target with type weblogic_domain; the
    // host credential uses the admin host with type host.
    String domainTargetName = getVariableValueAsString("DOMAIN_TARGET");

    try {
      // Both calls record the admin host's credential name in hostCredMap. The host call sets that
      // name and the domain call puts the same value again. If the admin host is also a managed
      // server host, this replaces that server's entry.
      adminData.setEmHostCredRef(getCredValue(hostPrefCredType, adminHost, hostCredName, "host", adminData));
      adminData.setEmDomainCredRef(getCredValue(wlsPrefCredType, domainTargetName, wlsCredName,
                                                "weblogic_domain", adminData));
      //Extract username/password credentials
      adminData.extractWlsCredentials();

    } catch (EMCredentialException e) {
        writeToErrLogAndThrowException("Error occured while fetching credentials. " + e.getMessage());
    }

    return adminData;
  }


  /**
   * Builds one ManagedServerData for each index i from entry i of every list. It also resets the
   * shared set, map and VIP list, and seeds hostSet with all managed server hosts. The size checks
   * in fetchMigrationData keep every get(i) in range.
   */
  private List<ManagedServerData> getManagedServerData(List<String> msHostList, List<String> msMigMachineMapList,
                                                        List<String> msListenAddList, List<String> nmListenAddList,
                                                        List<String> nmPortList, List<String> nmTypeList,
                                                        List<String> nmStartScriptList, List<String> nmPropsList,
                                                        List<String> credNameList, String prefCredType) throws ProcedureException {
    List<ManagedServerData> msDataList = new ArrayList<ManagedServerData>(msHostList.size());
    this.hostSet = new HashSet<String>();
    this.hostCredMap = new HashMap<String, String>();
    this.msNameAddrMapList = new ArrayList<String>(msHostList.size());
    hostSet.addAll(msHostList);

    for (int i = 0; i < msHostList.size(); i++) {
      ManagedServerData msData = new ManagedServerData();
      msData.setHostName(msHostList.get(i));

      // Each map entry has the form <server name>:<comma separated migratable machines>
      List<String> splitMap = FmwProvCommonUtil.explodeString(msMigMachineMapList.get(i), MAP_SEP);

      // Example: the entry "ms1:m1,m2" gives the name ms1 and the machines m1 and m2, while an
      // entry holding only a name gives an empty machine list.
      msData.setName(splitMap.isEmpty() ? "" : splitMap.get(0));

      List<String> machineList = splitMap.size() > 1 ?
        FmwProvCommonUtil.explodeString(splitMap.get(1), VAL_SEP) : new ArrayList<String>();
      msData.setMigMachineList(machineList);

      msData.setNmListenAddress(nmListenAddList.get(i));

      // A one-entry list is shared by all servers; otherwise entry i is used.
      if(msListenAddList.size() == 1) {
        msData.setListenAdress(msListenAddList.get(0));
      } else {
        msData.setListenAdress(msListenAddList.get(i));
      }

      msData.setNmListenAddress(nmListenAddList.get(i));
      msData.setNmListenPort(nmPortList.get(i));
      msData.setNmStartScriptLoc(nmStartScriptList.get(i));
      msData.setNmPropsLoc(nmPropsList.get(i));

      if(enableVIPConfig) {
        // Example: server ms1 with listen address vip1 adds "ms1:vip1".
        this.msNameAddrMapList.add(msData.getName() + MAP_SEP + msData.getListenAdress());
      }

      // A server whose map entry is empty is not configured for migration, but it still gets a
      // target and a credential.
      if (FmwProvCommonUtil.isNullOrEmpty(msMigMachineMapList.get(i))) {
          msData.setConfigureServer(Boolean.FALSE);
      } else {
          msData.setConfigureServer(Boolean.TRUE);
      }

      if (FmwProvCommonUtil.isNullOrEmpty(nmStartScriptList.get(i)) || FmwProvCommonUtil.isNullOrEmpty(nmPropsList.get(i))) {
        msData.setConfigureNm(Boolean.FALSE);
      } else {
        msData.setConfigureNm(Boolean.TRUE);
      }

      if(nmTypeList.size() == 1) {
        msData.setNmType(nmTypeList.get(0));
      } else {
        msData.setNmType(nmTypeList.get(i));
      }

      // A credential store failure becomes a logged ProcedureException, so a server never reaches
      // the list without a host credential reference.
      try {
          msData.setEmHostCredRef(getCredValue(prefCredType, msHostList.get(i), credNameList, i, "host", msData));
      } catch (EMCredentialException e) {
            writeToErrLogAndThrowException("Error occured while fetching credentials. " + e.getMessage());
      }
          
      msDataList.add(msData);
    }

    return msDataList;
  }

  
  /**
   * Resolves either a preferred credential set or a named credential for the admin bean and
   * records the credential name on it. For targetType host the host credential name is set;
   * otherwise the domain credential name is set.
   */
  private EMCredentialReference getCredValue(String prefCredType, String targetName, String credName,
                                             String targetType, AdminServerData adminData) throws ProcedureException, 
                                                                                                  EMCredentialException {

    EMCredentialReference ref = null;

    if(!FmwProvCommonUtil.isNullOrEmpty(prefCredType)) {
      //Named credential hasn't been supplied. Get from preferred credentials
      ref = extractNamedFromPrefCred(targetType, prefCredType, targetName);

      // A null reference ends the step here, so the getCredReferenceType call below only ever sees
      // a non-null ref.
      if(ref == null) {
        writeToErrLogAndThrowException("Error occured while fetching preferred credentials for credential set " +
                                        prefCredType + ". ");
      }

      EMCredentialReference.CredReferenceType referenceType = ref.getCredReferenceType();

      // Only name-type references have a name and an owner to record, joined as name:owner. For
      // other reference types the recorded credential name is left unchanged.
      if (referenceType.equals(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NAME)) {
        EMCredentialReferenceForCredName namedCredRef = (EMCredentialReferenceForCredName)ref;

        if(targetType.equals("host")) {
          adminData.setHostCredName(namedCredRef.getCredName() + MAP_SEP + namedCredRef.getCredOwner());
        } else {
            adminData.setDomainCredName(namedCredRef.getCredName() + MAP_SEP + namedCredRef.getCredOwner());
        }
      }
    } else {
        if(targetType.equals("host")) {
          adminData.setHostCredName(credName);
        } else {
            adminData.setDomainCredName(credName);
        }

        // Named credentials are stored exactly as given and then looked up by name through
        // getNamedCredentials.
        ref = getNamedCredentials(credName);
        
      if(ref == null) {
        writeToErrLogAndThrowException("Error occured while fetching name credentials for credential " +
                                        credName + ". ");
      }
    }

    this.hostCredMap.put(adminData.getHostName(), adminData.getHostCredName());

    return ref;
  }


  /**
   * Managed-server variant of the lookup. A preferred set is resolved per host. Otherwise the name
   * comes from credNameList: a single name is shared by all hosts, or else the name at index is
   * used. The host credential name is always the one recorded.
   */
  private EMCredentialReference getCredValue(String prefCredType, String targetName, List<String> credNameList,
                                             int index, String targetType, ManagedServerData msData) throws ProcedureException,
                                                                                                            EMCredentialException {
    EMCredentialReference ref = null;

    if(!FmwProvCommonUtil.isNullOrEmpty(prefCredType)) {
      //Named credential hasn't been supplied. Get from preferred credentials
      ref = extractNamedFromPrefCred(targetType, prefCredType, targetName);

      if(ref == null) {
        writeToErrLogAndThrowException("Error occured while fetching preferred credentials for credential set " +
                                        prefCredType + ". ");
      }

      EMCredentialReference.CredReferenceType referenceType = ref.getCredReferenceType();

      if (referenceType.equals(EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NAME)) {
        EMCredentialReferenceForCredName namedCredRef = (EMCredentialReferenceForCredName)ref;

        msData.setHostCredName(namedCredRef.getCredName() + MAP_SEP + namedCredRef.getCredOwner());
      }
    } else {
        String credName = null;

        // Example: the list c1 for hosts h1,h2,h3 gives c1 to each host; the list c1,c2,c3 gives
        // c2 at index 1.
        if(credNameList.size() == 1) {
          credName = credNameList.get(0);
        } else {
            credName = credNameList.get(index);
          }

        msData.setHostCredName(credName);

        ref = getNamedCredentials(credName);
        
      if(ref == null) {
        writeToErrLogAndThrowException("Error occured while fetching name credentials for credential " +
                                        credName + ". ");
      }
    }

    // hostCredMap is keyed by host, so when two servers share a host, the later server's name
    // remains.
    this.hostCredMap.put(msData.getHostName(), msData.getHostCredName());

    return ref;
  }

  
  /**
   * Resolves a preferred credential set to a concrete reference. It builds a set reference for the
   * target type and set name, binds the target name, and takes the named credential the set maps
   * to. It then fetches that credential's reference from the credential service by its GUID.
   */
  private EMCredentialReference extractNamedFromPrefCred(String targetType, String credentialSet, String targetName) throws
                                                                                                       EMCredentialException {
      EMCredentialReference emCredRef = null;
      EMCredentialReferenceForCredSet ref =
        EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credentialSet, null, null);

      ref.setTargetName(targetName);
      EMCredentialReferenceForCredName nameref = ref.getAssociatedNamedCredentialReference(targetName);
      EMCredentialInfo credinfo = nameref.getCredentialInfo();

      EMCredentialService cs = EMSecurityContext.getCredentialService();

      emCredRef = cs.getCredentialReference(credinfo.getCredentialGuid());

      return emCredRef;
  }


  /**
   * Checks the admin credentials by contacting the admin server with fpDao's protocol, the admin
   * host and ADMIN_SERVER_PORT, so fpDao and adminData must already be set. A non-numeric port
   * makes Integer.parseInt throw NumberFormatException instead of the usual ProcedureException.
   */
  private void validateWebLogicCredentials() throws ProcedureException {
      writeDebugMsgToJobLog("\t\t Validating WLS credential for domain '" +
                            getVariableValueAsString("DOMAIN_TARGET") + "'\n");

      String port = getVariableValueAsString("ADMIN_SERVER_PORT");

      if (FmwProvCommonUtil.isNullOrEmpty(port)) {
          writeToErrLogAndThrowException("AdminServer listen port not specified. The variable ADMIN_SERVER_PORT" +
                                         " is empty.");
      }

      writeDebugMsgToJobLog("Listen port of the AdminServer is: " + port + "\n");

      //check if adminSSLEnabled
      String protocol = fpDao.getProtocol();

      writeDebugMsgToJobLog("Protocol is: " + protocol + "\n");

      writeDebugMsgToJobLog("Calling WLS credential validator with: " + protocol + ", " +
                            adminData.getHostName()
                            + ", " + port
                            + ", " + adminData.getWlsUsername()
                            + ", **SECURE_VAL**." + "\n");

      boolean validCreds =
        FmwProvCommonUtil.validateWLSCredential(protocol, adminData.getHostName(), Integer.parseInt(port),
                                                adminData.getWlsUsername(), adminData.getWlsPassword());

      // A false result covers both wrong credentials and an unreachable domain, and either one
      // stops the step.
      if (!validCreds) {
          writeToErrLogAndThrowException("Unable to authenticate WebLogic credentials. " +
          "Make sure the provided credentials are correct and the domain is up and running");
          } else {
            writeDebugMsgToJobLog("WebLogic credentials validated successfully\n");
        }
  }

  /**
   * Called only when the admin host also runs a managed server. All five admin Node Manager
   * variables must be non-empty, and only their presence is checked.
   */
  private void checkIfAdminNmDetailsAreSpecified() throws ProcedureException {

    String val = getVariableValueAsString("NODE_MANAGER_USERNAME");
    if (FmwProvCommonUtil.isNullOrEmpty(val)) {
      writeToErrLogAndThrowException("No Node Manager username provided. The variable NODE_MANAGER_USERNAME is empty.");
    }

    writeDebugMsgToJobLog("The Node Manager username that will be used is: " + val + "\n");

    val = getVariableValueAsString("NODE_MANAGER_PASSWORD");
      if (FmwProvCommonUtil.isNullOrEmpty(val)) {
       writeToErrLogAndThrowException("No Node Manager password provided. The variable NODE_MANAGER_PASSWORD is empty.");
      }
      writeDebugMsgToJobLog("The Node Manager password that will be used is: " + "**SECURE_VAL**" + "\n");

      val = getVariableValueAsString("ADMIN_SERVER_NM_LISTEN_ADDRESS");
      if (FmwProvCommonUtil.isNullOrEmpty(val)) {
       writeToErrLogAndThrowException("No Node Manager listen address for AdminServer provided. The variable ADMIN_SERVER_NM_LISTEN_ADDRESS" +
                                      " is empty.");
      }

      writeDebugMsgToJobLog("The Node Manager listen address for AdminServer that will be used is: " + val + "\n");

      val = getVariableValueAsString("ADMIN_SERVER_NM_LISTEN_PORT");
      if (FmwProvCommonUtil.isNullOrEmpty(val)) {
       writeToErrLogAndThrowException("No Node Manager listen port for AdminServer provided. The variable ADMIN_SERVER_NM_LISTEN_PORT" +
                                      " is empty.");
      }

      writeDebugMsgToJobLog("The Node Manager listen port for AdminServer that will be used is: " + val + "\n");

      val = getVariableValueAsString("ADMIN_SERVER_NM_TYPE");
        if (FmwProvCommonUtil.isNullOrEmpty(val)) {
            writeToErrLogAndThrowException("No Node Manager type for AdminServer provided. The variable ADMIN_SERVER_NM_TYPE" +
                                           " is empty.");
        }
        writeDebugMsgToJobLog("The Node Manager type for AdminServer that will be used is: " + val + "\n");
    }

    /**
     * Iterates hostSet in HashSet order, which is unspecified. Hosts and credentials are added in
     * the same loop, though, so their positions always match.
     */
    private List<List<String>> buildPrereqHostAndCredList() {
      List<List<String>> hostCredList = new ArrayList<List<String>>(2);
      List<String> hostList = new ArrayList<String>(hostSet.size());
      List<String> credList = new ArrayList<String>(hostSet.size());

      for(String host : hostSet) {
        hostList.add(host);
        credList.add(this.hostCredMap.get(host));
      }

    hostCredList.add(hostList);
    hostCredList.add(credList);
    return hostCredList;
  }

  /**
   * BREAK_POINT must be non-empty and must either be ALL_STEPS or name at least one variable in
   * the break point zone.
   */
  private void setBreakStepFlags() throws ProcedureException {

    String breakPoint = getVariableValueAsString("BREAK_POINT");

    if(FmwProvCommonUtil.isNullOrEmpty(breakPoint)) {
      writeToErrLogAndThrowException("No break point found. Please specify a valid value for break point variable.");
    }

    writeDebugMsgToJobLog("Break point is: " + breakPoint + "\n");

    if(!isBreakPointValid(breakPoint)) {
      writeToErrLogAndThrowException("Invalid break point specified. Break point '" + breakPoint + "' is invalid.");
    }
  }

  /**
   * Sets each break point zone variable to "true" when BREAK_POINT or one of its comma-separated
   * entries matches its name, ignoring case, and to "false" otherwise. Example: "stepA,stepB" with
   * variables stepA, stepB and stepC leaves stepA and stepB true, leaves stepC false, and returns
   * true. With ALL_STEPS every variable is set false unless one has that name, and the method
   * still returns true.
   */
  private boolean isBreakPointValid(String breakPoint) throws ProcedureException {

    VariableZone condVarZone = getBreakPointZone();

    List<VariableDef> varDefList = condVarZone.getVariables();

    boolean validBreakPointSpecified=false;

    if(breakPoint.equals("ALL_STEPS")) {
      validBreakPointSpecified = true;
    }

    List<String> breakPoints = FmwProvCommonUtil.explodeString(breakPoint, ",");

    for(VariableDef vardef : varDefList) {

        try {
            // This first pass compares the whole value, so a single entry such as stepA is already
            // set true here. A multi-entry value sets every variable false in this pass.
            setVariableValue(vardef.getName(), breakPoint.equalsIgnoreCase(vardef.getName()) + "");
        } catch (LockedVariableException e) {
          writeToErrLogAndThrowException("Unable to set the value for break point variable '" + vardef.getName() + "' ." + e.getMessage());
        }

        for (String brkPt : breakPoints) {
            if(brkPt.equalsIgnoreCase(vardef.getName())) {
              validBreakPointSpecified = validBreakPointSpecified || brkPt.equalsIgnoreCase(vardef.getName());
              try {
                setVariableValue(vardef.getName(), brkPt.equalsIgnoreCase(vardef.getName()) + "");
                break;
              } catch (LockedVariableException e) {
              writeToErrLogAndThrowException("Unable to set the value for break point variable '" + vardef.getName() + "' ." + e.getMessage());
              break;
              }
          }
        }
    }

    return validBreakPointSpecified || breakPoint.equals("ALL_STEPS");
  }

  /**
   * Finds the zone named BREAK_POINTS_ZONE, ignoring case, in the procedure's UI metadata. It
   * returns null when there are no zones or none matches.
   */
  private VariableZone getBreakPointZone() {
    List<VariableZone> varZones = getCurrentProcedure().getUIMetadata().getVariableZones();
    VariableZone condVarZone = null;

    if (varZones != null && varZones.size() > 0) {
      for (VariableZone varZone : varZones) {
        if (varZone.getName() != null &&
            !FmwProvCommonUtil.isNullOrEmpty(varZone.getName())) {
          if (varZone.getName().equalsIgnoreCase("BREAK_POINTS_ZONE")) {
            condVarZone = varZone;
            break;
          }
        }
      }
    }
    
    return condVarZone;
  }

  /**
   * Logs before throwing, so the message appears both in the job log and in the exception. Callers
   * rely on this method never returning.
   */
  private void writeToErrLogAndThrowException(String errMsg) throws ProcedureException {
    writeErrMsgToJobLog(errMsg);
    throw new ProcedureException(errMsg);
  }

  /**
   * Frames a section heading between two separator lines in the debug log.
   */
  private void printDebugMsgTitle(String msg) {
    writeDebugMsgToJobLog("\n==================================================\n");
    writeDebugMsgToJobLog(msg);
    writeDebugMsgToJobLog("\n==================================================\n");
  }

}
