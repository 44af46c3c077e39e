/*
 * Reads one JMX attribute from a WebLogic admin server by running a Perl script on the host of the
 * EM agent that monitors the target, then rebuilds the value from the script's output.
 * getJmxAtrributeViaEMAgent takes host, port and SSL setting from the admin server target's
 * properties, builds a service URL when the caller passes none, and packs locale and query details
 * into positional script arguments. The agent's reply stream goes to convertStreamtoObject, which
 * reads a length-prefixed Base64 payload and turns it back into an object with Java serialization.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.Locale;

import javax.xml.bind.DatatypeConverter;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.plugin.FMWPlugin;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.ConnectionUtils;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;

public class AgentJMXUtils {

    private static final String PERL_BIN = "%perlbin%/perl";
    private static final String SCRIPTS_DIR = "%scriptsdir%";
    private static final String SDK_JMX_SCRIPT = "/sdk_weblogic_jmx.pl";
    /**
     * Sent in place of a blank or null locale part so that no positional script argument is empty.
     */
    private static final String NULL_STRING = "null";

    public static Object getJmxAtrributeViaEMAgent( String wlsUserName, String wlsPassword, String hostUserName, String hostPassword,
                                               String adminServerTargetName, String adminServerTargetType,
                                                String serviceUrl, String objectName, String attribute) throws Exception
    {
        try{
            TargetManager manager = TargetManager.getInstance();
            TargetInstance targetInstance = manager.getTargetInstance(adminServerTargetName,adminServerTargetType);

            String adminHostName = targetInstance.getProperty("HostName");
            String adminPort = targetInstance.getProperty("ListenPort");
            // The WebLogic password reaches the script as its standard input, not as a command
            // argument, and its byte count is passed to remoteOperation through available();
            // getBytes uses the platform default charset.
            InputStream inputStream = new ByteArrayInputStream(wlsPassword.getBytes());

            String emdUrl = targetInstance.getEmdUrl();
            EMDClient emdClient = EMDClient.createRemoteEMDClient(emdUrl);

            // A missing SSLListenPortEnabled property counts as "false"; the raw string, not a
            // normalized flag, is later passed to the script.
            String sslListenPortEnabled = "false";
            if(targetInstance.getProperty("SSLListenPortEnabled") != null){
                sslListenPortEnabled = targetInstance.getProperty("SSLListenPortEnabled");
            }

            boolean isSslListenPortEnabled = true;
            // Only a case-insensitive "false" turns SSL off, so "true", "TRUE" or any other value
            // switch to the SSL port.
            if ("false".equalsIgnoreCase(sslListenPortEnabled)) {
                isSslListenPortEnabled = false;
            }

            if (isSslListenPortEnabled) {
                adminPort = targetInstance.getProperty("SSLListenPort");
            }

            // A caller-supplied URL is used unchanged; otherwise one is built for the domain
            // runtime MBean server from the host and the port chosen above.
            if(serviceUrl == null){
                serviceUrl = ConnectionUtils.getJmxServiceUrl(isSslListenPortEnabled, adminHostName,
                        adminPort, ConnectionUtils.s_domainruntimeMBean);
            }

            Locale locale = EMExecutionContext.getExecutionContext().getLocale();
            String language = locale.getLanguage();
            String country  = locale.getCountry();
            String variant  = locale.getVariant();

            // Blank locale parts become the literal "null", so an empty country such as in locale
            // "en" still fills its slot.
            if (language == null || "".equals(language)){
                language = NULL_STRING;
            }
            if (country == null || "".equals(country)){
                country = NULL_STRING;
            }
            if (variant == null || "".equals(variant)){
                variant = NULL_STRING;
            }

            // Argument order is the contract with the script: script path, operation name, target
            // name and type, service URL, language, country, variant, SSL flag, user name, object
            // name, attribute.
            String[] commandArgs = new String[]{SCRIPTS_DIR + SDK_JMX_SCRIPT,"getJmxAtrributeViaEMAgent", adminServerTargetName, adminServerTargetType,
                                                serviceUrl, language,country,variant,sslListenPortEnabled,wlsUserName,objectName,attribute};

            // Runs PERL_BIN with these arguments under the host credentials and plugin id, feeding
            // it the password stream.
            RemoteOperationInputStream remoteOpInputStream = emdClient.remoteOperation(hostUserName,hostPassword,FMWPlugin.getPluginId(),PERL_BIN,commandArgs,inputStream,true,0,
                                false,-1L,true,true,inputStream.available(), null);
            Object returnObject = convertStreamtoObject(remoteOpInputStream);

            return returnObject;

        }catch(Exception e){
            throw e;
        }
    }

    /**
     * Expects a first line holding a decimal length N, then reads exactly N characters,
     * Base64-decodes them and deserializes one object; with a first line of "12" it reads 12
     * characters. A missing or non-numeric first line makes parseInt throw NumberFormatException.
     */
    private static Object convertStreamtoObject(InputStream inputStream) throws Exception {
        //Read the returned value and form a String Object from returned input stream
        BufferedReader reader =
                new BufferedReader(new InputStreamReader(inputStream));
        try {

        //First line contains the length of the actual data
        String firstLine = reader.readLine();
        int length = Integer.parseInt(firstLine);
        char[] buffer = new char[length];
        for(int i = 0;i < length;i++){
            buffer[i] = (char)reader.read();
        }
        String returnStr = new String(buffer);
        byte[] returnBytes = DatatypeConverter.parseBase64Binary(returnStr);
        ByteArrayInputStream byteStream = new ByteArrayInputStream(returnBytes);
        ObjectInputStream in = new ObjectInputStream(byteStream);
        Object obj = in.readObject();
        return obj;
        } finally {
            // Closing the reader also closes the agent's stream underneath it, whether parsing
            // succeeded or threw.
            reader.close();
        }
    }

}
