// Stand-in for oracle.cabo.servlet.io: a file uploaded with a UIX form.
package oracle.cabo.servlet.io;

import java.io.IOException;
import java.io.InputStream;

public interface UploadedFile {
    String getContentType();
    InputStream getInputStream() throws IOException;
}
