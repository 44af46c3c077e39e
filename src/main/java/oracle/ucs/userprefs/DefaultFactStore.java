package oracle.ucs.userprefs;

import java.io.Serializable;

import javax.ejb.Remote;

/**
 * Defines the storage of the fact information for default fact providers.
 */
@Remote
public interface DefaultFactStore extends Serializable {
    /**
     * Sets the data for the fact.
     * @param userName -  user id of the user.
     * @param businessTermName - name of the business term.
     * @param definition - the business term value.
     * @throws UserPrefsException thrown for any error.
     */
    void setBusinessFactValue(String userName, String businessTermName,
                              Serializable definition)
    throws UserPrefsException;

    /**
     * Returns the fact data.
     * @param userName - the user id of the user.
     * @param businessTermName name of the business term.
     * @return a business term value of the named term.
     * @throws UserPrefsException thrown for any error.
     */
    Serializable getBusinessFactValue(String userName, String businessTermName)
    throws UserPrefsException;
}
