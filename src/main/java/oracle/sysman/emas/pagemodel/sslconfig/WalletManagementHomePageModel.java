/*
 * Backs the wallet and keystore management page for one target, holding page state between
 * requests. initializeData runs first: it rejects users without the Admin role on the current
 * target, looks up the shared WalletModel bean, notes whether the target is down, and picks a
 * keystore or wallet page title from the target type. Every password the page collects, whether
 * set directly or read from a bound input component, is stored only in the form WalletUtil.cypher
 * returns. changeKeystorePassword compares the decyphered new and confirm values, validates
 * through the WalletModel, then asks it to change the selected keystore's password. The wallet
 * list is reloaded from the WalletModel by processSearch, and changing the selected target empties
 * it.
 */
package oracle.sysman.emas.pagemodel.sslconfig;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanException;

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
import oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg;

/**
 * The TemplateModelCustomization hook, customizePageTemplateModel, hands back the template model
 * it receives without changes.
 */
public class WalletManagementHomePageModel extends EMASObject implements TemplateModelCustomization
{
    
    /**
     * Uses the same viewScope-prefixed key form as the WalletModel lookup in initializeData.
     */
    public static final String BEAN_NAME = "viewScope.emas_pagemodel_sslconfig_WalletManagementHomePageModel";

    private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.sslconfig",
                                                         "oracle.sysman.emas.rsc.sslconfig.SSLLogMsg");
    private static final String RSC_BUNDLE="oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg";
    private List m_targetType;
    private List<WalletMetaDataInfo> m_walletMetaDataInfoList = new ArrayList<WalletMetaDataInfo>();
    private String m_selectedTargetType;
    private String m_selectedTarget;
    /**
     * Holds the cyphered password, or a zero-length array when the last value set was null or
     * empty.
     */
    private char[] m_walletPassword;
    private RichInputText m_walletPass;
    private boolean m_pkcs12Selected = true;
    private boolean m_passwordForExport;
    private boolean m_displayMessage = false;
    private boolean m_enableToolbarButtons;
    private String m_selectedTargetUserVisibleName;
    private String m_selectedTargetCanonicalPath;
    
    /**
     * Only read and written through its own accessors.
     */
    private boolean export_or_manage = false ;
    
    // the page can be in one of two modes, as set by a parameter
    private String pageMode;
    /**
     * Page mode values; setPageMode stores one of these two, never the raw parameter.
     */
    public final String MODE_FARM = "FARM";
    public final String MODE_COMPONENT = "COMPONENT";
    
    /**
     * These three hold cyphered values, as produced by their setters, and changeKeystorePassword
     * reads them.
     */
    private char[] m_oldKeystorePwd;
    private char[] m_newKeystorePwd;
    private char[] m_confirmNewKeystorePwd;
    /**
     * Bound input components; each setter copies the component's current value into the matching
     * cyphered password field.
     */
    private RichInputText m_oldKSPwd;
    private RichInputText m_newKSPwd;
    private RichInputText m_confirmNewKSPwd;
    private ResourceBundle m_rscBundle;
    private boolean m_javaComponent;
    private WalletModel m_walletModel;
    private String m_pageTitleText;
    private String m_exportFacetName = "directExportFacet";
    private String m_exportKeystoreFileName;
    /**
     * Set by initializeData; true means initialization stopped before the title and component type
     * were chosen.
     */
    private boolean m_down=false;
    /**
     * Recomputed from the target type on every isCamIntegrated call.
     */
    private boolean m_camIntegrated = false;
    private boolean m_userAdminRole = false;
    
    public void initializeData()
    {
        s_log.finest("Entering WalletManagementHomePageModel.initializeData()");
        super.initializeData();
        m_rscBundle=ResourceBundle.getBundle(WalletManagementMsg.class.getName(),getLocale());
        try
        {
            // Any exception from the role check is treated the same as a missing role, so the page
            // is denied rather than shown.
            m_userAdminRole = WLSCheckRoleUtil.checkTargetRole(getTargetName(), getTargetType(), "Admin");
        }
        catch (Exception e)
        {
            m_userAdminRole = false;
        }
        if (!m_userAdminRole)
        {
            LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("ACCESS_PERMISSION_DENIED"));
            // Thrown before the model lookup, so a denied user leaves m_walletModel unset.
            throw new EMSystemException(MessageType.ERROR,
                                        msg,
                                        null);
        }
        m_walletModel = (WalletModel)EMObjectUtil.getEMObject("viewScope.emas_model_sslconfig_WalletModel");
        // For oracle_apache targets both the down check and the null-model check are skipped.
        if(!isCamIntegrated()){
        	if (TargetUtil.currentTargetIsDown())
        	{
        		m_down=true;
        		// Returning here leaves m_pageTitleText null and m_javaComponent at its earlier
        		// value.
        		return;
        	} else
        	{
        		m_down=false;
        		if (m_walletModel == null)
        		{
        			LocalizedMessage msg =
        				new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
        						"MODEL_BEAN_ACCESS_ERROR");
        			throw new EMSystemException(MessageType.ERROR,
        					msg,
        					msg);
        		}
        	}
        }else{
        	m_down=false;
        }
        // Target types not listed keep m_javaComponent unchanged, false on a fresh instance, so
        // they get the wallet title.
        if ("oracle_apache".equals(getTargetType()))
        {
            setJavaComponent(false);
            
        }
        else if ("oracle_ldap".equals(getTargetType()))
        {
            setJavaComponent(false);
        }
        else if ("oracle_webcache".equals(getTargetType()))
        {
        	setJavaComponent(false);
        }
        else if ("oracle_ovd".equals(getTargetType()))
        {
            setJavaComponent(true);
            
        }
        if (isJavaComponent())
        {
            m_pageTitleText=m_rscBundle.getString("JKS_MGMT_TITLE");
        }
        else
        {
            m_pageTitleText=m_rscBundle.getString("WALLET_MGMT_TITLE");
        }
        // The chosen title is passed through the shared formatter, which adds page context to it.
        m_pageTitleText=PageUtil.getFormattedPageTitleWithContext(m_pageTitleText);
        s_log.finest("Exiting WalletManagementHomePageModel initializeData()");
    }
    
    public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
    {
        return pageTemplateModel;
    }
    
    public WalletManagementHomePageModel()
    {
        super();
        
    }

    public List<WalletMetaDataInfo> getWalletMetaDataInfoList()
    {
        return m_walletMetaDataInfoList;
    }
    
    public void setWalletMetaDataInfoList(List<WalletMetaDataInfo> meta)
    {
        this.m_walletMetaDataInfoList = meta;
    }
     
    public String getSelectedTargetType()
    {
        return m_selectedTargetType;
    }

    /**
     * Both branches store the argument as given, including null or blank.
     */
    public void setSelectedTarget(String selectedTarget)
    {
        if (selectedTarget != null && !selectedTarget.trim().equals(""))
            {
               m_selectedTarget = selectedTarget;
            }
        else
        {
           m_selectedTarget = selectedTarget;
        }
        // Emptying the list makes getWalletMetaDataInfoList return null until processSearch or a
        // refresh loads wallets again.
        m_walletMetaDataInfoList = null;
        
    }
    
    public String getSelectedTarget()
    {
        s_log.finest("getSelectedTarget WalletManagementHomePM "+m_selectedTarget);
        return m_selectedTarget;
    }
    
    public void processSearch() throws Exception
    {
          // Needs m_walletModel from initializeData; the returned list replaces the current one as
          // a whole.
          m_walletMetaDataInfoList = m_walletModel.getWallets();
    }
      
    public void setWalletPassword(char[] walletPassword)
    {
        // Null and empty input both end as a zero-length array; a failure while cyphering becomes
        // an EMSystemException keyed CYPHER_PASSWORD_ERROR.
        if(walletPassword!=null && walletPassword.length>0)
          {
            try{
            this.m_walletPassword = WalletUtil.cypher(walletPassword);
            }catch(Exception e)
            {
                LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "CYPHER_PASSWORD_ERROR");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                msg);
            }
          }
        else
         {
            // initialize to zero length char array
            m_walletPassword=new char[0];
         }
    }
    
    public char[] getWalletPassword()
    {
        return m_walletPassword;
    }
        
        
    /**
     * Returns the same stored array as getWalletPassword, still in cyphered form.
     */
    public char[] getWalletPasswordAsCharArray()
    {
        return m_walletPassword;
    }
     
    public void setPkcs12Selected(boolean pkcs12Selected)
    {
        this.m_pkcs12Selected = pkcs12Selected;
    }
    
    public boolean getPkcs12Selected()
    {
        return m_pkcs12Selected;
    }

    public void setWalletString(InputStream walletStringStream) throws Exception
    {
    }
    
    public void setDisplayMessage(boolean param)
    {
        m_displayMessage = param;
    }
   
    public boolean isDisplayMessage()
    {
        return m_displayMessage;
    }
  
    public void refreshWalletMetadataInfoList() throws Exception
    {
        s_log.finest("Entering refreshWalletMetadataInfoList ");
        
        processSearch();
        
        s_log.finest("Exiting refreshWalletMetadataInfoList ");
    }
    
    public void refreshWalletMetadataInfoList(String canonicalPath) throws Exception
    {
        // Reloads only when a target is selected and the path is the literal "refresh" or equals
        // that target; with target "/farm/a", path "/farm/b" does nothing while "/farm/a" reloads.
        if(m_selectedTarget!=null && canonicalPath!=null && 
        		("refresh".equals(canonicalPath) || 
        				(m_selectedTarget!=null && canonicalPath.equals(m_selectedTarget))))
        {
        	refreshWalletMetadataInfoList();
        }
    }
    public void setPasswordForExport(boolean passwordForExport)
    {
        this.m_passwordForExport = passwordForExport;
    }
    
    public boolean getPasswordForExport()
    {
        return m_passwordForExport;
    }
    
    public void setEnableToolbarButtons(boolean enableToolbarButtons)
    {
        this.m_enableToolbarButtons = enableToolbarButtons;
    }
    
    public boolean isEnableToolbarButtons()
    {
        return this.m_enableToolbarButtons;
    }
    
    public void setPageMode(String mode)
    {
        try {
            s_log.finest("setPageMode "+ mode);
            // Only the exact lowercase "component" selects component mode; null or any other value
            // gives farm mode.
            if ("component".equals(mode)) {
                pageMode = MODE_COMPONENT;
                // select the current target by default
                setSelectedTarget(getTargetName());
            } else
               pageMode = MODE_FARM;
        }
        catch (Exception e) {
            // ignored
        }
    }
    
    public String getPageMode()
    {
        s_log.finest("getPageMode mode = "+ pageMode);
        return pageMode;
    }

    public String getErrorMsg(Exception e) {
        String msg = null;
        // For an MBeanException the message of the wrapped target exception is returned instead of
        // the wrapper's own; the result can be null.
        if (e instanceof javax.management.MBeanException) {
            MBeanException ex=(MBeanException)
            e;
            msg = ex.getTargetException().getMessage();
        } else {
            msg = e.getMessage();
        }
        return msg;
    }
    
   public void setSelectedTargetCanonicalPath(String selectedTargetCanonicalPath) {
        this.m_selectedTargetCanonicalPath = selectedTargetCanonicalPath;
    }

    public String getSelectedTargetCanonicalPath() {
        return m_selectedTargetCanonicalPath;
    }
   /**
    * Normally set from the target type during initializeData.
    */
   public void setJavaComponent(boolean m_javaComponent) {
       this.m_javaComponent = m_javaComponent;
   }

   public boolean isJavaComponent() {
       return m_javaComponent;
   }
     
   public void setOldKeystorePwd(char[] oldKeystorePwd) {
        // Same handling as setWalletPassword: cyphered when non-empty, zero-length otherwise,
        // EMSystemException if cyphering fails.
        if(oldKeystorePwd!=null && oldKeystorePwd.length>0)
        {
            try{
            this.m_oldKeystorePwd = WalletUtil.cypher(oldKeystorePwd);
            }catch(Exception e)
            {
                LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "CYPHER_PASSWORD_ERROR");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                msg);
            }
        }
        else
         {
            // initialize to zero length char array
            m_oldKeystorePwd=new char[0];
         }
    }

    public char[] getOldKeystorePwd() {
        return m_oldKeystorePwd;
    }

    public void setNewKeystorePwd(char[] newKeystorePwd) {
       // Follows the same cypher-or-empty rule as the other password setters.
       if(newKeystorePwd!=null && newKeystorePwd.length>0)
        {
            try{
            this.m_newKeystorePwd = WalletUtil.cypher(newKeystorePwd);
            }catch(Exception e)
            {
                LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "CYPHER_PASSWORD_ERROR");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                msg);
            }
        }
        else
         {
            // initialize to zero length char array
            m_newKeystorePwd=new char[0];
         }
    }

    public char[] getNewKeystorePwd() {
        return m_newKeystorePwd;
    }

    public void setConfirmNewKeystorePwd(char[] confirmNewKeystorePwd) {
       // Follows the same cypher-or-empty rule as the other password setters.
       if(confirmNewKeystorePwd!=null && confirmNewKeystorePwd.length>0)
        {
            try{
            this.m_confirmNewKeystorePwd = WalletUtil.cypher(confirmNewKeystorePwd);
            }catch(Exception e)
            {
                LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "CYPHER_PASSWORD_ERROR");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                msg);
            }
        }
        else
         {
            // initialize to zero length char array
            m_confirmNewKeystorePwd=new char[0];
         }
    }

    public char[] getConfirmNewKeystorePwd() {
        return m_confirmNewKeystorePwd;
    }

    public void changeKeystorePassword() throws Exception
    {
       
        // Check newkeystore password match with confirm new keystore password
        if (m_newKeystorePwd!= null && m_confirmNewKeystorePwd!=null && !matchPasswords(m_newKeystorePwd,
                           m_confirmNewKeystorePwd))
        {
               LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "PASSWORDS_DID_NOT_MATCH");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                null);
        }
        // The new password is handed to the model in cyphered form and must pass its validity
        // check before any change is attempted.
        m_walletModel.setWalletPassword(m_newKeystorePwd);
        if (!m_walletModel.isPasswordValid())
        {
                LocalizedMessage msg =
                    new LocalizedMessage("oracle.sysman.emas.rsc.sslconfig.WalletManagementMsg",
                            "INVALID_PASSWORD");
                throw new EMSystemException(MessageType.ERROR,
                                                msg,
                                                null);
        }
        
        // The keystore name comes from the wallet metadata already held by the model, so a wallet
        // must be selected there before this call.
        String keystoreName=m_walletModel.getWalletMetaDataInfo().getWalletName();
        // The old and new passwords are both passed in cyphered form.
        m_walletModel.changeKeystorePassword(keystoreName,m_oldKeystorePwd, m_newKeystorePwd);
    }
    
    public void setPageTitleText(String m_pageTitleText) {
        this.m_pageTitleText = m_pageTitleText;
    }

    public String getPageTitleText() {
        return m_pageTitleText;
    }
    /**
     * Starts as directExportFacet until changed.
     */
    public void setExportFacetName(String m_exportFacetName) {
        this.m_exportFacetName = m_exportFacetName;
    }

    public String getExportFacetName() {
        return m_exportFacetName;
    }

    public void setExportKeystoreFileName(String m_exportKeystoreFileName) {
        this.m_exportKeystoreFileName = m_exportKeystoreFileName;
    }

    public String getExportKeystoreFileName() {
        return m_exportKeystoreFileName;
    }

    public boolean isDown() {
        return m_down;
    }

	public boolean isCamIntegrated() {
		// The comparison ignores case, so "ORACLE_APACHE" also counts; only oracle_apache targets
		// are treated as integrated.
		if(this.getTargetType().equalsIgnoreCase("oracle_apache")){		
			m_camIntegrated = true;				
		}else{
			m_camIntegrated = false;
		}
		return m_camIntegrated;
	}
		
	public void setWalletPass(RichInputText m_walletPass) {
        this.m_walletPass = m_walletPass;
        // A null component value leaves the stored password unchanged; otherwise its characters
        // are copied into a char array, for example "abc" into three chars, and passed through
        // setWalletPassword to be cyphered.
        if(this.m_walletPass.getValue()!=null)
        {
            // The value must be a CharSequence; any other type fails at this cast.
            StringBuffer sb = new StringBuffer((CharSequence)this.m_walletPass.getValue());
            char[] arr = new char[sb.length()];
            sb.getChars(0, sb.length(), arr, 0);
            setWalletPassword(arr);
        }
    }

    public RichInputText getWalletPass() {
        return m_walletPass;
    }
    
    public void setOldKSPwd(RichInputText m_oldKSPwd) {
        this.m_oldKSPwd = m_oldKSPwd;
        // Same copy-then-cypher path as setWalletPass, feeding the old keystore password.
        if(this.m_oldKSPwd.getValue()!=null)
        {
            StringBuffer sb = new StringBuffer((CharSequence)this.m_oldKSPwd.getValue());
            char[] arr = new char[sb.length()];
            sb.getChars(0, sb.length(), arr, 0);
            setOldKeystorePwd(arr);
        }
    }

    public RichInputText getOldKSPwd() {
        return m_oldKSPwd;
    }

    public void setNewKSPwd(RichInputText m_newKSPwd) {
        this.m_newKSPwd = m_newKSPwd;
        // Same copy-then-cypher path, feeding the new keystore password.
        if(this.m_newKSPwd.getValue()!=null)
        {
            StringBuffer sb = new StringBuffer((CharSequence)this.m_newKSPwd.getValue());
            char[] arr = new char[sb.length()];
            sb.getChars(0, sb.length(), arr, 0);
            setNewKeystorePwd(arr);
        }
    }

    public RichInputText getNewKSPwd() {
        return m_newKSPwd;
    }

    public void setConfirmNewKSPwd(RichInputText m_confirmNewKSPwd) {
        this.m_confirmNewKSPwd = m_confirmNewKSPwd;
        // Same copy-then-cypher path, feeding the confirmation password.
        if( this.m_confirmNewKSPwd.getValue()!=null)
        {
            StringBuffer sb = new StringBuffer((CharSequence)this.m_confirmNewKSPwd.getValue());
            char[] arr = new char[sb.length()];
            sb.getChars(0, sb.length(), arr, 0);
            setConfirmNewKeystorePwd(arr);
        }
           
    }

    public RichInputText getConfirmNewKSPwd() {
        return m_confirmNewKSPwd;
    }
    //Comparing password. Decrypting and matching them completely
    public boolean matchPasswords(char[] pass1, char[] pass2) 
    {
        boolean match = true;
        try { 
            // Null or empty inputs become zero-length arrays, so null and empty passwords compare
            // equal; only the local references are replaced, not the callers' arrays.
            pass1 =(pass1!=null && pass1.length>0)? WalletUtil.decypherPassword(pass1):new char[0];
            pass2 = (pass2!=null && pass2.length>0)? WalletUtil.decypherPassword(pass2):new char[0];
        } 
        catch (Exception e)
        {
            // A decyphering failure is logged at fine level and reported as
            // DECYPHER_PASSWORD_ERROR instead of a mismatch.
            LocalizedMessage msg = new LocalizedMessage(m_rscBundle.getString("DECYPHER_PASSWORD_ERROR"));
            s_log.fine(m_rscBundle.getString("DECYPHER_PASSWORD_ERROR"));
            throw new EMSystemException(MessageType.ERROR,
                                        msg,
                                        null);
        }
        // Lengths must agree before any characters are compared; "abc" against "abd" passes this
        // test and then fails at index 2.
        if (pass1.length == pass2.length)
        {
            for (int i=0; i<pass1.length; i++) 
            {
                // Stops at the first differing character.
                if (pass1[i] != pass2[i]) 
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
        return(match);
    }

	public void setExport_or_manage(boolean export_or_manage) {
		this.export_or_manage = export_or_manage;
	}

	public boolean isExport_or_manage() {
		return export_or_manage;
	}

    /**
     * Overwritten by the role check whenever initializeData runs.
     */
    public void setUserAdminRole(boolean m_userAdminRole) {
        this.m_userAdminRole = m_userAdminRole;
    }

    public boolean isUserAdminRole() {
        return m_userAdminRole;
    }
}
