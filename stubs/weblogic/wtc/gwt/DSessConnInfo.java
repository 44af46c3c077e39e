// Stand-in for weblogic.wtc.gwt: one configured session between a local and a remote access point, as the WTC runtime bean lists it.
package weblogic.wtc.gwt;

import java.io.Serializable;

public class DSessConnInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String localAccessPointId;
    private final String remoteAccessPointId;
    private final String connected;

    public DSessConnInfo(String localAccessPointId, String remoteAccessPointId, String connected)
    {
        this.localAccessPointId = localAccessPointId;
        this.remoteAccessPointId = remoteAccessPointId;
        this.connected = connected;
    }

    public String getLocalAccessPointId()
    {
        return localAccessPointId;
    }

    public String getRemoteAccessPointId()
    {
        return remoteAccessPointId;
    }

    public String getConnected()
    {
        return connected;
    }
}
