package oracle.sysman.sdkImpl.core.regions.uimodel.rfb;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.core.host.HostUtils;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.RemoteCtrl;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.util.logging.log4j.Log4jLogger;

/**
 * The RfbModel class is the model for a Remote File Browser
 *
 */

public class RfbModel extends oracle.sysman.emSDK.model.EMObject
{
  public static final String REGISTERED_BEAN_NAME = "pageFlowScope.core_rfb_rfbmodel";
  // This returns the folder content to a max of this no.
  public static final String MAX_FILES = "100";

  private static final Log4jLogger s_log = Log4jLogger.getInstance(RfbModel.class);

  private String                    m_targetName, m_targetType;
  private RemoteCtrl                m_remoteCtrl;
  private EMCredentialReference     m_credentialReference;
  private String                    m_hostUserName;
  private String                    m_searchPattern;
  private String                    m_cmd;
  private boolean                   m_moreFilesAvailable;

  /**
   * Constructor
   */
  public RfbModel()
  {
    m_targetName = "";
    m_targetType = "host";
    m_remoteCtrl = null;
    m_credentialReference = null;
    m_hostUserName = null;
    m_searchPattern = null;
    m_cmd = "/bin/sh";
    m_moreFilesAvailable = false;
  }

  /**
   * Set the host
   * @param _hostname The host name.
   * @return true if the host is set successfully.
   *         false if the host is not set successfully.
   */
  public boolean setHostName(String _hostname)
  {
    boolean status = true;
    // The shell and RemoteCtrl are only resolved again when the host changes; calling again with
    // the same name returns true with no lookup.
    if ( !m_targetName.equals(_hostname) )
    {
      m_targetName = _hostname;
      try
      {
        m_cmd = HostUtils.getCommandShell(getConnection(), m_targetName, m_targetType);
        m_remoteCtrl = new RemoteCtrl(m_targetName, m_targetType);
      }
      catch (SQLException se)
      {
        s_log.debug(se.getMessage(), se);
        // On lookup failure the new host name is still kept, the shell falls back to "/bin/sh" and
        // the RemoteCtrl is cleared so that it is created again for the new host.
        m_cmd = "/bin/sh";
        m_remoteCtrl = null;
        status = false;
      }
    }
    return status;
  }

  /**
   * Get the host
   */
  public String getHostName()
  {
    return m_targetName;
  }

  /**
   * Get the host user name
   */
  public String getHostUserName()
  {
    return m_hostUserName;
  }

  /**
   * Set the credential references
   */
  public void setCredentialReference(EMCredentialReference credentialReference)
  {
    m_credentialReference = credentialReference;
    try
    {
      // A null reference keeps the host user name from an earlier call, as does a failure reading
      // the credential.
      if (m_credentialReference != null)
      {
        m_hostUserName = new String(m_credentialReference.getCredential().getAttributeValue("HostUserName"));
      }
    }
    catch (EMCredentialException e)
    {
      s_log.debug(e.getMessage(), e);
    }
  }

  /**
   * Get the credential references
   */
  public EMCredentialReference getCredentialReference()
  {
    return m_credentialReference;
  }

  public void setSearchPattern(String _searchPattern)
  {
    m_searchPattern = _searchPattern;
  }
  
  public boolean isMoreFilesAvailable()
  {
    return m_moreFilesAvailable;
  }

  /**
   * Performs the actual I/O and prepares the data structure
   * containing folder contents.
   * @param curDir Directory whose contents need to be returned
   * @param fetchFileType RFS_ALL values for all, RFS_DIRS for directories only, RFS_FILES for files only
   * @return Vector
   */
  public Vector getFolderContents(String curDir, String fetchFileType) throws Exception
  {
    s_log.debug("Entered getFolderContents method");
    
    // Reset on every call so the flag only reflects the latest listing.
    m_moreFilesAvailable = false;
    Vector filesTableData = new Vector();

    if (s_log.isDebugEnabled())
    {
      s_log.debug("RfbModel.prepareData: IN");
    }

    String cmdShell = getCmd();
    curDir = _massageCurDir(cmdShell, curDir);
      
    String searchPattern = m_searchPattern;

    if ((fetchFileType == null) || (fetchFileType.equals("")) || (!(fetchFileType.equals("RFS_ALL") || fetchFileType.equals("RFS_DIRS") || fetchFileType.equals("RFS_FILES"))))
    {
      fetchFileType = "RFS_ALL"; // Default is return all
    } // end if

    // The Perl script is fed on stdin; the leading "-" argument makes perl read its program from
    // there. The remaining arguments are shell, directory, fetch type, entry limit and an optional
    // pattern.
    String input = "require \"$ENV{EMDROOT}/sysman/admin/scripts/rfsGetFileList.pl\";\n"
    + "my @outFileList = getFileList(@ARGV);\n"
    + "print  @outFileList;\n"
    + "exit (0);\n";
    String[] commandParamsArr = null;
    if ((searchPattern != null) && (!searchPattern.trim().equals("")))
    {
      commandParamsArr = new String[]{"-", cmdShell, curDir, fetchFileType, MAX_FILES, searchPattern};
    }
    else
    {
      // A null final argument stands for no search pattern; blank patterns are treated the same.
      commandParamsArr = new String[]{"-", cmdShell, curDir, fetchFileType, MAX_FILES, null};
    } // end if else
    Exception ex = null;
    String output = null;
    int remOpExitVal = 0;

    String command = "%perlbin%/perl";

    try
    {
      // Created lazily when setHostName was never called, e.g. for the default empty host name.
      if ( m_remoteCtrl == null )
      {
        m_remoteCtrl = new RemoteCtrl(m_targetName, m_targetType);
      }

      RemoteOperationResult result = m_remoteCtrl.remoteOperation(m_credentialReference, command, commandParamsArr, input, false);
      remOpExitVal = result.getExitVal();
      output = result.getOutput();
    }
    catch (RemoteOperationException remOpEx)
    {
      ex = remOpEx;
      s_log.debug(remOpEx.getErrMsg()+" ("+remOpEx.getErrorId()+")"+"\n"+remOpEx.getMessage(), remOpEx);
      throw ex;
    }
    catch (oracle.sysman.emSDK.emd.comm.CommException commEx)
    {
      ex = commEx;
      s_log.debug("Error Code: ("+commEx.getErrorCode()+")"+"\n"+commEx.getMessage(), commEx);
      throw ex;
    }
    catch (EMCredentialException ce)
    {
      ex = ce;
      s_log.debug("Credential Exception: "+ex.getMessage());
      throw ex;
    }
    catch (Exception e)
    {
      ex = e;
      s_log.debug(e.getMessage(), e);
      throw ex;
    }
        
    if ((ex == null) && output != null && remOpExitVal == 0)
    {
      _parseGetFileListOutput(output, cmdShell, curDir, this.getHostUserName(), filesTableData);
    }
    else if ((remOpExitVal != 0) && (!("MC".equals(curDir))))
    {
      s_log.debug("Invalid directory passed. Directory =" + curDir);
    } // end if
    s_log.debug("Leaving getFolderContents method");
    return filesTableData;

  }


  private void _parseGetFileListOutput(String output, String cmdShell, String curDir,
                                       String hostUserName, Vector filesTableData)
  {
    s_log.debug("Entered _parseGetFileListOutput method");
    HashMap oneRow = null;
    int start = 0;
    int end = output.length();
    String line = null;
    String[] tokens = null;
    String separator = "\t ";
    String fileName = null;
    String owner = null;
    String group = null;
    long size = 0;
    String sizeKB = "0";
    String lastModified = null;
    long lastModifiedLong = 0;
    String lastModifiedWithTZ = null;
    String permissions = null;
    Boolean[] isReadableDir =
    {Boolean.FALSE, Boolean.FALSE};
    int counter = 0;
    String drive = null;
// get a DecimalFormat object using the default format for the default Locale
    DecimalFormat df = new DecimalFormat();
    df.setMaximumFractionDigits(2);
// set the minimum number of digits before the decimal to 1
    df.setMinimumIntegerDigits(1);

    // Only newline-terminated lines are read; any text after the last newline is ignored. After
    // the loop, line holds the last terminated line.
    while ((end = output.indexOf("\n", start)) >= 0)
    {
      line = output.substring(start, end);
      if (line != null)
      {
        tokens = this._rfsGetTokens(line.trim(), separator);
        // Six tokens make a file row: name, permissions, owner, group, size in bytes, modification
        // time. Other lines count only as drive rows when listing "MC".
        if ((tokens == null) || (tokens.length == 6))
        {
          fileName = tokens[0];
          permissions = tokens[1];
          owner = tokens[2];
          group = tokens[3];

          lastModified = tokens[5];

          try
          {
            size = Long.parseLong(tokens[4]);
            // Size is shown in KB with at most two decimals in the default locale, e.g. 1536 bytes
            // gives "1.5" and 1048576 bytes gives "1,024".
            sizeKB = df.format(size / 1024f);
          }
          catch (NumberFormatException ne)
          {
          } // ignore the parsing error.
          try
          {
            lastModifiedLong = Long.parseLong(lastModified);
            String tz;
            tz = null;
            if (tz == null)
            {
              lastModifiedWithTZ = lastModified;
            }
          }
          catch (NumberFormatException ne)
          {
          } // end try catch

          _isReadableDir(permissions, owner, hostUserName, isReadableDir);

          oneRow = new HashMap();
          oneRow.put("host", this.getHostName());
          oneRow.put("name", fileName);
          // Owner and group are only reported for Unix shells.
          if ("/bin/sh".equals(cmdShell))
          {
            oneRow.put("owner", owner);
            oneRow.put("group", group);
          } // end if
          oneRow.put("permissions", permissions);
          oneRow.put("size", Long.valueOf(size));
          oneRow.put("sizekb", sizeKB);
          oneRow.put("lastModified", lastModified);
          // isDirectory and isReadable are only put when true, so readers must treat a missing key
          // as false.
          if (isReadableDir[0])
          {
            oneRow.put("isDirectory", isReadableDir[0].booleanValue());
          } // end if
          if (isReadableDir[1])
          {
            oneRow.put("isReadable", isReadableDir[1].booleanValue());
          } // end if
          // Entries the login user cannot read are left out of the result.
          if (isReadableDir[1])
          {
            filesTableData.add(oneRow);
          } // end if isReadable
        }
        else if ("MC".equals(curDir))
        {
          // Drive rows carry the drive and a size only; "name" is the drive without its trailing
          // backslash.
          drive = tokens[0];

          try
          {
            size = Long.parseLong(tokens[1]);
            sizeKB = df.format(size / 1024f);
          }
          catch (NumberFormatException ne)
          {
          } // ignore the parsing error.

          oneRow = new HashMap();
          oneRow.put("windrive", drive);
          oneRow.put("host", this.getHostName());
          oneRow.put("name", _truncateFileSysSeparator(cmdShell, drive));
          oneRow.put("size", Long.valueOf(size));
          oneRow.put("sizekb", sizeKB);
          oneRow.put("lastModified", "Not Available");
          oneRow.put("isDirectory", true);
          oneRow.put("isReadable", true);
          filesTableData.add(oneRow);

        } // end if(MC)
      } // end if
      end++;
      start = end;
      counter++;
    }

    // The script ends its output with a line of just "1" when the listing was cut at MAX_FILES
    // entries.
    if ((line != null) && (line.trim().equals("1")))
    {
      m_moreFilesAvailable = true;
    }
    s_log.debug("Leaving _parseGetFileListOutput method");
  }

  /**
   * Same functionality as StringTokenizer, but takes care of handling the
   * filenames that have space as one of the characters.
   *
   * Assumption is that the 0th is file name, 1st is permissions, 2nd is owner,
   * 3rd is group, 4th is size in bytes and 5th is last modification timestamp.
   *
   * When there are more than 6 tokens, the last 5 tokens are taken as the
   * fields and the leading part of the string is used as the 0th file name.
   *
   */
  private String[] _rfsGetTokens(String str, String separators)
  {
    StringTokenizer strTokens = new StringTokenizer(str, separators);
    String token = null;
    String[] tokens = null;
    int numOfTokens = strTokens.countTokens();
    int i = 0;
    if ( numOfTokens > 6 )
    {
      tokens = new String[6];
      int j = 1;
      while ( strTokens.hasMoreTokens() )
      {
        token = strTokens.nextToken();
        if ( i >= (numOfTokens-5) )
        {
          tokens[j] = token;
          j++;
        }
        i++;
      }
      String sep = "\t";
      // With more than six tokens the name held spaces or tabs, so the name is cut from the raw
      // line up to the tab-joined last five fields. For "my file\t-rw-r--r--\tu\tg\t10\t99" the
      // name is "my file".
      tokens[0] = str.substring(0, str.indexOf(sep+tokens[1]+sep+tokens[2]+sep+tokens[3]+
                                               sep+tokens[4]+sep+tokens[5]));
    }
    else
    {
      tokens = new String[numOfTokens];
      while ( strTokens.hasMoreTokens() )
      {
        token = strTokens.nextToken();
        tokens[i] = token;
        i++;
      }
    }
    return tokens;
  }

  /**
   * This method checks if the given folder is a directory and is readable by the login user.
   *
   * @param permissions - permissions of the folder
   * @param owner - owner of the folder
   * @param hostUserName - login user name
   * @param isReadableDir - receives the result: [0] true if a directory,
   *                        [1] true if readable; both false if the
   *                        permissions string is not 10 characters long
   */
  private void _isReadableDir(String permissions, String owner, String hostUserName, Boolean[] isReadableDir)
  {
    // A permission string looks like "drwxr-x---". Index 0 is the type, 1-3 the owner bits, 7-9
    // the other bits; the group bits are never read.
    isReadableDir[0] = Boolean.FALSE;
    isReadableDir[1] = Boolean.FALSE;
    if (permissions == null || permissions.length() != 10)
    {
      return;
    }
    int start = 0;
    if (permissions != null && permissions.charAt(start) == 'd')
    {
      isReadableDir[0] = Boolean.TRUE;
    }
    if (owner != null && owner.equals(hostUserName))
    {
      start = 1;
      if (isReadableDir[0] == Boolean.FALSE)
      {
        if (permissions.charAt(start) == 'r')
        {
          isReadableDir[1] = Boolean.TRUE;
        }
      }
      else if (permissions.charAt(start) == 'r' &&
               (permissions.charAt(start + 2) == 'x' ||
                permissions.charAt(start + 2) == 't'))
      {
        isReadableDir[1] = Boolean.TRUE;
      }
    }
    else
    {
      // For users other than the owner, e.g. "drwxr-xr-x" checks index 7 'r' and index 9 'x', so
      // the directory is readable.
      start = 7;
      if (isReadableDir[0] == Boolean.FALSE)
      {
        if (permissions.charAt(start) == 'r')
        {
          isReadableDir[1] = Boolean.TRUE;
        }
      }
      else if (permissions.charAt(start) == 'r' && (
          (permissions.charAt(start + 2) == 'x')||permissions.charAt(start + 2) == 't'
                                                    ))
      {
        isReadableDir[1] = Boolean.TRUE;
      }
    }
    return;
  }

  private String _massageCurDir(String cmdShell, String curDir)
  {
    if ("/bin/sh".equals(cmdShell))
    {
      // Unix paths must be absolute; empty, null or relative input falls back to the root.
      if (curDir == null || curDir.equals("") || !curDir.startsWith("/"))
      {
        curDir = "/";
      } // end if
    }
    else if ("cmd".equals(cmdShell))
    {
      // "MC" asks the script for the list of drives instead of a directory.
      if (curDir == null || curDir.equals(""))
        curDir = "MC";
    }
    else
    {
      // Shells other than "/bin/sh" and "cmd" always list the root.
      curDir = "/";
    } // end if
    return _appendFileSysSeparator(cmdShell, curDir);
  }

  private String _appendFileSysSeparator(String cmdShell, String curDir)
  {
    // curDir is never empty here because _massageCurDir always supplies a value, e.g. "/tmp"
    // becomes "/tmp/" and "C:" becomes "C:\".
    if ("/bin/sh".equals(cmdShell))
    {
      if (curDir.charAt(curDir.length() - 1) != "/".charAt(0))
      {
        curDir = curDir + "/";
      } // end if
    }
    else if ("cmd".equals(cmdShell))
    {
      // "MC" is a keyword, not a path, so no separator is appended.
      if (!"MC".equals(curDir) &&
          curDir.charAt(curDir.length() - 1) != "\\".charAt(0))
      {
        curDir = curDir + "\\";
      } // end if
    }
    else
    {
      curDir = curDir + "/";
    } // end if
    return curDir;
  }

  private String _truncateFileSysSeparator(String cmdShell, String curDir)
  {
    // Removes one trailing separator, e.g. "C:\" becomes "C:".
    if (("/bin/sh".equals(cmdShell) && curDir.charAt(curDir.length() - 1) ==
         "/".charAt(0)) ||
        ("cmd".equals(cmdShell) && curDir.charAt(curDir.length() - 1) ==
         "\\".charAt(0)))
    {
      return curDir.substring(0, curDir.length() - 1);
    } // end if
    return curDir;
  }

  public String getCmd()
  {
    return this.m_cmd;
  }

  public String getRootDirectory()
  {
    String rootDirectory = "/";
    // Only the "cmd" shell is treated as Windows; every other shell uses Unix roots and
    // separators.
    if ("cmd".equals(this.m_cmd))
    {
      rootDirectory = "MC";
    }
    else
    {
      rootDirectory = "/";
    }
    return rootDirectory;
  }

  public String getFileSysSeparator()
  {
    String separator = "";
    if ("cmd".equals(this.m_cmd))
    {
      separator = "\\";
    }
    else
    {
      separator = "/";
    }
    return separator;
  }

  /**
   * attempts a connection to the RM on the host to see if it is registered
   */
  public boolean isRegisteredEMHost(String host)
  {
    // The connection is only a probe of whether the host is registered, so it is handed back at
    // once.
    EMDClient emdClient = EMDClient.createRemoteEMDClient(host, m_targetType);
    if (emdClient == null)
    {
      return false;
    }

    emdClient.returnConnection();
    emdClient = null;
    return true;
  }

}
