/*
 * Static helpers for the JVM diagnostics offline collection code: resource-bundle message
 * formatting, extraction of uploaded zip archives into the temp directory, JDBC query and update
 * helpers, lookups of trace ids and JVM ids from the jam_* tables, and a string hash. getDBData
 * and doDBOperation bind positional parameters by type code, and getDBData passes rows back
 * flattened into a Vector. getTraceID, getTraceIDList, getJVMDIdForTarget and getHashSumInterval
 * all call getDBData with a connection from the current execution context and turn failures into
 * null or a default. jamtracefilepath, a public mutable static set by the static initializer, is
 * the extraction root used by unzip.
 */
package oracle.sysman.emas.model.offlinediag.jvmd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleResultSetMetaData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.target.EntityManager;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.rsc.offlinediag.JVMDDiagMsg;

public class JVMDUtil
{

	/**
	 * Size of the copy buffer used by unzip and createZipFileInTmpDir; each read asks for at most
	 * this many bytes.
	 */
	public static final int BUFFER_SIZE = 8192;

	public static final String JVMD_TARGET_TYPE = "java_virtual_machine";

	public static final String JVMD_ALL_TARGET_TYPE = "java_virtual_machine_alltargets";

	public static final String JVMD_ALL_TARGET_NAME = "JVM Pools";

	/**
	 * Extraction root for unzip. The "/tmp" value is replaced by the static initializer before any
	 * method of the class runs. Because the field is public and not final, a caller can redirect
	 * later extractions.
	 */
	public static String jamtracefilepath = "/tmp";

	public static String TIME_ZONE = "UTC";

	// 0 - collectionName
	public static final String COLLECTION_PERIOD_INFO = "select unique duration_start_time, duration_end_time from jam_collection_trace "
			+ "where collection_name = ?";

	// 0 - collectionName
	// 1 - owner
	// 2,3 - TargetGuid
	public static final String TRACE_ID_QRY = "select jam_trace_id from jam_collection_trace "
			+ "where collection_name = ? and (collection_owner IS NULL OR collection_owner = ?) and target_guid in (?,?)";

	// 0 - collectionName
	// 1 - owner
	public static final String TRACE_IDS_QRY = "select unique jam_trace_id from jam_collection_trace "
			+ "where collection_name = ? and collection_owner = ?";

	// 0 - target name
	// 1 - target type
	public static final String JVM_INFO_QRY = "select jam_jvm_id from jam_jvm where "
			+ " jvm_group_id_sys_prop = ? and jvm_id_sys_prop = ?";

	private static final Logger m_log = Logger.getLogger("oracle.sysman.emas.offlinediag.jvmd.JVMDUtil");

	/**
	 * Resolves the temp directory from java.io.tmpdir and makes sure it ends with a separator, so
	 * text appended to jamtracefilepath names a path inside it. For example "/var/tmp" becomes
	 * "/var/tmp/", while "C:\Temp\" is left as is.
	 */
	static
	{
		jamtracefilepath = System.getProperty("java.io.tmpdir");
		if (!jamtracefilepath.endsWith("/") && !jamtracefilepath.endsWith("\\"))
		{
			jamtracefilepath += System.getProperty("file.separator");
		}
	}

	/**
	 * A null bundle or key gives an empty string, and with no parameters the raw bundle text is
	 * returned. Without parameters the text is not run through MessageFormat, so doubled quotes or
	 * {n} placeholders in it appear literally. Null entries in params are replaced by "" in the
	 * caller's own array before formatting. For pattern "Trace {0} in {1}" and params {"t1",
	 * null}, the result is "Trace t1 in " and params[1] is now "". A key missing from the bundle
	 * makes getString throw MissingResourceException, which is not caught here.
	 */
	public static String getResourceBundleMsg(final ResourceBundle myBundle, String key, Object[] params)
	{
		String binMsg = null;

		if (myBundle == null || key == null)
		{
			binMsg = "";
		}
		else if (params == null || params.length == 0)
		{
			binMsg = myBundle.getString(key);
		}
		else
		{
			for (int i = 0; i < params.length; i++)
			{
				if (params[i] == null)
					params[i] = "";
			}

			binMsg = MessageFormat.format(myBundle.getString(key), params);
		}
		// Keeps every normal return non-null.
		if (binMsg == null)
			binMsg = "";
		return binMsg;
	}

	/**
	 * Loads the bundle named after the JVMDDiagMsg class for the given locale on each call and
	 * delegates to the bundle overload.
	 */
	public static String getResourceBundleMsg(Locale myLocale, String key, Object[] params)
	{
		ResourceBundle m_bundle = ResourceBundle.getBundle(JVMDDiagMsg.class.getName(), myLocale);
		return getResourceBundleMsg(m_bundle, key, params);
	}

	/**
	 * Takes the connection from the current EMExecutionContext. On SQLException it logs and
	 * returns null, so callers must handle a null connection. Callers in this class release what
	 * they get with JDBCUtil.close.
	 */
	public static Connection getMyConnection()
	{
		Connection m_conn = null;

		// Get the connection
		try
		{
			EMExecutionContext emCtx = EMExecutionContext.getExecutionContext();
			m_conn = emCtx.getConnection();
		}
		catch (SQLException ex)
		{
			m_log.severe("Unable to obtain conn", ex);
			return null;
		}

		return m_conn;
	}

	/**
	 * Extracts every entry of the archive at zipName under jamtracefilepath, keeping the relative
	 * paths stored in the archive. Entries whose canonical path falls outside that directory are
	 * logged and skipped, and directory entries only create folders. File entries are copied in
	 * BUFFER_SIZE chunks and stamped with the entry's modification time. No exception escapes:
	 * failures are logged and extraction stops at the failing entry, leaving files already written
	 * in place.
	 */
	public static void unzip(String zipName)
	{
		FileInputStream _fis = null;
		ZipInputStream _zis = null;
		ZipEntry _zentry = null;

		if (zipName == null)
		{
			m_log.severe("Zip file name is not provided", new Object[] {});
			return;
		}

		try
		{
			// Canonicalised once so the containment test compares resolved paths on both sides,
			// with ".." segments and links resolved.
			File baseDir = new File(jamtracefilepath).getCanonicalFile();
			_fis = new FileInputStream(zipName);
			_zis = new ZipInputStream(_fis);
			while ((_zentry = _zis.getNextEntry()) != null)
			{
				String entryName = _zentry.getName();
				byte[] buffer = new byte[BUFFER_SIZE];

				int size = 0;
				// Built from the raw entry name, which may contain ".." segments; the check below
				// decides whether the entry is kept.
				File f = new File(jamtracefilepath, entryName);

				if (!isInsideDir(baseDir, f))
				{
					m_log.severe("Skipping zip entry outside extraction folder: " + entryName, new Object[] {});
					_zis.closeEntry();
					continue;
				}

				if (_zentry.isDirectory())
				{
					f.mkdirs();
					_zis.closeEntry();
					continue;
				}

				// Create the parent dir if not exists
				f.getParentFile().mkdirs();
				// The mkdirs just above covers archives that list a file before, or without, an
				// entry for its folder.
				FileOutputStream _fos = new FileOutputStream(f);

				// Closing in finally keeps a failed read or write from leaving the file handle
				// open when the exception reaches the outer catch.
				try
				{
					while ((size = _zis.read(buffer, 0, BUFFER_SIZE)) > 0)
					{
						_fos.write(buffer, 0, size);
					}
				}
				finally
				{
					_fos.close();
				}
				// Restores the time stored in the archive instead of leaving the extraction time.
				f.setLastModified(_zentry.getTime());
				_zis.closeEntry();
			}
			_zis.close();
			_fis.close();
		}
		catch (IOException ioe)
		{
			m_log.severe("Unhandled exception 1:" + zipName, ioe);
		}
		catch (Exception ioe)
		{
			m_log.severe("Unhandled exception: " + zipName, ioe);
		}
		finally
		{
			try
			{
				if (_zis != null)
					_zis.close();
				if (_fis != null)
					_fis.close();
			}
			catch (IOException e)
			{
				m_log.severe("Unable to close zip file: " + zipName, e);
			}
		}
	}

	/**
	 * True only when f's canonical path lies strictly below baseDir. The separator is appended so
	 * a sibling with a shared prefix is rejected. With base "/tmp/x", "/tmp/xy/a" fails because it
	 * does not start with "/tmp/x/", while "/tmp/x/y/a" passes. The base directory itself, reached
	 * by an entry such as ".", also fails.
	 */
	private static boolean isInsideDir(File baseDir, File f) throws IOException
	{
		String base = baseDir.getPath();
		if (!base.endsWith(File.separator))
		{
			base += File.separator;
		}
		return f.getCanonicalPath().startsWith(base);
	}

	/**
	 * Runs a query on a connection from getMyConnection and appends every column of every row, as
	 * strings, to displayData in row order. Two rows of three columns add six elements, and the
	 * caller splits them by the known column count. SQL NULL columns become null elements.
	 * Number-format and SQL failures are logged, rolled back and rethrown. The method returns 1
	 * whenever it returns normally.
	 */
	public static int getDBData(String cn, String dbQuery, Vector displayData, String[] bindVars, String[] desc)
			throws SQLException
	{
		int rowlimit = -1;
		// An empty query is rejected before a connection is taken.
		if (dbQuery.equals(""))
		{
			throw new SQLException("No DB Query Supplied");
		}
		else
		{
			Connection conn = null;
			OracleCallableStatement pst = null;
			OracleResultSet rs = null;
			try
			{
				conn = getMyConnection();
				// A forward-only, read-only statement suffices because rows are read once, in
				// order.
				pst = (OracleCallableStatement) conn.prepareCall(dbQuery, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);
				pst.clearParameters();
				// Set Row Prefetch to 50 for performance if the default is less
				// than that
				int default_prefetch = pst.getRowPrefetch();
				// Prefetch is the larger of 50 and the driver default: a default of 10 becomes 50,
				// while a default of 100 stays 100.
				int prefetch = (50 > default_prefetch) ? 50 : default_prefetch;
				pst.setRowPrefetch(prefetch);

				// Check for bind variables
				if (bindVars != null)
				{
					if (desc == null)
					{
						// Assume all bind variables are of String type
						for (int i = 0, j = 1; i < bindVars.length; i++, j++)
						{
							pst.setString(j, bindVars[i]);
						}
					}
					else
					{
						// Type codes run parallel to bindVars and must be at least as long. "I"
						// binds an int and "L" a long, while "T" binds a long of epoch
						// milliseconds converted to a Timestamp. Any other code, such as the "S"
						// passed by the lookups below, binds a string. JDBC positions are 1-based,
						// hence j = i + 1.
						for (int i = 0, j = 1; i < bindVars.length; i++, j++)
						{
							if (desc[i].equals("I"))
							{
								try
								{
									// A value such as "12x" throws NumberFormatException. It is
									// rethrown to the outer handler, which logs every bind value
									// and rolls back.
									int vInt = Integer.valueOf(bindVars[i]).intValue();
									pst.setInt(j, vInt);
								}
								catch (NumberFormatException excp)
								{
									String s = "dbDAL.getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not an Int";
									throw excp;
								}
							}
							else if (desc[i].equals("L"))
							{
								try
								{
									long vLong = Long.parseLong(bindVars[i]);
									pst.setLong(j, vLong);
								}
								catch (NumberFormatException excp)
								{
									m_log.severe("getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not a Long", new Object[] {});
									throw excp;
								}
							}
							else if (desc[i].equals("T"))
							{
								try
								{
									// The text must be whole epoch milliseconds; "1.5" or a
									// formatted date string fails parsing.
									long ts = Long.parseLong(bindVars[i]);
									Timestamp timestamp = new Timestamp(ts);
									pst.setTimestamp(j, timestamp);
								}
								catch (NumberFormatException excp)
								{
									m_log.severe("getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not a timestamp", new Object[] {});
									throw excp;
								}
							}
							else
							{
								pst.setString(j, bindVars[i]);
							}
						}
					}
				}
				rs = (OracleResultSet) pst.executeQuery();

				OracleResultSetMetaData rsmd = (OracleResultSetMetaData) rs.getMetaData();
				int columnCount = rsmd.getColumnCount();
				int numRows = 0;
				int numRecords = 0;
				// Columns 1 to columnCount of each row are appended before the next row is read;
				// nothing marks row boundaries in the Vector.
				while (rs.next())
				{
					for (int i = 0; i < columnCount; i++)
					{
						displayData.addElement(rs.getString(i + 1));
					}
					numRecords++;
				}
			}
			catch (NumberFormatException excp)
			{
				m_log.severe("JAM Console DB Layer Exception:\n" + dbQuery, excp);
				if (bindVars != null)
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						m_log.severe("bindVar[" + i + "] = " + bindVars[i], new Object[] {});
					}
				}
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					// Discards uncommitted work on the connection before the exception leaves and
					// the connection is closed below.
					conn.rollback();
				}
				throw excp;
			}
			catch (SQLException excp)
			{
				m_log.severe("DB Access Layer SQL Exception:\n" + dbQuery, new Object[] {});
				if (bindVars != null)
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						m_log.severe("bindVar[" + i + "] = " + bindVars[i], new Object[] {});
					}
				}
				m_log.severe(String.valueOf(excp.getErrorCode()), new Object[] {});
				m_log.severe(excp.getSQLState(), new Object[] {});
				m_log.severe(excp.getMessage(), new Object[] {});
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					conn.rollback();
				}
				throw excp;
			}
			catch (Exception excp)
			{
				// Any other exception is only logged, so the caller sees a normal return with
				// whatever rows were already appended.
				m_log.severe("Exception in getDbData", excp);
			}
			finally
			{
				if (rs != null)
				{
					try
					{
						rs.close();
						rs = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing DB Result Set for \n" + dbQuery + "\n" + e.getMessage(),
								new Object[] {});
					}
				}

				if (pst != null)
				{
					try
					{
						pst.close();
						pst = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing SQL Statement:\n" + dbQuery + "\n" + e.getMessage(),
								new Object[] {});
					}
				}

				if (conn != null)
				{
					try
					{
						// This overload took the connection itself, so it releases it here, unlike
						// the Connection overload.
						JDBCUtil
								.close(conn);
						conn = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing DB Connection \n" + e.getMessage(), new Object[] {});
					}
				}
			}
		}

		return 1;
	}

	/**
	 * Same binding, prefetch and flattening as the other overload, but on a caller-supplied
	 * connection. On a number-format or SQL failure the connection is rolled back, and it is never
	 * closed here, so the caller keeps ownership. A null connection is rejected with SQLException
	 * up front.
	 */
	public static int getDBData(Connection conn, String dbQuery, Vector displayData, String[] bindVars, String[] desc)
			throws SQLException
	{
		int rowlimit = -1;
		if (conn == null)
		{
			throw new SQLException("Connection object is null");
		}
		else if (dbQuery.equals(""))
		{
			throw new SQLException("No DB Query Supplied");
		}
		else
		{
			OracleCallableStatement pst = null;
			OracleResultSet rs = null;
			try
			{
				pst = (OracleCallableStatement) conn.prepareCall(dbQuery, ResultSet.TYPE_FORWARD_ONLY,
						ResultSet.CONCUR_READ_ONLY);
				pst.clearParameters();
				// Set Row Prefetch to 50 for performance if the default is less
				// than that
				int default_prefetch = pst.getRowPrefetch();
				int prefetch = (50 > default_prefetch) ? 50 : default_prefetch;
				pst.setRowPrefetch(prefetch);

				// Check for bind variables
				if (bindVars != null)
				{
					if (desc == null)
					{
						// Assume all bind variables are of String type
						for (int i = 0, j = 1; i < bindVars.length; i++, j++)
						{
							pst.setString(j, bindVars[i]);
						}
					}
					else
					{
						for (int i = 0, j = 1; i < bindVars.length; i++, j++)
						{
							if (desc[i].equals("I"))
							{
								try
								{
									int vInt = Integer.valueOf(bindVars[i]).intValue();
									pst.setInt(j, vInt);
								}
								catch (NumberFormatException excp)
								{
									String s = "dbDAL.getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not an Int";
									throw excp;
								}
							}
							else if (desc[i].equals("L"))
							{
								try
								{
									long vLong = Long.parseLong(bindVars[i]);
									pst.setLong(j, vLong);
								}
								catch (NumberFormatException excp)
								{
									m_log.severe("getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not a Long", new Object[] {});
									throw excp;
								}
							}
							else if (desc[i].equals("T"))
							{
								try
								{
									long ts = Long.parseLong(bindVars[i]);
									Timestamp timestamp = new Timestamp(ts);
									pst.setTimestamp(j, timestamp);
								}
								catch (NumberFormatException excp)
								{
									m_log.severe("getDBData:Bind Variable [" + i + "] = " + bindVars[i]
											+ " is not a timestamp", new Object[] {});
									throw excp;
								}
							}
							else
							{
								pst.setString(j, bindVars[i]);
							}
						}
					}
				}
				rs = (OracleResultSet) pst.executeQuery();

				OracleResultSetMetaData rsmd = (OracleResultSetMetaData) rs.getMetaData();
				int columnCount = rsmd.getColumnCount();
				int numRows = 0;
				int numRecords = 0;
				while (rs.next())
				{
					for (int i = 0; i < columnCount; i++)
					{
						displayData.addElement(rs.getString(i + 1));
					}
					numRecords++;
				}
			}
			catch (NumberFormatException excp)
			{
				m_log.severe("JAM Console DB Layer Exception:\n" + dbQuery, excp);
				if (bindVars != null)
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						m_log.severe("bindVar[" + i + "] = " + bindVars[i], new Object[] {});
					}
				}
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					conn.rollback();
				}
				throw excp;
			}
			catch (SQLException excp)
			{
				m_log.severe("DB Access Layer SQL Exception:\n" + dbQuery, new Object[] {});
				if (bindVars != null)
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						m_log.severe("bindVar[" + i + "] = " + bindVars[i], new Object[] {});
					}
				}
				m_log.severe(String.valueOf(excp.getErrorCode()), new Object[] {});
				m_log.severe(excp.getSQLState(), new Object[] {});
				m_log.severe(excp.getMessage(), new Object[] {});
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					conn.rollback();
				}
				throw excp;
			}
			catch (Exception excp)
			{
				m_log.severe("Exception in getDbData", excp);
			}
			finally
			{
				// Only the result set and statement are closed; the caller's connection stays open
				// for further use.
				if (rs != null)
				{
					try
					{
						rs.close();
						rs = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing DB Result Set for \n" + dbQuery + "\n" + e.getMessage(),
								new Object[] {});
					}
				}

				if (pst != null)
				{
					try
					{
						pst.close();
						pst = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing SQL Statement:\n" + dbQuery + "\n" + e.getMessage(),
								new Object[] {});
					}
				}

			}
		}

		return 1;
	}

	/**
	 * Executes a data-changing statement on a connection from getMyConnection and commits it,
	 * rolling back instead on a negative update count. bindVars must not be null, because its
	 * length is read in both branches. Codes "I" and "L" bind int and long; every other code, "T"
	 * included, binds a string. Number-format and SQL failures are logged, rolled back and
	 * rethrown, and the connection is closed in finally. The method returns 0 whenever it returns,
	 * not the affected row count.
	 */
	public static int doDBOperation(String qry, String[] bindVars, String[] desc) throws SQLException, Exception
	{
		if (qry.equals(""))
		{
			throw new Exception("No DB Query supplied");
		}
		else
		{
			PreparedStatement pst = null;
			Connection conn = null;
			ResultSet rs = null;
			int countRowsAffected = 0;
			try
			{
				conn = getMyConnection();

				pst = conn.prepareStatement(qry);

				if (desc == null)
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						pst.setString(i + 1, bindVars[i]);
					}
				}
				else
				{
					for (int i = 0; i < bindVars.length; i++)
					{
						if (desc[i].equals("I"))
						{
							try
							{
								int vInt = Integer.valueOf(bindVars[i]).intValue();
								pst.setInt(i + 1, vInt);
							}
							catch (NumberFormatException excp)
							{
								m_log.info("JVMD.doDBOperation:Bind Variable [" + i + "] = " + bindVars[i]
										+ " is not an integer", new Object[] {});
								throw excp;
							}
						}
						else if (desc[i].equals("L"))
						{
							try
							{
								long vLong = Long.parseLong(bindVars[i]);
								pst.setLong(i + 1, vLong);
							}
							catch (NumberFormatException excp)
							{
								m_log.info("JVMD.doDBOperation:Bind Variable [" + i + "] = " + bindVars[i]
										+ " is not a Long", new Object[] {});
								throw excp;
							}
						}
						else
						{
							pst.setString(i + 1, bindVars[i]);
						}
					}
				}

				// The count decides the commit or rollback that follows; it is not passed back to
				// the caller.
				countRowsAffected = pst.executeUpdate();

				if (countRowsAffected < 0)
					conn.rollback();
				else
					conn.commit();

				// Nulling after close keeps the finally block from closing the statement a second
				// time.
				pst.close();
				pst = null;
			}
			catch (NumberFormatException excp)
			{
				m_log.severe("JAM Console DB Layer Exception:\n", new Object[] {});
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					conn.rollback();
				}
				throw excp;
			}
			catch (SQLException excp)
			{
				m_log.severe("DB Access Layer SQL Exception:\n", new Object[] {});
				m_log.severe(String.valueOf(excp.getErrorCode()), new Object[] {});
				m_log.severe(excp.getSQLState(), new Object[] {});
				m_log.severe(excp.getMessage(), new Object[] {});
				StringWriter stringWriter = new StringWriter();
				PrintWriter printWriter = new PrintWriter(stringWriter, true);
				excp.printStackTrace(printWriter);
				m_log.severe(stringWriter.toString(), new Object[] {});
				if (conn != null)
				{
					conn.rollback();
				}
				throw excp;
			}
			finally
			{
				if (rs != null)
				{
					try
					{
						rs.close();
						rs = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing SQL Statement:\n\n" + e.getMessage(), new Object[] {});
					}
				}

				if (pst != null)
				{
					try
					{
						pst.close();
						pst = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing SQL Statement:\n\n" + e.getMessage(), new Object[] {});
					}
				}

				if (conn != null)
				{
					try
					{
						JDBCUtil
								.close(conn);
						conn = null;
					}
					catch (Exception e)
					{
						m_log.severe("Exception closing DB Connection \n" + e.getMessage(), new Object[] {});
					}
				}
			}
			return 0;
		}
	}

	/**
	 * Copies inputStream to the file at zipName in BUFFER_SIZE chunks, creating or truncating the
	 * file. zipName is used exactly as given, so the caller supplies the full path. The input
	 * stream is left open for its owner. I/O errors are logged, not thrown, which can leave a
	 * partial file behind.
	 */
	public static void createZipFileInTmpDir(String zipName, InputStream inputStream)
	{
		byte[] bytes = new byte[BUFFER_SIZE];
		int bytesRead = 0;
		FileOutputStream fout = null;
		try
		{
			fout = new FileOutputStream(zipName);
			// Stops at end of stream, when read returns -1.
			while ((bytesRead = inputStream.read(bytes, 0, BUFFER_SIZE)) > 0)
			{
				fout.write(bytes, 0, bytesRead);
			}
			fout.close();
		}
		catch (IOException e)
		{
			m_log.severe("Exception In Creating Zip file \n" + e.getMessage(), new Object[] {});
		}
		finally
		{
			if (fout != null)
			{
				try
				{
					fout.close();
				}
				catch (IOException e)
				{
					m_log.severe("Exception closing Zip file \n" + e.getMessage(), new Object[] {});
				}
			}
		}
	}

	/**
	 * Returns the trace id of the given collection for the given target, or null if none is found.
	 */
	public static String getTraceID(String collectionName, String targetGuid, String collectionOwner)
	{
		Vector infoData = new Vector();
		try
		{
			// Binds the collection name and owner, then the target GUID twice: once with a leading
			// "0" and once as given. For GUID "AB12", the IN list is ("0AB12", "AB12"). Rows whose
			// owner is NULL match any owner.
			getDBData("", TRACE_ID_QRY, infoData,
					new String[] { collectionName, collectionOwner, "0" + targetGuid, targetGuid },
					new String[] { "S", "S", "S", "S" });
			if (infoData != null && infoData.size() > 0)
			{
				// Only the first value of the first row is used, trimmed. The query has no ORDER
				// BY, so which row comes first when several match is up to the database.
				return infoData.elementAt(0).toString().trim();
			}
		}
		catch (Exception e)
		{
			// Any failure, including a SQL error rethrown by getDBData, is reported as null, the
			// same as no match.
			return null;
		}
		return null;
	}

	/**
	 * Returns all trace ids of the given collection, or null if none is found.
	 */
	public static Vector getTraceIDList(String collectionName, String collectionOwner)
	{
		Vector traceIds = new Vector();
		try
		{
			// Unlike getTraceID, the owner must match exactly, so rows with a NULL owner are not
			// returned. The query's unique keeps each trace id once.
			getDBData("", TRACE_IDS_QRY, traceIds, new String[] { collectionName, collectionOwner },
					new String[] { "S", "S" });
			// An empty result becomes null rather than an empty Vector, so callers test for null.
			if (traceIds != null && traceIds.size() > 0)
			{
				return traceIds;
			}
		}
		catch (Exception e)
		{
			return null;
		}
		return null;
	}

	/**
	 * This is used to check condition for actual sql query param.
	 * Like, It can contains any no length string. Number e.g. 1234 . Text e.g. Sample. or mixed text and number e.g.
	 * 1234Sample but not any special character. e.g: !, *, & etc.
	 */
	public static boolean isValidSqlParam(String stringToMatch)
	{
		if (stringToMatch == null)
			return false;

		// matches() requires the whole string to be word characters (letters, digits, underscore)
		// and whitespace, with at least one character. "1234Sample" and "a b" pass; "a-b" and ""
		// fail.
		Pattern pattern = Pattern.compile("[\\w\\s]+");
		Matcher m = pattern.matcher(stringToMatch);
		return m.matches();
	}

	/**
	 * Keeps only targets of type JVMD_TARGET_TYPE and looks up each one's jam_jvm id, in input
	 * order. A target whose id cannot be found is logged and left out. The result can therefore be
	 * shorter than the number of JVM targets, and it is empty, not null, when nothing matches.
	 */
	public static ArrayList<String> getJVMDIdListForTargets(List<TargetInstance> allTargetsInCollection)
	{
		ArrayList<String> targetJVMDIdList = new ArrayList<String>();
		for (TargetInstance targetIns : allTargetsInCollection)
		{
			if (!JVMDUtil.JVMD_TARGET_TYPE.equals(targetIns.getTargetType()))
				continue;
			String jamJvmId = JVMDUtil.getJVMDIdForTarget(targetIns.getTargetName(), targetIns.getTargetType());
			if (jamJvmId != null)
			{
				targetJVMDIdList.add(jamJvmId);
			}
			else
			{
				m_log.severe("Unable to retrieve JVMD ID for target : " + targetIns.getTargetName(), new Object[] {});
			}
		}
		return targetJVMDIdList;
	}

	/**
	 * Helper method to get JVMD ID for the target.
	 */
	private static String getJVMDIdForTarget(String targetName, String targetType)
	{
		if (targetName == null)
		{
			m_log.severe("Target name is null", new Object[] {});
			return null;
		}

		try
		{
			Vector jvmIdVec = new Vector();
			// Binds the target name to jvm_group_id_sys_prop and the target type to
			// jvm_id_sys_prop, in that order. The first column of the first row is returned
			// untrimmed, and a failure or empty result yields null.
			getDBData("", JVM_INFO_QRY, jvmIdVec, new String[] { targetName, targetType }, new String[] { "S", "S" });
			if (jvmIdVec != null && jvmIdVec.size() > 0)
			{
				return jvmIdVec.elementAt(0).toString();
			}
		}
		catch (Exception e)
		{
			m_log.severe(e.getMessage(), new Object[] {});
		}
		return null;
	}

	/**
	 * To check given target is valid or not.
	 */
	public static boolean isTargetExist(String targetName, String targetType)
	{
		// The target exists when EntityManager returns a GUID for the type and name pair. A null
		// GUID or any exception gives false, and the connection is closed in finally on every
		// path.
		Connection conn = null;
		try
		{
			EntityManager mgr = EntityManager.instance();
			conn = JVMDUtil.getMyConnection();
			ManageableEntity me = new ManageableEntity(targetType, targetName);
			String meGuid = mgr.getEntityGuid(conn, me);

			if (meGuid == null)
			{
				return false;
			}

		}
		catch (Exception exp)
		{
			return false;
		}
		finally
		{
			if (conn != null)
			{
				try
				{
					JDBCUtil.close(conn);
				}
				catch (Exception e)
				{
					m_log.severe("Not able to close db connection", e);
				}
			}
		}

		return true;
	}

	/**
	 * Hashes the buffer's text with quickHash, using the character count as the length; an empty
	 * buffer short-circuits to 0.
	 */
	public static int computeHash(StringBuffer StackBuffer)
	{
		if (StackBuffer.length() == 0)
		{
			return 0;
		}
		return JVMDUtil.quickHash(StackBuffer.toString(), StackBuffer.length());
	}

	/**
	 * Mixes the bytes of inStr, in the platform default charset, four at a time, reading each pair
	 * as a little-endian short. It then folds in the 1 to 3 leftover bytes and applies a final
	 * series of shifts and xors. len seeds the hash and sets how many bytes are read, so it must
	 * not exceed the byte length. For len 7, rem is 3 and len becomes 1: one four-byte block at
	 * pos 0 is mixed, then case 3 reads bytes 4 and 5 as a short and byte 6 alone.
	 */
	public static int quickHash(String inStr, int len)
	{

		// Bytes consumed per loop pass; pos advances by this after each block.
		int ub4size = 4;

		if (inStr == null || len <= 0)
		{
			return 0;
		}
		byte[] data = inStr.getBytes();
		int hash;
		int rem;
		hash = len;
		// rem is len mod 4, the tail length, and len >>= 2 leaves the count of whole four-byte
		// blocks: 10 gives two blocks and a tail of 2.
		rem = len & 3;
		len >>= 2;
		int pos = 0;

		for (int i = 0; i < len; i++)
		{
			hash += getshort(data, pos);
			// After the first short of the block has been added, the result is the hash shifted
			// left 16, xored with the hash and with the block's second short shifted left 11.
			hash = (hash << 16) ^ ((getshort(data, pos + 2) << 11) ^ hash);
			pos += ub4size;
			hash += hash >> 11;
		}

		switch (rem)
		{
		case 3:
			hash += getshort(data, pos);
			hash ^= hash << 16;
			// data[pos + 2] is a signed byte, so a value of 0x80 or more is sign-extended before
			// the shift.
			hash ^= data[pos + 2] << 18;
			hash += hash >> 11;
			break;
		case 2:
			hash += getshort(data, pos);
			hash ^= hash << 11;
			hash += hash >> 17;
			break;
		case 1:
			hash += data[pos];
			hash ^= hash << 10;
			hash += hash >> 1;
			break;
		}

		// Final mixing spreads the influence of the last bytes across the high and low bits of the
		// result.
		hash ^= hash << 3;
		hash += hash >> 5;
		hash ^= hash << 2;
		hash += hash >> 15;
		hash ^= hash << 10;

		return hash;
	}

	private static short getshort(byte[] arr, int pos)
	{
		// arr[pos] is the low byte and arr[pos + 1] the high byte. Bytes 0x34, 0x12 give 0x1234,
		// while bytes 0x00, 0x80 give (short) 0x8000, which is -32768 once widened to int in
		// quickHash.
		return (short) ((arr[pos] & 0xff) | ((arr[pos + 1] & 0xff) << 8));
	}

	/**
	 * Fallback returned by getHashSumInterval when the admin property is missing, blank,
	 * unreadable or not a number.
	 */
	static final long HASH_SUM_INT_DEFAULT = 86400000L;

	static String HASH_SUM_INT_QRY = "select PROPERTY_VALUE from jam_admin_properties where PROPERTY_NAME = 'hash_sum_interval'";

	/**
	 * Reads the hash_sum_interval row of jam_admin_properties and parses its first column as a
	 * long. The default is kept if the query fails, returns no rows, or the text is blank or not a
	 * whole number. For example "3600000" gives 3600000, while "1h" keeps the default. Failures
	 * are logged as warnings rather than thrown.
	 */
	public static long getHashSumInterval()
	{
		String intervalStr = null;
		long interval = HASH_SUM_INT_DEFAULT;
		try
		{
			Vector intervalVec = new Vector();
			getDBData("", HASH_SUM_INT_QRY, intervalVec, null, null);
			if (intervalVec != null && intervalVec.size() > 0)
			{
				intervalStr = intervalVec.elementAt(0).toString();
			}
		}
		catch (Exception e)
		{
			m_log.warning(e.getMessage(), new Object[] {});
		}

		if (intervalStr != null && !intervalStr.trim().equals(""))
		{
			try
			{
				interval = Long.parseLong(intervalStr);
			}
			catch (Exception e)
			{
				m_log.warning(e.getMessage(), new Object[] {});
			}
		}
		return interval;
	}
}
