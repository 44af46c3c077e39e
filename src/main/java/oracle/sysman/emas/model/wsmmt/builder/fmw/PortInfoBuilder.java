/*
 * Builds a single PortInfo node, set as the builder result, by one of two paths chosen by which
 * constructor was used. With an MBean name, buildWithConfigMbean turns it into an ObjectName,
 * searching for it with partition awareness when its domain is oracle.soa.config. Without one,
 * buildWithQueryFirst finds the MBean by querying the oracle.oc4j.config domain with the
 * application node id, service reference name and port info name. Either path then copies the
 * MBean's PolicySubjectResourcePattern attribute onto the node.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.PortInfoConfig;
import oracle.sysman.emas.model.wsmmt.node.PortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class PortInfoBuilder extends AbstractBuilder {
    private String m_portInfoName = null;
    private String m_serviceRefName = null;
    private String m_appNodeId = null;
    private String m_moduleType = null;
    private String m_moduleName = null;
    /**
     * When non-null, build takes the config-MBean path; if the fallback SOA lookup finds an MBean,
     * this is replaced by that MBean's canonical name.
     */
    private String m_mbeanObjectName = null;
    private String m_resourcePattern = null;
    /**
     * Domain of m_mbeanObjectName, left null when the name is malformed or, in the two-argument
     * constructor, null; a null domain makes build parse the name directly instead of doing the
     * SOA lookup.
     */
    private String m_jmxDomain = null;

    public PortInfoBuilder(EMASObject emasObject ) {
        super(emasObject);

    }
    /**
     * Builds PortInfo model object based on JMX object found with EMAS SDK.
     * @param emasObject
     * @param mbeanObjectName
     */
    public PortInfoBuilder(EMASObject emasObject, String mbeanObjectName) {
        super(emasObject);
        m_mbeanObjectName = mbeanObjectName;

        // Leaves the domain null when no name is given, and build then takes the query path.
        if (m_mbeanObjectName == null)
            return;
        ObjectName objName = null;
        try {
            objName = new ObjectName(m_mbeanObjectName);
            m_jmxDomain=objName.getDomain();
        } catch (MalformedObjectNameException e) {
            Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
        }
    }
    /**
     * Builds PortInfo model object based on JMX object found with EMAS SDK, also keeping a resource pattern.
     * @param emasObject
     * @param mbeanObjectName
     * @param resourcePattern
     */
    public PortInfoBuilder(EMASObject emasObject, String mbeanObjectName, String resourcePattern) {
        super(emasObject);
        m_mbeanObjectName = mbeanObjectName;
        m_resourcePattern = resourcePattern;
        ObjectName objName = null;
        try {
            objName = new ObjectName(m_mbeanObjectName);
            m_jmxDomain=objName.getDomain();
        } catch (MalformedObjectNameException e) {
            Util.getLogger().fine("Config object not found with name" + m_mbeanObjectName, e);
        }
    }
    /**
     * This builde call provides basic parameter needed when using JMX MBeanserverConnection as source for Nodes.
     * @param emasObject
     * @param appNodeId
     * @param moduleType
     * @param moduleName
     * @param serviceRefName
     * @param portInfoName
     */
    public PortInfoBuilder(EMASObject emasObject, String appNodeId,
            String moduleType, String moduleName,
            String serviceRefName, String portInfoName) {
        super(emasObject);
        m_moduleType = moduleType;
        m_moduleName = moduleName;
        m_appNodeId = appNodeId;
        m_portInfoName = portInfoName;
        m_serviceRefName = serviceRefName;
    }

    @Override
    public WSMMTNode build() {
        // A null MBean name selects the query path, which needs the fields set by the six-argument
        // constructor.
        if (m_mbeanObjectName!=null)
            return this.buildWithConfigMbean();
        else
            //look the port info up with an OC4J style query
            return this.buildWithQueryFirst();
    }
    private WSMMTNode buildWithConfigMbean() {
        PortInfo portInfo = null;
        ObjectName objName = null;

        EMASObject emasObj = getEMASObject();
        // The partition name and whether the user is in a partition context narrow the SOA MBean
        // lookup to the target's partition.
        boolean isInPartitionContext = WsmUtil
                .isUserInContext(emasObj.getTargetName(),
                        emasObj.getTargetType(), true);
        String partitionName = WsmUtil.getNodePartitionName(
                emasObj.getTargetName(), emasObj.getTargetType());

        try {
            // SOA config MBeans are looked up first by the given name and then with
            // getSOAMbeanObjectName; if neither finds one, objName stays null and build returns
            // null. Names in any other domain are parsed without checking that the MBean exists.
            if ("oracle.soa.config".equals(m_jmxDomain)) {// try and find the mbean
                objName = Util.getObjectName(getMBeanServerConnection(),
                        m_mbeanObjectName, partitionName, isInPartitionContext);
                if (objName == null) {
                    objName=Util.getSOAMbeanObjectName(getMBeanServerConnection(),m_mbeanObjectName, partitionName,
                            isInPartitionContext);
                    if (objName!=null)
                        m_mbeanObjectName=objName.getCanonicalName();
                }
            } else {
                objName = new ObjectName(m_mbeanObjectName);
            }
        } catch (MalformedObjectNameException e) {
            // A malformed name is logged with message code EM-00301 and yields no node.
            Util.getLogger().severe("EM-00301", new Object[0]);
            return null;
        }
        if (objName == null)
            return null;
        // The node takes its name from the lowercase "name" key of the MBean, overwriting any
        // earlier value.
        m_portInfoName=objName.getKeyProperty("name");
        PortInfoConfig config = new PortInfoConfig(super.getEMASObject().getMasConn(), objName);
        portInfo = new PortInfo(m_portInfoName, getEMASObject(), config);
        // The result is set before the attribute read, so a failure there is only logged and the
        // node is still returned without a resource pattern.
        setResult(portInfo);
        try {
            String sbjRscPattern= (String) getEMASObject().getMasConn().getAttribute(objName,
                    "PolicySubjectResourcePattern");
            portInfo.setSubjectResourcePattern(sbjRscPattern);
        } catch (Exception exp) {
            Util.getLogger().warning("Failed to access subject resource pattern" + exp.getMessage(), exp);
        }
        return portInfo;
    }
    private WSMMTNode buildWithQueryFirst() {
        // All three identifying fields are needed for the query; if any is null no node is built.
        if (m_portInfoName == null || m_appNodeId == null || m_serviceRefName == null)
            return null;
        PortInfo portInfo = null;
        ObjectName objName = null;
        // The trailing ",*" lets matching MBeans carry further key properties; when several match,
        // whichever the set's iterator returns first is used.
        String queryString = "oracle.oc4j.config:name=" + m_portInfoName +
                                ",FarmRoot.Farm.ASInstance.OC4JComponent.OC4JApplication.OC4JApplication=" + m_appNodeId +
                                ",type=ApplicationConfig.WebConfig.ServiceRefMapping.PortInfo" +
                                ",ApplicationConfig.WebConfig.ServiceRefMapping=" + m_serviceRefName + ",*";
        Set portInfoObjectNames = super.queryNames(queryString);
        if (portInfoObjectNames.size() < 1)
            return null;
        else {
            objName = (ObjectName) portInfoObjectNames.iterator().next();
        }
        PortInfoConfig config = new PortInfoConfig(super.getEMASObject().getMasConn(), objName);
        portInfo = new PortInfo(m_portInfoName, super.getEMASObject(), config);
        setResult(portInfo);
        try {
            String sbjRscPattern= (String) getEMASObject().getMasConn().getAttribute(objName,
                    "PolicySubjectResourcePattern");
            portInfo.setSubjectResourcePattern(sbjRscPattern);
        } catch (Exception exp) {
            Util.getLogger().warning("Failed to access subject resource pattern: " + exp.getMessage(), exp);
        }
        return portInfo;
    }
    /**
     * Domain parsed from the MBean name at construction; null when no valid name was given.
     */
    public String getJmxDomain() {
        return m_jmxDomain;
    }
    /**
     * After a successful getSOAMbeanObjectName lookup this returns the canonical name found,
     * otherwise the name passed in.
     */
    public String getMbeanObjectName() {
        return m_mbeanObjectName;
    }
}
