/*
 * Implements the FMWProvBean contract with fixed answers. Every property accessor returns null,
 * the setters do nothing, and isOld and isDirty are always true. Its real work is validate, which
 * checks that the DomainBean in page-flow scope has a server startup mode. It also builds a
 * localized message that getMessage returns afterward.
 */
package oracle.sysman.emas.model.fmwprov;

import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.FMWProvMsg;

/**
 *  This class holds information for Managed Server Startup Bean.
 */
public class ServerStartupBean extends EMObject implements Validable, FMWProvBean {

    /**
     * Stays null until validate runs, so getMessage must be called after validate.
     */
    private StringBuffer msg;
    private String name = "";

    /**
     * Bean instance name
     */
    public static final String BEAN_NAME = "pageFlowScope.ServerStartupBean";

    /**
     * Default constructor
     */
    public ServerStartupBean() {
    }
    

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    private ResourceBundle getBundle() {
        String bundleName = FMWProvMsg.class.getName();
        // Loads the FMWProvMsg bundle for the locale that getLocale returns, which comes from
        // EMObject.
        return ResourceBundle.getBundle(bundleName, this.getLocale());
    }
    
    @Override
    public String[] getAllPropertyNames() {
        return null;
    }

    @Override
    public Object getProperty(String propertyName) {
        return null;
    }

    @Override
    public void setProperty(String propertyName, Object property) {
    }

    @Override
    public void setProperty(String[] propertyNames, Object[] properties) {
    }

    @Override
    public void initialize(Map propertyMap) {
    }

    @Override
    public String[] getPropertiesForType(String type) {
        return null;
    }

    @Override
    public void setOld(boolean old) {
    }

    @Override
    public boolean isOld() {
        // Fixed at true. setOld has no effect on it.
        return true;
    }

    @Override
    public boolean isDirty() {
        // Always reports changes, so callers that check dirtiness always treat this bean as
        // modified.
        return true;
    }

    @Override
    public void clearDirtyFlag() {
    }
    
    public String getMessage() {
        // Throws if validate has not yet set msg.
        return msg.toString();
    }
    
    public boolean validate() {
        // Cast to DomainBean below without a null check, so the page-flow DomainBean must already
        // exist.
        Object db = CommonCode.getManagedBeanValue("pageFlowScope.DomainBean");
        msg = new StringBuffer();
        // The header line is written before the check, so the message always starts with it,
        // followed by the requirement line when validation fails.
        msg.append(getBundle().getString("SERVER_STARTUP_MODE") + ": \n");

        if (((DomainBean)db).getServerStartup() == null) {
            msg.append(getBundle().getString("SERVER_STARTUP_MODE_REQUIRED") + "\n");
            return false;
        } 

        
        return true;
    }

    
}
