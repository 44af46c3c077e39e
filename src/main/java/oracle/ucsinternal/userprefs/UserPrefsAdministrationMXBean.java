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
   * @param action the name of one of the possible user action items.
   * @throws UserPrefsException
   */
  public void uploadUcsData(byte[] xmlData, String action)
    throws UserPrefsException;

  /**
   * Downloads the external user preferences.
   * @param encoding the character encoding of the returned XML; UTF-8 when null or empty
   * @param delete whether to delete each exported item from the store
   * @param userGUIDs the GUIDs of the users to export; all users when null or empty
   * @param profileIDs the profiles whose filters are exported; all profiles when null or empty
   * @return the users' information in XML format
   * @throws UserPrefsException
   */
  public byte[] downloadUcsData(String encoding, 
                                boolean delete, 
                                List<String> userGUIDs,
                                List<String> profileIDs)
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
