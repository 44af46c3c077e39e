/*
 * Holds two advanced settings of a distributed topic as plain strings, the SAF export policy and a
 * local JNDI name, with no checks and no defaults beyond null.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSDistributedTopicAdvConfigBean extends ConsoleValueObject {
    private String safExportPolicy;
    private String localJNDIName;

    public String getSafExportPolicy() {
        return safExportPolicy;
    }

    public void setSafExportPolicy(String value) {
        safExportPolicy = value;
    }

    public void setLocalJNDIName (String localJNDIName) {this.localJNDIName = localJNDIName; }

    public String getLocalJNDIName() {return localJNDIName;}
}
