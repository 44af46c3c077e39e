// Stand-in for oracle.jbo.server: an application module; it holds the view objects and nested modules added to it by name, and a transaction over the JDBC connection it was given.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObject> viewObjects = new HashMap<String, ViewObject>();
    private final Map<String, ApplicationModule> modules = new HashMap<String, ApplicationModule>();
    private ApplicationModuleImpl root;
    private Connection connection;
    private Session session;

    /** Adds a view object instance under its name, as the module's definition would. */
    public void addViewObject(String name, ViewObjectImpl vo) {
        vo.attach(name, this);
        viewObjects.put(name, vo);
    }

    void removeViewObject(String name) {
        viewObjects.remove(name);
    }

    /** Creates a view object instance of the definition (its class is the definition's name with "Impl") under the name. */
    public ViewObject createViewObject(String name, String voDefName) {
        try {
            ViewObjectImpl vo = (ViewObjectImpl) Class.forName(voDefName + "Impl").getDeclaredConstructor().newInstance();
            addViewObject(name, vo);
            return vo;
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    /** Adds a nested application module instance under its name. */
    public void addApplicationModule(String name, ApplicationModuleImpl am) {
        am.root = getRoot();
        modules.put(name, am);
    }

    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<String, ViewLinkImpl>();

    /** Adds a view link instance under its name, as the module's definition would. */
    public void addViewLink(String name, ViewLinkImpl link) { viewLinks.put(name, link); }

    public ViewLinkImpl findViewLink(String name) { return viewLinks.get(name); }

    public void setConnection(Connection connection) { this.connection = connection; }

    public void setSession(Session session) { this.session = session; }

    public Session getSession() { return session; }

    public ViewObject findViewObject(String name) { return viewObjects.get(name); }

    /** Drops the cached rows of the module's view objects (of every entity when entityName is null). */
    public void clearVOCaches(String entityName, boolean recurse) {
        for (ViewObject vo : viewObjects.values())
            if (vo instanceof ViewObjectImpl)
                ((ViewObjectImpl) vo).clearCache();
    }

    public ApplicationModule findApplicationModule(String name) { return modules.get(name); }

    /** The root module this one is nested in (itself when it is the root). */
    public ApplicationModule getApplicationModule() { return getRoot(); }

    private ApplicationModuleImpl getRoot() { return root == null ? this : root; }

    public Transaction getTransaction() {
        return getDBTransaction();
    }

    /** The transaction over the root module's connection; its statements are made on that connection. */
    public DBTransaction getDBTransaction() {
        final Connection conn = getRoot().connection;
        final Session sess = getRoot().session;
        return new DBTransaction() {
            public Session getSession() {
                return sess;
            }

            public java.sql.PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
                try {
                    return conn.prepareStatement(sql);
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }

            public java.sql.Statement createStatement(int noRowsPrefetch) {
                try {
                    return conn.createStatement();
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }

            public java.sql.CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
                try {
                    return conn.prepareCall(sql);
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }

            /** Rows are checked as they are set; nothing is left to validate. */
            public void validate() {
            }

            /** Rows live in their view objects and are not written to the connection. */
            public void postChanges() {
            }

            public void commit() {
                try {
                    if (conn != null && !conn.getAutoCommit())
                        conn.commit();
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }

            public void rollback() {
                try {
                    if (conn != null && !conn.getAutoCommit())
                        conn.rollback();
                } catch (SQLException e) {
                    throw new JboException(e);
                }
            }
        };
    }
}
