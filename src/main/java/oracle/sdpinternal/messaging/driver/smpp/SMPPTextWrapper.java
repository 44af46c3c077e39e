/*
 * Carries a short message's text together with its charset, its encoded bytes and its SMPP
 * data_coding value. All four are set once in the constructor and the class has no setters.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import oracle.sdpinternal.messaging.util.Conversion;

public class SMPPTextWrapper {
	
	private String mShortMessage;
	private String mCharset;
	private byte[] mShortMessageBytes;
	private int mDataCoding;
	
	public SMPPTextWrapper(String shortMessage, String charset, byte[] shortMessageBytes, int dataCoding) {
		super();
		mShortMessage = shortMessage;
		mCharset = charset;
		mShortMessageBytes = shortMessageBytes;
		mDataCoding = dataCoding;
		
	}
	
	public String getShortMessage() {
		return mShortMessage;
	}
	public String getCharset() {
		return mCharset;
	}
	public byte[] getShortMessageBytes() {
		return mShortMessageBytes;
	}
	public int getDataCoding() {
		return mDataCoding;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Text:");
		// mShortMessage must be non-null here, or toString throws NullPointerException.
		sb.append(" with length:"+mShortMessage.length());
		sb.append(" charset:").append(mCharset);
		sb.append(" dataCoding:").append(mDataCoding);
		sb.append(" bytes length:").append(Conversion.toHexString(mShortMessageBytes).length());
		return sb.toString();
	}
	
}
