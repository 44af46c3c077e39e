package oracle.sysman.emas.model.wsmmt.intg;

import java.util.Hashtable;
import java.util.List;

/**
 * This interface defines the APIs to provide web services information
 * on a home page
 * 
 */
public interface IHomePageIntg {

	/**
	 * Keys of each Hashtable returned by getWebServicePorts. In J2EEAppHomePageIntg, KEY_WSDL_URL
	 * holds a WADL address for REST applications.
	 */
	static String KEY_PORT_NAME 		= "PortName";
	static String KEY_WEBSERVICE_NAME 	= "ServiceName";
	static String KEY_WSDL_URL 			= "WsdlURL";
	static String KEY_TEST_ENABLED 		= "TestEnabled";
	static String KEY_TARGET_NAME 		= "TargetName";
	static String KEY_TARGET_TYPE 		= "TargetType";
	static String KEY_MBEAN_NAME 		= "MbeanName";
	static String KEY_WS_TYPE 			= "WSType";

	/**
	 * Get the number of web services
	 * 
	 * @return the number of web services
	 */
	int getWebServicesCount();

	/**
	 * Get the string used as the outcome of the page navigation action on the
	 * page
	 * 
	 * @return the navigation outcome
	 */
	String getPageActionOutcome();

	/**
	 * @return the web service port information
	 */
	List<java.util.Hashtable<String, Object>> getWebServicePorts();
}
