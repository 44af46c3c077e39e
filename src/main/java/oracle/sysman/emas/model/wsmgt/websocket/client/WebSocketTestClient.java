/*
 * Runs a one-shot WebSocket connectivity test against a URL and returns a localized result string
 * from the ResourceBundle. invokeClient picks either a ping/pong test or a text-message test. Each
 * path builds its own Tyrus client through createClient, with an optional proxy and proxy
 * credentials, and connects an anonymous Endpoint. It then waits on a one-count latch for the
 * reply, closes the session and shuts the client down. The callbacks, which run on the container's
 * threads, pass their results back through the instance fields error, errorMsg, response and
 * request. These fields are not reset between calls, so each test expects a fresh instance.
 */
package oracle.sysman.emas.model.wsmgt.websocket.client;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.websocket.ClientEndpoint;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.PongMessage;
import javax.websocket.Session;

import oracle.sysman.emas.model.wsmgt.websocket.utils.Base64Coder;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.client.ClientProperties;
import org.glassfish.tyrus.container.jdk.client.JdkClientContainer;

@ClientEndpoint
public class WebSocketTestClient {

	/**
	 * Set by any caught exception in either test path or in the endpoint callbacks; once true it
	 * makes the result a failure message built from errorMsg.
	 */
	private boolean error = false;
	private String errorMsg = null;
	/**
	 * First holds the server's raw text reply, then is overwritten with the formatted result;
	 * invokeClient declares a local of the same name, so it does not read this field.
	 */
	private String response = null;
	/**
	 * The bytes sent to the server; the pong handler compares the echoed payload against this
	 * value.
	 */
	private String request = null;
	/**
	 * Replaced by each createClient call and shut down in the finally block of whichever test
	 * created it.
	 */
	private ClientManager client = null;

	public WebSocketTestClient() {
		
	}
	
	public String invokeClient(String url, String proxyURI,String proxyUser,String proxyPwd, ResourceBundle rb,
			String reqType, String payLoad, String resPattern,int connTimeOut, int resTimeOut) {

		String response = null;
		// Any reqType other than the bundle's PING value, including an empty one, runs the text
		// test.
		if (reqType.equals(rb.getString("PING")))
			response = sendReceivePingPong(url, proxyURI, proxyUser, proxyPwd,  rb, connTimeOut, resTimeOut);
		else
			response = sendTextMessage(url, proxyURI, proxyUser, proxyPwd,rb, payLoad, resPattern, connTimeOut, resTimeOut);
		return response;
	}

	/**
	 * A proxy is set only for a non-empty proxyURI, and the Proxy-Authorization header only when
	 * both user and password are non-empty. For user "a" and password "b", the header is "Basic "
	 * plus the Base64Coder encoding of "a:b" in the platform default charset.
	 */
	private ClientManager createClient(String proxyURI,String proxyUser, String proxyPwd) {
		client = ClientManager.createClient(JdkClientContainer.class.getName());
		if( (proxyURI != null) && (!proxyURI.equals(""))) {
			client.getProperties().put("org.glassfish.tyrus.client.proxy", proxyURI);
			if(  (proxyUser != null) && (proxyPwd != null) && (!proxyUser.equals("")) && (!proxyPwd.equals("")) ) {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Proxy-Authorization", "Basic "
						+ Base64Coder.encode((proxyUser + ":" + proxyPwd).getBytes()));
				client.getProperties().put("org.glassfish.tyrus.client.proxy.headers", headers);
			}
		}
		return client;
	}

	private String sendReceivePingPong(String url, String proxyURI, String proxyUser,String proxyPwd, ResourceBundle rb,
			int connTimeOut, int resTimeOut) {
		
		request = rb.getString("PING_MESSAGE");
		CountDownLatch messageLatch;
		ClientEndpointConfig cec;
		Session wsSession = null;
		try {
			messageLatch = new CountDownLatch(1);
			cec = ClientEndpointConfig.Builder.create().build();
			client = createClient(proxyURI, proxyUser, proxyPwd);
			if (connTimeOut > 0)
				client.getProperties().put(ClientProperties.HANDSHAKE_TIMEOUT, connTimeOut * 1000);
			wsSession = client.connectToServer(new Endpoint() {

				@Override
				public void onOpen(final Session session, EndpointConfig endpointConfig) {
					try {
						session.addMessageHandler(new MessageHandler.Whole<PongMessage>() {
							@Override
							public void onMessage(PongMessage message) {
								try {
									// the pong must echo the ping payload
									if (message.getApplicationData().equals(ByteBuffer.wrap(request.getBytes()))) {
										messageLatch.countDown();
										session.close();
									}
								} catch (IOException e) {
									error = true;
									errorMsg = e.getMessage();
								}
							}
						});
	
						// If the send fails, the error is recorded but the latch is not counted
						// down, so await still waits the full resTimeOut.
						session.getBasicRemote().sendPing(ByteBuffer.wrap(request.getBytes()));
	
					} catch (IOException e) {
						error = true;
						errorMsg = e.getMessage();
					}
				}
			}, cec, new URI(url));

			// await returns false on timeout, and a resTimeOut of zero or less makes it return at
			// once. The !error check keeps an earlier, more specific message.
			if (!messageLatch.await(resTimeOut, TimeUnit.SECONDS) && !error) {
				error = true;
				errorMsg = "No pong received within " + resTimeOut + " seconds";
			}

		} catch (URISyntaxException e) {
			error = true;
			errorMsg = e.getLocalizedMessage();
		} catch (IOException e) {
			error = true;
			errorMsg = e.getLocalizedMessage();
		} catch (DeploymentException e) {
			error = true;
			errorMsg = e.getLocalizedMessage();
		} catch (Exception e) {
			error = true;
			errorMsg = e.getLocalizedMessage();
		} finally {
			// Closes the session unless the pong handler already did; a close failure is ignored
			// because the test outcome is already set.
			try {
				if (wsSession != null && wsSession.isOpen())
					wsSession.close();
			} catch (IOException e) {
				// the outcome is already recorded
			}
			if (client != null)
				client.shutdown();
		}

		if (error) {
			
			// Known phrases in the exception text are swapped for bundle messages. The connection
			// check is made first, so a message holding both phrases gets the connection message.
			if(errorMsg != null && errorMsg.contains(rb.getString("TEST_CONNECTION")))
				response = rb.getString("TEST_FAIL") + "\n" + rb.getString("ERROR") + rb.getString("TEST_CONN_FAIL_MSG");
			else if(errorMsg != null && errorMsg.contains(rb.getString("HANDSHAKE")))
				response = rb.getString("TEST_FAIL") + "\n" + rb.getString("ERROR") + rb.getString("TEST_HANDSHAKE_FAIL_MSG");
			else
				response = rb.getString("TEST_FAIL") + "\n" + rb.getString("ERROR") + errorMsg;
		} else {
			response = rb.getString("TEST_PASS");
		}
		return response;
	}

	private String sendTextMessage(String url, String proxyURI, String proxyUser,String proxyPwd,
			ResourceBundle rb, String payLoad, String resPattern, int connTimeOut, int resTimeOut) {

		CountDownLatch messageLatch;
		ClientEndpointConfig cec;
		Session wsSession = null;
		request = payLoad;
		try {
			messageLatch = new CountDownLatch(1);
			cec = ClientEndpointConfig.Builder.create().build();
			client = createClient(proxyURI, proxyUser, proxyPwd);
			if (connTimeOut > 0)
				client.getProperties().put(ClientProperties.HANDSHAKE_TIMEOUT, connTimeOut * 1000);
			wsSession = client.connectToServer(new Endpoint() {

				@Override
				public void onOpen(final Session session, EndpointConfig endpointConfig) {
					try {
						session.addMessageHandler(new MessageHandler.Whole<String>() {
							@Override
							public void onMessage(String message) {
								// Only the first reply releases the latch, but the handler stays
								// registered until the session closes, so a later message can
								// still overwrite response.
								response = message;
								messageLatch.countDown();
							}
						});
						session.getBasicRemote().sendText(request);
					} catch (IOException e) {
						e.printStackTrace();
						error = true;
						errorMsg = e.getMessage();
						// Counting down here ends the wait at once instead of after the full
						// resTimeOut.
						messageLatch.countDown();
					}
				}

			}, cec, new URI(url));
			// The await result is not checked, so a timeout sets no error and leaves response
			// null; the outcome is decided by the pattern check below.
			messageLatch.await(resTimeOut, TimeUnit.SECONDS);

		} catch (URISyntaxException e) {
			error = true;
			errorMsg = e.getMessage();
		} catch (IOException e) {
			error = true;
			errorMsg = e.getMessage();
		} catch (DeploymentException e) {
			error = true;
			errorMsg = e.getMessage();
		} catch (Exception e) {
			error = true;
			errorMsg = e.getMessage();
		} finally {
			try {
				if (wsSession != null && wsSession.isOpen())
					wsSession.close();
			} catch (IOException e) {
				// the outcome is already recorded
			}
			if (client != null)
				client.shutdown();
		}

		if (!error) {
			if ((resPattern != null) && (!resPattern.equals(""))) {
				// Compiled outside the try, so an invalid pattern throws PatternSyntaxException
				// out of this method.
				Pattern p = Pattern.compile(resPattern);
				Matcher m = response != null ? p.matcher(response) : null;
				// find accepts a match anywhere: pattern "OK" with reply "status OK" passes, while
				// a null reply always fails.
				if (m != null && m.find())
					response = rb.getString("TEST_PASS");
				else {
					String tmp = rb.getString("TEST_FAIL_MISMATCH_PATTERN");
					// The reply fills MessageFormat argument 0 and the pattern argument 1.
					response = MessageFormat.format(tmp, new String[] { response, resPattern });
				}
			} else {
				String tmp = rb.getString("TEST_TEXT_PASS");
				response = MessageFormat.format(tmp, new String[] { response });
			}

		} else {
			if(errorMsg != null && errorMsg.contains(rb.getString("TEST_CONNECTION")))
				response = rb.getString("TEST_FAIL") + "\n" + rb.getString("ERROR") + rb.getString("TEST_CONN_FAIL_MSG");
			else if(errorMsg != null && errorMsg.contains(rb.getString("HANDSHAKE")))
				response = rb.getString("TEST_FAIL") + "\n" + rb.getString("ERROR") + rb.getString("TEST_HANDSHAKE_FAIL_MSG");
			else
				response = rb.getString("TEST_FAIL") + errorMsg;
		}

		return response;
	}

}
