/*
 * Maps host names from FMW discovery onto the names of EM host targets. The constructor indexes
 * INTERNAL_FMW_HOST_TYPE instances as FMWHost objects by target name. retrievedEMHostInfo resolves
 * EM names in up to three stages: a case-insensitive name lookup in MGMT_TARGETS; an IP lookup
 * through HostConfigUtil.getHostTargets for hosts still unmatched; and a DNS canonical-name lookup
 * in MGMT_TARGETS for IPs that the IP lookup left unresolved. updateEMHostInfo reads the names
 * through getEmHostName and rewrites the host of CAM and system component targets, so calling it
 * after retrievedEMHostInfo lets it use the names resolved there. Failures are logged and
 * swallowed, leaving any names already set in place.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.FMWHost;
import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryBaseUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.LogHelper;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.ecm.track.HostConfigUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Manager class for managing mapping of AS11g host names with the EM host names be it a agent host
 * or an NHost.
 */
public class FMWHostManager
{
  /**
   * Stays null when the constructor's list is null or empty, and every method checks for that.
   * Duplicate target names keep the last instance.
   */
  private Map<String, FMWHost> m_mapFMWHost; // key is IAS11g host name & value is corresponding
                                             // FMWHost object (maintains EM host name as well)

  private static Logger s_log = Logger.getLogger(FMWHostManager.class);

  /**
   * Class name passed to each LogHelper call.
   */
  private static String sCls =
      "oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.util.FMWHostManager";
  
  /**
   * Instances of any other type are skipped. Any Throwable is logged, so construction never fails
   * but the map may be only partly filled.
   */
  public FMWHostManager(List<TargetInstance> pList)
  {
    try
    {
      if (JUtil.isNullOrEmpty(pList))
      {
        return;
      }

      this.m_mapFMWHost = new HashMap<String, FMWHost>();
      FMWHost lHost;
      for (TargetInstance lInst : pList)
      {
        if (!"INTERNAL_FMW_HOST_TYPE".equals(lInst.getType()))
        {
          continue;
        }
        lHost = new FMWHost(lInst);
        this.m_mapFMWHost.put(lInst.getName(), lHost);
      }
    }
    catch (Throwable th)
    {
      s_log.log(Level.WARNING, "Failed to Init FMWHostManager", th);
    }
  }

  /**
   * Initialize the FMWHost objects. Note: If we couldn't map a EM host, we try at a later stage to
   * map the EM host.
   * 
   * @param pCon
   */
  public void retrievedEMHostInfo(Connection pCon)
  {

    String lMthd = "retrievedEMHostInfo";
    
    try
    {
      LogHelper.logIn(s_log, Level.FINEST, sCls,lMthd, "");

      if (JUtil.isNullOrEmpty(this.m_mapFMWHost))
      {
        return;
      }
      //map contains ipaddress & FMWHost 
      Map<InetAddress,List<FMWHost>> lInetFMWHostMap = new HashMap<InetAddress,List<FMWHost>>();
      
      // Holds every FMWHost, including those with no IP addresses, which never appear in the IP
      // map.
      List<FMWHost> ldummyList = new ArrayList<FMWHost>();
      Collection<FMWHost> lAllFMWHosts = this.m_mapFMWHost.values();
      List<InetAddress> lIpAddrList = null;
      for(FMWHost lFMWHost : lAllFMWHosts)
      {
        ldummyList.add(lFMWHost);
        lIpAddrList = lFMWHost.getInetAddressList();
        
        if(lIpAddrList==null) 
        {
          continue;
        }
        // An IP shared by several FMWHosts lists all of them, so one later match sets the EM name
        // on each.
        for(InetAddress lIpAddress : lIpAddrList)
        {
          List<FMWHost> lListx = lInetFMWHostMap.get(lIpAddress);
          if(lListx==null)
          {
            lListx = new ArrayList<FMWHost>();
            lInetFMWHostMap.put(lIpAddress, lListx);
          }
          lListx.add(lFMWHost);
        }
      }
      LogHelper.log(s_log, Level.FINEST, sCls,lMthd, "Step1 getHostListNonExistinEM");
      List<String> lListHost;
      // Hosts found by name now have their EM name set. The list holds the names that were not
      // found, or is null when all were found, so the next loop then adds no IPs and the method
      // returns.
      lListHost = getHostListNonExistinEM(ldummyList,pCon);

      List<InetAddress> lIpAddrForConvList = new ArrayList<InetAddress>();
      FMWHost lFMWHost;

      String lSolvedHost;

      LogHelper.log(s_log, Level.FINEST, sCls,lMthd, "Step2 Building Inet  Address List");
      for (int i = 0; i < ldummyList.size(); i++)
      {
        lFMWHost = ldummyList.get(i);
        lSolvedHost = lFMWHost.getHostName();
        if (lListHost != null && lListHost.contains(lSolvedHost) )
        {
            if(lFMWHost.getInetAddressList()!=null)
            {
              LogHelper.log(s_log, Level.FINEST, sCls,lMthd, "Adding List to hosts to be querried="+lFMWHost.getHostName());
              // Only unmatched hosts contribute IPs; two such hosts sharing an IP add it twice.
              lIpAddrForConvList.addAll(lFMWHost.getInetAddressList());
            }
        }
      }

      InetAddress[] lIpAddressArray = null;
      Map<InetAddress,String> lHostMap= null;
      if(lIpAddrForConvList.size()==0)
      {
        LogHelper.log(s_log, Level.FINEST, sCls,lMthd, "Returning...No IP address left for conversion. ");
        return;
      }

      // getHostTargets takes an array, so the list is copied in order.
      lIpAddressArray = new  InetAddress[lIpAddrForConvList.size()];
      int i=0;
      for(InetAddress lInetAddr:lIpAddrForConvList)
      {
        lIpAddressArray[i] =lInetAddr;
        i++;
      }

      LogHelper.log(s_log, Level.FINEST, sCls,lMthd, "Invoking HostConfigUtil.getHostTargets");
      try{
       // The cast needs an OracleConnection; any other Connection throws ClassCastException, which
       // is caught below and ends the method before the DNS stage.
       lHostMap =HostConfigUtil.getHostTargets((OracleConnection)pCon, lIpAddressArray);
      }
      catch(Throwable th)
      {
        s_log.log(Level.WARNING,"Failed to get Inet addresss for host targets.",th);
        LogHelper.logOut(s_log, Level.FINEST, sCls,"retrievedEMHostInfo", "");
        return;
      }
      InetAddress lIpAddressHostNames;
      String lHostName;

      List<FMWHost> lListFMWHost = null;

      List<InetAddress> lIpNotInConfigCol= new ArrayList<InetAddress>();

      // Each IP the lookup mapped sets the EM name on every FMWHost with that IP. Unmapped IPs are
      // collected once each for the DNS stage.
      if(!JUtil.isNullOrEmpty(lHostMap))
      {
    	  for(i=0;i<lIpAddrForConvList.size();i++)
    	  {
    	    lIpAddressHostNames = lIpAddrForConvList.get(i);
    	    lHostName = lHostMap.get(lIpAddressHostNames);
    	    
    	    String ip = lIpAddressHostNames.getHostAddress();    	    
    	    s_log.fine(" Ip "+ip+" host ="+lHostName);
    	    
    	    if(JUtil.isNullOrEmpty(lHostName))
    	    {
    	      if(!lIpNotInConfigCol.contains(lIpAddressHostNames))
    	      {
    	        lIpNotInConfigCol.add(lIpAddressHostNames);
    	      }
    	    	s_log.fine(" Ip "+ip+" host is null");

    	      continue;
    	    }

    	    lListFMWHost = lInetFMWHostMap.get(lIpAddressHostNames);
    	    if(!JUtil.isNullOrEmpty(lListFMWHost))
          {
    	      for(FMWHost lFMWHostHers :lListFMWHost)
    	      {
    	          s_log.fine("Found via IP Map EM HostTargetName="+lHostName+
    	              " For Host Name="+lFMWHostHers.getHostName());

    	        lFMWHostHers.setEmHostName(lHostName);
    	      }
          }
    	  }
      }
      else
      {
        s_log.info("No required IP Data found via EM config collection. ");

        // With no usable lookup result, every candidate IP goes to the DNS stage, duplicates
        // included.
        lIpNotInConfigCol = lIpAddrForConvList;
      }

      if(!JUtil.isNullOrEmpty(lIpNotInConfigCol))
      {
        updateHostViaDNSData(lIpNotInConfigCol,lInetFMWHostMap,pCon);
      }
    }
    catch(Throwable th)
    {
      // Early returns above leave without the logOut call below; this path reaches it.
      s_log.log(Level.WARNING,"Failed "+lMthd, th);
    }

    LogHelper.logOut(s_log, Level.FINEST, sCls,"retrievedEMHostInfo", "");
  }

  /**
   * updateEMHostInfo()
   * 
   * Replaces the host of CAM and system component targets by the mapped EM host name.
   **/
  public void updateEMHostInfo(Vector pTargetList, Connection pCon)
  {
    TargetInstance lTargetInst;
    String lMthd = "updateEMHostInfo";

    try
    {
      if (pTargetList == null)
      {
        return;
      }

      String objectNameStr;
      ObjectName objectName;
      String hostName;
      String domain;
      String type;
      String emHostName;

      int lSize = pTargetList.size();

      for (int i = 0; i < lSize; i++)
      {
        // A non-TargetInstance element throws ClassCastException, caught by the outer handler,
        // which stops processing of all remaining targets.
        lTargetInst = (TargetInstance)pTargetList.get(i);
        if (lTargetInst == null)
        {
          continue;
        }

        objectName = null;
        domain = null;
        type = null;
        objectNameStr = lTargetInst.getProperty("ObjectName");
        if (JUtil.isNullOrEmpty(objectNameStr))
        {
          continue;
        }

        try
        {
          // For example, "EMDomain:type=EMIntegrationCAMSystemComponent,name=x" gives domain
          // EMDomain and that type. A malformed string skips only this target.
          objectName = new javax.management.ObjectName(objectNameStr);
          domain = objectName.getDomain();
          type = objectName.getKeyProperty("type");
        }
        catch (Throwable th)
        {
          s_log.warning(
              "Failed! to get instance details." + FMWDiscoveryBaseUtil.toString(lTargetInst), th);
          continue;
        }

        if (JUtil.isNullOrEmpty(domain) || JUtil.isNullOrEmpty(type))
        {
          continue;
        }

        // Check the domain and type
        // EMDomain type=EMIntegrationCAMSystemComponent
        // OR
        // domain =oracle.as.management.mbeans.register type=SystemComponent
        if ((!isValidCamComponent(domain, type)) && (!isValidSysComponent(domain, type)))
        {
          continue;
        }

        hostName = lTargetInst.getHost();
        emHostName = getEmHostName(hostName);
        // The host changes only when a non-null EM name exists and differs; a host that is not a
        // key in the map keeps its value.
        if (emHostName != null && !emHostName.equals(hostName))
        {
          lTargetInst.setHost(emHostName);
          s_log.info("Updating Host for target "
              + FMWDiscoveryBaseUtil.toString(lTargetInst) + " NewHost=" + emHostName
              + " OldHost=" + hostName);
        }

      }
    }
    catch (Throwable th)
    {
      s_log.log(Level.WARNING, "Failed to " + lMthd + ".", th);
    }
  }
  
  /**
   * Identifies SYS_COMPONENTS
   */
  private static boolean isValidSysComponent(String pDomain, String pType)
  {
    // Exact, case-sensitive match on both domain and type.
    if (pDomain != null && pType != null
        && "oracle.as.management.mbeans.register".equals(pDomain)
        && "SystemComponent".equals(pType))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Identifies CAM_COMPONENTS
   */
  private static boolean isValidCamComponent(String pDomain, String pType)
  {
    // Exact, case-sensitive match on both domain and type.
    if (pDomain != null && pType != null
        && "EMDomain".equals(pDomain)
        && "EMIntegrationCAMSystemComponent".equals(pType))
    {
      return true;
    }
    return false;
  }

  private static List<String> getHostListNonExistinEM(List<FMWHost> pList, Connection pCon)
  {
    
    // Logged under the name getHostsListExistInEM, not the method's own name.
    LogHelper.logIn(s_log, Level.FINEST,sCls, "getHostsListExistInEM", "");
    
      List<String> lRetu = null;

    try
    {

      if (JUtil.isNullOrEmpty(pList))
      {
        return lRetu;
      }

      // Distinct, non-empty host names, so each name is queried once even when several FMWHosts
      // share it.
      List<String> lFMWExistList = new ArrayList<String>();

      FMWHost lFMWHost;
      String lHost;
      for (int i = 0; i < pList.size(); i++)
      {
        lFMWHost = pList.get(i);
        lHost = lFMWHost.getHostName();

        if (!JUtil.isNullOrEmpty(lHost))
        {
          if (!lFMWExistList.contains(lHost))
            {

            lFMWExistList.add(lHost); 
            }
        }
      }

      Map<String,String> lOldToNewHostMap = new HashMap<String,String>();

      // Fills the map with found names and returns those not found, or null when none are missing.
      lRetu = collectNewHostForMissingHosts(lFMWExistList, lOldToNewHostMap,pCon);
      
      String lNew;
      
      for (int i = 0; i < pList.size(); i++)
      {
        lFMWHost = pList.get(i);
        lHost = lFMWHost.getHostName();
        if (JUtil.isNullOrEmpty(lHost) )
        {
          continue;
        }

        // Every FMWHost with a matched name gets the EM name, including ones that share that name.
        if(!lOldToNewHostMap.containsKey(lHost))
        {
          continue;
        }

        lNew =lOldToNewHostMap.get(lHost);
        if (!JUtil.isNullOrEmpty(lNew))
        {
            s_log.fine("Found EM HostTargetName="+lNew+" For Host Name="+lHost);
          lFMWHost.setEmHostName(lNew);
        }
      }
    }
    catch (Throwable th)
    {
      s_log.warning("Failed! to get getHostsListExistInEM", th);
    }
    LogHelper.logOut(s_log, Level.FINEST,sCls, "getHostsListExistInEM", "");
      return lRetu;
  }

  /**
   * Returns the EM host name mapped to the given host name, or null if there is none.
   * 
   * @param pOldHostName
   * @return
   */
  public String getEmHostName(String pOldHostName)
  {
    FMWHost lFMWHost;
    String lRetu = null;

    // Also null before any mapping exists or for a null argument; the key is the FMW target name
    // used by the constructor.
    if (this.m_mapFMWHost != null && pOldHostName != null)
    {
      lFMWHost = m_mapFMWHost.get(pOldHostName);
      if (lFMWHost != null)
      {
        lRetu = lFMWHost.getEmHostName();
      }
    }
    return lRetu;
  }

  private static List<String> collectNewHostForMissingHosts(List<String> pMissingHosts,
      Map<String,String> pOldToNewHostMap, Connection pCon)
  {
    String lMthd= "collectNewHostForMissingHosts";
    // Names with no EM host target. For ["web1", "db1"] with only a target "WEB1", the map gets
    // web1→WEB1 and the result is ["db1"].
    List<String> retu = null;

    if (pMissingHosts == null || pMissingHosts.size() == 0)
    {
      return retu;
    }

    PreparedStatement lPrepSt = null;
    ResultSet lRS = null;

    retu = new ArrayList<String>();
    try
    {

      String lSQL =" select  t.target_name " + 
          "  from     MGMT_TARGETS t " + 
         " WHERE     t.target_type = 'host' " + 
         "     and UPPER(t.target_name)  = :1";

      lPrepSt = pCon.prepareStatement(lSQL);
      String lHostName;
      
      for (int i = 0; i < pMissingHosts.size(); i++)
      {
        // Uppercased to match the UPPER() comparison, so the lookup ignores case.
        lPrepSt.setString(1, pMissingHosts.get(i).toUpperCase());
        lRS = lPrepSt.executeQuery();
        // Only the first row is used if several host targets differ only by case.
        if (lRS.next())
        {
          lHostName = lRS.getString(1);
          pOldToNewHostMap.put(pMissingHosts.get(i), lHostName);
          LogHelper.log(s_log, Level.FINE,sCls, lMthd, "EM Host found for "+pMissingHosts.get(i)+":"+lHostName);
        }
        else
        {
          LogHelper.log(s_log, Level.FINE,sCls, lMthd, "No EM Host found for "+pMissingHosts.get(i));
          retu.add(pMissingHosts.get(i));
        }
        // Each result set is closed before the statement runs again; the finally block closes the
        // statement and the last set.
        JDBCUtil.close(lRS);
      }
    }
    catch (Exception ex)
    {
      // After a failure, the list holds only the names checked so far that were not found;
      // unchecked names are in neither the list nor the map.
      LogHelper.log(s_log, Level.WARNING,sCls, "collectNewHostForMissingHosts", "Failed while executing collectNewHostForMissingHosts.",
          ex);
    }
    finally
    {
      JDBCUtil.close(lPrepSt, lRS);
    }
    // An empty list becomes null, which callers test for as "nothing missing".
    if(JUtil.isNullOrEmpty(retu))
    {
      retu = null;
    }
    return retu;
  }

  /**
   * updateHostViaDNSData()
   * 
   * Updates host information using DNS, at times the IAS set-up host info, does not tally exactly
   * with the host info in the EM.
   **/
  private void updateHostViaDNSData(List<InetAddress> pInetListForDNSCheck, Map<InetAddress,List<FMWHost>>  pMasterMap,
      Connection pCon) throws Exception
  {
    String lMthd = "updateHostViaDNSData()";

    LogHelper.logIn(s_log, Level.FINEST, sCls, lMthd, "");
    
    if(JUtil.isNullOrEmpty(pInetListForDNSCheck))
    {
      LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "returning pInetHostList is null.");
      return;
    }

    if(JUtil.isNullOrEmpty(pMasterMap))
    {
      LogHelper.log(s_log, Level.FINEST, sCls, lMthd, "returning pMasterMap is null.");
      return;
    }
    
    List<String> lList = new ArrayList<String>();
    
    Map<String,InetAddress> lHostDNSIpMap = new HashMap<String,InetAddress>();
    
    String lDNSHostName;
    for(InetAddress lInetAddr :pInetListForDNSCheck)
    {
      if(lInetAddr==null) continue;

      // A reverse DNS lookup that finds no name makes this return the IP's text form, which then
      // matches no host target.
      lDNSHostName = lInetAddr.getCanonicalHostName();

      LogHelper.log(s_log, Level.INFO, sCls, lMthd, "Inet Address Info" + " IP=" + lInetAddr.getHostAddress() +
          " Conical HostName=" + lDNSHostName + " Host name=" + lInetAddr.getHostName());
      
      if(!JUtil.isNullOrEmpty(lDNSHostName))
      {
        lList.add(lDNSHostName);
        // If two IPs share one canonical name, the later IP replaces the earlier one here, so only
        // its FMWHosts are updated.
        lHostDNSIpMap.put(lDNSHostName, lInetAddr);
      }
    }
    
    
    try
    {
     Map<String,String> lOldToNewHostMap = new HashMap<String,String>();

      // The returned list of unfound names is not used; only the filled map drives the updates
      // below.
      collectNewHostForMissingHosts(lList,lOldToNewHostMap,pCon);
      if(JUtil.isNullOrEmpty(lOldToNewHostMap))
      {
        LogHelper.log(s_log, Level.INFO, sCls, lMthd, "No Data found in EM. ");
        return;
      }

      Set<String> lKeys = lOldToNewHostMap.keySet();
      String lKey;
      String lNewHost;
      List<FMWHost> lFMWHostList = null;
      InetAddress lIp;
      for(Iterator<String> lItr =lKeys.iterator();lItr.hasNext();)
      {
        lKey =lItr.next();
        lNewHost = lOldToNewHostMap.get(lKey);

        if(JUtil.isNullOrEmpty(lNewHost))
        {
          LogHelper.log(s_log, Level.INFO, sCls, lMthd, "NewHost not found for Host="+lKey);
          continue;
        }

        // Maps the DNS name back to the IP it came from so the FMWHosts sharing that IP can be
        // found.
        lIp = lHostDNSIpMap.get(lKey);

        if(lIp==null) continue;

        lFMWHostList = pMasterMap.get(lIp);

        if(JUtil.isNullOrEmpty(lFMWHostList))
        {
          continue;
        }

        for(FMWHost lHost: lFMWHostList )
        {
          LogHelper.log(s_log, Level.FINE, sCls, lMthd, "Value found! Host="+lKey+" EMHost="+
            lNewHost+" Ip="+lIp.getHostAddress());
          // Every FMWHost on that IP gets the EM name, overwriting any name set earlier.
          lHost.setEmHostName(lNewHost);
        }
      }
    }
    catch (Throwable th)
    {
      LogHelper.log(s_log, Level.WARNING, sCls, lMthd, "Failed to update hostInfo via DNS ", th);
    }
    LogHelper.logOut(s_log, Level.FINEST, sCls, lMthd, "");
  }
}
