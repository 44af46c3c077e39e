/*
 * Tracks the archive and deployment plan for one deployment and the working directories around
 * them. The constructor records the archive name and upload flags, then sets up the directories,
 * then calls the _init hook, which does nothing here. When an upload directory is given, stage and
 * deploy subdirectories are created under it, and a temporary install directory is made under the
 * stage directory. The active-file getters prefer the working copy and fall back to the original
 * file when the copy does not exist on disk.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class InstallDirInfo {
  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(InstallDirInfo.class);

  public static final String DEFAULT_ARCHIVE_PATH="archive";
  public static final String DEFAULT_PLAN_PATH="config";
  public static final String DEFAULT_PLAN_NAME="plan.xml";
  public static final String DEFAULT_EM_MANAGED_ARCHIVE_FLAG = "emManagedArchive.flag";
  public static final String DEFAULT_DEPLOYED_DIR="deploy";
  public static final String DEFAULT_STAGE_DIR="stage";
  
  protected File _defaultInstallDir;
  protected File _defaultManagedDeployDir;
  protected File _defaultStageDir;
  protected File _archiveDir;
  protected File _planDir;
  protected File _archive;
  protected File _plan;
  protected File _originalArchive;
  protected File _originalPlan;
  protected String _archiveName;
  protected boolean _isManagedPlan=false;
  protected boolean _isManagedArchive=false;
  protected boolean _isUploadedArchive=false;
  protected boolean _isUploadedPlan=false;
  protected File _emManagedFileUploadDir=null;

  public InstallDirInfo(String archivePath,String planPath,boolean isUploadedArchive,boolean isUploadedPlan,File emManagedFileUploadDir) throws IOException{
    this(archivePath==null?null:new File(archivePath),planPath==null?null:new File(planPath),isUploadedArchive,isUploadedPlan,emManagedFileUploadDir);
  }

  public InstallDirInfo(File archive,File plan,boolean isUploadedArchive,boolean isUploadedPlan,File emManagedFileUploadDir) throws IOException{
    // The archive name is read before _initInstallDir, because _initInstallDir uses it to build
    // the install directory's name.
    _archiveName=archive==null?null:archive.getName();
    _isUploadedArchive=isUploadedArchive;
    _isUploadedPlan=isUploadedPlan;
    _emManagedFileUploadDir=emManagedFileUploadDir;
    _initInstallDir();
    _init(archive,plan,isUploadedArchive,isUploadedPlan);
  }

  protected void _init(File archive,File plan,boolean isUploadedArchive,boolean isUploadedPlan) throws IOException {
     //nothing for default implementation
  }

  protected void _initInstallDir() throws IOException {
    //if a managed file upload dir is set:
    //stage dir: <upload dir>/stage
    //install dir: a temp dir under the stage dir
    if(getManagedFileUploadDir()!=null && _defaultStageDir == null) {
      _defaultStageDir=new File(getManagedFileUploadDir(),DEFAULT_STAGE_DIR);
      if(!_defaultStageDir.exists()) {
        boolean created= _defaultStageDir.mkdirs();
        // mkdirs returning false is turned into a localized IOException naming the path, which
        // aborts construction.
        if(!created) {
          String temp=DeployUtil.getLocalizedMessage("ERROR_FAILED_IN_CREATE_FILE");
          throw new IOException(MessageFormat.format(temp, new String[] {_defaultStageDir.getAbsolutePath()}));        
        }
      }
    }
    //managed deploy dir: <upload dir>/deploy, created if missing
    if(getManagedFileUploadDir()!=null && _defaultManagedDeployDir == null) {
        _defaultManagedDeployDir=new File(getManagedFileUploadDir(),DEFAULT_DEPLOYED_DIR);
        if(!_defaultManagedDeployDir.exists()) {
          boolean created= _defaultManagedDeployDir.mkdirs();
          if(!created) {
            String temp=DeployUtil.getLocalizedMessage("ERROR_FAILED_IN_CREATE_FILE");
            throw new IOException(MessageFormat.format(temp, new String[] {_defaultManagedDeployDir.getAbsolutePath()}));
          }
        }
      }

    if (_defaultInstallDir == null) {
      // The parent is the stage directory, which is null when no upload directory was given.
      _defaultInstallDir = _createInstallDir(_archiveName,_defaultStageDir);
    }

    if(s_log.isInfoEnabled()) {
    	s_log.info("Stage folder: " + _defaultStageDir);
    	s_log.info("Managed deployed application folder: " + _defaultManagedDeployDir);
    	s_log.info("Install folder: " + _defaultInstallDir);
    }
  }

  /**
   * The prefix is the trimmed name cut at its first dot, followed by "upload". If the trimmed name
   * is "my.app.ear", the prefix is "myupload". A null name gives just "upload".
   */
  protected static File _createInstallDir(String archiveName,File parentDir) throws IOException {
    String fname=GeneralUtil.getTrimmedFileName(archiveName);
    if(fname!=null) {
      int ind=fname.indexOf(".");
      if(ind!=-1)
        fname=fname.substring(0,ind);

      fname=fname+"upload";

    } else {
      fname="upload";
    }

    return JarUtils.createTempDir(fname,parentDir);

  }

  public void crearInstallDir() throws IOException {
    // Only the install directory's contents are cleared, and a missing directory is skipped.
    if(_defaultInstallDir!=null && _defaultInstallDir.exists()) {
       JarUtils.clearDirRecusive(_defaultInstallDir);
    }
  }

  /**
   * Returns true without moving anything, and the plan-only variant below does the same.
   */
  boolean moveToManagedDeployDir(String newInstallDirName) throws IOException{
    //default will not move
    return true;
  }

  boolean moveToManagedDeployDirPlanOnly(String newInstallDirName) throws IOException {
    return true;
  }

  /**
   * Computes the path <deploy dir>/<newInstallDirName>/archive/<archive name> without creating it.
   * When no working copy exists, it returns the original archive, which may be null.
   */
  public File getActiveArchivePathInNewInstallDir(String newInstallDirName) {
    if(_archive!=null && _archive.exists()) {
      File newInstallDirFile=new File(_defaultManagedDeployDir,newInstallDirName);
      return new File(new File(newInstallDirFile,DEFAULT_ARCHIVE_PATH),_archiveName);
    }

    return _originalArchive;
  }

  public boolean isUploadedArchive() {
    return _isUploadedArchive;
  }

  public boolean isUploadedPlan() {
    return _isUploadedPlan;
  }

  public File getManagedFileUploadDir() {
    return _emManagedFileUploadDir;
  }

  public File getDefaultInstallDir() {
    return _defaultInstallDir;
  }

  public File getOriginalPlanFile() {
    return _originalPlan;
  }

  public File getActivePlanFile() {
    // Returns null when neither the copy nor the original exists on disk.
    if(_plan!=null && _plan.exists())
      return _plan;
    else if(_originalPlan!=null && _originalPlan.exists())
      return _originalPlan;

    return null;
  }

  public File getOriginalArchiveFile() {
    return _originalArchive;
  }

  public String getArchiveName() {
    return _archiveName;
  }

  public File getActiveArchiveFile() {
    if(_archive!=null && _archive.exists())
      return _archive;
    else if(_originalArchive!=null && _originalArchive.exists())
      return _originalArchive;

    return null;
  }

  public File getArchiveDir() {
    return _archiveDir;
  }

  public File getArchiveFile() {
    return _archive;
  }

  public void setArchivePath(String archivePath) {
    _archive = new File(archivePath);
   // getParentFile returns null for a bare file name, so _archiveDir can be null.
   _archiveDir = _archive.getParentFile();
  }

  public void setArchiveFile(File archive) {
    _archive=archive;
   _archiveDir = _archive.getParentFile();
  }

  public File getPlanDir() {
    return _planDir;
  }

  public File getPlanFile() {
    return _plan;
  }

  public void setPlanPath(String planPath) {
    _plan = new File(planPath);
  }

  public boolean isManagedPlan() {
    return _isManagedPlan;
  }

  public void setManagedPlan(boolean data) {
    _isManagedPlan=data;
  }

  public boolean isManagedArchive() {
    return _isManagedArchive;
  }
  
  /**
   * For a file path, the flag is looked for in the parent directory, so "/d/x/app.ear" is checked
   * against "/d/x/emManagedArchive.flag". A directory is checked for the flag inside itself. A
   * path with no separator is used as it is.
   */
  public static boolean isEMManagedArchive(String sourcePath) {
	  if (sourcePath == null) {
		  return false;
	  }
	  String path = sourcePath;
	  if (!new File(sourcePath).isDirectory()) {
		  int pos = sourcePath.lastIndexOf(File.separator);
		  if (pos != -1) {
			  path = sourcePath.substring(0, pos);
		  }
	  }
	  File flagFile = new File(path + File.separator + DEFAULT_EM_MANAGED_ARCHIVE_FLAG);
	  return flagFile.exists();
  }

  public boolean isEMManagedFile(File f) throws IOException {
    // With no managed deploy directory, nothing counts as managed.
    if(_defaultManagedDeployDir==null)
      return false;

    // Canonical paths resolve ".." and symbolic links before the comparison. The test is whether
    // the file's path is the deploy dir itself or lies under it.
    final String emManagedDeployDirPath = _defaultManagedDeployDir.getCanonicalPath();
    final String canonicalPath = f.getCanonicalPath();
    // Appending the separator keeps a sibling such as "<deploy dir>2" from matching by prefix
    // alone.
    return (canonicalPath != null && emManagedDeployDirPath != null && (canonicalPath.equals(emManagedDeployDirPath) || canonicalPath.startsWith(emManagedDeployDirPath + File.separator)));
  }
}
