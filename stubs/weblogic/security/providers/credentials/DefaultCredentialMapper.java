// Stand-in for weblogic.security.providers.credentials: the domain realm's credential mapper as a plain MBean that keeps the remote users' passwords and the mappings of local users to them that are set on it.
package weblogic.security.providers.credentials;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

import weblogic.Server;

/**
 * The passwords are kept by (resource id, remote user) in the attribute UserPasswordCredentials,
 * the mappings' remote users by (resource id, local user, identity domain) in
 * UserPasswordCredentialMappings.
 */
public class DefaultCredentialMapper extends Server.Bean
{
    private final Map<List<String>, String> credentials = new LinkedHashMap<List<String>, String>();
    private final Map<List<String>, String> mappings = new LinkedHashMap<List<String>, String>();

    public DefaultCredentialMapper()
    {
        set("Name", "DefaultCredentialMapper");
        set("UserPasswordCredentials", new LinkedHashMap<List<String>, String>());
        set("UserPasswordCredentialMappings", new LinkedHashMap<List<String>, String>());
    }

    public synchronized Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
    {
        if (operation.equals("setUserPasswordCredential") && params != null && params.length == 3) {
            credentials.put(Arrays.asList((String) params[0], (String) params[1]), (String) params[2]);
            set("UserPasswordCredentials", new LinkedHashMap<List<String>, String>(credentials));
            return null;
        }
        if (operation.equals("setUserPasswordCredentialMapping") && params != null && (params.length == 3 || params.length == 4)) {
            // (resource, local user, remote user), or with the local user's identity domain before the remote user
            String domain = params.length == 4 ? (String) params[2] : null;
            mappings.put(Arrays.asList((String) params[0], (String) params[1], domain), (String) params[params.length - 1]);
            set("UserPasswordCredentialMappings", new LinkedHashMap<List<String>, String>(mappings));
            return null;
        }
        return super.invoke(operation, params, signature);
    }

    public MBeanInfo getMBeanInfo()
    {
        MBeanInfo info = super.getMBeanInfo();
        return new MBeanInfo(info.getClassName(), info.getDescription(), info.getAttributes(), null, new MBeanOperationInfo[] {
            operation("setUserPasswordCredential", "keeps a remote user's password for a resource", 3),
            operation("setUserPasswordCredentialMapping", "maps a local user of an identity domain to a remote user for a resource", 4) }, null);
    }

    private static MBeanOperationInfo operation(String name, String description, int strings)
    {
        MBeanParameterInfo[] signature = new MBeanParameterInfo[strings];
        for (int i = 0; i < strings; i++) {
            signature[i] = new MBeanParameterInfo("p" + i, String.class.getName(), "");
        }
        return new MBeanOperationInfo(name, description, signature, "void", MBeanOperationInfo.ACTION);
    }
}
