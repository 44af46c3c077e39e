/*
 * Builds and configures credential-selection segment beans for host or weblogic_domain
 * authenticating types, and creates or saves credentials through the credential service. Three
 * static maps, keyed by authenticating target type, supply the credential types offered, the user
 * and password attribute names, and the prefix for new credential names. Each public method checks
 * the type against those two keys before it reads the maps. Saving commits or rolls back on the
 * caller's connection, while creating commits on the security context's own connection.
 */
package oracle.sysman.emas.model.diagagent;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialInfo;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialService;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class CredentialManager {
	
	private static Logger s_log = Logger.getLogger(CredentialManager.class);
	/**
	 * Credential type names offered by the segment, keyed by authenticating target type; host
	 * offers two types and weblogic_domain offers one.
	 */
	private static HashMap<String,String[]> supportedCredential = new HashMap<String,String[]>(); 
	/**
	 * Index 0 holds the user-name attribute and index 1 the password attribute; createCredential
	 * relies on that order.
	 */
	private static HashMap<String,String[]> credTypeAttributeName = new HashMap<String,String[]>();
	private static HashMap<String,String> targetPrefix = new HashMap<String,String>();
	
	static {
		supportedCredential.put("host", new String[]{"HostCreds","HostSSHCreds"} );
		supportedCredential.put("weblogic_domain", new String[]{"WLMCreds"} );
		credTypeAttributeName.put("host", new String[]{"HostUserName","HostPassword"} );
		credTypeAttributeName.put("weblogic_domain", new String[]{"WLUserName","WLPassword"} );
		targetPrefix.put("host", "H");
		targetPrefix.put("weblogic_domain", "D");
		
	}
	
	/**
	 * The target type is also used as the authenticating type, so it must itself be host or
	 * weblogic_domain; for example, "oracle_database" is rejected by the check in the overload.
	 */
	public EMCredsSegmentBean createCredentialSegmentBean(String targetName, String targetType, String instanceName, String title) throws Exception {
		
		String authTargetType = targetType;
		return createCredentialSegmentBean(targetName, targetType, authTargetType, instanceName, title);
	}
	
	public EMCredsSegmentBean createCredentialSegmentBean(String targetName, String targetType, String authTargetType, String instanceName, String title) throws Exception {
		
		// Every argument except targetName and title is validated before the bean is created, so a
		// bad call fails without building a bean.
		if (targetType == null || targetType.equals("")) {
			throw new Exception ("Target Type is null or empty");
		}
		if (authTargetType == null || authTargetType.equals("")) {
			throw new Exception ("Authenticating Target Type is null or empty");
		}
		
		// Only authTargetType is checked against the supported types, since it keys the map
		// lookups below.
		if (!authTargetType.equals("host") && !authTargetType.equals("weblogic_domain")) {
			throw new Exception ("Not a supported Target Type");
		}

		if (instanceName == null || instanceName.equals("")) {
			throw new Exception ("Instance Name is null or empty");
		}
		
		// A null title becomes an empty string, so setTitle never receives null.
		if (title == null) {
			title = "";
		}
		
		EMCredsSegmentBean hostCredsSegmentBean = EMCredentialObjectFactory.createCredsSegmentBean(instanceName);
		
		if (hostCredsSegmentBean == null) {
			throw new Exception ("Getting Host Segment Bean as null");
		}
		
		try {
			hostCredsSegmentBean.setStripeName("TARGETS");
			hostCredsSegmentBean.setActivity(EMCredentialObjectFactory.createDefaultActivity());
			
			// A null target name is replaced by an empty string, and the target type is still set.
			if (targetName != null) {
				hostCredsSegmentBean.setTarget(targetName, targetType);
			} else {
				hostCredsSegmentBean.setTarget("", targetType);
			}
			
			
			hostCredsSegmentBean.setAuthenticatingTargetType(authTargetType);
			hostCredsSegmentBean.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
			hostCredsSegmentBean.setCredSetUsageType(EMCredentialService.CredSetType.Preferred); //Setting preferred
			hostCredsSegmentBean.setSearchByCredName(true); //Allow selection of credential by credential name
			hostCredsSegmentBean.setSearchByCredSet(true); //Allow selection of credential sets
			hostCredsSegmentBean.setNewCredAllowed(true); //Allow creation of new credential
			hostCredsSegmentBean.setPasswordVerificationAllowed(true); //Allow password verification
			
			// The prefix follows the authenticating type: "host" gives "H" and "weblogic_domain"
			// gives "D".
			hostCredsSegmentBean.setNewCredNamePrefix(targetPrefix.get(authTargetType)); 
			
			// A failure here is logged only at fine level, and setup continues without the
			// supported-type list.
			try {
				hostCredsSegmentBean.setSupportedCredTypes(supportedCredential.get(authTargetType)); //Set supported credential types
			} catch (Exception e){
				if (s_log.isFineEnabled()) {
					s_log.fine("Not populating supported cred types");
				}
				
			}
			
			hostCredsSegmentBean.setTitle(title);
			hostCredsSegmentBean.setInstruction("");
			hostCredsSegmentBean.setAlwaysSaveNewCred(true);
			hostCredsSegmentBean.applyInputSettings();
		} catch (Exception ex) {
			// Any failure in the configuration steps is logged and rethrown, so the caller never
			// receives a partly configured bean.
			s_log.info("Could not create host cred segment bean", new Object[]{ex});
			throw ex;
		}
		
		return hostCredsSegmentBean;
	}
	
	public EMCredentialReference getEMCredReference(String targetType, String credSet) throws Exception {
		return EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType,  credSet, null, null);
	}
	
	/**
	 * An EMCredentialException during lookup yields null instead of an exception, so callers must
	 * check for null.
	 */
	public EMCredential getCredential(EMCredsSegmentBean credsBean) {
		try {
			return credsBean.getCredentialReference().getCredential();
			
		} catch (EMCredentialException emEx) {
			return null;
		}	
	}
	
	/**
	 * The connection is committed when saving succeeds and rolled back when any exception occurs;
	 * the exception is then rethrown to the caller.
	 */
	public void saveCredentials(Connection conn, EMCredentialReference credentialReference) throws Exception {
		boolean exFlag = false;
		try {
			EMSecurityContext.getSecurityContext();
	        EMCredentialService cs = EMSecurityContext.getCredentialService();
	        cs.saveCredentialReference(conn, credentialReference);
		} catch (Exception ex) {
			exFlag = true;
			s_log.severe("Could not saveCredentials", ex);
			throw ex;
		} finally {
			if(exFlag){
				conn.rollback();
			}else {
				conn.commit();
			}
		}
		
	}
	
	
	/**
	 * The username and password must be non-null, because they are converted with toCharArray. The
	 * type check also calls equals on authTargetType, so it must be non-null too.
	 */
	public static EMCredentialReference createCredential(String username, String password, String authTargetType, String credName, String credType, String targetName, String targetType) throws Exception {
		

		if (!authTargetType.equals("host") && !authTargetType.equals("weblogic_domain")) {
			throw new Exception ("Not a supported Target Type");
		}
		
        Vector<EMCredentialAttribute> atts = new Vector<EMCredentialAttribute>();
        
        // For "host", this step adds HostUserName with the username characters, and the next step
        // adds HostPassword with the password characters.
        atts.addElement(EMCredentialObjectFactory.createCredentialAttribute(credTypeAttributeName.get(authTargetType)[0], username.toCharArray()));
        atts.addElement(EMCredentialObjectFactory.createCredentialAttribute(credTypeAttributeName.get(authTargetType)[1], password.toCharArray()));
        
        EMCredential ec = EMCredentialObjectFactory.createCredential(authTargetType, credType, atts);
        HashMap segmentMap = new HashMap();
        
        EMCredentialObjectFactory.createDefaultActivity();
        
        EMCredentialInfo  eci = EMCredentialObjectFactory.createCredentialInfo();
        
        eci.setTargetName(targetName);
        eci.setTargetType(targetType);
        eci.setCredName(credName);
        EMSecurityContext.getSecurityContext();
        // This connection comes from the security context, not from the caller, and it is
        // committed right after the credential is created.
        Connection conn = EMSecurityContext.getConnection();
        EMCredentialService cs = EMSecurityContext.getCredentialService();
        String guid = cs.createCredential(conn, eci, ec);
        
        conn.commit();
        
        // The reference is fetched by the identifier that createCredential returned.
        EMCredentialReference ref = cs.getCredentialReference(guid);
        
        return ref;
	}
}
