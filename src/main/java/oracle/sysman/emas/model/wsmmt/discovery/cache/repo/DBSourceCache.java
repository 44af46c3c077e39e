package oracle.sysman.emas.model.wsmmt.discovery.cache.repo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.management.MBeanServerConnection;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.RAW;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.wsmmt.discovery.SourceInfo;
import oracle.sysman.emas.model.wsmmt.discovery.cache.HashMapSourceCache;
import oracle.sysman.emas.model.wsmmt.discovery.exception.SourceException;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

import org.apache.myfaces.trinidad.model.UploadedFile;

/**
 * The Class DBSourceCache.
 */
public class DBSourceCache extends HashMapSourceCache {
	/** logger */
	private static final LoggerWrapper logger = LoggerWrapper.getLogger(DBSourceCache.class);

	/** the static singleton instance */
	private static DBSourceCache instance = null;

	/**
	 * These hold the scope of the last refresh. The instance is a shared singleton, so the most
	 * recent caller's values win.
	 */
	private String m_domainName = null;
	private String m_targetName = null;
	private String m_targetType = null;
	
	/**
	 * Fallback domain value used by refresh and flush when the caller passes a null domain.
	 */
	private static final String DOMAIN_NAME = "domainName";
	
	
	/** SQL to insert records into MGMT_WS_REGISTERED_SOURCES */
	private static final String _sourceInfoInsert = "insert into MGMT_WS_REGISTERED_SOURCES "
			+ "(SOURCE_GUID, SOURCE_NAME, DOMAIN_NAME, DESCRIPTION, SOURCE_LOCATION, SOURCE_TYPE, "
			+ "USER_ID, PASSWORD, PUBLISH_LOCATION, SECURITY_LOCATION, CRED_GUID) "
			+ "values " + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/** SQL to query records into MGMT_WS_REGISTERED_SOURCES */
	private static final String _sourceInfoSortSelect = "select SOURCE_GUID, SOURCE_NAME, "
			+ " DESCRIPTION, SOURCE_LOCATION, SOURCE_TYPE, USER_ID, "
			+ "PASSWORD, PUBLISH_LOCATION, SECURITY_LOCATION, CRED_GUID  from MGMT_WS_REGISTERED_SOURCES " +
			"WHERE DOMAIN_NAME = ? ORDER BY SOURCE_NAME";
	/** SQL to delete records from MGMT_WS_REGISTERED_SOURCES where SOURCE_NAME = ? */
	private static final String _sourceInfoDelete = "delete from MGMT_WS_REGISTERED_SOURCES "
			+ "where SOURCE_NAME = ? AND DOMAIN_NAME=?";
	/** SQL to update records of MGMT_WS_REGISTERED_SOURCES */
	private static final String _sourceInfoUpdateBySourceId = "update MGMT_WS_REGISTERED_SOURCES set "
			+ "DESCRIPTION = ?,  SOURCE_LOCATION = ?, SOURCE_TYPE = ?, USER_ID = ?, SOURCE_NAME = ?, "
			+ "PASSWORD = ?, PUBLISH_LOCATION = ?, SECURITY_LOCATION = ?, CRED_GUID = ?  " +
			"where SOURCE_GUID = ? AND DOMAIN_NAME=?";


	/** SQL to get SOURCE_NAME from MGMT_WS_REGISTERED_SOURCES */
	private static final String _getSourceInfoNameFromSourceId = "select SOURCE_NAME "
			+ "from MGMT_WS_REGISTERED_SOURCES " + " where SOURCE_GUID = ? AND DOMAIN_NAME=?";

	private static final String sqlInsertWriteFileToDB = "INSERT INTO MGMT_WS_REG_WSIL_FILE_SRC (filename, domain_name,  source_file)"
			 + " VALUES (?,?,? )";

	private static final String sqlUpdateWriteFileToDB = "UPDATE MGMT_WS_REG_WSIL_FILE_SRC set source_file = ? WHERE filename = ? and domain_name = ?";

	private static final String _checkIfWsilFileNameExists = "select 'X' from MGMT_WS_REG_WSIL_FILE_SRC  where filename = ? and domain_name = ?";

	private static final String sqlWsilSrcFileQuery = "SELECT SOURCE_FILE "
			+ "FROM MGMT_WS_REG_WSIL_FILE_SRC WHERE FILENAME = ? and DOMAIN_NAME = ?";

	private static final String _sourceFileDelete = "delete from MGMT_WS_REG_WSIL_FILE_SRC where FILENAME = ? " +
			"and DOMAIN_NAME = ?";

	/**
	 * The prefix and stripe names are passed to WsmUtil when credentials are created for
	 * registered sources.
	 */
	private static final String CREDENTIAL_NAME_PREFIX = "RegisteredSource";
	private static final String CREDENTIAL_STRIPE_REG_SOURCE = "RegisteredSource";
	private static final String CREDENTIAL_STRIPE_REG_SOURCE_USAGE = "RegisteredSourceCredSec";

	/**
	 * Instantiates a new DB source cache.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	protected DBSourceCache() throws Exception {
	}

	/**
	 * getInstance
	 * 
	 * @return the single instance
	 * @throws Exception
	 */
	public static synchronized DBSourceCache getInstance() throws Exception {
		// Creation happens once, because the whole method is synchronized.
		if (instance == null) {
			instance = new DBSourceCache();
		}
		return instance;
	}

	/**
	 * refresh the cache by getting all the latest discovery services info from repository
	 * 
	 * @throws SourceException
	 */
	@Override
	public synchronized void refreshCache(String domainName, String targetName, String targetType, MBeanServerConnection mbconn)  throws SourceException {
		
		// A null domain falls back to the DOMAIN_NAME constant. Binding null would match no row,
		// because DOMAIN_NAME = NULL is never true in SQL.
		if(domainName == null)
		{
			domainName = DOMAIN_NAME;
		}
		
		m_domainName = domainName;
		m_targetName = targetName;
		m_targetType = targetType;
		
		// The maps are replaced before the query runs. If reading fails part way, they hold only
		// the rows read so far.
		cache = new HashMap<String, SourceInfo>();
		ids = new HashMap<String, SourceInfo>();

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;
		try {
			ConnectionService connectionService = ConnectionService.getInstance();
			connection = connectionService.getSystemConnection();
			pstmt = connection.prepareStatement(_sourceInfoSortSelect);
			pstmt.setString(1, domainName);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				SourceInfo inf = new SourceInfo();
				// SOURCE_GUID is read as raw bytes and turned into its hex string form. That
				// string is the key in ids and the value bound back in the flush statements.
				byte[] tmp = rs.getBytes(1);
				RAW raw = new RAW(tmp);
				inf.setSrcGuid(raw.stringValue());
				inf.setName(rs.getString(2));
				inf.setDescription(rs.getString(3));
				inf.setLocation(rs.getString(4));
				inf.setType(rs.getString(5));
				inf.setUserid(rs.getString(6));
				inf.setPassword(rs.getString(7));
				inf.setPubLocation(rs.getString(8));
				inf.setSecLocation(rs.getString(9));
				
				inf.setDomainName(domainName);
				
				// When CRED_GUID is present, the username and password from the credential store
				// override the USER_ID and PASSWORD columns, which flush always writes as null.
				tmp = rs.getBytes("CRED_GUID");
				if (tmp != null) {
					RAW credGUID = new RAW(tmp);
					String credGuidStr =  credGUID.stringValue();
					inf.setCredGUID(credGuidStr);
					EMCredential emCredential = WsmUtil.getCredentialUsingCredGuid(credGuidStr);
					inf.setUserid(new String(emCredential.getAttributeValue("GENERIC_USERNAME")));
					inf.setPassword(new String(emCredential.getAttributeValue("GENERIC_PASSWORD")));
				}
				
				// Flags are set only after the credential store has replaced userid, because the
				// url check reads the resolved userid rather than the USER_ID column.
				setSourceInfoFlags(inf);
				// The same SourceInfo object is stored under its name key in cache and under its
				// GUID in ids.
				cache.put(getKey(inf.getName()), inf);
				ids.put(inf.getSrcGuid(), inf);
			}

			// loadCache is skipped when no rows match, and the maps stay empty.
			if (cache.size() > 0) {
				loadCache(new ArrayList<SourceInfo>(cache.values()));
			}
		}
		catch (Exception ex) {
			// Any failure, including a credential lookup, is wrapped in a SourceException with the
			// refresh error message.
			logger.fatal("EM-00440", ex);
			String errMsg = Util.getDiscoveryServiceMsg("REG_REFRESHING_CACHE_ERR");
			throw new SourceException(errMsg, ex);
		}
		finally {
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}
	}

	/**
	 * Set the SourceInfo flags from type and other information about the SourceInfo
	 * 
	 * @param inf <code>SourceInfo</code>
	 */
	private void setSourceInfoFlags(SourceInfo inf) {

		// Type names are matched case-sensitively. A uddi source only gets its publication flag
		// set, a url source only its basic-auth flag, and any other type gets both cleared.
		if (inf.getType() != null && inf.getType().equals("uddi")) {

			// Publication enabled true if the publication location is filled.
			if (inf.getPubLocation() != null && !inf.getPubLocation().isEmpty()) {
				inf.setPublicationEnabled(true);
			}
			else {
				inf.setPublicationEnabled(false);
			}
		}
		else if (inf.getType() != null && inf.getType().equals("url")) {
			// BasicAuth enabled if the userid is filled in
			if (inf.getUserid() != null && !inf.getUserid().isEmpty()) {
				inf.setBasicAuth(true);
			}
			else {
				inf.setBasicAuth(false);
			}
		}
		else {
			inf.setPublicationEnabled(false);
			inf.setBasicAuth(false);
		}
	}

	/**
	 * Flush Cache updates the data in the sources in case there are any updates.
	 * 
	 * @param m : map of sources with updated information
	 * @throws SourceException
	 */
	@Override
	public synchronized void flushCache(Map<String, SourceInfo> m, String domainName,MBeanServerConnection mbconn)
			throws SourceException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;
		
		if(domainName == null)
		{
			domainName = DOMAIN_NAME;
		}
		
		try {
			ConnectionService connectionService = ConnectionService.getInstance();
			connection = connectionService.getSystemConnection();

			Collection<SourceInfo> srcs = m.values();
			String credentialGUID = null;

			for (SourceInfo src : srcs) {
				credentialGUID = null;

				String srcGuid = src.getSrcGuid();
				String name = src.getName();
				String description = src.getDescription();
				String location = src.getLocation();
				String type = src.getType();
				String userid = src.getUserid();
				String password = src.getPassword();
				String credGuid = src.getCredGUID();

				String pubLocation = src.getPubLocation();
				String secLocation = src.getSecLocation();

				// The check runs per source inside the loop. When a later source fails it, earlier
				// sources have already been sent to the repository.
				if (srcGuid == null || name == null || domainName == null || type == null || location == null) {
					String errMsg = Util.getDiscoveryServiceMsg("REG_SOURCEINFO_MISSING_REQD_FIELDS_ERR");
					errMsg = Util.getFormattedMsg(errMsg, new String[] { "MGMT_WS_REGISTERED_SOURCES" });
					logger.error(errMsg);
					throw new Exception(errMsg);
				}

				// Existence is keyed on SOURCE_GUID plus domain, not name, so an existing GUID
				// with a new name renames the row.
				if (sourceInfoExists(connection, srcGuid, domainName)) {
					pstmt = connection.prepareStatement(_sourceInfoUpdateBySourceId);
					pstmt.setString(1, description);
					pstmt.setString(2, location);
					pstmt.setString(3, type);
					// USER_ID and PASSWORD are written as null in both the update and insert
					// paths, so the credential referenced by CRED_GUID is the only place the login
					// is kept.
					pstmt.setString(4, null);
					pstmt.setString(5, name);

					// Passwords are not written to the repository table; they are stored in the
					// Credential Store. If the username/password of the source changed, the existing
					// credential is replaced by a new one.
					pstmt.setString(6, null);
					pstmt.setString(7, pubLocation);
					pstmt.setString(8, secLocation);

					// This may delete the old credential and create a new one before the row
					// update below runs. The returned GUID replaces CRED_GUID, and null clears it.
					credentialGUID = getCredGuidForUpdate(src, userid, password, credGuid, connection);
					pstmt.setString(9, credentialGUID);
					pstmt.setString(10, new String(srcGuid));
					pstmt.setString(11, domainName);

					if (logger.isDebugEnabled())
						logger.debug("Updating the " + name + " with srcGuid: " + srcGuid + " and with " + location
								+ " as location into repository");
				}
				else {
					pstmt = connection.prepareStatement(_sourceInfoInsert);
					pstmt.setString(1, new String(srcGuid));
					pstmt.setString(2, name);
					pstmt.setString(3, domainName);
					pstmt.setString(4, description);
					pstmt.setString(5, location);
					pstmt.setString(6, type);
					pstmt.setString(7, null);
					pstmt.setString(8, null);

					pstmt.setString(9, pubLocation);
					pstmt.setString(10, secLocation);
					
					//
					// Passwords are stored in Credential Store.
					// Create a credential only if username and password are set. For some service sources,
					// no login is required and the username is null when they are registered.
					//
					if (userid != null && password != null) {
						// Unlike the update path, empty strings still count as set here. Only a
						// null userid or password skips credential creation.
						String credentialName = CREDENTIAL_NAME_PREFIX + "_" + UUID.randomUUID().toString();

						credentialGUID = WsmUtil.createCredential(userid, password, CREDENTIAL_STRIPE_REG_SOURCE,
								CREDENTIAL_STRIPE_REG_SOURCE_USAGE, credentialName, src.getTargetName(), src.getTargetType());
					}

					pstmt.setString(11, credentialGUID);

					if (logger.isDebugEnabled())
						logger.debug("Adding the source " + name + " in domain: " + domainName + " with srcGuid: " +srcGuid + " and location: " + location
								+ " into repository");
				}
				int count = pstmt.executeUpdate();

				if (logger.isDebugEnabled())
					logger.debug("No of rows inserted/updated into MGMT_WS_REGISTERED_SOURCES table: " + count);
				JDBCUtil.close(pstmt);
				pstmt = null;
			}
			
		}
		catch (Exception ex) {
			logger.fatal("EM-00440", ex);
			String errMsg = Util.getDiscoveryServiceMsg("REG_FLUSHING_CACHE_ERR");
			throw new SourceException(errMsg, ex);

		}
		finally {
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}
	}

	/**
	 * Checks if is source info already exists in repository
	 * 
	 * @param conn the connection
	 * @param id the discovery service id
	 * 
	 * @return true, if source info already exists
	 */
	public boolean sourceInfoExists(Connection conn, String id, String domainName) {
		// Any error is logged and reported as false, so flushCache then takes the insert path.
		boolean ret = false;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(_getSourceInfoNameFromSourceId);
			pstmt.setString(1, new String(id));
			pstmt.setString(2, domainName);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				ret = true;
			}
		}
		catch (Exception e) {
			logger.error(e, e);
		}
		finally {
			JDBCUtil.close(pstmt, rs);
		}
		return ret;
	}

	/**
	 * Removes a single source from cache.
	 * 
	 * @param svc the service info
	 * @throws SourceException
	 */
	@Override
	public synchronized void removeSingleSourceFromCache(SourceInfo svc, MBeanServerConnection mbconn)
			throws SourceException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;
		try {
			ConnectionService connectionService = ConnectionService.getInstance();
			connection = connectionService.getSystemConnection();

			String name = null;
			String domainName = null;

			if (svc == null) {
				String errMsg = Util.getDiscoveryServiceMsg("REG_SOURCEINFO_DELETE_SRC_REQD_ERR");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}
			name = svc.getName();
			if (name == null) {
				String errMsg = Util.getDiscoveryServiceMsg("REG_SOURCEINFO_DELETE_SRCNAME_REQD_ERR");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}
			
			domainName = svc.getDomainName();
			
			if (domainName == null) {
				String errMsg = Util.getDiscoveryServiceMsg("REG_SOURCEINFO_DELETE_DOMAINNAME_REQD_ERR");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}

			int count = 0;

			try {
				pstmt = connection.prepareStatement(_sourceInfoDelete);
				pstmt.setString(1, name);
				pstmt.setString(2, domainName);
				if (logger.isDebugEnabled())
					logger.debug("Deleting the source: " + name + " in domain: " + domainName + "from the repository");
				count = pstmt.executeUpdate();
				if (logger.isDebugEnabled())
					logger.debug("No of rows in MGMT_WS_REGISTERED_SOURCES: " + count);
			}
			finally {
				JDBCUtil.close(pstmt);
			}

			// File sources also own a WSIL row whose filename is the source location. That row is
			// removed under the same domain.
			if ("file".equals(svc.getType())) {
				String filename = svc.getLocation();

				if (filename != null && !filename.isEmpty()) {
					pstmt = connection
							.prepareStatement(_sourceFileDelete);
					pstmt.setString(1, filename);
					pstmt.setString(2, domainName);

					count = pstmt.executeUpdate();
					if (logger.isDebugEnabled())
						logger.debug("No of rows in MGMT_WS_REG_WSIL_FILE_SRC: " + count);
				}
			}

			// The credential is deleted after the table rows, and only when the source has a
			// CRED_GUID.
			String credGuid = svc.getCredGUID();
			if (credGuid != null && !credGuid.isEmpty()) {
				WsmUtil.deleteCredentialUsingCredGuid(connection, credGuid);
			}
		}
		catch (Exception e) {
			// Failures are logged and rethrown to the caller as a SourceException.
			logger.error("Error removing a registered sourceinfo ", e);
			throw new SourceException(e.getLocalizedMessage(), e);
		}
		finally {
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}
	}

	/**
	 * Save the WSIL source file.
	 * 
	 * @param file the file
	 * @param filename the filename
	 * @throws SourceException
	 */
	@Override
	public void saveSourceFile(UploadedFile file, String filename, String domainName) throws SourceException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection conn = null;
		OracleCallableStatement stmt = null;

		try {
			// The whole upload is read into memory before a connection is taken.
			String strFileContent = Util.convertStreamToString(file.getInputStream());

			ConnectionService connectionService = ConnectionService.getInstance();
			conn = connectionService.getSystemConnection();

			// An insert or update is chosen from a prior existence check on filename plus domain.
			if (!wsilSourceFileExists(conn, filename, domainName)) {

				stmt = (OracleCallableStatement) conn.prepareCall(sqlInsertWriteFileToDB);
				stmt.setString(1, filename);
				stmt.setString(2, domainName);
				stmt.setString(3, strFileContent);
			}
			else {
				stmt = (OracleCallableStatement) conn.prepareCall(sqlUpdateWriteFileToDB);
				// Parameter indexes follow the UPDATE text, not the call order: 1 is content, 2 is
				// filename and 3 is domain.
				stmt.setString(2, filename);
				stmt.setString(1, strFileContent);
				stmt.setString(3, domainName);

			}

			int count = stmt.executeUpdate();
			if (logger.isDebugEnabled())
				logger.debug("No of rows inserted/updated into MGMT_WS_REG_WSIL_FILE_SRC table: " + count);
		}
		catch (IOException ioe) {
			throw new SourceException(ioe.getLocalizedMessage(), ioe);
		}
		catch (SQLException sqle) {
			throw new SourceException(sqle.getLocalizedMessage(), sqle);
		}

		finally {
			JDBCUtil.close(stmt);
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(conn);
		}
	}

	/**
	 * Does the WSIL source file exist in the table
	 * 
	 * @param conn connection
	 * @param filename filename
	 * @return true, if an entry exists in the table for filename
	 */
	private boolean wsilSourceFileExists(Connection conn, String filename, String domainName) {
		// Errors are logged and reported as false, which makes saveSourceFile attempt an insert.
		boolean ret = false;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = conn.prepareStatement(_checkIfWsilFileNameExists);
			pstmt.setString(1, filename);
			pstmt.setString(2, domainName);
			rs = pstmt.executeQuery();

			if (rs.next()) {
				ret = true;
			}
		}
		catch (Exception e) {
			logger.error(e, e);
		}
		finally {
			JDBCUtil.close(pstmt, rs);
		}
		return ret;
	}

	/**
	 * Gets the source file from DB, given the filename.
	 * 
	 * @param filename filename
	 * @return the WSIL Source file
	 * @throws SourceException
	 */
	@Override
	public InputStream getSourceFile(String filename, String domainName) throws SourceException {
		InputStream inputStream = null;

		// The same filename-required message is used for every failure, whatever the cause.
		String errMsg = Util.getDiscoveryServiceMsg("REG_SOURCEINFO_FILENAME_REQD_ERR");
		try {
			String clob = getClob(filename, domainName);

			byte[] bytes = null;

			// With no matching row this returns null, not an empty stream.
			if (clob != null) {
				// String.getBytes() encodes with the platform default charset.
				bytes = clob.getBytes();

				inputStream = new ByteArrayInputStream(bytes);
			}
		}
		catch (SourceException srce) {
			logger.error(errMsg, srce);
			throw new SourceException(errMsg, srce);
		}
		catch (Exception e) {
			logger.error(errMsg, e);
			throw new SourceException(errMsg, e);
		}

		return inputStream;
	}

	/**
	 * Actually get the clob from DB
	 * @param filename filename
	 * @return the file content, or null if no entry exists
	 * @throws SourceException
	 */
	private String getClob(String filename, String domainName) throws SourceException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection conn = null;
		String clob = null;
		try {
			ConnectionService connectionService = ConnectionService.getInstance();
			conn = connectionService.getSystemConnection();

			pstmt = conn.prepareStatement(sqlWsilSrcFileQuery);
			pstmt.setString(1, filename);
			pstmt.setString(2, domainName);
			rs = pstmt.executeQuery();

			// If several rows match, the last one read wins.
			while (rs.next()) {
				clob = rs.getString(1);
				logger.info("CLOB length: " + (clob == null ? 0 : clob.length()));
			}
		}
		catch (SQLException sqle) {
			throw new SourceException(sqle.getLocalizedMessage(), sqle);
		}
		finally {
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(conn);
		}

		return clob;
	}

	/**
	 * Get the updated CredGuid depending on the userid, password, and credGuid combination 
	 * @param src <code>SourceInfo</code>
	 * @param userid
	 * @param password
	 * @param credGuid
	 * @param connection
	 * @return the credential GUID to store, or null if no credential is needed
	 * @throws Exception
	 */
	private String getCredGuidForUpdate(SourceInfo src, String userid, String password, String credGuid,
			Connection connection) throws Exception {
		String credentialGuid = null;
		String usernameFromCredStore = null;
		String passwordFromCredStore = null;

		// If updated user name is not present then that means no need to create credentials and 
		// set credGUID as null

		if (userid != null && !userid.isEmpty() && password != null && !password.isEmpty()) {
			// Check if a credential already exists.

			if (credGuid != null && !credGuid.isEmpty()) {
				// Get the stored credential from Credential Store.
				EMCredential emCredential = WsmUtil.getCredentialUsingCredGuid(credGuid);

				usernameFromCredStore = new String(emCredential.getAttributeValue("GENERIC_USERNAME"));

				passwordFromCredStore = new String(emCredential.getAttributeValue("GENERIC_PASSWORD"));

				// An incomplete stored credential never equals the non-empty userid and password, so
				// it is deleted too, and a new credential is created and returned in its place.
				if (userid.equals(usernameFromCredStore) && password.equals(passwordFromCredStore)) {
					// User credential and username present in credential is same so no need to delete.
					return credGuid;
				}
				else {
					// Delete the existing credential using credGUID.
					WsmUtil.deleteCredentialUsingCredGuid(connection, credGuid);
				}
			}
			// A random UUID makes each credential name distinct, for example RegisteredSource_
			// followed by 36 characters.
			String credentialName = CREDENTIAL_NAME_PREFIX + "_" + UUID.randomUUID().toString();

			// Create a new credential for the user.
			credentialGuid = WsmUtil.createCredential(userid, password, CREDENTIAL_STRIPE_REG_SOURCE,
					CREDENTIAL_STRIPE_REG_SOURCE_USAGE, credentialName, src.getTargetName(), src.getTargetType());
		}
		else if (credGuid != null && !credGuid.isEmpty()) {
			WsmUtil.deleteCredentialUsingCredGuid(connection, credGuid);
		}
		return credentialGuid;
	}


}
