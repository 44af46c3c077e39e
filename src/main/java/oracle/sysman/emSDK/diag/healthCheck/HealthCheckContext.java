package oracle.sysman.emSDK.diag.healthCheck;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.dfw.common.ArgumentDescriptorMap;
import oracle.dfw.common.ArgumentMap;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckConstants;
import oracle.sysman.emInternalSDK.core.diag.healthCheck.InvalidHealthCheckContextException;

/**
 * The run of one health check: its name, run name, mode, status, times, incident and parameters.
 * These are kept by the internal health check context it is made over; this one hands the
 * ignored parameter names back as a list.
 */
public class HealthCheckContext implements Serializable
{
  private static final long serialVersionUID = 0L;

  private final oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckContext m_context;

  private HealthCheckContext(oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckContext context)
  {
    m_context = context;
  }

  public static HealthCheckContext createHealthCheckContext(String healthCheckName)
  {
    return new HealthCheckContext(
      oracle.sysman.emInternalSDK.core.diag.healthCheck.HealthCheckContext.createHealthCheckContext(healthCheckName));
  }

  public String getHealthCheckRunName()
  {
    return m_context.getHealthCheckRunName();
  }

  public HealthCheckConstants.RunMode getHealthCheckRunMode()
  {
    return m_context.getHealthCheckRunMode();
  }

  public void setHealthCheckRunMode(HealthCheckConstants.RunMode runMode)
  {
    m_context.setHealthCheckRunMode(runMode);
  }

  public Timestamp getHealthCheckStartTime()
  {
    return m_context.getHealthCheckStartTime();
  }

  public Timestamp getHealthCheckEndTime()
  {
    return m_context.getHealthCheckEndTime();
  }

  public void setHealthCheckEndTime(Timestamp endTime)
  {
    m_context.setHealthCheckEndTime(endTime);
  }

  public String getHealthCheckStatus()
  {
    return m_context.getHealthCheckStatus();
  }

  public void setHealthCheckStatus(String status)
  {
    m_context.setHealthCheckStatus(status);
  }

  public String getIncidentID()
  {
    return m_context.getIncidentID();
  }

  public void setIncidentID(String incidentID)
  {
    m_context.setIncidentID(incidentID);
  }

  public void addParameter(String param, Serializable value)
  {
    m_context.addParameter(param, value);
  }

  public ArgumentMap getParameters()
  {
    return m_context.getParameters();
  }

  /**
   * Throws when a mandatory parameter is missing or a value does not convert to its type;
   * returns the names of the parameters that neither map declares.
   */
  public List<String> validateHealthCheckParameters(ArgumentDescriptorMap mandatoryArgs, ArgumentDescriptorMap optionalArgs)
    throws InvalidHealthCheckContextException
  {
    return new ArrayList<String>(m_context.validateHealthCheckParameters(mandatoryArgs, optionalArgs));
  }

  public String toString()
  {
    return m_context.toString();
  }
}
