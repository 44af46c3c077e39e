/*
 * Turns a text/plain UMS message into GCM push notifications, one send per recipient, and maps
 * each GCM reply to a delivery Status. init runs from start or testProtocolResources. It reads the
 * ServiceMode and ApiKey properties, picks the endpoint, builds the SenderEx and JSON factory, and
 * probes the endpoint. send relies on that state, so start must run first. send(Message) checks
 * the content type and builds one GCM builder. The per-recipient overload strips the address
 * prefix, sends once without retry, and turns the first result, or a caught failure, into a
 * Status.
 */
package oracle.sdpinternal.messaging.driver.gcm;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gcm.server.InvalidRequestException;
import com.google.android.gcm.server.MulticastResult;
import com.google.android.gcm.server.Result;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.internet.ContentType;

import oracle.sdp.messaging.Address;
import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Message;
import oracle.sdp.messaging.StatusType;
import oracle.sdp.messaging.driver.DriverException;
import oracle.sdp.messaging.driver.DriverExceptionType;
import oracle.sdp.messaging.newdriver.DriverOutboundConnectionBase;
import oracle.sdp.messaging.newdriver.SubDriver;
import oracle.sdp.messaging.util.ContentUtil;
import oracle.sdpinternal.messaging.MimeType;
import oracle.sdpinternal.messaging.Status;
import oracle.sdpinternal.messaging.StatusFactory;
import oracle.sdpinternal.messaging.driver.gcm.resources.GcmDriverLogMessages;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class GcmConnection extends DriverOutboundConnectionBase {
	private static final Logger<GcmDriverLogMessages> sLogger = LogFactory
			.getLogger(GcmConnection.class);
	private static final String PROTOCOL = "gcm";
	/**
	 * Length of the scheme name; getRegistrationId skips this many characters plus one more.
	 */
	private static final int PROTOCOL_LENGTH = PROTOCOL.length();
	/**
	 * Metadata namespace under which a message carries its collapse_key, delay_while_idle and data
	 * settings for GCM.
	 */
	private static final String META_DATA_NAMESPACE = "UMS-GCM";
	private static final String META_DATA_COLLAPSE_KEY = "collapse_key";
	private static final String META_DATA_DELAY_WHILE_IDLE = "delay_while_idle";
	private static final String META_DATA_DATA = "data";
	private static final String DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME = "gcmSendProcessTime";
	private static final String DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME_DESC = "Phase event for sending to GCM (resends not included)";

	/**
	 * This field and the three below are set only by init, so they stay null until start or
	 * testProtocolResources has run.
	 */
	private ServiceModeEnum mServiceMode;
	private String mApiKey;
	private SenderEx mSender;

	private JsonFactory mJsonFactory;

	public GcmConnection(SubDriver pSubDriver, MessagingConfig.DriverConfig pConfig) {
		super(pSubDriver, pConfig, new DeliveryType[] { DeliveryType.URI });
	}

	public void start() throws DriverException {
		init(true);
	}

	/**
	 * addPhaseEvent is true only when called from start, so the DMS phase event is registered
	 * once, while testProtocolResources can re-run the rest; every call replaces the sender and
	 * JSON factory that send uses.
	 */
	private void init(boolean addPhaseEvent) throws DriverException {
		if (addPhaseEvent) {
			mDriverDmsUtil.addPhaseEvent(
					DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME,
					DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME_DESC,
					5);
		}

		mJsonFactory = new JsonFactory();

		// valueOf is case-sensitive, so the property must be exactly production, sandbox or local;
		// any other value raises IllegalArgumentException, and an unset one NullPointerException,
		// rather than a DriverException.
		mServiceMode = Enum.valueOf(ServiceModeEnum.class,
				getProperty("ServiceMode"));
		mApiKey = getProperty("ApiKey");
		String endpointUrl;
		// Only production has a fixed endpoint; sandbox and local both read LocalEndpointURL.
		if (mServiceMode == ServiceModeEnum.production) {
			endpointUrl = "https://android.googleapis.com/gcm/send";
		} else {
			endpointUrl = getProperty("LocalEndpointURL");
		}

		mSender = new SenderEx(mApiKey, endpointUrl);

		// test connection to client
		HttpURLConnection conn = null;
		// Opening and closing a connection only proves the endpoint is reachable; nothing is
		// posted, and a failure aborts start with a DriverException.
		try {
			URL url = new URL(endpointUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			conn.disconnect();
		} catch (MalformedURLException ex) {
			throw new DriverException("The endpoint ULR isn't valid. URL="
					+ endpointUrl, ex);
		} catch (IOException ex) {
			throw new DriverException(
					"Could not connect to the endpoint URL. URL=" + endpointUrl,
					ex);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	public List<Status> send(Message pMessage) throws DriverException {
		// validate eligibility of MIME type and content of message to be sent
		ContentType contentType;
		try {
			contentType = new ContentType(pMessage.getContentType());
		} catch (MessagingException ex) {
			throw new DriverException(
					DriverExceptionType.INVALID_MESSAGE,
					"Could not get content type of message with Id "
							+ pMessage.getId(), ex);
		}

		com.google.android.gcm.server.Message.Builder messageBuilder;

		try {
			// getBaseType drops parameters, so text/plain; charset=UTF-8 is accepted, and every
			// other type is rejected.
			if (contentType.getBaseType().equalsIgnoreCase(
					MimeType.TEXT_PLAIN.toString())) {
				messageBuilder = createBuilderFromTextPlainMessage(pMessage);
			} else {
				// The two catch blocks below do not handle DriverException, so NOT_SUPPORTED, and
				// any DriverException from the builder, reach the caller unchanged.
				throw new DriverException(DriverExceptionType.NOT_SUPPORTED,
						"Message has unsupported content type: "
								+ contentType.toString() + ", messageId "
								+ pMessage.getId()
								+ " Check the driver configuration.");
			}
		} catch (MessagingException ex) {
			throw new DriverException(
					DriverExceptionType.INVALID_MESSAGE,
					"Could not transform message content to push notification for message with Id "
							+ pMessage.getId(), ex);
		} catch (IOException ex) {
			throw new DriverException(
					DriverExceptionType.INVALID_MESSAGE,
					"Could not transform message content to push notification for message with Id "
							+ pMessage.getId(), ex);
		}

		return send(pMessage, messageBuilder);
	}

	private List<Status> send(Message pMessage,
			com.google.android.gcm.server.Message.Builder pMessageBuilder) {
		Address[] recipients = pMessage.getRecipients();
		// Statuses keep recipient order; a recipient whose send yields null is left out of the
		// list.
		List<Status> statuses = new ArrayList<Status>(recipients.length);

		for (Address recipient : recipients) {
			Status status = send(pMessage, pMessageBuilder, recipient);
			if (status != null) {
				statuses.add(status);
			}
		}

		return statuses;
	}

	private Status send(Message pMessage,
			com.google.android.gcm.server.Message.Builder pMessageBuilder,
			Address pRecipient) {
		// The gateway ID depends only on the message ID and registration ID, so it is fixed before
		// sending and reused for the failure statuses.
		String registrationId = getRegistrationId(pRecipient);
		String gatewayMessageId = createGatewayMessageId(pMessage.getId(),
				registrationId);
		// build GCM message
		com.google.android.gcm.server.Message gcmMessage = pMessageBuilder
				.build();

		// send message to GCM and collect the result/status
		long phaseEventStart = mDriverDmsUtil
				.phaseEventStart(DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME);
		// The phase event is stopped in finally, so the timing also covers failed sends;
		// sendNoRetry makes a single attempt.
		try {
			// we are not interested in single result, instead we take the first
			// from the multicast result
			List<String> registrationIds = new ArrayList<String>();
			registrationIds.add(registrationId);
			MulticastResult multicastResult = mSender.sendNoRetry(gcmMessage,
					registrationIds);
			List<Result> results = multicastResult.getResults();

			// A one-element registration list gives a one-element result list, so index 0 is this
			// recipient's result.
			Result result = results.get(0);
			// The default gateway ID is the hashed ID plus the multicast ID, e.g. gcm--42-7;
			// createStatusFromResult replaces it when GCM returns a message ID.
			return createStatusFromResult(result, pMessage.getId(), pRecipient,
					gatewayMessageId + "-"
							+ Long.toString(multicastResult.getMulticastId()));
		} catch (InvalidRequestException ex) {
			// A rejected request or a network error becomes a gateway-failure status holding the
			// exception text instead of an exception, so the remaining recipients are still tried.
			Status status = StatusFactory.createStatus(pMessage, pRecipient,
					gatewayMessageId);
			status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
			status.setContent(ex.toString());
			sLogger.throwing("Could not send message with id "
					+ pMessage.getId(), ex);
			return status;
		} catch (IOException ex) {
			Status status = StatusFactory.createStatus(pMessage, pRecipient,
					gatewayMessageId);
			status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
			status.setContent(ex.toString());
			sLogger.throwing("Could not send message with id "
					+ pMessage.getId(), ex);
			return status;
		} finally {
			mDriverDmsUtil.phaseEventStop(
					DMS_PHASE_EVENT_GCM_SEND_PROCESS_TIME, phaseEventStart);
		}
	}

	/**
	 * No error code means gateway success. NotRegistered or InvalidRegistration means device
	 * failure. Any other code, or a null result, means gateway failure.
	 */
	private Status createStatusFromResult(Result result, String messageId,
			Address recipient, String defaultGatewayId) {
		String gatewayMessageId = defaultGatewayId;

		if (result != null) {
			// With a returned message ID such as 0:123, the gateway ID becomes gcm-0:123.
			if (result.getMessageId() != null) {
				gatewayMessageId = "gcm" + "-"
						+ result.getMessageId();
			}

			// create status from result
			Status status = StatusFactory.createStatus(messageId, recipient,
					gatewayMessageId);

			String errorCodeName = result.getErrorCodeName();

			// handle error code
			if (errorCodeName != null) {
				status.setContent(errorCodeName);

				if (errorCodeName.equals("NotRegistered")
						|| errorCodeName.equals("InvalidRegistration")) {
					status.setType(StatusType.DELIVERY_TO_DEVICE_FAILURE);
				} else {
					// any other error code
					status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
				}
			} else {
				status.setType(StatusType.DELIVERY_TO_GATEWAY_SUCCESS);
			}

			return status;
		} else {
			// null result
			Status status = StatusFactory.createStatus(messageId, recipient,
					gatewayMessageId);
			status.setType(StatusType.DELIVERY_TO_GATEWAY_FAILURE);
			status.setContent("GCM service is unavailable");

			return status;
		}
	}

	/**
	 * The message is cast to BodyPart to read its text, so it must also be a BodyPart. The body
	 * goes under content and a non-empty subject under subject, then the optional UMS-GCM metadata
	 * is applied.
	 */
	private com.google.android.gcm.server.Message.Builder createBuilderFromTextPlainMessage(
			Message pMessage) throws MessagingException, IOException,
			DriverException {
		com.google.android.gcm.server.Message.Builder messageBuilder = new com.google.android.gcm.server.Message.Builder();

		// add application content
		messageBuilder.addData("content",
				ContentUtil.getString((BodyPart) pMessage));
		String subject = pMessage.getSubject();
		if (!StringUtil.isEmpty(subject)) {
			messageBuilder.addData("subject",
					subject);
		}

		// check if parameters for GCM are included as message meta data
		String collapseKey = pMessage.getMetaData(META_DATA_NAMESPACE,
				META_DATA_COLLAPSE_KEY);
		if (collapseKey != null) {
			messageBuilder.collapseKey(collapseKey);
		}

		String delayWhileIdle = pMessage.getMetaData(META_DATA_NAMESPACE,
				META_DATA_DELAY_WHILE_IDLE);
		if (delayWhileIdle != null) {
			// parseBoolean gives true only for "true" in any letter case; any other text sets
			// false.
			messageBuilder.delayWhileIdle(Boolean.parseBoolean(delayWhileIdle));
		}

		int expiration = pMessage.getMessageInfo().getExpiration();
		// Both bounds are exclusive: 0 or less, or 2419200 or more, is not passed on and the
		// message gets no time to live of its own; e.g. 3600 is sent as is.
		if (expiration > 0
				&& expiration < 2419200) {
			messageBuilder.timeToLive(expiration);
		}

		String data = pMessage.getMetaData(META_DATA_NAMESPACE, META_DATA_DATA);

		// The checks run in order: byte size, JSON syntax, then conversion to a map of string keys
		// to string values. The first failure aborts the whole message with INVALID_MESSAGE.
		if (data != null) {
			// validate eligibility of data
			validateSize(data);
			validateJson(data);

			Map<String, String> dataMap = convertJsonToMap(data);
			for (Map.Entry<String, String> entry : dataMap.entrySet()) {
				String key = entry.getKey();
				// keys reserved by GCM are not allowed
				if (key.startsWith("google.") || key.equals("from")) {
					throw new DriverException(DriverExceptionType.INVALID_MESSAGE, "Message (payload) contains invalid key. Not allowed key: " + key);
				}
				String value = entry.getValue();
				messageBuilder.addData(key, value);
			}
		}

		return messageBuilder;
	}

	@Override
	public void testProtocolResources() throws DriverException {
		// Repeats init, including the endpoint probe, without registering the phase event again.
		init(false);
	}

	private String getRegistrationId(Address pAddress) {
		String fullRegId = pAddress.getValue();
		// Drops the first four characters without checking them, e.g. gcm:abc123 becomes abc123; a
		// value shorter than that throws StringIndexOutOfBoundsException.
		return fullRegId.substring(PROTOCOL_LENGTH + 1);
	}

	private String createGatewayMessageId(String pMessageId,
			String pGcmRegistrationId) {
		// The int hash of message ID plus registration ID may be negative, which gives IDs such as
		// gcm--42.
		return "gcm"
				+ "-"
				+ Integer.toString((pMessageId + pGcmRegistrationId).hashCode());
	}

	private void validateJson(String pJsonString) throws DriverException {
		JsonParser parser = null;
		try {
			// Reading every token to the end brings out any syntax error; an error while closing
			// in finally is ignored, since the check is already over.
			parser = mJsonFactory.createParser(pJsonString);
			// make the parser conusme all tokens
			// will expose any invalid JSON
			while (parser.nextToken() != null) {

			}
		} catch (JsonParseException ex) {
			throw new DriverException(DriverExceptionType.INVALID_MESSAGE,
					"Message payload not valid. Unparsable JSON.", ex);
		} catch (IOException ex) {
			throw new DriverException(DriverExceptionType.INVALID_MESSAGE,
					"Message payload not valid. Unparsable JSON.", ex);
		} finally {
			try {
				if (parser != null) {
					parser.close();
				}
			} catch (IOException ex) {

			}
		}
	}

	private void validateSize(String pPayloadJson) throws DriverException {
		try {
			// The limit counts UTF-8 bytes, not characters: 1100 characters of three bytes each
			// make 3300 bytes and fail.
			byte[] utf8 = pPayloadJson.getBytes("UTF-8");
			if (utf8.length > 3072) {
				throw new DriverException(
						DriverExceptionType.INVALID_MESSAGE,
						"Message (payload) larger than 3072"
								+ " bytes. Actual payload size: "
								+ utf8.length);
			}
		} catch (UnsupportedEncodingException e) {
			// Should never happen.
			throw new RuntimeException(e);
		}
	}

	private Map<String, String> convertJsonToMap(String pPayloadJson)
			throws DriverException {
		Map<String, String> dataMap = new HashMap<String, String>();

		ObjectMapper mapper = new ObjectMapper();

		try {
			// Any read failure, including values that cannot be read as strings, is wrapped as
			// INVALID_MESSAGE.
			dataMap = mapper.readValue(pPayloadJson,
					new TypeReference<HashMap<String, String>>() {
					});
		} catch (Exception ex) {
			throw new DriverException(DriverExceptionType.INVALID_MESSAGE,
					"Message payload not valid. Unparsable JSON.", ex);
		}
		return dataMap;
	}
}
