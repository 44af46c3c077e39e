/*
 * Narrows the domain web service listing to one application. preInit takes the text after the last
 * '/' of the target name as the application name, and the three query hooks filter MBeans by that
 * name. prepareTargetInfoMaps walks the target's members, recursing into application-cluster
 * members, and records each j2ee_application under its managed server. The base class then lists
 * only ports whose server and application match those entries.
 */
package oracle.sysman.emas.model.wsmmt.intg;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class DomainAppHomePageIntg extends AbstractDomainHomeIntg {
    private String m_appName = null;

    public DomainAppHomePageIntg(String targetName, String targetType,
                                 MBeanServerConnection conn) {
        super(targetName, targetType, conn);
    }


    @Override
    protected void preInit() {
        // lastIndexOf gives -1 when there is no '/', so substring(0) keeps the whole name; for
        // example, dom/orders gives orders and orders stays orders.
        int index = super.getTargetName().lastIndexOf('/');
        m_appName = super.getTargetName().substring(index+1);
    }


    @Override
    protected void prepareTargetInfoMaps() {

        // Any Throwable from the member walk is logged and swallowed. Construction still completes
        // with whatever map entries were added before the failure.
        try {
            prepareAppDeploymentMap(super.getTargetName(), super.getTargetType());            
        } catch (Throwable e) {
            getLogger().severe("Error when getting Web Services count",  e);
        }          
    }


    @Override
    protected Set<ObjectName> getJrfWSPortMbeans() {
        // Merges the application's WebServicePortConfig and ProviderPortConfig MBeans into one
        // sorted set. The base queryNames returns empty sets rather than null, so size() is safe
        // here.
        Set<ObjectName> totalSet = new TreeSet<ObjectName>();
        Set<ObjectName> jrfSet = null;
        Set<ObjectName> providerSet = null;
        String queryString = 
        DomainHomePageIntg.DOMAIN_ORACLE + 
        ":" + "J2EEApplication=" + m_appName +
        ",type=WebServicesConfig.WebServiceConfig.WebServicePortConfig,wsconfigtype=WebServicePortConfig,*";
        jrfSet = super.queryNames(super.getConn(), queryString);
        if (jrfSet.size()>0) {
            totalSet.addAll(jrfSet);
        }

        queryString =
            DomainHomePageIntg.DOMAIN_ORACLE + 
            ":" + "J2EEApplication=" + m_appName + 
            ",type=WebServicesConfig.ProviderConfig.ProviderPortConfig,wsconfigtype=ProviderPortConfig,*";

        providerSet =
                super.queryNames(super.getConn(), queryString);
        
        if (providerSet.size() > 0) {
            totalSet.addAll(providerSet);
        }
        return totalSet;
    }

    @Override
    protected Set<ObjectName> getJeeWSPortMbeans() {
        // WseeRuntime=* keeps only names that have a WseeRuntime key, which getJeeWebServicePorts
        // reads to build the service name.
        String queryString = DomainHomePageIntg.DOMAIN_BEA +
            ":" + "ApplicationRuntime=" + m_appName + 
            ",Type=" + "WseePortRuntime,WseeRuntime=*,*";
        return queryNames(super.getConn(), queryString);
    }


    @Override
    protected Set<ObjectName> getJaxRsAppMbeans() {
        String queryString = DomainHomePageIntg.DOMAIN_BEA +
            ":" + "ApplicationRuntime=" + m_appName + 
            ",Type=" + "JaxRsApplicationRuntime,*";
        // Unlike the other two hooks, this goes through Util.queryNames. The constructor calls
        // size() on the result as soon as it is stored.
        return Util.queryNames(super.getConn(), queryString);
    }


    @Override
    protected Logger getLogger() {
        return Logger.getLogger(getClass().getPackage().getName(), "DomainAppHomePageIntg");
    }

    /**
     * Each j2ee_application member is keyed by the Name key of its RuntimeObjectName, under the
     * display name of its first associated managedServer target. The inner map is created fresh
     * for each application, so a server holds one application entry. A j2ee_application_cluster
     * member is walked by calling this method again with that member.
     */
    private void prepareAppDeploymentMap(String targetName, String targetType) {

        Collection<TargetInstance> targets = null;
        TargetInstance ins = null;
        Hashtable<String, TargetInstance> j2eeAppMap = null;

        try {
            targets = TargetManager.getInstance().getMembers(targetName, targetType);

        } catch (TargetNotFoundException e) {
            // When the target is not found nothing is added, the maps stay empty, and no port rows
            // are produced.
            WsmUtil.getLogger().severe("Application Error", e);
            return;
        }
        for (Iterator<TargetInstance> it = targets.iterator(); it.hasNext(); ) {
            ins = it.next();
            if (ins.getType().equals("j2ee_application")) {

                String appRuntimeName = null;
                String runtimeObjectName = ins.getProperties().getValue("RuntimeObjectName");
                ObjectName runtimeObject = null;
                TargetInstance server = null;
                try {
                    runtimeObject = new ObjectName(runtimeObjectName);
                    appRuntimeName = runtimeObject.getKeyProperty("Name");
                    server =
                            TargetManager.getInstance().getAssociatedTargets(ins.getName(), ins.getType(), "managedServer").iterator().next();

                    j2eeAppMap = new Hashtable<String, TargetInstance>();
                    j2eeAppMap.put(appRuntimeName, ins);
                    super.getAppTargetMap().put(server.getDisplayName(), j2eeAppMap);
                    super.getServerTargetMap().put(server.getDisplayName(), server);

                } catch (MalformedObjectNameException e) {
                    appRuntimeName = null;
                } catch (TargetNotFoundException e) {
                    appRuntimeName = null;
                }
            }

            if (ins.getType().equals("j2ee_application_cluster")) {
                prepareAppDeploymentMap(ins.getName(), ins.getType());
            }
        }
    }

}
