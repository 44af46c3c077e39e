// Stand-in for oracle.mds.lcm.client: the options of one metadata transfer.
package oracle.mds.lcm.client;

public class TransferParameters
{
    private boolean excludeBaseDocs;
    private boolean excludeExtendedMetadata;

    public void setExcludeBaseDocs(boolean exclude) { excludeBaseDocs = exclude; }
    public boolean isExcludeBaseDocs() { return excludeBaseDocs; }
    public void setExcludeExtendedMetadata(boolean exclude) { excludeExtendedMetadata = exclude; }
    public boolean isExcludeExtendedMetadata() { return excludeExtendedMetadata; }
}
