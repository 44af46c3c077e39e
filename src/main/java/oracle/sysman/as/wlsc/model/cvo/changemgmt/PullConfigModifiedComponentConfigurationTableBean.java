package oracle.sysman.as.wlsc.model.cvo.changemgmt;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

import weblogic.management.mbeanservers.edit.FileChange;

/**
 * Provide the model data required by the table display for Manage change : Modified Component Configurations.
 *
 */
public class PullConfigModifiedComponentConfigurationTableBean extends ConsoleValueObject
{
    /**
     * Both lists start empty, so the add methods work on a fresh bean. Passing null to a list
     * setter makes the matching add throw NullPointerException.
     */
    private List<FileChange> _fileChanges = new ArrayList<FileChange> ();

    private List <PullConfigModifiedComponentTableBean> _modifiedComponents = new ArrayList<PullConfigModifiedComponentTableBean> ();


    public void setFileChanges (List<FileChange> _fileChanges)
    {
        // Keeps the caller's list itself rather than a copy, so later adds and outside changes
        // show through either reference.
        this._fileChanges = _fileChanges;
    }


    public List<FileChange> getFileChanges ()
    {
        return _fileChanges;
    }


    /**
     * @param fileChange
     */
    public void addFileChange (FileChange fileChange)
    {
        _fileChanges.add (fileChange);

    }


    public void setModifiedComponents (List<PullConfigModifiedComponentTableBean> modifiedComponents)
    {
        this._modifiedComponents = modifiedComponents;
    }

        
    /*
     * this method MUST be public to have JavaBean properties extracted.
     */
    public List<PullConfigModifiedComponentTableBean> getModifiedComponents ()
    {
        return _modifiedComponents;
    }

    public void addModifiedComponent (PullConfigModifiedComponentTableBean modifiedComponent)
    {
        _modifiedComponents.add (modifiedComponent);
    }

    
    private PullConfigModifiedComponentTableBean selectedComponent;

    public void setSelectedComponent (PullConfigModifiedComponentTableBean selectedComponent)
    {
        this.selectedComponent = selectedComponent;
    }


    public PullConfigModifiedComponentTableBean getSelectedComponent ()
    {
        return selectedComponent;
    }
    
    
    
    /**
     * Typed Object, so whatever the caller stores is returned as is, with no cast or check.
     */
    private Object _modifiedComponentSelects;

    public void setModifiedComponentSelects (Object modifiedComponentSelects)
    {
        this._modifiedComponentSelects = modifiedComponentSelects;
    }


    public Object getModifiedComponentSelects ()
    {
        return _modifiedComponentSelects;
    }


    private String _modifications;


    public void setModifications(String modifications) {
        this._modifications = modifications;
    }


    public String getModifications() {
        return _modifications;
    }
    
    
    private boolean _standaloneComponent;


    public void setStandaloneComponent (boolean standaloneComponent)
    {
        this._standaloneComponent = standaloneComponent;
    }


    public boolean isStandaloneComponent ()
    {
        return _standaloneComponent;
    }
    
    
    private boolean _selectedToPull;

    public void setSelectedToPull (boolean selectedToPull)
    {
        this._selectedToPull = selectedToPull;
    }
    
    
    /**
     * @return control if current Modified Component is selected to pull to MT
     */
    public boolean isSelectedToPull ()
    {
        return _selectedToPull;
    }
    
    
    /**
     * Stores the reverse of the given value as the pull selection.
     */
    public void setSelectedToDiscard (boolean selectedToDiscard)
    {
        // Discard has no field of its own and is the inverse of _selectedToPull. For example,
        // setSelectedToDiscard(true) makes isSelectedToPull() false. The later of the two setters
        // wins.
        this._selectedToPull = !selectedToDiscard;
    }

    
    /**
     * Method provides display control for column with reverse (to selectedToPull) selection 
     * 
     * @return control if current Modified Component is selected to Discard from pull to MT
     */
    public boolean isSelectedToDiscard ()
    {
        // _selectedToPull starts false, so a fresh row reports discard as true until either setter
        // runs.
        return !_selectedToPull;
    }
    
    
    private boolean _pulled = false;

    public void setPulled (boolean pulled)
    {
        this._pulled = pulled;
    }


    public boolean isPulled ()
    {
        return _pulled;
    }
    
    
    /**
     * Holds a reference to another row bean, not a copy of it.
     */
    private PullConfigModifiedComponentTableBean _pulledFrom;

    public void setPulledFrom (PullConfigModifiedComponentTableBean pulledFrom)
    {
        this._pulledFrom = pulledFrom;
    }


    public PullConfigModifiedComponentTableBean getPulledFrom ()
    {
        return _pulledFrom;
    }

}
