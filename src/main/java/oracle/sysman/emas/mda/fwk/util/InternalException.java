/*
 * Checked exception built from a message or a wrapped exception; it records the id of the thread
 * that constructed it and can log itself at fatal level through an MDALogger.
 */
package oracle.sysman.emas.mda.fwk.util;

import oracle.sysman.emas.mda.fwk.log.MDALogger;

public class InternalException extends Exception
{
	private long threadID;

	public InternalException(Exception e)
	{
		super(e);
		setThreadID();
	}

	public InternalException(String e)
	{
		super(e);
		setThreadID();
	}

	public void logException(MDALogger log)
	{
		log.fatal("Exception:", this);
	}
	

	public long getThreadID()
	{
		return threadID;
	}
	
	private void setThreadID()
	{
		threadID = Thread.currentThread().getId();
	}

}
