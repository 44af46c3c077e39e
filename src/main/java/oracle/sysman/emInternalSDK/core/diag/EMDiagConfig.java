package oracle.sysman.emInternalSDK.core.diag;

import java.io.Reader;
import java.util.List;

import oracle.dfw.dump.DiagnosticDump;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheck;

/**
 * This class represents the EMDiag configuration. This is a container for
 * the set of properties needed in the configuration of the EMDiagFactory.
 * The EMDiag config needs to be constructed before calling the
 * initializeEMDiagFactory() API from the EMDiagFactory class.
 *
 * @see EMDiagFactory#initializeEMDiagFactory(EMDiagConfig)
 * @deprecated use EMLogConfig from oracle.sysman.emSDK.util.logging
 */
@Deprecated
public final class EMDiagConfig
{
  /**
   * <p>Constructs the EMDiag configuration object.
   *
   * @param   componentID          The unique ID for the component
   *                               (this should not be null or empty)
   * @param   componentName        The unique name for the component
   *                               (this should not be null or empty)
   * @param   applicationName      The application name (this can be null)
   * @param   emDiagImplClassName  The name of the implementation class for EMDiag
   * @param   adrBase              The ADR base name (this can be null)
   * @param   productType          The ADR product type (this can be null)
   * @param   productId            The ADR product ID (this can be null)
   * @param   instanceId           The ADR instance ID (this can be null)
   */
  public EMDiagConfig(String componentID,
                      String componentName,
                      String applicationName,
                      String emDiagImplClassName,
                      String adrBase,
                      String productType,
                      String productId,
                      String instanceId)
  {
    // Delegates with null dump, health check and rule reader lists, so the factory registers
    // nothing extra for this component at startup.
    this(componentID, componentName, applicationName, emDiagImplClassName,
         adrBase, productType, productId, instanceId, null, null, null);
  }

  /**
   * <p>Constructs the EMDiag configuration object.
   *
   * @param   componentID          The unique ID for the component
   *                               (this should not be null or empty)
   * @param   componentName        The unique name for the component
   *                               (this should not be null or empty)
   * @param   applicationName      The application name (this can be null)
   * @param   emDiagImplClassName  The name of the implementation class for EMDiag
   * @param   adrBase              The ADR base name (this can be null)
   * @param   productType          The ADR product type (this can be null)
   * @param   productId            The ADR product ID (this can be null)
   * @param   instanceId           The ADR instance ID (this can be null)
   * @param   diagDumpList         The list of diagnostic dumps (this can be null)
   * @param   healthCheckList      The list of health checks (this can be null)
   * @param   ruleReaderList       The list of DFW rule readers (this can be null)
   */
  public EMDiagConfig(String componentID,
                      String componentName,
                      String applicationName,
                      String emDiagImplClassName,
                      String adrBase,
                      String productType,
                      String productId,
                      String instanceId,
                      List<DiagnosticDump> diagDumpList,
                      List<HealthCheck> healthCheckList,
                      List<Reader> ruleReaderList)
  {
    // Only the component ID and name are validated. A null, empty or whitespace-only value is
    // rejected, because the factory uses the ID as its registry key and as the prefix for
    // generated rule IDs. All other strings are accepted as given, including null.
    if (isStringEmpty(componentID)) {
      throw new IllegalArgumentException("Invalid argument componentID=" + componentID);
    }

    if (isStringEmpty(componentName)) {
      throw new IllegalArgumentException("Invalid argument componentName=" + componentName);
    }

    // The lists are stored by reference, not copied. Changes the caller makes to them afterwards
    // are visible through the getters and to any factory built from this config.
    m_componentID = componentID;
    m_componentName = componentName;
    m_applicationName = applicationName;
    // A null or blank implementation class name is allowed. In that case the factory keeps its
    // default implementation class.
    m_emDiagImplClassName = emDiagImplClassName;
    m_adrBase = adrBase;
    m_productType = productType;
    m_productId = productId;
    m_instanceId = instanceId;
    m_diagDumpList = diagDumpList;
    m_healthCheckList = healthCheckList;
    m_ruleReaderList = ruleReaderList;
  }

  /**
   * <p>Gets the component ID.
   *
   * @return Returns the component ID
   */
  public String getComponentID()
  {
    return m_componentID;
  }

  /**
   * <p>Gets the component name.
   *
   * @return Returns the component name
   */
  public String getComponentName()
  {
    return m_componentName;
  }

  /**
   * <p>Gets the application name.
   *
   * @return Returns the application name
   */
  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * <p>Gets the EMDiag implementation class name.
   *
   * @return Returns the EMDiag implementation class name
   */
  public String getEMDiagImplClassName()
  {
    return m_emDiagImplClassName;
  }

  /**
   * <p>Gets the ADR base.
   *
   * @return Returns the ADR base
   */
  public String getAdrBase()
  {
    return m_adrBase;
  }

  /**
   * <p>Gets the product type.
   *
   * @return Returns the product type
   */
  public String getProductType()
  {
    return m_productType;
  }

  /**
   * <p>Gets the product ID.
   *
   * @return Returns the product ID
   */
  public String getProductId()
  {
    return m_productId;
  }

  /**
   * <p>Gets the instance ID.
   *
   * @return Returns the instance ID
   */
  public String getInstanceId()
  {
    return m_instanceId;
  }

  /**
   * <p>Gets the list of diagnostic dumps.
   *
   * @return Returns the list of diagnostic dumps
   */
  public List<DiagnosticDump> getDiagDumpList()
  {
    return m_diagDumpList;
  }

  /**
   * <p>Gets the list of health checks.
   *
   * @return Returns the list of health checks
   */
  public List<HealthCheck> getHealthCheckList()
  {
    return m_healthCheckList;
  }

  /**
   * <p>Gets the list of DFW rule readers.
   *
   * @return Returns the list of DFW rule readers
   */
  public List<Reader> getRuleReaderList()
  {
    return m_ruleReaderList;
  }

  /**
   * Whitespace-only strings count as empty, so "  " fails validation just like null or "".
   */
  private boolean isStringEmpty(String str)
  {
    return (str == null) || (str.trim().length() == 0);
  }

  /**
   * All fields are final and set once in the constructor. The referenced lists remain mutable by
   * whoever holds them.
   */
  private final String m_componentID;
  private final String m_componentName;
  private final String m_applicationName;
  private final String m_emDiagImplClassName;
  private final String m_adrBase;
  private final String m_productType;
  private final String m_productId;
  private final String m_instanceId;
  private final List<DiagnosticDump> m_diagDumpList;
  private final List<HealthCheck> m_healthCheckList;
  private final List<Reader> m_ruleReaderList;
}
