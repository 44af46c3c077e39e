/*
 * Declares a single callback through which a Status is handed to a listener.
 */
package oracle.sdp.messaging.newdriver.listener;

import oracle.sdpinternal.messaging.Status;

public interface StatusListener {
    public void onStatus(Status pStatus);
}
