/*
 * Supplies the Dutch text for the user messaging preferences web pages as a fixed table of string
 * keys and display strings. The table covers page frame links, login, channel and filter
 * management, condition editing, help pages and error cause and action pairs. The code never
 * changes the table at run time. The Java resource bundle machinery reads it through the single
 * accessor and answers every lookup from it. Callers never touch the array themselves; they ask
 * the bundle for a key and get the matching Dutch string.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means lookups such as getString are answered by the base class from
 * the table that getContents returns. Under the standard getBundle naming rule, the "_nl" suffix
 * makes this class the candidate for Dutch locales under the base name without the suffix. When a
 * key is absent here, getString goes on to any parent bundle that getBundle linked in. If no
 * bundle in that chain has the key, it throws MissingResourceException. Every value in the table
 * is a String literal, so getString succeeds for each key present and does not hit a
 * ClassCastException.
 */
public class Labels_nl extends ListResourceBundle {
    /**
     * The base class calls this when it first needs to resolve a key. It turns the rows into its
     * own key to value lookup and checks each row as it goes. A row with a null key or null value
     * makes that step throw NullPointerException. A repeated key would keep only the row read
     * last. The method hands back the static array itself, so every instance of this bundle reads
     * the same rows. Because the lookup is built from this result, any new text must be added as a
     * row in the array for getString to find it.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

/****************************************************************************
 * Page frame texts and menu items.
 ***************************************************************************/
    {"FRAME_VERSION", "User Messaging Services versie 12.1.3.0.0"},
    {"FRAME_COPYRIGHT", "Copyright (c) 2009, 2015, Oracle en/of geaffilieerde bedrijven. Alle rechten voorbehouden."},
    {"FRAME_LOGIN_AS", "Ingelogd als"},
    {"FRAME_SETT_TEXT", "Instellingen"},
    {"FRAME_SETT_DESC", "Klik hier om de voorkeursinstellingen te wijzigen."},
    {"FRAME_CHANNELS_TEXT", "Communicatiekanalen"},
    {"FRAME_CHANNELS_DESC", "Klik hier om naar de kanaalbeheerpagina te gaan."},
    {"FRAME_FILTERS_TEXT", "Messaging-filters"},
    {"FRAME_FILTERS_DESC", "Klik hier om naar de berichtenfilterbeheerpagina te gaan."},
    {"FRAME_CONTROLS_TEXT", "Gespreksbeheerfilters"},
    {"FRAME_CONTROLS_DESC", "Klik hier om naar de filterbeheerpagina voor gespreksbeheer te gaan."},
    {"FRAME_HELP_TEXT", "Help"},
    {"FRAME_HELP_DESC", "Klik hier voor hulp."},
    {"FRAME_HOME_TEXT", "Beginpagina"},
    {"FRAME_HOME_DESC", "Klik hier om naar de beginpagina te gaan."},
    {"FRAME_LOUT_TEXT", "Uitloggen"},
    {"FRAME_LOUT_TIP", "U moet alle browsers afsluiten om uit te loggen."},
    {"FRAME_LOUT_DESC", "Klik hier om uit te loggen."},
    {"FRAME_TRADEMARK", "Oracle is een gedeponeerd handelsmerk van Oracle Corporation en/of geaffilieerde bedrijven. Andere namen zijn mogelijk handelsmerken en eigendom van anderen."},
    {"FRAME_TITLE", "Communicatievoorkeuren gebruiker"},

/****************************************************************************
 * Login and profile selection.
 ***************************************************************************/
    {"LOGIN_HEADER", "Gebruikersvoorkeuren voor inloggen"},
    {"LOGIN_BUTTON", "Inloggen"},
    {"LOGIN_ERROR", "Ongeldige gebruikersnaam/wachtwoord"},
    {"LOGIN_NAME", "Gebruikersnaam"},
    {"LOGIN_PASS", "Wachtwoord"},
    {"LOGIN_TITLE", "Inloggen voor communicatievoorkeuren gebruiker"},
    {"PROFILE_ID_UNKNOWN", "Profiel bestaat niet:"},
    {"PROFILE_ID_ACTION", "Neem contact op met de systeembeheerder om het benodigde profiel toe te voegen."},

/****************************************************************************
 * Common texts.
 ***************************************************************************/
    {"BUTTON_OK", "OK"},
    {"BUTTON_CANCEL", "Annuleren"},
    {"BUTTON_CREATE", "Aanmaken"},
    {"BUTTON_MODIFY", "Wijzigen"},
    {"BUTTON_DELETE", "Verwijderen"},
    {"BUTTON_ADD", "Toevoegen"},
    {"BUTTON_ENABLE", "Filter activeren/deactiveren"},
    {"BUTTON_MOVE_UP", "Omhoog verplaatsen"},
    {"BUTTON_MOVE_DOWN", "Omlaag verplaatsen"},
    {"BUTTON_DEFAULT_MESSAGE", "Standaardberichtenkanaal instellen"},
    {"BUTTON_DEFAULT_VOICE", "Standaardkanaal voor gespreksbeheer instellen"},
    {"LOCALE_TEXT", "Bron lokale instelling"},
    {"LOCALE_DESC", "Selecteer het juiste element in deze lijst om de prioriteit van de lokale-instellingsbron te wijzigen."},
    {"LOCALE_browser", "Uit uw browser"},
    {"LOCALE_identity", "Uit de identiteitsopslag"},
    {"ACCESSIBILITY_TEXT", "Toegankelijkheidsmodus"},
    {"ACCESSIBILITY_DESC", "Selecteer het juiste element in deze lijst om de toegankelijkheidsmodus te wijzigen."},
    {"ACCESSIBILITY_default", "Standaard"},
    {"ACCESSIBILITY_screenReader", "Schermlezer"},
    {"CONTRAST_LABEL", "Hoog contrast"},
    {"CONTRAST_DESC", "Tekst markeren"},
    {"FONT_LABEL", "Grote lettertypen"},
    {"FONT_DESC", "Grotere tekst"},
    {"PROFILE_LABEL", "Profielnaam"},
    {"PROFILE_DESC", "Ander standaardprofiel voor de applicatie"},
    {"APPLCORE_NAV", "Algemene voorkeuren"},
    {"APPLCORE_TAB", "Gebruikerscommunicatie"},
    {"DAY_OF_WEEK_1", "Zondag"},
    {"DAY_OF_WEEK_2", "Maandag"},
    {"DAY_OF_WEEK_3", "Dinsdag"},
    {"DAY_OF_WEEK_4", "Woensdag"},
    {"DAY_OF_WEEK_5", "Donderdag"},
    {"DAY_OF_WEEK_6", "Vrijdag"},
    {"DAY_OF_WEEK_7", "Zaterdag"},

/****************************************************************************
 * User preference settings.
 ***************************************************************************/
    {"SETTINGS_TITLE", "Voorkeursinstellingen gebruiker voor communicatie"},
    {"SETTINGS_DESC", "Uw voorkeursinstellingen"},
    {"SETTINGS_RESET_TEXT", "Standaardwaarde instellen"},
    {"SETTINGS_RESET_DESC", "Klik hier om de instellingen weer in te stellen op de standaardwaarden."},
    {"SETTINGS_SUBMIT_TEXT", "Sla uw wijzigingen op."},
    {"SETTINGS_SUBMIT_DESC", "Klik hier om uw wijzigingen op te slaan."},

/****************************************************************************
 * Channel management.
 ***************************************************************************/
    {"CHANNELS_TITLE", "Beschikbare kanalen"},
    {"CHANNELS_SUMMARY", "Deze tabel geeft uw communicatiekanalen weer."},
    {"CHANNELS_CREATE_TEXT", "Kanaal aanmaken"},
    {"CHANNELS_CREATE_DESC", "Klik hier om een nieuw kanaal aan te maken."},
    {"CHANNELS_MODIFY_TEXT", "Kanaal wijzigen"},
    {"CHANNELS_MODIFY_DESC", "Selecteer hieronder een kanaal en klik hier om het kanaal te wijzigen."},
    {"CHANNELS_DELETE_TEXT", "Kanaal verwijderen"},
    {"CHANNELS_DELETE_DESC", "Selecteer hieronder een kanaal en klik hier om het kanaal te verwijderen."},
    {"CHANNELS_DELETE_MESG", "Wilt u het geselecteerde kanaal verwijderen?"},
    {"CHANNELS_DEFAULT_MESSAGE", "Selecteer hieronder een kanaal om in te stellen of uit te schakelen als standaardberichtenkanaal."},
    {"CHANNELS_DEFAULT_VOICE", "Selecteer hieronder een spraakkanaal om in te stellen of uit te schakelen als standaardgespreksbeheerkanaal."},
    {"CHANNELS_HELP", "Klik hier voor hulp bij vragen met betrekking tot kanalen."},

    {"CHANNEL_NAME_TEXT", "Naam"},
    {"CHANNEL_NAME_DESC", "Voer een unieke naam in voor dit kanaal."},
    {"CHANNEL_NAME_REQU", "Een unieke kanaalnaam is vereist."},
    {"CHANNEL_TYPE_TEXT", "Type"},
    {"CHANNEL_TYPE_DESC", "Selecteer het type voor dit kanaal."},
    {"CHANNEL_TYPE_REQU", "Het selecteren van een bezorgingstype voor dit kanaal is vereist."},
    {"CHANNEL_ADDRESS_TEXT", "Adres"},
    {"CHANNEL_ADDRESS_DESC", "Voer een adres in voor dit kanaal."},
    {"CHANNEL_ADDRESS_REQU", "Een bezorgingsadres is vereist voor dit kanaal."},
    {"CHANNEL_MESSAGE_TEXT", "Standaard"},
    {"CHANNEL_MESSAGE_DESC", "Dit kanaal wordt standaard voor berichten gebruikt als er geen overeenkomend berichtenfilter is."},
    {"CHANNEL_DEFAULT_TEXT", "Standaard"},
    {"CHANNEL_DEFAULT_MESSAGE", "Instellen als standaardberichtenkanaal"},
    {"CHANNEL_DEFAULT_VOICE", "Instellen als standaardkanaal voor gespreksbeheer"},
    {"CHANNEL_VOICE_TEXT", "Standaardgespreksbeheer"},
    {"CHANNEL_VOICE_DESC", "Dit kanaal wordt standaard voor gesprekken gebruikt als er geen overeenkomend gespreksbeheerfilter is."},
    {"CHANNEL_UNSUPPORTED", "Dit kanaal wordt niet gebruikt omdat de service momenteel niet beschikbaar is."},
    {"CHANNEL_NOTE_TEXT", "OPMERKING"},
    {"CHANNEL_NOTE_VAL1", "Gebruik dit kanaal niet voor BPEL User Notification of Human Workflow;"},
    {"CHANNEL_NOTE_VAL2", "het wordt niet opgeslagen in het identiteitsbeheersysteem en zal niet werken."},

/****************************************************************************
 * Channel type icons.
 ***************************************************************************/
    {"ICON_EMAIL", "E-mailkanaalpictogram"},
    {"ICON_EMS", "EMS-kanaalpictogram"},
    {"ICON_FAX", "Faxkanaalpictogram"},
    {"ICON_IM", "Instant Messaging-kanaalpictogram"},
    {"ICON_MMS", "MMS-kanaalpictogram"},
    {"ICON_MOBILE_PUSH", "Mobile Push-kanaalpictogram"},
    {"ICON_ONE_WAY_PAGER", "E\u00e9nwegsemafoonkanaalpictogram"},
    {"ICON_SMS", "SMS-kanaalpictogram"},
    {"ICON_TWO_WAY_PAGER", "Tweewegsemafoonkanaalpictogram"},
    {"ICON_URI", "URI-kanaalpictogram"},
    {"ICON_VOICE", "Spraakkanaalpictogram"},
    {"ICON_WAP_PUSH", "WAP-kanaalpictogram"},
    {"ICON_WORKLIST", "Werklijstkanaalpictogram"},

/****************************************************************************
 * Channel errors.
 ***************************************************************************/
    {"ERROR_CHANNEL_INVALID_ADDRESS", "Ongeldige waarde"},
    {"ERROR_CHANNEL_USED_ADDRESS_ACTION", "Geef het gebruik vrij voordat u het kanaal verwijdert."},
    {"ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Het kanaal wordt gebruikt in filter:"},

    {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Het kanaaladres is gebruikt in een ander kanaal."},
    {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION", "Een adres kan maar eenmaal worden gebruikt in hetzelfde kanaaltype."},

    {"ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "De kanaalnaam is gebruikt in een bestaand kanaal."},
    {"ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "Wijzig de kanaalnaam en probeer het opnieuw."},

    {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "UCP-applicatie heeft geen toegang tot de persistente gegevensopslag."},
    {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Neem contact op met de systeembeheerder voor assistentie."},

/****************************************************************************
 * Message and call control filter management.
 ***************************************************************************/
    {"FILTERS_MESSAGE_TITLE", "Messaging-filters"},
    {"FILTERS_SUMMARY_MESSAGE", "Deze tabel geeft uw berichtenfilters weer."},
    {"FILTERS_CREATE_TEXT", "Filter aanmaken"},
    {"FILTERS_CREATE_DESC", "Klik hier om een nieuw filter aan te maken."},
    {"FILTERS_MODIFY_TEXT", "Filter wijzigen"},
    {"FILTERS_MODIFY_DESC", "Selecteer hieronder een filter en klik hier om het filter te wijzigen."},
    {"FILTERS_DELETE_TEXT", "Filter verwijderen"},
    {"FILTERS_DELETE_DESC", "Selecteer hieronder een filter en klik hier om het filter te verwijderen."},
    {"FILTERS_DELETE_MESG", "Wilt u het geselecteerde filter verwijderen?"},
    {"FILTERS_ACTIVE_CHOICE", "Selecteer hieronder een filter en klik hier om het filter te (de)activeren."},
    {"FILTERS_ACTIVE_ENABLE", "Klik hier om het geselecteerde filter te activeren."},
    {"FILTERS_ACTIVE_DISABLE", "Klik hier om het geselecteerde filter te deactiveren."},
    {"FILTERS_MOVE_UP", "Selecteer hieronder een filter en klik hier om het filter omhoog te verplaatsen."},
    {"FILTERS_MOVE_DOWN", "Selecteer hieronder een filter en klik hier om het filter omlaag te verplaatsen."},
    {"FILTERS_HELP", "Klik hier voor hulp bij vragen met betrekking tot filters."},

    {"FILTERS_VOICE_TITLE", "Gespreksbeheerfilters"},
    {"ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "De naam is gebruikt in een ander filter."},
    {"ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Wijzig de filternaam en probeer het opnieuw."},
    {"ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "UCP-applicatie kan filterset niet aanmaken."},
    {"ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Neem contact op met de systeembeheerder voor assistentie."},

    {"ERROR_UTILS_PERSISTENT_CAUSE", "UCP-applicatie heeft geen toegang tot de persistente gegevensopslag."},
    {"ERROR_UTILS_PERSISTENT_ACTION", "Neem contact op met de systeembeheerder voor assistentie."},
    {"ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "UCP-applicatie heeft geen toegang tot de voorkeurenservice."},
    {"ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Neem contact op met de systeembeheerder voor assistentie."},

/****************************************************************************
 * Filter details.
 ***************************************************************************/
/* filter summary and general attributes */
    {"FILTER_NAME_TEXT", "Naam"},
    {"FILTER_NAME_DESC", "Voer een unieke naam in voor dit filter."},
    {"FILTER_NAME_REQU", "Voor dit filter is een unieke naam vereist."},
    {"FILTER_NAME_AUTO", "Mijn filter"},
    {"FILTER_NAME_MESSAGE", "Mijn berichtenfilter"},
    {"FILTER_NAME_VOICE", "Mijn gespreksbeheerfilter"},
    {"FILTER_DESC_TEXT", "Beschrijving"},
    {"FILTER_DESC_DESC", "Voer een beschrijving in voor dit filter."},

    {"FILTER_ENABLED_TEXT", "Actief"},
    {"FILTER_ENABLED_DESC", "Schakel dit in om dit filter te activeren."},
    {"FILTER_ENABLED_INFO", "Actief filter. Inactieve filters worden niet gebruikt bij het afhandelen van berichten."},

    {"FILTER_TIME_TEXT", "Uw referentietijdzone"},
    {"FILTER_TIME_DESC", "Tijdgevoelige voorwaarden worden gebaseerd op deze tijdzone."},

/* filter actions */
    {"FILTER_ACTION_CONTROL_RINGALL", "alle hieronder vermelde nummers bellen"},
    {"FILTER_ACTION_CONTROL_BUSY", "in-gesprekstoon retourneren aan de beller"},
    {"FILTER_ACTION_CONTROL_FORWARD", "het gesprek doorverbinden met het eerste beschikbare nummer"},
    {"FILTER_ACTION_MESSAGE_BROADCAST", "versturen naar alle geselecteerde kanalen"},
    {"FILTER_ACTION_MESSAGE_FAILOVER", "versturen naar eerste beschikbare kanaal"},
    {"FILTER_ACTION_MESSAGE_DO_NOT_SEND", "bericht niet versturen"},
    {"FILTER_ACTION_DESC", "Selecteer een actietype voor dit filter."},
    {"FILTER_ACTION_THEN_TEXT", "Dan"},

/* the list of channels */
    {"FILTER_CHANNEL_SUMMARY", "Lijst met kanalen voor dit filter"},
    {"FILTER_CHANNEL_DESC", "Doelkanalen voor dit filter"},
    {"FILTER_CHANNEL_NAME_TEXT", "Kanaal"},
    {"FILTER_CHANNEL_ADDRESS_TEXT", "Adres"},
    {"FILTER_CHANNEL_SEL_DESC", "Selecteer een kanaal om toe te voegen aan de actiekanaallijst voor dit filter."},
    {"FILTER_CHANNEL_ADD_DESC", "Klik hier om het geselecteerde kanaal uit de dropdownlijst aan dit filter toe te voegen."},
    {"FILTER_CHANNEL_DELETE_DESC", "Selecteer hieronder een kanaal en klik hier om het kanaal uit het filter te verwijderen."},
    {"FILTER_CHANNEL_UP_DESC", "Selecteer hieronder een kanaal en klik hier om het kanaal hoger in de lijst te plaatsen."},
    {"FILTER_CHANNEL_DOWN_DESC", "Selecteer hieronder een kanaal en klik hier om het kanaal lager in de lijst te plaatsen."},
    {"FILTER_CHANNEL_EMPTY", "Voeg indien nodig kanalen toe aan dit filter."},
    {"FILTER_CHANNEL_HELP", "Klik hier voor hulp bij vragen met betrekking tot kanalen."},

/* help texts */
    {"HELP_TITLE", "Helptekst communicatievoorkeuren gebruiker"},
    {"HELP_INFO", "Met behulp van de communicatievoorkeuren gebruiker kunt u de voorkeuren voor het bezorgen van berichten instellen. Op alle pagina's met uw voorkeuren kunt u op een pictogram met een vraagteken klikken voor specifieke helpinformatie over een bepaald onderwerp."},
    {"HELP_CHANNELS_MESSAGE", "Via communicatiekanalen kunt u berichten doorsturen naar bepaalde nummers of adressen. Er kunnen vooraf geconfigureerde kanalen zijn, die automatisch worden opgehaald uit Oracle Identity Management System. Deze kanalen worden beheerd in Oracle Identity Management System. U kunt deze kanalen niet wijzigen, maar alleen instellen als standaardkanalen."},
    {"HELP_CHANNELS_CREATE", "U kunt ook aanvullende kanalen aanmaken. Klik op het pictogram voor aanmaken. Het dialoogvenster 'Kanaal aanmaken' wordt weergegeven. Voer een naam in, bijvoorbeeld 'Mijn e-mailadres op het werk'. Selecteer in de lijst 'Type' het bezorgingstype voor het communicatiekanaal. Voer een nummer of adres in dat geschikt is voor het communicatietype. Als u in de lijst 'Type' bijvoorbeeld 'E-mail' hebt geselecteerd, voert u een e-mailadres in. Klik indien nodig op 'Standaard' om dit communicatiekanaal aan te wijzen als de standaardroute voor inkomende berichten. Klik 'OK' om het communicatiekanaal te voltooien."},
    {"HELP_CHANNELS_DELETE", "Indien nodig kunnen de kanalen die u hebt aangemaakt worden verwijderd. Als u een kanaal wilt verwijderen selecteert u het communicatiekanaal en klikt u vervolgens op het pictogram voor verwijderen. Er wordt een dialoogvenster weergegeven waarin u het verwijderen dient te bevestigen."},
    {"HELP_CHANNELS_MODIFY", "U kunt alleen de kanalen die u hier hebt aangemaakt, wijzigen. Met het pictogram voor wijzigen of bewerken kunt u het bezorgingstype, het adres en de standaardstatus voor een geselecteerd kanaal wijzigen, bijvoorbeeld om een kanaal bij te werken. Selecteer een communicatiekanaal en klik vervolgens op het pictogram voor bewerken. Het dialoogvenster 'Kanaal wijzigen' wordt weergegeven. Wijzig de juiste eigenschappen van het communicatiekanaal. Klik op 'OK' om de wijziging te voltooien."},
    {"HELP_CHANNELS_DEFAULT_MESSAGE", "Als er voor een bepaald inkomend bericht geen overeenkomst is met een bijbehorend filter, wordt het standaardmessagingkanaal gebruikt. Als u een standaard-Messaging-kanaal wilt instellen of deze instelling ongedaan wilt maken, klikt u op het pictogram 'Standaardwaarde instellen'."},
    {"HELP_CHANNELS_DEFAULT_VOICE", "Als er voor een bepaalde inkomende spraakoproep geen overeenkomst is met een bijbehorend filter, wordt de standaardgespreksbeheerkanaal gebruikt. Als u een standaardgespreksbeheerkanaal wilt instellen of deze instelling ongedaan wilt maken, selecteert u een spraakkanaal en klikt u op het pictogram 'Standaardwaarde instellen'."},
    {"HELP_CHANNEL_TITLE", "Filterkanalen beheren"},
    {"HELP_CHANNEL_MESSAGE", "Het actiegedeelte van een filter bepaalt hoe het binnenkomende bericht wordt behandeld als het overeenkomt met het filter. Zorg ervoor dat u het juiste actietype selecteert. Kanalen in de actiekanaaltabel worden gebruikt om inkomende berichten te kenmerken. Afhankelijk van het geselecteerde actietype kan het inkomende bericht worden genegeerd, doorgestuurd naar het eerste beschikbare kanaal of uitgezonden naar alle kanalen. Met de actiepictogrammen kunt u een kanaal toevoegen, verwijderen en omhoog of omlaag verplaatsen."},
    {"HELP_CHANNEL_ADD", "Als u een kanaal wilt toevoegen, selecteert u een kanaal in de lijst met beschikbare kanalen en klikt u op het pictogram voor toevoegen."},
    {"HELP_CHANNEL_DELETE", "Als u een kanaal wilt verwijderen, selecteert u een kanaal in de tabel met kanalen en klikt u op het pictogram voor verwijderen."},
    {"HELP_CHANNEL_MOVE_UP", "Als u een kanaal omhoog wilt verplaatsen, selecteert u het kanaal in de tabel met kanalen en klikt u op het pictogram voor omhoog verplaatsen. Als het geselecteerde kanaal niet het eerste kanaal in de tabel is, wordt het \u00e9\u00e9n stap omhoog verplaatst."},
    {"HELP_CHANNEL_MOVE_DOWN", "Als u een kanaal omlaag wilt verplaatsen, selecteert u het kanaal in de tabel met kanalen en klikt u op het pictogram voor omlaag verplaatsen. Als het geselecteerde kanaal niet het laatste kanaal in de tabel is, wordt het \u00e9\u00e9n stap omlaag verplaatst."},
    {"HELP_FILTERS_TITLE", "Communicatiefilters beheren"},
    {"HELP_FILTERS_MESSAGE", "In filters worden regels gedefinieerd waarmee u kunt bepalen hoe uw inkomende berichten worden afgehandeld. Een filter bestaat uit enkele voorwaarden en acties. Als er een bericht binnenkomt, worden de filters ge\u00ebvalueerd in de volgorde van de filtertabel, tot aan de voorwaarde van een filter wordt voldaan. De actie van het filter wordt toegepast om het bericht af te handelen. U kunt een filter activeren of deactiveren. Alleen actieve filters worden bij de evaluatie gebruikt. Met de pictogrammen kunt u een filter aanmaken, wijzigen, verwijderen, (de)activeren en omhoog of omlaag verplaatsen."},
    {"HELP_FILTERS_VOICE", "Gespreksbeheerfilters bevatten alleen regels voor het doorsturen van binnenkomende spraakoproepen. Gespreksbeheerfilters worden toegevoegd en beheerd op soortgelijke wijze als bij berichtenfilters, maar er kunnen alleen spraakkanalen worden aangewezen als actiekanalen."},
    {"HELP_FILTERS_CREATE", "Als u een filter wilt aanmaken, klikt u op het pictogram voor aanmaken. Het pop-upvenster 'Filter aanmaken' verschijnt. Volg de instructies in het pop-upvenster om het filter aan te maken."},
    {"HELP_FILTERS_MODIFY", "Als u een filter wilt wijzigen, selecteert u het filter in de filtertabel en klikt u op het pictogram voor wijzigen. Het pop-upvenster 'Filter wijzigen' verschijnt. Volg de instructies in het pop-upvenster om het filter te wijzigen."},
    {"HELP_FILTERS_DELETE", "Als u een filter wilt verwijderen, selecteert u het filter in de filtertabel en klikt u op het pictogram voor verwijderen. Er verschijnt een pop-upvenster ter bevestiging. Klik op 'OK' om het verwijderen te bevestigen, of op 'Annuleren' om de actie te annuleren."},
    {"HELP_FILTERS_ENABLE", "Als u een filter wilt activeren of deactiveren, selecteert u het filter in de filtertabel en klikt u op het pictogram voor (de)activeren. Als het filter inactief is, wordt het geactiveerd; als het actief is, wordt het gedeactiveerd."},
    {"HELP_FILTERS_MOVE_UP", "Als u een filter omhoog wilt verplaatsen, selecteert u het filter in de filtertabel en klikt u op het pictogram voor omhoog verplaatsen. Als het geselecteerde filter niet het eerste filter in de tabel is, wordt het \u00e9\u00e9n stap omhoog verplaatst."},
    {"HELP_FILTERS_MOVE_DOWN", "Als u een filter omlaag wilt verplaatsen, selecteert u het filter in de filtertabel en klikt u op het pictogram voor omlaag verplaatsen. Als het geselecteerde filter niet het laatste filter in de tabel is, wordt het \u00e9\u00e9n stap omlaag verplaatst."},
    {"HELP_CONDITION_TITLE", "Filtervoorwaarden beheren"},
    {"HELP_CONDITION_MESSAGE", "Voorwaarden worden gebruikt om te matchen met een filter voor inkomende berichten. Van elke voorwaarde wordt vastgesteld of deze waar of onwaar is. Een voorwaarde bestaat uit een attribuut, een operator en nul of meer operanden. Bij het evalueren wordt de waarde van het attribuut in het inkomende bericht ge\u00ebxtraheerd en met behulp van de opgegeven operator vergeleken met de operanden. Wanneer een bericht binnenkomt, worden de voorwaarden in het filter ge\u00ebvalueerd in de volgorde van de voorwaardentabel, totdat het resultaat kan worden bepaald, afhankelijk van het voorwaardenmatchtype (\u00e9\u00e9n voorwaarde of alle voorwaarden) dat voor het filter is geselecteerd."},
    {"HELP_CONDITION_CREATE", "Klik op het pictogram voor aanmaken om een voorwaarde aan te maken. Het pop-upvenster 'Voorwaarde aanmaken' wordt weergegeven. Selecteer een attribuut in de lijst. Selecteer een operator in de lijst. Selecteer of typ indien nodig operandwaarden. Klik op 'OK' om de voorwaarde te voltooien. Herhaal deze stappen indien nodig om meerdere voorwaarden aan te maken."},
    {"HELP_CONDITION_MODIFY", "Als u een voorwaarde wilt wijzigen, selecteert u de voorwaarde in de voorwaardentabel en klikt u op het pictogram voor wijzigen of bewerken. Selecteer in het pop-upvenster 'Voorwaarde wijzigen' een nieuw attribuut en operator. Selecteer of typ indien nodig operanden. Klik op 'OK' om de wijzigingen op te slaan."},
    {"HELP_CONDITION_DELETE", "Als u een voorwaarde wilt verwijderen, selecteert u de voorwaarde in de voorwaardentabel en klikt u op het pictogram voor verwijderen. Er verschijnt een pop-upvenster ter bevestiging. Klik op 'OK' om het verwijderen te bevestigen, of op 'Annuleren' om de actie te annuleren."},

/* The conditions */
    {"FILTER_CONDITION_SUMMARY", "Deze tabel geeft de voorwaarden van dit filter weer."},
    {"FILTER_CONDITION_IF_TEXT", "Als"},
    {"FILTER_CONDITION_ALL_TEXT", "voldoen aan alle volgende voorwaarden"},
    {"FILTER_CONDITION_ANY_TEXT", "voldoen aan ten minste een van de volgende voorwaarden"},

    {"FILTER_CONDITION_DESC", "Voorwaarden van dit filter"},
    {"FILTER_CONDITION_ATTR", "Attribuut"},
    {"FILTER_CONDITION_OPER", "Operator"},
    {"FILTER_CONDITION_VALUE", "Operand"},
    {"FILTER_CONDITION_VALUE2", "Operand 2"},
    {"FILTER_CONDITION_DATE", "Datum"},
    {"FILTER_CONDITION_DATE2", "Datum 2"},
    {"FILTER_CONDITION_TIME", "Tijd"},
    {"FILTER_CONDITION_TIME2", "Tijd 2"},

    {"FILTER_CONDITION_EMPTY", "Voorwaarden toevoegen voor dit filter"},
    {"FILTER_CONDITION_EMPTY_ANY", "Zonder een voorwaarde wordt dit filter nooit geselecteerd."},
    {"FILTER_CONDITION_EMPTY_ALL", "Zonder een voorwaarde wordt dit filter geselecteerd als er niet aan een vorig filter wordt voldaan."},

    {"FILTER_CONDITION_CREATE_TEXT", "Voorwaarde aanmaken"},
    {"FILTER_CONDITION_CREATE_DESC", "Klik hier om een nieuwe filtervoorwaarde aan te maken."},
    {"FILTER_CONDITION_MODIFY_TEXT", "Voorwaarde wijzigen"},
    {"FILTER_CONDITION_MODIFY_DESC", "Selecteer hieronder een voorwaarde en klik hier om de voorwaarde te wijzigen."},

    {"FILTER_CONDITION_DELETE_TEXT", "Voorwaarde verwijderen"},
    {"FILTER_CONDITION_DELETE_DESC", "Selecteer hieronder een voorwaarde en klik hier om de voorwaarde te verwijderen."},
    {"FILTER_CONDITION_DELETE_MESG", "Wilt u de geselecteerde voorwaarde verwijderen?"},

    {"FILTER_CONDITION_HELP", "Klik hier voor hulp bij vragen met betrekking tot voorwaarden."},

    {"FILTER_CONDITION_SELECT", "Selecteer een voorwaardetype voor dit filter."},

/* Condition related messages */
    {"ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Ongeldige filtervoorwaarde"},
    {"ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Zorg ervoor dat de voorwaardenattributen consistent zijn."},
    {"FILTER_CONDITION_ATTR_DESC", "Selecteer een attribuut dat voor deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_ATTR_REQU", "Het selecteren van een attribuut is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_OPER_DESC", "Selecteer een operator om deze voorwaarde te evalueren."},
    {"FILTER_CONDITION_OPER_REQU", "Het selecteren van een operator is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_VALUE_ALLOWED_DESC", "Selecteer een waarde op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE_ALLOWED_REQU", "Het selecteren van een waarde is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Selecteer een tweede waarde op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Het selecteren van een tweede waarde is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_VALUE_DESC", "Voer een waarde in voor deze voorwaarde op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE_REQU", "Voor deze voorwaarde is een waarde vereist op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE2_DESC", "Voer een tweede waarde in voor deze voorwaarde op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE2_REQU", "Voor deze voorwaarde is een tweede waarde vereist op basis waarvan deze moet worden ge\u00ebvalueerd."},

    {"FILTER_CONDITION_DATE_DESC", "Selecteer een datum of voer deze in voor de voorwaarde op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_DATE_REQU", "Voor deze voorwaarde is een datum vereist op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_DATE2_DESC", "Selecteer een tweede datum of voer deze in op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_DATE2_REQU", "Voor deze voorwaarde is een tweede datum vereist op basis waarvan deze moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_TIME_HOUR_DESC", "Selecteer een uur op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_TIME_HOUR_REQU", "Het selecteren van een uur is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_TIME_MIN_DESC", "Selecteer een minuut op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_TIME_MIN_REQU", "Het selecteren van een minuut is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_TIME2_HOUR_DESC", "Selecteer een tweede uur op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_TIME2_HOUR_REQU", "Het selecteren van een tweede uur is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_TIME2_MIN_DESC", "Selecteer een tweede minuut op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_TIME2_MIN_REQU", "Het selecteren van een tweede minuut is vereist voor deze voorwaarde."},

    {"FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Selecteer een dag op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "Het selecteren van een dag is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Selecteer een dag op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Het selecteren van een dag is vereist voor deze voorwaarde."},
    {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "Selecteer een week op basis waarvan deze voorwaarde moet worden ge\u00ebvalueerd."},
    {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "Het selecteren van een week is vereist voor deze voorwaarde."},

/* values for week of month (time based condition operand) */
    {"WEEK_OF_MONTH_-1", "laatste"},
    {"WEEK_OF_MONTH_1", "eerste"},
    {"WEEK_OF_MONTH_2", "tweede"},
    {"WEEK_OF_MONTH_3", "derde"},
    {"WEEK_OF_MONTH_4", "vierde"},
    {"WEEK_OF_MONTH_5", "vijfde"},

/****************************************************************************
 * Default channel and attribute labels.
 ***************************************************************************/
/* Default channel names. */
    {"default_worklist_channel", "Werklijst"},
    {"default_popup_channel", "Browserpop-up"},

/* Default attribute labels. */
    {"idm_business_email", "Zakelijke e-mail"},
    {"idm_business_mobile", "Zakelijke mobiel"},
    {"idm_business_mobile_voice", "Mobiele telefoon werk (spraak)"},
    {"idm_business_mobile_sms", "Mobiele telefoon werk (SMS)"},
    {"idm_business_phone", "Zakelijke telefoon"},
    {"idm_business_phone_voice", "Telefoon werk (spraak)"},
    {"idm_business_phone_sms", "Telefoon werk (SMS)"},
    {"idm_home_phone", "Telefoon thuis"},
    {"idm_home_phone_voice", "Telefoon thuis (spraak)"},
    {"idm_home_phone_sms", "Telefoon thuis (SMS)"},
    {"idm_im", "Instant Messaging"},

    {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle","true"},
    };
}
