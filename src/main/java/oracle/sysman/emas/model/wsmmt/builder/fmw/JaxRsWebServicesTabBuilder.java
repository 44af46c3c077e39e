package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.JaxRsApplicationConfig;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.WLS;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * Builder class for WLS  JAXRS  tab.
 * This class builds the top level nodes within the JAXRS Tab.
 * It queries the JaxRsApplicationRuntime MBeans of the weblogic server and creates our top node and all of its
 * children. They are
 * <ul>
 * <li>
 * {@link  oracle.sysman.emas.model.wsmmt.node.WLS}
 * </li>
 * <li>
 * {@link  oracle.sysman.emas.model.wsmmt.node.J2EEApp}
 * </li>
 * <li>
 * {@link  oracle.sysman.emas.model.wsmmt.node.AppComponent}
 * </li>
 * <li>
 * {@link  oracle.sysman.emas.model.wsmmt.node.JaxRsApplication}
 * </li>
 * </ul>
 * 
 */
public class JaxRsWebServicesTabBuilder extends AbstractBuilder {
    private WSMMTNode m_root = null;
    /**
     * Maps an application runtime name to its J2EE application target; a JAXRS application whose
     * runtime has no entry gets no node.
     */
    private Hashtable<String, TargetInstance> m_j2eeAppMap = null;

    /**
     * Constructor: Loads the map of application runtime names to their J2EE application targets
     *
     * @param emasObject
     */
    public JaxRsWebServicesTabBuilder(EMASObject emasObject) {
        super(emasObject);
        m_j2eeAppMap=WsmUtil.getAppRuntimeNameTargetMap(getEMASObject().getTargetName(),getEMASObject().getTargetType(),Util.getLogger());
    }

    /**
     * Build method builds the server node with one application node per J2EE application target that has
     * JAXRS applications, and the JAXRS application nodes under their web modules.
     * @see oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder#build()
     */
    @Override
    public WSMMTNode build() {
        String appName=null;
        String appRuntimeName=null;
        String serverName=null;
        TargetInstance targetInstance=null;
        try {
            targetInstance=TargetManager.getInstance().getTargetInfo(super.getEMASObject().getTargetName(), super.getEMASObject().getTargetType());
        } catch (TargetNotFoundException e) {
            Util.getLogger().severe("EM-00302", new Object[0]);
            Util.getLogger().severe("Not able to find the target",e);
            return null;
        }
        // The root server node is named by the target's ServerNames property.
        serverName=targetInstance.getProperties().getValue("ServerNames");
        m_root = new WLS(serverName,super.getEMASObject().getMasConn(),null);

        ArrayList<ObjectName> jaxRsApps=this.getJaxRsApplicationRuntimeMbeans();
        // soa-infra and bea_wls9_async_response are skipped, so they never get application nodes.
        for(int i=0 ; i < jaxRsApps.size(); i++) {
            appRuntimeName=jaxRsApps.get(i).getKeyProperty("ApplicationRuntime");
            //skip the soa application
            if (appRuntimeName.equals("soa-infra"))
            	continue;
            //skip internal application
            if (appRuntimeName.equals("bea_wls9_async_response"))
            	continue;
            TargetInstance ins = m_j2eeAppMap.get(appRuntimeName);
            if (ins!=null){
            	appName=ins.getProperty("appName");
	            // Several JAXRS MBeans can share one application. The first creates the node,
	            // keyed by appName, and later ones add to that same node.
	            if (m_root.getChildByName(appName)==null){
	                J2EEApp app=new J2EEApp(appName);
	                app.setDisplayName(ins.getDisplayName());
	                app.setAppRuntimeName(appRuntimeName);
	                this.buildJaxRsNodes(ins,app, jaxRsApps.get(i));
	                // The application node is attached only after its first JAXRS children are
	                // built.
	                m_root.addChild(app);
	            } else {
	                J2EEApp app=(J2EEApp)m_root.getChildByName(appName);
	                this.buildJaxRsNodes(ins,app,jaxRsApps.get(i));
	            }
            }
        }
        super.setResult(m_root);
        return m_root;
    }

    private void buildJaxRsNodes(TargetInstance ins,J2EEApp appNode,ObjectName jaxRsApplication){
        String name=null,webModuleNAme=null,moduleName=null,moduleType=null;
        AppComponent appComp=null;
        JaxRsApplication jaxRsApp=null;
        JaxRsApplicationConfig config=null;
        String serverRuntime=null,applicationRuntime=null;
        webModuleNAme=moduleName=moduleType=null;
        //we should have ApllicationRuntime and name to be non nul all cases
        name =jaxRsApplication.getKeyProperty("Name");
        webModuleNAme =jaxRsApplication.getKeyProperty("WebAppComponentRuntime");
        serverRuntime =jaxRsApplication.getKeyProperty("ServerRuntime");
        applicationRuntime =jaxRsApplication.getKeyProperty("ApplicationRuntime");
        // The web module node is reused by name, so JAXRS applications of one module share a
        // single component node.
        if (webModuleNAme!=null){
            appComp=(AppComponent)appNode.getChildByName(webModuleNAme);
            if (appComp==null) {
            	appComp=new AppComponent(webModuleNAme);
            	appNode.addChild(appComp);
            }
        }
        config=new JaxRsApplicationConfig(this.getMBeanServerConnection(), jaxRsApplication);
        jaxRsApp=new JaxRsApplication(name,config);
        // The JAXRS node carries the J2EE application target's name and type, not those of the
        // server target.
        jaxRsApp.setTargetName(ins.getName());
        jaxRsApp.setTargetType(ins.getType());
        if (appComp!=null)
            appComp.addChild(jaxRsApp);
    }
    
    private ArrayList<ObjectName> getJaxRsApplicationRuntimeMbeans (){
        ArrayList <ObjectName> jaxRsApps=new ArrayList <ObjectName>();
        String serverName= Util.getServerNameForJeeAppTarget(getEMASObject().getTargetType(), getEMASObject().getTargetName());
        // Example: server ms1 gives "com.bea:ServerRuntime=ms1,Type=JaxRsApplicationRuntime,*"; a
        // null or empty server name queries every server.
        String queryString="com.bea:"+ (serverName!=null && !serverName.isEmpty() ? "ServerRuntime="+serverName+"," : "")
                + "Type=JaxRsApplicationRuntime,*";
        Set <ObjectName> s=this.queryNames(queryString);
        // An empty query result gives an empty list, so build() returns a server node with no
        // applications.
        if (s.size() == 0)
            return new ArrayList<ObjectName>();
        //now add all these mbeans into jaxRsApps
        Iterator it=s.iterator();
        ObjectName obj=null;
        if (s!=null) {
            while(it.hasNext()){
                obj=(ObjectName)it.next();
                jaxRsApps.add(obj);
            }
        }
        return  jaxRsApps;
    }
}
