/*
 * Holds one SMPP PDU as a header of four ints (length, command id, status, sequence number) plus
 * optional body bytes. toBytes writes the four ints big-endian through DataOutputStream, followed
 * by the body.
 */
package oracle.sdpinternal.messaging.driver.smpp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SMPPMessage {
	int len;
	int cmd;
	int status;
	/**
	 * Stays -1 until setSeqno is called.
	 */
	int seqno= -1;
	byte [] body;

	public SMPPMessage(int cmd, int status)  { 
		this.cmd= cmd;
		this.status= status;
		// The length is kept in step with the body only by setBody.
		this.len= 16;  // default header with empty body
		this.body= null;
	}
	// length includes 4 ints in header plus the body bytes if any
	public void setBody(byte[] body) { this.body= body;
	   // For example, a one-byte body gives 1 + 16 = 17, and a null body gives 16.
	   len= (body== null?0:body.length) + 4*4;
	}
	public byte[] getBody() { return body;}
	public int getLength() { return len;}
	public int getCmd() { return cmd;}
	public int getStatus() { return status;}
	public int getSeqno() { return seqno;}
	public void setSeqno(int n) { seqno= n;}


	public byte[] toBytes() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		dos.writeInt(len );
		dos.writeInt(cmd);
		dos.writeInt(status );
		dos.writeInt(seqno);
		if (body != null) dos.write(body);
		return baos.toByteArray(); 
	}

	public String toString() {
		StringBuilder sb= new StringBuilder("PDU: cmd=");
		sb.append(SMPPConstants.getCmdLogString(cmd));
		sb.append(" status=");
		SMPPConstants.CommandStatus stat= SMPPConstants.CommandStatus.fromCode(status);
		if (stat != null)
			sb.append(stat.description());
		else
			sb.append("unknown status code:").append(status);
		sb.append(" seqno=").append(seqno);
		return sb.toString();
	}

	/**
	 * Hashing and equality use only the header fields; body bytes are ignored.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + cmd;
		result = prime * result + len;
		result = prime * result + seqno;
		result = prime * result + status;
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SMPPMessage other = (SMPPMessage) obj;
		if (cmd != other.cmd)
			return false;
		if (len != other.len)
			return false;
		if (seqno != other.seqno)
			return false;
		if (status != other.status)
			return false;
		return true;
	}

}
