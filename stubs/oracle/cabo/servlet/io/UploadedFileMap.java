// Stand-in for oracle.cabo.servlet.io: the files uploaded with a request, kept as a request attribute.
package oracle.cabo.servlet.io;

import java.util.HashMap;
import java.util.Map;
import oracle.cabo.servlet.BajaContext;

public class UploadedFileMap {
    private static final String KEY = UploadedFileMap.class.getName();
    private final Map<String, UploadedFile> files = new HashMap<String, UploadedFile>();

    /** The files of the request, or null when it has none. */
    public static UploadedFileMap getUploadedFileMap(BajaContext context) {
        return (UploadedFileMap) context.getServletRequest().getAttribute(KEY);
    }

    public void put(String name, UploadedFile file) { files.put(name, file); }

    public UploadedFile getUploadedFile(String name) { return files.get(name); }
}
