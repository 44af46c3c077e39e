/*
 * Fixed names shared by the paste and user-prefs code: archive directory and file names, the UMS
 * move-plan component type and the UMS application name.
 */
package oracle.ucsinternal.messaging.t2p;

public class UmsT2pConstants {
	public static final String USER_PREFS_FILENAME = "userprefsDownload.xml";
	public static final String USER_PREFS_RUNNING_SERVER_FILENAME = "userprefsrunningserver.txt";
	public static final String ARCHIVE_DIR = "umst2p";
	public static final String TOPLEVEL_MOVABLE_COMPONENT_TYPE = "UMS";
	public static final String UMS_APPLICATION_NAME = "usermessagingserver";
}
