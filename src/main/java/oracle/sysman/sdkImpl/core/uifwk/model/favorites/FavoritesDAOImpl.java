/*
 * Stores and reads per-user favorites in the EM_FAVORITES table over JDBC, using the connection
 * from the current execution context. Lookups append a where clause to SELECT_CLAUSE and map each
 * row through createFavoriteFromResultSet. Unless the caller asks for deleted rows, rows flagged
 * deleted are left out. Inserts and hard deletes use plain SQL and commit here, while updates call
 * functions in em_favorites_pkg that return the changed row as a cursor. All timestamps are bound
 * and read with a UTC calendar. addFavorite, removeFavorite and updateFavorite call
 * EMFavoriteUtil.setFavoritesDirty after they change the table, and updateLastVisited does not. A
 * SQLException is logged and comes back as false, null or an empty list.
 */
package oracle.sysman.sdkImpl.core.uifwk.model.favorites;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

public class FavoritesDAOImpl implements FavoritesDAO {

	private static final Log4jLogger m_logger = Log4jLogger.getLogger(FavoritesDAOImpl.class);

	private final static String FAV_TABLE = "EM_FAVORITES";

	/**
	 * Each finder appends its own " where ..." to this string, so it must end at the table name.
	 * Rows are read by column name, so the column order here is free.
	 */
	private final static String SELECT_CLAUSE = "SELECT username, fav_type, id, fav_name, fav_context, last_visit, created, group_id, group_name, flag, last_update, deleted from " + FAV_TABLE;
	
	public FavoritesDAOImpl() {}

    @Override
    public boolean addFavorite(Favorite fav) {
        // first check if the favorite exists -- if this is good to add just add it
        Favorite findResult = findFavorite(fav.getUsername(), fav.getType(), fav.getId(), true);
        if (findResult != null) {
            if (findResult.isDeleted()) {
                // The revived row keeps the name, context, group and created values it had in the
                // table; the values in fav are not used on this path.
                findResult.setDeleted(false);
                updateFavorite(findResult);
                return true;
            }
            return false;
        }
        // The twelve placeholders follow the column list, and the binds below must run in the same
        // order; deleted is always written as 0.
        String sql = "INSERT INTO " + FAV_TABLE + " (username, fav_type, id, fav_name, fav_context, last_visit, created, group_id, group_name, flag, last_update, deleted)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

        Connection conn = null;
        PreparedStatement stmt = null;

        CLOB clobContext = null;
        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            stmt = conn.prepareStatement(sql);

            int iBind = 1;
            // One timestamp serves as last_update and as the default for a null last visit or
            // created time, so a new row gets three equal times.
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            // Writing through a UTC calendar and reading back through the same kind of calendar in
            // createFavoriteFromResultSet keeps stored times free of the server's time zone.
            Calendar utcCalendar = getUTCCalendarInstance();

            stmt.setString(iBind++, fav.getUsername());
            stmt.setString(iBind++, fav.getType());
            stmt.setString(iBind++, fav.getId());
            stmt.setString(iBind++, fav.getName());

            // for the context, precalculate a CLOB
            clobContext = createClobFromString((OracleConnection) conn, fav.getContext());
            stmt.setClob(iBind++, clobContext);

            // last visit
            stmt.setTimestamp(iBind++, fav.getLastVisit() == null ? ts : fav.getLastVisit(), utcCalendar);
            // created
            stmt.setTimestamp(iBind++, fav.getCreated() == null ? ts : fav.getCreated(), utcCalendar);
            stmt.setString(iBind++, fav.getGroupId());
            stmt.setString(iBind++, fav.getGroupName());
            stmt.setString(iBind++, fav.getFlag());
            // last update
            stmt.setTimestamp(iBind++, ts, utcCalendar);
            // deleted
            stmt.setInt(iBind++, 0);

            stmt.execute();
            // Commits first and marks the favorites dirty only after that, so a failed insert
            // leaves the dirty timestamp untouched.
            conn.commit();
            EMFavoriteUtil.setFavoritesDirty();
            return true;
        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt);
            // clobContext is still null if the failure came before the CLOB was made;
            // freeTemporaryClob returns early in that case.
            freeTemporaryClob(clobContext);
        }
        return false;
    }

    @Override
    public boolean removeFavorite(String username, String type, String id) {
        // This is a hard delete of the row, whatever its deleted flag says, unlike the soft delete
        // that updateFavorite records.
        String sql = "DELETE FROM " + FAV_TABLE + " WHERE USERNAME=? AND FAV_TYPE=? AND ID=?";
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            stmt = conn.prepareStatement(sql);
            int iBind = 1;

            stmt.setString(iBind++, username);
            stmt.setString(iBind++, type);
            stmt.setString(iBind++, id);
            stmt.execute();
            conn.commit();
            EMFavoriteUtil.setFavoritesDirty();
            // The update count is not checked, so the method returns true even when no row
            // matched.
            return true;
        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt);
        }

        return false;
    }

    @Override
    public boolean removeFavorite(Favorite fav) {
        // Only the key fields of fav are used.
        return removeFavorite(fav.getUsername(), fav.getType(), fav.getId());
    }

    @Override
    public Favorite updateLastVisited(Favorite fav) {
        Connection conn = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            Calendar utcCalendar = getUTCCalendarInstance();
            // Placeholder 1 is the returned cursor. It is followed by username, type and id, then
            // two timestamps that are both set to now, for the last visit and the last update.
            String getGroupMembersInfo = "{? = call em_favorites_pkg.update_favorite_last_visit(?,?,?,?,?)}";

            stmt = (OracleCallableStatement) conn.prepareCall(getGroupMembersInfo);
            stmt.clearParameters();
            int iBind = 1;

            stmt.registerOutParameter(iBind++, OracleTypes.CURSOR);
            stmt.setString(iBind++, fav.getUsername());
            stmt.setString(iBind++, fav.getType());
            stmt.setString(iBind++, fav.getId());
            stmt.setTimestamp(iBind++, ts, utcCalendar);
            // last update -- set to now
            stmt.setTimestamp(iBind++, ts, utcCalendar);
            stmt.execute();

            // Cursor index 1 is the out parameter registered above. Only its first row is mapped,
            // and an empty cursor gives null.
            rs = stmt.getCursor(1);
            if (!rs.next())
                return null;

            return createFavoriteFromResultSet(rs);
        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return null;

    }

    @Override
    public Favorite updateFavorite(Favorite fav) {
        OracleConnection conn = null;
        OracleCallableStatement stmt = null;
        ResultSet rs = null;
        CLOB clobContext = null;

        try {
            conn = (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            Calendar utcCalendar = getUTCCalendarInstance();
            // Thirteen placeholders: the cursor, then twelve inputs. The group name is bound
            // before the group id here, which is the reverse of the insert, so the order must
            // match the function's parameter list.
            String getGroupMembersInfo = "{? = call em_favorites_pkg.update_favorite(?,?,?,?,?,?,?,?,?,?,?,?)}";

            stmt = (OracleCallableStatement) conn.prepareCall(getGroupMembersInfo);
            stmt.clearParameters();
            int iBind = 1;

            stmt.registerOutParameter(iBind++, OracleTypes.CURSOR);
            stmt.setString(iBind++, fav.getUsername());
            stmt.setString(iBind++, fav.getType());
            stmt.setString(iBind++, fav.getId());
            stmt.setString(iBind++, fav.getName());
            clobContext = createClobFromString(conn, fav.getContext());
            stmt.setCLOB(iBind++, clobContext);
            // Created and last visit are passed unchanged, with no fallback to now as in
            // addFavorite.
            stmt.setTimestamp(iBind++, fav.getCreated(), utcCalendar);
            stmt.setTimestamp(iBind++, fav.getLastVisit(), utcCalendar);
            stmt.setString(iBind++, fav.getGroupName());
            stmt.setString(iBind++, fav.getGroupId());
            stmt.setString(iBind++, fav.getFlag());
            // last update -- set to now
            stmt.setTimestamp(iBind++, ts, utcCalendar);
            // The boolean becomes 1 or 0. The revive path in addFavorite relies on this to clear
            // the flag.
            stmt.setInt(iBind++, fav.isDeleted() ? 1 : 0);
            stmt.execute();

            rs = stmt.getCursor(1);
            if (!rs.next())
                return null;
            // The dirty mark is set only when the function returned a row; an empty cursor returns
            // null without it.
            EMFavoriteUtil.setFavoritesDirty();
            return createFavoriteFromResultSet(rs);

        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt, rs);
            freeTemporaryClob(clobContext);
        }
        return null;

    }



	@Override
	public List<Favorite> findFavorites(String username, String type) {
		return findFavorites(username, type, false);
	}

	@Override
	public List<Favorite> findFavorites(String username, Set<String> types) {
		return findFavorites(username, types, false);
	}

	@Override
    public List<Favorite> findFavorites(String username, Set<String> types,
            boolean includeDeleted) {
		// A null or empty set returns an empty list without touching the database.
		if( types == null || types.isEmpty())
			return Collections.emptyList();
		types = new HashSet<String>(types);
		StringBuilder favTypesClause = new StringBuilder();
		for ( Iterator<String> i = types.iterator(); i.hasNext();) {
			String type = i.next();
			// Null or empty types are removed from a local copy of the caller's set, so the later bind loop
			// binds exactly one value per "fav_type=?".
			if ( type != null && ! "".equals(type)) {
				if ( favTypesClause.length() > 0)
					favTypesClause.append(" OR ");
				favTypesClause.append("fav_type=?");
			} else {
				// drop empty types so they are not bound below
				i.remove();
			}
		}
		// Example: types {"A","B"} with includeDeleted false gives "... where username=? and
		// (fav_type=? OR fav_type=?) and deleted != 1". That binds username, then A and B. The
		// count of fav_type placeholders must equal the size of the set after the removals above.
		String sql = SELECT_CLAUSE + " where username=? and (" +
				favTypesClause.toString() + ")";
		if ( ! includeDeleted ) {
			// Under SQL null rules, rows whose deleted column is NULL are also left out, not just
			// rows set to 1.
			sql += " and deleted != 1";
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = EMExecutionContext.getExecutionContext().getConnection();
			stmt = conn.prepareStatement(sql);
			int iBind = 1;

			stmt.setString(iBind++, username);

			// The set is not changed between the two loops, so it yields the same number of
			// elements here as when the clause was built.
			for ( String type : types )
				stmt.setString(iBind++, type);

			rs = stmt.executeQuery();
			List<Favorite> ret = new ArrayList<Favorite>();
			while (rs.next()) {
				Favorite f = createFavoriteFromResultSet(rs);
				ret.add(f);
			}
			return ret;
		} catch (SQLException e) {
			m_logger.warn(e);
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		// Reached only after a SQLException, so a query failure looks the same to the caller as
		// having no favorites.
		return Collections.emptyList();
	}

    @Override
    public List<Favorite> findFavorites(String username, String type,
            boolean includeDeleted) {
        // Wraps the single type in a set so the one query builder above serves both forms.
        Set<String> types = new HashSet<String>(1);
        types.add(type);
        return findFavorites(username, types, includeDeleted);
    }

    @Override
    public Favorite findFavorite(String username, String type, String id) {
        return findFavorite(username, type, id, false);
    }

    @Override
    public Favorite findFavorite(String username, String type, String id, boolean includeDeleted) {
        // Matches on the full key and maps only the first row, returning null when none matches.
        String sql = SELECT_CLAUSE + " where username=? and fav_type=? and id=?";

        if (!includeDeleted)
            sql += " and deleted != 1";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            stmt = conn.prepareStatement(sql);
            int iBind = 1;

            stmt.setString(iBind++, username);
            stmt.setString(iBind++, type);
            stmt.setString(iBind++, id);

            rs = stmt.executeQuery();
            if (!rs.next())
                return null;
            Favorite ret = createFavoriteFromResultSet(rs);
            return ret;
        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return null;
    }


    @Override
    public List<Favorite> findFavorites(String username) {
        return findFavorites(username, false);
    }

    @Override
    public List<Favorite> findFavorites(String username, boolean includeDeleted)
    {
        // Returns every favorite of the user, of any type.
        String sql = SELECT_CLAUSE + " where username=?";

        if (!includeDeleted)
            sql += " and deleted != 1";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();
            stmt = conn.prepareStatement(sql);
            int iBind = 1;

            stmt.setString(iBind++, username);

            rs = stmt.executeQuery();
            List<Favorite> ret = new ArrayList<Favorite>();
            while (rs.next()) {
                Favorite f = createFavoriteFromResultSet(rs);
                ret.add(f);
            }
            return ret;
        } catch (SQLException e) {
            m_logger.warn(e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return Collections.emptyList();
    }

    //////////////////////////////////////////////////////////////////////////
    //                           Static Helper Methods
    //////////////////////////////////////////////////////////////////////////

	private static CLOB createClobFromString(OracleConnection conn, String str) throws SQLException {
		// Session-duration temporary CLOB, with caching requested by the true argument. It lives
		// until freeTemporaryClob is called or the session ends, which is why every caller frees
		// it in finally.
		CLOB clob = CLOB.createTemporary(conn, true, CLOB.DURATION_SESSION);
		clob.setString(1, str);
		return clob;
	}

	private static void freeTemporaryClob(CLOB clob) {
		if (clob == null)
			return;
		try {
			// A failure to free is logged and swallowed, so the method result already decided in
			// the try block is not replaced by an exception.
			if (clob.isTemporary())
				clob.freeTemporary();
		} catch (SQLException e) {
			m_logger.warn(e);
		}
	}

	/**
	 * Reads the columns by the names in SELECT_CLAUSE. The cursors from em_favorites_pkg are
	 * mapped here too, so they must return the same column names.
	 */
	private static Favorite createFavoriteFromResultSet(ResultSet rs) throws SQLException {
		Calendar utcCalendar = getUTCCalendarInstance();
		Favorite f = new Favorite();
		f.setUsername(rs.getString("username"));
		f.setType(rs.getString("fav_type"));
		f.setId(rs.getString("id"));
		f.setName(rs.getString("fav_name"));
		f.setContext(rs.getString("fav_context"));
		f.setLastVisit(rs.getTimestamp("last_visit", utcCalendar));
		f.setCreated(rs.getTimestamp("created", utcCalendar));
		f.setGroupId(rs.getString("group_id"));
		f.setGroupName(rs.getString("group_name"));
		f.setFlag(rs.getString("flag"));
		f.setLastUpdated(rs.getTimestamp("last_update", utcCalendar));
		// Only the value 1 means deleted. Any other value, or SQL NULL (read as 0 by getInt),
		// gives false.
		f.setDeleted(rs.getInt("deleted") == 1);
		return f;
	}

	private static Calendar getUTCCalendarInstance() {
		// A new Calendar on each call avoids sharing a mutable Calendar between calls, and
		// Locale.US pins the calendar's locale rules.
		return Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
	}
}
