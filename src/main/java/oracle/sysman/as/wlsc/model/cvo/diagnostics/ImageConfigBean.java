/*
 * Carries the values for an image configuration page: an image directory and timeout, plus names
 * and boolean flags for a server, a partition and a virtual target. The flags partitionNode,
 * partitionContext, vt and partitionUser are separate fields, and nothing here ties a flag to its
 * matching name field. Every field starts at its Java default (null, 0 or false) until a setter
 * fills it.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Bean for image general config page ( Domain, Partition & Virtual Targets)
 */
public class ImageConfigBean extends ConsoleValueObject {

    private String imageDir;
    /**
     * Stored as given, so its unit and range are not checked here.
     */
    private int imageTimeout;

    private String serverName;
    private boolean partitionNode;
    private String partitionName;

    /**
     * The explicit false matches the default a boolean field gets anyway.
     */
    private boolean partitionContext = false;
    /**
     * The bean does not combine this with imageDir into a path, because each is set and read
     * separately.
     */
    private String zipFileName;

    private String virtualTargetName;
    private boolean vt;
    private boolean partitionUser;

    /**
     * Leaves every field at its default, so values arrive only through the setters.
     */
    public ImageConfigBean() {
    }


    public String getImageDir() {
        return imageDir;
    }

    public void setImageDir(String value) {
        this.imageDir = value;
    }

    public int getImageTimeout() {
        return imageTimeout;
    }

    public void setImageTimeout(int imageTimeout) {
        this.imageTimeout = imageTimeout;
    }


    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setPartitionNode(boolean partitionNode) {
        this.partitionNode = partitionNode;
    }

    public boolean isPartitionNode() {
        return partitionNode;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public void setPartitionContext(boolean partitionContext) {
        this.partitionContext = partitionContext;
    }

    public boolean isPartitionContext() {
        return partitionContext;
    }

    public void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }

    public String getZipFileName() {
        return zipFileName;
    }

    public void setVirtualTargetName(String virtualTargetName) {
        this.virtualTargetName = virtualTargetName;
    }

    public String getVirtualTargetName() {
        return virtualTargetName;
    }

    /**
     * With setVt and isVt, the bean property name is vt.
     */
    public void setVt(boolean vt) {
        this.vt = vt;
    }

    public boolean isVt() {
        return vt;
    }

    public void setPartitionUser(boolean partitionUser) {
        this.partitionUser = partitionUser;
    }

    public boolean isPartitionUser() {
        return partitionUser;
    }

}
