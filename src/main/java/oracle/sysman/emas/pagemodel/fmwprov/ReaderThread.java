/*
 * Reads a WebLogic domain topology from a remote host, either by a direct call to readTopology or
 * as the body of a worker thread through run. The constructor only stores a database connection,
 * installation paths, the target host and a credential reference. readTopology builds a
 * RemoteHelper from the connection, host and credential reference, initializes its EMD client and
 * hands the stored paths to getDomainTopology. The connection is passed to JDBCUtil.close however
 * the read ends, so one instance serves one read.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.sql.Connection;
import java.util.ArrayList;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emas.model.fmwprov.FMWRemoteException;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;

class ReaderThread implements Runnable {
    private Connection conn;
    private String wlHome;
    private String domainHome;
    private String pythonSWLibPath;
    private String planFileSWLibPath;
    private String targetWorkDir;
    private String targetHost;
    private String targetuser;
    private String targetPassword;
    private EMCredentialReference emCredref;

    public ReaderThread(Connection conn, String wlHome, String domainHome, String pythonSWLibPath, String planFileSWLibPath, String targetWorkDir, String targetHost, String targetuser, String targetPassword, EMCredentialReference emCredref) {
        this.conn = conn;
        this.wlHome = wlHome;
        this.domainHome = domainHome;
        this.pythonSWLibPath = pythonSWLibPath;
        this.planFileSWLibPath = planFileSWLibPath;
        this.targetWorkDir = targetWorkDir;
        this.targetHost = targetHost;
        this.targetuser = targetuser;
        this.targetPassword = targetPassword;
        this.emCredref = emCredref;
    }

    /**
     * A missing connection fails at once with FMWRemoteException. The finally block releases the
     * connection even when RemoteHelper throws, so a second call on the same instance would work
     * with a connection already passed to JDBCUtil.close.
     */
    public ArrayList readTopology() throws FMWRemoteException {
        System.out.println("going to read domain topology going to create remote helper");
        if (this.conn == null) {
            System.out.println("Connection is null EMObject returned null");
            throw new FMWRemoteException("Connection is null EMObject returned null");
        }
        try {
            RemoteHelper rh = new RemoteHelper(this.conn, this.targetHost, "host", this.emCredref);
            rh.initializeEMDClient();
            System.out.println("going to read domain topology remote helper created");
            ArrayList outPut = rh.getDomainTopology(this.wlHome, this.domainHome, this.pythonSWLibPath, this.planFileSWLibPath, this.targetWorkDir);
            return outPut;
        } finally {
            JDBCUtil.close(this.conn);
        }
    }

    /**
     * Exceptions from readTopology are printed, not propagated, and the returned list is not kept
     * anywhere.
     */
    public void run() {
        try {
            readTopology();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
