/*
 * Backs a keystore management page: initialization first requires the Admin role on the current
 * target, then loads keystores and stripes from a view-scoped KeystoreHomeModel. Every action
 * method (create or delete a stripe or keystore, export, check or change a password) looks up that
 * same model by name and delegates to it. The create and delete actions then reload keystoreList
 * and stripeList so the page reflects the change. setSelectedObject turns the chosen table row
 * into the flags and delete-popup text the page reads. Password setters cipher their input through
 * KeystoreUtil, and validateCnfPwd deciphers before comparing. Targets of type oracle_apache are
 * limited to the single stripe "OHS" and get the target's canonical path prepended to new keystore
 * names.
 */
package oracle.sysman.emas.pagemodel.security.keystore;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.keystore.KeystoreHomeModel;
import oracle.sysman.emas.model.security.keystore.KeystoreInfo;
import oracle.sysman.emas.model.security.keystore.KeystoreUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;
import oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg;
import oracle.sysman.emas.sdk.model.LabelValuePair;

/**
 * Holds form and selection state only; it keeps no reference to KeystoreHomeModel and fetches it
 * again in each method, so a missing model makes most actions silently do nothing.
 */
public class KeystoreHomePageModel extends EMJpsASObject {
	/**
	 * The logger is bound to the SecurityLogMsg bundle, so keys such as EM-01051 passed to severe
	 * resolve against that bundle.
	 */
	private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
	public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_keystore_KeystoreHome";
	public static final String RSC_BUNDLE_NAME = "oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg";

	/**
	 * Name typed for a new stripe; createStripe passes it to the model unchecked, and
	 * validateStripes is the separate check.
	 */
	private String newStripeName;

	/**
	 * Ciphered password, or "" when blank, handed to deleteKeystore together with the selected
	 * row.
	 */
	private String deleteKSPassword;

	/**
	 * Old and new passwords go to changePassword; confirmPassword is stored but not passed on, and
	 * matching is left to validateCnfPwd.
	 */
	private String oldPassword;
	private String newPassword;
	private String confirmPassword;

	/**
	 * Rows shown in the table, filtered by the stripe field and reloaded after each create or
	 * delete.
	 */
	private List<KeystoreInfo> keystoreList;

	/**
	 * Stripe names for the selectors; its first entry becomes the default selected and add stripe
	 * after each reload.
	 */
	private List<String> stripeList;

	private String helpText;
	/**
	 * May be a stripe row or a keystore row; setSelectedObject tells them apart by getType() equal
	 * to "stripe".
	 */
	private KeystoreInfo selectedObject;

	private String selectedStripeName;
	private String selectedKeystoreName;
	private String selectedProtection;
	private boolean stripeSelected;
	/**
	 * True after reset and for stripe rows with no keystores; a keystore row always sets it false.
	 */
	private boolean emptyStripe;
	private boolean passwordSelected;
	private boolean rowSelected;
	private List<LabelValuePair> protectionTypeList;

	// Add Store
	private String addStripeName;
	private String addKeystoreName;
	private String addProtection;
	private String addKSPassword;
	private String addCnfPassword;
	private boolean grantPermission;
	/**
	 * Left true unless granting permission fails after a keystore was created.
	 */
	private boolean grantSuccess;
	private String addCodeURL;

	/**
	 * Derived from addProtection in setAddProtection; true for any protection other than "policy".
	 */
	private boolean isPwdReq;
	private String deletePopupTitle;
	private String deletePopupMessage;
	private boolean noStripe;
	private String manageKSPassword;

	/**
	 * Filter passed to every findKeystoreList reload: "OHS" for oracle_apache targets, "*"
	 * otherwise, set once in loadData.
	 */
	private String stripe;

	@Override
    public void initializeData() {
		// Parent initialization runs first so getTargetName and getTargetType have values for the
		// role check below.
		super.initializeData();
		boolean userInAdminRole = false;
		ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName());
		try {
			// Any failure of the role lookup counts as not being an admin, so an error here denies
			// access rather than granting it.
			userInAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
		} catch (Exception e) {
			userInAdminRole = false;
		}

		// The denial is thrown before loadData, so a non-admin never triggers a model lookup or
		// keystore load.
		if (!userInAdminRole) {
			LocalizedMessage msg = new LocalizedMessage(rscBundle.getString("ACCESS_PERMISSION_DENIED"));
			throw new EMSystemException(MessageType.ERROR, msg, null);
		}

		// Load failures are logged under EM-01051 and surfaced through throwsEMSystemException
		// with the localized text for the same key.
		try {
			loadData();
		} catch (Exception e) {
			s_log.severe("EM-01051", e);
			ResourceBundle rb = loadResourceBundle(SecurityLogMsg.class.getName());
			throwsEMSystemException(rb.getString("EM-01051"), e);
		}
		
		// The info message format is filled with this class's fully qualified name.
		String msg = String.format(rscBundle.getString("INFO_OBJECT_INITIALIZED"), KeystoreHomePageModel.class
				.getName());
		s_log.info(msg, new Object[] {});
	}

	/**
	 * Builds the two protection choices with label equal to value; "policy" comes first, and
	 * setSelectedObject relies on index 0 as the default for stripe rows.
	 */
	private List<LabelValuePair> fetchProtectionTypeList() {
		List<LabelValuePair> list = new ArrayList<LabelValuePair>();

		LabelValuePair lvPolicy = new LabelValuePair();
		lvPolicy.setLabel("policy");
		lvPolicy.setValue("policy");
		list.add(lvPolicy);

		LabelValuePair lvPwd = new LabelValuePair();
		lvPwd.setLabel("password");
		lvPwd.setValue("password");
		list.add(lvPwd);

		return list;
	}

	/**
	 * Resets form fields and then, only if the model is found, fills the table, stripe list and
	 * help text; with no model these keep their earlier values, null on first load.
	 */
	private void loadData() throws Exception {
		// reset current properties
		resetProperties();

		// Messages are resolved in the client locale rather than the server default.
		ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil
				.getClientLocale());

		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			// The target type comparison ignores case, the same test used by createKeystore and
			// isOHS.
			if (getTargetType().equalsIgnoreCase("oracle_apache")) {
				stripe = "OHS";
				// Only the fixed "OHS" stripe is listed, and findStripes is not consulted.
				keystoreList = modelObject.findKeystoreList(stripe);

				stripeList = new ArrayList<String>();
				stripeList.add(stripe);
				selectedStripeName = stripeList.get(0);
				addStripeName = stripeList.get(0);

				// Prefix is the target's CanonicalPath property plus an underscore; for example a
				// path of inst1 yields "inst1_", which the help text shows and createKeystore
				// prepends.
				String instanceNamePrefix = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType()) + "_";

				helpText = String.format(rscBundle.getString("OHS_KEYSTORE_PAGE_DESCTEXT"), 
						instanceNamePrefix);
			} else {
				// "*" asks the model for keystores across all stripes.
				stripe = "*";

				helpText = rscBundle.getString("KEYSTORE_PAGE_DESCTEXT");

				keystoreList = modelObject.findKeystoreList(stripe);
				stripeList = modelObject.findStripes();
				// A null or empty stripe list leaves both stripe selections as "" instead of
				// failing on get(0).
				if ((stripeList != null) && (stripeList.size() > 0)) {
					selectedStripeName = stripeList.get(0);
					addStripeName = stripeList.get(0);
				} else {
					selectedStripeName = "";
					addStripeName = "";
				}
			}
		}
	}

	/**
	 * Clears form inputs and flags, but leaves keystoreList, stripeList, selectedObject and the
	 * selected names untouched.
	 */
	private void resetProperties() {
		newStripeName = "";
		deleteKSPassword = "";
		manageKSPassword = "";
		noStripe = false;

		stripeSelected = false;
		emptyStripe = true;
		passwordSelected = false;
		rowSelected = false;
		
		// Rebuilt on each reset, so any list stored through setProtectionTypeList is replaced.
		protectionTypeList = fetchProtectionTypeList();

		addKeystoreName = "";
		addKSPassword = "";
		addCnfPassword = "";
		grantPermission = false;
		// Starts true so no grant failure is reported before a create is attempted.
		grantSuccess = true;
		addCodeURL = "";

		// Defaults match setAddProtection's rule: "policy" means no password is required.
		addProtection = "policy";
		isPwdReq = false;

		oldPassword = "";
		newPassword = "";
		confirmPassword = "";

		ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil
				.getClientLocale());
		// Popup text defaults to the keystore variant until setSelectedObject picks a stripe row.
		deletePopupTitle = rscBundle.getString("KEYSTORE_DELETE_KS_TITLE");
		deletePopupMessage = rscBundle.getString("KEYSTORE_DELETE_POPUP_TEXT");
	}

	/**
	 * Creates newStripeName through the model, then reloads the table and stripes and moves both
	 * stripe selections back to the first stripe; failures propagate unchanged.
	 */
	public void createStripe() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			try {
				modelObject.createStripe(newStripeName);

				keystoreList = modelObject.findKeystoreList(stripe);
				stripeList = modelObject.findStripes();
				if ((stripeList != null) && (stripeList.size() > 0)) {
					selectedStripeName = stripeList.get(0);
					addStripeName = stripeList.get(0);
				} else {
					selectedStripeName = "";
					addStripeName = "";
				}

			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Creates a keystore from the add-form fields and optionally grants permission for addCodeURL;
	 * the stripe selections are not reset here, unlike the stripe actions.
	 */
	public void createKeystore() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			try {
				// Cleared before each attempt so a failure from an earlier call does not carry
				// over.
				grantSuccess = true;
				if (getTargetType().equalsIgnoreCase("oracle_apache")) {
					String instanceNamePrefix = TargetUtil.getTargetProperty("CanonicalPath", getTargetName(), getTargetType()) + "_";
					// The prefixed name is written back into addKeystoreName, so grantPermission
					// below and any later read see the full name.
					addKeystoreName = instanceNamePrefix + addKeystoreName;
				}

				modelObject.createKeystore(addStripeName, addKeystoreName, addProtection, addKSPassword);

				// Permission is granted only after creation succeeds; if granting fails,
				// grantSuccess turns false and the lists are refreshed so the new keystore shows,
				// then the error is rethrown.
				if (grantPermission) {
					try{
						modelObject.grantPermission(addStripeName, addKeystoreName, addCodeURL);
					}catch(Exception e){
						grantSuccess = false;
						keystoreList = modelObject.findKeystoreList(stripe);
						stripeList = modelObject.findStripes();
						throw e;
					}
					
				}
				keystoreList = modelObject.findKeystoreList(stripe);
				stripeList = modelObject.findStripes();

			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Deletes the stripe of the selected row; with no selection it returns quietly, and after
	 * deletion it reloads and resets selections like createStripe.
	 */
	public void deleteStripe() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			if(null == selectedObject){
				return;
			}
			try {
				
				List<KeystoreInfo> list = modelObject.findKeystoreList(selectedObject.getStripeName());
				// An empty keystore list for that stripe is reported as ERROR_STRIPE_NOT_EXIST and
				// deleteStripe is not called.
				if(list.size() <= 0){
					ResourceBundle securityKeystoreMsg = ResourceBundle
					.getBundle("oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg");
					LocalizedMessage msg = new LocalizedMessage(securityKeystoreMsg.getString("ERROR_STRIPE_NOT_EXIST"));
					throw new EMSystemException(MessageType.ERROR, msg, msg);
				}
				
				modelObject.deleteStripe(selectedObject.getStripeName());

				keystoreList = modelObject.findKeystoreList(stripe);
				stripeList = modelObject.findStripes();
				if ((stripeList != null) && (stripeList.size() > 0)) {
					selectedStripeName = stripeList.get(0);
					addStripeName = stripeList.get(0);
				} else {
					selectedStripeName = "";
					addStripeName = "";
				}

			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Exports the selected row by its name; nothing is reloaded since the lists do not change.
	 */
	public void exportKeystore() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			if(null == selectedObject){
				return;
			}
			try {
				modelObject.exportKeystore(selectedObject.getName());
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Check if a keystore has any certificates inside
	 * @return true if the keystore has no certificate
	 * @throws EMSystemException
	 */
	public boolean isKeystoreEmpty() throws EMSystemException {
		// Defaults to true, so a missing model reports the keystore as empty.
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");
		boolean flag = true;
		if (modelObject != null) {
			try {
				// The selection is passed as it stands, without the null check the other actions
				// make.
				flag = modelObject.isKeystoreEmpty(selectedObject);
			} catch (Exception e) {
				s_log.severe("Failed to get certificates in ManageCertPageModel.getAllCertificates", e);
				throwsEMSystemException(e.getMessage(), e);
			}
		}
		return flag;
	}

	/**
	 * Deletes the selected keystore with the ciphered deleteKSPassword, then reloads and resets
	 * selections to the first stripe.
	 */
	public void deleteKeystore() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			if(null == selectedObject){
				return;
			}
			try {
				modelObject.deleteKeystore(selectedObject, deleteKSPassword);

				keystoreList = modelObject.findKeystoreList(stripe);
				stripeList = modelObject.findStripes();
				if ((stripeList != null) && (stripeList.size() > 0)) {
					selectedStripeName = stripeList.get(0);
					addStripeName = stripeList.get(0);
				} else {
					selectedStripeName = "";
					addStripeName = "";
				}

			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Returns false only when the model's check fails with a cause whose message contains the
	 * error-code prefix; a missing model or selection, success, and any other failure all return
	 * true.
	 */
	public boolean checkPassword(){
		boolean retFlag = true;
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			if(null == selectedObject){
				return retFlag;
			}
			try {
				modelObject.checkPassword(selectedObject, manageKSPassword);

			} catch (Exception e) {
				// The last character is dropped before matching, so the search text is "JPS-0653"
				// and, for example, a cause mentioning JPS-06531 or JPS-06532 both give false.
				String errorCodePrefix = "JPS-06531";
				if(e.getCause() != null && e.getCause().getLocalizedMessage() != null
						&& e.getCause().getLocalizedMessage().contains(errorCodePrefix.subSequence(0, errorCodePrefix.length() - 1))){
					retFlag = false;
				}
			}
		}
		
		return retFlag;
	}
	
	/**
	 * Changes the selected keystore's password from the ciphered oldPassword to the ciphered
	 * newPassword; no selection means a silent return.
	 */
	public void changePassword() throws Exception {
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
				.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			if(null == selectedObject){
				return;
			}
			try {
				modelObject.changePassword(selectedObject, oldPassword, newPassword);
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Validate the new stripe's name
	 * 
	 * @param stripeName
	 *            new stripe's name
	 * @return 0 -- stripe name contains '/' 1 -- stripe name is valid 2 -- stripe name already exists
	 *         3 -- failed to get modelObject
	 */
	public int validateStripes ( String stripeName ){
		if (stripeName.contains("/")) { // '/' is not allowed in the name
			return 0;
		}
		int res = 1;
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");
		// With the model found, the result is 1 or 2 depending on an exact, case-sensitive match
		// against the current stripe names; for example "ABC" is new if only "abc" exists.
		if (modelObject != null) {
			List<String> stripes = modelObject.findStripes();
			if (!stripes.contains(stripeName)) {
				res = 1;
			} else {
				res = 2;
			}
		} else {
			// failed to get modelObject
			res = 3;
		}
		return res;
	}

	/**
	 * Validate the password
	 * @param pwd password
	 * @return 
	 *    0 -- both confirmPWD and pwd are blank
	 *    1 -- the pwd is blank
	 *    2 -- the password is invalid
	 *    3 -- the password is valid
	 */
	public int validatePwd (String pwd){
		// The confirmation is read from the stored field, which is already ciphered or "", while
		// pwd comes from the caller.
		String cnfPwd = getAddCnfPassword();
		// Both-blank is tested first, so a blank pwd with a non-blank confirmation returns 1, not
		// 0.
		if (((pwd ==null || pwd.length()==0)) && ((cnfPwd == null || cnfPwd.length()==0))) {
			return 0;
		}
		if (pwd ==null || pwd.length()==0) {
			return 1;
		}
		
		KeystoreHomeModel modelObject = (KeystoreHomeModel) EMObjectUtil
		.getEMObject("viewScope.emas_model_security_keystore_KeystoreHome");

		if (modelObject != null) {
			// A missing model is reported as 2 as well, so callers cannot tell it apart from a
			// rejected password.
			if (!modelObject.validatePwd(pwd)) {
				return 2;
			}
		} else {
			return 2;
		}
		return 3;
	} 

	/**
	 * Validate the confirmPassword 
	 * @param newPwd the new password
	 * @param cnfPwd the password to be confirmed
	 * @return
	 *    0 -- the new password is blank
	 *    1 -- the confirm password is blank 
	 *    2 -- the passwords do not match 
	 *    3 -- the passwords match
	 * @throws EMSystemException 
	 *    Throw a EMSystemException when a password cannot be deciphered
	 *   
	 */
	public int validateCnfPwd( String newPwd, String cnfPwd ) throws EMSystemException {
		try {
			// Inputs are expected in ciphered form, as the setters store them; non-blank values
			// are deciphered and blanks become "", and any decipher failure becomes
			// ERROR_DECIPHER_PASSWORD.
			newPwd = (newPwd != null && newPwd.length() > 0) ? KeystoreUtil.decipherPassword(newPwd) : new String();
			cnfPwd = (cnfPwd != null && cnfPwd.length() > 0) ? KeystoreUtil.decipherPassword(cnfPwd) : new String();
		} catch ( Exception e) {
			LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_DECIPHER_PASSWORD");
			throw new EMSystemException(MessageType.ERROR, msg, msg);
		}
		if (newPwd == null || newPwd.length()==0) {
			return 0;
		}
		if ((cnfPwd == null || cnfPwd.length()==0)) {
			return 1;
		}
		// Comparison is on the deciphered text and case-sensitive; for example "abc" against "abd"
		// returns 2.
		if (!newPwd.equals(cnfPwd)) {
			return 2;
		}
		return 3;
	}
	
	/**
	 * @param newStripeName the newStripeName to set
	 */
	public void setNewStripeName(String newStripeName) {
		this.newStripeName = newStripeName;
	}

	/**
	 * @return the newStripeName
	 */
	public String getNewStripeName() {
		return newStripeName;
	}

	/**
	 * @param noStripe the noStripe to set
	 */
	public void setNoStripe(boolean noStripe) {
		this.noStripe = noStripe;
	}

	/**
	 * @return the noStripe
	 */
	public boolean isNoStripe() {
		return noStripe;
	}
	
	/**
	 * @param deleteKSPassword
	 *            the deleteKSPassword to set
	 */
	public void setDeleteKSPassword(String deleteKSPassword) {
		// Whitespace-only input counts as blank and stores ""; other input is ciphered as given,
		// without trimming, and a cipher failure raises ERROR_CIPHER_PASSWORD.
		if(null != deleteKSPassword && !"".equals(deleteKSPassword.trim())){
			try {
				this.deleteKSPassword = KeystoreUtil.cipher(deleteKSPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.deleteKSPassword = "";
		}
	}

	/**
	 * @return the deleteKSPassword
	 */
	public String getDeleteKSPassword() {
		return deleteKSPassword;
	}

	/**
	 * @param oldPassword
	 *            the oldPassword to set
	 */
	public void setOldPassword(String oldPassword) {
		// Same blank and cipher rules as setDeleteKSPassword.
		if(null != oldPassword && !"".equals(oldPassword.trim())){
			try {
				this.oldPassword = KeystoreUtil.cipher(oldPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.oldPassword = "";
		}
	}

	/**
	 * @return the oldPassword
	 */
	public String getOldPassword() {
		return oldPassword;
	}

	/**
	 * @param newPassword
	 *            the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		// Same blank and cipher rules as setDeleteKSPassword.
		if(null != newPassword && !"".equals(newPassword.trim())){
			try {
				this.newPassword = KeystoreUtil.cipher(newPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.newPassword = "";
		}
	}

	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * @param confirmPassword
	 *            the confirmPassword to set
	 */
	public void setConfirmPassword(String confirmPassword) {
		// Same blank and cipher rules as setDeleteKSPassword.
		if(null != confirmPassword && !"".equals(confirmPassword.trim())){
			try {
				this.confirmPassword = KeystoreUtil.cipher(confirmPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.confirmPassword = "";
		}
	}

	/**
	 * @return the confirmPassword
	 */
	public String getConfirmPassword() {
		return confirmPassword;
	}

	/**
	 * @param keystoreList
	 *            the keystoreList to set
	 */
	public void setKeystoreList(List<KeystoreInfo> keystoreList) {
		this.keystoreList = keystoreList;
	}

	/**
	 * @return the keystoreList
	 */
	public List<KeystoreInfo> getKeystoreList() {
		return keystoreList;
	}

	/**
	 * @param selectedObject
	 *            the selectedObject to set
	 */
	public void setSelectedObject(KeystoreInfo selectedObject) {
		// A null selection only clears selectedObject; the derived names, flags and popup text
		// keep their previous values.
		this.selectedObject = selectedObject;
		if (null != selectedObject) {
			// The type comparison is exact and case-sensitive.
			boolean bStripe = selectedObject.getType().equals("stripe");

			selectedStripeName = bStripe ? selectedObject.getName() : selectedObject.getStripeName();
			selectedKeystoreName = bStripe ? "" : selectedObject.getName();
			// Stripe rows take the first protection type, "policy", so passwordSelected ends up
			// false for any stripe row.
			selectedProtection = bStripe ? protectionTypeList.get(0).getValue() : selectedObject.getProtection();
			// The add form follows the selection, and any keystore name typed earlier is cleared.
			addStripeName = selectedStripeName;
			addKeystoreName = "";

			ResourceBundle rscBundle = ResourceBundle.getBundle(SecurityKeystoreMsg.class.getName(), NLSUtil
					.getClientLocale());
			if (bStripe) {
				deletePopupTitle = rscBundle.getString("KEYSTORE_DELETE_STRIPE_TITLE");
				deletePopupMessage = rscBundle.getString("STRIPE_DELETE_POPUP_TEXT");
				if (selectedObject.getKeystores() != null) {
					// A null keystore list counts as empty, the same as a list of size zero.
					emptyStripe = (selectedObject.getKeystores().size() == 0);
				} else {
					emptyStripe = true;
				}
			} else {
				deletePopupTitle = rscBundle.getString("KEYSTORE_DELETE_KS_TITLE");
				deletePopupMessage = rscBundle.getString("KEYSTORE_DELETE_POPUP_TEXT");
				emptyStripe = false;
			}

			stripeSelected = bStripe;
			// Protection is matched ignoring case, so "Password" also sets the flag.
			passwordSelected = selectedProtection.equalsIgnoreCase("password");
			// Stays true after a later null selection, since only a non-null row reaches this
			// line.
			rowSelected = true;
		}
	}

	/**
	 * @return the selectedObject
	 */
	public KeystoreInfo getSelectedObject() {
		return selectedObject;
	}

	/**
	 * @param selectedProtection
	 *            the selectedProtection to set
	 */
	public void setSelectedProtection(String selectedProtection) {
		this.selectedProtection = selectedProtection;
	}

	/**
	 * @return the selectedProtection
	 */
	public String getSelectedProtection() {
		return selectedProtection;
	}

	/**
	 * @param protectionTypeList
	 *            the protectionTypeList to set
	 */
	public void setProtectionTypeList(List<LabelValuePair> protectionTypeList) {
		this.protectionTypeList = protectionTypeList;
	}

	/**
	 * @return the protectionTypeList
	 */
	public List<LabelValuePair> getProtectionTypeList() {
		return protectionTypeList;
	}

	/**
	 * @param addStripeName
	 *            the addStripeName to set
	 */
	public void setAddStripeName(String addStripeName) {
		this.addStripeName = addStripeName;
	}

	/**
	 * @return the addStripeName
	 */
	public String getAddStripeName() {
		return addStripeName;
	}

	/**
	 * @param addKeystoreName
	 *            the addKeystoreName to set
	 */
	public void setAddKeystoreName(String addKeystoreName) {
		this.addKeystoreName = addKeystoreName;
	}

	/**
	 * @return the addKeystoreName
	 */
	public String getAddKeystoreName() {
		return addKeystoreName;
	}

	/**
	 * @param stripeSelected
	 *            the stripeSelected to set
	 */
	public void setStripeSelected(boolean stripeSelected) {
		this.stripeSelected = stripeSelected;
	}

	/**
	 * @return the stripeSelected
	 */
	public boolean isStripeSelected() {
		return stripeSelected;
	}

	/**
	 * @param rowSelected
	 *            the rowSelected to set
	 */
	public void setRowSelected(boolean rowSelected) {
		this.rowSelected = rowSelected;
	}

	/**
	 * @return the rowSelected
	 */
	public boolean isRowSelected() {
		return rowSelected;
	}

	/**
	 * @param stripeList
	 *            the stripeList to set
	 */
	public void setStripeList(List<String> stripeList) {
		this.stripeList = stripeList;
	}

	/**
	 * @return the stripeList
	 */
	public List<String> getStripeList() {
		return stripeList;
	}

	/**
	 * @param deletePopupTitle
	 *            the deletePopupTitle to set
	 */
	public void setDeletePopupTitle(String deletePopupTitle) {
		this.deletePopupTitle = deletePopupTitle;
	}

	/**
	 * @return the deletePopupTitle
	 */
	public String getDeletePopupTitle() {
		return deletePopupTitle;
	}

	/**
	 * @param deletePopupMessage
	 *            the deletePopupMessage to set
	 */
	public void setDeletePopupMessage(String deletePopupMessage) {
		this.deletePopupMessage = deletePopupMessage;
	}

	/**
	 * @return the deletePopupMessage
	 */
	public String getDeletePopupMessage() {
		return deletePopupMessage;
	}

	/**
	 * @param selectedStripeName
	 *            the selectedStripeName to set
	 */
	public void setSelectedStripeName(String selectedStripeName) {
		this.selectedStripeName = selectedStripeName;
	}

	/**
	 * @return the selectedStripeName
	 */
	public String getSelectedStripeName() {
		return selectedStripeName;
	}

	/**
	 * @param selectedKeystoreName
	 *            the selectedKeystoreName to set
	 */
	public void setSelectedKeystoreName(String selectedKeystoreName) {
		this.selectedKeystoreName = selectedKeystoreName;
	}

	/**
	 * @return the selectedKeystoreName
	 */
	public String getSelectedKeystoreName() {
		return selectedKeystoreName;
	}

	/**
	 * @param passwordSelected
	 *            the passwordSelected to set
	 */
	public void setPasswordSelected(boolean passwordSelected) {
		this.passwordSelected = passwordSelected;
	}

	/**
	 * @return the passwordSelected
	 */
	public boolean isPasswordSelected() {
		return passwordSelected;
	}

	/**
	 * @param addKSPassword
	 *            the addKSPassword to set
	 */
	public void setAddKSPassword(String addKSPassword) {
		// Same blank and cipher rules as setDeleteKSPassword; validatePwd reads the confirmation
		// stored by the setter below.
		if(null != addKSPassword && !"".equals(addKSPassword.trim())){
			try {
				this.addKSPassword = KeystoreUtil.cipher(addKSPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.addKSPassword = "";
		}
	}

	/**
	 * @return the addKSPassword
	 */
	public String getAddKSPassword() {
		return addKSPassword;
	}

	

	/**
	 * @param addCnfPassword the addCnfPassword to set
	 */
	public void setAddCnfPassword(String addCnfPassword) {
		// Same blank and cipher rules as setDeleteKSPassword; the stored value is what validatePwd
		// checks for blankness.
		if(null != addCnfPassword && !"".equals(addCnfPassword.trim())){
			try {
				this.addCnfPassword = KeystoreUtil.cipher(addCnfPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.addCnfPassword = "";
		}
	}

	/**
	 * @return the addCnfPassword
	 */
	public String getAddCnfPassword() {
		return addCnfPassword;
	}

	/**
	 * @param grantPermission
	 *            the grantPermission to set
	 */
	public void setGrantPermission(boolean grantPermission) {
		this.grantPermission = grantPermission;
	}

	/**
	 * @return the grantPermission
	 */
	public boolean isGrantPermission() {
		return grantPermission;
	}

	/**
	 * @param addCodeURL
	 *            the addCodeURL to set
	 */
	public void setAddCodeURL(String addCodeURL) {
		this.addCodeURL = addCodeURL;
	}

	/**
	 * @return the addCodeURL
	 */
	public String getAddCodeURL() {
		return addCodeURL;
	}

	/**
	 * @param addProtection
	 *            the addProtection to set
	 */
	public void setAddProtection(String addProtection) {
		// Any value other than "policy", compared ignoring case, needs a password; for example
		// "password" sets isPwdReq true and "Policy" sets it false.
		this.addProtection = addProtection;

		if (addProtection.equalsIgnoreCase("policy")) {
			isPwdReq = false;
		} else {
			isPwdReq = true;
		}
	}

	/**
	 * @return the addProtection
	 */
	public String getAddProtection() {
		return addProtection;
	}

	/**
	 * @param isPwdReq
	 *            the isPwdReq to set
	 */
	public void setIsPwdReq(boolean isPwdReq) {
		this.isPwdReq = isPwdReq;
	}

	/**
	 * @return the isPwdReq
	 */
	public boolean isIsPwdReq() {
		return isPwdReq;
	}

	/**
	 * @param manageKSPassword the manageKSPassword to set
	 */
	public void setManageKSPassword(String manageKSPassword) {
		// Same blank and cipher rules as setDeleteKSPassword; checkPassword sends this ciphered
		// value to the model.
		if(null != manageKSPassword && !"".equals(manageKSPassword.trim())){
			try {
				this.manageKSPassword = KeystoreUtil.cipher(manageKSPassword);
			} catch (Exception e) {
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE_NAME, "ERROR_CIPHER_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}else{
			this.manageKSPassword = "";
		}
	}

	/**
	 * @return the manageKSPassword
	 */
	public String getManageKSPassword() {
		return manageKSPassword;
	}

	/**
	 * @param emptyStripe the emptyStripe to set
	 */
	public void setEmptyStripe(boolean emptyStripe) {
		this.emptyStripe = emptyStripe;
	}

	/**
	 * @return the emptyStripe
	 */
	public boolean isEmptyStripe() {
		return emptyStripe;
	}

	/**
	 * @param grantSuccess the grantSuccess to set
	 */
	public void setGrantSuccess(boolean grantSuccess) {
		this.grantSuccess = grantSuccess;
	}

	/**
	 * @return the grantSuccess
	 */
	public boolean isGrantSuccess() {
		return grantSuccess;
	}
	
	/**
	 * True for every target type except weblogic_domain and weblogic_domain_partition, compared
	 * ignoring case.
	 */
	public boolean isNotDomainOrPartition() {
		boolean notDomain = false;
		
		if(!getTargetType().equalsIgnoreCase("weblogic_domain") &&
				!getTargetType().equalsIgnoreCase("weblogic_domain_partition")){
			notDomain = true;
		}
		
		return notDomain;
	}

	/**
	 * Uses the same case-insensitive oracle_apache test that chooses the "OHS" stripe in loadData.
	 */
	public boolean isOHS() {
		boolean ohs = false;

		if(getTargetType().equalsIgnoreCase("oracle_apache")) {
			ohs = true;
		}
		
		return ohs;
	}
	
	/**
	 * @param helpText the helpText to set
	 */
	public void setHelpText(String helpText) {
		// loadData overwrites this on each load, choosing the OHS or the general description.
		this.helpText = helpText;
	}

	/**
	 * @return the helpText
	 */
	public String getHelpText() {
		return helpText;
	}
}
