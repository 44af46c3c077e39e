package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/** File operations of the installer: copies and permission changes on the local file system. */
public class OiixFileOps
{
    /** Copies one file, creating the destination folder; an existing file is kept unless overwrite. */
    public static void copyFile(String source, String dest, boolean overwrite) throws IOException, OiifbCancelException
    {
        Path to = Path.of(dest);
        if (Files.exists(to) && !overwrite)
            return;
        if (to.getParent() != null)
            Files.createDirectories(to.getParent());
        Files.copy(Path.of(source), to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
    }

    /** Copies a folder tree into dest (created when missing), replacing files of the same name. */
    public static void copyDir(File source, File dest) throws IOException, OiifbCancelException
    {
        Path from = source.toPath();
        Path to = dest.toPath();
        try (Stream<Path> walk = Files.walk(from))
        {
            for (Path p : (Iterable<Path>) walk::iterator)
            {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /** Sets the octal permission mode (for instance "755") on the path, where the file system has modes. */
    public static void changePermissions(String path, String mode) throws IOException
    {
        int bits = Integer.parseInt(mode, 8);
        PosixFilePermission[] all = { PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE,
                PosixFilePermission.OTHERS_READ, PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE,
                PosixFilePermission.GROUP_READ, PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE,
                PosixFilePermission.OWNER_READ };
        Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
        for (int i = 0; i < all.length; i++)
            if ((bits & (1 << i)) != 0)
                perms.add(all[i]);
        try
        {
            Files.setPosixFilePermissions(Path.of(path), perms);
        }
        catch (UnsupportedOperationException notPosix)
        {
            // file system without modes
        }
    }
}
