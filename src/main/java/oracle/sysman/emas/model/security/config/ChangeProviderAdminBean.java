/*
 * Drives security-configuration MBeans over JMX so a target's policy, credential, key and audit
 * stores can be given new properties or moved to a new back end, and lists the JDBC data sources a
 * store could use. The update methods find the target's configuration MBean, turn key/value pairs
 * into CompositeData and push them with updateServiceProperties. The four reassociate methods each
 * pass a store name to one private sequence that checks service setup, optionally seeds schema and
 * migrates data, and then commits. Reassociation failures come back as a false return plus text on
 * a ProgressHandler, while update failures are wrapped in EMSystemException. initializeData must
 * run before the reassociation and LDAP test methods, because their messages come from the bundle
 * it loads.
 */
package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.RuntimeMBeanException;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.uifwk.ui.progress.ProgressHandler;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * This class is target specific admin bean for change provider feature.
 *
 */
public class ChangeProviderAdminBean extends EMJpsASObject {

    /**
     * JMX ObjectName pattern. The trailing ",*" makes queryNames return every com.bea MBean with
     * Type=JDBCSystemResource, whatever other key properties it carries.
     */
    private static final String SEARCH_PATTERN_JDBCDATASOURCE = "com.bea:Type=JDBCSystemResource,*";

    /**
     * Public name under viewScope for this bean; the two literals fold into a single compile-time
     * constant.
     */
    public static final String BEAN_NAME =
        "viewScope." + "emas_model_security_ChangeProvider";

    /**
     * Logger stuff
     */
    private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
                                                   "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    /**
     * Holds the configuration messages used for progress text and logging. It stays null until
     * initializeData loads it, so any getString on it before then throws NullPointerException.
     */
    private ResourceBundle rscBundle;

    /**
     * Runs the parent's initialization, then loads the message bundle. If loading fails, it logs
     * EM-01051 and rethrows through throwsEMSystemException.
     */
    @Override
    public void initializeData() {
        super.initializeData();

        try {
            rscBundle = loadResourceBundle(SecurityConfigMsg.class.getName());
        } catch (Exception e) {
            s_log.severe("EM-01051", e);
            // The error text comes from a second bundle, SecurityLogMsg, because the configuration
            // bundle just failed to load. If this load also fails, its exception leaves the catch
            // block instead.
            ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
            throwsEMSystemException(rb.getString("EM-01051"), e);
        }
    }

    public void updatePolicyCredentialStores(MBeanServerConnection mbconn, String serverType, String ldapUserDN,
        String ldapPwd, String ldapHost, String ldapPort,
        boolean secured, String jpsRootName,
        List<PropertyKeyValuePair> custPropertiesToAdd, List<PropertyKeyValuePair> custPropertiesToRemove,
        List<PropertyKeyValuePair> credCustPropertiesToAdd, List<PropertyKeyValuePair> credCustPropertiesToRemove) throws EMSystemException {

        ObjectName objName = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());

        if (objName != null) {

            String ldapUrl = null;

            // The URL is built only for "OID". For any other value, ldapUrl stays null and nothing
            // is added to the list.
            if (serverType.equals("OID")) {
                ldapUrl = (secured) ? "ldaps://" : "ldap://";
                ldapUrl = ldapUrl + ldapHost;
                ldapUrl = ldapUrl + ":";
                ldapUrl = ldapUrl + ldapPort;
            }

            try {

                if (serverType.equals("OID") && ldapUrl != null) {
                    PropertyKeyValuePair pkv = new PropertyKeyValuePair();
                    pkv.setKey("ldap.url");
                    pkv.setValue(ldapUrl);
                    // The pair is appended to the caller's own list, so the caller sees ldap.url
                    // in it after the call returns.
                    custPropertiesToAdd.add(pkv);
                }

                String policyInstanceType = "policyStore.ldap";
                String credInstanceType = "credstore.ldap";

                if (!serverType.equals("OID")) {
                    policyInstanceType = "policyStore.db";
                    credInstanceType = "credstore.db";
                }

                // An empty or null map skips the MBean call, so an empty list sends nothing.
                Map<String, String> custPropMap = JpsOpenTypeUtil.convertToMap(custPropertiesToAdd);

                if (custPropMap != null && custPropMap.size() > 0) {
                    CompositeData[] custProps = JpsOpenTypeUtil.constructCompositeDatas(custPropMap);

                    // The operation takes a service name and an array of CompositeData.
                    Object[] params =
                    {
                        "PDP", custProps
                    };
                    // Signature strings must name the operation's parameter types exactly;
                    // "[Ljavax.management.openmbean.CompositeData;" is the JVM binary name for
                    // CompositeData[].
                    String[] sign =
                    {
                        "java.lang.String", "[Ljavax.management.openmbean.CompositeData;"
                    };

                    // This is the first of two invocations. If it throws, control jumps to the
                    // catch and the credential properties are never sent.
                    mbconn.invoke(objName, "updateServiceProperties", params, sign);
                }

                // credential store properties
                Map<String, String> custPropMapCred = JpsOpenTypeUtil.convertToMap(credCustPropertiesToAdd);

                // The credential properties go through the same conversion and size check. An
                // empty credential list sends nothing, even if policy properties were sent.
                if (custPropMapCred != null && custPropMapCred.size() > 0) {
                    CompositeData[] custProps = JpsOpenTypeUtil.constructCompositeDatas(custPropMapCred);

                    Object[] params =
                    {
                        "PDP", custProps
                    };
                    String[] sign =
                    {
                        "java.lang.String", "[Ljavax.management.openmbean.CompositeData;"
                    };

                    // The credential properties use the same operation, service name and signature
                    // as the policy properties.
                    mbconn.invoke(objName, "updateServiceProperties", params, sign);
                }
            } catch (Exception e) {
                // Only getMessage() is carried over into the LocalizedMessage. A
                // NullPointerException from a null serverType also ends up here, because the
                // comparison runs inside the try.
                LocalizedMessage message = new LocalizedMessage(e.getMessage());
                throw new EMSystemException(MessageType.ERROR, message, null);
            }
        }
    }

    /**
     * Policy-only version of updatePolicyCredentialStores. The ldap.url entry is added to
     * custPropertiesToAdd only for "OID", although the URL string is built for every server type.
     */
    public void updatePolicyStores(MBeanServerConnection mbconn, String serverType, String ldapUserDN,
        String ldapPwd, String ldapHost, String ldapPort,
        boolean secured, String jpsRootName,
        List<PropertyKeyValuePair> custPropertiesToAdd, List<PropertyKeyValuePair> custPropertiesToRemove) throws EMSystemException {

        // If no configuration MBean is found, the method returns silently.
        ObjectName objName = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());

        if (objName != null) {

            String ldapUrl = null;

            ldapUrl = (secured) ? "ldaps://" : "ldap://";
            ldapUrl = ldapUrl + ldapHost;
            ldapUrl = ldapUrl + ":";
            ldapUrl = ldapUrl + ldapPort;

            try {

                if (serverType.equals("OID") && ldapUrl != null) {
                    PropertyKeyValuePair pkv = new PropertyKeyValuePair();
                    pkv.setKey("ldap.url");
                    pkv.setValue(ldapUrl);
                    custPropertiesToAdd.add(pkv);
                }

                String policyInstanceType = "policyStore.ldap";
                String credInstanceType = "credstore.ldap";

                if (!serverType.equals("OID")) {
                    policyInstanceType = "policyStore.db";
                    credInstanceType = "credstore.db";
                }

                Map<String, String> custPropMap = JpsOpenTypeUtil.convertToMap(custPropertiesToAdd);

                if (custPropMap != null && custPropMap.size() > 0) {
                    CompositeData[] custProps = JpsOpenTypeUtil.constructCompositeDatas(custPropMap);

                    Object[] params =
                    {
                        "PDP", custProps
                    };
                    String[] sign =
                    {
                        "java.lang.String", "[Ljavax.management.openmbean.CompositeData;"
                    };

                    // Failure is wrapped in EMSystemException by the catch below, the same way as
                    // in the combined method.
                    mbconn.invoke(objName, "updateServiceProperties", params, sign);
                }
            } catch (Exception e) {
                LocalizedMessage message = new LocalizedMessage(e.getMessage());
                throw new EMSystemException(MessageType.ERROR, message, null);
            }
        }
    }

    /**
     * Credential-only version of the update. For "OID", ldap.url is added to
     * credCustPropertiesToAdd, which the caller sees after the call.
     */
    public void updateCredentialStores(MBeanServerConnection mbconn, String serverType, String ldapUserDN,
        String ldapPwd, String ldapHost, String ldapPort,
        boolean secured, String jpsRootName,
        List<PropertyKeyValuePair> credCustPropertiesToAdd,
        List<PropertyKeyValuePair> credCustPropertiesToRemove) throws EMSystemException {

        ObjectName objName = JpsMXBeanUtil.queryOPSSConfigObjectName(mbconn, getTargetName(), getTargetType());

        if (objName != null) {

            String ldapUrl = null;

            ldapUrl = (secured) ? "ldaps://" : "ldap://";
            ldapUrl = ldapUrl + ldapHost;
            ldapUrl = ldapUrl + ":";
            ldapUrl = ldapUrl + ldapPort;

            try {

                if (serverType.equals("OID") && ldapUrl != null) {
                    PropertyKeyValuePair pkv = new PropertyKeyValuePair();
                    pkv.setKey("ldap.url");
                    pkv.setValue(ldapUrl);
                    credCustPropertiesToAdd.add(pkv);
                }

                String policyInstanceType = "policyStore.ldap";
                String credInstanceType = "credstore.ldap";

                if (!serverType.equals("OID")) {
                    policyInstanceType = "policyStore.db";
                    credInstanceType = "credstore.db";
                }

                // credential store properties
                Map<String, String> custPropMapCred = JpsOpenTypeUtil.convertToMap(credCustPropertiesToAdd);

                if (custPropMapCred != null && custPropMapCred.size() > 0) {
                    CompositeData[] custProps = JpsOpenTypeUtil.constructCompositeDatas(custPropMapCred);

                    Object[] params =
                    {
                        "PDP", custProps
                    };
                    String[] sign =
                    {
                        "java.lang.String", "[Ljavax.management.openmbean.CompositeData;"
                    };

                    mbconn.invoke(objName, "updateServiceProperties", params, sign);
                }
            } catch (Exception e) {
                LocalizedMessage message = new LocalizedMessage(e.getMessage());
                throw new EMSystemException(MessageType.ERROR, message, null);
            }
        }
    }

    /**
     * Invokes testJpsRootDN on the given MBean through getMasConn. The password is sent as a char
     * array to match the "[C" signature. Any failure, including a NullPointerException from a null
     * ldapPwd, yields false and puts the exception's localized text on the handler.
     */
    public boolean checkConnection(ProgressHandler ph, ObjectName objName, String ldapUrl, String ldapUserDN,
        String ldapPwd, String jpsRootName) {
        boolean connected = true;

        try {
            getMasConn().invoke(objName, "testJpsRootDN",
                new Object[]
                {
                    ldapUrl, ldapUserDN, ldapPwd.toCharArray(), jpsRootName
                },
                new String[]
                {
                    "java.lang.String", "java.lang.String", "[C",
                    "java.lang.String"
                });
        } catch (Exception e) {
            connected = false;
            ph.setCurrentMessage(e.getLocalizedMessage());
        }

        return connected;
    }

    /**
     * Runs the shared reassociation for "POLICY_STORE". reassociateService posts its own messages
     * for failed steps. Only exceptions that escape it, such as one from building the
     * CompositeData, reach this catch. There the message is picked by ldapType: "DB_ORACLE"
     * selects the database text and every other value the LDAP text. ldapType must be non-null for
     * that branch to work.
     */
    public boolean reassociatePolicyStore(ProgressHandler ph, ObjectName objName, Map<String, String> mp,
        String ldapType, boolean newPolicyDomain,
        String ksPassword) {

        MBeanServerConnection mbconn = getMasConn();

        boolean ret = true;

        try {

            // ret takes the sequence's own result, so a false from a failed step passes through
            // without a second message.
            ret = reassociateService(ph, mbconn, objName, mp, newPolicyDomain, "POLICY_STORE", ksPassword);

        } catch (Exception e) {

            ret = false;

            if (ldapType.equals("DB_ORACLE")) {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_DB_POLICYSTORE"));
            } else {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_LDAP_POLICYSTORE"));
            }
        }

        return ret;
    }

    /**
     * @return true if successful, false if there is error
     */
    public boolean reassociateCredentialStore(ProgressHandler ph, ObjectName objName, Map<String, String> credmap,
        String ldapType, boolean newPolicyDomain, String ksPassword) {
        // Same pattern as the policy store, with service name "CREDENTIAL_STORE" and
        // credential-store messages for escaped exceptions.
        boolean status = true;
        MBeanServerConnection mbconn = getMasConn();

        try {

            status = reassociateService(ph, mbconn, objName, credmap, newPolicyDomain, "CREDENTIAL_STORE", ksPassword);

        } catch (Exception e) {
            status = false;
            if (ldapType.equals("DB_ORACLE")) {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_DB_CREDSTORE"));
            } else {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_LDAP_CREDSTORE"));
            }
        }

        return status;
    }

    /**
     * @return true if reassociated, false if there is error
     */
    public boolean reassociateKeyStore(ProgressHandler ph, ObjectName objName, Map<String, String> credmap,
        String ldapType, boolean newPolicyDomain, String ksPassword) {
        // Same pattern with "KEY_STORE". reassociateService treats a RuntimeMBeanException from
        // its setup check as success for this service.
        boolean status = true;
        MBeanServerConnection mbconn = getMasConn();

        try {

            status = reassociateService(ph, mbconn, objName, credmap, newPolicyDomain, "KEY_STORE", ksPassword);

        } catch (Exception e) {
            status = false;
            if (ldapType.equals("DB_ORACLE")) {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_DB_KEYSTORE"));
            } else {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_LDAP_KEYSTORE"));
            }
        }

        return status;
    }

    /**
     * Same pattern with "AUDIT", followed by a no-argument persist call. persist runs after
     * reassociateService returns, whether it returned true or false. If persist throws, the status
     * becomes false and the audit-store message is posted.
     */
    public boolean reassociateAuditStore(ProgressHandler ph, ObjectName objName, Map<String, String> credmap,
        String ldapType, boolean newPolicyDomain, String ksPassword) {
        boolean status = true;
        MBeanServerConnection mbconn = getMasConn();
        try {

            status = reassociateService(ph, mbconn, objName, credmap, newPolicyDomain, "AUDIT", ksPassword);

            //for audit store, we also need to call 'persist'
            mbconn.invoke(objName, "persist", new Object[]
            {
            }, new String[]
            {
            });

        } catch (Exception e) {
            status = false;
            if (ldapType.equals("DB_ORACLE")) {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_DB_AUDIT_STORE"));
            } else {
                ph.setCurrentMessage(rscBundle.getString("ERROR_MSG_CONFIGURE_LDAP_AUDIT_STORE"));
            }
        }

        return status;
    }

    /**
     * Runs the reassociation steps in a fixed order: checkServiceSetUp; then, for a new policy
     * domain, checkAndSeedSchema, migrateData and testJpsService; then an optional
     * keyFilePassword; then updateLDAPReassociationConfiguration. The first failing step logs,
     * posts both its bundle message and the exception text, and returns false, so later steps
     * never run. Exceptions raised outside these try blocks, such as from
     * createPortablMapCompositeData, propagate to the caller.
     */
    private boolean reassociateService(ProgressHandler ph, MBeanServerConnection mbconn, ObjectName objName,
        Map<String, String> mp, boolean newPolicyDomain,
        String serviceName, String ksPassword) throws Exception {

        // The map is packed into a single CompositeData and sent together with the service name.
        CompositeData cData = JpsOpenTypeUtil.createPortablMapCompositeData(mp);

        Object[] params =
        {
            cData, serviceName
        };
        try {

            // The result is cast to Boolean and unboxed below. A null return would throw
            // NullPointerException inside this try and take the error path.
            Boolean bool = (Boolean) mbconn.invoke(objName, "checkServiceSetUp", params,
                new String[]{"javax.management.openmbean.CompositeData", "java.lang.String"});

            // A false result stops the sequence with the service-setup message; it is not treated
            // as an exception.
            if (!bool) {
                String progressMsg1 = rscBundle.getString("ERROR_MSG_SERVICESETUP");
                ph.setCurrentMessage(progressMsg1);
                return false;
            }

        } catch (Exception e) {
            // a runtime failure for the keystore is reported but not treated as an error
            if (serviceName.equals("KEY_STORE") && e instanceof RuntimeMBeanException) {
                // Returning true here skips every later step, including the final commit, for the
                // key store.
                ph.setCurrentMessage(rscBundle.getString("PROGRESS_NOT_REASSOCIATE_KEYSTORE"));
                return true;
            } else {
                String msg = rscBundle.getString("ERROR_MSG_SERVICESETUP");
                s_log.severe(msg, e);
                ph.setCurrentMessage(msg);
                ph.setCurrentMessage(e.getLocalizedMessage());
                return false;
            }
        }

        // Schema seeding and migration run only for a new policy domain. The seeding check runs
        // first, and its failure prevents migration.
        if (newPolicyDomain) {
            try {
                mbconn.invoke(objName, "checkAndSeedSchema", null, null);
            } catch (Exception e) {
                String msg = rscBundle.getString("ERROR_MSG_CHECKSEED_SCHEMA");
                s_log.severe(msg, e);
                ph.setCurrentMessage(msg);
                ph.setCurrentMessage(e.getLocalizedMessage());
                return false;
            }
        }

        // migrateData then testJpsService run in that order. A failed migration means the service
        // test is never attempted.
        if (newPolicyDomain) {
            try {
                mbconn.invoke(objName, "migrateData", null, null);
            } catch (Exception e) {
                String msg = rscBundle.getString("ERROR_MSG_MIGRATEDATA");
                s_log.severe(msg, e);
                ph.setCurrentMessage(msg);
                ph.setCurrentMessage(e.getLocalizedMessage());
                return false;

            }

            try {
                mbconn.invoke(objName, "testJpsService", null, null);
            } catch (Exception e) {
                String msg = rscBundle.getString("ERROR_MSG_TESTJPSSERVICE");
                s_log.severe(msg, e);
                ph.setCurrentMessage(msg);
                ph.setCurrentMessage(e.getLocalizedMessage());
                return false;
            }
        }

        //set keyfilePassword
        if (ksPassword != null && ksPassword.length() > 0) {
            try {
                mbconn.invoke(objName, "SetOptionalReassociationConfigParam", new Object[]
                {
                    "keyFilePassword", ksPassword.toCharArray()
                },
                    new String[]{"java.lang.String", "[C"});
            } catch (Exception e) {
                // A failure here posts the same message as the final configuration update.
                String msg = rscBundle.getString("ERROR_MSG_UPDATELDAPCONFIG");
                s_log.severe(msg, e);
                ph.setCurrentMessage(msg);
                ph.setCurrentMessage(e.getLocalizedMessage());
                return false;
            }
        }

        try {
            // This commit is the last step. Apart from the key-store case above, it is the only
            // path that returns true.
            mbconn.invoke(objName, "updateLDAPReassociationConfiguration", null, null);
            return true;
        } catch (Exception e) {
            String msg = rscBundle.getString("ERROR_MSG_UPDATELDAPCONFIG");
            s_log.severe(msg, e);
            ph.setCurrentMessage(msg);
            ph.setCurrentMessage(e.getLocalizedMessage());
            return false;
        }
    }

    public boolean testLDAPConnection(MBeanServerConnection masConn, String host, String port,
        boolean ssl, String userDN, String pwd) {
        ObjectName jpsConfigObj = null;

        try {
            jpsConfigObj = JpsMXBeanUtil.queryJPSConfigObjectName(masConn, getTargetName(), getTargetType());
            if (jpsConfigObj != null) {
                String url = ssl ? "ldaps://" : "ldap://";
                url = url + host;
                url = url + ":";
                url = url + port;
                masConn
                    .invoke(jpsConfigObj, "testLDAPConnection", new Object[]
                    {
                        url, userDN, pwd.toCharArray()
                    },
                        new String[]{"java.lang.String", "java.lang.String", "[C"});
            }
            // This line is also reached when no JPS configuration MBean is found, so a missing
            // MBean counts as success.
            return true;
        } catch (Exception e) {
            String msg = rscBundle.getString("ERROR_MSG_VALIDATE_LDAPCONNECTION") + host + ":" + port;
            s_log.severe(msg, e);
            return false;
        }
    }

    /**
     * Scans the JDBC system resources for the first one whose name dsName contains. It returns a
     * three-element list of driver name, URL and the dbPassword string. It returns null when the
     * query yields null, nothing matches, or any JMX call throws (after logging). Which match wins
     * depends on the iteration order of the queried set.
     */
    public java.util.List<String> getDataSourceDetails(MBeanServerConnection conn, String dsName) {
        java.util.List<String> retDSDetails = new java.util.ArrayList<String>();
        try {
            Set dsMBeans = conn.queryNames(new ObjectName(SEARCH_PATTERN_JDBCDATASOURCE), null);
            if (dsMBeans == null) {
                return null;
            }
            Map<String, Object> sortMap = new TreeMap<String, Object>();
            Iterator iter = dsMBeans.iterator();
            while (iter.hasNext()) {
                ObjectName dsMBean = (ObjectName) iter.next();
                if (dsMBean == null) {
                    continue;
                }
                // Each resource's JDBCResource attribute points to the MBean that holds Name and
                // the driver parameters. Entries without one are skipped.
                ObjectName jdbcDSResource = (ObjectName) conn.getAttribute(dsMBean, "JDBCResource");
                if (jdbcDSResource == null) {
                    continue;
                }
                String myDSName = (String) conn.getAttribute(jdbcDSResource, "Name");

                // This is a substring test, not equality. Example: dsName "opssDS,auditDS" matches
                // a resource named "auditDS". A null resource name throws NullPointerException
                // here, which is logged and returns null.
                if (dsName.contains(myDSName)) {
                    ObjectName jdbcDSParamsMBean =
                        (ObjectName) conn.getAttribute(jdbcDSResource, "JDBCDriverParams");
                    // A matching resource without driver parameters is passed over, and the scan
                    // continues to later resources.
                    if (jdbcDSParamsMBean != null) {
                        String driverName = (String) conn.getAttribute(jdbcDSParamsMBean, "DriverName");
                        String urlValue = (String) conn.getAttribute(jdbcDSParamsMBean, "Url");
                        String dbPassword = "";
                        //keep them in a list and return
                        java.util.List<String> dsParams = new ArrayList<String>();
                        dsParams.add(driverName);
                        dsParams.add(urlValue);
                        dsParams.add(dbPassword);
                        return dsParams;
                    }
                }
            }
        } catch (Exception e) {
            s_log.severe("Error getting datasources", e);
        }
        return null;

    }


    /**
     * Lists every JDBC system resource as a pair of the Name key from its ObjectName and its JNDI
     * names, sorted by name through the TreeMap. Resources without JDBCDataSourceParams are left
     * out. A repeated name keeps the last entry seen. On any exception the error is logged and an
     * empty list is returned, because results are copied only after the loop finishes.
     */
    public java.util.List<PropertyKeyValuePair> getConfiguredDataSources(MBeanServerConnection conn) {
        java.util.List<PropertyKeyValuePair> datasources = new ArrayList<PropertyKeyValuePair>();
        try {
            Set dsMBeans = conn.queryNames(new ObjectName(SEARCH_PATTERN_JDBCDATASOURCE), null);
            if (dsMBeans == null) {
                return datasources;
            }

            //Sort the data source names
            Map<String, PropertyKeyValuePair> dsEntries = new TreeMap<String, PropertyKeyValuePair>();
            Iterator iter = dsMBeans.iterator();
            while (iter.hasNext()) {
                ObjectName dsMBean = (ObjectName) iter.next();
                if (dsMBean == null) {
                    continue;
                }
                ObjectName jdbcDSResource = (ObjectName) conn.getAttribute(dsMBean, "JDBCResource");
                if (jdbcDSResource == null) {
                    continue;
                }
                ObjectName jdbcDSParamsMBean =
                    (ObjectName) conn.getAttribute(jdbcDSResource, "JDBCDataSourceParams");

                PropertyKeyValuePair pair = new PropertyKeyValuePair();
                // getKeyProperty returns null if the ObjectName has no Name key. A null key in the
                // TreeMap throws, which ends the scan through the catch.
                pair.setKey(dsMBean.getKeyProperty("Name"));


                if (jdbcDSParamsMBean != null) {
                    Object val = conn.getAttribute(jdbcDSParamsMBean, "JNDINames");

                    // Every newline is removed from the expanded JNDI names value, so each value
                    // is a single line of text.
                    pair.setValue(GeneralUtil.getExpandedStringVal(val).replaceAll("\n", ""));
                    dsEntries.put(pair.getKey(), pair);
                }
            }
            // Values come out in ascending key order, so the returned list is sorted by data
            // source name.
            datasources.addAll(dsEntries.values());
        } catch (Exception e) {
            s_log.severe("Error getting datasources", e);
        }
        return datasources;

    }


}
