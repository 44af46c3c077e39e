// Stand-in for oracle.dfw.dump: the files a dump wrote.
package oracle.dfw.dump;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DumpResult
{
    private final DumpContext context;
    private final List<String> dumpFiles;

    public DumpResult(DumpContext context, String[] dumpFiles)
    {
        this.context = context;
        this.dumpFiles = new ArrayList<String>(Arrays.asList(dumpFiles));
    }

    public DumpContext getDumpContext()
    {
        return context;
    }

    public List<String> getDumpFiles()
    {
        return dumpFiles;
    }
}
