/*
 * Holds what discovery found for one resource group: its name, template and partition name, plus
 * lists of application, cluster, server, virtual host and virtual target names and of application
 * ObjectNames. The constructor starts every list empty and sets only the name, so the template and
 * partition stay null until their setters run. Each setter stores the caller's list reference as
 * it is, and each getter returns the stored reference, so a change made through either side is
 * seen by both.
 */
package oracle.sysman.emInternalSDK.as.fmw.discovery.discover.mt;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

public class ResourceGroup {
    List<String> m_j2eeApps;
    List<String> m_clusters;
    List<String> m_servers;
    List<String> m_virtualHosts;
    List<String> m_virtualTargets;
    List<ObjectName> m_j2eeAppsObj;
    String m_resourceGroupName;
    String m_resourceGroupTemplate;
    String m_partitionName;

    /**
     * Every list starts as an empty ArrayList, so callers can add to what a getter returns without
     * a null check, unless a setter has since stored null.
     */
    public ResourceGroup(String rgName) {
        this.m_j2eeApps = new ArrayList();
        this.m_clusters = new ArrayList();
        this.m_servers = new ArrayList();
        this.m_virtualHosts = new ArrayList();
        this.m_virtualTargets = new ArrayList();
        this.m_j2eeAppsObj = new ArrayList();
        this.m_resourceGroupName = rgName;
    }

    public void setResourceGroupName(String pResourceGroupName) {
        this.m_resourceGroupName = pResourceGroupName;
    }

    public String getResourceGroupName() {
        return this.m_resourceGroupName;
    }

    public void setResourceGroupTemplate(String pResourceGroupTemplate) {
        this.m_resourceGroupTemplate = pResourceGroupTemplate;
    }

    public String getResourceGroupTemplate() {
        return this.m_resourceGroupTemplate;
    }

    public void setJ2eeApps(List<String> pJ2eeApps) {
        this.m_j2eeApps = pJ2eeApps;
    }

    public List<String> getJ2eeApps() {
        return this.m_j2eeApps;
    }

    public void setClusters(List<String> pClusters) {
        this.m_clusters = pClusters;
    }

    public List<String> getClusters() {
        return this.m_clusters;
    }

    public void setServers(List<String> pServers) {
        this.m_servers = pServers;
    }

    public List<String> getServers() {
        return this.m_servers;
    }

    public void setVirtualHosts(List<String> pVHosts) {
        this.m_virtualHosts = pVHosts;
    }

    public List<String> getVirtualHosts() {
        return this.m_virtualHosts;
    }

    public String getPartitionName() {
        return this.m_partitionName;
    }

    public void setPartitionName(String pPartitionName) {
        this.m_partitionName = pPartitionName;
    }

    public void setVirtualTargets(List<String> pVTargets) {
        this.m_virtualTargets = pVTargets;
    }

    public List<String> getVirtualTargets() {
        return this.m_virtualTargets;
    }

    /**
     * Kept beside the plain names in m_j2eeApps, but nothing here links the two lists, so their
     * order and length may differ.
     */
    public void setJ2eeAppsObj(List<ObjectName> pJ2eeAppsObj) {
        this.m_j2eeAppsObj = pJ2eeAppsObj;
    }

    public List<ObjectName> getJ2eeAppsObj() {
        return this.m_j2eeAppsObj;
    }
}
