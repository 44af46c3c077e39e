/*
 * Supplies the labels, hints, results and error texts of the WebSocket test page: field labels
 * such as HOST and PROXY_PORT, *_SHORT_DESC hints for those fields, and pass, fail, load and file
 * size messages. Texts with {0} carry a slot the caller fills, as LOAD_PAYLOAD_FAILED_SHORT takes
 * the file name and INVALID_ERROR_FIELD_VALUE the field name. Long texts are literals joined with
 * +, so each piece ends in the space that separates it from the next.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * English texts of the WebSocket test page, the parent of the translated members of the family.
 * TEST_CONNECTION and HANDSHAKE are also looked for in the client library's error texts, so they
 * keep the words those texts use. In TEST_FAIL_MISMATCH_PATTERN, {0} is the received response and
 * {1} the pattern.
 */
public class WebSocketTestMsg extends ListResourceBundle {

	/**
	 * Keys need not match their text: CANCEL shows "Reset" and INVOKE_TEST shows "Test", so a
	 * button keeps its key whatever its label reads. The 2 MB in ATTACHMENT_FILESIZE_ERROR is
	 * fixed text with no slot, so it does not follow any value a caller passes.
	 */
	static final Object[][] contents = new Object[][] {
			{"WEBSOCKET_TESTPAGE_INSTR_TEXT", "Use this page to test the endpoint URIs of a WebSocket application. Enter the "
			  +"details of the WebSocket address, such as its host and port, the URI path and the WebSocket protocol to use, "
			  +"then click Test."},
			{"CANCEL" , "Reset" },
			{"INVOKE_TEST", "Test" },
			{"GENERAL", "General Information" },
			{"HOST", "Host" },
			{"PORT", "Port" },
			{"PROTOCOL", "Protocol" },
			{"PATH", "Path" },
			{"PROXY_HOST", "Proxy Host" },
			{"PROXY_PORT", "Proxy Port" },
			{"PROXY_USER", "Proxy User" },
			{"PROXY_PWD", "Proxy Password" },
			{"PROXY_INFORMATION","Proxy Information" },
			{"PROXY_INFORMATION_INST_TEXT", "If the WebSocket address must be reached through a firewall, specify the "
				       +"following proxy server settings:" },
			{"WEBSOCKET_REQUEST", "WebSocket Request" },
			{"QUERY_PARAMS",  "Query Parameters" },
			{"WEBSOCKET_RESPONSE", "WebSocket Response" },
			{"RESPONSE_PATTERN", "Response Pattern" },
			{"TIMEOUT", "Timeout (milliseconds)" },
			{"CONNECTION",  "Connection" },
			{"REQUEST", "Request" },
			{"RESPONSE", "Response" },
			{"PAYLOAD",  "Payload" },
			{"REQUEST_TYPE", "Request Type" },
			{"LOAD_INPUT", "Load Input" },
			{"WS", "WS" },
			{"WSS", "WSS" },
			{"TEXT", "Text" },
			{"PING", "Ping" },
			{"HOST_SHORT_DESC", "Host: host of the WebSocket address (where the server side WebSocket component runs)."},
			{"PORT_SHORT_DESC", "Port: listen port of the WebSocket server (usually the HTTP port 80)."},
			{"PROTOCOL_SHORT_DESC","Protocol: the prefix WS identifies a WebSocket connection. The prefix WSS identifies a "
					      +"secure WebSocket connection."},
			{"PATH_SHORT_DESC", "Path: relative URI path."},
			{"PROXY_HOST_SHORT_DESC", "Proxy Host: host name of the proxy server."},
			{"PROXY_PORT_SHORT_DESC", "Proxy Port: port of the proxy server to reach the WebSocket address."},
			{"PROXY_USER_SHORT_DESC", "Fully qualified user name to authenticate with the proxy server."},
			{"PROXY_PWD_SHORT_DESC", "Password of that user to authenticate with the proxy server."},
			{"REQ_TYPE_SHORT_DESC", "Request Type: type of the data to send." },
			{"NAME", "Name" },
			{"VALUE", "Value" },
			{"TABLE_SUMM", "Summary of the query parameters" },
			{"PING_MESSAGE","Ping Message Client"},
			{"TEST_PASS","The test ran successfully"},
			{"TEST_FAIL","The test failed"},
			{"RES_MSG","Response received"},
			{"LOAD_PAYLOAD_FAILED_SHORT","Loading the XML payload from the file {0} failed"},
			{"LOAD_PAYLOAD_FAILED_LONG","The following error occurred while loading the XML payload from the file"},
			{"LOAD_PAYLOAD_FAILED_TITLE","Load Failed"},
			{"PING_MSG_REQ","A ping will be sent"},
			{"TEST_TEXT_PASS", "Response {0} received"},
			{"WEB_SOCKET" , "Test WebSocket"},
			{"TEST_FAIL_MISMATCH_PATTERN","The response received {0} does not match the response pattern {1}."},
			{"UNSUPPORTED_FILE_TYPE","The file type of {0} is not supported."},
			{"UNSUPPORTED_FILE_TYPE_MSG","Upload a text or XML file."},
			{"ATTACHMENT_FILESIZE_ERROR", "The selected file is larger than 2 MB. The file must be smaller than 2 MB."},
			{"ATTACHMENT_FILESIZE_ERROR_MSG","Select a file of a suitable size."},
			{"TEST_CONN_FAIL_MSG", "The connection failed. Possible cause: host or port is not valid."},
			{"TEST_CONNECTION", "Connection"},
			{"HANDSHAKE","Handshake"},
			{"ERROR","Error:"},
			{"CONN_TIMEOUT","Connection Timeout"},
			{"INVALID_ERROR_FIELD_VALUE", "The value of the field {0} is not valid. Enter whole numbers only."},
			{"TEST_HANDSHAKE_FAIL_MSG", "The handshake failed. This may be a configuration or deployment problem. "
							+"Check the host, port and path given."}
			};

	@Override
	protected Object[][] getContents() {
		// Returns the static table itself; ListResourceBundle copies its rows into a map once, at
		// an instance's first lookup, and a null key or text there throws NullPointerException.
		return contents;
	}
}
