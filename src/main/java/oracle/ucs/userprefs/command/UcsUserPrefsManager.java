/*
 * A command-line style front end that turns a map of keyword strings into one upload, download or
 * delete of user-preference data. process reads operation, filename, merge, encoding, guid and
 * profileid from the map, echoes them to standard output, and dispatches to download or upload.
 * Those methods wrap UcsDownload and UcsUpload and print a message for any exception instead of
 * throwing it. Delete is a download with the delete flag set and no profile IDs. process returns
 * "success" or "fail"; usage and invalidParameter only print text.
 */
package oracle.ucs.userprefs.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;

import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.userprefs.UserPrefsAdministrationMXBean;

public class UcsUserPrefsManager {
  /**
   * Looked up by exact lowercase keys; values are the raw strings given by the caller.
   */
  HashMap<String, String> keywords = null;
  MBeanServerConnection mMbs;


  /**
   * These fixed syntax fragments are appended after localized headings in usage.
   */
  private static final String REQUIRED_FIELDS = "\noperation='upload | download | delete' \nfilename='< file>' \n";
  private static final String OPTIONAL_FIELDS = "\nmerge='create_new | append | overwrite' ";
  private static final String DEFAULT = "'create_new'";

  private static final String ENCODING = " \nencoding='<encoding>' ";
  private static final String GUID = "\nguid='user1[,user2]...' ";
  private static final String PROFILEID = "\nprofileid='profileid1[,profileid2]...' ";

  private static final String UPLOAD_EXAMPLE = "\noperation='upload',  filename='/tmp/myusers.xml', merge='overwrite'\n";
  private static final String DOWNLOAD_EXAMPLE = "\noperation='download',  filename='/tmp/myusers.xml', guid='user1,user2'\n";
  private static final String DELETE_EXAMPLE = "\noperation='delete',  filename='/tmp/myusers.xml', guid='user1,user2'\n";

  /**
   * The raw HashMap is assigned to the typed field without any check on its contents.
   */
  public UcsUserPrefsManager(HashMap keywords, MBeanServerConnection mbs) {
    this.keywords = keywords;
    mMbs = mbs;
  }

  /**
   * Returns silently when StringUtil.isEmpty reports the name empty; otherwise prints a localized
   * message naming the parameter.
   */
  public static void invalidParameter(String name){
   if (StringUtil.isEmpty(name))
      return;

    System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.INVALID_PARAMETER_NAME, name));
  }


  /**
   * Builds one message in which each localized heading is followed by its fixed fragment; the
   * FOR_DOWNLOAD heading appears twice, once before the guid syntax and once before the profileid
   * syntax.
   */
  public static void usage(){

    StringBuilder msg = new StringBuilder();

    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.MISSING_REQUIRED_FIELD));
    msg.append('\n');

    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.REQUIRED_FIELDS));
    msg.append(REQUIRED_FIELDS);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.OPTIONAL_FIELDS));
    msg.append(OPTIONAL_FIELDS);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.FOR_UPLOAD_ONLY, DEFAULT));
    msg.append(ENCODING);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.FOR_DOWNLOAD));
    msg.append(GUID);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.FOR_DOWNLOAD));
    msg.append(PROFILEID);
    msg.append('\n');
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.UPLOAD_EXAMPLE));
       msg.append(UPLOAD_EXAMPLE);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.DOWNLOAD_EXAMPLE));
       msg.append(DOWNLOAD_EXAMPLE);
    msg.append(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.DELETE_EXAMPLE));
       msg.append(DELETE_EXAMPLE);
    System.out.println(msg.toString());
}

  public String process(){

    // Stays "fail" when the filename is missing, the operation is unknown, or the chosen operation
    // fails.
    String operation = "fail";;

    String key = "operation"; 
    String operationStr = keywords.get(key);
    // Merge defaults to CREATE_NEW; only "append" or "overwrite", in any letter case, change it,
    // and any other value keeps the default.
    UserPrefsAdministrationMXBean.Action action = UserPrefsAdministrationMXBean.Action.CREATE_NEW;


    key = "merge";
    String mergeStr = keywords.get(key);;
    if ("append".equalsIgnoreCase(mergeStr))
          action = UserPrefsAdministrationMXBean.Action.APPEND;
    else if ("overwrite".equalsIgnoreCase(mergeStr))
          action = UserPrefsAdministrationMXBean.Action.OVERWRITE;

    key = "filename";
    String file = keywords.get(key);
    // The filename is checked before the operation, so a missing filename is reported even when
    // the operation is also invalid.
    if (file == null || file.length() == 0){
      System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.MISSING_FILENAME));
      return operation;
    }


    key = "encoding";
    String encoding = keywords.get(key);;
 
    List<String> guidList = new ArrayList<String>();
    key = "guid";
    String guid = keywords.get(key);;
    if (guid != null && guid.length() > 0){
      // StringTokenizer skips empty fields between commas, and tokens are trimmed; for example,
      // "user1,, user2" gives ["user1", "user2"].
      StringTokenizer tokenizer = new StringTokenizer(guid, ",");
      String token;
      while (tokenizer.hasMoreTokens()){
        token = tokenizer.nextToken();
        if (StringUtil.isEmpty(token))
           continue;

        guidList.add(token.trim());
      }
    }

    List<String> profileIDList = new ArrayList<String>();
    key = "profileid";
    String profileid = keywords.get(key);;
    // Profile IDs are split with the same comma and trim rules as GUIDs.
    if (profileid != null && profileid.length() > 0){
      StringTokenizer tokenizer = new StringTokenizer(profileid, ",");
      String token;
      while (tokenizer.hasMoreTokens()){
        token = tokenizer.nextToken();
        if (StringUtil.isEmpty(token))
           continue;

        profileIDList.add(token.trim());
      }
    }
		// The echo prints merge only for upload; encoding, guid and profileid are omitted only
		// when their key is absent.
		System.out.print("\noperation=" + operationStr + "  filename=" + file);
		if("upload".equalsIgnoreCase(operationStr)) System.out.println("  merge=" + action);
		else System.out.println();
		if (encoding != null) System.out.print(" encoding=" + encoding);
		if (guid != null) System.out.print(" guid=" + guid);
		if (profileid != null) System.out.print(" profileid=" + profileid);
		System.out.println();

    // Operations match case-insensitively; a null operation matches none of them and reaches the
    // INVALID_OPERATION message.
    if ("download".equalsIgnoreCase(operationStr))
    { 
      operation = download(file, encoding, guidList, profileIDList, false); 
   } 
   else if ("upload".equalsIgnoreCase(operationStr))
   {
	   operation = upload(file, action);
   }
   else if ("delete".equalsIgnoreCase(operationStr))
   {
     // profile IDs are not passed on for delete
		 operation = download(file, encoding, guidList, null, true); 
   }
   else{
     System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.INVALID_OPERATION, operationStr));
   }
   return operation;
}

  /**
   * An empty encoding keeps UcsDownload's UTF-8 default, and empty lists are not set, so
   * downloadUcsData receives null rather than an empty list.
   */
  private String download(String outputFileName, String encoding, List<String> guidList, List<String> profileIDList, boolean deleteUserData){
    String status = "fail";

    try{
      UcsDownload ucsDownload = new UcsDownload(mMbs);
      ucsDownload.setFileName(outputFileName);
      if(encoding != null && encoding.length() > 0)
        ucsDownload.setEncoding(encoding);
      if(guidList != null && !guidList.isEmpty())
        ucsDownload.setUserGUIDs(guidList);
      if(profileIDList != null && !profileIDList.isEmpty())
        ucsDownload.setProfileIDs(profileIDList);
      ucsDownload.setDeleteUserData(deleteUserData);

      // Any exception, including IllegalStateException for an existing output file, is caught
      // below and leaves the status at "fail".
      ucsDownload.doDownload();
      status = "success";
      
      System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.DOWNLOAD_SUCCESSFUL, outputFileName));
  
    }
    catch(Exception e){
        e.printStackTrace(System.err);
        System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.DOWNLOAD_FAILED));
    }
  return status;
  }

	/**
	 * The MXBean is contacted only when UcsDataFileValidator returns SUCCESS; otherwise the status
	 * code name and a failure message are printed and "fail" is returned.
	 */
	private String upload(String filename, UserPrefsAdministrationMXBean.Action action)
	{
    String status = "fail";
    UcsDataFileValidator.StatusCode validationStatus = new UcsDataFileValidator().validate(filename);
    if (validationStatus == UcsDataFileValidator.StatusCode.SUCCESS)
    {
      try
      {
        // UcsUpload resolves the same filename again on its own, using file, URL and resource
        // lookup.
        UcsUpload ucsUpload = new UcsUpload(mMbs,filename);
        ucsUpload.doUpLoad(action);
        status = "success"; 
        System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.UPLOAD_SUCCESSFUL, filename));
      }
      catch(Exception e)
      {
        e.printStackTrace(System.err);
        System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.UPLOAD_FAILED, filename));
      }
    }
    else
    {
      System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.VALIDATION_STATUS, validationStatus.toString()));
      System.out.println(ResourceBundleUtil.getResourceString(ResourceBundleUtil.Key.UPLOAD_FAILED, filename));
    }
 return status;
	}
}
