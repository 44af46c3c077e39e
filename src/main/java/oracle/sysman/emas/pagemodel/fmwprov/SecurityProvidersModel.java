/*
 * Page model for a database-backed security provider. The driver, URL, user name, connection
 * properties and password are entries of a DirtyFlagMap keyed by the ATTRIBS names, and isDirty
 * and clearDirtyFlag delegate to that map. Beside the map it keeps the provider list, a
 * confirm-password field and the validation messages. setProperty and getProperty give generic
 * access to the same entries that the typed accessors use. isStoreDisabled and isProviderDisabled
 * derive page state from those entries and from the list.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.DirtyFlagMap;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class SecurityProvidersModel extends FMWProvPageModel
        implements FMWProvBean, Validable {
    public static final String BEAN_NAME = "pageFlowScope.SecurityProvidersModel";
    /**
     * Must remain a DirtyFlagMap, because isDirty and clearDirtyFlag cast it. initialize with any
     * other Map type therefore throws ClassCastException at its own clearDirtyFlag call.
     */
    private Map propertiesMap = new DirtyFlagMap();
    private List securityProvidersList = new ArrayList();
    private StringBuffer msg;
    /**
     * Held outside the map, so it is not among the ATTRIBS keys and takes no part in isDirty.
     */
    private String confirmPassword;
    private String name = "";
    /**
     * The keys match the typed accessors below. Name is listed here although setName stores the
     * name in a field, not in the map.
     */
    private static final String ATTRIBS = "Name,username,connectionURL,driverName,ConnectionProperties,PasswordEncrypted";

    public static SecurityProvidersModel getCurrentInstance() {
        return (SecurityProvidersModel) CommonCode.getManagedBeanValue("pageFlowScope.SecurityProvidersModel");
    }

    public String[] getAllPropertyNames() {
        // Copies the current keys into a new array, so later map changes do not alter the result.
        String[] sv = (String[]) this.propertiesMap.keySet().toArray(new String[this.propertiesMap.size()]);

        return sv;
    }

    /**
     * A null name and a missing key both give null.
     */
    public Object getProperty(String propertyName) {
        if ((propertyName != null) && (this.propertiesMap.containsKey(propertyName))) {
            return this.propertiesMap.get(propertyName);
        }
        return null;
    }

    /**
     * Null names or values are ignored, so this method cannot store a null. The typed setters
     * below put their argument directly.
     */
    public void setProperty(String propertyName, Object property) {
        if ((propertyName != null) && (property != null)) {
            this.propertiesMap.put(propertyName, property);
        }
    }

    /**
     * The arrays are read in parallel by index, so properties must be at least as long as
     * propertyNames. A pair with a null on either side is skipped.
     */
    public void setProperty(String[] propertyNames, Object[] properties) {
        for (int i = 0; i < propertyNames.length; i++)
            if ((propertyNames[i] != null) && (properties[i] != null))
                this.propertiesMap.put(propertyNames[i], properties[i]);
    }

    /**
     * Replaces the map rather than copying into it, then starts the new map with its dirty flag
     * cleared.
     */
    public void initialize(Map propertyMap) {
        this.propertiesMap = propertyMap;
        clearDirtyFlag();
    }

    public List getDataSourceList() {
        // Reads the data source names from the JDBCModel bean in session scope.
        List dataSourceList = (List) CommonCode.getManagedBeanValue("sessionScope.JDBCModel.dataSourceNameList");
        return dataSourceList;
    }

    public void setSecurityProvidersList(List securityProvidersList) {
        this.securityProvidersList = securityProvidersList;
    }

    public List getSecurityProvidersList() {
        return this.securityProvidersList;
    }

    public void setDriver(String driver) {
        this.propertiesMap.put("driverName", driver);
    }

    public String getDriver() {
        return (String) this.propertiesMap.get("driverName");
    }

    public void setURL(String URL) {
        this.propertiesMap.put("connectionURL", URL);
    }

    public String getURL() {
        return (String) this.propertiesMap.get("connectionURL");
    }

    public void setUsername(String username) {
        this.propertiesMap.put("username", username);
    }

    public String getUsername() {
        return (String) this.propertiesMap.get("username");
    }

    public void setPassword(String password) {
        this.propertiesMap.put("PasswordEncrypted", password);
    }

    public String getPassword() {
        return (String) this.propertiesMap.get("PasswordEncrypted");
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    public void setProperties(String properties) {
        this.propertiesMap.put("ConnectionProperties", properties);
    }

    public String getProperties() {
        return (String) this.propertiesMap.get("ConnectionProperties");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getPageModelName() {
        return "Security Providers";
    }

    public String getPageModelDescription() {
        return "Security Providers";
    }

    public List getFMWProvBeansList() {
        return getSecurityProvidersList();
    }

    /**
     * The old flag is fixed: setOld ignores its argument and isOld always reports true.
     */
    @Override
    public void setOld(boolean old) {
    }

    @Override
    public boolean isOld() {
        return true;
    }

    /**
     * Ignores type and builds a fresh array of the six ATTRIBS names on each call.
     */
    @Override
    public String[] getPropertiesForType(String type) {
        return ATTRIBS.split(",");
    }

    @Override
    public boolean isDirty() {
        return ((DirtyFlagMap) this.propertiesMap).isDirty();
    }

    @Override
    public void clearDirtyFlag() {
        ((DirtyFlagMap) this.propertiesMap).clearDirtyFlag();
    }

    /**
     * True only when driver, URL, user name and connection properties are all empty by
     * ValidationUtil.isNullorEmpty. Password and name are not considered.
     */
    public boolean isStoreDisabled() {
        if ((ValidationUtil.isNullorEmpty(getDriver())) && (ValidationUtil.isNullorEmpty(getURL())) && (ValidationUtil.isNullorEmpty(getUsername())) && (ValidationUtil.isNullorEmpty(getProperties()))) {
            return true;
        }
        return false;
    }

    public boolean isProviderDisabled() {
        return getSecurityProvidersList().size() <= 0;
    }

    /**
     * msg is null until validate runs, so validate must be called first.
     */
    public String getMessage() {
        return this.msg.toString();
    }

    /**
     * A mismatch occurs when exactly one of the two passwords is null, or both are set and differ.
     * For example, password abc with confirmation null or abd fails, while two nulls or abc twice
     * pass.
     */
    public boolean validate() {
        boolean valid = true;

        this.msg = new StringBuffer();
        this.msg.append(getBundle().getString("STR_SECURITY") + ": \n");

        if (((getPassword() != null) && (getConfirmPassword() == null)) ||
                ((getPassword() == null) && (getConfirmPassword() != null)) ||
                ((getPassword() != null) && (getConfirmPassword() != null) && (!getPassword().equals(getConfirmPassword())))) {
            valid = false;
            this.msg.append(getBundle().getString("PWD_CNF_PWD_MISMATCH") + "\n");
        }
        return valid;
    }
}
