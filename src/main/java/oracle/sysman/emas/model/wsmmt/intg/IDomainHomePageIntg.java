package oracle.sysman.emas.model.wsmmt.intg;

/**
 * This interface defines the keys used for the web services information
 * of a domain home page
 * 
 */
public interface IDomainHomePageIntg extends IHomePageIntg {
	/**
	 * Extra port property keys for domain pages, beside those in IHomePageIntg.
	 */
	static String KEY_SERVER_NAME = "ServerName";

	static String KEY_SERVER_TARGET_NAME = "ServerTargetName";

	static String KEY_SERVER_TARGET_TYPE = "ServerTargetType";

	static String KEY_APP_NAME = "AppName";

}
