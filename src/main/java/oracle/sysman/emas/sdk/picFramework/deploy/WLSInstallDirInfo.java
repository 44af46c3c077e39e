/*
 * Builds a working install directory that holds the deployment archive under "archive" and the
 * plan under "config/plan.xml", then can relocate that directory under the managed deploy
 * directory. _init fills the archive side with _initArchive and then the plan side with _initPlan.
 * If either throws an IOException, a partly built install directory is cleared before the error is
 * rethrown. Both steps and both move methods write the same inherited fields for directories,
 * files, originals and managed flags. The move methods act only once _defaultInstallDir exists,
 * and after moving they rebuild the directory and file fields from the new location.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class WLSInstallDirInfo extends InstallDirInfo {
    private static final LoggerWrapper s_log = LoggerWrapper.getLogger(WLSInstallDirInfo.class);

    public WLSInstallDirInfo(String archivePath, String planPath, boolean isUploadedArchive, boolean isUploadedPlan,
        File emManagedFileUploadDir) throws IOException {
        // Null path strings stay null rather than becoming File objects, so the File constructor
        // sees the same values a direct caller would pass.
        this(archivePath == null ? null : new File(archivePath), planPath == null ? null : new File(planPath),
             isUploadedArchive, isUploadedPlan, emManagedFileUploadDir);
    }

    public WLSInstallDirInfo(File archive, File plan, boolean isUploadedArchive, boolean isUploadedPlan,
        File emManagedFileUploadDir) throws IOException {
        super(archive, plan, isUploadedArchive, isUploadedPlan, emManagedFileUploadDir);
    }

    @Override
    protected void _init(File archive, File plan, boolean isUploadedArchive, boolean isUploadedPlan) throws IOException {
        long start = System.currentTimeMillis();
        try {
            _initArchive(archive, isUploadedArchive);
            _initPlan(plan, isUploadedPlan);
        } catch (IOException exc) {
            // Cleanup runs only when the install directory was created; any exception from
            // crearInstallDir is logged and swallowed so the original IOException reaches the
            // caller.
            try {
                if (_defaultInstallDir != null && _defaultInstallDir.exists()) {
                    crearInstallDir();
                }
            } catch (Exception ex) {
                s_log.warn("Exception occurs while cleanning up unfinished installDir. Ignored.", ex);
            }
            throw exc;
        } finally {
            // Runs on success and failure alike, so the elapsed milliseconds and resulting fields
            // are logged at debug level even when init threw.
            if (s_log.isDebugEnabled()) {
                s_log.debug(
                    "DEPLOYMENT_WIZARD_PERF: Initializing installDir took : " + (System.currentTimeMillis() - start));
                s_log.debug("................ _archive = " + _archive);
                s_log.debug("................ _plan = " + _plan);
                s_log.debug("................ _originalPlan = " + _originalPlan);
            }
        }
    }

    protected void _initArchive(File archive, boolean isUploadedArchive) throws IOException {
        // The archive directory is created when missing or emptied when present, so files from an
        // earlier initialization cannot mix with the new archive; a failed mkdirs ends init with
        // an IOException naming the path.
        _archiveDir = new File(_defaultInstallDir, "archive");
        if (!_archiveDir.exists()) {
            boolean created = _archiveDir.mkdirs();
            if (!created) {
                String temp =
                    DeployUtil.getLocalizedMessage("ERROR_FAILED_IN_CREATE_FILE");
                throw new IOException(
                    MessageFormat.format(temp, new String[] {_archiveDir.getAbsolutePath()}));
            }
        } else {
            JarUtils.clearDir(_archiveDir);
        }

        // _archive always names a file in the archive directory, but the archive is copied there
        // only when uploaded or accepted by isEMManagedFile, and only then is _originalArchive
        // repointed at the copy with _isManagedArchive true. A non-uploaded archive that
        // isEMManagedFile rejects is not copied and stays the original.
        _originalArchive = archive;
        _archive = new File(_archiveDir, _archiveName);
        _isManagedArchive = isUploadedArchive;
        if (isUploadedArchive) {
            JarUtils.copyFile(archive, _archive);
            _originalArchive = _archive;
        } else if (isEMManagedFile(archive)) {
            JarUtils.copyFile(archive, _archive);
            _originalArchive = _archive;
            _isManagedArchive = true;
        }

        // The flag file is created when absent; a failure to create it is only logged and does not
        // stop init.
        File emManagedFlagFile = new File(_archiveDir, "emManagedArchive.flag");
        if (!emManagedFlagFile.exists()) {
            boolean flagCreated = emManagedFlagFile.createNewFile();
            if (!flagCreated) {
                s_log.warn(
                    "Ignored. Failed in creating " + emManagedFlagFile.getAbsolutePath());
            } //don't throw exception for now.
        }
    }

    protected void _initPlan(File plan, boolean isUploadedPlan) throws IOException {
        _originalPlan = null;
        _planDir = new File(_defaultInstallDir, "config");
        if (!_planDir.exists()) {
            _planDir.mkdirs();
        } else {
            JarUtils.clearDir(_planDir);
        }

        _isManagedPlan = false;
        _plan = new File(_planDir, "plan.xml");
        // _originalPlan was reset above, so branches finding no plan leave it null. The plan
        // counts as managed when null, missing, uploaded or a jar. An existing jar is extracted
        // into config and must yield plan.xml, else an EMSystemException names the jar; an
        // existing uploaded non-jar is copied to plan.xml. For example, an existing non-uploaded
        // settings.jar is extracted and _originalPlan becomes config/plan.xml.
        if (plan == null || !plan.exists() || isUploadedPlan || JarUtils.isJar(plan)) {
            _isManagedPlan = true;
            if (plan != null && plan.exists()) {
                if (JarUtils.isJar(plan)) {
                    JarUtils.extract(plan, getPlanDir());
                    _originalPlan = _plan;
                    if (_originalPlan == null || !_originalPlan.exists()) {
                        String temp =
                            DeployUtil.getLocalizedMessage("ERROR_INVALID_PLAN_TEMP");
                        LocalizedMessage message = new LocalizedMessage(
                            MessageFormat.format(temp, new String[] {plan.getName()}));
                        throw new EMSystemException(MessageType.ERROR, message, message);
                    }
                } else if (isUploadedPlan) {
                    JarUtils.copyFile(plan, _plan);
                    _originalPlan = _plan;
                }
            }
        } else if (isEMManagedFile(plan)) {
            JarUtils.copyFile(plan, _plan);
            _originalPlan = _plan;
            _isManagedPlan = true;
        } else {
            //user plan
            _originalPlan = plan;
        }
    }

    /**
     * Moves the install dir under the managed deploy dir, using the given dir name.
     * An existing dir of that name is first moved aside to a ".bak" dir.
     *
     * @throws IOException
     */
    @Override
    boolean moveToManagedDeployDir(String newInstallDirName) throws IOException {
        // False is returned without moving anything when the name or managed deploy directory is
        // null, or when the install directory does not exist.
        if (newInstallDirName == null) {
            return false;
        }

        if (_defaultManagedDeployDir == null) {
            return false;
        }

        if (_defaultInstallDir != null && _defaultInstallDir.exists()) {
            File newInstallDirFile = new File(_defaultManagedDeployDir, newInstallDirName);
            //check installDirChanged
            File newInstallDirCanonical = newInstallDirFile.getCanonicalFile();
            File installDirCanonical = _defaultInstallDir.getCanonicalFile();

            if (newInstallDirCanonical == null || installDirCanonical == null ||
                newInstallDirCanonical.equals(installDirCanonical)) {
                if (s_log.isInfoEnabled()) {
                    s_log.info("Install dir is not changed. ");
                }
                return false;
            }

            //backup to <newInstallDirName>.bak if needed
            try {
                // An existing target is moved to a sibling with .bak appended after any older .bak
                // directory is cleared, so app1 becomes app1.bak. Backup failures are only logged
                // and the move still proceeds.
                if (newInstallDirFile.exists()) {
                    File installDirBackup =
                        new File(newInstallDirFile.getAbsolutePath() + ".bak");

                    if (installDirBackup.exists() && installDirBackup.isDirectory()) {
                        JarUtils.clearDirRecusive(installDirBackup);
                    }

                    JarUtils.moveFile(newInstallDirFile, installDirBackup);
                }
            } catch (IOException e) {
                s_log.warn(
                    "Failed in backup the existing bits. Continue to copy the new bits anyway. ",
                    e);
            }

            //move the installDir to newInstallDirName, falling back to a copy
            try {
                // If moving fails the install directory is copied instead; a copy failure
                // propagates and leaves every field pointing at the old directory.
                JarUtils.moveFile(_defaultInstallDir, newInstallDirFile);
                if (s_log.isInfoEnabled()) {
                    s_log.info("Install dir moved to " + newInstallDirFile.getAbsolutePath());
                }
            } catch (IOException e) {
                s_log.warn("Failed in moving installDir. Trying to copy it anyway. ", e);
                try {
                    JarUtils.copyFile(_defaultInstallDir, newInstallDirFile);
                    if (s_log.isInfoEnabled()) {
                        s_log.info(
                            "Install dir copyed to " + newInstallDirFile.getAbsolutePath());
                    }
                } catch (IOException ex) {
                    throw ex;
                }
            }

            // Fields are rebuilt only after the move or copy succeeded. _originalArchive follows
            // only when isUploadedArchive() is true and _originalPlan only when isManagedPlan() is
            // true, so a user plan keeps its own location.
            _defaultInstallDir = newInstallDirFile;
            _archiveDir = new File(_defaultInstallDir, "archive");
            _archive = new File(_archiveDir, _archiveName);
            if (isUploadedArchive()) {
                _originalArchive = _archive;
            }

            _planDir = new File(_defaultInstallDir, "config");
            _plan = new File(_planDir, "plan.xml");
            if (isManagedPlan()) {
                _originalPlan = _plan;
            }

            return true;
        }

        return false;
    }

    /**
     * Moves the install dir under the managed deploy dir, using the given dir name.
     * If that dir already exists, only its plan dir is replaced.
     *
     * @throws IOException
     */
    @Override
    boolean moveToManagedDeployDirPlanOnly(String newInstallDirName) throws IOException {
        if (newInstallDirName == null) {
            return false;
        }

        if (_defaultManagedDeployDir == null) {
            return false;
        }

        if (_defaultInstallDir != null && _defaultInstallDir.exists()) {
            File newInstallDirFile = new File(_defaultManagedDeployDir, newInstallDirName);
            //check installDirChanged
            File newInstallDirCanonical = newInstallDirFile.getCanonicalFile();
            File installDirCanonical = _defaultInstallDir.getCanonicalFile();
            if (newInstallDirCanonical == null || installDirCanonical == null ||
                newInstallDirCanonical.equals(installDirCanonical)) {
                if (s_log.isInfoEnabled()) {
                    s_log.info("Install dir is not changed. ");
                }
                return false;
            }

            // A missing target receives the whole install directory, with no backup or copy
            // fallback, so a move failure propagates. An existing target keeps its archive
            // directory and only its config directory is replaced, so _archive afterwards names
            // the archive already there.
            if (!newInstallDirFile.exists()) {
                //move the installDir to newInstallDirName
                JarUtils.moveFile(_defaultInstallDir, newInstallDirFile);
                if (s_log.isInfoEnabled()) {
                    s_log.info("Install dir moved to " + newInstallDirFile.getAbsolutePath());
                }
            } else {
                //overwrite the planDir
                File newPlanDir = new File(newInstallDirFile, "config");
                if (newPlanDir.exists()) {
                    JarUtils.remove(newPlanDir);
                }
                if (_planDir.exists()) {
                    JarUtils.moveFile(_planDir, newPlanDir);
                }
            }

            _defaultInstallDir = newInstallDirFile;
            _archiveDir = new File(_defaultInstallDir, "archive");
            _archive = new File(_archiveDir, _archiveName);
            if (isUploadedArchive()) {
                _originalArchive = _archive;
            }

            _planDir = new File(_defaultInstallDir, "config");
            _plan = new File(_planDir, "plan.xml");
            if (isManagedPlan()) {
                _originalPlan = _plan;
            }

            return true;
        }

        return false;
    }
}
