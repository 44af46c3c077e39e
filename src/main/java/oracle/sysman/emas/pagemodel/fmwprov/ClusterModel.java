/*
 * Holds the clusters entered on a provisioning page and checks them before the flow moves on. Each
 * entry in clusterList is a ClusterBean. validate() rebuilds msg from the resource bundle, and
 * getMessage() reads that text back, so validate must run first: msg is null until then.
 * getClusterNamesList reads the same list through the managed-bean expression, so it sees the
 * page-flow instance rather than a particular object.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class ClusterModel extends FMWProvPageModel implements Validable {
  public static final String BEAN_NAME = "pageFlowScope.ClusterModel";

  /**
   * Holds ClusterBean elements; every loop here casts each entry to ClusterBean.
   */
  private List clusterList = new ArrayList();
  private boolean autoPorts = false;
  private String name = "";
  /**
   * Built only by validate(); each failed check appends one bundle line after the "CLUSTERS: "
   * header.
   */
  private StringBuffer msg;
  
  public static ClusterModel getCurrentInstance() {
    return (ClusterModel) CommonCode.getManagedBeanValue(BEAN_NAME);
  }

  /**
   * Resolves the list via the expression BEAN_NAME + ".clusterList" and maps it to names in list
   * order; duplicate names stay duplicated.
   */
  public static List getClusterNamesList() {
    final List clusterList =
      (List) CommonCode.getManagedBeanValue(BEAN_NAME + ".clusterList");
    final List selectItems = new ArrayList();
    for (int i = 0; i < clusterList.size(); i++) {
      ClusterBean cb = (ClusterBean) clusterList.get(i);
      selectItems.add(cb.getName());
    }
    return selectItems;
  }

  public boolean isClusterDisabled() {
    // A size is never negative, so this is true exactly when the list is empty.
    return this.getClusterList().size() <= 0;
  }

  /**
   * Validate the User input
   */
  public boolean validate() {
    boolean valid = true;
    msg = new StringBuffer();

    msg.append(getBundle().getString("CLUSTERS") + ": \n");

    // An empty list or a missing name stops validation at once, because the later checks all need
    // names.
    if(ValidationUtil.isNullorEmpty(this.clusterList, "Name")) {
      msg.append(getBundle().getString("ENTER_CLUSTER_NAME") + "\n");
      return false;
    }

    // check all cluster name without spaces
    if(!ValidationUtil.isWithoutSpace(this.clusterList, "Name")) {
      valid = false;
      msg.append(getBundle().getString("ENTER_VALID_CLUSTER_NAME") + "\n");
    }

    // check duplicate cluster name
    if(ValidationUtil.hasDuplicate(this.clusterList, "Name")) {
      msg.append(getBundle().getString("DUPLICATE_CLUSTER_NAME") + "\n");
      valid = false;
    }

    if(!ValidationUtil.isValidHostNamePortList(this.clusterList, "ClusterAddress")) {
      msg.append(getBundle().getString("ENTER_VALID_CLUSTER_ADDRESS") + "\n");
      valid = false;
    }

    // Only clusters in "multicast" mode are checked here. The first bad address or port returns
    // immediately, so later clusters are not reported in that run.
    for(int i=0; i<this.clusterList.size(); i++) {
      ClusterBean cb = (ClusterBean)this.clusterList.get(i);

      String msgingMode = cb.getClusterMessagingMode();
      if (msgingMode.equals("multicast")) {
        if(ValidationUtil.isNullorEmpty(cb.getMulticastAddress())) {
          msg.append(getBundle().getString("MULTICAST_ADDRESS_MISSING_CLUSTER") + "\n");
          valid = false;
          return valid;
        } else if(!ValidationUtil.isValidHostNameAndPort(cb.getMulticastAddress()) ){
          msg.append(getBundle().getString("ENTER_VALID_MULTICAST_ADDRESS") + "\n");
          valid = false;
          return valid;
        }

		if (!(ValidationUtil.isValidPortNumber(cb.getMulticastPort()))) {
              msg.append(getBundle().getString("MULTICAST_PORT_INVALID_CLUSTER") + "\n");
          valid = false;
           return valid;
            }
      }             
    }
    
    return valid;
  }

  public void setAutoPorts(boolean autoPorts) {
    this.autoPorts = autoPorts;
  }

  public boolean isAutoPorts() {
    return autoPorts;
  }

  public void setClusterList(List clusterList) {
    this.clusterList = clusterList;
  }

  public List getClusterList() {
    return clusterList;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  // Implementation for abstract methods
  public String getPageModelName() {
    return "Clusters";
  }

  public String getPageModelDescription() {
    return "Clusters in the domain";
  }

  public List getFMWProvBeansList() {
    return getClusterList();
  }
  
  public String getMessage() {
    return msg.toString();
  }

}
