/*
 * Backs a page that lists a target's wallet certificates and imports new ones. initializeData must
 * run first, because every later call goes through the shared WalletModel bean that it fetches and
 * fills. It denies access to non-Admin users and marks the page down when a non-"oracle_apache"
 * target is down. Otherwise it copies wallet metadata and password from pageFlowScope and loads
 * the certificates. The getters then read the list from the WalletModel, and importCertificate
 * passes pasted or file-read text, the certificate type and the alias to it.
 */
package oracle.sysman.emas.pagemodel.sslconfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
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
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.sslconfig.CertificateInfo;
import oracle.sysman.emas.model.sslconfig.WalletModel;
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;

/**
 * Page model for displaying list of certificates in the wallet.
 */
@SuppressWarnings("nls")
public class WalletDetailsPageModel extends EMASObject implements TemplateModelCustomization
{

	/**
	 * BEAN_NAME is mappped by this EL expression <code> #{viewScope.emas_pagemodel_sslconfig_WalletDetailsPageModel} </code>.
	 */
	public final static String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_WalletDetailsPageModel";

	/** Wallet model for the page. */
	private WalletModel m_walletModel;

	/**
	 * Set in initializeData from the resource bundle and then formatted with the page context.
	 */
	private String m_pageTitleText;
	private String m_exportSuccessText;

	private String m_exportHeader;
	private String m_exportButtonText;

	/**
	 * Overwritten from the WalletModel on each getCertificateInfos call, so a value given to
	 * setCertificateInfos lasts only until the next read.
	 */
	private List<CertificateInfo> m_certificateInfoList;

	private CertificateInfo m_certificateInfo;

	private String m_exportedCertificate;

	/**
	 * Loaded in initializeData with the page locale and null before that.
	 */
	private ResourceBundle m_rscBundle;

	private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig",
			"oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");

	private static final String RSC_BUNDLE = "oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";

	/**
	 * Recomputed from the target type on every isCamIntegrated call, so a value from
	 * setCamIntegrated is replaced at the next read.
	 */
	private boolean m_camIntegrated;

	private boolean m_userAdminRole;

	private String m_alias;

	/**
	 * Passed unchanged as the type argument of WalletModel.importCertificate.
	 */
	private String m_certificateType;

	private boolean m_userCertificateFlag = false;
	/**
	 * True by default, so importCertificate uses the pasted text unless the page clears this flag.
	 */
	private boolean m_pasteCertificateFlag = true;
	/**
	 * Only stored and returned; importCertificate does not read it.
	 */
	private boolean m_fileCertificateFlag = false;

	private String m_certificateStringPasted = null;
	private String m_certificateStringFromFile = null;

	private boolean m_javaComponent;

	/**
	 * When true, getCertificateInfos returns null instead of touching the WalletModel.
	 */
	private boolean m_down = false;

	public WalletDetailsPageModel()
	{
		m_camIntegrated = false;
		m_userAdminRole = false;
		m_certificateType = "TrustedCertificate";
	}

	/**
	 * Initialize Wallet PageModel.
	 */
	public void initializeData()
	{
		s_log.finest("Entering WalletDetailsPageModel.initializeData()");

		m_rscBundle = ResourceBundle.getBundle(WalletManagementMsg.class.getName(), getLocale());

		//check for right privileges
		try
		{
			// Any exception from the role check counts as no Admin role, so the access-denied
			// error below is thrown.
			m_userAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
		}
		catch (Exception e)
		{
			m_userAdminRole = false;
		}
		if (!m_userAdminRole)
		{
			LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("ACCESS_PERMISSION_DENIED"));
			throw new EMSystemException(MessageType.ERROR, msg, null);
		}

		// May be null here; the null check below runs only for up targets that are not
		// "oracle_apache".
		m_walletModel = (WalletModel) EMObjectUtil.getEMObject("viewScope.emas_model_sslconfig_WalletModel");

		//Third party component check
		if (!isCamIntegrated())
		{
			//Component check
			if (TargetUtil.currentTargetIsDown())
			{
				// Early return leaves the wallet unloaded, the Java component flag unchanged and
				// the page title unset.
				m_down = true;
				return;
			}
			else
			{
				m_down = false;
				if (m_walletModel == null)
				{
					LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "MODEL_BEAN_ACCESS_ERROR");
					throw new EMSystemException(MessageType.ERROR, msg, msg);
				}
			}
		}
		else
		{
			m_down = false;
		}
		
		//Read Wallet information
		WalletModel wltModel = (WalletModel) AdfUtil.pageFlowScope().get("walletModel");
		if (wltModel != null)
		{
			m_walletModel.setWalletMetaDataInfo(wltModel.getWalletMetaDataInfo());
			m_walletModel.setWalletPassword(wltModel.getWalletPassword());
			try
			{
				m_walletModel.loadCertificates();
			}
			catch (Exception e)
			{
				// Only the message key is passed; the cause is not attached to the thrown
				// exception.
				LocalizedMessage msg = new LocalizedMessage(RSC_BUNDLE, "LOAD_CERTIFICATES_ERROR_MSG");
				throw new EMSystemException(MessageType.ERROR, msg, msg);
			}
		}
		
		
		//Set Java Component Flag
		if ("oracle_apache".equals(getTargetType()))
		{
			this.setJavaComponent(false);
		}
		else if ("oracle_ldap".equals(getTargetType()))
		{
			this.setJavaComponent(false);
		}
		else if ("oracle_webcache".equals(getTargetType()))
		{
			this.setJavaComponent(false); 
		}
		else if ("oracle_ovd".equals(getTargetType()))
		{
			this.setJavaComponent(true);
		}
		
		m_pageTitleText = m_rscBundle.getString("WALLET_DETAILS_TITLE");
		// The bundle text is formatted with the page context before it is stored as the title.
		m_pageTitleText = PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);
		s_log.finest("Exiting WalletDetailsPageModel.initializeData()");
	}

	/**
	 * Read the certificate information
	 * 
	 * @param certificateInfo
	 *            Model Object for certificate information
	 */
	public void fillCertificate(CertificateInfo certificateInfo) throws Exception
	{
		try
		{
			// Logs the failure and rethrows the same exception, so callers still see the original
			// cause.
			m_walletModel.fillCertificate(certificateInfo);
		}
		catch (Exception e)
		{
			s_log.severe("Not able to fill Certificate Info. ", e);
			throw e;
		}
	}
	
	public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
	{
		return pageTemplateModel;
	}

	public void setWalletModel(WalletModel walletModel)
	{
		m_walletModel = walletModel;
	}

	public WalletModel getWalletModel()
	{
		return m_walletModel;
	}

	public List<CertificateInfo> getCertificateInfos() throws Exception
	{
		// A down target yields null rather than an empty list, so the page must accept null.
		if (this.isDown()){
			return null;
		}
		this.m_certificateInfoList = m_walletModel.getCertificateList();
		return m_certificateInfoList;
	}

	public void setCertificateInfos(List<CertificateInfo> certificateInfoList)
	{
		m_certificateInfoList = certificateInfoList;
	}

	public void setExportedCertificate(String exportedCertificate)
	{
		m_exportedCertificate = exportedCertificate;
	}

	public String getExportedCertificate()
	{
		return m_exportedCertificate;
	}

	/** The certificateInfo. */
	public void setCertificateInfo(CertificateInfo certificateInfo)
	{
		m_certificateInfo = certificateInfo;
	}

	/** The certificateInfo. */
	public CertificateInfo getCertificateInfo() throws Exception
	{
		return m_certificateInfo;
	}

	public void importCertificate() throws Exception
	{
		String certString;
		// Pasted text wins whenever this flag is true, even if a file was also uploaded; a null
		// string is passed on as is.
		if (m_pasteCertificateFlag)
		{
			certString = m_certificateStringPasted;
			s_log.finest("Pasted " + certString);
		}
		else
		{
			certString = m_certificateStringFromFile;
			s_log.finest("From file " + certString);
		}
		s_log.finest("Importing...." + m_userCertificateFlag);
		// Always uses the current type and alias fields, so the setters must be called before this
		// method.
		m_walletModel.importCertificate(certString, m_certificateType, m_alias);
        s_log.finest("Import Cert Success!");
	}

	public void setUserCertificateFlag(boolean userCertificateFlag)
	{
		m_userCertificateFlag = userCertificateFlag;
	}

	public boolean getUserCertificateFlag()
	{
		return m_userCertificateFlag;
	}

	public void setPasteCertificateFlag(boolean pasteCertificateFlag)
	{
		m_pasteCertificateFlag = pasteCertificateFlag;
	}

	public boolean getPasteCertificateFlag()
	{
		return m_pasteCertificateFlag;
	}

	public void setCertificateStringPasted(String certificateString)
	{
		m_certificateStringPasted = certificateString;
	}

	public String getCertificateStringPasted()
	{
		return m_certificateStringPasted;
	}
	
	public void setCertificateStringStream(InputStream certificateStringStream) throws Exception
	{
		// A null stream clears any previously read file text.
		if (certificateStringStream != null)
		{
			StringBuffer sb = new StringBuffer();
			// InputStreamReader without a charset decodes with the platform default.
			BufferedReader in = new BufferedReader(new InputStreamReader(certificateStringStream));
			try
			{
				String str;
				// Each line gets '\n' appended, so line endings become '\n' and a final newline is
				// always added. For example, "A\r\nB" is stored as "A\nB\n".
				while ((str = in.readLine()) != null)
				{
					sb.append(str);
					sb.append('\n');
				}
			}
			finally
			{
				// The stream is closed even when reading fails, and the field then keeps its
				// earlier value because it is assigned only after the loop.
				in.close();
			}
			m_certificateStringFromFile = sb.toString();
		}
		else
		{
			m_certificateStringFromFile = null;
		}
	}

	public String getCertificateStringStream()
	{
		return m_certificateStringFromFile;
	}
	
	public void setFileCertificateFlag(boolean fileCertificateFlag)
	{
		m_fileCertificateFlag = fileCertificateFlag;
	}

	public boolean isFileCertificateFlag()
	{
		return m_fileCertificateFlag;
	}

	public void setCertificateType(String certificateType)
	{
		m_certificateType = certificateType;
		s_log.finest("selected cert type -- " + certificateType);
		// Only a trimmed, case-sensitive "Trusted Certificate" clears the user-certificate flag.
		// Null or any other value sets it, including the constructor default "TrustedCertificate",
		// which has no space.
		if (certificateType != null && "Trusted Certificate".equals(certificateType.trim()))
		{
			m_userCertificateFlag = false;
		}
		else
		{
			m_userCertificateFlag = true;
		}
	}

	public String getCertificateType()
	{
		return m_certificateType;
	}

	public void setExportSuccessText(String exportSuccessText)
	{
		m_exportSuccessText = exportSuccessText;
	}

	public String getExportSuccessText()
	{
		return m_exportSuccessText;
	}

	public void setExportHeader(String param)
	{
		m_exportHeader = param;
	}

	public String getExportHeader()
	{
		return m_exportHeader;
	}

	public void setExportButtonText(String exportButtonText)
	{
		m_exportButtonText = exportButtonText;
	}

	public String getExportButtonText()
	{
		return m_exportButtonText;
	}

	public void setJavaComponent(boolean m_javaComponent)
	{
		this.m_javaComponent = m_javaComponent;
	}

	public boolean isJavaComponent()
	{
		return m_javaComponent;
	}
	
	public void setAlias(String m_alias)
	{
		this.m_alias = m_alias;
	}

	public String getAlias()
	{
		return m_alias;
	}

	public void setPageTitleText(String m_pageTitleText)
	{
		this.m_pageTitleText = m_pageTitleText;
	}

	public String getPageTitleText()
	{
		return m_pageTitleText;
	}

	public void setDown(boolean m_down)
	{
		this.m_down = m_down;
	}

	public boolean isDown()
	{
		return m_down;
	}

	public void setCamIntegrated(boolean m_camIntegrated)
	{
		this.m_camIntegrated = m_camIntegrated;
	}

	public boolean isCamIntegrated()
	{
		// The comparison ignores case, so "ORACLE_APACHE" also counts as integrated.
		if("oracle_apache".equalsIgnoreCase(this
                .getTargetType()))
		{
			m_camIntegrated = true;
		}
		else
		{
			m_camIntegrated = false;
		}
		
		return m_camIntegrated;
	}

	public void setUserAdminRole(boolean m_userAdminRole)
	{
		this.m_userAdminRole = m_userAdminRole;
	}

	public boolean isUserAdminRole()
	{
		return m_userAdminRole;
	}
}
