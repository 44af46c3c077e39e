/*
 * JAXB root wrapper for the answer to a status query, holding the statuses as repeated elements.
 */
package oracle.ucs.messaging.ws;

import java.util.ArrayList;
import java.util.List;

import oracle.ucs.messaging.ws.types.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Response wrapper of getStatus. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"statuses"})
@XmlRootElement(name = "getStatusResponse")
public class GetStatusResponse {

    protected List<Status> statuses;

    public List<Status> getStatuses() {
        // Created on first call, so the getter never returns null and callers add statuses to the
        // returned list itself.
        if (statuses == null) {
            statuses = new ArrayList<Status>();
        }
        return this.statuses;
    }
}
