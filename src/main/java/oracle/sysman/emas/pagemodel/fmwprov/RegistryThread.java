/*
 * Finds the JDK location recorded in a WebLogic home's .product.properties file on a remote host
 * and pushes it into the TargetSelectorBean page state. readJavaHome takes the FMW home, WebLogic
 * home, credentials and host from whichever flow SelectSourceModel reports. It then builds the
 * file path with the target platform's separator, streams the file through RemoteHelper and keeps
 * the first JAVA_HOME entry. The connection is obtained from EMObject at construction and passed
 * to JDBCUtil.close when readJavaHome ends. The resetJavaHome flag lets a caller force the found
 * value over a JDK location the page already holds.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emas.model.fmwprov.FMWRemoteException;
import oracle.sysman.emas.model.fmwprov.RemoteHelper;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;

public class RegistryThread extends EMObject implements Runnable {
    private static final String REGISTRY_FILE_LOC = ".product.properties";
    private static final String JAVA_HOME = "JAVA_HOME";
    private static final String divider = "=";
    private Connection conn;
    private String targetHost;
    /**
     * Kept across calls and returned unchanged when nothing new is found, so a read with no usable
     * JAVA_HOME line returns the previous value, which is null on the first call.
     */
    private String javaHome = null;
    /**
     * When true, the next read replaces a JDK location the page already has; readJavaHome sets it
     * back to false after that replacement.
     */
    private boolean resetJavaHome = false;

    public RegistryThread() throws Exception {
        this.conn = getConnection();
    }

    public String readJavaHome() throws FMWRemoteException {
        try {
            String fmwHome = null;
            String wlsHome = null;
            String[] creds = null;
            boolean isWindows = false;

            SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();

            if (ssm.isDomainFlow()) {
                DomainDetails ddd = DomainDetails.getCurrentInstance();
                fmwHome = ddd.getFmwHome();
                wlsHome = ddd.getWlsHome();
                CredentialsTable ct = CredentialsTable.getCurrentInstance();
                creds = ct.getCredentials();
                this.targetHost = DomainDetails.getCurrentInstance().getHostName();
            } else if (ssm.isHomeFlow()) {
                DomainDetailsForFMW ddf = DomainDetailsForFMW.getCurrentInstance();
                fmwHome = ddf.getFmwHome();
                wlsHome = ddf.getWlsHome();
                CredentialsTableForFMW ct = (CredentialsTableForFMW) CommonCode.getManagedBeanValue("pageFlowScope.CredentialsTableForFMW");
                creds = ct.getCredentials();
                this.targetHost = ChooseExistingInstallationMedia.getCurrentInstance().getFmwHome();
            } else {
                // This early return still runs the finally block below, so the connection is
                // released even though nothing is read.
                return this.javaHome;
            }
            EMCredentialReference emCredRef = ssm.getSelectedHostCredsReference();
            if (emCredRef != null && EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET.equals(emCredRef.getCredReferenceType())) {
                ((EMCredentialReferenceForCredSet) emCredRef).setTargetName(this.targetHost);
            }
            if (this.conn == null) {
                // This exception is caught and printed by the catch blocks of this same method, so
                // callers receive the current javaHome rather than an exception.
                throw new FMWRemoteException("Connection is null EMObject returned null");
            }
            // The remote read only happens with credentials and non-empty FMW and WebLogic homes;
            // otherwise javaHome is returned as it was.
            if (creds != null && fmwHome != null && fmwHome.length() > 0 && wlsHome != null && wlsHome.length() > 0) {
                String separator = "/";
                if (RemoteHelper.isWindowsPlatform(this.targetHost, this.conn)) {
                    separator = "\\";
                    isWindows = true;
                }
                // For example, wlsHome /u01/wls gives /u01/wls/.product.properties, and C:\wls on
                // a Windows host gives C:\wls\.product.properties.
                String targetPath = wlsHome + separator + REGISTRY_FILE_LOC;
                RemoteHelper rh = new RemoteHelper(this.conn, this.targetHost, "host", emCredRef);
                rh.initializeEMDClient();
                InputStream outPut = rh.getRemoteFileStream(targetPath);
                TargetSelectorBean tsb;
                if (outPut != null) {
                  try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(outPut, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // The first line containing JAVA_HOME with an = after its first character
                        // wins. For example, JAVA_HOME=/usr/java/jdk  gives /usr/java/jdk after
                        // trimming. A matching line with no =, or with = as its first character,
                        // is skipped and the scan goes on.
                        if (line.length() > 0 && line.contains(JAVA_HOME)) {
                            int idx = line.indexOf(divider);
                            if (idx > 0) {
                                this.javaHome = line.substring(idx + 1).trim();
                                break;
                            } else {
                                continue;
                            }
                        }
                    }
                    tsb = TargetSelectorBean.getCurrentInstance();
                    if (tsb != null) {
                        // A location the user already has is replaced only when resetJavaHome is
                        // set, and the flag is cleared so the override happens once.
                        if (tsb.getTargetJDKLocation() == null || tsb.getTargetJDKLocation().equals("") || isResetJavaHome()) {
                            tsb.setTargetJDKLocation(this.javaHome);
                            setResetJavaHome(false);
                        }
                        // On Windows the unescaped value is stored again even if the page already
                        // had a location; for instance the file text C\:\\jdk ends up as C:\jdk.
                        if (isWindows && this.javaHome != null) {
                            // undo the properties-file escaping of backslashes and colons
                            this.javaHome = this.javaHome.replace("\\\\", "\\");
                            this.javaHome = this.javaHome.replace("\\:", ":");
                            tsb.setTargetJDKLocation(this.javaHome);
                        }
                        // The JDK field is disabled when the JDK sits under the FMW home. This is
                        // a substring test: with fmwHome /u01/fmw, /u01/fmw/jdk disables the field
                        // and /usr/java enables it.
                        if (this.javaHome != null && this.javaHome.indexOf(fmwHome) != -1) {
                            tsb.setDisableJDK(true);
                        } else {
                            tsb.setDisableJDK(false);
                        }
                        tsb.setDisableJDKbyRegistryThread(true);
                    }
                  } finally {
                    // Closes the remote stream even when parsing or the page updates throw.
                    outPut.close();
                  }
                }
            }
        } catch (IOException oe) {
            oe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            JDBCUtil.close(this.conn);
        }
        return this.javaHome;
    }

    public void run() {
        try {
            readJavaHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setResetJavaHome(boolean resetJavaHome) {
        this.resetJavaHome = resetJavaHome;
    }

    public boolean isResetJavaHome() {
        return this.resetJavaHome;
    }
}
