/*
 * Models a client port-info node in a tree walked by IWSMMTNodeVisitor. It holds its policies
 * through PolicyContainer, the JEE client port runtime nodes under it, and policy override
 * properties. The third constructor binds a PortInfoConfig, records its MBean's canonical name and
 * initializes it. The stub-property accessors, setPolicyRefStatus, getChildConfigMBean and the
 * resource-pattern getter all read through that config. setTargetName and setTargetType supply the
 * target that setPolicyRefStatus forwards, so they are meant to be called before it. Override data
 * is kept twice: once in a per-policy, per-attribute map and once in a separate flat list.
 */
package oracle.sysman.emas.model.wsmmt.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;

public class WLPortInfo extends PolicyContainer
{
    private PortInfoConfig m_config = null;
    private EMASObject m_emasObject = null;
    private String m_mbeanObjectName = null;
    private String m_targetType = null;
    private String m_targetName = null;
    /**
     * Ordered set, so runtime nodes come back sorted by their comparison order, and a node
     * comparing equal to one already present is not added again.
     */
    private TreeSet<WSMMTNode> m_jeeClientPortRuntimeSet = new TreeSet<WSMMTNode>();
    /**
     * Maps a policy name to attribute names and then to override info; addOverridePropertyInfo
     * fills it lazily.
     */
    private Map<String, Map<String, OverridePropertyInfo>> m_allOverrideProperties = new HashMap<String, Map<String, OverridePropertyInfo>>();
    /**
     * Flat override list kept apart from the map above; only this list decides
     * getHasOverrideProperties.
     */
    private List<OverridePropertyInfo> m_overridePropList = new ArrayList<OverridePropertyInfo>();

    public WLPortInfo(String name)
    {
        super(name);
    }

    public WLPortInfo(String name, String mbeanObjectName)
    {
        super(name);
        this.m_mbeanObjectName = mbeanObjectName;
    }

    /**
     * With a null config only the name and EMASObject are kept, and the MBean name and config stay
     * null; otherwise the config is initialized here before any getter reads it.
     */
    public WLPortInfo(String name, EMASObject emas, PortInfoConfig config)
    {
        super(name);
        this.m_emasObject = emas;
        if (config != null)
        {
            this.m_mbeanObjectName = config.getMbeanObjectName().getCanonicalName();
            this.m_config = config;
            this.m_config.initialize();
        }
    }

    public String getMbeanObjectName()
    {
        return this.m_mbeanObjectName;
    }

    public ObjectName[] getChildConfigMBean()
    {
        return this.m_config.getChildConfigMBean();
    }

    public void accept(IWSMMTNodeVisitor v)
    {
        v.visitWLPortInfo(this);
        super.acceptChildren(v);
    }

    /**
     * Visits only the policies in the policy map, in that map's key order; unlike accept, it does
     * not visit this node or its children.
     */
    public void acceptPolicies(IWSMMTNodeVisitor v)
    {
        Policy policy = null;
        Set<String> s = super.getPolicyMap().keySet();
        Iterator<String> it = s.iterator();
        while (it.hasNext())
        {
            policy = super.getPolicy(it.next());
            policy.accept(v);
        }
    }

    public void addJeeClientPortRuntimeNode(JeeClientPort node)
    {
        this.m_jeeClientPortRuntimeSet.add(node);
    }

    /**
     * Returns the client port runtime nodes as a list.
     * 
     * @return List of client port runtime nodes, empty if none were added
     */
    public ArrayList<WSMMTNode> getJeeClientPortRuntimeNodes()
    {
        // Copies the set into a fresh list in sorted order, so callers may change the list without
        // touching this node's set.
        ArrayList<WSMMTNode> portInstance = new ArrayList<WSMMTNode>();
        Iterator<WSMMTNode> it = this.m_jeeClientPortRuntimeSet.iterator();
        while (it.hasNext())
        {
            portInstance.add(it.next());
        }
        return portInstance;
    }

    public String getType()
    {
        return "jee_client_portinfo";
    }

    /**
     * Passes the stored target name and type, which stay null until setTargetName and
     * setTargetType are called.
     */
    public boolean setPolicyRefStatus(String name, String category, boolean status)
    {
        return m_config.setPolicyRefStatus(name, category, status, this.m_targetName, this.m_targetType);
    }

    /**
     * A port info counts as a container only once at least one client port runtime node has been
     * added.
     */
    public boolean isContainer()
    {
        if (this.m_jeeClientPortRuntimeSet.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Each stub getter returns an empty string when the key is missing or maps to null, so these
     * four never hand back null.
     */
    public String getCSFKey()
    {
        return m_config.getStub().get("csf-key") == null ? "" : m_config.getStub().get("csf-key");
    }

    public String getIssuerSAMLToken()
    {
        return m_config.getStub().get("saml.issuer.name") == null ? "" : m_config.getStub().get("saml.issuer.name");
    }

    public String getServicePrincipalName()
    {
        return m_config.getStub().get("service.principal.name") == null ? "" : m_config.getStub().get("service.principal.name");
    }

    public String getKeystoreRecipientAlias()
    {
        return m_config.getStub().get("keystore.recipient.alias") == null ? "" : m_config.getStub().get("keystore.recipient.alias");
    }

    /**
     * Each stub setter ignores null, so an existing stub value cannot be cleared through these
     * setters; any non-null value, including an empty one, overwrites it.
     */
    public void setCSFKey(String value)
    {
        if (value == null) return;
        m_config.getStub().put("csf-key", value);
    }

    public void setIssuerSAMLToken(String value)
    {
        if (value == null) return;
        m_config.getStub().put("saml.issuer.name", value);
    }

    public void setServicePrincipalName(String value)
    {
        if (value == null) return;
        m_config.getStub().put("service.principal.name", value);
    }

    public void setKeystoreRecipientAlias(String value)
    {
        if (value == null) return;
        m_config.getStub().put("keystore.recipient.alias", value);
    }

    public PortInfoConfig getPortInfoConfig()
    {
        return this.m_config;
    }


    @Override
    public Map<String, Map<String, OverridePropertyInfo>> getAllOverrideProperties()
    {
        return this.m_allOverrideProperties;
    }

    @Override
    public void setAllOverrideProperties(Map<String, Map<String, OverridePropertyInfo>> opiMap)
    {
        this.m_allOverrideProperties = opiMap;
    }
    
    /**
     * Returns null when either the policy or the attribute is absent; a present key mapped to null
     * also yields null.
     */
    public OverridePropertyInfo getOverridePropertyInfo(String policyName, String attrName)
    {
        if (!this.getAllOverrideProperties().containsKey(policyName))
            return null;
        Map<String, OverridePropertyInfo> map = this.getAllOverrideProperties().get(policyName);
        if (!map.containsKey(attrName))
            return null;
        return map.get(attrName);
    }
    
    /**
     * Creates the inner map on first use for a policy and replaces any earlier entry for the same
     * attribute; it writes into whatever map setAllOverrideProperties last installed.
     */
    public void addOverridePropertyInfo(String polName, String attrName, OverridePropertyInfo opi)
    {
        Map<String, OverridePropertyInfo> map = this.getAllOverrideProperties().get(polName);
        if (map == null)
        {
            map = new HashMap<String, OverridePropertyInfo>();
            this.getAllOverrideProperties().put(polName, map);
        }
        map.put(attrName, opi);
    }

    public List<OverridePropertyInfo> getOverrideProperties()
    {
        return this.m_overridePropList;
    }
    
    public void setOverrideProperties(List<OverridePropertyInfo> opiList)
    {
        this.m_overridePropList = opiList;
    }

    /**
     * Checks the flat list only; entries added through addOverridePropertyInfo do not make this
     * true.
     */
    public boolean getHasOverrideProperties()
    {
        return (getOverrideProperties().size() > 0);
    }
    
    public void setTargetType(String type)
    {
        this.m_targetType = type;
    }
    
    public void setTargetName(String name)
    {
        this.m_targetName = name;
    }
    
    public String getTargetType()
    {
        return this.m_targetType;
    }
    
    public String getTargetName()
    {
        return this.m_targetName;
    }

    /**
     * Yields an empty string instead of null when the config has no pattern.
     */
    public String getSubjectPolicyResourcePattern() {
        return m_config.getSubjectPolicyResourcePattern() == null ? "" : m_config.getSubjectPolicyResourcePattern();
    }
}
