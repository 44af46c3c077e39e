/*
 * Supplies the repository-less target manager with the targets of a websphere_cell.
 * getTransientTargets borrows an MBean server connection for the secure target, runs the WebSphere
 * discovery, enriches the discovered targets through updateProperties, subscribes a listener to
 * the MBean server delegate, appends plugin targets and returns everything as an array. The
 * subscriptions map is the only instance state and keeps one listener per target name and type
 * across calls. The static clearCache methods invalidate cached target data held by TargetManager,
 * WSUtil and TargetData, and getStatusForAgentlessTarget reads a target's status from the response
 * metric.
 */
package oracle.sysman.emas.sdk.model.mas;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricTargetDetail;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.model.tgtctls.state.TargetData;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.repoless.TransientTargetProvider;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.targetauth.EMTargetConnection;
import oracle.sysman.emSDK.sec.targetauth.EMTargetLoginService;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emas.sdk.discovery.common.discover.TargetDiscovery;
import oracle.sysman.emas.sdk.discovery.common.util.DiscoveryUtil;
import oracle.sysman.emas.sdk.discovery.util.MonitoringCredentialsUtil;
import oracle.sysman.emas.sdk.discovery.util.ws.WSUtil;

/**
 * @exclude
 */
public class WSTransientTargetProvider
  implements TransientTargetProvider
{
  /**
   * Object name of the standard JMX MBeanServerDelegate, whose notifications report MBeans being
   * registered and unregistered.
   */
  private static final String delegate = "JMImplementation:type=MBeanServerDelegate";
  private static LoggerWrapper s_log =
    LoggerWrapper.getLogger(WSTransientTargetProvider.class);
  /*
   * Map to maintain the list of notifications that we subscribe to. This map is
   * used to avoid duplicate registrations.
   */
  private Map<String, EMNotificationListener> subscriptions =
    new HashMap<String, EMNotificationListener>();

  /**
   * Any exception from login, discovery or property updates makes the method return null; the
   * connection obtained from the login service is released in the finally block on both the
   * success and failure paths.
   */
  @Override
  //Returns all the discovered targets of the cell
  public TargetInstance[] getTransientTargets(String secureTargetName, String secureTargetType,
                                              Date lastQueryTime)
  {

    TargetManager.getInstance();
    EMTargetLoginService tls = null;
    EMTargetConnection c = null;
    //get the mbean server connection.
    try
    {
      EMSecurityContext sc = EMSecurityContext.getSecurityContext();
      tls = sc.getTargetLoginService();
      // c stays null if this lookup fails, which is what the finally block checks before
      // releasing; tls is always set whenever c is.
      c = tls.getTargetConnection(secureTargetName, secureTargetType);

      MBeanServerConnection conn = (MBeanServerConnection)c.getConnection();

      s_log.debug("got MBeanServerConnection " + conn);

      long t1 = System.currentTimeMillis();

      TargetDiscovery ws = null;

      s_log.debug("got WebsphereTargetDiscovery " + ws);

      // The discovery object is created per call from the connection, then told which secure
      // target it works for before discover runs.
      ws = DiscoveryUtil.getWebsphereTargetDiscoveryInstance(conn);

      //Set the current target
      ws.setTargetInfo(secureTargetName, secureTargetType);
      List<TargetInstance> targets = ws.discover();

      //update properties to enabled Monitoring.
      updateProperties(targets, secureTargetName, secureTargetType, conn, ws);

      long t2 = System.currentTimeMillis();

      s_log.debug("Discovery of Weblogic Targets in pre cache took :" + (t2 - t1) + "ms");

      // updateProperties already returns early on a null list, so this check only stops the
      // subscription and plugin steps and makes the method return null.
      if (targets == null)
      {
        return null;
      }

      /*
      * Subscribe for JMX Notification on listeners. This enables
      * SDK to know about any new jmx servers added/removed from the
      * node.
      */
      try
      {
        // Key such as "MyCell:websphere_cell"; it indexes the subscriptions map and is also passed
        // as the handback object to the listener.
        String subname = secureTargetName + ":" + secureTargetType;
        ObjectName delegateObj = new ObjectName(delegate);
        EMNotificationListener obj = this.subscriptions.get(subname);
        // A listener registered for this key by an earlier call is removed from the delegate
        // before a new one is added, so repeated discovery leaves one listener per target rather
        // than a growing set.
        if (obj != null)
        {
          s_log.error("Already Subscribed notifications for : " + secureTargetName +
                      " Removing First ");
          WSUtil.removeNotificationListener(conn, delegateObj, obj);
        }

        s_log.error("Started Subscribing notifications for : " + secureTargetName + ":" +
                    secureTargetType);
        //Create a listener and then add the listener to the bean instance using that
        EMNotificationListener listener = new EMNotificationListener();
        // A null filter means the listener receives every notification the delegate emits.
        conn.addNotificationListener(delegateObj, listener, null, subname);
        // The new listener replaces the previous map entry for this key, and the next discovery
        // call will remove it from the delegate first.
        this.subscriptions.put(subname, listener);
        s_log.error("Finished Subscribing notifications for : " + secureTargetName + ":" +
                    secureTargetType);
      }
      //If there is an issue with Registering for notifications from
      //managed server then Discovery has to continue.
      catch (Exception ex)
      {
        s_log.warn("Error occured to subscribe to notifications for : " + secureTargetName, ex);
      }

      //add jRF targets to the list. At this point we wouldnt know which managed servers
      //have jRFMetrics turned ON. So, update all of them.
      WSUtil.addPluginTargets(targets, conn, secureTargetName, secureTargetType, lastQueryTime);

      // The array is built after WSUtil.addPluginTargets has run on the same list, so anything
      // that call added to the list is included.
      TargetInstance[] tgtArray = targets.toArray(new TargetInstance[targets.size()]);
      s_log.debug("Targets obtained :" + tgtArray);
      // Writes an XML dump only when a marker file exists; see printTargetsXml.
      printTargetsXml(tgtArray);
      return tgtArray;
    } catch (Exception ex)
    {
      s_log.error("Targets in repless (nodb) mode couldn't be found", ex);
      return null;
    } finally
    {
      if (c != null)
      {
        try
        {
          tls.releaseTargetConnection(c);
        } catch (Exception rex)
        {
          s_log.warn("Failed to release target connection for : " + secureTargetName, rex);
        }
      }
    }
  }

  /**
   * Identifies the target type this provider serves; the same string selects cell targets in
   * updateProperties and clearCache.
   */
  public String getProviderType()
  {
    return "websphere_cell";
  }

  public int getStatusForAgentlessTarget(String targetName, String targetType)
    throws TargetNotFoundException
  {

    // Fallback status returned when no metric value is available or the lookup throws.
    int status = 6;

    try
    {
      // The metric lookup takes a list, so the single target is wrapped in a one-element list.
      List<MetricTargetDetail> targets = new ArrayList<MetricTargetDetail>();
      MetricTargetDetail target = new MetricTargetDetail(targetName, targetType);
      targets.add(target);

      Map<MetricTargetDetail, Integer> responseValues = MetricUtil.getResponseMetrics(targets);

      if (responseValues != null)
      {
        // Only the first map value is read: with one target requested, the loop takes that value
        // and breaks. A null or empty map leaves status at 6, and a null Integer throws inside the
        // try, so status also stays 6.
        for (Iterator iterator = responseValues.values().iterator(); iterator.hasNext(); )
        {
          Integer value = (Integer)iterator.next();
          status = value.intValue();
          s_log.debug("Status of target " + targetName + " = " + status);
          break;
        }
      }
    } catch (Exception ex)
    {
      //log exception and gulp up the error and return status as 6
      s_log.error("Status of target: " + targetName + " could not be found ", ex);
    }

    return status;
  }

  /**
   * Adds connection and credential properties to the discovered targets, using the registered
   * secure target with the same name and type as the source of host, port, URL and protocol
   * values. If targets, name or type is null, or no registered secure target matches, the list is
   * left unchanged.
   */
  private void updateProperties(List<TargetInstance> targets, String securedTargetName,
                                String securedTargetType, MBeanServerConnection pConn,
                                TargetDiscovery pWTD) throws Exception
  {
    if ((targets == null) || (securedTargetName == null) || (securedTargetType == null))
    {
      return;
    }
    Map<String, TargetInstance> lNewAgMnTgtMap = null;
    TargetInstance tgt = null;
    TargetManager repolessTargetManager = TargetManager.getInstance();
    Collection<TargetInstance> coll = repolessTargetManager.getSecureTargets();
    //find the right target that matches the name and type
    Iterator iter = coll.iterator();
    // Linear scan by exact, case-sensitive name and type; the first match wins.
    while (iter.hasNext())
    {
      TargetInstance candidate = (TargetInstance)iter.next();
      String name = candidate.getName();
      String type = candidate.getType();
      if (securedTargetName.equals(name) && securedTargetType.equals(type))
      {
        tgt = candidate;
        break;
      }
    }
    if (tgt != null)
    {
      // CODE for updating the STI with new targets added, if any
      try
      {
        // updateTarget on the discovery object reports whether it changed the secure target, and
        // only then is the change pushed to TargetManager. A failure here is logged and the
        // property copying below still runs.
        boolean lIsChanged = pWTD.updateTarget(tgt);
        if (lIsChanged)
        {
          TargetManager.getInstance().updateTarget(tgt);
        }
      } catch (Throwable th)
      {
        s_log.error("Failed Updating farm target " + tgt.getName() + "," + tgt.getType(), th);
      }

      // Values are read once from the secure target and copied to each qualifying discovered
      // target below; any that are missing come through as null.
      String hostName = tgt.getProperty("MachineName");
      String port = tgt.getProperty("Port");
      String serviceURL = tgt.getProperty("serviceURL");
      String lPrtcl = tgt.getProperty("Protocol");
      String lSecurePrtcl = tgt.getProperty("isSecureProtocol");


      //now update all the managed servers properties other than the WT
      Iterator tIter = targets.iterator();
      // Credentials are fetched lazily and at most once per call: lTriedFetchMonCreds is set
      // before the attempt, so a failure or missing credentials is not retried for later targets.
      String lMonUid = null;
      String lMonPwd = null;
      boolean lTriedFetchMonCreds = false;
      while (tIter.hasNext())
      {
        TargetInstance target = (TargetInstance)tIter.next();
        TargetProperties targetProps = target.getProperties();

        //Check to see if Agent-Targets are monitored. If it isn't, then
        //no need to set the monitoring credentials.

        String agentTgt = target.getProperty("AgentMonitored");
        // Any non-null AgentMonitored value, even "false", puts the target in lNewAgMnTgtMap and
        // makes it eligible for the monitoring credentials.
        if (agentTgt != null)
        {
          if (lNewAgMnTgtMap == null)
          {
            lNewAgMnTgtMap = new HashMap<String, TargetInstance>();
          }
          String lKey = pWTD.createKey(target.getName(), target.getType());

          lNewAgMnTgtMap.put(lKey, target);

          if (!lTriedFetchMonCreds)
          {
            lTriedFetchMonCreds = true;

            try
            {
              // WSUtil.getDomainTarget picks the target from the discovered list using the
              // websphere_cell type, and the credentials are read for that target over the given
              // connection.
              TargetInstance lDomainTarget = WSUtil.getDomainTarget(targets, "websphere_cell");

              String lCreds[] =
                MonitoringCredentialsUtil.getMonitoringUidAndPasswordForFarm(pConn, lDomainTarget);

              if (lCreds != null)
              {
                lMonUid = lCreds[0];
                lMonPwd = lCreds[1];
              } else
              {
                s_log.info("Monitoring Credentials are not set.");
              }
            } catch (Throwable th)
            {
              s_log.error("Unable to get Monitoring Credentials: ", th);
            }
          }

          // Both values must be present; the password property is marked encrypted while the user
          // name is stored as plain text.
          if ((lMonUid != null) && (lMonPwd != null))
          {
            TargetProperty lTPUsr = new TargetProperty("WeblogicUserName", lMonUid);
            TargetProperty lTPPswd = new TargetProperty("WeblogicPassword", lMonPwd);
            lTPPswd.setEncrypted(true);
            targetProps.setProperty(lTPPswd);
            targetProps.setProperty(lTPUsr);
          }
        }
        //Only the cell target and agent-monitored targets get the connection properties
        if (!"websphere_cell".equals(target.getType()) &&
            (agentTgt == null || !"TRUE".equalsIgnoreCase(agentTgt)))
          continue;

        // Reached only for the cell target and for targets whose AgentMonitored is "TRUE" in any
        // letter case. For example, AgentMonitored "true" gets credentials and connection
        // properties, "false" gets only credentials, and a cell target without AgentMonitored gets
        // only connection properties. A target without a properties object gets a new one here.
        if (targetProps == null)
        {
          targetProps = new TargetProperties();
          target.setProperties(targetProps);
        }
        // MachineName, Port and serviceURL are always written, even as null, whereas Protocol and
        // isSecureProtocol below are copied only when non-empty, so those two are left untouched
        // when the secure target has no value.
        TargetProperty p = new TargetProperty("MachineName", hostName);
        targetProps.setProperty(p);
        p = new TargetProperty("Port", port);
        targetProps.setProperty(p);
        p = new TargetProperty("serviceURL", serviceURL);
        targetProps.setProperty(p);

        if (lPrtcl != null && !lPrtcl.isEmpty())
        {
          p = new TargetProperty("Protocol", lPrtcl);
          targetProps.setProperty(p);
        }
        if (lSecurePrtcl != null && !lSecurePrtcl.isEmpty())
        {
          p = new TargetProperty("isSecureProtocol", lSecurePrtcl);
          targetProps.setProperty(p);
        }

        target.setProperties(targetProps);

      }

    }// end if (tgt != null)


  }

  /**
   * Every registered websphere_cell secure target loses its TargetManager cache entries and its
   * jRF-enabled cache; after the loop the cache of all targets is invalidated and TargetData is
   * marked stale.
   */
  public static void clearCache()
  {
    s_log.error("WebsphereDiscovery: clear cache is called. cache will be invalidated for all users");
    TargetManager repolessTargetManager = TargetManager.getInstance();
    Collection<TargetInstance> coll = repolessTargetManager.getSecureTargets();


    //invalidate the cache of every websphere_cell target
    Iterator iter = coll.iterator();
    while (iter.hasNext())
    {
      TargetInstance tgt = (TargetInstance)iter.next();
      String name = tgt.getName();
      String type = tgt.getType();
      if ("websphere_cell".equals(type))
      {
        repolessTargetManager.invalidateCacheEntries(name, type);
        WSUtil.jRFEnabledRemoveCache(name, type);
      }
    }
    TargetManager.invalidateAllTargetsCache();
    TargetData.setTargetDataStale();
  }

  /**
   * Narrower form for one target: it clears that target's entries and jRF cache and marks
   * TargetData stale, but does not call invalidateAllTargetsCache.
   */
  public static void clearCache(String secureTargetName, String secureTargetType)
  {
    s_log.error("WebsphereDiscovery: clear cache is called. cache will be invalidated for all users: " +
                secureTargetName + ":" + secureTargetType);
    TargetManager repolessTargetManager = TargetManager.getInstance();
    repolessTargetManager.invalidateCacheEntries(secureTargetName, secureTargetType);
    TargetData.setTargetDataStale();
    WSUtil.jRFEnabledRemoveCache(secureTargetName, secureTargetType);
  }

  /**
   * Loads the plugin provider by class name at run time, asks it for its targets and appends them
   * to pList. Returns the appended targets, an empty list when the plugin returns none, or null
   * when loading or discovery throws, in which case nothing has been added to pList.
   */
  public List<TargetInstance> addPluginTargets(List<TargetInstance> pList,
                                               MBeanServerConnection conn,
                                               String secureTargetName, String secureTargetType,
                                               Date lastQueryTime)
  {
    List<TargetInstance> retu = null;

    try
    {

      Class<?> lClass =
        Class.forName("oracle.sysman.emfa.model.discovery.FATransientTargetProvider");

      // Class.newInstance needs an accessible no-argument constructor; a missing class or
      // constructor ends up in the catch block and yields null.
      TransientTargetProvider lFAPlugin = (TransientTargetProvider)lClass.newInstance();

      TargetInstance[] lPluginTargets =
        lFAPlugin.getTransientTargets(secureTargetName, secureTargetType, lastQueryTime);

      retu = new ArrayList<TargetInstance>();

      if ((lPluginTargets != null) && (lPluginTargets.length > 0))
      {
        int lSize = lPluginTargets.length;
        for (int ii = 0; ii < lSize; ii++)
        {
          retu.add(lPluginTargets[ii]);
        }

        pList.addAll(retu);
      }
    } catch (Throwable th)
    {
      s_log.error("Targets in repless (nodb) mode couldn't be found", th);
      retu = null;
    }


    return retu;
  }

  /**
   * Writes all targets, wrapped in one Targets element, to a fresh temporary file. Any failure,
   * including a null array, is logged at info level and swallowed, so discovery never fails
   * because of this dump.
   */
  private static void printTargetsXml(TargetInstance[] pTargetsList)
  {
    PrintWriter lOut = null;
    try
    {
      // Creating the marker file /tmp/printFusionAppDiscoveryXML turns the dump on; without it the
      // method returns before creating any file.
      if (!(new File("/tmp/printFusionAppDiscoveryXML")).exists())
      {
        return;
      }

      // A new file only the owner can read, e.g. /tmp/WAS_Cell1234.xml, named in the debug log.
      String TARGETS_FILE_NAME = Files.createTempFile("WAS_Cell", ".xml").toString();
      s_log.debug("Write to targets to " + TARGETS_FILE_NAME);

      lOut = new PrintWriter(TARGETS_FILE_NAME);
      XmlPrintWriter writer = new XmlPrintWriter(lOut, true);

      int lSize = pTargetsList.length;

      writer.println("<Targets>");
      for (int ii = 0; ii < lSize; ii++)
      {
        TargetInstance lInst = pTargetsList[ii];

        lInst.printXml(writer);
      }
      writer.println("</Targets>");


    } catch (Throwable th)
    {
      s_log.info("Failed to print FMW targets...");
    } finally
    {
      // lOut is null after the early return or when the PrintWriter could not be created, so close
      // runs only for an opened file and also flushes what was written.
      if (lOut != null)
      {
        lOut.close();
      }
    }
  }

}//end class
