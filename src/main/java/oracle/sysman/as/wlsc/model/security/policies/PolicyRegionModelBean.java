/*
 * Backs an editor for the security policy of one resource, reading it from and writing it to a
 * policy provider MBean over a JMX connection. initializeData builds a helper from the resource
 * info and finds the realm if none was set. It then fills the provider and method choice lists,
 * seeds a new PolicyTableBean with default selections and loads the policy through
 * _reloadPolicyBean. The policy bean is the shared state: its provider and method decide which
 * resource ID and expressions are fetched, and the two selection handlers change one of them and
 * reload. The page edits the StringBuilder returned by getPolicyExpression, and commitUpdate
 * writes its text back to the provider.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;
import java.util.Properties;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.policies.PolicyTableBean;
import oracle.sysman.as.wlsc.model.security.utils.PolicyRoleUtils;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * PolicyRegionModelBean, a central region model bean for security/policy region.
 */
public class PolicyRegionModelBean extends BaseRegionTxModelBean
{

    //**********************************************************
    // Static Constants
    //**********************************************************
    private static final Logger LOG =
        Logger.getLogger(PolicyRegionModelBean.class);

    /**
     * Name under which this bean is found in page flow scope.
     */
    public static final String  BEAN_NAME                     =
            "pageFlowScope.as_wlsc_model_security_policies_PolicyRegionModelBean";

    public static final String  VIEW_SCOPE_MAP_KEY_TREE_MODEL =
        "VIEW_SCOPE_MAP_KEY_TREE_MODEL";

    //**********************************************************
    // Instance Variables
    //**********************************************************
    private  ObjectName         _realmMBeanName;
    /**
     * Passed to the helper and to the policy bean during initializeData, so it must be set before
     * that call to take effect.
     */
    private  ResourceInfo       _resourceInfo;
    /**
     * When non-empty, this wins over the method list's default selection at initialization.
     */
    private  String             _preSelectedMethod;
    private  List<SelectItem>   _providerSelects;
    private  List<SelectItem>   _methodsSelects;
    /**
     * Created up front so the getters that read it do not hit null before initializeData, which
     * replaces it.
     */
    private  PolicyTableBean    _policyBean = new PolicyTableBean();
    /**
     * Editable copy of the provider's expression, never null after a reload; commitUpdate writes
     * its text back.
     */
    private  StringBuilder      _policyExpression;
    private  StringBuilder      _policyExpressionInherited;
    final static String         logPrefix   = "PoliciesRegionModelBean ##";
    /**
     * Null until initializeData runs, so every getter that delegates to it needs initialization
     * first.
     */
    private  PolicyModelHelper  _helper;
    private  boolean            _showResourceInfo = false;

    public PolicyRegionModelBean()
    {
        super();
    }


     @Override
     public void initializeData()
     {
        try
        {
            super.initializeData();

            WLSModelContext context      = getWLSModelContext();

            _helper = PolicyModelHelperImplBase.getHelper(context,_resourceInfo);

            ObjectName resourceMBean = _helper.getResourceWLSSystemOrAppDeployMBean();

            // A realm set through setRealmMBeanName is kept; a lookup from the resource MBean
            // happens only when it is null.
            if (_realmMBeanName == null)
            {
                _realmMBeanName = SecurityUtils.getRealmForResouece(resourceMBean,getWLSModelContext());
            }

            _providerSelects = PolicyRoleUtils.getPolicyEditorChoice(getMasConn(),_realmMBeanName);

            // A new bean drops any provider, method or expressions left from an earlier
            // initialization.
            _policyBean = new PolicyTableBean();

            /*
             * initialize definingProvider by the default MBean
             */
            ObjectName defaultProvider = (ObjectName) GeneralUtil.getDefaultSelection(_providerSelects);
            _policyBean.setProviderMBeanName(defaultProvider);

            _policyBean.setResourceInfo(_resourceInfo);

            _methodsSelects = _helper.getMethodResourceSelects();

            // Example: with _preSelectedMethod null or "", the default entry of _methodsSelects is
            // used; with any other value, that value is used.
            String defaultMethod = (!GeneralUtil.isEmpty(_preSelectedMethod))?
                                                         _preSelectedMethod :
                                                         (String)GeneralUtil.getDefaultSelection(_methodsSelects);
            _policyBean.setMethodResourceId(defaultMethod);

            // Must follow the provider and method assignments, since the reload reads both to
            // derive the resource ID.
            _reloadPolicyBean();

            // Listing every policy calls the provider once per entry, so it runs only when fine
            // logging is on.
            if (LOG.isFineEnabled())
                _listPolicies();
        }
        catch (Exception e)
        {
            // Failures are logged and not rethrown; fields assigned before the failing step keep
            // their new values and the rest keep their old ones.
            LOG.warning("Exception occurs during initializeData", e);
        }

     }


     /**
      * Derives the resource ID from the helper and the current method, then asks the provider for
      * that ID's own expression, its inherited expression and whether a policy exists, and copies
      * both expressions into the builders.
      */
     private void _reloadPolicyBean() throws Exception
     {
 		 WLSModelContext context = getWLSModelContext();

 		 // Throws IllegalArgumentException before any bean field changes when no provider is
 		 // selected.
 		 WLSMBeanWrapper providerBean = _getProvideMBean();

 		 _policyBean.setResourceID(_helper.getResourceID(context,_policyBean.getMethodResourceId()));

 		 _policyBean.setPolicyExpression(PolicyRoleUtils.getPolicyExpression(providerBean,_policyBean.getResourceID()));

		 _policyBean.setPolicyExpressionInherited(PolicyRoleUtils.getInheritedPolicyExpression(providerBean, _policyBean.getResourceID()));

 	 	 // This flag picks the labels returned by getInheritedPolicyHeader and
 	 	 // getInheritedPolicyMessage.
 	 	 _policyBean.setPolicyExist(((Boolean) providerBean.invokeOperation("policyExists", _policyBean.getResourceID())).booleanValue());

        // A null expression becomes an empty builder, so the page always binds to an object.
        _policyExpression = ((_policyBean.getPolicyExpression() == null))?
                new StringBuilder():
                new StringBuilder(_policyBean.getPolicyExpression());

        _policyExpressionInherited = ((_policyBean.getPolicyExpressionInherited() == null))?
                new StringBuilder():
                new StringBuilder(_policyBean.getPolicyExpressionInherited());

 	 }


     /**
      * Walks the provider's policy listing with a cursor token and logs each policy's properties
      * at fine level.
      */
     private void _listPolicies() throws Exception
     {
		 WLSMBeanWrapper providerBean = _getProvideMBean();

 		 LOG.fine("begin !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
 		 String token = ((String) providerBean.invokeOperation("listAllPolicies", 0));
 		 try
 		 {
 		 // haveCurrent ends the loop once the cursor runs out, and advance at the bottom moves it
 		 // to the next policy.
 		 while(((Boolean) providerBean.invokeOperation("haveCurrent", token)).booleanValue())
 		 {
 			 Properties policy = ((Properties) providerBean.invokeOperation("getCurrentProperties", token));
 			 for(Object key : policy.keySet())
 			 {
 				 String value = policy.getProperty((String)key);

                 LOG.fine(key + " : " + value);
 			 }
 			 providerBean.invokeOperation("advance", token);
 			 LOG.fine("\n");
 		 }
 		 }
 		 finally
 		 {
 			 // The cursor is closed even when a call fails partway through the walk.
 			 providerBean.invokeOperation("close", token);
 		 }
 		 LOG.fine("end !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
     }


     public void setRealmMBeanName(ObjectName realmMBeanName)
     {
          _realmMBeanName = realmMBeanName;
     }

     public ObjectName getRealmMBeanName()
     {
          return _realmMBeanName;
     }


     public void setShowResourceInfo(boolean showResourceInfo)
     {
          _showResourceInfo = showResourceInfo;
     }

     public boolean isShowResourceInfo()
     {
          return _showResourceInfo;
     }

     public void setResourceInfo(ResourceInfo resourceInfo)
     {
          _resourceInfo = resourceInfo;
     }

     public ResourceInfo getResourceInfo()
     {
          return _resourceInfo;
     }

     public void setPreSelectedMethod(String selectedMethod)
     {
         _preSelectedMethod = selectedMethod;
     }

     public String getPreSelectedMethod()
     {
         return _preSelectedMethod;
     }

     public StringBuilder getPolicyExpression()
     {
    	 return _policyExpression;
     }

     public StringBuilder getPolicyExpressionInherited()
     {
        return _policyExpressionInherited;
     }

     public String getResourceId()
     {
          // Null-safe, although the field is set on construction and replaced by initializeData.
          return ((getPolicyBean()!= null)?getPolicyBean().getResourceID():null);
     }

     public String getPageMessage()
     {
         return _helper.getPageMessage();
     }

     public String getConditionSectionMessage()
     {
         return _helper.getConditionSectionMessage();
     }

     public String getMethodLabel()
     {
         return _helper.getMethodLabel();
     }

     public String getMethodInlineMessage()
     {
          return _helper.getMethodInlineMessage();
     }

     public String getResourceName()
     {
          return _helper.getResourceNameDisplayStringLong();
     }

     public String getResourceType()
     {
      return _helper.getResourceTypeDisplayString();
     }

   public String getUrlPattern()
   {
      // Only for the URL pattern resource type does the module name or URI field hold the pattern;
      // every other type yields null.
      if(getResourceInfo().getResourceType() == ResourceUtils.WEBAPPURLPATTERNS)
      {
         return getResourceInfo().getModuleNameOrUri();
      }
      else
      {
         return null;
      }

   }


     public boolean isHavingMethods()
     {
          return _helper.isHavingMethods();
     }

     public boolean isReadOnly()
     {
           return _helper.isReadOnly();
     }

     public String getReanOnlyMessage()
     {
         // The note is shown only when the helper reports the resource as read-only.
         if (isReadOnly())
             return SecurityUtils.getLocalizedMessage(("app.application.roles.table.introduction.readonlynote"));
         else
             return null;
     }

     public String getInheritedPolicyHeader()
     {
         // When the resource has its own policy, the inherited section is labelled as overwritten;
         // otherwise it is labelled as inherited.
         if (getPolicyBean().isPolicyExist())
             return SecurityUtils.getLocalizedMessage("security.policy.editor.overwrittenpolicy.label");
         else
        	 return SecurityUtils.getLocalizedMessage("security.policy.editor.inheritedpolicy.label");
     }

     public String getInheritedPolicyMessage()
     {
         if (getPolicyBean().isPolicyExist())
             return SecurityUtils.getLocalizedMessage("security.policy.editor.overwrittenpolicy.introduction");
         else
        	 return SecurityUtils.getLocalizedMessage("security.policy.editor.inheritedpolicy.introduction");
     }

     public List<SelectItem> getProviderSelects()
     {
    	 return _providerSelects;
     }

     public List<SelectItem> getMethodSelects()
     {
    	 return _methodsSelects;
     }

     public ObjectName getProviderMBean()
     {
    	 return (getPolicyBean() != null) ? getPolicyBean().getProviderMBeanName() : null;
     }

     public PolicyTableBean getPolicyBean()
     {
          return _policyBean;
     }

     /**
      * Get WLSMBeanWrapper for the providerMBean
      */
     public WLSMBeanWrapper _getProvideMBean()
     {
    	 // Builds a new wrapper on the domain runtime connection on every call, so it always
    	 // targets the currently selected provider.
    	 ObjectName provideName = _policyBean.getProviderMBeanName();
    	 if (provideName != null)
    	 {
             return new WLSMBeanWrapper(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                        provideName);
    	 }

    	 // Reached when no provider is selected, for instance when the provider list had no
    	 // default selection.
    	 throw new IllegalArgumentException("No provider MBean found.");
     }

     //*********************************************************
     // Commit
     //*********************************************************

     public void commitUpdate() throws Exception
     {
          try
          {
              // Null when initializeData failed before the first reload; then nothing is written.
              if (getPolicyExpression() == null)
            	  return;

              // The bean takes the edited text first, so the value written and the bean's copy
              // agree.
              _policyBean.setPolicyExpression(getPolicyExpression().toString());

              if (LOG.isFineEnabled())
            	  LOG.fine(">>>>>>>>>>>>> expression = " + getPolicyExpression().toString());

		      WLSMBeanWrapper providerBean = _getProvideMBean();

		      // Writes under the resource ID from the last reload, that is, the method and
		      // provider loaded most recently.
		      PolicyRoleUtils.setPolicyExpression(providerBean,_policyBean.getResourceID(),_policyBean.getPolicyExpression());
          }
          catch (Exception e)
          {
              throw e;
          }
     }

     /**
      * Selects the given method resource and reloads its policy.
      * @param newMethod
      */

     public void doNewMethodSelected(String newMethod) throws Exception
     {
          try
          {
              // Setting the method and reloading recomputes the resource ID; if the reload throws,
              // the bean keeps the new method while the expressions stay from the previous load.
              _policyBean.setMethodResourceId(newMethod);
              _reloadPolicyBean();
          }
          catch (Exception e)
          {
              throw e;
          }
     }


     /**
      * Selects the given provider MBean and reloads the policy.
      * @param newProverMBeanName
      */

     public void doNewProviderSelected(ObjectName newProverMBeanName) throws Exception
     {
          try
          {
              // Keeps the current method and reloads its policy from the newly chosen provider.
              _policyBean.setProviderMBeanName(newProverMBeanName);

              _reloadPolicyBean();
          }
          catch (Exception e)
          {
              throw e;
          }
     }


}
