/**
 * The messaging server's configuration: one document (root MessagingConfiguration) that holds the
 * server settings per cluster or server and the driver instances with their properties.
 */
@XmlSchema(namespace = MessagingConfig.NAMESPACE, elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.ucsinternal.messaging.config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
