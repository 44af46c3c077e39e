package oracle.sysman.emas.pagemodel.sslconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import oracle.adf.view.rich.component.rich.input.RichInputText;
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
import oracle.sysman.emas.model.sslconfig.WalletMetaDataInfo;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.model.sslconfig.WalletUtil;
import oracle.sysman.emas.model.vs.util.SSLConfigLib;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;

/**
 * Page model for importing an existing wallet for the current target. It has the same Admin-role
 * gate and target-down handling as the create page.
 */
public class ImportWalletPageModel extends EMASObject implements TemplateModelCustomization
	{
		public static final String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_ImportWalletPageModel";

		private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig", "oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");
		
		private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

		private String m_walletString;
		private char[] m_walletPassword;
		private RichInputText m_walletPass;
		private String m_canonicalPath;
		//canonical path
		private String m_canonicalPathAbsolute;
		private String m_walletName;
		private Boolean m_selectedWalletType = false;		//1 or true for AutoLogin|false or 0 for SSO
		/**
		 * PKCS12 is on by default here, unlike the create page.
		 */
		private boolean m_pkcs12 = true;
		private byte[] m_walletByteArray;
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
			s_log.finest("Entering ImportWalletPageModel.initializeData()");

			// init the resources bundle
			m_rscBundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), getLocale());
			
			try {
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
				// A non-CAM target that is down stops initialization, leaving the title and
				// breadcrumb null.
				if (TargetUtil.currentTargetIsDown())
				{
					m_down = true;
					return;
				}
				else
				{
					m_down = false;
					if (m_walletModel == null)
					{
						LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "MODEL_BEAN_ACCESS_ERROR");
						throw new EMSystemException(MessageType.ERROR, msg, msg);
					}
				}
			}else{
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

				//for java based components, wallet type is always pkcs12
				this.m_pkcs12 = true;
			}
			
			//show Import JKS in case of java based component.
			if (this.isJavaComponent()) {
				//set Breadcrumbtext for ovd target
				m_breadcrumbText = m_rscBundle.getString("IMPORT_JKS_HEADER");
			} else {
				//set BreadcrumbText for other targets other than ovd
				m_breadcrumbText = m_rscBundle.getString("IMPORT_WALLET");
			}

			// The title is formatted with context here, and customizePageTemplateModel uses it
			// as is.
			m_pageTitleText = m_rscBundle.getString("IMPORT_WALLET_HEADER");
			m_pageTitleText = PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);
			
			s_log.finest("Exiting ImportWalletPageModel.initializeData()");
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
		 * The password is sent only for Java components or PKCS12 wallets. Otherwise the model
		 * gets null.
		 */
		public void processImport() throws Exception
		{
			//password is only passed for java components or pkcs12 wallets
			if(isJavaComponent() || m_pkcs12){
				m_walletModel.setWalletPassword(m_walletPassword);
			}else{
				m_walletModel.setWalletPassword(null);
			}
			
			WalletMetaDataInfo metaData = new WalletMetaDataInfo();
			//set wallet name
			metaData.setWalletName(m_walletName);
			//set wallet type and convert to string
			if (isJavaComponent() || m_pkcs12)
			{
				metaData.setWalletType("true");
			}
			else
			{				
				metaData.setWalletType("false");
			}

			m_walletModel.setWalletMetaDataInfo(metaData);
			// The import uses m_walletByteArray. m_walletString is not passed to the model.
			m_walletModel.importWallet(m_walletByteArray);
		}

		/**
		 * Sets the wallet as a string
		 * 
		 * @param walletStringStream
		 * @throws IOException
		 */
		public void setWalletString(InputStream walletStringStream) throws IOException
		{
			// An IOException from the stream conversion propagates to the caller.
			this.m_walletString = SSLConfigLib.convertWalletToString(walletStringStream);
		}

		public String getWalletString()
		{
			return m_walletString;
		}

		/**
		 * A null or empty input stores an empty array, never null. A cypher failure raises
		 * CYPHER_PASSWORD_ERROR and keeps the previous value.
		 */
		public void setWalletPassword(final char[] password)
		{
			//cypher the password data
			if(password != null && password.length > 0) {
				try	{
					m_walletPassword = WalletUtil.cypher(password);
				} catch (Exception e) {
					LocalizedMessage msg = new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg", "CYPHER_PASSWORD_ERROR");
					throw new EMSystemException(MessageType.ERROR, msg, msg);
				}
			} else {
				m_walletPassword = new char[0];
			}
		}
 
		public char[] getWalletPassword()
		{
			return m_walletPassword;
		}
			
		public void setWalletName(final String walletName)
		{
			m_walletName = walletName;
		}

		public String getWalletName()
		{
			return m_walletName;
		}

		public void setSelectedWalletType(Boolean selectedWalletType) {
			this.m_selectedWalletType = selectedWalletType;
		}

		public Boolean getSelectedWalletType() {
			return m_selectedWalletType;
		}

		public void setPkcs12(boolean pkcs12)
		{
			this.m_pkcs12 = pkcs12;
		}

		public boolean getPkcs12()
		{
			return m_pkcs12;
		}
		
		public void setCanonicalPath(String canonicalPath) {
			// Only null is ignored here. Blank paths are stored as given and are not trimmed.
			if(canonicalPath != null){
				this.m_canonicalPath = canonicalPath;
			}
		}

		public String getCanonicalPath() {
			return m_canonicalPath;
		}
		
		public void setCanonicalPathAbsolute(String canonicalPathAbsolute) {
			this.m_canonicalPathAbsolute = canonicalPathAbsolute;
		}

		public String getCanonicalPathAbsolute() {
			return m_canonicalPathAbsolute;
		}

		public void setWalletByteArray(byte[] m_walletByteArray) {
			this.m_walletByteArray = m_walletByteArray;
		}

		public byte[] getWalletByteArray() {
			return m_walletByteArray;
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
		
		public void setDown(boolean m_down) {
			this.m_down = m_down;
		}

		public boolean isDown() {
			return m_down;
		}

		public void setCamIntegrated(boolean m_camIntegrated) {
			this.m_camIntegrated = m_camIntegrated;
		}

		public boolean isCamIntegrated() {
			// Recomputed from the target type on each call, which overrides setCamIntegrated.
			if("oracle_apache".equalsIgnoreCase(this.getTargetType())){
				m_camIntegrated = true;
			}else{
				m_camIntegrated = false;
			}
			return m_camIntegrated;
		}
		
		/**
		 * walletPass must not be null, and its value must be a CharSequence or the cast fails. A
		 * null value leaves m_walletPassword unchanged.
		 */
		public void setWalletPass(final RichInputText walletPass)
		{
			m_walletPass = walletPass;
			
			if (m_walletPass.getValue() != null) {
				StringBuffer sb = new StringBuffer((CharSequence)m_walletPass.getValue());
				char arr[] = new char[sb.length()];
				sb.getChars(0, sb.length(), arr, 0);
				setWalletPassword(arr);
			}
		}

		public RichInputText getWalletPass()
		{
			return m_walletPass;
		}

		public void setUserAdminRole(boolean m_userAdminRole) {
			this.m_userAdminRole = m_userAdminRole;
		}

		public boolean isUserAdminRole() {
			return m_userAdminRole;
		}
	}
