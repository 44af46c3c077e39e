/*
 * Manages the keystores of the current target through JMX, listing, creating, deleting and
 * checking keystores and stripes. Nearly every public method looks up the keystore MBean object
 * name for the target with JpsMXBeanUtil, then passes it to a private overload that invokes one
 * named MBean operation; a null object name is only logged there. A stripe is represented by a
 * placeholder keystore named "_dummy_keystore_", which is created and deleted like any keystore
 * but hidden from listings. initializeData sets keystoreConfigured and notDomain, and notDomain
 * decides whether startEditSession and endEditSession act when exportKeystore calls an OHS MBean.
 */
package oracle.sysman.emas.model.security.keystore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;

/**
 * Holds two flags per instance, keystoreConfigured and notDomain; every other value is fetched
 * from the MBean server on each call.
 */
public class KeystoreHomeModel extends EMJpsASObject {

	/**
	 * Bound to the SecurityLogMsg resource bundle, so the "EM_011xx" strings passed to it below
	 * are message keys rather than literal text.
	 */
	private static Logger         s_log                  = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
	public static final String    BEAN_NAME              = "viewScope.emas_model_security_keystore_KeystoreHome";
	/**
	 * Set from the MBean attribute FarmKeyStoreConfigured and cleared when the keystore MBean
	 * instance is missing; it keeps its old value when no object name is found.
	 */
	private boolean               keystoreConfigured;
	/**
	 * True when the target type is anything other than "weblogic_domain", compared
	 * case-insensitively; startEditSession and endEditSession do nothing while it is false.
	 */
	private boolean               notDomain              = false;

	@Override
	public void initializeData() {
		super.initializeData();
		try {
			// If getTargetType throws, including a NullPointerException on a null type, the error
			// is logged and notDomain stays false.
			if(!getTargetType().equalsIgnoreCase("weblogic_domain")){
				notDomain = true;
			}
		} catch (Exception e) {
			s_log.severe(e.getMessage(),e);
		}
		try {
			// Any failure here is logged and rethrown through throwsEMSystemException, using the
			// localized EM-01051 text from SecurityLogMsg.
			findKeystoreConfigured();
		} catch (Exception e) {
			s_log.severe("EM-01051", e);
            ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
            throwsEMSystemException(rb.getString("EM-01051"), e);
		}
	}
	
	public void findKeystoreConfigured(){  	
	   	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

		try {
			// With no object name the flag is not touched, so it keeps the value it had before
			// this call.
			if (objName == null) {
				s_log.severe("EM_01101");
			} 
			else {
				// The attribute is cast to Boolean and unboxed, so a null value would throw
				// NullPointerException, which the generic catch below turns into an
				// EMSystemException.
				setKeystoreConfigured((Boolean)mbconn.getAttribute(objName, "FarmKeyStoreConfigured"));
			}
		} catch(InstanceNotFoundException e){
			s_log.info("Keystore not configured, No instance of " + objName.toString() + " found");
			setKeystoreConfigured(false);
		}			
		catch (Exception e) {
			s_log.severe("EM_01102", e);
			String msg = rscBundle.getString("ERROR_GET_KS_CONFIGURE");
			throwsEMSystemException(msg, e);
		}			
    }
    
    /**
     * The stripe argument chooses the shape of the result: "*" gives stripe entries with their
     * keystores nested inside, "OHS" gives keystores filtered by this target's instance prefix,
     * and any other value gives a flat list for that one stripe.
     */
    public List<KeystoreInfo> findKeystoreList(String stripe) throws EMSystemException {   	
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objectNameObj = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	return findKeystoreList(mbconn, objectNameObj, stripe);
    }
    
    private List<KeystoreInfo> findKeystoreList(MBeanServerConnection mbconn, ObjectName objName, String stripe) 
    	throws EMSystemException {
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "findKeystoreList", new Object[] { mbconn, objName, stripe });
		}
    	
    	ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	List<KeystoreInfo> newKeystoreList = new ArrayList<KeystoreInfo>();
    	
    	try {
            if (objName == null) {
                //the bean not found, instance could be removed
                s_log.severe("EM_01101");
            } else {
            	// For "*" each returned name has the form "stripe/keystore". A null stripe makes
            	// the equalsIgnoreCase call below throw, and that becomes an EMSystemException.
            	String[] keystoreNames = (String[]) mbconn.invoke(objName, "listKeyStores", new Object[] { stripe },
						new String[] { "java.lang.String" });
            	// Example: the names "a/_dummy_keystore_", "a/k1" and "b/k2" produce stripe entry
            	// a with no children, then k1 nested under a, then stripe entry b with k2 nested.
            	// The result has two top-level entries.
            	if (stripe.equalsIgnoreCase("*")) { //$NON-NLS-1$
					Set<String> stripes = new HashSet<String>();
					for (String keystoreName : keystoreNames) {
						KeystoreInfo newkeystore = new KeystoreInfo();
						String[] tokens = keystoreName.split("/");
						// Names that do not split into exactly two parts are logged and skipped.
						if (tokens.length == 2) {
							String stripeTmp = tokens[0];
							// The first name seen for a stripe creates that stripe's top-level
							// entry. The stripes set compares names case-sensitively.
							if (!(stripes.contains(stripeTmp))) {
								newkeystore.setStripeName(tokens[0]);
								newkeystore.setName(tokens[0]);
								newkeystore.setType("stripe");
								// Stripe entries carry an empty protection description because
								// they have no protection properties of their own.
								newkeystore.setProtectionDesc("");
								// The placeholder keystore marks that the stripe exists, so it is
								// never listed as a child.
								if (!tokens[1].equals("_dummy_keystore_")) {
									KeystoreInfo keystoreInStripe = new KeystoreInfo(
											tokens[0], tokens[1], "keystore");
									keystoreInStripe.setType("keystore");
									setPropertiesForKeystore(mbconn, objName, keystoreInStripe, tokens[0], tokens[1]);
									newkeystore.addNewKeyStore(keystoreInStripe);
								}
								stripes.add(stripeTmp);
								newKeystoreList.add(newkeystore);
							} else {
								// For a later keystore in an already seen stripe, newkeystore is
								// reused as a keystore node and attached to the stripe entry that
								// was added earlier.
								if (!tokens[1].equals("_dummy_keystore_")) {
								    newkeystore.setStripeName(tokens[0]);
							        newkeystore.setName(tokens[1]);
							        newkeystore.setType("keystore");	
							        setPropertiesForKeystore(mbconn, objName,
											newkeystore, tokens[0], tokens[1]);
									// getStripeObject matches case-insensitively on both stripe
									// and name and requires type "stripe", which is how the stripe
									// entries above were built.
									KeystoreInfo stripeObj = getStripeObject(
											newKeystoreList, stripeTmp);
									stripeObj.addNewKeyStore(newkeystore);
								}
							}
						}
						else {
							s_log.warning("EM_01103");
						}
					}
				} 
				else if (stripe.equalsIgnoreCase("OHS")) { //$NON-NLS-1$
					// The prefix is the target's CanonicalPath property plus "_". For example,
					// with CanonicalPath "inst1", "inst1_ks" is kept and "inst2_ks" is dropped.
					String instanceNamePrefix = TargetUtil.getTargetProperty("CanonicalPath",
							getTargetName(), getTargetType())+"_";
					for (String keystoreName : keystoreNames) {
						if (keystoreName.startsWith(instanceNamePrefix)) {
							KeystoreInfo newKeystore = new KeystoreInfo();
							newKeystore.setStripeName(stripe);
							newKeystore.setName(keystoreName);
							newKeystore.setType("keystore");	
							setPropertiesForKeystore(mbconn, objName,
									newKeystore, stripe, keystoreName);
							newKeystoreList.add(newKeystore);
						}
					}
				} 
				else {
					// In single-stripe mode the MBean returns bare keystore names, so each one
					// becomes a flat entry under the requested stripe.
					for (String keystoreName : keystoreNames) {
						KeystoreInfo newKeystore = new KeystoreInfo();
						newKeystore.setStripeName(stripe);
						newKeystore.setName(keystoreName);
						newKeystore.setType("keystore");	
						setPropertiesForKeystore(mbconn, objName, newKeystore,
								stripe, keystoreName);
						newKeystoreList.add(newKeystore);
					}
				}
            }
    	} catch(InstanceNotFoundException e){
			s_log.info("Keystore not configured, No instance of " + objName.toString() + " found");
			setKeystoreConfigured(false);
		}catch (Exception e) {
			s_log.severe("EM_01104", e);
			String msg = rscBundle.getString("ERROR_MSG_GET_KEYSTORES");
			throwsEMSystemException(msg, e);
		}
    	
    	if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "findKeystoreList", new Object[] { mbconn, objName, stripe });
		}
    	
    	// Empty when the object name was null or the MBean returned no names.
    	return newKeystoreList;
    }
    
    /**
     * Reads the "options" array of the getKeyStoreProperties result and looks for the
     * "permissionProtected" key. "true" (any case) gives policy protection, any other non-null
     * value gives password protection, and a missing key or null value leaves protection unset.
     * Errors propagate to findKeystoreList, which wraps them.
     */
    private void setPropertiesForKeystore(MBeanServerConnection mbconn, ObjectName objName, KeystoreInfo info,
    		String stripe, String keystore) throws Exception {
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "setPropertiesForKeystore", new Object[] { mbconn, objName, stripe, keystore });
		}
    	ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	
    	try{
    		CompositeData propertiesMap = (CompositeData) mbconn.invoke(objName, 
    				"getKeyStoreProperties", new Object[] {stripe, keystore}, 
    				new String[] { "java.lang.String", "java.lang.String" });
			
    		// The options are CompositeData items, each holding "Key" and "Value" entries.
    		CompositeData[] properties = (CompositeData[])propertiesMap.get("options");    		
    		for (CompositeData property: properties) {    			
    			String propertyKey = (String) property.get("Key");
    			if (propertyKey.equalsIgnoreCase("permissionProtected")) {
    				String type = (String) property.get("Value");
    				if (type != null) {
    					if (type.equalsIgnoreCase("true")) { //$NON-NLS-N$
        					info.setProtection("policy");
        					info.setProtectionDesc(rscBundle.getString("POLICY")); //$NON-NLS-N$
        					
        				}
        				else {
        					info.setProtection("password");
        					info.setProtectionDesc(rscBundle.getString("PASSWORD")); //$NON-NLS-N$
        				}
    				}
    			}			
    		}   		
		}
		catch (Exception e) {
			throw e;
		}
    	
    	if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "setPropertiesForKeystore", new Object[] { mbconn, objName, stripe, keystore });
		}
    	
    }
    
    /**
     * A stripe is created by creating the placeholder keystore inside it with policy protection
     * and an empty password; surrounding whitespace is trimmed from the stripe name.
     */
    public void createStripe(String newStripeName) throws Exception {
    	MBeanServerConnection mbconn = getMasConn(); 
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	createKeystore(mbconn, objName, newStripeName.trim(), "_dummy_keystore_", "policy", "");
    }
    
    /**
     * Only the keystore name is trimmed; the stripe name is passed on unchanged.
     */
    public void createKeystore(String stripeName, String keystoreName, String protection, String password) throws Exception {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	createKeystore(mbconn, objName, stripeName, keystoreName.trim(), protection, password);
    }
    
    private void createKeystore(MBeanServerConnection mconn, ObjectName objName, String stripeName, String keystoreName, 
    	String protection, String password) throws Exception{
   
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "createKeystore", new Object[] { mconn, objName, stripeName, keystoreName, protection });
		}
    	
    	ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

    	
    	try {
    		if (objName == null) {
                //the bean not found, instance could be removed
                s_log.severe("EM_01101");
            } 
            else { 	
            	//Key store is created using a password only if protection is password
            	boolean flag = true;
            	// The boolean passed to createKeyStore is false only for "password" protection
            	// (any case); "policy" and any other value give true.
            	if (protection.equalsIgnoreCase("password")) {
            		flag = false;
            	}
            	else if (protection.equalsIgnoreCase("policy")) {
            		flag = true;
            	}
            	else {
            		//Default is using jps protection policy
            		flag = true;
            	}
            	// A null or empty password becomes an empty char array; otherwise the text is
            	// converted by KeystoreUtil.decipher before it is sent.
            	char[] passwordInChar = (password!=null && password.length()>0) ? KeystoreUtil.decipher(password):new char[0];
            	// "[C" is the JVM type name for char[]. The autoboxed flag is declared with the
            	// primitive signature "boolean" so that it matches the MBean operation.
            	mconn.invoke(objName, "createKeyStore", new Object[] { stripeName, keystoreName, passwordInChar, flag },
    				new String[] { "java.lang.String", "java.lang.String", "[C", "boolean"});
            }
		} 
		catch (Exception e) {
			// The error is logged and rethrown unchanged, so callers see the original MBean
			// exception.
			s_log.severe("EM_01108", e);
			throw e;
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "createKeystore", new Object[] { mconn, objName, stripeName, keystoreName, protection });
		}
    }    
    
    /**
     * Uses the global policy MBean rather than the keystore MBean, because the grant is written to
     * the system policy.
     */
    public void grantPermission(String stripe, String keystore, String codeURL) throws EMSystemException {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryGlobalPolicyObjectName(mbconn, getTargetName(), getTargetType());
    	
    	grantPermission(mbconn, objName, stripe, keystore, codeURL);
    }
    
    private void grantPermission(MBeanServerConnection mconn, ObjectName objName, String stripe, String keystore, String codeURL) throws EMSystemException {    	
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "grantPermission", new Object[] { mconn, objName, stripe, keystore, codeURL });
		}

		ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());

		try {
			// A null codeURL throws here, and the catch turns that into an EMSystemException.
			codeURL = codeURL.trim();
			// For example, stripe "s" and keystore "k" give "stripeName=s,keystoreName=k,alias=*",
			// which covers every alias in that keystore.
			String targetURL = "stripeName=" + stripe + ",keystoreName=" + keystore + ",alias=*";
			
			List<PermissionInfo> permissionList = new ArrayList<PermissionInfo>();
			PermissionInfo perm = new PermissionInfo();
			perm.setPermissionClass("oracle.security.jps.service.keystore.KeyStoreAccessPermission");
			perm.setTargetUrl(targetURL);
			// A single KeyStoreAccessPermission with actions "*" is granted, so the code source
			// receives all actions on the keystore.
			perm.setActions("*");
			permissionList.add(perm);
			
			CompositeData[] objGrants = new CompositeData[1];
			
			// One portable grant is built for the trimmed code URL, with an empty list as its
			// second argument and the one permission.
			objGrants[0] = JpsOpenTypeUtil.constructPortableGrantCompositeData(codeURL, new ArrayList<String>(), permissionList);
			
			// The signature string is the JVM type name for CompositeData[].
			mconn.invoke(objName, "grantToSystemPolicy", new Object[] { objGrants },
					new String[] { "[Ljavax.management.openmbean.CompositeData;" });			
		} 
		catch (Exception e) {
			s_log.severe("EM_01109", e);
			String msg = rscBundle.getString("ERROR_MSG_GRANT_PERMISSION");
			throwsEMSystemException(msg, e);
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "grantPermission", new Object[] { mconn, objName, stripe, keystore, codeURL });
		}
    }    
  
    /**
     * Deleting a stripe means deleting its placeholder keystore with an empty password. Only the
     * stripe name and the keystore name are read by deleteKeystore.
     */
    public void deleteStripe(String stripe) throws Exception {
    	MBeanServerConnection mbconn = getMasConn(); 
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	KeystoreInfo info = new KeystoreInfo();
    	info.setStripeName(stripe);
    	info.setType("keystore");
    	info.setName("_dummy_keystore_");
    	info.setProtection("policy");
    	    	
    	deleteKeystore(mbconn, objName, info, "");
    }
    
    public void deleteKeystore(KeystoreInfo keystore, String password) throws Exception {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	deleteKeystore(mbconn, objName, keystore, password);
    }
    
    private void deleteKeystore(MBeanServerConnection mconn, ObjectName objName, KeystoreInfo keystore, String password) throws Exception{
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "deleteKeystore", new Object[] { mconn, objName, keystore });
		}
    	
    	ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	    
    	try {
    		if (objName == null) {
                //the bean not found, instance could be removed
                s_log.severe("EM_01101");
            } 
            else { 	
            	String stripe = keystore.getStripeName();
            	String name = keystore.getName();
            	
            	char[] passwordInChar = (password!=null && password.length()>0) ? KeystoreUtil.decipher(password):new char[0];
            	// The empty char array is sent when no password is given, which is the case for
            	// policy-protected keystores such as the stripe placeholder.
            	mconn.invoke(objName, "deleteKeyStore", new Object[] { stripe, name, passwordInChar },
    				new String[] { "java.lang.String", "java.lang.String", "[C" });
            }
		} 
		catch (Exception e) {
			s_log.severe("EM_01105", e);
			throw e;
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "deleteKeystore", new Object[] { mconn, objName, keystore });
		}
    }
    
    /**
     * Any failure, including a wrong password, becomes an EMSystemException whose message names
     * the stripe and the keystore.
     */
    public void checkPassword(KeystoreInfo keystore, String password) throws EMSystemException {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	checkPassword(mbconn, objName, keystore, password);
    }
    
    private void checkPassword(MBeanServerConnection mconn, ObjectName objName, KeystoreInfo keystore, String password) throws EMSystemException {
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "checkPassword", new Object[] { mconn, objName, keystore });
		}
    	
    	ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	    
    	try {
    		if (objName == null) {            
                s_log.severe("EM_01101");
            } 
            else { 	
            	String stripe = keystore.getStripeName();
            	String name = keystore.getName();
            	
            	// Checks the password by attempting an operation that needs it; the result of the
            	// call is discarded.
            	char[] passwordInChar = (password!=null && password.length()>0) ? KeystoreUtil.decipher(password):new char[0];
            	// Listing the aliases fails if the password is wrong
            	mconn.invoke(objName, "listAliases", new Object[] { stripe, name, passwordInChar, "*" },
    				new String[] { "java.lang.String", "java.lang.String", "[C", "java.lang.String"});
            }
		} 
		catch (Exception e) {
			s_log.severe("EM_01110", e);
			// The localized template takes the stripe name and the keystore name, in that order.
			String msg = String.format(rscBundle.getString("ERROR_MSG_CHECK_PASSWORD"), keystore.getStripeName(), keystore.getName());
			throwsEMSystemException(msg, e);
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "checkPassword", new Object[] { mconn, objName, keystore });
		}
    }
    
    /**
     * Uses the edit MBean connection and a fixed OHS component name instead of the keystore MBean
     * looked up by the other methods.
     */
    public void exportKeystore(String keystoreName) throws Exception {
    	MBeanServerConnection mbconn = getEditMBeanConnection();
    	ObjectName componentMBean = new ObjectName("oracle.ohs:type=OHSSystemComponent,name=OHSInstanceManager");
 
    	exportKeystore(mbconn, componentMBean, keystoreName);
    }
  
    
    private void exportKeystore(MBeanServerConnection mconn, ObjectName objName, String keystoreName) throws Exception{
       	if (s_log.isFinerEnabled()) {
			s_log.entering(ManageCertModel.class.getName(), "exportKeystore", new Object[] { mconn, objName });
		}  	
    	// The target's CanonicalPath property identifies the OHS instance that the keystore is
    	// exported to.
    	String instanceName = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType());
    	ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	
    	ChangeCenterManager manager = null;
		// The manager is fetched before the try block so that the catch and the finally can undo
		// and refresh the same session.
		manager = getChangeCenterManager();
		try {
			if (objName == null) {
				// the bean not found, instance could be removed
				s_log.severe("EM_01124");
			} else {
				// Start Edit session
				startEditSession(manager);
				mconn.invoke(objName, "exportKeyStore", new Object[] { keystoreName, instanceName },
						new String[] { "java.lang.String", "java.lang.String" });
				endEditSession(manager);
			}
		} catch (Exception e) {
			// On failure the edit is undone first, then the error is logged and rethrown. The
			// finally refreshes the manager in both the success and the failure case.
			undoEditSession(manager);
			s_log.severe("EM_01125", e);			
			throw e;
		} finally {
			manager.refresh();
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(ManageCertModel.class.getName(), "exportKeystore", new Object[] { mconn, objName });
		}
    }
    
    /*
     * This method returns whether a keystore is empty or not
     */
    public boolean isKeystoreEmpty(KeystoreInfo keystore) throws EMSystemException {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	return KeystoreUtil.isKeystoreEmpty(mbconn, objName, keystore.getStripeName(), keystore.getName());
    }
    
    /*
     * This method changes the password (used for opening the keystore)
     */
    public void changePassword(KeystoreInfo keystore, String oldPwd, String newPwd) throws Exception {
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	changePassword(mbconn, objName, keystore, oldPwd, newPwd);
    }
    
    /**
     * The old and new passwords are deciphered independently, and each one becomes an empty char
     * array when it is null or empty.
     */
    private void changePassword(MBeanServerConnection mconn, ObjectName objName, KeystoreInfo keystore, String oldPwd, String newPwd) throws Exception{
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "changePassword", new Object[] { mconn, objName, keystore });
		}
    	
    	ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	    
    	try {
    		if (objName == null) {
                //the bean not found, instance could be removed
                s_log.severe("EM_01101");
            } 
            else { 	
            	String stripe = keystore.getStripeName();
            	String name = keystore.getName();
            	
            	//Decipher password 
            	char[] oldPwdInChar = (oldPwd!=null && oldPwd.length()>0) ? KeystoreUtil.decipher(oldPwd):new char[0];
            	char[] newPwdInChar = (newPwd!=null && newPwd.length()>0) ? KeystoreUtil.decipher(newPwd):new char[0];
            	
            	// The operation takes both passwords as char arrays, hence the two "[C" entries in
            	// the signature.
            	mconn.invoke(objName, "changeKeyStorePassword", new Object[] { stripe, name, oldPwdInChar, newPwdInChar },
    				new String[] { "java.lang.String", "java.lang.String", "[C", "[C" });       	
            }
		} 
		catch (Exception e) {
			s_log.severe("EM_01106", e);
			throw e;
		}
		
		if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "changePassword", new Object[] { mconn, objName, keystore });
		}
    }
    
    public boolean validatePwd(String password){
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	
    	return validatePwd(mbconn, objName, password);
    }
    
    /**
     * The result starts as true and is changed only by a successful isPasswordValid call, so any
     * failure, including a null object name, returns true.
     */
    private boolean validatePwd(MBeanServerConnection mconn, ObjectName objName, String password){
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "validatePwd", new Object[] { mconn, objName });
		}
    	boolean valid = true;
    	
    	try{
    		char[] passwordInChar = (password!=null && password.length()>0) ? KeystoreUtil.decipher(password):new char[0];
    		// The returned Boolean is unboxed; a null value would throw, and the catch below logs
    		// it at fine level.
    		valid = (Boolean)mconn.invoke(objName, "isPasswordValid", new Object[] {passwordInChar}, new String[] { "[C" });
    	}
    	catch (Exception e) {
    		s_log.fine("EM_01107", e);
    	}
    	
    	if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "validatePwd", new Object[] { mconn, objName });
		}
    	
    	return valid;
    	
    }
    
    /**
     * Returns each distinct stripe name once, in first-seen order, including stripes that hold
     * only the placeholder. For example, "a/_dummy_keystore_", "a/k1" and "b/k2" give ["a", "b"].
     */
    public List<String> findStripes() throws EMSystemException {
    	List<String> stripes = new ArrayList<String>();
    	MBeanServerConnection mbconn = getMasConn();
    	ObjectName objName = JpsMXBeanUtil.queryKeystoreObjectName(mbconn, getTargetName(), getTargetType());
    	if (s_log.isFinerEnabled()) {
			s_log.entering(KeystoreHomeModel.class.getName(), "findStripes", new Object[0]);
		}
    	ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil.getClientLocale());
    	
    	try {
            if (objName == null) {
                //the bean not found, instance could be removed
                s_log.severe("EM_01101");
            } else {
            	String[] keystoreNames = (String[])mbconn.invoke(
						objName, "listKeyStores", new Object[] { "*" },
						new String[] { "java.lang.String" });
            	// A null listing is treated as no keystores and yields an empty list.
            	if(keystoreNames!=null){
	            	for (String keystoreName : keystoreNames) {
	        			String[] tokens = keystoreName.split("/");
	        			if (tokens.length == 2) {
	        				if (!stripes.contains(tokens[0])) {
	        					stripes.add(tokens[0]);
	        				}
	        			}
	        			else {
	        				s_log.warning("EM_01103");
	    				}
	        		} 
            	}
            }
    	} catch (Exception e) {
			s_log.severe("EM_01104", e);
			String msg = rscBundle.getString("ERROR_MSG_GET_KEYSTORES");
			throwsEMSystemException(msg, e);
		}
    	if (s_log.isFinerEnabled()) {
			s_log.exiting(KeystoreHomeModel.class.getName(), "findStripes");
		}

    	return stripes;
    }

    /**
     * Returns the first stripe entry whose stripe name and name both equal the argument, ignoring
     * case, or null if there is none.
     */
    private KeystoreInfo getStripeObject(List<KeystoreInfo> list, String stripe) {
    	Iterator iter = list.iterator();
    	while (iter.hasNext()) {
    		KeystoreInfo temp = (KeystoreInfo)iter.next();
    		
    		if (temp.getStripeName().equalsIgnoreCase(stripe) && temp.getName().equalsIgnoreCase(stripe)
    				&& temp.getType().equalsIgnoreCase("stripe")) {
    			return temp;
    		}
    	}
    	
    	return null;
    }
       
    public void setKeystoreConfigured(boolean keystoreConfigured) {
        this.keystoreConfigured = keystoreConfigured;
    }

    public boolean isKeystoreConfigured() {
    	return keystoreConfigured;
    }
	
	/** This function starts Edit Session
	 * @throws Exception
	 */
	public void startEditSession(ChangeCenterManager manager) throws Exception {

		// startEdit
		if (!notDomain) {
			// Reached when the target is a weblogic_domain or its type lookup failed; no edit
			// session is started in that case.
			return;
		}
		
		// A null manager is an error only for targets that are not domains, because domain targets
		// return earlier.
		if (manager == null) {
			throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
		}

		try {
			manager.startEdit();
		} 
		catch (Exception e) {
			throw e;
		}

	}
	
	
	/** This function ends the Edit Session and corresponding refresh
	 * @throws Exception
	 */
	public void endEditSession(ChangeCenterManager manager) throws Exception {

		// Same domain check as startEditSession, so the start and end calls always act on the same
		// targets.
		if (!notDomain) {
			return;
		}
		
		if (manager == null) {
			throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
		}

		// If endEdit fails, an undo is attempted and any undo error is only logged. The original
		// exception is rethrown, and the finally refreshes in every case.
		try {
			// endEdit
			manager.endEdit();
		} catch (Exception e) {
			// undo edit when end edit fail
			try {
				manager.undoEdit();
			} catch (Exception ex) {
				s_log.severe("Exception occurs when undo the changes", ex);
			}
			throw e;
		} finally {
			manager.refresh();
		}
	}

	/**
	 * Unlike start and end, this runs for every target type. A null manager is ignored, and undo
	 * failures are logged at fine level instead of being thrown.
	 */
	public void undoEditSession(ChangeCenterManager manager) {
		if (manager != null) {
			try {
				try {
					manager.undoEdit();
				} catch (Exception ex) {
					s_log.fine("Exception occurs when undo the changes", ex);
				}
			} catch (Exception e) {
				LocalizedMessage errMsg = new LocalizedMessage(e.getMessage());
				LocalizedMessage detailedMsg = new LocalizedMessage(e.getMessage());
				throw new EMSystemException(MessageType.ERROR, errMsg, detailedMsg);
			} finally {
				try {
					// The refresh is attempted after every undo, whether the undo succeeded or
					// failed, and its own errors are only logged.
					manager.refresh();
				} catch (Exception ee) {
					s_log.fine("Exception occurs when refresh the changes", ee);
				}
			}
		}
	}
}
