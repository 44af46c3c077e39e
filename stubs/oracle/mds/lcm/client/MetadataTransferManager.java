// Stand-in for oracle.mds.lcm.client: moves an application's metadata to or from an archive through the metadata runtime MBean on the connection.
package oracle.mds.lcm.client;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class MetadataTransferManager
{
    public enum ASPlatform { WEBLOGIC, WEBSPHERE }

    private static final String SIGNATURE_STRING = String.class.getName();
    private static final String SIGNATURE_BOOLEAN = boolean.class.getName();

    private final MBeanServerConnection conn;
    private final ASPlatform platform;

    public MetadataTransferManager(MBeanServerConnection conn, ASPlatform platform)
    {
        this.conn = conn;
        this.platform = platform;
    }

    public ProgressObject importMetadata(MDSAppInfo app, TargetInfo target, String fromArchive, TransferParameters params)
    {
        return transfer("importMetadata", app, target, fromArchive, params);
    }

    public ProgressObject exportMetadata(MDSAppInfo app, TargetInfo target, String toArchive, TransferParameters params)
    {
        return transfer("exportMetadata", app, target, toArchive, params);
    }

    /**
     * Runs the transfer operation on the runtime MBean and waits for it; the operation answers the
     * documents it moved. Any failure gives a failed progress carrying its message.
     */
    private ProgressObject transfer(String operation, MDSAppInfo app, TargetInfo target, String archive,
                                    TransferParameters params)
    {
        try
        {
            String partition = app.getPartition();
            ObjectName on = new ObjectName("oracle.mds.lcm:"
                    + (partition == null || partition.isEmpty() ? "" : "Partition=" + partition + ",")
                    + "name=MDSDomainRuntime,type=MDSDomainRuntime");
            Object docs = conn.invoke(on, operation,
                    new Object[] { app.getName(), app.getVersion(), target.getServer(), archive,
                                   params.isExcludeBaseDocs(), params.isExcludeExtendedMetadata() },
                    new String[] { SIGNATURE_STRING, SIGNATURE_STRING, SIGNATURE_STRING, SIGNATURE_STRING,
                                   SIGNATURE_BOOLEAN, SIGNATURE_BOOLEAN });
            String moved = docs instanceof String[] ? String.join(",", (String[]) docs) : (docs == null ? "" : docs.toString());
            return new ProgressObject(new ProgressStatus(ProgressStatus.State.COMPLETED, operation + " completed"),
                                      moved, "", operation + " completed on " + platform + ": " + moved, null);
        }
        catch (Exception e)
        {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return new ProgressObject(new ProgressStatus(ProgressStatus.State.FAILED, cause.getMessage()),
                                      "", "", cause.getMessage(), e);
        }
    }
}
