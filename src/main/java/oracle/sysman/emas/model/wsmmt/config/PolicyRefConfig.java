/*
 * Reads and rewrites the "PolicyReferences" attribute of a JMX MBean. Each policy reference is an
 * open-type table of string key/value rows such as URI, category and enabled or status. The static
 * block builds the row and table types once, and createTabularDataForPolicyReference uses them to
 * build a replacement entry. setPolicyRefStatus swaps that entry into a copy of the array, writes
 * the whole array back, then calls a save operation chosen by the MBean's domain. The m_policyRefs
 * field holds the last array read or written successfully, and getPolicyRefs and
 * setPolicyRefStatus share it.
 */
package oracle.sysman.emas.model.wsmmt.config;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

import oracle.sysman.emas.model.wsmmt.model.attachment.CustomConfig;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

/**
 * Configuration object class for models that have policy set configuration.
 */
public abstract class PolicyRefConfig extends AbstractConfig implements CustomConfig {
    /**
     * Attribute name read by getPolicyReferences; the other methods spell the same name as a
     * literal.
     */
    public static String POLICY_REFERENCES = "PolicyReferences";

    // use the Map composite/tabular type def from JMX spec
    protected static final String[] MAP_ITEM_NAMES = new String[] { "key", "value" };
    /**
     * Row type with two string items, "key" and "value", whose names double as their descriptions;
     * it is left null if the static block's constructor throws.
     */
    protected static final CompositeType STRING_MAP_ENTRY_TYPE;
    /**
     * Table of those rows indexed on "key" alone, so one table holds at most one row per key name.
     */
    protected static final TabularType STRING_MAP_TYPE;
    /**
     * Starts as an empty array so it has a length before any fetch, and is replaced by each
     * successful read.
     */
    private TabularData[] m_policyRefs = new TabularData[0];

    public PolicyRefConfig(MBeanServerConnection connection, ObjectName objectName) {
        super(connection, objectName);
    }

    /**
     * Get a list of policy reference objects. This may return an empty list if none exists.
     * 
     */
    public ArrayList<String> getPolicyRefs() {
        ArrayList<String> policyRefs = new ArrayList<String>();
        try {
            m_policyRefs = (TabularData[]) super.getMBeanServerConnection().getAttribute(super.getMbeanObjectName(),
                                                                                         "PolicyReferences");
        } catch (Exception e) {
            // Any failure, including a failed cast, is logged and gives an empty list.
            Util.getLogger().severe("Unable to get attribute PolicyReferences", e);
            return new ArrayList<String>();
        }
        // Each table becomes one string through its own toString, in the order of the array.
        for (int i = 0; i < m_policyRefs.length; i++) {
            policyRefs.add(m_policyRefs[i].toString());
        }
        return policyRefs;
    }

    /**
     * Unlike getPolicyRefs, this returns the raw tables and leaves m_policyRefs untouched; any
     * exception is logged and gives an empty array.
     */
    public TabularData[] getPolicyReferences() {
        TabularData[] policyRefs = null;
        try {
            policyRefs = (TabularData[]) super.getMBeanServerConnection().getAttribute(super.getMbeanObjectName(),
                                                                                       POLICY_REFERENCES);
        } catch (Exception e) {
            Util.getLogger().severe("Unable to get attribute PolicyReferences", e);
            policyRefs = new TabularData[0];
        }

        return policyRefs;
    }

    /**
     * Set the status of the policy reference with the given policy name to the given value. This operation will refresh the
     * m_policyRefs instance variable when successful.
     * 
     * @param policyName
     * @param status
     */
    public boolean setPolicyRefStatus(String policyName, String category, boolean status, String targetName,
                                      String targetType) {
        TabularData policyRef = null;
        CompositeData obj = null;
        String key = null;
        String value = null;
        boolean isfound = false;
        try {
            // The update is built on this fresh read, not on the cached array, so it starts from
            // the MBean's current value.
            m_policyRefs = (TabularData[]) super.getMBeanServerConnection().getAttribute(super.getMbeanObjectName(),
                                                                                         "PolicyReferences");
        } catch (Exception e) {
            Util.getLogger().severe("Unable to get attribute PolicyReferences", e);
            return false;
        }

        if (m_policyRefs.length == 0) { //no policy references exist for this port
            return false;
        }
        // Work on a copy so the MBean changes only through the single setAttribute call below;
        // entries that don't match are carried over by reference.
        TabularData[] tdArray = new TabularData[m_policyRefs.length];
        for (int i = 0; i < m_policyRefs.length; i++) {
            policyRef = m_policyRefs[i];
            tdArray[i] = policyRef; // if this is not the PolicyRef being updated, Ok to remain unchanged
            // The !isfound test stops the scan once one match is rewritten, so only the first
            // reference whose URI equals policyName is changed; later tables are copied into
            // tdArray without being searched.
            for (Iterator it = policyRef.values().iterator(); it.hasNext() && !isfound;) {
                obj = (CompositeData) it.next();
                key = (String) obj.get("key");
                value = (String) obj.get("value");

                // Only the URI entry is compared; category plays no part in matching. If nothing
                // matches, nothing is written and the method returns false.
                if (key.equals("URI") && value.equals(policyName)) {
                    // update this PolicyRef
                    try {
                        // The table is rebuilt, not edited, so keys other than URI, category and
                        // the status key are not carried into the new entry; status + "" gives
                        // "true" or "false".
                        tdArray[i] = createTabularDataForPolicyReference(policyName, category, status + "");
                        isfound = true;
                    } catch (OpenDataException e) {
                        // this would indicate programming error
                        Util.getLogger().severe("Updating attribute PolicyReferences failed.", e);
                        return false;
                    }
                }
            }
        }
        if (!isfound) {
            return false;
        }
        Attribute attr = null;
        String queryString = null;
        try {
            // Changed and unchanged entries replace the attribute together in one write.
            attr = new Attribute("PolicyReferences", tdArray);
            super.getMBeanServerConnection().setAttribute(super.getMbeanObjectName(), attr);
            // For the "oracle.soa.config" domain, the change is persisted by invoking "save" with
            // no arguments on the same MBean.
            if (super.getMbeanObjectName().getDomain().equals("oracle.soa.config")) {
                Util.getLogger().finest("save on " + super.getMbeanObjectName().toString());
                super.getMBeanServerConnection().invoke(super.getMbeanObjectName(), "save", new Object[] {},
                                                        new String[] {});
            }
            if (super.getMbeanObjectName().getDomain().equals("oracle.adf.share.connections")) {
                Util.getLogger().finest("before save operation for adf");
                // For ADF connections, the save goes to a parent ADFConnections MBean found by a
                // pattern query. On WebLogic with Application=app1 and server s1, the pattern is
                // "oracle.adf.share.connections:type=ADFConnections,Application=app1,Location=s1,*".
                // WebSphere uses "process" in place of "Location", and JBoss matches on
                // J2EEApplication alone.
                String appName = super.getMbeanObjectName().getKeyProperty("Application");
                if (super.getPlatform() == WsmUtil.MBeanServerType.weblogic) {
                    queryString = "oracle.adf.share.connections" + ":" + "type" + "=" +
                                  "ADFConnections" + "," + "Application" + "=" +
                                  appName + "," + "Location" + "=" + super.getServerName() + "," +
                                  "*";
                } else if (super.getPlatform() == WsmUtil.MBeanServerType.websphere) {
                    queryString = "oracle.adf.share.connections" + ":" + "type" + "=" +
                                  "ADFConnections" + "," + "Application" + "=" +
                                  appName + "," + "process" + "=" + super.getServerName() + "," +
                                  "*";
                } else if (super.getPlatform() == WsmUtil.MBeanServerType.jboss) {
                    queryString = "oracle.adf.share.connections" + ":" + "type" + "=" +
                                  "ADFConnections" + "," + "J2EEApplication" + "=" +
                                  appName + "," + "*";
                }
                // targetName and targetType are passed on only here, when the parent MBean is
                // looked up.
                ObjectName parentAppConfigName = Util.getObjectName(super.getMBeanServerConnection(), queryString,
                                                                    targetName, targetType);
                super.getMBeanServerConnection().invoke(parentAppConfigName, "save", new Object[] {}, new String[] {});
                Util.getLogger().finest("save operation called successfully on " + parentAppConfigName.toString());
            }

        } catch (Exception e) {
            Util.getLogger().severe("Updating attribute PolicyReferences has failed.", e);
            return false;
        }
        // The cache is updated only after the write and any save succeed; on failure it keeps the
        // array read at the start of this call.
        m_policyRefs = tdArray;
        return true;
    }

    /**
     * Builds a three-row table of URI, category and a status row whose form depends on the domain.
     * Under "oracle.soa.config", enabled "true" becomes status=enabled and any other text becomes
     * status=disabled, since Boolean.parseBoolean ignores case. In other domains the text is
     * stored as it is under key "enabled". Throws OpenDataException if a row does not fit
     * STRING_MAP_ENTRY_TYPE.
     */
    private TabularData createTabularDataForPolicyReference(String uri, String category,
                                                            String enabled) throws OpenDataException {
        String status = null;
        TabularData td = new TabularDataSupport(STRING_MAP_TYPE);
        td.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE, MAP_ITEM_NAMES, new String[] { "URI", uri }));
        td.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE, MAP_ITEM_NAMES, new String[] { "category", category }));
        if (super.getMbeanObjectName().getDomain().equals("oracle.soa.config")) {
            if (Boolean.parseBoolean(enabled)) {
                status = "enabled";
            } else {
                status = "disabled";
            }
            td.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE, MAP_ITEM_NAMES, new String[] { "status", status }));
        } else {
            td.put(new CompositeDataSupport(STRING_MAP_ENTRY_TYPE, MAP_ITEM_NAMES, new String[] { "enabled", enabled }));
        }
        return td;
    }

    static {
        // Each type constructor can throw OpenDataException; the exception is logged and the final
        // field is then assigned null, so the class still loads.
        CompositeType mapEntryTypeDef = null;
        try {
            mapEntryTypeDef =
                    new CompositeType("StringMapEntry",
                                      "A Map entry whose value type is String",
                                      MAP_ITEM_NAMES,
                                      MAP_ITEM_NAMES,
                                      new OpenType[] { SimpleType.STRING, SimpleType.STRING });
        } catch (OpenDataException e) {
            Util.getLogger().severe(e.getMessage(), e);
        }
        STRING_MAP_ENTRY_TYPE = mapEntryTypeDef;

        TabularType mapTypeDef = null;
        try {
            mapTypeDef =
                    new TabularType("Map", "A Map of String keys to String values",
                                    STRING_MAP_ENTRY_TYPE,
                                    new String[] { MAP_ITEM_NAMES[0] });
        } catch (OpenDataException e) {
            Util.getLogger().severe(e.getMessage(), e);
        }
        STRING_MAP_TYPE = mapTypeDef;
    }
}
