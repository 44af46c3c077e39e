package oracle.sysman.emas.pagemodel.sslconfig;

import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.PageUtil;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.model.sslconfig.WalletUtil;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;

/**
 * Page model for creating a wallet for the current target. Only users with the Admin role on the
 * target get past initializeData, and passwords are held only in cyphered form.
 */
public class CreateWalletPageModel extends EMASObject implements TemplateModelCustomization
	{
		public static final String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_CreateWalletPageModel";
		
		private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

		private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig", "oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");
		
		public final String MODE_FARM = "FARM";
		public final String MODE_COMPONENT = "COMPONENT";
		public final String MODE_COMPONENT_SEARCHED = "COMPONENT_SEARCHED";
			
		private String m_walletName;
		private char[] m_walletPassword;
		private char[] m_confirmWalletPassword;
		private String m_walletPass;
		private String m_confirmWalletPass;
		private String m_canonicalPath;
		//canonical path
		private String m_canonicalPathAbsolute;
		private Boolean m_walletType = true; //1 or true for AutoLogin|false or 0 for SSO
		private boolean m_pkcs12 = false;
		private boolean m_autoLogin = true;
		//for displaying create wallet success messages
		private String successMessage;
		//create wallet page mode. for eg: FARM
		private String pageMode;
		//to identify which page is calling this wallet creation page (EMAS's namespace)
		private String callerID;
		
		//used for localized message texts
		private ResourceBundle m_rscBundle;
		//a flag to mark if the target type is java based component (OVD)
		private boolean m_javaComponent;
		private WalletModel m_walletModel;
		//common page title and bread crumb text
		private String m_pageTitleText;
		private String m_breadcrumbText;
		//target availability status
		private boolean m_down = false;
		//check if the target is CAM integrated
		private boolean m_camIntegrated = false;

		//user has admin privileges?
		private boolean m_userAdminRole = false;
		
		@Override
		public void initializeData()
		{
			s_log.finest("Entering CreateWalletPageModel.initializeData");
			
			super.initializeData();
			
			// init the resources bundle
			m_rscBundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), getLocale());
			
			//User authT
			try {
				// Any failure in the role check counts as no Admin role, so the page is refused
				// rather than opened.
				m_userAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
			} catch(Exception e)	{
				m_userAdminRole = false;
			}
			
			if(!m_userAdminRole) {
				LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("ACCESS_PERMISSION_DENIED"));
				throw new EMSystemException(MessageType.ERROR, msg, null);
			}
			
			//grab the EM object
			m_walletModel = (WalletModel)EMObjectUtil.getEMObject("viewScope.emas_model_sslconfig_WalletModel");
			
			//check the target availability of the targets not cam integrated if it is down.
			if(!isCamIntegrated()){
				// For a non-CAM target that is down, initialization stops here. The breadcrumb and
				// page title stay null, and the wallet model null check is skipped.
				if (TargetUtil.currentTargetIsDown())
				{
					m_down = true;
					return;
				}
				else
				{
					m_down = false;
					// The model bean is required only for an up, non-CAM target. For oracle_apache
					// a null model passes this point.
					if (m_walletModel == null)
					{
						LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "MODEL_BEAN_ACCESS_ERROR");
						throw new EMSystemException(MessageType.ERROR, msg, msg);
					}
				}
			}else{
				// CAM integrated targets (oracle_apache) are never reported as down.
				m_down = false;
			}
				
			//identify appropriate target type. for eg: oracle_ovd (java based target type)
			if ("oracle_apache".equals(this.getTargetType()))
			{
				//not a java based component
				this.setJavaComponent(false);
			}
			else if ("oracle_ldap".equals(this.getTargetType()))
			{
				//not a java based component
				this.setJavaComponent(false);
			}
			else if ("oracle_webcache".equals(this.getTargetType()))
			{
				//not a java based component
				this.setJavaComponent(false);
			}
			else if ("oracle_ovd".equals(this.getTargetType()))
			{
				//java based component
				this.setJavaComponent(true);
				//for java based components, autologin is always false
				this.m_autoLogin = false;
			}
			
			//show Create JKS in case of java based component.
			if (this.isJavaComponent()) {
				// Target types other than the four above keep m_javaComponent as it was (false by
				// default) and keep autologin true.
				m_breadcrumbText = m_rscBundle.getString("CREATE_JKS_HEADER");
			} else {
				m_breadcrumbText = m_rscBundle.getString("CREATE_WALLET");
			}
			
			// The title is formatted with context here, and customizePageTemplateModel uses it
			// as is when the template is built.
			m_pageTitleText = m_rscBundle.getString("CREATE_WALLET_HEADER");
			m_pageTitleText = PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);
			
			s_log.finest("Exiting CreateWalletPageModel initializeData");
		}
		
		public String getWalletName()
		{
			return m_walletName;
		}

		/**
		 * Returns the cyphered array, not the plain password, as does
		 * getWalletPasswordAsCharArray.
		 */
		public char[] getWalletPassword()
		{
			return m_walletPassword;
		}
		
		public char[] getWalletPasswordAsCharArray()
		{
			return m_walletPassword;
		}

		public char[] getConfirmWalletPassword()
		{
			return m_confirmWalletPassword;
		}

		public void setWalletName(final String walletName)
		{
			m_walletName = walletName;
		}

		/**
		 * A null or empty input stores an empty array, never null, so a later match check still
		 * runs. If cyphering fails, CYPHER_PASSWORD_ERROR is raised and the previous value is
		 * kept.
		 */
		public void setWalletPassword(final char[] walletPassword)
		{
			//cypher the password data
			if(walletPassword != null && walletPassword.length > 0) {
				try	{
					m_walletPassword = WalletUtil.cypher(walletPassword);
				} catch (Exception e) {
					LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "CYPHER_PASSWORD_ERROR");
					throw new EMSystemException(MessageType.ERROR, msg, msg);
				}
			} else {
				m_walletPassword = new char[0];
			}
		}

		public void setConfirmWalletPassword(char[] confirmWalletPassword)
		{
			//cypher the confirm password data
			if(confirmWalletPassword != null && confirmWalletPassword.length > 0) {
				try	{
					m_confirmWalletPassword = WalletUtil.cypher(confirmWalletPassword);
				} catch (Exception e) {
					LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "CYPHER_PASSWORD_ERROR");
					throw new EMSystemException(MessageType.ERROR, msg, msg);
				}
			} else {
				m_confirmWalletPassword = new char[0];
			}
		}

		
		
		/**
		 * Sets the page title text for template.
		 */
		public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
		{
			pageTemplateModel.setPageTitle(m_pageTitleText);
			
			return pageTemplateModel;
		}

		/**
		 * The match check runs only when both fields have been set. A field that was never set
		 * stays null, which skips it. Password validity is checked only for PKCS12.
		 */
		public void processContinue() throws Exception
		{
			//matching password and confirm password values only when these have some values
			if(m_walletPassword != null && m_confirmWalletPassword != null) {
				if (!matchPasswords(m_walletPassword, m_confirmWalletPassword)) {
					LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "PASSWORDS_DID_NOT_MATCH");
					throw new EMSystemException(MessageType.ERROR, msg, null);
				}
			}
			
			// The model is looked up again here instead of using m_walletModel, so this step does
			// not depend on what initializeData stored.
			WalletModel walletModel = (WalletModel)EMObjectUtil.getEMObject("viewScope.emas_model_sslconfig_WalletModel");
			
			walletModel.setWalletPassword(m_walletPassword);
			
			//validate wallet password
			if (m_pkcs12 && (!walletModel.isPasswordValid())) {
				LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "INVALID_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, null);
			}
		}

		/**
		 * Passwords are cleared for an autologin wallet of a non-Java component, so the model
		 * receives null and both checks below are skipped. The clearing has to come before
		 * setWalletPassword on the model.
		 */
		public void processFinish() throws Exception
		{
			//in case of auto login, the password is not required
			if (!isJavaComponent() && isAutoLogin()){
				m_confirmWalletPassword = null;
				m_walletPassword = null;
			}
			
			//matching password and confirm password values only when these have some values
			if(m_walletPassword != null && m_confirmWalletPassword != null)
			{		
				if (!matchPasswords(m_walletPassword, m_confirmWalletPassword)){
					LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "PASSWORDS_DID_NOT_MATCH");
					throw new EMSystemException(MessageType.ERROR, msg, null);
				}
			}
			
			m_walletModel.setWalletPassword(m_walletPassword);
			//password is validated unless this is an auto login wallet of a non java component
			if(!(isAutoLogin() && !isJavaComponent()) && !(m_walletModel.isPasswordValid())){
				LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "INVALID_PASSWORD");
				throw new EMSystemException(MessageType.ERROR, msg, null);
			}

			// The wallet is created only after every check above has passed. m_walletModel is the
			// instance stored by initializeData.
			m_walletModel.createWalletWithoutCR(m_walletName);
		}
		
		public void setPkcs12(boolean pkcs12)
		{
			this.m_pkcs12 = pkcs12;
		}

		public boolean getPkcs12()
		{
			return m_pkcs12;
		}
		
		public void setSelectedWalletType(Boolean selectedWalletType) {
			this.m_walletType = selectedWalletType;
		}

		public Boolean getSelectedWalletType() {
			return m_walletType;
		}

		public void setSuccessMessage(String successMessage) {
			this.successMessage = successMessage;
		}

		public String getSuccessMessage() {
			return successMessage;
		}

		public void setCanonicalPath(String canonicalPath) {
			// A null or blank path is ignored and the previous value is kept. Otherwise the path
			// is stored trimmed, e.g. "  /a/b " becomes "/a/b".
			if(canonicalPath != null && !canonicalPath.trim().equals("")) {
				this.m_canonicalPath = canonicalPath.trim();
			}			
		}

		public String getCanonicalPath() {
			return m_canonicalPath;
		}
		
		public void setCanonicalPathAbsolute(String m_canonicalPathAbsolute) {
			this.m_canonicalPathAbsolute = m_canonicalPathAbsolute;
		}

		public String getCanonicalPathAbsolute() {
			return m_canonicalPathAbsolute;
		}
		
		public void setAutoLogin(boolean m_autoLogin) {
			this.m_autoLogin = m_autoLogin;
		}

		public boolean isAutoLogin() {
			return m_autoLogin;
		}
		public void setJavaComponent(boolean m_javaComponent) {
			this.m_javaComponent = m_javaComponent;
		}

		public boolean isJavaComponent() {
			return m_javaComponent;
		}
		
		public void setPageTitleText(String m_pageTitleText) {
			this.m_pageTitleText = m_pageTitleText;
		}

		public String getPageTitleText() {
			return m_pageTitleText;
		}

		public void setBreadcrumbText(String m_breadcrumbText) {
			this.m_breadcrumbText = m_breadcrumbText;
		}

		public String getBreadcrumbText() {
			return m_breadcrumbText;
		}
		
		public void setCamIntegrated(boolean m_camIntegrated) {
			this.m_camIntegrated = m_camIntegrated;
		}

		public boolean isCamIntegrated() {
			// The result is recomputed from the target type on every call and overwrites any value
			// given to setCamIntegrated. The comparison ignores case, unlike the equals checks in
			// initializeData.
			if("oracle_apache".equalsIgnoreCase(this.getTargetType())){
				m_camIntegrated = true;
			}else{
				m_camIntegrated = false;
			}
			
			return m_camIntegrated;
		}
		public void setDown(boolean m_down) {
			this.m_down = m_down;
		}

		public boolean isDown() {
			return m_down;
		}
		
		/**
		 * The plain text stays in m_walletPass and a cyphered copy goes through setWalletPassword.
		 * A null input leaves m_walletPassword unchanged.
		 */
		public void setWalletPass(final String p_walletPass)
		{
			m_walletPass = p_walletPass;
			if (m_walletPass != null) {
				StringBuffer sb = new StringBuffer(m_walletPass);
				char arr[] = new char[sb.length()];
				sb.getChars(0, sb.length(), arr, 0);
				setWalletPassword(arr);
			}
		}

		public String getWalletPass()
		{
			return m_walletPass;
		}
		
		/**
		 * Same as setWalletPass, but for the confirm password. A null input leaves
		 * m_confirmWalletPassword unchanged.
		 */
		public void setConfirmWalletPass(final String p_confirmWalletPass)
		{
			m_confirmWalletPass = p_confirmWalletPass;
			if (m_confirmWalletPass != null) {
				StringBuffer sb = new StringBuffer(m_confirmWalletPass);
				char arr[] = new char[sb.length()];
				sb.getChars(0, sb.length(), arr, 0);
				setConfirmWalletPassword(arr);
			}
		}
		
		public String getConfirmWalletPass()
		{
			return m_confirmWalletPass;
		}
			
		/**
		 * Helper method to match password & confirm password
		 * @param pass1 cyphered password
		 * @param pass2 cyphered confirm password
		 * @return true if both decyphered passwords are equal
		 */
		private boolean matchPasswords(final char[] pass1, final char[] pass2) throws EMSystemException
		{
			final char[] LOCAL_PASS1;
			final char[] LOCAL_PASS2;
			boolean match = true;
			
			try
			{
				//decode the password text
				LOCAL_PASS1 = pass1 != null && pass1.length > 0 ? WalletUtil.decypherPassword(pass1) : new char[0]; 
				LOCAL_PASS2 = pass2 != null && pass2.length > 0 ? WalletUtil.decypherPassword(pass2) : new char[0];
			} 
			catch (Exception e)
			{
				// m_rscBundle is set in initializeData, so this path needs initializeData to have
				// run. The message text is also logged at fine.
				LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("DECYPHER_PASSWORD_ERROR"));
				s_log.fine(m_rscBundle.getString("DECYPHER_PASSWORD_ERROR"));
				throw new EMSystemException(MessageType.ERROR, msg, null);
			}

			
			if (LOCAL_PASS1.length == LOCAL_PASS2.length)
			{
				for (int i=0; i<LOCAL_PASS1.length; i++)
				{
					if (LOCAL_PASS1[i] != LOCAL_PASS2[i])
					{
						match = false;
						break;
					}
				}
			}
			else
			{
				match = false;
			}

			return match;
		}

		public void setUserAdminRole(boolean m_userAdminRole) {
			this.m_userAdminRole = m_userAdminRole;
		}

		public boolean isUserAdminRole() {
			return m_userAdminRole;
		}
		
	}
