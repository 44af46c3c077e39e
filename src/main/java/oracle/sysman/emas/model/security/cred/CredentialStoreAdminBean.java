/*
 * Administers a credential store that a remote server exposes as a JMX MBean: it lists maps and
 * their keys, creates maps and password, generic and map-valued credentials, edits and deletes
 * them, and checks whether they exist. Most public methods look up the connection with getMasConn
 * and the MBean's ObjectName for the current target, then call named MBean operations through
 * MBeanServerConnection.invoke. Writes first check existence with containsMap or
 * containsCredential, then mutate, then invoke "store" to persist; the create methods wrap this in
 * begin/commit and roll back on failure, while edits and deletes use no transaction. A null
 * ObjectName is only logged, so the method does nothing and returns an empty list or false. Other
 * failures are logged and reported through throwsEMSystemException with text from rscBundle, which
 * initializeData must load before any other call.
 */
package oracle.sysman.emas.model.security.cred;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * The Bean class has common routines for administering the credential store
 *
 */
public class CredentialStoreAdminBean extends EMJpsASObject {

    /**
     * The messages are looked up in this log-message bundle, so calls such as severe("EM-01061")
     * pass a message ID plus substitution arguments rather than literal text.
     */
    private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
            "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    public static final String BEAN_NAME = "viewScope.emas_model_security_CredentialStore";

    /**
     * Holds the user-facing texts (type labels "PWD" and "GENERIC", and the ERROR_MSG_* formats).
     * It stays null until initializeData runs, and every error path and every type description
     * depends on it.
     */
    private ResourceBundle rscBundle;

    /**
     * Initializes the instance
     */
    @Override
    public void initializeData() {
        // The parent setup runs first, then the message bundle is loaded.
        super.initializeData();
        try {
            rscBundle = loadResourceBundle(SecurityMsg.class.getName());
        } catch (Exception e) {
            // The user-message bundle did not load, so the error text is taken from the
            // log-message bundle instead, because rscBundle cannot supply it.
            s_log.severe("EM-01051", e);
            ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
            throwsEMSystemException(rb.getString("EM-01051"), e);
        }
    }

    /**
     * Find Credential Maps and (filter) Keys by Keywords. mapKeyword is the key word to search the map name. "keyword" is the key
     * word to search all the columns, if it is empty, search but don't filter
     *
     * @param mapKeyword
     * @param keyword
     * @return List<CredentialInfo>
     */
    public List<CredentialInfo> findCredentialMaps(String mapKeyword, String keyword) throws EMSystemException {
        // The connection and the MBean name are looked up again on each call and are not cached in
        // fields.
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

        return findCredentialMaps(mbconn, objName, mapKeyword, keyword);
    }

    /**
     * Same as findCredentialMaps(mapKeyword,keyword) with argument getMasConn. <br>
     * 1. Get the 'maps' from the credential store <br>
     * 2. For each map, get 'keys' from the credential store. <br>
     * 3. Filter 'keys' based on 'keyword'. null means no filtering
     *
     * @param mbconn
     * @param objName
     * @param mapKeyword
     * @param keyword
     * @return
     */
    private List<CredentialInfo> findCredentialMaps(MBeanServerConnection mbconn, ObjectName objName, String mapKeyword,
            String keyword) throws EMSystemException {
        // This list stays empty when objName is null, because that case is only logged and not
        // thrown.
        List<CredentialInfo> newMaps = new ArrayList<CredentialInfo>();

        try {
            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // The "Aliases" attribute of the credential store MBean holds the names of all
                // maps.
                String[] mapNames = (String[]) JMXUtil.getAttributeValue(mbconn, objName, "Aliases");
                // A case-insensitive sort lists, for example, "alpha", "Beta", "gamma" in that
                // order, instead of putting the uppercase names first.
                Arrays.sort(mapNames, String.CASE_INSENSITIVE_ORDER);
                for (String mapName : mapNames) {

                    // Filter by Map Name
                    if (mapName.indexOf(mapKeyword) > -1) {
                        // This is reached when mapKeyword occurs in the name as a case-sensitive
                        // substring. An empty mapKeyword matches every map, because indexOf("")
                        // returns 0. The map row uses its own name as both map name and key name.
                        CredentialInfo newMap = new CredentialInfo(mapName, mapName, "", "");
                        newMap.setType("map");
                        // Fetches the whole map as open data. Its "credentials" item is an array
                        // of CompositeData, and each element carries items such as key, type,
                        // name, password and description.
                        CompositeData dataPortableMap = (CompositeData) mbconn.invoke(objName, "getPortableCredentialMap",
                                new Object[] { mapName }, new String[] { "java.lang.String" });
                        CompositeData[] dataCredentials = (CompositeData[]) dataPortableMap.get("credentials");
                        for (CompositeData dataCred : dataCredentials) {
                            String keyName = (String) dataCred.get("key");
                            // Skips the placeholder key that createNewCredentialMap writes into
                            // each new map, so a freshly created map is listed without any keys.
                            if (!keyName.equals("__hidden_credential_key__")) {
                                // Keeps only the keys that searchKeyword accepts for the keyword.
                                // The same test is applied to generic keys further down.
                                if (null != dataCred && JpsOpenTypeUtil.searchKeyword(keyName, keyword)) {
                                    String keyType = (String) dataCred.get("type");
                                    // An entry without a type item is not listed at all.
                                    if (keyType != null) {
                                        CredentialInfo newKey = null;
                                        // A password credential exposes its user name and password
                                        // to the row. Any other portable type is labelled generic
                                        // here and gets no value.
                                        if (keyType.equals("PortablePasswordCredential")) {
                                            newKey = new CredentialInfo(mapName, keyName, "password",
                                                    "");
                                            newKey.setCredentialTypeDesc(rscBundle.getString("PWD"));
                                            newKey.setCredentialUserName((String) dataCred.get("name"));
                                            newKey.setCredentialValue(
                                                    (String) dataCred.get("password"));

                                        } else {
                                            newKey = new CredentialInfo(mapName, keyName, "generic", "");
                                            newKey.setCredentialTypeDesc(rscBundle.getString("GENERIC"));
                                        }
                                        // "key" marks a child row, as opposed to the "map" type
                                        // set on the parent row.
                                        newKey.setType("key");
                                        newKey.setDescription((String) dataCred.get("description"));
                                        newMap.addNewCredential(newKey);
                                    }
                                }
                            }
                        }
                        // Add the generic credentials of the map
                        try {
                            // Generic credentials are listed by a separate operation. Each key
                            // that passes the keyword test costs two more remote calls, one for
                            // the description and one for the value.
                            String[] genericKeys = (String[]) mbconn.invoke(objName, "getGenericCredentialKeys",
                                    new Object[] { mapName }, new String[] { "java.lang.String" });
                            for (String gKey : genericKeys) {
                                if (JpsOpenTypeUtil.searchKeyword(gKey, keyword)) {
                                    try {
                                    // This inner try handles one key at a time, so a credential
                                    // that fails to read is dropped without losing the rest of the
                                    // map.
                                    String desc = (String) mbconn.invoke(objName, "getGenericCredentialDescription",
                                            new Object[] { mapName, gKey },
                                            new String[] { "java.lang.String", "java.lang.String" });
                                    Object credValue = mbconn.invoke(objName, "getGenericCredential",
                                            new Object[] { mapName, gKey },
                                            new String[] { "java.lang.String", "java.lang.String" });

                                    // A Map value is shown as an "adf" key whose entries become
                                    // child rows in its adfMap. Any other value becomes a plain
                                    // generic key.
                                    if (credValue instanceof Map) {
                                        CredentialInfo newKey = new CredentialInfo(mapName, gKey,
                                                "adf", "");
                                        newKey.setType("key");
                                        newKey.setCredentialTypeDesc(rscBundle.getString("GENERIC"));
                                        newKey.setDescription(desc);
                                        newMap.addNewCredential(newKey);
                                        Map map = (Map) credValue;
                                        List<CredentialInfo> adfCredentials = new ArrayList<CredentialInfo>();
                                        Iterator itr = map.entrySet().iterator();
                                        while (itr.hasNext()) {
                                            Map.Entry entry = (Map.Entry) itr.next();
                                            String key = (String) entry.getKey();
                                            Object val = entry.getValue();
                                            CredentialInfo info = new CredentialInfo();
                                            // The stored values may be Strings or char[];
                                            // createADFCredential writes char[]. Value and confirm
                                            // value get the same text, so an edit form starts out
                                            // matched. Example: the entry "user" -> {'u','1'}
                                            // gives a row with user name "user" and value "u1".
                                            // Values of any other type leave the value unset.
                                            if (val instanceof String) {
                                                info.setCredentialValue((String) val);
                                                info.setCredentialConfirmValue((String) val);
                                            } else if (val instanceof char[]) {
                                                info.setCredentialValue(String.valueOf((char[]) val));
                                                info.setCredentialConfirmValue(String.valueOf((char[]) val));
                                            }
                                            info.setCredentialUserName(key);
                                            adfCredentials.add(info);
                                        }
                                        newKey.setAdfMap(adfCredentials);
                                    } else {
                                        CredentialInfo newKey = new CredentialInfo(mapName, gKey, "generic",
                                                "");
                                        newKey.setType("key");
                                        newKey.setCredentialTypeDesc(rscBundle.getString("GENERIC"));
                                        // A non-map value is shown through toString, and a null
                                        // value stays null.
                                        newKey.setCredentialValue(credValue != null ? credValue.toString() : null);
                                        newKey.setDescription(desc);
                                        newMap.addNewCredential(newKey);
                                    }
                                    } catch (Exception ek) {
                                        // skip only this generic credential
                                    }
                                }
                            }
                        } catch (Exception eg) {
                            // no generic credential for the map
                        }
                        // do not show empty map if the search keyword is not empty
                        if (keyword == null || keyword.equals("")
                                || (null != newMap.getCredentials() && newMap.getCredentials().size() > 0)) {
                            // A map with no listed keys is kept only when there is no keyword.
                            // With keyword "db", a map whose keys all fail the search is omitted.
                            newMaps.add(newMap);
                        }
                    }
                } // for
            } // if
        } catch (Exception e) {
            // Any failure outside the per-key tries discards the partial list. The caller gets an
            // EMSystemException carrying ERROR_MSG_GET_CREDENTIALS.
            s_log.severe("EM-01062", e);
            String msg = rscBundle.getString("ERROR_MSG_GET_CREDENTIALS");
            throwsEMSystemException(msg, e);
        }
        return newMaps;
    }

    /**
     * Creates a credential namespace/folder in credential store.
     *
     * @param mapName
     * @throws EMSystemException
     */
    public void createNewCredentialMap(String mapName) throws EMSystemException {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());
        createNewCredentialMap(mbconn, objName, mapName);
    }

    /**
     * Creates a credential namespace/folder in credential store. <br>
     * Credential Store process: 1) Check if folder exists. 2) Create the folder with hidden credential (if it does not exist).
     *
     * @param mbconn
     * @param objName
     * @param mapName
     * @throws EMSystemException
     */
    private void createNewCredentialMap(MBeanServerConnection mbconn, ObjectName objName, String mapName)
            throws EMSystemException {
        CompositeData filterData;
        // bExist starts as true, so a failure before or during the duplicate check skips the
        // rollback. It becomes false once the check passes, which is just before the transaction
        // begins.
        boolean bExist = true;
        try {
            if (objName == null) {
                // Only logged: the call returns normally and nothing is created.
                s_log.severe("EM-01061");
            } else {
                /**
                 * The Composite Type for password
                 */
                CompositeType pwdType = JpsOpenTypeUtil.createPortablePasswordCredentialCompositeType();

                /**
                 * The Composite Data associated with the type for password
                 */
                Map credItems = new HashMap();
                // The map is created by writing a placeholder password credential whose text
                // fields all equal the hidden key name. findCredentialMaps filters that key out
                // when it lists maps.
                credItems.put("name", "__hidden_credential_key__");
                credItems.put("password", "__hidden_credential_key__");
                credItems.put("expiry_time", null);
                credItems.put("description", "__hidden_credential_key__");
                credItems.put("type", "PortablePasswordCredential");
                credItems.put("key", "__hidden_credential_key__");

                // CompositeDataSupport checks that the item names match pwdType exactly. A missing
                // or extra item throws OpenDataException, which is caught below without a
                // rollback.
                filterData = new CompositeDataSupport(pwdType, credItems);

                // Check the duplication of the map name.
                bExist = (Boolean) mbconn.invoke(objName, "containsMap", new Object[] { mapName },
                        new String[] { "java.lang.String" });
                // An existing map name is rejected before any write.
                if (bExist) {
                    String msg;
                    msg = String.format(rscBundle.getString("ERROR_MSG_EXIST_NAMESPACE"), mapName);
                    s_log.severe(msg);
                    // This exception is caught by this method's own catch. bExist is true, so no
                    // rollback is attempted, and the caller sees it wrapped with the
                    // ERROR_MSG_CREATE_NAMESPACE text.
                    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), null);
                }

                // Create the map and add a hidden key,type
                JpsMXBeanUtil.beginTransaction(mbconn);
                // If the map does not exist; it will be created automatically.
                mbconn.invoke(objName, "setPortableCredential",
                        new Object[] { mapName, "__hidden_credential_key__", filterData },
                        new String[] { "java.lang.String", "java.lang.String",
                                "javax.management.openmbean.CompositeData" });
                // "store" persists the write, and commit then ends the transaction begun above.
                mbconn.invoke(objName, "store", new Object[0], new String[0]);
                JpsMXBeanUtil.commitTransaction(mbconn);
            }
        } catch (Exception e) {
            s_log.severe("EM-01063", mapName, e);
            // A rollback is attempted only when the duplicate check passed, that is, when the
            // failure came from the write, the store or the commit.
            if (!bExist) {
                JpsMXBeanUtil.rollbackTransaction(mbconn);
            }
            // Unlike the other messages, the map name is appended to the text instead of being
            // formatted into it.
            String msg = rscBundle.getString("ERROR_MSG_CREATE_NAMESPACE") + mapName;
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Creates a new ADF credential in the credential store.
     *
     * @param mapName
     * @param keyName
     * @param adfCredentials
     * @param desc
     */
    public void createADFCredential(String mapName, String keyName, List<CredentialInfo> adfCredentials, String desc) {
        MBeanServerConnection mbconn = getMasConn();

        try {
            // Maps each user name to its password as a char array. A null password fails at
            // pwd.length() and a null user name fails in Hashtable.put; both end in the catch
            // below. A repeated user name keeps the last value.
            Hashtable credMap = new Hashtable();
            for (int i = 0; i < adfCredentials.size(); i++) {
                String pwd = adfCredentials.get(i).getCredentialValue();
                // Copies the text into a char[], the form findCredentialMaps later reads back as a
                // char[] value.
                char[] pchars = new char[pwd.length()];
                pwd.getChars(0, pwd.length(), pchars, 0);
                credMap.put(adfCredentials.get(i).getCredentialUserName(), pchars);
            }
            // Failures inside createGenericCredential are caught again here and reported with the
            // same message format.
            createGenericCredential(mapName, keyName, credMap, desc);
        } catch (Exception e) {
            s_log.severe("EM-01064", keyName, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_CREDENTIAL"), keyName, mapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Creates a new Generic Credential in the credential store.
     *
     * @param mapName
     * @param keyName
     * @param value can be a Serializable java object
     * @param desc
     */
    public void createGenericCredential(String mapName, String keyName, Object value, String desc) {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;
        // bExist uses the same rule as in createNewCredentialMap: true until the duplicate check
        // passes, so only later failures roll back.
        boolean bExist = true;
        try {
            objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the duplication of the key
                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { mapName, keyName },
                        new String[] { "java.lang.String", "java.lang.String" });
                // An existing key in the map is rejected with ERROR_MSG_EXIST_CREDENTIAL. The
                // catch below wraps it again without a rollback.
                if (bExist) {
                    String msg;
                    msg = String.format(rscBundle.getString("ERROR_MSG_EXIST_CREDENTIAL"), keyName, mapName);
                    s_log.severe(msg);
                    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), null);
                }
                JpsMXBeanUtil.beginTransaction(mbconn);
                // The value is cast to Serializable. A Hashtable or a String passes; a value that
                // is not serializable throws ClassCastException after the transaction has begun,
                // and that case is rolled back.
                mbconn.invoke(objName, "assignGenericCredential", new Object[] { mapName, keyName, (Serializable) value, desc },
                        new String[] { "java.lang.String", "java.lang.String", "java.io.Serializable", "java.lang.String" });
                // "store" persists the new credential, and the transaction is committed after it.
                mbconn.invoke(objName, "store", new Object[0], new String[0]);

                JpsMXBeanUtil.commitTransaction(mbconn);
            }
        } catch (Exception e) {
            s_log.severe("EM-01064", keyName, e);
            // A rollback happens only when the failure came after the duplicate check, inside the
            // transaction.
            if (!bExist) {
                JpsMXBeanUtil.rollbackTransaction(mbconn);
            }
            String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_CREDENTIAL"), keyName, mapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Creates a new Password Credential in the credential store.
     *
     * @param mapName
     * @param keyName
     * @param userName
     * @param credValue
     * @param desc
     * @throws EMSystemException
     */
    public void createPasswordCredential(String mapName, String keyName, String userName, String credValue, String desc)
            throws EMSystemException {
        CompositeData filterData;
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;
        boolean bExist = true;
        try {
            objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            // A missing MBean is only logged, and the method returns without writing.
            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                /**
                 * The Composite Type for password
                 */
                CompositeType pwdType = JpsOpenTypeUtil.createPortablePasswordCredentialCompositeType();

                /**
                 * The Composite Data associated with the type for password
                 */
                Map credItems = new HashMap();
                // A null user name is stored as an empty string. The password and description are
                // passed through as given.
                if (userName == null) {
                    userName = "";
                }
                credItems.put("name", userName);
                credItems.put("password", credValue);
                credItems.put("expiry_time", null);
                credItems.put("description", desc);
                credItems.put("type", "PortablePasswordCredential");
                credItems.put("key", keyName);

                // The composite is built before the existence check, so an item mismatch here
                // fails while bExist is still true, and no rollback is attempted.
                filterData = new CompositeDataSupport(pwdType, credItems);

                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { mapName, keyName },
                        new String[] { "java.lang.String", "java.lang.String" });
                // An existing key is logged at info level only, then rejected and rewrapped by the
                // catch below.
                if (bExist) {
                    String msg;
                    msg = String.format(rscBundle.getString("ERROR_MSG_EXIST_CREDENTIAL"), keyName, mapName);
                    s_log.info("EM-01064", keyName);
                    throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg), null);
                } else {
                    // The credential is written, stored and committed as one transaction.
                    JpsMXBeanUtil.beginTransaction(mbconn);
                    mbconn.invoke(objName, "setPortableCredential", new Object[] { mapName, keyName, filterData },
                            new String[] { "java.lang.String", "java.lang.String",
                                    "javax.management.openmbean.CompositeData" });
                    mbconn.invoke(objName, "store", new Object[0], new String[0]);
                    JpsMXBeanUtil.commitTransaction(mbconn);
                }
            }

        } catch (Exception e) {
            // A rollback is attempted only when the existence check had returned false.
            s_log.severe("EM-01064", keyName, e);
            if (!bExist) {
                JpsMXBeanUtil.rollbackTransaction(mbconn);
            }
            String msg = String.format(rscBundle.getString("ERROR_MSG_CREATE_CREDENTIAL"), keyName, mapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Gets all the credential namespaces/folders.
     *
     * @return
     * @throws EMSystemException
     */
    public List<LabelValuePair> findAllMapNames() throws EMSystemException {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;
        objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

        return findAllMapNames(mbconn, objName);
    }

    /**
     * Gets all the credential namespaces/folders. <br>
     * 1. Query the aliases from credential store mbean <br>
     * 2. Create the LabelValuePair with the name value as name in credential store <br>
     * 3. Add all LabelValuePair's to the list
     *
     * @param mbconn
     * @param objName
     * @return
     */
    private List<LabelValuePair> findAllMapNames(MBeanServerConnection mbconn, ObjectName objName) throws EMSystemException {
        List<LabelValuePair> results = new ArrayList<LabelValuePair>();
        try {
            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Unlike findCredentialMaps, the names come back unsorted and unfiltered, in the
                // order the MBean returns them. Each name is used as both label and value.
                String[] mapNames = (String[]) JMXUtil.getAttributeValue(mbconn, objName, "Aliases");
                for (String mapName : mapNames) {
                    LabelValuePair lvp = new LabelValuePair();
                    lvp.setLabel(mapName);
                    lvp.setValue(mapName);
                    results.add(lvp);
                }
            }
        } catch (Exception e) {
            // The partial list is discarded, and the caller gets an EMSystemException with
            // ERROR_MSG_GET_NAMESPACES.
            s_log.severe("EM-01066", e);
            String msg = rscBundle.getString("ERROR_MSG_GET_NAMESPACES");
            throwsEMSystemException(msg, e);
        }
        return results;
    }

    /**
     * Delete a credential.
     *
     * @param namespace
     * @param keyName
     * @throws EMSystemException
     */
    public void deleteCredential(String namespace, String keyName) throws EMSystemException {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;
        objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

        deleteCredential(mbconn, objName, namespace, keyName);
    }

    /**
     * Delete a Credential from Credential Store. <br>
     * 1. Check whether the 'Key' exists in the 'Namespace' 2. Delete the key.
     *
     * @param mbconn
     * @param objName
     * @param namespace
     * @param keyName
     * @throws EMSystemException
     */
    private void deleteCredential(MBeanServerConnection mbconn, ObjectName objName, String namespace, String keyName)
            throws EMSystemException {
        // Entry tracing, and the argument array it needs, happen only when finer logging is on.
        if (s_log.isFinerEnabled()) {
            s_log.entering(CredentialStoreAdminBean.class.getName(), "deleteCredential",
                    new Object[] { mbconn, objName, namespace, keyName }); //$NON-NLS-1$
        }
        boolean bExist = false;

        // A null namespace or key returns silently without contacting the MBean.
        if (namespace == null || keyName == null) {
            return;
        }
        try {
            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // A key that is not found is logged at info level and treated as done, not as an
                // error.
                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { namespace, keyName },
                        new String[] { "java.lang.String", "java.lang.String" });
                if (bExist) {
                    // Delete the key.
                    mbconn.invoke(objName, "deleteCredential", new Object[] { namespace, keyName },
                            new String[] { "java.lang.String", "java.lang.String" });
                    // The delete is persisted with "store" alone; no transaction wraps it, so
                    // nothing is rolled back on failure.
                    mbconn.invoke(objName, "store", new Object[0], new String[0]);
                } else {
                    s_log.info("EM-01067", keyName);
                }
            }
        } catch (Exception e) {
            s_log.severe("EM-01068", keyName, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_DELETE_CREDENTIAL"), keyName, namespace);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Edit/Update a credential in the credential store.
     *
     * @param editMapName
     * @param editMapKey
     * @param editUserName
     * @param newValue
     * @param desc
     * @throws EMSystemException
     */
    public void editPasswordCredential(String editMapName, String editMapKey, String editUserName, String newValue, String desc)
            throws EMSystemException {
        // pwdData holds the stored credential, so its password can be kept when no new one is
        // given.
        CompositeData pwdData = null;
        CompositeData filterData;
        boolean bExist;
        MBeanServerConnection mbconn = getMasConn();

        try {
            ObjectName objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the existence of the key
                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { editMapName, editMapKey },
                        new String[] { "java.lang.String", "java.lang.String" });
                // A key that is not found is only logged at info level, and the caller gets no
                // error.
                if (bExist) {

                    /**
                     * The Composite Type for password
                     */
                    CompositeType pwdType = JpsOpenTypeUtil.createPortablePasswordCredentialCompositeType();

                    // The current credential is read to supply the password when none is given. If
                    // it returns null, nothing is written.
                    pwdData = (CompositeData) mbconn.invoke(objName, "getPortableCredential",
                            new Object[] { editMapName, editMapKey }, new String[] { "java.lang.String", "java.lang.String" });
                    if (pwdData != null) {
                        /**
                         * The Composite Data associated with the type for password
                         */
                        Map credItems = new HashMap();
                        // A null user name is stored as an empty string.
                        if (editUserName == null) {
                            editUserName = "";
                        }
                        credItems.put("name", editUserName);
                        // A null or empty newValue keeps the stored password: with newValue "" the
                        // item takes pwdData.get("password"). A null or empty description is
                        // stored as "", so the old description is not kept.
                        credItems.put("password",
                                (newValue != null && newValue.length() > 0) ? newValue
                                        : pwdData.get("password"));
                        // expiry_time is always written as null, so an edit clears any expiry the
                        // credential had.
                        credItems.put("expiry_time", null);
                        credItems.put("description",
                                (desc != null && desc.length() > 0) ? desc : "");
                        credItems.put("type", "PortablePasswordCredential");
                        credItems.put("key", editMapKey);

                        filterData = new CompositeDataSupport(pwdType, credItems);
                        // resetPortableCredential overwrites the existing entry, and "store"
                        // persists it without a transaction.
                        mbconn.invoke(objName, "resetPortableCredential", new Object[] { editMapName, editMapKey, filterData },
                                new String[] { "java.lang.String", "java.lang.String",
                                        "javax.management.openmbean.CompositeData" });
                        mbconn.invoke(objName, "store", new Object[0], new String[0]);
                    }
                } else {
                    s_log.info("EM-01067", editMapKey);
                }
            }
        } catch (Exception e) {
            s_log.severe("EM-01069", editMapKey, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_UPDATE_CREDENTIAL"), editMapKey, editMapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Edits/Updates an ADF credential in the credential store.
     *
     * @param editMapName
     * @param editMapKey
     * @param adfCredentials
     * @param desc
     * @throws EMSystemException
     */
    public void editADFCredential(String editMapName, String editMapKey, List<CredentialInfo> adfCredentials, String desc)
            throws EMSystemException {
        try {
            Hashtable credMap = new Hashtable();
            // Uses the same conversion as createADFCredential: each row's user name maps to its
            // value as a char[], and a null value or user name fails into the catch below.
            for (int i = 0; i < adfCredentials.size(); i++) {
                String pwd = adfCredentials.get(i).getCredentialValue();
                char[] pchars = new char[pwd.length()];
                pwd.getChars(0, pwd.length(), pchars, 0);
                credMap.put(adfCredentials.get(i).getCredentialUserName(), pchars);
            }
            // The whole rebuilt table is passed as the new value of the key.
            editGenericCredential(editMapName, editMapKey, credMap, desc);
        } catch (Exception e) {
            s_log.severe("EM-01069", editMapKey, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_UPDATE_CREDENTIAL"), editMapKey, editMapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Edits/updates a Generic Credential in the credential store.
     *
     * @param editMapName
     * @param editMapKey
     * @param newValue can be a Serializable java object
     * @param desc
     * @throws EMSystemException
     */
    public void editGenericCredential(String editMapName, String editMapKey, Object newValue, String desc)
            throws EMSystemException {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;
        // pwdData is read only to confirm that the key currently has a value before it is
        // reassigned.
        Object pwdData = null;
        boolean bExist;

        try {
            objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the existence of the key
                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { editMapName, editMapKey },
                        new String[] { "java.lang.String", "java.lang.String" });
                // A key that is not found is logged at info level, and nothing is written.
                if (bExist) {
                    pwdData = mbconn.invoke(objName, "getGenericCredential", new Object[] { editMapName, editMapKey },
                            new String[] { "java.lang.String", "java.lang.String" });
                    // When the stored value is null, the reassignment is skipped without an error.
                    if (pwdData != null) {
                        // The new value is cast to Serializable before it is sent, and "store"
                        // then persists it without a transaction.
                        mbconn.invoke(objName, "reassignGenericCredential",
                                new Object[] { editMapName, editMapKey, (Serializable) newValue, desc },
                                new String[] { "java.lang.String", "java.lang.String", "java.io.Serializable",
                                        "java.lang.String" });
                        mbconn.invoke(objName, "store", new Object[0], new String[0]);
                    }

                } else {
                    s_log.info("EM-01067", editMapKey);
                }
            }
        } catch (Exception e) {
            s_log.severe("EM-01069", editMapKey, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_UPDATE_CREDENTIAL"), editMapKey, editMapName);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Delete a credential Folder.
     *
     * @param namespace
     * @throws EMSystemException
     */
    public void deleteCredentialFolder(String namespace) throws EMSystemException {
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

        deleteCredentialFolder(mbconn, objName, namespace);
    }

    /**
     * Delete a credential Folder.<br>
     * 1. Check whether the 'Namespace' exists 2. Call deleteCredentialMap to delete the map.
     *
     * @param mbconn
     * @param objName
     * @param namespace
     * @throws EMSystemException
     */
    private void deleteCredentialFolder(MBeanServerConnection mbconn, ObjectName objName, String namespace)
            throws EMSystemException {
        boolean bExist = false;

        // A null namespace returns silently without contacting the MBean.
        if (namespace == null) {
            return;
        }
        try {
            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the existence of the map name
                bExist = (Boolean) mbconn.invoke(objName, "containsMap", new Object[] { namespace },
                        new String[] { "java.lang.String" });
                // An existing map is removed with deleteCredentialMap and persisted with "store".
                // A map that is not found is only logged at info level.
                if (bExist) {
                    mbconn.invoke(objName, "deleteCredentialMap", new Object[] { namespace },
                            new String[] { "java.lang.String" });
                    mbconn.invoke(objName, "store", new Object[0], new String[0]);
                } else {
                    s_log.info("EM-01071", namespace);
                }
            }
        } catch (Exception e) {
            s_log.severe("EM-01070", namespace, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_DELETE_NAMESPACE"), namespace);
            throwsEMSystemException(msg, e);
        }
    }

    /**
     * Check if the map exists.
     *
     * @param mapName
     * @return boolean
     */
    public boolean containsMap(String mapName) {
        // Stays false when the MBean name is not found, because that case is only logged.
        boolean bExist = false;
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;

        try {
            objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the duplication of the map name
                bExist = (Boolean) mbconn.invoke(objName, "containsMap", new Object[] { mapName },
                        new String[] { "java.lang.String" });
            }
        } catch (Exception e) {
            s_log.severe("EM-01072", mapName, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_VALIDATE_NAMESPACE"), mapName);
            throwsEMSystemException(msg, e);
        }
        return bExist;
    }

    /**
     * Check if the key exists.
     *
     * @param mapName
     * @param keyName
     * @return boolean
     */
    public boolean containsCredential(String mapName, String keyName) {
        // Stays false when the MBean name is not found, because that case is only logged.
        boolean bExist = false;
        MBeanServerConnection mbconn = getMasConn();
        ObjectName objName = null;

        try {
            objName = JpsMXBeanUtil.queryCredentialStoreObjectName(mbconn, getTargetName(), getTargetType());

            if (objName == null) {
                s_log.severe("EM-01061");
            } else {
                // Check the existence of the key in the map
                bExist = (Boolean) mbconn.invoke(objName, "containsCredential", new Object[] { mapName, keyName },
                        new String[] { "java.lang.String", "java.lang.String" });
            }
        } catch (Exception e) {
            s_log.severe("EM-01073", mapName, e);
            String msg = String.format(rscBundle.getString("ERROR_MSG_VALIDATE_CREDENTIALNAME"), keyName);
            throwsEMSystemException(msg, e);
        }
        return bExist;
    }

}
