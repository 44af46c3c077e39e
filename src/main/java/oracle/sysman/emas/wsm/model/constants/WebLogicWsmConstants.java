/*
 * Defines fixed string defaults as static constants: a leasing option, the admin server name, and
 * the location and file name of a toolkit archive.
 */
package oracle.sysman.emas.wsm.model.constants;

public class WebLogicWsmConstants {



	    /** Constant Variable Declarations **/

	    public static final String DEFAULT_LEASING_OPTION = "consensus";
	    public static final String DEFAULT_ADMIN_SERVER_NAME = "AdminServer";

	    public static final String TOOLKIT_COMPONENT_LOCATION = "WebLogic Whole Server Migration Utilities/12.1.0.2.0/all_platforms/Directives Archive";

	    public static final String TOOLKIT_COMPONENT_FILE_NAME = "directives.zip";

}
