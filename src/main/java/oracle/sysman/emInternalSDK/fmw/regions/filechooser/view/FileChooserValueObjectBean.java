/*
 * Holds the settings and current value of a file-chooser field as a serializable bean: the
 * selected and default paths, the popup title and size, the field width in columns, whether
 * folders may be picked, a default file name for the folder case, inline help and a disabled flag.
 * Each property is a plain getter/setter pair with no validation or derived values.
 */
package oracle.sysman.emInternalSDK.fmw.regions.filechooser.view;

import java.io.Serializable;

public class FileChooserValueObjectBean implements Serializable {
    /**
     * A fixed serialVersionUID stops deserialization from failing on a computed ID when the class
     * is recompiled; change it only when the serialized fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The path, title, file-name and help strings start as null until a caller sets them.
     */
    private String _selectedPath;
    private String _defaultPath;
    private String _popupTitle;
    /**
     * The popup starts at 1000 by 550 and the field at 80 columns; the setters accept any int,
     * including zero or negative values, unchanged.
     */
    private int _popupWidth = 1000;
    private int _popupHeight = 550;
    private int _fieldColumns = 80;
    /**
     * Folders are selectable and the field is enabled unless a caller turns these off.
     */
    private boolean _isFolderSelectable = true;
    private String _defaultFileNameIfFolderSelected;
    private String _inlineHelp;
    private boolean _disabled = false;

    public FileChooserValueObjectBean() {
        super();
    }

    public void setInlineHelp(String inlineHelp) {
        this._inlineHelp = inlineHelp;
    }

    public String getInlineHelp() {
        return _inlineHelp;
    }

    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }

    public boolean isDisabled() {
        return _disabled;
    }

    public String getSelectedPath(){
        return _selectedPath;
    }

    public void setSelectedPath(String data){
        _selectedPath = data;
    }

    public String getDefaultPath(){
        return _defaultPath;
    }

    public void setDefaultPath(String data){
        _defaultPath = data;
    }

    public String getPopupTitle(){
        return _popupTitle;
    }

    public void setPopupTitle(String data){
        _popupTitle = data;
    }

    public int getPopupHeight() {
        return this._popupHeight;
    }


    public void setPopupHeight(int data) {
        this._popupHeight = data;
    }

    public int getPopupWidth() {
        return this._popupWidth;
    }

    public void setPopupWidth(int data) {
        this._popupWidth = data;
    }

    public int getFieldColumns() {
        return this._fieldColumns;
    }

    public void setFieldColumns(int data) {
        this._fieldColumns = data;
    }

    public boolean isFolderSelectable() {
        return this._isFolderSelectable;
    }

    public void setFolderSelectable(boolean data) {
        this._isFolderSelectable = data;
    }

    public String getDefaultFileNameIfFolderSelected(){
        return this._defaultFileNameIfFolderSelected;
    }

    public void setDefaultFileNameIfFolderSelected(String data){
        this._defaultFileNameIfFolderSelected = data;
    }
}
