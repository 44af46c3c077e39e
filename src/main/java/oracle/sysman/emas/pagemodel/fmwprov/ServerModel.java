/*
 * Holds the managed-server rows of a domain-provisioning page flow and checks them before the flow
 * goes on. Whenever the list is read or replaced, it is pushed into the current AdminServerBean as
 * that bean's managed servers. updateServerList reapplies machine and cluster renames from
 * MachineModel and ClusterModel to each server. validate runs a fixed chain of checks and stops at
 * the first failure, which it records in msg for getMessage; names, ports, machines and clusters
 * are checked per server, and address-port pairs are checked across servers and against each
 * machine's node manager port.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class ServerModel extends FMWProvPageModel implements Validable {
        
    /**
     * Server rows as ServerBean objects; the same list object is handed to AdminServerBean and to
     * the validation utilities.
     */
    private List serverList = new ArrayList();
    private String name = "";
    
    //For Managed bean support
    public static final String BEAN_NAME = "pageFlowScope.ServerModel";
    /**
     * Built fresh by each validate call and read by getMessage, so validate has to run before
     * getMessage.
     */
    private StringBuffer msg;
    
    
    /**
     * Resolves the page-flow-scoped instance by the managed-bean expression in BEAN_NAME.
     */
    public static ServerModel getCurrentInstance() {
        return (ServerModel) CommonCode.getManagedBeanValue(BEAN_NAME);
    }
    
    /**
     * getServerList is called only for its side effect, which copies the new list into
     * AdminServerBean.
     */
    public void setServerList(List serverList) {
        this.serverList = serverList;
        getServerList();
    }

    /**
     * Every read also resets AdminServerBean's managed servers to this list, so both stay on the
     * same object; nothing is pushed when no AdminServerBean is current.
     */
    public List getServerList() {
        AdminServerBean asb = AdminServerBean.getCurrentInstance();
        if (asb != null) asb.setManagedServers(serverList);
        return serverList;
    }
    
    
    // Implementing the function to update the list of servers after the machine and cluster name is modified
    public void updateServerList(){
        
        // The whole list is walked, and each server's machine and cluster references are rewritten
        // in place.
        List servers = getServerList();
        List machines = MachineModel.getCurrentInstance().getMachinesList(); 
        List clusters = ClusterModel.getCurrentInstance().getClusterList();
        MachinesBean machine = null;
        ServerBean server = null;   

        if(servers!= null && servers.size() != 0)
        { 
          for (int i=0; i<servers.size(); i++) 
          { 
            server = (ServerBean)servers.get(i);
            String curr_machine = server.getMachine();
            String curr_cluster = server.getCluster();
            
           
            if(machines!= null && machines.size() != 0)
            {
                for (int j=0; j<machines.size(); j++) 
                { 
                  machine = (MachinesBean) machines.get(j); 
                  // A machine matches if its previous name or its current name equals the server's
                  // value, so renamed and unrenamed machines are both found; for example, a
                  // machine renamed from m1 to m2 with prevName m1 moves a server on m1 to m2.
                  if ((machine.getPrevName()!=null && machine.getPrevName().equals(curr_machine)) ||
                      (machine.getName() != null && machine.getName().equals(curr_machine)))
                  {
                      // Only the first matching machine is applied; the break stops later entries
                      // from overwriting it.
                      server.setMachine(machine.getName());
                      break;
                  }
                }
            }
            ClusterBean cluster = null;
            
            if(clusters!= null && clusters.size() != 0)
            {
                for (int k=0; k<clusters.size(); k++) 
                { 
                  cluster = (ClusterBean) clusters.get(k); 
                  if ((cluster.getPrevName()!=null && cluster.getPrevName().equals(curr_cluster)) ||
                      (cluster.getName() != null && cluster.getName().equals(curr_cluster)))
                  {
                      server.setCluster(cluster.getName());
                      break;
                  }
                }
            }
            
          // Runs for every server after any rename, so its machine choices follow the current
          // machine list.
          server.updateMachineOptions(machines);
           
          }
        }        
           
    }
    
    
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    // This method returns a list contains all the servernames belonging to a domain
    public static List getServerNamesList()
    {
        // Reads the list through the managed-bean expression rather than an instance field, which
        // is why this method can be static.
        List serverList=(List)CommonCode.getManagedBeanValue("pageFlowScope.ServerModel.serverList");
        List selectItems=new ArrayList();
                        for(int i=0;i<serverList.size();i++)
                        { ServerBean sb=(ServerBean)serverList.get(i);
                           selectItems.add(sb.getServerName());
                        }
            String adminName=(String)CommonCode.getManagedBeanValue("pageFlowScope.DomainBean.adminServerName");
            // The admin server name is appended after all managed server names, so it is always
            // the last entry.
            selectItems.add(adminName);
        return selectItems;
    }
    
    public List getAllServerNamesList()
    {
            return getServerNamesList();
    }
    
    /**
         * API: getPageModelName
         * Method to get the name of the Page Model
         * @Override oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel.getPageModelName()
         * @return String name of the model
         */
        @Override
    public String getPageModelName() {
            return "Managed Servers";
    }

    /**
         * API: getPageModelDescription
         * Method to get the Description of the Page Model
         * @Override oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel.getPageModelDescription()
         * @return String description of the model
         */
        @Override
    public String getPageModelDescription() {
            return "Managed Servers in the domain";
    }

    /**
         * API: getFMWProvBeansList
         * Overriding the Broker Method to return <object>Bean objects
         * @Override oracle.sysman.emas.pagemodel.fmwprov.FMWProvPageModel.getFMWProvBeansList()
         * @return List list of <object>Bean objects
         */
        @Override
    public List getFMWProvBeansList() {
            return getServerList();
    }

    @Override
    public String getMessage() {
        return msg.toString();
    }

    
    
    @Override
    public boolean validate()
  {
    // The message is reset so that only the current run's failure is reported.
    msg = new StringBuffer();
    
    // The admin server is checked first, and only when the domain is not being extended; its
    // failure message replaces the managed-server heading.
    AdminServerBean admin=AdminServerBean.getCurrentInstance();
    DomainBean db=DomainBean.getCurrentInstance();
    //return false if the admin server is not valid
    if(!db.isExtendDomain() && !admin.validate())
    {
      msg.append(admin.getMessage() + "\n");
      return false;
    }    
    
    msg.append(getBundle().getString("STR_SERVERS") + ": \n");
    //Value cannot be null for the servername
    //Server Name should not contain space
    if(ValidationUtil.isNullorEmpty(serverList, "Name")){
        msg.append(getBundle().getString("ENTER_SERVER_NAME") + "\n");
        return false;
    }
    // Each list-level check covers all rows for one property, and the first one that fails ends
    // validation with its own message.
    if(!ValidationUtil.isWithoutSpace(serverList, "Name"))
    {
      msg.append(getBundle().getString("ENTER_VALID_SERVER_NAME") + "\n");
      return false;
    }
    //test the uniqueness of servername
    if(ValidationUtil.hasDuplicate(serverList, "Name")){
        msg.append(getBundle().getString("ENTER_UNIQUE_SERVER_NAME") + "\n");
        return false;
    }

    //Value cannot be null for  ListenAddress
    if(ValidationUtil.isNullorEmpty(serverList, "ListenAddress"))
    {
      msg.append(getBundle().getString("ENTER_LISTEN_ADDRESS") + "\n");
      return false;
    }
    
    //Value cannot be null for ListenPort
    if(ValidationUtil.isNullorEmpty(serverList, "ListenPort"))
    {
      msg.append(getBundle().getString("ENTER_LISTEN_PORT") + "\n");
      return false;
    }
    //the value should be a valid port number
    if(!ValidationUtil.isValidPortNumber(serverList, "ListenPort"))
    {
      msg.append(getBundle().getString("ENTER_LISTEN_PORT") + "\n");
        return false;
    }
    
    if(ValidationUtil.isNullorEmpty(serverList, "InstanceHost"))
    {
      msg.append(getBundle().getString("SELECT_INSTANCE_HOST") + "\n");
        return false;
    }
    
    // Keys are "address-port" strings. portSet and sslPortSet each receive the listen port, the
    // SSL port and the override port, so a port cannot repeat on one address in any role; for
    // example, server A on host1 with listen port 7003 and SSL port 7004, then server B on host1
    // with listen port 7004, fails at B's listen-port add with USE_DIFFERENT_PORT_FOR_SAME_HOST.
    HashSet portSet = new HashSet();

    HashSet sslPortSet = new HashSet();

    // Receives only local admin port override keys.
    HashSet localAdminPortOverrideSet = new HashSet();
    
    MachineModel mmod= MachineModel.getCurrentInstance();
    List machinelist = mmod.getMachinesList();
    
    for(int i=0; i<serverList.size(); i++)
    {
      ServerBean sb = (ServerBean)serverList.get(i);

      boolean sslEnabled = sb.getSSLEnabled();  
      if(sslEnabled){
        // The SSL port is required and checked for range only when SSL is enabled on that row.
        if(ValidationUtil.isNullorEmpty(sb.getListenSSLPort()) || !ValidationUtil.isValidPortNumber(sb.getListenSSLPort())){
          msg.append(getBundle().getString("ENTER_VALID_ADMIN_SSL_PORT") + "\n");
          return false;
        }
      }

      // The override port is checked only when the domain enables the admin port.
      if(db.getAdminPortEnabled())
      {
        if(!ValidationUtil.isValidPortNumber(sb.getLocalAdminPortOverride()))
        {
          msg.append(getBundle().getString("ENTER_VALID_LOCAL_ADMINPORT_OVERRIDE") + "\n");
        return false;
      }
      }  

      if(ValidationUtil.isNullorEmpty(sb.getMachine()))
      {   
        msg.append(getBundle().getString("ENTER_VALID_MACHINE_NAME") + "\n");
        return false;
      }
      if(ValidationUtil.isNullorEmpty(sb.getCluster()))
      {
        msg.append(getBundle().getString("ENTER_CLUSTER_NAME") + "\n");
        return false;
      }
      if(!ValidationUtil.isValidHostName(sb.getListenAddress()))
      {
        msg.append(getBundle().getString("ENTER_VALID_LISTEN_ADDRESS") + "\n");
        return false;
      }
    // Cannot use the same port 

      if(sslEnabled && sb.getListenSSLPort() != null && sb.getListenPort().equals(sb.getListenSSLPort()))
      {
        msg.append(getBundle().getString("USE_DIFFERENT_PORT_FOR_SSL") + "\n");
        return false;
      }
      // A missing override or the value "0" skips every override check, including its entry in the
      // host-port sets.
      if(db.getAdminPortEnabled())
      { 
      if(sb.getLocalAdminPortOverride() != null && !"0".equals(sb.getLocalAdminPortOverride()))
      {    
        if(sb.getListenPort().equals(sb.getLocalAdminPortOverride()))
        {
          msg.append(getBundle().getString("USE_DIFFERENT_PORT_FOR_LOCALOVERRIDE") + "\n");
        return false;
      }
        if(sslEnabled)
        { 
          if(sb.getListenSSLPort().equals(sb.getLocalAdminPortOverride()))
          {
            msg.append(getBundle().getString("USE_DIFFERENT_PORT_FOR_LOCALOVERRIDE_SSL") + "\n");
            return false;
          } 
        }
        // Putting the override into portSet makes it clash with any other server's listen, SSL or
        // override port on the same address.
        if(!portSet.add(sb.getListenAddress().concat("-").concat(sb.getLocalAdminPortOverride())))
        {
          msg.append(getBundle().getString("USE_DIFFERENT_PORT_AND_OVERRIDEPORT_FOR_SAME_HOST") + "\n");
          return false;
      }
        if(!sslPortSet.add(sb.getListenAddress().concat("-").concat(sb.getLocalAdminPortOverride())))
        {
          msg.append(getBundle().getString("USE_DIFFERENT_OVERRIDEPORT_AND_SSLPORT_FOR_SAME_HOST") + "\n");
          return false;
      }
        if(!localAdminPortOverrideSet.add(sb.getListenAddress().concat("-").concat(sb.getLocalAdminPortOverride())))
      {
        msg.append(getBundle().getString("USE_DIFFERENT_LOCALPORTOVERRIDEPORT_FOR_SAME_HOST") + "\n");
        return false;
      }
    }
      }
      // This add also catches a listen port equal to another server's SSL or override port on the
      // same address, because those keys are already in portSet.
      if(!portSet.add(sb.getListenAddress().concat("-").concat(sb.getListenPort())))
      {
        msg.append(getBundle().getString("USE_DIFFERENT_PORT_FOR_SAME_HOST") + "\n");
        return false;
      }
      if(sslEnabled && sb.getListenSSLPort()!= null)
      {
        if(!sslPortSet.add(sb.getListenAddress().concat("-").concat(sb.getListenSSLPort())))
        {
          msg.append(getBundle().getString("USE_DIFFERENT_SSLPORT_FOR_SAME_HOST") + "\n"); 
          return false;
        }
      }
      if(sslEnabled && sb.getListenSSLPort()!= null)
      {
        if(!portSet.add(sb.getListenAddress().concat("-").concat(sb.getListenSSLPort())))
        {
          msg.append(getBundle().getString("USE_DIFFERENT_PORT_AND_SSLPORT_FOR_SAME_HOST") + "\n"); 
          return false;
        }
      }
      // Adding the listen port to sslPortSet makes a later server's SSL port clash with it on the
      // same address.
      if(!sslPortSet.add(sb.getListenAddress().concat("-").concat(sb.getListenPort())))
      {
        msg.append(getBundle().getString("USE_DIFFERENT_PORT_AND_SSLPORT_FOR_SAME_HOST") + "\n"); 
        return false;
      }
          
      //Checking with Port Values of Machines
      
      for(int j=0;j<machinelist.size();j++)
      {
        // Each machine is read through generic properties: its node manager listen port and its
        // name.
        FMWProvBean bean = (FMWProvBean)machinelist.get(j); 
        String portValue = (String)bean.getProperty("NodeManager.ListenPort");
        String machineName = (String)bean.getProperty("Name");
        String mNameforServer = sb.getMachineVal();
        // Only the machine this server is assigned to is compared, and the comparison ignores
        // case.
        if(mNameforServer.equals(machineName))
        {
          // The else-if chain reports one conflict per machine, checking the listen port first,
          // then the SSL port, then the override port.
          if(sb.getListenPort().equalsIgnoreCase(portValue))
          {
            msg.append(getBundle().getString("USE_DIFFERENT_PORT_FROM_MACHINES") + "\n");
            return false;
          }
          else if(sslEnabled && sb.getListenSSLPort()!= null && sb.getListenSSLPort().equalsIgnoreCase(portValue))
          {
            msg.append(getBundle().getString("USE_DIFFERENT_SSLPORT_FROM_MACHINES") + "\n");
            return false;
          }
          else if(db.getAdminPortEnabled())
          {
          if(sb.getLocalAdminPortOverride() != null)
          {
           if( !sb.getLocalAdminPortOverride().equalsIgnoreCase("0") && sb.getLocalAdminPortOverride().equalsIgnoreCase(portValue))
            {
            msg.append(getBundle().getString("USE_DIFFERENT_LOCALPORTOVERRIDE_FROM_MACHINES") + "\n");
            return false;
          }
          }
        }
      }
    }
    }
    // Reached only when the admin server, every list-level check and every per-server check have
    // passed.
    return true;
  }
}
