package oracle.sysman.sdkImpl.core.mext.model.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jbo.JboException;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetException;
import oracle.sysman.emSDK.agent.client.exception.NoSuchTargetTypeException;
import oracle.sysman.emSDK.agent.client.exception.TargetNotReadyException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.ColumnDescriptor;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TableDescriptor;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextColumnsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextGroupsEOImpl;
import oracle.sysman.sdkImpl.core.mext.model.entity.EmMextVersionsEOImpl;

import org.xml.sax.SAXException;

import weblogic.jdbc.extensions.WLConnection;

/**
 * A <code>MextUtil</code> is a collection of miscellaneous text and IO
 * utilities.
 * 
 */
public class MextUtil
{
  // 300 seconds to wait for lock acquisition
  private static final int TRY_LOCK_TIMEOUT_SECS = 300;
  // Return resource busy error if timeout is reached
  private static final int RESOURCE_BUSY = -20500;

  // Casts an Object to its String representation and returns it, returns
  // null if the given Object is null
  public static String castString(Object o)
  {
    if (o != null)
    {
      return o.toString();
    }

    return null;
  }

  //Copies the data from the given InputStream to the given OutputStream
  //Buffers the data on its way to OutputStream
  //@param MEXT file input stream
  //@param MEXT file output stream
  //@return MD5 digest of bytes read from MEXT file, or null if MD5 is unavailable
  public static Raw copyInputToOutputStream(InputStream input, OutputStream output) throws IOException
  {
    byte[]          buffer   = new byte[8192];
    int             bytesRead, totalRead = 0;
    MessageDigest   md       = null;
    Raw             digest   = null;

    //Compute MD5 digest
    try {
      md = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException e) {
      md = null;
    }

    try
    {
      if (buffer != null)
      {
        // The digest is updated with exactly the bytes written, so it matches the copied content.
        // Neither stream is closed here, so the caller still owns both.
        while ((bytesRead = input.read(buffer, 0, 1024)) != -1)
        {
          totalRead += bytesRead;
          output.write(buffer, 0, bytesRead);
          // if MD5 digest is available, compute it
          if (md != null) {
            md.update(buffer, 0, bytesRead);
          } // end-if MD5 digest is not null
        }
      } // end if buffer not null
    }
    catch (Throwable e)
    {
      // Any failure, including runtime errors, reaches the caller as an IOException with the
      // original as its cause.
      System.out.println("Exception raised" + getStackTrace(e));
      throw new IOException(e);
    }

    if ( md != null ) {
      // The digest is taken only after the whole input has been copied. An empty input still
      // yields the digest of zero bytes, not null.
      digest = new Raw(md.digest());
    } // end-if MD5 is available

    return digest;
  }

  // Copies the data from the given Reader to the given OutputStream
  // as UTF-8, buffering the data on its way to the OutputStream,
  // and flushes the writer upon completion of copying
  public static int copyInputToOutputStream(Reader input, OutputStream output) throws IOException
  {
    char[]              buffer       = new char[8192];
    // The writer is flushed but never closed, so the caller's OutputStream stays open.
    OutputStreamWriter  outputStream = new OutputStreamWriter(output, "UTF-8");
    int                 charsRead, totalRead = 0;

    try
    {
      if (buffer != null)
      {
        while ((charsRead = input.read(buffer, 0, 1024)) != -1)
        {
          // The count is in chars, not bytes. For example, "é" counts as 1 char but is written as
          // 2 UTF-8 bytes.
          totalRead += charsRead;
          outputStream.write(buffer, 0, charsRead);
        }
      } // end if buffer not null
    }
    catch (Throwable e)
    {
      System.out.println("Exception raised" + getStackTrace(e));
      // Unlike the byte-stream version, the original exception is not attached as the cause.
      throw new IOException();
    } // end-try

    // The flush runs only after a successful copy and pushes out the chars still buffered in the
    // encoder.
    outputStream.flush();

    return totalRead;
  }

  //Returns an easily viewable stack trace in a string based on the given exception
  public static String getStackTrace(Throwable e)
  {
    if (e == null)
    {
      return null;
    }

    Writer      writer      = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);

    e.printStackTrace(printWriter);

    return writer.toString();
  }

  public static String getDateString()
  {
    // Create a formatter
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
    // Get the current date
    Date now = new Date();
    // Translate the date to a string using formatter
    String dateNow = dateFormat.format(now);

    return dateNow;
  }

  /**
   * Returns the native JDBC connection associated with the DBTransaction. If
   * the type of the Oracle connection is a WebLogic connection, then the
   * vendor connection will be returned.
   * 
   * @param trans
   *          DBTransaction where the underlying connection is retrieved.
   * @return Oracle JDBC connection, or null if closing the statement fails.
   */
  public static OracleConnection getTransactionConnection(DBTransaction trans) throws SQLException
  {
    OracleConnection orclConn = null;

    Statement st = null;
    try
    {
      // The statement exists only to reach the connection and is closed in the finally block.
      st = trans.createStatement(0);

      orclConn = (OracleConnection) st.getConnection();
      // Under WebLogic the pooled wrapper is swapped for the underlying vendor connection so that
      // callers get the Oracle driver object itself.
      if (orclConn instanceof WLConnection) 
      {
        orclConn = (OracleConnection)((WLConnection)orclConn).getVendorConnection();
      }

      return orclConn;

    }
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        }
        catch (SQLException closeEx)
        {
          // A return inside finally replaces the connection already being returned. The caller
          // then gets null whenever close fails, even though the lookup itself succeeded.
          return null;
        }
      }
    }
  }

  // Performs no cleanup.
  public static void cleanupBCSqlState(ApplicationModuleImpl amimpl)
  {
  }

  /**
   * Wrapper around the database packaged procedure to get an exclusive lock.
   * Refer to the javadoc of the Lock Utility package for further information.
   * 
   * @param lockType
   *          Well-known fully qualified type of lock.
   * @param lockName
   *          Well-known name of lock.
   * @return String identifying the acquired lock.
   * 
   * @see oracle.sysman.sdkImpl.core.mext.model.util.MextUtil#mextUnlock(DBTransaction, String)
   */
  public static String mextLock(DBTransaction trans, String lockType, String lockName)
  {

    String lockHandle = null;
    // Parameter 1 is the returned lock handle and parameters 2 to 5 are lock type, lock name,
    // timeout and error code. The handle must later be passed to mextUnlock to release the lock.
    String lockTgtSQL = "BEGIN ? := MGMT_LOCK_UTIL.get_exclusive_lock(?, ?, ?, ?, null, true); END;";

    CallableStatement st = null;
    try
    {
      st = trans.createCallableStatement(lockTgtSQL, 0);

      st.setString(2, lockType);
      st.setString(3, lockName);
      // The database waits up to 300 seconds for the lock. If it is still busy, the call fails
      // with code -20500, which surfaces here as a JboException.
      st.setInt(4, TRY_LOCK_TIMEOUT_SECS);
      st.setInt(5, RESOURCE_BUSY);
      st.registerOutParameter(1, Types.VARCHAR);

      st.executeUpdate();
      lockHandle = st.getString(1);

      return lockHandle;
    }
    catch (SQLException e)
    {
      // SQL failures are rethrown unchecked as JboException, so callers are not forced to handle
      // SQLException.
      throw new JboException(e);
    }
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        }
        catch (SQLException e)
        {
        }
      }
    }

  }

  /**
   * Wrapper around the database packaged procedure to release a lock held
   * previously. Refer to the javadoc of the Lock Utility package for further
   * information.
   * 
   * @param lockHandle
   *          String identifying the lock.
   * @return Return code of MGMT_LOCK_UTIL.release_lock.
   * 
   * @see oracle.sysman.sdkImpl.core.mext.model.util.MextUtil#mextLock(DBTransaction, String, String)
   */
  public static int mextUnlock(DBTransaction trans, String lockHandle)
  {

    int ret = 0;
    String unlockTgtSQL = "BEGIN ? := MGMT_LOCK_UTIL.release_lock(?); END;";

    CallableStatement st = null;
    try
    {
      st = trans.createCallableStatement(unlockTgtSQL, 0);

      st.setString(2, lockHandle);
      st.registerOutParameter(1, Types.INTEGER);

      st.executeUpdate();
      ret = st.getInt(1);

      return ret;
    }
    catch (SQLException e)
    {
      throw new JboException(e);
    }
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        }
        catch (SQLException e)
        {
        }
      }
    }
  }

  //Number object with a value of 1 (true)
  public static oracle.jbo.domain.Number NUMBER_TRUE = new oracle.jbo.domain.Number(1);

  //Number object with a value of 0 (false)
  public static oracle.jbo.domain.Number NUMBER_FALSE = new oracle.jbo.domain.Number(0);

  /*
  * This method returns the given String without special characters
  * The lowest 128 2-byte bit values of Unicode are supported. These
  * include the ASCII characters + localized versions etc. Any
  * character which falls outside this range is mapped to the Unicode
  * hex value within #. 
  * @param {String}
  */
  public static String washString(String text)
  {
    // A null text throws NullPointerException here.
    StringBuffer  buf  = new StringBuffer(text.length());

    for (char ch: text.toCharArray()) {
      // Letters, digits, '_', '-' and '.' are kept, and everything else becomes its lowercase hex
      // code point between '#' marks without padding. For example, "a b" becomes "a#20#b" and
      // "x#y" becomes "x#23#y". Because '#' itself is escaped, a '#' in the output always marks an
      // escape.
      if ( ch > 128 || ch < 0 || !( Character.isLetterOrDigit(ch) || ch == '_' || ch == '-' || ch =='.') )
      {
        buf.append("#" + Integer.toHexString(ch) + "#");
      }  else {
        buf.append(ch);
      }
    }

    return buf.toString();
  }
  
	/**
	 * Gets a <code>TMClient</code> instance
	 * 
	 * @param emdUrl
	 *            String representation of the <code>URL</code> of the agent
	 * @return instance <code>TMClient</code>
	 * @throws MextDeployException
	 */
	public static TMClient getTMClient(String emdUrl)
					throws MextDeployException {
		TMClient client;

		try {
			// The remote implementation is loaded only when no default factory exists, so a
			// factory that is already installed is left in place.
			if (TMClientFactory.getDefaultTMClientFactory() == null) {
				TMClientFactory
						.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
			}
			client = TMClientFactory.getDefaultTMClientFactory()
					.createTMClient(emdUrl);
		} catch (Exception e) {
			throw new MextDeployException("AGENT_ERROR",
					"Could not connect to agent at: " + emdUrl, e);
		}

		return client;
	}


	  /**
	   * Returns the <code>MextTargetID</code> corresponding to the
	   * <code>agentTarget</code> in <code>client</code>
	   * 
	   * @param client
	   *          the instance of <code>TMClient</code>
	   * @return the <code>MextTargetID</code> corresponding to the
	   *         <code>agentTarget</code> in <code>client</code>
	   * @throws MextDeployException
	   */
	  public static MextTargetID getAgentID(TMClient client)
	  {

	    URL agentURL;
	    MextTargetID agentID;

	    try
	    {
	      // The URL is parsed only to validate it. An unparsable URL becomes UNEXPECTED_ERROR
	      // rather than a deploy error.
	      agentURL = new URL(client.getAgentURL());
	      String agentName = client.getAgentTarget().getName();
	      // The agent is identified by the target type "oracle_emd" and its target name.
	      agentID = new MextTargetID("oracle_emd", agentName);

	      return agentID;
	    }
	    catch (MalformedURLException me)
	    {
	      throw new MextException("UNEXPECTED_ERROR", "Could not parse agentID from: " + client.getAgentURL());
	    }
	    catch(TMCommException tce)
	    {
	      String errMsg = resolveString(true, "AGENT_EXCEPTION9", new Object[]{client.getAgentURL()});
	      throw new MextDeployException("AGENT_ERROR", errMsg, tce);
	    }
	    catch(TMExchangeException tee)
	    {
	      String errMsg = null;

	      // Each kind of target failure maps to its own message key. All of them are thrown as
	      // UNEXPECTED_ERROR without the original exception.
	      if(tee instanceof NoSuchTargetException)
	      {
	        errMsg = resolveString(true, "AGENT_EXCEPTION10", new Object[]{client.getAgentURL()});
	      }
	      else if(tee instanceof NoSuchTargetTypeException)
	      {
	        errMsg = resolveString(true, "AGENT_EXCEPTION11", new Object[]{client.getAgentURL()});
	      }
	      else if(tee instanceof TargetNotReadyException)
	      {
	        errMsg = resolveString(true, "AGENT_EXCEPTION12", new Object[]{client.getAgentURL()});
	      }
	      else
	      {
	        errMsg = resolveString(true, "AGENT_EXCEPTION13", new Object[]{client.getAgentURL()});
	      }

	      throw new MextException("UNEXPECTED_ERROR", errMsg);
	    }
	  }
  
  /**
   * Returns the non-null MetricColls of the given CollectionItem, or its
   * default MetricColl if it has none.
   *
   * @param collectionItem  
   * @return
   */
   public static List<MetricColl> getCollectionMetricColls(CollectionItem collectionItem)
   {
     List<MetricColl> metricCollList = new ArrayList<MetricColl>();

     if(collectionItem == null)
     {
       return metricCollList;
     }

     for (Enumeration<MetricColl> e = collectionItem.getMetricCollsEn(); (e != null) && e.hasMoreElements();) 
     {
       MetricColl metricColl = e.nextElement();
       if(metricColl == null)
       {
         continue;
       }

       metricCollList.add(metricColl);
     }

     // The default MetricColl is used only when no non-null MetricColls were found. The result is
     // never null and is empty for a null item.
     if(metricCollList.isEmpty())
     {
       MetricColl metricColl = collectionItem.getDefaultMetricColl();

       if (metricColl != null)
       {
         metricCollList.add(metricColl);
       }
     }

     return metricCollList;
   }
   
   /**
    * This method removes the transient columns from the given Metric
    * and its associated MetricColl
    */
    public static void removeTransientColumns(Metric metric, CollectionItem coll)
    {
      TableDescriptor td            = new TableDescriptor();
      List            columns       = metric.getColDescsVector();

      //
      // Exit if we have no columns to begin with (Basic Metric).
      //
      if ( columns == null || columns.isEmpty() )
      {
        return;
      }
      
      //
      // If there are transient columns, they need to be added to the ignored list
      //
      List<String> transientCols = new ArrayList<String>();

      try
      {
        for(Iterator i = columns.iterator(); i.hasNext();)
        {
          ColumnDescriptor coldesc = (ColumnDescriptor)i.next();
          String colName = coldesc.getName();

          // Non-transient columns are collected in a new descriptor in their original order.
          if (coldesc.isTransient())
          {
            transientCols.add(colName);
          }
          else
          {
            td.addColDesc(coldesc);
          }
        }
      }
      catch(SAXException e)
      {
        throw new MextException("INVALID_METRIC", "Error while removing transient columns " + e.getMessage());
      }

      //
      // return if we don't actually have transient columns to begin with.
      //
      if (transientCols.isEmpty())
      {
        // The metric is left untouched unless at least one transient column was found.
        return;
      }

      //
      // Reset table descriptor.
      //
      metric.setTblDesc(td);

      //
      // We're done if we don't have a corresponding collection item.
      //
      if (coll == null)
      {
        return;
      }

      //
      // Replace the MetricColl named after the collection with one that
      // leaves out conditions on transient columns.
      //
      String collName = coll.getCollName();
      String targetType = coll.getTargetType();
      // Only the MetricColl named after the collection is rebuilt, and other MetricColls are not
      // changed.
      MetricColl currMc = coll.getMetricColl(collName);

      //
      // Exit if there are no conditions in MetricColl.
      //
      List<Condition> conditions = currMc.getConditions();

      if (conditions == null || conditions.isEmpty())
      {
        return;
      }

      MetricColl newMc = new MetricColl(targetType, collName, collName);

      try
      {
        for (Condition cond : conditions)
        {
          String condName = cond.getColumnName();

          if (!transientCols.contains(condName))
          {
            // Only conditions whose column is not transient are copied into the replacement.
            newMc.addCondition(cond);
          }
        }
      }
      catch(SAXException e)
      {
        throw new MextException("INVALID_METRIC", "Error while removing transient columns " + e.getMessage());
      }

      // The old MetricColl is removed before the new one is added, so only one MetricColl with
      // that name remains.
      coll.removeMetricColl(collName);
      coll.addMetricColl(newMc);
    }
    
    /**
     * Returns the localized String associated with the given key. Given key is looked up in the default
     * package bundle: SdkcoreMextPublicModelMsg.properties. Returns null if an exception occurs
     * 
     * 
     * @param key
     *          The key to look up
     * @return Localized string
     */
    public static String getLocalizedMsg(String key)
    {
      return getLocalizedMsg(key, "oracle.sysman.emSDK.core.mext.model.SdkcoreMextPublicModelMsg");
    }

    /**
     * Returns the localized String associated with the given key. Given key is looked up in the given package
     * bundle. Returns null if an exception occurs. The getLocalizedMsg(String) method wraps this method and uses
     * the default bundle
     * 
     * @param key
     *          The key to look up
     * @param resource
     *          The package bundle within which to look up the key
     * @return Localized string
     */
    public static String getLocalizedMsg(String key, String resource)
    {
      String msg = null;
      ResourceBundle rb = null;
      try
      {
        // The bundle is looked up in the current execution context's locale. Any failure,
        // including a missing bundle or key, yields null rather than an exception.
        rb = ResourceBundle.getBundle(resource, EMExecutionContext.getExecutionContext().getLocale());
        msg = rb.getString(key);
      }
      // Misnamed bundle or key
      catch (MissingResourceException mre)
      {
      }
      catch (Exception e)
      {
      }
      return msg;
    }

    /**
     * Returns the localized String associated with the given key after applying the String formatting for it
     * using the params. Given key is looked up in the default package bundle:
     * SdkcoreMextPublicModelMsg.properties
     * 
     * 
     * @param key
     *          The key to look up
     * @param params
     *          The parameters to apply using String formatting
     * @return Localized string
     */
    public static String getLocalizedMsg(String key, Object[] params)
    {
      return getLocalizedMsg(key, "oracle.sysman.emSDK.core.mext.model.SdkcoreMextPublicModelMsg", params);
    }

    /**
     * Returns the localized String associated with the given key after applying the String formatting for it
     * using the params. Given key is looked up in the given package bundle. The
     * getLocalizedMsg(String, String) method wraps this method and uses the default bundle
     * 
     * @param key
     *          The key to look up
     * @param resource
     *          The package bundle within which to look up the key
     * @param params
     *          The parameters to apply using String formatting
     * @return Localized string
     */
    public static String getLocalizedMsg(String key, String resource, Object[] params)
    {
      String ret = getLocalizedMsg(key, resource);
      String sub = ret;
      // Formatting is skipped for a null or empty message or when there are no params. A malformed
      // pattern returns the text unformatted. For example, "{0} failed" with ["x"] gives "x
      // failed".
      if (params != null && params.length > 0 && ret != null && ret.length() > 0)
      {
        try
        {
          sub = MessageFormat.format(ret, params);
        }
        catch (IllegalArgumentException iae)
        {
          // keep the unformatted message
        }
      }
      ret = sub;
      return ret;
    }

    /**
     * Resolves a String. If bundleKey flag is true, then looks up the bundle with the given key to return the
     * value, otherwise returns the key itself as the string. If there are parameters, they are applied using
     * String formatting to the string. Returns null if the bundle lookup fails.
     * 
     * @param bundleKey
     *          True if should look up a property bundle using the key
     * @param key
     *          The key to look up if bundleKey flag is true, or just the string to return otherwise
     * @param params
     *          The parameters to apply using String formatting to the string
     * @return Resolved string
     */
    public static String resolveString(boolean bundleKey, String key, Object[] params)
    {
      // A null or empty key is returned unchanged, without any bundle lookup.
      if (key == null || key.isEmpty())
      {
        return key;
      }
      String ret = key;
      if (bundleKey)
      {
        // A bundle miss gives null here, not the key, and null is what the method then returns.
        ret = MextUtil.getLocalizedMsg(key);
      }
      String sub = ret;
      if (params != null && params.length > 0 && ret != null)
      {
        try
        {
          // Without bundle lookup the key itself is treated as a MessageFormat pattern, so single
          // quotes and braces in it are interpreted by MessageFormat.
          sub = MessageFormat.format(ret, params);
        }
        catch (IllegalArgumentException iae)
        {
          // keep the unformatted string
        }
      }
      ret = sub;
      return ret;
    }
    
    /**
     * This method checks if the input metric adheres to versioning rules of the
     * metric group. Before registering a new version, we have to make sure that
     * the metric column types that are being modified are compatible and that
     * key columns don't change.
     * 
     * @param metricToImport
     * @return
     */
    public static String checkVersionRules(Metric metricToImport, EmMextGroupsEOImpl existingMextGroup, oracle.jbo.domain.Number versionToImport)
    {
      // if we have no registered versions, don't bother with rules
      EmMextVersionsEOImpl lastVer = null;

      if (existingMextGroup != null)
      {
        lastVer = existingMextGroup.getLatestRegisteredMext();
      }

      // Without a registered version there is nothing to compare against, and null means the
      // import passes.
      if (lastVer == null)
      {
        return null;
      }

      List<String> versionErrors = new ArrayList<String>();
      HashSet<String> keyCols = new HashSet<String>();
      HashSet<String> dataCols = new HashSet<String>();

      //
      // The rules differ depending on whether the imported version is at
      // least the latest registered version or older than it.
      //
      oracle.jbo.domain.Number lastVersion = lastVer.getVersion();
      // Newer-or-equal branch: key columns must match the registry exactly and registered data
      // columns must all remain, but new data columns are allowed. keyCols and dataCols start as
      // the registry's columns and lose each one the import also has, so whatever is left
      // afterwards is missing from the import.
      if ( versionToImport.compareTo(lastVersion) >= 0)
      {
        //
        // Construct list of Type by Column name we already have in registry.
        //
        HashMap<String, oracle.jbo.domain.Number> colTypes = new HashMap<String, oracle.jbo.domain.Number>();
        RowIterator cols = lastVer.getEmMextColumns();

        while (cols.hasNext())
        {
          EmMextColumnsEOImpl column = (EmMextColumnsEOImpl) cols.next();
          String colName = column.getColumnName();
          oracle.jbo.domain.Number type = column.getValueType();

          // Only the first occurrence of a column name sets its registered type, so a later
          // duplicate row cannot override it.
          if (colTypes.get(colName) == null)
          {
            colTypes.put(colName, type);
          }

          if (column.getIsKey().intValue() == 1) {
            keyCols.add(colName);
          } else {
            dataCols.add(colName);
          }
        }

        //
        // Now compare the input metric to the prior version of the metric. Any
        // column type that's being changed is an error.
        //
        TableDescriptor td = metricToImport.getTblDesc();
        Vector<ColumnDescriptor> columns = td.getColDescs();
        for (ColumnDescriptor cd : columns)
        {
          int colType = cd.getTypeId();
          boolean isKey = cd.isKey();

          String colName = cd.getName();

          //
          // Error if we're trying to add a key column. Otherwise
          // it's fine, but mark column as found.
          //
          if (isKey)
          {
            // A column that is a key in the import but a data column in the registry is reported
            // as a new key. It also stays in dataCols, so it is reported as a missing data column
            // too.
            if (!keyCols.contains(colName)) {
              versionErrors.add(resolveString(true, "MEXT_VCHECK_NEW_KEY_COLUMN", new Object[] { colName }));
            } else  {
              keyCols.remove(colName);
            }
          } else {
            if (dataCols.contains(colName)) {
              dataCols.remove(colName);
            }
          }


          oracle.jbo.domain.Number type = colTypes.get(colName);
          
          // New column names, will have null type and will be checked in Key/data column checks later
          if ((type != null) && (type.intValue() != colType))
          {
            // Metric.TYPES is indexed by the type id. The registered type comes first in the
            // message and the imported type second.
            versionErrors.add(resolveString(true, "MEXT_VCHECK_COLUMN_TYPE_CHANGED", new Object[] { Metric.TYPES[type.intValue()], Metric.TYPES[colType], colName }));
          }
        }

        if (!keyCols.isEmpty()) {
          for (String missingKey : keyCols) {
            versionErrors.add(resolveString(true, "MEXT_VCHECK_MISSING_KEY_COLUMN", new Object[] { missingKey }));
          } // end-for each missing key column
        }

        if (!dataCols.isEmpty()) {
          for (String missingKey : dataCols) {
            versionErrors.add(resolveString(true, "MEXT_VCHECK_MISSING_DATA_COLUMN", new Object[] { missingKey }));
          } // end-for each missing data column
        }
      }
      else  // imported version is older than the latest registered one
      {
        //
        // Construct list of Type by Column name from the input metric.
        //
        HashMap<String, Integer> colTypes = new HashMap<String, Integer>();
        TableDescriptor td = metricToImport.getTblDesc();
        Vector<ColumnDescriptor> columns = td.getColDescs();
        for (ColumnDescriptor cd : columns)
        {
          String colName = cd.getName();
          Integer type = cd.getTypeId();
          if (colTypes.get(colName) == null)
          {
            colTypes.put(colName, type);
          }
          // Track key and data columns present in the input metric
          if (cd.isKey()) {
            keyCols.add(colName);
          } else {
            dataCols.add(colName);
          }
        }

        // Now compare the prior version of the metric to the input metric.
        // Any column type that's being changed is an error.
        RowIterator cols = lastVer.getEmMextColumns();
        while (cols.hasNext())
        {
          EmMextColumnsEOImpl column = (EmMextColumnsEOImpl) cols.next();
          int colType = column.getValueType().intValue();
          boolean isKey = column.getIsKey().booleanValue();
          String colName = column.getColumnName();

          //
          // Error if we're trying to remove a key column. Otherwise
          // it's fine, but mark column as found.
          //
          if (isKey)
          {
            if (!keyCols.contains(colName)) 
            {
              versionErrors.add(resolveString(true, "MEXT_VCHECK_MISSING_KEY_COLUMN", new Object[] { colName }));
            } else
            {
              keyCols.remove(colName);
            }
          } else 
          {
            if (dataCols.contains(colName)) {
              dataCols.remove(colName);
            }            
          }

          Integer type = colTypes.get(colName);
          // Missing columns are flagged as errors in end for key column check
          if ((type != null) && (colType != type.intValue()))
          {
            // The arguments are in the same order as in the newer branch: registered type, then
            // imported type, then column name.
            versionErrors.add(resolveString(true, "MEXT_VCHECK_COLUMN_TYPE_CHANGED", new Object[] { Metric.TYPES[colType], Metric.TYPES[type.intValue()], colName }));
          }
        }
        
        if (!keyCols.isEmpty()) {
          for (String missingKey : keyCols) {
            versionErrors.add(resolveString(true, "MEXT_VCHECK_ADDED_KEY_COLUMN", new Object[] { missingKey }));
          } // end-for each added key column
        }
        
        if (!dataCols.isEmpty()) {
          for (String missingKey : dataCols) {
            versionErrors.add(resolveString(true, "MEXT_VCHECK_ADDED_DATA_COLUMN", new Object[] { missingKey }));
          } // end-for each added data column
        }
      }

      // Each error is prefixed with a newline, so a non-null result always starts with "\n". For
      // example, two errors give "\nA\nB". A null result means no rule was broken.
      if (!versionErrors.isEmpty()) {
        StringBuffer errorBuf = new StringBuffer();
        for (String errString : versionErrors) {
          errorBuf.append("\n");
          errorBuf.append(errString);
        } // end-for each error string

        return errorBuf.toString();
      } // end-if we have some version checking errors

      return null;
    }
}
