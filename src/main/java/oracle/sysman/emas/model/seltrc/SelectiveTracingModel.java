/*
 * Backs a view-scoped page that starts, stops and lists selective traces by invoking operations on
 * the tracing manager MBean found over the connection from getMasConn. initializeData loads
 * several list fields that the page reads through getters and may replace through setters: the
 * trace option choices, active traces, history, loggers (skipped for partition users) and trace
 * providers. Each action method (startTracing, stopTracing, deleteTraceHistory,
 * configureTracingLoggers) invokes one MBean operation and then reloads the lists it changed, so
 * the fields reflect the server after a successful call. Load failures are logged and become
 * global error messages in the current FacesContext, while action failures are logged and rethrown
 * to the caller. The static helpers stopTrace, deleteTraceHistory and getServers let other code
 * work with a connection it already holds.
 */
package oracle.sysman.emas.model.seltrc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.PostConstruct;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SupplementalSearchElement;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.seltrc.SelectiveTracingMsg;
import oracle.sysman.util.logging.log4j.Log4jLogger;

/**
 * EMAS Model class for Selective Tracing
 * 
 */
public class SelectiveTracingModel extends EMASObject
{
  /**
   * Static so that the static helpers stopTrace and deleteTraceHistory can log without an
   * instance.
   */
  private static final Log4jLogger s_log = Log4jLogger.getLogger(SelectiveTracingModel.class);
  /**
   * Looked up once per instance with the client locale current at construction; every label and
   * error message below is read from it, and a missing key makes getString throw
   * MissingResourceException.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(SelectiveTracingMsg.class.getName(),
      NLSUtil.getClientLocale());

  /**
   * Concatenated at compile time into the single constant
   * viewScope.emas_model_seltrc_SelectiveTracingModel.
   */
  public static final String BEAN_NAME = "viewScope." + "emas_model_seltrc_SelectiveTracingModel";

  /**
   * Each reload replaces this list with a new one before calling the MBean, so a failed call
   * leaves it empty rather than holding earlier rows.
   */
  private List<TraceInfo> m_activeTraces = new ArrayList<TraceInfo>();
  private List<TraceInfo> m_traceHistory = new ArrayList<TraceInfo>();
  /**
   * Only filled when the user is not a partition user; otherwise it keeps whatever it held before,
   * initially an empty list.
   */
  private List<LoggersInfo> m_loggers = new ArrayList<LoggersInfo>();
  private List<TraceProviderInfo> m_traceProviders = new ArrayList<TraceProviderInfo>();
  /**
   * Holds every provider name the MBean reports as available; initializeTraceProviders keeps only
   * described providers whose names appear here.
   */
  private Set<String> m_availableProviders = new HashSet<String>();
  /**
   * Starts as the server's enabled set and only grows in startTracing as the user enables more
   * providers, the whole set being sent each time.
   */
  private Set<String> m_enabledProviders = new HashSet<String>();

  /**
   * Trace id used by launchLogMessagesPage as the search value; null until the page sets it.
   */
  private String m_selectedTraceId = null;
  /**
   * Default level for a new trace; initializeData resets the field to this same value.
   */
  private String m_selectedTraceLevel = "TRACE:32 (FINEST)";
  /**
   * This flag and the next carry the page's choice between a generated and a custom trace id; in
   * this class they are only stored, read back and reset by initializeData.
   */
  private boolean m_generateUniqueTraceId = true;
  private boolean m_useCustomTraceId = false;
  
  /**
   * The getters for this list and the next two replace a null reference with an empty list, so a
   * setter storing null never makes the page read null.
   */
  private ArrayList<AddedTraceOption> m_addedTraceOptions = new ArrayList<AddedTraceOption>();
  private ArrayList<AvailableTraceOption> m_availableTraceOptions = new ArrayList<AvailableTraceOption>();
  private List<String> m_selectedAvailableTraceOptions = new ArrayList<String>();
  
  // index of the trace option field to delete from the list of added options
  private int m_fieldIndexToDelete = -1;
  
  // name of the attribute of the trace option to enable
  private String m_fieldToEnable;
  
  /**
   * Visibility flags set by initializeData from the partition check; m_showApplicationName ends up
   * true in both branches.
   */
  private boolean m_showLoggers = true;
  private boolean m_renderClearHistoryButton = true;
  private boolean m_showApplicationName = true;

  public static final int MINUS_ONE_INT = -1;

  /**
   * Initializes trace options, traces, loggers and trace providers for the target.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // Call super method first to initialize baseclass instance variables.
    super.initializeData();

    // Options are built from the resource bundle without any MBean call, so they exist even if
    // every load below fails.
    initializeAvailableTraceOptions();
    // Each load catches its own exceptions, so one failing MBean call adds an error message but
    // does not stop the later loads.
    initializeActiveTraces(null);
    initializeTraceHistory(null);

    // Partition users get no logger list and no clear-history button, and loggers are not fetched
    // at all in that branch.
    if (!isPartitionUserLogin())
    {
      setShowLoggers(true);
      setRenderClearHistoryButton(true);
      setShowApplicationName(true);
      initializeLoggers(null);
    }
    else
    {
      setShowLoggers(false);
      setRenderClearHistoryButton(false);
      setShowApplicationName(true);
    }
    
    // Passing true keeps only providers that declare no supported attributes, so the page lists
    // just those.
    initializeTraceProviders(null, true);
    
    // Resets the start-trace form values to the same defaults as the field initializers.
    m_selectedTraceLevel = "TRACE:32 (FINEST)";
    m_generateUniqueTraceId = true;
    m_useCustomTraceId = false;
  }

  /**
   * Calls the startTracing command to start a new trace. After calling startTracing the active traces and history need to be
   * reinitialized
   * 
   * @param targets
   *          ObjectName[] of the targets to trace
   * @param traceId
   *          traceId for the trace
   * @param attrNames
   *          names of the attributes to trace
   * @param attrValues
   *          values of the attributes
   * @param level
   *          level for trace
   * @param duration
   *          duration of the trace
   * @param desc
   *          description for trace
   * @return
   *          traceId of the started trace
   * @throws Exception
   */
  public String startTracing(ObjectName[] targets, 
                             final String traceId, 
                             final List<String> attrNames, 
                             List<String> attrValues,
                             final String level, 
                             final long duration, 
                             final String desc) throws Exception
  {
    // Stays null if the MBean returns null; on an exception nothing is returned because it is
    // rethrown.
    String returnId = null;
    try {
      MBeanServerConnection conn = getMasConn();
      // Looked up on every call rather than cached, so each action uses whichever tracing manager
      // is registered at that moment.
      ObjectName tracingManagerON = getTracingManager(conn);

      // Maps provider name to its parameter map (parameter name to getEnabledAsString value);
      // providers the user has not enabled are left out of it.
      Map<String, Map<String, String>> provider = new HashMap<String, Map<String, String>>(); 
      for(TraceProviderInfo traceProvider : m_traceProviders) 
      {
        if(traceProvider.isEnabled())
        {
          String providerName = traceProvider.getName();
          // Each provider newly enabled by the user triggers its own setEnabledProviders call
          // carrying the cumulative set: with server set {A} and new providers B then C, the calls
          // send {A,B} and then {A,B,C}. Array order follows HashSet iteration and is unspecified.
          if(!m_enabledProviders.contains(providerName))
          {
            m_enabledProviders.add(providerName);
            conn.invoke(tracingManagerON, "setEnabledProviders", 
                        new Object[] {targets, m_enabledProviders.toArray(new String[m_enabledProviders.size()])},
                        new String[] { ObjectName[].class.getName(), String[].class.getName() });
          }
          Map<String, String> parameterInfos = new HashMap<String, String>();
          for(TraceProviderParameterInfo parameterInfo : traceProvider.getParameterInfo())
          {
            parameterInfos.put(parameterInfo.getName(), parameterInfo.getEnabledAsString());
          }
          provider.put(providerName, parameterInfos);
        }
      }
      
      // Converted to the nested open-type table that the startTracing operation takes as its last
      // argument.
      TabularData td = convertToStartTracingData(provider);
      
      // One criterion is sent as a plain name and value; with two or more, the name becomes
      // TraceInfo.getAttrExp() and the value the combined string from buildExpression. With both
      // lists empty the second branch runs and yields an empty expression.
      final String attrName = (attrNames.size() == 1) ? attrNames.get(0) : TraceInfo.getAttrExp();
      final String attrValue = (attrNames.size() == 1) ? attrValues.get(0) : buildExpression(attrNames, attrValues);
      
      // The signature strings must match the operation's declared parameter types; duration is
      // declared as primitive long, hence the literal long instead of a class name.
      returnId = (String) conn.invoke(tracingManagerON, "startTracing", new Object[] {targets, traceId, attrName, attrValue,
                                                                                      level, duration, desc, td},
                                                                          new String[] {ObjectName[].class.getName(), 
                                                                                     String.class.getName(),
                                                                                     String.class.getName(),
                                                                                     String.class.getName(), 
                                                                                     String.class.getName(),
                                                                                     "long",
                                                                                     String.class.getName(),
                                                                                     TabularData.class.getName()});

      // Reloads both lists so the new trace appears as active; these reloads report their own
      // failures as messages instead of throwing.
      initializeActiveTraces(null);
      initializeTraceHistory(null);
    }    
    catch(Exception  e) {
      // Logs and rethrows the same exception so the caller decides how to report it; the lists are
      // not reloaded when the start fails.
      s_log.error("Exception in startTracing", e);
      throw e;
    }
    
    return returnId;
  }
  
  /**
   * Returns a String that is built like this: (ATTR_NAME = ATTR_VALUE And ...)*
   * 
   * @param attrNames
   * @param attrValues
   * @return
   */
  private static String buildExpression(List<String> attrNames, List<String> attrValues) {
    // Example: names [USER_ID, CLIENT_HOST] with values [u1, h1] give USER_ID, getEqualExp(), u1,
    // getAndExp(), CLIENT_HOST, getEqualExp(), h1 concatenated, the and-separator placed only
    // between pairs and never after the last.
    String exp = "";
    // Bounded by attrValues' size and paired by index, so attrNames needs at least as many entries
    // as attrValues.
    for ( int i=0; i<attrValues.size(); i++) {
      exp += attrNames.get(i) + TraceInfo.getEqualExp() + attrValues.get(i);
      if ( i != attrValues.size() - 1) // not last
        exp += TraceInfo.getAndExp();
    }
    return exp;
  }

  /**
   * Calls the stopTracing command to stop an active trace. After calling stopTracing the active traces and history need to be
   * reinitialized
   * 
   * @param targets
   *          ObjectName[] of the targets to trace
   * @param traceId
   *          traceId for the trace
   * @throws Exception
   */
  public void stopTracing(ObjectName[] targets, String traceId, boolean createIncident) throws Exception
  {
    try {
      MBeanServerConnection conn = getMasConn();
      // Sends the MBean call through the static stopTrace, which other callers use too, then
      // reloads both lists; the reload runs only if the stop succeeded.
      stopTrace(targets, traceId, createIncident, conn);
      initializeActiveTraces(null);
      initializeTraceHistory(null);
    }
    catch (Exception e) {
      s_log.error("Exception in stopTracing", e);
      throw e;
    }
  }

  /**
   * Calls the configureTracingLoggers command to set the Loggers. After calling configureTracingLoggers the Loggers need to be
   * reinitialized
   * 
   * @throws Exception
   */
  public void configureTracingLoggers() throws Exception
  {
    try {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager(conn);
      // Builds a table following the MXBean mapping of a Map<String,Boolean>: rows holding items
      // key and value, indexed by key.
      String[] itemNames = {"key", "value"};
      
      CompositeType rowType = new CompositeType("java.util.Map<java.lang.String, java.lang.Boolean>", "java.util.Map<java.lang.String, java.lang.Boolean>",
          itemNames, itemNames, new OpenType[]{SimpleType.STRING, SimpleType.BOOLEAN});
      TabularType tt = new TabularType("java.util.Map<java.lang.String, java.lang.Boolean>", "java.util.Map<java.lang.String, java.lang.Boolean>", rowType, new String[]{"key"});
      TabularData td = new TabularDataSupport( tt );
      
      // Each logger becomes one row with its name and isEnabledOnAllServers flag; since rows are
      // indexed by key, two loggers with the same name would make put throw
      // KeyAlreadyExistsException.
      for ( LoggersInfo logger : m_loggers ) {
        Map<String, Object> hm = new TreeMap<String, Object>();
        // The map only supplies the row's item values; its keys must exactly match the row type's
        // item names key and value.
        hm.put("key", logger.getName());
        hm.put("value", logger.isEnabledOnAllServers());
        CompositeData cd = new CompositeDataSupport(rowType, hm);
        td.put(cd);
      }
      // The targets argument is null here, as in every load call this class makes.
      conn.invoke(tracingManagerON, "configureTracingLoggers", new Object[] { null, td }, new String[] {
          ObjectName[].class.getName(), TabularData.class.getName() });
      // Reloads from the server so the list shows what was applied, sorted again.
      initializeLoggers(null);
    }
    catch (Exception e) {
      s_log.error("Exception in configureTracingLoggers", e);
      throw e;
    }
  }

  /**
   * Calls the clearHistory command to delete the trace history. After calling clearHistory the active traces and history need to
   * be reinitialized
   * 
   * @param targets
   *          ObjectName[] of the targets to trace
   * @throws Exception
   */
  public void deleteTraceHistory(ObjectName[] targets) throws Exception
  {
    try 
    {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager(conn);
      // Unlike the static overload, this method also reloads active traces and history after
      // clearing.
      conn.invoke(tracingManagerON, "clearHistory", new Object[] { targets }, new String[] { ObjectName[].class.getName() });
      initializeActiveTraces(null);
      initializeTraceHistory(null);
    }
    catch(Exception e)
    {
      s_log.error("Exception in deleteTraceHistory", e);
      throw e;
    }
  }

  /**
   * Calls Trace Server MBean and re-initializes Active Traces list
   */
  public void reInitializeActiveTraces()
  {
    // These public refresh entry points reload with null targets and report failures as page
    // messages rather than exceptions.
    initializeActiveTraces(null);
  }

  /**
   * Calls Trace Server MBean and re-initializes Trace History list
   */
  public void reInitializeTraceHistory()
  {
    initializeTraceHistory(null);
  }

  /**
   * Calls Trace Server MBean and re-initializes Loggers list
   */
  public void reInitializeLoggers()
  {
    initializeLoggers(null);
  }
  
  public void reInitializeTraceOptions()
  {
    // Rebuilds the option list from the bundle; no MBean call is made.
    initializeAvailableTraceOptions();
  }
  
  private void initializeAvailableTraceOptions()
  {
    // Rebuilt from scratch on each call, so repeated refreshes never duplicate entries and labels
    // are reread from m_bundle.
    m_availableTraceOptions = new ArrayList<AvailableTraceOption>();
    // Each entry pairs a trace attribute key as its name with a localized label; eight attribute
    // entries are added in a fixed order before the final one.
    AvailableTraceOption asf = new AvailableTraceOption();
    asf.setName("CLIENT_ADDR");
    asf.setLabel(m_bundle.getString("CLIENT_ADDRESS"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("CLIENT_HOST");
    asf.setLabel(m_bundle.getString("CLIENT_HOST"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("composite_name");
    asf.setLabel(m_bundle.getString("COMPOSITE_NAME"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("composite_reference_name");
    asf.setLabel(m_bundle.getString("COMPOSITE_REFERENCE"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("composite_service_name");
    asf.setLabel(m_bundle.getString("COMPOSITE_SERVICE"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("USER_ID");
    asf.setLabel(m_bundle.getString("USER_NAME"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("WEBSERVICE.name");
    asf.setLabel(m_bundle.getString("WEBSERVICE_NAME"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    asf.setName("WEBSERVICE_PORT.name");
    asf.setLabel(m_bundle.getString("WEBSERVICE_PORT"));
    m_availableTraceOptions.add(asf);
    asf = new AvailableTraceOption();
    // The last entry has a single space as its name and the ADD_OPTION label, so it never matches
    // any of the attribute keys above.
    asf.setName(" ");
    asf.setLabel(m_bundle.getString("ADD_OPTION"));
    m_availableTraceOptions.add(asf);
  }  

  /**
   * Calls Trace Server MBean and initializes active traces list
   * 
   * @param targets
   */
  private void initializeActiveTraces(ObjectName[] targets)
  {
    // Cleared before the call so that a failure leaves an empty table rather than the rows of an
    // earlier load.
    m_activeTraces = new ArrayList<TraceInfo>();
    try {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager( conn );
      // Each returned row must carry every item read below; an absent item name makes get throw
      // InvalidKeyException, and a null time fails on unboxing, both ending in the catch.
      CompositeData[] traces = (CompositeData[]) conn.invoke(tracingManagerON, "getActiveTraces", new Object[] { targets },
          new String[] { ObjectName[].class.getName() });
      // A null result is treated as no active traces and leaves the list empty.
      if ( traces != null ) {
        for ( CompositeData trace : traces ) {
          String internalId = (String) trace.get("internalId");
          String traceId = (String) trace.get("traceId");
          String level = (String) trace.get("level");
          String attributeName = (String) trace.get("attrName");
          String attributeValue = (String) trace.get("attrValue");
          String description = (String) trace.get("desc");
          long expirationTime = (Long) trace.get("expirationTime");
          long startTime = (Long) trace.get("startTime");
          long stopTime = (Long) trace.get("stopTime");

          TraceInfo traceInfo = new TraceInfo(internalId, traceId, level, attributeName, attributeValue, description,
              expirationTime, startTime, stopTime);
          m_activeTraces.add( traceInfo );
        }
      }
    }
    // Display error when cannot fetch active traces from target
    catch(Exception e) {
      s_log.error("Exception in getActiveTraces", e);
      Object[] args = { e.getLocalizedMessage() };
      String msg = MessageFormat.format(m_bundle.getString("ACTIVE_TRACES_FAILURE"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext context = FacesContext.getCurrentInstance();
      // A null client id adds a global message rather than one tied to a component; the failure is
      // not rethrown.
      context.addMessage(null, message);
    }
  }

  /**
   * Calls Trace Server MBean and initializes trace history list
   * 
   * @param targets
   * 
   */
  private void initializeTraceHistory(ObjectName[] targets)
  {
    // Same reset-then-load pattern as active traces, reading the identical item set from the
    // getHistory result.
    m_traceHistory = new ArrayList<TraceInfo>();
    try {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager(conn);
      CompositeData[] traces = (CompositeData[]) conn.invoke(tracingManagerON, "getHistory", new Object[] { targets },
          new String[] { ObjectName[].class.getName() });
      
      if( traces != null ) {
        for ( CompositeData trace : traces ) {
          String internalId = (String) trace.get("internalId");
          String traceId = (String) trace.get("traceId");
          String level = (String) trace.get("level");
          String attributeName = (String) trace.get("attrName");
          String attributeValue = (String) trace.get("attrValue");
          String description = (String) trace.get("desc");
          long expirationTime = (Long) trace.get("expirationTime");
          long startTime = (Long) trace.get("startTime");
          long stopTime = (Long) trace.get("stopTime");
          
          TraceInfo traceInfo = new TraceInfo(internalId, traceId, level, attributeName, attributeValue, description, 
                                              expirationTime, startTime, stopTime);
          m_traceHistory.add( traceInfo );
        }
      }
    }
    catch(Exception e){
      s_log.error("Exception in getHistory", e);
      Object[] args = { e.getLocalizedMessage() };
      String msg = MessageFormat.format(m_bundle.getString("TRACING_HISTORY_FAILURE"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext context = FacesContext.getCurrentInstance();
      context.addMessage(null, message);
    }
  }
  
  /**
   * Calls Trace Server MBean and initializes loggers list
   * 
   * @param targets
   */
  private void initializeLoggers(ObjectName[] targets){
    // Loggers arrive as a TabularData whose rows have a key item holding the logger name and a
    // value item read here as a String status.
    m_loggers = new ArrayList<LoggersInfo>();
    try {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager(conn);
      TabularData loggers = (TabularData) conn.invoke(tracingManagerON, "getTracingLoggers", new Object[] { targets },
          new String[] { ObjectName[].class.getName() });
      if ( loggers != null ) {
        Collection<CompositeData> values = (Collection<CompositeData>) loggers.values();

        for ( CompositeData data : values ) {
          String name = (String) data.get("key");
          String status = (String) data.get("value");
          LoggersInfo loggerInfo = new LoggersInfo(name, status);
          m_loggers.add(loggerInfo);
        }
      }
      // Sorted by the natural ordering of LoggersInfo; the sort runs only when the MBean call
      // succeeded.
      Collections.sort(m_loggers);
    }
    catch(Exception e) {
      s_log.error("Exception in initializeLoggers", e);
      Object[] args = { e.getLocalizedMessage() };
      String msg = MessageFormat.format(m_bundle.getString("LOGGERS_FAILURE"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext context = FacesContext.getCurrentInstance();
      context.addMessage(null, message);
    }
  }
  
  /**
   * Calls Trace Server MBean and initializes trace providers list
   * 
   * @param targets
   * @param filterProviders
   */
  private void initializeTraceProviders(ObjectName[] targets, boolean filterProviders)
  {
    // All three collections are replaced before any call, so each load starts from empty state and
    // a failure leaves them empty or partly filled.
    m_traceProviders = new ArrayList<TraceProviderInfo>();
    m_availableProviders = new HashSet<String>();
    m_enabledProviders = new HashSet<String>(); 
    try {
      MBeanServerConnection conn = getMasConn();
      ObjectName tracingManagerON = getTracingManager(conn);
      
      // Three separate calls fetch available names, enabled names, then full provider
      // descriptions, in that order, since the third loop reads both sets.
      String[] availableProviders = (String[]) conn.invoke(tracingManagerON, "getAvailableProviders", new Object[] { targets },
          new String[] { ObjectName[].class.getName() });
      for ( String availableProvider : availableProviders ) {
        m_availableProviders.add(availableProvider);
      }
      
      String[] enabledProviders = (String[]) conn.invoke(tracingManagerON, "getEnabledProviders", new Object[] { targets },
                                                         new String[] { ObjectName[].class.getName() });
      for ( String enabledProvider : enabledProviders ) {
        m_enabledProviders.add(enabledProvider);
      }
      
      CompositeData[] traceProviders = (CompositeData[]) conn.invoke(tracingManagerON, "getTraceProviderInfo", new Object[] { targets },
          new String[] { ObjectName[].class.getName() });      
      for ( CompositeData traceProvider : traceProviders ) {
        String name = (String) traceProvider.get("name");
        // A provider that is described but not listed as available is skipped entirely.
        if(m_availableProviders.contains(name)) {
          String description = (String) traceProvider.get("description");
          // For this one provider name the localized TRACING_PROVIDER_INFO text is appended to the
          // description.
          if(name.equals("AppsTraceProvider")) {
            description += m_bundle.getString("TRACING_PROVIDER_INFO");
          }
          
          CompositeData[] parameterInfos = (CompositeData[])traceProvider.get("parameterInfo");
          List<TraceProviderParameterInfo> providerParameterInfos = new ArrayList<TraceProviderParameterInfo>();
          for(CompositeData parameterInfo : parameterInfos) {
            String parameterName = (String)parameterInfo.get("name");
            String parameterDescription = (String)parameterInfo.get("description");
            String parameterUserVisibleName = (String)parameterInfo.get("userVisibleName");
            String parameterType = (String)parameterInfo.get("type");
            String parameterDefaultValue = (String)parameterInfo.get("defaultValue");
            // Allowed values are passed as null for every kept parameter, since only BOOLEAN
            // parameters are kept.
            Map<String, String> parameterAllowedValues = null;
            // Parameters of any other type are dropped, so a provider can end up with an empty
            // parameter list.
            if("BOOLEAN".equals(parameterType)) {
              TraceProviderParameterInfo providerParameterInfo = new TraceProviderParameterInfo(parameterName, 
                                                                                                parameterDescription, 
                                                                                                parameterUserVisibleName, 
                                                                                                parameterType, 
                                                                                                parameterAllowedValues, 
                                                                                                parameterDefaultValue);
              providerParameterInfos.add(providerParameterInfo);
            }
          }
          
          String[] supportedAttributes = (String[])traceProvider.get("supportedAttributes");
          String userVisibleName = (String)traceProvider.get("userVisibleName");          

          List<String> supportedAttributesList = Arrays.asList(supportedAttributes);
         
          // When filtering, a provider with one or more supported attributes is omitted: with
          // true, as initializeData passes, a provider supporting [CLIENT_HOST] is left out while
          // one supporting none is listed. The enabled flag comes from the server's enabled set
          // loaded above.
          if(filterProviders && supportedAttributesList.size() > 0) {
            // Do not add provider since filterProviders is set and this provider has supported attributes.
          } else {
            TraceProviderInfo traceProviderInfo = new TraceProviderInfo(name, description, providerParameterInfos, 
                                                                        supportedAttributesList, userVisibleName, 
                                                                        m_enabledProviders.contains(name));
              
            m_traceProviders.add(traceProviderInfo);
          }
        }
      }
      
    }
    catch(Exception e) {
      s_log.error("Exception in initializeTraceProviders", e);
      Object[] args = { e.getLocalizedMessage() };
      String msg = MessageFormat.format(this.m_bundle.getString("TRACING_PROVIDER_FAILURE"), args);
      FacesMessage message = new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, msg);
      FacesContext context = FacesContext.getCurrentInstance();
      context.addMessage(null, message);
    }
  }

  /**
   * @return the m_activeTraces
   */
  public List<TraceInfo> getActiveTraces()
  {
    return m_activeTraces;
  }

  /**
   * @param activeTraces
   *          the activeTraces to set
   */
  public void setActiveTraces(List<TraceInfo> activeTraces)
  {
    // Setters store the caller's list reference as given; the next reload replaces it with a new
    // list.
    this.m_activeTraces = activeTraces;
  }

  /**
   * @return the m_traceHistory
   */
  public List<TraceInfo> getTraceHistory()
  {
    return m_traceHistory;
  }

  /**
   * @param traceHistory
   *          the traceHistory to set
   */
  public void setTraceHistory(List<TraceInfo> traceHistory)
  {
    this.m_traceHistory = traceHistory;
  }

  /**
   * @return the m_loggers
   */
  public List<LoggersInfo> getLoggers()
  {
    return m_loggers;
  }

  /**
   * @param loggers
   *          the loggers to set
   */
  public void setLoggers(List<LoggersInfo> loggers)
  {
    this.m_loggers = loggers;
  }

  /**
   * @return the m_traceProviders
   */
  public List<TraceProviderInfo> getTraceProviders() 
  {
    return m_traceProviders;
  }
  
  /**
   * @param traceProviders
   *          the traceProviders to set
   */
  public void setTraceProviders(List<TraceProviderInfo> traceProviders)
  {
    this.m_traceProviders = traceProviders;
  }
  
  /**
   * Prepares the log messages page to show the messages of the selected trace id.
   * 
   * @return navigation outcome of the log messages page
   */
  public String launchLogMessagesPage()
  {
    // A fresh search bean for the log messages page, preset to the messages personality, is built
    // on every call.
    LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
    logMessagesIpmBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGES_PAGE_PERSONALITY);

    // Only these six message types are searched; any other MessageType value is excluded.
    ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
    messageTypes.add(MessageType.INCIDENT_ERROR);
    messageTypes.add(MessageType.ERROR);
    messageTypes.add(MessageType.WARNING);
    messageTypes.add(MessageType.NOTIFICATION);
    messageTypes.add(MessageType.TRACE);
    messageTypes.add(MessageType.UNKNOWN);

    UISearchCriteria uiSearchCriteria = new UISearchCriteria();
    // Limits the search to the most recent 1 day.
    uiSearchCriteria.setMostRecent(1);
    uiSearchCriteria.setMostRecentPeriod(UISearchCriteria.MostRecentChoices.DAYS);
    uiSearchCriteria.setUseMostRecentPeriod(true);
    uiSearchCriteria.setMessageTypes(messageTypes);

    // Create supplemental search param matching the selected trace id
    SupplementalSearchElement sse = new SupplementalSearchElement("ODL_TRACE_ID", m_selectedTraceId,
        SearchOperation.OP_CONTAINS_IGNORE_CASE);

    // Contains-ignore-case matching means a selected id of ab also matches messages whose trace id
    // is XABY; the selected id is passed through even when null.
    ArrayList<SupplementalSearchElement> sseList = new ArrayList<SupplementalSearchElement>();
    sseList.add(sse);
    uiSearchCriteria.setSupplementalSearchElements(sseList);
    logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);

    // The shared params map hands the bean, target name and target type to the next page; if it is
    // null nothing is passed but the outcome is still returned.
    HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();
    if (paramsMap != null) {
      paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
      paramsMap.put("target", getTargetName());
      paramsMap.put("type", getTargetType());
    }
    // Navigation outcome string that the page flow resolves to the log messages page.
    return "goto_logmgmt/msgs/logMessages";
  }

  public void setSelectedTraceLevel(String selectedTraceLevel) {
    m_selectedTraceLevel = selectedTraceLevel;
  }

  public String getSelectedTraceLevel() {
    return m_selectedTraceLevel;
  }
  
  public void setSelectedTraceId(String selectedTraceId) {
    m_selectedTraceId = selectedTraceId;
  }

  public String getSelectedTraceId() {
    return m_selectedTraceId;
  }
  
  public void setGenerateUniqueTraceId(boolean generateUniqueTraceId) {
    m_generateUniqueTraceId = generateUniqueTraceId;
  }

  public boolean isGenerateUniqueTraceId() {
    return m_generateUniqueTraceId;
  }
  
  public void setUseCustomTraceId(boolean useCustomTraceId) {
    m_useCustomTraceId = useCustomTraceId;
  }

  public boolean isUseCustomTraceId() {
    return m_useCustomTraceId;
  }
  
  private static ObjectName getTracingManager(MBeanServerConnection conn) throws Exception {
    ObjectName tracingManagerON = null;
    // Queries by name pattern; exactly one match yields its name, while zero or several matches
    // leave the result null, which is returned unchanged.
    Set<ObjectName> tracingManagers = conn.queryNames(new ObjectName("oracle.tracing:type=TracingManagerMXBean,*"), null);
    if ( tracingManagers != null && tracingManagers.size() == 1 ) {
      tracingManagerON = (ObjectName) tracingManagers.toArray()[ 0 ];
    }
    
    return tracingManagerON;
  }
  
  /**
   * Common method For other code to stop trace
   * @param targets
   * @param traceId
   * @param createIncident
   * @param conn
   * @throws Exception
   */
  public static void stopTrace(ObjectName[] targets, String traceId, boolean createIncident, MBeanServerConnection conn) throws Exception
  {
    try{
      ObjectName tracingManagerON = getTracingManager(conn);
      // createIncident is autoboxed into the Object array but declared as primitive boolean in the
      // signature, which is how the operation is matched.
      conn.invoke( tracingManagerON, "stopTracing",
          new Object[]{ targets, traceId, createIncident }, 
          new String[]{ ObjectName[].class.getName(), String.class.getName(), boolean.class.getName() });
    }
    catch(Exception e){
      s_log.error("Exception in stopTrace", e);
      throw e;
    }
  }
  
  /**
   * Common method to delete trace history
   * @param targets    ObjectName of the traced target   
   * @param conn       MBeanServerConnection
   * @throws           Exception
   */
  public static void deleteTraceHistory(ObjectName[] targets, MBeanServerConnection conn) throws Exception
  {
    try{
      // Same lookup and call as the instance deleteTraceHistory, but no lists are reloaded.
      ObjectName tracingManagerON = getTracingManager(conn);
      conn.invoke( tracingManagerON, "clearHistory", 
          new Object[]{ targets }, 
          new String[]{ ObjectName[].class.getName() });
    }
    catch(Exception e){
      s_log.error("Exception in deleteTraceHistory", e);
      throw e;
    }
  }

  /**
   * Convert a Map<String, Map<String, String>> to TabularData which can be passed
   * as the parameter value to MBean operation startTracing, which has a parameter
   * of type TabularData.
   * 
   * @param map
   * @return
   * @throws Exception
   */
  private TabularData convertToStartTracingData( Map<String, Map<String, String>> map) throws Exception
  {
    // The outer table maps provider name to an inner table; both levels use rows of key and value
    // indexed by key, the MXBean shape of a nested Map<String,Map<String,String>>.
    final String innerTypeName = "java.util.Map<java.lang.String,java.lang.String>";
    final String[] itemNames = { "key", "value" };
    final CompositeType innerRowType = new CompositeType( innerTypeName, innerTypeName, itemNames, itemNames, new SimpleType[]{ SimpleType.STRING, SimpleType.STRING } );          
    final TabularType innerMapType = new TabularType( innerTypeName, innerTypeName, innerRowType, new String[]{ "key" } );  

    final String typeName = "java.util.Map<java.lang.String," + innerTypeName + ">";
    final CompositeType rowType = new CompositeType( typeName, typeName, itemNames, itemNames, new OpenType[]{ SimpleType.STRING, innerMapType } );          
    final TabularType mapType = new TabularType( typeName, typeName, rowType, new String[]{ "key" } );  

    TabularDataSupport td = new TabularDataSupport( mapType );
    
    // Example: {P1: {p1: true}} becomes one outer row with key P1 whose value is an inner table
    // holding one row p1 to true; an empty map yields an empty table.
    for(Map.Entry<String, Map<String, String>> entry : map.entrySet()) 
    {
      CompositeData cd = new CompositeDataSupport( mapType.getRowType(), 
                                                   itemNames, 
                                                   new Object[] {entry.getKey(), convertMapToTabularData(entry.getValue())} );
      td.put( cd );
    }
    
    return td;
  }
  
  private TabularData convertMapToTabularData( Map<String, String> map) throws Exception
  {
    final String typeName = "java.util.Map<java.lang.String,java.lang.String>";
    final String[] itemNames = { "key", "value" };
    final CompositeType rowType = new CompositeType( typeName, typeName, itemNames, itemNames, new SimpleType[]{ SimpleType.STRING, SimpleType.STRING } );          
    final TabularType mapType = new TabularType( typeName, typeName, rowType, new String[]{ "key" } );  

    TabularDataSupport td = new TabularDataSupport( mapType );
      // Map keys are unique, so put never meets a duplicate index here; a null value is accepted
      // for a STRING item.
      for(Map.Entry<String, String> entry : map.entrySet()) 
      {
      CompositeData cd = new CompositeDataSupport( mapType.getRowType(), itemNames, new Object[] {entry.getKey(), entry.getValue()} );
      td.put( cd );
    }
    
    return td;
  }
  
  public static Collection<TargetInstance> getServers() throws TargetException{
    Collection<TargetInstance> servers = null;
    try{
      // Returns every target of this type known to TargetManager, not filtered by this page's
      // target; the TargetException is rethrown as is.
      servers = TargetManager.getInstance().getTargetsByType("weblogic_j2eeserver");
    }catch(TargetException e){
      throw e;
    }
    return servers;
  }
  
  public boolean isUsingTraceProviders() {
    // True when the last provider load kept at least one provider; after initializeData that means
    // one with no supported attributes.
    return getTraceProviders().size() > 0;
  }

  public void setAddedTraceOptions(ArrayList<AddedTraceOption> m_addedTraceOptions) {
    this.m_addedTraceOptions = m_addedTraceOptions;
  }

  public ArrayList<AddedTraceOption> getAddedTraceOptions() {
    // Replaces null with an empty list and stores it, so later reads return that same list.
    if( m_addedTraceOptions == null ) {
      m_addedTraceOptions = new ArrayList<AddedTraceOption>();
    }
    return m_addedTraceOptions;
  }

  public void setAvailableTraceOptions(ArrayList<AvailableTraceOption> m_availableTraceOptions) {
    this.m_availableTraceOptions = m_availableTraceOptions;
  }

  public ArrayList<AvailableTraceOption> getAvailableTraceOptions() {
    if( m_availableTraceOptions == null ){ 
      m_availableTraceOptions = new ArrayList<AvailableTraceOption>();
    }
    return m_availableTraceOptions;
  }

  public void setFieldIndexToDelete(int m_fieldIndexToDelete) {
    this.m_fieldIndexToDelete = m_fieldIndexToDelete;
  }

  /**
   * Starts at -1 until the page sets an index.
   */
  public int getFieldIndexToDelete() {
    return m_fieldIndexToDelete;
  }

  public void setFieldToEnable(String m_fieldToEnable) {
    this.m_fieldToEnable = m_fieldToEnable;
  }

  public String getFieldToEnable() {
    return m_fieldToEnable;
  }

  public void setSelectedAvailableTraceOptions(List<String> m_selectedAvailableTraceOptions) {
    this.m_selectedAvailableTraceOptions = m_selectedAvailableTraceOptions;
  }

  public List<String> getSelectedAvailableTraceOptions() {
    if( m_selectedAvailableTraceOptions == null )   m_selectedAvailableTraceOptions = new ArrayList<String>();
    return m_selectedAvailableTraceOptions;
  }

  public void setShowLoggers(boolean m_showLoggers) {
    this.m_showLoggers = m_showLoggers;
  }

  public boolean isShowLoggers() {
    return m_showLoggers;
  }

  public void setRenderClearHistoryButton(boolean m_renderClearHistoryButton) {
    this.m_renderClearHistoryButton = m_renderClearHistoryButton;
  }

  public boolean isRenderClearHistoryButton() {
    return m_renderClearHistoryButton;
  }

  public void setShowApplicationName(boolean m_showApplicationName) {
    this.m_showApplicationName = m_showApplicationName;
  }

  public boolean isShowApplicationName() {
    return m_showApplicationName;
  }
  
}
