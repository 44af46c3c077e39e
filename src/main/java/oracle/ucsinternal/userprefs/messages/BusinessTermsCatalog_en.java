package oracle.ucsinternal.userprefs.messages;

// This translation catalog has no body since it is a 'fake translation' for - ie
// it's identical to - the default catalog.
public class BusinessTermsCatalog_en extends BusinessTermsCatalog
{
}
