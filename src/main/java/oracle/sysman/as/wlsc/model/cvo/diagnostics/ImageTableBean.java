/*
 * Represents one row of an image table that can nest rows of the same type, so a tree is built by
 * calling addChildImgTableBean on a parent for each child. A row also carries a parent name, a
 * type, a Handle, an image directory and timeout, and the status of its last action.
 */
package oracle.sysman.as.wlsc.model.cvo.diagnostics;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.Handle;

public class ImageTableBean extends ConsoleValueObject {
    private String imageDir;

    /**
     * Created lazily by addChildImgTableBean, so it stays null for a row that never receives a
     * child.
     */
    private List<ImageTableBean> childrenImgTableBeans;

    /**
     * Only a name is stored, not a reference to the parent bean, and addChildImgTableBean does not
     * set it on the child.
     */
    private String parentName;
    private String type;
    private Handle handle1;

    private int imageTimeout;
    private String lastActionStatus;

    public ImageTableBean() {
    }

    /**
     * Appends in call order and accepts duplicates and null, since no check is made. The first
     * call creates the list.
     */
    public void addChildImgTableBean(ImageTableBean param) {
        if (childrenImgTableBeans == null) {
            childrenImgTableBeans = new ArrayList<ImageTableBean>();
        }
        childrenImgTableBeans.add(param);
    }

    /**
     * Returns null rather than an empty list when no child was ever added, so callers iterating it
     * must check for null. The live list is returned, so additions made through it change this
     * row.
     */
    public List<ImageTableBean> getChildren() {
        return childrenImgTableBeans;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    public Handle getHandle1() {
        return handle1;
    }

    public void setHandle1(Handle handle1) {
        this.handle1 = handle1;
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

    public String getLastActionStatus() {
        return lastActionStatus;
    }

    public void setLastActionStatus(String lastActionStatus) {
        this.lastActionStatus = lastActionStatus;
    }
}
