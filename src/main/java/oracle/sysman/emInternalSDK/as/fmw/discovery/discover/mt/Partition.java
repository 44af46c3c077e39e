/*
 * Collects what discovery learns about one domain partition through setters and turns it into a
 * weblogic_domain_partition target with toTargetInstance. The partition name fixed at construction
 * also becomes the target's display name. The target name comes only from setTargetName, so it is
 * still null at conversion if that setter was not called first. Resource groups live in an
 * insertion-ordered map that callers fill directly, and the list view copies its values in that
 * order.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * A domain partition found by discovery: its configuration MBean, its id and virtual host, its
 * resource groups by name, and what its weblogic_domain_partition target carries.
 */
public class Partition {
    public static final String TARGET_TYPE = "weblogic_domain_partition";

    private String m_partitionName;
    private String m_objectName;
    private String m_partitionId;
    private String m_virtualHost;
    private String m_targetName;
    private String m_domainHome;
    private String m_mwHome;
    private String m_compVersion;
    private String m_monMode;
    /**
     * LinkedHashMap keeps resource groups in the order callers put them, so getResourceGroupList
     * returns them in that order; the field is final, so the map handed out by getResourceGroupMap
     * stays the partition's own for its lifetime.
     */
    private final Map<String, ResourceGroup> m_resourceGroupMap = new LinkedHashMap<String, ResourceGroup>();

    public Partition(String pPartitionName) {
        this.m_partitionName = pPartitionName;
    }

    public String getPartitionName() {
        return this.m_partitionName;
    }

    public void setPartitionName(String pPartitionName) {
        this.m_partitionName = pPartitionName;
    }

    public void setObjectName(String pObjectName) {
        this.m_objectName = pObjectName;
    }

    public void setPartitionId(String pPartitionId) {
        this.m_partitionId = pPartitionId;
    }

    public void setVirtualHost(String pVirtualHost) {
        this.m_virtualHost = pVirtualHost;
    }

    public void setTargetName(String pTargetName) {
        this.m_targetName = pTargetName;
    }

    public String getDomainHome() {
        return this.m_domainHome;
    }

    public void setDomainHome(String pDomainHome) {
        this.m_domainHome = pDomainHome;
    }

    public String getMwHome() {
        return this.m_mwHome;
    }

    public void setMwHome(String pMwHome) {
        this.m_mwHome = pMwHome;
    }

    public void setCompVersion(String pCompVersion) {
        this.m_compVersion = pCompVersion;
    }

    public void setMonMode(String pMonMode) {
        this.m_monMode = pMonMode;
    }

    /**
     * The partition's resource groups by name; callers add to it.
     */
    public Map getResourceGroupMap() {
        return this.m_resourceGroupMap;
    }

    /**
     * Copies the map's values, so adding to or removing from the returned list leaves the
     * partition unchanged; an empty map gives an empty list.
     */
    public List<ResourceGroup> getResourceGroupList() {
        return new ArrayList<ResourceGroup>(this.m_resourceGroupMap.values());
    }

    /**
     * The partition target, named by the target name set, with the partition's values as
     * properties; values not known are left out.
     */
    public TargetInstance toTargetInstance() {
        // The target name comes from setTargetName rather than from the partition name, which is
        // used only as the display name.
        TargetInstance retu = new TargetInstance(TARGET_TYPE, this.m_targetName);
        retu.setDisplayName(this.m_partitionName);
        TargetProperties props = new TargetProperties();
        addProperty(props, "PartitionName", this.m_partitionName);
        addProperty(props, "ObjectName", this.m_objectName);
        addProperty(props, "PartitionId", this.m_partitionId);
        addProperty(props, "VirtualHost", this.m_virtualHost);
        addProperty(props, "DOMAIN_HOME", this.m_domainHome);
        addProperty(props, "MiddlewareHome", this.m_mwHome);
        addProperty(props, "version", this.m_compVersion);
        addProperty(props, "monMode", this.m_monMode);
        retu.setProperties(props);
        return retu;
    }

    /**
     * Skips only null values, so an empty string is still added as a property; for example, if
     * only the name and the virtual host were set, the target gets just PartitionName and
     * VirtualHost.
     */
    private static void addProperty(TargetProperties pProps, String pName, String pValue) {
        if (pValue != null) {
            pProps.setProperty(new TargetProperty(pName, pValue));
        }
    }
}
