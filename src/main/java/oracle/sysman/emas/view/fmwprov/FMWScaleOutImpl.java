/*
 * Turns plain key-value maps from a client into the DomainInfo, ServerInfo and WebTierHost objects
 * used by SubmitFMWScaleOut, then submits the scale-out procedure and returns its instance id. The
 * four-argument scaleOut drives the whole sequence: it fills in the domain, then the source
 * server, then the destination servers, then the web tier hosts. Each helper reads fixed string
 * keys from its map and casts the values. The helpers share state through the m_ fields,
 * serverInfoList and webTierHosts, and each call replaces that state, so one instance must not run
 * two submissions at once. Failures while reading a map come back as FMWProvException carrying a
 * translated message.
 */
package oracle.sysman.emas.view.fmwprov;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.FMWScaleOut;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.util.FMWProvUtil;
import oracle.sysman.emSDK.core.job.cred.exception.CredentialException;
import oracle.sysman.emas.model.fmwprov.dpdef.WebTierHost;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialsHolder;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;

/**
 * Wrapper for any clients to invoke the FMW Scale Out feature.
 */

public class FMWScaleOutImpl implements FMWScaleOut {

    /**
     * Rebuilt on every scaleOut call. setDestServerInfo also calls setSelectedServer on it, so it
     * must exist before the destination servers are read.
     */
    private DomainInfo m_domainInfo;
    private ServerInfo m_sourceServerInfo;
    /**
     * Holds the source server first, then each destination server in input order. The same list
     * object is handed to the domain info before the destinations are appended.
     */
    private List<ServerInfo> serverInfoList;
    /**
     * Holds one entry per web tier map, in the same order as the input list, or null when no web
     * tier list was given.
     */
    private WebTierHost[] webTierHosts;
    
    /**
     * Submit a FMW Scale out Operation.
     * Source server, domain, destination server info needs to be passed in Map formats, all keys must be
     * supported by the API
     * 
     * @param domainInfo
     * @param sourceServerInfo
     * @param destServerList
     * @return instanceGuid
     * @throws FMWProvException
     * @deprecated
     */
    @Override
    @Deprecated
    public String scaleOut(Map domainInfo, Map sourceServerInfo, List<Map> destServerList) throws FMWProvException {
        // Passes a null web tier list, so no web tier hosts are submitted.
        return scaleOut(domainInfo, sourceServerInfo, destServerList, null);
    }
    
    /**
     * Submit a FMW Scale out Operation. This variant does nothing and returns an empty string.
     * 
     * @param domainInfo
     * @param sourceServerInfo
     * @param destServerList
     * @return empty string
     * @throws FMWProvException
     * @deprecated
     */    
    @Deprecated
    public String  scaleOut(HashMap domainInfo, HashMap sourceServerInfo, ArrayList<HashMap> destServerList) throws FMWProvException {
        return "";
    }
    
    /**
     * Submit a FMW Scale out Operation.
     * Source server, domain, destination server info needs to be passed in Map formats, all keys must be
     * supported by the API
     * 
     * @param domainInfo
     * @param sourceServerInfo
     * @param destServerList
     * @return instanceGuid
     * @throws FMWProvException
     */
    @Override
    public String scaleOut(Map domainInfo, Map sourceServerInfo, List<Map> destServerList, List<Map> webTierList)
            throws FMWProvException {
        
        // The order below matters. setDestServerInfo writes into m_domainInfo and appends to
        // serverInfoList, so both must be set up first, and the submitter is built only once every
        // input has been converted.
        try {
            setDomainInfo(domainInfo);
            setSourceServerInfo(sourceServerInfo);
            serverInfoList = new ArrayList<ServerInfo>();
            serverInfoList.add(m_sourceServerInfo);
            m_domainInfo.setServerInfoList(serverInfoList);
            setDestServerInfo(destServerList);
            setWebTierInfo(webTierList);
            SubmitFMWScaleOut submitFMWScaleOut = new SubmitFMWScaleOut(m_domainInfo, webTierHosts);
            // populateNewServerList reads the finished domain info before submitProcedure runs.
            // The value submitProcedure returns is handed back unchanged as the instance id.
            submitFMWScaleOut.populateNewServerList(m_domainInfo);
            String instGuid = submitFMWScaleOut.submitProcedure();
            return instGuid;
        } catch (oracle.sysman.emas.model.fmwprov.exceptions.FMWProvException fmwpe) {
            String message = FMWProvUtil.getTranslatedMessage("FMW_PROV_UNABLE_TO_SUBMIT_PROC_EXCEPTION_MESSAGE");            
            throw new FMWProvException(message, fmwpe);
        } catch (CredentialException ce) {
            throw new FMWProvException(ce.getMessage(), ce);
        }
    }

    /**
     * Missing keys yield null values, which are passed to the setters as they are. A value of the
     * wrong type, such as a String under AgentCredentials where a Boolean is cast, throws
     * ClassCastException. The catch below turns that into FMWProvException with a translated
     * message.
     */
    private void setDomainInfo(Map domainInfo) throws FMWProvException {
        m_domainInfo = new DomainInfo();

        try {
            m_domainInfo.setAdminHostName((String) domainInfo.get("AdminHostName"));
            m_domainInfo.setAdminServerName((String) domainInfo.get("AdminServerName"));
            m_domainInfo.setAdminServerPort((String) domainInfo.get("AdminServerPort"));
            m_domainInfo.setAgentCredentials((Boolean) domainInfo.get("AgentCredentials"));
            m_domainInfo.setDisablePreferredCredentials((String) domainInfo.get("DisablePreferredCredentials"));
            m_domainInfo.setDomainHome((String) domainInfo.get("DomainHome"));
            m_domainInfo.setDomainName((String) domainInfo.get("DomainName"));
            m_domainInfo.setDomainTargetName((String) domainInfo.get("DomainTargetName"));
            m_domainInfo.setFarmPrefix((String) domainInfo.get("FarmPrefix"));
            m_domainInfo.setFmwHome((String) domainInfo.get("FmwHome"));
            m_domainInfo.setHostName((String) domainInfo.get("HostName"));
            m_domainInfo.setIsDomainSelected((Boolean) domainInfo.get("IsDomainSelected"));
            m_domainInfo.setIsCustomLocalDomain((Boolean) domainInfo.get("IsCustomLocalDomain"));
            m_domainInfo.setInitialized((Boolean) domainInfo.get("Initialized"));
            m_domainInfo.setLocale((Locale) domainInfo.get("Locale"));
            m_domainInfo.setNumberFormat((NumberFormat) domainInfo.get("NumberFormat"));
            m_domainInfo.setTargetName((String) domainInfo.get("TargetName"));
            m_domainInfo.setTargetType((String) domainInfo.get("TargetType"));
            // Called after the host and target fields above have been set, and before the process
            // and credential fields.
            m_domainInfo.updateOSPlatform();
            m_domainInfo.setProcId((String) domainInfo.get("ProcId"));
            m_domainInfo.setProvisioningMode((String)domainInfo.get("ProvisioningMode"));
            m_domainInfo.setSrcCredOption((String) domainInfo.get("SrcCredOption"));
            m_domainInfo.setWlsHome((String) domainInfo.get("WlsHome"));
            m_domainInfo.setWlsPassowrd((String)domainInfo.get("WlsPassowrd"));
            m_domainInfo.setWlsUsername((String)domainInfo.get("WlsUsername"));
            m_domainInfo.setWorkingDir((String) domainInfo.get("WorkingDir"));
        } catch (Exception e) {
            String message = FMWProvUtil.getTranslatedMessage("FMW_PROV_UNABLE_TO_SET_DOMAIN_INFO_EXCEPTION_MESSAGE");            
            throw new FMWProvException(message, e);
        }
    }

    /**
     * Unlike each destination server, the source server takes its CredentialsHolder object
     * straight from the map under CredHolder instead of building a new one.
     */
    private void setSourceServerInfo(Map sourceServerInfo) throws FMWProvException {
        m_sourceServerInfo = new ServerInfo();

        try {

            m_sourceServerInfo.setClonedFrom((String) sourceServerInfo.get("ClonedFrom"));
            m_sourceServerInfo.setClusterName((String) sourceServerInfo.get("ClusterName"));
            m_sourceServerInfo
                    .setCredHolder((CredentialsHolder) sourceServerInfo.get("CredHolder"));
            m_sourceServerInfo.setCredOptionSelected((String) sourceServerInfo.get("CredOptionSelected"));
            m_sourceServerInfo.setCredRequired((Boolean) sourceServerInfo.get("CredRequired"));
            m_sourceServerInfo.setDisablePreCred((Boolean) sourceServerInfo.get("DisablePreCred"));
            m_sourceServerInfo.setDomainDir((String) sourceServerInfo.get("DomainDir"));
            m_sourceServerInfo.setFileExclude((String) sourceServerInfo.get("FileExclude"));
            m_sourceServerInfo.setFmwHome((String) sourceServerInfo.get("FmwHome"));
            m_sourceServerInfo.setHostName((String) sourceServerInfo.get("HostName"));
            m_sourceServerInfo.setIsNew((Boolean) sourceServerInfo.get("IsNew"));
            m_sourceServerInfo.setJdkLoc((String) sourceServerInfo.get("JdkLoc"));
            m_sourceServerInfo.setListenAddress((String) sourceServerInfo.get("ListenAddress"));
            m_sourceServerInfo.setListenPort((String) sourceServerInfo.get("ListenPort"));
            m_sourceServerInfo.setMachineInfo((String) sourceServerInfo.get("MachineInfo"));
            m_sourceServerInfo.setMachineName((String) sourceServerInfo.get("MachineName"));
            m_sourceServerInfo.setManagedServerHost((String) sourceServerInfo.get("ManagedServerHost"));
            m_sourceServerInfo
                    .setNodeManagerAddress((String) sourceServerInfo.get("NodeManagerAddress"));
            m_sourceServerInfo.setNodeManagerPort((String) sourceServerInfo.get("NodeManagerPort"));
            m_sourceServerInfo.setServerName((String) sourceServerInfo.get("ServerName"));
            m_sourceServerInfo.setSslEnabled((Boolean) sourceServerInfo.get("SslEnabled"));
            m_sourceServerInfo.setSslPort((String) sourceServerInfo.get("SslPort"));
            m_sourceServerInfo
                    .setSwInstallRequired((Boolean) sourceServerInfo.get("SwInstallRequired"));
            m_sourceServerInfo.setWorkingDir((String) sourceServerInfo.get("WorkingDir"));
        } catch (Exception e) {
            String message = FMWProvUtil.getTranslatedMessage("FMW_PROV_UNABLE_TO_SET_SOURCE_SERVER_INFO_EXCEPTION_MESSAGE");
            throw new FMWProvException(message, e);
        }
    }

    /**
     * destServerList must not be null. The loop dereferences it outside the try, so a null list
     * fails with NullPointerException rather than FMWProvException. An empty list adds nothing and
     * leaves the list holding only the source server.
     */
    private void setDestServerInfo(List<Map> destServerList) throws FMWProvException {
        for (Map destServerInfo : destServerList) {
            try {
                ServerInfo m_destServerInfo = new ServerInfo();
                m_destServerInfo.setClonedFrom((String) destServerInfo.get("ClonedFrom"));
                m_destServerInfo.setClusterName((String) destServerInfo.get("ClusterName"));
                m_destServerInfo.setCredOptionSelected((String) destServerInfo.get("CredOptionSelected"));
                m_destServerInfo.setCredRequired((Boolean) destServerInfo.get("CredRequired"));
                m_destServerInfo.setDisablePreCred((Boolean) destServerInfo.get("DisablePreCred"));
                m_destServerInfo.setDomainDir((String) destServerInfo.get("DomainDir"));
                // Some map keys differ from the setter names: IsServerMigratable feeds
                // setServerMigratable and SharedJMSLocation feeds setJmsLocation.
                m_destServerInfo.setServerMigratable((Boolean) destServerInfo.get("IsServerMigratable"));
                m_destServerInfo.setJmsLocation((String) destServerInfo.get("SharedJMSLocation"));
                m_destServerInfo.setCustomLocalDomain((String) destServerInfo.get("CustomLocalDomain"));
                m_destServerInfo.setFileExclude((String) destServerInfo.get("FileExclude"));
                m_destServerInfo.setFmwHome((String) destServerInfo.get("FmwHome"));
                m_destServerInfo.setWlsHome((String) destServerInfo.get("WlsHome"));
                m_destServerInfo.setHostName((String) destServerInfo.get("HostName"));
                m_destServerInfo.setIsNew((Boolean) destServerInfo.get("IsNew"));
                m_destServerInfo.setJdkLoc((String) destServerInfo.get("JdkLoc"));
                m_destServerInfo.setListenAddress((String) destServerInfo.get("ListenAddress"));
                m_destServerInfo.setListenPort((String) destServerInfo.get("ListenPort"));
                m_destServerInfo.setMachineInfo((String) destServerInfo.get("MachineInfo"));
                m_destServerInfo.setMachineName((String) destServerInfo.get("MachineName"));
                m_destServerInfo.setManagedServerHost((String) destServerInfo.get("ManagedServerHost"));
                m_destServerInfo
                        .setNodeManagerAddress((String) destServerInfo.get("NodeManagerAddress"));
                m_destServerInfo.setNodeManagerPort((String) destServerInfo.get("NodeManagerPort"));
                m_destServerInfo.setServerName((String) destServerInfo.get("ServerName"));

                m_destServerInfo.setSslEnabled((Boolean) destServerInfo.get("SslEnabled"));
                m_destServerInfo.setSslPort((String) destServerInfo.get("SslPort"));
                m_destServerInfo
                        .setSwInstallRequired((Boolean) destServerInfo.get("SwInstallRequired"));
                m_destServerInfo.setWorkingDir((String) destServerInfo.get("WorkingDir"));

                // Each destination gets a fresh credentials holder, built from its CredOption and
                // the same WorkingDir value given to the server.
                CredentialsHolder credentailsHolder = new CredentialsHolder();
                credentailsHolder.setCredOption((String) destServerInfo.get("CredOption"));
                credentailsHolder.setWorkingDir((String) destServerInfo.get("WorkingDir"));
                m_destServerInfo.setCredHolder(credentailsHolder);
                
                // setSelectedServer is called once per destination, in list order, before that
                // server is appended.
                m_domainInfo.setSelectedServer(m_destServerInfo);
                serverInfoList.add(m_destServerInfo);

            } catch (Exception e) {
                String message = FMWProvUtil.getTranslatedMessage("FMW_PROV_UNABLE_TO_SET_DEST_SERVER_INFO_EXCEPTION_MESSAGE");
                // The failing server's name is appended to the message, so a map with ServerName
                // ms2 yields the translated text followed by " ms2.".
                throw new FMWProvException(message+  " "  +(String) destServerInfo.get("ServerName") + ".", e);
                }
        }
    }

    private void setWebTierInfo(List<Map> webTierList) throws FMWProvException {
        // A null list, as the three-argument form passes, submits no web tier hosts. The host
        // credentials are placeholders, as for the servers; ports are given as text.
        webTierHosts = null;
        if (webTierList == null) {
            return;
        }
        // Array slots match list positions one to one, so a list of two maps gives a two-element
        // array filled in order.
        webTierHosts = new WebTierHost[webTierList.size()];
        for (int i = 0; i < webTierHosts.length; i++) {
            Map webTierInfo = webTierList.get(i);
            try {
                // Both ports are parsed from strings with Integer.parseInt, so "7001" becomes
                // 7001. A missing or non-numeric port throws NumberFormatException, which is
                // wrapped below.
                webTierHosts[i] = WebTierHost.createTargetHostWithOverridenCredentails((String) webTierInfo.get("HostName"), "na", "na",
                        (String) webTierInfo.get("SourceMSHost"), Integer.parseInt((String) webTierInfo.get("SourceMSPort")),
                        (String) webTierInfo.get("DestMSHost"), Integer.parseInt((String) webTierInfo.get("DestMSPort")),
                        (String) webTierInfo.get("InstanceHome"), (String) webTierInfo.get("OhsComponentName"));
            } catch (Exception e) {
                String message = FMWProvUtil.getTranslatedMessage("FMW_PROV_UNABLE_TO_SET_WEB_TIER_INFO_EXCEPTION_MESSAGE");
                // The message ends with the host name of the failing entry. The loop stops at the
                // first failure, which leaves webTierHosts partly filled.
                throw new FMWProvException(message + " " + (String) webTierInfo.get("HostName") + ".", e);
            }
        }
    }
}
