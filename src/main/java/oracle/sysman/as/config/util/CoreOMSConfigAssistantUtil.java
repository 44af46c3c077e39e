/*
 * Static file and JAR helpers for packing a directory tree into a JAR, unpacking all or a filtered
 * part of one, extracting or streaming a single entry, rewriting an archive with replaced entries,
 * and copying, listing or deleting directory trees. The archive loops share one chunk size.
 * uncompress and UncompressDir pass every entry name through resolveEntryFile before they create
 * anything. The tree helpers recurse once per child, and copyDir hands each plain file to copy.
 * logProperties consults the static set of property names it must not print.
 */
package oracle.sysman.as.config.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.logging.Logger;

public class CoreOMSConfigAssistantUtil
{
	/**
	 * Chunk size in bytes for the read/write loops and the buffered streams they use.
	 */
	private static final int BUFFER = 2048;
	
	 /**
	  * The JarFile stays open after this returns and is closed only when the caller closes the
	  * returned stream, so callers must close it.
	  */
	 public static InputStream getOarEntryInputStream(String filename, File oarFile) throws IOException {
		  final JarFile oarJar = new JarFile(oarFile);
		  JarEntry fileEntry = (JarEntry) oarJar.getEntry(filename);
		  return new FilterInputStream(oarJar.getInputStream(fileEntry)) {
			  public void close() throws IOException {
				  try {
					  super.close();
				  } finally {
					  oarJar.close();
				  }
			  }
		  };
	  }
	 
	 /**
	  * Deletes depth-first, removing children before their directory; the first child that cannot
	  * be deleted stops the walk with false and leaves the rest in place.
	  */
	 public static boolean deleteDir(File dir) {
	        if (dir.isDirectory()) {
	            String[] children = dir.list();
	            for (int i=0; i<children.length; i++) {
	                boolean success = deleteDir(new File(dir, children[i]));
	                if (!success) {
	                    return false;
	                }
	            }
	        }
	        return dir.delete();
	 }
	 
	 public static void compress(File inDir, File destFile) throws IOException {
		 JarOutputStream out = new JarOutputStream(new BufferedOutputStream(new FileOutputStream(destFile)));
		 try {
		 // The offset skips inDir's absolute path plus one separator, so names are relative: for
		 // inDir /tmp/x (length 6) it is 7, and /tmp/x/a/b.xml becomes a/b.xml.
		 addFilesToJar(inDir, out,  inDir.getAbsolutePath().length() + 1);
		 } finally {
		 out.close();
		 }
	 }
	    /**
	     * Subdirectories reuse the same offset, so every name stays relative to the top directory;
	     * a directory with an empty or null listing becomes a slash-terminated entry with no
	     * content.
	     */
	    private static void addFilesToJar(File inDir, JarOutputStream outJar, int parentPathIndex) throws IOException {
	        BufferedInputStream origin = null;
	        byte data[] = new byte[BUFFER];
	        File []files = inDir.listFiles();
	        if (files != null && files.length>0) {
	        	for (int i=0;i<files.length;i++) {
	        		if (files[i].isDirectory())
	        			addFilesToJar(files[i], outJar, parentPathIndex);
	        		else {
	        			FileInputStream fi = new FileInputStream(files[i]);
	        			origin = new BufferedInputStream(fi, BUFFER);
	        			try {
	        			String basename = files[i].getAbsolutePath().substring(parentPathIndex);
	        			String name = convertNameToJarSyntax(basename);
	        			JarEntry entry = new JarEntry(name);
	        			outJar.putNextEntry(entry);
	        			int count;
	        			while ((count = origin.read(data, 0, BUFFER)) != -1) {
	        				outJar.write(data, 0, count);
	        			}
	        			} finally {
	        			origin.close();
	        			}
	        		}
	        	}
	        }
	        else {
	        	// empty directory: add it as a directory entry
	        	String basename = inDir.getAbsolutePath().substring(parentPathIndex) + "/";
	        	String name = convertNameToJarSyntax(basename);
	        	JarEntry entry = new JarEntry(name);
	        	outJar.putNextEntry(entry);
	        }
	    }
	    /**
	     * JAR entry names use forward slashes, while Windows absolute paths use backslashes, so
	     * a\b.xml is stored as a/b.xml.
	     */
	    private static String convertNameToJarSyntax(String name) {	    	
	    	String converted = name.replace("\\", "/");
	    	return converted;
	    }
	    /**
	     * Rejects the entry with an IOException unless its canonical path is destDir itself or
	     * lies under it: for destDir /d, ../x resolves to /x and is refused, while conf/a.xml
	     * gives /d/conf/a.xml. The trailing separator on the prefix keeps a sibling such as /dx
	     * from passing as inside /d.
	     */
	    private static File resolveEntryFile(File destDir, String entryName) throws IOException {
	    	File target = new File(destDir.getAbsolutePath() + File.separator + entryName);
	    	String base = destDir.getCanonicalPath();
	    	String prefix = base.endsWith(File.separator) ? base : base + File.separator;
	    	String targetPath = target.getCanonicalPath();
	    	if (!targetPath.equals(base) && !targetPath.startsWith(prefix)) {
	    		throw new IOException("Archive entry " + entryName + " is outside of " + base);
	    	}
	    	return target;
	    }
	 
/**
 * Rewrites jarFile in place: the original is renamed to jarFile.tmp, its entries are streamed back
 * except those named in path, then files[i] is appended as path[i]. files and path are therefore
 * paired by index, and a listed name is replaced rather than duplicated. If the rename fails, an
 * Exception is thrown before anything is written.
 */
public static void addFilesToExistingArchive(File jarFile, File [] files, String [] path) throws Exception {
        
        BufferedInputStream origin = null;
        
        File tempFile = new File(jarFile.getPath() + ".tmp");
        tempFile.delete(); // in case it existed before
        boolean renameOk = jarFile.renameTo(tempFile);
        if (!renameOk)
        {
            throw new Exception("could not rename the file " + jarFile.getAbsolutePath() + " to " +
                                                                        tempFile.getAbsolutePath());
        }
        byte[] buf = new byte[BUFFER];
        FileInputStream fis = new FileInputStream(tempFile);
        FileOutputStream fos = new FileOutputStream(jarFile);
        JarInputStream jin = new JarInputStream(new BufferedInputStream(fis));
        JarOutputStream out = new JarOutputStream(new BufferedOutputStream(fos));
        JarEntry entry = (JarEntry) jin.getNextEntry();
        while (entry != null) {
        	String name = entry.getName();
        	boolean notInFiles = true;
        	for (String excludedPath : path) {
        		if (excludedPath.equals(name)) {
        			notInFiles = false;
        			break;
        		}
        	}
        	if (notInFiles) {
        		// Only the entry name is carried over; the loop below then drains the current
        		// entry's bytes from jin.
        		out.putNextEntry(new JarEntry(name));
        		// Transfer bytes from the ZIP file to the output file
        		int len;
        		while ((len = jin.read(buf)) > 0) {
        			out.write(buf, 0, len);
        		}
        	}
            entry = (JarEntry) jin.getNextEntry();
        }
        jin.close();
        
        for (int i=0;i<files.length;i++) {
        	InputStream in = new FileInputStream(files[i]);
        	origin = new BufferedInputStream(in, BUFFER);
    		out.putNextEntry(new JarEntry(path[i]));
            int len;
            while ((len = origin.read(buf, 0, BUFFER)) != -1) {
                out.write(buf, 0, len);
            }
            out.closeEntry();
            in.close();  
        }
        out.close();
        tempFile.delete();
}
	 
	 /**
	  * An entry whose name leads outside destDir aborts with an IOException, and entries already
	  * written stay on disk.
	  */
	 public static void uncompress(File inFile, File destDir) throws IOException {
		 BufferedOutputStream dest = null;
		 FileInputStream fis = new FileInputStream(inFile);
		 JarInputStream jis = new JarInputStream(new BufferedInputStream(fis));
		 String destDirString = destDir.getAbsolutePath();
		 JarEntry entry;
		 try {
		 while ((entry = (JarEntry) jis.getNextEntry()) != null) {
			 if (entry.isDirectory()) {
				 File f = resolveEntryFile(destDir, entry.getName());
				 if (!f.exists())
					 f.mkdirs();
			 } else {
				 File jarEntry = resolveEntryFile(destDir, entry.getName());
				 // File entries can arrive without a preceding directory entry, so missing parent
				 // directories are created here.
				 File pd = jarEntry.getParentFile();
				 if (pd != null && !pd.exists())
					 pd.mkdirs();
				 int count;
				 byte data[] = new byte[BUFFER];
				 FileOutputStream fos = new FileOutputStream(jarEntry);
				 dest = new BufferedOutputStream(fos, BUFFER);
				 try {
				 while ((count = jis.read(data, 0, BUFFER)) != -1) {
					 dest.write(data, 0, count);
				 }
				 dest.flush();
				 } finally {
				 dest.close();
				 }
			 }
		}
		} finally {
		jis.close();
		}
	 }
	 /**
	  * Writes only entries whose resolved absolute path starts with path and, if extension is
	  * non-null, ends with it. For destDir /d, path /d/conf and extension .xml, conf/a.xml is
	  * written, while conf/a.txt and lib/b.xml are skipped.
	  */
	 public static void UncompressDir(File inFile, File destDir, String path, String extension) throws IOException {
		 BufferedOutputStream dest = null;
		 FileInputStream fis = new FileInputStream(inFile);
		 JarInputStream jis = new JarInputStream(new BufferedInputStream(fis));
		 String destDirString = destDir.getAbsolutePath();
		 JarEntry entry;
		 try {
		 while ((entry = (JarEntry) jis.getNextEntry()) != null) {
			 if (entry.isDirectory()) {
				 File f = resolveEntryFile(destDir, entry.getName());
				 if (!f.exists()) {
					if (f.getAbsolutePath().startsWith(path))
					 f.mkdirs();
				 }
			 } else {
				 File jarEntry = resolveEntryFile(destDir, entry.getName());
				 File pd = jarEntry.getParentFile();
				 if (!jarEntry.getAbsolutePath().startsWith(path))
					 continue;
				 if (extension!= null) {
					 if (!jarEntry.getAbsolutePath().endsWith(extension))
						 continue;
				 }
				 if (pd != null && !pd.exists())
					 pd.mkdirs();
				 int count;
				 byte data[] = new byte[BUFFER];
				 FileOutputStream fos = new FileOutputStream(jarEntry);
				 dest = new BufferedOutputStream(fos, BUFFER);
				 try {
				 while ((count = jis.read(data, 0, BUFFER)) != -1) {
					 dest.write(data, 0, count);
				 }
				 dest.flush();
				 } finally {
				 dest.close();
				 }
			 }
		}
		} finally {
		jis.close();
		}
	 }
	 
	/**
	 * When the archive has no entry with that name, nothing is written and no error is raised.
	 */
	public static void ExtractFile(File earFile, String file, String destFile) throws IOException{
		 byte data[] = new byte[BUFFER];
		 JarFile oarJar = new JarFile(earFile);
		 try {
		 JarEntry fileEntry = (JarEntry) oarJar.getEntry(file);
		 if (fileEntry != null) {
			 InputStream jis =  oarJar.getInputStream(fileEntry);
			 File outFile = new File(destFile);
			 FileOutputStream fos = new FileOutputStream(outFile);
			 BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
			 int count;
			 while ((count = jis.read(data, 0, BUFFER)) != -1) {
				 dest.write(data, 0, count);
			 }
			 dest.close();
			 jis.close();
		 }
		 } finally {
			 oarJar.close();
		 }
	}
		/**
		 * Creates dest and any missing parents, then maps the whole source read-only and writes
		 * that mapping to dest's channel; both channels are closed even on failure.
		 */
		public static  void copy(File source, File dest) throws IOException {
				if (! dest.exists() ) {
					if (! dest.getParentFile().exists()) {
						dest.getParentFile().mkdirs();
					}
					dest.createNewFile();
				}
			    FileChannel in = null, out = null;
			    try {               
			        in = new FileInputStream(source).getChannel();
			        out = new FileOutputStream(dest).getChannel();

			        MappedByteBuffer buf = null;
			        buf = in.map( FileChannel.MapMode.READ_ONLY, 0, in.size());
			        out.write(buf);       

			    } finally {
			        if (in != null)
			            in.close();
			        if (out != null)
			            out.close();
			    }
	 }
	 /**
	  * Directory levels are created with mkdir before their children are copied.
	  */
	 public static void copyDir(File src, File dest) throws IOException {	        
			
			if (src.isDirectory()) {
		 	   if (!dest.exists())
					dest.mkdir();
		 	   String[] srcList = src.list();

		 	   for (int i=0; i < srcList.length; i++) {
		 	      	copyDir(new File(src, srcList[i]),
		 	    		  new File(dest, srcList[i]));
		 	   }
			}
			else {
		 	   copy(src,dest);
			}  
		}
	 /**
	  * Empties each subdirectory before deleting it; a missing directory returns at once, and
	  * failures are printed rather than thrown.
	  */
	 public static void cleanup(File topLevelDir) {
		 try {
			 if (!topLevelDir.exists())
				 return;
			 File[] f = topLevelDir.listFiles();	
			 for (int i=0; i<f.length; i++) {
				 if (f[i].isDirectory())
					 cleanup(f[i]);
				 f[i].delete();
			 }
			 topLevelDir.delete();
		 } catch(Exception ex) {
			 ex.printStackTrace();
		 }
	 }
	 /**
	  * Returns a flat list of plain files at any depth under dir; the directories themselves are
	  * left out.
	  */
	 public static ArrayList getFileListing( File dir) {
		 ArrayList al =new ArrayList();
	        File[] list = dir.listFiles();
			for (int i=0; i<list.length; i++) {
				File tempfile = list[i];
				if (tempfile.isDirectory()) {
					ArrayList al2=getFileListing(tempfile);
					al.addAll(al2);
				} else
					al.add(tempfile);
			}
			return al;
	    }
	 /**
	  * Properties named in s_sensitiveProperties are skipped, so those values never reach the FINE
	  * log.
	  */
	 public static void logProperties(Properties props, Logger log)
	    {
	        Enumeration propsEnum = props.propertyNames();
	        while (propsEnum.hasMoreElements()) {
	            String currProp = (String)propsEnum.nextElement();
	            if (! s_sensitiveProperties.contains(currProp))
	            {
	                log.fine(currProp + "=" + props.getProperty(currProp));
	            }
	        }
	    }
	 /**
	  * Declared before the static block because static initializers run in textual order, so the
	  * set exists before the block fills it.
	  */
	 private static HashSet s_sensitiveProperties = new HashSet();
	    static 
	    {
	        s_sensitiveProperties.add("oracle.sysman.install.macro.rep_user_pwd");
	        s_sensitiveProperties.add("oracle.sysman.install.macro.registration_pwd");
	    }
}
