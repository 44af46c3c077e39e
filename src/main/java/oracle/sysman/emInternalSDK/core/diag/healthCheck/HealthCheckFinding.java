package oracle.sysman.emInternalSDK.core.diag.healthCheck;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *
 * The Findings are used to store results of a health check run.
 *
 * A finding has a name, a description, a damage description, arguments
 * and recommendations.
 */

@Deprecated
public final class HealthCheckFinding implements Serializable, HealthCheckConstants
{

    /**
     * Finding Name
     */
    private String                           m_findingName;

    /**
     * Finding Class
     */
    private FindingClass[]                   m_findingClass;

    /**
     * Finding Creation Time
     */
    private Timestamp                         m_creationTime;

    /**
     * Finding Priority
     */
    private FindingPriority                  m_priority;

    /**
     * Finding Type
     */
    private FindingType                      m_findingType;

    /**
     * Description
     */
    private String                           m_findingDesc;

    /**
     * DescID
     */
    private String                           m_findingDescID;

    /**
     * Damage Description
     */
    private String                           m_damageDesc;

    /**
     * Damage DescID
     */
    private String                           m_damageDescID;

    /**
     * Parameters at Findings
     */
    private HashMap<Integer, String>                 m_arguments        = new HashMap<Integer, String>();

    /**
     * Recommendations Parameters at Findings
     */
    private ArrayList<HealthCheckRecommendation>                 m_recommendations        = new ArrayList<HealthCheckRecommendation>();

    /**
     * Application serial version number..
     */
    private static final long                serialVersionUID = 0L;

    /**
     * Construct the HealthCheck Finding
     *
     */
    public HealthCheckFinding(String findingName,
                              String descStr,
                              String descID,
                              String damageDescStr,
                              String damageDescID,
                              HashMap arguments,
                              ArrayList recommendations)
    {
        // Only the name and the description are mandatory. Description IDs and damage texts may be
        // null.
        if(descStr == null || findingName == null) {
            throw new IllegalArgumentException("Invalid arguments: finding name=" + findingName + " :findingDesc=" +
                                               descStr);
        }
        m_findingName = findingName;
        m_findingDesc = descStr;
        m_findingDescID = descID;
        m_damageDesc = damageDescStr;
        m_damageDescID = damageDescID;

        if(arguments != null) {
            // The caller's map is stored without copying and without type checks. Keys are
            // expected to be Integer and values String, and later changes by the caller show
            // through getArguments.
            m_arguments = arguments;
        } else {
            // A null argument map becomes an empty one, so getArguments does not return null after
            // construction.
            m_arguments = new HashMap<Integer, String>();
        }
        // A null recommendation list keeps the empty list from the field initializer.
        if(recommendations != null) {
            m_recommendations = recommendations;
        }
    }

    /**
     * Returns findingName
     *
     * @return String
     */
    public String getFindingName()
    {
        return m_findingName;
    }

    /**
     * Sets findingName
     *
     * @param findingName
     *        String
     */
    public void setFindingName(String findingName)
    {
        this.m_findingName = findingName;
    }

    /**
     * Returns findingClass
     *
     * @return HealthCheckConstants.FindingClass
     */
    public FindingClass[] getFindingClass()
    {
        return m_findingClass;
    }

    /**
     * Returns findingClass String
     *
     * @return String
     */
    public String getFindingClassString()
    {
        StringBuffer fcStr = new StringBuffer();
        if(m_findingClass != null) {
            // Names are joined with ", ". For classes X and Y this gives "X, Y", and a null array
            // gives "". setFindingClassString accepts this format back, since it trims each part.
            for (int j = 0; j < m_findingClass.length; j++) {
                if(j > 0) {
                    fcStr.append(", " + m_findingClass[j].toString());
                } else {
                    fcStr.append(m_findingClass[j].toString());
                }
            }
        }

        return fcStr.toString();
    }

    /**
     * Sets findingClass
     *
     * @param findingClass
     *        HealthCheckConstants.FindingClass
     */
    public void setFindingClass(FindingClass[] findingClass)
    {
        this.m_findingClass = findingClass;
    }

    /**
     * Sets findingClass as String
     *
     * @param findingClassStr
     *        comma separated finding class names
     */
    public void setFindingClassString(String findingClassStr)
    {
        String[] splitArray = null;
        // A null or empty string leaves the current finding classes unchanged rather than clearing
        // them.
        if(findingClassStr != null && !findingClassStr.equalsIgnoreCase("")) {
            splitArray = findingClassStr.split(",");
            // The field is replaced only after every name is parsed. If a valueOf call throws, the
            // field keeps its previous value.
            FindingClass[] findingClasses = new FindingClass[splitArray.length];
            for (int j = 0; j < splitArray.length; j++) {
                // Each trimmed part must match an enum constant name exactly, including case. An
                // unknown or empty part, as in "X,,Y", throws IllegalArgumentException. A trailing
                // comma is ignored by split.
                findingClasses[j] = FindingClass.valueOf(splitArray[j].trim());
            }
            m_findingClass = findingClasses;
        }

    }

    /**
     * Returns creationTime
     *
     * @return java.sql.Timestamp
     */
    public Timestamp getCreationTime()
    {
        return m_creationTime;
    }

    /**
     * Sets creationTime
     *
     * @param creationTime
     *        java.sql.Timestamp
     */
    public void setCreationTime(Timestamp creationTime)
    {
        this.m_creationTime = creationTime;
    }

    /**
     * Returns health check finding priority
     *
     * @return HealthCheckConstants.FindingPriority
     */
    public FindingPriority getPriority()
    {
        return m_priority;
    }

    /**
     * Sets the priority
     *
     * @param priority
     *        HealthCheckConstants.FindingPriority
     */
    public void setPriority(FindingPriority priority)
    {
        this.m_priority = priority;
    }

    /**
     * Returns findingType
     *
     * @return HealthCheckConstants.FindingType
     */
    public FindingType getFindingType()
    {
        return m_findingType;
    }

    /**
     * Sets the Finding Type
     *
     * @param findingType
     *        HealthCheckConstants.FindingType
     */
    public void setFindingType(FindingType findingType)
    {
        this.m_findingType = findingType;
    }

    /**
     * Returns findingDescID
     *
     * @return String
     */
    public String getFindingDescID()
    {
        return m_findingDescID;
    }

    /**
     * Sets findingDescID
     *
     * @param findingDescID
     *        String
     */
    public void setFindingDescID(String findingDescID)
    {
        this.m_findingDescID = findingDescID;
    }

    /**
     * Returns Finding Description
     *
     * @return String
     */
    public String getFindingDesc()
    {
        return m_findingDesc;
    }

    /**
     * Sets Finding Description
     *
     * @param findingDesc
     *        String
     */
    public void setFindingDesc(String findingDesc)
    {
        this.m_findingDesc = findingDesc;
    }

    /**
     * Returns damageDescID
     *
     * @return String
     */
    public String getDamageDescID()
    {
        return m_damageDescID;
    }

    /**
     * Sets DamageDescID
     *
     * @param damageDescID
     *        String
     */
    public void setDamageDescID(String damageDescID)
    {
        this.m_damageDescID = damageDescID;
    }

    /**
     * Returns Damage Description
     *
     * @return String
     */
    public String getDamageDesc()
    {
        return m_damageDesc;
    }

    /**
     * Sets Damage Description
     *
     * @param damageDesc
     *        String
     */
    public void setDamageDesc(String damageDesc)
    {
        this.m_damageDesc = damageDesc;
    }


    /**
     * Returns Finding Arguments
     *
     * @return HashMap
     */
    public HashMap<Integer, String> getArguments()
    {
        // Returns the stored map itself, so changes made through it alter this finding.
        return m_arguments;
    }

    /**
     * Returns Finding Recommendations
     *
     * @return ArrayList
     */
    public ArrayList<HealthCheckRecommendation> getRecommendations()
    {
        // Returns the stored list itself. Recommendations added to it become part of this finding.
        return m_recommendations;
    }

}
