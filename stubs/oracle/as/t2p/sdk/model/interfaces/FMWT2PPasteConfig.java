// Stand-in for oracle.as.t2p.sdk.model.interfaces: base of the paste plug-ins; the move framework gives each its log and the move archive (a directory here).
package oracle.as.t2p.sdk.model.interfaces;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PPasteConfigException;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public abstract class FMWT2PPasteConfig {

    private final T2PPluginLogger pluginLogger = new T2PPluginLogger(getClass().getName());

    public abstract void doPasteConfigValidation(FMWT2PPasteBean bean) throws FMWT2PPasteConfigException;

    public abstract void doPrePasteConfig(FMWT2PPasteBean bean) throws FMWT2PPasteConfigException;

    public abstract void doPasteConfig(FMWT2PPasteBean bean) throws FMWT2PPasteConfigException;

    public abstract void doPostPasteConfig(FMWT2PPasteBean bean) throws FMWT2PPasteConfigException;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    /**
     * Copies a file of the archive (archive location, folder, name) into the target directory and
     * returns its path there; null when the archive has no such file.
     */
    protected String extractFileFromRepository(String archiveLocation, String folder, String fileName,
                                               String targetDir) throws IOException {
        File src = new File(new File(archiveLocation, folder), fileName);
        if (!src.isFile()) {
            return null;
        }
        File target = new File(targetDir, fileName);
        target.getParentFile().mkdirs();
        Files.copy(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.getPath();
    }
}
