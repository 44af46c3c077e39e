package oracle.sdp.messaging.userprefs;

import java.io.Serializable;
import java.util.Date;

/**
 * A stored user preference object: its bookkeeping dates, version and validity.
 */
public interface UserPrefsObject extends Serializable {

    /** The kinds of preference object. */
    enum PrefsObjectType {
        USER_DEVICE, DEVICE_ADDRESS, RULE_SET, USER_RULE_SET
    }

    Date getCreatedDate();

    Date getLastModifiedDate();

    Long getVersion();

    boolean isValid();

    void setValid(boolean valid);

    int getObjectID();

    String getDescription();

    void setDescription(String description);

    PrefsObjectType getPrefsObjectType();
}
