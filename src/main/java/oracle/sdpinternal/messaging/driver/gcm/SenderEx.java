/*
 * Extends the GCM library's Sender so that requests go to a configurable endpoint instead of the
 * library's built-in URL. post ignores the URL it is given and writes the UTF-8 body with a
 * key-based Authorization header. It then returns the open connection for the library to read the
 * reply.
 */
package oracle.sdpinternal.messaging.driver.gcm;

import com.google.android.gcm.server.Sender;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class SenderEx extends Sender {
	private final String mUrl;
	private final String mApiKey;

	public SenderEx(String pApiKey, String pUrl) {
		super(pApiKey);
		mApiKey = pApiKey;
		mUrl = pUrl;
	}

	@Override
	protected HttpURLConnection post(String pUrl, String pContentType,
			String pPost) throws IOException {
		// Overwriting the argument sends every request to the URL chosen in GcmConnection.init for
		// the current service mode.
		pUrl = mUrl;
		if (pUrl == null || pPost == null) {
			throw new IllegalArgumentException("arguments cannot be null");
		}
		byte[] bytes = pPost.getBytes("UTF-8");
		HttpURLConnection conn = getConnection(pUrl);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		// The declared length is the UTF-8 byte count, so multi-byte text is sent with the correct
		// size.
		conn.setFixedLengthStreamingMode(bytes.length);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type",
				pContentType + ";charset=utf-8");
		conn.setRequestProperty("Authorization", "key=" + mApiKey);
		OutputStream out = null;
		try {
			out = conn.getOutputStream();
			out.write(bytes);
			out.close();
		} catch (IOException e) {
			// On a failed write, the stream and the connection are released before the error is
			// rethrown to Sender.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			conn.disconnect();
			throw e;
		}
		return conn;
	}
}
