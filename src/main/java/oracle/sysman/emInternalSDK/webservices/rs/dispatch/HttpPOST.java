/*
 * Supplies the POST steps of the shared request flow in HttpMethod: method parameters become
 * URL-encoded query parameters, and the body is built from the method's type. Form types get a
 * Form from the method parameters or from an InputStream payload. XML and JSON payloads are
 * unescaped strings, and any other type sends the payload unchanged.
 */
package oracle.sysman.emInternalSDK.webservices.rs.dispatch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.logging.Level;

import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import oracle.sysman.emInternalSDK.webservices.rs.api.MediaType;
import oracle.sysman.emInternalSDK.webservices.rs.api.MediaTypeNotSupported;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Method;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Param;
import oracle.sysman.emInternalSDK.webservices.rs.util.RESTLogger;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Implements an HTTP POST request
 *
 */
class HttpPOST extends HttpMethod {
	private static final String TYPE_FORM = "form";

	/**
	 * Adds named, non-null parameter values to the caller's builder, URL-encoded with the request
	 * charset, or raw when that charset is unknown.
	 */
	@Override
	protected void setQueryParameters(UriBuilder uriBuilder, Method method) throws MediaTypeNotSupported {
		List<Param> params = (method != null ? method.getParameters() : null);
		String clientCharset = this.getRequestCharSet();
		if (params != null && params.size() > 0) {
			for (Param param : params) {
				if ((param.getName() != null) && param.getValue() != null) {
					try {
						uriBuilder = uriBuilder.queryParam(param.getName(),
								URLEncoder.encode(param.getValue(), clientCharset));
					} catch (UnsupportedEncodingException e) {
						uriBuilder = uriBuilder.queryParam(param.getName(), param.getValue());

					}
				}
			}
		}
	}

	@Override
	protected Response addPayloadAndInvoke(Invocation.Builder builder, Method method, Object payload)
			throws MediaTypeNotSupported {
		String elementPayload = null;
		Entity payloadEntity = null;
		String type = (method != null ? method.getType() : null);

		if (type != null) {
			// Any type containing "form", case-insensitively, unless it starts with "multipart",
			// e.g. "application/x-www-form-urlencoded".
			if (type.toLowerCase().indexOf(TYPE_FORM) >= 0 && !type.toLowerCase().startsWith("multipart")) {
				Form form = new Form();
				StringBuilder sb = null;
				int c = 0;
				// These are the same parameters setQueryParameters put on the URI; when present,
				// the payload is ignored.
				List<Param> params = method.getParameters();
				if (params != null && params.size() > 0) {
					for (Param param : params) {
						form.param(param.getName(), param.getValue());
					}
					payloadEntity = Entity.entity(form, getCustomMIMEType(type));
				} else {
					if (payload != null && payload instanceof InputStream) {
						String urlencodedPayload = null;
						sb = new StringBuilder();
						// The stream is read with the platform default charset, one char at a
						// time; a read failure is logged and rethrown as IllegalStateException.
						InputStreamReader isr = new InputStreamReader((InputStream) payload);
						try {
							while (isr != null && (c = isr.read()) != -1) {
								sb.append((char) c);
							}
						} catch (IOException e) {
							RESTLogger.log(Level.INFO, e.getMessage());
							throw new IllegalStateException("Failed to read form payload", e);
						}
						urlencodedPayload = sb.toString();
						if (urlencodedPayload != null && urlencodedPayload.trim().length() > 0) {
							String[] kvpairs = urlencodedPayload.split("&");
							String kvpair = null;
							int eqIdx = -1;
							// Example: "a=1&b" gives a="1" and b=""; values are copied as text,
							// without decoding.
							for (int i = 0; i < kvpairs.length; i++) {
								kvpair = kvpairs[i];
								eqIdx = kvpair.indexOf('=');
								if (eqIdx < 0) {
									form.param(kvpair, "");
								} else {
									form.param(kvpair.substring(0, eqIdx), kvpair.substring(eqIdx + 1));
								}
							}
							payloadEntity = Entity.entity(form, getCustomMIMEType(type));
						}
					}
				}
			}

			else if (MediaType.isXML(type) || MediaType.isJSON(type)) {
				// Payload must be a String here; XML entities are turned back into characters,
				// e.g. "&lt;a&gt;" becomes "<a>".
				elementPayload = StringEscapeUtils.unescapeXml((String) payload);
				payloadEntity = Entity.entity(elementPayload, getCustomMIMEType(type));
			} else {
				payloadEntity = Entity.entity(payload, getCustomMIMEType(type));
			}
		}
		// A null type, or a form type with no parameters and no usable stream, sends a null
		// entity.
		return builder.build(method.getName().toString(), payloadEntity).invoke();
	}
}
