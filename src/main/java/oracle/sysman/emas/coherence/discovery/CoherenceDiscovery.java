/*
 * Command-line entry point for Coherence target discovery. It reads flag/value pairs, reads the
 * password from standard input if a username is given without one, and passes the settings to
 * CoherenceTargetDiscovery. The result of discover is printed between Targets tags on standard
 * output, while usage text and errors go to standard error. If any exception reaches main's catch,
 * an empty Targets element is printed after the stack trace.
 */
package oracle.sysman.emas.coherence.discovery;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 *  Main Coherence Discovery crawler
 *  
 *  Discovers Coherence targets through the MBeanServer on the given host
 *  and port and prints them as XML.
 *     
 *  Supports username, passwords, protocols in order to connect to the 
 *  MBeanServer
 *  
 */
public class CoherenceDiscovery 
{
    /**
     * Only prints the usage line and does not stop the program, so main keeps running after each
     * call.
     */
    public static void printUsage()
    {
        System.err.println("java oracle.sysman.emas.coherence.discovery.CoherenceDiscovery -host <hostname> -port <port>"
                                           + " -agent <agentURL> [-username <username> -password <password> -serviceURL <serviceURL> "
                                           + "-service <service> -protocol <protocol>]");
    }
    
   private static String sCls = "coherence.discovery.CoherenceDiscovery";
    
    public static void main(String[] args) {
        // Defaults apply when a flag is absent: localhost, the rmi protocol and the jmxrmi
        // service, while port and agent stay null; debug is never set to true here, so password
        // read errors stay silent.
        String host                 = "localhost";
        String port                 = null;
        String username             = null;
        String password             = null;
        String serviceURL           = null;
        String protocol             = "rmi";
        String service              = "jmxrmi";
        boolean debug               = false;
        String discoAgentURL = null;
        
        try {         
            if (args == null || args.length == 0) {
                printUsage();
            }
            /**
             * Required Parameters
             *      - host
             *      - port
             *      - agent
             */         
            for (int i = 0; i < args.length; i += 2) {
                // Arguments are taken in pairs, with a flag at each even index and its value right
                // after it, matched case-insensitively. For example, "-PORT 9999 -agent u" sets
                // port to "9999" and the agent URL to "u". An unknown flag skips its value, and a
                // last flag with no value throws an index exception that lands in the catch.
                if ("-host".equalsIgnoreCase(args[i])) {
                    host = args[i+1];
                }
                else if ("-port".equalsIgnoreCase(args[i])) {
                    port = args[i+1];
                }
                else if ("-agent".equalsIgnoreCase(args[i])) {
                    discoAgentURL = args[i+1];
                }
                else if ("-username".equalsIgnoreCase(args[i])) {
                    username = args[i+1];
                }
                else if ("-password".equalsIgnoreCase(args[i])) {
                    password = args[i+1];
                }
                else if ("-serviceURL".equalsIgnoreCase(args[i])) {
                    serviceURL = args[i+1];
                }
                else if ("-service".equalsIgnoreCase(args[i])) {
                    service = args[i+1];
                }
                else if ("-protocol".equalsIgnoreCase(args[i])) {
                    protocol = args[i+1];
                }
            }
            // Standard input is read only for a non-empty username with no -password flag, so an
            // explicit empty password never triggers the read.
            if (username != null && !username.equals("") 
                    && password == null) {
                password = getPasswordVIAStdIn(debug);
            }
            
            // Usage is printed when an entry is missing, but discovery is still built and run with
            // the null values.
            if (host == null || port == null ||  discoAgentURL == null) {
                printUsage();
            }  
                
            final CoherenceTargetDiscovery coh =
                        new CoherenceTargetDiscovery(host, port, discoAgentURL, serviceURL,
                                                                        username,password,protocol,service);

            List<TargetInstance> targets = null;
            
            targets = coh.discover();
            System.out.println("<Targets>");
            coh.print(targets);
            System.out.println("</Targets>");
            
        }catch (Exception ex) {
            // The message names the host and port that were in effect when the exception was
            // thrown.
            System.err.println("Error in Coherence discovery with  host  : " + host
                                                                + "\n                                 "
                                                                + "port  : " + port);
            ex.printStackTrace();
            printUsage();
            System.out.println("<Targets>");
            System.out.println("</Targets>");
        }
    }
    
    /**
     * Reads the password from standard input.
     * 
     * @param pDebug prints read errors when true
     */
    private static String getPasswordVIAStdIn(boolean pDebug)  throws Exception
    {
        String retu =null;
        // The reader wraps System.in and is never closed, so standard input stays open.
        BufferedReader lBufRed = new BufferedReader((new InputStreamReader(System.in)));
        try
        { 
            // At end of input readLine returns null, so trim throws; the Throwable catch absorbs
            // it and null is returned as the password.
            retu = lBufRed.readLine();
            // Just in case of accidental spaces.
            retu = retu.trim();
        } // End of try
        catch(Throwable th)
        {
            if(pDebug)
            {
                th.printStackTrace();
            }
        } // End of catch
        return retu;
    } // getPassword()
}
