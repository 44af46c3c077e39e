/*
 * Holds the configuration plan text for a domain provisioning page flow, filling it either by
 * reading from a target host or with one of three built-in plans. getThread takes the host and
 * home paths from the DomainDetails page-flow bean and builds a timestamped plan directory under
 * the installation media's work directory. It passes these to ReaderThread, whose result list
 * carries a status, an error text and the plan. setDefaultPlanForInstMedia instead picks a
 * built-in plan from the choices recorded on ChooseExistingInstallationMedia. Both paths write the
 * shared fileContents and timeStamp fields, which the accessors return; getMessage needs getThread
 * to have created the message buffer first.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.FMWRemoteException;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

/**
 * Page-flow-scoped state object; one instance keeps the plan, the last host read, the error text
 * and the timestamp across calls in the same flow, so the fields below persist between getThread,
 * setDefaultPlanForInstMedia and the accessors.
 */
public class DomainTopologyReader extends EMObject {
    /**
     * Expression that getCurrentInstance hands to CommonCode.getManagedBeanValue; it must name the
     * page-flow entry holding this object, because the result is cast to DomainTopologyReader and
     * any other object under that name fails the cast.
     */
    public static final String BEAN_NAME = "pageFlowScope.DomainTopologyReader";
    /**
     * Starts as "", which matches no host on the first getThread call. Each
     * getThread call overwrites it with the host it reads from.
     */
    private String hostName = "";
    /**
     * Software library entry path that getThread passes to ReaderThread as its plan location; it
     * goes after pythonSWLibPath in the constructor call, so swapping the two arguments would hand
     * the reader the wrong entry for each role.
     */
    private String planSWLibPath = "Fusion Middleware Provisioning Utilities/11.2.0.1.0/all_platforms/Configuration Plan";
    /**
     * Software library entry path that getThread passes to ReaderThread just before planSWLibPath;
     * both are slash-separated library paths, not file-system paths on this machine.
     */
    private String pythonSWLibPath = "Fusion Middleware Provisioning Utilities/11.2.0.1.0/all_platforms/Domain Introspector";
    /**
     * Current plan text shared by every method here; null until setPlanFileContent,
     * setDefaultPlanForInstMedia or a successful getThread sets it. A failed getThread returns
     * before the assignment, so the previous plan, if any, is kept.
     */
    private String fileContents = null;
    /**
     * Error text for the last getThread call; getThread replaces it with an empty buffer on each
     * call and appends to it only on failure, so after "Success" it is empty. It stays null until
     * the first getThread call.
     */
    private StringBuffer message;
    /**
     * Time the plan was last read or stamped; getThread resets it on every call and uses its
     * millisecond value to name the plan directory, and setDefaultPlanForInstMedia sets it only
     * while it is still null.
     */
    private Date timeStamp;
    private final String PATH_SEP = "/";
    
    /**
     * Built-in plan chosen by setDefaultPlanForInstMedia only when the WLS option is selected and
     * neither SOA nor OSB is. Each record is one line ending in a newline, made of Type, Action
     * and Attributes parts split by semicolons; inside the square brackets each Name:value pair is
     * followed by a backtick, string values sit in single quotes and empty values are left blank.
     * Records refer to each other by name: the Server record's Cluster:'Cluster_1' and
     * Machine:'Machine_1' match the Name of the Cluster and Machine records, so renaming one means
     * changing every reference.
     */
    private final String OOB_WLS_TEMPLATE_CONFIG_PLAN ="Type:Domain;Action:Get;Attributes:[Name:'base_domain'`AdministrationPortEnabled:0`" +
        "AdminServerName:'AdminServer'`AdministrationPort:9002`]\n" +
        "Type:AdminServer;Action:Get;Attributes:[SSL.Enabled:`ListenAddress:'All Local Addresses'`Name:'AdminServer'`Machine:'Machine_1'" +
        "`SSL.ListenPort:`ServerStart.Arguments:`AdministrationPort:0`ListenPort:7001`]\n" +
        "Type:Server;Action:Create;Attributes:[Machine:'Machine_1'`SSL.Enabled:0`ServerStart.Arguments:`Name:'Managed_Server_1'" +
        "`Cluster:'Cluster_1'`ListenAddress:'All Local Addresses'`SSL.ListenPort:`ListenPort:8001`AdministrationPort:0`]\n" +
        "Type:Cluster;Action:Create;Attributes:[Name:'Cluster_1'`ClusterAddress:''`MulticastPort:7001`ClusterBroadcastChannel:''" +
        "`ClusterMessagingMode:'unicast'`MulticastAddress:'239.192.0.0'`]\n" +
        "Type:Machine;Action:Create;Attributes:[Name:'Machine_1'" +
        "`NodeManager.ListenPort:5556`NodeManager.ListenAddress:'localhost'`]\n";
    
    /**
     * Built-in plan chosen when the SOA option is selected, which takes priority over OSB and WLS.
     * It follows the same line and attribute layout as the WLS plan but has far more records.
     * Names are linked across records: soa_server2 is created on soa_Machine_2, and the FileStore
     * and JMSServer records ending in _auto_2 target soa_server2 and point at each other through
     * PersistentStore, mirroring the _auto_1 set for soa_server1. Many Target values list
     * cluster_soa, so that cluster name must stay identical everywhere it appears.
     */
    private final String OOB_SOA_TEMPLATE_CONFIG_PLAN ="Type:Domain;Action:Get;Attributes:[Name:'SOADomain'`" +
        "AdministrationPortEnabled:0`AdminServerName:'AdminServer'`AdministrationPort:9002`]\n" +
        "Type:AdminServer;Action:Get;Attributes:[SSL.Enabled:`ListenAddress:'All Local Addresses'`Name:'AdminServer'`Machine:'soa_Machine_1'" +
        "`SSL.ListenPort:`ServerStart.Arguments:`AdministrationPort:0`ListenPort:7001`]\n" +
        "Type:Server;Action:Get;Attributes:[Machine:'soa_Machine_1'`SSL.Enabled:0`ServerStart.Arguments:`Name:'soa_server1'`Cluster:'cluster_soa'" +
        "`ListenAddress:'All Local Addresses'`SSL.ListenPort:`ListenPort:8001`AdministrationPort:9003`]\n" +
        "Type:Server;Action:Create;Attributes:[Machine:'soa_Machine_2'`SSL.Enabled:0`ServerStart.Arguments:`Name:'soa_server2'`Cluster:'cluster_soa'" +
        "`ListenAddress:'All Local Addresses'`SSL.ListenPort:`ListenPort:8003`AdministrationPort:9004`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/mds/owsm'`Name:'mds-owsm'`" +
        "JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_MDS'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'" +
        "`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/OraSDPMDataSource'`" +
        "Name:'OraSDPMDataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_ORASDPM'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'`" +
        "Target:'cluster_soa'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/SOADataSource'`" +
        "Name:'SOADataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_SOAINFRA'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.xa.client.OracleXADataSource'`" +
        "Target:'cluster_soa'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/EDNDataSource'`" +
        "Name:'EDNDataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_SOAINFRA'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.xa.client.OracleXADataSource'`" +
        "Target:'cluster_soa'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/EDNLocalTxDataSource'`" +
        "Name:'EDNLocalTxDataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_SOAINFRA'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'`" +
        "Target:'cluster_soa'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/SOALocalTxDataSource'`" +
        "Name:'SOALocalTxDataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_SOAINFRA'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'`" +
        "Target:'cluster_soa'`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'jdbc/mds/MDS_LocalTxDataSource'`" +
        "Name:'mds-soa'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521/dbservice.example'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'PS5_MDS'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'`" +
        "Target:'cluster_soa,AdminServer'`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'UMSJMSSystemResource'`JMSSystem.SubDeployment.Name:'UMSJMSSubDeployment'`" +
        "JMSSystemResource.SubDeployment.Target:UMSJMSServer`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'BPMJMSModule'`JMSSystem.SubDeployment.Name:'BPMSubDeployment'`" +
        "JMSSystemResource.SubDeployment.Target:BPMJMSServer`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'SOAJMSModule'`JMSSystem.SubDeployment.Name:'SOASubDeployment'`" +
        "JMSSystemResource.SubDeployment.Target:SOAJMSServer`]\n" +
        "Type:Cluster;Action:Create;Attributes:[Name:'cluster_soa'`ClusterAddress:''`MulticastPort:7001" +
        "`ClusterBroadcastChannel:''`ClusterMessagingMode:'unicast'`MulticastAddress:'239.192.0.0'`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FMW Welcome Page Application#11.1.0.0.0'`" +
        "Target:AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'DMS Application#11.1.1.1.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'wsil-wls'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FileAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'DbAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'JmsAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'AqAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FtpAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'SocketAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'MQSeriesAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'OracleAppsAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'OracleBamAdapter'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'wsm-pm'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingserver'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingdriver-email'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingdriver-xmpp'`" +
        "Target:`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingdriver-smpp'`" +
        "Target:`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingdriver-voicexml'`" +
        "Target:`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'usermessagingdriver-extension'`" +
        "Target:`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'soa-infra'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'em'`" +
        "Target:AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'worklistapp'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'b2bui'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'Healthcare UI'`" +
        "Target:`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'DefaultToDoTaskFlow'`" +
        "Target:cluster_soa`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'composer'`" +
        "Target:cluster_soa`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emas'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emcore'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.webcenter.composer#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.webcenter.skin#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emai'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bpm.mgmt#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.jbips#11.1.1@0.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.composer#11.1.1@0.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.wsm.seedpolicies#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.jsp.next#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.dconfig-infra#11@11.1.1.1.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'orai18n-adf#11@11.1.1.1.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.dconfigbeans#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.pwdgen#11.1.1@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.jrf.system.filter'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.domain#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.businesseditor#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.management#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.domain.webapp#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jsf#1.2@1.2.9.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jstl#1.2@1.2.0.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'UIX#11@11.1.1.1.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ohw-rcf#5@5.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ohw-uix#5@5.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.desktopintegration.model#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.desktopintegration#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.model.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.view.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.webcenter.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.rules#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.sdp.client#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.workflow.wc#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.worklist.webapp#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.rules_editor_dc.webapp#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.rules_dict_dc.webapp#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.sdp.messaging#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.worklist#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.bpel#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.workflow#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.mediator#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.composer.webapp#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.soa.ext#11.1.1@11.1.1'`" +
        "Target:cluster_soa,AdminServer`]\n" +
        "Type:Machine;Action:Get;Attributes:[OldName:'LocalMachine'`Name:'soa_Machine_1'`" +
        "NodeManager.ListenPort:5556`NodeManager.ListenAddress:'localhost'`]\n" +
        "Type:Machine;Action:Create;Attributes:[Name:'soa_Machine_2'`" +
        "NodeManager.ListenPort:5556`NodeManager.ListenAddress:'localhost'`]\n" +
        "Type:FileStore;Action:Get;Attributes:[OldName:'UMSJMSFileStore'`Name:'UMSJMSFileStore_auto_1'`" +
        "Directory:'UMSJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:FileStore;Action:Get;Attributes:[OldName:'BPMJMSFileStore'`Name:'BPMJMSFileStore_auto_1'`" +
        "Directory:'BPMJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:FileStore;Action:Get;Attributes:[OldName:'SOAJMSFileStore'`Name:'SOAJMSFileStore_auto_1'`" +
        "Directory:'SOAJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:FileStore;Action:Create;Attributes:[Name:'UMSJMSFileStore_auto_2'`" +
        "Directory:'UMSJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:FileStore;Action:Create;Attributes:[Name:'BPMJMSFileStore_auto_2'`" +
        "Directory:'BPMJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:FileStore;Action:Create;Attributes:[Name:'SOAJMSFileStore_auto_2'`" +
        "Directory:'SOAJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:JMSServer;Action:Get;Attributes:[OldName:'UMSJMSServer'`Name:'UMSJMSServer_auto_1'`" +
        "PersistentStore:'UMSJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:JMSServer;Action:Get;Attributes:[OldName:'BPMJMSServer'`Name:'BPMJMSServer_auto_1'`" +
        "PersistentStore:'BPMJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:JMSServer;Action:Get;Attributes:[OldName:'SOAJMSServer'`Name:'SOAJMSServer_auto_1'`" +
        "PersistentStore:'SOAJMSFileStore_auto_1'`Target:'soa_server1'`]\n" +
        "Type:JMSServer;Action:Create;Attributes:[Name:'UMSJMSServer_auto_2'`" +
        "PersistentStore:'UMSJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:JMSServer;Action:Create;Attributes:[Name:'BPMJMSServer_auto_2'`" +
        "PersistentStore:'BPMJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:JMSServer;Action:Create;Attributes:[Name:'SOAJMSServer_auto_2'`" +
        "PersistentStore:'SOAJMSFileStore_auto_2'`Target:'soa_server2'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JRF Startup Class'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JPS Startup Class'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'ODL-Startup'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'AWT Application Context Startup Class'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JMX Framework Startup Class'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'Web Services Startup Class'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JOC-Startup'`Target:'cluster_soa'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'DMS-Startup'`Target:'cluster_soa,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'SOAStartupClass'`Target:'cluster_soa'`]\n" +
        "Type:ShutdownClass;Action:Get;Attributes:[Name:'JOC-Shutdown'`Target:'cluster_soa'`]\n" +
        "Type:ShutdownClass;Action:Get;Attributes:[Name:'DMSShutdown'`Target:'cluster_soa,AdminServer'`]\n";
    /**
     * Built-in plan chosen when OSB is selected and SOA is not. Its layout matches the other two
     * plans. The JMSSystemResource records name subdeployment targets such as
     * WseeJmsServer_auto_1,WseeJmsServer_auto_2 and wlsbJMSServer_auto_1,wlsbJMSServer_auto_2,
     * which must match the Name of the JMSServer records near the end, and each of those JMSServer
     * records names a FileStore through PersistentStore. Targets refer to cluster_osb, osb_server1
     * and AdminServer, so renaming any of them needs every reference changed together.
     */
    private final String OOB_OSB_TEMPLATE_CONFIG_PLAN ="Type:Domain;Action:Get;Attributes:[Name:'OSBDomain'`" +
        "AdministrationPortEnabled:0`AdminServerName:'AdminServer'`AdministrationPort:9002`]\n" +
        "Type:AdminServer;Action:Get;Attributes:[Machine:'osb_Machine_1'`SSL.Enabled:`ListenAddress:'All Local Addresses'`Name:'AdminServer'" +
        "`SSL.ListenPort:`ServerStart.Arguments:`AdministrationPort:0`ListenPort:7001`]\n" +
        "Type:Server;Action:Get;Attributes:[Machine:'osb_Machine_1'`SSL.Enabled:`ServerStart.Arguments:`Name:'osb_server1'`Cluster:'cluster_osb'" +
        "`ListenAddress:'All Local Addresses'`SSL.ListenPort:`ListenPort:8011`AdministrationPort:9005`]\n" +
        "Type:Server;Action:Create;Attributes:[Machine:'osb_Machine_2'`SSL.Enabled:`ServerStart.Arguments:`Name:'osb_server2'`Cluster:'cluster_osb'" +
        "`ListenAddress:'All Local Addresses'`SSL.ListenPort:`ListenPort:8013`AdministrationPort:9006`]\n" +
        "Type:JDBCSystemResource;Action:Get;Attributes:[JdbcResource.JDBCDataSourceParams.JNDIName:'wlsbjmsrpDataSource'`" +
        "Name:'wlsbjmsrpDataSource'`JdbcResource.JDBCDriverParams.URL:'jdbc:oracle:thin:@dbhost.example:1521:orcl'`" +
        "JdbcResource.JDBCDriverParams.Properties.user:'DEV_SOAINFRA'`JdbcResource.JDBCDriverParams.DriverName:'oracle.jdbc.OracleDriver'" +
        "`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'WseeJmsModule'`JMSSystem.SubDeployment.Name:'WseeJmsServer_auto_1-Sub'`" +
        "JMSSystemResource.SubDeployment.Target:WseeJmsServer_auto_1,WseeJmsServer_auto_2`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'jmsResources'`JMSSystem.SubDeployment.Name:'weblogic.wlsb.jms.transporttask.QueueConnectionFactory'`" +
        "JMSSystemResource.SubDeployment.Target:cluster_osb`]\n" +
        "Type:JMSSystemResource;Action:Get;Attributes:[Name:'configwiz-jms'`JMSSystem.SubDeployment.Name:'wlsbJMSServer_auto_1'`" +
        "JMSSystemResource.SubDeployment.Target:wlsbJMSServer_auto_1,wlsbJMSServer_auto_2`]\n" +
        "Type:Cluster;Action:Create;Attributes:[Name:'cluster_osb'`ClusterAddress:''`MulticastPort:7001`ClusterBroadcastChannel:''" +
        "`ClusterMessagingMode:'unicast'`MulticastAddress:'239.192.0.0'`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FMW Welcome Page Application#11.1.0.0.0'`" +
        "Target:AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'DMS Application#11.1.1.1.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'wsil-wls'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FileAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'DbAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'JmsAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'AqAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FtpAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'SocketAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'MQSeriesAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'OracleAppsAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'OracleBamAdapter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Cluster Singleton Marker Application'`" +
        "Target:osb_server1`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Domain Singleton Marker Application'`" +
        "Target:osb_server1`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Framework Starter Application'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Coherence Cache Provider'`" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'XBus Kernel'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB UDDI Manager'`" +
        "Target:AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Subscription Listener'`" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'JMS Reporting Provider'`" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'Message Reporting Purger'`" +
        "Target:osb_server1`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'Ftp Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'SFTP Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'Email Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'File Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'MQ Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'EJB Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'Tuxedo Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALDSP Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'SB Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'WS Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'WS Transport Async Applcation'``" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'FLOW Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'BPEL 10g Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'JCA Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'JEJB Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'SOA-DIRECT Transport Provider'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Routing'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Transform'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Publish'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Logging'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Resource'`" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB WSIL'`" +
        "Target:cluster_osb`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ServiceBus_Console'`" +
        "Target:AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'ALSB Test Framework'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:AppDeployment;Action:Get;Attributes:[StagingMode:nostage`Name:'em'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.jbips#11.1.1@0.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.composer#11.1.1@0.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.wsm.seedpolicies#11.1.1@11.1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.jsp.next#11.1.1@11.1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.dconfig-infra#11@11.1.1.1.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'orai18n-adf#11@11.1.1.1.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.dconfigbeans#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.pwdgen#11.1.1@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.jrf.system.filter'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.domain#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.businesseditor#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.management#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'adf.oracle.domain.webapp#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jsf#1.2@1.2.9.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'UIX#11@11.1.1.1.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ohw-rcf#5@5.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ohw-uix#5@5.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bpm.mgmt#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.webcenter.skin#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.webcenter.composer#11.1.1@11.1.1'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.desktopintegration.model#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.adf.desktopintegration#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.model.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.view.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.bi.adf.webcenter.slib#1.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'oracle.jrf.coherence#3@11.1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'coherence-l10n#11.1.1@11.1.1'`" +
        "Target:cluster_osb`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ftptransport-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'sftptransport-l10n#3.0@3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emailtransport-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'filetransport-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'mqtransport-l10n#3.0@3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'mqconnection-l10n#3.0@3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'ejbtransport-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'tuxedotransport-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'aldsp_transport-l10n#3.0@3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wstransport-l10n#2.6@2.6'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'flow-transport-l10n#3.0@3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'bpel10gtransport-l10n#3.1@3.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jcatransport-l10n#3.1@3.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wsif#11.1.1@11.1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'JCAFrameworkImpl#11.1.1@11.1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jejbtransport-l10n#3.2@3.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jejbtransport-jar#3.2@3.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'soatransport-l10n#11.1.1.2.0@11.1.1.2.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'stage-utils#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'sbconsole-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'xbusrouting-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'xbustransform-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'xbuspublish-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'xbuslogging-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'testfwk-l10n#2.5@2.5'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'com.bea.wlp.lwpf.console.app#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'com.bea.wlp.lwpf.console.web#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wlp-lookandfeel-web-lib#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wlp-light-web-lib#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wlp-framework-common-web-lib#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wlp-framework-struts-1.2-web-lib#10.3.0@10.3.0'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'struts-1.2#1.2@1.2.9'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'beehive-netui-1.0.1-10.0#1.0@1.0.2.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'beehive-netui-resources-1.0.1-10.0#1.0@1.0.2.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'beehive-controls-1.0.1-10.0-war#1.0@1.0.2.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'weblogic-controls-10.0-war#10.0@10.2'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'wls-commonslogging-bridge-war#1.0@1.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'jstl#1.2@1.2.0.1'`" +
        "Target:cluster_osb,AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emas'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emcore'`" +
        "Target:AdminServer`]\n" +
        "Type:Library;Action:Get;Attributes:[StagingMode:nostage`Name:'emai'`" +
        "Target:AdminServer`]\n" +
        "Type:Machine;Action:Create;Attributes:[Name:'osb_Machine_1'`" +
        "NodeManager.ListenPort:5556`NodeManager.ListenAddress:'localhost'`]\n" +
        "Type:Machine;Action:Create;Attributes:[Name:'osb_Machine_2'`" +
        "NodeManager.ListenPort:5556`NodeManager.ListenAddress:'localhost'`]\n" +
        "Type:FileStore;Action:Get;Attributes:[OldName:'WseeFileStore'`Name:'WseeFileStore_auto_1'`" +
        "Directory:'WseeFileStore_auto_1'`Target:'osb_server1'`]\n" +
        "Type:FileStore;Action:Get;Attributes:[OldName:'FileStore'`Name:'FileStore_auto_1'`" +
        "Directory:'FileStore_auto_1'`Target:'osb_server1'`]\n" +
        "Type:FileStore;Action:Create;Attributes:[Name:'WseeFileStore_auto_2'`" +
        "Directory:'WseeFileStore_auto_2'`Target:'osb_server2'`]\n" +
        "Type:FileStore;Action:Create;Attributes:[Name:'FileStore_auto_2'`" +
        "Directory:'FileStore_auto_2'`Target:'osb_server2'`]\n" +
        "Type:JMSServer;Action:Get;Attributes:[OldName:'WseeJmsServer'`Name:'WseeJmsServer_auto_1'`" +
        "PersistentStore:'WseeFileStore_auto_1'`Target:'osb_server1'`]\n" +
        "Type:JMSServer;Action:Get;Attributes:[OldName:'wlsbJMSServer'`Name:'wlsbJMSServer_auto_1'`" +
        "PersistentStore:'FileStore_auto_1'`Target:'osb_server1'`]\n" +
        "Type:JMSServer;Action:Create;Attributes:[Name:'WseeJmsServer_auto_2'`" +
        "PersistentStore:'WseeFileStore_auto_2'`Target:'osb_server2'`]\n" +
        "Type:JMSServer;Action:Create;Attributes:[Name:'wlsbJMSServer_auto_2'`" +
        "PersistentStore:'FileStore_auto_2'`Target:'osb_server2'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JRF Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JPS Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'ODL-Startup'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'AWT Application Context Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JMX Framework Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'Web Services Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'JOC-Startup'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'DMS-Startup'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:StartupClass;Action:Get;Attributes:[Name:'OSB JCA Transport Post-Activation Startup Class'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:ShutdownClass;Action:Get;Attributes:[Name:'JOC-Shutdown'`Target:'cluster_osb,AdminServer'`]\n" +
        "Type:ShutdownClass;Action:Get;Attributes:[Name:'DMSShutdown'`Target:'cluster_osb,AdminServer'`]";



    /**
     * Looks this object up in page-flow scope through BEAN_NAME rather than creating one, so
     * callers share the same plan, host and timestamp state that the flow already holds.
     */
    public static DomainTopologyReader getCurrentInstance() {
        // The cast assumes the entry under BEAN_NAME is a DomainTopologyReader; anything else
        // throws ClassCastException here, while whatever the lookup returns otherwise is passed
        // back unchanged.
        DomainTopologyReader manageBean = (DomainTopologyReader)CommonCode.getManagedBeanValue(BEAN_NAME);
        return manageBean;
    }
    
    /**
     * Returns the plan text exactly as stored, null when nothing has been read or chosen yet;
     * callers that need to tell an empty or blank plan from a real one should use gotRead.
     */
    public String getPlanFileContent() {
        return (fileContents == null) ? null : fileContents;
    }

    /**
     * Replaces the plan text directly, including with null or blank text, without touching
     * timeStamp or hostName; gotRead reflects the new value straight away.
     */
    public void setPlanFileContent(String planFileContents) {
        this.fileContents = planFileContents;
    }

    /**
     * Returns the error text collected by the last getThread call, or an empty string after a
     * successful one.
     */
    public String getMessage() {
        // message is created only inside getThread, so this expects getThread to have run at least
        // once in the flow.
        return message.toString();
    }

    /**
     * Tells whether a usable plan is held: true only when fileContents is non-null and has at
     * least one non-whitespace character.
     */
    public boolean gotRead() {
        // For example, a plan of "  \n" trims to "" with length 0 and gives false, while
        // "Type:Domain;..." gives true; the null check comes first so trim is never called on
        // null.
        return (fileContents!= null && fileContents.trim().length()> 0) ? true: false;
    }

    /**
     * Picks one of the three built-in plans from the choices on ChooseExistingInstallationMedia
     * and stamps the time if none is set yet. Both conditions must hold: a provisioned domain or a
     * middleware home is in use, and a new domain is being created or an existing one extended.
     * When no product flag matches, fileContents keeps whatever it held before.
     */
    public void setDefaultPlanForInstMedia(){
        // Reads the media choices from the shared page-flow object, so this must run after those
        // choices are made for the result to reflect them.
        ChooseExistingInstallationMedia media= ChooseExistingInstallationMedia.getCurrentInstance();
        // Outside this case nothing is changed at all, neither the plan nor the timestamp.
        if ( media.isProvisionDomain() || media.isUseMWHome()) {
            // When this inner check fails, the plan is left as is, but the timestamp step below
            // can still run if an earlier plan is present.
            if(media.isCreateNewDomain() || media.isExtendDomain()) {
                
                // The order sets the priority: with both SOA and OSB selected, the SOA plan wins,
                // and WLS is used only when neither of the others is selected.
                if ( media.isSoaSelected()) {
                    fileContents = OOB_SOA_TEMPLATE_CONFIG_PLAN;
                } else if (media.isOsbSelected()) {
                    fileContents = OOB_OSB_TEMPLATE_CONFIG_PLAN;
                } else if (media.isWlsSelected()) {
                    fileContents = OOB_WLS_TEMPLATE_CONFIG_PLAN;
                } 
            }
            // Only sets the time when none is recorded, so a timestamp from an earlier getThread
            // or setCurrentTimeStamp is kept; after unsetCurrentTimeStamp the next call here
            // stamps the time again.
            if ( timeStamp==null && fileContents!= null)
                setCurrentTimeStamp();
        }
    }
    
    /**
     * Reads the plan from the host chosen in the DomainDetails page flow and returns "Success" or
     * "failed". It resets the message buffer, gathers the host, domain home and server home,
     * creates a timestamped plan directory name under the media work directory, attaches the host
     * to the selected credential set, and runs ReaderThread.readTopology. Any exception is caught
     * and turned into "failed" with text in message, so callers learn of errors only through the
     * return value and getMessage.
     */
    public String getThread() {
        // A fresh buffer per call keeps text from an earlier failure out of this call's result.
        message = new StringBuffer();
        String targetHost= null;   
        String targetWLHM= null;
        String targetuser= null;
        String targetPassword= null;
        String domainHome= null;
        String wlHome= null;
        try {            
            // Host, domain home and server home come from the DomainDetails page-flow object by
            // expression; a null here is passed on to ReaderThread as is, apart from hostName
            // which is also stored on this object.
            targetHost = (String) CommonCode.getManagedBeanValue(
                "pageFlowScope.DomainDetails.hostName");
            domainHome = (String) CommonCode.getManagedBeanValue("pageFlowScope.DomainDetails.domainHome");
            wlHome = (String) CommonCode.getManagedBeanValue("pageFlowScope.DomainDetails.wlsHome");
            // Set before the read starts, so a call that fails after this point still replaces the
            // previous timestamp.
            timeStamp= new Date();
            ChooseExistingInstallationMedia media= ChooseExistingInstallationMedia.getCurrentInstance();
            // Builds a per-read directory name from the work directory and the timestamp's
            // milliseconds; for a work directory of wd and a time value of 1234567 the result is
            // wd/1234567, so two reads in the same millisecond would get the same name.
            targetWLHM= media.getWorkDir() +"/"+ timeStamp.getTime();
            // Records the directory on the media object before the read, so other steps of the
            // flow can find where this read's files go even if the read later fails.
            media.setplanDir(targetWLHM);
            // Gives access to the host credentials chosen earlier in the flow; they are fetched
            // from this object below.
            SelectSourceModel ssm= SelectSourceModel.getCurrentInstance();
            // getConnection is inherited, since this class does not define it; the connection is
            // handed to ReaderThread and not closed here.
            Connection conn= getConnection();
            if(  targetHost!= null && targetHost.equals(hostName)&& gotRead()) {
                // same host with a plan already read: nothing extra is done here
            } 
            // read the plan from the selected host
            hostName= targetHost;           
            // hostName must already hold the new host at this point, because a credential set
            // reference is bound to it on the next lines.
            EMCredentialReference emCredRef = ssm.getSelectedHostCredsReference();
            // Only a reference of the credential set type is cast and given the host name; the
            // type check keeps the cast from failing, and a null reference or any other type is
            // passed to ReaderThread untouched.
            if ( emCredRef!= null && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emCredRef.getCredReferenceType())) {
                ((EMCredentialReferenceForCredSet)emCredRef).setTargetName(hostName);
            }            
            // Argument order matters: server home before domain home, then the script entry path
            // before the plan entry path, then the plan directory, host, user, password and
            // credential reference.
            ReaderThread reader = new ReaderThread(conn, wlHome, domainHome, pythonSWLibPath, planSWLibPath, 
                targetWLHM, hostName, targetuser, targetPassword, emCredRef);
            // The reader returns a positional list; this method uses only index 2 for error text,
            // index 3 for the status and index 4 for the plan text.
            ArrayList list = reader.readTopology();
            // A null status, or a list shorter than four entries, ends in the catch blocks below
            // rather than at the status check.
            String operationResult= (String)list.get(3);
            // The status check ignores case, so "failed", "FAILED" and "Failed" all count as
            // failure; any other value is treated as success.
            if(operationResult.equalsIgnoreCase("Failed")) { // reading failed: report the error and return
                // Only the reader's own error text goes into the message here, with no prefix,
                // unlike the exception cases below.
                message.append((String)list.get(2));
                return "failed";
            }            
            // Replaces the plan only after a successful status; a null or blank entry at index 4
            // is still stored, and gotRead would then report false.
            this.fileContents = (String)list.get(4); 
        }catch (NullPointerException e) {
            // Catches a null dereference anywhere in the try, such as a null status in the result
            // list, and reports it with this fixed prefix plus the exception's message.
            message.append("NullPointer Exception occurred while Reading arguments.\nCause: " + e.getMessage());
            return "failed";
        } catch(FMWRemoteException e) {
            // An FMWRemoteException from any step in the try is reported with a leading newline
            // and its own message, without the fixed prefixes used in the other two cases.
            message.append("\n" + e.getMessage());
            return "failed";
        }  catch (Exception e) {
            // Any other exception, such as a failed cast or an index outside the result list,
            // lands here, so getThread itself never throws.
            message.append("Unexpected error occurred while Reading arguments.\nCause: " + e.getMessage());
            return "failed";
        }
        // Note the case difference between "Success" and "failed"; callers comparing the result
        // must match each spelling exactly.
        return "Success";
    }
    
    /**
     * Returns the last recorded time, or null before any stamp or after unsetCurrentTimeStamp.
     */
    public Date getTimeStamp() {
        return timeStamp;
    }
    
    /**
     * Stamps the current time without reading anything; setDefaultPlanForInstMedia calls this when
     * it first supplies a plan.
     */
    public void setCurrentTimeStamp() {
        timeStamp= new Date();
    }
    
    /**
     * Clearing the time lets the next setDefaultPlanForInstMedia call stamp it again, since that
     * method only stamps when the field is null.
     */
    public void unsetCurrentTimeStamp() {
        timeStamp= null;
    }
}
