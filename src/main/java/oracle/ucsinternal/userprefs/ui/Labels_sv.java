/*
 * Supplies the Swedish display strings for a settings UI (login, channel, filter, condition, help
 * and error texts) as a key/value table for java.util.ResourceBundle. ResourceBundle.getBundle
 * picks this class for Swedish locales because of the _sv suffix on the base name. On the first
 * lookup, the inherited getString or getObject calls getContents and copies the pairs into a map,
 * and later lookups answer from that map. A key absent here is sought in any parent bundle
 * getBundle chained in, and a key found nowhere throws MissingResourceException. The only state is
 * the static table, built when the class initializes.
 */
package oracle.ucsinternal.userprefs.ui;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because key lookup and
 * key enumeration come from the superclass. The class must stay public and keep its implicit
 * public no-argument constructor, since getBundle's default loading creates the instance
 * reflectively by class name. Locale matching falls back through candidate names, so a request for
 * sv_SE tries a Labels_sv_SE class first and then settles on this one. Keys are compared exactly,
 * so they are case-sensitive. This class and any other locale variant must use identical key
 * spellings, or a lookup falls through to the parent bundle.
 */
public class Labels_sv extends ListResourceBundle
{
  /**
   * The superclass expects each inner array to hold a String key at index 0 and its value at index
   * 1. While building its lookup map it throws NullPointerException for a null key or value, and
   * for a repeated key the later pair overwrites the earlier one. That load is synchronized and
   * runs once per bundle instance, on the first getObject, getString or keySet call. Every value
   * here is a String literal, so getString works on every key. A non-String value would make
   * getString throw ClassCastException, although getObject would still return it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  // BEGIN Localizable strings

  static final Object[][] contents =
  {
    { "default_popup_channel", "Webbl\u00E4sar-popup" },
    { "default_worklist_channel", "Arbetslista" },

    { "APPLCORE_TAB", "Anv\u00E4ndarkommunikation" },
    { "APPLCORE_NAV", "Allm\u00E4nna inst\u00E4llningar" },

    { "LOGIN_TITLE", "Inloggning till inst\u00E4llningar f\u00F6r anv\u00E4ndarkommunikation" },
    { "LOGIN_HEADER", "Anv\u00E4ndarinst\u00E4llningar f\u00F6r inloggning" },
    { "LOGIN_NAME", "Anv\u00E4ndarnamn" },
    { "LOGIN_PASS", "L\u00F6senord" },
    { "LOGIN_BUTTON", "Inloggning" },
    { "LOGIN_ERROR", "Ogiltigt anv\u00E4ndarnamn/l\u00F6senord" },

    { "FRAME_TITLE", "Inst\u00E4llningar f\u00F6r anv\u00E4ndarkommunikation" },

    { "FRAME_HELP_DESC", "Klicka h\u00E4r om du vill ha hj\u00E4lp." },
    { "FRAME_HELP_TEXT", "Hj\u00E4lp" },

    { "FRAME_CHANNELS_DESC", "Klicka h\u00E4r f\u00F6r att g\u00E5 till kanalhanteringssidan." },
    { "FRAME_CHANNELS_TEXT", "Kommunikationskanaler" },

    { "FRAME_FILTERS_DESC", "Klicka h\u00E4r f\u00F6r att g\u00E5 till hanteringssidan f\u00F6r meddelandefilter." },
    { "FRAME_FILTERS_TEXT", "Meddelandefilter" },

    { "FRAME_CONTROLS_DESC", "Klicka h\u00E4r f\u00F6r att g\u00E5 till hanteringssidan f\u00F6r samtalskontrollfilter." },
    { "FRAME_CONTROLS_TEXT", "Samtalskontrollfilter" },

    { "FRAME_HOME_DESC", "Klicka h\u00E4r f\u00F6r att g\u00E5 till hemsidan." },
    { "FRAME_HOME_TEXT", "Hem" },

    { "FRAME_SETT_DESC", "Klicka h\u00E4r f\u00F6r att \u00E4ndra inst\u00E4llningarna." },
    { "FRAME_SETT_TEXT", "Inst\u00E4llningar" },

    { "FRAME_LOGIN_AS", "Inloggad som" },

    { "FRAME_LOUT_DESC", "Klicka h\u00E4r f\u00F6r att logga ut." },
    { "FRAME_LOUT_TEXT", "Utloggning" },
    { "FRAME_LOUT_TIP", "Om du vill logga ut m\u00E5ste du st\u00E4nga alla webbl\u00E4sarf\u00F6nster." },

    { "FRAME_TRADEMARK", "Oracle och Java \u00E4r registrerade varum\u00E4rken tillh\u00F6rande Oracle och/eller dess dotterbolag. \u00D6vriga namn kan vara varum\u00E4rken som tillh\u00F6r respektive f\u00F6retag." },
    { "FRAME_COPYRIGHT", "Copyright \u00A9 2009, 2015, Oracle och/eller dess dotterbolag. Oracle f\u00F6rbeh\u00E5ller sig samtliga r\u00E4ttigheter." },
    { "FRAME_VERSION", "User Messaging Services-version: 12.1.3.0.0" },
    { "HELP_TITLE", "Hj\u00E4lp f\u00F6r inst\u00E4llningar f\u00F6r anv\u00E4ndarkommunikation" },

    { "SETTINGS_DESC", "Dina inst\u00E4llningar" },

    { "ACCESSIBILITY_DESC", "V\u00E4lj objekt i den h\u00E4r listan f\u00F6r att \u00E4ndra \u00E5tkomstl\u00E4ge." },
    { "ACCESSIBILITY_TEXT", "Hj\u00E4lpmedelsl\u00E4ge" },
    { "ACCESSIBILITY_default", "Standard" },
    { "ACCESSIBILITY_screenReader", "Sk\u00E4rml\u00E4sare" },

    { "CONTRAST_LABEL", "H\u00F6g kontrast" },
    { "CONTRAST_DESC", "Markera text" },

    { "FONT_LABEL", "Stora teckensnitt" },
    { "FONT_DESC", "St\u00F6rre text" },

    { "PROFILE_LABEL", "Profil" },
    { "PROFILE_DESC", "V\u00E4xla standardprofil f\u00F6r applikationen." },
    { "PROFILE_ID_UNKNOWN", "Ingen s\u00E5dan profil:" },
    { "PROFILE_ID_ACTION", "Kontakta systemadministrat\u00F6ren f\u00F6r att l\u00E4gga till den profil som beh\u00F6vs." },

    { "LOCALE_TEXT", "Spr\u00E5kkonventionsk\u00E4lla" },
    { "LOCALE_DESC", "Om du vill \u00E4ndra spr\u00E5kk\u00E4llsprioritet v\u00E4ljer du l\u00E4mpligt objekt i den h\u00E4r listan." },
    { "LOCALE_browser", "Fr\u00E5n webbl\u00E4saren" },
    { "LOCALE_identity", "Fr\u00E5n identitetslager" },

    { "SETTINGS_SUBMIT_DESC", "Klicka h\u00E4r f\u00F6r att spara \u00E4ndringarna." },
    { "SETTINGS_SUBMIT_TEXT", "Spara dina \u00E4ndringar" },
    { "SETTINGS_RESET_DESC", "Klicka h\u00E4r f\u00F6r att \u00E5terst\u00E4lla inst\u00E4llningarna till standardv\u00E4rden." },
    { "SETTINGS_RESET_TEXT", "\u00C5terst\u00E4ll till standard" },

    // Buttons
    { "BUTTON_ADD", "L\u00E4gg till" },
    { "BUTTON_CANCEL", "Avbryt" },
    { "BUTTON_CREATE", "Skapa" },
    { "BUTTON_DEFAULT_MESSAGE", "St\u00E4ll in standardkanal f\u00F6r meddelanden" },
    { "BUTTON_DEFAULT_VOICE", "St\u00E4ll in standardkanal f\u00F6r samtalskontroll" },
    { "BUTTON_DELETE", "Ta bort" },
    { "BUTTON_ENABLE", "Aktivera/avaktivera filter" },
    { "BUTTON_MODIFY", "\u00C4ndra" },
    { "BUTTON_MOVE_DOWN", "Flytta ned" },
    { "BUTTON_MOVE_UP", "Flytta upp" },
    { "BUTTON_OK", "OK" },

    { "HELP_INFO", "Med inst\u00E4llningar f\u00F6r anv\u00E4ndarkommunikation kan du ange v\u00E4rden f\u00F6r inst\u00E4llningar f\u00F6r leverans av meddelanden. Du kan klicka p\u00E5 hj\u00E4lpikonen med fr\u00E5getecknet p\u00E5 valfri inst\u00E4llningssida om du vill ha specifik hj\u00E4lp om ett visst \u00E4mne." },

    { "HELP_CHANNEL_ADD", "Om du vill l\u00E4gga till en kanal v\u00E4ljer du en s\u00E5dan i listan och klickar p\u00E5 ikonen L\u00E4gg till." },
    { "HELP_CHANNEL_DELETE", "Om du vill ta bort en kanal v\u00E4ljer du den i kanaltabellen och klickar p\u00E5 ikonen Ta bort." },
    { "HELP_CHANNEL_MOVE_UP", "Om du vill flytta en kanal upp\u00E5t v\u00E4ljer du den i kanaltabellen och klickar p\u00E5 ikonen Flytta upp. Om inte den valda kanalen ligger h\u00F6gst upp i listan flyttas den upp ett steg." },
    { "HELP_CHANNEL_MOVE_DOWN", "Om du vill flytta en kanal ned\u00E5t v\u00E4ljer du den i kanaltabellen och klickar p\u00E5 ikonen Flytta ned. Om inte den valda kanalen ligger l\u00E4ngst ned i listan flyttas den ned ett steg." },
    { "HELP_CHANNEL_MESSAGE", "\u00C5tg\u00E4rdsdelen i ett filter avg\u00F6r hur inkommande meddelanden ska hanteras n\u00E4r filtret matchas. Se till att v\u00E4lja l\u00E4mplig \u00E5tg\u00E4rdstyp. Kanalerna i \u00E5tg\u00E4rdskanaltabellen anv\u00E4nds f\u00F6r att tilldela \u00E5tg\u00E4rder p\u00E5 inkommande meddelanden. Beroende p\u00E5 vald \u00E5tg\u00E4rdstyp raderas meddelandet eller skickas till f\u00F6rsta tillg\u00E4ngliga kanal eller distribueras till alla kanaler. Med hj\u00E4lp av \u00E5tg\u00E4rdsikonerna kan du l\u00E4gga till, ta bort och flytta en kanal upp eller ned." },
    { "HELP_CHANNELS_CREATE", "Du kan \u00E4ven skapa ytterligare kanaler. Klicka p\u00E5 ikonen Skapa. Dialogrutan Skapa kanal visas. Ange ett namn t.ex. Mitt arbete E-post. I listan Typ v\u00E4ljer du en leveranstyp f\u00F6r kommunikationskanalen. Ange ett nummer eller en adress beroende p\u00E5 kommunikationstyp. Om du t.ex. valde E-post i listan Typ anger du en e-postadress. Klicka vid behov p\u00E5 Standard f\u00F6r att ange kommunikationskanalen som standardrutt f\u00F6r inkommande meddelanden. Klicka p\u00E5 OK f\u00F6r att slutf\u00F6ra kommunikationskanalen." },
    { "HELP_CHANNELS_MODIFY", "Du kan bara \u00E4ndra de kanaler du skapar h\u00E4r. Med hj\u00E4lp av ikonen \u00C4ndra eller Redigera kan du \u00E4ndra leveranstypen, adressen eller standardstatus f\u00F6r en vald kanal. Om du t.ex. vill uppdatera en kanal markerar du den och klickar p\u00E5 ikonen Redigera. Dialogrutan \u00C4ndra visas. \u00C4ndra l\u00E4mpliga egenskaper f\u00F6r kommunikationskanalen. Klicka p\u00E5 OK f\u00F6r att slutf\u00F6ra \u00E4ndringen." },
    { "HELP_CHANNELS_DELETE", "Du kan vid behov ta bort de kanaler du skapat. Markera d\u00E5 aktuell kommunikationskanal och klicka p\u00E5 ikonen Ta bort. I dialogrutan som visas bekr\u00E4ftar du borttagningen." },
    { "HELP_CHANNELS_DEFAULT_MESSAGE", "Standardmeddelandekanalen anv\u00E4nds om inget motsvarande filter matchas f\u00F6r ett inkommande meddelande. Om du vill st\u00E4lla in eller \u00E5ngra en standardmeddelandekanal v\u00E4ljer du kanalen och klickar p\u00E5 ikonen f\u00F6r att ange som standard." },
    { "HELP_CHANNELS_DEFAULT_VOICE", "Standardkanalen f\u00F6r samtalskontroll anv\u00E4nds om inget motsvarande filter matchas f\u00F6r ett inkommande r\u00F6stsamtal. Om du vill st\u00E4lla in eller \u00E5ngra en standardkanal f\u00F6r samtalskontroll v\u00E4ljer du en r\u00F6stkanal och klickar p\u00E5 ikonen f\u00F6r att ange som standard." },

    // Condition help
    { "HELP_CONDITION_TITLE", "Hantera filtervillkor" },
    { "HELP_CONDITION_MESSAGE", "Villkor anv\u00E4nds f\u00F6r att matcha ett filter f\u00F6r inkommande meddelanden. Varje villkor utv\u00E4rderas till sant eller falskt. Ett villkor best\u00E5r av ett attribut, en operator och allt ifr\u00E5n noll till flera operander. Under utv\u00E4rderingen extraheras attributets v\u00E4rde fr\u00E5n det inkommande meddelandet och utv\u00E4rderas gentemot operanderna med hj\u00E4lp av en angiven operator. N\u00E4r det finns ett inkommande meddelande utv\u00E4rderas villkoren i filtret enligt ordningen i villkorstabellen tills resultatet kan fastst\u00E4llas beroende p\u00E5 den villkorsmatchningstyp (alla eller n\u00E5got villkor) som valts f\u00F6r filtret." },
    { "HELP_CONDITION_CREATE", "Klicka p\u00E5 ikonen Skapa f\u00F6r att skapa ett villkor. F\u00F6nstret Skapa villkor visas. V\u00E4lj ett attribut i listan. V\u00E4lj en operator i listan. Ange eller v\u00E4lj operandv\u00E4rden vid behov. Klicka p\u00E5 OK f\u00F6r att slutf\u00F6ra villkoret. Upprepa dessa steg om du vill skapa flera villkor." },
    { "HELP_CONDITION_MODIFY", "Om du vill \u00E4ndra ett villkor v\u00E4ljer du det i villkorstabellen och klickar p\u00E5 ikonen \u00C4ndra eller Redigera. I f\u00F6nstret \u00C4ndra villkor v\u00E4ljer du nytt attribut och ny operator. Ange eller v\u00E4lj operander vid behov. Klicka p\u00E5 OK f\u00F6r att spara \u00E4ndringarna." },
    { "HELP_CONDITION_DELETE", "Om du vill ta bort ett villkor v\u00E4ljer du det i villkorstabellen och klickar p\u00E5 ikonen Ta bort. Ett bekr\u00E4ftelsef\u00F6nster visas. Klicka p\u00E5 OK f\u00F6r att bekr\u00E4fta borttagning eller p\u00E5 Avbryt f\u00F6r att avbryta \u00E5tg\u00E4rden." },

    // Filter help
    { "HELP_FILTERS_TITLE", "Hantera kommunikationsfilter" },
    { "HELP_FILTERS_MESSAGE", "Med filter definieras regler som g\u00F6r att du kan kontrollera hur inkommande meddelanden ska hanteras. Ett filter best\u00E5r av villkor och \u00E5tg\u00E4rder. N\u00E4r det finns ett inkommande meddelande utv\u00E4rderas filtren enligt ordningen i filtertabellen tills villkoret i ett filter uppfylls. \u00C5tg\u00E4rden f\u00F6r filtret till\u00E4mpas f\u00F6r att hantera meddelandet. Du kan avaktivera eller aktivera ett filter. Endast aktiva filter anv\u00E4nds i utv\u00E4rderingen. Med hj\u00E4lp av verktygsikonerna kan du skapa, \u00E4ndra, ta bort, aktivera, avaktivera, flytta upp eller ned ett filter." },
    { "HELP_FILTERS_VOICE", "Med samtalskontrollfilter definieras regler f\u00F6r dirigering av inkommande samtal. Samtalskontrollfilter till\u00E4mpas och hanteras p\u00E5 liknande s\u00E4tt som med meddelandefilter. Men det \u00E4r bara r\u00F6stkanaler som kan bli tilldelade som \u00E5tg\u00E4rdskanaler." },
    { "HELP_FILTERS_CREATE", "Om du vill skapa ett filter klickar du p\u00E5 ikonen Skapa. F\u00F6nstret Skapa filter visas. F\u00F6lj anvisningarna p\u00E5 sk\u00E4rmen f\u00F6r att skapa filtret." },
    { "HELP_FILTERS_MODIFY", "Om du vill \u00E4ndra ett filter v\u00E4ljer du det i filtertabellen och klickar p\u00E5 ikonen \u00C4ndra. F\u00F6lj anvisningarna i dialogrutan f\u00F6r att \u00E4ndra filtret." },
    { "HELP_FILTERS_DELETE", "Om du vill ta bort ett filter v\u00E4ljer du det i filtertabellen och klickar p\u00E5 ikonen Ta bort. Ett bekr\u00E4ftelsef\u00F6nster visas. Klicka p\u00E5 OK f\u00F6r att bekr\u00E4fta borttagning eller p\u00E5 Avbryt f\u00F6r att avbryta \u00E5tg\u00E4rden." },
    { "HELP_FILTERS_ENABLE", "Du kan aktivera eller avaktivera ett filter genom att v\u00E4lja det i filtertabellen och klicka p\u00E5 ikonen Aktivera/Avaktivera. Om filtret \u00E4r inaktivt aktiveras det och tv\u00E4rtom." },
    { "HELP_FILTERS_MOVE_UP", "Om du vill flytta ett filter upp\u00E5t v\u00E4ljer du det i filtertabellen och klickar p\u00E5 ikonen Flytta upp. Om inte det valda filtret ligger h\u00F6gst upp i listan flyttas det upp ett steg." },
    { "HELP_FILTERS_MOVE_DOWN", "Om du vill flytta ett filter ned\u00E5t v\u00E4ljer du det i filtertabellen och klickar p\u00E5 ikonen Flytta ned. Om inte det valda filtret ligger l\u00E4ngst ned i listan flyttas det ned ett steg." },

    // Channels
    { "CHANNELS_TITLE", "Tillg\u00E4ngliga kanaler" },
    { "CHANNELS_SUMMARY", "I den h\u00E4r tabellen visas dina kommunikationskanaler." },
    { "CHANNELS_HELP", "Klicka h\u00E4r f\u00F6r att f\u00E5 hj\u00E4lp med kanalrelaterade fr\u00E5gor." },
    { "CHANNELS_CREATE_TEXT", "Skapa kanal" },
    { "CHANNELS_CREATE_DESC", "Klicka h\u00E4r f\u00F6r att skapa en ny kanal." },
    { "CHANNELS_MODIFY_TEXT", "\u00C4ndra kanal" },
    { "CHANNELS_MODIFY_DESC", "V\u00E4lj en kanal nedan och klicka h\u00E4r f\u00F6r att \u00E4ndra den." },
    { "CHANNELS_DELETE_TEXT", "Ta bort kanal" },
    { "CHANNELS_DELETE_DESC", "V\u00E4lj en kanal nedan och klicka h\u00E4r f\u00F6r att ta bort den." },
    { "CHANNELS_DELETE_MESG", "Vill du verkligen ta bort den valda kanalen?" },
    { "CHANNELS_DEFAULT_MESSAGE", "V\u00E4lj en kanal nedan f\u00F6r att aktivera eller avaktivera den som standardkanal f\u00F6r meddelanden." },
    { "CHANNELS_DEFAULT_VOICE", "V\u00E4lj en r\u00F6stkanal nedan f\u00F6r att aktivera eller avaktivera den som standardkanal f\u00F6r samtalskontroll." },

    // Channel common
    { "CHANNEL_NAME_TEXT", "Namn" },
    { "CHANNEL_NAME_DESC", "Ange ett unikt namn f\u00F6r denna kanal." },
    { "CHANNEL_NAME_REQU", "Ett unikt kanalnamn beh\u00F6vs." },
    { "CHANNEL_TYPE_TEXT", "Typ" },
    { "CHANNEL_TYPE_DESC", "V\u00E4lj typ f\u00F6r denna kanal" },
    { "CHANNEL_TYPE_REQU", "Du m\u00E5ste v\u00E4lja en leveranstyp f\u00F6r kanalen." },
    { "CHANNEL_ADDRESS_TEXT", "Adress" },
    { "CHANNEL_ADDRESS_DESC", "Ange en adress f\u00F6r denna kanal" },
    { "CHANNEL_ADDRESS_REQU", "En leveransadress kr\u00E4vs f\u00F6r kanalen." },
    { "CHANNEL_DEFAULT_TEXT", "Standard" },
    { "CHANNEL_DEFAULT_MESSAGE", "Ange som standardkanal f\u00F6r meddelanden" },
    { "CHANNEL_MESSAGE_TEXT", "Standard" },
    { "CHANNEL_MESSAGE_DESC", "Meddelanden skickas via denna kanal om inget matchande meddelandefilter f\u00F6rekommer." },
    { "CHANNEL_DEFAULT_VOICE", "Ange standardkanal f\u00F6r samtalskontroll" },
    { "CHANNEL_VOICE_TEXT", "Standardsamtalskontroll" },
    { "CHANNEL_VOICE_DESC", "Samtal dirigeras via denna kanal om inget matchande samtalskontrollfilter f\u00F6rekommer." },

    { "CHANNEL_NOTE_TEXT", "Obs!" },
    { "CHANNEL_NOTE_VAL1", "Anv\u00E4nd inte den h\u00E4r kanalen f\u00F6r BPEL-anv\u00E4ndarmeddelanden eller personligt arbetsfl\u00F6de." },
    { "CHANNEL_NOTE_VAL2", "Den lagras inte i identitetshanteringssystemet och kommer inte att fungera." },

    { "CHANNEL_UNSUPPORTED", "Den h\u00E4r kanalen anv\u00E4nds inte eftersom tj\u00E4nsten inte \u00E4r tillg\u00E4nglig f\u00F6r n\u00E4rvarande." },

  // Channel types
    { "ICON_WORKLIST", "Ikon f\u00F6r kanalen Arbetslista" },

    { "ICON_EMAIL", "Ikon f\u00F6r kanalen E-post" },
    { "ICON_IM", "Ikon f\u00F6r kanalen Direktmeddelande" },
    { "ICON_EMS", "Ikon f\u00F6r kanalen EMS" },
    { "ICON_ONE_WAY_PAGER", "Ikon f\u00F6r kanalen Env\u00E4gspersons\u00F6kare" },
    { "ICON_FAX", "Ikon f\u00F6r kanalen Fax" },
    { "ICON_MMS", "Ikon f\u00F6r kanalen MMS" },
    { "ICON_MOBILE_PUSH", "Ikon f\u00F6r kanalen Mobil push" },
    { "ICON_SMS", "Ikon f\u00F6r kanalen SMS" },
    { "ICON_TWO_WAY_PAGER", "Ikon f\u00F6r kanalen Tv\u00E5v\u00E4gspersons\u00F6kare" },
    { "ICON_URI", "Ikon f\u00F6r kanalen URI" },
    { "ICON_VOICE", "Ikon f\u00F6r kanalen R\u00F6st" },
    { "ICON_WAP_PUSH", "Ikon f\u00F6r kanalen WAP-push" },

    // Channel help
    { "HELP_CHANNEL_TITLE", "Hantera filterkanaler" },
    { "HELP_CHANNELS_MESSAGE", "Med hj\u00E4lp av kommunikationskanaler kan du dirigera meddelanden till specifika nummer eller adresser. Det kan finnas f\u00F6rkonfigurerade kanaler som h\u00E4mtas automatiskt fr\u00E5n Oracle Identity Manager-systemet. Dessa kanaler hanteras av Identity Management-systemet. Du kan \u00E4ndra dessa kanaler utom de som angetts som standardkanaler." },

    { "idm_business_email", "E-post, arbete" },
    { "idm_business_mobile", "Mobiltelefonnr, arbete" },
    { "idm_business_mobile_sms", "Mobiltelefonnr, arbete (sms)" },
    { "idm_business_mobile_voice", "Mobiltelefonnr, arbete (r\u00F6st)" },
    { "idm_business_phone", "Telefonnr, arbete" },
    { "idm_business_phone_sms", "Telefonnr, arbete (sms)" },
    { "idm_business_phone_voice", "Telefonnr, arbete (r\u00F6st)" },
    { "idm_home_phone", "Telefonnr, hem" },
    { "idm_home_phone_sms", "Telefonnr, hem (sms)" },
    { "idm_home_phone_voice", "Telefonnr, hem (r\u00F6st)" },
    { "idm_im", "Direktmeddelandetj\u00E4nst" },

    // Filters
    { "FILTERS_MESSAGE_TITLE", "Meddelandefilter" },
    { "FILTERS_VOICE_TITLE", "Samtalskontrollfilter" },
    { "FILTERS_SUMMARY_MESSAGE", "I den h\u00E4r tabellen visas dina meddelandefilter." },
    { "FILTERS_HELP", "Klicka h\u00E4r f\u00F6r att f\u00E5 hj\u00E4lp med filterrelaterade fr\u00E5gor." },
    { "FILTERS_CREATE_TEXT", "Skapa filter" },
    { "FILTERS_CREATE_DESC", "Klicka h\u00E4r f\u00F6r att skapa ett nytt filter." },
    { "FILTERS_MODIFY_TEXT", "\u00C4ndra filter" },
    { "FILTERS_MODIFY_DESC", "V\u00E4lj ett filter nedan och klicka h\u00E4r f\u00F6r att \u00E4ndra det." },
    { "FILTERS_DELETE_TEXT", "Ta bort filter" },
    { "FILTERS_DELETE_DESC", "V\u00E4lj ett filter nedan och klicka h\u00E4r f\u00F6r att ta bort det." },
    { "FILTERS_DELETE_MESG", "Vill du verkligen ta bort det valda filtret?" },
    { "FILTERS_MOVE_UP", "V\u00E4lj ett filter nedan och klicka h\u00E4r f\u00F6r att flytta det upp\u00E5t." },
    { "FILTERS_MOVE_DOWN", "V\u00E4lj ett filter nedan och klicka h\u00E4r f\u00F6r att flytta det ned\u00E5t." },
    { "FILTERS_ACTIVE_CHOICE", "V\u00E4lj ett filter nedan och klicka h\u00E4r f\u00F6r att aktivera eller avaktivera det." },
    { "FILTERS_ACTIVE_ENABLE", "Klicka f\u00F6r att aktivera valt filter." },
    { "FILTERS_ACTIVE_DISABLE", "Klicka f\u00F6r att avaktivera valt filter." },

    // Filter common
    { "FILTER_NAME_TEXT", "Namn" },
    { "FILTER_NAME_DESC", "Ange ett unikt namn f\u00F6r detta filter." },
    { "FILTER_NAME_REQU", "Ett unikt namn kr\u00E4vs f\u00F6r filtret." },
    { "FILTER_NAME_MESSAGE", "Mina meddelandefilter" },
    { "FILTER_NAME_VOICE", "Mina samtalskontrollfilter" },
    { "FILTER_NAME_AUTO", "Mina filter" },

    { "FILTER_ENABLED_TEXT", "Aktiverad" },
    { "FILTER_ENABLED_DESC", "Markera h\u00E4r f\u00F6r att aktivera filtret." },
    { "FILTER_ENABLED_INFO", "Aktivt filter. Inaktiva filter anv\u00E4nds inte i meddelandehantering." },

    { "FILTER_DESC_TEXT", "Beskrivning" },
    { "FILTER_DESC_DESC", "Ange beskrivande kommentarer f\u00F6r filtret." },

  // Filter conditions
    { "FILTER_CONDITION_DESC", "Villkor f\u00F6r filtret." },
    { "FILTER_TIME_TEXT", "Din referenstidszon" },
    { "FILTER_TIME_DESC", "Tidsk\u00E4nsliga villkor baseras p\u00E5 den h\u00E4r tidszonen." },
    { "FILTER_CONDITION_CREATE_TEXT", "Skapa villkor" },
    { "FILTER_CONDITION_CREATE_DESC", "Klicka h\u00E4r f\u00F6r att skapa ett nytt filtervillkor." },
    { "FILTER_CONDITION_MODIFY_TEXT", "\u00C4ndra villkor" },
    { "FILTER_CONDITION_MODIFY_DESC", "V\u00E4lj ett villkor nedan och klicka h\u00E4r f\u00F6r att \u00E4ndra det." },
    { "FILTER_CONDITION_DELETE_TEXT", "Ta bort villkor" },
    { "FILTER_CONDITION_DELETE_DESC", "V\u00E4lj ett villkor nedan och klicka h\u00E4r f\u00F6r att ta bort det." },
    { "FILTER_CONDITION_DELETE_MESG", "Vill du verkligen ta bort det valda villkoret?" },

    { "FILTER_CONDITION_IF_TEXT", "Om" },
    { "FILTER_CONDITION_SUMMARY", "I den h\u00E4r tabellen visas villkoren f\u00F6r filtret." },
    { "FILTER_CONDITION_EMPTY", "L\u00E4gg till villkor f\u00F6r filtret." },
    { "FILTER_CONDITION_EMPTY_ALL", "Utan villkor kommer det h\u00E4r filtret att v\u00E4ljas om inga tidigare filter matchar." },
    { "FILTER_CONDITION_EMPTY_ANY", "Utan villkor kommer det h\u00E4r filtret aldrig att v\u00E4ljas." },
    { "FILTER_CONDITION_ALL_TEXT", "matcha alla f\u00F6ljande villkor" },
    { "FILTER_CONDITION_ANY_TEXT", "matcha n\u00E5got av f\u00F6ljande villkor" },
    { "FILTER_CONDITION_HELP", "Klicka h\u00E4r f\u00F6r att f\u00E5 hj\u00E4lp med villkorsrelaterade fr\u00E5gor." },

    { "FILTER_CONDITION_ATTR", "Attribut" },
    { "FILTER_CONDITION_ATTR_DESC", "V\u00E4lj ett attribut som ska utv\u00E4rderas f\u00F6r villkoret." },
    { "FILTER_CONDITION_ATTR_REQU", "Ett attribut m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_OPER", "Operator" },
    { "FILTER_CONDITION_OPER_DESC", "V\u00E4lj en operator f\u00F6r utv\u00E4rdering av villkoret." },
    { "FILTER_CONDITION_OPER_REQU", "En operator m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_VALUE", "Operand" },
    { "FILTER_CONDITION_VALUE_DESC", "Ange ett v\u00E4rde som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_REQU", "Ett v\u00E4rde kr\u00E4vs som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_ALLOWED_DESC", "V\u00E4lj ett v\u00E4rde som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_ALLOWED_REQU", "Ett v\u00E4rde m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_VALUE_DAYOFWEEKS_DESC", "V\u00E4lj en dag som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_DAYOFWEEKS_REQU", "En dag m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_VALUE_DAYOFMONTHS_DESC", "V\u00E4lj en dag som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_DAYOFMONTHS_REQU", "En dag m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_VALUE_WEEKOFMONTHS_DESC", "V\u00E4lj en vecka som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE_WEEKOFMONTHS_REQU", "En vecka m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_VALUE2", "Operand 2" },
    { "FILTER_CONDITION_VALUE2_DESC", "Ange ett andra v\u00E4rde som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE2_REQU", "Ett andra v\u00E4rde kr\u00E4vs som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE2_ALLOWED_DESC", "V\u00E4lj ett andra v\u00E4rde som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_VALUE2_ALLOWED_REQU", "Ett andra v\u00E4rde m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_DATE", "Datum" },
    { "FILTER_CONDITION_DATE_DESC", "V\u00E4lj eller ange ett datum som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_DATE_REQU", "Ett datum kr\u00E4vs som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_DATE2", "Datum 2" },
    { "FILTER_CONDITION_DATE2_DESC", "V\u00E4lj eller ange ett andra datum som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_DATE2_REQU", "Ett andra datum kr\u00E4vs som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_TIME", "Tid" },
    { "FILTER_CONDITION_TIME_HOUR_DESC", "V\u00E4lj en timme som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_TIME_HOUR_REQU", "En timme m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_TIME_MIN_DESC", "V\u00E4lj en minut som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_TIME_MIN_REQU", "En minut m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_TIME2", "Tid 2" },
    { "FILTER_CONDITION_TIME2_HOUR_DESC", "V\u00E4lj en andra timme som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_TIME2_HOUR_REQU", "En andra timme m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },
    { "FILTER_CONDITION_TIME2_MIN_DESC", "V\u00E4lj en andra minut som villkoret ska utv\u00E4rderas mot." },
    { "FILTER_CONDITION_TIME2_MIN_REQU", "En andra minut m\u00E5ste v\u00E4ljas f\u00F6r villkoret." },

    { "FILTER_ACTION_DESC", "V\u00E4lj en \u00E5tg\u00E4rdstyp f\u00F6r filtret" },
    { "FILTER_ACTION_THEN_TEXT", "Sedan" },

    { "FILTER_ACTION_MESSAGE_BROADCAST", "skicka till alla valda kanaler" },
    { "FILTER_ACTION_MESSAGE_FAILOVER", "skicka till den f\u00F6rsta tillg\u00E4ngliga kanalen" },
    { "FILTER_ACTION_MESSAGE_DO_NOT_SEND", "skicka inte meddelande" },

    { "FILTER_ACTION_CONTROL_FORWARD", "vidarekoppla samtalet till det f\u00F6rsta tillg\u00E4ngliga numret" },
    { "FILTER_ACTION_CONTROL_BUSY", "returnera upptagetton till uppringaren" },
    { "FILTER_ACTION_CONTROL_RINGALL", "ring alla nummer i listan nedan" },

    { "FILTER_CHANNEL_DESC", "M\u00E5lgruppsinriktade kanaler f\u00F6r filtret." },
    { "FILTER_CHANNEL_EMPTY", "L\u00E4gg vid behov till kanaler i filtret." },
    { "FILTER_CHANNEL_SUMMARY", "Lista \u00F6ver kanaler f\u00F6r filtret." },
    { "FILTER_CHANNEL_ADD_DESC", "Klicka h\u00E4r f\u00F6r att l\u00E4gga till den kanal som valts i listrutan i filtret." },
    { "FILTER_CHANNEL_DELETE_DESC", "V\u00E4lj en kanal nedan och klicka h\u00E4r f\u00F6r att ta bort den fr\u00E5n filtret." },
    { "FILTER_CHANNEL_UP_DESC", "V\u00E4lj en kanal nedan och klicka h\u00E4r f\u00F6r att flytta den upp\u00E5t i listan." },
    { "FILTER_CHANNEL_DOWN_DESC", "V\u00E4lj en kanal nedan och klicka h\u00E4r f\u00F6r att flytta den ned\u00E5t i listan." },
    { "FILTER_CHANNEL_HELP", "Klicka h\u00E4r f\u00F6r att f\u00E5 hj\u00E4lp med kanalrelaterade fr\u00E5gor." },

    { "FILTER_CHANNEL_SEL_DESC", "V\u00E4lj en kanal som ska l\u00E4ggas till i filtrets \u00E5tg\u00E4rdskanallista." },
    { "FILTER_CHANNEL_NAME_TEXT", "Kanal" },
    { "FILTER_CHANNEL_ADDRESS_TEXT", "Adress" },

  // Days of week and weeks of month

    { "DAY_OF_WEEK_1", "S\u00F6ndag" },
    { "DAY_OF_WEEK_2", "M\u00E5ndag" },
    { "DAY_OF_WEEK_3", "Tisdag" },
    { "DAY_OF_WEEK_4", "Onsdag" },
    { "DAY_OF_WEEK_5", "Torsdag" },
    { "DAY_OF_WEEK_6", "Fredag" },
    { "DAY_OF_WEEK_7", "L\u00F6rdag" },

    { "WEEK_OF_MONTH_1", "f\u00F6rsta" },
    { "WEEK_OF_MONTH_2", "andra" },
    { "WEEK_OF_MONTH_3", "tredje" },
    { "WEEK_OF_MONTH_4", "fj\u00E4rde" },
    { "WEEK_OF_MONTH_5", "femte" },
    { "WEEK_OF_MONTH_-1", "sista" },

  // Error messages

    { "ERROR_UTILS_PERSISTENT_CAUSE", "UCP-applikationen har ingen \u00E5tkomst till best\u00E4ndigt datalager." },
    { "ERROR_UTILS_PERSISTENT_ACTION", "Kontakta systemadministrat\u00F6ren om du beh\u00F6ver hj\u00E4lp." },

    { "ERROR_UTILS_NAMINGEXCEPTION_CAUSE", "UCP-applikationen har inte \u00E5tkomst till inst\u00E4llningstj\u00E4nst." },
    { "ERROR_UTILS_NAMINGEXCEPTION_ACTION", "Kontakta systemadministrat\u00F6ren om du beh\u00F6ver hj\u00E4lp." },

    { "ERROR_FILTERHANDLER_EXISTFILTERNAME_CAUSE", "Namnet har anv\u00E4nts i ett annat filter." },
    { "ERROR_FILTERHANDLER_EXISTFILTERNAME_ACTION", "\u00C4ndra filternamnet och f\u00F6rs\u00F6k igen." },
    { "ERROR_FILTERHANDLER_EXISTFILTERSET_CAUSE", "UCP-applikationen kan inte skapa filterupps\u00E4ttning." },
    { "ERROR_FILTERHANDLER_EXISTFILTERSET_ACTION", "Kontakta systemadministrat\u00F6ren om du beh\u00F6ver hj\u00E4lp." },

    { "ERROR_CHANNEL_INVALID_ADDRESS", "Ogiltigt v\u00E4rde" },
    { "ERROR_CHANNEL_USED_ADDRESS_CAUSE", "Kanalen anv\u00E4nds i filtret:" },
    { "ERROR_CHANNEL_USED_ADDRESS_ACTION", "Frisl\u00E4pp anv\u00E4ndningen innan du tar bort kanalen." },

    { "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_CAUSE", "UCP-applikationen har ingen \u00E5tkomst till best\u00E4ndigt datalager." },
    { "ERROR_CHANNELBEAN_USERPREFSEXCEPTION_ACTION", "Kontakta systemadministrat\u00F6ren om du beh\u00F6ver hj\u00E4lp." },

    { "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_CAUSE", "Kanaladressen har anv\u00E4nts i en annan kanal." },
    { "ERROR_CHANNELBEAN_ADDRESSEXCEPTION_ACTION", "En adress kan endast anv\u00E4ndas en g\u00E5ng i samma kanaltyp." },

    { "ERROR_CHANNELBEAN_EXISTEXCEPTION_CAUSE", "Kanalnamnet har anv\u00E4nts i en befintlig kanal." },
    { "ERROR_CHANNELBEAN_EXISTEXCEPTION_ACTION", "\u00C4ndra kanalnamnet och f\u00F6rs\u00F6k igen." },

    { "ERROR_CONDITIONBEAN_FILTERVALIDATION_CAUSE", "Ogiltigt filtervillkor." },
    { "ERROR_CONDITIONBEAN_FILTERVALIDATION_ACTION", "Kontrollera att villkorsattributen \u00E4r konsekventa." },

    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "sant" }

  };

  // END Localizable strings
}
