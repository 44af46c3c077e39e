/*
 * Supplies Greek-language descriptions of message delivery statuses, keyed by status names such as
 * TIMEOUT or OVERALL_FAILURE, for the Java ResourceBundle lookup. The "_el" suffix is the standard
 * Java naming by which ResourceBundle.getBundle picks this class for a Greek locale.
 * ListResourceBundle calls getContents and turns the returned pairs into its key-to-text lookup,
 * so callers only ever see the text through getString or getObject.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Defines no state beyond the static table. A key not found here is looked up in the parent bundle
 * if one exists, and otherwise getString throws MissingResourceException.
 */
public class StatusCatalog_el extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first loads the table, and the entries are then read
     * from its own map. Editing the array after that point does not change lookups in a bundle
     * that is already loaded.
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

    
    /**
     * Each row is a two-element pair of key string and message text. ListResourceBundle throws
     * NullPointerException for a null key or value. If a key appears twice, the later row replaces
     * the earlier one. Text is returned exactly as written, so the trailing space in the
     * REPLACE_ACKNOWLEDGEMENT_FAILURE entry is part of its value.
     */
    static final Object[][] contents = new Object[][] {
    
    
    
    { "TIMEOUT" , "Λήξη του διαθέσιμου χρόνου παράδοσης κατά την αναμονή για βεβαίωση επιτυχούς παράδοσης μηνύματος από το συγκεκριμένο παραλήπτη."},
    { "DELIVERY_TO_GATEWAY_SUCCESS", "Επιτυχία παράδοσης εξερχόμενου μηνύματος στην απομακρυσμένη πύλη δικτύου." },
    { "DELIVERY_TO_CLIENT_PENDING", "Το εισερχόμενο μήνυμα υποβλήθηκε σε επεξεργασία από το σύστημα και τέθηκε σε αναμονή για παραλαβή του από την εφαρμογή client." },
    { "DELIVERY_TO_DRIVER_PENDING", "Το εξερχόμενο μήνυμα υποβλήθηκε σε επεξεργασία από το σύστημα και τέθηκε σε αναμονή για παραλαβή του από το πρόγραμμα οδήγησης." },
    { "READ_ACKNOWLEDGEMENT_SUCCESS" , "Επιτυχία επιβεβαίωσης ανάγνωσης για το εξερχόμενο μήνυμα."},
    { "OVERALL_SUCCESS", "Οριστική κατάσταση που ολοκληρώνει την επιτυχημένη παράδοση - δεν θα δημιουργηθούν περαιτέρω μηνύματα κατάστασης για αυτή την παράδοση." },
    { "UNKNOWN_STATUS_TYPE" , "Λήφθηκε άγνωστη κατάσταση από την απομακρυσμένη πύλη δικτύου."},
    { "DELIVERY_TO_GATEWAY_FAILURE" , "Αποτυχία παράδοσης εξερχόμενου μηνύματος στην απομακρυσμένη πύλη δικτύου."},
    { "CANCEL_ACKNOWLEDGEMENT_SUCCESS" , "Επιτυχία επιβεβαίωσης ακύρωσης για το εξερχόμενο μήνυμα."},
    { "ENGINE_PROCESSING_FAILURE" , "Αποτυχία κατά την επεξεργασία μηνύματος από το σύστημα."},
    { "ENGINE_BLACKLIST_SUCCESS" , "Ένας παραλήπτης εντοπίστηκε σε λίστα αποκλεισμού ή δεν βρέθηκε σε λίστα επιτρεπόμενων."},
    { "READ_ACKNOWLEDGEMENT_FAILURE" , "Αποτυχία επιβεβαίωσης ανάγνωσης για το εξερχόμενο μήνυμα."},
    { "REPLACE_ACKNOWLEDGEMENT_FAILURE" , "Αποτυχία επιβεβαίωσης αντικατάστασης για το εξερχόμενο μήνυμα. "},
    { "DELIVERY_TO_CLIENT_FAILURE" , "Αποτυχία παράδοσης εισερχόμενου μηνύματος στην εφαρμογή client."},
    { "DELIVERY_TO_DRIVER_FAILURE" , "Αποτυχία παράδοσης εξερχόμενου μηνύματος στο πρόγραμμα οδήγησης."},
    { "INTERMEDIATE_NOTIFICATION" , "Το μήνυμα υποβάλλεται σε επεξεργασία από το σύστημα."},
    { "CANCEL_ACKNOWLEDGEMENT_FAILURE" , "Αποτυχία επιβεβαίωσης ακύρωσης για το εξερχόμενο μήνυμα."},
    { "OVERALL_PENDING" , "Η παράδοση του μηνύματος εκκρεμεί - το μήνυμα είτε βρίσκεται σε ουρά αναμονής είτε υποβάλλεται σε επεξεργασία από το σύστημα."},
    { "UNKNOWN_FAILURE" , "Παρουσιάστηκε άγνωστο σφάλμα κατά την επεξεργασία του μηνύματος."},
    { "DELIVERY_TO_DEVICE_SUCCESS" , "Επιτυχία παράδοσης εξερχόμενου μηνύματος από την απομακρυσμένη πύλη δικτύου στη συσκευή παραλήπτη."},
    { "REPLACE_ACKNOWLEDGEMENT_SUCCESS" , "Επιτυχία επιβεβαίωσης αντικατάστασης για το εξερχόμενο μήνυμα."},
    { "DELIVERY_TO_CLIENT_SUCCESS" , "Επιτυχία παράδοσης εισερχόμενου μηνύματος στην εφαρμογή client."},
    { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS" , "Επιτυχία επιβεβαίωσης απάντησης από το χρήστη για το εξερχόμενο μήνυμα."},
    { "DELIVERY_TO_DRIVER_SUCCESS" , "Επιτυχία παράδοσης εξερχόμενου μηνύματος στο πρόγραμμα οδήγησης."},
    { "OVERALL_FAILURE" , "Οριστική αποτυχία - δεν θα δημιουργηθούν περαιτέρω μηνύματα κατάστασης για αυτή την παράδοση."},
    { "DELIVERY_TO_DEVICE_FAILURE" , "Αποτυχία παράδοσης εξερχόμενου μηνύματος από την απομακρυσμένη πύλη δικτύου στη συσκευή παραλήπτη."},
    { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE" , "Αποτυχία επιβεβαίωσης απάντησης από το χρήστη για το εξερχόμενο μήνυμα."},
    { "INVALID_MESSAGE_FAILURE" , "Μη έγκυρο μήνυμα. Δηλώνει μια τελική αποτυχία - δεν θα δημιουργηθούν περαιτέρω μηνύματα κατάστασης για αυτή την παράδοση."},
    { "INVALID_ADDRESS_FAILURE" , "Το πρόγραμμα οδήγησης εντόπισε μη έγκυρη διεύθυνση για το μήνυμα."},
    { "DRIVER_PROCESSING_FAILURE" , "Προέκυψε αποτυχία κατά την επεξεργασία μηνύματος από το πρόγραμμα οδήγησης."},
    { "DELIVERY_TO_GATEWAY_PENDING" , "Το μήνυμα υποβλήθηκε σε επεξεργασία από το πρόγραμμα οδήγησης και βρίσκεται σε αναμονή για ανάληψή του από πύλη δικτύου."},
    };
     

}




;
