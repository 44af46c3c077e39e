/*
 * Reads the MDS rows of a database's schema_version_registry table and marks each one as
 * registered or not, by comparing it with the repositories that MDS domain runtime MBeans report.
 * It also registers and deregisters file and database metadata repositories through those MBeans.
 * Each of the four vendor readers opens a JDBC connection, copies every registry row into a
 * MetaDataQueryItem with a localized status, and closes the connection. It then builds a
 * RepositoryInfo for each row whose COMP_ID is MDS and checks that row against
 * listRepositoryDetails. Register and deregister calls get their MBean name from
 * getMDSDomainRuntime, which adds a Partition key when a partition is given, and call
 * MBeanServerConnection.invoke with explicit signatures.
 */
package oracle.sysman.emas.model.postInstallConfig.repo;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;
import oracle.sysman.emas.sdk.picFramework.SqlUtils;

/**
 * An instance carries only a message bundle. Every repository operation below is static, takes its
 * MBean server connection as an argument, and never reads that bundle.
 */
public class AllRepoModel extends EMASObject 
{
  /**
   * Shared logger. Partition listing failures go to it at fine level, and connection-factory
   * lookup failures at severe.
   */
  private static final Logger s_log = Logger.getLogger("oracle.sysman.emas.postInstallConfig", "oracle.sysman.emas.rsc.postInstallConfig.PicMsg4Log");
  /**
   * PicMsg resources for this object's locale, loaded once in the constructor. The static methods
   * instead load the bundle for the client locale on every call.
   */
  private ResourceBundle m_bundle;
 
  public AllRepoModel()
  {
    super();
    // The locale comes from the EMASObject superclass. ResourceBundle.getBundle throws
    // MissingResourceException if no PicMsg bundle can be found, so construction fails in that
    // case.
    m_bundle = ResourceBundle.getBundle(PicMsg.class.getName(), getLocale());    
  }

 
  
  public static final int TYPE_TEXT = 0;

  public static final int TYPE_NUMBER = 1;

  public static final int TYPE_DATE = 2;

  public static final int RESULT_ARRAYLIST_OFFSET = 3;
  

  /**
   * One schema_version_registry row copied out of the ResultSet, so the connection can be closed
   * before any MBean calls. The string fields are trimmed, and STATUS holds translated text rather
   * than the raw database value.
   */
  private static class MetaDataQueryItem
  {
    String COMP_ID;   
    String COMP_NAME;
    String MRC_NAME;  
    String MR_NAME;   
    String MR_TYPE;   
    String OWNER;     
    String VERSION;   
    String STATUS;    
    Timestamp START_TIME;
    /**
     * Read from the MODIFIED column and may be null. When it is null, no modified time is set on
     * the resulting RepositoryInfo.
     */
    Timestamp MODIFIED_TIME;
  }  
  
  /** Get Repository details from a DB2 database.
   * 
   * @param conn4Mas
   */  
  public static List<RepositoryInfo> getRepository4DB2Database(MBeanServerConnection conn4Mas, String dbHostName,
      String dbPortNumber, String dbServiceName, String dbUser, String dbUserPw)
          throws SQLException, InterruptedException, IOException, MalformedObjectNameException, Exception
  {
    String driverName = "weblogic.jdbc.db2.DB2Driver";
    StringBuffer dbUrlBuffer = new StringBuffer("jdbc:weblogic:db2://");

    dbUrlBuffer.append(dbHostName.trim());
    dbUrlBuffer.append(":");
    dbUrlBuffer.append(dbPortNumber.trim());
    dbUrlBuffer.append(";databaseName=");
    dbUrlBuffer.append(dbServiceName.trim());
   
    
    
    // Loading the class lets the driver register itself with DriverManager. If the class is not on
    // the classpath, ClassNotFoundException ends the call and is passed on through the throws
    // clause.
    Class.forName(driverName);
    Connection conn =  DriverManager.getConnection(dbUrlBuffer.toString().trim(), dbUser.trim(), dbUserPw.trim());

    // The table is qualified with the NULLID schema. The MODIFIED column is the one read below as
    // the modified time.
    String query = "select COMP_ID,COMP_NAME,MRC_NAME,MR_NAME,MR_TYPE,OWNER,VERSION,STATUS,START_TIME,MODIFIED from NULLID.schema_version_registry";
    Statement stmt = conn.createStatement();
    ResultSet rs = stmt.executeQuery(query);
    List <MetaDataQueryItem> result = new ArrayList<MetaDataQueryItem>();
    // Each string column is trimmed as it is read. A SQL NULL in any of the eight string columns
    // makes getString return null, and the trim then throws NullPointerException, ending the whole
    // read.
    while (rs.next())
    {
      MetaDataQueryItem item = new MetaDataQueryItem();
      item.COMP_ID = rs.getString("COMP_ID").trim();
      item.COMP_NAME = rs.getString("COMP_NAME").trim();
      item.MRC_NAME = rs.getString("MRC_NAME").trim();
      item.MR_NAME = rs.getString("MR_NAME").trim();
      item.MR_TYPE = rs.getString("MR_TYPE").trim();
      item.OWNER = rs.getString("OWNER").trim();
      item.VERSION = rs.getString("VERSION").trim();
      item.STATUS = rs.getString("STATUS").trim();
      // The raw status is replaced with localized text before the row is stored.
      // getTranslatedStatus decides which values are mapped.
      item.STATUS = getTranslatedStatus(item.STATUS);
      item.START_TIME = rs.getTimestamp("START_TIME");
      item.MODIFIED_TIME = rs.getTimestamp("MODIFIED");
      result.add(item);
    }
    // Statement and connection are closed as soon as all rows are copied, so the per-row MBean
    // queries below run with no database connection open.
    stmt.close();      
    conn.close();

    // No registry rows at all gives null, but rows that exist and are all non-MDS give an empty
    // list. Callers must handle both results.
    if ( result.size() < 1 )
    {
      return null;
    }

    List<RepositoryInfo> repoList = new ArrayList<RepositoryInfo>();

    for (MetaDataQueryItem item:result)
    {
      //only show MDS item
      if ( !"MDS".equals(item.COMP_ID)) {
        continue;
      }
      RepositoryInfo repo = new RepositoryInfo();
      // Registry rows always describe database repositories, so file-based is false. The owner set
      // here, the schema user, is what is later matched against the MBean's DbUser value.
      repo.setFileBased(false);
      repo.setRepoId(item.COMP_ID);
      repo.setRepoName(item.COMP_NAME);
      repo.setMrcName(item.MRC_NAME);
      repo.setMrName(item.MR_NAME);
      repo.setRepoType(item.MR_TYPE);

      repo.setOwner(item.OWNER);
      repo.setVersion(item.VERSION);
      repo.setStatus(item.STATUS);

      //translated to string based on current locale.
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, EMExecutionContext.getExecutionContext().getLocale());
      // Only the MODIFIED timestamp is shown. It is formatted with a medium date and long time in
      // the execution-context locale, and a null value leaves the modified time unset.
      if (item.MODIFIED_TIME != null)
      {
        Date date = new Date(item.MODIFIED_TIME.getTime());
        repo.setModifiedTime(df.format(date));
      }

      repo.setDetails("");
    
      // Becomes true as soon as any repository reported by the MBeans has the same owner as this
      // row.
      boolean registered = false;

      // The registered list is fetched again for every MDS row, costing one invoke per partition
      // target plus one for the global MBean. With three MDS rows and two partitions that is nine
      // invokes. A failure on the global MBean propagates and aborts the whole method.
      List<RepositoryInfo> registeredList = listRepositoryDetails(conn4Mas);
      for (RepositoryInfo repoInfo: registeredList)
      {
        // The owner here is the trimmed OWNER value and so is non-null. File entries from the
        // MBean carry no owner, so they never match.
        if (repo.getOwner().equals(repoInfo.getOwner()))
        {
          registered = true; //already registered. 
          break;
        }
      }
   
      // The bundle is loaded for the client locale, which may differ from the execution-context
      // locale used for the date above.
      ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
      if (registered)
      {
        repo.setIsRegistered(true);
        // MessageFormat still parses the pattern when the arguments are null. Quoting in the
        // bundle text is therefore processed, and any {0} placeholder is printed literally.
        String text = MessageFormat.format(bundle.getString("PIC_COMMON_True"), (Object[])null);
        repo.setText4IsRegistered(text);
        
        // The registered farm is left empty in both branches.
        repo.setRegisteredFarm("");
        
      }
      else
      {
        repo.setIsRegistered(false);

        String text = MessageFormat.format(bundle.getString("PIC_COMMON_False"), (Object[])null);
        repo.setText4IsRegistered(text);

        repo.setRegisteredFarm("");
        
      }

      repoList.add(repo);
    }
      
    return repoList;
 
  }

  /**
   * Maps the registry statuses LOADING, LOADED, INVALID and VALID, compared case-insensitively, to
   * bundle text. Null becomes the empty string, and any other value is returned unchanged, so
   * "upgrading" passes through as is. Each test is an exact match, so "valid" never picks up the
   * INVALID text.
   */
  private static String getTranslatedStatus(String status)
  {
  	String retStatus=status;
  	
		// The bundle is loaded even for a null status. A missing key makes getString throw
		// MissingResourceException rather than falling back to the raw status.
		ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
  	if(status == null)
  	{
   		retStatus = "";
  	}
  	else if (status.equalsIgnoreCase("LOADING"))
  	{
  		retStatus = MessageFormat.format(bundle.getString("registerRepo_MRC_LOADING"), (Object[])null);
  	}
  	else if (status.equalsIgnoreCase("LOADED"))
  	{
  		retStatus = MessageFormat.format(bundle.getString("registerRepo_MRC_LOADED"), (Object[])null);
  	}
  	else if (status.equalsIgnoreCase("INVALID"))
  	{
  		retStatus = MessageFormat.format(bundle.getString("registerRepo_MRC_INVALID"), (Object[])null);
  	}
  	else if (status.equalsIgnoreCase("VALID"))
  	{
  		retStatus = MessageFormat.format(bundle.getString("registerRepo_MRC_VALID"), (Object[])null);
  	}
  	return retStatus;
  }


  /** Get Repository details from an Oracle database.
   * 
   * @param conn4Mas
   */  
  public static List<RepositoryInfo> getRepository4OracleDatabase(MBeanServerConnection conn4Mas, String dbServerNodeName, String dbHostName,
      String dbPortNumber, String dbServiceName, String dbUser, String dbUserPw, String dbRole, String masUser, String masUserPw, String masHost, short masPort)
          throws SQLException, InterruptedException, IOException, MalformedObjectNameException, Exception
  {
	  // The Oracle variant connects through SqlUtils.connect with trimmed user, password, role,
	  // host, port and service. The role is trimmed like the rest, so it must not be null.
	  String portString = dbPortNumber.trim();
    Connection conn = SqlUtils.connect(dbUser.trim(), dbUserPw.trim(), dbRole.trim(), dbHostName.trim(), portString, dbServiceName.trim());
    // Reads from the system schema. Columns, row copying and status translation are the same as in
    // the DB2 reader.
    String query = "select COMP_ID,COMP_NAME,MRC_NAME,MR_NAME,MR_TYPE,OWNER,VERSION,STATUS,START_TIME,MODIFIED from system.schema_version_registry";
    Statement stmt = conn.createStatement();
    ResultSet rs = stmt.executeQuery(query);
    List <MetaDataQueryItem> result = new ArrayList<MetaDataQueryItem>();
    while (rs.next())
    {
      MetaDataQueryItem item = new MetaDataQueryItem();
      item.COMP_ID = rs.getString("COMP_ID").trim();
      item.COMP_NAME = rs.getString("COMP_NAME").trim();
      item.MRC_NAME = rs.getString("MRC_NAME").trim();
      item.MR_NAME = rs.getString("MR_NAME").trim();
      item.MR_TYPE = rs.getString("MR_TYPE").trim();
      item.OWNER = rs.getString("OWNER").trim();
      item.VERSION = rs.getString("VERSION").trim();
      item.STATUS = rs.getString("STATUS").trim();
      item.STATUS = getTranslatedStatus(item.STATUS);
      item.START_TIME = rs.getTimestamp("START_TIME");
      item.MODIFIED_TIME = rs.getTimestamp("MODIFIED");
      result.add(item);
    }
    stmt.close();      
    conn.close();

    // Null for a registry with no rows, and an empty list when rows exist but none is MDS.
    if ( result.size() < 1 )
    {
      return null;
    }

    List<RepositoryInfo> repoList = new ArrayList<RepositoryInfo>();

    for (MetaDataQueryItem item:result)
    {
      //only show MDS item
      if ( !"MDS".equals(item.COMP_ID)) {
        continue;
      }
      RepositoryInfo repo = new RepositoryInfo();
      repo.setFileBased(false);
      repo.setRepoId(item.COMP_ID);
      repo.setRepoName(item.COMP_NAME);
      repo.setMrcName(item.MRC_NAME);
      repo.setMrName(item.MR_NAME);
      repo.setRepoType(item.MR_TYPE);

      repo.setOwner(item.OWNER);
      repo.setVersion(item.VERSION);
      repo.setStatus(item.STATUS);

      //translated to string based on current locale.
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, EMExecutionContext.getExecutionContext().getLocale());
      if (item.MODIFIED_TIME != null)
      {
        Date date = new Date(item.MODIFIED_TIME.getTime());
        repo.setModifiedTime(df.format(date));
      }

      repo.setDetails("");
    
      boolean registered = false;

      // Fetched once per MDS row. A failure on the global MBean ends the method, while partition
      // failures are only logged.
      List<RepositoryInfo> registeredList = listRepositoryDetails(conn4Mas);
      for (RepositoryInfo repoInfo: registeredList)
      {
        // Unlike the other vendor readers, a match here needs owner, host and port all to be
        // equal. Host and port are compared exactly as passed in, without trimming, so "db1 " does
        // not match an MBean Host of "db1". Only DB-type entries carry a host and port.
        if (repo.getOwner().equals(repoInfo.getOwner())&&
        		dbHostName.equals(repoInfo.getDbHostName())&&
        		dbPortNumber.equals(repoInfo.getDbPort()))
        {
          registered = true; //already registered. 
          break;
        }
      }
   
      ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
      if (registered)
      {
        repo.setIsRegistered(true);
        String text = MessageFormat.format(bundle.getString("PIC_COMMON_True"), (Object[])null);
        repo.setText4IsRegistered(text);
        
        repo.setRegisteredFarm("");
        
      }
      else
      {
        repo.setIsRegistered(false);

        String text = MessageFormat.format(bundle.getString("PIC_COMMON_False"), (Object[])null);
        repo.setText4IsRegistered(text);

        repo.setRegisteredFarm("");
        
      }

      repoList.add(repo);
    }
      
    return repoList;
 
  }

  /** Get Repository details from a SQL Server database.
   * 
   * @param conn4Mas
   */  
  public static List<RepositoryInfo> getRepository4SqlServerDatabase(MBeanServerConnection conn4Mas, String dbHostName,
      String dbPortNumber, String dbServiceName, String dbUser, String dbUserPw)
          throws SQLException, InterruptedException, IOException, MalformedObjectNameException, Exception
  {
	  String driverName = "weblogic.jdbc.sqlserver.SQLServerDriver";
    StringBuffer dbUrlBuffer = new StringBuffer("jdbc:weblogic:sqlserver://");

    dbUrlBuffer.append(dbHostName.trim());
    dbUrlBuffer.append(":");
    dbUrlBuffer.append(dbPortNumber.trim());
    dbUrlBuffer.append(";databaseName=");
    dbUrlBuffer.append(dbServiceName.trim());
   
    
    
    Class.forName(driverName);
    Connection conn =  DriverManager.getConnection(dbUrlBuffer.toString().trim(), dbUser.trim(), dbUserPw.trim());

    // Selects every column and reads them by name, so the table only needs to contain the ten
    // columns used below.
    String query = "select * from dbo.schema_version_registry";
    
    
    List <MetaDataQueryItem> result = new ArrayList<MetaDataQueryItem>();
    Statement stmt =  null;
    ResultSet rs = null;
    // A SQLException from creating the statement or running the query, such as the table not
    // existing in that database, is printed to standard output and swallowed. Rows read before the
    // failure stay in result. A NullPointerException from a NULL column is not a SQLException, so
    // it still escapes after the finally block.
    try{
    	stmt = conn.createStatement();
    	rs = stmt.executeQuery(query);
    	while (rs.next())
    	{
    		MetaDataQueryItem item = new MetaDataQueryItem();
    		item.COMP_ID = rs.getString("COMP_ID").trim();
    		item.COMP_NAME = rs.getString("COMP_NAME").trim();
    		item.MRC_NAME = rs.getString("MRC_NAME").trim();
    		item.MR_NAME = rs.getString("MR_NAME").trim();
    		item.MR_TYPE = rs.getString("MR_TYPE").trim();
    		item.OWNER = rs.getString("OWNER").trim();
    		item.VERSION = rs.getString("VERSION").trim();
    		item.STATUS = rs.getString("STATUS").trim();
    		item.STATUS = getTranslatedStatus(item.STATUS);
    		item.START_TIME = rs.getTimestamp("START_TIME");
    		item.MODIFIED_TIME = rs.getTimestamp("MODIFIED");
    		result.add(item);
    	}
    	
    }
    catch(SQLException ex){
    	
    	System.out.println("can't find schema_version_registry for dbName="+dbServiceName+":"+ex.getLocalizedMessage());
    }
    finally{
    	
    	  // The result set and then the statement are closed whether or not the query failed. The
    	  // connection is closed after the finally block.
    	  if (rs != null)
    	      {
    	        rs.close();
    	      }
    	      if (stmt != null)
    	      {
    	        stmt.close();
    	      }   	
    }
    conn.close();
    // A failed or empty query lands here with no rows and returns null. Rows that are all non-MDS
    // give an empty list instead.
    if ( result.size() < 1 )
    {
      return null;
    }

    List<RepositoryInfo> repoList = new ArrayList<RepositoryInfo>();

    for (MetaDataQueryItem item:result)
    {
      //only show MDS item
      if ( !"MDS".equals(item.COMP_ID)) {
        continue;
      }
      RepositoryInfo repo = new RepositoryInfo();
      repo.setFileBased(false);
      repo.setRepoId(item.COMP_ID);
      repo.setRepoName(item.COMP_NAME);
      repo.setMrcName(item.MRC_NAME);
      repo.setMrName(item.MR_NAME);
      repo.setRepoType(item.MR_TYPE);

      repo.setOwner(item.OWNER);
      repo.setVersion(item.VERSION);
      repo.setStatus(item.STATUS);

      //translated to string based on current locale.
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, EMExecutionContext.getExecutionContext().getLocale());
      if (item.MODIFIED_TIME != null)
      {
        Date date = new Date(item.MODIFIED_TIME.getTime());
        repo.setModifiedTime(df.format(date));
      }

      repo.setDetails("");
    
      boolean registered = false;

      // Same per-row fetch as in the other readers. The match below is on owner alone, without
      // host or port.
      List<RepositoryInfo> registeredList = listRepositoryDetails(conn4Mas);
      for (RepositoryInfo repoInfo: registeredList)
      {
        if (repo.getOwner().equals(repoInfo.getOwner()))
        {
          registered = true; //already registered. 
          break;
        }
      }
   
      ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
      if (registered)
      {
        repo.setIsRegistered(true);
        String text = MessageFormat.format(bundle.getString("PIC_COMMON_True"), (Object[])null);
        repo.setText4IsRegistered(text);
        
        repo.setRegisteredFarm("");
        
      }
      else
      {
        repo.setIsRegistered(false);

        String text = MessageFormat.format(bundle.getString("PIC_COMMON_False"), (Object[])null);
        repo.setText4IsRegistered(text);

        repo.setRegisteredFarm("");
        
      }

      repoList.add(repo);
    }
      
    return repoList;
 
  }
  
  
/** Get Repository details from a MySQL database.
  * 
  * @param conn4Mas
  */  
 public static List<RepositoryInfo> getRepository4MySQL(MBeanServerConnection conn4Mas, String dbHostName,
     String dbPortNumber, String dbServiceName, String dbUser, String dbUserPw)
         throws SQLException, InterruptedException, IOException, MalformedObjectNameException, Exception
 {
	 
	 String driverName = "com.mysql.jdbc.Driver";
	 StringBuffer dbUrlBuffer = new StringBuffer("jdbc:mysql://");

     dbUrlBuffer.append(dbHostName.trim());
     dbUrlBuffer.append(":");
     dbUrlBuffer.append(dbPortNumber.trim());
     dbUrlBuffer.append("/");
     dbUrlBuffer.append(dbServiceName.trim());
    
     
     
     Class.forName(driverName);
     Connection conn =  DriverManager.getConnection(dbUrlBuffer.toString().trim(), dbUser.trim(), dbUserPw.trim());
	 
	 List <MetaDataQueryItem> result = new ArrayList<MetaDataQueryItem>();
	 // The trimmed database name is used both to qualify the table and in the failure message.
	 String dbName=dbServiceName.trim();
	 Statement stmt =  null;

	 
	    try{
	     
	     // The table is looked up in the named database, written as a backquoted identifier,
	     // rather than in the connection's default database.
	     String query = "select * from "+quoteMySQLIdentifier(dbName)+".schema_version_registry";
	     stmt = conn.createStatement();
	     // Closing the statement in the finally block also closes this ResultSet, since JDBC
	     // closes a statement's current result set along with it.
	     ResultSet rs = stmt.executeQuery(query);

	     while (rs.next())
	     {
	       MetaDataQueryItem item = new MetaDataQueryItem();
	       item.COMP_ID = rs.getString("COMP_ID").trim();
	       item.COMP_NAME = rs.getString("COMP_NAME").trim();
	       item.MRC_NAME = rs.getString("MRC_NAME").trim();
	       item.MR_NAME = rs.getString("MR_NAME").trim();
	       item.MR_TYPE = rs.getString("MR_TYPE").trim();
	       item.OWNER = rs.getString("OWNER").trim();
	       item.VERSION = rs.getString("VERSION").trim();
	       item.STATUS = rs.getString("STATUS").trim();
	       item.STATUS = getTranslatedStatus(item.STATUS);
	       item.START_TIME = rs.getTimestamp("START_TIME");
	       item.MODIFIED_TIME = rs.getTimestamp("MODIFIED");
	       result.add(item);
	     }
	     

    }
    catch(SQLException ex){
    	
    	// Query failures are printed and swallowed as in the SQL Server reader. Result keeps any
    	// rows read before the failure.
    	System.out.println("can't find schema_version_registry for dbName="+dbName+":"+ex.getLocalizedMessage());	
    }
	    finally{
	    	stmt.close();
	    }
     conn.close();

     // Null when nothing was read; an empty list when no row is MDS.
     if ( result.size() < 1 )
     {
       return null;
     }

     List<RepositoryInfo> repoList = new ArrayList<RepositoryInfo>();

     for (MetaDataQueryItem item:result)
     {
       //only show MDS item
       if ( !"MDS".equals(item.COMP_ID)) {
         continue;
       }
       RepositoryInfo repo = new RepositoryInfo();
       repo.setFileBased(false);
       repo.setRepoId(item.COMP_ID);
       repo.setRepoName(item.COMP_NAME);
       repo.setMrcName(item.MRC_NAME);
       repo.setMrName(item.MR_NAME);
       repo.setRepoType(item.MR_TYPE);

       repo.setOwner(item.OWNER);
       repo.setVersion(item.VERSION);
       repo.setStatus(item.STATUS);

       //translated to string based on current locale.
       DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, EMExecutionContext.getExecutionContext().getLocale());
       if (item.MODIFIED_TIME != null)
       {
         Date date = new Date(item.MODIFIED_TIME.getTime());
         repo.setModifiedTime(df.format(date));
       }

       repo.setDetails("");
     
       boolean registered = false;

       // Fetched once per MDS row and matched on owner alone, as in the DB2 and SQL Server
       // readers.
       List<RepositoryInfo> registeredList = listRepositoryDetails(conn4Mas);
       for (RepositoryInfo repoInfo: registeredList)
       {
         if (repo.getOwner().equals(repoInfo.getOwner()))
         {
           registered = true; //already registered. 
           break;
         }
       }
    
       ResourceBundle bundle = ResourceBundle.getBundle(PicMsg.class.getName(), NLSUtil.getClientLocale());
       if (registered)
       {
         repo.setIsRegistered(true);
         String text = MessageFormat.format(bundle.getString("PIC_COMMON_True"), (Object[])null);
         repo.setText4IsRegistered(text);
         
         repo.setRegisteredFarm("");
         
       }
       else
       {
         repo.setIsRegistered(false);

         String text = MessageFormat.format(bundle.getString("PIC_COMMON_False"), (Object[])null);
         repo.setText4IsRegistered(text);

         repo.setRegisteredFarm("");
         
       }

       repoList.add(repo);
     }
       
     return repoList;
  
   }

/**
 * Wraps a name in backquotes and doubles any backquote inside it, so my`db becomes `my``db` and is
 * read as one identifier. A null name throws NullPointerException.
 */
private static String quoteMySQLIdentifier(String name){
	return "`" + name.replace("`", "``") + "`";
}

/**
 * Returns true for null or zero length. Whitespace is not trimmed, so " " gives false.
 */
private static boolean checkNull(String str){

	if((str == null)||(str.length() == 0)){
		return true;
	}
	return false;
}

/**
 * Registers a file based repository.
 * 
 * @param conn
 * @param repositoryName
 * @param location
 * @throws IOException
 * @throws MalformedObjectNameException
 * @throws Exception
 */
public static void registerMetadataFileRepository(MBeanServerConnection conn, String repositoryName,
	      String location)	      
	      throws IOException, MalformedObjectNameException, Exception
	  {
	    // Passes a null partition and a null resource group. That takes the domain-wide branch,
	    // and because null is not "global", it calls the three-argument operation with a null
	    // resource group.
	    registerMetadataFileRepository(conn, repositoryName, location, null, null);
	  }
	  
	  /**
	   * Resource-group value that selects the two-argument domain-level operation. It is compared
	   * with equals, so "Global" takes the resource-group branch instead.
	   */
	  public static String s_global = "global";
	  /**
	   * 
	   * @param conn
	   * @param repositoryName
	   * @param location
	   * @throws IOException
	   * @throws MalformedObjectNameException
	   * @throws Exception
	   */
	  public static void registerMetadataFileRepository(MBeanServerConnection conn, String repositoryName,
	                                                    String location, String partition, String resourceGroup)
	                                                                    throws IOException, MalformedObjectNameException, Exception
	  {
	    // A null or empty partition uses the domain-wide MBean, where only resource group "global"
	    // gets the two-argument form. With a partition, the partition-keyed MBean always gets the
	    // three-argument form, even for "global".
	    if ( partition == null || partition.length() == 0)
	    {
	      ObjectName mdsON = getMDSDomainRuntime(conn);
	      if ( s_global.equals(resourceGroup) )
	      {
	        // The signature array must list the parameter types in the same order as the
	        // arguments, so the MBean server can choose the matching overload of the operation.
	        conn.invoke(mdsON, "registerMetadataFileRepository", new Object[] { repositoryName, location }, new String[] { String.class.getName(),
	            String.class.getName() });
	      }
	      else
	      {
	        conn.invoke(mdsON, "registerMetadataFileRepository", new Object[] { repositoryName, location, resourceGroup },
	                    new String[] { String.class.getName(), String.class.getName(), String.class.getName() });
	      }
	    }
	    else
	    {
	      ObjectName mdsON = getMDSDomainRuntime(conn, partition);
	      conn.invoke(mdsON, "registerMetadataFileRepository", new Object[] { repositoryName, location, resourceGroup }, new String[] { String.class
	                      .getName(), String.class.getName(), String.class.getName() });
	    }
	  }

	  /**
	   * Get partition name from repo target name. 
	   * @param repositoryName
	   * @return
	   */
	  private static String getPartitionFromRepoName(String repositoryName)
	  {
	      // Looks for the metadata_repository target whose display name, taken from the target
	      // name by WLSUtils, equals repositoryName, and returns the Partition key of its
	      // ObjectName property. No match, a null name or any exception gives null, which callers
	      // treat as the domain-level MBean. A null or unparsable ObjectName on a matching target
	      // skips it and the search continues.
	      try
	      {
	          TargetManager manager = TargetManager.getInstance();
	          Collection<TargetInstance> mdsTargetsSet = manager.getTargetsByType("metadata_repository");
	          for (TargetInstance mdsInstance : mdsTargetsSet)
	          {
	              String repoName = WLSUtils.extractDisplayName(mdsInstance.getName());
	              if (repositoryName != null && repositoryName.equals(repoName) )
	              {
	                  String ONString = mdsInstance.getProperty("ObjectName");
	                  ObjectName on = null;
	                  try
	                  {
	                      on = new ObjectName(ONString);
	                  }
	                  catch (Exception ex)
	                  {
	                      continue;
	                  }
	                  // getKeyProperty returns null when the name has no Partition key, so a
	                  // domain-level repository also yields null.
	                  String partitionName = on.getKeyProperty("Partition");
	                  return partitionName;
	              }
	          }
	          return null;
	      }
	      catch (Exception ex)
	      {
	          return null;
	      }
	  }

	  /**
	   * 
	   * @param conn
	   * @param repositoryName
	   * @throws IOException
	   * @throws MalformedObjectNameException
	   * @throws Exception
	   */
	  public static void deregisterMetadataFileRepository(MBeanServerConnection conn, String repositoryName)
	                                                                                                        throws IOException, MalformedObjectNameException, Exception
	  {
	    // The partition is found from the monitored targets rather than passed in. A null result
	    // targets the domain-wide MBean, and the operation receives only the repository name.
	    String partitionName = getPartitionFromRepoName(repositoryName);
	    ObjectName mdsON = getMDSDomainRuntime(conn, partitionName);
	    conn.invoke(mdsON, "deregisterMetadataFileRepository",  new Object[] { repositoryName }, new String[] { String.class.getName() });
	  }

	  public static ObjectName getMDSDomainRuntime(MBeanServerConnection conn)
	                                                                          throws Exception
	  {
	    // The domain-level MDS runtime name, with no Partition key.
	    return getMDSDomainRuntime(conn, null);
	  }

	  /**
	   * Get the mds MBean by its ObjectName
	   * 
	   * @param conn
	   * @return
	   * @throws Exception
	   */
	  private static ObjectName getMDSDomainRuntime(MBeanServerConnection conn, String partition)
	                                                                                             throws Exception
	  {
	    // Partition "p1" gives
	    // oracle.mds.lcm:Partition=p1,name=MDSDomainRuntime,type=MDSDomainRuntime. The value is
	    // inserted unquoted, so a comma, equals sign, colon or quote in it makes the constructor
	    // throw MalformedObjectNameException.
	    if (partition == null || partition.length() <= 0)
	    {
	      return new ObjectName("oracle.mds.lcm:name=MDSDomainRuntime,type=MDSDomainRuntime");
	    }
	    return new ObjectName("oracle.mds.lcm:Partition=" + partition + ",name=MDSDomainRuntime,type=MDSDomainRuntime");
	  }

	  /** 
	     * Finds the details of the Registered Repositories on the AppServer through the MBean Server.
	     * This is the function call to get the repoList which contains the Repositories already registered on WLS Server
	     */
	    public static List<RepositoryInfo> listRepositoryDetails(MBeanServerConnection conn) throws IOException,
	                                                                                        MalformedObjectNameException, Exception
	    {
	        // Gathers repositories from the MBean of each weblogic_domain_partition target, keyed
	        // by the target's display name, and then from the global MBean, in that order.
	        // Partition failures are logged at fine and skipped, but a global failure propagates.
	        // With no partition targets, only the global list is returned, and duplicates across
	        // MBeans are kept.
	        TargetManager manager = TargetManager.getInstance();
	        List<String> partitionList = new ArrayList<String>();
	        Collection<TargetInstance> partitionTargetsSet = manager.getTargetsByType("weblogic_domain_partition");
	        List<RepositoryInfo> listAll = new ArrayList<RepositoryInfo>();
	        for (TargetInstance partitionInstance : partitionTargetsSet)
	        {
	            String partition = partitionInstance.getDisplayName();

	            // Built outside the try, so a malformed partition name ends the whole listing
	            // instead of being skipped.
	            ObjectName mdsON = getMDSDomainRuntime(conn, partition);
	            try 
	            {
	                List<RepositoryInfo> partitionList2 = listRepositoryDetails(conn, mdsON);
	                listAll.addAll(partitionList2);
	            } catch (Exception ex)
	            {
	                s_log.fine(ex.getLocalizedMessage(), ex);
	            }
	        }
	        //global
	        ObjectName mdsON = getMDSDomainRuntime(conn, null);
	        List<RepositoryInfo> globalList = listRepositoryDetails(conn, mdsON);
	        listAll.addAll(globalList);

	        return listAll;

	    }

        /**
         * Calls the MBean's listRepositoryDetails operation with no arguments and casts the result
         * to CompositeData[]; a null result gives an empty list. Type "DB" fills the database
         * fields, "File" fills the directory, and any other type leaves only name and resource
         * group set. A missing Type value makes equals throw NullPointerException.
         */
        private static List<RepositoryInfo> listRepositoryDetails(MBeanServerConnection conn, ObjectName mdsON) throws IOException, MalformedObjectNameException, Exception
        {
            List<RepositoryInfo> repoInfoList = new ArrayList<RepositoryInfo>();
            CompositeData[] repos = (CompositeData[])conn.invoke(mdsON, "listRepositoryDetails", null, null);
            if ( repos != null )
            {
                for (CompositeData r:repos)
                {
                    RepositoryInfo repoInfo = new RepositoryInfo();
                    String type = (String)r.get("Type");
                    repoInfo.setRepoName((String)r.get("Name"));
                    repoInfo.setResourceGroup((String)r.get("ResourceGroup"));
                    if (type.equals("DB"))
                    {
                            repoInfo.setFileBased(false);
                            repoInfo.setDatabaseName((String)r.get("DbName"));
                            // DbUser becomes the owner, which is the value the registry readers
                            // compare against the table's OWNER column. Port is kept as the string
                            // the MBean returns.
                            repoInfo.setOwner((String)r.get("DbUser"));
                            repoInfo.setDatabaseType((String)r.get("DbVendor"));
                            repoInfo.setJndiLocation((String)r.get("Jndi"));
                            repoInfo.setJdbcUrl((String)r.get("JdbcUrl"));
                            repoInfo.setDbHostName((String)r.get("Host"));
                            repoInfo.setDbPort((String)r.get("Port"));
                    } else if (type.equals("File")){
                            repoInfo.setFileBased(true);
                            repoInfo.setDirectory((String)r.get("Path"));
                    }
                    repoInfoList.add(repoInfo);
                }
            }
    	return repoInfoList;
        }

	 public static String registerMetadataDBRepository(MBeanServerConnection conn, String repositoryName, int dbVendor, String hostName,
                                                      String portNum, String dbName, String userName, String password) throws IOException,
	                                                                                                                       MalformedObjectNameException, Exception
	 {
	   // Null partition and resource group lead, for a WebLogic domain, to the eight-argument call
	   // with a null resource group and no target servers.
	   return registerMetadataDBRepository(conn, repositoryName, dbVendor, hostName, portNum, dbName, userName, password, null, null);
	 }

	  /**
	   * 
	   * @param conn
	   * @param repositoryName
	   * @param dbVendor
	   * @param hostName
	   * @param portNum
	   * @param dbName
	   * @param userName
	   * @param password
	   * @throws IOException
	   * @throws MalformedObjectNameException
	   * @throws Exception
	   */
	  public static String registerMetadataDBRepository(MBeanServerConnection conn, String repositoryName, int dbVendor, String hostName,
	                                                  String portNum, String dbName, String userName, String password, String partition, String resourceGroup)
	                                                  throws IOException, MalformedObjectNameException, Exception
	  {
	    // Starts as the domain-level MBean and is replaced only in the partition branch; the
	    // WebSphere branch always uses the domain-level one. getAdminServerName runs below for
	    // every call, so its lookups and exceptions happen even when the result is not used.
	    ObjectName mdsON = getMDSDomainRuntime(conn);
	    // Holds a single entry, the admin server name, which can be null or "" depending on the
	    // target type. Only the global WebLogic call and the WebSphere call send it.
	    String[] targetServers = new String[] {getAdminServerName(conn)};
	    EMASConnectionFactory factory = null;
	    try
	    {
	      // If no connection factory can be obtained, the failure is logged at severe and the
	      // method returns "" instead of throwing.
	      factory = AppServerLogin.getCurrentConnectionFactory(null);
	           
	    }
	    catch (Exception ex)
	    {
	      s_log.severe(ex.getLocalizedMessage(), new Object[]{  });
	      return "";
	    }

	    // Only weblogic_domain and websphere_cell lead to a registration. Any other secure target
	    // type returns "" without an MBean call.
	    if ("weblogic_domain".equals(factory.getSecureTargetType()))
	    {
	      if (partition == null || partition.length() == 0)
	      {
	        String repoName = null;
	        if ( s_global.equals(resourceGroup) )
	        {
	          // The dbVendor int is autoboxed for the argument array, and the "int" entry tells
	          // the server the parameter is primitive. The String[] parameter is named by its
	          // runtime class name, so the server can match the array type.
	          repoName = (String)conn.invoke(mdsON, "registerMetadataDBRepository", new Object[] { repositoryName, dbVendor, hostName, portNum, dbName, userName, password, targetServers },
	                                                                                                    new String[] { String.class.getName(), "int", String.class.getName(), String.class.getName(),
	                                                                                                                  String.class.getName(), String.class.getName(), String.class.getName(),
	                                                                                                                  targetServers.getClass().getName() });

	        }
	        else
	        {
	          repoName = (String)conn.invoke(mdsON, "registerMetadataDBRepository", new Object[] { repositoryName, dbVendor, hostName, portNum, dbName, userName, password, resourceGroup },
                                                              new String[] { String.class.getName(), "int", String.class.getName(), String.class.getName(),
                                                                            String.class.getName(), String.class.getName(), String.class.getName(),
                                                                            String.class.getName() });
	        }
	        // The MBean's return value is passed back as is, cast to String.
	        return repoName;
	      }
	      else
	      {
	        mdsON = getMDSDomainRuntime(conn, partition);
	        // The partition-keyed MBean always receives the resource group as the eighth argument,
	        // with no target servers.
	        String repoName = (String)conn.invoke(mdsON, "registerMetadataDBRepository", new Object[] { repositoryName, dbVendor, hostName, portNum, dbName, userName, password, resourceGroup },
	                          new String[] { String.class.getName(), "int", String.class.getName(), String.class.getName(),
	                                        String.class.getName(), String.class.getName(), String.class.getName(),
	                                        String.class.getName() });
	        return repoName;

	      }

	    } 
	    else if ("websphere_cell".equals(factory.getSecureTargetType()))
	    {
	      // userName is not among the nine values sent. After dbName come the password, two null
	      // strings and the target servers, and the signature lists the same nine types in that
	      // order.
	      String repoName = (String)conn.invoke(mdsON, "registerMetadataDBRepositoryWAS", new Object[] { repositoryName, dbVendor, hostName, portNum, dbName, password, null, null, targetServers },
	                             new String[] { String.class.getName(), "int", String.class.getName(), String.class.getName(),
	                                           String.class.getName(), String.class.getName(), String.class.getName(),
	                                           String.class.getName(), targetServers.getClass().getName() });
	      return repoName;
	    }
	    else
	      return "";

	  }

	  /**
	   * 
	   * @param conn
	   * @param repositoryName
	   * @throws IOException
	   * @throws MalformedObjectNameException
	   * @throws Exception
	   */
	  public static void deregisterMetadataDBRepository(MBeanServerConnection conn, String repositoryName)
	                                                                                                      throws IOException, MalformedObjectNameException, Exception
	  {               
	    // Resolves the partition the same way as the file deregistration, then sends only the
	    // repository name.
	    String partitionName = getPartitionFromRepoName(repositoryName);
	    ObjectName mdsON = getMDSDomainRuntime(conn, partitionName);
	    conn.invoke(mdsON, "deregisterMetadataDBRepository",  new Object[] { repositoryName }, new String[] { String.class.getName() });
	  }

	  private static String getAdminServerName(MBeanServerConnection conn)
	                                                                      throws IOException, MalformedObjectNameException, Exception
	  {
	    EMASConnectionFactory factory = null;
	    try
	    {
	      // A factory lookup failure is logged and gives "", which the caller then puts into the
	      // target-server array.
	      factory = AppServerLogin.getCurrentConnectionFactory(null);
	           
	    }
	    catch (Exception ex)
	    {
	      s_log.severe(ex.getLocalizedMessage(), new Object[]{  });
	      return "";
	    }

	    // Only oracle_ias_farm and websphere_cell are resolved. Any other type, including
	    // weblogic_domain, falls through to null.
	    if ("oracle_ias_farm".equals(factory.getSecureTargetType()))
	    {
	      // Queries every com.bea Domain MBean and reads AdminServerName from the first element of
	      // the set, whose order Set does not define. An empty result throws.
	      Set<ObjectName> targets = conn.queryNames(new ObjectName("com.bea:Type=Domain,*"), null);
	      if (targets == null || targets.size() == 0)
	      {
	        throw new Exception("Can not find MDSDomainRuntime mbean.");
	      }
	      ObjectName domainON = (ObjectName)targets.toArray()[0];
	      return (String)conn.getAttribute(domainON, "AdminServerName");
	    }
	    else if ("websphere_cell".equals(factory.getSecureTargetType()))
	    {
	      TargetManager manager = TargetManager.getInstance();
	      Collection<TargetInstance> instances = manager.getTargetsByType("websphere_j2eeserver");
	      // Picks the first websphere_j2eeserver target whose isAdminServer property is exactly
	      // "true" and queries its server MBean by display name. If no MBean matches, it returns
	      // null at once without trying other admin targets.
	      for (TargetInstance inst : instances)
	      {
	        if ("true".equals(inst.getProperty("isAdminServer")))
	        {
	          ObjectName serverON = null;
	          String serverONStrQuery = "WebSphere:type=Server,j2eeType=J2EEServer,name=" + inst.getDisplayName() + ",*";
	          Set<ObjectName> targets = conn.queryNames(new ObjectName(serverONStrQuery), null);
	          if (targets == null || targets.size() == 0)
	          {
	               return null;
	          }
	          serverON = (ObjectName)targets.toArray()[0];
	          String cell = serverON.getKeyProperty("cell");
	          String node = serverON.getKeyProperty("node");
	          String process = serverON.getKeyProperty("name");
	          // Built from the ObjectName keys. Cell c1, node n1 and server server1 give
	          // /Cell:c1/Node:n1/Server:server1/.
	          String targetName = "/Cell:" + cell + "/Node:" + node + "/Server:" + process + "/";
	          return targetName;
	        }
	      }
	    }
	    // Reached when no admin target is found or the target type is not handled.
	    return null;
	  }
	}
