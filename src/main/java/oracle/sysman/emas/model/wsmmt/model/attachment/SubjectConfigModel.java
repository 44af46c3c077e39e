/*
 * Backs a view-scoped bean that shows and edits the configuration of one web service policy
 * subject. initializeData lets the superclass load first, then initConfig fills the shared
 * m_confPropMap from three sources in order: on/off flags derived from which enabling or disabling
 * policies are globally attached, locally attached or effective; override property values read
 * from the attached policies; and the attribute map of an MBean-backed CustomConfig whose class
 * depends on the kind of subject. Most getters and setters read and write that map, while the
 * client-port accessors work directly on the PortInfoConfig stub map. writeAttributes turns the
 * flags into attach and detach requests on SubjectPolicySetHelper and copies edited values into
 * the override properties of attached policies, writing the policy set out after each phase.
 * updatePolicy reads the name sets that getPolicyAttributeMap builds, so a load must come before
 * any write.
 */
package oracle.sysman.emas.model.wsmmt.model.attachment;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PortConfig;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;
import oracle.sysman.emas.model.wsmmt.config.WLPortConfig;
import oracle.sysman.emas.model.wsmmt.config.WebServiceConfig;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

/**
 * Builds on EffectivePoliciesModel, whose inherited policy lists, policy lookup and
 * override-property accessors supply the data this class turns into flat configuration attributes.
 */
public class SubjectConfigModel extends EffectivePoliciesModel
{

    public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_attachment_SubjectConfigModel";

    /**
     * Returns the fixed BEAN_NAME constant.
     */
    @Override
    public String getBeanName()
    {
        return BEAN_NAME;
    }

    /**
     * Each of these three sets holds subject type names, filled once by the static block and only
     * read afterwards. Lookups are exact and case-sensitive, and they compare against
     * getSubjectInfo().getTypeName().
     */
    private static Set<String> SUBJECT_TYPES_WITH_POLICY_CONFIG_SUPPORT = new HashSet<String>();
    private static Set<String> SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT = new HashSet<String>();
    /**
     * Decides in initConfig whether the subject is built as a PortInfoConfig against the client
     * object name, and it also gates the client-only properties through
     * getShowCustomClientProperties.
     */
    private static Set<String> CLIENT_SUBJECT_TYPES = new HashSet<String>();

    /**
     * Some names go into two sets. For example, SCA_REFERENCE is both non-policy-configurable and
     * a client subject, so getHasNonPolicyConfigProperties and getIsClientSubject both return true
     * for it.
     */
    static
    {
        SUBJECT_TYPES_WITH_POLICY_CONFIG_SUPPORT.add("WS_SERVICE"); // WS Endpoint subject types
        // WS_CALLBACK is also added to CLIENT_SUBJECT_TYPES below, so a callback subject counts as
        // non-policy-configurable and as a client.
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("WS_CALLBACK"); // Client subject types

        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_COMPONENT"); // SCA
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_COMPOSITE"); // SCA
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_REFERENCE"); // SCA
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_SERVICE"); //SCA
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_JCA_REFERENCE");
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_JCA_SERVICE");
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_REST_REFERENCE");
        SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.add("SCA_REST_SERVICE");

        // WS_CLIENT and WLS_REFERENCE are client-only and belong to neither configuration-support
        // set.
        CLIENT_SUBJECT_TYPES.add("WS_CLIENT");
        CLIENT_SUBJECT_TYPES.add("WS_CALLBACK");
        CLIENT_SUBJECT_TYPES.add("WLS_REFERENCE");

        CLIENT_SUBJECT_TYPES.add("SCA_REFERENCE");
        CLIENT_SUBJECT_TYPES.add("SCA_JCA_REFERENCE");
        CLIENT_SUBJECT_TYPES.add("SCA_REST_REFERENCE");
    }

    /**
     * This is the single map that almost every accessor reads. Keys mix MBean attribute names,
     * decoupling flags such as "Available" or "WSAT", and raw override property names such as
     * "delivery.mode". Values can be Boolean, Long, String or String[], which is why getters use
     * toString. As a Hashtable it rejects null keys and null values with a NullPointerException.
     */
    protected Hashtable<String, Object> m_confPropMap = new Hashtable<String, Object>();
    /**
     * Filled by getPolicyAttributeMap and handed back to initPolicyConfig, which copies its
     * entries into m_confPropMap. Only initConfig replaces it with an empty table.
     */
    private Hashtable<String, Object> m_owsmReadAttrsMap = new Hashtable<String, Object>();
    /**
     * Stays null until initConfig finds an MBean object name. Its runtime class is WLPortConfig,
     * PortInfoConfig or PortConfig depending on the subject. All the client accessors below cast
     * it to PortInfoConfig.
     */
    private CustomConfig m_custConfig = null;

    @Override
    public void initializeData()
    {
        // Set first: initConfig reads getSubjectInfo, which starts a load whenever this flag is still false.
        setInitialized(true);
        // Runs before initConfig so that the policy lists initConfig reads reflect whatever the
        // superclass loaded.
        super.initializeData();
        initConfig();
    }

    /**
     * Casting null gives null, so this returns null when initConfig has not built a config or
     * found no MBean object name.
     */
    public PortInfoConfig getClientCustomConfig()
    {
        return (PortInfoConfig) m_custConfig;
    }

    /**
     * Returns the same field viewed as a WLPortConfig, which initConfig creates for WebLogic
     * subjects.
     */
    public WLPortConfig getWebLogicCustomConfig()
    {
        return (WLPortConfig) m_custConfig;
    }

    /**
     * Returns the same field viewed as a PortConfig, which is the config initConfig builds for
     * subjects that are neither WebLogic nor client.
     */
    public PortConfig getCustomConifg()
    {
        return (PortConfig) m_custConfig;
    }

    //================================================================//
    //  Initialization related                                        //
    //================================================================//

    public void initConfig()
    {
        // The fresh maps drop every value from an earlier load, including unsaved edits. Clearing
        // m_custConfig means a subject without an MBean object name ends up with no custom config.
        m_confPropMap = new Hashtable<String, Object>();
        m_owsmReadAttrsMap = new Hashtable<String, Object>();
        m_custConfig = null;

        // init first time use...
        initPolicyConfig(this, true);

        // Without an MBean object name the map holds only the policy-derived values, and no MBean
        // is read.
        if (getMbeanObjectName() != null)
        {
            // get the partitionName.
            String ctxPartitionName = getPartitionName();

            // A partition name from the context takes precedence. Only when none is set is it
            // looked up from the target name and type.
            if (ctxPartitionName == null)
            {
                ctxPartitionName = WsmUtil.getNodePartitionName(getTargetName(), getTargetType());
            }

            // This name serves WebLogic and plain port subjects. The client branch replaces it
            // with the client object name.
            ObjectName objName = getObjectName(this.getMbeanObjectName(),
                    ctxPartitionName);

            // The WebLogic test comes first, so a WebLogic subject whose type is also a client
            // type still gets a WLPortConfig rather than a PortInfoConfig.
            if (this.getSubjectInfo().getIsWebLogicSubject() == true)
            {
                m_custConfig = new WLPortConfig(this.getMasConn(), objName);
            }
            else if (getIsClientSubject())
            {
                // Client subjects are read from the client object name, resolved in the same
                // partition, instead of the subject's own MBean name.
                objName = getObjectName(getClientObjectName(), ctxPartitionName);
                m_custConfig = new PortInfoConfig(this.getMasConn(), objName);
            }
            else
            {
                m_custConfig = new PortConfig(this.getMasConn(), objName);
            }

            // Each branch above assigns a new instance, so this test holds whenever the enclosing
            // block runs.
            if (m_custConfig != null)
            {
                // initialize is called before the read map is fetched, so the map reflects what
                // initialize loaded.
                m_custConfig.initialize();
                Hashtable<String, Object> portAttributeMap = m_custConfig
                        .getReadAttributeMap();

                // MBean values are copied after the policy-derived values. A key present in both,
                // for example "Available", ends up with the MBean value.
                if (portAttributeMap != null && portAttributeMap.size() > 0)
                {
                    Iterator<String> itr = portAttributeMap.keySet().iterator();
                    while (itr.hasNext())
                    {
                        String key = itr.next();
                        Object value = portAttributeMap.get(key);
                        m_confPropMap.put(key, value);
                    }

                }
            }
        }
    }

    /**
     * Scans the inner maps in the outer map's iteration order and returns the first non-null entry
     * for prop. A key that is present with a null value is skipped and the scan continues. For
     * example, if the first inner map has max.request.size mapped to null and the second maps it
     * to an info object, the second is returned. When no map has the key, the result is null.
     */
    private OverridePropertyInfo getOverridePropertyInfo(
            Map<String, Map<String, OverridePropertyInfo>> allPropsMap, String prop)
    {
        OverridePropertyInfo info = null;
        Iterator<Map<String, OverridePropertyInfo>> allPropsItr = allPropsMap
                .values().iterator();
        while (allPropsItr.hasNext())
        {
            Map<String, OverridePropertyInfo> map = allPropsItr.next();
            if (map.containsKey(prop))
            {
                info = map.get(prop);
                if (info != null)
                {
                    break;
                }
            }
        }
        return info;
    }

    /**
     * Loads policy-derived configuration into m_confPropMap in two phases. First it copies the
     * flag map built from the global, local and effective policy lists. Then it reads selected
     * override properties by name from all attached policies, supplying defaults for some and
     * copying the rest as they are.
     */
    public void initPolicyConfig(EMASObject emasObject, boolean isJrfWs)
    {
        String key = null;
        // Passing emasObject with isJrfWs set to true makes getPolicyAttributeMap check the
        // domain's WSM application first. When that check fails or reports the application down,
        // every flag comes back as "unknown".
        Hashtable<String, Object> policyAttributeMap = getPolicyAttributeMap(
                getGpaPolicyList(), getLpaPolicyList(), getPolicyList("None"), emasObject,
                isJrfWs);

        // Entries already present under the same key are overwritten.
        for (Iterator<String> it = policyAttributeMap.keySet().iterator(); it
                .hasNext();)
        {
            key = it.next();
            m_confPropMap.put(key, policyAttributeMap.get(key));
        }

        //Get the configuration Properties and put them in the config Map
        Map<String, Map<String, OverridePropertyInfo>> props = getAllOverrideProperties();

        //Max Request Size
        OverridePropertyInfo maxReqSizeProp = getOverridePropertyInfo(props,
                "max.request.size");
        // An absent property leaves MaxRequestSize unset, so getMaxReqSize reports "Unavailable".
        // A property that is present with a null value is stored as "-1".
        if (maxReqSizeProp != null)
        {
            String size = maxReqSizeProp.getValue();
            m_confPropMap.put("MaxRequestSize", size != null ? size : "-1");
        }

        //Logging Level
        OverridePropertyInfo logLevelProp = getOverridePropertyInfo(props, "logging.level");
        if (logLevelProp != null)
        {
            String level = logLevelProp.getValue();
            // Null and empty values both become the marker "NULL". updateLoggingLevel turns that
            // marker back into an empty value on write.
            if (level == null || level.length() == 0)
            {
                m_confPropMap.put("LoggingLevel", "NULL");
            }
            else
            {
                m_confPropMap.put("LoggingLevel", level);
            }
        }

        //WS-AT Atomic Transaction global
        OverridePropertyInfo wsatVersionProp = getOverridePropertyInfo(props, "version");
        // WSATVersion always ends up with a value: the override value or "DEFAULT".
        // writeDecouplingAttributes compares against exactly this default. It also replaces any
        // WSATVersion that getPolicyAttributeMap put in the map.
        if (wsatVersionProp != null)
        {
            String wsatVersion = wsatVersionProp.getValue();
            if (wsatVersion != null)
                m_confPropMap.put("WSATVersion", wsatVersion);
            else
                m_confPropMap.put("WSATVersion", "DEFAULT");
        }
        else
            m_confPropMap.put("WSATVersion", "DEFAULT");

        OverridePropertyInfo wsatFlowOptionProp = getOverridePropertyInfo(props,
                "flow.type");
        // WSATFlowOption works the same way with the default "SUPPORTS". For example, with no
        // flow.type property the stored value is "SUPPORTS", and writeDecouplingAttributes then
        // sees no non-default flow.
        if (wsatFlowOptionProp != null)
        {
            String wsatFlowOption = wsatFlowOptionProp.getValue();
            if (wsatFlowOption != null)
                m_confPropMap.put("WSATFlowOption", wsatFlowOption);
            else
                m_confPropMap.put("WSATFlowOption", "SUPPORTS");
        }
        else
            m_confPropMap.put("WSATFlowOption", "SUPPORTS");

        //Http Transport support
        OverridePropertyInfo info = getOverridePropertyInfo(props,
                "enable.http.wsdl.access");
        // From here on no defaults are supplied. A missing property leaves the key absent, and the
        // matching getter reports "Unavailable".
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("enable.http.wsdl.access", value);
        }

        //JMS Transport support
        info = getOverridePropertyInfo(props, "delivery.mode");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("delivery.mode", value);
        }

        // These JMS keys equal their override property names. Of this whole group, only
        // enable.http.wsdl.access is written back, by updateJmsTransportSupport.
        info = getOverridePropertyInfo(props, "run.as.principal");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("run.as.principal", value);
        }

        info = getOverridePropertyInfo(props, "run.as.role");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("run.as.role", value);
        }

        info = getOverridePropertyInfo(props, "mdb.per.destination");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("mdb.per.destination", value);
        }

        info = getOverridePropertyInfo(props, "destination.name");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("destination.name", value);
        }

        info = getOverridePropertyInfo(props, "destination.type");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("destination.type", value);
        }

        info = getOverridePropertyInfo(props, "jndi.connection.factory.name");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("jndi.connection.factory.name", value);
        }

        info = getOverridePropertyInfo(props, "jndi.u.r.l");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("jndi.u.r.l", value);
        }

        info = getOverridePropertyInfo(props, "message.type");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("message.type", value);
        }

        info = getOverridePropertyInfo(props, "reply.to.name");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("reply.to.name", value);
        }

        info = getOverridePropertyInfo(props, "target.service");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("target.service", value);
        }

        info = getOverridePropertyInfo(props, "time.to.live");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("time.to.live", value);
        }

        info = getOverridePropertyInfo(props, "priority");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("priority", value);
        }

        info = getOverridePropertyInfo(props, "jndi.initial.context.factory");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("jndi.initial.context.factory", value);
        }

        info = getOverridePropertyInfo(props, "jndi.context.parameters");
        if (info != null)
        {
            String value = info.getValue();
            m_confPropMap.put("jndi.context.parameters", value);
        }
    }

    /**
     * Like every JMS getter below, this returns the stored value's string form, or "Unavailable"
     * when initPolicyConfig found no such override property.
     */
    public String getJmsDeliveryMode()
    {
        if (m_confPropMap.containsKey("delivery.mode"))
        {
            return m_confPropMap.get("delivery.mode").toString();
        }
        return "Unavailable";
    }

    public String getJmsTimeToLive()
    {
        if (m_confPropMap.containsKey("time.to.live"))
        {
            return m_confPropMap.get("time.to.live").toString();
        }
        return "Unavailable";
    }

    public String getJmsPriority()
    {
        if (m_confPropMap.containsKey("priority"))
        {
            return m_confPropMap.get("priority").toString();
        }
        return "Unavailable";
    }

    public String getJmsRunAsPrincipal()
    {
        if (m_confPropMap.containsKey("run.as.principal"))
        {
            return m_confPropMap.get("run.as.principal").toString();
        }
        return "Unavailable";
    }

    public String getJmsRunAsRole()
    {
        if (m_confPropMap.containsKey("run.as.role"))
        {
            return m_confPropMap.get("run.as.role").toString();
        }
        return "Unavailable";
    }

    public String getJmsMdbPerDest()
    {
        if (m_confPropMap.containsKey("mdb.per.destination"))
        {
            return m_confPropMap.get("mdb.per.destination").toString();
        }
        return "Unavailable";
    }

    public String getJmsDestName()
    {
        if (m_confPropMap.containsKey("destination.name"))
        {
            return m_confPropMap.get("destination.name").toString();
        }
        return "Unavailable";
    }

    public String getJmsDestType()
    {
        if (m_confPropMap.containsKey("destination.type"))
        {
            return m_confPropMap.get("destination.type").toString();
        }
        return "Unavailable";
    }

    public String getJmsJndiConnFactName()
    {
        if (m_confPropMap.containsKey("jndi.connection.factory.name"))
        {
            return m_confPropMap.get("jndi.connection.factory.name").toString();
        }
        return "Unavailable";
    }

    public String getJmsJndiInitCtxFact()
    {
        if (m_confPropMap.containsKey("jndi.initial.context.factory"))
        {
            return m_confPropMap.get("jndi.initial.context.factory").toString();
        }
        return "Unavailable";
    }

    /**
     * The key is spelled exactly as the override property name read in initPolicyConfig.
     */
    public String getJmsJndiUrl()
    {
        if (m_confPropMap.containsKey("jndi.u.r.l"))
        {
            return m_confPropMap.get("jndi.u.r.l").toString();
        }
        return "Unavailable";
    }

    public String getJmsJndiCtxParam()
    {
        if (m_confPropMap.containsKey("jndi.context.parameters"))
        {
            return m_confPropMap.get("jndi.context.parameters").toString();
        }
        return "Unavailable";
    }

    public String getJmsRpyToName()
    {
        if (m_confPropMap.containsKey("reply.to.name"))
        {
            return m_confPropMap.get("reply.to.name").toString();
        }
        return "Unavailable";
    }

    public String getJmsMessageType()
    {
        if (m_confPropMap.containsKey("message.type"))
        {
            return m_confPropMap.get("message.type").toString();
        }
        return "Unavailable";
    }

    public String getJmsTargetService()
    {
        if (m_confPropMap.containsKey("target.service"))
        {
            return m_confPropMap.get("target.service").toString();
        }
        return "Unavailable";
    }

    //================================================================//
    //  Update related                                                //
    //================================================================//
    public void writeAttributes()
    {
        // Runs in two phases. First the on/off flags become attach or detach requests, and the
        // policy set is written out only if something changed. Then doConfigOverride copies edited
        // values into override properties and writes again. The first phase relies on the name
        // sets built by the most recent getPolicyAttributeMap call.
        writeDecouplingAttributes(m_confPropMap, getSubjectPolicyResourcePattern(),
                getAppName(), getPolicySetHelper());
        // Runs even when the first phase changed no attachment, so value edits are saved on their
        // own.
        doConfigOverride();
    }

    /**
     * Each update step returns early when its policy is not found, yet the helper's pending
     * changes are written out in every case. A failed write is logged and passed on to the caller.
     */
    private void doConfigOverride()
    {
        SubjectPolicySetHelper helper = getPolicySetHelper();

        // Each update step edits only the override list of its own policy reference, and each
        // returns early when its policy is not found.
        updateMaxReqSize();

        updateLoggingLevel();

        updateWsAtSupport();

        updateJmsTransportSupport();

        //update the properties
        try
        {
            // Called whether or not any step changed a value.
            helper.writeOutPolicyRefSetChange();
        }
        catch (Exception ex)
        {
            Util.getLogger().severe(ex.getMessage(), ex);
            throw new RuntimeException(ex);
        }

    }

    /**
     * Copies MaxRequestSize into the max.request.size override of the attached policy. The stored
     * value may be a String from initPolicyConfig or a Long from setMaxRegSize. Both print the
     * same digits, so setMaxRegSize("1024") is written as "1024". A MaxRequestSize entry must
     * exist, and initPolicyConfig adds one only when it finds the override property.
     */
    private void updateMaxReqSize()
    {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        Policy policy = getPolicy("oracle/max_request_size_policy");

        if (policy == null)
            return;

        PolicyReference ref = helper.getPolicyRef(policy.getName());
        // the value may be stored as a String or a Long
        Object reqSize = m_confPropMap.get("MaxRequestSize");

        // The first entry with a matching name is updated. If no entry matches, exactly one new
        // entry is appended, so repeated saves do not pile up duplicates.
        boolean found = false;
        List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
        for (OverridePropertyType p : currOverriddenProps)
        {
            if (p.getName().equals("max.request.size"))
            {
                found = true;
                p.setValue(reqSize.toString());
                break;
            }
        }
        if (found == false)
        {
            OverridePropertyType np = new OverridePropertyType();
            np.setName("max.request.size");
            np.setValue(reqSize.toString());
            ref.getOverrideProperty().add(np);
        }
    }

    /**
     * Uses the same lookup as updateMaxReqSize's guard, so it returns true exactly when a save
     * would update the property.
     */
    public boolean getIsMaxReqSizSupported()
    {
        Policy policy = getPolicy("oracle/max_request_size_policy");

        if (policy == null)
            return false;

        return true;
    }

    /**
     * Writes LoggingLevel into the logging.level override. The "NULL" marker and a missing value
     * are both written as an empty string. For example, a stored "NULL" becomes "" and a stored
     * "FINE" stays "FINE".
     */
    private void updateLoggingLevel()
    {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        Policy policy = getPolicy("oracle/ws_logging_level_policy");

        if (policy == null)
            return;

        PolicyReference ref = helper.getPolicyRef(policy.getName());
        // setLoggingLevel and initPolicyConfig both store Strings under this key, which this cast
        // relies on.
        String level = (String) m_confPropMap.get("LoggingLevel");

        if (level == null || level.equals("NULL"))
            level = "";

        boolean found = false;
        List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
        for (OverridePropertyType p : currOverriddenProps)
        {
            if (p.getName().equals("logging.level"))
            {
                found = true;
                p.setValue(level.toString());
                break;
            }
        }
        if (found == false)
        {
            OverridePropertyType np = new OverridePropertyType();
            np.setName("logging.level");
            np.setValue(level);
            ref.getOverrideProperty().add(np);
        }

    }


    /**
     * Uses the same lookup as updateLoggingLevel's guard.
     */
    public boolean getIsLoggingLevelSupported()
    {
        Policy policy = getPolicy("oracle/ws_logging_level_policy");

        if (policy == null)
            return false;

        return true;
    }

    /**
     * Ensures the atomic transaction policy reference has an entry for each override property that
     * the helper lists for the policy. Only flow.type and version receive values, taken from
     * WSATFlowOption and WSATVersion. Any other listed name is matched and left as it is, or added
     * without a value when it is missing.
     */
    private void updateWsAtSupport()
    {
        List<OverridePropertyInfo> opiList = null;

        SubjectPolicySetHelper helper = getPolicySetHelper();
        Policy policy = getPolicy("oracle/atomic_transaction_policy");

        if (policy == null)
            return;

        // setOverrideProperties replaces the inherited override-property state with this policy's
        // list, and getOverrideProperties reads that same state back just below.
        opiList = getPolicySetHelper().getOpiListForPolicy(policy);

        setOverrideProperties(opiList);

        // The policy reference is taken from the helper here, but the values come from the map at
        // the moment of saving.
        PolicyReference ref = helper.getPolicyRef(policy.getName());
        String wsatOption = (String) m_confPropMap.get("WSATFlowOption");
        String wsatVersion = (String) m_confPropMap.get("WSATVersion");

        List<OverridePropertyInfo> opis = getOverrideProperties();
        for (OverridePropertyInfo opi : opis)
        {
            boolean found = false;
            List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
            for (OverridePropertyType p : currOverriddenProps)
            {
                // Names are compared exactly. An entry whose name differs from the current
                // property is passed over.
                if (!p.getName().equals(opi.getName()))
                    continue;

                found = true;

                if (p.getName().equals("flow.type"))
                {
                    p.setValue(wsatOption);
                }
                if (p.getName().equals("version"))
                {
                    p.setValue(wsatVersion);
                }

                // Only the first matching entry is updated.
                break;
            }

            // For example, if the reference holds only version, the loop adds a new flow.type
            // entry carrying WSATFlowOption.
            if (found == false)
            {
                OverridePropertyType np = new OverridePropertyType();
                np.setName(opi.getName());
                if (np.getName().equals("flow.type"))
                {
                    np.setValue(wsatOption);
                }
                if (np.getName().equals("version"))
                {
                    np.setValue(wsatVersion);
                }

                ref.getOverrideProperty().add(np);
            }
        }
    }

    /**
     * Unlike the other support checks, this one tests for the disabling policy. It returns true
     * unless oracle/no_atomic_transaction_policy is found.
     */
    public boolean getIsWsAtSupported()
    {
        Policy policy = getPolicy("oracle/no_atomic_transaction_policy");

        if (policy != null)
            return false;

        return true;
    }

    /**
     * Ignores its argument; isShowWSATVersion derives its answer from WSATFlowOption.
     */
    public void setShowWSATVersion(boolean useDropdown)
    {
    }

    /**
     * Returns false only when WSATFlowOption is NEVER or WSDLDRIVEN, and true when the key is
     * missing or holds any other value. For example, "SUPPORTS" gives true and "NEVER" gives
     * false.
     */
    public boolean isShowWSATVersion()
    {
        String flowOption = null;

        if (this.m_confPropMap.containsKey("WSATFlowOption"))
        {
            flowOption = this.m_confPropMap.get("WSATFlowOption").toString();
            if (flowOption.equals("NEVER") || flowOption.equals("WSDLDRIVEN"))
            {
                return false;
            }
        }
        else
        {
            return true;
        }

        return true;
    }

    /**
     * Sets every existing enable.http.wsdl.access entry on the JMS transport policy reference to
     * the edited value. It adds no entry, so a reference that lacks the property stays unchanged.
     * The other JMS keys in the map are not written back here.
     */
    private void updateJmsTransportSupport()
    {
        SubjectPolicySetHelper helper = getPolicySetHelper();
        Policy policy = getPolicy("oracle/jms_transport_service_policy");

        if (policy == null)
            return;

        PolicyReference ref = helper.getPolicyRef(policy.getName());
        String enableWsdlAccess = (String) m_confPropMap.get("enable.http.wsdl.access");

        List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
        OverridePropertyType p = null;
        // There is no break, so duplicate entries with that name all receive the same value.
        for (int i = 0; i < currOverriddenProps.size(); i++)
        {
            p = currOverriddenProps.get(i);

            if (p.getName().equals("enable.http.wsdl.access"))
            {
                p.setValue(enableWsdlAccess);

            }
        }

    }

    /**
     * Uses the same lookup as updateJmsTransportSupport's guard.
     */
    public boolean getIsJmsTransportSupported()
    {
        Policy policy = getPolicy("oracle/jms_transport_service_policy");

        if (policy == null)
            return false;

        return true;
    }

    /**
     * Returns whatever string was read from the override property or set through the setter below.
     */
    public String getHttpWsdlAccessEnabled()
    {
        if (m_confPropMap.containsKey("enable.http.wsdl.access"))
        {
            return m_confPropMap.get("enable.http.wsdl.access").toString();
        }
        return "Unavailable";
    }

    /**
     * Stored as the raw string, so a null value throws from the Hashtable.
     */
    public void setHttpWsdlAccessEnabled(String value)
    {
        m_confPropMap.put("enable.http.wsdl.access", value);
    }

    /**
     * Returns a fixed type name that does not depend on the subject.
     */
    public String getType()
    {
        return "web_service_port";
    }

    /**
     * Returns the live map, so callers such as updateConfigAttributeValue change the model
     * directly. The field is protected, so the fallback covers a subclass setting it to null. That
     * fallback is a new table on each call, and writes to it are lost.
     */
    public Hashtable<String, Object> getConfigAttributes()
    {
        if (m_confPropMap == null)
        {
            return new Hashtable<String, Object>();
        }
        return this.m_confPropMap;
    }

    /**
     * The value may be a Boolean from getPolicyAttributeMap or the setter, the String "false", or
     * "unknown" when the WSM check failed. toString gives "true", "false" or "unknown".
     */
    public String getAvailability()
    {
        if (this.m_confPropMap.containsKey("Available"))
        {
            return this.m_confPropMap.get("Available").toString();
        }
        return "Unavailable";
    }

    /**
     * Boolean.parseBoolean treats anything other than a case-insensitive "true" as false,
     * including null. For example, "yes" is stored as false.
     */
    public void setAvailability(String availability)
    {
        this.m_confPropMap.put("Available", Boolean.parseBoolean(availability));
    }

    public String getAsyncWSJMSJndiDestinationName()
    {
        if (this.m_confPropMap.containsKey("AsyncWSJMSJndiDestinationName"))
        {
            return this.m_confPropMap.get("AsyncWSJMSJndiDestinationName").toString();
        }
        return "Unavailable";
    }

    /**
     * A null name is ignored and the previous value kept. This pattern holds for every
     * asynchronous JMS setter below.
     */
    public void setAsyncWSJMSJndiDestinationName(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("AsyncWSJMSJndiDestinationName", name);
        }
    }

    public String getAsyncWSJMSJndiConnectionFactoryName()
    {
        if (this.m_confPropMap
                .containsKey("AsyncWSJMSJndiConnectionFactoryName"))
        {
            return this.m_confPropMap.get("AsyncWSJMSJndiConnectionFactoryName")
                    .toString();
        }
        return "Unavailable";
    }

    public void setAsyncWSJMSJndiConnectionFactoryName(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("AsyncWSJMSJndiConnectionFactoryName", name);
        }
    }

    public String getAsyncWSJMSJndiDestinationNameResponse()
    {
        if (this.m_confPropMap
                .containsKey("AsyncWSJMSJndiDestinationNameForResponse"))
        {
            return this.m_confPropMap
                    .get("AsyncWSJMSJndiDestinationNameForResponse").toString();
        }
        return "Unavailable";
    }

    public void setAsyncWSJMSJndiDestinationNameResponse(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("AsyncWSJMSJndiDestinationNameForResponse", name);
        }
    }

    public String getAsyncWSJMSJndiConnectionFactoryNameResponse()
    {
        if (this.m_confPropMap
                .containsKey("AsyncWSJMSJndiConnectionFactoryNameForResponse"))
        {
            return this.m_confPropMap
                    .get("AsyncWSJMSJndiConnectionFactoryNameForResponse")
                    .toString();
        }
        return "Unavailable";
    }

    public void setAsyncWSJMSJndiConnectionFactoryNameResponse(String name)
    {
        if (null != name)
        {
            this.m_confPropMap
                    .put("AsyncWSJMSJndiConnectionFactoryNameForResponse", name);
        }
    }

    public String getAsyncWSSystemUser()
    {
        if (this.m_confPropMap.containsKey("AsyncWSSystemUser"))
        {
            return this.m_confPropMap.get("AsyncWSSystemUser").toString();
        }
        return "Unavailable";
    }

    public void setAsyncWSSystemUser(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("AsyncWSSystemUser", name);
        }
    }

    /**
     * WSAT is also read by writeDecouplingAttributes, which calls toString on it and requires it
     * to be present.
     */
    public String getWsAtSupport()
    {
        if (this.m_confPropMap.containsKey("WSAT"))
        {
            return this.m_confPropMap.get("WSAT").toString();
        }
        return "Unavailable";
    }

    /**
     * Stores a Boolean, whose toString "true" is what writeDecouplingAttributes compares against.
     */
    public void setWsAtSupport(String wsAtEnabled)
    {
        this.m_confPropMap.put("WSAT", Boolean.parseBoolean(wsAtEnabled));
    }

    public String getWsATFlowOption()
    {
        if (this.m_confPropMap.containsKey("WSATFlowOption"))
        {
            return this.m_confPropMap.get("WSATFlowOption").toString();
        }
        return "Unavailable";
    }

    /**
     * A null value is ignored. Any value other than "SUPPORTS" makes writeDecouplingAttributes
     * process the atomic transaction policy pair.
     */
    public void setWsATFlowOption(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("WSATFlowOption", name);
        }
    }

    public String getWsATVersion()
    {
        if (this.m_confPropMap.containsKey("WSATVersion"))
        {
            return this.m_confPropMap.get("WSATVersion").toString();
        }
        return "Unavailable";
    }

    /**
     * Same null handling as the flow option. Any value other than "DEFAULT" also triggers the
     * atomic transaction update.
     */
    public void setWsATVersion(String name)
    {
        if (null != name)
        {
            this.m_confPropMap.put("WSATVersion", name);
        }
    }

    /**
     * Read from the map, normally filled from the MBean attributes. When it is missing,
     * "Unavailable" is what writeAttributes passes on as the resource pattern.
     */
    public String getSubjectPolicyResourcePattern()
    {
        if (this.m_confPropMap.containsKey("PolicySubjectResourcePattern"))
        {
            return this.m_confPropMap.get("PolicySubjectResourcePattern").toString();
        }
        return "Unavailable";
    }

    /**
     * A blank value counts as missing. For example, "  " gives "Unavailable".
     */
    public String getStyle()
    {
        if (this.m_confPropMap.containsKey("Style") == false)
        {
            return "Unavailable";
        }
        else
        {
            if (this.m_confPropMap.get("Style").toString().trim().length() == 0)
            {
                return "Unavailable";
            }
            return this.m_confPropMap.get("Style").toString();
        }
    }

    /**
     * Same null guard as getConfigAttributes, for a subclass that clears the protected field.
     */
    public String getSoapVersion()
    {
        if (m_confPropMap == null)
        {
            return "Unavailable";
        }

        if (this.m_confPropMap.containsKey("SOAPVersion"))
        {
            return this.m_confPropMap.get("SOAPVersion").toString();
        }
        return "Unavailable";
    }

    public String getStateful()
    {
        if (this.m_confPropMap.containsKey("Stateful"))
        {
            return this.m_confPropMap.get("Stateful").toString();
        }
        return "Unavailable";
    }

    public String getImplType()
    {
        if (this.m_confPropMap.containsKey("ImplementorType"))
        {
            return this.m_confPropMap.get("ImplementorType").toString();
        }
        return "Unavailable";
    }

    /**
     * The Transports value must be a String[]. Each element is followed by one space, so
     * {"HTTP","JMS"} gives "HTTP JMS " with a trailing space, and an empty array gives "".
     */
    public String getTransport()
    {
        String[] transportList = null;
        String result = "";
        if (this.m_confPropMap.containsKey("Transports"))
        {
            transportList = (String[]) this.m_confPropMap.get("Transports");

            for (int i = 0; i < transportList.length; i++)
            {
                result += transportList[i] + " ";
            }
            return result;
        }

        return "Unavailable";

    }

    public String getLegacyConfig()
    {
        if (this.m_confPropMap.containsKey("LegacyConfig"))
        {
            return this.m_confPropMap.get("LegacyConfig").toString();
        }
        return "Unavailable";
    }

    public void setLegacyConfig(String legacyConfig)
    {
        // Like the other boolean setters below, this stores a Boolean parsed from the string, so
        // anything other than "true" becomes false.
        this.m_confPropMap.put("LegacyConfig", Boolean.parseBoolean(legacyConfig));
    }

    public String getImplClass()
    {
        if (this.m_confPropMap.containsKey("ImplementorClass"))
        {
            return this.m_confPropMap.get("ImplementorClass").toString();
        }
        return "Unavailable";
    }

    public String getSOAPSupported()
    {
        if (this.m_confPropMap.containsKey("SOAPSupported"))
        {
            return this.m_confPropMap.get("SOAPSupported").toString();
        }
        return "Unavailable";
    }

    public void setSOAPSupported(String value)
    {
        this.m_confPropMap.put("SOAPSupported", Boolean.parseBoolean(value));
    }

    public String getRESTSupported()
    {
        if (this.m_confPropMap.containsKey("RESTSupported"))
        {
            return this.m_confPropMap.get("RESTSupported").toString();
        }
        return "Unavailable";
    }

    public void setRESTSupported(String value)
    {
        this.m_confPropMap.put("RESTSupported", Boolean.parseBoolean(value));
    }

    public String getUSEDIMEEncoding()
    {
        if (this.m_confPropMap.containsKey("UseDIMEEncoding"))
        {
            return this.m_confPropMap.get("UseDIMEEncoding").toString();
        }
        return "Unavailable";
    }

    public void setUSEDIMEEncoding(String value)
    {
        this.m_confPropMap.put("UseDIMEEncoding", Boolean.parseBoolean(value));
    }

    /**
     * May return the marker "NULL" that initPolicyConfig stores for an empty or missing override
     * value.
     */
    public String getLoggingLevel()
    {
        if (this.m_confPropMap.containsKey("LoggingLevel"))
        {
            return this.m_confPropMap.get("LoggingLevel").toString();
        }
        return "Unavailable";
    }

    public void setLoggingLevel(String value)
    {
        // Stored as given. updateLoggingLevel casts it to String and maps "NULL" to "".
        this.m_confPropMap.put("LoggingLevel", value);
    }

    public String getMaxReqSize()
    {
        if (this.m_confPropMap.containsKey("MaxRequestSize"))
        {
            // The value is a String from initPolicyConfig, or a Long after setMaxRegSize.
            return this.m_confPropMap.get("MaxRequestSize").toString();
        }
        return "Unavailable";
    }

    public void setMaxRegSize(String value)
    {
        // new Long parses a decimal string. It throws NumberFormatException for null or
        // non-numeric input, so "2048" is stored as 2048L while "2 KB" fails.
        this.m_confPropMap.put("MaxRequestSize", new Long(value));
    }

    /**
     * Kept under its own MaxRequestSizeUnit key, apart from the size; null until setUnit is called.
     */
    public String getUnit()
    {
        return (String) this.m_confPropMap.get("MaxRequestSizeUnit");
    }

    public void setUnit(String unitStrVal)
    {
        // Stored as given, under a key separate from MaxRequestSize.
        this.m_confPropMap.put("MaxRequestSizeUnit", unitStrVal);
    }

    /**
     * Returns "true" as soon as the async web service policy is found, whatever the map holds.
     * Otherwise a missing or blank Async value gives "Unavailable".
     */
    public String getAsync()
    {
        Policy policy = getPolicy("oracle/async_web_service_policy");

        if (policy != null)
        {
            return Boolean.TRUE.toString();
        }
        // A missing key makes get return null, which the first test catches before toString is
        // reached.
        if (this.m_confPropMap.get("Async") == null
                || this.m_confPropMap.containsKey("Async") == false
                || this.m_confPropMap.get("Async").toString().trim().length() == 0)
        {
            return "Unavailable";
        }

        return this.m_confPropMap.get("Async").toString();
    }

    public String getAsyncUseResponseQueue()
    {
        // Tests for the key before calling toString, and treats a blank value as unavailable. The
        // two transaction getters below follow the same pattern.
        if (this.m_confPropMap.containsKey("ResponseQueueInUse") == false
                || this.m_confPropMap.get("ResponseQueueInUse").toString().trim()
                        .length() == 0)
        {
            return "Unavailable";
        }

        return this.m_confPropMap.get("ResponseQueueInUse").toString();
    }

    public String getAsyncRequestTxnEnabled()
    {
        if (this.m_confPropMap.containsKey("TransactionEnabledForRequestQueue") == false
                || this.m_confPropMap.get("TransactionEnabledForRequestQueue")
                        .toString().trim().length() == 0)
        {
            return "Unavailable";
        }

        return this.m_confPropMap.get("TransactionEnabledForRequestQueue").toString();
    }

    public String getAsyncResponseTxnEnabled()
    {
        if (this.m_confPropMap.containsKey("TransactionEnabledForResponseQueue") == false
                || this.m_confPropMap.get("TransactionEnabledForResponseQueue")
                        .toString().trim().length() == 0)
        {
            return "Unavailable";
        }

        return this.m_confPropMap.get("TransactionEnabledForResponseQueue").toString();
    }

    public String getSchemaValidateInput()
    {
        if (this.m_confPropMap.containsKey("SchemaValidateInput"))
        {
            return this.m_confPropMap.get("SchemaValidateInput").toString();
        }
        return "Unavailable";
    }

    public void setSchemaValidateInput(String value)
    {
        this.m_confPropMap.put("SchemaValidateInput", Boolean.parseBoolean(value));
    }

    /**
     * Compares the whole value, ignoring case. For example, "HTTP" gives true, while "http,jms"
     * gives false, as does a missing key.
     */
    public boolean getIsHttpSupportForSOA()
    {
        if (this.m_confPropMap.containsKey("Supports") == false)
        {
            return false;
        }
        return this.m_confPropMap.get("Supports").toString()
                .equalsIgnoreCase("http");
    }

    /**
     * Returns null when the key is missing. Returns null as well when the value is not a String,
     * for example the Boolean under "Available", because the ClassCastException is caught.
     */
    public String getConfigAttributeValue(String attrName)
    {
        String attrValue = null;
        try
        {
            attrValue = (String) getConfigAttributes().get(attrName);
        }
        catch (Exception exp)
        {
        }

        return attrValue;
    }

    public void updateConfigAttributeValue(String attrName, String value)
    {
        // Writes through the live map. Hashtable throws NullPointerException for a null name or
        // value.
        getConfigAttributes().put(attrName, value);
    }

    public String getExposeTestpage()
    {
        // Uses the key constant shared with writeDecouplingAttributes and getPolicyAttributeMap,
        // so the flag read here is the one that drives the test-page policy pair.
        if (this.m_confPropMap.containsKey(WebServiceConfig.EXPOSE_TESTPAGE))
        {
            return this.m_confPropMap.get(WebServiceConfig.EXPOSE_TESTPAGE).toString();
        }
        return "Unavailable";
    }

    public void setExposeTestpage(String expose)
    {
        // Stores a Boolean parsed from the string, which getBooleanPropertyValue reads back when
        // saving.
        this.m_confPropMap.put(WebServiceConfig.EXPOSE_TESTPAGE,
                Boolean.parseBoolean(expose));
    }

    public String getExposeWSDL()
    {
        if (this.m_confPropMap.containsKey(WebServiceConfig.EXPOSE_WSDL))
        {
            return this.m_confPropMap.get(WebServiceConfig.EXPOSE_WSDL).toString();
        }
        return "Unavailable";
    }

    public void setExposeWSDL(String expose)
    {
        // Same parsing as setExposeTestpage; the stored Boolean drives the WSDL policy pair on
        // save.
        this.m_confPropMap.put(WebServiceConfig.EXPOSE_WSDL, Boolean.parseBoolean(expose));
    }

    public String getMetadataExchange()
    {
        if (this.m_confPropMap.containsKey(WebServiceConfig.METADATA_EXCHANGE))
        {
            return this.m_confPropMap.get(WebServiceConfig.METADATA_EXCHANGE).toString();
        }
        return "Unavailable";
    }

    public void setMetadataExchange(String expose)
    {
        // Same parsing; the stored Boolean drives the metadata exchange policy pair on save.
        this.m_confPropMap.put(WebServiceConfig.METADATA_EXCHANGE, Boolean.parseBoolean(expose));
    }

    //================================================================//
    //  Policy attachment related                                     //
    //================================================================//

    /**
     * write the decoupling attributes to OWSM
     * 
     * @param propMap A map containing the values of the popups.
     * @param resourcePattern The policy subject resource pattern
     * @param appName The application name
     * @param helper The OWSM helper for saving policies
     * @return The number of changed policy attachments
     */
    public int writeDecouplingAttributes(final Hashtable<String, Object> propMap,
            final String resourcePattern, final String appName,
            final SubjectPolicySetHelper helper)
    {
        // Counts the attach and detach requests queued below. Each updatePolicy call adds 0 or 1,
        // and there are nine calls including the conditional atomic transaction one, so the count
        // runs from 0 to 9. Every flag is read through getBooleanPropertyValue, so a missing or
        // unparsable flag counts as false and takes the disabling path.
        int i = 0;
        final Hashtable<String, String> configOverride = new Hashtable<String, String>();

        /*
         * Basic request processing
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, "Available"),
                "oracle/request_processing_service_policy",
                "oracle/no_request_processing_service_policy", "wsconfig",
                resourcePattern, appName, configOverride, helper);

        /*
         * Support RESTful Access
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, "RESTSupported"),
                "oracle/pox_http_binding_service_policy",
                "oracle/no_pox_http_binding_service_policy", "wsconfig", resourcePattern,
                appName, configOverride, helper);

        /*
         * WSDL Expose
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, WebServiceConfig.EXPOSE_WSDL),
                "oracle/wsdl_request_processing_service_policy",
                "oracle/no_wsdl_request_processing_service_policy", "wsconfig",
                resourcePattern, appName, configOverride, helper);

        /*
         * Metadata Exchange
         */
        i += updatePolicy(
                getBooleanPropertyValue(propMap, WebServiceConfig.METADATA_EXCHANGE),
                "oracle/mex_request_processing_service_policy",
                "oracle/no_mex_request_processing_service_policy", "wsconfig",
                resourcePattern, appName, configOverride, helper);

        /*
         * Expose testpage
         */
        i += updatePolicy(
                getBooleanPropertyValue(propMap, WebServiceConfig.EXPOSE_TESTPAGE),
                "oracle/test_page_processing_service_policy",
                "oracle/no_test_page_processing_service_policy", "wsconfig",
                resourcePattern, appName, configOverride, helper);

        /*
         * Schema validation
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, "SchemaValidateInput"),
                "oracle/schema_validation_policy", "oracle/no_schema_validation_policy",
                "wsconfig", resourcePattern, appName, configOverride, helper);

        /*
         * Atomic transaction: only updated when WS-AT is on and the flow option
         * or version differs from the defaults
         */
        if (propMap.get("WSAT").toString().equals("true") == true
                && (propMap.get("WSATFlowOption").equals("SUPPORTS") == false || propMap
                        .get("WSATVersion").equals("DEFAULT") == false
                        || m_efftNameSet.contains("oracle/no_atomic_transaction_policy")))
        {
            // Reached only when WSAT reads "true" and the flow option or the version differs from
            // the defaults initPolicyConfig stores when no override value is set
            // (flow "SUPPORTS", version "DEFAULT"), or WS-AT is turned back on while the
            // disabling policy is effective. propMap must hold WSAT,
            // WSATFlowOption and WSATVersion at this point.
            i += updatePolicy(getBooleanPropertyValue(propMap, "WSAT"),
                    "oracle/atomic_transaction_policy",
                    "oracle/no_atomic_transaction_policy", "wstx", resourcePattern,
                    appName, configOverride, helper);
        }

        /* 
         * Logging level
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, "LOGGING"),
                "oracle/ws_logging_level_policy", "oracle/no_ws_logging_level_policy",
                "wsconfig", resourcePattern, appName, configOverride, helper);

        /*
         * Max request size
         */
        i += updatePolicy(getBooleanPropertyValue(propMap, "MAX_REQ"),
                "oracle/max_request_size_policy", "oracle/no_max_request_size_policy",
                "wsconfig", resourcePattern, appName, configOverride, helper);

        /* Do a policy write out if there was a change
         * 
         */
        try
        {
            // When nothing was queued, for example when every flag already matches the effective
            // policies, the policy set is not written at all.
            if (i > 0)
            {
                helper.writeOutPolicyRefSetChange();
            }
        }
        catch (Exception e)
        {
            // The failure is logged and not rethrown, and the returned count still reports the
            // queued changes. doConfigOverride, by contrast, rethrows.
            Util.getLogger().severe("Error on writing out policyRef to OWSM.", e);
        }

        // writeAttributes ignores this count, so only direct callers see it.
        return i;
    }

    public Hashtable<String, Object> getPolicyAttributeMap(List<Policy> gpa,
            List<Policy> lpa, List<Policy> p)
    {
        // Passes a null emasObject with isJrfWs false, so the WSM application check, which would
        // dereference emasObject, is skipped.
        return getPolicyAttributeMap(gpa, lpa, p, null, false);
    }

    /**
     * These three sets are rebuilt by every getPolicyAttributeMap call and stay null before the
     * first one. updatePolicy and writeDecouplingAttributes read them, so they describe the state
     * at the most recent load, not at the time of saving.
     */
    TreeSet<String> m_gpaNameSet = null;
    TreeSet<String> m_lpaNameSet = null;
    /**
     * Holds only the names of policies flagged effective in the list passed as p.
     */
    TreeSet<String> m_efftNameSet = null;

    /**
     * Builds one on/off flag per enabling and disabling policy pair. The enabling policy being
     * effective gives true. Otherwise the disabling policy being effective gives false. With
     * neither, a default applies. If both are effective, the enabling test runs first and wins.
     * The result is the shared m_owsmReadAttrsMap itself, not a copy.
     */
    public Hashtable<String, Object> getPolicyAttributeMap(List<Policy> gpa,
            List<Policy> lpa, List<Policy> p, EMASObject emasObject, boolean isJrfWs)
    {
        // initial setup the check sets.
        m_gpaNameSet = new TreeSet<String>();
        // TreeSet keeps the names sorted and removes duplicates, so the same policy appearing
        // twice in a list counts once.
        m_lpaNameSet = new TreeSet<String>();
        m_efftNameSet = new TreeSet<String>();

        // collect the name sets so that we can check
        for (int i = 0; i < gpa.size(); i++)
        {
            m_gpaNameSet.add(gpa.get(i).getName());
        }

        for (int i = 0; i < lpa.size(); i++)
        {
            m_lpaNameSet.add(lpa.get(i).getName());
        }

        // Names from gpa and lpa are recorded whether or not they are effective, while p
        // contributes only its effective entries.
        for (int i = 0; i < p.size(); i++)
        {
            Policy effPolicy = p.get(i);
            if (effPolicy.getEffective())
            {
                m_efftNameSet.add(p.get(i).getName());
            }
        }

        // check whether the WSM application of the domain is up
        try
        {
            // emasObject must be non-null whenever isJrfWs is true.
            if (isJrfWs)
            {
                MBeanServerConnection conn = this.getMasConn();
                boolean isWsmAppUp = Util.isDomainWsmAppActive(conn,
                        emasObject.getTargetName(), emasObject.getTargetType());
                if (!isWsmAppUp)
                {
                    // Every flag becomes "unknown" and the method returns before the pair checks.
                    // The name sets are already built at this point, so updatePolicy still sees
                    // them.
                    setStateInReadAttrsMap("unknown");

                    return m_owsmReadAttrsMap;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure of the check, including a null emasObject, is treated like an inactive
            // WSM application.
            setStateInReadAttrsMap("unknown");
            return m_owsmReadAttrsMap;
        }

        /*
         * Request processing
         */
        if (m_efftNameSet.contains("oracle/request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put("Available", true);
        }
        else if (m_efftNameSet.contains("oracle/no_request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put("Available", false);
        }
        else
        {
            // This default is the String "false" while the other branches store Booleans. Both
            // print "false", and getBooleanPropertyValue parses both as false.
            m_owsmReadAttrsMap.put("Available", "false");
        }

        /*
         * Support RESTful access
         */
        if (m_efftNameSet.contains("oracle/pox_http_binding_service_policy"))
        {
            m_owsmReadAttrsMap.put("RESTSupported", true);
        }
        else if (m_efftNameSet.contains("oracle/no_pox_http_binding_service_policy"))
        {
            m_owsmReadAttrsMap.put("RESTSupported", false);
        }
        else
        {
            m_owsmReadAttrsMap.put("RESTSupported", false);
        }

        /*
         * WSDL expose
         */
        if (m_efftNameSet.contains("oracle/wsdl_request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_WSDL, true);
        }
        else if (m_efftNameSet
                .contains("oracle/no_wsdl_request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_WSDL, false);
        }
        else
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_WSDL, false);
        }

        /*
         * Metadata exchange
         */
        if (m_efftNameSet.contains("oracle/mex_request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.METADATA_EXCHANGE, true);
        }
        else if (m_efftNameSet
                .contains("oracle/no_mex_request_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.METADATA_EXCHANGE, false);
        }
        else
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.METADATA_EXCHANGE, false);
        }

        /*
         * Expose testpage
         */
        if (m_efftNameSet.contains("oracle/test_page_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_TESTPAGE, true);
        }
        else if (m_efftNameSet.contains("oracle/no_test_page_processing_service_policy"))
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_TESTPAGE, false);
        }
        else
        {
            m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_TESTPAGE, false);
        }

        /*
         * Schema validation
         */
        if (m_efftNameSet.contains("oracle/schema_validation_policy"))
        {
            m_owsmReadAttrsMap.put("SchemaValidateInput", true);
        }
        else if (m_efftNameSet.contains("oracle/no_schema_validation_policy"))
        {
            m_owsmReadAttrsMap.put("SchemaValidateInput", false);
        }
        else
        {
            m_owsmReadAttrsMap.put("SchemaValidateInput", false);
        }

        /*
         * Web Service Atomic Transaction
         */
        if (m_efftNameSet.contains("oracle/atomic_transaction_policy"))
        {
            m_owsmReadAttrsMap.put("WSAT", true);
        }
        else if (m_efftNameSet.contains("oracle/no_atomic_transaction_policy"))
        {
            m_owsmReadAttrsMap.put("WSAT", false);
        }
        else
        {
            // With neither WS-AT policy effective, WSAT defaults to true. The flow option and
            // version put here are then replaced in initPolicyConfig, which always writes
            // WSATFlowOption and WSATVersion after copying this map.
            m_owsmReadAttrsMap.put("WSAT", true);
            m_owsmReadAttrsMap.put("WSATFlowOption", "DEFAULT");
            m_owsmReadAttrsMap.put("WSATVersion", "SUPPORTS");
        }

        /*
         * Logging level
         */
        if (m_efftNameSet.contains("oracle/ws_logging_level_policy"))
        {
            m_owsmReadAttrsMap.put("LOGGING", true);
        }
        else if (m_efftNameSet.contains("oracle/no_ws_logging_level_policy"))
        {
            m_owsmReadAttrsMap.put("LOGGING", false);
        }
        else
        {
            m_owsmReadAttrsMap.put("LOGGING", false);
        }

        /*
         * Max request size
         */
        if (m_efftNameSet.contains("oracle/max_request_size_policy"))
        {
            m_owsmReadAttrsMap.put("MAX_REQ", true);
        }
        else if (m_efftNameSet.contains("oracle/no_max_request_size_policy"))
        {
            m_owsmReadAttrsMap.put("MAX_REQ", false);
        }
        else
        {
            m_owsmReadAttrsMap.put("MAX_REQ", false);
        }
        
        /*
         * JMS Transport
         */
        if (m_efftNameSet.contains("oracle/jms_transport_service_policy"))
        {
            // JMS_TRANSPORT_SUPPORT follows the same pattern. The JMS settings themselves come
            // from override properties in initPolicyConfig.
            m_owsmReadAttrsMap.put("JMS_TRANSPORT_SUPPORT", true);
        }
        else if (m_efftNameSet.contains("oracle/no_jms_transport_service_policy"))
        {
            m_owsmReadAttrsMap.put("JMS_TRANSPORT_SUPPORT", false);
        }
        else
        {
            m_owsmReadAttrsMap.put("JMS_TRANSPORT_SUPPORT", false);
        }

        // Callers receive the field itself, so changes they make show up here until initConfig
        // replaces the table.
        return m_owsmReadAttrsMap;
    }

    /**
     * Puts the same state string under each of the twelve flag keys that getPolicyAttributeMap
     * sets. getBooleanPropertyValue later parses "unknown" as false.
     */
    private void setStateInReadAttrsMap(String state)
    {
        m_owsmReadAttrsMap.put("Available", state);
        m_owsmReadAttrsMap.put("RESTSupported", state);
        m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_WSDL, state);
        m_owsmReadAttrsMap.put(WebServiceConfig.METADATA_EXCHANGE, state);
        m_owsmReadAttrsMap.put(WebServiceConfig.EXPOSE_TESTPAGE, state);
        m_owsmReadAttrsMap.put("SchemaValidateInput", state);
        m_owsmReadAttrsMap.put("WSAT", state);
        m_owsmReadAttrsMap.put("WSATFlowOption", state);
        m_owsmReadAttrsMap.put("WSATVersion", state);
        m_owsmReadAttrsMap.put("LOGGING", state);
        m_owsmReadAttrsMap.put("MAX_REQ", state);
        
        m_owsmReadAttrsMap.put("JMS_TRANSPORT_SUPPORT", state);

    }

    /**
     * Decides, from where the enabling and disabling policies are attached and which is effective,
     * whether one attach or detach is needed to reach attrEnabled. If so it queues that change on
     * the helper and returns 1; otherwise it returns 0. Nothing is written here. The effective
     * checks come first, so a pair already in the wanted state returns 0 whatever is attached.
     */
    private int updatePolicy(boolean attrEnabled, String enablingPolicyName,
            String disablingPolicyName, String category, String resourcePattern,
            String appName, Map configOverride, SubjectPolicySetHelper helper)
    {
        // GPA and LPA flags come from the sets built by the last getPolicyAttributeMap call. Those
        // sets must not be null here.
        boolean hasGpaEnablingPolicy = m_gpaNameSet.contains(enablingPolicyName);
        boolean hasGpaDisablingPolicy = m_gpaNameSet.contains(disablingPolicyName);
        boolean hasLpaEnablingPolicy = m_lpaNameSet.contains(enablingPolicyName);
        boolean hasLpaDisablingPolicy = m_lpaNameSet.contains(disablingPolicyName);
        boolean hasEfftEnablingPolicy = m_efftNameSet.contains(enablingPolicyName);
        boolean hasEfftDisablingPolicy = m_efftNameSet.contains(disablingPolicyName);

        // Enabling branch: the goal is for the enabling policy to become effective.
        if (attrEnabled)
        {
            // already effective
            if (hasEfftEnablingPolicy)
            {
                return 0;
            }

            // no need to attach
            if (!hasGpaEnablingPolicy && !hasGpaDisablingPolicy
                    && !hasLpaDisablingPolicy && hasLpaEnablingPolicy)
            {
                // Only a local enabling policy is attached and nothing disables it, so there is
                // nothing to change.
                return 0;
            }

            // no state change
            if (hasGpaEnablingPolicy && !hasGpaDisablingPolicy && !hasLpaDisablingPolicy)
            {
                // A global enabling policy with no disabling attachment at either level leaves
                // nothing to change.
                return 0;
            }

            if (!hasGpaEnablingPolicy && hasGpaDisablingPolicy && !hasLpaDisablingPolicy
                    && hasLpaEnablingPolicy)
            {
                // A local enabling policy is attached next to a global disabling one, and no local
                // disabling policy exists, so no change is queued.
                return 0;
            }

            // nothing attached: attach the enabling policy
            if (!hasGpaEnablingPolicy && !hasGpaDisablingPolicy && !hasLpaDisablingPolicy
                    && !hasLpaEnablingPolicy)
            {
                // With nothing attached at either level, the enabling policy is attached locally.
                updatePolicyRef(enablingPolicyName, category,
                        "OPERATION_ATTACH_POLICY", "enabled", helper);
                return 1;
            }

            // detach the locally attached disabling policy
            if (hasGpaEnablingPolicy && !hasGpaDisablingPolicy && hasLpaDisablingPolicy)
            {
                // Removing the local disabling policy lets the global enabling policy take effect.
                updatePolicyRef(disablingPolicyName, category,
                        "OPERATION_DETACH_POLICY", "enabled", helper);
                return 1;
            }

            // remaining cases while attrEnabled is true (defensive coding)
            updatePolicyRef(enablingPolicyName, category,
                    "OPERATION_ATTACH_POLICY", "enabled", helper);
            // Example: only a global disabling policy is attached and attrEnabled is true. None of
            // the tests above match, since the global flags rule out the first, second and fifth,
            // and no local enabling policy rules out the third. The enabling policy is attached
            // locally and 1 is returned.
            return 1;
        }
        else
        {
            // already effective
            if (hasEfftDisablingPolicy)
            {
                // Disabling branch, mirroring the one above with the roles of the two policies
                // swapped.
                return 0;
            }

            // no need to attach
            if (!hasGpaEnablingPolicy && !hasGpaDisablingPolicy && !hasLpaEnablingPolicy
                    && hasLpaDisablingPolicy)
            {
                // Only a local disabling policy is attached and no enabling policy exists, so
                // there is nothing to change.
                return 0;
            }

            if (hasGpaDisablingPolicy && !hasGpaEnablingPolicy && !hasLpaDisablingPolicy
                    && !hasLpaEnablingPolicy)
            {
                // Only a global disabling policy is attached, which already gives the wanted
                // state.
                return 0;
            }

            if (!hasGpaDisablingPolicy && !hasGpaEnablingPolicy && !hasLpaDisablingPolicy
                    && !hasLpaEnablingPolicy)
            {
                // Nothing is attached at either level, so there is nothing to change and no
                // disabling policy is attached.
                return 0;
            }

            // detach the locally attached enabling policy
            if (!hasGpaEnablingPolicy && !hasGpaDisablingPolicy && hasLpaEnablingPolicy)
            {
                // No global policy of either kind and a local enabling policy: the local enabling
                // policy is detached, whatever local disabling policy exists.
                updatePolicyRef(enablingPolicyName, category,
                        "OPERATION_DETACH_POLICY", "enabled", helper);
                return 1;
            }

            // detach the locally attached enabling policy
            if (!hasGpaEnablingPolicy && hasGpaDisablingPolicy && !hasLpaDisablingPolicy
                    && hasLpaEnablingPolicy)
            {
                // Detaching the local enabling policy leaves the global disabling policy in place.
                updatePolicyRef(enablingPolicyName, category,
                        "OPERATION_DETACH_POLICY", "enabled", helper);
                return 1;
            }

            // remaining cases while attrEnabled is false (defensive coding):
            // attach the disabling policy
            updatePolicyRef(disablingPolicyName, category,
                    "OPERATION_ATTACH_POLICY", "enabled", helper);
            // Example: only a global enabling policy is attached and attrEnabled is false. No test
            // above matches, because a global enabling policy is present and no local enabling
            // policy is. The disabling policy is attached locally and 1 is returned.
            return 1;
        }
    }

    /**
     * The two tests are independent, and any other operation string does nothing. The status is
     * used only when attaching. The change is only queued on the helper;
     * writeOutPolicyRefSetChange saves it.
     */
    private void updatePolicyRef(String policyName, String category, String operation,
            String status, SubjectPolicySetHelper helper)
    {
        if (operation.equals("OPERATION_ATTACH_POLICY"))
        {
            helper.addPolicyRef(policyName, category, status);
        }
        if (operation.equals("OPERATION_DETACH_POLICY"))
        {
            helper.removePolicyRef(policyName);
        }
    }

    /**
     * Returns false for a null or empty map, a null or empty key, a missing value, or a value that
     * is neither String nor Boolean. Strings are parsed case-insensitively. For example, "TRUE"
     * gives true, "unknown" gives false, Boolean.TRUE gives true and a Long gives false.
     */
    private boolean getBooleanPropertyValue(Map<String, Object> propMap, String key)
    {
        boolean propValue = false;

        if (propMap != null && !propMap.isEmpty() && key != null && !key.isEmpty())
        {
            Object objPropValue = propMap.get(key);

            if (objPropValue != null)
            {
                if (objPropValue instanceof java.lang.String)
                {
                    propValue = Boolean.parseBoolean((String) objPropValue);
                }
                else if (objPropValue instanceof java.lang.Boolean)
                {
                    propValue = (Boolean) objPropValue;
                }
            }
        }

        return propValue;
    }

    //The following methods are for if the type is configurable by policy
    public boolean getHasConfigPolicyProperties()
    {
        // Only WS_SERVICE is in this set. getSubjectInfo starts a full load when the bean has not
        // been initialized yet.
        PolicySubjectInfo info = this.getSubjectInfo();
        String type = info.getTypeName();
        return SUBJECT_TYPES_WITH_POLICY_CONFIG_SUPPORT.contains(type);
    }

    //The following methods are for if the type is configurable without policy
    public boolean getHasNonPolicyConfigProperties()
    {
        // Uses the set of SCA and callback types filled in the static block.
        PolicySubjectInfo info = this.getSubjectInfo();
        String type = info.getTypeName();
        return SUBJECT_TYPES_WITH_NON_POLICY_CONFIG_SUPPORT.contains(type);
    }

    public boolean getIsClientSubject()
    {
        // initConfig calls this while deciding which config to build, after the initialized flag
        // is already set.
        PolicySubjectInfo info = this.getSubjectInfo();
        String type = info.getTypeName();
        return CLIENT_SUBJECT_TYPES.contains(type);
    }

    public boolean getShowCustomClientProperties()
    {
        // Both a client object name and a client subject type are needed. A client type without an
        // object name hides the client properties.
        return m_clientObjectName != null && getIsClientSubject();
    }

    //Client Port Info Type Helper Routines BEGIN

    private final String WS_TYPE_CALLBACK_CLIENT = "WSAsyncCallbackClient";
    /**
     * These are matched as substrings of the client object name by the two type checks below.
     */
    private final String WS_TYPE_ADF_DC_CLIENT = "ServiceRefMappingPortInfoConfig";

    private String returnStringCheckNull(String value)
    {
        // Lets the stub getters return "" instead of null for a missing key.
        return returnStringCheckNull(value, "");
    }

    private String returnStringCheckNull(String value, String defaultValue)
    {
        // Only null is replaced. An empty stored string is returned as it is.
        return (value == null) ? defaultValue : value;
    }

    public boolean getIsWsCallbackClient()
    {
        // Matches the marker anywhere in the name, so any object name containing
        // WSAsyncCallbackClient counts, whatever else it holds.
        return (getClientObjectName() != null && getClientObjectName().indexOf(
                WS_TYPE_CALLBACK_CLIENT) > -1);
    }

    public boolean getIsWsAdfDcClient()
    {
        // Same substring test, using the ADF data control marker.
        return (getClientObjectName() != null && getClientObjectName().indexOf(
                WS_TYPE_ADF_DC_CLIENT) > -1);
    }

    public boolean isRestBinding()
    {
        // Matches the literal "name=RestBinding" anywhere in the client object name.
        return (getClientObjectName() != null && getClientObjectName().indexOf(
                "name=RestBinding") > -1);
    }

    /**
     * Requires initConfig to have built a PortInfoConfig, which happens only for non-WebLogic
     * client subjects. SOA subjects read the stub map, with "" for a missing key. Others use the
     * config's own getter, whose result is returned without the null check.
     */
    public String getUddiServiceKey()
    {
        if (getIsSOA())
        {
            return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                    .getStub().get("oracle.soa.uddi.serviceKey"));
        }
        else
        {
            return ((PortInfoConfig) m_custConfig).getUddiServiceKey();
        }
    }

    public String getEndpointAddress()
    {
        // Follows the same SOA split as getUddiServiceKey, reading the endpointURI stub key for
        // SOA subjects.
        if (getIsSOA())
        {
            return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                    .getStub().get("endpointURI"));
        }
        else
        {
            return ((PortInfoConfig) m_custConfig).getEndpointAddrURI();
        }
    }

    public String getMaintainSession()
    {
        // Read from the stub map for every subject, with no SOA split.
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("javax.xml.ws.session.maintain"));
    }

    public void setUddiServiceKey(String value)
    {
        // Null leaves both stores unchanged, so a value cannot be cleared with null; an empty
        // string can be stored instead.
        if (value == null)
        {
            return;
        }
        // SOA subjects get the value in both the stub map and the config property, while other
        // subjects get only the config property.
        if (getIsSOA())
        {
            ((PortInfoConfig) m_custConfig).getStub().put("oracle.soa.uddi.serviceKey",
                    value);
        }

        ((PortInfoConfig) m_custConfig).setUddiServiceKey(value);
    }

    public void setEndpointAddress(String value)
    {
        if (value == null)
        {
            return;
        }
        // Same double write as setUddiServiceKey, using the endpointURI stub key.
        if (getIsSOA())
        {
            ((PortInfoConfig) m_custConfig).getStub().put("endpointURI", value);
        }

        ((PortInfoConfig) m_custConfig).setEndpointAddrURI(value);
    }

    public void setMaintainSession(String value)
    {
        // Goes only to the stub map, matching where getMaintainSession reads.
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("javax.xml.ws.session.maintain",
                value);
    }

    //Client HTTP Authtentication START
    public String getHttpUserName()
    {
        // The HTTP authentication values are stored and returned as plain stub strings, with ""
        // when missing.
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("javax.xml.ws.security.auth.username"));
    }

    public String getHttpUserPwd()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("javax.xml.ws.security.auth.password"));
    }

    public String getHttpPreemptive()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("oracle.webservices.preemptiveBasicAuth"));
    }

    public void setHttpUserName(String value)
    {
        // Like every stub setter below, null is ignored and leaves the previous value in place.
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put(
                "javax.xml.ws.security.auth.username", value);
    }

    public void setHttpUserPwd(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put(
                "javax.xml.ws.security.auth.password", value);
    }

    public void setHttpPreemptive(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.preemptiveBasicAuth", value);
    }

    //Client HTTP Timeout Properties
    public String getHTTPReadTimeout()
    {
        // Timeouts stay as stored strings, with "" when missing; no number is parsed here.
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("oracle.webservices.httpReadTimeout"));
    }

    public String getHTTPConnectionTimeout()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("oracle.webservices.httpConnTimeout"));
    }

    public void setHTTPReadTimeout(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.httpReadTimeout", value);
    }

    public void setHTTPConnectionTimeout(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.httpConnTimeout", value);
    }

    /**
     * Returns a fixed value, whatever the subject's configuration.
     */
    public String getMTOMSupport()
    {
        return "True";
    }

    public String getMTOMThreshold()
    {
        // Returns a fixed value, whatever the subject's configuration.
        return "100";
    }

    //Client CSF Configurations
    public String getCSFKey()
    {
        // Credential store settings are read from the stub by fixed key names, with "" when
        // missing.
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("csf-key"));
    }

    public String getIssuerSAMLToken()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("saml.issuer.name"));
    }

    public String getServicePrincipalName()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("service.principal.name"));
    }

    public String getKeystoreRecipientAlias()
    {
        return returnStringCheckNull(((PortInfoConfig) m_custConfig)
                .getStub().get("keystore.recipient.alias"));
    }

    public void setCSFKey(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put("csf-key", value);
    }

    public void setIssuerSAMLToken(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put("saml.issuer.name", value);
    }

    public void setServicePrincipalName(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put("service.principal.name", value);
    }

    public void setKeystoreRecipientAlias(String value)
    {
        if (value == null)
        {
            return;
        }

        ((PortInfoConfig) m_custConfig).getStub().put("keystore.recipient.alias", value);
    }

    public String getHTTPChunking()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.donotChunk");
        // A missing key gives "true" rather than "".
        return returnStringCheckNull(value, "true");
    }

    public void setHTTPChunking(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("oracle.webservices.donotChunk",
                value);
    }

    public String getHTTPChunkingSize()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.chunkSize");
        // A missing key gives "4096".
        return returnStringCheckNull(value, "4096");
    }

    public void setHTTPChunkingSize(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("oracle.webservices.chunkSize",
                value);
    }

    // HTTP Stubs
    public String getRestHTTPChunking()
    {
        // REST bindings use their own http.* stub keys, separate from the SOAP ones above, with
        // the same defaults.
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "http.donotChunk");
        return returnStringCheckNull(value, "true");
    }

    public void setRestHTTPChunking(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("http.donotChunk", value);
    }

    public String getRestHTTPChunkingSize()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "http.chunkSize");
        // A missing key gives "4096", the same default as the SOAP chunk size.
        return returnStringCheckNull(value, "4096");
    }

    public void setRestHTTPChunkingSize(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("http.chunkSize", value);
    }

    public String getRestHTTPReadTimeout()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "http.readTimeout");
        // No default here: a missing key gives "".
        return returnStringCheckNull(value);
    }

    public void setRestHTTPReadTimeout(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("http.readTimeout", value);
    }

    public String getRestHTTPConnectionTimeout()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "http.connTimeout");
        // No default here: a missing key gives "".
        return returnStringCheckNull(value);
    }

    public void setRestHTTPConnectionTimeout(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("http.connTimeout", value);
    }

    //Client HTTP Proxy
    public String getProxyHost()
    {
        // Proxy settings are plain stub strings, and the port is not parsed as a number.
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyHost");
        return returnStringCheckNull(value);
    }

    public void setProxyHost(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("oracle.webservices.proxyHost",
                value);
    }

    public String getProxyPort()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyPort");
        return returnStringCheckNull(value);
    }

    public void setProxyPort(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put("oracle.webservices.proxyPort",
                value);
    }

    public String getProxyUseName()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyUsername");
        return returnStringCheckNull(value);
    }

    public void setProxyUseName(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.proxyUsername", value);
    }

    public String getProxyUserPwd()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyPassword");
        return returnStringCheckNull(value);
    }

    public void setProxyUserPwd(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.proxyPassword", value);
    }

    public String getProxyRealm()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyAuthRealm");
        return returnStringCheckNull(value);
    }

    public void setProxyRealm(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.proxyAuthRealm", value);
    }

    /**
     * A missing key gives "", meaning no proxy authentication type is stored.
     */
    public String getAuthenticationType()
    {
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.proxyAuthType");
        return returnStringCheckNull(value);
    }

    public void setAuthenticationType(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.proxyAuthType", value);
    }

    //WS-Addressing reply-to stub property
    public String getWsAddressReplyTo()
    {
        // A missing key gives "".
        String value = ((PortInfoConfig) m_custConfig).getStub().get(
                "oracle.webservices.wsaddressing.replyTo");
        return returnStringCheckNull(value);
    }

    public void setWsAddressReplyTo(String value)
    {
        if (value == null)
        {
            return;
        }
        ((PortInfoConfig) m_custConfig).getStub().put(
                "oracle.webservices.wsaddressing.replyTo", value);
    }

    /**
     * Any accessor that reaches this before initialization triggers the full load, including the
     * policy lists and the MBean reads. Because initializeData sets the flag first, the call made
     * again from inside initConfig goes straight to the superclass.
     */
    @Override
    public PolicySubjectInfo getSubjectInfo()
    {
        if (isInitialized() == false)
        {
            initializeData();
        }
        return super.getSubjectInfo();
    }

    //Client Port Info Type Helper Routines END
}
