package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import oracle.dfw.common.ArgumentDescriptor;
import oracle.dfw.common.ArgumentDescriptorMap;
import oracle.dfw.common.ArgumentMap;
import oracle.dfw.impl.common.ArgumentMapImpl;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * HealthCheck Context stores the run data and all the run parameters for the health check.
 *
 * Instances are created through the <code>createHealthCheckContext</code> factory methods, e.g.
 * HealthCheckContext hcContext = HealthCheckContext.createHealthCheckContext(hcName);
 * hcContext.addParameter(PARAM_TARGET,targetName);
 */
@Deprecated
public class HealthCheckContext implements Serializable, HealthCheckConstants
{

    /**
     * HealthCheck Run ID
     */
    private int         m_healthCheckRunID;

    /**
     * HealthCheck Name
     */
    private String      m_healthCheckName;

    /**
     * HealthCheck Run Name
     */
    private String      m_healthCheckRunName;

    /**
     * Associated Incident ID
     */
    private String      m_incidentID;

    /**
     * HealthCheck Run Mode
     */
    private RunMode     m_healthCheckRunMode;

    /**
     * HealthCheck Start Time
     */
    private Timestamp   m_healthCheckStartTime;

    /**
     * HealthCheck End Time
     */
    private Timestamp   m_healthCheckEndTime;

    /**
     * HealthCheck Status Code.
     */
    private String      m_healthCheckStatus;

    /**
     * ADR Location
     */
    private String      m_adrHome;

    /**
     * Whether an incident has been created for this Health Check Context
     */
    private boolean     m_incidentCreated;

    /**
     * Constructor
     * The run name is generated automatically.
     * @param healthCheckName Health Check Name
     */
    private HealthCheckContext(String healthCheckName)
    {
        this(healthCheckName, null);
    }

    /**
     * constructor
     * If no run name is given, one is generated.
     * 
     * @param healthCheckName Health Check Name
     * @param healthCheckRunName Health Check Run Name
     */
    private HealthCheckContext(String healthCheckName, String healthCheckRunName)
    {

        // Must be assigned before generateRunName runs, because the generated run name is built
        // from the health check name.
        m_healthCheckName = healthCheckName;

        // A run name that is null or only whitespace counts as absent, and a generated name is
        // used instead.
        if(healthCheckRunName != null && healthCheckRunName.trim().length() != 0) {
            m_healthCheckRunName = healthCheckRunName;
        } else {
            m_healthCheckRunName = generateRunName();
        }
        Date now = new Date();
        // The start time is the moment of construction. It can be replaced later through
        // setHealthCheckStartTime.
        setHealthCheckStartTime(new Timestamp(now.getTime()));
    }

    /**
     * Constructor
     * @param healthCheckName Health Check Name
     * @param healthCheckRunName Health Check Run Name
     * @param adrHome ADR Location
     * @param incidentID Associated Incident ID
     */
    private HealthCheckContext(String healthCheckName, String healthCheckRunName, String adrHome, String incidentID)
    {

        // This chained constructor has already generated a run name and set the start time. The
        // block below replaces the run name only when a non-blank one is given.
        this(healthCheckName);
        m_incidentID = incidentID;

        if(healthCheckRunName != null && healthCheckRunName.trim().length() != 0) {
            m_healthCheckRunName = healthCheckRunName;
        } else {
            m_healthCheckRunName = generateRunName();
        }

        m_adrHome = adrHome;

    }

    /**
     * api to generate Run Name automatically
     */
    protected String generateRunName()
    {
        SecureRandom sRandom = null;
        String UID = null;
        int iRandom = 0;

        try {
            // nextInt(9999999) returns 0 to 9999998, so the suffix has at most seven digits. For
            // the name "dbcheck" and a draw of 4821, the run name is "DBCHECK_4821".
            sRandom = SecureRandom.getInstance("SHA1PRNG");
            iRandom = sRandom.nextInt(9999999);
            UID = String.valueOf(iRandom);
        } catch (NoSuchAlgorithmException e) {
            // Since we could not generate random number, fall back to the current time
            s_log.severe("HealthCheckContext : generateRunName : Random Number Exception: " + e);
            // Keeps only the last six digits of the millisecond clock, giving 0 to 999999. Two
            // contexts created in the same millisecond get the same run name.
            UID = String.valueOf(System.currentTimeMillis() % 1000000);
        }
        // The whole run name is upper-cased, so it can differ in case from getHealthCheckName().
        return (getHealthCheckName() + "_" + UID).toUpperCase();
    }

    /**
     * Accessor for internal health check name reference.
     * @return internal health check name reference.
     */
    public final String getHealthCheckName()
    {
        return m_healthCheckName;
    }

    /**
     * Accessor for internal health check Run name reference.
     * @return internal health check Run name reference.
     */
    public final String getHealthCheckRunName()
    {
        return m_healthCheckRunName;
    }

    /**
     * Modifier for internal health check Run name reference.
     */
    public final void setHealthCheckRunName(String healthCheckRunName)
    {
        this.m_healthCheckRunName = healthCheckRunName;
    }

    /**
     * Accessor for health check Run Mode.
     * @return health check Run Mode.
     */
    public final RunMode getHealthCheckRunMode()
    {
        return m_healthCheckRunMode;
    }

    /**
     * Modifier for health check Run Mode.
     */
    public final void setHealthCheckRunMode(RunMode healthCheckRunMode)
    {
        this.m_healthCheckRunMode = healthCheckRunMode;
    }

    /**
     * Accessor for health check Start Time.
     * @return health check Start Time.
     */
    public final Timestamp getHealthCheckStartTime()
    {
        return m_healthCheckStartTime;
    }

    /**
     * Modifier for health check Start Time.
     */
    public final void setHealthCheckStartTime(Timestamp healthCheckStartTime)
    {
        this.m_healthCheckStartTime = healthCheckStartTime;
    }

    /**
     * Accessor for health check End Time.
     * @return health check End Time.
     */
    public final Timestamp getHealthCheckEndTime()
    {
        return m_healthCheckEndTime;
    }

    /**
     * Modifier for health check End Time.
     */
    public final void setHealthCheckEndTime(Timestamp healthCheckEndTime)
    {
        this.m_healthCheckEndTime = healthCheckEndTime;
    }

    /**
     * Accessor for health check status.
     * @return health check status.
     */
    public final String getHealthCheckStatus()
    {
        return m_healthCheckStatus;
    }

    /**
     * Modifier for health check status.
     */
    public final void setHealthCheckStatus(String status)
    {
        this.m_healthCheckStatus = status;
    }

    /**
     * Accessor for internal incidentID reference.
     * @return internal incidentID reference.
     */
    public final String getIncidentID()
    {
        return m_incidentID;
    }

    /**
     * Modifier for internal incidentID reference.
     * @param incidentID to set
     */
    public final void setIncidentID(String incidentID)
    {
        this.m_incidentID = incidentID;
    }

    /**
     * Accessor for internal RunID.
     * @return internal runID.
     */
    public final int getHealthCheckRunID()
    {
        return m_healthCheckRunID;
    }

    /**
     * Modifier for internal run id.
     */
    public final void setHealthCheckRunID(int runID)
    {
        this.m_healthCheckRunID = runID;
    }

    /**
     * Accessor for internal incidentCreated reference.
     * @return internal incidentCreated reference.
     */
    public final boolean getIncidentCreated()
    {
        return m_incidentCreated;
    }

    /**
     * Modifier for internal incidentCreated reference.
     * @param incidentCreated to set
     */
    public final void setIncidentCreated(boolean incidentCreated)
    {
        this.m_incidentCreated = incidentCreated;
    }

    /**
     * Accessor for internal adrHome reference.
     * @return internal adrHome reference.
     */
    public String getADRHome()
    {
        return m_adrHome;
    }

    /**
     * Modifier for internal adrHome reference.
     * @param adrHome to set
     */
    public void setADRHome(String adrHome)
    {
        this.m_adrHome = adrHome;
    }

    /**
     * Add Parameters value; null names or values are ignored
     * @param param
     * @param value
     */
    public final void addParameter(String param, Serializable value)

    {
        // A null name or value is dropped silently. This means the map never holds a null value
        // that was added through this method.
        if(param == null || value == null) {
            return;
        }

        m_parameters.put(param, value);
    }

    /**
     * Get Parameters
     * Returns any parameters that were added into
     * the run. Never returns null.
     */
    public ArgumentMap getParameters()
    {
        // Returns the live parameter map, not a copy. Changes made through it alter this context.
        return m_parameters;
    }

    /**
     * Two passes. First, every mandatory name must be present, or the call throws with the set of
     * missing names. Second, each supplied name is checked against its descriptor. Names with no
     * descriptor are collected and returned, so an empty result means every parameter was known.
     */
    public Set<String> validateHealthCheckParameters(ArgumentDescriptorMap expectedArgsHM, ArgumentDescriptorMap optionalArgsHM) throws InvalidHealthCheckContextException
    {
        Set<String> result = new HashSet<String>();

        ArgumentMap map = getParameters();
        Enumeration<String> args = expectedArgsHM.enumerateKeys();
        while (args.hasMoreElements())
        {
            String argName = args.nextElement();
            if (!map.containsKey(argName))
                result.add(argName);
        }

        if (!result.isEmpty())
        {
            InvalidHealthCheckContextException e = new InvalidHealthCheckContextException("Health Check missing mandatory parameters", "HEALTH_CHECK_MISSING_MANDATORY_ARGUMENT", result);
            // Only one missing name becomes a message token. Because the set is a HashSet, which
            // one is picked is unspecified. The full set goes into the exception.
            e.addToken(result.iterator().next());
            throw e;
        }

        // Unknown parameters are collected and returned; known ones must be of (or convertible to) the declared type
        args = map.enumerateKeys();
        while (args.hasMoreElements())
        {
            String argName = args.nextElement();
            // When a name is declared both mandatory and optional, the mandatory descriptor wins.
            ArgumentDescriptor desc = expectedArgsHM.get(argName);
            if (desc == null)
                desc = optionalArgsHM.get(argName);
            if (desc == null)
            {
                result.add(argName);
                continue;
            }
            // A value of the wrong type is still accepted if its toString() form converts to the
            // declared type. The call throws only when that conversion returns null.
            if (!desc.getType().isValidType(map.get(argName)))
            {
                if (desc.getType().convertToType(map.get(argName).toString()) == null)
                {
                    InvalidHealthCheckContextException e = new InvalidHealthCheckContextException("Wrong type of Health Check Parameter passed to health check" + argName, "HEALTH_CHECK_WRONG_TYPE_OF_ARGUMENT");
                    e.addToken(argName);
                    e.addToken(desc.getType().toString());
                    throw e;
                }
            }
        }

        return result;

    }

    public String toString()
    {
        StringBuffer desc = new StringBuffer();
        desc.append("[healthCheckName=");
        desc.append(m_healthCheckName);
        desc.append(" healthCheckRunName=");
        desc.append(m_healthCheckRunName);
        desc.append(" healthCheckMode=");
        desc.append(m_healthCheckRunMode);
        desc.append(" args={");
        ArgumentMap map = getParameters();
        Enumeration<String> args = map.enumerateKeys();
        boolean firstEntry = true;

        // Entries are comma-joined without spaces, in the order enumerateKeys gives. For example:
        // args={a=1,b=2}.
        while (args.hasMoreElements())
        {
            String argName = args.nextElement();
            if (!firstEntry)
            {
                desc.append(",");
            }
            desc.append(argName);
            desc.append("=");
            desc.append(map.get(argName));
            firstEntry = false;
        }
        desc.append("}]");
        return desc.toString();
    }

    /**
     *
     * Simple factory method
     */
    public static HealthCheckContext createHealthCheckContext(String healthCheckName)
    {
        // Blank names are rejected here because the constructors are private and name generation
        // depends on the health check name.
        if (healthCheckName == null || healthCheckName.trim().length() == 0)
            throw new IllegalArgumentException("Illegal HealthCheckContext arguments");
        return new HealthCheckContext(healthCheckName);
    }

    /**
     *
     * Simple factory method
     */
    public static HealthCheckContext createHealthCheckContext(String healthCheckName,
                                                              String healthCheckRunName)
    {
        // The run name is not checked here. A null or blank run name leads to a generated one.
        if (healthCheckName == null || healthCheckName.trim().length() == 0)
            throw new IllegalArgumentException("Illegal HealthCheckContext arguments");
        return new HealthCheckContext(healthCheckName, healthCheckRunName);
    }

    /**
     * Application serial version number..
     */
    private static final long                 serialVersionUID = 0L;

    /**
     * Parameters specified for the run
     */
    private ArgumentMapImpl                   m_parameters     = new ArgumentMapImpl();

    /*
     * Logger object
     */
    private final Logger                      s_log            = Logger.getLogger(HealthCheckContext.class.getName());

}
