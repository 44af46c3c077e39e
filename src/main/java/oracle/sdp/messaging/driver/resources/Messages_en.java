package oracle.sdp.messaging.driver.resources;

/**
 * Messages resource bundle.
 *  
 */
public class Messages_en extends Messages {
}
