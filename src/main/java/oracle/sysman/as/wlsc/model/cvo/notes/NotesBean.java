package oracle.sysman.as.wlsc.model.cvo.notes;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (notes bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class NotesBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _notes;

    public String getNotes()
    {
        return _notes;
    }

    public void setNotes(String notes)
    {
        _notes = notes;
    }
}
