/*
 * Checked exception built from a message, a cause or both, that records the id of the thread that
 * constructed it.
 */
package oracle.sysman.emas.mda.fwk.util;

public class MDAException extends Exception
{
	private long threadID;

	
	public MDAException(Exception e)
	{
		super(e);
		setThreadID();
	}

	public MDAException(String s)
	{
		super(s);
		setThreadID();
	}
	
	public MDAException(String s, Throwable e)
	{
		super(s, e);
		setThreadID();
	}

	public long getThreadID()
	{
		return threadID;
	}
	
	private void setThreadID()
	{
		threadID = Thread.currentThread().getId();
	}

	/**
	 * Prints only the message, with no class name in front.
	 */
	public String toString()
	{
	    return getMessage();
	}

}
