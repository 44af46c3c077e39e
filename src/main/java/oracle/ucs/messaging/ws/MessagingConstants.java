package oracle.ucs.messaging.ws;

/**
 * List of constants used by messaging web service client and server.
 * 
 */
public interface MessagingConstants
{
  /**
   * Name of the Application deployed in AS.<br/>
   */
  String APPLICATION_NAME = "sdpm/ApplicationName";
  
  /**
   * Name of the Application instance deployed in AS.<br/>
   */
  String APPLICATION_INSTANCE_NAME = "sdpm/ApplicationInstanceName";
}
