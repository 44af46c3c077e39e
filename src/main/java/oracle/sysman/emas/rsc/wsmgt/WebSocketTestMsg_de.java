/*
 * Supplies the German texts for the WebSocket test page as a java.util.ListResourceBundle: field
 * labels, help texts for each input, and the success, failure and validation messages shown after
 * a test run. Each text sits under the same string key that the Spanish and French bundles use, so
 * callers ask for a key and get the wording for the active locale. ResourceBundle.getBundle picks
 * this class by its _de suffix when a German locale is requested, then answers getString calls
 * from the pairs in contents. A key not found here is looked up in the parent bundle, if one
 * exists.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * the class by reflection from its name.
 */
public class WebSocketTestMsg_de extends ListResourceBundle {
	static final Object[][] contents = new Object[][] {
		    {"WEBSOCKET_TESTPAGE_INSTR_TEXT", "Auf dieser Seite k\u00f6nnen Sie URI-Endpunkte f\u00fcr eine"
			+" WebSocket-Anwendung pr\u00fcfen. Geben Sie die erforderlichen Informationen ein, wie"
			+" WebSocket-Endpunkthost und -port, den URI-Pfad sowie das zu verwendende WebSocket-Protokoll,"
			+" und klicken Sie dann auf \"Test ausf\u00fchren\"."},
			{"CANCEL" , "Zur\u00fccksetzen" },
			{"INVOKE_TEST", "Test ausf\u00fchren" },
			{"GENERAL", "Allgemeine Informationen" },
			{"HOST", "Host" },
			{"PORT", "Port" },
			{"HOST","Host" },
			{"PROTOCOL", "Protokoll" },
			{"PATH", "Pfad" },
			{"PROXY_HOST", "Proxyhost" },
			{"PROXY_PORT", "Proxyport" },
			{"PROXY_USER", "Proxybenutzer" },
			{"PROXY_PWD", "Proxykennwort" },
			{"PROXY_INFORMATION","Proxyinformationen" },
			{"PROXY_INFORMATION_INST_TEXT", "Wenn der Zugriff auf den WebSocket-Endpunkt \u00fcber eine Firewall erfolgt,"
									      +" geben Sie die folgenden Proxyservereinstellungen an:" },
			{"WEBSOCKET_REQUEST", "WebSocket-Anforderung" },
			{"QUERY_PARAMS",  "Abfrageparameter" },
			{"WEBSOCKET_RESPONSE", "WebSocket-Antwort" },
			{"RESPONSE_PATTERN", "Antwortmuster" },
			{"TIMEOUT", "Timeout (Millisekunden)" },
			{"CONNECTION",  "Verbindung" },
			{"REQUEST", "Anforderung" },
			{"RESPONSE", "Antwort" },
			{"PAYLOAD",  "Payload" },
			{"REQUEST_TYPE", "Anforderungstyp" },
			{"LOAD_INPUT", "Load-Eingabe" },
			{"RESPONSE_PATTERN", "Antwortmuster" },
			{"WS", "WS" },
			{"WSS", "WSS" },
			{"TEXT", "Text" },
			{"PING", "Ping" },
			{"HOST_SHORT_DESC", "Host: Der WebSocket-Endpunkthost (der Speicherort der serverseitigen WebSocket-Komponente)."},
			{"PORT_SHORT_DESC", "Port: Der Port, auf dem der WebSocket-Server horcht (normalerweise HTTP-Port 80)."},
			{"PROTOCOL_SHORT_DESC","Protokoll: Das Pr\u00e4fix \"WS\" identifiziert eine WebSocket-Verbindung."
					      +" Das Pr\u00e4fix \"WSS\" identifiziert eine sichere WebSocket-Verbindung."},
			{"PATH_SHORT_DESC", "Pfad: Der relative URI-Pfad."},
			{"PROXY_HOST_SHORT_DESC", "Proxyhost: Der Name des Proxyserverhosts."},
			{"PROXY_PORT_SHORT_DESC", "Proxyport: Der Proxyserverport f\u00fcr die Kommunikation mit dem WebSocket-Endpunkt."},
			{"PROXY_USER_SHORT_DESC", " Der (vollst\u00e4ndig angegebene) Benutzername, der f\u00fcr die Authentifizierung des Proxyservers verwendet wird."},
			{"PROXY_PWD_SHORT_DESC", "Das zugeh\u00f6rige Kennwort, das f\u00fcr die Authentifizierung des Proxyservers verwendet wird."},
			{"REQ_TYPE_SHORT_DESC", "Anforderungstyp: Der Typ der zu \u00fcbertragenden Daten." },
			{"NAME", "Name " },
			{"VALUE", "Wert" },
			{"TABLE_SUMM", "Abfrageparameter\u00fcbersicht" },
			{"PING_MESSAGE","Ping-Nachrichtenclient"},
			{"TEST_PASS","Test erfolgreich ausgef\u00fchrt"},
			{"TEST_FAIL","Test nicht erfolgreich"},
			{"RES_MSG","Antwort empfangen"},
			{"LOAD_PAYLOAD_FAILED_SHORT","Der Versuch, die XML-Payload aus Datei {0} zu laden, war nicht erfolgreich"},
			{"LOAD_PAYLOAD_FAILED_LONG","Beim Versuch, die XML-Payload aus der Datei zu laden, ist der folgende Fehler aufgetreten"},
			{"LOAD_PAYLOAD_FAILED_TITLE","Ladevorgang nicht erfolgreich"},
			{"PING_MSG_REQ","Ping-Befehl wird ausgef\u00fchrt"},
			{"TEST_TEXT_PASS", "Empfangene Antwort {0}"},
			{"WEB_SOCKET" , "WebSocket testen"},
			{"TEST_FAIL_MISMATCH_PATTERN","Empfangene Antwort {0} stimmt nicht mit dem Antwortmuster {1} \u00fcberein."},
			{"UNSUPPORTED_FILE_TYPE","Dateityp nicht unterst\u00fctzt {0}."},
			{"UNSUPPORTED_FILE_TYPE_MSG","Laden Sie Text- oder XML-Dateitypen hoch."},
			{"ATTACHMENT_FILESIZE_ERROR", "Die gew\u00e4hlte Datei ist gr\u00f6\u00dfer als 2 MB. Die Datei muss kleiner als 2 MB sein."},
			{"ATTACHMENT_FILESIZE_ERROR_MSG","W\u00e4hlen Sie eine Datei mit der entsprechenden Dateigr\u00f6\u00dfe."},
			{"TEST_CONN_FAIL_MSG", "Verbindung nicht erfolgreich. M\u00f6gliche Gr\u00fcnde sind ein ung\u00fcltiger Host oder Port."},
			{"TEST_CONNECTION", "Verbindung"},
			{"HANDSHAKE","Handshake"},
			{"ERROR","Fehler:"},
			{"CONN_TIMEOUT","Verbindungstimeout"},
			{"INVALID_ERROR_FIELD_VALUE", "Ung\u00fcltiger Eintrag f\u00fcr Feld {0}. Geben Sie nur Ganzzahlen ein."},
			{"TEST_HANDSHAKE_FAIL_MSG", "Handshake nicht erfolgreich. M\u00f6gliche Gr\u00fcnde k\u00f6nnen Konfigurations- oder "
						   +"Deployment-Probleme sein. Stellen Sie sicher, dass die Host-, Port- und Pfaddetails angegeben sind."}
	};
	
/* (non-Javadoc)
 * @see java.util.ResourceBundle#getContents()
 */
@Override
public Object[][] getContents() {
	// Hands back the shared static array itself, not a copy. ListResourceBundle reads it to build
	// its lookup table, and a null key or value in any row makes that build throw
	// NullPointerException.
	return contents;
}

}
