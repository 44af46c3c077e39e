/*
 * Keeps an in-memory registry of ServiceInfo records for one domain in step with the
 * MGMT_WS_REGISTERED_SERVICES table. refreshCache(String) rebuilds the inherited cache and ids
 * maps from a query ordered by service name. It also remembers the domain, so the no-argument
 * refresh can repeat the same query. flushCache writes a map of records back, updating rows whose
 * SERVICE_GUID already exists and inserting the rest. The mutating methods are synchronized on the
 * shared instance and each borrows a system connection, closing it in finally; the lookup helpers
 * use the caller's connection and leave it open.
 */
package oracle.sysman.emas.model.wsmmt.discovery.cache.repo;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.sql.RAW;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.model.wsmmt.discovery.ServiceInfo;
import oracle.sysman.emas.model.wsmmt.discovery.cache.HashMapServiceCache;
import oracle.sysman.emas.model.wsmmt.discovery.exception.ServiceException;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class DBServiceCache extends HashMapServiceCache {

	private static final LoggerWrapper logger = LoggerWrapper
			.getLogger(DBServiceCache.class);

	/**
	 * Lazily created shared instance; getInstance is synchronized on the class, so concurrent
	 * first calls still build only one.
	 */
	private static DBServiceCache instance = null;
	/**
	 * Domain of the last refreshCache(String) call; it stays null until then, and binding null to
	 * DOMAIN_NAME = ? matches no rows, so the cache would come back empty.
	 */
	private String m_domainName = null;

	/**
	 * Protected, so outside callers obtain the object through getInstance.
	 */
	protected DBServiceCache() throws Exception {
		super();
	}

	public synchronized static DBServiceCache getInstance() throws Exception {
		if (instance == null) {
			instance = new DBServiceCache();
		}
		return instance;
	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.discovery.cache.HashMapServiceCache#refreshCache()
	 */
	@Override
	public void refreshCache() throws ServiceException {

		refreshCache(m_domainName);
	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.discovery.cache.HashMapServiceCache#refreshCache(java.lang.String)
	 */
	@Override
	public synchronized void refreshCache(String domainName) throws ServiceException {

		// The domain is remembered before the query runs, so even a failed refresh changes what
		// the no-argument refresh will use later.
		m_domainName = domainName;
		// Both maps are replaced before the query, so if it fails the cache is left empty rather
		// than holding the previous contents.
		cache = new HashMap<String, ServiceInfo>();
		ids = new HashMap<String, ServiceInfo>();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;

		try {

			ConnectionService connectionService = ConnectionService
					.getInstance();
			connection = connectionService.getSystemConnection();

			pstmt = connection
					.prepareStatement(_serviceInfoSortSelect);
			pstmt.setString(1, domainName);

			rs = pstmt.executeQuery();

			byte[] tmp = null;
			RAW raw = null;
			String cacheKey;

			while (rs.next()) {
				ServiceInfo inf = new ServiceInfo();
				// GUID columns come back as raw bytes and are stored as the string form of an
				// oracle.sql.RAW; column 9, the source GUID, is converted the same way.
				tmp = rs.getBytes(1);
				raw = new RAW(tmp);
				inf.setId(raw.stringValue());
				inf.setName(rs.getString(2));
				inf.setDescription(rs.getString(3));
				inf.setWsdlURL(rs.getString(4));
				inf.setType(rs.getString(5));
				inf.setServiceKey(rs.getString(6));
				inf.setWsil(rs.getString(7));
				inf.setUddi(rs.getString(8));
				tmp = rs.getBytes(9);
				raw = new RAW(tmp);
				inf.setSrcGuid(raw.stringValue());
				inf.setBusinessKey(rs.getString(10));

				// Entries are keyed by WSDL URL and source GUID joined by an underscore (URL "u",
				// source "g" gives "u_g") before getKey; two rows sharing both collapse to the
				// later one, while ids is keyed by service GUID.
				cacheKey = (inf.getWsdlURL() + "_" + inf.getSrcGuid());

				cache.put(getKey(cacheKey), inf);
				ids.put(inf.getId(), inf);
			}

		} catch (Exception ex) {

			// Any failure, whether from the connection, the query or a RAW conversion, is logged
			// and rethrown wrapped in a ServiceException.
			logger.fatal("EM-00440", ex);
			String errMsg = Util
					.getDiscoveryServiceMsg("REG_REFRESHING_CACHE_ERR");
			throw new ServiceException(errMsg, ex);

		} finally {

			// Statement and result set are closed before the connection that owns them.
			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}

	}

	/**
	 * @see oracle.sysman.emas.model.wsmmt.discovery.cache.HashMapServiceCache#flushCache(java.util.Map,
	 *      java.lang.String)
	 */
	@Override
	public synchronized void flushCache(Map<String, ServiceInfo> m,
			String domainName) throws ServiceException {

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;

		try {

			ConnectionService connectionService = ConnectionService
					.getInstance();
			connection = connectionService.getSystemConnection();
			String id = null;

			// Only the map's values are written; its keys play no part.
			Collection<ServiceInfo> srvs = m.values();
			String name = null;
			String description = null;
			String wsdlURL = null;
			String type = null;
			String wsil = null;
			String uddi = null;
			String serviceKey = null;
			String srcGuid = null;
			String businessKey = null;

			for (ServiceInfo srv : srvs) {
				id = srv.getId();
				name = srv.getName();
				description = srv.getDescription();
				wsdlURL = srv.getWsdlURL();
				type = srv.getType();
				wsil = srv.getWsil();
				uddi = srv.getUddi();
				serviceKey = srv.getServiceKey();
				srcGuid = srv.getSrcGuid();
				businessKey = srv.getBusinessKey();

				// A record lacking id, name, WSDL URL or source GUID aborts the whole loop;
				// records handled before it have already been executed against the table.
				if ((id == null) || (name == null) || (wsdlURL == null)
						|| (srcGuid == null)) {
					String errMsg = Util
							.getDiscoveryServiceMsg("REG_SOURCEINFO_MISSING_REQD_FIELDS_ERR");
					errMsg = Util
							.getFormattedMsg(
									errMsg,
									new String[] { "MGMT_WS_REGISTERED_SERVICES" });
					logger.error(errMsg);
					throw new Exception(errMsg);
				}

				// The existence check runs on the same connection; an existing row only gets its
				// name and description changed, so its other columns keep their stored values.
				if (serviceInfoExists(connection, id)) {
					pstmt = connection
							.prepareStatement(_serviceInfoUpdateByServiceId);
					pstmt.setString(1, name);
					pstmt.setString(2, description);
					pstmt.setString(3, new String(id));
					if (logger.isDebugEnabled()) {
						logger.debug("Updating the " + name + " with Guid: "
								+ id + " and with " + wsdlURL
								+ " as wsdlURL into repository");
					}

				} else {

					// Placeholder order follows the column list in _serviceInfoInsert, with the
					// method's domainName as the eleventh value.
					pstmt = connection.prepareStatement(_serviceInfoInsert);
					pstmt.setString(1, new String(id));
					pstmt.setString(2, name);
					pstmt.setString(3, description);
					pstmt.setString(4, wsdlURL);
					pstmt.setString(5, type);
					pstmt.setString(6, serviceKey);
					pstmt.setString(7, wsil);
					pstmt.setString(8, uddi);
					pstmt.setString(9, new String(srcGuid));
					pstmt.setString(10, businessKey);
					pstmt.setString(11, domainName);

					if (logger.isDebugEnabled()) {
						logger.debug("Adding the " + name + " with Guid: " + id
								+ " or  " + new String(id) + " and with "
								+ wsdlURL + " as wsdlURL into repository."
								+ " Source is : " + srcGuid + " or "
								+ new String(srcGuid));
					}
				}

				int count = pstmt.executeUpdate();
				// release the statement before the next service prepares a new one
				JDBCUtil.close(pstmt, rs);
				pstmt = null;

				if (logger.isDebugEnabled()) {
					logger.debug("No of rows inserted/updated into MGMT_WS_REGISTERED_SERVICES"
							+ " table: " + count);
				}
			}
		} catch (Exception ex) {

			logger.fatal("EM-00440", ex);
			String errMsg = Util.getDiscoveryServiceMsg("REG_FLUSHING_CACHE_ERR");
			throw new ServiceException(errMsg, ex);

		} finally {

			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}
	}

	/**
	 * No file backs this cache, so it returns null.
	 */
	protected File getCache() throws Exception {
		return null;
	}

	/**
	 * Looks a row up by raw GUID bytes and returns null when none matches. A second matching row
	 * raises an exception that is caught and logged here, so the caller still receives the first
	 * record. The caller's connection is left open.
	 */
	public ServiceInfo getserviceInfoById(Connection conn, byte[] id) {

		ServiceInfo inf = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String name = null;

		try {

			pstmt = conn
					.prepareStatement(_serviceInfoFromServiceGuid);
			pstmt.setBytes(1, id);

			rs = pstmt.executeQuery();

			byte[] tmp = null;
			RAW raw = null;

			if (rs.next()) {

				inf = new ServiceInfo();
				tmp = rs.getBytes(1);
				raw = new RAW(tmp);
				inf.setId(raw.stringValue());

				name = rs.getString(2);
				inf.setName(name);

				inf.setDescription(rs.getString(3));
				inf.setWsdlURL(rs.getString(4));
				inf.setType(rs.getString(5));
				inf.setServiceKey(rs.getString(6));
				inf.setWsil(rs.getString(7));
				inf.setUddi(rs.getString(8));

				tmp = rs.getBytes(9);
				raw = new RAW(tmp);
				inf.setSrcGuid(raw.stringValue());

				inf.setBusinessKey(rs.getString(10));
				inf.setDomainName(rs.getString(11));
			}

			// The error message names the service from the first row, held in name.
			if (rs.next()) {
				String errMsg = Util
						.getDiscoveryServiceMsg("REG_SERVICEINFO_NON_UNIQUE_NAME_ERR");
				errMsg = Util.getFormattedMsg(errMsg, new String[] { name });
				logger.error(errMsg);
				throw new IllegalArgumentException(errMsg);
			}

		} catch (Exception e) {

			logger.error(e, e);
		} finally {

			JDBCUtil.close(pstmt, rs);
		}

		return inf;
	}

	/**
	 * Returns true when at least one row has this GUID. Any error is logged and yields false,
	 * which makes flushCache take the insert branch.
	 */
	public boolean serviceInfoExists(Connection conn, String id) {

		boolean ret = false;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {

			pstmt = conn
					.prepareStatement(_getServiceInfoNameFromServiceId);
			pstmt.setString(1, new String(id));

			rs = pstmt.executeQuery();

			if (rs.next()) {
				ret = true;
			}

		} catch (Exception e) {

			logger.error(
					"Error while checking whether Service Guid already exists.",
					e);
		} finally {

			JDBCUtil.close(pstmt, rs);
		}

		return ret;
	}

	/**
	 * Every failure, including a null service or missing name or source GUID, is logged and
	 * rethrown to the caller as a ServiceException.
	 */
	@Override
	public synchronized void removeSingleServiceFromCache(ServiceInfo svc)
			throws ServiceException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection connection = null;

		try {

			ConnectionService connectionService = ConnectionService
					.getInstance();
			connection = connectionService.getSystemConnection();

			String name = null;
			String srcGuid = null;

			if (svc == null) {
				String errMsg = Util
						.getDiscoveryServiceMsg("REG_SERVICEINFO_DELETE_SRC_REQD_ERR");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}
			name = svc.getName();
			srcGuid = svc.getSrcGuid();
			if ((name == null) || (srcGuid == null)) {
				String errMsg = Util
						.getDiscoveryServiceMsg("REG_SERVICEINFO_DELETE_SRCNAME_REQD_ERR");
				logger.error(errMsg);
				throw new Exception(errMsg);
			}

			// Rows are matched by service name and source GUID, not by service GUID, so every row
			// matching both is deleted. The in-memory maps are not changed here.
			pstmt = connection.prepareStatement(_serviceInfoDelete);
			pstmt.setString(1, name);
			pstmt.setString(2, srcGuid);

			if (logger.isDebugEnabled()) {

				logger.debug("Deleting the " + name + "from the repository");
			}

			int count = pstmt.executeUpdate();
			if (logger.isDebugEnabled()) {
				logger.debug("No of rows in "
						+ "MGMT_WS_REGISTERED_SERVICES" + ": "
						+ count);
			}

		} catch (Exception e) {

			logger.error("Error removing a registered serviceinfo. ", e);
			throw new ServiceException(e.getLocalizedMessage(), e);
		} finally {

			JDBCUtil.close(pstmt, rs);
			JDBCUtil.close(connection);
		}

	}

	/**
	 * The SQL constants are bound by position, so any change to a column list must be matched by
	 * the setString indices in the methods that use it.
	 */
	private static final String _serviceInfoInsert = "insert into "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " (SERVICE_GUID, SERVICE_NAME,"
			+ " DESCRIPTION, WSDL_URL, TYPE, SERVICE_KEY, WSIL, UDDI, SOURCE_GUID,"
			+ " BUSINESS_KEY, DOMAIN_NAME) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Column order here is the order refreshCache reads by index 1 to 10.
	 */
	private static final String _serviceInfoSortSelect = "select SERVICE_GUID, SERVICE_NAME, "
			+ " DESCRIPTION, WSDL_URL, TYPE, SERVICE_KEY, WSIL, UDDI, SOURCE_GUID,"
			+ " BUSINESS_KEY, DOMAIN_NAME from "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " where DOMAIN_NAME = ? ORDER BY SERVICE_NAME";

	/**
	 * Same column order as the sort query, with DOMAIN_NAME read as column 11 by
	 * getserviceInfoById.
	 */
	private static final String _serviceInfoFromServiceGuid = "select SERVICE_GUID, SERVICE_NAME, "
			+ " DESCRIPTION, WSDL_URL, TYPE, SERVICE_KEY, WSIL, UDDI, SOURCE_GUID,"
			+ " BUSINESS_KEY, DOMAIN_NAME from "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " where SERVICE_GUID=?";

	private static final String _serviceInfoDelete = "delete from "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " where SERVICE_NAME = ? and SOURCE_GUID = ?";

	/**
	 * Only name and description are updated; WSDL URL, type, keys and source stay as inserted.
	 */
	private static final String _serviceInfoUpdateByServiceId = "update "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " set SERVICE_NAME = ?, DESCRIPTION = ? where SERVICE_GUID = ?";

	private static final String _getServiceInfoNameFromServiceId = "select SERVICE_NAME from "
			+ "MGMT_WS_REGISTERED_SERVICES"
			+ " " + " where SERVICE_GUID = ?";
}
