/*
 * Builds a node tree for a single JAX-RS resource from the object name of its resource runtime
 * MBean. The tree runs from J2EEApp to AppComponent to JaxRsApplication to JaxRsResource, with one
 * JaxRsResourceMethod child per method runtime MBean that the query finds. The constructor
 * resolves the target info, and build() produces a tree only when that lookup succeeded. The
 * application and resource nodes become available through their getters only after build() has
 * passed the web module check.
 */
package oracle.sysman.emas.model.wsmmt.builder.fmw;

import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.AbstractBuilder;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceConfig;
import oracle.sysman.emas.model.wsmmt.config.JaxRsResourceMethodConfig;
import oracle.sysman.emas.model.wsmmt.node.AppComponent;
import oracle.sysman.emas.model.wsmmt.node.J2EEApp;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResource;
import oracle.sysman.emas.model.wsmmt.node.JaxRsResourceMethod;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class J2EEJaxRsResourceSummaryBuilder extends AbstractBuilder {

    private static String MBEAN_DOMAIN = "com.bea";
    /**
     * Stays null when the target lookup fails, which makes build() return null.
     */
    private TargetInstance m_inst = null;
    private String m_mbeanObjectName = null;
    private JaxRsApplication m_jaxRsApp = null;
    private JaxRsResource m_jaxRsResource = null;
    /**
     * A missing target is swallowed here and surfaces only as a null result from build().
     */
    public J2EEJaxRsResourceSummaryBuilder(EMASObject emasObject, String mbeanObjectName) {
        super(emasObject);
        m_mbeanObjectName = mbeanObjectName;
        try {
            m_inst =
                TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
                                                          emasObject.getTargetType());
        } catch (TargetNotFoundException e) {
        }

    }

    @Override
    public WSMMTNode build() {
        J2EEApp application = null;
        if (m_inst != null) {
            application = buildAppNode();
        }

        if (application != null) {
            setResult(application);
            return application;
        } else {
            return null;
        }

    }

    /**
     * Null until buildJaxRsNodes finds a WebAppComponentRuntime key in the MBean name.
     */
    public WSMMTNode getJaxRsApp() {
        return m_jaxRsApp;
    }


    /**
     * Null under the same conditions as getJaxRsApp, since both nodes are created together.
     */
    public WSMMTNode getJaxRsResource() {
        return m_jaxRsResource;
    }

    /**
     * The app node is named from the target's "appName" property, and its runtime name is derived
     * from the target type and name.
     */
    private J2EEApp buildAppNode() {
        J2EEApp appNode = null;
        String appName = m_inst.getProperty("appName");
        appNode = new J2EEApp(appName);
        appNode.setDisplayName(m_inst.getDisplayName());
        appNode.setAppRuntimeName(Util.getAppRuntimeNameForJeeAppTarget(super.getEMASObject().getTargetType(),
                                                                        super.getEMASObject().getTargetName()));
        ObjectName objName;
        try {
            if (m_mbeanObjectName == null) {
                return appNode;
            }

            objName = new ObjectName(m_mbeanObjectName);
        } catch (MalformedObjectNameException e) {
            return appNode;
        }

        buildJaxRsNodes(objName, appNode);

        return appNode;
    }

    /**
     * The resource MBean name carries the whole path: ServerRuntime, WebAppComponentRuntime,
     * JaxRsApplicationRuntime and Name, the last being the resource. The JAX-RS node is built from
     * its name alone, with no config and no policy processing.
     */
    private void buildJaxRsNodes(ObjectName resourceObjectName, J2EEApp appNode) {
        String resourceName = null;
        String webModuleNAme = null;
        String jaxrsAppName = null;
        String moduleName = null;
        String moduleType = null;
        AppComponent appComp = null;
        JaxRsResourceConfig jaxRsResourceConfig = null;
        webModuleNAme = null;
        moduleName = null;
        moduleType = null;
      

        resourceName = resourceObjectName.getKeyProperty("Name");
        appNode.setServerName(resourceObjectName.getKeyProperty("ServerRuntime"));

        webModuleNAme = resourceObjectName.getKeyProperty("WebAppComponentRuntime");
        jaxrsAppName = resourceObjectName.getKeyProperty("JaxRsApplicationRuntime");
        if (webModuleNAme != null) {
            appComp = (AppComponent)appNode.getChildByName(webModuleNAme);
            if (appComp == null) {
                appComp = new AppComponent(webModuleNAme);
                appNode.addChild(appComp);
            }
        } else {
            // Without a web module key nothing is attached below the app node, and both getters
            // stay null.
            return;
        }


        m_jaxRsApp = new JaxRsApplication(jaxrsAppName);
        appComp.addChild(m_jaxRsApp);
        //process resources
       
        jaxRsResourceConfig = new JaxRsResourceConfig(getMBeanServerConnection(), resourceObjectName);
        m_jaxRsResource = new JaxRsResource(resourceName, jaxRsResourceConfig);
        m_jaxRsApp.addChild(m_jaxRsResource);
        //process resource methods
        String methodName = null;
        JaxRsResourceMethodConfig jaxRsResourceMethodConfig = null;
        JaxRsResourceMethod jaxRsResourceMethod = null;

        // Method MBeans are matched by module, JAX-RS application and resource name, so only
        // methods of this resource become children.
        Set<ObjectName> objNameList = getJaxRsResourceMethodRuntimeMbeans(this, webModuleNAme, jaxrsAppName, resourceName);
        ObjectName[] methodArray = objNameList.toArray(new ObjectName[0]);
        for (int j = 0; j < methodArray.length; j++) {

            methodName = methodArray[j].getKeyProperty("Name");

            jaxRsResourceMethodConfig = new JaxRsResourceMethodConfig(getMBeanServerConnection(), methodArray[j]);
            jaxRsResourceMethod = new JaxRsResourceMethod(methodName, jaxRsResourceMethodConfig);
            m_jaxRsResource.addChild(jaxRsResourceMethod);
        }
    }

    /**
     * Same pattern shape as the resource query, with JaxRsResourceRuntime added and the type
     * switched. For example, server "s1", app "a", module "w", JAX-RS app "api" and resource "r"
     * give
     * "com.bea:ServerRuntime=s1,ApplicationRuntime=a,WebAppComponentRuntime=w,JaxRsApplicationRuntime=api,JaxRsResourceRuntime=r,Type=JaxRsResourceMethodRuntime,*".
     * The ServerRuntime key is left out when there is no server name.
     */
    private Set<ObjectName> getJaxRsResourceMethodRuntimeMbeans(AbstractBuilder builder,
                                                                    String moduleName,
                                                                    String jaxRsAppName,
                                                                    String jaxRsResourceName) {
        String serverName =
            Util.getServerNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                              builder.getEMASObject().getTargetName());
        String queryString =
            MBEAN_DOMAIN + ":" +
            ((serverName != null && !serverName.isEmpty()) ? "ServerRuntime=" + serverName + "," :
             "") + "ApplicationRuntime=" +
            Util.getAppRuntimeNameForJeeAppTarget(builder.getEMASObject().getTargetType(),
                                                  builder.getEMASObject().getTargetName()) +
            ",WebAppComponentRuntime=" + moduleName + ",JaxRsApplicationRuntime=" + jaxRsAppName +",JaxRsResourceRuntime=" + jaxRsResourceName + 
            ",Type=JaxRsResourceMethodRuntime,*";
        return builder.queryNames(queryString);
    }

}
