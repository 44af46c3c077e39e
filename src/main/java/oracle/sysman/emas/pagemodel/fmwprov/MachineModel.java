/*
 * Holds the machines of a domain provisioning flow, shared through the managed bean
 * pageFlowScope.MachineModel, together with each machine's node manager home.
 * updateBeanFromDPConfigData reads the NMHome variable as a comma-separated list and gives the
 * homes to machines by position. defaultNmHomes then sets a default home, derived from a given
 * home path, on every machine and puts the loaded homes back on top of it. saveBeanToDP joins the
 * machines' homes into that variable again. validate checks names, node manager listen addresses
 * and ports, and that address, port and host triples are distinct, and builds the text getMessage
 * returns.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class MachineModel extends FMWProvPageModel implements Validable {

  private List machinesList = new ArrayList();
  private String name = "";
  private StringBuffer msg;
  public static final String BEAN_NAME = "pageFlowScope.MachineModel";
  // Node manager homes; AllNMHomes and IndividualNmHomes are read from the DP
  private String defaultNmHome = null;
  /**
   * Raw comma-joined NMHome value; while it is non-null, defaultNmHomes puts the split homes back
   * over the default.
   */
  private String AllNMHomes = null;
  /**
   * Homes split from AllNMHomes in machine order; once loaded it is the fixed-size list made by
   * Arrays.asList.
   */
  private List IndividualNmHomes = new ArrayList();

  public MachineModel() {
    super();
  }

  public static MachineModel getCurrentInstance() {    
    return (MachineModel) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  public void setMachinesList(List machinesList) {
    this.machinesList = machinesList;
  }

  public List getMachinesList() {
    return machinesList;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /*
   * Go through the machines list and construct the default nodemanager home, and
   * also set it on each of the Machines
   */

  public void defaultNmHomes(String mwHome) {
    // With a null or empty machine list nothing is computed, and defaultNmHome keeps its earlier
    // value.
    if (machinesList == null || machinesList.size() == 0) {
      return;
    }
    AdminServerBean asb = AdminServerBean.getCurrentInstance();
    String separator = "/";
    // The separator follows the admin server host's platform, so the derived path uses backslashes
    // on Windows.
    if (RemoteHelper.isWindowsPlatform(asb.getAdminServerInstanceHost(), getConnection()))
    {
      separator = "\\";
    }
    // The default home is a nodemanager directory beside the last element of mwHome. Example:
    // /u01/mw with "/" gives /u01/nodemanager. When the separator is missing or only at index 0,
    // mwHome itself is used.
    int idx = mwHome.lastIndexOf(separator);

    if (idx > 0) {
      defaultNmHome = mwHome.substring(0, idx) + separator + "nodemanager";
    } else {
      defaultNmHome = mwHome;
    }
    for (int i = 0; i < machinesList.size(); i++) {
      MachinesBean mb = (MachinesBean) machinesList.get(i);   
      mb.setNmHome(defaultNmHome);
      // Homes loaded from the DP replace the default by position. Machines beyond the loaded
      // entries keep the default.
      if (AllNMHomes != null && i < IndividualNmHomes.size())
        mb.setNmHome((String) IndividualNmHomes.get(i));
    }

  }

  /**
   * Reads the machines through the expression BEAN_NAME.machinesList and returns their names in
   * list order.
   */
  public static List getMachineNamesList() {
    List machinesList = (List) CommonCode.getManagedBeanValue(BEAN_NAME + ".machinesList");
    List selectItems = new ArrayList();
    for (int i = 0; i < machinesList.size(); i++) {
      MachinesBean mb = (MachinesBean) machinesList.get(i);
      selectItems.add(mb.getName());
    }
    return selectItems;

  }

  public String getPageModelName() {
    return "machines";
  }


  public String getPageModelDescription() {
    return "machines";
  }

  public List getFMWProvBeansList() {
    return getMachinesList();
  }

  public String getMessage() {
    return msg.toString();
  }

  /**
   * Stops at the first failing check and adds one localized line under the heading. The checks run
   * in this order: missing names, duplicate names, names with spaces, missing listen address,
   * missing listen port, invalid host name, invalid port number.
   */
  public boolean validate() {
    msg = new StringBuffer();
    msg.append(getBundle().getString("MACHINES") + ": \n");
    if (ValidationUtil.isNullorEmpty(machinesList, "Name")) {
      msg.append(getBundle().getString("ENTER_NAME_IN_ALL_ROWS") + "\n");
      return false;
    } else if (ValidationUtil.hasDuplicate(machinesList, "Name")) {
      msg.append(getBundle().getString("ENTER_UNIQUE_NAME_IN_ALL_ROWS") + "\n");
      return false;
    } else if (!ValidationUtil.isWithoutSpace(machinesList, "Name")) {
      msg.append(getBundle().getString("ENTER_VALID_MACHINE_NAME") + "\n");
      return false;
    } else if (ValidationUtil.isNullorEmpty(machinesList, "NodeManager.ListenAddress")) {
      msg = msg.append(getBundle().getString("ENTER_VALID_LISTEN_ADDR") + "\n");
      return false;
    } else if (ValidationUtil.isNullorEmpty(machinesList, "NodeManager.ListenPort")) {
      msg = msg.append(getBundle().getString("ENTER_VALID_LISTEN_PORT") + "\n");
      return false;
    } else if (!ValidationUtil.isValidHostName(machinesList, "NodeManager.ListenAddress")) {
      msg = msg.append(getBundle().getString("ENTER_VALID_LISTEN_ADDRESS") + "\n");
      return false;
    } else if (!ValidationUtil.isValidPortNumber(machinesList, "NodeManager.ListenPort")) {
      msg = msg.append(getBundle().getString("ENTER_VALID_LISTEN_PORT") + "\n");
      return false;
    }


    // Each pair of differently named machines is compared once. The same listen address (case
    // ignored), listen port and machine instance host on both counts as a duplicate machine.
    for (int i = 0; i < machinesList.size(); i++) {
      MachinesBean mb1 = (MachinesBean) machinesList.get(i);
      for (int j = (i + 1); j < machinesList.size(); j++) {
        MachinesBean mb2 = (MachinesBean) machinesList.get(j);
        if (!mb1.getName().equals(mb2.getName())) {
          if ((mb1.getNMListenAddress().equalsIgnoreCase(mb2.getNMListenAddress())) &&
              (mb1.getNMListenPort().equals(mb2.getNMListenPort())) && (mb1.getMachineInstanceHost().equals(mb2.getMachineInstanceHost()))) {
            msg = msg.append(getBundle().getString("DUPLICATE_MACHINE") + "\n");
            return false;
          }
        }
      }
    }

    return true;
  }
  

  /**
   * Joins every machine's home with commas in list order, so homes /a and /b give "/a,/b". The
   * value is written only when the NMHome variable already exists in configData. A locked variable
   * makes the method return false.
   */
  public boolean saveBeanToDP(ConfigData configData) {
    try {
    String allnmhomes = null;
    for (int i = 0; i < machinesList.size(); i++) {
      MachinesBean mb = (MachinesBean) machinesList.get(i);
      if (allnmhomes == null)
        allnmhomes = mb.getNmHome();
      else
        allnmhomes = allnmhomes + "," + mb.getNmHome();
    }
    
    if (allnmhomes != null) {
      if (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.NMHome.name()) != null) 
      ProvCommonProcedureUtil.setStringValueToDPVariable(configData,FMWConstants.SAVE_DP_VARIABLE.NMHome.name() , allnmhomes, false);
    }
    return true;
    }catch(LockedVariableException lve) {
      lve.printStackTrace();
      return false;
    }
  }

  /**
   * Reads NMHome only when it is present, then splits it on commas and assigns homes by index up
   * to the shorter of the two lists. It always returns true. Example: "/a,/b" with three machines
   * sets only the first two.
   */
  public boolean updateBeanFromDPConfigData(ConfigData configData) {
    if (configData.getVar(FMWConstants.SAVE_DP_VARIABLE.NMHome.name()) != null) 
           AllNMHomes = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.NMHome.name());
        if (AllNMHomes != null && AllNMHomes.length() != 0) {
         IndividualNmHomes = Arrays.asList(AllNMHomes.split(",")); 
          for(int i = 0 ; i < machinesList.size() && i < IndividualNmHomes.size() ; i++) {
            MachinesBean mb = (MachinesBean)machinesList.get(i);
            mb.setNmHome((String)IndividualNmHomes.get(i));
            
              }
        }
        return true;
  }
}
