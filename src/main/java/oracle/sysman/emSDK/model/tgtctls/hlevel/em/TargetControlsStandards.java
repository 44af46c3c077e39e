package oracle.sysman.emSDK.model.tgtctls.hlevel.em;

/**
 * Data keys of the target controls' trees: "KIND:value". A target's key is
 * "TARGET:targetType:targetName"; target types hold no ':' while names may.
 */
public class TargetControlsStandards
{
  public static final String TARGET_DATAKEY_TYPE = "TARGET";
  /** Keys of a target node's cached data. */
  public static final String TARGET_NAME_KEY = "TARGET_NAME";
  public static final String TARGET_TYPE_KEY = "TARGET_TYPE";
  public static final String TARGET_DISPLAY_NAME_KEY = "TARGET_DISPLAY_NAME";
  private static final char SEP = ':';

  public static String generateDatakey(String datakeyType, String value)
  {
    return datakeyType + SEP + value;
  }

  public static String generateTargetID(String targetType, String targetName)
  {
    return generateDatakey(TARGET_DATAKEY_TYPE, targetType + SEP + targetName);
  }

  /** The kind of a data key ("TARGET", "FOLDER", ...), or null when it has none. */
  public static String extractDatakeyType(String datakey)
  {
    int i = datakey == null ? -1 : datakey.indexOf(SEP);
    return i < 0 ? null : datakey.substring(0, i);
  }

  /** The target type of a target key, or null when the key is no target key. */
  public static String extractTargetType(String targetId)
  {
    if (!TARGET_DATAKEY_TYPE.equals(extractDatakeyType(targetId)))
      return null;
    int start = targetId.indexOf(SEP) + 1;
    int end = targetId.indexOf(SEP, start);
    return end < 0 ? null : targetId.substring(start, end);
  }

  /** The target name of a target key, or null when the key is no target key. */
  public static String extractTargetName(String targetId)
  {
    if (!TARGET_DATAKEY_TYPE.equals(extractDatakeyType(targetId)))
      return null;
    int start = targetId.indexOf(SEP) + 1;
    int end = targetId.indexOf(SEP, start);
    return end < 0 ? null : targetId.substring(end + 1);
  }
}
