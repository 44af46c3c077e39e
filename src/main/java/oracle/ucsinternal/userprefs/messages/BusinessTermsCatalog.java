/*
 * English fallback resource bundle that maps each business-term key to its display label. Every
 * key maps to itself except the Presence.* keys, which map to short status words. A ResourceBundle
 * lookup for a locale whose bundle lacks a key falls back through the parent chain to this base
 * bundle, so keys missing from a locale variant resolve to these English labels.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * English version of BusinessTermsCatalog_xx: fall back catalog
 */


public class BusinessTermsCatalog extends ListResourceBundle {


    /**
     * ListResourceBundle calls this when it builds its lookup table; it returns the shared static
     * array itself rather than a copy.
     */
    public Object[][] getContents() {

         return messages_;
    }

   /**
    * Each row is {key, label}; a null key or label makes the bundle's lookup building throw
    * NullPointerException.
    */
   static final Object[][] messages_ = {
        {"Date",                        "Date"},
        {"Time",                        "Time"},
        {"Priority",                    "Priority"},
        {"Application",                 "Application"},
        {"Application Type",            "Application Type"},
        {"Expiration Date",             "Expiration Date"},
        {"From",                        "From"},
        {"To",                          "To"},
        {"Subject",                     "Subject"},
        {"Organization",                "Organization"},
        {"Customer Name",               "Customer Name"},
        {"Customer Type",               "Customer Type"},
        {"Status",                      "Status"},
        {"Amount",                      "Amount"},
        {"Due Date",                    "Due Date"},
        {"Process Type",                "Process Type"},
        {"Expense Type",                "Expense Type"},
        {"Total Cost",                  "Total Cost"},
        {"Processing Time",             "Processing Time"},
        {"Order Type",                  "Order Type"},
        {"Service Request Type",        "Service Request Type"},
        {"Group Name",                  "Group Name"},
        {"Source",                      "Source"},
        {"Classification",              "Classification"},
        {"Duration",                    "Duration"},
        {"User",                        "User"},
        {"Role",                        "Role"},
        {"Service Name",                "Service Name"},
        {"Process Name",                "Process Name"},
        {"System Code",                 "System Code"},
        {"Error Code",                  "Error Code"},
        {"Occurrence Count",            "Occurrence Count"},

        { "Presence",                "Presence" },
        { "Presence.Available",      "Available"},
        { "Presence.Busy",         "Busy"},
        { "Presence.Unknown",        "Unknown"      }
    };
}
