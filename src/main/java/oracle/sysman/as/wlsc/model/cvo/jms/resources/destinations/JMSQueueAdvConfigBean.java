/*
 * Collects the advanced settings of a queue for a console form: startup pause switches,
 * destination keys, unit-of-order and unit-of-work options, forwarding and load-balancing values,
 * and several names and policies kept as strings. Each method only reads or writes one field, so
 * the bean enforces no ranges and no links between values. A fresh instance has null strings,
 * lists and arrays, 0 for ints and false for booleans. Destination keys are kept in three
 * separately set forms, and the expiration time sits beside two flags of its own.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class JMSQueueAdvConfigBean extends ConsoleValueObject {
    private String jmsCreateDestinationIdentifier;
    private boolean productionPausedAtStartup;
    private boolean consumptionPausedAtStartup;
    private boolean insertionPausedAtStartup;
    /**
     * Array form of the destination keys. It is stored apart from availableDestinationKeys and
     * chosenDestinationKeys, so setting one leaves the others unchanged and nothing here keeps
     * them consistent.
     */
    private String[] destinationKeys;
    /**
     * Raw List types hold untyped Objects, so readers must cast, and a new bean returns null
     * rather than an empty list.
     */
    private List availableDestinationKeys;
    private List chosenDestinationKeys;
    /**
     * The explicit false gives the same value as the field default.
     */
    private boolean defaultUnitOfOrder = false;
    private String attachSender;
    private String localJndiName;
    /**
     * No unit or range is enforced; any int, including a negative one, is stored as given.
     */
    private int forwardDelay;
    private String loadBalancingPolicy;
    private String unitOfOrderRouting;
    private String pathServiceJndiName;
    private String safExportPolicy;
    /**
     * Stored as an int with no bounds check, so any value the caller passes is kept.
     */
    private int messagingPerformancePreference;
    private boolean defaultTargetingEnabled;
    private String unitOfWorkHandlingPolicy;
    /**
     * Sits beside incompleteWorkExpirationTimeSelected and uomMessageNeverExpires, but all three
     * are independent fields. A reader deciding which one applies must check the flags itself.
     */
    private int incompleteWorkExpirationTime;
    private boolean incompleteWorkExpirationTimeSelected;
    private boolean uomMessageNeverExpires;
    private boolean resetDeliveryCountOnForward;

    public String getJmsCreateDestinationIdentifier() {
        return jmsCreateDestinationIdentifier;
    }

    public void setJmsCreateDestinationIdentifier(String jmsCreateDestinationIdentifier) {
        this.jmsCreateDestinationIdentifier = jmsCreateDestinationIdentifier;
    }

    public boolean isProductionPausedAtStartup() {
        return productionPausedAtStartup;
    }

    public void setProductionPausedAtStartup(boolean productionPausedAtStartup) {
        this.productionPausedAtStartup = productionPausedAtStartup;
    }

    public boolean isConsumptionPausedAtStartup() {
        return consumptionPausedAtStartup;
    }

    public void setConsumptionPausedAtStartup(boolean consumptionPausedAtStartup) {
        this.consumptionPausedAtStartup = consumptionPausedAtStartup;
    }

    public boolean isInsertionPausedAtStartup() {
        return insertionPausedAtStartup;
    }

    public void setInsertionPausedAtStartup(boolean insertionPausedAtStartup) {
        this.insertionPausedAtStartup = insertionPausedAtStartup;
    }

    public String[] getDestinationKeys() {
        return destinationKeys;
    }

    /**
     * Keeps the caller's array reference, so changes made to that array later show through
     * getDestinationKeys.
     */
    public void setDestinationKeys(String[] destinationKeys) {
        this.destinationKeys = destinationKeys;
    }

    public List getAvailableDestinationKeys() {
        return availableDestinationKeys;
    }

    /**
     * Stores the list reference itself, not a copy.
     */
    public void setAvailableDestinationKeys(List availableDestinationKeys) {
        this.availableDestinationKeys = availableDestinationKeys;
    }

    public List getChosenDestinationKeys() {
        return chosenDestinationKeys;
    }

    public void setChosenDestinationKeys(List chosenDestinationKeys) {
        this.chosenDestinationKeys = chosenDestinationKeys;
    }

    public boolean isDefaultUnitOfOrder() {
        return defaultUnitOfOrder;
    }

    public void setDefaultUnitOfOrder(boolean defaultUnitOfOrder) {
        this.defaultUnitOfOrder = defaultUnitOfOrder;
    }

    public String getAttachSender() {
        return attachSender;
    }

    public void setAttachSender(String attachSender) {
        this.attachSender = attachSender;
    }

    public String getLocalJndiName() {
        return localJndiName;
    }

    public void setLocalJndiName(String localJndiName) {
        this.localJndiName = localJndiName;
    }

    public int getForwardDelay() {
        return forwardDelay;
    }

    public void setForwardDelay(int forwardDelay) {
        this.forwardDelay = forwardDelay;
    }

    public String getLoadBalancingPolicy() {
        return loadBalancingPolicy;
    }

    public void setLoadBalancingPolicy(String loadBalancingPolicy) {
        this.loadBalancingPolicy = loadBalancingPolicy;
    }

    public String getUnitOfOrderRouting() {
        return unitOfOrderRouting;
    }

    public void setUnitOfOrderRouting(String unitOfOrderRouting) {
        this.unitOfOrderRouting = unitOfOrderRouting;
    }

    /**
     * Kept apart from localJndiName; setting either one leaves the other as it was.
     */
    public String getPathServiceJndiName() {
        return pathServiceJndiName;
    }

    public void setPathServiceJndiName(String pathServiceJndiName) {
        this.pathServiceJndiName = pathServiceJndiName;
    }

    public String getSafExportPolicy() {
        return safExportPolicy;
    }

    public void setSafExportPolicy(String safExportPolicy) {
        this.safExportPolicy = safExportPolicy;
    }

    public int getMessagingPerformancePreference() {
        return messagingPerformancePreference;
    }

    public void setMessagingPerformancePreference(int messagingPerformancePreference) {
        this.messagingPerformancePreference = messagingPerformancePreference;
    }

    public boolean isDefaultTargetingEnabled() {
        return defaultTargetingEnabled;
    }

    public void setDefaultTargetingEnabled(boolean defaultTargetingEnabled) {
        this.defaultTargetingEnabled = defaultTargetingEnabled;
    }

    public String getUnitOfWorkHandlingPolicy() {
        return unitOfWorkHandlingPolicy;
    }

    public void setUnitOfWorkHandlingPolicy(String unitOfWorkHandlingPolicy) {
        this.unitOfWorkHandlingPolicy = unitOfWorkHandlingPolicy;
    }

    public int getIncompleteWorkExpirationTime() {
        return incompleteWorkExpirationTime;
    }

    public void setIncompleteWorkExpirationTime(int incompleteWorkExpirationTime) {
        this.incompleteWorkExpirationTime = incompleteWorkExpirationTime;
    }

    /**
     * A boolean read with a get prefix is accepted by JavaBeans introspection.
     * JMSQueueConfigGeneralBean, however, exposes its reset flag as isResetDeliveryCountOnForward,
     * so code calling one method by name cannot call the other the same way.
     */
    public boolean getResetDeliveryCountOnForward() {
        return resetDeliveryCountOnForward;
    }

    public void setResetDeliveryCountOnForward(boolean reset) {
        this.resetDeliveryCountOnForward = reset;
    }

    /**
     * Only records the flag; it does not clear or change incompleteWorkExpirationTime.
     */
    public void setIncompleteWorkExpirationTimeSelected(boolean incompleteWorkExpirationTimeSelected) {
        this.incompleteWorkExpirationTimeSelected = incompleteWorkExpirationTimeSelected;
    }

    public boolean isIncompleteWorkExpirationTimeSelected() {
        return incompleteWorkExpirationTimeSelected;
    }

    /**
     * Setting this true does not alter the expiration time or its selection flag; all three stay
     * as last set.
     */
    public void setUomMessageNeverExpires(boolean uomMessageNeverExpires) {
        this.uomMessageNeverExpires = uomMessageNeverExpires;
    }

    public boolean isUomMessageNeverExpires() {
        return uomMessageNeverExpires;
    }
}
