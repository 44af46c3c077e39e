/**
 * The messaging web service: its service endpoint interfaces, request and response wrappers,
 * and the client library.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/ucs/messaging/")
package oracle.ucs.messaging.ws;

import javax.xml.bind.annotation.XmlSchema;
