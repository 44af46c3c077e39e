/*
 * Holds an agent's byte and message limits: for each, a maximum plus high and low thresholds, and
 * also a per-message size cap. Setters store values unchanged, so nothing keeps low at or below
 * high, or high at or below the maximum; callers must check those relations. Unset fields read as
 * zero.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class SAFAgentConfigThresholdsBean extends ConsoleValueObject
{

	//BytesMaximum
	private long bytesMaximum;
	public long getBytesMaximum() { return bytesMaximum; }
   public void setBytesMaximum(long value) { this.bytesMaximum = value; }
	
	//BytesThresholdHigh
	private long bytesThresholdHigh;
	public long getBytesThresholdHigh() { return bytesThresholdHigh; }
   public void setBytesThresholdHigh(long value) { this.bytesThresholdHigh = value; }
	
	//BytesThresholdLow
	private long bytesThresholdLow;
	public long getBytesThresholdLow() { return bytesThresholdLow; }
   public void setBytesThresholdLow(long value) { this.bytesThresholdLow = value; }
	
	//MessagesMaximum
	private long messagesMaximum;
	public long getMessagesMaximum() { return messagesMaximum; }
   public void setMessagesMaximum(long value) { this.messagesMaximum = value; }
	
	//MessagesThresholdHigh
	private long messagesThresholdHigh;
	public long getMessagesThresholdHigh() { return messagesThresholdHigh; }
   public void setMessagesThresholdHigh(long value) { this.messagesThresholdHigh = value; }
	
	//MessagesThresholdLow
	private long messagesThresholdLow;
	public long getMessagesThresholdLow() { return messagesThresholdLow; }
   public void setMessagesThresholdLow(long value) { this.messagesThresholdLow = value; }
	
	//MaximumMessageSize
	private int maximumMessageSize;
	/**
	 * Typed int, unlike the long byte and message counts above, so a size cap above
	 * Integer.MAX_VALUE cannot be held.
	 */
	public int getMaximumMessageSize() { return maximumMessageSize; }
   public void setMaximumMessageSize(int value) { this.maximumMessageSize = value; }

}
