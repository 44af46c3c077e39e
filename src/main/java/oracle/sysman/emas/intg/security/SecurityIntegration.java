/*
 * Registers, at start-up through init, the lists of scoped object names that each security
 * administration view uses, keyed by view path under /as/security. One ApplicationManager is
 * fetched once and every registration goes to it. Views that edit the same kind of item reuse one
 * list: create, edit and create-like for application roles get identical arrays, and policy and
 * credential configuration reuse the change-provider pair. Names either carry the viewScope.
 * prefix or are passed bare, exactly as written.
 */
package oracle.sysman.emas.intg.security;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.Integration;

public class SecurityIntegration extends Integration 
{
	/**
	 * Registers twenty-two views in one straight pass with no branching, so the same set is
	 * registered on every call.
	 */
	public void init(ServletContext context)
	{
		ApplicationManager appMan = ApplicationManager.getInstance();

		// Both policy list pages pair the shared Policies and StoreProvider models with their own
		// page model; the bare data model name has no viewScope. prefix, unlike the other three.
		appMan.registerEMObjectNamesForView( "/as/security/appPoliciesMain",  
				new String[] {	"viewScope.emas_model_security_Policies",
								"viewScope.emas_model_security_StoreProvider",
								"viewScope.emas_pagemodel_security_AppPolicies",
								"emas_model_security_data_model" }  
				);
		
		// Same set as the application policy list except that SysPolicies replaces AppPolicies,
		// and StoreProvider comes third rather than second.
		appMan.registerEMObjectNamesForView( "/as/security/sysPoliciesMain",  
				new String[] {	"viewScope.emas_model_security_Policies",
								"viewScope.emas_pagemodel_security_SysPolicies",
								"viewScope.emas_model_security_StoreProvider",
								"emas_model_security_data_model" }  
				);

		// Create and edit of an application policy register identical arrays, so both views list
		// the same dialog, EditPolicy model and page model names.
		appMan.registerEMObjectNamesForView( "/as/security/createAppPolicy",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditPolicy",
								"viewScope.emas_pagemodel_security_EditPolicy",
								"emas_model_security_data_model" }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/editAppPolicy",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditPolicy",
								"viewScope.emas_pagemodel_security_EditPolicy",
								"emas_model_security_data_model" }  
				);

		// System policy create and edit differ from the application pair only by the EditSysPolicy
		// page model; the dialog and EditPolicy model names are common to all four policy editors.
		appMan.registerEMObjectNamesForView( "/as/security/createSysPolicy",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditPolicy",
								"viewScope.emas_pagemodel_security_EditSysPolicy",
								"emas_model_security_data_model" }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/editSysPolicy",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditPolicy",
								"viewScope.emas_pagemodel_security_EditSysPolicy",
								"emas_model_security_data_model" }  
				);

		// Unlike the other list pages here, the credential store page has no bare data model name;
		// it keeps StoreProvider alongside its own model and page model.
		appMan.registerEMObjectNamesForView( "/as/security/credentialStoreHome",  
				new String[] {	"viewScope.emas_model_security_CredentialStore",
								"viewScope.emas_pagemodel_security_CredentialStore",
								"viewScope.emas_model_security_StoreProvider" }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/appRolesMain",  
				new String[] {	"viewScope.emas_model_security_AppRoles",
								"viewScope.emas_pagemodel_security_AppRoles",
								"viewScope.emas_model_security_StoreProvider",
								"emas_model_security_data_model" }  
				);

		// Edit, create and create-like for application roles, here and in the next two calls, get
		// the same four names in the same order.
		appMan.registerEMObjectNamesForView( "/as/security/editAppRole",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditAppRole",
								"viewScope.emas_pagemodel_security_EditAppRole",
								"emas_model_security_data_model" }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/createAppRole",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditAppRole",
								"viewScope.emas_pagemodel_security_EditAppRole",
								"emas_model_security_data_model" }  
				);	
		
		appMan.registerEMObjectNamesForView( "/as/security/createLikeAppRole",  
				new String[] {	"viewScope.emas_model_security_dialog",
								"viewScope.emas_model_security_EditAppRole",
								"viewScope.emas_pagemodel_security_EditAppRole",
								"emas_model_security_data_model" }  
				);	
		
		// The configuration views from here on carry no dialog or data model name.
		appMan.registerEMObjectNamesForView( "/as/security/securityConf",  
				new String[] {	"viewScope.emas_model_security_securityConfig",
								"viewScope.emas_pagemodel_security_securityConfig",
								"viewScope.emas_model_security_StoreProvider"
											  }  
				);
		
		// The comma after the last string is allowed in a Java array initializer and adds no
		// element, so this array, like those for ssoConfig and tssConfig, holds a single name.
		appMan.registerEMObjectNamesForView( "/as/security/idstoreConf",  
				new String[] {	"viewScope.emas_model_security_idstoreConfig",
											  }  
				);
		
		// This ChangeProvider model and page model pair is reused unchanged for policyConfig and
		// credConfig further down.
		appMan.registerEMObjectNamesForView( "/as/security/changeProviders",  
				new String[] {	"viewScope.emas_model_security_ChangeProvider",
								"viewScope.emas_pagemodel_security_ChangeProvider"
											  }  
				);
		
		// Create and edit of a login module register the same two names.
		appMan.registerEMObjectNamesForView( "/as/security/createLoginModule",  
				new String[] {	"viewScope.emas_model_security_LoginModule",
								"viewScope.emas_pagemodel_security_LoginModule"
											  }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/editLoginModule",  
				new String[] {	"viewScope.emas_model_security_LoginModule",
								"viewScope.emas_pagemodel_security_LoginModule"
											  }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/ssoConfig",  
				new String[] {	"viewScope.emas_model_security_SSOConfig",
											  }  
				);

		appMan.registerEMObjectNamesForView( "/as/security/tssConfig",  
				new String[] {	"viewScope.emas_model_security_TSSConfig",
											  }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/policyConfig",  
				new String[] {	"viewScope.emas_model_security_ChangeProvider",
								"viewScope.emas_pagemodel_security_ChangeProvider"
											  }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/credConfig",  
				new String[] {	"viewScope.emas_model_security_ChangeProvider",
								"viewScope.emas_pagemodel_security_ChangeProvider"
											  }  
				);
		
		appMan.registerEMObjectNamesForView( "/as/security/properties",  
				new String[] {	"viewScope.emas_model_security_properties",
								"viewScope.emas_pagemodel_security_properties"
											  }  
				);

		// The audit service view lists audit names rather than security ones, and its view bean
		// name is bare, without the viewScope. prefix.
		appMan.registerEMObjectNamesForView( "/as/security/auditSvcConf",  
				new String[] { "viewScope.emas_model_audit_AuditRepositoryModel",
							   "viewScope.emas_pagemodel_audit_AuditRepositoryPageModel",
							   "emas_view_audit_AuditRepositoryView" }  
	                );

	}
}
