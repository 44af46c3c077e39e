/*
 * Supplies the German texts for the BPEL report pages: error and warning messages, column
 * headings, time-period labels and the prompts and tips for the result-limit fields. The only data
 * is one static table of key/text pairs, and the only behaviour is handing that table to
 * ListResourceBundle through getContents. When the bundle is loaded with ResourceBundle.getBundle
 * for a German locale, the platform builds its key lookup from this table and resolves any key
 * missing here through the parent bundle for the same base name. The English class, by contrast,
 * adds no entries and inherits everything from BPELReportMsg.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * Create an instance of this class to obtain message text pertinent to locale
 * German.
 */
public class BPELReportMsg_de extends ListResourceBundle
{
/**
 * Each row is a two-element array: a String key first, then its German text. ListResourceBundle
 * copies the rows into a map on first lookup, so a null key or null text makes that load throw
 * NullPointerException, and a repeated key would let the later row silently replace the earlier
 * one. Three texts (ACTIVITIES_INST, TIME_CONSUMED_INST_PAGE_TEXT and PENDING_INST_PAGE_TEXT)
 * contain a {0} placeholder that stays unfilled here, so the caller must substitute an argument
 * before display. Quotation marks in the German texts are escaped as \" so that they stay inside
 * the Java string literal.
 */
static final Object[][] contents = 
{
  
    
  { 
   "REMAIN_ACTIVITIES",
       "Weitere Aktivitäten" },
   
  { 
   "ERROR",
       "Fehler" },
   
  { 
   "WARNING",
       "Warnung" },
   
  { 
   "ASSOC_DETAILS_RETRIEVE_ERROR",
       "Exception beim Abrufen der zugehörigen Zieldetails." },
       
  { 
   "HOST_CREDENTIALS_RETRIEVE_ERROR",
       "Exception beim Abrufen der Hostzugangsdaten." },      
       
  { 
   "HOST_CREDENTIALS_VALIDATE_ERROR",
       "Berichtgenerierung war aufgrund ungültiger Hostzugangsdaten nicht erfolgreich. Legen Sie zur Lösung des Problems gültige Hostzugangsdaten für den mit dem BPEL Process Manager verknüpften Anwendungsserver fest, oder geben Sie gültige Zugangsdaten für das Hostziel an, auf dem der BPEL Process Manager ausgeführt wird." },      

  { 
   "DEFAULT_DOMAIN_WARNING_MSG",
       "Dies ist ein Musterbericht mit automatisch ausgewählten Details für die BPEL-Domain und den BPEL-Prozess. Um einen Bericht für einen spezifischen BPEL-Prozess zu generieren, legen Sie die BPEL-Prozessdetails im Assistenten \"Berichtdefinition erstellen\" auf der Seite \"Elemente\" fest." },
       
  { 
   "NO_DOMAIN_ERROR_MSG",
       "Im angegebenen Ziel wurden keine BPEL-Domains gefunden. Wählen Sie ein gültiges BPEL Process Manager-Ziel." },
  
  { 
   "DOMAIN_DETAILS_RETRIEVE_ERROR",
       "Exception beim Aufrufen der Domain- oder Prozessdetails aufgetreten. Weitere Informationen finden Sie in der Logdatei." },      
   
   { 
   "TARGET_PROPERTIES_NULL_MSG",
       "Der Bericht konnte wegen fehlender Zieleigenschaften auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie für das ausgewählte BPEL Process Manager-Ziel gültige Eigenschaftswerte auf der Seite \"Konfiguration der Überwachung\" an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "INCORRECT_ORACLE_HOME_MSG",
       "Der Bericht konnte wegen der Festlegung eines ungültigen Wertes für die Eigenschaft \"Oracle-Standardverzeichnis\" auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "INCORRECT_CONTEXT_FACT_MSG",
       "Der Bericht konnte wegen der Festlegung eines ungültigen Wertes für die Eigenschaft \"Initial Context Factory\" auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." }, 
  
   { 
   "INCORRECT_PROVIDER_URL_MSG",
       "Der Bericht konnte wegen der Festlegung eines ungültigen Wertes für die Eigenschaft \"Context Provider URL\" auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "INCORRECT_BPEL_CRED_MSG",
       "Der Bericht konnte wegen der Festlegung eines ungültigen Wertes für den BPEL-Benutzernamen oder das zugehörige Kennwort auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "INCORRECT_DB_DETIALS_MSG",
       "Der Bericht konnte wegen der Festlegung eines ungültigen Wertes für den BPEL-Benutzernamen oder das zugehörige Kennwort auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "INCORRECT_DB_CRED_MSG",
       "Der Bericht konnte wegen der Festlegung ungültiger BPEL-Repository-Zugangsdaten auf der Seite \"Konfiguration der Überwachung\" nicht generiert werden. Geben Sie einen gültigen Wert für diese Eigenschaft auf der Seite \"Konfiguration der Überwachung\" des gewählten BPEL Process Manager-Ziels an. Um die Seite \"Konfiguration der Überwachung\" zu öffnen, gehen Sie zur Homepage des BPEL Process Managers, und wählen Sie im Abschnitt \"Zugehörige Links\" die Option \"Konfiguration der Überwachung\"." },   
   
   { 
   "PARSE_DATA_ERROR",
       "Exception beim Parsen der Daten, die vom Management Agent abgerufen wurden. Weitere Informationen finden Sie in der Logdatei." },   
   
   { 
   "DOMAIN_SELECT_MSG",
       "Wählen Sie einen BPEL-Domainnamen und einen BPEL-Prozessnamen in den angegebenen Feldern." },
       
   { 
   "VALIDATE_TGT_MSG",
       "Sie haben ein Ziel ausgewählt, das kein BPEL Process Manager-Ziel ist. Wählen Sie mit der Taschenlampe ein gültiges BPEL Process Manager-Ziel." }, 

   { 
   "PARSE_DOMAINLIST_MSG",
       "Exception beim Aufrufen der BPEL-Domain oder BPEL-Prozessliste für das angegebene Ziel aufgetreten." },      
          
   { 
   "INVALID_DATE",
       "Der Bericht konnte wegen eines ungültigen Datumsformats nicht generiert werden. Korrigieren Sie das Datumsformat, und wiederholen Sie den Vorgang." },

   { 
   "INST_CNT_ERROR_MSG",
       "Geben Sie für das Feld \"Anzahl Instanzen\" einen ganzzahligen Wert an." },
       
   {
   "INVALID_BPEL_VER",
      "Der Bericht für die BPEL-Prozessstatistiken auf Aktivitätsebene wird nur für SOA 10.1.3.1 unterstützt. Bei höheren Versionen von SOA ist das Aktivitäts-Tracing deaktiviert." },
 
   { 
   "TARGET_NAME",
       "Zielname" },
  
   { 
   "DOMAIN_NAME",
       "Domainname" },
       
   { 
   "PROCESS_NAME",
       "Prozessname" },       
  
   { 
   "ACTIVITIES_REPORT",
       "Aktivitätsbericht" },
          
   { 
   "ACTIVITIES_INST",
       "Liefert Aggregatstatistiken auf Aktivitätsebene zu den obersten {0} Instanzen, die in einem angegebenen Zeitraum für einen BPEL-Prozess zuletzt geändert wurden." },
       
   { 
   "INST_CNT",
       "Übereinstimmungskriterien für Ergebnisse" },
       
   { 
   "NAME",
       "Name" },
       
   { 
   "TYPE",
       "Typ" },

   { 
   "PERCENT_AVG_TIME",
       "Durchschnittliche Dauer %" },

   { 
   "EXEC_TIME",
       "Ausführungszeit (s)" },

   { 
   "MAX",
       "Höchstwert" },

   { 
   "MIN",
       "Mindestwert" },

   { 
   "AVG",
       "Mittelwert" },
       
   { 
   "CHART_HEADER",
       "Ausführungszeitverteilung %" },
 
   { 
   "LAST_24_HOURS",
       "Letzte 24 Stunden" },
      
   { 
   "LAST_7_DAYS",
       "Letzte 7 Tage" },
  
   { 
   "LAST_31_DAYS",
       "Letzte 31 Tage" },
             
   { 
   "THIS_WEEK",
       "Diese Woche" },
     
   { 
   "THIS_MONTH",
       "Diesen Monat" },
       
   { 
   "THIS_YEAR",
       "Dieses Jahr" },         
  
   { 
   "PREVIOUS",
       "Vorherige" },         

   { 
   "DAYS",
       "Tage" },        

   { 
   "WEEKS",
       "Wochen" },    
  
   { 
   "MONTH",
       "Monate" },

   { 
   "YEAR",
       "Jahre" },             

   { 
   "TO",
       "Bis" },

   { 
   "TIME_PERIOD",
       "Zeitraum" },

   { 
   "TIME_CONSUMED_INST_PAGE_HEADER",
       "Liste der Instanzen mit der schlechtesten Performance" },

   { 
   "TIME_CONSUMED_INST_PAGE_TEXT",
       "Führt die obersten {0} Instanzen mit der schlechtesten Performance auf, die für einen angegebenen Zeitraum für einen bestimmten BPEL-Prozess erstellt und abgeschlossen wurden." },   

   { 
   "TIME_CONSUMED_INST_NUMBER",
       "Instanznummer" },

   { 
   "TIME_CONSUMED_INST_MDATE",
       "Zuletzt geändert" },

   { 
   "TIME_CONSUMED_ACTIVITY_DETAILS",
       "Details der zeitintensivsten Aktivität" },

   { 
   "TIME_CONSUMED_ACTIVITY_NAME",
       "Name" },

   { 
   "TIME_CONSUMED_ACTIVITY_TIME",
       "Ausführungszeit (s)" },
    
   { 
   "TIME_CONSUMED_INST_TIME",
       "Ausführungszeit gesamt (s)" },        

   { 
   "PENDING_INST_PAGE_HEADER",
       "Liste der ausstehenden Instanzen" },

   { 
   "PENDING_INST_PAGE_TEXT",
       "Führt die obersten {0} ausstehenden Instanzen auf, die für einen angegebenen Zeitraum für einen bestimmten BPEL-Prozess erstellt wurden." },

   { 
   "PENDING_INST_NUMBER",
       "Instanznummer" },

   { 
   "PENDING_ACTIVITY",
       "Ausstehende Aktivität" },

   { 
   "PENDING_FROM",
       "Ausstehend von" },

   { 
   "PENDING_DAYS",
       "Tage" },

   { 
   "PENDING_TIME",
       "Zeit" },

   { 
   "PENDING_INST_CDATE",
       "Erstellzeit" },

   { 
   "PENDING_INST_MDATE",
       "Zuletzt geändert" },       
         
   {
   "INST_CNT_MSGPROMPT",
       "Ergebnisgrenzen festlegen" },
    
   { 
   "INST_CNT_MSGTIP",
       "Gibt die Gesamtanzahl der Instanzen an, die in einem Bericht veröffentlicht werden. Standardmäßig ist die Anzahl auf 100 festgelegt." },

   { 
   "WORST_INST_CNT_MSGTIP",
       "Gibt die Gesamtanzahl der Instanzen an, die in einem Bericht veröffentlicht werden. Standardmäßig ist die Anzahl auf 100 festgelegt." },

   { 
   "NMO_SET_ERROR",
       "Der Bericht konnte nicht generiert werden, da die Ausführung des Skripts nmo_root.sh nicht erfolgreich war. Führen Sie dieses Skript aus dem Verzeichnis \"utl\" des Oracle-Standardverzeichnisses des Management Agent manuell aus." },
       
   {
   "UNKNOWN_ERROR",
       "Der Bericht konnte wegen eines unbekannten Fehlers nicht generiert werden." },
   
   {
   "INST_POSITIVE_ERROR_MSG",
       "Geben Sie für das Feld \"Anzahl Ergebnisse\" eine gültige positive Ganzzahl an." },          

   {
   "ACT_INST_POSITIVE_ERROR_MSG",
       "Geben Sie für das Feld \"Anzahl der Instanzen\" eine gültige positive Ganzzahl an." },  
       
   { 
   "SERIAL_NUMBER",
       "Seriennummer" },       

   {
   "PENDING_INST_CNT_PROMPT",
       "Gesamtanzahl der Instanzen" },

   {
   "PENDING_INST_CNT_TIP",
       "Gibt die Gesamtanzahl der Instanzen während eines gegebenen Zeitraums an." },

   {
   "RESULT_SET_PROMPT",
       "Anzahl Ergebnisse" },
       
   {
   "PENDING_RESULT_SET_TIP",
       "Gibt die Anzahl der ausstehenden Instanzen an, die durch die Anzahl der Ergebnisse begrenzt ist." },       
        
   {
   "WORST_INST_CNT_TIP",
       "Gibt die Gesamtanzahl der Instanzen an, die in dem Zeitraum für einen BPEL-Prozess abgeschlossen wurden." },     

   {
   "WORST_RESULT_SET_TIP",
       "Gibt die Anzahl der Instanzen mit der schlechtesten Performance an, die durch die Anzahl der Ergebnisse begrenzt und nach der Ausführungszeit sortiert ist." },
       
   {
   "ACTIVITY_INST_CNT_TIP",
       "Gibt die Gesamtanzahl der Instanzen an, die in einem gegebenen Zeitraum für einen BPEL-Prozess abgeschlossen wurden." },  
       
   {
   "SAMPLE_SIZE_PROMPT",
       "Anzahl der Instanzen" },
       
   {
   "SAMPLE_SIZE_TIP",
       "Gibt die Anzahl der abgeschlossenen Instanzen an, die für die Erstellung des Berichts berücksichtigt wurden." },       
 
   {
   "PARAM_ACTIVITY_TIP",
      "Gibt die zur Erstellung dieses Berichts verwendeten Instanzen an. Standardmäßig ist dieser Wert auf \"ALLE\" gesetzt, sodass alle Instanzen für die Abfrage verwendet werden." }

};

    /**
     * Returns the contents of this ListResourceBundle.
     *
     * @return the contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy, so every instance of this class
        // hands out the same table. ListResourceBundle calls this method when it first needs a
        // lookup and then reads from its own map, so editing the array after that point would not
        // change the texts it returns.
        return contents;
    }


}
