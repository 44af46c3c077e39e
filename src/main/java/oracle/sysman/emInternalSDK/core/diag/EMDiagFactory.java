package oracle.sysman.emInternalSDK.core.diag;

import java.io.File;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dfw.common.DFWUtils;
import oracle.dfw.config.DiagnosticsConfiguration;
import oracle.dfw.dump.DiagnosticDump;
import oracle.dfw.dump.DumpManager;
import oracle.dfw.framework.DiagnosticsFramework;
import oracle.dfw.incident.DiagnosticsDataExtractor;
import oracle.sysman.diag.EMDiagImplInternal;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheck;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class is used for the initial configuration for the EMDiag
 * functionality. The class provides the API 'initializeEMDiagFactory'
 * which is used to configure all the dumps, health checks and DFW rules
 * which the application can potentially use in Incidents. After the
 * EMDiagFactory class has been configured it can be used to obtain
 * EMDiag object which provides API's to capture the diagnostic data
 * and generating ADR incidents.
 *
 * Applications can configure EMDiagFactory as follows
 *
 * <code>
 *   public static void main(String[] args)
 *   {
 *      EMDiagConfig emDiagConfig = new EMDiagConfig(componentID, componentName, applicationName,
 *                                                   emDiagImplClassName, adrBase, productType,
 *                                                   productId, instanceId);
 *      EMDiagFactory.initializeEMDiagFactory(emDiagConfig);
 *   }
 * </code>
 *
 * After the initialized EMDiagFactory can be obtained anywhere in the
 * application by using the getInstance method and then obtain EMDiag
 * objects needed by various modules of the application as follows
 *
 * <code>
 *   EMDiagFactory emDiagFactory = EMDiagFactory.getInstance(componentID);
 *   EMDiag emDiag = emDiagFactory.getEMDiagObject(moduleName);
 *
 *   try
 *   {
 *     //some code which can potentially generate exception
 *   }
 *   catch(Exception exception)
 *   {
 *     //capture diagnostic data when exception happens
 *     emDiag.captureDiagData("Java Exception", null, exception);
 *   }
 * </code>
 *
 * When captureDiagData is called, it will add a new ADR incident
 * containing the previously registered dumps content along with
 * the meta data about the exception being logged (stack trace).
 *
 * <p>The EMDiagFactory instance maintains a set of dumps that must be
 * tracked by ADR. Each time the captureDiagData method is invoked,
 * the incident generated will contain the content from all of the
 * registered dumps.
 *
 * <p>In some situations, this set of dumps may change over time.
 * For example, the user interface may be using a local dump while the
 * user interface menu configuration is being viewed or changed, but
 * whenever the state is stable, the dump may not be registered.
 * Or a special dump which is used immediately before, during, or
 * immediately after some special operation which the user wishes
 * to track and not necessarily be tracked at all times and unregistered
 * if that operation is not still in progress.
 *
 * <p>This facility is intended to allow the associated dumps
 * to be possible defined early on upon startup and registered or
 * unregistered exactly when the dump must be either collected or
 * not collected.
 *
 * @see EMDiagConfig
 * @deprecated Please use EMLoggingManager from oracle.sysman.emSDK.util.logging package for capturing and  building diags
 */

@Deprecated
public class EMDiagFactory
{
  /**
   * <p>Initializes the EMDiagFactory once during startup with the
   * provided EMDiagConfig.
   *
   * @param   emDiagConfig  The EMDiag configuration
   */
  public static void initializeEMDiagFactory(EMDiagConfig emDiagConfig)
  {
    // Rejecting null here keeps the exception clearer than a failure inside the synchronized
    // block.
    if (emDiagConfig == null) {
      throw new IllegalArgumentException("Invalid argument emDiagConfig=" + emDiagConfig);
    }

    // The factory map is shared by all threads
    synchronized (m_factoryMap) {
      // The component ID is never blank here because the EMDiagConfig constructor rejects blank
      // IDs. Lookup is an exact, case-sensitive string match.
      String componentID = emDiagConfig.getComponentID();
      // Each component ID may be initialized only once per JVM. A second call with the same ID
      // throws instead of replacing the existing factory.
      if (m_factoryMap.containsKey(componentID)) {
        throw new IllegalArgumentException("The component ID specified in " +
                                           "emDiagConfig=" + emDiagConfig +
                                           " already exists.");
      }

      // The factory is constructed while the map lock is held. If construction throws, for example
      // when the implementation class does not implement EMDiag, nothing is stored and the same ID
      // can be initialized again.
      EMDiagFactory emDiagFactory = new EMDiagFactory(emDiagConfig);
      m_factoryMap.put(componentID, emDiagFactory);
    }
  }

  /**
   * <p>Configures an instance EMDiagFactory once during startup with the given
   * EMDiagConfig.
   *
   * @param   emDiagConfig  The EMDiag configuration
   */
  private EMDiagFactory(EMDiagConfig emDiagConfig)
  {
    m_emDiagConfig = emDiagConfig;
    configure();
  }

  /**
   * <p>Configures the EMDiagFactory with the loggable list of dumps and health checks
   */
  private void configure()
  {
    // Configure ADR paths

    String applicationName = m_emDiagConfig.getApplicationName();
    // The ADR settings are read once, here. Changing the config object later does not reapply
    // them.
    String adrBase = m_emDiagConfig.getAdrBase();
    String productType = m_emDiagConfig.getProductType();
    String productId = m_emDiagConfig.getProductId();
    String instanceId = m_emDiagConfig.getInstanceId();

    // Set oracle.adr.base if it has been provided
    if (!isStringEmpty(adrBase)) {
      // System properties are JVM-wide. When several components are initialized, the last one that
      // supplies an ADR base wins. This property is set before DiagnosticsFramework is constructed
      // below.
      System.setProperty("oracle.adr.base", adrBase);
    }

    // Without an application name, the product properties are passed to ADR
    // as system properties.
    if (isStringEmpty(applicationName) &&
        !isStringEmpty(productType) && !isStringEmpty(productId) && !isStringEmpty(instanceId)) {
      // All three product values must be non-blank, and the application name must be blank.
      // Otherwise none of these properties is set. Like the ADR base, they apply to the whole JVM.
      System.setProperty("oracle.adr.product.type", productType);
      System.setProperty("oracle.adr.product.id", productId);
      System.setProperty("oracle.adr.instance.id", instanceId);
    }

    // Setup diagnostic framework extractor object
    try {
      // If this block throws, the failure is only logged. m_df or m_dde can then remain null,
      // which the register and unregister methods check before use.
      m_df = new DiagnosticsFramework();
      m_dde = m_df.getDDE();

      // Set the maximum total incident size
      DiagnosticsConfiguration config = m_df.getConfiguration();
      Map<String, Object> valueUpdate = new HashMap<String, Object>();
      // 5*1024 is passed as the Integer 5120 under the key "maxTotalIncidentSize".
      valueUpdate.put("maxTotalIncidentSize", 5*1024);
      config.setAttributes(valueUpdate);
    } // try

    catch (Exception e) {
      m_factoryLogger.warning("Failed to initialize diagnostics framework", e);
    } // catch

    // Override the ADR paths if enough properties have been provided for it.
    if (m_df != null && !isStringEmpty(applicationName) &&
        !isStringEmpty(productType) &&
        !isStringEmpty(productId) &&
        !isStringEmpty(instanceId)) {
      // This runs only when the framework is available and the application name and all three
      // product values are non-blank. It is
      // the application-scoped counterpart of the system properties set above.
      m_df.setApplicationADRHome(applicationName, productType, productId, instanceId);
    }

    // Load the EMDiag implementation class
    String emDiagImplClassName = m_emDiagConfig.getEMDiagImplClassName();
    // A blank class name keeps the default EMDiagImplInternal.
    if (!isStringEmpty(emDiagImplClassName)) {
      try {
        m_emDiagImplClass = Class.forName(emDiagImplClassName);
      }
      catch (Exception e) {
        // A class that cannot be loaded falls back to EMDiagImplInternal with a warning, so
        // construction continues.
        m_emDiagImplClass = EMDiagImplInternal.class;
        m_factoryLogger.warning("Failed to load EMDiag implementation class: " + emDiagImplClassName, e);
      }

      // A class that loads but does not implement EMDiag aborts construction, and the factory is
      // not registered.
      if (!EMDiag.class.isAssignableFrom(m_emDiagImplClass)) {
        throw new IllegalArgumentException("The class " + emDiagImplClassName +
                                           "does not implement the EMDiag interface.");
      }
    }

    // Register dumps, health checks and rules
    registerDumps(m_emDiagConfig.getDiagDumpList(), m_emDiagConfig.getApplicationName());
    // Registration order is dumps, then health checks, then rules. Each item failure is logged and
    // skipped, so the remaining items are still registered.
    registerHealthChecks(m_emDiagConfig.getHealthCheckList(), m_emDiagConfig.getApplicationName());

    String componentID = m_emDiagConfig.getComponentID();
    List<Reader> ruleReaderList = m_emDiagConfig.getRuleReaderList();
    if (!isListEmpty(ruleReaderList)) {
      List<String> ruleIDList = new ArrayList<String>();
      for (int i = 0; i < ruleReaderList.size(); i++) {
        // Rule IDs are derived from the component ID and a 1-based position. For example, ID "C1"
        // with two readers gives "C1_RULE_1" and "C1_RULE_2". Unregistering rules later requires
        // these same IDs.
        ruleIDList.add(componentID + "_RULE_" + (i + 1));
      }
      registerRules(ruleReaderList, ruleIDList, m_emDiagConfig.getApplicationName());
    }
  }

  /**
   * <p>Gets the instance of EMDiagFactory previously initialized with the
   * provided EMDiagConfig.
   *
   * @param   componentID The unique ID for the component (this should not be null)
   *
   * @return Returns the EMDiagFactory instance for the component ID
   */
  public static EMDiagFactory getInstance(String componentID)
  {
    EMDiagFactory factory = null;

    // The factory map is shared by all threads
    synchronized (m_factoryMap) {
      // An unknown or null component ID returns null with only a warning, so callers must check
      // the result.
      factory = m_factoryMap.get(componentID);
      if (factory == null) {
        m_factoryLogger.warning("Failed to obtain EMDiagFactory instance for " +
                                "componentID = " + componentID);
      }
    }

    return factory;
  }

  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleName  The fully qualified class name of the module creating
   *                      the EMDiag object (this can be null)
   *
   * @return Returns a new EMDiag object
   *
   * @see EMDiag
   */
   public EMDiag getEMDiagObject(String moduleName)
  {
    // This overload resolves to the String version, so the module name may be null.
    return getEMDiagObject(moduleName, null, null);
  }

  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleClassName  The class of the module creating
   *                      the EMDiag object
   *
   * @return Returns a new EMDiag object
   *
   * @see EMDiag
   */
  public EMDiag getEMDiagObject(Class  moduleClassName)
  {
    // The null arguments resolve to the Class overload, which calls getName(). moduleClassName
    // must therefore not be null.
    return getEMDiagObject(moduleClassName, null, null);
  }

  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleName          The fully qualified class name of the module creating
   *                              the EMDiag object (this can be null)
   * @param   resourceBundleName  The resource bundle name to be used for the
   *                              diagnostic data messages (this can be null)
   *
   * @return Returns a new EMDiag object
   *
   * @see EMDiag
   */
  public EMDiag getEMDiagObject(String moduleName, String resourceBundleName)
  {
    return getEMDiagObject(moduleName, resourceBundleName, null);
  }

  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleClassName     The class of the module creating
   *                              the EMDiag object
   * @param   resourceBundleName  The resource bundle name to be used for the
   *                              diagnostic data messages (this can be null)
   *
   * @return Returns a new EMDiag object
   *
   * @see EMDiag
   */
   public EMDiag getEMDiagObject(Class moduleClassName, String resourceBundleName)
  {
    return getEMDiagObject(moduleClassName.getName(), resourceBundleName, null);
  }


  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleName      The fully qualified class name of the module creating
   *                          the EMDiag object. This can be null if the component
   *                          name is not null.
   * @param   resourceBundleName The name of the resource bundle used for message
   *                          localization. This can be null if the moduleName
   *                          is not null.
   * @param   componentName   The name of the component groups a set of related
   *                          modules. This should correspond to the component
   *                          name from the EMDiagConfig. This can be null
   *                          if the moduleName is not null.
   *
   * @return Returns a new EMDiag object, or null if it could not be created
   *
   * @see EMDiag
   */
  public EMDiag getEMDiagObject(String moduleName, String resourceBundleName,
                                String componentName)
  {
    EMDiag emDiagObj = null;

    try {
      // Create the constructor for implementation class
      Class[] constParams = new Class[] {String.class, String.class, String.class, EMDiagConfig.class};
      // getConstructor finds only public constructors. The implementation class must declare a
      // public (String, String, String, EMDiagConfig) constructor in exactly that order.
      Constructor constObj = m_emDiagImplClass.getConstructor(constParams);

      // Create the instance of implementation class
      Object[] instParams = new Object[] {moduleName, resourceBundleName, componentName, m_emDiagConfig};
      // Every instance receives the same shared EMDiagConfig. Each call creates a new object;
      // nothing is cached.
      emDiagObj = (EMDiag)constObj.newInstance(instParams);
    }

    catch (Exception e) {
      // Any reflection or constructor failure is logged, and null is returned instead of throwing.
      m_factoryLogger.warning("Failed to get EMDiag object: " +
                              "moduleName - " + moduleName +
                              ", resourceBundleName - " + resourceBundleName +
                              ", componentName - " + componentName, e);
    }

    return emDiagObj;
  }

  /**
   * <p>Gets a EMDiag object for accessing the diagnostic data management APIs
   * for a module.
   *
   * @param   moduleClassName The class of the module creating
   *                          the EMDiag object.
   * @param   resourceBundleName The name of the resource bundle used for message
   *                          localization. This can be null.
   * @param   componentName   The name of the component groups a set of related
   *                          modules. This should correspond to the component
   *                          name from the EMDiagConfig. This can be null.
   *
   * @return Returns a new EMDiag object
   *
   * @see EMDiag
   */
     public EMDiag getEMDiagObject(Class moduleClassName, String resourceBundleName,
                                String componentName)
  {
    return getEMDiagObject(moduleClassName.getName(), resourceBundleName, componentName);
  }

  public void registerDumps(List<DiagnosticDump> diagDumpList, String applicationName)
  {
    if (isListEmpty(diagDumpList)) {
      return;
    }

    if (m_df != null) {
      DumpManager dm = m_df.getDumpManager();
      // Dumps are registered globally when no application name is given
      boolean scope = (applicationName == null);
      for (DiagnosticDump dump: diagDumpList) {
        try {
          // One failing dump is logged and does not stop the remaining dumps from being
          // registered.
          dm.registerDump(dump, scope, applicationName);
        }
        catch (Exception e) {
          m_factoryLogger.warning("Failed to register dump - dump name: " +
                                  dump.getFullDumpName(), e);
        }
      }
    }
  }

  public void unregisterDumps(List<String> diagDumpNameList, String applicationName)
  {
    if (isListEmpty(diagDumpNameList)) {
      return;
    }

    if (m_df != null) {
      DumpManager dm = m_df.getDumpManager();
      boolean scope = (applicationName == null);
      for (String dumpName: diagDumpNameList) {
        try {
          // Names that are not registered in the given scope are skipped silently. The scope and
          // application name must match those used at registration.
          if (dm.isDumpRegistered(dumpName, scope, applicationName)) {
            dm.unregisterDump(dumpName, scope, applicationName);
          }
        }
        catch (Exception e) {
          m_factoryLogger.warning("Failed to unregister dump - dump name: " +
                                  dumpName, e);
        }
      }
    }
  }

  public void registerHealthChecks(List<HealthCheck> healthCheckList, String applicationName)
  {
    if (isListEmpty(healthCheckList)) {
      return;
    }

    // The first pass registers every check with HealthCheckManager. The second pass registers each
    // check again as a dump. A failure in the first pass does not prevent the second.
    for (HealthCheck healthCheck: healthCheckList) {
      try {
        HealthCheckManager.getInstance().registerHealthCheck(healthCheck);
      }
      catch (Exception e) {
        m_factoryLogger.warning("Failed to register health check - health check name: " +
                                healthCheck.getFullHealthCheckName(), e);
      }
    }

    // Health checks are also registered as dumps
    if (m_df != null) {
      DumpManager dm = m_df.getDumpManager();
      boolean scope = (applicationName == null);
      for (HealthCheck healthCheck: healthCheckList) {
        try {
          dm.registerDump(healthCheck, scope, applicationName);
        }
        catch (Exception e) {
          m_factoryLogger.warning("Failed to register health check as a dump - " +
                                  "health check name: " + healthCheck.getFullHealthCheckName(), e);
        }
      }
    }
  }

  public void unregisterHealthChecks(List<String> healthCheckNameList, String applicationName)
  {
    if (isListEmpty(healthCheckNameList)) {
      return;
    }

    // Unregistering is by name, in both the HealthCheckManager and the dump manager, mirroring the
    // two registrations. Unknown names are skipped.
    HealthCheckManager hmr = HealthCheckManager.getInstance();
    for (String healthCheckName: healthCheckNameList) {
      try {
        if (hmr.isHealthCheckRegistered(healthCheckName)) {
          hmr.unregisterHealthCheck(healthCheckName);
        }
      }
      catch (Exception e) {
        m_factoryLogger.warning("Failed to unregister health check - " +
                                "health check name: " + healthCheckName, e);
      }
    }

    if (m_df != null) {
      DumpManager dm = m_df.getDumpManager();
      boolean scope = (applicationName == null);
      for (String healthCheckName: healthCheckNameList) {
          try {
        if (dm.isDumpRegistered(healthCheckName, scope, applicationName)) {
          dm.unregisterDump(healthCheckName, scope, applicationName);
        }
          }
          catch (Exception e) {
            m_factoryLogger.warning("Failed to unregister health check as a dump - " +
                                    "health check name: " + healthCheckName, e);
          }
      }
    }
  }

  public void registerRules(List<Reader> ruleReaderList, List<String> ruleIDList,
                            String applicationName)
  {
    // If either list is null or empty, this returns before the size check, so a missing list is
    // ignored rather than rejected.
    if (isListEmpty(ruleReaderList) || isListEmpty(ruleIDList)) {
      return;
    }

    // Readers and IDs are paired by index. For example, ruleReaderList.get(2) is registered under
    // ruleIDList.get(2).
    if (ruleReaderList.size() != ruleIDList.size()) {
      throw new IllegalArgumentException("The number of elements in " +
                                         "ruleReaderList and ruleIDList " +
                                         "should be same.");
    }

    if (m_dde != null) {
      boolean scope = (applicationName == null);
      for (int i = 0; i < ruleReaderList.size(); i++) {
        Reader ruleReader = ruleReaderList.get(i);
        String ruleID = ruleIDList.get(i);
        try {
          m_dde.registerRules(ruleReader, ruleID, scope, applicationName);
        }
        catch (Exception e) {
          m_factoryLogger.warning("Failed to register rule - rule ID: " + ruleID, e);
        }
      }
    }
  }

  public void unregisterRules(List<String> ruleIDList, String applicationName)
  {
    if (isListEmpty(ruleIDList)) {
      return;
    }

    if (m_dde != null) {
      boolean scope = (applicationName == null);
      for (String ruleID: ruleIDList) {
        try {
        // The rule ID, scope and application name must match those used in registerRules.
        m_dde.unregisterRules(ruleID, scope, applicationName);
        }
        catch (Exception e) {
          m_factoryLogger.warning("Failed to unregister rule - rule ID: " + ruleID, e);
        }
      }
    }
  }

  public String getADRBase()
  {
    String adrBase = m_emDiagConfig.getAdrBase();
    // A configured ADR base takes precedence. Otherwise the framework's base is used, and the
    // result stays null or blank if the framework is unavailable.
    if (isStringEmpty(adrBase)) {
      if (m_df != null)
        adrBase = m_df.getADRBase();
    }

    return adrBase;
  }

  public String getADRHome()
  {
    String productType = m_emDiagConfig.getProductType();
    String productId = m_emDiagConfig.getProductId();
    String instanceId = m_emDiagConfig.getInstanceId();
    if (!isStringEmpty(productType) && !isStringEmpty(productId) && !isStringEmpty(instanceId)) {
          // For example, on a system using '/' as the separator, type "em" gives "diag/em/"
          // followed by the DFWUtils forms of the product ID and instance ID. The path is relative
          // to the ADR base.
          StringBuilder ADRHome = new StringBuilder();
          ADRHome.append("diag");
          ADRHome.append(File.separatorChar);
          ADRHome.append(productType);
          ADRHome.append(File.separatorChar);
          ADRHome.append(DFWUtils.getADRProductId(productId));
          ADRHome.append(File.separatorChar);
          ADRHome.append(DFWUtils.getADRInstanceId(instanceId));

          return ADRHome.toString();
    }

    // Without all three product values, the incident manager's ADR home is returned instead, or
    // null if the framework is unavailable.
    return (m_df != null) ? m_df.getIncidentManager().getADRHome() : null;
  }

  public String getADRHomeAbsolutePath()
  {
    // Joins base and home with the platform separator, for example "/u01/adr" + '/' +
    // "diag/em/..." on a system using '/'.
    return getADRBase() + File.separatorChar + getADRHome();
  }

  private boolean isStringEmpty(String str)
  {
    return (str == null) || (str.trim().length() == 0);
  }

  private boolean isListEmpty(List list)
  {
    return (list == null) || list.isEmpty();
  }

////////////////////////////////////////////////////////////////////////////////
// Private Data Members
////////////////////////////////////////////////////////////////////////////////

  private Class m_emDiagImplClass = EMDiagImplInternal.class;
  /**
   * The logger is shared by all factories.
   */
  private static Logger m_factoryLogger = Logger.getLogger(EMDiagFactory.class.getName());
  /**
   * Every access to this map in this class is synchronized on the map itself. No code here removes
   * entries, so a factory stays registered for the life of the class.
   */
  private static Map<String, EMDiagFactory> m_factoryMap = new HashMap<String, EMDiagFactory>();
  private final EMDiagConfig m_emDiagConfig;
  /**
   * These fields stay null if the framework setup in configure() fails.
   */
  private DiagnosticsFramework  m_df  = null;
  private DiagnosticsDataExtractor m_dde  = null;
}
