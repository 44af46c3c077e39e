/*
 * Holds one member entry of a distributed queue: an integer weight, the chosen destination name,
 * and the label/value list of destinations it is chosen from.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;

public class JMSDistributedQueueMemberConfigBean extends ConsoleValueObject {
    private int weight;
    /**
     * Has no access modifier, so it is package-private and classes in this package can read or
     * replace the list without going through the accessors.
     */
    ArrayList<LabelValueBean> destinations;
    private String destination;


    public int getWeight() {
        return weight;
    }

    public void setWeight(int value) {
        weight = value;
    }

    public void setDestinations(ArrayList<LabelValueBean> allQueues) {
        destinations = allQueues;
    }

    public ArrayList<LabelValueBean> getDestinations() {
        return destinations;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }
}
