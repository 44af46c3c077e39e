/*
 * Decides whether a start or stop of a server has finished by trying to open a JMX connection to
 * the given service URL, retrying once a minute, and reports the result through the process exit
 * code and stdout lines. main reads "username,password" from the first stdin line and takes the
 * target, operation and URL as arguments. If a trust store is set, main copies its path into the
 * provider's custom trust properties before connecting. The connector field is shared by
 * getMBeanServerConnection, which replaces it on every attempt, and closeConnector, which closes
 * whichever connector is current.
 */
package oracle.sysman.emas.sdk.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

public class TargetStatusFetcher {
    /**
     * 0 is used as the exit code for a finished operation and 1 for any error.
     */
    private static final int SUCCESS_EXIT_CODE = 0;
    private static final int FAILURE_EXIT_CODE = 1;
    /**
     * This holds only the most recent connector opened by getMBeanServerConnection.
     */
    private JMXConnector connector = null;
    
    public static void main(String[] args) throws Exception {
        
        //Read username and password from STDIN. Username and password
        // must be provided as the first line of the STDIN as username,password.
        String username = null;
        String password = null;

        String userinput = null;

       
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        userinput =in.readLine();
        // Close STDIN
        if (in != null) {
            in.close();
            in = null;
        }

        //If credentils are passed...
        if (userinput != null) {
            userinput = userinput.trim();
            StringTokenizer usertokens = new StringTokenizer(userinput, ",");
            // Exactly two non-empty tokens are required: "admin,secret" works, while "admin" or
            // "a,b,c" leave both credentials null. StringTokenizer skips empty tokens, so
            // ",secret" also counts as one token.
            if (usertokens.countTokens() == 2) {
                username = usertokens.nextToken();
                password = usertokens.nextToken();
            }            
        }
        String target=args[0];
        String operation=args[1];
        String url=args[2];
        
        System.out.println("Check Status :\n Operation=" + target + ", Operation="+operation);
        
        //Read system property. Should be passed to VM.
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        // A blank or missing trust store leaves the provider trust properties unset.
        if(trustStore != null && !trustStore.trim().equals("")){
            System.setProperty("weblogic.security.TrustKeyStore", "CustomTrust");
            System.setProperty("weblogic.security.CustomTrustKeyStoreFileName", trustStore);

        }
        

        JMXServiceURL serviceURL = null;
        try
        {
            serviceURL = new JMXServiceURL(url);
        }
        catch (MalformedURLException ee)
        {
            ee.printStackTrace();
            // A malformed URL ends the process with exit code 1 before any connection is
            // attempted.
            System.exit( FAILURE_EXIT_CODE);
        }
        Hashtable h = new Hashtable();
        h.put(Context.SECURITY_PRINCIPAL, username);
        h.put(Context.SECURITY_CREDENTIALS, password);

        // This entry tells JMXConnectorFactory which package to search for the protocol provider
        // that handles the URL.
        h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
        TargetStatusFetcher fetcher = new TargetStatusFetcher();
        // Any other operation runs no check, and main simply returns.
        if(operation.equalsIgnoreCase("start"))
            fetcher.getStartStatus(target,serviceURL,h);
        else if(operation.equalsIgnoreCase("stop")||operation.equalsIgnoreCase("shutdown"))
            fetcher.getStopStatus(target,serviceURL,h);
    }
    
    
    /**
     * A start counts as finished once a connection opens. If the first attempt is refused, the
     * method sleeps and retries with no upper limit. Errors other than a refused connection arrive
     * as UncheckedIOException and exit with code 1.
     */
    private void getStartStatus(String target,JMXServiceURL serviceURL,Hashtable h){
    
        MBeanServerConnection connection = getMBeanServerConnection(serviceURL, h);
        try{
            if(connection==null){
                do 
                {
                    System.out.println("Check for the server status after 1 minute");
                    // 60 × 1000 ms is one minute between attempts.
                    Thread.sleep(60*1000);
                    connection = getMBeanServerConnection(serviceURL, h);
                } while(connection ==null);
                
                System.out.println("[" + new Date() + "]::" + "start" + " succeeded on target " + target);
                closeConnector();
                System.exit(SUCCESS_EXIT_CODE);
                System.out.println("[" + new Date() + "]::" + "start" + " failed on target " + target);
                closeConnector();
                System.exit(FAILURE_EXIT_CODE);
            }
            else{
                System.out.println("[" + new Date() + "]::" + "start" + " succeeded on target " + target);
                System.exit(SUCCESS_EXIT_CODE);
            }
        }
        catch (Exception ee){
            System.err.println("[" + new Date() + "]::Error occured while getting status of target " + target);
            System.err.println(ee.getMessage());
            ee.printStackTrace();
            System.exit(FAILURE_EXIT_CODE);
        }
        finally{
            closeConnector();
        }
    }
    
    /**
     * The reverse of getStartStatus: a stop counts as done once the connection is refused, checked
     * once a minute.
     */
    private void getStopStatus(String target,JMXServiceURL serviceURL,Hashtable h){
        MBeanServerConnection connection = getMBeanServerConnection(serviceURL, h);
        try{
            if(connection==null){
                System.out.println("[" + new Date() + "]::" + "stop" + " succeeded on target " + target);
                System.exit(SUCCESS_EXIT_CODE);
            }
            else{
                do 
                {
                    // The connector from the previous attempt is closed before the next attempt
                    // overwrites the field.
                    closeConnector();
                    
                    System.out.println("Rechecking the server status after 1 minute");
                    Thread.sleep(60*1000);
                    connection = getMBeanServerConnection(serviceURL, h);
                } while(connection !=null);
                
                System.out.println("[" + new Date() + "]::" + "stop" + " succeeded on target " + target);
                closeConnector();
                System.exit(SUCCESS_EXIT_CODE);
                System.out.println("[" + new Date() + "]::" + "stop" + " failed on target " + target);
                closeConnector();
                System.exit(FAILURE_EXIT_CODE);
            }
        }
        catch (Exception ee){
            System.err.println("[" + new Date() + "]::Error occured while getting status of target " + target);
            System.err.println(ee.getMessage());
            ee.printStackTrace();
            System.exit(FAILURE_EXIT_CODE);
        }
        finally{
            closeConnector();
        }
    }
    
    
    /**
     * Only a refused connection counts as unreachable and yields null; any other IOException (a
     * login, lookup or transport error of a running server) is thrown on as a failure. Each call
     * overwrites the connector field, so closeConnector only closes the latest one.
     */
    private MBeanServerConnection getMBeanServerConnection(JMXServiceURL serviceURL,Hashtable h){
        MBeanServerConnection connection   =null;
        try{
            connector = JMXConnectorFactory.connect(serviceURL, h);
            connection = connector.getMBeanServerConnection();
        }
        catch (IOException e){
            Throwable cause = e;
            // The cause chain is walked, so an IOException that wraps a ConnectException at any
            // depth still counts as refused.
            while (cause != null && !(cause instanceof ConnectException))
                cause = cause.getCause();
            if (cause == null)
                throw new UncheckedIOException(e);
        }
        return connection;
    }
    /**
     * Errors from close are ignored. The field is not reset, so a second call closes the same
     * connector again.
     */
    private void closeConnector(){
        if (connector !=null){
            try{
                connector.close();
            }
            catch(IOException ie){
            }
        }
    
    }

}
