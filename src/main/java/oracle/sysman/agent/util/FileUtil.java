package oracle.sysman.agent.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** File copies used by the upgrade steps. */
public class FileUtil
{
    /** Copies one file; the destination folder is created when missing. */
    public static void copyFile(File source, File dest) throws IOException
    {
        if (dest.getParentFile() != null)
            dest.getParentFile().mkdirs();
        Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Copies a folder tree into dest. */
    public static void copyDirectory(File source, File dest) throws IOException
    {
        Path from = source.toPath();
        try (Stream<Path> walk = Files.walk(from))
        {
            for (Path p : (Iterable<Path>) walk::iterator)
            {
                Path target = dest.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies the files of sourceDir whose name begins with prefix (as b64LocalCertificate.txt with "b64") into destDir. */
    public static void copyFiles(String sourceDir, String prefix, String destDir) throws IOException
    {
        File[] files = new File(sourceDir).listFiles();
        if (files == null)
            return;
        for (File f : files)
            if (f.isFile() && f.getName().startsWith(prefix))
                copyFile(f, new File(destDir, f.getName()));
    }
}
