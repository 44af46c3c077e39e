/*
 * Builds a J2EEApp topology node for one application target from Enterprise Manager metric rows,
 * either as realtime values or as deltas summed over a duration. buildApplication resolves the
 * target and its runtime object name, loads a map from web service names to automatically created
 * service target names, and reads the promoted endpoint set. It then runs loaders that hang
 * client, WebLogic (JEE) service, JRF service or JAX-RS nodes under the app node; whether the JEE
 * port loader added nodes beyond the client nodes decides which branch runs. Rollup methods walk
 * the finished tree and add port or resource counts into the app node. The duration, the name map
 * and the promoted set are instance fields that the loaders and rollups read, so buildApplication
 * sets them before calling any of them.
 */
package oracle.sysman.emas.model.wsmmt.builder.gc;

import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.Duration;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.ValueComputation;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.model.gc.GCJ2EEAppWebServicesSummaryModel;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.GCJaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JeeClient;
import oracle.sysman.emas.model.wsmmt.node.JeeClientOperation;
import oracle.sysman.emas.model.wsmmt.node.JeeClientPort;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.ASLMUtil;

/**
 * Instance fields carry per-build state from buildApplication into the loaders and rollups; the
 * flags, the name map and the promoted set stay on the instance after a build ends.
 */
public class GCJ2EESummaryBuilder extends AbstractBuilder
{

   /**
    * Empty array passed to Util.getMetrics in the extra-key position of every query, and in the
    * numeric-column position where a query wants only string columns.
    */
   private static final String NO_KEYS[] = {};
   /**
    * Marker searched for in FMW 11g style resource patterns; the text after it and its following
    * character, up to the next '/', is taken as the module name.
    */
   private static final String WEBs = "WEBs";
   /**
    * Second 11g marker; the text after it and one separator, up to the next '/', is URL-decoded
    * into the web service name.
    */
   private static final String WEBSERVICEs = "WEBSERVICEs";

   private static final String WSDL_SUFIX = "?WSDL";
   /**
    * Separator of the three-field resource pattern form "module::service::third"; a pattern
    * holding it that has no '|' at a positive index is parsed by splitting on it.
    */
   private static final String FIELD_SEP = "::";
   /**
    * A '|' at any index above zero marks the FMW 12 pattern form; the text between the first and
    * last '|' is the module name.
    */
   private static final String FIELD_SEP_FMW12 = "|";
   /**
    * Splits the endpoint part of an FMW 12 pattern; a '#' in it marks the wildcard form.
    */
   private static final String HASH_MARK = "#";
   /**
    * In the wildcard endpoint form, the web service name starts just after this character.
    */
   private static final String WS_OPEN = "(";
   /**
    * Set true only in the branch where the JEE port loader added nodes, and false when JRF port
    * rows are found; copied onto the app node with setIsWebLogicWS.
    */
   private boolean m_isWebLogicService = false;
   /**
    * Set true when a JAX-RS loader returns a count above zero; nothing in this class sets it back
    * to false.
    */
   private boolean m_isRestService = false;
   /**
    * Becomes true when a client loader returns a count above zero and is read through
    * hasJeeClientRuntime.
    */
   private boolean m_hasJeeClient = false;
   /**
    * REALTIME selects the raw loaders; any other value selects the delta loaders, which ask
    * Util.getMetrics for values summed over this duration.
    */
   private Duration m_duration = null;
   /**
    * Maps a web service name to the name of a generic_service target tied to this application;
    * rebuilt on each build and read by getEMServiceName.
    */
   private Map<String, String> mapWsAndEmServiceNames = null;
   /**
    * Holds promoted endpoint keys of the form serviceName_portName; both port rollups call
    * contains on it, so it must be loaded first.
    */
   private Set<String> m_promotedEndpointSet = null;
   /**
    * Static, so one value is shared by every builder in the class loader. Each setInstance and
    * build replaces it. buildApplication uses its own lookup, not this field.
    */
   private static TargetInstance instance = null;

   /**
    * The EMASObject must be a GCJ2EEAppWebServicesSummaryModel or the cast throws
    * ClassCastException, and Duration.valueOf throws IllegalArgumentException when the model's
    * duration string is not a constant name.
    */
   public GCJ2EESummaryBuilder (final EMASObject emasObject)
   {
      super(emasObject);

      GCJ2EEAppWebServicesSummaryModel model = (GCJ2EEAppWebServicesSummaryModel) emasObject;
      m_duration = Duration.valueOf(model.getDuration());
   }


   /**
    * Build the topology for JEE WebServices information from metrics collection. We always use J2EEApp as the topology node
    * for this rule.
    *
    * @return WSMMTNode J2EEApp node containing JEE WS information.
    */
   @Override
   public WSMMTNode build()
   {
      J2EEApp application = null;

      // build declares no checked exception, so EMSystemException is unchecked and any such
      // exception not caught by a loader, as in loadJRFPortDelta, passes through build to its
      // caller.
      application = buildApplication();

      // setResult is called only for a non-null node; on every return path shown in
      // buildApplication a node is built, possibly one with no children.
      if (application != null) {
         this.setResult(application);
         return application;
      }
      else {
         return null;
      }
   }

   /**
    * Fills one J2EEApp in a fixed order: client nodes first, then JEE ports, then either JRF
    * policy and properties or JRF ports and JAX-RS data, then rollups. Later steps find nodes by
    * name through getChildByName, so ports must be loaded before the policy rows that attach to
    * them and before the rollups that sum them.
    */
   private J2EEApp buildApplication() throws EMSystemException
   {

      J2EEApp appNode = null;
      String appName = null;
      int recordCount = 0;
      // Kept as the full target name; it is both the name looked up for the service name map and
      // the source of the app node's shorter name.
      String targetName = super.getEMASObject().getTargetName();
      TargetInstance target = null;
      try {
         // Looks up this builder's own target on every build and also stores it in the shared
         // static field.
         target = TargetManager.getInstance().getTargetInstance(super.getEMASObject().getTargetName(), super
               .getEMASObject().getTargetType());
         instance = target;
      }
      catch (TargetException e) {
          Util.getLogger().severe("Not able to find target" + super
                  .getEMASObject().getTargetName(), new Object [0]);
          // A lookup failure gives a bare node named with the full target name and no children,
          // and the build stops there.
          return  new J2EEApp(super.getEMASObject().getTargetName());
      }
      // The node name comes from Util.getJ2eeAppName, so a fully built node and the fallback nodes
      // returned above and below can carry different names.
      appName = Util.getJ2eeAppName(targetName);

      // The display name comes from the target looked up above, not from the name just computed.
      appNode = new J2EEApp(appName);
      appNode.setDisplayName(target.getDisplayName());
      // Without a RuntimeObjectName property the build stops and returns a bare node named by the
      // full target name, dropping the node built above.
      String objectName = target.getProperty("RuntimeObjectName");
      if( objectName==null ){
          return new J2EEApp(super.getEMASObject().getTargetName());
      }
      ObjectName obj;
      try{
           // Parsed as a JMX ObjectName; a malformed string also ends the build with a bare node.
           obj = new ObjectName(objectName);
      }
      catch (MalformedObjectNameException e){
          return new J2EEApp(super.getEMASObject().getTargetName());
      }

      // getKeyProperty returns null when the object name has no Name key, and that null is stored
      // as the runtime name.
      String appRuntimeName = obj.getKeyProperty("Name");
      appNode.setAppRuntimeName(appRuntimeName);
      // Copies the flag as it stands before any loader runs; the branches below may change and
      // copy it again.
      appNode.setIsWebLogicWS(m_isWebLogicService);

      // The previous map is emptied before the reference is replaced, so any other holder of the
      // old map sees it empty.
      if (mapWsAndEmServiceNames != null)
         mapWsAndEmServiceNames.clear();
      // The app node's type is passed as the target type in the target GUID query.
      mapWsAndEmServiceNames = getMapWsAndEmServiceNames(targetName, appNode.getType());

      // Loaded before any rollup, which calls contains on this set for each port.
      m_promotedEndpointSet = ASLMUtil.getPromotedEndpointSet(super.getEMASObject().getTargetName(),super.getEMASObject().getTargetType());

      //load weblogic ws client information
      if (this.m_duration == Duration.REALTIME)
         recordCount = loadJeeClientRaw(appNode);
      else
         recordCount = loadJeeClientDelta(appNode);

      // Set the flag to true in case application modules for which JEE ws client tables should be populated as well
      if (recordCount > 0) {
         // A client loader returns the app's child count, which counts ServiceRef nodes as well as
         // JeeClient nodes.
         m_hasJeeClient = true;
      }

      // Taken after clients are loaded so the comparison below counts only nodes added by the port
      // loader.
      int clientNodeCount = appNode.getChildCount();
      //load weblogic ws server data for the application
      if (this.m_duration == Duration.REALTIME)
         recordCount = _loadJeePortRealtime(appNode);
      else
         recordCount = _loadJeePortDelta(appNode);

      // Both port loaders return appNode's total child count, not the number of rows they read.
      // The count is therefore compared with the child count taken before they ran, so only
      // nodes they add send the build down the WebLogic path.
      if (recordCount > clientNodeCount) { //a count above clientNodeCount means its a weblogic ws service
         m_isWebLogicService = true;
         appNode.setIsWebLogicWS(m_isWebLogicService);

         if (this.m_duration == Duration.REALTIME) {
            // Policy rows attach only to ports that already exist, so this runs after the JEE
            // ports are loaded.
            loadJRFPolicyEnforcementData(appNode);
         } else {
            loadJRFPolicyDelta(appNode);
         }

         //load weblogic properties data for the application
         loadJEEWSProperties(appNode);
         // rollupWeblogicData skips JeeClient children and casts every port under the other
         // children to WLPort.
         rollupWeblogicData(appNode);
         // rollupJRFData visits only children that are Port instances and adds policy fault counts
         // to the app.
         rollupJRFData(appNode);

      } else {

         //not a weblogic ws service try loading jrf soap service data
         if (this.m_duration == Duration.REALTIME)
            recordCount = loadJRFPortRealtimeData(appNode);
         else
            recordCount = loadJRFPortDelta(appNode);

         if (recordCount > 0) {
            // The JRF branch marks the app as not WebLogic before loading JRF policy data.
            m_isWebLogicService = false;
            appNode.setIsWebLogicWS(m_isWebLogicService);

            //load policy violation data for the application
            if (this.m_duration == Duration.REALTIME) {
               loadJRFPolicyEnforcementData(appNode);
            } else {
               loadJRFPolicyDelta(appNode);
            }
            // Reads WSDL and resource pattern properties; only web service nodes created by the
            // JRF loader above get an endpoint address and module name.
            loadJRFWSProperties(appNode);
            rollupJRFData(appNode);
         }

         // Runs whether or not JRF rows were found, so one app can carry both JRF services and
         // JAX-RS nodes.
         if (m_duration == Duration.REALTIME)
            recordCount = loadRestResourceRealtime(appNode);
         else
            recordCount = loadRestResourceDelta(appNode);

         // When the resource-level metric returns nothing, the application-level JAX-RS metric is
         // tried; it is queried with the current duration and SUM even in realtime mode.
         if (recordCount == 0)
            recordCount = loadRestAppDelta(appNode);

         // Each JAX-RS loader returns 0 only when it read no rows; any rows give the app's child
         // count, which is above zero.
         if (recordCount > 0) {
            m_isRestService = true;
            appNode.setIsRestWS(m_isRestService);
            // Properties are read after the resource or application nodes exist, and create
            // component and application nodes for rows that have none.
            loadRestAppProperties(appNode);
            rollupRestData(appNode);
         }
         else
            return appNode;
      }

      return appNode;
   }

   /**
    * Resets only the app's policy fault total, then adds every WLPort's invocation, fault and
    * response counts to the app's running totals and marks each port as promoted or not.
    */
   private void rollupWeblogicData (final J2EEApp app)
   {
      app.setTotalPolicyFaultCount(0);

      WLPort port = null;
      // Children are JeeClient, ServiceRef and service nodes; only JeeClient children are skipped.
      List wsList = app.getChildren();

      for (int i=0; i < wsList.size(); i++) {
         WSMMTNode node = (WSMMTNode) wsList.get(i);
         if (node instanceof JeeClient)
            continue;
         List portList = node.getChildren();

         for (int j=0; j < portList.size(); j++) {
            port = (WLPort) portList.get(j);
            // The promotion key joins service and port names with '_', e.g. service "Orders" and
            // port "OrdersPort" give "Orders_OrdersPort".
            if(m_promotedEndpointSet.contains(port.getParent().getName() + "_" + port.getName())){
                port.setIsPromoted(true);
                port.setPromotedSvcName(port.getParent().getName() + "_" + port.getName());
            }
            else{
                // Clearing the flag and name makes the promotion state depend only on the current
                // set, whatever an earlier build stored on the port.
                port.setIsPromoted(false);
                port.setPromotedSvcName(null);
            }
            app.addInvocationCount(port.getInvocationCount());
            app.addTotalFaultCount(port.getTotalFaultCount());
            app.addResponseCount(port.getResponseCount());
         }
      }
   }

   /**
    * Adds each Port's invocation and fault counts, its policy fault total and each policy category
    * count to the app, and marks promotion the same way as the WebLogic rollup.
    */
   private void rollupJRFData (final J2EEApp app)
   {
      app.setTotalPolicyFaultCount(0);

      Port port = null;
      List wsList = app.getChildren();

      for (int i=0; i < wsList.size(); i++) {
         WSMMTNode node = (WSMMTNode) wsList.get(i);

         List portList = node.getChildren();

         for (int j=0; j < portList.size(); j++) {
            // Children that are not Port instances, such as JAX-RS applications under a component,
            // are passed over.
            if ( portList.get(j) instanceof Port) {
            port = (Port) portList.get(j);
            if(m_promotedEndpointSet.contains(port.getParent().getName() + "_" + port.getName())){
                port.setIsPromoted(true);
                port.setPromotedSvcName(port.getParent().getName() + "_" + port.getName());
            }
            else{
                port.setIsPromoted(false);
                port.setPromotedSvcName(null);
            }
            app.addInvocationCount(port.getInvocationCount());
            app.addTotalFaultCount(port.getTotalFaultCount());

            // A zero policy total is derived from the five category counts: addressing 1,
            // management 0, MTOM 2, security 3 and RM 0 give 6.
            if (port.getTotalPolicyFaultCount() == 0) {
               port.setTotalPolicyFaultCount(port.getAddressingFaultCount()+port.getMgmtFaultCount() + port.getMtomFaultCount() + port.getSecurityFaultCount() + port.getRmFaultCount());
            }
            // The security subcategories are added separately; the other-security count holds what
            // the four named subcategories do not cover.
            app.addTotalPolicyFaultCount(port.getTotalPolicyFaultCount());
            app.addSecurityFaultCount(port.getSecurityFaultCount());
            app.addMtomFaultCount(port.getMtomFaultCount());
            app.addRmFaultCount(port.getRmFaultCount());
            app.addMgmtFaultCount(port.getMgmtFaultCount());
            app.addAddressingFaultCount(port.getAddressingFaultCount());
            app.addAuthenticationFaultCount(port.getAuthenticationFaultCount());
            app.addAuthorizationFaultCount(port.getAuthorizationFaultCount());
            app.addConfidentialityFaultCount(port.getConfidentialityFaultCount());
            app.addIntegrityFaultCount(port.getIntegrityFaultCount());
            app.addOtherSecurityFaultCount(port.getOtherSecurityFaultCount());
           }
         }
      }
   }
   /**
    * Key columns for JRF WS port metrics
    */
   private static final String[] J2EEAPP_PORT_KEY_COL = {
         "webserviceName", "portName"
   };

   /**
    * Binds the application name then its type, and returns the target GUID as raw bytes from the
    * first row.
    */
   private static final String sqlGetAppTargetGuid =
      "SELECT target_guid\n    FROM mgmt_targets WHERE target_name = ? AND target_type = ?";

   /**
    * Finds generic_service targets whose creationType property is auto and whose applicationGuid
    * property equals the bound GUID, returning each target's name and its webserviceName property;
    * UNIQUE drops duplicate pairs.
    */
   private static final String sqlGetEmServiceNames =
      "  SELECT UNIQUE t.target_name, s.property_value \n" +
      "  FROM mgmt_targets  t, mgmt_target_properties s\n" +
      "  WHERE t.target_guid = s.target_guid\n" +
      "  AND t.target_type='generic_service'\n" +
      "  AND s.property_name = 'webserviceName'\n" +
      "  AND EXISTS (SELECT * FROM mgmt_target_properties p WHERE t.target_guid = p.target_guid \n" +
      "  AND p.property_name = 'creationType' AND p.property_value = 'auto')\n" +
      "  AND EXISTS (SELECT * FROM mgmt_target_properties p WHERE t.target_guid = p.target_guid \n" +
      "  AND p.property_name = 'applicationGuid' AND p.property_value = ?)";

   private static final String JRF_OWSM_POLICY_REALTIME = "j2ee_app_owsm_policy_violation_realtime";

   private static final String J2EEAPP_WEBSERVICE_PORT_REALTIME =
      "j2ee_app_jrf_ws_port_realtime";

   private static final String J2EEAPP_WEBSERVICE_PORT =
      "j2ee_app_jrf_ws_port";

   /**
    * Reads the realtime JRF port metric and, for each usable row, finds or creates the WebService
    * and Port nodes, then sets invocation count, average time, fault count, start time and a
    * composite key GUID. Returns 0 when the query fails or has no rows, otherwise the app's total
    * child count.
    */
   private int loadJRFPortRealtimeData (final J2EEApp appNode)
   {
      WebService ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;

      long requests = 0;
      float requests_avgTime =0;
      long faults =0;
      int processRequest_active = 0;

      List<Map<String, Object>> ports = null;

      String[] keys = {};

      String guid = null;
      long startTime =0;
      float totalInvTime = 0;


      // Numeric columns requested with the shared key columns webserviceName and portName.
      final String J2EEAPP_PORT_NUM_COL[] = {
            "Faults",
            "Requests",
            "Requests.totalTime",
            "startTime"
      };

      try {
          // Queried with the builder's duration, which is REALTIME whenever this loader is called.
          ports =
                Util.getMetrics(super.getEMASObject(),
                      J2EEAPP_WEBSERVICE_PORT_REALTIME,
                      J2EEAPP_PORT_NUM_COL,
                      J2EEAPP_PORT_KEY_COL,
                      NO_KEYS,
                      m_duration);
      } catch (EMSystemException ex) {
          // A failed query is logged as the target being down and counts as no JRF data, so
          // buildApplication goes on to the JAX-RS loaders.
          Util.getLogger().warning(
                  "Application target " + super.getEMASObject().getTargetName() +
                  " is down.", new Object[0]);
          return 0;
      }

      if (ports == null || ports.size() == 0)
         return 0;


      for (int i=0; i < ports.size(); i++) {
         Map<String, Object> row = ports.get(i);

                  try {
                     // Service names may be URL-encoded and are decoded as UTF-8, e.g. "my%20svc"
                     // becomes "my svc"; any decoding exception leaves the raw value.
                     webserviceName = URLDecoder.decode((String)row.get("webserviceName"), "UTF-8");
                  }
                  catch (Exception e) {
                     Util.getLogger().severe(e.getMessage(), e);
                     webserviceName = (String) row.get("webserviceName");
                  }

                  portName = (String)row.get("portName");

                  try {
                     // Metric values arrive as Float; a missing or non-Float value throws and the
                     // whole row is skipped before any node is created.
                     requests = ((Float)row.get("Requests")).longValue();
                     faults = ((Float)row.get("Faults")).intValue();
                     totalInvTime = ((Float)row.get("Requests.totalTime")).floatValue();
                     startTime = ((Float)row.get("startTime")).longValue();
                  }  catch (Throwable t) {
                     continue;
                  }

                  // The cast needs any existing child of this name to be a WebService, else
                  // ClassCastException is thrown.
                  ws_node = (WebService) appNode.getChildByName(webserviceName);
                  if (ws_node == null) {
                     ws_node = new WebService(webserviceName);
                     appNode.addChild(ws_node);
                  }

                  // Only the decoded long name is used for the lookup, with no short-name
                  // fallback.
                  ws_node.setEmServiceName(getEMServiceName(webserviceName, null));

                  port_node = (Port) ws_node.getChildByName(portName);
                  if (port_node == null) {
                     port_node = new Port(portName);
                     ws_node.addChild(port_node);
                  }


                  // The average is total time over requests, e.g. 300 over 4 requests gives 75,
                  // trimmed by Util.trimPrecision; with no requests both values are zero.
                  if (requests > 0) {
                     requests_avgTime = totalInvTime / (float)requests;
                     port_node.setAvgInvocationTime(Util.trimPrecision(requests_avgTime));
                     port_node.setInvocationCount(requests);
                  }
                  else {
                     port_node.setInvocationCount(0);
                     port_node.setAvgInvocationTime(0);
                  }

                  port_node.setTotalFaultCount(faults);
                  port_node.setProcessRequestActive(processRequest_active);
                  port_node.setStartTime(startTime);

                  // The composite key is built from the service and port names, in that order.
                  keys = new String[2];
                  keys[0] = port_node.getParent().getName();
                  keys[1] = port_node.getName();
                  guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
                  port_node.setCompositeKeyGUID(guid);


      }

      if (ports == null) return 0;

      // The count covers every app child, client and ServiceRef nodes included, not only the
      // services added here.
      return appNode.getChildCount();
   }


   /**
    * Makes two passes over the JRF port metric: first values summed over the duration give
    * invocations, faults and average time, then an unsummed query supplies start times. The first
    * query is not wrapped in a try, so its EMSystemException leaves this method. Returns 0 when
    * the first query gives no rows, otherwise the app's child count.
    */
   private int loadJRFPortDelta (final J2EEApp appNode)
   {
      WebService ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;

      long requests = 0;
      float requests_avgTime =0;
      long faults =0;

      List<Map<String, Object>> ports = null;

      String[] keys = {};

      String guid = null;
      long startTime =0;


      // The same column list serves both passes; the first reads the deltas and the second only
      // startTime.
      final String J2EEAPP_PORT_NUM_COL[] = {
            "FaultDelta",
            "InvocationDelta",
            "InvocationTimeDelta",
            "startTime"
      };

      // ValueComputation.SUM asks for values summed over m_duration.
      ports =
            Util.getMetrics(super.getEMASObject(),
                  J2EEAPP_WEBSERVICE_PORT,
                  J2EEAPP_PORT_NUM_COL,
                  J2EEAPP_PORT_KEY_COL,
                  NO_KEYS,
                  m_duration,
                  ValueComputation.SUM);



      if (ports == null || ports.size() == 0)
         return 0;

      for (int i=0; i < ports.size(); i++) {
         Map<String, Object> row = ports.get(i);

               try {
                  webserviceName = URLDecoder.decode((String)row.get("webserviceName"), "UTF-8");
               }
               catch (Exception e) {
                  Util.getLogger().severe(e.getMessage(), e);
                  webserviceName = (String) row.get("webserviceName");
               }

               portName = (String)row.get("portName");
               try {
                  // A missing or non-Float delta skips the row; the time delta is read only when
                  // invocations are above zero.
                  requests = ((Float)row.get("InvocationDelta")).longValue();
                  faults = ((Float)row.get("FaultDelta")).intValue();
                  requests_avgTime = 0;
                  if (requests > 0) //guard against division by zero
                     requests_avgTime = ((Float)row.get("InvocationTimeDelta")).floatValue() / requests;
               } catch (Throwable t) {continue;}

               ws_node = (WebService) appNode.getChildByName(webserviceName);
               if (ws_node == null) {
                  ws_node = new WebService(webserviceName);
                  appNode.addChild(ws_node);
               }

               // Set on every row for the service, from the long name only.
               ws_node.setEmServiceName(getEMServiceName(webserviceName, null));

               port_node = (Port) ws_node.getChildByName(portName);
               if (port_node == null) {
                  port_node = new Port(portName);
                  ws_node.addChild(port_node);
               }

               // Each row sets rather than adds, so a later row for the same port replaces an
               // earlier one.
               port_node.setTotalFaultCount(faults);
               port_node.setInvocationCount(requests);
               port_node.setAvgInvocationTime(Util.trimPrecision(requests_avgTime));

               keys = new String[2];
               keys[0] = port_node.getParent().getName();
               keys[1] = port_node.getName();
               guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
               port_node.setCompositeKeyGUID(guid);



      }


      if (ports == null) return 0;

      //Get startTime
      ports =
            Util.getMetrics(super.getEMASObject(),
                  J2EEAPP_WEBSERVICE_PORT,
                  J2EEAPP_PORT_NUM_COL,
                  J2EEAPP_PORT_KEY_COL,
                  NO_KEYS,
                  m_duration);

      if (ports == null) return 0;

      for (int i=0; i < ports.size(); i++) {
         Map<String, Object> row = ports.get(i);

         try {
            webserviceName = URLDecoder.decode((String)row.get("webserviceName"), "UTF-8");
         }
         catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            webserviceName = (String) row.get("webserviceName");
         }

         portName = (String)row.get("portName");
         // Rows with no start time are skipped; a non-Float value would throw out of this loop,
         // which has no catch.
         if (row.get("startTime") == null) continue;
         startTime = ((Float)row.get("startTime")).longValue();

         // Nodes are created here too, so a port that had a start-time row but no usable delta row
         // still appears, with zero counts.
         ws_node = (WebService) appNode.getChildByName(webserviceName);
         if (ws_node == null) {
            ws_node = new WebService(webserviceName);
            appNode.addChild(ws_node);
         }

         port_node = (Port) ws_node.getChildByName(portName);
         if (port_node == null) {
            port_node = new Port(portName);
            ws_node.addChild(port_node);
         }

         port_node.setStartTime(startTime);

      }

      return appNode.getChildCount();
   }

   /**
    * Adds realtime OWSM policy violation counts to existing JRF or WebLogic ports, one row per
    * service, port and policy. Counts are added, so several policies on one port sum into its
    * category totals. Rows never create nodes, and any exception within a row, such as a missing
    * column or a null category, skips that row.
    */
   private void loadJRFPolicyEnforcementData (final J2EEApp appNode)
   {
      WSMMTNode ws_node = null;
      Port port_node = null;
      String webserviceName = null;
      String portName = null;
      String policyCategory = null;

      int total_policy_fault_count = 0;
      int authentication_fault_count = 0;
      int authorization_fault_count = 0;
      int confidentiality_fault_count = 0;
      int integrity_fault_count = 0;

      // Never null: the fetch returns an empty list when the query fails or returns null.
      List<Map<String, Object>> policy = getJrfOwsmPolicyViolationsRealtime(super.getEMASObject(), Util.getLogger());

      for (int i=0; i < policy.size(); i++) {

         try {
            Map<String, Object> row = policy.get(i);

            try {
            // Decoded as UTF-8, keeping the raw value if decoding throws.
            webserviceName = URLDecoder.decode((String)row.get("webserviceName"), "UTF-8");
            }
            catch (Exception e) {
               Util.getLogger().severe(e.getMessage(), e);
               webserviceName = (String) row.get("webserviceName");
            }

            portName = (String)row.get("portName");
            policyCategory = (String)row.get("policyCategory");
            // The total is read for every category; the four security subcounts are read only for
            // security rows and used only there.
            total_policy_fault_count =((Float)row.get("aggr_total_policy_faults")).intValue();

            if(policyCategory.equalsIgnoreCase("security")) {
            authentication_fault_count = ((Float)row.get("aggr_authentication_faults")).intValue();
            authorization_fault_count = ((Float)row.get("aggr_authorization_faults")).intValue();
            confidentiality_fault_count = ((Float)row.get("aggr_confidentiality_faults")).intValue();
            integrity_fault_count = ((Float)row.get("aggr_integrity_faults")).intValue();
            }

            // Tries the full name first; when no child has that name, the first WLWebService whose
            // short name equals it is used.
            ws_node = appNode.getChildByName(webserviceName);
            if (ws_node == null) {
               //check if JWS
               List<WSMMTNode> wsNodes = appNode.getChildren();
               for (WSMMTNode wsNode:wsNodes) {
                 if (wsNode instanceof WLWebService && ((WLWebService)wsNode).getShortName() != null && ((WLWebService)wsNode).getShortName().equals(webserviceName)) {
                       ws_node = wsNode;
                       break;
                 }
               }
               if (ws_node == null) {
                 continue;
               }
            }

            // Only an existing Port child receives counts; a missing port or a child of another
            // type skips the row.
            if (!(ws_node.getChildByName(portName) instanceof Port))
               continue;

            port_node = (Port) ws_node.getChildByName(portName);

            if(policyCategory.equalsIgnoreCase("security")) {
            port_node.addAuthenticationFaultCount(authentication_fault_count);
            port_node.addAuthorizationFaultCount(authorization_fault_count);
            port_node.addConfidentialityFaultCount(confidentiality_fault_count);
            port_node.addIntegrityFaultCount(integrity_fault_count);
            // Other security faults are the total minus the four named subcounts: total 10 with 3,
            // 2, 1 and 1 gives 3.
            port_node.addOtherSecurityFaultCount(total_policy_fault_count - (authentication_fault_count+authorization_fault_count+confidentiality_fault_count+integrity_fault_count));
            port_node.addSecurityFaultCount(total_policy_fault_count);
            }
            else if(policyCategory.equalsIgnoreCase("mtom")) {
               port_node.addMtomFaultCount(total_policy_fault_count);
            }
            else if (policyCategory.equalsIgnoreCase("wsrm")) {
               port_node.addRmFaultCount(total_policy_fault_count);
            }
            else if (policyCategory.equalsIgnoreCase("management")) {
               port_node.addMgmtFaultCount(total_policy_fault_count);
            }
            else if (policyCategory.equalsIgnoreCase("addressing")) {
               port_node.addAddressingFaultCount(total_policy_fault_count);

            }
         }
         catch (Throwable t) {
            continue;
         }
      }
   }

   /**
    * Delta form of the policy loader: uses counts summed over m_duration and skips rows that have
    * no total delta. Matching of services and ports and the category handling are the same as in
    * the realtime version.
    */
   private void loadJRFPolicyDelta (final J2EEApp appNode)
   {
      WSMMTNode ws_node = null;
      Port port_node = null;
      String appName = null;
      String webserviceName = null;
      String portName = null;
      String policyCategory = null;

      int total_policy_fault_count = 0;
      int authentication_fault_count = 0;
      int authorization_fault_count = 0;
      int confidentiality_fault_count = 0;
      int integrity_fault_count = 0;

      // Never null, an empty list stands in for a failed or null query.
      List<Map<String, Object>> policy = getJrfOwsmPolicyViolationsDelta(super.getEMASObject(), Util.getLogger());

      for (int i=0; i < policy.size(); i++) {

         try {
            Map<String, Object> row = policy.get(i);

            appName = (String)row.get("appName");
            try {
               webserviceName = URLDecoder.decode((String)row.get("webserviceName"), "UTF-8");
            }
            catch (Exception e) {
               Util.getLogger().severe(e.getMessage(), e);
               webserviceName = (String) row.get("webserviceName");
            }

            portName = (String)row.get("portName");
            policyCategory = (String)row.get("policyCategory");

            // Rows with no summed total are passed over without touching any port.
            if (row.get("aggr_total_policy_faults_delta") != null) {
               total_policy_fault_count = ((Float)row.get("aggr_total_policy_faults_delta")).intValue();

               if (policyCategory.equalsIgnoreCase("security")) {
                  // The authentication column name differs in form from the other three, matching
                  // the name in the delta column list.
                  authentication_fault_count = ((Float)row.get("aggr_authentication_fault_delta")).intValue();
                  authorization_fault_count = ((Float)row.get("aggr_authorization_faults_delta")).intValue();
                  confidentiality_fault_count = ((Float)row.get("aggr_confidentiality_faults_delta")).intValue();
                  integrity_fault_count = ((Float)row.get("aggr_integrity_faults_delta")).intValue();
               }

               // Same matching as the realtime loader: full name, then WLWebService short name.
               ws_node = appNode.getChildByName(webserviceName);
               if (ws_node == null) {
                 //check if JWS
                 List<WSMMTNode> wsNodes = appNode.getChildren();
                 for (WSMMTNode wsNode:wsNodes) {
                   if (wsNode instanceof WLWebService && ((WLWebService)wsNode).getShortName() != null && ((WLWebService)wsNode).getShortName().equals(webserviceName)) {
                         ws_node = wsNode;
                         break;
                   }
                 }
                 if (ws_node == null) {
                   continue;
                 }
               }

               if (!(ws_node.getChildByName(portName) instanceof Port))
                  continue;

               port_node = (Port) ws_node.getChildByName(portName);

               if (policyCategory.equalsIgnoreCase("security")) {
                  port_node.addAuthenticationFaultCount(authentication_fault_count);
                  port_node.addAuthorizationFaultCount(authorization_fault_count);
                  port_node.addConfidentialityFaultCount(confidentiality_fault_count);
                  port_node.addIntegrityFaultCount(integrity_fault_count);
                  // E.g. a total delta of 7 with subcounts 2, 1, 0 and 1 adds 3 to other security
                  // faults.
                  port_node.addOtherSecurityFaultCount(total_policy_fault_count - (authentication_fault_count+authorization_fault_count+confidentiality_fault_count+integrity_fault_count));
                  port_node.addSecurityFaultCount(total_policy_fault_count);
               } else if (policyCategory.equalsIgnoreCase("mtom")) {
                  port_node.addMtomFaultCount(total_policy_fault_count);
               } else if (policyCategory.equalsIgnoreCase("wsrm")) {
                  port_node.addRmFaultCount(total_policy_fault_count);
               } else if (policyCategory.equalsIgnoreCase("management")) {
                  port_node.addMgmtFaultCount(total_policy_fault_count);
               } else if (policyCategory.equalsIgnoreCase("addressing")) {
                  port_node.addAddressingFaultCount(total_policy_fault_count);

               }
            }
         }
         catch (Throwable t) {
            continue;
         }
      }
   }

   /**
    * Duration.valueOf throws IllegalArgumentException for a name that is not a Duration constant;
    * the value applies to later builds.
    */
   public void setDuration (final String duration)
   {
      this.m_duration = Duration.valueOf(duration);
   }

   /**
    * Returns the constant's name, which setDuration accepts back.
    */
   public String getDuration ()
   {
      return this.m_duration.name();
   }

   private void loadJEEWSProperties (final J2EEApp appNode)
   {
      WLWebService ws_node = null;
      String value = null;
      String webserviceName = null;
      String serverPublicURL   =null;

      // Never null; falls back to realtime properties when the duration query is empty.
      List<Map<String, Object>> properties = getJeeWsPortProperties(super.getEMASObject(), Util.getLogger(),m_duration);

      for (int i=0; i < properties.size(); i++) {

         Map<String, Object> row = properties.get(i);

         webserviceName = (String)row.get("WseeRuntime");
         if(webserviceName!=null){
            // The cast needs an existing child of this name to be a WLWebService.
            ws_node = (WLWebService) appNode.getChildByName(webserviceName);
            if (ws_node == null) {
               ws_node = new WLWebService(webserviceName);
               appNode.addChild(ws_node);
            }
            // Called once per row, so each row does its own associated-target lookup.
            serverPublicURL = getServerPublicURL(super.getEMASObject());
            value = (String)row.get("URI");
            ws_node.setEndpointAddress(serverPublicURL + value);
            ws_node.setUri(value);
         }
      }
   }

   /**
    * For rows naming both a component and a JAX-RS application, finds or creates the AppComponent
    * and GCJaxRsApplication nodes and stores the row's WADL URL, which may be null.
    */
   private void loadRestAppProperties (final J2EEApp appNode)
   {
      AppComponent compNode = null;
      GCJaxRsApplication restAppNode = null;
      String wadl = null;

      String comName = null;
      String restAppName = null;

      List<Map<String, Object>> properties =
            getRestAppProperties(super.getEMASObject(), Util.getLogger(),m_duration);

      for (int i=0; i < properties.size(); i++) {

         Map<String, Object> row = properties.get(i);

         comName = (String)row.get("WebAppComponentRuntime");
         if(comName!=null){
            restAppName = (String)row.get("Name");
            if(restAppName!=null){
               // Casts need existing children of these names to be AppComponent and
               // GCJaxRsApplication.
               compNode = (AppComponent) appNode.getChildByName(comName);
               if (compNode == null) {
                  compNode = new AppComponent(comName);
                  appNode.addChild(compNode);
               }
               restAppNode = (GCJaxRsApplication) compNode.getChildByName(restAppName);
               if (restAppNode == null) {
                  restAppNode = new GCJaxRsApplication(restAppName);
                  compNode.addChild(restAppNode);
               }
               wadl= (String)row.get("WadlUrl");
               restAppNode.setWadlUri(wadl);
            }
         }
      }
   }

   /**
    * Reads each SubjectResourcePattern, takes a module name and web service name from it in one of
    * three forms, and copies the module and a WSDL-derived endpoint onto an existing WebService.
    * moduleName and webserviceName live outside the loop, so a row that does not set them uses the
    * values left by an earlier row.
    */
   private void loadJRFWSProperties (final J2EEApp appNode)
   {
      WebService ws_node = null;
      String moduleName = null;
      String webserviceName = null;
      String resourcePattern = null;
      String WsdlUri = null;

      List<Map<String, Object>> properties =
            getJrfWsPortProperties(super.getEMASObject(), Util.getLogger(),m_duration);

      for (int i=0; i < properties.size(); i++) {

         Map<String, Object> row = properties.get(i);

         WsdlUri = (String)row.get("WSDLURI");
         resourcePattern = (String)row.get("SubjectResourcePattern");
         int ind_start = 0;
         int ind_end = 0;

         // Rows with no resource pattern are passed over.
         if(resourcePattern!=null ){

            // FMW 12 style
            if ( resourcePattern.indexOf(FIELD_SEP_FMW12)>0 ) {

               // Let's assume it's FMW12 in here (is an assumption, but...)
               // format is
               // //wsm:originURI/webserviceName#webserviceName(port#operation)|module_name|service-name#wsdl-bean
               // where service-name is not normalized
               // ex: /CustomFormApp/customform#customform(customformPt#InitiateEvaluation)|CustomFormApp|custom!form

               ind_start = resourcePattern.indexOf(FIELD_SEP_FMW12);
               int lastSepIndex = resourcePattern.lastIndexOf(FIELD_SEP_FMW12);
               // The module name is everything between the first '|' and the last '|', and is only
               // taken when at least one character lies between them. Otherwise moduleName keeps
               // whatever value it already had.
               if ( ind_start>0 && lastSepIndex> ind_start+1)
                  moduleName = resourcePattern.substring(ind_start+1,lastSepIndex);

               // The endpoint part starts at the last '|' and keeps it. For the example above it
               // is "|custom!form", which has no '#', so this branch sets no web service name
               // there.
               String endpointName = resourcePattern.substring(lastSepIndex);
               if ( endpointName!=null && endpointName.indexOf(HASH_MARK)>0 ) {
                  // must be wild card WS, get webserviceName from endpoint name
                  String[] endpointKeys = endpointName.split(HASH_MARK);
                  // The name is cut from the text before the first '#', starting just after '(' as
                  // found in the whole endpoint part: "|x(Svc#op" gives "Svc". Without '(' indexOf
                  // gives -1, so the whole prefix, leading '|' included, is kept.
                  String webserviceNamePrefix = endpointKeys[0];
                  if ( webserviceNamePrefix!=null ) {
                     webserviceName = webserviceNamePrefix.substring(endpointName.indexOf(WS_OPEN)+1);
                  }
               }

            }
            else
            // FMW 11g style
            if( resourcePattern.indexOf(FIELD_SEP) < 0) {

               ind_start = resourcePattern.indexOf(WEBs);
               ind_end = resourcePattern.indexOf("/",ind_start+WEBs.length()+2);
               // E.g. "x/WEBs/mod/WEBSERVICEs/svc/y": the module starts one character after "WEBs"
               // and ends at the next '/', giving "mod"; the search begins two past the marker so
               // the name has at least one character.
               moduleName = resourcePattern.substring(ind_start+WEBs.length()+1, ind_end);

               ind_start= resourcePattern.indexOf(WEBSERVICEs);
               // Patterns without the WEBSERVICEs marker are skipped after the module name has
               // been set.
               if (ind_start<0) continue;
               ind_end = resourcePattern.indexOf("/",ind_start+WEBSERVICEs.length()+2);
               try {
                  // In the example the text after "WEBSERVICEs/" up to the next '/' is "svc",
                  // URL-decoded as UTF-8.
                  webserviceName = URLDecoder.decode(resourcePattern.substring(ind_start+WEBSERVICEs.length()+1, ind_end), "UTF-8");
               }
               catch (Exception e) {
                  Util.getLogger().severe(e.getMessage(), e);
                  webserviceName = resourcePattern.substring(ind_start+WEBSERVICEs.length()+1, ind_end);
               }
            } else {
               // Non wildcarded, probably coming from FMW12
               String[] keys = resourcePattern.split(FIELD_SEP);
               // Only patterns that split into exactly three "::" fields are used, e.g.
               // "mod::svc::x" gives module "mod" and service "svc".
               if(keys.length!=3) continue;

               //resource pattern holds three "::" separated fields, the first two are module name and service name
               moduleName = keys[0];
               webserviceName = keys[1];

            }

            if(webserviceName!=null){
               ws_node = (WebService) appNode.getChildByName(webserviceName);
               // Only services already created by a port loader are updated; rows for unknown
               // names are dropped.
               if (ws_node != null) {
                  // The WSDL URI is assumed to end in the suffix; its last five characters are
                  // removed whatever they are.
                  ws_node.setEndpointAddress(WsdlUri.substring(0, WsdlUri.length()-WSDL_SUFIX.length()));
                  ws_node.setModuleName(moduleName);
               }
            }
         }
      }
   }

   /**
    * Reads the realtime WebLogic port metric and, for each row with a service name and all five
    * numeric columns, finds or creates WLWebService and WLPort nodes and sets counts,
    * per-invocation averages and a composite key GUID. Returns 0 when the query fails or returns
    * null, otherwise the app's child count, which buildApplication compares with the count taken
    * before this call.
    */
   private int _loadJeePortRealtime (final J2EEApp appNode)
   {
      WLWebService ws_node = null;
      WLPort port_node = null;
      String webserviceName = null;
      String portName = null;

      long invocations = 0;
      float totalResponseTime = 0;
      float totalExecutionTime = 0;
      float totalDispatchTime =0;
      float totalInvocationTime = 0;
      float avgResponseTime = 0;
      float avgExecutionTime = 0 ;
      float avgDispatchTime =0;
      float avgInvocationTime = 0;
      long faults = 0;

      String guid = null;
      String[] keys = {};

      final String J2EEAPP_JEE_PORT_RATE = "j2ee_app_jee_ws_port_realtime";

      final String J2EEAPP_JEE_PORT_RATE_NUM_COL[] = {
            "InvocationCount",
            "ResponseErrorCount",
            "TotalDispatchTime",
            "TotalExecutionTime",
            "TotalResponseTime",
      };

      final String J2EEAPP_JEE_PORT_RATE_KEY_COL[] = {
            "WseeRuntime",
            "Name"
      };

      List<Map<String, Object>> ports = null;

      try {
          // Always queried as REALTIME, whatever m_duration holds.
          ports = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_PORT_RATE,
                  J2EEAPP_JEE_PORT_RATE_NUM_COL, J2EEAPP_JEE_PORT_RATE_KEY_COL,
                  NO_KEYS, Duration.REALTIME);
      } catch (EMSystemException ex) {
          Util.getLogger().warning(
                  "Application target " + super.getEMASObject().getTargetName() +
                  " is down.", new Object[0]);
          return 0;
      }

      if (ports == null)
         return 0;

      for (int i=0; i < ports.size(); i++) {
         Map<String, Object> row = ports.get(i);

         webserviceName = (String)row.get("WseeRuntime");
         if(webserviceName!=null){

            portName = (String)row.get("Name");

            // A row missing any of the five numeric columns is skipped before any node is created.
            if (row.get("InvocationCount") == null || row.get("ResponseErrorCount") == null || row.get("TotalResponseTime") == null
                  || row.get("TotalExecutionTime") == null || row.get("TotalDispatchTime") == null)
               continue;
            invocations = ((Float)row.get("InvocationCount")).longValue();
            faults = ((Float)row.get("ResponseErrorCount")).longValue();
            totalResponseTime = ((Float)row.get("TotalResponseTime")).floatValue();
            totalExecutionTime = ((Float)row.get("TotalExecutionTime")).floatValue();
            totalDispatchTime = ((Float)row.get("TotalDispatchTime")).floatValue();
            totalInvocationTime = totalResponseTime + totalExecutionTime + totalDispatchTime;

            ws_node = (WLWebService) appNode.getChildByName(webserviceName);
            if (ws_node == null) {
               ws_node = new WLWebService(webserviceName);
               appNode.addChild(ws_node);
            }
            // The service's short name is the fallback key when the long name has no mapped
            // service target.
            String shortWSName = ws_node.getShortName();
            ws_node.setEmServiceName(getEMServiceName(webserviceName, shortWSName));

            // The web service port
            port_node = (WLPort) ws_node.getChildByName(portName);
            if (port_node == null) {
               port_node = new WLPort(portName);
               ws_node.addChild(port_node);
            }

            // Each total is divided by invocations and the invocation average is their sum: 10
            // invocations with totals 200, 300 and 50 give 20, 30, 5 and 55. The averages are
            // stored untrimmed.
            if (invocations > 0) {
               avgResponseTime = totalResponseTime / (float)invocations;
               avgExecutionTime = totalExecutionTime / (float)invocations;
               avgDispatchTime = totalDispatchTime / (float)invocations;
               avgInvocationTime = avgResponseTime + avgExecutionTime + avgDispatchTime;
            }
            else {
               // With no invocations the fault count is also zeroed, so such a port shows no
               // faults.
               invocations = 0;
               faults = 0;
               avgResponseTime = 0;
               avgExecutionTime = 0;
               avgDispatchTime = 0;
               avgInvocationTime = 0 ;
            }

            port_node.setTotalFaultCount(faults);
            port_node.setInvocationCount(invocations);
            port_node.setAvgResponseTime(avgResponseTime);
            port_node.setAvgInvocationTime(avgInvocationTime);
            port_node.setAvgExecutionTime(avgExecutionTime);
            port_node.setAvgDispatchTime(avgDispatchTime);

            // Same service-then-port key order as the JRF loaders.
            keys = new String[2];
            keys[0] = port_node.getParent().getName();
            keys[1] = port_node.getName();
            guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
            port_node.setCompositeKeyGUID(guid);

         }

      }

      if (ports == null) return 0;

      return appNode.getChildCount();
   }

   /**
    * Delta form of the WebLogic port loader: values are summed over m_duration, and rows need a
    * service name, a port name and an invocation count. Averages divide each summed time by the
    * summed invocations. A failed query is logged and returns 0; otherwise the app's child count
    * is returned, even when no row was used.
    */
   private int _loadJeePortDelta (final J2EEApp appNode)
   {
      WLWebService ws_node = null;
      WLPort port_node = null;
      String webserviceName = null;
      String portName = null;

      float totalResponseTimeDelta = 0;
      float totalExecutionTimeDelta = 0;
      float totalDispatchTimeDelta = 0;
      float totalInvocationTimeDelta = 0;
      long invocations = 0;
      long faults = 0;


      String guid = null;
      String[] keys = {};

      final String J2EEAPP_JEE_PORT_RATE = "j2ee_app_jee_ws_port";

      final String J2EEAPP_JEE_PORT_RATE_NUM_COL[] = {
            "InvocationCount",
            "ResponseErrorCount",
            "TotalDispatchTimeDelta",
            "TotalExecutionTimeDelta",
            "TotalResponseTimeDelta",
      };

      final String J2EEAPP_JEE_PORT_RATE_KEY_COL[] = {
            "WseeRuntime",
            "Name"
      };

      List<Map<String, Object>> ports = null;

      try {
          // ValueComputation.SUM gives totals over the duration rather than single samples.
          ports = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_PORT_RATE,
                  J2EEAPP_JEE_PORT_RATE_NUM_COL, J2EEAPP_JEE_PORT_RATE_KEY_COL,
                  NO_KEYS, m_duration, ValueComputation.SUM);
      } catch (EMSystemException ex) {
          Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                  J2EEAPP_JEE_PORT_RATE, super.getEMASObject().getTargetName()), new Object[]{});
          return 0;
      }

      if (ports == null)
         return 0;


      for (int i=0; i < ports.size(); i++) {
         Map<String, Object> row = ports.get(i);

         webserviceName = (String)row.get("WseeRuntime");
         if(webserviceName!=null){

            portName = (String)row.get("Name");
            if(portName!=null && row.get("InvocationCount")!= null ){
               invocations = ((Float)row.get("InvocationCount")).longValue();
               faults = ((Float)row.get("ResponseErrorCount")).longValue();

               totalResponseTimeDelta = ((Float)row.get("TotalResponseTimeDelta")).floatValue();
               totalExecutionTimeDelta = ((Float)row.get("TotalExecutionTimeDelta")).floatValue();
               totalDispatchTimeDelta = ((Float)row.get("TotalDispatchTimeDelta")).floatValue();
               // The invocation time total is the sum of the response, execution and dispatch
               // deltas.
               totalInvocationTimeDelta = totalResponseTimeDelta + totalExecutionTimeDelta + totalDispatchTimeDelta;

               //get or create port, set port metrics
               ws_node = (WLWebService) appNode.getChildByName(webserviceName);
               if (ws_node == null) {
                  ws_node = new WLWebService(webserviceName);
                  appNode.addChild(ws_node);
               }
               String shortWSName = ws_node.getShortName();
               ws_node.setEmServiceName(getEMServiceName(webserviceName, shortWSName));

               port_node = (WLPort) ws_node.getChildByName(portName);
               if (port_node == null) {
                  port_node = new WLPort(portName);
                  ws_node.addChild(port_node);
               }

               if (invocations > 0) {
                  port_node.setInvocationCount(invocations);
                  port_node.setTotalFaultCount(faults);
                  port_node.setAvgResponseTime(totalResponseTimeDelta / invocations);
                  // E.g. deltas of 100, 200 and 20 over 4 invocations give an average invocation
                  // time of 80.
                  port_node.setAvgInvocationTime(totalInvocationTimeDelta / invocations);
                  port_node.setAvgExecutionTime(totalExecutionTimeDelta / invocations);
                  port_node.setAvgDispatchTime(totalDispatchTimeDelta / invocations);

               }
               else {
                  // Zero invocations zero the fault count and every average as well.
                  port_node.setInvocationCount(0);
                  port_node.setTotalFaultCount(0);
                  port_node.setAvgResponseTime(0);
                  port_node.setAvgInvocationTime(0);
                  port_node.setAvgExecutionTime(0);
                  port_node.setAvgDispatchTime(0);

               }

               keys = new String[2];
               keys[0] = port_node.getParent().getName();
               keys[1] = port_node.getName();
               guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
               port_node.setCompositeKeyGUID(guid);

            }
         }

      }

      // Returns the child count whether or not any row was used, so an empty result still gives a
      // count that includes client nodes.
      return appNode.getChildCount();
   }


   /**
    * Returns the GUID bytes from the first matching row, or null when nothing matches or the query
    * throws SQLException. The statement and result set are closed here; the connection belongs to
    * the caller and stays open.
    */
   private byte[] getAppTargetIdForAppNameAndType (final String j2eeApplicationName, final String j2eeApplicationType, final Connection conn)
   {
      byte[] appTargetGuid = null;
      OracleCallableStatement stmt = null;
      ResultSet rs = null;
      try {
         stmt = (OracleCallableStatement) conn.prepareCall(sqlGetAppTargetGuid);
         stmt.setString(1, j2eeApplicationName);
         stmt.setString(2, j2eeApplicationType);
         rs = stmt.executeQuery();
         if (rs.next()) {
            appTargetGuid = rs.getBytes(1);
         }
      }
      catch (SQLException ex) {
         ex.printStackTrace();
      }
      finally {
         JDBCUtil.close(stmt, rs);
      }
      return appTargetGuid;
   }


   /**
    * Opens a system connection, finds the application's target GUID, and maps each webserviceName
    * property value to its service target name. Rows with a null target name are left out, and
    * when two rows share a webserviceName the later one wins. A SQLException leaves whatever was
    * gathered so far; statement, result set and connection are closed in the finally block.
    */
   private Map<String, String> getMapWsAndEmServiceNames (final String j2eeApplicationName, final String j2eeApplicationType)
   {
      Map<String, String> ret = new HashMap<String, String>();

      String emServiceName = "";
      String webserviceName = null;
      byte[] appTargetGuid = null;

      OracleCallableStatement stmt = null;
      Connection conn = null;
      ResultSet rs = null;
      try {
         ConnectionService connectionService = ConnectionService.getInstance();
         conn = connectionService.getSystemConnection();
         // Runs on the same connection before the main query, whose only bind value is this GUID.
         appTargetGuid = getAppTargetIdForAppNameAndType(j2eeApplicationName, j2eeApplicationType, conn);

         stmt = (OracleCallableStatement) conn.prepareCall(sqlGetEmServiceNames);
         stmt.setBytes(1, appTargetGuid);

         rs = stmt.executeQuery();
         while (rs.next()) {
            emServiceName = rs.getString(1);
            webserviceName = rs.getString(2);
            if (emServiceName != null) {
               ret.put(webserviceName, emServiceName);
            }
         }
      }
      catch (SQLException ex) {
         ex.printStackTrace();
      }
      finally {
         JDBCUtil.close(stmt, rs);
         JDBCUtil.close(conn);
      }
      return ret;

   }

   private static final String[] JRF_OWSM_POLICY_REALTIME_NUM_COL = {
            /* Total # of policy security faults */
            "aggr_authentication_faults",
            "aggr_authorization_faults",
            "aggr_confidentiality_faults",
            "aggr_integrity_faults",

            /* Total # of policy faults */
            "aggr_total_policy_faults"

      };

   private static final String[] JRF_OWSM_POLICY_REALTIME_STRING_COL = {
            /* policy category */
            "policyCategory"
      };

   private static final String[] JRF_OWSM_POLICY_REALTIME_KEY_COL = {
            "webserviceName", "portName", "policyName"};

   /**
    * Always queried as REALTIME with the category as a string column; returns an empty list
    * instead of null or on EMSystemException, so callers can loop without checks.
    */
   private List<Map<String, Object>> getJrfOwsmPolicyViolationsRealtime (final EMASObject emasObject, final Logger log)
   {

      List<Map<String, Object>> portMetric = null;

      try {
         portMetric = Util.getMetrics(emasObject, JRF_OWSM_POLICY_REALTIME, JRF_OWSM_POLICY_REALTIME_NUM_COL,
               JRF_OWSM_POLICY_REALTIME_STRING_COL,JRF_OWSM_POLICY_REALTIME_KEY_COL, NO_KEYS,
               Duration.REALTIME);
      } catch (EMSystemException ex) {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JRF_OWSM_POLICY_REALTIME,
                                    emasObject.getTargetName()), new Object[]{});
         return new ArrayList<Map<String,Object>>();
      }
      if (portMetric == null)
         return new ArrayList<Map<String,Object>>();
      else
         return portMetric;
   }

   private static final String JRF_OWSM_POLICY_DELTA = "j2ee_app_owsm_policy_violation";

   private static final String[] JRF_OWSM_POLICY_DELTA_NUM_COL = {
            /* Total # of policy security faults */
            "aggr_authentication_fault_delta",
            "aggr_authorization_faults_delta",
            "aggr_confidentiality_faults_delta",
            "aggr_integrity_faults_delta",

            /* Total # of policy faults */
            "aggr_total_policy_faults_delta"

      };

   private static final String[] JRF_OWSM_POLICY_DELTA_STRING_COL = {
            /* policy category */
            "policyCategory"
      };
   private static final String[] JRF_OWSM_POLICY_DELTA_KEY_COL = {
         "webserviceName", "portName", "policyName"};


   /**
    * The builder's duration is carried into a different MetricUtil's Duration enum by name, so
    * valueOf throws IllegalArgumentException if that enum has no constant of the same name. Values
    * are summed, and an empty list stands in for failure or null.
    */
   private List<Map<String, Object>> getJrfOwsmPolicyViolationsDelta (final EMASObject emasObject, final Logger log)
   {

      List<Map<String, Object>> portMetric = null;

      try {
         oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.Duration duration = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.Duration.valueOf(m_duration.toString());
         portMetric = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.getMetrics(emasObject, JRF_OWSM_POLICY_DELTA, JRF_OWSM_POLICY_DELTA_NUM_COL,
               JRF_OWSM_POLICY_DELTA_STRING_COL,JRF_OWSM_POLICY_DELTA_KEY_COL, NO_KEYS,
               duration, oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.ValueComputation.SUM);
      } catch (EMSystemException ex) {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JRF_OWSM_POLICY_DELTA,
                                    emasObject.getTargetName()), new Object[]{});
         return new ArrayList<Map<String,Object>>();
      }
      if (portMetric == null)
         return new ArrayList<Map<String,Object>>();
      else
         return portMetric;
   }

   /**
    * GCJ2EE AppServices Jee Port Properties Metrics:
    */

   private static final String J2EE_APP_JEE_WS_PORT_PROPERTIES = "j2ee_app_jee_ws_port_properties";
   private static final String[] J2EE_APP_JEE_WS_PORT_PROPERTIES_STR_COL =
   {
      "TransportProtocolType", "ImplementationType", "URI"};


   private static final String[] J2EE_APP_JEE_WS_PORT_PROPERTIES_KEY =
   {
      "WseeRuntime", "Name"};
   /**
    * Asks for string columns only, with the given duration first and REALTIME when that gives null
    * or no rows. Returns an empty list, never null, when both fail or the query throws.
    */
   public static List<Map<String, Object>> getJeeWsPortProperties (final EMASObject emasObject, final Logger log,final Duration duration)
   {

      List<Map<String, Object>> properties = null;
      try {
         properties = Util.getMetrics(emasObject, J2EE_APP_JEE_WS_PORT_PROPERTIES, NO_KEYS,
            J2EE_APP_JEE_WS_PORT_PROPERTIES_STR_COL, J2EE_APP_JEE_WS_PORT_PROPERTIES_KEY,
            NO_KEYS, duration);
         if (properties == null || properties.size() == 0) {
             properties = Util.getMetrics(emasObject, J2EE_APP_JEE_WS_PORT_PROPERTIES, NO_KEYS,
                     J2EE_APP_JEE_WS_PORT_PROPERTIES_STR_COL, J2EE_APP_JEE_WS_PORT_PROPERTIES_KEY,
                     NO_KEYS, Duration.REALTIME);
         }
      } catch (EMSystemException ex) {
         log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EE_APP_JEE_WS_PORT_PROPERTIES, emasObject.getTargetName()), new Object[]{});
         return new ArrayList<Map<String, Object>>();
      }

      if (properties == null)
         return new ArrayList<Map<String, Object>>();

      return properties;
   }

   private static final String J2EE_APP_REST_APP_PROPERTIES = "j2ee_app_jaxrs_app_properties";
   private static final String[] J2EE_APP_REST_APP_PROPERTIES_STR_COL =
   {
       "ResourcePattern", "WadlUrl", "Type"};
   private static final String[] J2EE_APP_REST_APP_PROPERTIES_KEY =
   {
      "WebAppComponentRuntime", "Name"};
   /**
    * Same fallback as the JEE port properties: given duration first, then REALTIME; an empty list
    * is returned instead of null or on EMSystemException.
    */
   public static List<Map<String, Object>> getRestAppProperties (final EMASObject emasObject, final Logger log, final Duration duration)
   {

      List<Map<String, Object>> properties = null;
      try {
         properties = Util.getMetrics(emasObject, J2EE_APP_REST_APP_PROPERTIES, NO_KEYS,
                 J2EE_APP_REST_APP_PROPERTIES_STR_COL, J2EE_APP_REST_APP_PROPERTIES_KEY,
                 NO_KEYS, duration);
         if(properties==null || properties.size()==0)
            properties = Util.getMetrics(emasObject, J2EE_APP_REST_APP_PROPERTIES, NO_KEYS,
                 J2EE_APP_REST_APP_PROPERTIES_STR_COL, J2EE_APP_REST_APP_PROPERTIES_KEY,
                 NO_KEYS, Duration.REALTIME);

      } catch (EMSystemException ex) {
          log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EE_APP_REST_APP_PROPERTIES, emasObject.getTargetName()), new Object[]{});
          return new ArrayList<Map<String, Object>>();
      }

      if (properties == null)
         return new ArrayList<Map<String, Object>>();

      return properties;
   }

    /**
     * Uses the first target that the associated-target collection yields for the managedServer
     * association and joins its ListenAddress and ListenPort into an http URL. A null property
     * appears as the text "null" through string concatenation. Returns an empty string when there
     * is no such target or the lookup throws TargetException.
     */
    public static String getServerPublicURL(EMASObject emas)
    {
        Collection<TargetInstance> targets = null;
        try {
            targets = TargetManager.getInstance().getAssociatedTargets(emas.getTargetName(), emas.getTargetType(), "managedServer");
            if (targets.isEmpty())
                return "";
            TargetInstance ins = targets.iterator().next();
            String hostIp = ins.getProperty("ListenAddress");
            String listenPort = ins.getProperty("ListenPort");
             return "http://"+ hostIp + ":"+ listenPort;
        } catch (TargetException e) {
            Util.getLogger().severe("Not able to get Server Public URL", new Object [0]);
        }
        return "";
    }

   /**
    * Looks up the long name first and the short name only when that fails; empty or null names are
    * not looked up. E.g. with a map holding only "Svc", the long name "ns/Svc" finds nothing and
    * the short name "Svc" gives its mapped value. The map must have been loaded by
    * buildApplication.
    */
   private String getEMServiceName (final String longWSName, final String shortWSName)
   {
      String emServiceName = null;
      if (longWSName != null && !longWSName.isEmpty()) {
         emServiceName = mapWsAndEmServiceNames.get(longWSName);
      }
      if (emServiceName == null && shortWSName != null && !shortWSName.isEmpty()) {
         emServiceName = mapWsAndEmServiceNames.get(shortWSName);
      }
      return emServiceName;
   }


   private static final String J2EE_APP_JRF_WS_PORT_PROPERTIES = "j2ee_app_jrf_ws_port_properties";
   private static final String[] J2EE_APP_JRF_WS_PORT_PROPERTIES_STR_COL =
   {"WSDLURI"};
private static final String[] J2EE_APP_JRF_WS_PORT_PROPERTIES_KEY_COL =
   {"SubjectResourcePattern"};
   /**
    * Reads the WSDL URI keyed by resource pattern, falling back to REALTIME when the given
    * duration yields nothing; never returns null.
    */
   private static List<Map<String, Object>> getJrfWsPortProperties (final EMASObject emasObject, final Logger log, final Duration duration)
   {

      List<Map<String, Object>> wsdlList = null;
      try {
         wsdlList = Util.getMetrics(emasObject, J2EE_APP_JRF_WS_PORT_PROPERTIES, NO_KEYS,
            J2EE_APP_JRF_WS_PORT_PROPERTIES_STR_COL, J2EE_APP_JRF_WS_PORT_PROPERTIES_KEY_COL, NO_KEYS,
             duration);
         if (wsdlList == null || wsdlList.size() == 0)
            wsdlList = Util.getMetrics(emasObject, J2EE_APP_JRF_WS_PORT_PROPERTIES, NO_KEYS,
                               J2EE_APP_JRF_WS_PORT_PROPERTIES_STR_COL, J2EE_APP_JRF_WS_PORT_PROPERTIES_KEY_COL, NO_KEYS,
                                Duration.REALTIME);
      } catch (EMSystemException ex) {
          log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EE_APP_JRF_WS_PORT_PROPERTIES, emasObject.getTargetName()),
                     new Object[]{});
          return new ArrayList<Map<String, Object>>();
      }

      if (wsdlList == null)
          return new ArrayList<Map<String, Object>>();

      return wsdlList;
   }


    private static final String J2EEAPP_JAXRS_RESOURCE_REALTIME = "j2ee_app_jaxrs_resource_runtime_raw";

    /**
     * Reads the realtime JAX-RS resource metric and, for rows naming a component and an
     * application, finds or creates component, application and resource nodes. Invocation counts
     * are added, so repeated rows for one resource accumulate, while the average execution time is
     * overwritten by the last row. Returns 0 when the query fails or has no rows, otherwise the
     * app's child count.
     */
    private int loadRestResourceRealtime(final J2EEApp appNode) {
        AppComponent compNode = null;
        GCJaxRsResource restResourceNode = null;
        GCJaxRsApplication restAppNode = null;
        String compName = null;
        String restResourceName = null;
        String restAppName = null;
        long invocations = 0;
        float avgExecutionTime = 0;
        String guid = null;
        String[] keys = {};
        String J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL[] = {"ExecutionTimeAverage", "ExecutionTimeTotal", "InvocationCount"};
        String J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL_KEY_COL[] = {"WebAppComponentRuntime", "JaxRsApplicationRuntime", "Name"};
        List<Map<String, Object>> resources = null;

        try {
            resources = Util.getMetrics(super.getEMASObject(), J2EEAPP_JAXRS_RESOURCE_REALTIME,
                    J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL, J2EEAPP_JAXRS_RESOURCE_REALTIME_NUM_COL_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                                     " is down.", new Object [0]);
            return 0;
        }
        if (resources == null || resources.isEmpty()) {
            return 0;
        }
        for (int i=0; i < resources.size(); i++) {
            Map<String, Object> row = resources.get(i);
            compName = (String)row.get("WebAppComponentRuntime");
            if (compName != null) {
                restAppName = (String)row.get("JaxRsApplicationRuntime");
                if (restAppName != null) {
                    restResourceName = (String)row.get("Name");
                    Float fValue = (Float)row.get("InvocationCount");
                    // Missing values count as zero instead of skipping the row.
                    invocations = (fValue != null) ? fValue.longValue() : 0;
                    fValue = (Float)row.get("ExecutionTimeAverage");
                    avgExecutionTime = (fValue != null) ? fValue.floatValue() : 0.0F;
                    compNode = (AppComponent)appNode.getChildByName(compName);
                    if (compNode == null) {
                        compNode = new AppComponent(compName);
                        appNode.addChild(compNode);
                    }
                    restAppNode = (GCJaxRsApplication)compNode.getChildByName(restAppName);
                    if (restAppNode == null) {
                        restAppNode = new GCJaxRsApplication(restAppName);
                        compNode.addChild(restAppNode);
                    }
                    // The application's service name is set to its own runtime name, with no
                    // lookup in the service name map.
                    restAppNode.setEmServiceName(restAppName);
                    restResourceNode = (GCJaxRsResource)restAppNode.getChildByName(restResourceName);
                    if (restResourceNode == null) {
                        restResourceNode = new GCJaxRsResource(restResourceName);
                        restAppNode.addChild(restResourceNode);
                    }
                    restResourceNode.addInvocationCount(invocations);
                    restResourceNode.setAvgExecTime(avgExecutionTime);
                    // The composite key has three parts here, component, application and resource,
                    // where the port keys have two.
                    keys = (new String[] { compName, restAppName, restResourceName });
                    guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
                    restResourceNode.setCompositeKeyGUID(guid);
                }
            }
        }
        if (resources == null)
            return 0;
        return appNode.getChildCount();
    }

    private static final String J2EEAPP_JAXRS_RESOURCE = "j2ee_app_jaxrs_resource";

    /**
     * Delta form of the JAX-RS resource loader: reads summed invocation and execution time deltas,
     * computes the average per resource and sets, rather than adds, the invocation count. Returns
     * 0 when the query fails or has no rows, otherwise the app's child count.
     */
    private int loadRestResourceDelta(final J2EEApp appNode) {
        AppComponent compNode = null;
        GCJaxRsResource restResourceNode = null;
        GCJaxRsApplication restAppNode = null;
        String compName = null;
        String restResourceName = null;
        String restAppName = null;
        long invocations = 0L;
        float totalExecutionTime = 0.0F;
        float avgExecutionTime = 0.0F;
        String guid = null;
        String[] keys = {};
        String J2EEAPP_JAXRS_RESOURCE_NUM_COL[] = {"ExecutionTimeTotalDelta", "ExecutionTimeTotal", "InvocationCount", "InvocationCountDelta"};
        String J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL[] = {"WebAppComponentRuntime", "JaxRsApplicationRuntime", "Name"};
        List<Map<String, Object>> resources = null;

        try {
            resources = Util.getMetrics(super.getEMASObject(), J2EEAPP_JAXRS_RESOURCE,
                    J2EEAPP_JAXRS_RESOURCE_NUM_COL, J2EEAPP_JAXRS_RESOURCE_NUM_COL_KEY_COL,
                    NO_KEYS, m_duration, ValueComputation.SUM);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JAXRS_RESOURCE, super.getEMASObject().getTargetName()), new Object[]{});
            return 0;
        }
        if (resources == null || resources.isEmpty()) {
            return 0;
        }
        for (int i=0; i < resources.size(); i++) {
            Map<String, Object> row = resources.get(i);
            compName = (String)row.get("WebAppComponentRuntime");
            if (compName != null) {
                restAppName = (String)row.get("JaxRsApplicationRuntime");
                if (restAppName != null) {
                    restResourceName = (String)row.get("Name");
                    // A missing delta column counts as zero for this row.
                    invocations = 0L;
                    totalExecutionTime = 0.0F;
                    Float fValue = (Float)row.get("InvocationCountDelta");
                    if (fValue != null) {
                        invocations = fValue.longValue();
                    }
                    fValue = (Float)row.get("ExecutionTimeTotalDelta");
                    if (fValue != null) {
                        totalExecutionTime = fValue.floatValue();
                    }
                    compNode = (AppComponent)appNode.getChildByName(compName);
                    if (compNode == null) {
                        compNode = new AppComponent(compName);
                        appNode.addChild(compNode);
                    }
                    restAppNode = (GCJaxRsApplication)compNode.getChildByName(restAppName);
                    if (restAppNode == null) {
                        restAppNode = new GCJaxRsApplication(restAppName);
                        compNode.addChild(restAppNode);
                    }
                    restAppNode.setEmServiceName(restAppName);
                    restResourceNode = (GCJaxRsResource)restAppNode.getChildByName(restResourceName);
                    if (restResourceNode == null) {
                        restResourceNode = new GCJaxRsResource(restResourceName);
                        restAppNode.addChild(restResourceNode);
                    }
                    if (invocations > 0L) {
                        // E.g. an execution time delta of 500 over 20 invocations gives an average
                        // of 25.
                        avgExecutionTime = totalExecutionTime / (float)invocations;
                    }
                    else {
                        invocations = 0L;
                        avgExecutionTime = 0.0F;
                    }
                    restResourceNode.setInvocationCount(invocations);
                    restResourceNode.setAvgExecTime(avgExecutionTime);
                    keys = (new String[] { compName, restAppName, restResourceName });
                    guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
                    restResourceNode.setCompositeKeyGUID(guid);
                }
            }
        }
        if (resources == null)
            return 0;
        return appNode.getChildCount();
    }

    private static final String J2EEAPP_JAXRS_APP = "j2ee_app_jaxrs_app";

    /**
     * Application-level JAX-RS loader used when no resource rows exist; it creates component and
     * application nodes with counts and a two-part key but no resource nodes. rollupRestData sums
     * only resource children, so the app-level totals receive nothing from these nodes. Returns 0
     * when the query fails or has no rows, otherwise the app's child count.
     */
    private int loadRestAppDelta(final J2EEApp appNode) {
        AppComponent compNode = null;
        GCJaxRsApplication restAppNode = null;
        String compName = null;
        String restAppName = null;
        long invocations = 0L;
        float avgExecutionTime = 0.0F;
        String guid = null;
        String[] keys = {};
        String J2EEAPP_JAXRS_APP_NUM_COL[] = {"ExecutionTimeAverage", "ErrorCount", "InvocationCount"};
        String J2EEAPP_JAXRS_APP_NUM_COL_KEY_COL[] = {"WebAppComponentRuntime", "JaxRsApplicationRuntime", "Name"};
        List<Map<String, Object>> apps = null;

        try {
            apps = Util.getMetrics(super.getEMASObject(), J2EEAPP_JAXRS_APP,
                    J2EEAPP_JAXRS_APP_NUM_COL, J2EEAPP_JAXRS_APP_NUM_COL_KEY_COL,
                    NO_KEYS, m_duration, ValueComputation.SUM);
        } catch (EMSystemException ex) {
            Util.getLogger()
                .severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_JAXRS_APP, super.getEMASObject().getTargetName()), new Object[]{});
            return 0;
        }
        if (apps == null || apps.isEmpty()) {
            return 0;
        }
        for (int i=0; i < apps.size(); i++) {
            Map<String, Object> row = apps.get(i);
            compName = (String)row.get("WebAppComponentRuntime");
            if (compName != null) {
                restAppName = (String)row.get("JaxRsApplicationRuntime");
                if (restAppName != null) {
                    invocations = 0L;
                    avgExecutionTime = 0.0F;
                    Float fValue = (Float)row.get("InvocationCount");
                    if (fValue != null) {
                        invocations = fValue.longValue();
                    }
                    fValue = (Float)row.get("ExecutionTimeAverage");
                    if (fValue != null) {
                        avgExecutionTime = fValue.floatValue();
                    }
                    compNode = (AppComponent)appNode.getChildByName(compName);
                    if (compNode == null) {
                        compNode = new AppComponent(compName);
                        appNode.addChild(compNode);
                    }
                    restAppNode = (GCJaxRsApplication)compNode.getChildByName(restAppName);
                    if (restAppNode == null) {
                        restAppNode = new GCJaxRsApplication(restAppName);
                        compNode.addChild(restAppNode);
                    }
                    restAppNode.setInvocationCount(invocations);
                    restAppNode.setAvgExecTime(avgExecutionTime);
                    // Keyed by component and application only.
                    keys = new String[] { compName, restAppName };
                    guid = Util.getCompositeKeyGUID(super.getEMASObject(), keys);
                    restAppNode.setCompositeKeyGUID(guid);
                }
            }
        }
        if (apps == null)
            return 0;
        return appNode.getChildCount();
    }

    /**
     * Builds client nodes from four queries: clients over m_duration, then client ports,
     * operations and port configurations as REALTIME. Any failed query logs and returns 0 at once,
     * keeping the nodes added by earlier queries. Nodes are added without checking for existing
     * ones, and the app's total child count is returned.
     */
    private int loadJeeClientDelta(final J2EEApp appNode) {
        WLWebService ws_node = null;
        WLPort port_node = null;
        String clientID = null;
        String clientName = null;
        JeeClient jeeClient = null;
        JeeClientPort jeeClientPort = null;
        JeeClientOperation jeeClientOperation = null;
        ServiceRef serviceRef = null;
        long invocations = 0L;
        float totalResponseTime = 0.0F;
        float totalExecutionTime = 0.0F;
        float totalDispatchTime = 0.0F;
        float avgResponseTime = 0.0F;
        float avgExecutionTime = 0.0F;
        float avgDispatchTime = 0.0F;
        float avgInvocationTime = 0.0F;
        String guid = null;
        String[] keys = {};
        String J2EEAPP_JEE_CLIENT = "j2ee_app_jee_wseeclient";
        String J2EEAPP_JEE_CLIENT_NUM_COL[] = {"Name", "Port"};
        String J2EEAPP_JEE_CLIENT_KEY_COL[] = {"ClientID"};
        List<Map<String, Object>> clients = null;

        try {
            clients = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT,
                    J2EEAPP_JEE_CLIENT_NUM_COL, J2EEAPP_JEE_CLIENT_KEY_COL,
                    NO_KEYS, m_duration);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (clients == null)
            return 0;

        for (int i=0; i < clients.size(); i++) {
            Map<String, Object> row = clients.get(i);

            clientID = (String)row.get("ClientID");
            if (clientID != null) {
                // Double quotes become spaces and the ends are trimmed, so "\"c1\"" becomes "c1";
                // port and operation rows apply the same change before looking up their client.
                clientID = clientID.replace('"', ' ').trim();
                clientName = (String)row.get("Name");
                jeeClient = new JeeClient(clientName, clientID);
                // A new JeeClient is added for each row, even when one with the same identity
                // already exists.
                appNode.addChild(jeeClient);
            }
        }

        String J2EEAPP_JEE_CLIENT_PORT = "j2ee_app_jee_wseeclientport";
        String J2EEAPP_JEE_CLIENT_PORT_NUM_COL[] = {"Name", "PolicyFaults", "TotalFaults"};
        String J2EEAPP_JEE_CLIENT_PORT_KEY_COL[] = {"WseeClientRuntime"};
        String portName2 = null;
        Float policyFaultsFloat = null;
        Float totalFaultsFloat = null;
        long policyFaults = 0L;
        long totalFaults = 0L;

        List<Map<String, Object>> ports = null;

        try {
            ports = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_PORT,
                    J2EEAPP_JEE_CLIENT_PORT_NUM_COL, J2EEAPP_JEE_CLIENT_PORT_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_PORT, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (ports == null)
            return 0;

        for (int i=0; i < ports.size(); i++) {
            Map<String, Object> row = ports.get(i);

            String clientRuntime = (String)row.get("WseeClientRuntime");
            if (clientRuntime != null) {
                clientRuntime = clientRuntime.replace('"', ' ').trim();
                // A port row attaches only when an app child answers getChildByName for the
                // normalised client runtime value; otherwise it is dropped.
                WSMMTNode jeeClientNode = appNode.getChildByName(clientRuntime);
                if (jeeClientNode != null) {
                    portName2 = (String)row.get("Name");
                    policyFaults = 0L;
                    totalFaults = 0L;
                    policyFaultsFloat = (Float)row.get("PolicyFaults");
                    if (policyFaultsFloat != null) {
                        policyFaults = policyFaultsFloat.longValue();
                    }
                    totalFaultsFloat = (Float)row.get("TotalFaults");
                    if (totalFaultsFloat != null) {
                        totalFaults = totalFaultsFloat.longValue();
                    }

                    // Missing fault columns count as zero; the port records the normalised client
                    // ID.
                    jeeClientPort = new JeeClientPort(portName2);
                    jeeClientPort.setTotalFaultCount(totalFaults);
                    jeeClientPort.setTotalPolicyFaultCount(policyFaults);
                    jeeClientPort.setClientID(clientRuntime);
                    jeeClientNode.addChild(jeeClientPort);
                }
            }
        }


        String J2EEAPP_JEE_CLIENT_OPERATION = "j2ee_app_jee_wseeclientoperation";
        String J2EEAPP_JEE_CLIENT_OPERATION_NUM_COL[] = {"Name", "ErrorCount", "InvocationCount",
                "ExecutionTimeAverage", "ResponseTimeAverage"};
        String J2EEAPP_JEE_CLIENT_OPERATION_KEY_COL[] = {"WseeClientRuntime",
                "WseeClientPortRuntime"};
        String operationName = null;

        List<Map<String, Object>> operations = null;

        try {
            operations = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_OPERATION,
                    J2EEAPP_JEE_CLIENT_OPERATION_NUM_COL, J2EEAPP_JEE_CLIENT_OPERATION_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_OPERATION, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (operations == null)
            return 0;

        for (int i=0; i < operations.size(); i++) {
            Map<String, Object> row = operations.get(i);

            String clientRuntime = (String)row.get("WseeClientRuntime");
            if (clientRuntime != null) {
                clientRuntime = clientRuntime.replace('"', ' ').trim();
                WSMMTNode jeeClientNode = appNode.getChildByName(clientRuntime);
                if (jeeClientNode != null) {
                    String clientPortRuntime = (String)row.get("WseeClientPortRuntime");
                    if (clientPortRuntime != null) {
                        clientRuntime = clientRuntime.replace('"', ' ').trim();
                        // The operation row's port must already exist under the client, and an
                        // existing child of that name must be a JeeClientPort or the cast throws.
                        JeeClientPort jeeClientPortNode = (JeeClientPort)jeeClientNode.getChildByName(clientPortRuntime);
                        if (jeeClientPortNode != null) {
                            Float errorCountFloat = (Float)row.get("ErrorCount");
                            if (errorCountFloat != null) {
                                jeeClientPortNode.addErrorCount(errorCountFloat.intValue());
                            }

                            Float invocationCountFloat = (Float)row.get("InvocationCount");
                            if (invocationCountFloat != null) {
                                jeeClientPortNode.addInvocationCount(invocationCountFloat.intValue());
                            }

                            Float executionTimeAverageFloat = (Float)row.get("ExecutionTimeAverage");
                            if (executionTimeAverageFloat != null) {
                                // Per-operation averages are truncated to int and added to the
                                // port's time totals, e.g. 12.7 adds 12.
                                jeeClientPortNode.addExecutionTimeTotal(executionTimeAverageFloat.intValue());
                            }

                            Float responseTimeAverageFloat = (Float)row.get("ResponseTimeAverage");
                            if (responseTimeAverageFloat != null) {
                                jeeClientPortNode.addResponseTimeTotal(responseTimeAverageFloat.intValue());
                            }
                        }
                    }
                }
            }
        }


        String J2EEAPP_JEE_CLIENT_CONFIG_RAW = "j2ee_app_jee_wseeportconfigurationruntime_internal";
        String J2EEAPP_JEE_CLIENT_CONFIG_RAW_NUM_COL[] = {"Name"};
        String J2EEAPP_JEE_CLIENT_CONFIG_RAW_KEY_COL[] = {"WseeClientConfigurationRuntime",
                "EJBComponentRuntime"};
        String clientPortName = null;
        String componentName = null;

        List<Map<String, Object>> clientConfigs = null;

        try {
            clientConfigs = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_CONFIG_RAW,
                    J2EEAPP_JEE_CLIENT_CONFIG_RAW_NUM_COL, J2EEAPP_JEE_CLIENT_CONFIG_RAW_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_CONFIG_RAW, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (clientConfigs == null)
            return 0;

        for (int i=0; i < clientConfigs.size(); i++) {
            Map<String, Object> row = clientConfigs.get(i);

            clientName = (String)row.get("WseeClientConfigurationRuntime");
            clientPortName = (String)row.get("Name");
            componentName = (String)row.get("EJBComponentRuntime");

            // One ServiceRef per configuration row is added directly under the app, named by the
            // client configuration, with no null checks.
            serviceRef =  new ServiceRef(clientName);
            serviceRef.setClientName(clientName);
            serviceRef.setClientPortName(clientPortName);
            serviceRef.setComponentName(componentName);
            appNode.addChild(serviceRef);
        }

        // Counts every app child, including nodes from earlier loaders and ServiceRef nodes.
        return appNode.getChildCount();
    }


    /**
     * Realtime form of the client loader: same four steps and node shapes as the delta form, but
     * every query, including the first, reads the internal runtime metrics as REALTIME.
     */
    private int loadJeeClientRaw(final J2EEApp appNode) {
        WLWebService ws_node = null;
        WLPort port_node = null;
        String clientID = null;
        String clientName = null;
        JeeClient jeeClient = null;
        JeeClientPort jeeClientPort = null;
        JeeClientOperation jeeClientOperation = null;
        ServiceRef serviceRef = null;
        long invocations = 0L;
        float totalResponseTime = 0.0F;
        float totalExecutionTime = 0.0F;
        float totalDispatchTime = 0.0F;
        float avgResponseTime = 0.0F;
        float avgExecutionTime = 0.0F;
        float avgDispatchTime = 0.0F;
        float avgInvocationTime = 0.0F;
        String guid = null;
        String[] keys = {};
        String J2EEAPP_JEE_CLIENT_RAW = "j2ee_app_jee_wseeclientruntime_internal";
        String J2EEAPP_JEE_CLIENT_RAW_NUM_COL[] = {"Name", "Port"};
        String J2EEAPP_JEE_CLIENT_RAW_KEY_COL[] = {"ClientID"};
        List<Map<String, Object>> clients = null;

        try {
            clients = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_RAW,
                    J2EEAPP_JEE_CLIENT_RAW_NUM_COL, J2EEAPP_JEE_CLIENT_RAW_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_RAW, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (clients == null)
            return 0;

        for (int i=0; i < clients.size(); i++) {
            Map<String, Object> row = clients.get(i);

            clientID = (String)row.get("ClientID");
            if (clientID != null) {
                // Quotes are stripped and the value trimmed the same way the port and operation
                // rows below normalise their client reference.
                clientID = clientID.replace('"', ' ').trim();
                clientName = (String)row.get("Name");
                jeeClient = new JeeClient(clientName, clientID);
                appNode.addChild(jeeClient);
            }
        }


        String J2EEAPP_JEE_CLIENT_PORT_RAW = "j2ee_app_jee_wseeclientportruntime_internal";
        String J2EEAPP_JEE_CLIENT_PORT_RAW_NUM_COL[] = {"Name", "PolicyFaults", "TotalFaults"};
        String J2EEAPP_JEE_CLIENT_PORT_RAW_KEY_COL[] = {"WseeClientRuntime"};
        String portName2 = null;
        Float policyFaultsFloat = null;
        Float totalFaultsFloat = null;
        long policyFaults = 0L;
        long totalFaults = 0L;

        List<Map<String, Object>> ports = null;

        try {
            ports = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_PORT_RAW,
                    J2EEAPP_JEE_CLIENT_PORT_RAW_NUM_COL, J2EEAPP_JEE_CLIENT_PORT_RAW_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_PORT_RAW, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (ports == null)
            return 0;

        for (int i=0; i < ports.size(); i++) {
            Map<String, Object> row = ports.get(i);

            String clientRuntime = (String)row.get("WseeClientRuntime");
            if (clientRuntime != null) {
                clientRuntime = clientRuntime.replace('"', ' ').trim();
                // Ports attach only to an app child found by the normalised client runtime value.
                WSMMTNode jeeClientNode = appNode.getChildByName(clientRuntime);
                if (jeeClientNode != null) {
                    portName2 = (String)row.get("Name");
                    policyFaults = 0L;
                    totalFaults = 0L;
                    policyFaultsFloat = (Float)row.get("PolicyFaults");
                    if (policyFaultsFloat != null) {
                        policyFaults = policyFaultsFloat.longValue();
                    }
                    totalFaultsFloat = (Float)row.get("TotalFaults");
                    if (totalFaultsFloat != null) {
                        totalFaults = totalFaultsFloat.longValue();
                    }

                    jeeClientPort = new JeeClientPort(portName2);
                    jeeClientPort.setTotalFaultCount(totalFaults);
                    jeeClientPort.setTotalPolicyFaultCount(policyFaults);
                    jeeClientPort.setClientID(clientRuntime);
                    jeeClientNode.addChild(jeeClientPort);
                }
            }
        }


        String J2EEAPP_JEE_CLIENT_OPERATION_RAW = "j2ee_app_jee_wseeclientoperationruntime_internal";
        String J2EEAPP_JEE_CLIENT_OPERATION_RAW_NUM_COL[] = {"Name", "ErrorCount", "InvocationCount",
                "ExecutionTimeAverage", "ResponseTimeAverage"};
        String J2EEAPP_JEE_CLIENT_OPERATION_RAW_KEY_COL[] = {"WseeClientRuntime",
                "WseeClientPortRuntime"};
        String operationName = null;

        List<Map<String, Object>> operations = null;

        try {
            operations = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_OPERATION_RAW,
                    J2EEAPP_JEE_CLIENT_OPERATION_RAW_NUM_COL, J2EEAPP_JEE_CLIENT_OPERATION_RAW_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_OPERATION_RAW, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (operations == null)
            return 0;

        for (int i=0; i < operations.size(); i++) {
            Map<String, Object> row = operations.get(i);

            String clientRuntime = (String)row.get("WseeClientRuntime");
            if (clientRuntime != null) {
                clientRuntime = clientRuntime.replace('"', ' ').trim();
                WSMMTNode jeeClientNode = appNode.getChildByName(clientRuntime);
                if (jeeClientNode != null) {
                    String clientPortRuntime = (String)row.get("WseeClientPortRuntime");
                    if (clientPortRuntime != null) {
                        clientRuntime = clientRuntime.replace('"', ' ').trim();
                        // The operation's port is looked up under the client by the raw port
                        // runtime value, which is not normalised.
                        JeeClientPort jeeClientPortNode = (JeeClientPort)jeeClientNode.getChildByName(clientPortRuntime);
                        if (jeeClientPortNode != null) {
                            Float errorCountFloat = (Float)row.get("ErrorCount");
                            if (errorCountFloat != null) {
                                jeeClientPortNode.addErrorCount(errorCountFloat.intValue());
                            }

                            Float invocationCountFloat = (Float)row.get("InvocationCount");
                            if (invocationCountFloat != null) {
                                jeeClientPortNode.addInvocationCount(invocationCountFloat.intValue());
                            }

                            Float executionTimeAverageFloat = (Float)row.get("ExecutionTimeAverage");
                            if (executionTimeAverageFloat != null) {
                                // Averages are truncated to int before being added to the port's
                                // totals.
                                jeeClientPortNode.addExecutionTimeTotal(executionTimeAverageFloat.intValue());
                            }

                            Float responseTimeAverageFloat = (Float)row.get("ResponseTimeAverage");
                            if (responseTimeAverageFloat != null) {
                                jeeClientPortNode.addResponseTimeTotal(responseTimeAverageFloat.intValue());
                            }
                        }
                    }
                }
            }
        }


        String J2EEAPP_JEE_CLIENT_CONFIG_RAW = "j2ee_app_jee_wseeportconfigurationruntime_internal";
        String J2EEAPP_JEE_CLIENT_CONFIG_RAW_NUM_COL[] = {"Name"};
        String J2EEAPP_JEE_CLIENT_CONFIG_RAW_KEY_COL[] = {"WseeClientConfigurationRuntime",
                "EJBComponentRuntime"};
        String clientPortName = null;
        String componentName = null;

        List<Map<String, Object>> clientConfigs = null;

        try {
            clientConfigs = Util.getMetrics(super.getEMASObject(), J2EEAPP_JEE_CLIENT_CONFIG_RAW,
                    J2EEAPP_JEE_CLIENT_CONFIG_RAW_NUM_COL, J2EEAPP_JEE_CLIENT_CONFIG_RAW_KEY_COL,
                    NO_KEYS, Duration.REALTIME);
        } catch (EMSystemException ex) {
            Util.getLogger().severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}",
                    J2EEAPP_JEE_CLIENT_CONFIG_RAW, super.getEMASObject().getTargetName()), new Object[]{});
            Util.getLogger().warning("Application target " + super.getEMASObject().getTargetName() +
                    " is down.", new Object [0]);
            return 0;
        }

        if (clientConfigs == null)
            return 0;

        for (int i=0; i < clientConfigs.size(); i++) {
            Map<String, Object> row = clientConfigs.get(i);

            clientName = (String)row.get("WseeClientConfigurationRuntime");
            clientPortName = (String)row.get("Name");
            componentName = (String)row.get("EJBComponentRuntime");

            // Each configuration row adds a new ServiceRef under the app.
            serviceRef =  new ServiceRef(clientName);
            serviceRef.setClientName(clientName);
            serviceRef.setClientPortName(clientPortName);
            serviceRef.setComponentName(componentName);
            appNode.addChild(serviceRef);
        }

        // Returned as the record count that buildApplication tests against zero.
        return appNode.getChildCount();
    }

    /**
     * Reports whether a client loader returned a count above zero in any build on this instance;
     * nothing shown sets it back to false.
     */
    public boolean hasJeeClientRuntime() {
        return m_hasJeeClient;
    }

    /**
     * Adds each operation's error, invocation, response, dispatch, execution and response time
     * counts into the port's existing values, so a second call on the same port adds them again.
     * Every child must be a JeeClientOperation or the cast throws.
     */
    public static void rollupclientdata (final JeeClientPort clientPort)
    {
        JeeClientOperation operation = null;

        List<WSMMTNode> operationList = clientPort.getChildren();
        for (int i = 0; i < operationList.size(); i++) {
            //accumulate operation stats
             operation = (JeeClientOperation) operationList.get(i);
             clientPort.addErrorCount(operation.getErrorCount());
             clientPort.addInvocationCount (operation.getInvocationCount());
             clientPort.addResponseErrorCount(operation.getResponseErrorCount());
             clientPort.addResponseCount(operation.getResponseCount());
             clientPort.addDispatchTimeTotal(operation.getDispatchTimeTotal());
             clientPort.addExecutionTimeTotal(operation.getExecutionTimeTotal());
             clientPort.addResponseTimeTotal(operation.getResponseTimeTotal());

        }
    }

        /**
         * Walks app, component, JAX-RS application, resource, and sums resource counts into the
         * app. Grandchildren of the app that are not GCJaxRsApplication are skipped.
         */
        private void rollupRestData(final J2EEApp app) {
        // Only the policy fault total is reset; invocation, fault and response counts are added to
        // whatever the app already holds.
        app.setTotalPolicyFaultCount(0L);
        GCJaxRsApplication port = null;
        List wsList = app.getChildren();
        for(int i = 0; i < wsList.size(); i++)
        {
            WSMMTNode node = (WSMMTNode)wsList.get(i);
            java.util.List restList = node.getChildren();
            for(int j = 0; j < restList.size(); j++)
            {
                // Component children that are not JAX-RS applications, such as JRF ports, are
                // skipped.
                if (!(restList.get(j) instanceof GCJaxRsApplication))
                    continue;
                port = (GCJaxRsApplication)restList.get(j);
                java.util.List restWs = port.getChildren();
                for(int k = 0; k < restWs.size(); k++)
                {
                    // Each child of a JAX-RS application must be a GCJaxRsResource or the cast
                    // throws.
                    GCJaxRsResource temp = (GCJaxRsResource)restWs.get(k);
                    app.addInvocationCount(temp.getInvocationCount());
                    app.addTotalFaultCount(temp.getTotalFaultCount());
                    app.addResponseCount(temp.getResponseCount());
                }
            }
        }
    }

       /**
        * Replaces the target instance shared by all builders. buildApplication looks up its own
        * target on every build.
        */
       public static void setInstance (final TargetInstance instance)
       {
          GCJ2EESummaryBuilder.instance = instance;
       }


       /**
        * Returns the value last stored by setInstance or by a build in this class loader, or null
        * if neither has run.
        */
       public static TargetInstance getInstance ()
       {
          return instance;
       }


}
