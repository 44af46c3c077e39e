/*
 * Supplies installer messages as a list-based resource bundle whose keys map to message text, many
 * with {0} and {1} placeholders. getResBundle loads a bundle named after this class once,
 * preferring the default locale and falling back to English, and caches it in a static field.
 * ResourceBundleManager fetches that cached bundle and formats messages from it. The resources
 * table is the data that getContents hands to the ResourceBundle lookup machinery.
 */
package oracle.sysman.agent.installer.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class InstallerResourceBundleMsg extends ListResourceBundle
{


	/**
	 * Called by the ResourceBundle machinery to read the key/value pairs; each inner array is a
	 * key followed by its message text.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}
	
	/**
	 * Returns the cached bundle when one exists. A null cache means it was never loaded or both
	 * lookups failed, and either case triggers a fresh attempt on every call.
	 */
	public static ResourceBundle getResBundle()
	{
		if ( ms_rbBundle != null )
		     return ms_rbBundle;
		
		//try default locale, then fall back to English
		try
		{
			// Looking up this class's own name finds this class as the root bundle, plus any
			// locale-specific class with a suffixed name such as _fr if one exists. A
			// MissingResourceException or any other failure moves on to English.
			ms_rbBundle = ResourceBundle.getBundle( BASE_RESOURCE_CLASS,
							     Locale.getDefault() );

		}
		catch (Exception ex1)
		{
			try
			{
				ms_rbBundle = ResourceBundle.getBundle( BASE_RESOURCE_CLASS,
								     Locale.ENGLISH );
			}
			catch( Exception noway )
			{
				// With neither locale available the result is null, so callers must handle a null
				// bundle, as ResourceBundleManager does by returning the key itself.
				ms_rbBundle = null ;
			}
		}
		return ms_rbBundle;
	}


	/**
	 * Shared, package-visible cache of the loaded bundle, written by getResBundle.
	 */
	static ResourceBundle ms_rbBundle        = null;
	/**
	 * The class name doubles as the bundle base name, so renaming or moving the class changes
	 * which bundle is looked up.
	 */
	private static final String  BASE_RESOURCE_CLASS      
	          = InstallerResourceBundleMsg.class.getName();
        /**
         * Keys are grouped by purpose: INV_ for inventory location checks, VALID_OMS for host and
         * port validation, GEN_INFO for progress lines and INSTALL_ERR for step failures. Each
         * install step has a start message, an error and a success message. Placeholders are
         * filled through MessageFormat by ResourceBundleManager.getString(key, args), and a
         * leading \n puts a blank line before step banners. Through MessageFormat, single quotes
         * act as quoting, so the quotes around options such as -softwareOnly disappear from
         * formatted text, while getString(key) keeps them.
         */
        static final Object[][] resources =
        {
		{"INV_LOC", "Inventory location passed by user is \"{0}\"."},
		{"INV_ERR", "ERROR: Inventory Location: {0}  was not created. Check whether write permission exist for the parent directory."},
		{"INV_ERR1", "ERROR: Inventory Location: {0}  is not writable."},
		{"INV_ERR2", "ERROR: Inventory Pointer File {0} does not have read permissions."},
		{"INV_ERR3", "Inventory Location is not passed by the user or does not exist by default"},
		{"INV_ERR4", "Inventory Location: {0} pointed by inventory pointer location: {1} does not exist."},
		{"INV_ERR5", "ERROR: Inventory Location: {0}  was not created. Check whether write permission exist for the parent directory."},
		{"INV_ERR6", "ERROR: Inventory Location: {0} pointed by inventory pointer location: {1} is not writable."},
		{"VALID_OMS","ERROR: OMS_HOST cannot be null."},
		{"VALID_OMS1","ERROR: EM_UPLOAD_PORT cannot be null."},
		{"VALID_OMS2","ERROR: EM_UPLOAD_PORT should be a numeric value."},
		{"VALID_OMS3","Return Status: {0}"},
		{"VALID_OMS4","ERROR: The Oracle Management Server (OMS) host and port specified via OMS_HOST and EM_UPLOAD_PORT is not available.  Pass in a valid hostname and port number for the OMS to successfully deploy the agent. " +
			      "\n\n  Alternatively, you can do one of the following: \n\t1. Install the agent software only and configure the agent later once the OMS is available.  Installing just the software without configuring can be accomplished by passing the '-softwareOnly' argument to agentDeploy.sh and if windows pass the arguments to  agentDeploy.bat instead.  Configuring the agent after the software has been installed can be accomplished by passing the '-configOnly' argument to agentDeploy.sh and if platform is windows pass the arguments to  agentDeploy.bat.\n\t 2. Force the configuration of the agent, even though the OMS is not available.  This can be accomplished by passing the '-forceConfigure' option to agentDeploy.sh and if windows pass the arguments to  agentDeploy.bat.  \n\nNOTE:  Forcing the configuration of the agent when the OMS is not available will configure the agent to use HTTP (non-secure) communication.  In order to properly establish secure HTTPS communication between the agent and the OMS, you will need to secure the agent after the OMS is available.\n\nIf you are passing 10.2.0.5.0 or 11.1.0.1.0 OMS_HOST and EM_UPLOAD_PORT then that is not supported. Pass in a valid hostname and port number of 12c OMS."},
		{"VALID_OMS5","WARN: Forcing the configuration of the agent when the OMS is not available will configure the agent to use HTTP (non-secure) communication.  In order to properly establish secure HTTPS communication between the agent and the OMS, you will need to secure the agent after the OMS is available."},
		{"VALID_OMS6","The EM_UPLOAD_PORT passed is a secure port. Hence AGENT_REGISTRATION_PASSWORD or s_encrSecurePwd should be passed"},
		{"VALID_OMS7","Validating oms host & port with url: {0}"},
		{"VALID_OMS8","Return Status in http block: {0}"},
		{"GEN_INFO", "Agent Base Directory is : {0}"},
		{"GEN_INFO1", "Agent Home is : {0}"},
		{"GEN_INFO2", "Sbin Home is : {0}"},
		{"GEN_INFO3", "Logs Location is : {0}"},

		{"ORAHOME_ERR", "ERROR: Oracle Home is not a valid home. runInstaller does not exist"},

		{"GEN_INFO4", "\nExecuting agent install prereqs..."},
		{"GEN_INFO5", "Executing command: {0}"},
		{"INSTALL_ERR", "ERROR: Agent Install Prereqs failed"},
		{"GEN_INFO6", "\nAgent install prereqs completed successfully"},

		{"GEN_INFO7", "\nSetting system property CUSTOM_INVENTORY to {0}"},

		{"GEN_INFO8", "\nCloning the agent home..."},
		{"INSTALL_ERR1", "\nERROR: Agent Clone Failed"},
		{"GEN_INFO9", "\nCloning of agent home completed successfully"},

		{"GEN_INFO10", "\nAttaching sbin home..."},
		{"INSTALL_ERR2", "\nERROR: Attach home of sbin home failed."},
		{"GEN_INFO11", "\nAttach home for sbin home completed successfully."},


		{"GEN_INFO12", "\nUpdating home dependencies..."},
		{"INSTALL_ERR3", "\nERROR: Update home dependency failed."},
		{"GEN_INFO13", "\nUpdate home dependency completed successfully."},

		{"GEN_INFO14", "\nApplying oneoff patches..."},
		{"INSTALL_ERR4", "\nERROR: Oneoff Patch application failed"},
		{"GEN_INFO15", "\nOneoff Patch application completed successfully"},


		{"GEN_INFO16", "\nPerforming the agent configuration..."},
		{"INSTALL_ERR5", "\nERROR: Agent Configuration Failed"},
		{"GEN_INFO17", "\nAgent Configuration completed successfully"},


		{"GEN_INFO18", "\nAgent Installation Successful"},
		{"GEN_INFO19", "\nThe following configuration scripts need to be executed as the \"root\" user.\n#!/bin/sh\n#Root script to run\n {0}\n"},
		{"GEN_INFO20", "To execute the configuration scripts:\n1. Open a terminal window\n2. Log in as \"root\"\n3. Run the scripts"},
		{"GEN_INFO21", "Agent Deployment Successful."},
		{"INSTALL_ERR6", "\nERROR: Agent Deployment Failed"},
	};

}
