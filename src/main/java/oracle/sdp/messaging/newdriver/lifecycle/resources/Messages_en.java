package oracle.sdp.messaging.newdriver.lifecycle.resources;

/**
 * English messages, identical to the default bundle.
 */
public class Messages_en extends Messages {
}
