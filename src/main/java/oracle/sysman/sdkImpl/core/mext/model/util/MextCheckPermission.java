/*
 * Checks whether the current Enterprise Manager user holds a MEXT or target privilege, and grants,
 * revokes and lists MEXT privileges in the repository. Every check builds a permission object and
 * passes it to one synchronized helper, which reads the user's security context and returns false
 * whenever authorization cannot be completed. The grant and revoke methods each run one PL/SQL
 * block through the caller's DBTransaction, commit it, then write an audit record. Grant failures
 * are rethrown as JboException, while revoke and list failures are only logged.
 */
package oracle.sysman.sdkImpl.core.mext.model.util;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.JboException;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.core.mext.model.util.MextAuditUtil;
import oracle.sysman.emSDK.core.mext.model.util.MextAuditUtil.MODE;
import oracle.sysman.emSDK.core.mext.model.util.MextAuditUtil.OPERATION;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.sec.authz.EMAuthzService;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.sec.authz.perms.EMPermission;
import oracle.sysman.emSDK.sec.authz.perms.TargetPermission;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.util.jdbc.JDBCUtil;

public class MextCheckPermission
{
	//define all type of privilege here
    public static final String CREATE_MEXT_PRIV = "CREATE_MEXT";
    /**
     * These privilege names are wrapped in MextPermission objects, and EDIT_MEXT and FULL_MEXT
     * also appear as literals inside the grant and revoke PL/SQL below, so renaming one here means
     * changing those strings too.
     */
    public static final String VIEW_MEXT_PRIV = "VIEW_MEXT";
    public static final String FULL_MEXT_PRIV = "FULL_MEXT";
    public static final String EDIT_MEXT_PRIV = "EDIT_MEXT";
    
    /**
     * One logger shared by all static methods; denials and ignored SQL errors are recorded only
     * through it.
     */
    private static Logger m_log = Logger.getLogger(MextCheckPermission.class);
    
    /**
     * Create permission is checked without a MEXT guid because no MEXT exists yet, unlike the edit
     * and full checks, which are scoped to one MEXT.
     */
    public static boolean hasCreatePermission()
	{
		return MextCheckPermission
				.hasPermission(new MextPermission(
					CREATE_MEXT_PRIV));
	}
	
	/**
	 * The guid names the MEXT the user wants to edit; the result is false if the privilege is
	 * missing or cannot be checked.
	 */
	public static boolean hasEditPermission(String mextGuid)
	{
	    return MextCheckPermission
	            .hasPermission(new MextPermission(mextGuid, EDIT_MEXT_PRIV));	    
	}
	
	public static boolean hasFullPermission(String mextGuid)
    {
        return MextCheckPermission
                .hasPermission(new MextPermission(mextGuid, FULL_MEXT_PRIV));       
    }
	
	/**
	 * Uses the generic target permission with the MANAGE_TARGET_METRICS privilege rather than a
	 * MEXT privilege, and targetID must be non-null because its type and name are read directly.
	 */
	public static boolean hasTargetManageMetricsPermission(MextTargetID targetID)
    {
        return MextCheckPermission
                .hasPermission(new TargetPermission(targetID.getTargetType(), targetID.getTargetName(), "MANAGE_TARGET_METRICS"));    
    }
	
    /**
     * Delegates to the Oracle EM Authorization Service to determine if the given permission is granted to the
     * application user.
     * 
     * @param perm The permission to authorize.
     * @return <b>true</b> if the user has permission.
     */
    private static synchronized boolean hasPermission(EMPermission perm)
    {
        // Being static synchronized, checks from every thread run one at a time on the class lock;
        // a missing context gives false rather than an exception.
        EMSecurityContext sc = EMSecurityContext.getSecurityContext();
        if(null == sc)
        {
            m_log.fine("No EMSecurityContext object found! Access denied.");
            return false;
        }

        EMAuthzService as = null;
        as = sc.getEMAuthzService();
        // A null authorization service also denies access, so callers only ever see a boolean.
        if (null == as)
        {
            m_log.fine("Checking user privilege (" + perm.getPrivilege()
                    + ") - EMAuthzService object retrieved was null! Access denied.");
            return false;
        }
        boolean hasPerm = false;
        try
        {
            // Any exception from the service, not only a denial, makes the result false, so an
            // authorization failure looks the same as a missing privilege to the caller.
            hasPerm = as.checkEMPermission(perm);
        }
        catch (Exception e)
        {
            m_log.fine("Error while checking for user priviledge (" + perm.getPrivilege() + ").", e);
            hasPerm = false;
        }

        return hasPerm;
    }
    
    /**
     * Grants EDIT_MEXT on the MEXT whose guid is groupid to the grantee called name; targettype
     * and mextname only feed the message and audit record.
     */
    public static void grantEditOnMext(String groupid, String targettype, String mextname, String name, DBTransaction txn)
    {
        // The message is resolved before any database work, so it is ready for the audit record
        // written after the grant.
        String msg = MextUtil.resolveString(true, "MEXT_GRANT_EDIT_MSG", new Object[] { name, mextname, targettype });

        String query = "begin mgmt_user.grant_priv(grantee_in     => ?, "
                + "priv_name_in   => 'EDIT_MEXT', "
                + "guid_in        => ?); end;";
        CallableStatement updateStmt = null;
        try
        {
            updateStmt = txn.createCallableStatement(query, 0);
            updateStmt.setString(1, name);
            updateStmt.setString(2, groupid);
            // The grant runs on the caller's transaction and the commit also commits any other
            // pending work in that transaction.
            updateStmt.execute();
            txn.commit();
        }
        catch (SQLException sqle)
        {
            // Wrapping as JboException makes the failure reach the caller, and the audit call
            // below is skipped.
            throw new JboException(sqle);
        }
        finally
        {
            JDBCUtil.close(updateStmt);
        }
        // Reached only after a successful commit and statement close, so no audit entry is written
        // for a failed grant.
        MextAuditUtil.auditLog(mextname, null, targettype, null, null, OPERATION.GRANT_EDIT_MEXT, msg, MODE.SUCCESS, m_log);
    }
        
    /**
     * Same flow as grantEditOnMext, but it grants FULL_MEXT and audits it as GRANT_FULL_MEXT.
     */
    public static void grantFullOnMext(String groupid, String targettype, String mextname, String name, DBTransaction txn)
    {
        String msg = MextUtil.resolveString(true, "MEXT_GRANT_FULL_MSG", new Object[] { name, mextname, targettype });

        String query = "begin mgmt_user.grant_priv(grantee_in     => ?, "
                + "priv_name_in   => 'FULL_MEXT', "
                + "guid_in        => ?); end;";
        CallableStatement updateStmt = null;
        try
        {
            updateStmt = txn.createCallableStatement(query, 0);
            updateStmt.setString(1, name);
            updateStmt.setString(2, groupid);
            updateStmt.execute();
            txn.commit();
        }
        catch (SQLException sqle)
        {
            throw new JboException(sqle);
        }
        finally
        {
            JDBCUtil.close(updateStmt);
        }
        MextAuditUtil.auditLog(mextname, null, targettype, null, null, OPERATION.GRANT_FULL_MEXT, msg, MODE.SUCCESS, m_log);
    }
    
    /***
     * Revokes the EDIT_MEXT privilege on a MEXT from the given grantee.
     * SQL errors are logged and not rethrown.
     * 
     * @param groupid
     * @param targettype
     * @param mextname
     * @param name
     * @param txn
     */
    public static void revokeEditOnMext(String groupid, String targettype, String mextname, String name, DBTransaction txn)
    {
        String msg = MextUtil.resolveString(true, "MEXT_REVOKE_EDIT_MSG", new Object[] { name, mextname, targettype });

        // The block switches the session identifier to the repository owner for the revoke and
        // then back to the current EM user; the exception handler restores the user too before
        // re-raising, so the session is not left as the owner and the error still arrives here as
        // SQLException.
        String query = "begin SETEMUSERCONTEXT(MGMT_USER.GET_REPOSITORY_OWNER,MGMT_USER.OP_SET_IDENTIFIER); "
        		+ "mgmt_user.revoke_priv(grantee_in     => ?, "
                + "priv_name_in   => 'EDIT_MEXT', "
                + "guid_in        => ?); "
                + "SETEMUSERCONTEXT( MGMT_USER.GET_CURRENT_EM_USER , MGMT_USER.OP_SET_IDENTIFIER); "
                + "EXCEPTION WHEN OTHERS THEN SETEMUSERCONTEXT( MGMT_USER.GET_CURRENT_EM_USER , MGMT_USER.OP_SET_IDENTIFIER); raise; end;";
        CallableStatement updateStmt = null;
        try
        {
            updateStmt = txn.createCallableStatement(query, 0);
            updateStmt.setString(1, name);
            updateStmt.setString(2, groupid);
            updateStmt.execute();
            txn.commit();
            // Inside the try, the audit record is written only when execute and commit both
            // succeed.
            MextAuditUtil.auditLog(mextname, null, targettype, null, null, OPERATION.REVOKE_EDIT_MEXT, msg, MODE.SUCCESS, m_log);
        }
        catch (SQLException sqle)
        {
        	// The caller gets no signal that the revoke failed; the error appears only in the info
        	// log.
        	m_log.info(sqle.getMessage(), new Object[] { sqle });
        	//error is logged and ignored
        }
        finally
        {
            JDBCUtil.close(updateStmt);

        }	
        
    }

    /***
     * Revokes the FULL_MEXT privilege on a MEXT from the given grantee.
     * SQL errors are logged and not rethrown.
     * 
     * @param groupid
     * @param targettype
     * @param mextname
     * @param name
     * @param txn
     */    
    public static void revokeFullOnMext(String groupid, String targettype, String mextname, String name, DBTransaction txn)
    {
        // Same flow as revokeEditOnMext, but it revokes FULL_MEXT and audits it as
        // REVOKE_FULL_MEXT.
        String msg = MextUtil.resolveString(true, "MEXT_REVOKE_FULL_MSG", new Object[] { name, mextname, targettype });

        String query = "begin SETEMUSERCONTEXT(MGMT_USER.GET_REPOSITORY_OWNER,MGMT_USER.OP_SET_IDENTIFIER); "
        		+ "mgmt_user.revoke_priv(grantee_in     => ?, "
                + "priv_name_in   => 'FULL_MEXT', "
                + "guid_in        => ?); "
                + "SETEMUSERCONTEXT( MGMT_USER.GET_CURRENT_EM_USER , MGMT_USER.OP_SET_IDENTIFIER); "
                + "EXCEPTION WHEN OTHERS THEN SETEMUSERCONTEXT( MGMT_USER.GET_CURRENT_EM_USER , MGMT_USER.OP_SET_IDENTIFIER); raise; end;";
        CallableStatement updateStmt = null;
        try
        {
            updateStmt = txn.createCallableStatement(query, 0);
            updateStmt.setString(1, name);
            updateStmt.setString(2, groupid);
            updateStmt.execute();
            txn.commit();
            MextAuditUtil.auditLog(mextname, null, targettype, null, null, OPERATION.REVOKE_FULL_MEXT, msg, MODE.SUCCESS, m_log);
        }
        catch (SQLException sqle)
        {
        	m_log.info(sqle.getMessage(), new Object[] { sqle });
        	//error is logged and ignored
        }
        finally
        {
            JDBCUtil.close(updateStmt);
        }
    }

	/**
	 * need to get distinct user privilege list for administration
	 * 
	 * @param groupid
	 *            Mext target guid
	 * @param targettype
	 *            Mext target type name
	 * @param mextname
	 *            Mext target name
	 * @param conn
	 *            connection to use for the query
	 * @return flat list holding grantee, type, description and privilege
	 *         name for each grant
	 */
    
    public static List<String> listUserPrivsOnMext(String groupid, String targettype, String mextname, OracleConnection conn)
    {
        MextUtil.resolveString(true, "MEXT_LIST_PRIV_MSG", new Object[] { mextname, targettype });

        // The first branch returns grants to roles joined to gc_roles, and the second returns
        // grants to users joined to gc_users, both for the same guid. UNION drops duplicate rows,
        // giving the distinct list the Javadoc asks for.
        String query = " select GRANTEE, 'Role' as type, r.description as description, "
                      +"       PRIV_NAME  from mgmt_priv_grants a, gc_roles r "
                      +" where grantee_is_role = 1 "
                      +" and guid = ? "
                      +" and r.role_name = grantee "
                      +" union  "
                      +"   select GRANTEE, 'Administrator' as type, u.user_description as description, "
                      +"       PRIV_NAME  from mgmt_priv_grants a, gc_users u "
                      +" where grantee_is_role = 0 "
                      +" and guid = ? "
                      +" and u.user_name = grantee";

        List<String> resultList = new ArrayList<String>();
        OracleCallableStatement st = null;
        ResultSet result = null;
        try
        {
            // The query runs on the given connection, not a DBTransaction, and nothing is
            // committed because it only reads.
            st = (OracleCallableStatement) conn.prepareCall(query);
            st.clearParameters();
            st.setString(1, groupid);
            // Both placeholders take the same guid, one for each UNION branch.
            st.setString(2, groupid);
            result = st.executeQuery();          
            // Column positions are found once by name before the loop; the unquoted aliases type
            // and description come back upper-cased, which is why TYPE and DESCRIPTION match.
            int n_grantee = result.findColumn("GRANTEE");
            int n_type = result.findColumn("TYPE");
            int n_desc = result.findColumn("DESCRIPTION");
            int n_priv = result.findColumn("PRIV_NAME");
            
            // Each row adds four strings in a fixed order, so two grants give eight entries, for
            // example a role grantee, "Role", its description and EDIT_MEXT followed by an admin
            // grantee, "Administrator", its description and FULL_MEXT; callers read the list in
            // steps of four.
            while (result.next())
            {
                resultList.add(result.getString(n_grantee));
                resultList.add(result.getString(n_type));
                resultList.add(result.getString(n_desc));              
                resultList.add(result.getString(n_priv));
            }
        }
        catch (SQLException se)
        {
            // On a SQL error the method still returns, with any rows read before the failure, or
            // an empty list if none were read.
            m_log.severe(se.getMessage(), se);
        }
        finally
        {
            // This JDBCUtil closes both the statement and the result set.
            oracle.sysman.emSDK.core.util.jdbc.JDBCUtil.close(st, result);
        }

        return resultList;
    }
}
