/**
 * Configuration of the user preferences: general settings, the profiles of the preference pages,
 * and the business terms that rules can test. Each is an XML document in the directory named by
 * the system property oracle.ucs.userprefs.config.dir.
 */
@XmlSchema(namespace = "http://www.oracle.com/ucs/userprefs/config", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.sdpinternal.messaging.management.config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
