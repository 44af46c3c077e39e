// Stand-in for oracle.as.t2p.sdk.model.interfaces: base of the copy plug-ins; the move framework gives each its log and the move archive (a directory here).
package oracle.as.t2p.sdk.model.interfaces;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public abstract class FMWT2PCopyConfig {

    private final T2PPluginLogger pluginLogger = new T2PPluginLogger(getClass().getName());
    private File repository = new File(System.getProperty("java.io.tmpdir"), "t2p-repository");

    public abstract void doCopyConfigValidation(FMWT2PCopyBean bean) throws FMWT2PCopyConfigException;

    public abstract List<MovableComponent> doCopyConfig(FMWT2PCopyBean bean) throws FMWT2PCopyConfigException;

    public abstract void doPostCopyConfig(FMWT2PCopyBean bean) throws FMWT2PCopyConfigException;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public void setRepository(File repository) {
        this.repository = repository;
    }

    public File getRepository() {
        return repository;
    }

    /** Copies the file into the archive under the given folder. */
    protected void addFileToRepository(String fileName, String folder) throws IOException {
        File dir = new File(repository, folder);
        dir.mkdirs();
        File src = new File(fileName);
        Files.copy(src.toPath(), new File(dir, src.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
