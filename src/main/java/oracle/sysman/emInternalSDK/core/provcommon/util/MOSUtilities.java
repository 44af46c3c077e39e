package oracle.sysman.emInternalSDK.core.provcommon.util;

import java.text.MessageFormat;

/**
 * Links to the notes of the support site. The site is a setting: the system property
 * provcommon.support.noteURL holds the link of a note, with {0} where the note's id goes.
 */
public class MOSUtilities
{
  static final String NOTE_URL_PROPERTY = "provcommon.support.noteURL";

  private MOSUtilities()
  {
  }

  /** The link of the note; null when no support site is set. */
  public static String getMOSNoteURL(String noteId)
  {
    String pattern = System.getProperty(NOTE_URL_PROPERTY);
    return pattern == null ? null : MessageFormat.format(pattern, noteId);
  }
}
