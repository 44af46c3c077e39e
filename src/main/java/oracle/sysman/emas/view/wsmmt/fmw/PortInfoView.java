/*
 * Backs a page that shows and edits the settings of one web service port by forwarding each bound
 * property to the PortInfo root of the view-scoped port info model. The property accessors resolve
 * the model through getAbstractModel on every call, cast its root to PortInfo, and read or write
 * one field, so edits pile up on that root until applyConfiguration calls save on it or
 * revertConfiguration calls reload on it. When the model lookup fails, getters record an error
 * message and return the localized UNAVAILABLE text. The HTTP chunking and timeout settings pick
 * between REST and non-REST fields according to the model's binding. Whether credential fields are
 * allowed or required is held as y/n parameters on the base view rather than in the model, and the
 * policy set helper is fetched from the port once and cached in this bean.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.List;

import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularType;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.PolicyStatsRecord;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.PortInfoModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.view.wsmmt.ViewBase;

import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Represents the PortInfo View
 */
public class PortInfoView extends ViewBase
{

    /**
     * The name of the bean.
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_portinfo_view";

    //  Property name for the policy name
    private static final String PORT_INFO_PAGE_PROP_POLICY_NAME = "PORT_INFO_PAGE_PROP_POLICY_NAME";

    //  Property name for the policy reference status
    private static final String PORT_INFO_PAGE_PROP_POLREF_STATUS = "PORT_INFO_PAGE_PROP_POLREF_STATUS";

    //  Property name for the selected policy
    private static final String SELECTED_POLICY = "SELECTED_POLICY";

    private static final Integer    POLICY_ATTACH_WINDOW_WIDTH = new Integer(800);
    private static final Integer    POLICY_ATTACH_WINDOW_HEIGHT = new Integer(580); //width & height for the inline popup

    //csfKey related parameters
    private static String HAS_CSFKEY = "_hasCSFKey";
    /**
     * Parameter keys for the per-port allowed flags, stored on the base view through setParam and
     * read back through getParam; these flags are held by the view, apart from the PortInfo values
     * that the property setters write into the model root.
     */
    private static String HAS_ISSUER_SAML_TOKEN = "_hasIssuerSAMLToken";
    private static String HAS_SERVICE_PRINCIPAL_NAME = "_hasServicePrincipalName";
    private static String HAS_KEYSTORE_RECIPIENT_ALIAS = "_hasKeystoreRecipientAlias";
    /**
     * Keys for the matching required flags. Allowed and required are kept under separate keys and
     * neither setter touches the other's key, so a port can be marked allowed but not required, as
     * the getter comments describe.
     */
    private static String IS_CSFKEY_REQUIRED = "_isCSFKeyRequired";
    private static String IS_ISSUER_SAML_TOKEN_REQUIRED = "_isIssuerSAMLTokenRequired";
    private static String IS_SERVICE_PRINCIPAL_NAME_REQUIRED = "_isServicePrincipalNameRequired";
    private static String IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED = "_isKeystoreRecipientAliasRequired";
    private static String SECURITY = "security";
    private static String SELECTED_ROWKEYSET = "_selectedRowKeySet";
    /**
     * Flag encoding for the parameters above: a flag reads true only when its stored value equals
     * this exact string. Any other value, including n, an upper-case Y or a parameter that was
     * never set, reads false, because equals is called on the constant and a null argument simply
     * gives false.
     */
    private static String TRUE = "y";
    private static String FALSE = "n";
    //=============================================================================================================================
    // Instance data
    private RichTable       m_policyTable = null;
    /**
     * Filled lazily by getPolicySetHelper and reused afterwards; it stays null while the model
     * root is null, so a later call tries the lookup again. No method here clears it once it is
     * set.
     */
    private SubjectPolicySetHelper m_policySetHelper = null;  // cached policay set helpler
    List<Policy> m_policyList = null;      // cached policy app reference list
    List<Policy> m_gpaPolicyList = null;   // cached policy global reference list
    TreeModel m_policyRefTreeModel = null; // cached policy reference tree model
    TreeModel m_lpaPolTreeModel = null;    // cached LPA policy set constraint tree model
    TreeModel m_gpaPolTreeModel = null;    // cached GPA policy set constraint tree model
    RichTreeTable m_lpaTreeTable = null;   // cached LPA effective policy set tree table
    RichTreeTable m_gpaTreeTable = null;   // cached GPA effective policy set tree table
    EffectivePolicySetInfo m_selectedConstraintPolicySet = null; // cached effective constraint policy set info object
    List<String> m_constraintExpressionList = null; // cached constraint expression list
    String m_selectedConstraintExpression = "None";

    private RowKeySet m_lpaDisclosedRowKeys;   // cached LPA effective policy tree's node disclosed status
    private RowKeySet m_gpaDisclosedRowKeys;   // cached GPA effective policy tree's node disclosed status

 //=============================================================================================================================

    /**
     * Called from the view page on click of the Apply button. Note that right now we expect one model to be associated with the bean. If there are
     * multiple models, the model to save will have to be provided as a parameter.
     */
     public void applyConfiguration()
     {
         // Get the port info abstract model
         PortInfoModel model = (PortInfoModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_portinfo_model");
         // The model is fetched directly by its bean expression instead of through
         // getAbstractModel, so a missing model bean makes Apply do nothing rather than raise
         // WsmmtException or record an error message.
         if (model != null)
         {
             // Save the port info
             PortInfo port = (PortInfo)model.getRoot();
             // A null root means no port is loaded; in that case nothing is saved and no
             // confirmation message appears.
             if (port != null)
             {
                 // Save acts on the same root object that the property setters below have been
                 // writing into, so all pending edits made through this view go out in this single
                 // call.
                 port.save();
                 // Shown only after save returns normally; the same localized CHANGES_SAVED text
                 // is passed as both the summary and the detail of the message.
                 displayInlineMessage(AdfUtil.MESSAGE_TYPE.CONFIRMATION, 
                                      Util.getMsg("CHANGES_SAVED"), 
                                      Util.getMsg("CHANGES_SAVED"), 
                                      true);
             }
         }
     }

    /**
     * Called from the view page on click of the Revert button. Note that right now we expect one model to be associated with the bean. If there are
     * multiple models, the model for which to revert changes will have to be provided as a parameter.
     */
    public void revertConfiguration()
    {
        PortInfoModel model = (PortInfoModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_portinfo_model");
        // Same direct lookup as applyConfiguration: a missing model bean or a null root turns
        // Revert into a no-op.
        if (model != null)
        {
            // Reload the port info
            PortInfo port = (PortInfo)model.getRoot();
            if (port != null)
            {
                // Unlike applyConfiguration, no message is shown after reload, so the user gets no
                // confirmation that the revert happened.
                port.reload();
            }
        }
    }

    // Map entry item names to use within MBean
    private static final String [] MAP_ITEM_NAMES = new String [] {"key", "value"};

    // Composite type and tabular type used to submit a map as composite data in MBean operation
    private static CompositeType STRING_MAP_ENTRY_TYPE = null;
    /**
     * Both open types are static, built once in the initializer below and shared by every instance
     * of this view.
     */
    private static TabularType STRING_MAP_TYPE = null;

    //Initialize static composite and tabular types for MBean invocation
    static
    {
        // If either constructor throws OpenDataException the handler does nothing, so the types
        // keep their null initial values and the failure leaves no message.
        try
        {
            // Each map entry has exactly two string items, key and value; the item names array is
            // passed twice, so the names also serve as the item descriptions.
            STRING_MAP_ENTRY_TYPE = new CompositeType("StringMapEntry",
                                                      "Map entry with String type value",
                                                      MAP_ITEM_NAMES,
                                                      MAP_ITEM_NAMES,
                                                      new OpenType [] {SimpleType.STRING, SimpleType.STRING});
            // The tabular type indexes rows by the key item alone, so a map in this form holds at
            // most one row per key; the entry type has to be built first because it is the row
            // type given here.
            STRING_MAP_TYPE = new TabularType("Map",
                                              "Map of string keys to string values",
                                              STRING_MAP_ENTRY_TYPE,
                                              new String [] {MAP_ITEM_NAMES [0]});
        }
        catch (OpenDataException ex)
        {

        }
    }

    /**
     * Returns the name of the bean
     */
    @Override
    public String getModelBeanName()
    {
        // Must match the expression used by the direct lookups in applyConfiguration,
        // revertConfiguration and getPolicySetHelper, which bypass this method; getAbstractModel
        // resolves the model through this name.
        return "viewScope.emas_model_wsmmt_portinfo_model";
    }


    /**
     * Get the name setting
     */
    public String getName()
    {
        try
        {
            // getAbstractModel throws instead of returning null, so the model is never null past
            // this call and getRoot can be called on it directly.
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // The name comes from the root's generic accessor, so unlike the other getters no
                // cast to PortInfo is needed.
                return model.getRoot().getName();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        // Both a failed lookup and a null root end here with the UNAVAILABLE text, but only the
        // failed lookup also records an error message.
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Get the MBean object name.
     */
    public String getMbeanObjectName()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            // Unlike most getters this one asks the model itself and does not check the root, so
            // it can answer before any port is loaded.
            return model.getMbeanObjectName();
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }


    /**
     * Get the endpoint address.
     */
    public String getEndpointAddress()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // The getters below follow this shape: resolve the model, cast its root to
                // PortInfo and return one field, falling back to the UNAVAILABLE text when the
                // root is null or the lookup fails.
                return ((PortInfo)model.getRoot()).getEndpointAddress();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the endpoint address.
     */
    public void setEndpointAddress(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            // Setters write into the root held by the model, the same object applyConfiguration
            // later saves; with a null root the value is dropped without any message to the user.
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setEndpointAddress(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the uddi service key.
     */
    public String getUddiServiceKey()
    {
        try
        {
            // The endpoint address and this key are checked together by isUDDIServiceKeyValid,
            // which rejects a port where both hold non-empty strings.
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getUddiServiceKey();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the uddi service key.
     */
    public void setUddiServiceKey(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setUddiServiceKey(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

     /**
     * Get the maintain session.
     */
    public String getMaintainSession()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getMaintainSession();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the maintain session.
     */
    public void setMaintainSession(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setMaintainSession(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get csfKey ( name of key in credential store )
     */
    public String getCSFKey()
    {
        // Unlike the plain getters, a null root yields null here rather than the UNAVAILABLE text,
        // so the page field shows empty instead of a placeholder word; only a failed model lookup
        // returns UNAVAILABLE.
        String l_CSFKey = null;
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                l_CSFKey = ((PortInfo)model.getRoot()).getCSFKey();
            }
            return l_CSFKey;
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

  /**
   * Set csfKey ( name of key in credential store )
   */
    public void setCSFKey(String value)
    {
      try
      {
          PortInfoModel model = (PortInfoModel)super.getAbstractModel();
          if (model.getRoot() != null)
          {
              ((PortInfo)model.getRoot()).setCSFKey(value);
          }
      }
      catch (WsmmtException e)
      {
          super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
      }
    }

    /**
    * get whether CSFKey is allowed for particular port.
    * CSFKey even when it is allowed, it may not be required.
    */
    public boolean getHasCSFKey()
    {
        // Reads the flag stored by setHasCSFKey under its own key; an unset parameter gives false,
        // as does any value other than the exact string y.
        return TRUE.equals(super.getParam(HAS_CSFKEY));
    }

    /**
    * set whether CSFKey is allowed for particular port.
    * CSFKey even when it is allowed, it may not be required.
    */
    public void setHasCSFKey(String p_hasCSFKey)
    {
        // The raw string is stored as given; no check limits it to y or n, so a caller passing
        // true or Y ends up with a flag that reads false.
        super.setParam(HAS_CSFKEY, p_hasCSFKey);
    }

    /**
    * get whether CSFKey is required for particular port.
    */
    public boolean getIsCSFKeyRequired()
    {
        // Reads the required flag independently of the allowed flag; the page gets true here only
        // if setIsCSFKeyRequired was called with the exact string y.
        return TRUE.equals(super.getParam(IS_CSFKEY_REQUIRED));
    }

    /**
    * set whether CSFKey is required for particular port.
    */
    public void setIsCSFKeyRequired(String p_isCSFKeyRequired) 
    {
        super.setParam(IS_CSFKEY_REQUIRED, p_isCSFKeyRequired );
    }

    /**
     * Get issuer SAML Token
     */
    public String getIssuerSAMLToken()
    {
        // Same shape as getCSFKey: a null root gives null, and only a failed model lookup gives
        // the UNAVAILABLE text.
        String l_IssuerSAMLToken = null;
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                l_IssuerSAMLToken = ((PortInfo)model.getRoot()).getIssuerSAMLToken();
            }
            return l_IssuerSAMLToken;
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
      * Set issuer SAML Token
      */
      public void setIssuerSAMLToken(String value)
      {
          try
          {
              PortInfoModel model = (PortInfoModel)super.getAbstractModel();
              if (model.getRoot() != null)
              {
                  ((PortInfo)model.getRoot()).setIssuerSAMLToken(value);
              }
          }
          catch (WsmmtException e)
          {
              super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
          }
      }

      /**
      * get whether IssuerSAMLToken is allowed for particular port.
      * IssuerSAMLToken even when it is allowed, it may not be required.
      */
      public boolean getHasIssuerSAMLToken()
      {
          // Same y-only rule as getHasCSFKey, applied to the issuer SAML token key.
          return TRUE.equals(super.getParam(HAS_ISSUER_SAML_TOKEN));
      }

      /**
      * set whether IssuerSAMLToken is allowed for particular port.
      * IssuerSAMLToken even when it is allowed, it may not be required.
      */
      public void setHasIssuerSAMLToken(String p_hasIssuerSAMLToken)
      {
          super.setParam(HAS_ISSUER_SAML_TOKEN, p_hasIssuerSAMLToken);
      }

      /**
      * get whether IssuerSAMLToken is required for particular port.
      */
      public boolean getIsIssuerSAMLTokenRequired()
      {
            // Separate from the allowed flag above; for example, allowed y with required n makes
            // this getter return false while getHasIssuerSAMLToken returns true.
            return TRUE.equals(super.getParam(IS_ISSUER_SAML_TOKEN_REQUIRED));
      }

      /**
      * set whether IssuerSAMLToken is required for particular port.
      */
      public void setIsIssuerSAMLTokenRequired(String p_isIssuerSAMLTokenRequired)
      {
          super.setParam(IS_ISSUER_SAML_TOKEN_REQUIRED, p_isIssuerSAMLTokenRequired);
      }

      /**
      * Get ServicePrincipalName
      */
       public String getServicePrincipalName()
       {
             // Same null-for-empty-root rule as getCSFKey, so an unloaded port shows an empty
             // service principal name rather than the UNAVAILABLE text.
             String l_ServicePrincipalName = null;
             try
             {
                 PortInfoModel model = (PortInfoModel)super.getAbstractModel();
                 if (model.getRoot() != null)
                 {
                      l_ServicePrincipalName = ((PortInfo)model.getRoot()).getServicePrincipalName();
                 }
                 return l_ServicePrincipalName;
             }
             catch (WsmmtException e)
             {
                        super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
             }
              return Util.getMsg("UNAVAILABLE");
       }

       /**
       * Set ServicePrincipalName
       */
       public void setServicePrincipalName(String value)
       {
           try
           {
               PortInfoModel model = (PortInfoModel)super.getAbstractModel();
               if (model.getRoot() != null)
               {
                   ((PortInfo)model.getRoot()).setServicePrincipalName(value);
               }
           }
           catch (WsmmtException e)
           {
               super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
           }
       }

      /**
       * get whether ServicePrincipalName is allowed for particular port.
       * ServicePrincipalName even when it is allowed, it may not be required.
       */
       public boolean getHasServicePrincipalName()
      {
            // Same exact y match as the other allowed flags, under the service principal name key.
            return TRUE.equals(super.getParam(HAS_SERVICE_PRINCIPAL_NAME));
      }

       /**
       * set whether ServicePrincipalName is allowed for particular port.
       * ServicePrincipalName even when it is allowed, it may not be required.
       */
      public void setHasServicePrincipalName(String p_hasServicePrincipalName)
      {
           super.setParam(HAS_SERVICE_PRINCIPAL_NAME, p_hasServicePrincipalName);
      }

      /**
       * get whether ServicePrincipalName is required for particular port.
       */
       public boolean getIsServicePrincipalNameRequired()
       {
            // Reads the required flag for the service principal name; an unset parameter gives
            // false.
            return TRUE.equals(super.getParam(IS_SERVICE_PRINCIPAL_NAME_REQUIRED ));
      }

        /**
        * set whether ServicePrincipalName is required for particular port.
        */
        public void setIsServicePrincipalNameRequired(String p_isServicePrincipalNameRequired)
        {
             super.setParam(IS_SERVICE_PRINCIPAL_NAME_REQUIRED, p_isServicePrincipalNameRequired);
        }

        /**
         * Get KeystoreRecipientAlias
         */
        public String getKeystoreRecipientAlias()
        {
         // Same shape as getCSFKey: null from an empty root, UNAVAILABLE only when the model
         // cannot be found.
         String l_KeystoreRecipientAlias = null;
         try
         {
             PortInfoModel model = (PortInfoModel)super.getAbstractModel();
             if (model.getRoot() != null)
             {
                    l_KeystoreRecipientAlias = ((PortInfo)model.getRoot()).getKeystoreRecipientAlias();
             }
             return l_KeystoreRecipientAlias;
         }
             catch (WsmmtException e)
             {
                    super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
             }
              return Util.getMsg("UNAVAILABLE");
       }

        /**
        * Set KeystoreRecipientAlias
        */
        public void setKeystoreRecipientAlias(String value)
        {
          try
          {
                PortInfoModel model = (PortInfoModel)super.getAbstractModel();
                if (model.getRoot() != null)
                {
                   ((PortInfo)model.getRoot()).setKeystoreRecipientAlias(value);
                }
          }
          catch (WsmmtException e)
          {
                super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
          }
        }

       /**
        * get whether KeystoreRecipientAlias is allowed for particular port.
        * KeystoreRecipientAlias even when it is allowed, it may not be required.
        */
       public boolean getHasKeystoreRecipientAlias()
       {
             // Same exact y match as the other allowed flags, under the keystore recipient alias
             // key.
             return TRUE.equals(super.getParam(HAS_KEYSTORE_RECIPIENT_ALIAS));
       }

       /**
        * set whether KeystoreRecipientAlias is allowed for particular port.
        * KeystoreRecipientAlias even when it is allowed, it may not be required.
        */
       public void setHasKeystoreRecipientAlias(String p_hasKeystoreRecipientAlias)
       {
                 super.setParam(HAS_KEYSTORE_RECIPIENT_ALIAS, p_hasKeystoreRecipientAlias);
       }

       /**
        * get whether KeystoreRecipientAlias is required for particular port.
        */
       public boolean getIsKeystoreRecipientAliasRequired()
       {
                // Required flag for the keystore recipient alias, read independently of the
                // allowed flag.
                return TRUE.equals(super.getParam(IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED));
       }

       /**
        * set whether KeystoreRecipientAlias is required for particular port.
        */
       public void setIsKeystoreRecipientAliasRequired(String p_isKeystoreRecipientAliasRequired)
       {
                super.setParam(IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED, p_isKeystoreRecipientAliasRequired);
        }

    /**
     * Get the HTTP chunking.
     */
    public String getHTTPChunking()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // The binding type picks between two separate field sets on the root, so a value
                // written while isRestBinding is true is read back only while it stays true.
                if (model.isRestBinding())
                    return ((PortInfo)model.getRoot()).getRestHTTPChunking();
                else 
                    return ((PortInfo)model.getRoot()).getHTTPChunking();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP chunking.
     */
    public void setHTTPChunking(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // Must branch the same way as getHTTPChunking, otherwise a value written to one
                // field set would be read back from the other and look lost on the page.
                if (model.isRestBinding())
                    ((PortInfo)model.getRoot()).setRestHTTPChunking(value);
                else 
                    ((PortInfo)model.getRoot()).setHTTPChunking(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the HTTP chunking size.
     */
    public String getHTTPChunkingSize()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // Same REST versus non-REST choice as the chunking flag, so the size and the flag
                // always come from the same field set.
                if (model.isRestBinding())
                    return ((PortInfo)model.getRoot()).getRestHTTPChunkingSize();
                else 
                    return ((PortInfo)model.getRoot()).getHTTPChunkingSize();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP chunking size.
     */
    public void setHTTPChunkingSize(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // Mirrors the getter's branch so the size lands in the field set the getter reads.
                if (model.isRestBinding())
                    ((PortInfo)model.getRoot()).setRestHTTPChunkingSize(value);
                else 
                    ((PortInfo)model.getRoot()).setHTTPChunkingSize(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the HTTP Read Timeout value
     */
    public String getHTTPReadTimeout()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // The read timeout is passed through as text; this view does no numeric parsing,
                // so the root gets whatever string the page submits.
                if (model.isRestBinding())
                    return ((PortInfo)model.getRoot()).getRestHTTPReadTimeout();
                else 
                    return ((PortInfo)model.getRoot()).getHTTPReadTimeout();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP Read Timeout value
     */
    public void setHTTPReadTimeout( String value )
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // Writes the REST or non-REST read timeout with the same condition the getter
                // uses.
                if (model.isRestBinding())
                    ((PortInfo)model.getRoot()).setRestHTTPReadTimeout(value);
                else 
                    ((PortInfo)model.getRoot()).setHTTPReadTimeout(value);

            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
    * Get the HTTP connection timeout value
    */
    public String getHTTPConnectionTimeout() 
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // Connection timeout follows the same binding-based choice as the other HTTP
                // transport settings.
                if (model.isRestBinding())
                    return ((PortInfo)model.getRoot()).getRestHTTPConnectionTimeout();
                else 
                    return ((PortInfo)model.getRoot()).getHTTPConnectionTimeout();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the WS Addr Reply To Value
     */
    public void setWsAddressReplyTo(String p_value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            // Unlike the HTTP transport settings, reply-to is not split by binding type; the
            // root's single reply-to setter is used whatever the binding.
            if (model.getRoot() != null)
            {
               ((PortInfo)model.getRoot()).setWsAddressReplyTo( p_value );
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
    * Get the WS Addr Reply To Value
    */
    public String getWsAddressReplyTo()
    {
        try
        {
            PortInfoModel l_Model = (PortInfoModel)super.getAbstractModel();
            if (l_Model.getRoot() != null)
            {
                return ((PortInfo)l_Model.getRoot()).getWsAddressReplyTo();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }


    /**
     * Set the HTTP connection timeout
     */
    public void setHTTPConnectionTimeout(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                if (model.getRoot() != null)
                {
                    // Chooses the REST or non-REST connection timeout field with the same test as
                    // getHTTPConnectionTimeout.
                    if (model.isRestBinding())
                        ((PortInfo)model.getRoot()).setRestHTTPConnectionTimeout(value);
                    else 
                        ((PortInfo)model.getRoot()).setHTTPConnectionTimeout(value);
                }
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the HTTP user name.
     */
    public String getHttpUserName()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getHttpUserName();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP user name.
     */
    public void setHttpUserName(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setHttpUserName(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the HTTP user password.
     */
    public String getHttpUserPwd()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getHttpUserPwd();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP user password.
     */
    public void setHttpUserPwd(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setHttpUserPwd(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the HTTP preemptive.
     */
    public String getHttpPreemptive()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getHttpPreemptive();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the HTTP preemptive.
     */
    public void setHttpPreemptive(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setHttpPreemptive(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the proxy host.
     */
    public String getProxyHost()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getProxyHost();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the proxy host.
     */
    public void setProxyHost(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setProxyHost(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the proxy port.
     */
    public String getProxyPort()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                // The proxy port is handled as text in both directions; no range or number check
                // happens in this view, so any string from the page reaches the root unchanged.
                return ((PortInfo)model.getRoot()).getProxyPort();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the proxy port.
     */
    public void setProxyPort(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setProxyPort(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the proxy user name.
     */
    public String getProxyUseName()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getProxyUseName();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the proxy user name.
     */
    public void setProxyUseName(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setProxyUseName(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the proxy user password.
     */
    public String getProxyUserPwd()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getProxyUserPwd();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the proxy user password.
     */
    public void setProxyUserPwd(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setProxyUserPwd(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the proxy realm.
     */
    public String getProxyRealm()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getProxyRealm();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the proxy realm.
     */
    public void setProxyRealm(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setProxyRealm(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the Authentication Type.
     */
    public String getAuthenticationType()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                return ((PortInfo)model.getRoot()).getAuthenticationType();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Set the Authentication Type.
     */
    public void setAuthenticationType(String value)
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
            {
                ((PortInfo)model.getRoot()).setAuthenticationType(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Get the abstract model.
     */
    @Override
    public AbstractModel getAbstractModel() throws WsmmtException
    {
        // Resolves the bean named by getModelBeanName on every call with no caching, so each
        // accessor sees whatever model is in view scope at that moment.
        AbstractModel abModel = (AbstractModel)EMObjectUtil.getEMObject(getModelBeanName());
        if (abModel == null)
        {
            // Unable to find the bean.
            Object[] params = new Object[] {getModelBeanName()};
            // A missing bean becomes a WsmmtException whose message parameter is the bean name;
            // the property accessors catch it and fall back to the UNAVAILABLE text or to doing
            // nothing.
            throw oracle.sysman.emas.model.wsmmt.util.WsmmtException.getInstance("NOT_ABLE_TO_FIND_MODEL", params);
        }
        return abModel;
    }

    /**
     * Notify the caller whether or not the data is valid.
     */
    private boolean isUDDIServiceKeyValid(PortInfo port)
    {
        // A null in either field counts as valid, so only two present values can fail the check.
        if (port.getEndpointAddress() == null || port.getUddiServiceKey() == null)
            return true;

        // Not valid when both the endpoint address and the UDDI service key have values.
        if (port.getEndpointAddress().length() != 0 && port.getUddiServiceKey().length() != 0)
        {
            if (port.getEndpointAddress().length() > 0 && port.getUddiServiceKey().length() > 0)
                return false;
            return false;
        }
        // Example: an address abc with an empty key has a zero-length key, skips the block and
        // returns true; the address abc with the key k1 has two non-zero lengths and returns
        // false.
        return true;
    }

    //*
    //* reliability/transaction management apis
    //*
    public String getWsATVersion()
    {
        try
        {
            // The WS-AT settings are not split by binding type and are read straight from the
            // root.
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();

            if (model.getRoot() != null)
                return ((PortInfo) model.getRoot()).getWsATVersion();
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Stores the version string as given; whether the page shows this value at all is decided by
     * isShowWSATVersion from the flow option.
     */
    public void setWsATVersion(String version)
    {

        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();
            if (model.getRoot() != null)
                ((PortInfo) model.getRoot()).setWsATVersion(version);
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    /**
     * Its result drives isShowWSATVersion, including the UNAVAILABLE text on a failed lookup,
     * which that method treats as an ordinary option.
     */
    public String getWsATFlowOption()
    {
        try
        {
            PortInfoModel model = (PortInfoModel)super.getAbstractModel();

            if (model.getRoot() != null)
                return ((PortInfo) model.getRoot()).getWsATFlowOption();
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        return Util.getMsg("UNAVAILABLE");
    }

    public void setWsATFlowOption(String operation)
    {
        try
        {
        	PortInfoModel model = (PortInfoModel) super.getAbstractModel();
      	
          if (model.getRoot() != null) 
          	((PortInfo) model.getRoot()).setWsATFlowOption(operation);
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public boolean getIsPolicySupportReady() 
    {
      // The first call may load and cache the helper and the second then returns the cached one;
      // the null check makes the answer false when no port root is loaded.
      return ( (getPolicySetHelper() != null) && getPolicySetHelper().getIsPolicySupportReady() );
    }
    
    /**
     * Lazily fetches the helper from the port root the first time it is asked for and caches it in
     * m_policySetHelper; later calls return the cached helper without looking up the model again.
     */
    public SubjectPolicySetHelper getPolicySetHelper()
    {
         if (m_policySetHelper == null)
         {
             PortInfoModel model = (PortInfoModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_portinfo_model");
    
             // Get the port info
                PortInfo portInfo = (PortInfo)model.getRoot();
                // A null root leaves the cache empty and the method returns null, so callers such
                // as getSubjectTypeDisplayName must handle a missing helper.
                if (portInfo != null)
                m_policySetHelper = portInfo.getPolicySetHelper();
         }
         
         return m_policySetHelper;
    }

    public boolean isShowWSATVersion()
    {
        String flowOption = getWsATFlowOption();
        // equals is case-sensitive, so the WSDL-driven option is matched in two spellings.
        // Example: WSDLDriven returns false, while wsdldriven in lower case, a null option or the
        // UNAVAILABLE text all fall through and return true, so the version stays shown.
        if (flowOption != null && (flowOption.equals("NEVER") || flowOption.equals("WSDLDRIVEN") || flowOption.equals("WSDLDriven")))
        {
            return false;
        }
        return true;
    }  
    
    
    /**
     * Builds a new empty list on every call, so a table bound to it always shows no rows and
     * changes to the returned list are not kept.
     */
    public ArrayList <PolicyStatsRecord> getPolicyViolations() 
    {
         return new ArrayList <PolicyStatsRecord>();
    }
    
    public String getSubjectTypeDisplayName() {
        // Default subject type used whenever there is no helper or policy support is not ready
        // yet.
        String typeName = "WS_CALLBACK";
        SubjectPolicySetHelper helper = getPolicySetHelper();
        // Checks readiness as well as presence, so a helper that exists but is not ready still
        // leaves the default name in place.
        if (helper != null && helper.getIsPolicySupportReady()) {
            typeName = helper.getPolicySubjectTypeName();
        }
        // The chosen type name, default or from the helper, is mapped to a display label in the
        // client's locale, so the same subject type can show different text for different users.
        return PolicyMgrUtil.getOWSMSubjectTypeLabel(typeName, AdfUtil.getClientLocale());
    }
}
