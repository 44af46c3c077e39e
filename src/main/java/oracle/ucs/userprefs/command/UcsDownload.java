/*
 * Writes user-preference data fetched over JMX into a new local file. A caller sets the file name
 * and, if wanted, the encoding, user GUIDs, profile IDs and delete flag, then calls doDownload.
 * doDownload builds an MXBean proxy and calls createFileOutputStream, which checks these settings
 * and creates the file. It then writes the byte array returned by downloadUcsData unchanged. If
 * the call or the write throws, the partly written file is removed through the downloadFile field
 * that createFileOutputStream set, and the exception is rethrown.
 */
package oracle.ucs.userprefs.command;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;

import javax.management.JMX;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean;

public class UcsDownload implements Serializable {
  private static final long serialVersionUID = -6936082323838298433L;
  private static final Logger<CoreLogMessages> sLogger = LogFactory.getLogger(UcsDownload.class);
  
  public static final String CLASS_NAME = UcsDownload.class.getName();

  private String fileName;
  private transient PrintWriter outputWriter;
  private String encoding;
  private List<String> userGUIDs;
  private List<String> profileIDs;
  private boolean deleteUserData;

  /**
   * The connection that every download proxy is built on; it is supplied only through the
   * constructor.
   */
  private MBeanServerConnection mMbs;
  /**
   * Set by createFileOutputStream so that a failed download can delete the same file it created.
   */
  private File downloadFile;

  /**
   * Defaults are UTF-8 and no deletion; file name, GUIDs and profile IDs stay null until their
   * setters are called.
   */
  public UcsDownload(MBeanServerConnection mbs)
  {
    encoding = "UTF-8";
    deleteUserData = false;
    mMbs = mbs;
  }
  
  public String getFileName()
  {
    return fileName;
  }

  public void setFileName(String filename)
  {
    fileName = filename;
  }

  public String getEncoding()
  {
    return encoding;
  }

  public void setEncoding(String encoding)
  {
    this.encoding = encoding;
  }

  public List<String> getUserGUIDs()
  {
    return userGUIDs;
  }

  public void setUserGUIDs(List<String> userGUIDs)
  {
    this.userGUIDs = userGUIDs;
  }

  public List<String> getProfileIDs()
  {
    return profileIDs;
  }

  public void setProfileIDs(List<String> profileIDs)
  {
    this.profileIDs = profileIDs;
  }

  public void setDeleteUserData(boolean value)
  {
    deleteUserData = value;
  }

  public void doDownload() throws Exception
{
  ObjectName skypeMxbeanName = new ObjectName("oracle.ucs.messaging:type=SDPMessagingRuntime,name=UserPrefsAdministration");

  UserPrefsAdministrationMXBean adminMXBean =  JMX.newMXBeanProxy(mMbs, skypeMxbeanName, oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean.class, true);        

	// File name and encoding are checked inside createFileOutputStream, so a missing value throws
	// IllegalStateException before anything is written.
	FileOutputStream outputStream = createFileOutputStream();
  try
    {
	  // The two lists are passed as null when never set, and the returned byte array becomes the
	  // whole file content.
	  outputStream.write(adminMXBean.downloadUcsData(encoding, deleteUserData, getUserGUIDs(), getProfileIDs()));
      outputStream.flush();
    }
    catch(Exception e)
    {
      // Close the file output stream and catch the IOException
      try
      {
        // Closing first releases the file handle before deleteDownloadFile removes the file.
        outputStream.close();
      }
      catch(IOException ioe){}

      // Since the download failed, delete the associated file
      deleteDownloadFile();

      // The caller receives the original exception; the finally block still runs afterwards.
      throw e;
    }
    finally
    {
      // Always close the outputStream
      outputStream.close();
    }
  }

  /**
   * Does nothing when downloadFile was never assigned or the file is already gone; the result of
   * delete is ignored.
   */
  private void deleteDownloadFile()
  {
    if(downloadFile != null)
      if(downloadFile.exists())
        downloadFile.delete();
  }

  /**
   * Checks run in order (file name present, file not yet existing, encoding present), and the
   * first failure throws IllegalStateException with a localized message. Because this runs before
   * doDownload's try block, a refusal here never deletes an existing file.
   */
  private FileOutputStream createFileOutputStream() throws IllegalStateException, IOException{
    String mth = "createFileOutputStream"; 
    sLogger.entering();;
    
    String encoding =null;;

    // Check that a filename has been specified
    String filename = getFileName();
    if(filename == null || filename.length() == 0)
    {
      String errorMessage = ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.MISSING_FILENAME);
      throw new IllegalStateException(errorMessage);
    }

    // Create a FileOutputStream with filename
    downloadFile = new File(filename);
    // Refusing an existing path keeps an earlier download from being overwritten.
    if(downloadFile.exists())
    {
      // Throw an error stating that the download file already exists and needs to be removed
      String errorMessage = ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.DOWNLOAD_FILE_EXISTS);
      throw new IllegalStateException (errorMessage);
    } 

    // Check that an encoding has been specified
    encoding = getEncoding();
    if(encoding == null || encoding.length() == 0)
    {
      String errorMessage = ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.ENCODING_NULL);
      throw new IllegalStateException(errorMessage);
    }

   // The file is created only here, after all checks pass; an unwritable location raises
   // IOException.
   return new FileOutputStream(downloadFile);
  }
}
