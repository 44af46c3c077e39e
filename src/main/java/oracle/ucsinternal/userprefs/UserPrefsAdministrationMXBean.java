package oracle.ucsinternal.userprefs;

import java.util.List;

import oracle.ucs.userprefs.UserPrefsException;

public interface UserPrefsAdministrationMXBean
{
  /**
   * JMX object name string for this bean. Clients find the bean by this exact text, so it must
   * stay unchanged.
   */
  public static final String MBEAN_NAME =
    "oracle.ucs.messaging:type=SDPMessagingRuntime," +
      "name=UserPrefsAdministration";

    /**
   * Uploads the external user preferences.
   * @param xmlData the user's data in XML format.
   * @param action one of the possible user action items.
   * @throws UserPrefsException
   */
  public void uploadUcsData(byte[] xmlData, Action action)
    throws UserPrefsException;

  /**
   * Uploads the external user preferences.
   * @param xmlData the user's data in XML format.
   * @param uri for the xmlData 
   * @throws UserPrefsException
   */
  public void uploadUcsData(byte[] xmlData, String uri)
    throws UserPrefsException;

  /**
   * Downloads the external user preferences.
   * @param userId the user's id
   * @param includeDeletedUserFilterInfo whether to include deleted items
   * @param categories categories from which to retrieve data
   * @param deviceRefNames the names of the devices to which the user preferences apply
   * @return the user's information in XML format
   * @throws UserPrefsException
   */
  public byte[] downloadUcsData(String userId, 
                                boolean includeDeletedUserFilterInfo, 
                                List<String> categories,
                                List<String> deviceRefNames)
    throws UserPrefsException;

  /*
   * enum of valid actions on uploading the UCS user
   * filters
   */
  public enum Action
  {
    /**
     * An MXBean exposes these constants to clients by name. Renaming one changes the value remote
     * callers must send.
     */
    CREATE_NEW, APPEND, OVERWRITE
  };
}
