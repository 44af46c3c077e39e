// Stand-in for oracle.ias.version: the schema version registry, a table SCHEMA_VERSION_REGISTRY reached over the given connection.
package oracle.ias.version;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads and writes rows of the SCHEMA_VERSION_REGISTRY table over the one JDBC connection it is
 * given. Rows are found by COMP_ID, except in the namespace lookup, which searches by OWNER. A
 * lookup that finds no row gives null. The setters write the STATUS column, and
 * setComponentUpgraded also writes VERSION.
 */
public class SchemaVersion {

    private final Connection conn;
    private String mrcNamespace;

    public SchemaVersion(Connection conn) {
        this.conn = conn;
    }

    private String column(String column, String compId) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT " + column + " FROM SCHEMA_VERSION_REGISTRY WHERE COMP_ID = ?")) {
            ps.setString(1, compId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private void update(String column, String value, String compId) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "UPDATE SCHEMA_VERSION_REGISTRY SET " + column + " = ? WHERE COMP_ID = ?")) {
            ps.setString(1, value);
            ps.setString(2, compId);
            ps.executeUpdate();
        }
    }

    public boolean hasRegistryEntry(String compId) throws SQLException {
        return column("COMP_ID", compId) != null;
    }

    public String getVersionFromRegistry(String compId) throws SQLException {
        return column("VERSION", compId);
    }

    public String getStatusFromRegistry(String compId) throws SQLException {
        return column("STATUS", compId);
    }

    public String getOwnerFromRegistry(String compId) throws SQLException {
        return column("OWNER", compId);
    }

    /** The namespace (MRC name) the schema is registered under. */
    public String getMrcNameForSchema(String schemaName) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "SELECT MRC_NAME FROM SCHEMA_VERSION_REGISTRY WHERE OWNER = ?")) {
            ps.setString(1, schemaName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    public void createRegistryEntry(String compId, String description, String namespace, String nameReg,
                                    String nameDisplay, String owner, String version, String status,
                                    boolean isMrc) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "INSERT INTO SCHEMA_VERSION_REGISTRY (COMP_ID, COMP_NAME, MRC_NAME, MR_NAME, MR_TYPE, OWNER, VERSION, STATUS)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)")) {
            ps.setString(1, compId);
            ps.setString(2, description);
            ps.setString(3, namespace);
            ps.setString(4, nameReg);
            ps.setString(5, nameDisplay);
            ps.setString(6, owner);
            ps.setString(7, version);
            ps.setString(8, status);
            ps.executeUpdate();
        }
    }

    public void setComponentUpgrading(String compId, String schemaName) throws SQLException {
        update("STATUS", "UPGRADING", compId);
    }

    public void setComponentUpgraded(String compId, String version) throws SQLException {
        update("VERSION", version, compId);
        update("STATUS", "UPGRADED", compId);
    }

    public void setComponentValid(String compId) throws SQLException {
        update("STATUS", "VALID", compId);
    }

    public void setComponentInvalid(String compId) throws SQLException {
        update("STATUS", "INVALID", compId);
    }

    public void setMRCNamespace(String namespace) {
        this.mrcNamespace = namespace;
    }

    public String getMRCNamespaceForSchema(String schemaName) throws SQLException {
        return getMrcNameForSchema(schemaName);
    }

    public void dropRegistryEntry(String compId, String mrcName, String owner) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                "DELETE FROM SCHEMA_VERSION_REGISTRY WHERE COMP_ID = ? AND MRC_NAME = ?")) {
            ps.setString(1, compId);
            ps.setString(2, mrcName);
            ps.executeUpdate();
        }
    }
}
