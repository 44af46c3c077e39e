/*
 * Holds the JMS persistence stores and JMS servers for one page of a domain provisioning flow, as
 * two untyped bean lists shared through the managed bean pageFlowScope.JMSModel. After servers are
 * renamed, updatePersistenceStoresList and updateServersList move each entry's target from a
 * previous server name to the current one, using the admin server bean and the ServerModel server
 * list. validate checks names, store fields that depend on store type, and whether each JMS server
 * sits on the same target as its store. It also rebuilds the text that getMessage returns, so
 * validate must run before getMessage. validatePersistenceStores and validateJMSServers each
 * return, joined by commas, the names of entries whose target matches no known server name.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.JMSPersistenceStoresBean;
import oracle.sysman.emas.model.fmwprov.JMSServersBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class JMSModel extends FMWProvPageModel implements Validable {

  /**
   * Holds JMSPersistenceStoresBean entries; the setter stores the given reference, so the
   * no-argument getter hands back that same list.
   */
  private List persistenceStoresList = new ArrayList();
  /**
   * Holds JMSServersBean entries, which the update and validation methods cast to that type.
   */
  private List serversList = new ArrayList();
  private String name = "";
  public static final String BEAN_NAME = "pageFlowScope.JMSModel";
  /**
   * Created fresh by each validate call and read by getMessage.
   */
  private StringBuffer msg;

  public JMSModel() {
    super();
  }

  /**
   * Looks up the page-flow-scoped instance under BEAN_NAME, so every caller works on the model the
   * page is editing.
   */
  public static JMSModel getCurrentInstance() {
    return (JMSModel) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  /**
   * A non-blank type gives a new list of the stores whose type equals it exactly; a null or blank
   * type returns the stored list itself. Example: type "FileStore" over stores typed FileStore,
   * JDBCStore and FileStore gives two beans.
   */
  public List getPersistenceStoresList(String type) {
    List list = new ArrayList();
    if (type != null && !type.trim().equals("")) {
      for (int i = 0; i < persistenceStoresList.size(); i++) {
        JMSPersistenceStoresBean pb = (JMSPersistenceStoresBean) persistenceStoresList.get(i);
        // A store whose type lookup throws, such as one with a null type, is left out and the
        // filter goes on.
        try {
          if (pb.getStoreType().equals(type)) {
            list.add(pb);
          }
        } catch (Exception e) {

        }
      }
      return list;
    }
    return persistenceStoresList;
  }

  /**
   * Retargets each store after server renames. A target equal to the admin server's previous name
   * becomes the admin's current name. Otherwise the first managed server whose previous or current
   * name equals the target sets it to that server's current name, and a target matching nothing
   * stays as it is. Example: a store on ms1, with a server whose prevName is ms1 and serverName is
   * ms2, ends with target ms2.
   */
  public void updatePersistenceStoresList() {
    List servers = ServerModel.getCurrentInstance().getServerList();
    List stores = getPersistenceStoresList();
    AdminServerBean admin = AdminServerBean.getCurrentInstance();
    if (stores == null || stores.size() == 0) {
      return;
    }
    for (int i = 0; i < stores.size(); i++) {
      JMSPersistenceStoresBean store = (JMSPersistenceStoresBean) stores.get(i);
      String curr_target = store.getTarget();
      // The admin match is tried first, so a name that is both the admin's previous name and a
      // managed server's name goes to the admin.
      if (admin != null && admin.getPrevName() != null && admin.getPrevName().equals(curr_target)) {
        store.setTarget(admin.getAdminServerName());
      } else {
        // With no managed servers only the admin rename can apply, so this store is left alone.
        if (servers == null || servers.size() == 0) {
          continue;
        }
        for (int j = 0; j < servers.size(); j++) {
          ServerBean server = (ServerBean) servers.get(j);
          // Matching the current name as well leaves a target that already names an unrenamed
          // server unchanged, and break keeps the first match.
          if ((server.getPrevName() != null && server.getPrevName().equals(curr_target)) || (server.getServerName() != null && server.getServerName().equals(curr_target))) {
            store.setTarget(server.getServerName());
            break;
          }
        }
      }
    }
  }

  /**
   * Removes every store of the given type from the shared list in place. Matches are collected
   * first so the list is not changed while it is being walked. A store whose type lookup throws is
   * kept.
   */
  public void clearStores(String type) {
    List list = new ArrayList();
    for (int i = 0; i < persistenceStoresList.size(); i++) {
      JMSPersistenceStoresBean pb = (JMSPersistenceStoresBean) persistenceStoresList.get(i);
      try {
        if (pb.getStoreType().equals(type)) {
          list.add(pb);
        }
      } catch (Exception e) {

      }
    }
    persistenceStoresList.removeAll(list);
  }

  public void setPersistenceStoresList(List persistenceStoresList) {
    this.persistenceStoresList = persistenceStoresList;
  }

  public List getPersistenceStoresList() {
    return persistenceStoresList;
  }

  public void setServersList(List serversList) {
    this.serversList = serversList;
  }

  public List getServersList() {
    return serversList;
  }

  /**
   * Applies the same retargeting as updatePersistenceStoresList to the JMS servers' targets, with
   * the same admin-first order and first-match rule.
   */
  public void updateServersList() {
    List servers = ServerModel.getCurrentInstance().getServerList();
    List jmsServers = getServersList();
    AdminServerBean admin = AdminServerBean.getCurrentInstance();
    if (jmsServers == null || jmsServers.size() == 0) {
      return;
    }
    for (int i = 0; i < jmsServers.size(); i++) {
      JMSServersBean jms = (JMSServersBean) jmsServers.get(i);
      String curr_target = jms.getTarget();
      if (admin != null && admin.getPrevName() != null && admin.getPrevName().equals(curr_target)) {
        jms.setTarget(admin.getAdminServerName());
      } else {
        if (servers == null || servers.size() == 0) {
          continue;
        }
        for (int j = 0; j < servers.size(); j++) {
          ServerBean server = (ServerBean) servers.get(j);
          if ((server.getPrevName() != null && server.getPrevName().equals(curr_target)) || (server.getServerName() != null && server.getServerName().equals(curr_target))) {
            jms.setTarget(server.getServerName());
            break;
          }
        }
      }
    }
  }


  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Reads the store list through the expression BEAN_NAME.persistenceStoresList and returns the
   * store names in list order.
   */
  public static List getPersistenceStoresNameList() {
    List serverList = (List) CommonCode.getManagedBeanValue(BEAN_NAME + ".persistenceStoresList");
    List selectItems = new ArrayList();
    for (int i = 0; i < serverList.size(); i++) {

      JMSPersistenceStoresBean pb = (JMSPersistenceStoresBean) serverList.get(i);
      selectItems.add(pb.getName());

    }

    return selectItems;
  }


  public String getPageModelName() {
    return "JMS Resources (Persistance Stores and JMS Servers)";
  }


  public String getPageModelDescription() {
    return "Domain JMS Resources.";
  }

  /**
   * Collects each managed server's current name and, when it is non-blank, its old name, so a
   * target that still uses a server's old name counts as known. Example: server ms2 with old name
   * ms1 adds both ms2 and ms1.
   */
  private ArrayList<String> getServerName() {
    ArrayList<String> ServerNameList = new ArrayList<String>();
    List servers = ServerModel.getCurrentInstance().getServerList();
    for (int j = 0; j < servers.size(); j++) {
      if (servers == null || servers.size() == 0) {
        continue;
      }
      ServerBean server = (ServerBean) servers.get(j);
      ServerNameList.add(server.getServerName());
      if ((server.getOldName() != null) && !(server.getOldName().trim().equals(""))) {
        ServerNameList.add(server.getOldName());
      }
    }
    return ServerNameList;
  }

  @Override
  public List getFMWProvBeansList() {
    List combined = new ArrayList();
    if (getPersistenceStoresList() != null)
      combined.addAll(getPersistenceStoresList());
    if (getServersList() != null)
      combined.addAll(getServersList());
    return combined;
  }

  /**
   * Returns the names of stores whose target is not in the known server names, joined by commas
   * with the trailing comma cut off, or an empty string when every target matches. Example:
   * off-list stores A and B give "A,B".
   */
  public String validatePersistenceStores() {
    String invalidps = "";
    ArrayList<String> ServerNameList = getServerName();
    for (int i = 0; i < persistenceStoresList.size(); i++) {
      JMSPersistenceStoresBean myBean = (JMSPersistenceStoresBean) persistenceStoresList.get(i);
      if (!ServerNameList.contains(myBean.getTarget()))
        invalidps += (myBean.getName() + ",");
    }
    if (!invalidps.equals(""))
      invalidps = invalidps.substring(0, invalidps.length() - 1);
    return invalidps;
  }

  /**
   * Gives the same comma-joined report for JMS servers, but only servers with a non-null
   * persistent store are checked.
   */
  public String validateJMSServers() {
    String invalidps = "";
    ArrayList<String> ServerNameList = getServerName();
    for (int i = 0; i < serversList.size(); i++) {
      JMSServersBean jsb = (JMSServersBean) serversList.get(i);
      if ((jsb.getPersistentStore() != null) && !ServerNameList.contains(jsb.getTarget()))
        invalidps += (jsb.getName() + ",");
    }
    if (!invalidps.equals(""))
      invalidps = invalidps.substring(0, invalidps.length() - 1);
    return invalidps;
  }

  public String getMessage() {
    return msg.toString();
  }

  /**
   * Checks run in a fixed order, each failure adding one localized line under the JMS heading. A
   * store list or JMS server list with a missing Name returns false at once. Every other failure
   * sets valid to false and lets the checks go on, so the message collects all remaining problems.
   */
  public boolean validate() {
    boolean valid = true;
    msg = new StringBuffer();
    msg.append(getBundle().getString("STR_JMS") + ": \n");

    // Stores are checked before JMS servers, so a missing store name returns before any JMS server
    // check runs.
    if (ValidationUtil.isNullorEmpty(persistenceStoresList, "Name")) {
      msg.append(getBundle().getString("ENTER_STORENAME") + "\n");
      return false;
    }
    if (!ValidationUtil.isWithoutSpace(persistenceStoresList, "Name")) {
      valid = false;
      msg.append(getBundle().getString("ENTER_VALID_STORENAME") + "\n");
    }
    if (ValidationUtil.hasDuplicate(persistenceStoresList, "Name")) {
      msg.append(getBundle().getString("ENTER_UNIQUE_PSTORE_NAME") + "\n");
      valid = false;
    }
    if (ValidationUtil.isNullorEmpty(serversList, "Name")) {
      msg.append(getBundle().getString("ENTER_JMS_STORE_NAMES") + "\n");
      return false;
    }
    if (!ValidationUtil.isWithoutSpace(serversList, "Name")) {
      valid = false;
      msg.append(getBundle().getString("ENTER_VALID_JMS_STORE_NAMES") + "\n");
    }
    if (ValidationUtil.hasDuplicate(serversList, "Name")) {
      msg.append(getBundle().getString("ENTER_UNIQUE_JMS_STORE_NAMES") + "\n");
      valid = false;
    }
    // Only stores not marked old get type checks: a FileStore needs a directory, and a JDBCStore
    // needs both a target and a data source. Other types and a null type are not checked here.
    for (int i = 0; i < persistenceStoresList.size(); i++) {
      JMSPersistenceStoresBean myBean = (JMSPersistenceStoresBean) persistenceStoresList.get(i);
      if (myBean.isOld())
        continue;
      String type = myBean.getStoreType();
      if (type != null) {
        if (type.equals("FileStore")) {
          if (ValidationUtil.isNullorEmpty(myBean.getDirectory())) {
            msg.append(getBundle().getString("DIRECTORY_NAME_MISSING") + "\n");
            valid = false;
          }
        } else if (type.equals("JDBCStore")) {
          if (ValidationUtil.isNullorEmpty(myBean.getTarget())) {
            msg.append(getBundle().getString("SELECT_TARGETS_JDBC") + "\n");
            valid = false;
          }
          if (ValidationUtil.isNullorEmpty(myBean.getDataSource())) {
            msg.append(getBundle().getString("SELECT_DATASOURCE_JDBC") + "\n");
            valid = false;
          }
        }
      }
    }
    // Maps each store name to its target; if two stores share a name, the later store's target
    // wins.
    HashMap storeMap = new HashMap();
    for (int i = 0; i < persistenceStoresList.size(); i++) {
      JMSPersistenceStoresBean jpsb = (JMSPersistenceStoresBean) persistenceStoresList.get(i);
      storeMap.put(jpsb.getName(), jpsb.getTarget());
    }
    boolean invalidStore = false;
    // A new JMS server whose persistent store names a known store must share that store's target.
    // Example: store S on ms1 and a JMS server on ms2 using S count as a bad mapping. A blank
    // store name or one not in the map is not flagged.
    for (int i = 0; i < serversList.size(); i++) {
      JMSServersBean jsb = (JMSServersBean) serversList.get(i);
      if (jsb.getPersistentStore() != null && !jsb.isOld()) {
        if ((storeMap.get(jsb.getPersistentStore()) != null) && !jsb.getPersistentStore().equals("") && !storeMap.get(jsb.getPersistentStore()).equals(jsb.getTarget())) {
          invalidStore = true;
        }
      }
    }
    // The mapping error line is added once, however many JMS servers mismatch.
    if (invalidStore) {
      msg.append(getBundle().getString("INVALID_PERSISTANCE_STORE_MAP") + "\n");
      valid = false;
    }
    return valid;
  }


}
