package oracle.sysman.emas.pagemodel.jeeappcomp;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emas.rsc.jeeappcomp.JavaEEAppCompMsg;
import oracle.sysman.sdkImpl.core.swlib.ui.pagemodel.UploadFilesRegionState;

/**
 * The upload region of a Java EE component: beside the files and their location, how the files
 * come (one by one or as one zip file), whether the file set is being edited, and the role each
 * file has in the component (archive, plan, scripts, additional files). A component has at most
 * one file of each role but additional files.
 */
public class JavaEECompUploadRegionState extends UploadFilesRegionState
{
  public static final String SUCCESS = "SUCCESS";
  public static final String ADDITIONAL_FILES = "ADDITIONAL_FILES";

  private boolean m_editFileSet;
  private String m_uploadType;
  /** How many files have each role. */
  private final Map<String, Integer> m_fileTypes = new HashMap<String, Integer>();

  public boolean isEditFileSet()
  {
    return m_editFileSet;
  }

  public void setEditFileSet(boolean editFileSet)
  {
    m_editFileSet = editFileSet;
  }

  public String getUploadType()
  {
    return m_uploadType;
  }

  public void setUploadType(String uploadType)
  {
    m_uploadType = uploadType;
  }

  /**
   * A file's role changes from oldType to newType: SUCCESS, or the error text when another file
   * already has that role (the role then stays as it was).
   */
  public String updateFileType(String newType, String oldType)
  {
    if (newType != null && !ADDITIONAL_FILES.equals(newType) && !newType.equals(oldType) && count(newType) > 0)
      return MessageFormat.format(text("FILE_TYPE_ALREADY_SELECTED"), text(newType));
    if (oldType != null && count(oldType) > 0)
      m_fileTypes.put(oldType, count(oldType) - 1);
    if (newType != null)
      m_fileTypes.put(newType, count(newType) + 1);
    return SUCCESS;
  }

  private int count(String type)
  {
    Integer n = m_fileTypes.get(type);
    return n == null ? 0 : n;
  }

  private static String text(String key)
  {
    try
    {
      return ResourceBundle.getBundle(JavaEEAppCompMsg.class.getName(), NLSUtil.getClientLocale()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
