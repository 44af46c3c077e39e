/*
 * Supplies the Estonian-locale text strings for the user preferences UI as one table of key/value
 * pairs. The table is kept in a static array, and getContents returns it to
 * java.util.ListResourceBundle. ListResourceBundle reads that array the first time a key is
 * requested and answers later getString or getObject calls from the lookup map it builds. Because
 * the class name ends in _et, ResourceBundle.getBundle picks it as a candidate for an Estonian
 * locale. The entries cover login, page frame, tabs, channel and filter pages, condition editing,
 * error causes and actions, help text and icon descriptions.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Contains localizable Estonian text string resources for the user preferences UI.
 */
public class Labels_et extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once to build its key lookup and then keeps that lookup, so
   * editing the array afterwards has no effect on strings already served. Each row must be a
   * two-element array with a non-null String key and a non-null value, or loading the bundle fails
   * with an exception. A key that is not in the array, such as DAY_OF_WEEK_8 or WEEK_OF_MONTH_6,
   * is passed on to any parent bundle. If no bundle in the chain has it, getString throws
   * MissingResourceException.
   */
  @Override
  public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every call and every instance see
        // the same rows.
        return contents;
    }
    static final Object[][] contents =
    {
        // LOGIN

        // Login box
        {"LOGIN_TITLE", "Kasutajasuhtluse eelistused \u2013 sisselogimine"},
        {"LOGIN_HEADER", "Kasutaja sisselogimiseelistused"},

        // login page text
        {"LOGIN_NAME", "Kasutajanimi"},
        {"LOGIN_PASS", "Parool"},
        {"LOGIN_BUTTON", "Sisselogimine"},
        {"LOGIN_ERROR", "Kasutajanimi/parool ei sobi"},

        // BRANDING
        
        // Branding
        {"FRAME_LOUT_TEXT", "Logi v\u00e4lja"},
        {"FRAME_LOUT_DESC", "V\u00e4ljalogimiseks kl\u00f5psake siin."},
        {"FRAME_LOUT_TIP", "V\u00e4ljalogimiseks tuleb sulgeda k\u00f5ik brauserid."},
        {"FRAME_LOGIN_AS", "Sisse logitud kui"},
        {"FRAME_VERSION", "Komponendi User Messaging Services versioon: 12.1.3.0.0"},
        {"FRAME_COPYRIGHT",
         "Autori\u00f5igus \u00a9 2009, 2015, Oracle ja/v\u00f5i selle sidusettev\u00f5tted. K\u00f5ik \u00f5igused kaitstud."},
        {"FRAME_TRADEMARK",
         "Oracle on ettev\u00f5tte Oracle Corporation ja/v\u00f5i selle sidusettev\u00f5tete registreeritud kaubam\u00e4rk. Muud nimed v\u00f5ivad olla nende vastavate omanike kaubam\u00e4rgid."},

        // Tabs
        {"FRAME_HOME_TEXT", "Avaleht"},
        {"FRAME_HOME_DESC", "Avalehele minekuks kl\u00f5psake siin."},
        {"FRAME_SETT_TEXT", "S\u00e4tted"},
        {"FRAME_SETT_DESC", "Eelistuste muutmiseks kl\u00f5psake siin."},
        {"FRAME_CHANNELS_DESC", "Kanalite haldamise lehe avamiseks kl\u00f5psake siin."},
        {"FRAME_FILTERS_TEXT", "Teatefiltrid"},
        {"FRAME_FILTERS_DESC", "Teatefiltri haldamise lehe avamiseks kl\u00f5psake siin."},

        {"FRAME_CHANNELS_TEXT", "Suhtluskanalid"},
        {"FRAME_CONTROLS_TEXT", "K\u00f5nejuhtimisfiltrid"},
        {"FRAME_CONTROLS_DESC", "K\u00f5nejuhtimisfiltrite haldamise lehe avamiseks kl\u00f5psake siin."},

        {"FRAME_HELP_TEXT", "Spikker"},
        {"FRAME_HELP_DESC", "Abi saamiseks kl\u00f5psake siin."},
        {"FRAME_TITLE", "Kasutajasuhtluse eelistused"},

        // DAYS OF THE WEEK

        // Days of week
        {"DAY_OF_WEEK_1", "P\u00fchap\u00e4ev"},
        {"DAY_OF_WEEK_2", "Esmasp\u00e4ev"},
        {"DAY_OF_WEEK_3", "Teisip\u00e4ev"},
        {"DAY_OF_WEEK_4", "Kolmap\u00e4ev"},
        {"DAY_OF_WEEK_5", "Neljap\u00e4ev"},
        {"DAY_OF_WEEK_6", "Reede"},
        {"DAY_OF_WEEK_7", "Laup\u00e4ev"},

        // WEEK OF MONTH

        // Weeks of month
        {"WEEK_OF_MONTH_-1", "viimane"},
        {"WEEK_OF_MONTH_1", "esimene"},
        {"WEEK_OF_MONTH_2", "teine"},
        {"WEEK_OF_MONTH_3", "kolmas"},
        {"WEEK_OF_MONTH_4", "neljas"},
        {"WEEK_OF_MONTH_5", "viies"},

        // COMMON

        // Common buttons
        {"BUTTON_OK", "OK"},
        {"BUTTON_CANCEL", "Loobu"},
        {"BUTTON_ADD", "Lisa"},
        {"BUTTON_DELETE", "Kustuta"},
        {"BUTTON_CREATE", "Loo"},
        {"BUTTON_MODIFY", "Muuda"},
        {"BUTTON_ENABLE", "Luba/keela filter"},
        {"BUTTON_MOVE_UP", "Nihuta \u00fcles"},
        {"BUTTON_MOVE_DOWN", "Nihuta alla"},
        {"BUTTON_DEFAULT_MESSAGE", "M\u00e4\u00e4ra teadete vaikekanal"},
        {"BUTTON_DEFAULT_VOICE", "M\u00e4\u00e4ra k\u00f5nede vaikekanal"},

        // Locale
        {"LOCALE_TEXT", "Lokaadi allikas"},
        {"LOCALE_DESC", "Lokaadi allika prioriteedi muutmiseks valige sellest loendist soovitud valik."},
        {"LOCALE_browser", "Teie brauser"},
        {"LOCALE_identity", "Kasutajabaasist"},

        // Accessibility
        {"ACCESSIBILITY_TEXT", "H\u00f5lbustusre\u017eiim"},
        {"ACCESSIBILITY_DESC",
         "H\u00f5lbustusre\u017eiimi muutmiseks valige sellest loendist soovitud valik."},
        {"ACCESSIBILITY_default", "Standardne"},
        {"ACCESSIBILITY_screenReader", "Ekraaniluger"},

        // Font size
        {"FONT_LABEL", "Suur font"},
        {"FONT_DESC", "Suurem tekst"},

        // Contrast
        {"CONTRAST_LABEL", "Suur kontrastsus"},
        {"CONTRAST_DESC", "T\u00f5sta tekst esile"},

        // Profile and navigation
        {"PROFILE_LABEL", "Profiilinimi"},
        {"PROFILE_DESC", "Saate vahetada oma rakenduse vaikeprofiili."},
        {"APPLCORE_TAB", "Kasutajasuhtlus"},
        {"APPLCORE_NAV", "\u00dcldised eelistused"},

        // HOME PAGE

        // Settings
        {"SETTINGS_TITLE", "Kasutajasuhtluse eelistused \u2013 s\u00e4tted"},
        {"SETTINGS_DESC", "Teie eelistuste s\u00e4tted"},
        {"SETTINGS_RESET_TEXT", "Vaikev\u00e4\u00e4rtuse taastamine"},
        {"SETTINGS_RESET_DESC", "S\u00e4tete vaikev\u00e4\u00e4rtuste taastamiseks kl\u00f5psake siin."},
        {"SETTINGS_SUBMIT_TEXT", "Muudatuste salvestamine"},
        {"SETTINGS_SUBMIT_DESC", "Muudatuste salvestamiseks kl\u00f5psake siin."},

        // COMMUNICATION CHANNELS PAGE

        // Channel table
        {"CHANNELS_TITLE", "Saadaolevad kanalid"},
        {"CHANNELS_SUMMARY", "Selles tabelis on loetletud teie suhtluskanalid."},

        // Channel buttons
        {"CHANNELS_CREATE_TEXT", "Loo kanal"},
        {"CHANNELS_CREATE_DESC", "Uue kanali loomiseks kl\u00f5psake siin"},
        {"CHANNELS_MODIFY_TEXT", "Kanali muutmine"},
        {"CHANNELS_MODIFY_DESC", "Kanali muutmiseks valige allpool vastav kanal ja kl\u00f5psake siin."},
        {"CHANNELS_DELETE_TEXT", "Kustuta kanal"},
        {"CHANNELS_DELETE_DESC", "Kanali kustutamiseks valige allpool vastav kanal ja kl\u00f5psake siin."},
        {"CHANNELS_DELETE_MESG", "Kas soovite valitud kanali kindlasti kustutada?"},
        // Default channel
        {"CHANNELS_DEFAULT_MESSAGE", "Kanali vaikekanaliks m\u00e4rkimiseks v\u00f5i m\u00e4rkimise t\u00fchistamiseks valige allpool vastav kanal."},
        {"CHANNELS_DEFAULT_VOICE", "K\u00f5nekanali vaikekanaliks m\u00e4rkimiseks v\u00f5i m\u00e4rkimise t\u00fchistamiseks valige allpool vastav kanal."},

        // Help
        {"CHANNELS_HELP", "Kanalitega seotud abi saamiseks kl\u00f5psake siin."},
        // FILTERS PAGES

        // Filter page and table
        {"FILTERS_MESSAGE_TITLE", "Teatefiltrid"},
        {"FILTERS_VOICE_TITLE", "K\u00f5nejuhtimisfiltrid"},
        {"FILTERS_SUMMARY_MESSAGE", "Selles tabelis on loetletud teie teatefiltrid."},

        // Filter buttons
        {"FILTERS_ACTIVE_ENABLE", "Valitud filtri lubamiseks kl\u00f5psake siin."},
        {"FILTERS_ACTIVE_DISABLE", "Valitud filtri keelamiseks kl\u00f5psake siin."},
        {"FILTERS_ACTIVE_CHOICE", "Filtri lubamiseks v\u00f5i keelamiseks valige allpool vastav filter ja kl\u00f5psake siin."},

        {"FILTERS_CREATE_TEXT", "Loo filter"},
        {"FILTERS_CREATE_DESC", "Uue filtri loomiseks kl\u00f5psake siin."},
        {"FILTERS_MODIFY_TEXT", "Muuda filtrit"},
        {"FILTERS_MODIFY_DESC", "Filtri muutmiseks valige allpool vastav filter ja kl\u00f5psake siin."},
        {"FILTERS_DELETE_TEXT", "Kustuta filter"},
        {"FILTERS_DELETE_DESC", "Filtri kustutamiseks valige allpool vastav filter ja kl\u00f5psake siin."},
        {"FILTERS_DELETE_MESG", "Kas soovite valitud filtri kindlasti kustutada?"},

        {"FILTERS_MOVE_UP", "Filtri \u00fclespoole nihutamiseks valige allpool vastav filter ja kl\u00f5psake siin."},
        {"FILTERS_MOVE_DOWN", "Filtri allapoole nihutamiseks valige allpool vastav filter ja kl\u00f5psake siin."},

        // Help
        {"FILTERS_HELP", "Filtritega seotud abi saamiseks kl\u00f5psake siin."},

        // FILTER PAGES

        // Filter names
        {"FILTER_NAME_TEXT", "Nimi"},
        {"FILTER_NAME_DESC", "M\u00e4\u00e4rake sellele filtrile kordumatu nimi."},

        {"FILTER_DESC_TEXT", "Kirjeldus"},
        {"FILTER_DESC_DESC", "Sisestage seda filtrit kirjeldav kommentaar."},

        // Filter set name
        {"FILTER_NAME_MESSAGE", "Minu teatefilter"},
        {"FILTER_NAME_VOICE", "Minu k\u00f5nefilter"},
        {"FILTER_NAME_AUTO", "Minu filter"},

        // User time
        {"FILTER_TIME_TEXT", "Teie etalonajav\u00f6\u00f6nd"},
        {"FILTER_TIME_DESC", "Ajatundlikud tingimused p\u00f5hinevad sellel ajav\u00f6\u00f6ndil."},

        // If condition

        // Condition table
        {"FILTER_CONDITION_SUMMARY", "Selles tabelis on loetletud selle filtri tingimused."},
        {"FILTER_CONDITION_DESC", "Selle filtri tingimused."},
        {"FILTER_CONDITION_EMPTY", "Lisage sellele filtrile tingimused."},
        {"FILTER_CONDITION_EMPTY_ALL", "Kui \u00fckski varasem filter ei kehti, valitakse tingimuse puudumise korral see filter."},
        {"FILTER_CONDITION_EMPTY_ANY", "Kui tingimus puudub, ei valita seda filtrit kunagi."},

        // Condition buttons
        {"FILTER_CONDITION_CREATE_TEXT", "Loo tingimus"},
        {"FILTER_CONDITION_CREATE_DESC", "Uue filtritingimuse loomiseks kl\u00f5psake siin."},
        {"FILTER_CONDITION_MODIFY_TEXT", "Muuda tingimust"},
        {"FILTER_CONDITION_MODIFY_DESC", "Tingimuse muutmiseks valige allpool vastav tingimus ja kl\u00f5psake siin."},
        {"FILTER_CONDITION_DELETE_TEXT", "Tingimuse kustutamine"},
        {"FILTER_CONDITION_DELETE_DESC", "Tingimuse kustutamiseks valige allpool vastav tingimus ja kl\u00f5psake siin."},
        {"FILTER_CONDITION_DELETE_MESG", "Kas soovite selle tingimuse kindlasti kustutada?"},

        // Then action

        // Call control actions
        {"FILTER_ACTION_CONTROL_FORWARD", "suuna k\u00f5ne \u00fcmber esimesele saadaolevale numbrile"},
        {"FILTER_ACTION_CONTROL_BUSY", "esita helistajale kinnist tooni"},
        {"FILTER_ACTION_CONTROL_RINGALL", "helista k\u00f5ikidel j\u00e4rgmistel numbritel"},

        // FILTER PAGE CONDITIONS

        // Condition operands
        {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "Valige n\u00e4dal, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "Selle tingimuse korral tuleb valida n\u00e4dal."},

        {"FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "Valige p\u00e4ev, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "Selle tingimuse korral tuleb valida p\u00e4ev."},

        {"FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "Valige p\u00e4ev, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "Selle tingimuse korral tuleb valida p\u00e4ev."},

        {"FILTER_CONDITION_TIME_HOUR_DESC", "Valige tund, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_TIME_HOUR_REQU", "Selle tingimuse korral tuleb valida tund."},

        {"FILTER_CONDITION_TIME_MIN_DESC", "Valige minut, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_TIME_MIN_REQU", "Selle tingimuse jaoks tuleb valida minut."},

        {"FILTER_CONDITION_DATE_DESC", "Valige v\u00f5i sisestage kuup\u00e4ev, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_DATE_REQU", "Selle tingimuse hindamiseks on n\u00f5utav kuup\u00e4ev."},

        {"FILTER_CONDITION_TIME2_HOUR_DESC", "Valige teine tund, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_TIME2_HOUR_REQU", "Selle tingimuse korral tuleb valida teine tund."},

        {"FILTER_CONDITION_TIME2_MIN_DESC", "Valige teine minut, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_TIME2_MIN_REQU", "Selle tingimuse korral tuleb valida teine minut."},

        {"FILTER_CONDITION_DATE2_DESC", "Valige v\u00f5i sisestage teine kuup\u00e4ev, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_DATE2_REQU", "Selle tingimuse hindamiseks on n\u00f5utav teine kuup\u00e4ev."},

        {"FILTER_CONDITION_VALUE_DESC", "Sisestage v\u00e4\u00e4rtus, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE_REQU", "Selle tingimuse hindamiseks tuleb valida v\u00e4\u00e4rtus."},

        {"FILTER_CONDITION_VALUE_ALLOWED_DESC", "Valige v\u00e4\u00e4rtus, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE_ALLOWED_REQU", "Selle tingimuse korral tuleb valida v\u00e4\u00e4rtus."},

        {"FILTER_CONDITION_VALUE2_DESC", "Sisestage teine v\u00e4\u00e4rtus, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE2_REQU", "Selle tingimuse hindamiseks on n\u00f5utav teine v\u00e4\u00e4rtus."},

        {"FILTER_CONDITION_VALUE2_ALLOWED_DESC", "Valige teine v\u00e4\u00e4rtus, mille p\u00f5hjal seda tingimust hinnatakse."},
        {"FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Selle tingimuse korral tuleb valida teine v\u00e4\u00e4rtus."},

        {"FILTER_CONDITION_OPER_DESC", "Valige selle tingimuse hindamiseks operaator."},
        {"FILTER_CONDITION_OPER_REQU", "Selle tingimuse korral tuleb valida operaator."},

        {"FILTER_CONDITION_ATTR_DESC", "Valige atribuut, mida tuleb selle tingimuse puhul hinnata."},
        {"FILTER_CONDITION_ATTR_REQU", "Atribuudi valimine on selle tingimuse korral n\u00f5utav."},

        // Help
        {"FILTER_CONDITION_HELP", "Tingimustega seotud lisateabe saamiseks kl\u00f5psake siin."},

        // TRIGGER CHANNELS

        // Channel table
        {"FILTER_CHANNEL_DESC", "Selle filtri jaoks suunatud kanalid."},
        {"FILTER_CHANNEL_SUMMARY", "Selle filtri kanalite loend."},
        {"FILTER_CHANNEL_EMPTY", "Vajaduse korral saate sellele kanalile filtreid lisada."},
        {"FILTER_CHANNEL_NAME_TEXT", "Kanal"},
        {"FILTER_CHANNEL_ADDRESS_TEXT", "Aadress"},

        // Channel table buttons
        {"FILTER_CHANNEL_SEL_DESC", "Valige selle filtri toimingukanalite loendisse lisatav kanal."},
        {"FILTER_CHANNEL_ADD_DESC", "Sellele filtrile ripploendist valitud kanali lisamiseks kl\u00f5psake siin."},
        {"FILTER_CHANNEL_DELETE_DESC", "Kanali filtrist eemaldamiseks valige allpool kanal ja kl\u00f5psake siin."},
        {"FILTER_CHANNEL_UP_DESC", "Kanali loendis \u00fclespoole nihutamiseks valige allpool vastav kanal ja kl\u00f5psake siin."},
        {"FILTER_CHANNEL_DOWN_DESC", "Kanali loendis allapoole nihutamiseks valige allpool vastav kanal ja kl\u00f5psake siin."},

        // Help
        {"FILTER_CHANNEL_HELP", "Kanalitega seotud abi saamiseks kl\u00f5psake siin."},

        // FILTER CONDITIONS

        // Condition type
        {"FILTER_CONDITION_SELECT", "Valige selle filtri tingimuset\u00fc\u00fcp."},
        // Then action
        {"FILTER_ACTION_THEN_TEXT", "Siis"},
        // Message actions
        {"FILTER_ACTION_MESSAGE_DO_NOT_SEND", "\u00e4ra saada s\u00f5numit"},
        {"FILTER_ACTION_MESSAGE_FAILOVER", "saada esimesse saadaolevasse kanalisse"},
        {"FILTER_ACTION_MESSAGE_BROADCAST", "saada k\u00f5igisse valitud kanalitesse"},

        {"FILTER_ACTION_DESC","Valige selle filtri toimingu t\u00fc\u00fcp"},

        // Unsupported channel
        {"CHANNEL_UNSUPPORTED", "Seda kanalit ei kasutata, kuna teenus pole praegu saadaval."},
        // Default display name
        {"default_worklist_channel", "T\u00f6\u00f6loend"},
        {"default_popup_channel", "Brauseri h\u00fcpikaken"},
        // Properties
        {"idm_business_email", "T\u00f6\u00f6meiliaadress"},
        {"idm_business_mobile", "T\u00f6\u00f6mobiiltelefon"},
        {"idm_business_mobile_sms", "T\u00f6\u00f6mobiiltelefon (SMS)"},
        {"idm_business_mobile_voice", "T\u00f6\u00f6mobiiltelefon (k\u00f5ned)"},
        {"idm_business_phone", "T\u00f6\u00f6telefon"},
        {"idm_business_phone_sms", "T\u00f6\u00f6telefon (SMS)"},
        {"idm_business_phone_voice", "T\u00f6\u00f6telefon (k\u00f5ned)"},
        {"idm_home_phone", "Kodune telefon"},
        {"idm_home_phone_sms", "Kodune telefon (SMS)"},
        {"idm_home_phone_voice", "Kodune telefon (k\u00f5ned)"},
        {"idm_im", "Kiirs\u00f5numid"},

        // Required channel fields
        {"CHANNEL_ADDRESS_REQU", "Selle kanali jaoks on n\u00f5utav edastusaadress."},
        {"CHANNEL_TYPE_REQU", "Selle kanali jaoks tuleb valida edastamise t\u00fc\u00fcp."},
        {"CHANNEL_NAME_REQU", "N\u00f5utav on kordumatu kanalinimi."},

        // Exception (required)
        {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE",
         "Kanali aadress on m\u00f5nes muus kanalis juba kasutusel."},
        {"ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION",
         "Aadressi saab sama t\u00fc\u00fcpi kanalis kasutada ainult \u00fche korra."},
        {"ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "Kanali nimi on m\u00f5nes muus kanalis juba kasutusel."},
        {"ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "Muutke kanali nime ja proovige uuesti."},
        {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE",
         "UCP rakendus ei p\u00e4\u00e4se p\u00fcsiandmesalvele juurde."},
        {"ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION",
         "Abi saamiseks p\u00f6\u00f6rduge s\u00fcsteemiadministraatori poole."},

        // Profile lookup
        {"PROFILE_ID_UNKNOWN", "Sellist profiili pole:"},
        {"PROFILE_ID_ACTION", "Vajaliku profiili lisamiseks p\u00f6\u00f6rduge s\u00fcsteemiadministraatori poole."},

        // Delete validation
        {"ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Kanalit kasutatakse j\u00e4rgmises filtris:"},

        {"ERROR_CHANNEL_INVALID_ADDRESS", "Sobimatu v\u00e4\u00e4rtus"},
        {"ERROR_CHANNEL_USED_ADDRESS_ACTION", "Enne kanali kustutamist l\u00f5petage selle kasutamine."},
        // Channel help
        {"HELP_CHANNELS_MESSAGE", "Suhtluskanalid v\u00f5imaldavad teateid teatud numbritele v\u00f5i aadressidele suunata. V\u00f5imalik, et Oracle\u2018i identiteedihalduss\u00fcsteemist tuuakse m\u00f5ni eelm\u00e4\u00e4ratletud kanal. Neid kanaleid hallatakse identiteedihalduss\u00fcsteemis. Neid kanaleid ei saa muuta; saate need ainult vaikekanaliteks m\u00e4\u00e4rata."},
        {"HELP_CHANNELS_DEFAULT_MESSAGE", "Teadete vaikekanalit kasutatakse siis, kui sissetulevale teatele ei vasta \u00fchegi filtri tingimused. Teadete vaikekanali m\u00e4\u00e4ramiseks v\u00f5i eemaldamiseks valige soovitud kanal ja siis kl\u00f5psake vaikekanaliks m\u00e4\u00e4ramise ikooni."},
        {"HELP_CHANNELS_DEFAULT_VOICE", "K\u00f5nede vaikekanalit kasutatakse siis, kui sissetulevale k\u00f5nele ei vasta \u00fckski filter. K\u00f5nede vaikekanali m\u00e4\u00e4ramiseks v\u00f5i eemaldamiseks valige vastav kanal ja siis kl\u00f5psake vaikekanaliks m\u00e4\u00e4ramise ikooni."},
        {"HELP_CHANNELS_CREATE", "Saate luua ka t\u00e4iendavaid kanaleid. Kl\u00f5psake loomisikooni. Kuvatakse kanali loomise dialoogiaken. Sisestage nimi (nt \u201eMinu t\u00f6\u00f6meiliaadress\u201c) Valige t\u00fc\u00fcbiloendist suhtluskanali edastust\u00fc\u00fcp. Sisestage suhtlust\u00fc\u00fcbist l\u00e4htuvalt sobiv number v\u00f5i aadress. N\u00e4iteks kui valisite t\u00fc\u00fcbiloendist meiliaadressi, tuleb sisestada meiliaadress. Vajaduse korral kl\u00f5psake selle suhtluskanali sissetulevate teadete jaoks vaikekanaliks m\u00e4\u00e4ramiseks nuppu Vaikekanal. Suhtluskanali loomiseks kl\u00f5psake nuppu OK."},
        {"HELP_CHANNELS_MODIFY", "Saate muuta ainult siin loodud kanaleid. Muutmis- ja redigeerimisikoonid v\u00f5imaldavad muuta valitud kanaliga seotud edastamise t\u00fc\u00fcpi, aadressi v\u00f5i vaikeolekut. N\u00e4iteks kanali v\u00e4rskendamiseks valige vastav suhtluskanal ja kl\u00f5psake redigeerimisikooni. Muutke kanaliga seotud atribuute ja muutmise l\u00f5puleviimiseks kl\u00f5psake nuppu OK."},
        {"HELP_CHANNELS_DELETE", "Vajaduse korral saate oma loodud kanalid kustutada. Kanali kustutamiseks valige vastav suhtluskanal ja kl\u00f5psake kustutusikooni. Kustutamise kinnitamiseks kuvatakse dialoogiaken."},
        {"HELP_CHANNEL_TITLE", "Filtrikanalite haldamine"},
        {"HELP_CHANNEL_ADD", "Kanali lisamiseks valige saadaolevate kanalite loendist soovitud kanal ja kl\u00f5psake lisamisikooni."},
        {"HELP_CHANNEL_DELETE", "Kanali kustutamiseks valige kanalitabelist kanal ja kl\u00f5psake kustutamisikooni."},
        {"HELP_CHANNEL_MOVE_UP", "Kanali \u00fclespoole nihutamiseks valige kanalitabelist kanal ja kl\u00f5psake \u00fclespoole nihutamise ikooni. Kui valitud kanal pole juba loendi alguses, nihutatakse seda \u00fche koha v\u00f5rra \u00fclespoole."},
        {"HELP_CHANNEL_MOVE_DOWN", "Kanali allapoole nihutamiseks valige kanalitabelist kanal ja kl\u00f5psake allapoole nihutamise ikooni. Kui valitud kanal pole juba loendi l\u00f5pus, nihutatakse seda \u00fche koha v\u00f5rra allapoole."},
        {"HELP_CHANNEL_MESSAGE", "Filtri toiminguga seotud osa, mis m\u00e4\u00e4ratleb, mida tehakse filtritingimustele vastava sissetuleva teatega. Valige kindlasti sobivat t\u00fc\u00fcpi toiming. Toimingukanalite tabelis olevaid kanaleid kasutatakse sissetulevate teadete suunamiseks. Olenevalt valitud toimingu t\u00fc\u00fcbist v\u00f5idakse sissetulev teade v\u00e4lja j\u00e4tta, suunata \u00fcmber esimesse saadaolevasse kanalisse v\u00f5i levitada k\u00f5ikidesse kanalitesse. Toiminguikoone kl\u00f5psates saate kanaleid lisada, kustutada ning \u00fcles- ja allapoole nihutada."},
        // Condition help
        {"HELP_CONDITION_TITLE", "Filtritingimuste haldamine"},
        {"HELP_CONDITION_CREATE", "Tingimuse loomiseks kl\u00f5psake loomisikooni. Kuvatakse h\u00fcpikaken \u201eTingimuse loomine\u201c. Valige loendist atribuut. Valige loendist operaator. Vajaduse korral sisestage v\u00f5i valige operandi v\u00e4\u00e4rtused. Tingimuse loomiseks kl\u00f5psake nuppu OK. T\u00e4iendavate tingimuste loomiseks korrake neid juhiseid."},
        {"HELP_CONDITION_MESSAGE", "Tingimuste p\u00f5hjal m\u00e4\u00e4ratakse sissetulevatele teadetele filter. Iga tingimus v\u00e4\u00e4rtustatakse t\u00f5eseks v\u00f5i v\u00e4\u00e4raks. Tingimus koosneb atribuudist, operaatorist ja soovi korral ka operandidest. V\u00e4\u00e4rtustamisel ekstraktitakse sissetuleva teate atribuut ja seda v\u00f5rreldakse m\u00e4\u00e4ratud operaatorit kasutades operandidega. Sissetuleva teate korral v\u00e4\u00e4rtustatakse filtri tingimusi tabelis toodud j\u00e4rjestuses, kuni tuvastatakse tulemus filtri tingimusele (m\u00f5ne v\u00f5i k\u00f5igi) vastava t\u00fc\u00fcbi p\u00f5hjal."},
        {"HELP_CONDITION_DELETE", "Tingimuse kustutamiseks valige tingimuste tabelist tingimus ja kl\u00f5psake kustutamisikooni. Kuvatakse kinnitusaken. Kustutamise kinnitamiseks kl\u00f5psake nuppu OK; toimingu katkestamiseks kl\u00f5psake nuppu Loobu."},
        {"HELP_CONDITION_MODIFY", "Tingimuse muutmiseks valige tingimuste tabelist tingimus ja kl\u00f5psake muutmis- v\u00f5i redigeerimisikooni. Valige h\u00fcpikaknas \u201eTingimuse muutmine\u201c uus atribuut ja operaator. Vajaduse korral sisestage v\u00f5i valige operandid. Muudatuste salvestamiseks kl\u00f5psake nuppu OK."},
        {"HELP_FILTERS_TITLE", "Suhtlusfiltrite haldamine"},
        {"HELP_FILTERS_MESSAGE", "Filtritega m\u00e4\u00e4ratletakse reeglid, mis v\u00f5imaldavad reguleerida sissetulevate teadete k\u00e4sitlemist. Filtrid koosnevad tingimustest ja toimingutest. Kui teade saabub, v\u00e4\u00e4rtustatakse filtreid filtritabelis toodud j\u00e4rjestuses, kuni leitakse filtritingimusele vastav v\u00e4\u00e4rtus. Seej\u00e4rel rakendatakse teatele selles filtris m\u00e4\u00e4ratud toiming. Filtreid saab lubada v\u00f5i keelata. V\u00e4\u00e4rtustamisel kasutatakse ainult lubatud filtreid. T\u00f6\u00f6riistaikoonid v\u00f5imaldavad filtreid luua, muuta, kustutada, lubada, keelata ning \u00fcles- ja allapoole nihutada."},
        {"HELP_FILTERS_VOICE", "K\u00f5nefiltrid m\u00e4\u00e4ratlevad reeglid, mille alusel suunatakse ainult sissetulevaid k\u00f5nesid. K\u00f5nefiltreid rakendatakse ja hallatakse teatefiltritega, kuid ainult k\u00f5nede jaoks m\u00f5eldud kanaleid saab m\u00e4\u00e4rata toimingukanalitena."},
        {"HELP_FILTERS_MOVE_UP", "Loendis filtri \u00fclespoole nihutamiseks valige filtritabelis filter ja kl\u00f5psake \u00fclespoole nihutamise ikooni. Kui filter pole juba esimene, siis nihutatakse seda \u00fche koha v\u00f5rra \u00fclespoole."},
        {"HELP_FILTERS_MOVE_DOWN", "Loendis filtri allapoole nihutamiseks valige filtritabelis filter ja kl\u00f5psake allapoole nihutamise ikooni. Kui filter pole juba viimane, siis nihutatakse seda \u00fche koha v\u00f5rra allapoole."},
        {"HELP_FILTERS_ENABLE", "Filtri lubamiseks v\u00f5i keelamiseks valige filtritabelist filter ja kl\u00f5psake lubamis-/keelamisikooni. Kui filter oli enne keelatud, siis see lubatakse. Muul juhul see keelatakse."},
        {"HELP_FILTERS_MODIFY", "Filtri muutmiseks valige filtritabelist filter ja kl\u00f5psake muutmisikooni. Kuvatakse filtri muutmise h\u00fcpikaken. Filtri muutmiseks t\u00e4itke h\u00fcpikaknas kuvatavad juhised."},
        {"HELP_FILTERS_DELETE", "Filtri kustutamiseks valige filtritabelist filter ja kl\u00f5psake kustutamisikooni. Et saaksite kustutamise kinnitada, kuvatakse h\u00fcpikaken. Kinnitamiseks kl\u00f5psake nuppu OK, katkestamiseks aga kl\u00f5psake nuppu Loobu."},
        {"HELP_FILTERS_CREATE", "Filtri loomiseks kl\u00f5psake loomisikooni. Kuvatakse filtri loomise h\u00fcpikaken. Filtri loomiseks t\u00e4itke h\u00fcpikaknas kuvatavad juhised."},

        // Help general
        {"HELP_TITLE", "Kasutajasuhtluse eelistused \u2013 spikker"},
        {"HELP_INFO", "Kasutajasuhtluse eelistused v\u00f5imaldavad teil teadete kohaletoimetamiseks h\u00e4\u00e4lestada oma eelistused. Kui soovite m\u00f5ne kindla teemaga seotud spikriteavet, v\u00f5ite mis tahes eelistuste lehel kl\u00f5psata k\u00fcsim\u00e4rgiga spikriikooni."},

        // ICONS FOR CHANNELS AND FILTER TABLES

        {"ICON_EMAIL", "Meilikanali ikoon"},
        {"ICON_SMS", "SMS-kanali ikoon"},
        {"ICON_MMS", "MMS-kanali ikoon"},
        {"ICON_VOICE", "K\u00f5nekanali ikoon"},
        {"ICON_MOBILE_PUSH", "Mobiilandmeside t\u00f5ukes\u00f5numite kanali ikoon"},
        {"ICON_TWO_WAY_PAGER", "Kahesuunalise piipari kanali ikoon"},
        {"ICON_ONE_WAY_PAGER", "\u00dchesuunalise piipari kanali ikoon"},
        {"ICON_URI", "URI-kanali ikoon"},
        {"ICON_WORKLIST", "T\u00f6\u00f6loendikanali ikoon"},
        {"ICON_FAX", "Faksikanali ikoon"},
        {"ICON_EMS", "EMS-kanali ikoon"},
        {"ICON_WAP_PUSH", "WAP t\u00f5ukes\u00f5numite kanali ikoon"},
        {"ICON_IM", "Kiirs\u00f5numsidekanali ikoon"},
        // CHANNEL PAGE

        // Channel edit page

        // Properties
        {"CHANNEL_NAME_TEXT", "Nimi"},
        {"CHANNEL_NAME_DESC", "M\u00e4\u00e4rake sellele kanalile kordumatu nimi."},

        // Default property

        // Properties
        {"CHANNEL_DEFAULT_TEXT", "Vaikev\u00e4\u00e4rtus"},
        {"CHANNEL_DEFAULT_MESSAGE", "M\u00e4\u00e4ra teadete vaikekanaliks"},
        {"CHANNEL_MESSAGE_TEXT", "Vaikev\u00e4\u00e4rtus"},
        {"CHANNEL_MESSAGE_DESC", "Teated, mis ei vasta \u00fchelegi teatefiltri tingimusele, suunatakse vaikimisi sellesse kanalisse."},
        {"CHANNEL_DEFAULT_VOICE", "M\u00e4\u00e4ra k\u00f5nede juhtimise vaikekanaliks"},
        {"CHANNEL_VOICE_TEXT", "K\u00f5nede vaikekanal"},
        {"CHANNEL_VOICE_DESC", "K\u00f5ned, mis ei vasta \u00fchelegi k\u00f5nefiltri tingimusele, suunatakse vaikimisi sellesse kanalisse."},
        {"CHANNEL_ADDRESS_TEXT", "Aadress"},
        {"CHANNEL_ADDRESS_DESC", "Sisestage selle kanali aadress."},

        // Note
        {"CHANNEL_NOTE_TEXT", "M\u00c4RKUS"},
        {"CHANNEL_NOTE_VAL1", "\u00c4rge kasutage seda kanalit BPEL-i kasutajateatiste ega \u00fclesannete t\u00f6\u00f6voo jaoks;"},
        {"CHANNEL_NOTE_VAL2", "Seda ei talletata identiteedihalduss\u00fcsteemis ja see ei t\u00f6\u00f6ta."},

        // Channel type
        {"CHANNEL_TYPE_TEXT", "T\u00fc\u00fcp"},
        {"CHANNEL_TYPE_DESC", "Valige kanali t\u00fc\u00fcp."},

        {"ERROR_UTILS_PERSISTENT_CAUSE", "UCP rakendus ei p\u00e4\u00e4se p\u00fcsiandmesalvele juurde."},
        {"ERROR_UTILS_PERSISTENT_ACTION", "Abi saamiseks p\u00f6\u00f6rduge s\u00fcsteemiadministraatori poole."},
        {"ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "UCP rakendus ei p\u00e4\u00e4se p\u00e4\u00e4sueelistuste teenusele juurde."},
        {"ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Abi saamiseks p\u00f6\u00f6rduge s\u00fcsteemiadministraatori poole."},

        // Filter and condition errors
        {"ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Filtri tingimus ei sobi."},
        {"ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Veenduge, et tingimuse atribuudid oleksid s\u00fcsteemsed."},
        {"ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "Nimi on m\u00f5nes muus filtris juba kasutusel."},
        {"ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "Muutke filtri nime ja proovige uuesti."},
        {"ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "UCP rakendus ei saa filtrikogumit luua."},
        {"ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Abi saamiseks p\u00f6\u00f6rduge s\u00fcsteemiadministraatori poole."},

        {"FILTER_ENABLED_TEXT", "Lubatud"},
        {"FILTER_ENABLED_DESC", "Selle filtri lubamiseks kl\u00f5psake siin."},
        {"FILTER_ENABLED_INFO", "Filter on lubatud. Keelatud filtreid teatet\u00f6\u00f6tluseks ei kasutata."},

        {"FILTER_CONDITION_VALUE", "Operand"},
        {"FILTER_CONDITION_VALUE2", "Operand 2"},
        {"FILTER_CONDITION_IF_TEXT", "Kui"},
        {"FILTER_CONDITION_ATTR", "Atribuut"},
        {"FILTER_CONDITION_OPER", "Operaator"},
        {"FILTER_CONDITION_DATE", "Kuup\u00e4ev"},
        {"FILTER_CONDITION_DATE2", "Kuup\u00e4ev 2"},
        {"FILTER_CONDITION_TIME", "Kellaaeg"},
        {"FILTER_CONDITION_TIME2", "Kellaaeg 2"},

        {"FILTER_CONDITION_ALL_TEXT", "kehtivad k\u00f5ik j\u00e4rgmised tingimused"},
        {"FILTER_CONDITION_ANY_TEXT", "kehtib m\u00f5ni j\u00e4rgmistest tingimustest"},

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "t\u00f5ene"},
    };
}
