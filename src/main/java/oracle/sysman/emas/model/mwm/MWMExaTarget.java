/*
 * Holds one target found by discovery, copied from a TargetInstance, together with its parent
 * association, whether it already exists in EM, and layout data (rack position, size, status,
 * temperature, warning) that printSchemaXml writes out. getME turns it once into a
 * ManageableEntity, optionally renaming it from the parent name through MWMDiscoveryHelper, and
 * caches that entity; getChildManageableEntity returns just that entity. getTargetInfo decides the
 * discovery status, either from the existInEM flag or by comparing the discovered instance with
 * one read from the repository. It then adds that status to a caller's tally map and caches the
 * resulting MWMDiscoveredTargetInfo. Because toManageableEntity can rewrite m_targetName, a
 * repository lookup made after getME(true) uses the converted name.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.mwm.discovery.ExalogicTargetDiscoveryStatus;

public class MWMExaTarget
{
    private String                           m_targetGuid;
    private String                           m_targetName;
    private String                           m_targetDisplayName;
    private String                           m_targetType;
    /**
     * The instance given to the constructor, kept so that a rediscovery can compare it with the
     * repository copy.
     */
    private TargetInstance                   m_discoveredTgtInstance;
    private String                           m_emdUrl;
    private String                           m_host;
    private ManageableEntity                 m_ME;
    private Map<String, String>              m_parentAssoc;
    private TargetProperties                 m_tgtProperties;
    /**
     * Set by the constructor and overwritten by compareDiscoveredAndRepoTargetInstance during
     * rediscovery; on first discovery it alone decides between NEW_TARGET and UNMODIFIED_TARGET.
     */
    private boolean                          m_existInEM;
    /**
     * Starts true, so a target counts as valid until verifyTarget returns false.
     */
    private boolean                          m_valid = true;
    /**
     * Cache for getTargetInfo; once set, later calls return it without computing the status or
     * counting again.
     */
    private MWMDiscoveredTargetInfo          m_targetInfo;
    /**
     * Passed to MWMDiscoveryHelper.getTargetName when getME first builds the entity, so it has to
     * be set before that first call to have any effect.
     */
    private String                           m_parentName;
    private ManageableEntity                 m_exaSystem;

    //For component discovery
    private int                              m_status;
    private String                           m_objectName;
    private int                              m_rackPostion;
    private int                              m_size;
    private String                           m_temperature;
    private Map<String, Double>              m_performance;
    private String                           m_warning;

    /**
     * Filled lazily by getRepoTargetInstance; it stays null, and is looked up again, while the
     * repository has no matching target.
     */
    private TargetInstance                   m_repoTargetInstance;
    /**
     * Null until getTargetInfo or a rediscovery comparison sets it; getCount uses it as the tally
     * key.
     */
    private ExalogicTargetDiscoveryStatus    m_targetDiscoveryStatus;
    private MWMStatusInfo                    m_statusInfo;

    public MWMExaTarget()
    {
    }

    /**
     * Copies name, display name, type, properties, agent URL and host from the instance and keeps
     * the instance itself; the cached target info is cleared so getTargetInfo computes it afresh.
     */
    public MWMExaTarget(TargetInstance pInstance, Map<String, String> pParentAssoc, boolean pExistInEm)
    {
        setTargetDisplayName(pInstance.getDisplayName());
        setTargetName(pInstance.getName());
        setTargetType(pInstance.getType());
        setTgtProperties(pInstance.getProperties());
        setEmdUrl(pInstance.getEmdUrl());
        setHost(pInstance.getHost());
        setTargetInfo(null);
        m_parentAssoc = pParentAssoc;
        setExistInEM(pExistInEm);
        m_discoveredTgtInstance = pInstance;
    }

    /**
     * The target is treated as not yet in EM and has no parent association.
     */
    public MWMExaTarget(TargetInstance pInstance)
    {
        this(pInstance, null, false);
    }

    public MWMExaTarget(TargetInstance pInstance, Map<String, String> pParentAssoc)
    {
        this(pInstance, pParentAssoc, false);
    }

    /**
     * Stores the helper's result in m_valid, so isValid reflects the last check made.
     */
    public boolean verifyTarget(ArrayList<String> pErrorMsg)
    {
        boolean retu = MWMDiscoveryHelper.verifyManditoryTargetProperties(getTgtProperties(), null, getTargetName(), getTargetType(), pErrorMsg);
        m_valid = retu;
        return retu;
    }

    /**
     * Builds the entity from the current fields. With convertName true it first replaces
     * m_targetName with the name derived from parentName, and that change stays on this object.
     * Properties with a null or blank value are left out, e.g. a value of "  " trims to empty and
     * is dropped; a kept property with no type gets type INSTANCE on the property object itself.
     */
    public ManageableEntity toManageableEntity(String parentName, boolean convertName)
    {
        if (convertName)
        {
            setTargetName(MWMDiscoveryHelper.getTargetName(parentName, getTargetName()));
        }

        ManageableEntity lME = new ManageableEntity(getTargetType(), getTargetName());
        lME.setDisplayName(getTargetDisplayName());
        lME.setHostName(getHost());
        lME.setAgent(getEmdUrl());
        TargetProperties lProps = getTgtProperties();

        String value = null;
        // When MetricSrc has no value the default is added to this same TargetProperties object,
        // so it remains there for later calls and for getTgtProperties.
        value= lProps.getValue("MetricSrc");
        if (value == null)
            addAdditionalTargetProperties(lProps);      // Add specific target properties
       
        List<TargetProperty> lPropList = new ArrayList<TargetProperty>();
        Enumeration lPropItr = lProps.elements();

        while (lPropItr.hasMoreElements())
        {
            TargetProperty tgtProp = (TargetProperty) lPropItr.nextElement();
            String tgtPropValue = tgtProp.getValue();
            if (tgtPropValue != null && !tgtPropValue.trim().equals(""))
            {
                String propType = tgtProp.getType();
                if (propType == null)
                {
                    tgtProp.setType("INSTANCE");
                }

                lPropList.add(tgtProp);
            }
        }

        TargetProperty[] lPropsArray = new TargetProperty[lPropList.size()];
        lPropList.toArray(lPropsArray);
        lME.setProperties(lPropsArray);

        return lME;
    }

    /**
     * Called by toManageableEntity only when MetricSrc has no value; it changes the passed
     * properties in place.
     */
    void addAdditionalTargetProperties(TargetProperties pProps)
    {
        // By default "opscenter" is set as the metric source.
        TargetProperty prop = new TargetProperty("MetricSrc", "opscenter");
        pProps.setProperty(prop);
    }

    /**
     * pAssocMemMap is not read; the result is a one-element list holding this target's cached
     * entity, built with name conversion if it did not exist yet.
     */
    public List<ManageableEntity> getChildManageableEntity(Map<String, Map<ManageableEntity, List<ManageableEntity>>> pAssocMemMap)
    {
        List<ManageableEntity> meList = new ArrayList<ManageableEntity>();
        meList.add(getME());
        return meList;
    }

    /**
     * Appends one Target element. UNum, Status and Size are always written, as 0 if never set;
     * Temperature is written only when not null, and a Caution metric only when a warning is
     * present.
     */
    public void printSchemaXml(StringBuffer xml)
    {
        xml.append("<Target type=\"" + MWMUtil.getTypeTag(getTargetType()) + "\">");
        xml.append("<Name>" + getTargetDisplayName() + "</Name>\n");
        xml.append("<UNum>" + getRackPostion() + "</UNum>\n");
        xml.append("<Status>" + getStatus() + "</Status>\n");
        xml.append("<Size>" + getSize() + "</Size>\n");

        if (getTemperature() != null)
        {
            xml.append("<Temperature>" + getTemperature() + "</Temperature>\n");
        }

        if (!MWMUtil.isEmptyString(getWarning()))
        {
            xml.append("<Performance>\n<Metric name=\"Caution\" units=\"\">" + getWarning() + "</Metric>\n</Performance>\n");
        }
        xml.append("</Target>");
    }

    /**
     * Looks up by the current name and type, which after getME(true) is the converted name.
     */
    private void repoTargetInstance(Connection conn, TargetManager tgtManager)
    {
        m_repoTargetInstance = MWMDiscoveryHelper.getTargetInstanceFromRepo(tgtManager, getTargetName(), getTargetType(), conn);
    }

    /**
     * Sets both m_existInEM and m_targetDiscoveryStatus: no repository copy gives NEW_TARGET;
     * otherwise the helper's comparison gives UNMODIFIED_TARGET when it returns true and
     * MODIFIED_TARGET when it returns false.
     */
    private ExalogicTargetDiscoveryStatus compareDiscoveredAndRepoTargetInstance(Connection conn, TargetManager tgtManager)
    {
        if (getRepoTargetInstance(conn, tgtManager) == null)
        {
            setExistInEM(false);
            m_targetDiscoveryStatus = ExalogicTargetDiscoveryStatus.NEW_TARGET;
        }
        else
        {
            setExistInEM(true);
            boolean compareResult = MWMDiscoveryHelper.compareTargetInstance(getRepoTargetInstance(conn, tgtManager), getDiscoveredTgtInstance());
            if (compareResult)
            {
                m_targetDiscoveryStatus = ExalogicTargetDiscoveryStatus.UNMODIFIED_TARGET;
            }
            else
            {
                m_targetDiscoveryStatus = ExalogicTargetDiscoveryStatus.MODIFIED_TARGET;
            }

        }
        return m_targetDiscoveryStatus;
    }

    /**
     * Computes the status once. On first discovery it comes from m_existInEM alone, and conn and
     * tgtManager are not used; on rediscovery the repository is queried. It then adds one to
     * pCount for that status and caches the info, so a second call returns the cached object and
     * leaves pCount unchanged.
     */
    public MWMDiscoveredTargetInfo getTargetInfo(Connection conn, ResourceBundle pBundle, boolean isReDiscovery, TargetManager tgtManager,
            Map<ExalogicTargetDiscoveryStatus, Integer> pCount)
    {
        if (m_targetInfo != null)
        {
            return m_targetInfo;
        }

        if (!isReDiscovery)
        {
            if (isExistInEM())
            {
                m_targetDiscoveryStatus = ExalogicTargetDiscoveryStatus.UNMODIFIED_TARGET;
            }
            else
            {
                m_targetDiscoveryStatus = ExalogicTargetDiscoveryStatus.NEW_TARGET;
            }
        }
        else
        {
            // The return value is not needed here because the method also stores the status in the
            // field read below.
            compareDiscoveredAndRepoTargetInstance(conn, tgtManager);
        }

        getCount(pCount);
        m_targetInfo = new MWMDiscoveredTargetInfo(this, getTargetDiscoveryStatus(), pBundle);
        return m_targetInfo;
    }

    /**
     * Increments the tally for the current status, treating a missing or zero entry as the first
     * occurrence: an entry of 3 becomes 4, while null or 0 becomes 1.
     */
    public void getCount(Map<ExalogicTargetDiscoveryStatus, Integer> pCountMap)
    {
        Integer count = pCountMap.get(m_targetDiscoveryStatus);

        if (count != null && count.intValue() != 0)
        {
            count = count.intValue() + 1;
            pCountMap.put(m_targetDiscoveryStatus, count);
        }
        else
        {
            count = new Integer(1);
            pCountMap.put(m_targetDiscoveryStatus, count);
        }
    }

    public void setTargetName(String m_targetName)
    {
        this.m_targetName = m_targetName;
    }

    public String getTargetName()
    {
        return m_targetName;
    }

    public void setTargetDisplayName(String  m_targetDisplayName)
    {
        this.m_targetDisplayName = m_targetDisplayName;
    }

    public String getTargetDisplayName()
    {
        return m_targetDisplayName;
    }

    public void setTargetType(String m_targetType)
    {
        this.m_targetType = m_targetType;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public void setEmdUrl(String m_emdUrl)
    {
        this.m_emdUrl = m_emdUrl;
    }

    public String getEmdUrl()
    {
        return m_emdUrl;
    }

    public void setHost(String m_host)
    {
        this.m_host = m_host;
    }

    public String getHost()
    {
        return m_host;
    }

    public void setTgtProperties(TargetProperties m_tgtProperties)
    {
        this.m_tgtProperties = m_tgtProperties;
    }

    public TargetProperties getTgtProperties()
    {
        return m_tgtProperties;
    }

    public void setValid(boolean m_valid)
    {
        this.m_valid = m_valid;
    }

    public boolean isValid()
    {
        return m_valid;
    }

    public void setME(ManageableEntity m_ME)
    {
        this.m_ME = m_ME;
    }

    /**
     * Defaults to converting the name on first build.
     */
    public ManageableEntity getME()
    {
        return getME(true);
    }

    /**
     * convertName matters only while nothing is cached; after that the cached entity is returned
     * whatever the argument. setME can preset the cache, or clear it with null so the next call
     * rebuilds.
     */
    public ManageableEntity getME(boolean convertName)
    {
        if (m_ME == null)
        {
            m_ME = toManageableEntity(getParentName(), convertName);
        }

        return m_ME;
    }

    public void setParentAssoc(Map<String, String> m_parentAssoc)
    {
        this.m_parentAssoc = m_parentAssoc;
    }

    public Map<String, String> getParentAssoc()
    {
        return m_parentAssoc;
    }

    public void setExistInEM(boolean m_existInEM)
    {
        this.m_existInEM = m_existInEM;
    }

    public boolean isExistInEM()
    {
        return m_existInEM;
    }

    public void setTargetInfo(MWMDiscoveredTargetInfo m_targetInfo)
    {
        this.m_targetInfo = m_targetInfo;
    }

    public void setParentName(String m_parentName)
    {
        this.m_parentName = m_parentName;
    }

    public String getParentName()
    {
        return m_parentName;
    }

    public void setTargetGuid(String m_targetGuid)
    {
        this.m_targetGuid = m_targetGuid;
    }

    public String getTargetGuid()
    {
        return m_targetGuid;
    }

    public void setStatus(int m_status)
    {
        this.m_status = m_status;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setObjectName(String m_objectName)
    {
        this.m_objectName = m_objectName;
    }

    public String getObjectName()
    {
        return m_objectName;
    }

    public void setRackPostion(int m_rackPostion)
    {
        this.m_rackPostion = m_rackPostion;
    }

    public int getRackPostion()
    {
        return m_rackPostion;
    }

    public void setSize(int m_size)
    {
        this.m_size = m_size;
    }

    public int getSize()
    {
        return m_size;
    }

    public void setExaSystem(ManageableEntity m_exaSystem)
    {
        this.m_exaSystem = m_exaSystem;
    }

    public ManageableEntity getExaSystem()
    {
        return m_exaSystem;
    }

    public void setStatusInfo(MWMStatusInfo m_statusInfo)
    {
        this.m_statusInfo = m_statusInfo;
    }

    public MWMStatusInfo getStatusInfo()
    {
        return m_statusInfo;
    }

    public void setTemperature(String m_temperature)
    {
        this.m_temperature = m_temperature;
    }

    public String getTemperature()
    {
        return m_temperature;
    }

    public void setPerformance(Map<String, Double> m_performance)
    {
        this.m_performance = m_performance;
    }

    public Map<String, Double> getPerformance()
    {
        return m_performance;
    }

    /**
     * Queries the repository at most once when a target is found; a null result is not cached, so
     * each call repeats the lookup.
     */
    private TargetInstance getRepoTargetInstance(Connection conn, TargetManager tgtManager)
    {
        if (m_repoTargetInstance == null)
            repoTargetInstance(conn, tgtManager);
        return m_repoTargetInstance;
    }

    private TargetInstance getDiscoveredTgtInstance()
    {
        return this.m_discoveredTgtInstance;
    }

    public ExalogicTargetDiscoveryStatus getTargetDiscoveryStatus()
    {
        return this.m_targetDiscoveryStatus;
    }

    /**
     * Stores a ready-made message built from the type tag of the argument rather than the argument
     * itself, so getWarning returns that message.
     */
    public void setWarning(String m_warning)
    {
        this.m_warning = "Asset mismatch.Expected asset is " + MWMUtil.getTypeTag(m_warning) + ".";
    }

    public String getWarning()
    {
        return m_warning;
    }
}
