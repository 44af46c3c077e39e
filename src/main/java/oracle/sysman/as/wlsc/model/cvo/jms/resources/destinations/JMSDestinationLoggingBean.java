/*
 * Holds the message-logging form state for one destination: an enable flag, three all-or-nothing
 * switches, free-text selections, and pairs of available lists and chosen arrays for headers and
 * properties. The switches, lists and arrays get non-null starting values, so a fresh bean has
 * nothing selected and empty choice lists without null checks. The other strings start null.
 * Setters store exactly what they are given, so passing null replaces those empty defaults.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.ArrayList;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSDestinationLoggingBean extends ConsoleValueObject {
    private String name;
    private boolean messageLoggingEnabled;
    private boolean allJMSHeaders = false;
    private boolean allProperties = false;
    private boolean allMessageBody = false;
    private String userDefinedProperties;
    private String selectedHeaders;
    private String selectedProperties;
    /**
     * Raw ArrayList, so the element type is not checked at compile time and code reading it must
     * cast each element.
     */
    private ArrayList availableHeaders = new ArrayList();
    /**
     * Starts as a zero-length array rather than null, so callers can loop over it or read its
     * length on a new bean.
     */
    private String[] chosenHeaders = new String[0];
    private ArrayList availableProperties = new ArrayList();
    private String[] chosenProperties = new String[0];

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public boolean isMessageLoggingEnabled() {
        return messageLoggingEnabled;
    }

    public void setMessageLoggingEnabled(boolean messageLoggingEnabled) {
        this.messageLoggingEnabled = messageLoggingEnabled;
    }

    public boolean isAllJMSHeaders() {
        return allJMSHeaders;
    }

    public void setAllJMSHeaders(boolean allJMSHeaders) {
        this.allJMSHeaders = allJMSHeaders;
    }

    public boolean isAllProperties() {
        return allProperties;
    }

    public void setAllProperties(boolean allProperties) {
        this.allProperties = allProperties;
    }

    public boolean isAllMessageBody() {
        return allMessageBody;
    }

    public void setAllMessageBody(boolean allMessageBody) {
        this.allMessageBody = allMessageBody;
    }

    public String getUserDefinedProperties() {
        return userDefinedProperties;
    }

    public void setUserDefinedProperties(String userDefinedProperties) {
        this.userDefinedProperties = userDefinedProperties;
    }


    public String getSelectedHeaders() {
        return selectedHeaders;
    }

    public void setSelectedHeaders(String selectedHeaders) {
        this.selectedHeaders = selectedHeaders;
    }


    public String getSelectedProperties() {
        return selectedProperties;
    }

    public void setSelectedProperties(String selectedProperties) {
        this.selectedProperties = selectedProperties;
    }

    public ArrayList getAvailableHeaders() {
        return availableHeaders;
    }

    /**
     * Replaces the list reference. The earlier list, including the initial empty one, is dropped
     * rather than merged.
     */
    public void setAvailableHeaders(ArrayList availableHeaders) {
        this.availableHeaders = availableHeaders;
    }

    public String[] getChosenHeaders() {
        return chosenHeaders;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through
     * getChosenHeaders.
     */
    public void setChosenHeaders(String[] chosenHeaderse) {
        chosenHeaders = chosenHeaderse;
    }


    public ArrayList getAvailableProperties() {
        return availableProperties;
    }

    public void setAvailableProperties(ArrayList availableProperties) {
        this.availableProperties = availableProperties;
    }

    public String[] getChosenProperties() {
        return chosenProperties;
    }

    public void setChosenProperties(String[] chosenProperties) {
        this.chosenProperties = chosenProperties;
    }

}
