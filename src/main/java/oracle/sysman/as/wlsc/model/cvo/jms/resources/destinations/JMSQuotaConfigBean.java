/*
 * Models one quota form: byte and message maximums, a policy string and a shared flag, plus three
 * booleans for bytes and three for messages that record which choice in each radio group is
 * picked. The bean stores whatever it receives. It doesn't keep exactly one flag of each group of
 * three true, and it doesn't zero or ignore a maximum when a no-limit choice is set.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSQuotaConfigBean
	extends ConsoleValueObject
{
	private long bytesMaximum;

        //for indicating the radio button group selection seperately
        private boolean bytesMaximumSelected;
        /**
         * Independent of bytesMaximumSelected and bytesNoLimitSelected, so setting this one true
         * leaves the other two as they were and callers must clear them.
         */
        private boolean bytesNoMessageSelected;
        private boolean bytesNoLimitSelected;

	/**
	 * Defaults to zero like bytesMaximum, and the bean offers no separate marker for a value that
	 * was never set.
	 */
	private long messagesMaximum ;

        //for indicating the radio button group selection seperately
        private boolean msgMaximumSelected;
        private boolean msgNoMessageSelected;
        private boolean msgNoLimitSelected;

	/**
	 * Free text, null until setPolicy is called.
	 */
	private String policy;

	/**
	 * Starts false; the explicit initializer matches the Java default for a boolean field.
	 */
	private boolean shared = false;

	/***************************************************************************************/
	/***********************************public methods**************************************/
	/***************************************************************************************/

	// Accessor methods

	public long getBytesMaximum()
	{
	   return bytesMaximum;
	}

	public void setBytesMaximum(long value)
	{
	   this.bytesMaximum = value;
	}


	public long getMessagesMaximum()
	{
	   return messagesMaximum;
	}

	public void setMessagesMaximum(long value)
	{
	   this.messagesMaximum = value;
	}


	public String getPolicy()
	{
	   return policy;
	}

	public void setPolicy(String value)
	{
		this.policy = value;
	}


	public boolean isShared()
	{
		return shared;
	}

	public void setShared(boolean shared)
	{
		this.shared = shared;
	}

	public void setBytesMaximumSelected(boolean bytesMaximumSelected) {
		this.bytesMaximumSelected = bytesMaximumSelected;
	}

	public boolean isBytesMaximumSelected() {
		return bytesMaximumSelected;
	}

	public void setBytesNoMessageSelected(boolean bytesNoMessageSelected) {
		this.bytesNoMessageSelected = bytesNoMessageSelected;
	}

	public boolean isBytesNoMessageSelected() {
		return bytesNoMessageSelected;
	}

	public void setBytesNoLimitSelected(boolean bytesNoLimitSelected) {
		this.bytesNoLimitSelected = bytesNoLimitSelected;
	}

	public boolean isBytesNoLimitSelected() {
		return bytesNoLimitSelected;
	}

	public void setMsgMaximumSelected(boolean msgMaximumSelected) {
		this.msgMaximumSelected = msgMaximumSelected;
	}

	public boolean isMsgMaximumSelected() {
		return msgMaximumSelected;
	}

	public void setMsgNoMessageSelected(boolean msgNoMessageSelected) {
		this.msgNoMessageSelected = msgNoMessageSelected;
	}

	public boolean isMsgNoMessageSelected() {
		return msgNoMessageSelected;
	}

	public void setMsgNoLimitSelected(boolean msgNoLimitSelected) {
		this.msgNoLimitSelected = msgNoLimitSelected;
	}

	public boolean isMsgNoLimitSelected() {
		return msgNoLimitSelected;
	}
}
