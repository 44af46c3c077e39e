// Stand-in for oracle.dfw.dump: writes the text of one dump to a file in the context's dump directory.
package oracle.dfw.dump;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

public class DumpWriter
{
    private final DumpContext context;
    private final File file;
    private final PrintWriter out;

    public DumpWriter(DumpContext context) throws DumpWriterException
    {
        this.context = context;
        try {
            File dir = new File(context.getDumpPath());
            dir.mkdirs();
            String base = String.valueOf(context.getDumpName()).replaceAll("[^A-Za-z0-9_.-]", "_");
            File f = new File(dir, base + ".trc");
            for (int i = 1; f.exists(); i++) {
                f = new File(dir, base + "_" + i + ".trc");
            }
            this.file = f;
            this.out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8));
        }
        catch (IOException | RuntimeException e) {
            throw new DumpWriterException("Cannot open dump file in " + context.getDumpPath(), e);
        }
    }

    public void dumpln(String text)
    {
        out.println(text);
    }

    public void dumpln()
    {
        out.println();
    }

    /**
     * Closes the file and returns it as the dump's result.
     */
    public DumpResult getDumpResult()
    {
        out.close();
        return new DumpResult(context, new String[] { file.getPath() });
    }
}
