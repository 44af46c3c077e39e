package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Date;

/**
 * This object serves as the marker interface for all user preferences objects
 * that need to adhere to the following notion:
 * It tracks the date or lastModification and creation dates and also carries
 * with itself a version attribute so that the record can be maintained at the
 * storage level.
 */
public interface UserPrefsObject extends Serializable{
    /**
     * Version and dates are read-only here; only the valid flag can be set through this interface.
     */
    Date getCreatedDate();
    Date getLastModifiedDate();
    Long getVersion();

    boolean isValid();
    void setValid( boolean value);
}
