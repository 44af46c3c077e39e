/*
 * Lets a drill-down model expose its selected security realm in several forms, with implementors
 * supplying only the ObjectName string through setSelectedRealm and getSelectedRealm. The default
 * methods parse that string into an ObjectName, take its Name key, or wrap it for a given MBean
 * server connection. A string that fails to parse yields null from each derived getter rather than
 * an exception.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public interface RealmDetailsDrillDownModelHelper
{

    // ---------------------------------------------------------------------------------------------------------------
    // abstract methods =>

    void setSelectedRealm(String encodedRealmMBeanName);
    String getSelectedRealm();

    // <= abstract methods
    // ---------------------------------------------------------------------------------------------------------------


    // ---------------------------------------------------------------------------------------------------------------
    // default methods to bridge the display table model and drill down model =>

    //---------------------------------------------------
    // methods for getting the selected realm
    //---------------------------------------------------
    final static Logger LOG = Logger.getLogger(RealmDetailsDrillDownModelHelper.class);

    /**
     * Parse errors, including a null string, are logged as warnings and turned into null, which
     * the other defaults pass through.
     */
    default ObjectName getSelectedRealmMBeanName() {
        try {
            return new ObjectName(getSelectedRealm());
        } catch (Exception e) {
            LOG.warning(e.getMessage(), e);
        }
        return null;
    }

    default String getSelectedRealmName() {
        ObjectName realmMBeanName = getSelectedRealmMBeanName();
        // For example, "Security:Name=myrealm" yields "myrealm"; a name without a Name key yields
        // null.
        return (realmMBeanName != null) ? realmMBeanName.getKeyProperty("Name") : null;
    }

    default WLSMBeanWrapper getSelectedRealmMBean(MBeanServerConnection conn) {
        ObjectName realmMBeanName = getSelectedRealmMBeanName();
        return (realmMBeanName != null) ? new WLSMBeanWrapper(conn, realmMBeanName) : null;
    }

    // <= default methods to bridge the display table model and drill down model
    // ---------------------------------------------------------------------------------------------------------------

}
