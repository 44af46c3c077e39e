-- The repository tables and functions the manager versions page reads (plainest form).
CREATE TABLE JAM_MANAGERS (
  MANAGER_ID VARCHAR2(64) PRIMARY KEY,
  MANAGER_IP VARCHAR2(256),
  MANAGER_SERVER_PORT VARCHAR2(16),
  MANAGER_SERVER_SSLPORT VARCHAR2(16),
  SSL_ENABLED CHAR(1),
  MANAGER_STATUS VARCHAR2(32),
  BUILD_VERSION VARCHAR2(64),
  MANAGED_SERVERNAME VARCHAR2(256)
);
CREATE TABLE OCAMM_MANAGER_CONFIGURATION (
  MANAGER_NAME VARCHAR2(256) PRIMARY KEY,
  HOST VARCHAR2(256),
  VERSION VARCHAR2(64),
  PORT VARCHAR2(16),
  SERVER_NAME VARCHAR2(256)
);
CREATE TABLE IF NOT EXISTS MGMT_CURRENT_AVAILABILITY (
  TARGET_GUID VARCHAR2(32) PRIMARY KEY,
  CURRENT_STATUS NUMBER
);
CREATE SCHEMA IF NOT EXISTS MGMT_TARGET;
-- The target's current availability status code, -1 when none is recorded.
CREATE ALIAS MGMT_TARGET.GET_TGT_AVAIL_CURRENT_STATUS AS $$
int status(java.sql.Connection conn, String guid) throws java.sql.SQLException {
  try (java.sql.PreparedStatement ps = conn.prepareStatement(
         "SELECT CURRENT_STATUS FROM MGMT_CURRENT_AVAILABILITY WHERE TARGET_GUID = ?")) {
    ps.setString(1, guid);
    try (java.sql.ResultSet rs = ps.executeQuery()) {
      return rs.next() ? rs.getInt(1) : -1;
    }
  }
}
$$;
