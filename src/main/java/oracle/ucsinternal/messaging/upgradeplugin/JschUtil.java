/*
 * Copies a remote directory tree over SSH by running the remote scp in source mode and speaking
 * its protocol on an exec channel. scp opens a password session checked against the user's
 * known_hosts and sends the starting zero byte. doScp then reads control lines, sends C lines to
 * copyFile, D lines to createDirectory and E lines back up one level, and acknowledges each one.
 * copyFile relies on readFile and waitForAck for the data and its status byte. connect only opens
 * and closes a session, and every local file is registered for deletion at JVM exit.
 */
package oracle.ucsinternal.messaging.upgradeplugin;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class JschUtil {

	/**
	 * Ends each control line the remote scp sends.
	 */
	private static final byte LINE_FEED = (byte) 10;
	private static final int BUFFER_SIZE = 1024;

	/**
	 * Connects to the remote host and closes the connection again.
	 * 
	 * @param user
	 * @param password
	 * @param remoteHost
	 * @param rfile
	 * @param lfile
	 * @param isPattern
	 * @throws JSchException
	 * @throws IOException
	 */
	public static void connect(String user, String password, String remoteHost, String rfile, String lfile,
			boolean isPattern) throws JSchException, IOException

	{
		// Only a session is opened, which authenticates and checks the host key. If createSession
		// throws, session stays null and the exception reaches the caller.
		Session session = null;
		try {
			session = createSession(user, password, remoteHost);
		} finally {
			if (session != null) {
				session.disconnect();
			}
		}
	}

	public static void scp(String user, String password, String remoteHost, String rfile, String lfile,
			boolean isPattern) throws JSchException, IOException

	{
		Session session = createSession(user, password, remoteHost);

		// -f runs the remote scp as the sender of rfile; -r, added when isPattern is true, makes
		// it send a whole directory tree.
		String command = "scp -f ";
		if (isPattern) {
			command += "-r ";
		}
		command += rfile;

		ChannelExec channel = (ChannelExec) session.openChannel("exec");
		channel.setCommand(command);
		OutputStream out = null;
		InputStream in = null;

		try {
			out = channel.getOutputStream();
			in = channel.getInputStream();

			channel.connect();

			sendAck(out);

			doScp(in, out, lfile);

		} finally {
			safeClose(out);
			safeClose(in);

			if (session != null) {
				session.disconnect();
			}
		}
	}

	/**
	 * Copies all the remote directory content.
	 * 
	 * @param in
	 * @param out
	 * @param lfile
	 * @throws IOException
	 * @throws JSchException
	 */
	private static void doScp(InputStream in, OutputStream out, String lfile) throws IOException, JSchException

	{
		String line = null;
		File rootDir = new File(lfile);
		File currentLocalDir = rootDir;
		if (!currentLocalDir.exists()) {
			boolean dirCreated = currentLocalDir.mkdirs();
			if (dirCreated) {
				currentLocalDir.deleteOnExit();
			}
		}

		// The loop ends at end of stream. Each C, D and E line is answered with a zero byte that
		// tells the sender to go on; lines with any other leading character are skipped without a
		// reply.
		while ((line = readServerResponse(in)) != null) {
			if (line.charAt(0) == 'C') {
				checkEntryName(line);
				copyFile(line, currentLocalDir, out, in);
				sendAck(out);
			} else if (line.charAt(0) == 'D') {
				checkEntryName(line);
				currentLocalDir = createDirectory(line, currentLocalDir);
				sendAck(out);
			} else if (line.charAt(0) == 'E') {
				// An E line closes the directory opened by the latest D line, so an E line at the
				// root means there are more E lines than D lines.
				if (currentLocalDir.equals(rootDir)) {
					throw new IOException("Unexpected end of directory from server.");
				}
				currentLocalDir = currentLocalDir.getParentFile();
				sendAck(out);
			} else if (line.charAt(0) == (byte) 1 || line.charAt(0) == (byte) 2) {
				throw new IOException(line.substring(1));
			}
		}

	}

	/**
	 * Reads a single line from the server and returns that line.
	 * 
	 * @param in
	 *            input stream to responses from the server
	 * @return the single line read, or null at the end of the stream
	 * @throws IOException
	 */
	private static String readServerResponse(InputStream in) throws IOException {
		// Bytes are gathered up to the line feed, which is dropped, and decoded as UTF-8. At end
		// of stream this returns null even if part of a line was read, so a cut-off last line is
		// lost.
		ByteArrayOutputStream temp = new ByteArrayOutputStream();

		while (true) {
			int b = in.read();
			if (b < 0) {
				return null;
			}
			byte single = (byte) b;
			if (single == LINE_FEED) {
				break;
			}
			temp.write(b);
		}

		return temp.toString("UTF-8");
	}

	private static void checkEntryName(String line) throws IOException {
		// The name is all the text after the second space: "C0644 12 a.txt" gives "a.txt". With
		// fewer than two spaces the name is empty and rejected. Rejecting ".", "..", "/" and "\"
		// keeps each entry directly inside the current local directory.
		int startIndex = line.indexOf(" ");
		startIndex = startIndex < 0 ? -1 : line.indexOf(" ", startIndex + 1);
		String name = startIndex < 0 ? "" : line.substring(startIndex + 1);
		if (name.isEmpty() || ".".equals(name) || "..".equals(name) || name.indexOf('/') >= 0
				|| name.indexOf('\\') >= 0) {
			throw new IOException("Invalid file name from server: " + name);
		}
	}

	private static File createDirectory(String line, File currentLocalDir) {
		// Parses the line the same way checkEntryName does. "D0755 0 conf" yields "conf", and the
		// result becomes the new current directory.
		int startIndex = line.indexOf(" ");
		startIndex = line.indexOf(" ", startIndex + 1);
		startIndex++;

		String directoryName = line.substring(startIndex);
		File localDir = new File(currentLocalDir, directoryName);
		if (!localDir.exists()) {
			boolean dirCreated = localDir.mkdir();
			if (dirCreated) {
				localDir.deleteOnExit();
			}
		}
		return localDir;
	}

	private static void copyFile(String line, File currentLocalDir, OutputStream out, InputStream in)
			throws IOException, JSchException {
		// For "C0644 12 a.txt" the first space is at index 5, so the size runs from 6 to the space
		// at 8, giving 12, and the name is substring(9), "a.txt".
		int startIndex = 0;

		// skip "C"
		startIndex++;

		// skip "0777 "
		startIndex = line.indexOf(" ", startIndex) + 1;

		// read file size
		int endIndex = line.indexOf(" ", startIndex + 1);
		long fileSize = Long.parseLong(line.substring(startIndex, endIndex));

		// read file name
		String fileName = line.substring(endIndex + 1);

		File localFile = new File(currentLocalDir, fileName);
		localFile.deleteOnExit();

		readFile(localFile, fileSize, out, in);

		// After the data the sender sends one status byte, then doScp sends its own
		// acknowledgement.
		waitForAck(in);
	}

	private static void waitForAck(InputStream in) throws IOException {

		// -1 means the stream ended. A non-zero status is followed by a message that ends at a
		// line feed, a zero byte or end of stream.
		int ack = in.read();

		if (ack != -1) {
			if (ack != 0) { // 0-success, 1-error, 2-fatal error, -1-?
				StringBuffer sb = new StringBuffer();
				int c = in.read();
				while (c > 0 && c != (byte) 10) {
					sb.append((char) c);
					c = in.read();
				}
				if (ack == 1) { // error
					throw new IOException("Ack response, Error: " + sb.toString());
				} else if (ack == 2) { // fatal error
					throw new IOException("Ack response, Fatal Error: " + sb.toString());
				} else {
					throw new IOException("Ack response, Unknown [" + ack + "]: " + sb.toString());
				}
			}
		} else {
			throw new IOException("No Ack response from server");
		}
	}

	private static void readFile(File localFile, long fileSize, OutputStream out, InputStream in)
			throws IOException, JSchException {
		long filesize = fileSize;
		byte[] buf = new byte[BUFFER_SIZE];

		// send '\0'
		sendAck(out);

		FileOutputStream os = null;
		try {
			os = new FileOutputStream(localFile);
			int read;
			while (true) {
				// Each read asks for at most the bytes still due, so the status byte after the
				// data is never read here. For 2500 bytes this reads 1024, 1024, then 452 when
				// each read is filled. A size of 0 asks for 0 bytes and leaves after one pass.
				if (BUFFER_SIZE < filesize) {
					read = BUFFER_SIZE;
				} else {
					read = (int) filesize;
				}

				read = in.read(buf, 0, read);
				if (read < 0) {
					// error
					throw new EOFException("Unexpected end of stream.");
				}
				os.write(buf, 0, read);
				filesize -= read;

				if (filesize == 0L) {
					break;
				}
			}

		} finally {
			try {
				if (os != null) {
					os.flush();
				}
			} finally {
				safeClose(os);
			}
		}
	}

	/**
	 * Sends the '\0' character over the outputstream
	 * 
	 * @param out
	 * @throws IOException
	 */
	private static void sendAck(OutputStream out) throws IOException {
		byte[] buf = new byte[1];
		buf[0] = 0;
		out.write(buf);
		out.flush();
	}

	/**
	 * Creates a connection to the remote host
	 * 
	 * @param user
	 * @param password
	 * @param remoteHost
	 * @return A connection session to the remote host
	 * @throws JSchException
	 */
	private static Session createSession(String user, String password, String remoteHost) throws JSchException {
		JSch jsch = new JSch();
		// With StrictHostKeyChecking set to yes, JSch refuses a host whose key is missing from
		// known_hosts in the user's home or does not match it, and connect throws JSchException.
		// The port is fixed at 22.
		jsch.setKnownHosts(new File(System.getProperty("user.home"), ".ssh" + File.separator + "known_hosts").getPath());
		Session session = jsch.getSession(user, remoteHost, 22);
		session.setPassword(password);
		final Properties config = new Properties();
		config.put("StrictHostKeyChecking", "yes");
		session.setConfig(config);
		session.connect();
		return session;
	}

	private static void safeClose(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// ignored
			}
		}
	}
}
