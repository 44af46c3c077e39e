/*
 * Carries job task exit packets as a streamed attachment, flushing after every written packet and
 * reporting to an optional DoneCallback. Once a callback is set, readPacket asks it whether all is
 * done before each read and calls onCheckStatus after each read attempt. The stream from
 * getInputStream calls onClose when it is closed. With no callback set, reads and close behave as
 * they do in the superclass.
 */
package oracle.sysman.gcagent.cxl.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.sysman.gcagent.comm.streams.PacketSink;
import oracle.sysman.gcagent.comm.streams.PacketSource;
import oracle.sysman.gcagent.comm.streams.StreamedAttachment;
import oracle.sysman.gcagent.jobs.JobTaskExitPacket;

public class OperationOutputAttachment extends StreamedAttachment<JobTaskExitPacket>
{
	public interface DoneCallback
	{
		public void onClose();
		public void onCheckStatus();
		public boolean allDone();
	}

	public OperationOutputAttachment(byte messageId, PacketSource packetSource)
	{
		super(messageId, packetSource);
	}

	public OperationOutputAttachment(byte messageId, PacketSink packetSink)
	{
		super(messageId, packetSink);
	}

	@Override
	public void writePacket(JobTaskExitPacket packet) throws IOException
	{
		super.writePacket(packet);
		// The flush runs right after each packet so it is pushed out at once rather than left in a
		// buffer.
		m_packetSource.flush();
	}

	@Override
	public JobTaskExitPacket readPacket() throws IOException
	{
		// A true allDone returns null without reading the underlying source at all.
		if (m_doneCallback != null && m_doneCallback.allDone())
			return null;

		try
		{
			return super.readPacket();
		}
		finally
		{
			// This is in finally, so the status check runs after a returned packet and also after
			// a thrown IOException.
			if (m_doneCallback != null)
				m_doneCallback.onCheckStatus();
		}
	}

	@Override
	public InputStream getInputStream()
	{
		return new FilterInputStream(super.getInputStream())
		{
			@Override
			public void close() throws IOException
			{
				try
				{
					in.close();
				}
				finally
				{
					// onClose still runs when closing the wrapped stream throws, and the exception
					// then propagates after it.
					if (m_doneCallback != null)
						m_doneCallback.onClose();
				}
			}
		};
	}

	public void setDoneCallback(DoneCallback doneCallback)
	{
		m_doneCallback = doneCallback;
	}

	@Override
	protected JobTaskExitPacket newPacket()
	{
		return new JobTaskExitPacket();
	}

	private DoneCallback m_doneCallback;
}
