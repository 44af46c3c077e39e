/*
 * PDU subtype for submit_sm; getMessageBytes supplies no bytes and returns null.
 */
package oracle.sdpinternal.messaging.driver.smpp;

public class SubmitSM extends PDU {
	public SubmitSM(SMPPMessage message) {
		super(message);
	}
	@Override
	public byte[] getMessageBytes() {
		return null;
	}
}
