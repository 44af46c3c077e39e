/*
 * Backing bean that, when initializeData runs, finds the JPS configuration object for the current
 * target over an MBean server connection and loads two StoreProviderInfo records. One record has
 * the store purpose "POLICY_STORE" and the other "CREDENTIAL_STORE", and the page reads them
 * through getPolicyinfo and getCredinfo. The context field chooses which configuration context is
 * read; when it is unset it is filled with the default before the fetches. A failure in the main
 * lookup is logged as "EM-01051" and passed with its localized message to throwsEMSystemException.
 */
package oracle.sysman.emas.model.security;

import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;

public class StoreProviderAdminBean extends EMJpsASObject {

    public static final String BEAN_NAME = "viewScope.emas_model_security_StoreProvider";

    /**
     * Configuration context passed to both fetchStoreProviderInfo calls; null or "" means
     * initializeData fills in the default context.
     */
    private String context;
    /**
     * Set to "jps" only when initializeData fills in the default context; otherwise it keeps
     * whatever setContextType stored.
     */
    private String contextType;


    private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
                                                   "oracle.sysman.emas.rsc.security.SecurityLogMsg");
    private StoreProviderInfo credinfo;
    private StoreProviderInfo policyinfo;
    /**
     * Rebuilt on every initializeData call and shared by both store fetches.
     */
    private Map<String, String> mapStoreTypes;
    private ResourceBundle rscBundle;


    public StoreProviderAdminBean() {
    }


    @Override
    public void initializeData() {
        MBeanServerConnection mbconn = getMasConn();
        rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
        ResourceBundle rbLog = loadResourceBundle(SecurityLogMsg.class.getName());
        mapStoreTypes = JpsMXBeanUtil.prepareStoreTypeMap();
        try {
            // When no configuration object is found, nothing below runs, and policyinfo and
            // credinfo keep their earlier values, which may be null.
            ObjectName jpsConfigObj = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
            if (jpsConfigObj != null) {

                //set the default context
                if (context == null || context.equals("")) {
                    // Only an empty context is replaced, so a context given earlier through
                    // setContext survives and contextType is left as it was.
                    context = JpsMXBeanUtil.getDefaultContext(mbconn, jpsConfigObj);
                    contextType = "jps";
                }
                //set the Store Provider scope
                String scope = rscBundle.getString("WEBLOGIC_DOMAIN");
                if (JpsOpenTypeUtil.isWebSphereContext(getTargetName(), getTargetType()))
                    scope = rscBundle.getString("WEBSPHERE_CELL");

                ObjectName opssConfigObj = null;
                // This lookup is optional: any Throwable, Errors included, is only logged as a
                // warning, and opssConfigObj then reaches both fetches as null.
                try {
                    opssConfigObj = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());

                } catch (Throwable e) {
                    s_log.warning(e.getMessage(), e);
                }
                // Both fetches use the same connection, objects, context, scope and type map; only
                // the store purpose string differs.
                policyinfo =
                        JpsMXBeanUtil.fetchStoreProviderInfo(mbconn, jpsConfigObj, opssConfigObj, context, "POLICY_STORE",
                                                             scope, mapStoreTypes);
                credinfo =
                        JpsMXBeanUtil.fetchStoreProviderInfo(mbconn, jpsConfigObj, opssConfigObj, context, "CREDENTIAL_STORE",
                                                             scope, mapStoreTypes);
            }
        } catch (Exception e) {
            // Logs the full exception under the key, then looks up the localized text for the same
            // key to report with the cause.
            s_log.severe("EM-01051", e);
            String msg = rbLog.getString("EM-01051");
            throwsEMSystemException(msg, e);
        }

    }

    /**
     * @param credinfo the credinfo to set
     */
    public void setCredinfo(StoreProviderInfo credinfo) {
        this.credinfo = credinfo;
    }

    /**
     * @return the credinfo
     */
    public StoreProviderInfo getCredinfo() {
        return credinfo;
    }


    /**
     * @param policyinfo the policyinfo to set
     */
    public void setPolicyinfo(StoreProviderInfo policyinfo) {
        this.policyinfo = policyinfo;
    }

    /**
     * @return the policyinfo
     */
    public StoreProviderInfo getPolicyinfo() {
        return policyinfo;
    }

    public void setContext(String newcontext) {
        this.context = newcontext;
    }

    public String getContext() {
        return context;
    }

    public void setContextType(String newcontextType) {
        this.contextType = newcontextType;
    }

    public String getContextType() {
        return contextType;
    }
}
