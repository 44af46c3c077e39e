package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipFile;

/**
 * File helpers of the deployer: archives (jar/zip) and the directories archives and plans are
 * kept in.
 */
public class JarUtils
{
  private JarUtils()
  {
  }

  /** A new, empty directory named prefix plus a unique suffix, under parentDir (or the temporary directory). */
  public static File createTempDir(String prefix, File parentDir) throws IOException
  {
    if (parentDir != null)
    {
      parentDir.mkdirs();
      return Files.createTempDirectory(parentDir.toPath(), prefix).toFile();
    }
    return Files.createTempDirectory(prefix).toFile();
  }

  /** A new file named fileName in a new directory (named after prefix) under parentDir. */
  public static File createTempFile(String prefix, String fileName, File parentDir) throws IOException
  {
    File dir = createTempDir(prefix, parentDir);
    return new File(dir, new File(fileName).getName());
  }

  /** Whether file is a jar or zip archive (not a directory, and opens as one). */
  public static boolean isJar(File file)
  {
    if (file == null || !file.isFile())
      return false;
    try (ZipFile zip = new ZipFile(file))
    {
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** Deletes what dir contains, keeping dir. */
  public static void clearDir(File dir) throws IOException
  {
    File[] files = dir == null ? null : dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
      remove(f);
  }

  /** Deletes dir with all it contains. */
  public static void clearDirRecusive(File dir) throws IOException
  {
    remove(dir);
  }

  /** Deletes a file, or a directory with all it contains. */
  public static void remove(File file) throws IOException
  {
    if (file == null || !file.exists())
      return;
    if (file.isDirectory())
      clearDir(file);
    if (!file.delete())
      throw new IOException("Cannot delete " + file);
  }

  /** Copies a file, or a directory with all it contains, to dest. */
  public static void copyFile(File src, File dest) throws IOException
  {
    if (src.isDirectory())
    {
      dest.mkdirs();
      File[] files = src.listFiles();
      if (files != null)
        for (File f : files)
          copyFile(f, new File(dest, f.getName()));
      return;
    }
    if (dest.getParentFile() != null)
      dest.getParentFile().mkdirs();
    Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  /** Moves a file or directory to dest; across file systems by copying and deleting. */
  public static void moveFile(File src, File dest) throws IOException
  {
    if (dest.getParentFile() != null)
      dest.getParentFile().mkdirs();
    if (!src.renameTo(dest))
    {
      copyFile(src, dest);
      remove(src);
    }
  }

  /** Unpacks the archive into destDir. */
  public static void extract(File archive, File destDir) throws IOException
  {
    try (JarFile jar = new JarFile(archive))
    {
      String root = destDir.getCanonicalPath() + File.separator;
      Enumeration<JarEntry> entries = jar.entries();
      while (entries.hasMoreElements())
      {
        JarEntry entry = entries.nextElement();
        File out = new File(destDir, entry.getName());
        if (!out.getCanonicalPath().startsWith(root))
          throw new IOException("Entry outside the target directory: " + entry.getName());
        if (entry.isDirectory())
        {
          out.mkdirs();
          continue;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = jar.getInputStream(entry))
        {
          Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Writes the files under dir as a jar to out. */
  public static void writeJarStreamFromDir(OutputStream out, File dir) throws IOException
  {
    JarOutputStream jar = new JarOutputStream(out);
    _addToJar(jar, dir, "");
    jar.finish();
  }

  private static void _addToJar(JarOutputStream jar, File dir, String prefix) throws IOException
  {
    File[] files = dir.listFiles();
    if (files == null)
      return;
    for (File f : files)
    {
      String name = prefix + f.getName();
      if (f.isDirectory())
      {
        jar.putNextEntry(new JarEntry(name + "/"));
        jar.closeEntry();
        _addToJar(jar, f, name + "/");
      }
      else
      {
        jar.putNextEntry(new JarEntry(name));
        try (InputStream in = new FileInputStream(f))
        {
          in.transferTo(jar);
        }
        jar.closeEntry();
      }
    }
  }
}
