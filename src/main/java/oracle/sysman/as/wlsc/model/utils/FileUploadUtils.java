package oracle.sysman.as.wlsc.model.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stores a file that the user uploaded from the browser (a deployment plan, an archive) in a
 * folder on the console's server, where the deployment tasks read it.
 */
public class FileUploadUtils
{
    /**
     * Writes the uploaded content to serverPath/fileName, replacing a file of that name.
     *
     * @param in the uploaded content; it is read to its end and closed
     * @param serverPath the folder on the server (created when absent)
     * @param fileName the name the browser sent; only its last part is kept, so the file stays
     *        in serverPath
     * @return the stored file, or null when there is nothing to store (no content or no name)
     */
    public static File uploadFile(InputStream in, String serverPath, String fileName) throws IOException
    {
        if (in == null)
            return null;
        if (fileName == null || fileName.trim().length() == 0)
        {
            in.close();
            return null;
        }
        String name = new File(fileName.replace('\\', '/')).getName();
        File dir = new File(serverPath);
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("Cannot create the upload folder " + dir.getAbsolutePath());
        File file = new File(dir, name);
        try (InputStream content = in)
        {
            Files.copy(content, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
