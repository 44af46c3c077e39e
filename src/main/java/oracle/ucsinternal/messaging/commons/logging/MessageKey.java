package oracle.ucsinternal.messaging.commons.logging;

/**
 * This interface represents UMS log message keys.
 */
public interface MessageKey {

    /**
     * Severity categories a key reports through getType.
     */
    public enum Type {
        INCIDENT_ERROR, ERROR, WARNING, NOTIFICATION, NOTIFICATION_16
    }

    public String getKey();

    public Type getType();

}
