/*
 * Static checks for provisioning input: strings are tested against regular expressions or simple
 * rules, and each List overload casts every element to FMWProvBean, reads one named property and
 * stops at the first value that fails the single-string check. Several list forms skip beans whose
 * isOld() is true, so only new entries are checked. Credential, agent and JDK checks contact the
 * target host through the credential store or a remote EMDClient operation, while the JDBC check
 * opens a real connection. A failed JDBC check leaves its error code and data source name in two
 * static fields, which callers read through the getters after a false result; these fields are
 * shared by every caller.
 */
package oracle.sysman.emas.model.fmwprov.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emInternalSDK.core.patch.util.TargetsSql;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMTestResult;
import oracle.sysman.emSDK.core.sec.credstore.TestHostCredential;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.model.credstore.TestWebLogicCredential;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;

public class ValidationUtil {
  // Regular expressions for host names and port numbers
  public static final String HOST_NAME_REGULAR_EXPRESSION = "^[A-Za-z0-9]+[A-Za-z0-9._-]*[A-Za-z0-9]$";
  /**
   * Accepts 1 to 65535 with no leading zero: "65535" matches the first branch, while "65536", "0"
   * and "080" all fail.
   */
  public static final String HOST_PORT_REGULAR_EXPRESSION = "^(6553[0-5]|655[0-2]\\d|65[0-4]\\d\\d|6[0-4]\\d{3}|[1-5]\\d{4}|[1-9]\\d{0,3})$";
  public static final String HOST_PORT_SEPARATOR = ":";
  /**
   * Last JDBC error code, set by isValidJDBCDataSource; it is not reset on success, so it is only
   * meaningful right after a false result.
   */
  private static int jdbc_error_id = 0;
  /**
   * Name property of the data source that failed in the list form of isValidJDBCDataSource.
   */
  private static String jdbc_name_failed;

  public static void setJDBCErrorId(int errorId) {
    jdbc_error_id = errorId;
  }

  public static int getJDBCErrorId() {
    return jdbc_error_id;
  }

  public static void setFailedJDBCName(String jdbc_name) {
    jdbc_name_failed = new String(jdbc_name);
  }

  public static String getFailedJDBCName() {
    return jdbc_name_failed;
  }

  public static boolean isNullorEmpty(String name) {
    if(name == null) {
      return true;
    }
    else {
      // Trimming first makes whitespace-only strings count as empty, so every validator built on
      // this also rejects "   ".
      return name.trim().equals("");
    }
  }

  public static boolean isInlist(String name, List list) {
    return list.contains(name);
  }

  /**
   * Returns true as soon as a property value repeats; comparison uses String.equals, and two null
   * values also count as a duplicate.
   */
  public static boolean hasDuplicate(List list, String propName) {


    HashSet hs = new HashSet();
    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      boolean out = hs.add(listValue);
      if(!out) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only when each subList value, read from propName, equals some list value read
   * from pSearchedProp. The flag starts false, so an empty subList gives false.
   */
  public static boolean isListOfSubset(List list, String pSearchedProp, List subList, String propName) {


    HashSet hs = new HashSet();
    boolean isfound = false;
    for(int i = 0; i < subList.size(); i++) {
      FMWProvBean bean = (FMWProvBean)subList.get(i);
      String listValue = (String)bean.getProperty(propName);
      isfound = false;

      for(int j = 0; j < list.size(); j++) {
        FMWProvBean pBean = (FMWProvBean)list.get(j);
        String pVal = (String)pBean.getProperty(pSearchedProp);
        if(listValue.equals(pVal)) {
          isfound = true;
          break;
        }
      }
      // One unmatched value settles the answer, so the outer loop stops here.
      if(!isfound)
        return isfound;
    }
    return isfound;
  }

  public static boolean isValidPortNumber(String name) {
    if(isNullorEmpty(name)) {
      return false;
    }
    String regEx = HOST_PORT_REGULAR_EXPRESSION;
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  public static boolean isValidPortNumber(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidPortNumber(listValue)) {
        return false;
      }
    }
    return true;
  }

  public static boolean isNullorEmpty(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(isNullorEmpty(listValue)) {
        return true;
      }
    }
    return false;
  }

  /**
   * One or more letters, digits, underscores, dots or hyphens with no position rules, so ".", "-a"
   * and "a..b" are all accepted.
   */
  public static boolean isValidDomainName(String name) {
    if(isNullorEmpty(name)) {
      return false;
    }
    String regEx = "[\\p{Alnum}_.-]+";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  public static boolean isAlphaNumUnderScore(String name) {
    if(isNullorEmpty(name)) {
      return false;
    }
    // The * would allow an empty match, but the empty check above already returns false for that
    // case.
    String regEx = "^[A-Za-z0-9_-]*$";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  /**
   * Applies the letter, digit, underscore and hyphen rule only to beans that are not old.
   */
  public static boolean isAlphaNumUnderScore(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isAlphaNumUnderScore(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isValidPassword(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidPassword(listValue)) {
        return false;
      }
    }
    return true;
  }

  public static boolean isValidPassword(String name) {


    if(isNullorEmpty(name)) {
      return false;
    }

    //
    // Password starts with a letter and contains at least one digit or one of _ $ #.
    //
    String regex =
        "^[a-zA-Z][\\p{Alnum}[_\\$\\#]]*[\\d[_\\$\\#]]+?[\\p{Alnum}[_\\$\\#]]*";

    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches() && name.length() > 4 && name.length() < 31) {
      return true;
    }
    else
      return false;
  }

  public static boolean isValidWLSDomainPassword(String name) {
    if(isNullorEmpty(name)) {
      return false;
    }

    //
    //    WLS password either starts with a letter and contains at least one digit or one of _ $ # !,
    //    or starts with a digit; it has no spaces and its length is at least 8
    //
    String regex =
        "(^[a-zA-Z][\\p{Alnum}[_\\$\\#\\!]]*[\\d[_\\$\\#\\!]]+?[\\p{Alnum}[_\\$\\#\\!]]*)|(^[0-9][\\p{Alnum}[_\\$\\#\\!]]*)";

    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches() && name.length() >= 8) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * The list form checks non-old beans with the stricter isValidPassword rule, while the
   * single-string form below only requires a non-blank value.
   */
  public static boolean isValidHostPassword(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isValidPassword(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isValidHostPassword(String name) {


    if(isNullorEmpty(name)) {
      return false;
    }
    return true;
  }

  public static boolean isValidUserName(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidUserName(listValue)) {
        return false;
      }
    }
    return true;
  }

  public static boolean isValidUserName(String name) {


    if(isNullorEmpty(name)) {
      return false;
    }
    return true;
  }

  public static boolean isValidAdminUserName(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isValidAdminUserName(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Admin user names follow the same character rule as domain names.
   */
  public static boolean isValidAdminUserName(String name) {


    return isValidDomainName(name);
  }

  /**
   * Exact, case-sensitive match against non-old beans only; old beans are never compared.
   */
  public static boolean isInList(List list, String propName,
                                 String desiredItem) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(listValue.equals(desiredItem)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Only non-blank text without whitespace is required; slashes and other characters are not
   * checked.
   */
  public static boolean isValidUnixPath(String name) {


    if(name == null || name.trim().length() == 0) {
      return false;
    }

    if(!(isWithoutSpace(name))) {
      return false;
    }

    return true;
  }

  public static boolean isValidUnixPath(List list, String propName) {

    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      //Skip validation for existing entries.
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isValidUnixPath(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns true when no character falls outside letters, digits, underscore, dot and hyphen; an
   * empty string has nothing to find and so passes.
   */
  private static boolean isValidDirName(String value) {


    Pattern pattern = Pattern.compile("[^a-zA-Z0-9_\\.\\-]");
    Matcher matcher = pattern.matcher(value);
    return !matcher.find();
  }

  public static boolean isValidFileName(List list, String propName) {

    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isValidFileName(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isValidFileName(String name) {

    if(isNullorEmpty(name)) {
      return false;
    }
    // The first character must be a letter or digit, and later ones may be letters, digits,
    // underscore, hyphen or dot, so ".profile" fails and "app-1.log" passes.
    String regEx =
        "^[a-zA-Z0-9][\\p{Alnum}[_-][\\.]]*";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  public static boolean isValidIP(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isValidIP(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isValidIP(String name) {


    if(isNullorEmpty(name)) {
      return false;
    }
    String regEx =
        "(([0-1]?[0-9]{1,2}\\.)|(2[0-4][0-9]\\.)|(25[0-5]\\.)){3}(([0-1]?[0-9]{1,2})|(2[0-4][0-9])|(25[0-5]))";

    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  public static boolean isWithoutSpace(List list, String propName) {


    for(int i = 0; i < list.size(); i++) {
      FMWProvBean bean = (FMWProvBean)list.get(i);
      if(!bean.isOld()) {
        String listValue = (String)bean.getProperty(propName);
        if(!isWithoutSpace(listValue)) {
          return false;
        }
      }
    }
    return true;
  }

  public static boolean isWithoutSpace(String name) {
    if(isNullorEmpty(name)) {
      return false;
    }
    // Used by the path and host checks to reject any embedded whitespace once the empty check has
    // passed.
    String regEx = "^[\\S]*$";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  /**
   * For a credential-set reference, the credential is picked for this host; otherwise the
   * reference's own credential is used. Any exception thrown while the credential is tested yields
   * false.
   */
  public static boolean isValidCrendential(String hostName,
                                           EMCredentialReference emCredRef) {
    try {

      TestHostCredential testHostCreds = new TestHostCredential();
      EMCredential emCred = null;


      EMTestResult result;
      if(emCredRef != null &&
         EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emCredRef.getCredReferenceType())) {
        try {
          emCred = ((EMCredentialReferenceForCredSet)emCredRef).getCredential(hostName);
        }
        catch(EMCredentialException e) {
          e.printStackTrace();
          return false;
        }
      }
      else {
        emCred = emCredRef.getCredential();
      }

      // The credential is tested against the host target type, and only exit code 0 counts as
      // valid.
      result = testHostCreds.testCredential(hostName, "host", emCred);
      return (0 == result.getExitCode());
    }
    catch(Exception ex) {
      return false;
    }
  }

  /**
   * Same lookup as the host check above, but the test runs against the weblogic_domain target
   * type, and a null result also yields false.
   */
  public static boolean isValidWLSCrendential(String hostName,
                                              EMCredentialReference emCredRef) {
    try {
      TestWebLogicCredential credTester = new TestWebLogicCredential();
      EMTestResult testResult;
      EMCredential emWLSCred = null;
      if(emCredRef != null &&
         EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emCredRef.getCredReferenceType())) {
        try {
          emWLSCred = ((EMCredentialReferenceForCredSet)emCredRef).getCredential(hostName);
        }
        catch(EMCredentialException e) {
          e.printStackTrace();
          return false;
        }
      }
      else {
        emWLSCred = emCredRef.getCredential();
      }

      //Test the credential against the domain
      testResult = credTester.testCredential(hostName, "weblogic_domain", emWLSCred);
       if (testResult == null)
        return false;
      else
        return (testResult.getExitCode() == 0 );
    }
    catch(EMCredentialException ex) {
      return false;
    }
  }

  /**
   * Finds the agent that monitors the host target and runs a trivial echo command as the given
   * user. Success means only that the remote operation did not throw; its result is not inspected.
   */
  public static boolean isValidAgentCrendential(Connection conn,
                                                String hostName,
                                                String userName,
                                                String password) {
    try {
      String stdin = "";
      String command = "echo";
      String[] args = { "-" };
      EMDClient client =
        EMDClient.createRemoteEMDClient(TargetsSql.locateEMD(conn, hostName,
                                                       "host"));
      client.remoteOperation(userName, password, command, args, stdin);
      return true;
    }
    catch(CommException e) {
      e.printStackTrace();
      return false;
    }
    catch(RemoteOperationException e) {
      e.printStackTrace();
      return false;
    }
    catch(Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Runs a short Perl script on the host's agent that exits 0 when the path is a directory and 1
   * otherwise, so any exit value above 0 or any exception makes the home invalid.
   */
  public static boolean isValidJDKHome(String jdkHome, Connection conn,
                                       String hostName,
                                       String userName, String password) {


    boolean isValidJDKHome = true;
    // Escape the path so it stays a literal inside the Perl double-quoted string
    String quotedHome = jdkHome == null ? null :
        jdkHome.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("@", "\\@");
    // The script goes to the agent on standard input, and the "-" argument tells perl to read its
    // program from there.
    String stdin = "if(-d \"" + quotedHome + "\"){exit 0;}else{exit 1;}";
    String command = "%perlbin%/perl";
    String[] args = { "-" };
    RemoteOperationResult result = null;

    try {
      EMDClient client =
        EMDClient.createRemoteEMDClient(TargetsSql.locateEMD(conn,
                                                       hostName, "host"));
      result =
          client.remoteOperation(userName, password, command, args, stdin);
      if(result.getExitVal() > 0) {
        isValidJDKHome = false;
      }
    }    catch (CommException e) {
      e.printStackTrace();
      isValidJDKHome = false;
    } catch (RemoteOperationException e) {
      e.printStackTrace();
      isValidJDKHome = false;
    } catch (Exception e) {
      e.printStackTrace();
      isValidJDKHome = false;
    }
    return isValidJDKHome;
  }

  /**
   * Opens and closes a real connection. A blank URL returns false without touching the error id,
   * while a missing user or password records 1017 without connecting.
   */
  public static boolean isValidJDBCDataSource(String url,
                                              String username, String passwd) {

    Connection conn = null;
    if(url == null || url.length() == 0) {
      return false;
    }
    if(username == null || passwd == null || username.length() == 0 ||
       passwd.length() == 0) {
      int eid = 1017;
      setJDBCErrorId(eid);
      return false;
    }
    try {

      conn = DriverManager.getConnection(url, username, passwd);
      conn.close();
      return true;
    }
    catch(SQLException e) {
      // The driver's vendor error code is kept so callers can tell why the connection failed.
      int eid = e.getErrorCode();
      setJDBCErrorId(eid);
      return false;
    }
  }

  /**
   * Stops at the first bean whose URL, user and password fail to connect, and records that bean's
   * name property for getFailedJDBCName.
   */
  public static boolean isValidJDBCDataSource(List props, String attr_url,
                                              String attr_username,
                                              String attr_passwd,
                                              String attr_name) {
    for(int i = 0; i < props.size(); i++) {
      FMWProvBean bean = (FMWProvBean)props.get(i);
      String url   = (String)bean.getProperty(attr_url);
      String user  = (String)bean.getProperty(attr_username);
      String pword = (String)bean.getProperty(attr_passwd);

      if(!isValidJDBCDataSource(url, user, pword)) {
        String name = (String)bean.getProperty(attr_name);
        setFailedJDBCName(name);
        return false;
      }
    }
    return true;
  }

  public static boolean isValidHostNameLength(String name)
  {
    if(isNullorEmpty(name)) {
      return false;
    }

    // Only the total length is limited here; label lengths are not checked.
    if (name.length() > 255) 
       return false;

    return true;
  }

  public static boolean isValidHostName(List list, String propName) {
    FMWProvBean bean = null;
    for(int i = 0; i < list.size(); i++) {
      bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidHostName(listValue)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The listen-address choice "All Local Addresses" is accepted as is, before any other check.
   */
  public static boolean isValidHostName(String name) {

    String alLAddress = "All Local Addresses";

    if (alLAddress.equals(name) )
      return true;


    if(isNullorEmpty(name)) {
      return false;
    }

    // Check length, it cannot exceed 255 chars
    if (!isValidHostNameLength(name)) 
      return false;

    if (!isWithoutSpace(name)) 
      return false;

    // ipv4 format?
    if (isValidIP(name)) 
      return true;

    // Hostnames must start and end with a letter or digit, so they need at least two characters:
    // "a" and "-host" fail, while "web-01.example" passes.
    String regEx = HOST_NAME_REGULAR_EXPRESSION;
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(name);
    if(matcher.matches()) {
      return true;
    }
    else
      return false;
  }

  public static boolean isValidHostNameAndPort(List list, String propName) {
    FMWProvBean bean = null;
    for(int i = 0; i < list.size(); i++) {
      bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidHostNameAndPort(listValue)) {
        return false;
      }
    }
    return true;

  }

  /**
   * The host is split off at the first colon. With "myhost:7001" the host is "myhost" and the port
   * is "7001"; "myhost:" fails because the port is empty, and "a:1:2" fails because "1:2" is not a
   * port.
   */
  public static boolean isValidHostNameAndPort(String name) {

    String portNumber = null;
    String hostName;

    int nameLen = 0;
    int indexOfDelimiter = 0;
    nameLen = name.length();
    indexOfDelimiter = name.indexOf(HOST_PORT_SEPARATOR);

    // A colon at index 0 is not treated as a separator, so ":80" is checked whole as a host name
    // and fails.
    if (indexOfDelimiter > 0) {

      // Gets the hostname
      hostName = name.substring(0, indexOfDelimiter );

      // portnumber + 1 to get rid of the host:port_separator
      portNumber = name.substring(indexOfDelimiter + 1 );

      if (!isValidPortNumber(portNumber)) 
         return false;
    }
    else
      hostName = name;

    if (!isValidHostNameLength(hostName)) 
       return false;

    if (!isValidHostName(hostName)) 
       return false;

    return true;
  }

  public static boolean isValidHostNamePortList(List list, String propName) {
    FMWProvBean bean = null;
    for(int i = 0; i < list.size(); i++) {
      bean = (FMWProvBean)list.get(i);
      String listValue = (String)bean.getProperty(propName);
      if(!isValidHostNamePortList(listValue)) {
        return false;
      }
    }
    return true;

  }

 public static boolean isValidHostNamePortList(String name) {

   // Empty tokens are skipped by StringTokenizer, so "a:1,,b:2" is checked as two entries and an
   // empty string returns true.
   StringTokenizer token = new StringTokenizer(name,",");
   while (token.hasMoreTokens()){
     if ( !isValidHostNameAndPort(token.nextToken())) 
        return false;
   }
    return true;
  }

  /**
   * Dispatches to the Unix rule, which only forbids whitespace, or to the Windows drive-letter and
   * UNC rules.
   */
  public static boolean isValidPath(String path, boolean isUnixPath) 
  { 
  	 if (isUnixPath)
  	   return isValidUnixPath(path);
  	 else 
  	   return isValidWinPath(path);
  }
  
  /**
   * Paths are rejected if they hold whitespace. Otherwise they must either start with a backslash
   * followed only by dots, backslashes, letters, digits, underscores or hyphens, or be a drive
   * letter, colon and slash followed by at least one character that is none of > < * ? : | " ^.
   */
  public static boolean isValidWinPath(String path) 
  {
  	// Check if path contains any white spaces  	
  	if (!isWithoutSpace(path))
  	  return false;
  	  
  	// Checking the validity of windows network drive,  only UNC format supported
  	if (path.matches("^\\\\[\\.\\\\A-Za-z0-9_-]+"))
  	   return true;

  	// Checking the validity of windows path	
	path = path.replaceAll("\\\\","/");
    // Backslashes are turned into slashes first, so "C:\Program\jdk" becomes "C:/Program/jdk" and
    // matches, while "C:" alone fails.
    path = path.trim();
	String regex = "[a-zA-Z]:/[^>^<^\\*^?^:^\\|^\"]+";
	Pattern p = Pattern.compile(regex);
	Matcher m = p.matcher(path);
	
	if (m.matches())
	  return true;
	 
	return false;
  }
  
  /**
   * The host's OS decides which path rule applies; a failed lookup counts as non-Windows, so the
   * Unix rule is used.
   */
  public static boolean isValidPath(String path, String hostName) 
  {  
    //Assumes a host is either Windows or Unix.
    return isValidPath(path, !isWindows(hostName));
  }
  
 /**
   * Checks if a host , described by its host name,  is a windows host.
   */

  public static boolean isWindows(String hostName) 
  {
    
    boolean isWindows = false;
    try
    {
      // Any failure here, such as an unknown host target or a missing OS property, is caught, and
      // the host is then reported as not Windows.
      TargetManager tgtMgr = TargetManager.getInstance();
      TargetInstance domainHost = tgtMgr.getTargetInstance(hostName, "host");
      if ( (domainHost.getProperty("OS")).equalsIgnoreCase("Windows") )
          isWindows = true;
    }
    catch (Exception exp)
    {
      exp.printStackTrace();    
    }
    
    return isWindows;
  }
}
