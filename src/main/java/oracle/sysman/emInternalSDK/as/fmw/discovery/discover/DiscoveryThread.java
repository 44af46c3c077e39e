/*
 * Runs target discovery either on its own thread or directly through the static discover method.
 * setDiscoveryInputBeanBase must come before start, since run passes that bean to discover and
 * records the outcome as a state, a target list or a wrapped exception for getDiscoveredTargets.
 * discover uses a class named in the bean's extra parameters when one is given; otherwise
 * discoverWL builds a WeblogicTargetDiscovery from the bean. That path returns either a single
 * domain target or the full target list, optionally extended by plug-in providers.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.as.fmw.discovery.util.JUtil;
import oracle.sysman.emSDK.agent.logging.Logger;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

public class DiscoveryThread extends Thread
{
  /**
   * run moves the state from READY to RUNNING and then to FINISHED_SUCCESS or FINISHED_ERROR.
   */
  enum State { READY, RUNNING, FINISHED_SUCCESS, FINISHED_WARNING, FINISHED_ERROR }

  private static final Logger m_log = LoggerFactory.getLogger(DiscoveryThread.class);
  private boolean m_debugSystemOut = false;
  private List<TargetInstance> m_discoveredTargets = null;
  private Exception m_exception;
  
  /**
   * Written by the worker thread; callers should read results after the thread ends, for example
   * after join, so those writes are visible.
   */
  private DiscoveryThread.State m_state = DiscoveryThread.State.READY;
  
  private DiscoveryInputBeanBase m_dib;
  
  @Override
  public void run()
  {
    final String lMthd = "run";
    _debug(lMthd, "In");
    
    try
    {
      m_state = DiscoveryThread.State.RUNNING;
      m_discoveredTargets = discover(m_dib, m_debugSystemOut);
      m_state = DiscoveryThread.State.FINISHED_SUCCESS;
    }
    catch (Throwable th)
    {
      m_state = DiscoveryThread.State.FINISHED_ERROR;
      
      // When started through start, the current thread is this worker, so its own interrupt flag
      // is set.
      Thread.currentThread().interrupt();

      // Wrapped so getDiscoveredTargets can rethrow it as a checked Exception; the original is the
      // cause.
      m_exception = new Exception(th);
    }
    
    _debug(lMthd, "Out");
  }

  /**
   * Returns null while READY, and also while RUNNING because the list is not yet assigned; after a
   * failure it rethrows the stored wrapper.
   */
  List<TargetInstance> getDiscoveredTargets()
    throws Exception
  {
    if (m_state == DiscoveryThread.State.READY)
      return null;
    
    if (m_exception != null)
      throw m_exception;
      
    return m_discoveredTargets;
  }

  /**
   * Copies the bean's debug flag once; a null bean throws NullPointerException here.
   */
  void setDiscoveryInputBeanBase(DiscoveryInputBeanBase pDib)
  {
    m_dib = pDib;
    m_debugSystemOut = m_dib.getShallDebug();

    if (m_debugSystemOut)
      _debug("setDiscoveryInputBeanBase", "enabling debugging");
  }

  DiscoveryInputBeanBase getDiscoveryInputBeanBase()
  {
    return m_dib;
  }
  
  Exception getException()
  {
    return m_exception;
  }

  public static List<TargetInstance> discoverWL(DiscoveryInputBeanBase pDIB, boolean pShallSysOut)
    throws Exception
  {
    final String lMthd = "discover";
    _sdebug(lMthd, "In", pShallSysOut);
   
    String farmNamePreFix = pDIB.getFarmPrefix();
    String host = pDIB.getHostname();    
    String port = pDIB.getPort();
    String protocol = pDIB.getJmxProtocol();   
    String username = pDIB.getUsername();
    String password = pDIB.getPassword();
    
    String serviceURL = pDIB.getServiceURL();
    String lExternalParam = pDIB.getSystemParam();
    String outType = pDIB.getOutType();
    String lPluginProviderclass = pDIB.getPluginProviderclass();
    String lPluginProvider = pDIB.getPluginProvider();
    boolean debug = pShallSysOut;

    WeblogicTargetDiscovery wl = null;
    if(null != serviceURL)
    {   
      wl = new WeblogicTargetDiscovery(host, port, username, password, protocol, serviceURL);
    }
    else
    {
      wl = new WeblogicTargetDiscovery(host, port, username, password, protocol, null);
    }	
    wl.setDebugMode(debug);
    wl.setDebugSystemOut(debug);
      //setting up the monitoring mode before its used
    String lMonMode = pDIB.getMonitoringMode();
    wl.setMonitoringMode(lMonMode);
    wl.setFarmPrefix(farmNamePreFix);
    wl.setExternalParam(lExternalParam);
    wl.setDiscoveryInputBeanBase(pDIB);

    List<TargetInstance> targets = null; 
    
    // Output type "domain", in any case, returns a one-element list holding the farm target, with
    // the UserName and password properties removed and a version property added when known.
    if ("domain".equalsIgnoreCase(outType)) {
      TargetInstance tgt = wl.getFarmTarget();
      TargetProperties tp = tgt.getProperties();
      tp.removeProperty("UserName");
      tp.removeProperty("password");
      targets = new ArrayList<>();
      String lVersion = wl.getDomainVersion();
      if (lVersion != null) {
        TargetProperty v = new TargetProperty("version", lVersion);
        tp.setProperty(v);
      }

      targets.add(tgt);
    }
    else {
      // The provider class must reach wl before wl.discover runs.
      if (lPluginProviderclass != null) {
          wl.setPluginTargetsProviders(lPluginProviderclass);
      }
      if (lPluginProvider != null) {
        MBeanServerConnection lCon = wl.getMBeanServerConnection();
        PlugInTargetsProvider lPP = new PlugInTargetsProvider(lPluginProvider, "repo");
          // storing reference to fmwPluginProviders into PlugInTargetsProvider Object for ubiquitous use
        lPP.getFMWDiscoveryPluginsInfo(lCon);
        lPP.setDebugSystemOut(debug);
        targets = wl.discover();
        _sdebug(lMthd, "Calling - getPluginTargets", pShallSysOut);
        targets = getPluginTargets(lPP, wl, targets, debug);
        // Second call to the same method; its returned list is appended after the plug-in targets.
        List<TargetInstance> lPluginsInfo = lPP.getFMWDiscoveryPluginsInfo(lCon);
        targets.addAll(lPluginsInfo);
      }
      else {
        targets = wl.discover();
        _sdebug(lMthd, "lPluginProvider is null.", debug);
      }
    }

    // Reached only when no step above threw, so discovery failures skip this cleanup.
    wl.clearData();
    
    _sdebug(lMthd, "Out", pShallSysOut);
    
    return targets;
  }

  /**
   * Hands the targets found so far to the provider with the live connection, the farm target name,
   * the fixed type "oracle_ias_farm" and the current time.
   */
  private static List<TargetInstance> getPluginTargets(PlugInTargetsProvider pPluginProvider,
                                                       WeblogicTargetDiscovery pWTD,
                                                       List<TargetInstance> pList,
                                                       boolean pShallDebug)
    throws Exception
  {
    final String lMthd = "getPluginTargets";
    _sdebug(lMthd, "In", pShallDebug);

    MBeanServerConnection lCon = pWTD.getMBeanServerConnection();
    Date lLastQueryTime = new Date();
    List<TargetInstance> retu = pPluginProvider.getPluginTargets(pList, lCon, pWTD.getFarmTargetName(),
                                                                 "oracle_ias_farm", lLastQueryTime);

    _sdebug(lMthd, "Out", pShallDebug);
    return retu;
  }

  void _debug(String pMthd, String pMsg)
  {
    _sdebug(pMthd, pMsg, m_debugSystemOut);
  }
  
  void _debug(Throwable th)
  {
    _sdebug(th, m_debugSystemOut);
  }
  
  static void _sdebug(String pMthd, String pMsg, boolean pShallDebug)
  {
    if (pShallDebug)
    {
      // E.g. method "run" and message "In" print "sdk.discovery.discover.DiscoveryThread.run In".
      String lMsg = sCls + '.' + pMthd + ' ' + pMsg;
      System.out.println(lMsg);
    }
  }
  
  static void _sdebug(Throwable th, boolean pDebug)
  {
    if (pDebug)
      th.printStackTrace();
  }
  
  private static String sCls = "sdk.discovery.discover.DiscoveryThread";
    
  /**
   * Uses discoverWL when the CLASS_FOR_AG_DISCOVERY extra parameter is absent or empty. Otherwise
   * it loads that class by name and creates it with its no-argument constructor; a class that is
   * not an FMWDiscoveryAg fails with ClassCastException. The instance is initialised with the bean
   * before its targets are returned.
   */
  public static List<TargetInstance> discover(DiscoveryInputBeanBase pDIB, boolean pShallSysOut)
    throws Exception
  {
    final String lMthd = "discover";
    _sdebug(lMthd, "In", pShallSysOut);
    
    String lAgentClassName = pDIB.getOtherDiscJParam(pDIB.CLASS_FOR_AG_DISCOVERY);
    
    if (JUtil.isNullOrEmpty(lAgentClassName)) {
      List<TargetInstance> lList = discoverWL(pDIB, pShallSysOut);
      return lList;
    }

    Class lClass = Class.forName(lAgentClassName);
      FMWDiscoveryAg lFMWDiscAg = (FMWDiscoveryAg)lClass.newInstance();
      lFMWDiscAg.init(pDIB);
      return lFMWDiscAg.getTargets();
  }
}
